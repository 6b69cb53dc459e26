/*
 * Serializable value object made of two strings, a group id and a currency pair. Its equals and
 * hashCode both cover exactly these two fields, so equal keys always hash alike.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;

/**
 * JhfGroupDefaultProductId composite key.
 */
public class JhfGroupDefaultProductId implements Serializable {

	private String groupId;
	private String currencyPair;

	public JhfGroupDefaultProductId() {
	}

	public String getGroupId() {
		return this.groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getCurrencyPair() {
		return this.currencyPair;
	}

	public void setCurrencyPair(String currencyPair) {
		this.currencyPair = currencyPair;
	}

	/**
	 * Two keys match when each field is either the same reference (both null counts) or non-null
	 * and String-equal, so a null field never equals a non-null one.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof JhfGroupDefaultProductId))
			return false;
		JhfGroupDefaultProductId castOther = (JhfGroupDefaultProductId) other;

		return ((this.getGroupId() == castOther.getGroupId()) || (this.getGroupId() != null
				&& castOther.getGroupId() != null && this.getGroupId().equals(castOther.getGroupId())))
				&& ((this.getCurrencyPair() == castOther.getCurrencyPair()) || (this.getCurrencyPair() != null
				&& castOther.getCurrencyPair() != null && this.getCurrencyPair().equals(castOther.getCurrencyPair())));
	}

	/**
	 * Folds the fields in order from seed 17 with multiplier 37, with null counting as 0. With
	 * both fields null the result is 37*(37*17)=23273.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result + (getGroupId() == null ? 0 : this.getGroupId().hashCode());
		result = 37 * result + (getCurrencyPair() == null ? 0 : this.getCurrencyPair().hashCode());
		return result;
	}

}
