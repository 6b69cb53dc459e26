package cn.mitavo.jhf.core.jms;

import cn.mitavo.jhf.core.jms.exception.JMSException;
import cn.mitavo.jhf.core.util.LogUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.jms.MessageProducer;

import org.apache.commons.logging.Log;

/**
 * Sends Serializable payloads as ObjectMessages to one destination (topic/X or queue/X). One
 * sender per destination, shared by every caller and thread; sendMessage is thread-safe.
 */
public class SimpleSender {
	private static final Log m_log = LogUtil.getLog(SimpleSender.class);

	private static final Map<String, SimpleSender> m_senders = new HashMap<String, SimpleSender>();

	private final JmsLink m_link;
	private MessageProducer m_producer;

	private SimpleSender(String dest) {
		m_link = new JmsLink(dest);
	}

	/**
	 * The sender of the destination, connected.
	 */
	public static SimpleSender getInstance(String jndiDest) throws JMSException {
		synchronized (m_senders) {
			SimpleSender sender = m_senders.get(jndiDest);
			if (sender == null) {
				sender = new SimpleSender(jndiDest);
				sender.connect(false);
				m_senders.put(jndiDest, sender);
			}
			return sender;
		}
	}

	private synchronized void connect(boolean next) throws JMSException {
		m_link.open(next);
		try {
			m_producer = m_link.m_session.createProducer(m_link.m_destination);
		} catch (javax.jms.JMSException e) {
			m_link.close();
			throw new JMSException("create producer for " + m_link.m_dest + " failed", e);
		}
	}

	/**
	 * Sends the message; a sender closed before connects again. On a failure it tries again up to
	 * JMSProvider/retryTimes times, moving to the other server first when JMSProvider/enableHa is
	 * true.
	 */
	public synchronized void sendMessage(Serializable msg) throws JMSException {
		int failures = 0;
		while (true) {
			try {
				if (m_producer == null) {
					connect(failures > 0 && JmsConfig.isEnableHa());
				}
				m_producer.send(m_link.m_session.createObjectMessage(msg));
				return;
			} catch (Exception e) {
				close();
				if (failures++ >= JmsConfig.getRetryTimes()) {
					m_log.error("send to " + m_link.m_dest + " failed", e);
					throw e instanceof JMSException ? (JMSException) e : new JMSException("send to " + m_link.m_dest + " failed", e);
				}
				m_log.warn("send to " + m_link.m_dest + " failed, retry " + failures + ": " + e);
			}
		}
	}

	public String getDestString() {
		return m_link.m_dest;
	}

	/**
	 * Closes the connection; the next sendMessage opens a new one.
	 */
	public synchronized void close() {
		m_link.close();
		m_producer = null;
	}
}
