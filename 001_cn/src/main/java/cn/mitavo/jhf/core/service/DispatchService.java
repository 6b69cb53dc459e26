/*
 * Gates order placement on market hours: both public methods ask CoreService whether the market is
 * open and only then hand the orders, sender and receiver to a new RealTimeOrder, one method for a
 * single order and one for a batch that returns the responses.
 */
package cn.mitavo.jhf.core.service;

import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.jms.SimpleReceiver;
import cn.mitavo.jhf.core.jms.SimpleSender;
import cn.mitavo.jhf.core.jms.bean.OrderResponseListInfo;
import cn.mitavo.jhf.core.service.dispatch.RealTimeOrder;
import cn.mitavo.jhf.core.service.exception.CoreException;
import cn.mitavo.jhf.core.service.exception.TradeException;
import cn.mitavo.jhf.core.util.LogUtil;

import org.apache.commons.logging.Log;

public class DispatchService {
	private CoreService coreService = null;

	private Log m_log = null;

	public DispatchService()

	{
		// Taken from ServiceFactory once per instance and reused by both methods.
		coreService = ServiceFactory.getCoreService();

		m_log = LogUtil.getLog(DispatchService.class);
	}

	/**
	 * orderCustomerTimeQuote
	 * 
	 * @param order_info
	 * @param msg_sender
	 * @param receiver
	 * 
	 * @throws TradeException
	 */
	public void orderCustomerTimeQuote(OrderInfo order_info, SimpleSender msg_sender, SimpleReceiver receiver) throws TradeException {

		boolean marketOpen = false;

		try {
			// A failed open check is reported as EXCEPTION_ERROR with the cause attached, distinct
			// from the MARKET_STOP_ERROR thrown when the market is simply closed.
			marketOpen = coreService.isMarketOpen();
		} catch (CoreException e) {
			marketOpen = false;
			throw new TradeException(TradeException.EXCEPTION_ERROR, e);
		}

		if (!marketOpen) {
			m_log.error("Market is closed,so can not order.");

			throw new TradeException(TradeException.MARKET_STOP_ERROR, "Market is closed,so can not order.");
		}

		// A fresh RealTimeOrder per call, so no order state carries over between calls.
		RealTimeOrder tq_order = new RealTimeOrder();

		try {

			tq_order.doRealTimeOrder(order_info, msg_sender, receiver);

		} catch (TradeException e) {
			throw e;
		}

	}

	/**
	 * settleSumRealTimeOrder
	 * 
	 * @param orderArray
	 * @param msg_sender
	 * @param receiver
	 * @return OrderResponseListInfo
	 * @throws TradeException
	 */
	public OrderResponseListInfo settleSumRealTimeOrder(OrderInfo[] orderArray, SimpleSender msg_sender, SimpleReceiver receiver) throws TradeException {
		OrderResponseListInfo orderInfoList = null;

		boolean marketOpen = false;

		try {
			marketOpen = coreService.isMarketOpen();
		} catch (CoreException e) {
			marketOpen = false;
			throw new TradeException(TradeException.EXCEPTION_ERROR, e);
		}

		if (!marketOpen) {
			m_log.error("Market is closed,so can not order.");

			throw new TradeException(TradeException.MARKET_STOP_ERROR, "Market is closed,so can not order.");
		}

		RealTimeOrder tq_order = new RealTimeOrder();

		try {
			// Returns whatever RealTimeOrder produces for the whole array; nothing is sent when
			// the market is closed.
			orderInfoList = tq_order.doOrders(orderArray, msg_sender, receiver);

		} catch (TradeException e) {
			throw e;
		}
		return orderInfoList;
	}

}
