/*
 * Abstract checked base exception whose three constructors pass a message, a cause, or both
 * straight to Exception.
 */
package cn.mitavo.jhf.core.bo.exceptions;

public abstract class JhfException extends Exception {

	private static final long serialVersionUID = -2779997461856272060L;

	public JhfException(String message, Throwable cause) {
		super(message, cause);
	}

	public JhfException(String message) {
		super(message);
	}

	public JhfException(Throwable cause) {
		super(cause);
	}
}
