package cn.mitavo.jhf.core.dao.exception;

/**
 * DataBase Connection Exception
 * 数据库连接异常
 */
public class DataBaseConnectionException extends DatabaseException {
   
	/**
	 * Each constructor passes its arguments unchanged to DatabaseException, so DatabaseException
	 * handlers also catch connection failures.
	 */
	private static final long serialVersionUID = -1905582447560037519L;

	/**
	 * @param errorMsg
	 * @param cause
	 */
	public DataBaseConnectionException(String errorMsg, Throwable cause) {
		super(errorMsg, cause);
	}

	/**
	 * @param errorMsg
	 */
	public DataBaseConnectionException(String errorMsg) {
		super(errorMsg);
	}

	/**
	 * @param cause
	 */
	public DataBaseConnectionException(Throwable cause) {
		super(cause);
	}
	
	
}
