/*
 * Gives rate-cache failures their own ServiceException subtype, with constructors for a message, a
 * cause, or both, each passed straight to the superclass.
 */
package cn.mitavo.jhf.core.cpratecache;

import cn.mitavo.jhf.core.bo.exceptions.ServiceException;

public class CpRateCacheException extends ServiceException {

	private static final long serialVersionUID = -355994399364742837L;

	public CpRateCacheException(String message, Throwable cause) {
		super(message, cause);
	}

	public CpRateCacheException(String message) {
		super(message);
	}

	public CpRateCacheException(Throwable cause) {
		super(cause);
	}

}
