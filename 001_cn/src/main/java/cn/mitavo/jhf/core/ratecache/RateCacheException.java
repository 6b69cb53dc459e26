/*
 * Service exception for rate-cache failures. RateCacheFactory wraps JMS errors, init timeouts and
 * close failures in it. Each constructor hands its message, cause or both unchanged to
 * ServiceException.
 */
package cn.mitavo.jhf.core.ratecache;

import cn.mitavo.jhf.core.bo.exceptions.ServiceException;

public class RateCacheException extends ServiceException {

	private static final long serialVersionUID = -759350963548993063L;

	/**
     * @param message
     * @param cause
     */
    public RateCacheException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * @param message
     */
    public RateCacheException(String message) {
        super(message);
    }

    /**
     * @param cause
     */
    public RateCacheException(Throwable cause) {
        super(cause);
    }

}
