/*
 * Exception for time-quote failures. Each of its five constructors passes its arguments straight
 * to DlTraderException, so it can be caught as that type or as ServiceException.
 */
package cn.mitavo.jhf.core.dltrade.exception;

public class DlTimeQuoteException extends DlTraderException{

	private static final long serialVersionUID = -543222511240759036L;
	
	public DlTimeQuoteException(String message, Throwable e) {
		super(message, e);
	}

	public DlTimeQuoteException(String message) {
		super(message);
	}

	public DlTimeQuoteException(Throwable e) {
		super(e);
	}

	public DlTimeQuoteException(int id, Throwable e) {
		super(id, e);
	}

	public DlTimeQuoteException(int id, String message) {
		super(id, message);
	}

}
