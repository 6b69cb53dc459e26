package cn.mitavo.jhf.core.util.ha;

/**
 * HA control failed.
 */
public class HAException extends Exception {

	private static final long serialVersionUID = 7712006381949925166L;

	public HAException(String message, Throwable cause) {
		super(message, cause);
	}

	public HAException(String message) {
		super(message);
	}

	public HAException(Throwable cause) {
		super(cause);
	}
}
