/*
 * Composite key of a dealer code and an order id whose equals and hashCode follow the same
 * null-tolerant two-field rule as JhfDealerOrderBindId.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;

/**
 * JhfDealerOrderNoId composite key.
 */
public class JhfDealerOrderNoId implements Serializable {

	private String dealerCode;
	private String orderId;

	public JhfDealerOrderNoId() {
	}

	public String getDealerCode() {
		return this.dealerCode;
	}

	public void setDealerCode(String dealerCode) {
		this.dealerCode = dealerCode;
	}

	public String getOrderId() {
		return this.orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	/**
	 * Both fields must match, each by reference or String.equals; two nulls match, one null never
	 * matches a value, and a subclass instance can be equal through instanceof.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof JhfDealerOrderNoId))
			return false;
		JhfDealerOrderNoId castOther = (JhfDealerOrderNoId) other;

		return ((this.getDealerCode() == castOther.getDealerCode()) || (this.getDealerCode() != null
				&& castOther.getDealerCode() != null && this.getDealerCode().equals(castOther.getDealerCode())))
				&& ((this.getOrderId() == castOther.getOrderId()) || (this.getOrderId() != null
				&& castOther.getOrderId() != null && this.getOrderId().equals(castOther.getOrderId())));
	}

	public int hashCode() {
		int result = 17;

		// dealerCode "a" (hash 97) with a null orderId gives 37*17+97=726, then 37*726+0=26862.
		result = 37 * result + (getDealerCode() == null ? 0 : this.getDealerCode().hashCode());
		result = 37 * result + (getOrderId() == null ? 0 : this.getOrderId().hashCode());
		return result;
	}

}
