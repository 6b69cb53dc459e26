/*
 * Composite key of a customer id and a currency code, compared by value; equals and hashCode use
 * exactly these two strings, so equal keys always share a hash.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;

/**
 * JhfCashBalanceId composite key.
 */
public class JhfCashBalanceId implements Serializable {

	private String customerId;
	private String currencyCode;

	public JhfCashBalanceId() {
	}

	public JhfCashBalanceId(String customerId, String currencyCode) {
		this.customerId = customerId;
		this.currencyCode = currencyCode;
	}

	public String getCustomerId() {
		return this.customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getCurrencyCode() {
		return this.currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	/**
	 * Identity returns true at once; otherwise each part must be null on both sides or equal by
	 * String.equals, and any non-JhfCashBalanceId argument, null included, gives false.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof JhfCashBalanceId))
			return false;
		JhfCashBalanceId castOther = (JhfCashBalanceId) other;

		return ((this.getCustomerId() == castOther.getCustomerId()) || (this.getCustomerId() != null
				&& castOther.getCustomerId() != null && this.getCustomerId().equals(castOther.getCustomerId())))
				&& ((this.getCurrencyCode() == castOther.getCurrencyCode()) || (this.getCurrencyCode() != null
				&& castOther.getCurrencyCode() != null && this.getCurrencyCode().equals(castOther.getCurrencyCode())));
	}

	/**
	 * Starts at 17 and applies 37 times the result plus the part hash twice, with null counting as
	 * 0; two null parts give 23273.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result + (getCustomerId() == null ? 0 : this.getCustomerId().hashCode());
		result = 37 * result + (getCurrencyCode() == null ? 0 : this.getCurrencyCode().hashCode());
		return result;
	}

}
