/*
 * Keeps batches of order responses, each an OrderResponseListInfo, in one class-wide table keyed
 * by order bind id. Batches come in through onMessage, isOrderResponseInfos reports whether a bind
 * id has arrived, and getConfirmations removes and returns it.
 */
package cn.mitavo.jhf.core.service.dispatch.listener;

import cn.mitavo.jhf.core.jms.SimpleCallback;
import cn.mitavo.jhf.core.jms.bean.OrderResponseListInfo;
import cn.mitavo.jhf.core.util.LogUtil;

import java.io.Serializable;
import java.util.Hashtable;

import org.apache.commons.logging.Log;

public class RealTimeSListener implements SimpleCallback {
	private static Hashtable<String, OrderResponseListInfo> m_tqsConfirmationsTable;

	static{
		m_tqsConfirmationsTable = new Hashtable<String, OrderResponseListInfo>();
	}
	
	private static RealTimeSListener m_realtimeslistener;

	static {
		// The instance is created once when the class loads, and the private constructor stops any
		// other from being made.
		m_realtimeslistener = new RealTimeSListener();
	}

	private Log m_log = LogUtil.getLog(RealTimeSListener.class);

	private RealTimeSListener() {
	}

	public static RealTimeSListener getInstance() {
		return m_realtimeslistener;
	}

	public void onMessage(Serializable message) {
		m_log.info("Receive Info For SRealTime !!!");
		// A null message, or one that is not an OrderResponseListInfo, is only logged.
		if(message == null){
			m_log.error("[RealTimeSListener.onMessage] error! messag is null");
			return ;
		}
		m_log.info("Receive message !!!" + message.toString());
		if (message instanceof OrderResponseListInfo) {
			OrderResponseListInfo orListInfo = (OrderResponseListInfo) message;
			putConfirmations(orListInfo);
		} else {
			m_log.error("no OrderResponseListInfo");
		}
	}

	public static boolean isOrderResponseInfos(String order_bind_id) {
		return m_tqsConfirmationsTable.containsKey(order_bind_id);
	}

	private static void putConfirmations(OrderResponseListInfo orListInfo) {
		synchronized (m_tqsConfirmationsTable) {
			// A later batch with the same bind id overwrites the earlier one.
			m_tqsConfirmationsTable.put(orListInfo.getOrderBindId(), orListInfo);
		}
	}

	public static OrderResponseListInfo getConfirmations(String order_bind_id) {
		OrderResponseListInfo orListInfo = null;
		// Lookup and removal run under the same lock, so each batch is handed out at most once; a
		// missing bind id returns null.
		synchronized (m_tqsConfirmationsTable) {
			orListInfo = m_tqsConfirmationsTable.get(order_bind_id);
			m_tqsConfirmationsTable.remove(order_bind_id);
		}
		return orListInfo;
	}
	
	public static Hashtable getAllConfirmations(){
		 return m_tqsConfirmationsTable;
	}
}
