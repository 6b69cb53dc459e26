package cn.mitavo.jhf.trader.trader.listener;

import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.contructor.OrderBindInfoFactory;
import cn.mitavo.jhf.core.bo.enums.CustTradeTypeEnum;
import cn.mitavo.jhf.core.bo.enums.CustTraderModeEnum;
import cn.mitavo.jhf.core.bo.enums.ExecutionTypeEnum;
import cn.mitavo.jhf.core.bo.enums.SideEnum;
import cn.mitavo.jhf.core.bo.enums.SuccessFlagEnum;
import cn.mitavo.jhf.core.custtrade.TradeServiceFactory;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.OrderDao;
import cn.mitavo.jhf.core.dao.bean.main.JhfOrderBind;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.jms.SimpleReceiver;
import cn.mitavo.jhf.core.jms.bean.CoverRequestInfo;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfo;
import cn.mitavo.jhf.core.jms.bean.OrderBindInfo;
import cn.mitavo.jhf.core.jms.bean.OrderResponseInfo;
import cn.mitavo.jhf.core.jms.bean.OrderResponseListInfo;
import cn.mitavo.jhf.core.ratecache.RateCacheFactory;
import cn.mitavo.jhf.core.service.CoreService;
import cn.mitavo.jhf.core.service.ServiceFactory;
import cn.mitavo.jhf.core.service.exception.TradeException;
import cn.mitavo.jhf.core.util.LogUtil;
import cn.mitavo.jhf.trader.trader.DefaultOrderService;
import cn.mitavo.jhf.trader.trader.business.ExecWriter;
import cn.mitavo.jhf.trader.trader.exception.ExecWriterException;
import cn.mitavo.jhf.trader.trader.exception.RequestException;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;

/**
 * 
 * @Description: 下单请求消息监听器
 * Takes the OrderBindInfo messages of queue/OrderRequestQueue one at a time: the single orders
 * and batches of the front (instant, real-time, emergency settle, batch real-time), the OPM binds
 * (EXEC_OTHER), the time order binds (TIMEORDER) and the loss cut binds (EXEC_LOSS_CUT). A bind in
 * a stay mode is executed by the house and filled here through ExecWriter; a bind in any other
 * mode is covered first: it goes to the hedger on queue/coverRequestQueue and its fill follows the
 * trade result (TradeResultListener).
 */
public class OrderRequestListener extends Thread {
	// 日志记录器
	private static Log m_log = LogUtil.getLog(OrderRequestListener.class);
	// 默认的下单服务
	private static DefaultOrderService m_defaultOrderService = null;
	// 正常成交
	private static ExecWriter m_execWriter = null;

	private static CoreService m_coreService = null;

	private SimpleReceiver receiver = null;

	private String ordReqThreadNo = null;

	private volatile boolean working = true;

	/**
	 * As in TradeResultListener, every constructor call reassigns the static members shared by all
	 * listener instances.
	 */
	public OrderRequestListener(SimpleReceiver orderReqReceiver, String paraOrdReqThreadNo) throws RequestException {
		try {
			m_defaultOrderService = DefaultOrderService.getInstance();
			m_execWriter = new ExecWriter();
			m_coreService = ServiceFactory.getCoreService();
			receiver = orderReqReceiver;
			ordReqThreadNo = paraOrdReqThreadNo;
		} catch (Exception e) {
			m_log.error("OrderRequestListener initlize Errors: ", e);
			throw new RequestException(e);
		}
	}

	public void run() {
		m_log.info("Trader OrdReq [" + ordReqThreadNo + "] is running...");
		// The flag is checked only between messages.
		while ((true == working)) {
			try {
				// 从接收器中获取消息
				Serializable obj = receiver.getMsg();
				if (null == obj) {
					continue;
				}
				if (!(obj instanceof OrderBindInfo)) {
					m_log.error("==== OrderBindInfo Message From Provider is not instance of OrderBindInfo");
					continue;
				}
				// 下单
				this.mainProcess((OrderBindInfo) obj);
			} catch (Exception dx) {
				// One failing message is logged so the thread keeps consuming the next ones.
				m_log.error("==== Trader Exception ! ", dx);
			}
		}
	}

