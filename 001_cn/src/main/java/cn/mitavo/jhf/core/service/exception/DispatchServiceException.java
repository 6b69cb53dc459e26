/*
 * Exception for dispatch service failures; it defines no error codes and no constructor takes one,
 * so only a message, a cause or both reach ServiceException.
 */
package cn.mitavo.jhf.core.service.exception;

import cn.mitavo.jhf.core.bo.exceptions.ServiceException;

public class DispatchServiceException extends ServiceException {

	private static final long serialVersionUID = 8004408720136865592L;


	public DispatchServiceException(String message, Throwable cause) {
		super(message, cause);
	}

	public DispatchServiceException(String message) {
		super(message);
	}

	public DispatchServiceException(Throwable cause) {
		super(cause);
	}
}
