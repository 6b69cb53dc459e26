/*
 * Exception for order-writing failures. Its five constructors pass their arguments unchanged to
 * DlTraderException, so catching DlTraderException or ServiceException also catches it, and the
 * int forms carry a numeric code.
 */
package cn.mitavo.jhf.core.dltrade.exception;

public class DlWriteOrderServiceException extends DlTraderException{

	private static final long serialVersionUID = 2188843614019600759L;
	
	public DlWriteOrderServiceException(String message, Throwable e) {
		super(message, e);
	}

	public DlWriteOrderServiceException(String message) {
		super(message);
	}

	public DlWriteOrderServiceException(Throwable e) {
		super(e);
	}

	public DlWriteOrderServiceException(int id, Throwable e) {
		super(id, e);
	}

	public DlWriteOrderServiceException(int id, String message) {
		super(id, message);
	}

}