	/**
	 * 
	 * @Description:下单
	 * @return: void
	 */
	public void mainProcess(OrderBindInfo orderBindInfo) {
		m_log.info(" ordReqThreadNo:[" + this.ordReqThreadNo + "]," + orderBindInfo.toString());
		int type = orderBindInfo.getType();
		try {
			if (type == ExecutionTypeEnum.EXEC_INSTANT_ENUM.getValue()
					|| type == ExecutionTypeEnum.EXEC_REALTIME_ENUM.getValue()
					|| type == ExecutionTypeEnum.EMERGENCY_SETTLE_ENUM.getValue()) {
				this.processOrder(orderBindInfo);
			} else if (type == ExecutionTypeEnum.EXEC_BATCH_REALTIME_ENUM.getValue()) {
				this.processBatchOrder(orderBindInfo);
			} else if (type == ExecutionTypeEnum.EXEC_OTHER_ENUM.getValue()
					|| type == ExecutionTypeEnum.TIMEORDER_ENUM.getValue()
					|| type == ExecutionTypeEnum.EXEC_LOSS_CUT_ENUM.getValue()) {
				this.processBind(orderBindInfo);
			} else {
				m_log.error("should not be here ! executionType:" + type + " ,orderBindId:"
						+ orderBindInfo.getOrderBindId());
			}
		} catch (Exception e) {
			m_log.error("OrderBindInfo onMessage Errors ", e);
		}
	}

	/**
	 * One order of the front, answered by order id on topic/OrderResponseTopic. The front writes
	 * the order but no JHF_ORDER_BIND row, so the row is written here first; a refused order is
	 * failed through it.
	 */
	private void processOrder(OrderBindInfo orderBindInfo) throws Exception {
		OrderResponseInfo orderResponseInfo = new OrderResponseInfo();
		orderResponseInfo.setOrderId(orderBindInfo.getOrderId());
		int errorCode = this.checkRate(orderBindInfo);
		orderResponseInfo.setPriceId(orderBindInfo.getPriceId());
		boolean normalMode = orderBindInfo.getMode() == CustTraderModeEnum.NORMAL_MODE_ENUM.getValue();
		if (!this.createOrderBind(orderBindInfo, 0 == errorCode && normalMode)) {
			orderResponseInfo.setSuccessFlag(false);
			orderResponseInfo.setErrorMsg("FILL ORDER FAILURE!");
			orderResponseInfo.setErrorCode(TradeException.FILL_ORDER_FAILURE);
			this.sendToRtOrder(orderResponseInfo);
			return;
		}
		if (0 != errorCode) {
			m_execWriter.failFillOrder(orderBindInfo.getOrderBindId());
			orderResponseInfo.setSuccessFlag(false);
			orderResponseInfo.setErrorMsg("ORDER REFUSED!");
			orderResponseInfo.setErrorCode(errorCode);
			this.sendToRtOrder(orderResponseInfo);
			return;
		}
		if (!m_coreService.isStayMode(orderBindInfo.getMode())) {
			// 成交结果由对冲服务返回; a request that cannot be sent fails the order
			if (!this.sendToCover(orderBindInfo)) {
				m_execWriter.failFillOrder(orderBindInfo.getOrderBindId());
				orderResponseInfo.setSuccessFlag(false);
				orderResponseInfo.setErrorMsg("FILL ORDER FAILURE!");
				orderResponseInfo.setErrorCode(TradeException.FILL_ORDER_FAILURE);
				this.sendToRtOrder(orderResponseInfo);
			}
			return;
		}
		// 与TradeResultListener相同,直接按照老单处理
		try {
			m_execWriter.doProcess(orderBindInfo, false, null);
			orderResponseInfo.setSuccessFlag(true);
			if (orderBindInfo.getSide() == SideEnum.SIDE_BUY.getValue()) {
				orderResponseInfo.setExecutionPrice(orderBindInfo.getTradeAskPrice());
			} else {
				orderResponseInfo.setExecutionPrice(orderBindInfo.getTradeBidPrice());
			}
		} catch (ExecWriterException e) {
			m_log.error("Error In Send Order Response Message To EXW)", e);
			m_execWriter.failFillOrder(orderBindInfo.getOrderBindId());
			orderResponseInfo.setSuccessFlag(false);
			orderResponseInfo.setErrorMsg("FILL ORDER FAILURE!");
			orderResponseInfo.setErrorCode(TradeException.FILL_ORDER_FAILURE);
		}
		this.sendToRtOrder(orderResponseInfo);
	}

	/**
	 * A batch of the front, answered by bind id on topic/OrderResponseListTopic.
	 */
	private void processBatchOrder(OrderBindInfo orderBindInfo) throws Exception {
		int errorCode = this.checkRate(orderBindInfo);
		boolean toCover = !m_coreService.isStayMode(orderBindInfo.getMode());
		// A cover request that cannot be sent fails the batch.
		if (0 == errorCode && toCover && !this.sendToCover(orderBindInfo)) {
			errorCode = TradeException.FILL_ORDER_FAILURE;
		}
		if (0 != errorCode) {
			m_execWriter.failFillOrder(orderBindInfo.getOrderBindId());
			OrderResponseListInfo lstinfo = new OrderResponseListInfo();
			lstinfo.setOrderBindId(orderBindInfo.getOrderBindId());
			lstinfo.setSuccessFlag(SuccessFlagEnum.ALL_FAILURE_ENUM.getValue());
			lstinfo.setErrorCode(errorCode);
			lstinfo.setErrorMsg("ORDER REFUSED!");
			ArrayList<OrderResponseInfo> responseList = new ArrayList<OrderResponseInfo>();
			OrderResponseInfo response = new OrderResponseInfo();
			response.setPriceId(orderBindInfo.getPriceId());
			responseList.add(response);
			lstinfo.setResponseList(responseList);
			this.sendToRtlistOrder(lstinfo);
			return;
		}
		if (toCover) {
			return;
		}
		this.sendToRtlistOrder(m_execWriter.doBtProcess(orderBindInfo, false, null));
	}

