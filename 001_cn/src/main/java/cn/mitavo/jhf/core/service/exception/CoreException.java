/*
 * Exception type for core service failures, with codes 2001 to 2003 used alongside a message or
 * cause; every constructor passes its arguments straight through to ServiceException.
 */
package cn.mitavo.jhf.core.service.exception;

import cn.mitavo.jhf.core.bo.exceptions.ServiceException;

public class CoreException extends ServiceException{

	private static final long serialVersionUID = 843085233333313587L;
    
    /**
     * The three codes cover data access, a bad parameter and a general exception.
     */
    public static final int DATA_ACCESS_ERROR = 2001;
    public static final int PARAMETER_ERROR = 2002; 
    public static final int EXCEPTION_ERROR = 2003;

	public CoreException(String message, Throwable cause) {
		super(message, cause);
	}

	public CoreException(String message) {
		super(message);
	}

	public CoreException(Throwable cause) {
		super(cause);
	}

	public CoreException(int errorCode, String message, Throwable cause) {
		super(errorCode, message, cause);
	}

	public CoreException(int errorCode, String message) {
		super(errorCode, message);
	}

	public CoreException(int errorCode, Throwable cause) {
		super(errorCode, cause);
	}

}
