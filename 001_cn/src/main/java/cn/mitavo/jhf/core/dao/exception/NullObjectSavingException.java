package cn.mitavo.jhf.core.dao.exception;

/**
 * Save NULL Object Exception
 * 单个对象未保存异常
 */
public class NullObjectSavingException extends DatabaseException {

	/**
	 * Each constructor passes its arguments unchanged to DatabaseException, so DatabaseException
	 * or DaoException handlers also catch it.
	 */
	private static final long serialVersionUID = -1207413981197216073L;

	/**
	 * @param errorMsg
	 * @param cause
	 */
	public NullObjectSavingException(String errorMsg, Throwable cause) {
		super(errorMsg, cause);
	}

	/**
	 * @param errorMsg
	 */
	public NullObjectSavingException(String errorMsg) {
		super(errorMsg);
	}

	/**
	 * @param cause
	 */
	public NullObjectSavingException(Throwable cause) {
		super(cause);
	}

	


}
