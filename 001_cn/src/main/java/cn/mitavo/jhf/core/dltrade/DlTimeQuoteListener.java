/*
 * Stores quote responses delivered by a JMS receiver in a static table, keyed by timequote id,
 * until the requester takes them. The single shared instance is given to receivers, and onMessage
 * accepts only DlQuoteResponseInfo. getTimeQuote polls isOrderResponseInfo before calling
 * getConfirmation, which removes the entry.
 */
package cn.mitavo.jhf.core.dltrade;

import cn.mitavo.jhf.core.jms.SimpleCallback;
import cn.mitavo.jhf.core.jms.bean.DlQuoteResponseInfo;
import cn.mitavo.jhf.core.service.dispatch.listener.DispatchListener;
import cn.mitavo.jhf.core.util.LogUtil;

import java.io.Serializable;
import java.util.Hashtable;

import org.apache.commons.logging.Log;

public class DlTimeQuoteListener implements SimpleCallback {

	private static Hashtable<String, DlQuoteResponseInfo> m_tqConfirmationsTable = new Hashtable<String, DlQuoteResponseInfo>();

	private static DlTimeQuoteListener m_dispatchListener = new DlTimeQuoteListener();

	private Log m_log = LogUtil.getLog(DispatchListener.class);

	private DlTimeQuoteListener() {
		super();
	}

	/**
	 * @return
	 */
	public static DlTimeQuoteListener getInstance() {
		return m_dispatchListener;
	}

	public void onMessage(Serializable message) {

		if (message == null) {
			m_log.error("[DispatchListener.onMessage] error! messag is null");
			return;
		} else if (message instanceof DlQuoteResponseInfo) {
			DlQuoteResponseInfo orInfo = (DlQuoteResponseInfo) message;
			// There is no id check before storing. A null timequote id makes Hashtable.put throw a
			// NullPointerException.
			putConfirmation(orInfo);
		} else {
			m_log.error("no DlQuoteResponseInfo");
		}

	}

	/**
	 * @param tq_id
	 * @return
	 */
	public static boolean isOrderResponseInfo(String tq_id) {
		return m_tqConfirmationsTable.containsKey(tq_id);
	}

	/**
	 * @param trInfo
	 */
	private static void putConfirmation(DlQuoteResponseInfo trInfo) {
		synchronized (m_tqConfirmationsTable) {
			// A newer response with the same id replaces one that has not yet been collected.
			m_tqConfirmationsTable.put(trInfo.getTimequoteId(), trInfo);
		}
	}

	/**
	 * @param tq_id
	 * @return
	 */
	public static DlQuoteResponseInfo getConfirmation(String tq_id) {
		DlQuoteResponseInfo trInfo;

		// get and remove run under one lock, so each response is handed out once. Later calls for
		// that id return null.
		synchronized (m_tqConfirmationsTable) {
			trInfo = m_tqConfirmationsTable.get(tq_id);
			m_tqConfirmationsTable.remove(tq_id);
		}

		return trInfo;
	}

	/**
	 * @return
	 */
	public static Hashtable getAllConfirmation() {
		// Returns the live table, not a copy.
		return m_tqConfirmationsTable;
	}
}
