/*
 * Runs work inside a database transaction opened through DbSessionFactory and notifies registered
 * listeners around it. Work arrives in one of two ways. wrap returns a cglib subclass whose every
 * intercepted method call becomes one transaction. doTransaction takes a Transaction and calls its
 * execute once. Both paths meet in execute, which calls begin, then the work, then commit, and
 * calls rollback on any throwable. Listeners live in one static copy-on-write list, so they can be
 * added or removed while transactions iterate over it.
 */
package cn.mitavo.jhf.core.dao.util;

import cn.mitavo.jhf.core.util.LogUtil;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import net.sf.cglib.proxy.Enhancer;
import net.sf.cglib.proxy.MethodInterceptor;
import net.sf.cglib.proxy.MethodProxy;

import org.apache.commons.logging.Log;

/**
 * 描述: 统一事务管理器
 */
public final class TransManager {

	private static final Log log = LogUtil.getLog(TransManager.class);

	/**
	 * Per-thread proxy cache: each thread builds its own proxy for a given key and never sees
	 * another thread's.
	 */
	private static final ThreadLocal<Map<String, Object>> cache = new ThreadLocal<Map<String, Object>>() {
		protected Map<String, Object> initialValue() {
			return new HashMap<String, Object>();
		}
	};

	private static List<TransListener> listenerLst = new CopyOnWriteArrayList<TransListener>();

	public static void addListener(TransListener listener) {
		if (listener == null) {
			throw new NullPointerException();
		}
		listenerLst.add(listener);
	}

	public static void remove(TransListener listener) {
		if (listener == null) {
			throw new NullPointerException();
		}
		listenerLst.remove(listener);
	}

	public static <T> T wrap(Class<T> clz) {
		return wrap(clz, false, true);
	}

	public static <T> T wrap(Class<T> clz, boolean isUseCache) {
		return wrap(clz, false, isUseCache);
	}

	public static <T> T wrap(Class<T> clz, boolean isReadOnly, boolean isUseCache) {
		// 100 is the default dbtype, also used by the one-argument doTransaction.
		return wrap(clz, 100, isReadOnly, isUseCache);
	}

	@SuppressWarnings("unchecked")
	public static <T> T wrap(Class<T> clz, final int dbtype, final boolean isReadOnly, boolean isUseCache) {
		if (!isUseCache) {
			return makeObj(clz, dbtype, isReadOnly);
		}
		// For example, class a.B with dbtype 100, not read-only, gives the key "a.B_100_false".
		String key = clz.getCanonicalName() + "_" + dbtype + "_" + isReadOnly;
		T obj = (T) cache.get().get(key);
		if (obj == null) {
			obj = makeObj(clz, dbtype, isReadOnly);
			cache.get().put(key, obj);
		}
		return obj;
	}

	private static <T> T makeObj(Class<T> clz, final int dbtype, final boolean isReadOnly) {
		return (T) Enhancer.create(clz, new MethodInterceptor() {
			@Override
			public Object intercept(Object obj, Method method, Object[] arg, MethodProxy proxy) throws Throwable {
				// Passes no Method, so execute calls the superclass implementation through the
				// method proxy.
				return execute(dbtype, isReadOnly, obj, null, proxy, arg);
			}
		});
	}

	public static <T> T doTransaction(Transaction<T> t) throws Exception {
		return doTransaction(t, 100, false);
	}

	private static Method exeMethod;

	static {
		try {
			// Looked up once; doTransaction invokes it reflectively on each Transaction.
			exeMethod = Transaction.class.getMethod("execute");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static <T> T doTransaction(Transaction<T> t, final int dbtype, final boolean isReadOnly) throws Exception {
		return (T) execute(dbtype, isReadOnly, t, exeMethod, null, null);
	}

	private static Object execute(int dbtype, boolean isReadOnly, Object obj, Method method, MethodProxy proxy,
			Object[] args) throws Exception {
		try {
			// If begin throws, the catch still runs rollback.
			begin(dbtype, isReadOnly);
			Object res = null;
			if (method == null) {
				res = proxy.invokeSuper(obj, args);
			} else {
				res = method.invoke(obj, args);
			}
			// A failure in commit also falls into the catch and triggers rollback.
			commit(dbtype, isReadOnly);
			return res;
		} catch (Throwable dx) {
			rollback(dbtype, isReadOnly);
			// Every failure, checked or not, reaches the caller wrapped in a new Exception.
			throw new Exception(dx);
		}
	}

	private static void begin(int dbtype, boolean isReadOnly) throws Exception {
		// Listeners hear of a transaction before the database transaction opens and after it
		// commits or rolls back; their exceptions are logged and never stop the transaction.
		for (TransListener listerner : listenerLst) {
			try {
				listerner.begin(dbtype, isReadOnly);
			} catch (Exception dx) {
				log.error("TransListener begin err!", dx);
			}
		}
		if (isReadOnly) {
			DbSessionFactory.beginReadOnlyTransaction(dbtype);
		} else {
			DbSessionFactory.beginTransaction(dbtype);
		}
	}

	private static void commit(int dbtype, boolean isReadOnly) throws Exception {
		if (isReadOnly) {
			DbSessionFactory.commitReadOnlyTransaction(dbtype);
		} else {
			DbSessionFactory.commitTransaction(dbtype);
		}
		for (TransListener listerner : listenerLst) {
			try {
				listerner.commit(dbtype, isReadOnly);
			} catch (Exception dx) {
				log.error("TransListener commit err!", dx);
			}
		}
	}

	private static void rollback(int dbtype, boolean isReadOnly) throws Exception {
		if (isReadOnly) {
			DbSessionFactory.rollbackReadOnlyTransaction(dbtype);
		} else {
			DbSessionFactory.rollbackTransaction(dbtype);
		}
		for (TransListener listerner : listenerLst) {
			try {
				listerner.rollback(dbtype, isReadOnly);
			} catch (Exception dx) {
				log.error("TransListener rollback err!", dx);
			}
		}
	}

	public static interface TransListener {
		void begin(int dbtype, boolean isReadOnly);

		void commit(int dbtype, boolean isReadOnly);

		void rollback(int dbtype, boolean isReadOnly);
	}

	public static interface Transaction<T> {
		T execute() throws Exception;
	}
}
