package cn.mitavo.jhf.core.bo.exceptions;

/**
 * A row was not updated as expected.
 */
public class UpdateException extends DaoException {

	private static final long serialVersionUID = 5203624918716932170L;

	public UpdateException(String message) {
		super(message);
	}
}
