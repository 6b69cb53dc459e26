/*
 * Serializable three-part key of order bind id, order id and trade id, used as the id of
 * JhfOrderBind. Equals and hashCode cover all three strings, so two keys are equal only when every
 * part matches.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;

/**
 * JhfOrderBindId composite key.
 */
public class JhfOrderBindId implements Serializable {

	private String orderBindId;
	private String orderId;
	private String tradeId;

	public JhfOrderBindId() {
	}

	public String getOrderBindId() {
		return this.orderBindId;
	}

	public void setOrderBindId(String orderBindId) {
		this.orderBindId = orderBindId;
	}

	public String getOrderId() {
		return this.orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getTradeId() {
		return this.tradeId;
	}

	public void setTradeId(String tradeId) {
		this.tradeId = tradeId;
	}

	/**
	 * Each part must match, either as the same reference (both null counts) or by non-null String
	 * equality. A difference in any single part makes the keys unequal.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof JhfOrderBindId))
			return false;
		JhfOrderBindId castOther = (JhfOrderBindId) other;

		return ((this.getOrderBindId() == castOther.getOrderBindId()) || (this.getOrderBindId() != null
				&& castOther.getOrderBindId() != null && this.getOrderBindId().equals(castOther.getOrderBindId())))
				&& ((this.getOrderId() == castOther.getOrderId()) || (this.getOrderId() != null
				&& castOther.getOrderId() != null && this.getOrderId().equals(castOther.getOrderId())))
				&& ((this.getTradeId() == castOther.getTradeId()) || (this.getTradeId() != null
				&& castOther.getTradeId() != null && this.getTradeId().equals(castOther.getTradeId())));
	}

	/**
	 * Runs three rounds from seed 17. With every field null the result is 37*(37*(37*17))=861101,
	 * and int arithmetic wraps on overflow.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result + (getOrderBindId() == null ? 0 : this.getOrderBindId().hashCode());
		result = 37 * result + (getOrderId() == null ? 0 : this.getOrderId().hashCode());
		result = 37 * result + (getTradeId() == null ? 0 : this.getTradeId().hashCode());
		return result;
	}

}
