/*
 * A ServiceException subclass for failed id generation, whose three constructors pass the message,
 * the cause or both straight to the superclass.
 */
package cn.mitavo.jhf.core.idgenerate.exception;

import cn.mitavo.jhf.core.bo.exceptions.ServiceException;

/**
 * An id could not be generated.
 */
public class IdGenerateException extends ServiceException {

	/**
	 * Fixed serialization version; changing it makes instances serialized under the old value fail
	 * to deserialize.
	 */
	private static final long serialVersionUID = -4412630316285102871L;

	public IdGenerateException(String message, Throwable cause) {
		super(message, cause);
	}

	public IdGenerateException(String message) {
		super(message);
	}

	public IdGenerateException(Throwable cause) {
		super(cause);
	}
}
