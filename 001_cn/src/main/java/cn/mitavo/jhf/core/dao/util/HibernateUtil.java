/*
 * Builds one Hibernate SessionFactory from a configuration chosen by the constructor and runs
 * nested transactions on the thread-bound current session. Configuration comes from Hibernate's
 * default resource, from a file in the directory named by the configPath system property, or from
 * a classpath resource. The factory is either bound to JNDI or held in a field, and
 * getSessionFactory resolves it the same way on each call. The begin, commit and rollback methods
 * share a per-thread nesting counter: begin increments it, and commit or rollback end the real
 * transaction only at depth 1, then decrement. Each beginTransaction on a thread must be matched
 * by exactly one commitTransaction or rollbackTransaction on that thread.
 */
package cn.mitavo.jhf.core.dao.util;

import cn.mitavo.jhf.core.util.LogUtil;

import java.io.File;
import java.sql.Connection;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.hibernate.cfg.Configuration;
import org.hibernate.cfg.Environment;

/**
 * This class manages the Sessionfactory of Hibernate and the transaction,including begin, commit and rollback.
 *
 */
class HibernateUtil {
	private static Log log = LogUtil.getLog(HibernateUtil.class);
	private Configuration configuration;
	private SessionFactory sessionFactory;
	private ClearCacheRunner runner;

	/**
	 * Per-thread nesting depth of beginTransaction calls on this instance; it is null until the
	 * thread first begins, and getTransactionCounter reads null as 0.
	 */
	private ThreadLocal<Integer> m_TransactionId = new ThreadLocal<Integer>();

	// 强制所有查询查主库的标志位
	boolean forceToMasterFlag = false;

	public HibernateUtil() {
		this(null);
	}

	public HibernateUtil(String configFile) {
		//default value false
		this(configFile, false);
	}

	/**
	 *
	 * @param configFile The configuration file.
	 * @param clearCache Whether to start a ClearCacheRunner daemon thread for this util.
	 */
	public HibernateUtil(String configFile, boolean clearCache) {
		log.debug("DbSessionFactory constructor");
		try {
			log.debug("before instantiate Configuration ......");
			configuration = new Configuration();
			log.debug("after instantiate Configuration ......");
			//自动关闭session.
			configuration.setProperty("hibernate.current_session_context_class", "thread");
			configuration.setProperty("hibernate.transaction.auto_close_session", "true");
			/*
			 * 没有指定configFile时使用hibernate默认配置；
			 * 指定了configFile时，优先从系统属性configPath目录读取，否则从/cn/mitavo/jhf/core/resources/下读取。
			 */
			if (configFile == null || configFile.trim().length() == 0) {
				// With no file name, configure() reads Hibernate's default resource,
				// hibernate.cfg.xml on the classpath.
				configuration.configure();
			} else {
				//配置文件目录可由系统属性configPath指定
				String confPath = System.getProperty("configPath");
				if (confPath == null || confPath.length() == 0) {
					configuration.configure(HibernateUtil.class.getResource("/cn/mitavo/jhf/core/resources/" + configFile));
				} else {
					// Example: configPath /opt/conf and configFile main.xml give
					// /opt/conf/main.xml on a Unix file system.
					File file = new File(confPath + File.separator + configFile);
					configuration.configure(file);
				}
			}
			/* 如果配置了hibernate.session_factory_name，SessionFactory绑定到JNDI，之后通过JNDI获取。
			 */
			if (configuration.getProperty(Environment.SESSION_FACTORY_NAME) != null) {
				// The result is not kept here, so sessionFactory stays null; Hibernate binds the
				// factory under the configured name and getSessionFactory fetches it through
				// InitialContext.
				configuration.buildSessionFactory();
			} else {
				sessionFactory = configuration.buildSessionFactory();
			}
		} catch (Throwable ex) {
			// Make sure you log the exception, as it might be swallowed
			log.error("Building SessionFactory failed.", ex);
			ex.printStackTrace();
			// Any failure, including a missing or unreadable config file, aborts construction, so
			// no half-built instance is ever returned.
			throw new ExceptionInInitializerError(ex);
		}
		// The runner gets this instance and the same configFile name, and it runs on a daemon
		// thread so it does not keep the JVM alive.
		if (clearCache) {
			runner = new ClearCacheRunner();
			runner.setUtil(this);
			runner.setFileName(configFile);
			Thread thread = new Thread(runner);
			thread.setDaemon(true);
			thread.start();
		}
	}

