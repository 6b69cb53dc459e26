package cn.mitavo.jhf.core.service.exception;

import cn.mitavo.jhf.core.bo.exceptions.ServiceException;

/**
 * Mail errors, codes 9001 to 9013.
 */
public class MailException extends ServiceException {

	private static final long serialVersionUID = 6978415013553641873L;

	public MailException(String message, Throwable cause) {
		super(message, cause);
	}

	public MailException(Throwable cause) {
		super(cause);
	}

	public MailException(int errorCode, String message) {
		super(errorCode, message);
	}
}
