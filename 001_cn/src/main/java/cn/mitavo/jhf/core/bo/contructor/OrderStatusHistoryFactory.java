/*
 * Holds one eagerly created OrderStatusHistoryFactory behind a private constructor and offers
 * nothing besides getInstance.
 */
package cn.mitavo.jhf.core.bo.contructor;

import cn.mitavo.jhf.core.util.LogUtil;

import org.apache.commons.logging.Log;

public class OrderStatusHistoryFactory {
	private static Log m_log 	 = LogUtil.getLog(OrderStatusHistoryFactory.class);
	private static OrderStatusHistoryFactory instance = new OrderStatusHistoryFactory();

	private OrderStatusHistoryFactory() {
		
	}
	
	public static OrderStatusHistoryFactory getInstance(){
		return instance;
	}
}