	/**
	 * Requires construction with clearCache true, because otherwise runner is null.
	 */
	void startClearCacheListener() {
		runner.start();
	}

	/**
	 * The JNDI name wins over the field; a lookup failure is rethrown as RuntimeException, and a
	 * missing factory as IllegalStateException.
	 */
	SessionFactory getSessionFactory() {
		SessionFactory sf = null;
		String sfName = configuration.getProperty(Environment.SESSION_FACTORY_NAME);
		if (sfName != null) {
			log.debug("Looking up SessionFactory in JNDI.");
			try {
				sf = (SessionFactory) new InitialContext().lookup(sfName);
			} catch (NamingException ex) {
				throw new RuntimeException(ex);
			}
		} else {
			sf = sessionFactory;
		}
		if (sf == null) {
			throw new IllegalStateException("SessionFactory not available.");
		}
		return sf;
	}

	/**
	 * @return the Session
	 */
	protected Session currentSession() {
		return getSessionFactory().getCurrentSession();
	}

	/**
	 * Example: the first call on a thread sets the counter to 1 and begins the transaction. A
	 * nested call sets it to 2 and leaves the active transaction alone, so only the outermost
	 * commit or rollback ends it.
	 */
	protected void beginTransaction()
			throws Exception {
		long threadId = Thread.currentThread().getId();
		String threadName = Thread.currentThread().getName();
		log.trace("=== currentThread Id:" + threadId + "\t name:" + threadName);
		Session sess = getSessionFactory().getCurrentSession();
		if (sess == null) {
			return;
		}
		// the transaction of the current session
		Transaction ts = sess.getTransaction();
		// a local copy for the thread local variable.
		Integer currentId = m_TransactionId.get();
		int count = 0;
		if (currentId != null) {
			count = currentId.intValue();
		}
		// The counter is raised even when a transaction is already active, so that every begin has
		// a matching decrement.
		m_TransactionId.set(count + 1);
		log.trace(threadName + "===[DB]=== current TransactionId:" + m_TransactionId.get());
		if (!ts.isActive()) {
			ts.begin();
			log.trace(threadName + "===[DB]=== Transaction :[" + m_TransactionId.get() + "] has been started");
		}
	}

	/**
	 * Counts depth exactly like beginTransaction(). The read-only flag is applied only when this
	 * call really starts the transaction, so nested calls never change it.
	 */
	protected void beginTransaction(boolean readOnly)
			throws Exception {
		long threadId = Thread.currentThread().getId();
		String threadName = Thread.currentThread().getName();
		log.trace("=== currentThread Id:" + threadId + "\t name:" + threadName);
		Session sess = getSessionFactory().getCurrentSession();
		if (sess == null) {
			return;
		}
		// the transaction of the current session
		Transaction ts = sess.getTransaction();
		// a local copy for the thread local variable.
		Integer currentId = m_TransactionId.get();
		int count = 0;
		if (currentId != null) {
			count = currentId.intValue();
		}
		m_TransactionId.set(count + 1);
		log.trace(threadName + "===[DB]=== current TransactionId:" + m_TransactionId.get());
		if (!ts.isActive()) {
			ts.begin();
			Connection conn = sess.connection();
			if (forceToMasterFlag) {
				// forceToMasterFlag overrides readOnly and keeps the connection writable.
				conn.setReadOnly(false);
			} else {
				conn.setReadOnly(readOnly);
			}
			log.debug("conn.isReadOnly()=" + conn.isReadOnly());
			log.trace(threadName + "===[DB]=== Transaction :[" + m_TransactionId.get() + "] has been started");
		}
	}

