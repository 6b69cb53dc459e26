/*
 * A service-layer failure that carries an optional numeric code. The constructors without a code
 * leave it at 0, so getErrorCode cannot tell "no code" apart from code 0.
 */
package cn.mitavo.jhf.core.bo.exceptions;

/**
 * Checked base of the service exceptions; carries an optional error code.
 */
public class ServiceException extends JhfException {

	private static final long serialVersionUID = 3120473380473425307L;

	/**
	 * Only the constructors set this field, and there is no setter.
	 */
	private int errorCode;

	public ServiceException(String message, Throwable cause) {
		super(message, cause);
	}

	public ServiceException(String message) {
		super(message);
	}

	public ServiceException(Throwable cause) {
		super(cause);
	}

	public ServiceException(int errorCode, String message, Throwable cause) {
		super(message, cause);
		this.errorCode = errorCode;
	}

	public ServiceException(int errorCode, String message) {
		super(message);
		this.errorCode = errorCode;
	}

	public ServiceException(int errorCode, Throwable cause) {
		super(cause);
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return errorCode;
	}
}
