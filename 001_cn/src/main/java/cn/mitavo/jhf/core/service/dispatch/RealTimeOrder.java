/*
 * Sends instant FX orders over JMS and waits for the reply by polling a listener. doRealTimeOrder
 * validates one OrderInfo, copies it into an OrderBindInfo, sets the price by side along with
 * slippage and trade mode, and sends it. It then checks DispatchListener every 300 ms until a
 * response for the order id appears or a configured limit passes. Results are written back into
 * the OrderInfo, and refusals become TradeExceptions by error code. doOrders merges a batch into
 * one message with the summed amount, waits on RealTimeSListener by orderBindId and returns the
 * reply list. Each database read runs in its own MAIN transaction.
 */
package cn.mitavo.jhf.core.service.dispatch;

import cn.mitavo.jhf.core.bo.bean.InstantsOrderModeInfo;
import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.enums.CustExecutionTypeEnum;
import cn.mitavo.jhf.core.bo.enums.ExecutionTypeEnum;
import cn.mitavo.jhf.core.bo.enums.OrderRouteEnum;
import cn.mitavo.jhf.core.bo.enums.SideEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.dao.ConfigDao;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.bean.main.JhfCurrencyPair;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.jms.SimpleReceiver;
import cn.mitavo.jhf.core.jms.SimpleSender;
import cn.mitavo.jhf.core.jms.bean.OrderBindInfo;
import cn.mitavo.jhf.core.jms.bean.OrderResponseInfo;
import cn.mitavo.jhf.core.jms.bean.OrderResponseListInfo;
import cn.mitavo.jhf.core.jms.exception.JMSException;
import cn.mitavo.jhf.core.service.ServiceFactory;
import cn.mitavo.jhf.core.service.dispatch.listener.DispatchListener;
import cn.mitavo.jhf.core.service.dispatch.listener.RealTimeSListener;
import cn.mitavo.jhf.core.service.exception.TradeException;
import cn.mitavo.jhf.core.util.LogUtil;

import java.math.BigDecimal;
import java.util.Calendar;

import org.apache.commons.logging.Log;

/**
 * Function : 即时外汇买卖 (RealTime Order)
 * 
 */
public class RealTimeOrder {
	private Log m_log = LogUtil.getLog(RealTimeOrder.class);

