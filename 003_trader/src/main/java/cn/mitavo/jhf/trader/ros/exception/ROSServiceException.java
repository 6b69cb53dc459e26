/*
 * Signals failures in the ROS service logic. Each constructor passes its mix of integer error
 * code, message and cause straight to the matching ServiceException constructor and adds no state
 * of its own.
 */
package cn.mitavo.jhf.trader.ros.exception;

import cn.mitavo.jhf.core.bo.exceptions.ServiceException;

/**
 * Exception of ROS related service logic.
 */
public class ROSServiceException extends ServiceException {

	private static final long serialVersionUID = 1L;

	public ROSServiceException(int errorCode, String message, Throwable cause) {
		super(errorCode, message, cause);
	}

	public ROSServiceException(int errorCode, String message) {
		super(errorCode, message);
	}

	public ROSServiceException(int errorCode, Throwable cause) {
		super(errorCode, cause);
	}

	public ROSServiceException(String message, Throwable cause) {
		super(message, cause);
	}

	public ROSServiceException(String message) {
		super(message);
	}

	public ROSServiceException(Throwable cause) {
		super(cause);
	}
}
