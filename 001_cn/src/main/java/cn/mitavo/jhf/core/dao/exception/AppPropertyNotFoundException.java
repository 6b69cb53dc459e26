package cn.mitavo.jhf.core.dao.exception;

/**
 * DataBase Level Exception
 * 数据库层面的异常类
 */
public class AppPropertyNotFoundException extends DatabaseException {

	/**
	 * Subclass of DatabaseException, so handlers catching DatabaseException or DaoException also
	 * catch this exception.
	 */
	private static final long serialVersionUID = -4371285749524208759L;

	/**
	 * @param errorMsg
	 * @param cause
	 */
	public AppPropertyNotFoundException(String errorMsg, Throwable cause) {
		super(errorMsg, cause);
		
	}

	/**
	 * @param errorMsg
	 */
	public AppPropertyNotFoundException(String errorMsg) {
		super(errorMsg);
		
	}

	/**
	 * @param cause
	 */
	public AppPropertyNotFoundException(Throwable cause) {
		super(cause);
		
	}	
}
