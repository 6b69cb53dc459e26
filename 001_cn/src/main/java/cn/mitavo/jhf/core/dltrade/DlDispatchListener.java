/*
 * Collects trade results that arrive as messages and holds them in one static table, keyed by
 * dealer bind id, until a caller takes them. A receiver passes each message to onMessage through
 * the single shared instance. A valid TradeResultInfo goes into the table; null messages, messages
 * of another type and results without a bind id are only logged. Waiting code polls
 * isOrderResponseInfo and then calls getConfirmation, which removes the entry so each result is
 * handed out once.
 */
package cn.mitavo.jhf.core.dltrade;

import cn.mitavo.jhf.core.jms.SimpleCallback;
import cn.mitavo.jhf.core.jms.bean.TradeResultInfo;
import cn.mitavo.jhf.core.util.LogUtil;

import java.io.Serializable;
import java.util.Hashtable;

import org.apache.commons.logging.Log;

public class DlDispatchListener implements SimpleCallback {

	private static Hashtable<String, TradeResultInfo> m_tqConfirmationsTable = new Hashtable<String, TradeResultInfo>();

	private static DlDispatchListener m_dispatchListener = new DlDispatchListener();

	private Log m_log = LogUtil.getLog(DlDispatchListener.class);

	private DlDispatchListener() {
		super();
	}

	/**
	 * @return
	 */
	public static DlDispatchListener getInstance() {
		return m_dispatchListener;
	}

	public void onMessage(Serializable message) {

		if (message == null) {
			m_log.error("[DlDispatchListener.onMessage] error! messag is null");
			return;
		} else if (message instanceof TradeResultInfo) {
			TradeResultInfo orInfo = (TradeResultInfo) message;
			// The bind id is checked before putConfirmation because a Hashtable rejects a null key
			// with a NullPointerException.
			if(orInfo.getDealerBindId() == null) {
			m_log.error("[DlDispatchListener.onMessage] error! dealerBindId is null");
			return;
			} 
			putConfirmation(orInfo);
		} 
		else {
			m_log.error("no TradeResultInfo");
		}

	}

	/**
	 * @param dealerBindId
	 * @return
	 */
	public static boolean isOrderResponseInfo(String dealerBindId) {
		return m_tqConfirmationsTable.containsKey(dealerBindId);
	}

	/**
	 * @param trInfo
	 */
	private static void putConfirmation(TradeResultInfo trInfo) {
		synchronized (m_tqConfirmationsTable) {
			// A later result with the same bind id replaces one that has not yet been collected.
			m_tqConfirmationsTable.put(trInfo.getDealerBindId(), trInfo);
		}
	}

	/**
	 * @param dealerBindId
	 * @return
	 */
	public static TradeResultInfo getConfirmation(String dealerBindId) {
		TradeResultInfo trInfo;

		// Holding the table lock across get and remove makes the pair atomic, so two callers
		// asking for the same id cannot both receive the result. The second call returns null.
		synchronized (m_tqConfirmationsTable) {
			trInfo = m_tqConfirmationsTable.get(dealerBindId);
			m_tqConfirmationsTable.remove(dealerBindId);
		}

		return trInfo;
	}

	/**
	 * @return
	 */
	public static Hashtable getAllConfirmation() {
		// Returns the live shared table, not a copy, so changes made through it affect what
		// pollers see.
		return m_tqConfirmationsTable;
	}
}
