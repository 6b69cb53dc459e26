package cn.mitavo.jhf.core.cptrade;

/**
 * Holder through which a called method hands a value back to its caller.
 * 
 * @param <T> type of the value
 */
public class AddressObjectAssign<T> {

	private T t = null;

	public T getT() {
		return t;
	}

	public void setT(T t) {
		this.t = t;
	}
}
