/*
 * Loads the pending time orders from the TimeOrderService singleton, groups them by currency pair
 * and then by side in a two-level map, and hands that map back to the service for handling. start
 * runs one such pass, and shutdown closes the service's sender.
 */
package cn.mitavo.jhf.trader.ewp.to.business;

import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrder;
import cn.mitavo.jhf.core.util.HashHashMap;

import java.math.BigDecimal;
import java.util.List;

/**
 * 
 * 该类为TOS(timeOrderService)服务器的主处理类
 * 
 */
public class TosProcessor {
	
	private TimeOrderService tos = TimeOrderService.getInstance();

	private static TosProcessor instance = new TosProcessor();
	
	private TosProcessor() {
		
	}
	
	public static TosProcessor getInstance() {
		return instance;
	}
	public void start() {
		tosHandler();
	}
	public void shutdown() {
		tos.closeSender();
	}
	public void tosHandler() {
		tos = TimeOrderService.getInstance();
		List<JhfAliveOrder> lst = tos.getTimeOrders();
		// A null list means there is nothing to process, so the service's handler is never
		// invoked.
		if (lst == null) {
			return;
		}
		HashHashMap<String, BigDecimal, JhfAliveOrder> hhmap = new HashHashMap<String, BigDecimal, JhfAliveOrder>();
		for (JhfAliveOrder order : lst) {
			hhmap.add(order.getCurrencyPair(), order.getSide(), order);
		}
		tos.timeOrderHandler(hhmap);
	}
	
	public static void main(String[] args) {
		TosProcessor tos = new TosProcessor();
		tos.tosHandler();
	}	
	
}
