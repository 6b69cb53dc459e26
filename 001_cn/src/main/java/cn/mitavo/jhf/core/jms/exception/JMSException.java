package cn.mitavo.jhf.core.jms.exception;

import cn.mitavo.jhf.core.bo.exceptions.JhfException;

/**
 * A JMS destination could not be reached.
 */
public class JMSException extends JhfException {

	private static final long serialVersionUID = -1598364829307749115L;

	public JMSException(String message, Throwable cause) {
		super(message, cause);
	}

	public JMSException(String message) {
		super(message);
	}

	public JMSException(Throwable cause) {
		super(cause);
	}
}
