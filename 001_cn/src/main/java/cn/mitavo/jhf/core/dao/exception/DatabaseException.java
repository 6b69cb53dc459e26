package cn.mitavo.jhf.core.dao.exception;

import cn.mitavo.jhf.core.bo.exceptions.DaoException;

/**
 * DataBase Level Exception
 * 数据库层面的异常类
 */
public class DatabaseException extends DaoException {
   
	/**
	 * Base for the exceptions in this package. Each constructor forwards unchanged to
	 * DaoException, so catching DaoException covers them all.
	 */
	private static final long serialVersionUID = -5065965270495052170L;

	/**
	 * 
	 * @param errorMsg
	 * @param cause
	 */
	public DatabaseException(String errorMsg, Throwable cause) {
		super(errorMsg, cause);
	}

	/**
	 * 
	 * @param errorMsg
	 */
	public DatabaseException(String errorMsg) {
		super(errorMsg);
	}

	/**
	 * 
	 * @param cause
	 */
	public DatabaseException(Throwable cause) {
		super(cause);
	}
}
