/*
 * Stores order responses that arrive through the SimpleCallback hook in one class-wide table keyed
 * by order id, where they wait until a caller claims them. onMessage adds each OrderResponseInfo,
 * isOrderResponseInfo tests for an id, and getConfirmation returns the entry and deletes it.
 */
package cn.mitavo.jhf.core.service.dispatch.listener;

import cn.mitavo.jhf.core.jms.SimpleCallback;
import cn.mitavo.jhf.core.jms.bean.OrderResponseInfo;
import cn.mitavo.jhf.core.util.LogUtil;

import java.io.Serializable;
import java.util.Hashtable;

import org.apache.commons.logging.Log;

public class DispatchListener implements SimpleCallback {
	private static Hashtable<String, OrderResponseInfo> m_tqConfirmationsTable;

	static{
		m_tqConfirmationsTable = new Hashtable<String, OrderResponseInfo>();
	}
	
	private static DispatchListener m_dispatchListener;

	static {
		m_dispatchListener = new DispatchListener();
	}

	private Log m_log = LogUtil.getLog(DispatchListener.class);

	private DispatchListener() {
	}

	public static DispatchListener getInstance() {
		return m_dispatchListener;
	}

	public void onMessage(Serializable message) {
		m_log.info("Receive Info For RealTime !!!");
		// Null messages and messages of any other type are logged and dropped, and nothing is
		// stored for them.
		if(message == null){
			m_log.error("[DispatchListener.onMessage] error! messag is null");
			return ;
		}
		m_log.info("Receive message !!!" + message.toString());
		if (message instanceof OrderResponseInfo) {
			OrderResponseInfo orInfo = (OrderResponseInfo) message;
			putConfirmation(orInfo);
		} else {
			m_log.error("no OrderResponseInfo");
		}
	}

	public static boolean isOrderResponseInfo(String order_id) {
		return m_tqConfirmationsTable.containsKey(order_id);
	}

	private static void putConfirmation(OrderResponseInfo orInfo) {
		synchronized (m_tqConfirmationsTable) {
			// A later response with the same order id replaces the earlier one.
			m_tqConfirmationsTable.put(orInfo.getOrderId(), orInfo);
		}
	}

	public static OrderResponseInfo getConfirmation(String order_id) {
		OrderResponseInfo orInfo = null;
		// Get and remove share one lock, so two callers cannot both receive the same response; an
		// unknown id gives null.
		synchronized (m_tqConfirmationsTable) {
			orInfo = m_tqConfirmationsTable.get(order_id);
			m_tqConfirmationsTable.remove(order_id);
		}
		return orInfo;
	}
	
	public static Hashtable getAllConfirmation(){
		 return m_tqConfirmationsTable;
	}
}
