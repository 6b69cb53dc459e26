package cn.mitavo.jhf.core.dao.util;

import cn.mitavo.jhf.core.util.LogUtil;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import org.apache.commons.logging.Log;

/**
 * A proxy for FX rate executions. Calls on the wrapped object are answered
 * through SimpleTreeCache.
 * 
 * @param <T> type of the wrapped object
 */
public class FXCacheProxy<T> implements InvocationHandler {

	private static Log m_log = LogUtil.getLog(FXCacheProxy.class);
	private T t = null;

	/**
	 * Constructor
	 * 
	 * @param t the object whose calls are cached
	 */
	public FXCacheProxy(T t) {
		this.t = t;
	}

	/**
	 * The proxy routes every call here, including toString, equals and hashCode. The result comes
	 * from SimpleTreeCache, keyed by the method and its arguments; this code never calls the
	 * wrapped object directly.
	 */
	public Object invoke(Object proxy, Method method, Object[] args)
			throws Throwable {
		FXCacheKey key = new FXCacheKey(method, args);
		Object o = SimpleTreeCache.getInstance().get(key, this.t, method, args);
		m_log.debug("FXCache invoke " + method.getName() + "return" + o);
		return o;
	}
}
