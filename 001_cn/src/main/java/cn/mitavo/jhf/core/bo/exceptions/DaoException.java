/*
 * Wraps a data-access failure in a checked exception under JhfException, built from a message, a
 * cause, or both.
 */
package cn.mitavo.jhf.core.bo.exceptions;

/**
 * Checked exception of the data access layer.
 */
public class DaoException extends JhfException {

	private static final long serialVersionUID = -6102367353560829217L;

	public DaoException(String message, Throwable cause) {
		super(message, cause);
	}

	public DaoException(String message) {
		super(message);
	}

	public DaoException(Throwable cause) {
		super(cause);
	}
}