	/**
	 * Expects a prior begin on this thread, because the counter is unboxed directly. Example: at
	 * counter 2 it only drops the counter to 1; at 1 with an active transaction it commits, closes
	 * the session and sets 0.
	 */
	protected void commitTransaction()
			throws Exception {
		long threadId = Thread.currentThread().getId();
		String threadName = Thread.currentThread().getName();
		log.trace("=== currentThread Id:" + threadId + "\t name:" + threadName);
		Session sess = getSessionFactory().getCurrentSession();
		if (sess == null) {
			return;
		}
		Transaction ts = sess.getTransaction();
		Integer currentId = m_TransactionId.get();
		int count = currentId.intValue();
		if (ts.isActive() && count == 1) {
			ts.commit();
			log.trace(threadName + "===[DB]=== Transaction :[" + m_TransactionId.get() + "] has been commited");
			log.debug("===[roger]=== After commit, begin close session");
			// Errors from close are ignored; the isOpen check below only decides whether success
			// is logged.
			try {
				sess.close();
			} catch (Exception e) {
			}
			if (!sess.isOpen()) {
				log.debug("===[DB]=== close session success after commit!");
			}
		} else {
			log.trace(threadName + "===[DB]=== Current Transaction is not the most outer Transaction. I don't commit it");
		}
		// The decrement happens in both branches, keeping the depth paired with beginTransaction.
		m_TransactionId.set(count - 1);
	}

	protected void rollbackTransaction() {
		long threadId = Thread.currentThread().getId();
		String threadName = Thread.currentThread().getName();
		log.trace("=== currentThread Id:" + threadId + "\t name:" + threadName);
		Session sess = getSessionFactory().getCurrentSession();
		// If the session is null or closed, get it once more; if it is still unusable, log and return.
		if (sess == null || !sess.isOpen()) {
			sess = getSessionFactory().getCurrentSession();
			if (sess == null || !sess.isOpen()) {
				String sfName = configuration.getProperty(Environment.SESSION_FACTORY_NAME);
				log.error("Cant get Session:" + sfName);
				return;
			}
		}
		Transaction ts = sess.getTransaction();
		Integer currentId = m_TransactionId.get();
		// Like commitTransaction, this expects a counter set by an earlier begin on this thread.
		int count = currentId.intValue();
		// notice that count = 1 means it is the most outer Transaction
		if (ts.isActive() && count == 1) {
			ts.rollback();
			log.trace(threadName + "===[DB]=== Transaction :[" + m_TransactionId.get() + "] has been rollbacked");
			try {
				sess.close();
			} catch (Exception e) {
			}
			if (!sess.isOpen()) {
				log.debug("===[DB]=== close session success after rollback!");
			}
		} else {
			log.trace(threadName + "===[DB]=== Current Transaction is not the most outer Transaction. I don't rollback it");
		}
		// set the m_TransactionId correct.
		m_TransactionId.set(count - 1);
	}

	/**
	 * Returns true when this thread's counter is nonzero or the session's transaction is active,
	 * and false when no session or transaction is available.
	 */
	public boolean isInTransaction() {
		int i;
		i = getTransactionCounter();
		Session sess = currentSession();
		if (sess == null) {
			return false;
		}
		Transaction tx = sess.getTransaction();
		if (tx == null) {
			return false;
		}
		tx.isActive();
		if (i == 0 && !tx.isActive()) {// in such situation, no need to close connection
			return false;
		}
		return true;
	}

	public int getTransactionCounter() {
		// Reads null, the value for a thread that never began, as 0.
		int i = (m_TransactionId.get() == null) ? 0 : m_TransactionId.get().intValue();
		return i;
	}

	/**
	 * Closing connection and resetting the transaction counter. <br>
	 * <b>Be Careful when you try to use it.</b>
	 */
	protected void closeConnection() {

		// nothing counted by this class, nothing to close
		if (getTransactionCounter() == 0) {
			// A thread that never began through this instance keeps its session untouched.
			return;
		}
		log.error("closeConnection >>>>>>>>>>>  Try to close Connection ! ");
		Session sess = getSessionFactory().getCurrentSession();
		if (sess == null) {
			return;
		}
		try {
			sess.close();
		} catch (Exception e) {
			log.debug("===[DB]=== close session faiure!");
		}
		if (!sess.isOpen()) {
			log.debug("===[DB]=== close session success!");
		}
		// Resets the depth whatever the nesting was. A later commit or rollback then sees 0
		// instead of 1, skips the database and leaves -1.
		m_TransactionId.set(0);
	}
}
