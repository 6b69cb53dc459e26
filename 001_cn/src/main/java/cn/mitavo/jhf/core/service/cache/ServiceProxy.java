package cn.mitavo.jhf.core.service.cache;

import cn.mitavo.jhf.core.dao.util.FXCacheProxy;

/**
 * Caching handler for the CoreService proxy of this package; the results are kept by
 * FXCacheProxy.
 * 
 * @param <T> type of the wrapped object
 */
public class ServiceProxy<T> extends FXCacheProxy<T> {

	public ServiceProxy(T t) {
		super(t);
	}
}
