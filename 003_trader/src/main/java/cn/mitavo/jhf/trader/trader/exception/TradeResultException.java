/*
 * Every constructor passes its arguments to the TradeException constructor with the same
 * parameters, letting callers supply an int error code, a message, a cause, or combinations of
 * these.
 */
package cn.mitavo.jhf.trader.trader.exception;

import cn.mitavo.jhf.core.service.exception.TradeException;

/**
 * 外部写交易结果的信息的异常类。
 *
 */
public class TradeResultException extends TradeException {

	/**
	 * A fixed serialVersionUID keeps serialized instances compatible across builds of this class.
	 */
	private static final long serialVersionUID = -1032255719164458736L;

	public TradeResultException(int errorCode, String message, Throwable cause) {
		super(errorCode, message, cause);
	}

	public TradeResultException(int errorCode, String message) {
		super(errorCode, message);
	}

	public TradeResultException(int errorCode, Throwable cause) {
		super(errorCode, cause);
	}

	public TradeResultException(String message, Throwable cause) {
		super(message, cause);
	}

	public TradeResultException(String message) {
		super(message);
	}

	public TradeResultException(Throwable cause) {
		super(cause);
	}

}
