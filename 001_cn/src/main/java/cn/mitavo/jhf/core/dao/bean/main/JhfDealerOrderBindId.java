/*
 * Composite key of two strings whose equals and hashCode both use the two fields, so equal keys
 * hash alike and can index maps or sets.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;

/**
 * JhfDealerOrderBindId composite key.
 */
public class JhfDealerOrderBindId implements Serializable {

	private String dlOrderBindId;
	private String dealerOrderId;

	public JhfDealerOrderBindId() {
	}

	public String getDlOrderBindId() {
		return this.dlOrderBindId;
	}

	public void setDlOrderBindId(String dlOrderBindId) {
		this.dlOrderBindId = dlOrderBindId;
	}

	public String getDealerOrderId() {
		return this.dealerOrderId;
	}

	public void setDealerOrderId(String dealerOrderId) {
		this.dealerOrderId = dealerOrderId;
	}

	/**
	 * Fields match when both are null or both are non-null and String.equals agrees; a null
	 * against a set value never matches.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof JhfDealerOrderBindId))
			return false;
		JhfDealerOrderBindId castOther = (JhfDealerOrderBindId) other;

		return ((this.getDlOrderBindId() == castOther.getDlOrderBindId()) || (this.getDlOrderBindId() != null
				&& castOther.getDlOrderBindId() != null && this.getDlOrderBindId().equals(castOther.getDlOrderBindId())))
				&& ((this.getDealerOrderId() == castOther.getDealerOrderId()) || (this.getDealerOrderId() != null
				&& castOther.getDealerOrderId() != null && this.getDealerOrderId().equals(castOther.getDealerOrderId())));
	}

	public int hashCode() {
		// Each field is folded in as 37 times the running value plus its hash, with null counting
		// 0: two nulls give 37*17=629, then 37*629=23273.
		int result = 17;

		result = 37 * result + (getDlOrderBindId() == null ? 0 : this.getDlOrderBindId().hashCode());
		result = 37 * result + (getDealerOrderId() == null ? 0 : this.getDealerOrderId().hashCode());
		return result;
	}

}
