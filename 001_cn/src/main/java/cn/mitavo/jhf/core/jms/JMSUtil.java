/*
 * Builds JNDI InitialContexts from the settings of JMSProvider.DEFAULT and looks JMS objects up
 * through them. A caller first gets a context from getInitialContext, then passes it to
 * getConnectionFactory, which looks the factory up once and caches it in a static field for the
 * whole JVM. The context can also go to getDestination, which does a fresh lookup on every call.
 * Naming failures are wrapped in the framework's JMSException.
 */
package cn.mitavo.jhf.core.jms;

import cn.mitavo.jhf.core.jms.exception.JMSException;
import cn.mitavo.jhf.core.jms.vendor.JMSProvider;
import cn.mitavo.jhf.core.util.LogUtil;

import java.util.Properties;

import javax.jms.ConnectionFactory;
import javax.jms.Destination;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.commons.logging.Log;

/**
 * JMS utility class of JHF
 * 
 */
class JMSUtil {

	private static final org.apache.commons.logging.Log m_log = LogUtil.getLog(JMSUtil.class);

	/**
	 * Shared by all callers once set; it stays null until the first lookup succeeds, so a failed
	 * lookup is simply tried again on the next call.
	 */
	private static ConnectionFactory m_connFactory = null;
	
	private static Object lock = new Object();

	/**
	 * Get Connection Factory
	 */
	public static ConnectionFactory getConnectionFactory(InitialContext ctx)
			throws JMSException {
		// Holding the lock across both the null check and the lookup keeps concurrent first
		// callers from looking the factory up twice.
		synchronized (lock) {
			if (m_connFactory == null) {
				try {
					m_log.debug("===[dev]=== begin lookup JMS ConnectionFactory");
					long currs = System.currentTimeMillis();

					// Only the context of the first successful caller is used; contexts passed on
					// later calls are ignored because the cached factory is returned.
					m_connFactory = (ConnectionFactory) ctx
							.lookup(JMSProvider.DEFAULT
									.getConnFactoryJNDIName());
					m_log.debug("===[dev]=== create m_connFactory use "
							+ (System.currentTimeMillis() - currs) + "ms");
				} catch (NamingException e) {
					m_log.error(e.getMessage());
					throw new JMSException(e.getMessage(), e);
				}
			}
		}
		return m_connFactory;
	}

	/**
	 * Get Destination
	 */
	public static Destination getDestination(InitialContext ctx,
			String sDestination) throws JMSException {
		Destination dest = null;
		try {
			dest = (Destination) ctx.lookup(sDestination);
		} catch (NamingException e) {
			m_log.error(e);
			throw new JMSException(e.getMessage(), e);
		}
		return dest;
	}

	/**
	 * Rebuild Connection Factory (does nothing)
	 */
	public static void rebuildConnectionFactory(InitialContext ctx){
	}
	
	/**
	 * Get Initial Context with default parameter
	 */
	public static InitialContext getInitialContext() throws JMSException {
		return getInitialContext(false);
	}

	/**
	 * Get Initial Context
	 */
	public static InitialContext getInitialContext(boolean isNext)
			throws JMSException {
		InitialContext m_context = null;

		Properties env = new Properties();
		// isNext is passed straight through to choose the provider URL; what it selects is decided
		// by JMSProvider.
		env.put(Context.PROVIDER_URL, JMSProvider.DEFAULT.getProviderUrl(isNext));
		env.put(Context.INITIAL_CONTEXT_FACTORY,
				JMSProvider.DEFAULT.getContextFactoryClass());
		env.put("java.naming.factory.url.pkgs",
				JMSProvider.DEFAULT.getUrlPkgPrefixes());

		m_log.debug(env);

		try {
			m_context = new InitialContext(env);
		} catch (NamingException e) {
			throw new JMSException(e.getMessage(), e);
		}
		return m_context;

	}

}