	/**
	 * Returns nothing on success; the reply's priceId and executionPrice are written into
	 * order_info. Rejections, timeouts and send failures surface as TradeException, and all
	 * validation happens before anything is sent.
	 */
	public void doRealTimeOrder(OrderInfo order_info, SimpleSender msg_sender,
			SimpleReceiver receiver) throws TradeException {
		OrderResponseInfo orderResponseInfo = null;
		if (order_info.getOrderId() == null) {
			m_log.error("Invalid RealTime order. OrderId is null.");
			throw new TradeException(TradeException.EXCEPTION_ERROR,
					"Invalid RealTime order. OrderId is null.");
		}
		// Only the buy and sell values pass, so the price assignment below always sets exactly one
		// of ask or bid.
		if ((order_info.getSide() != SideEnum.SIDE_BUY.getValue())
				&& (order_info.getSide() != SideEnum.SIDE_SELL.getValue())) {
			m_log
					.error("Invalid RealTime order. Element of buy/sell is invalid value("
							+ order_info.getSide() + ").");
			throw new TradeException(TradeException.EXCEPTION_ERROR,
					"Invalid value at TimeQuote order.");
		}
		// Only null is rejected; an empty pair string gets through to the lookups below.
		if (order_info.getCurrencyPair() == null) {
			m_log
					.error("Invalid RealTime order. Element of currency pair is different from RealTime request(order="
							+ order_info.getCurrencyPair() + ").");
			throw new TradeException(TradeException.EXCEPTION_ERROR,
					"Invalid value at RealTime order.");
		}
		// 构造realTime询价单
		OrderBindInfo ds_order = new OrderBindInfo();

		ds_order.setPriceId(order_info.getPriceId());
		ds_order.setProductId(order_info.getProductId());
		ds_order.setOrderBindId(order_info.getOrderBindId());
		ds_order.setOrderId(order_info.getOrderId());
		ds_order.setCustomerId(order_info.getCustomerId());
		ds_order.setTradeId(order_info.getTradeID());
		ds_order.setTimequoteId(order_info.getTimequoteId());
		ds_order.setCurrencyPair(order_info.getCurrencyPair());
		ds_order.setAmount(order_info.getOrderAmount());
		ds_order.setType(order_info.getExecutionType());
		ds_order.setSide(order_info.getSide());
		// The price is checked after the fields above are copied but before anything is sent, so a
		// null price aborts with no message going out. A buy fills the ask side and a sell fills
		// the bid side.
		if (order_info.getOrderPrice() == null) {
			m_log
					.error("[DispatchService:RealTimeOrder.doRealTimeOrder] orderPrice is null");
			throw new TradeException(TradeException.EXCEPTION_ERROR, "orderPrice is null");
		} else if (order_info.getSide() == SideEnum.SIDE_BUY.getValue())
			ds_order.setTradeAskPrice(order_info.getOrderPrice());
		else if (order_info.getSide() == SideEnum.SIDE_SELL.getValue()) {
			ds_order.setTradeBidPrice(order_info.getOrderPrice());
		}

		// set the mobile order information
		if (order_info.getOrderRoute() == OrderRouteEnum.ORDER_ROUTE_MOBILE_ENUM.getValue())
			ds_order.setMobileFlag(true);
		else
			ds_order.setMobileFlag(false);

		// 处理滑点数据及其相关信息
		if (order_info.getExecutionType() == ExecutionTypeEnum.EXEC_INSTANT_ENUM
				.getValue()) {
			ds_order.setSlippage(dealSlippage(order_info.getSlippage(),
					order_info.getCurrencyPair()));
		} else
			ds_order.setSlippage(null);
		// The returned mode and black-order flag travel with the message; orderModeCheck wraps any
		// failure, so the order is not sent if the mode cannot be decided.
		InstantsOrderModeInfo info = orderModeCheck(order_info.getCustomerId(),
				order_info.getCurrencyPair(), order_info.getSide(), order_info
						.getExecutionType(), order_info.getOrderAmount(),
				order_info.getOrderId());
		ds_order.setMode(info.getMode());
		ds_order.setBlackOrder(info.isBlackOrder());
		// 如果是紧急平仓交易,将type设为紧急平仓类型
		if ((order_info.getCustExecutionType() != null)
				&& (order_info.getCustExecutionType().intValue() == CustExecutionTypeEnum.URGENCY_SETTLE_ENUM
						.getValue()))
			ds_order.setType(ExecutionTypeEnum.EMERGENCY_SETTLE_ENUM.getValue());

		// The callback is registered before sending, so a reply that arrives right after the send
		// already has a handler.
		receiver.addCallback(DispatchListener.getInstance());

		// The limit is compared against millisecond clock differences below, so the configured
		// value is in milliseconds; it is parsed with Integer.valueOf and must fit in an int.
		long tomcat_tq_expier_times;
		// get timeout condition
		try {
			// Any failure here, including a missing or non-numeric value that makes
			// Integer.valueOf throw, rolls back and is reported as DAO_EXCEPTION_ERROR before the
			// order is sent.
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			ConfigDao config = DAOFactory.getConfigDao();
			String time = config.getOrderOutTime("REALTIME", "realTimeOut");
			tomcat_tq_expier_times = Integer.valueOf(time).longValue();
			m_log.debug("real time OutTime==" + tomcat_tq_expier_times);
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (Exception e1) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			m_log
					.error("[DispatchService:RealTimeOrder.doRealTimeOrder]get timeout error!");
			throw new TradeException(TradeException.DAO_EXCEPTION_ERROR, "get timeout error!");
		}

		// 发送实时询价
		try {
			// A JMS failure is wrapped as EXCEPTION_ERROR; after a successful send, failures come
			// from the wait or from the reply's content.
			msg_sender.sendMessage(ds_order);
			m_log.info(ds_order);
		} catch (JMSException e) {
			throw new TradeException(TradeException.EXCEPTION_ERROR, e);
		}

		// Polling sleeps before each check, so there is always at least one 300 ms wait, and the
		// last check can come up to one interval past the limit. Example: a limit of 1000 gives
		// checks near 300, 600, 900 and 1200 ms, and the loop then ends because 1200 > 1000.
		long lBegin = Calendar.getInstance().getTimeInMillis();
		long lEnd;
		// True means a response for the order id was seen, not that the wait timed out.
		boolean timeout_flag = false;
		do {
			try {
				Thread.sleep(300L);
			} catch (InterruptedException e) {
				throw new TradeException(TradeException.EXCEPTION_ERROR, e);
			}

			if (DispatchListener.isOrderResponseInfo(order_info.getOrderId())) {
				timeout_flag = true;
				m_log.info("timeout_flag1 = " + timeout_flag);
				break;
			}

			lEnd = Calendar.getInstance().getTimeInMillis();
		} while (lEnd - lBegin <= tomcat_tq_expier_times);
		m_log.info("timeout_flag2 = " + timeout_flag);
		if (!timeout_flag) {
			m_log.error("RealTime Order is time out.");
			throw new TradeException(TradeException.MARKET_ORDER_TIME_ERROR,
					"RealTime Order is time out.");
		}
		// A null confirmation after the presence check also clears the priceId in order_info
		// before throwing.
		orderResponseInfo = DispatchListener.getConfirmation(order_info
				.getOrderId());
		if (orderResponseInfo == null) {
			m_log.error("RealTime Order is time out or data lost.");
			order_info.setPriceId(null);
			throw new TradeException(
					"RealTime Order is time out or data lost.");
		}
		// These fields are copied before the success check, so callers holding order_info see the
		// reply's price id and execution price even when a refusal is thrown below.
		order_info.setPriceId(orderResponseInfo.getPriceId());
		order_info.setExecutionPrice(orderResponseInfo.getExecutionPrice());
		m_log.info("[RealTimeOrder#doRealTimeOrder]get trade priceId="
				+ order_info.getPriceId());
		// Four known error codes are rethrown with the same code, and any other failure code
		// becomes ORDER_EXCEPTION_ERROR.
		if (!orderResponseInfo.isSuccessFlag()) {
			if (orderResponseInfo.getErrorCode() == TradeException.ORDER_RATE_TRABLE_FALSE) {
				m_log
						.warn("rate tradebale is false,not trade.取得的汇率tradebale为false,不可以交易");
				throw new TradeException(
						TradeException.ORDER_RATE_TRABLE_FALSE,
						"rate tradebale is false,not trade.");
			} else if (orderResponseInfo.getErrorCode() == TradeException.REALTIME_SLIPPAGE_ERROR) {
				m_log.warn("slippage area wrong.");
				throw new TradeException(TradeException.REALTIME_SLIPPAGE_ERROR,
						"slippage area wrong!");
			} else if (orderResponseInfo.getErrorCode() == TradeException.FILL_ORDER_FAILURE) {
				m_log.warn("trade loss!");
				throw new TradeException(TradeException.FILL_ORDER_FAILURE,
						"trade loss!");
			} else if (orderResponseInfo.getErrorCode() == TradeException.ORDER_RATE_DISADVANTAGE_ERROR) {
				m_log.warn("rate price is not correct!");
				throw new TradeException(TradeException.ORDER_RATE_DISADVANTAGE_ERROR,
						"rate price is not correct!");
			}
			m_log.warn("RealTime order is refused");
			throw new TradeException(TradeException.ORDER_EXCEPTION_ERROR,
					"RealTime order is refused");
		}
	}

