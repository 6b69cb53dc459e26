/*
 * Exception subtype of IdGenerateException whose three constructors pass a message, a cause or
 * both straight to the matching superclass constructors.
 */
package cn.mitavo.jhf.core.idgenerate.exception;

public class MaxCountReachedException extends IdGenerateException {

	private static final long serialVersionUID = 5331046918532329377L;

	public MaxCountReachedException(String errorMsg, Throwable cause) {
		super(errorMsg, cause);
	}

	public MaxCountReachedException(String errorMsg) {
		super(errorMsg);
	}

	public MaxCountReachedException(Throwable cause) {
		super(cause);
	}

}
