package cn.mitavo.jhf.trader.trader.exception;

import cn.mitavo.jhf.core.bo.exceptions.JhfException;

/**
 * Wraps what stops the trader's order service from starting or closing.
 */
public class OrderServiceException extends JhfException {

	private static final long serialVersionUID = 1944631931L;

	public OrderServiceException(Throwable cause) {
		super(cause);
	}
}
