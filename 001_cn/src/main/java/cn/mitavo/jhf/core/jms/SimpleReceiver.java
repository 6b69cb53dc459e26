package cn.mitavo.jhf.core.jms;

import cn.mitavo.jhf.core.jms.exception.JMSException;
import cn.mitavo.jhf.core.util.LogUtil;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;

import org.apache.commons.logging.Log;

/**
 * Receives the ObjectMessages of one destination (topic/X or queue/X) on a session of its own.
 * Either the added callbacks get each payload (null for a message that is not an ObjectMessage),
 * or, made with a receive time-out, callers take them with getMsg. A receiver that is not a daemon
 * keeps the JVM running until it is closed.
 */
public class SimpleReceiver implements MessageListener {
	private static final Log m_log = LogUtil.getLog(SimpleReceiver.class);

	private final JmsLink m_link;
	private final long m_receiveTimeOut;
	private final MessageConsumer m_consumer;
	private final List<SimpleCallback> m_callbacks = new CopyOnWriteArrayList<SimpleCallback>();
	private final CountDownLatch m_closed = new CountDownLatch(1);

	public SimpleReceiver(String jndiDest) throws JMSException {
		this(jndiDest, false, 0);
	}

	public SimpleReceiver(String jndiDest, boolean isDaemon) throws JMSException {
		this(jndiDest, isDaemon, 0);
	}

	/**
	 * For getMsg: it waits up to receiveTimeOut ms for a message, 0 = until one comes.
	 */
	public SimpleReceiver(String jndiDest, long receiveTimeOut) throws JMSException {
		this(jndiDest, false, receiveTimeOut);
	}

	private SimpleReceiver(String jndiDest, boolean isDaemon, long receiveTimeOut) throws JMSException {
		m_link = new JmsLink(jndiDest);
		m_receiveTimeOut = receiveTimeOut;
		m_link.open(false);
		try {
			m_consumer = m_link.m_session.createConsumer(m_link.m_destination);
			m_link.m_connection.start();
		} catch (javax.jms.JMSException e) {
			m_link.close();
			throw new JMSException("create receiver for " + jndiDest + " failed", e);
		}
		if (!isDaemon) {
			Thread keeper = new Thread("SimpleReceiver " + jndiDest) {
				public void run() {
					try {
						m_closed.await();
					} catch (InterruptedException e) {
						m_log.warn(e);
					}
				}
			};
			keeper.start();
		}
	}

	/**
	 * Adds a callback; one already added is not added twice.
	 */
	public synchronized void addCallback(SimpleCallback cb) {
		if (m_callbacks.contains(cb)) {
			return;
		}
		m_callbacks.add(cb);
		if (m_callbacks.size() == 1) {
			try {
				m_consumer.setMessageListener(this);
			} catch (javax.jms.JMSException e) {
				m_log.error("setMessageListener on " + m_link.m_dest + " failed", e);
			}
		}
	}

	public void onMessage(Message message) {
		Serializable obj = payload(message);
		for (SimpleCallback cb : m_callbacks) {
			try {
				cb.onMessage(obj);
			} catch (RuntimeException e) {
				m_log.error("callback on " + m_link.m_dest + " failed", e);
			}
		}
	}

	/**
	 * The next message's payload, or null when none came within the time-out, the message is not
	 * an ObjectMessage or the receiver was closed.
	 */
	public Serializable getMsg() throws JMSException {
		try {
			Message message = m_receiveTimeOut > 0 ? m_consumer.receive(m_receiveTimeOut) : m_consumer.receive();
			return payload(message);
		} catch (javax.jms.JMSException e) {
			if (m_closed.getCount() == 0) {
				return null;
			}
			throw new JMSException("receive from " + m_link.m_dest + " failed", e);
		}
	}

	private Serializable payload(Message message) {
		if (!(message instanceof ObjectMessage)) {
			return null;
		}
		try {
			return ((ObjectMessage) message).getObject();
		} catch (javax.jms.JMSException e) {
			m_log.error("read message from " + m_link.m_dest + " failed", e);
			return null;
		}
	}

	public String getDestString() {
		return m_link.m_dest;
	}

	/**
	 * Stops receiving; a thread waiting in getMsg returns null.
	 */
	public void close() {
		m_closed.countDown();
		try {
			m_consumer.close();
		} catch (javax.jms.JMSException e) {
			m_log.warn("close " + m_link.m_dest + ": " + e);
		}
		m_link.close();
	}
}
