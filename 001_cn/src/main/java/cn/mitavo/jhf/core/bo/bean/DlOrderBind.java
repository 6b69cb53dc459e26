/*
 * Pairs an order id with an orderBandId in a serializable bean; both are plain Strings, set and
 * read without checks, so either may be null.
 */
package cn.mitavo.jhf.core.bo.bean;

import java.io.Serializable;

/**
 * Binds a dealer order to its order bind id.
 */
public class DlOrderBind implements Serializable {

	private static final long serialVersionUID = 1L;

	private String orderId;
	private String orderBandId;

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getOrderBandId() {
		return orderBandId;
	}

	public void setOrderBandId(String orderBandId) {
		this.orderBandId = orderBandId;
	}
}
