/*
 * Pairs orderId and tradeId as one key with value equality over both; equals and hashCode read the
 * same two fields, so equal keys always hash alike.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;

/**
 * JhfAliveOrderId composite key.
 */
public class JhfAliveOrderId implements Serializable {

	private String orderId;
	private String tradeId;

	/**
	 * The no-arg constructor leaves both fields null, and both equals and hashCode accept that
	 * state.
	 */
	public JhfAliveOrderId() {
	}

	public JhfAliveOrderId(String orderId, String tradeId) {
		this.orderId = orderId;
		this.tradeId = tradeId;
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

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof JhfAliveOrderId))
			return false;
		JhfAliveOrderId castOther = (JhfAliveOrderId) other;

		// Each field matches when both are null or both are equal strings; instanceof also lets a
		// subclass instance compare equal.
		return ((this.getOrderId() == castOther.getOrderId()) || (this.getOrderId() != null
				&& castOther.getOrderId() != null && this.getOrderId().equals(castOther.getOrderId())))
				&& ((this.getTradeId() == castOther.getTradeId()) || (this.getTradeId() != null
				&& castOther.getTradeId() != null && this.getTradeId().equals(castOther.getTradeId())));
	}

	public int hashCode() {
		// With both fields null the result is 37*(37*17+0)+0 = 23273; large string hashes overflow
		// int and wrap silently.
		int result = 17;

		result = 37 * result + (getOrderId() == null ? 0 : this.getOrderId().hashCode());
		result = 37 * result + (getTradeId() == null ? 0 : this.getTradeId().hashCode());
		return result;
	}

}
