/*
 * Owns the single rate-mail queue receiver for the process. start connects a SimpleReceiver to
 * queue/rpmMailQueue and registers an RpmStopRateListener on it, and stop tears both down.
 */
package cn.mitavo.jhf.trader.rpmmail;

import cn.mitavo.jhf.core.jms.SimpleReceiver;
import cn.mitavo.jhf.core.jms.exception.JMSException;
import cn.mitavo.jhf.core.util.LogUtil;
import cn.mitavo.jhf.trader.rpmmail.listener.RpmStopRateListener;

import org.apache.commons.logging.Log;

public class RpmMailService {
	private SimpleReceiver receiver = null;
	private RpmStopRateListener listener = null; // rate listener
	// service instance
	private static RpmMailService instance = new RpmMailService();
	private Log m_log = LogUtil.getLog(RpmMailService.class);

	private RpmMailService() {
	}

	public static RpmMailService getInstance() {
		return instance;
	}

	public void start() {
		// Calling start again while a receiver exists does nothing. If creating the receiver
		// fails, it stays null, so a later start tries again.
		if (null == receiver) {
			// receiver
			try {
				receiver = new SimpleReceiver("queue/rpmMailQueue");
			} catch (JMSException e) {
				m_log.error("[RpmMailService.start()] error", e);
				return;
			}
			listener = new RpmStopRateListener();
			receiver.addCallback(listener);
			m_log.info("[RpmMailService.start()]:RpmMailService start");
		}
	}

	public void stop() {
		// The listener is closed before the receiver. Both fields are reset to null so that start
		// can build a fresh pair.
		if (null != listener) {
			listener.close();
			listener = null;
		}
		if (null != receiver) {
			receiver.close();
			receiver = null;
		}
		m_log.info("[RpmMailService.stop()]:RpmStopRateListener close,SimpleReceiver close");
	}

}
