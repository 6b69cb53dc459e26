package cn.mitavo.jhf.core.jms;

import cn.mitavo.jhf.core.jms.exception.JMSException;
import cn.mitavo.jhf.core.util.LogUtil;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.Destination;
import javax.jms.Session;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.commons.logging.Log;

/**
 * A connection and a session on one destination, shared code of SimpleSender and SimpleReceiver.
 * A destination with a JHF_JMS_DESTINATION row is reached through its provider's vendor in use;
 * any other through JMSUtil (JMSProvider/MASTER and SLAVE).
 */
class JmsLink {
	private static final Log m_log = LogUtil.getLog(JmsLink.class);

	final String m_dest;
	Connection m_connection;
	Session m_session;
	Destination m_destination;

	JmsLink(String dest) {
		m_dest = dest;
	}

	/**
	 * @param next move to the other server first (the provider's other vendor, or JMSUtil's next URL)
	 */
	void open(boolean next) throws JMSException {
		InitialContext ctx;
		ConnectionFactory factory;
		Provider provider = JmsConfig.getProvider(m_dest);
		if (provider == null) {
			ctx = JMSUtil.getInitialContext(next);
			try {
				factory = JMSUtil.getConnectionFactory(ctx);
			} catch (JMSException e) {
				closeContext(ctx);
				throw e;
			}
		} else {
			if (next) {
				provider.switchVendor();
			}
			Vendor vendor = provider.getUsingVendor();
			ctx = vendor.getInitialContext();
			try {
				factory = (ConnectionFactory) ctx.lookup(vendor.getConnFactoryJNDIName());
			} catch (NamingException e) {
				closeContext(ctx);
				throw new JMSException(e.getMessage(), e);
			}
		}
		try {
			m_destination = JMSUtil.getDestination(ctx, m_dest);
		} finally {
			closeContext(ctx);
		}
		try {
			m_connection = factory.createConnection();
			m_session = m_connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
		} catch (javax.jms.JMSException e) {
			close();
			throw new JMSException("connect to " + m_dest + " failed", e);
		}
	}

	private static void closeContext(InitialContext ctx) {
		try {
			ctx.close();
		} catch (NamingException e) {
			m_log.warn(e);
		}
	}

	void close() {
		if (m_connection != null) {
			try {
				m_connection.close();
			} catch (javax.jms.JMSException e) {
				m_log.warn("close " + m_dest + ": " + e);
			}
		}
		m_connection = null;
		m_session = null;
	}
}