	/**
	 * OPM, time order and loss cut binds: their JHF_ORDER_BIND rows (and the JHF_HEDGE_CUSTTRADE
	 * rows of normal mode) are written by their senders. Time order and loss cut binds carry no
	 * trade price; they are priced here with the current rate. A bind that cannot be executed is
	 * handled as TradeResultListener handles a failed trade result.
	 */
	private void processBind(OrderBindInfo orderBindInfo) throws Exception {
		if (null == orderBindInfo.getTradeAskPrice() && null == orderBindInfo.getTradeBidPrice()) {
			FxSpotRateInfo rate = RateCacheFactory.getRatecache().getFxSpotRate(orderBindInfo.getCurrencyPair());
			if (null == rate || !rate.isTradableFlag()) {
				m_log.error("no tradable rate for " + orderBindInfo.getCurrencyPair() + " ,orderBindId:"
						+ orderBindInfo.getOrderBindId());
				this.failBind(orderBindInfo);
				return;
			}
			orderBindInfo.setTradeAskPrice(rate.getAskRate());
			orderBindInfo.setTradeBidPrice(rate.getBidRate());
			orderBindInfo.setPriceId(rate.getPriceId());
		}
		if (!m_coreService.isStayMode(orderBindInfo.getMode())) {
			if (!this.sendToCover(orderBindInfo)) {
				this.failBind(orderBindInfo);
			}
			return;
		}
		try {
			if (orderBindInfo.getType() == ExecutionTypeEnum.EXEC_LOSS_CUT_ENUM.getValue()) {
				m_execWriter.doProcess(orderBindInfo, false, null);
			} else {
				m_execWriter.doMultiThreadProcess(orderBindInfo, false, null);
			}
		} catch (ExecWriterException e) {
			m_log.error("Error In Send Order Response Message To EXW)", e);
			this.failBind(orderBindInfo);
		}
	}

	/**
	 * Checks a front order against the current rate of the rate cache: 4021 without a rate, 4112
	 * when the rate is not tradable, 4088 when canRateTrade refuses the price (slippage). Binds
	 * with a slippage (instant orders) and emergency settles are price-checked; canRateTrade
	 * moves the bind's trade price and price id to the rate it accepts. Returns 0 when the order
	 * can trade.
	 */
	private int checkRate(OrderBindInfo orderBindInfo) throws Exception {
		FxSpotRateInfo rate = RateCacheFactory.getRatecache().getFxSpotRate(orderBindInfo.getCurrencyPair());
		if (null == rate) {
			m_log.warn("rate price is not correct! " + orderBindInfo.getCurrencyPair());
			return 4021;
		}
		if (!rate.isTradableFlag()) {
			m_log.warn("rate tradebale is false,not trade. " + orderBindInfo.getCurrencyPair());
			return 4112;
		}
		if (null != orderBindInfo.getSlippage()
				|| orderBindInfo.getType() == ExecutionTypeEnum.EMERGENCY_SETTLE_ENUM.getValue()) {
			BigDecimal orderPrice = null;
			BigDecimal newRate = null;
			if (orderBindInfo.getSide() == SideEnum.SIDE_BUY.getValue()) {
				orderPrice = orderBindInfo.getTradeAskPrice();
				newRate = rate.getAskRate();
			} else {
				orderPrice = orderBindInfo.getTradeBidPrice();
				newRate = rate.getBidRate();
			}
			if (!m_coreService.canRateTrade(orderBindInfo, orderPrice, newRate, rate.getPriceId())) {
				m_log.warn("slippage area wrong. orderBindId:" + orderBindInfo.getOrderBindId());
				return 4088;
			}
		}
		return 0;
	}

