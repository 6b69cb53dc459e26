package cn.mitavo.jhf.core.bo.bean;

import java.io.Serializable;

/**
 * The trade mode chosen for an instant order, and whether the customer's order is on the black list.
 */
public class InstantsOrderModeInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private int mode;
	private boolean blackOrder;

	public int getMode() {
		return mode;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public boolean isBlackOrder() {
		return blackOrder;
	}

	public void setBlackOrder(boolean blackOrder) {
		this.blackOrder = blackOrder;
	}
}
