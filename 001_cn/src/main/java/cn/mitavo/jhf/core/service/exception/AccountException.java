/*
 * Exception type for account operations, with integer error codes 7001 to 7005 that callers pass
 * to the constructors taking a code. Each constructor forwards its arguments unchanged to
 * ServiceException.
 */
package cn.mitavo.jhf.core.service.exception;

import cn.mitavo.jhf.core.bo.exceptions.ServiceException;

/**
 * 	ErrorCode & Message -- 
 * 	7001  DAO exception
 * 	7002	Same Customer Code
 *  7003    Same Handle Name
 *  7004	Password Error
 *  7005    Bank Or Branch Translate Error
 */

public class AccountException extends ServiceException{

	private static final long serialVersionUID = -3954612352498794928L;
    
    public static final int DATA_ACCESS_ERROR = 7001;
    
    /**
     * Two separate codes distinguish a repeated customer code from a repeated handle name.
     */
    public static final int DUP_CUSTOMER_CODE_ERROR = 7002;
    public static final int DUP_HANDLE_NAME_ERROR = 7003;
    
    public static final int PASSWORD_ERROR = 7004;
    public static final int BANK_OR_BRANCH_ERROR = 7005;

	public AccountException(String message, Throwable cause) {
		super(message, cause);
	}

	public AccountException(String message) {
		super(message);
	}

	public AccountException(Throwable cause) {
		super(cause);
	}

	/**
	 * Takes one of the 7001 to 7005 codes together with the message and the underlying cause.
	 */
	public AccountException(int errorCode, String message, Throwable cause) {
		super(errorCode, message, cause);
	}

	public AccountException(int errorCode, String message) {
		super(errorCode, message);
	}

	public AccountException(int errorCode, Throwable cause) {
		super(errorCode, cause);
	}

}
