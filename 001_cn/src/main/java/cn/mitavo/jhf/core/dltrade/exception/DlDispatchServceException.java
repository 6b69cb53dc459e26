/*
 * Exception for dispatch failures. Each constructor passes its arguments unchanged to
 * DlTraderException, so handlers for that class or for ServiceException also catch it.
 */
package cn.mitavo.jhf.core.dltrade.exception;

public class DlDispatchServceException extends DlTraderException {

	private static final long serialVersionUID = 9064997847047873813L;

	public DlDispatchServceException(String message, Throwable e) {
		super(message, e);
	}

	public DlDispatchServceException(String message) {
		super(message);
	}

	public DlDispatchServceException(Throwable e) {
		super(e);
	}

	public DlDispatchServceException(int id, Throwable e) {
		super(id, e);
	}

	public DlDispatchServceException(int id, String message) {
		super(id, message);
	}
}
