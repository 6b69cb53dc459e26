/*
 * Exception for the price-matching layer, passing a message, a cause or both up to JhfException;
 * every catch in the business service uses the cause-only form.
 */
package cn.mitavo.jhf.trader.opm.exception;

import cn.mitavo.jhf.core.bo.exceptions.JhfException;

public class OpmServiceException extends JhfException {

	private static final long serialVersionUID = -2429196855271334571L;

	public OpmServiceException(String message) {
		super(message);
	}

	public OpmServiceException(String message, Throwable cause) {
		super(message, cause);
	}

	public OpmServiceException(Throwable cause) {
		super(cause);
	}

}
