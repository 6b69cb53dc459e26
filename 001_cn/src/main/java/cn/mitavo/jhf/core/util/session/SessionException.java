package cn.mitavo.jhf.core.util.session;

/**
 * Saving a web session to the store failed.
 */
public class SessionException extends Exception {

	private static final long serialVersionUID = -3412659378271083425L;

	public SessionException(String message, Throwable cause) {
		super(message, cause);
	}
}
