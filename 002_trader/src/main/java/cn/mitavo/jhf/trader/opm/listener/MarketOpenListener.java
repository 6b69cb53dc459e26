package cn.mitavo.jhf.trader.opm.listener;

import cn.mitavo.jhf.core.jms.SimpleCallback;
import cn.mitavo.jhf.core.jms.admin.bean.MarketOpenedMessage;
import cn.mitavo.jhf.core.util.LogUtil;

import java.io.Serializable;

import org.apache.commons.logging.Log;

/**
 * When the market-opened message arrives, this empties FxSpotRateListener's revision cache so that
 * any working order can trigger again.
 */
public class MarketOpenListener implements SimpleCallback {

	private static Log m_log = LogUtil.getLog(MarketOpenListener.class);
	private boolean stoped = false;

	public void onMessage(Serializable message) {

		if (stoped) {
			return;
		}

		if (null == message) {
			m_log.info("message from jms server is null!");
			return;
		}

		if (message instanceof MarketOpenedMessage) {
			m_log.info("receiver close open message...");
			clearCache();
		}
	}

	public void close() {
		stoped = true;
	}

	@SuppressWarnings("unchecked")
	private void clearCache() {
		try {
			// Uses the same monitor as FxSpotRateListener so clearing cannot interleave with its
			// checks.
			synchronized (FxSpotRateListener.oIdCache) {
				FxSpotRateListener.oIdCache.clear();
			}
			m_log.info("market open,clear opm cache ok!!" + FxSpotRateListener.oIdCache.size());
		} catch (Exception e) {
			m_log.error("market open,clear opm cache error:", e);
		}
	}

}
