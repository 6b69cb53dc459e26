/*
 * Exception subtype of IdGenerateException whose three constructors pass a message, a cause or
 * both straight to the matching superclass constructors.
 */
package cn.mitavo.jhf.core.idgenerate.exception;

public class ContextNotFoundException extends IdGenerateException {

	private static final long serialVersionUID = 2636151456658442547L;

	public ContextNotFoundException(String errorMsg, Throwable cause) {
		super(errorMsg, cause);
	}

	public ContextNotFoundException(String errorMsg) {
		super(errorMsg);
	}

	public ContextNotFoundException(Throwable cause) {
		super(cause);
	}

}