	// 分批读价发单
	public OrderResponseListInfo doOrders(OrderInfo[] orderArray,
			SimpleSender msg_sender, SimpleReceiver receiver)
			throws TradeException {
		// Null or empty input returns null without sending anything or touching the database.
		if ((orderArray == null) || (orderArray.length == 0))
			return null;
		OrderInfo order_info = null;
		OrderResponseListInfo orList = null;
		OrderBindInfo orderBindInfo = new OrderBindInfo();
		java.math.BigDecimal amountSum = BigDecimal.valueOf(0L);
		java.math.BigDecimal priceSum = BigDecimal.valueOf(0L);
		// After this loop order_info holds the last element, and every field except the amount is
		// taken from it. Example: amounts 1000 and 2500 give one message for 3500 at the last
		// order's price. A null amount makes BigDecimal.add throw NullPointerException.
		for (int i = 0; i < orderArray.length; i++) {
			order_info = orderArray[i];
			amountSum = amountSum.add(order_info.getOrderAmount());
		}
		orderBindInfo.setAmount(amountSum);
		if (order_info.getOrderPrice() == null) {
			m_log
					.error("[DispatchService:RealTimeOrder.OrderResponseListInfo] orderPrice is null");
			throw new TradeException(TradeException.EXCEPTION_ERROR, "orderPrice is null");
		} else if (order_info.getSide() == SideEnum.SIDE_BUY.getValue())
			orderBindInfo.setTradeAskPrice(order_info.getOrderPrice());
		else if (order_info.getSide() == SideEnum.SIDE_SELL.getValue()) {
			orderBindInfo.setTradeBidPrice(order_info.getOrderPrice());
		}
		m_log.debug("amountSum=" + amountSum + ",priceSum=" + priceSum);
		orderBindInfo.setPriceId(order_info.getPriceId());
		orderBindInfo.setProductId(order_info.getProductId());
		orderBindInfo.setOrderBindId(order_info.getOrderBindId());
		// The message stands for several orders, so no single order, trade or time-quote id is
		// sent; the reply is matched by orderBindId below.
		orderBindInfo.setOrderId(null);
		orderBindInfo.setCustomerId(order_info.getCustomerId());
		orderBindInfo.setTradeId(null);
		orderBindInfo.setTimequoteId(null);
		orderBindInfo.setCurrencyPair(order_info.getCurrencyPair());
		// The type is fixed to batch realtime, while the slippage below is still decided by the
		// last order's own execution type.
		orderBindInfo.setType(ExecutionTypeEnum.EXEC_BATCH_REALTIME_ENUM
				.getValue());
		orderBindInfo.setSide(order_info.getSide());
		// set the mobile order information
		if (order_info.getOrderRoute() == OrderRouteEnum.ORDER_ROUTE_MOBILE_ENUM.getValue())
			orderBindInfo.setMobileFlag(true);
		else
			orderBindInfo.setMobileFlag(false);

		if (order_info.getExecutionType() == ExecutionTypeEnum.EXEC_INSTANT_ENUM
				.getValue())
			orderBindInfo.setSlippage(dealSlippage(order_info.getSlippage(),
					order_info.getCurrencyPair()));
		else
			orderBindInfo.setSlippage(null);

		m_log.debug("priceId=" + orderBindInfo.getPriceId() + "CurrencyPair="
				+ orderBindInfo.getCurrencyPair());

		// The mode check sees the last order's amount and id, not amountSum.
		InstantsOrderModeInfo info = orderModeCheck(order_info.getCustomerId(),
				order_info.getCurrencyPair(), order_info.getSide(), order_info
						.getExecutionType(), order_info.getOrderAmount(),
				order_info.getOrderId());
		orderBindInfo.setMode(info.getMode());
		orderBindInfo.setBlackOrder(info.isBlackOrder());
		// This listener differs from the single-order path, and replies are looked up through it
		// by orderBindId below.
		receiver.addCallback(RealTimeSListener.getInstance());

		long tomcat_tq_expier_times;
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			ConfigDao config = DAOFactory.getConfigDao();
			// Uses the sRealTimeOut key; a read failure here is reported as 4090.
			String time = config.getOrderOutTime("REALTIME", "sRealTimeOut");
			tomcat_tq_expier_times = Integer.valueOf(time).longValue();
			m_log.debug("OutTime==" + tomcat_tq_expier_times);
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (Exception e1) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			m_log
					.error("[DispatchService:RealTimeOrder.doRealTimeOrder]get timeout error!");
			throw new TradeException(TradeException.DAO_EXCEPTION_ERROR, "get timeout error!");
		}
		try {
			msg_sender.sendMessage(orderBindInfo);
			m_log.info(orderBindInfo);
		} catch (JMSException e) {
			throw new TradeException(TradeException.EXCEPTION_ERROR, e);
		}
		// This is the same 300 ms poll and limit rule as in doRealTimeOrder, using the
		// sRealTimeOut value.
		long lBegin = Calendar.getInstance().getTimeInMillis();
		boolean timeout_flag = false;
		long lEnd;
		do {
			try {
				Thread.sleep(300L);
			} catch (InterruptedException e) {
				throw new TradeException(TradeException.EXCEPTION_ERROR, e);
			}
			if (RealTimeSListener.isOrderResponseInfos(order_info
					.getOrderBindId())) {
				timeout_flag = true;
				m_log.info("timeout_flag1 = " + timeout_flag);
				break;
			}
			lEnd = Calendar.getInstance().getTimeInMillis();
		} while (lEnd - lBegin <= tomcat_tq_expier_times);
		m_log.info("timeout_flag2 = " + timeout_flag);
		if (!timeout_flag) {
			m_log.error("RealTime Order is time out.");
			throw new TradeException(TradeException.MARKET_ORDER_TIME_ERROR,
					"RealTime Order is time out.");
		}
		// The list is returned as received; unlike the single-order path, no success flag or error
		// code is checked here.
		orList = RealTimeSListener.getConfirmations(order_info
				.getOrderBindId());
		m_log.info(orList);
		if (orList == null) {
			m_log.error("RealTime Order is time out or data lost.");
			throw new TradeException(
					"RealTime Order is time out or data lost.");
		}
		return orList;
	}

	/**
	 * 负责处理滑点数据的转换
	 * 
	 * @param slippage
	 * @param currencyPair
	 * @return
	 */
	private BigDecimal dealSlippage(BigDecimal slippage, String currencyPair) {
		JhfCurrencyPair jhfCurrencyPair = null;

		// Lookup errors of either kind are logged and swallowed, leaving the pair null, so the
		// order still goes out with zero slippage.
		try {
			ConfigDao configDao = DAOFactory.getConfigDao();
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			jhfCurrencyPair = configDao.obtainJhfCurrencyPair(currencyPair);
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (DaoException e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			m_log
					.error("occued an error,when finding the jhfCurrencyPair according the currencyPair: "
							+ currencyPair + e);
		} catch (Exception e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			m_log
					.error("occued an error,when finding the jhfCurrencyPair according the currencyPair: "
							+ currencyPair + e);
		}
		// A null slippage and a failed lookup both yield zero.
		if ((slippage != null) && (jhfCurrencyPair != null)) {
			int precision = jhfCurrencyPair.getCurrencyDecimal().intValue();
			BigDecimal newSlippage = slippage.divide(new BigDecimal("10")
					.pow(precision));
			return newSlippage;
		}
		return new BigDecimal("0");
	}

	/**
	 * Asks the core service for the instant-order trade mode and wraps any exception as a
	 * TradeException with EXCEPTION_ERROR.
	 */
	private InstantsOrderModeInfo orderModeCheck(String customerId,
			String currencyPair, int side, int executionType, BigDecimal amount,
			String orderId) throws TradeException {
		m_log.info("DispatchService:RealTimeOrder#orderModeCheck] currencyPair="
				+ currencyPair + ",side=" + side);
		InstantsOrderModeInfo info;
		try {
			info = ServiceFactory.getCoreService()
					.getTradeModeForInstantsOrder(customerId, currencyPair,
							side, ExecutionTypeEnum.EXEC_INSTANT_ENUM
									.getValue(), amount, orderId);
		} catch (Exception e) {
			m_log.error("[RealTimeOrder#orderModeCheck]orderModeCheck error!");
			throw new TradeException(TradeException.EXCEPTION_ERROR, e);
		}
		m_log
				.info("DispatchService: before customerTradeModeCheckOut()  m_iMode="
						+ info);
		return info;
	}

}
