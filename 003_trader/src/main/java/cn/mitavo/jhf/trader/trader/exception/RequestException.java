package cn.mitavo.jhf.trader.trader.exception;

import cn.mitavo.jhf.core.bo.exceptions.JhfException;

/**
 * Wraps what stops the trader's request listeners from starting or closing.
 */
public class RequestException extends JhfException {

	private static final long serialVersionUID = 52831695L;

	public RequestException(Throwable cause) {
		super(cause);
	}
}