	/**
	 * Writes the JHF_ORDER_BIND row of a front order unless the bind already has rows, and for
	 * normal mode the order's JHF_HEDGE_CUSTTRADE row, as the other senders of this queue do.
	 */
	private boolean createOrderBind(OrderBindInfo orderBindInfo, boolean withHedgeCusttrade) {
		OrderInfo orderInfo = null;
		try {
			if (withHedgeCusttrade) {
				orderInfo = TradeServiceFactory.DEFAULT.getReadOrderService().obtainOrder(orderBindInfo.getOrderId());
			}
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			OrderDao orderDao = DAOFactory.getOrderDao();
			List<JhfOrderBind> rows = orderDao.getOrderBind(orderBindInfo.getOrderBindId());
			if (null == rows || rows.size() == 0) {
				orderDao.createOrderBind(OrderBindInfoFactory.getInstance().createJhfOrderBind(orderBindInfo));
			}
			if (withHedgeCusttrade) {
				orderDao.createHedgeCusttrade(BigDecimal.valueOf(CustTradeTypeEnum.CUST_NORMAL_ORDER_ENUM.getValue()),
						orderInfo, null);
			}
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
			return true;
		} catch (Exception e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			m_log.error("createOrderBind Errors, orderBindId:" + orderBindInfo.getOrderBindId(), e);
			return false;
		}
	}

	/**
	 * 
	 * @Description: OPM、时间单返回WORKING，损切交给对冲服务(同TradeResultListener的失败处理)
	 * @return: void
	 */
	private void failBind(OrderBindInfo orderBindInfo) throws Exception {
		if (orderBindInfo.getType() == ExecutionTypeEnum.EXEC_LOSS_CUT_ENUM.getValue()) {
			this.sendToCover(orderBindInfo);
		} else {
			m_execWriter.reverseFillOrder(orderBindInfo.getOrderBindId());
		}
	}

	/**
	 * 
	 * @Description:发送消息到下单服务
	 * @return: void
	 */
	private void sendToRtOrder(OrderResponseInfo orderResponseInfo) {
		// Send errors are logged and swallowed, as in TradeResultListener.
		try {
			m_log.info("Send To Tomcat Start:");
			m_defaultOrderService.getRealTimeSender().sendMessage(orderResponseInfo);
			m_log.info("Send To Tomcat End:" + orderResponseInfo.toString());
		} catch (Exception e) {
			m_log.error("Send OrderResponseInfo To Tomcat Errors", e);
		}
	}

	/**
	 * 
	 * @Description:批量下单结果发送到下单服务
	 * @return: void
	 */
	private void sendToRtlistOrder(OrderResponseListInfo JmsInfo) {
		try {
			m_log.info("Send To Tomcat Start:");
			m_defaultOrderService.getBtRealTimeSender().sendMessage(JmsInfo);
			m_log.info("Send To Tomcat End:" + JmsInfo.toString());
		} catch (Exception e) {
			m_log.error("Send OrderResponseListInfo To Tomcat Errors", e);
		}
	}

	/**
	 * 
	 * @Description:发送消息到对冲服务
	 * @return: whether the request was sent
	 */
	private boolean sendToCover(OrderBindInfo orderBindInfo) {
		try {
			m_log.info("OrderRequestListener Send To hedger Start:");
			CoverRequestInfo coverRequestInfo = new CoverRequestInfo();
			coverRequestInfo.setCurrencyPair(orderBindInfo.getCurrencyPair());
			coverRequestInfo.setSide(orderBindInfo.getSide());
			coverRequestInfo.setAmount(orderBindInfo.getAmount());
			coverRequestInfo.setTradeAskPrice(orderBindInfo.getTradeAskPrice());
			coverRequestInfo.setTradeBidPrice(orderBindInfo.getTradeBidPrice());
			coverRequestInfo.setOrderBindId(orderBindInfo.getOrderBindId());
			coverRequestInfo.setExectionType(orderBindInfo.getType());
			coverRequestInfo.setOrderId(orderBindInfo.getOrderId());
			coverRequestInfo.setPriceId(orderBindInfo.getPriceId());
			coverRequestInfo.setMode(orderBindInfo.getMode());
			coverRequestInfo.setLimitOrderMap(orderBindInfo.getLimitOrderMap());
			coverRequestInfo.setStopOrderFlag(orderBindInfo.getStopOrderFlag());
			coverRequestInfo.setMarketOpenPrice(orderBindInfo.isMarketOpenPrice());
			m_defaultOrderService.getToCoverSender().sendMessage(coverRequestInfo);
			m_log.info(" send to hedger : coverRequestInfo  = " + coverRequestInfo.toString());
			return true;
		} catch (Exception e) {
			m_log.error("Send hedger Errors", e);
			return false;
		}
	}

	/**
	 * @return the ordReqThreadNo
	 */
	public String getOrdReqThreadNo() {
		return ordReqThreadNo;
	}

	/**
	 * @param working
	 *            the working to set
	 */
	public void setWorking(boolean working) {
		// The run loop reads this only between messages.
		this.working = working;
	}

}
