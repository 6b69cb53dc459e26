/*
 * Every constructor hands its arguments to the TradeException constructor of the same shape, so
 * callers can attach an int error code, a message, a cause, or combinations of these.
 */
package cn.mitavo.jhf.trader.trader.exception;

import cn.mitavo.jhf.core.service.exception.TradeException;

/**
 * 外部写入类的异常类。
 *
 */
public class ExecWriterException extends TradeException {

	/**
	 * A fixed serialVersionUID keeps serialized instances compatible across builds of this class.
	 */
	private static final long serialVersionUID = -5499354318829285776L;

	public ExecWriterException(int errorCode, String message, Throwable cause) {
		super(errorCode, message, cause);
	}

	public ExecWriterException(int errorCode, String message) {
		super(errorCode, message);
	}

	public ExecWriterException(int errorCode, Throwable cause) {
		super(errorCode, cause);
	}

	public ExecWriterException(String message, Throwable cause) {
		super(message, cause);
	}

	public ExecWriterException(String message) {
		super(message);
	}

	public ExecWriterException(Throwable cause) {
		super(cause);
	}

}
