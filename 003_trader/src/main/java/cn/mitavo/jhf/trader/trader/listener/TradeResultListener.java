/*
 * Consumes trade-result messages on its own thread and turns each into follow-up work: failed
 * fills are reversed, reported back or sent to hedging, and successful fills are written through
 * ExecWriter and, for some execution types, reported to the order service. run pulls messages from
 * the receiver and passes each TradeResultInfo to mainProcess, which branches first on the success
 * flag and then on the execution type. The ExecWriter and DefaultOrderService references are
 * static, so every listener instance shares them, and each constructor call replaces the shared
 * ExecWriter. The loop continues until setWorking(false) clears the volatile flag.
 */
package cn.mitavo.jhf.trader.trader.listener;

import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.CustTraderModeEnum;
import cn.mitavo.jhf.core.bo.enums.ExecutionTypeEnum;
import cn.mitavo.jhf.core.bo.enums.SideEnum;
import cn.mitavo.jhf.core.bo.enums.SuccessFlagEnum;
import cn.mitavo.jhf.core.jms.SimpleReceiver;
import cn.mitavo.jhf.core.jms.bean.CoverRequestInfo;
import cn.mitavo.jhf.core.jms.bean.OrderBindInfo;
import cn.mitavo.jhf.core.jms.bean.OrderResponseInfo;
import cn.mitavo.jhf.core.jms.bean.OrderResponseListInfo;
import cn.mitavo.jhf.core.jms.bean.TradeResultInfo;
import cn.mitavo.jhf.core.service.exception.TradeException;
import cn.mitavo.jhf.core.util.LogUtil;
import cn.mitavo.jhf.trader.trader.DefaultOrderService;
import cn.mitavo.jhf.trader.trader.business.ExecWriter;
import cn.mitavo.jhf.trader.trader.exception.ExecWriterException;
import cn.mitavo.jhf.trader.trader.exception.TradeResultException;

import java.io.Serializable;
import java.util.ArrayList;

import org.apache.commons.logging.Log;

/**
 * 
 * @Description: 平台成交结果结果消息监听器
 */
public class TradeResultListener extends Thread {
	// 日志记录器
	private static Log m_log = LogUtil.getLog(TradeResultListener.class);
	// 默认的下单服务
	private static DefaultOrderService m_defaultOrderService = null;
	// 正常成交
	private static ExecWriter m_execWriter = null;

	/**
	 * Source of incoming messages, supplied by the creator; run reads from it only through getMsg.
	 */
	private SimpleReceiver receiver = null;

	/**
	 * Label used only in log lines to tell parallel listener threads apart.
	 */
	private String tradeResThreadNo = null;

	/**
	 * Volatile so that a setWorking call from another thread is seen by the loop in run without
	 * extra locking.
	 */
	private volatile boolean working = true;

	/**
	 * Any failure while fetching the order service or building the ExecWriter is logged and
	 * rethrown wrapped in TradeResultException, so a listener is never returned half-initialised.
	 */
	public TradeResultListener(SimpleReceiver testReceiver, String paraTradeResThreadNo) throws TradeResultException {
		try {
			m_defaultOrderService = DefaultOrderService.getInstance();
			m_execWriter = new ExecWriter();
			receiver = testReceiver;
			tradeResThreadNo = paraTradeResThreadNo;
		} catch (Exception e) {
			m_log.error("OrderRequestListener initlize Errors: ", e);
			throw new TradeResultException(e);
		}
	}

	/**
	 * The flag is checked before each receive, so clearing it stops the thread only after the
	 * current message has been handled.
	 */
	public void run() {
		m_log.info("Trader TradeRes [" + tradeResThreadNo + "] is running...");
		while ((true == working)) {
			try {
				// 从接收器中获取消息
				Serializable obj = receiver.getMsg();
				// A null receive is skipped and the loop goes straight back to waiting for the
				// next message.
				if (null == obj) {
					continue;
				}
				// Objects of any other type are logged and dropped rather than cast, so a stray
				// message cannot end the loop.
				if (!(obj instanceof TradeResultInfo)) {
					m_log.error("==== TradeResultInfo Message From Provider is not instance of TradeResultInfo");
					continue;
				}
				TradeResultInfo tradeResultInfo = (TradeResultInfo) obj;
				// 成交
				this.mainProcess(tradeResultInfo);
			} catch (Exception dx) {
				// Every exception from one message is caught here, so a single bad trade result
				// cannot stop the listener thread.
				m_log.error("==== Trader Exception ! ", dx);
			}
		}
	}

	/**
	 * 
	 * @Description:成交
	 * @return: void
	 */
	public void mainProcess(TradeResultInfo tradeResultInfo) {
		// Results whose destination flag is not the YES value are logged above and then ignored.
		m_log.info(" tradeResThreadNo:[" + this.tradeResThreadNo + "]," + tradeResultInfo.toString());
		// 如果不是发送给自己的回报不处理
		if ((tradeResultInfo.getDestFlag() != BoolEnum.BOOL_YES_ENUM.getValue())) {
			return;
		}
		// Both reply objects are pre-filled with the order id and bind id because the failure
		// branches and the instant/emergency success branch send them as they are.
		OrderResponseInfo orderResponseInfo = new OrderResponseInfo();
		OrderResponseListInfo lstinfo = new OrderResponseListInfo();
		orderResponseInfo.setOrderId((tradeResultInfo.getOrderId()));
		lstinfo.setOrderBindId((tradeResultInfo.getOrderBindId()));
		try {
			// Failure path: the action depends on the execution type; a type not matched by any
			// branch gets no action, and all failures return before the success code below.
			if ((tradeResultInfo.getSuccessflag() != BoolEnum.BOOL_YES_ENUM.getValue())) {
				// 批量成交失败处理
				if ((tradeResultInfo.getExectionType() == ExecutionTypeEnum.EXEC_OTHER_ENUM.getValue())) {
					if (null != tradeResultInfo.getOrderIdList() && tradeResultInfo.getOrderIdList().size() > 0) {
						// 如果OrderIdList大于0全部置为失败
						m_execWriter.reverseFillOrder(tradeResultInfo.getOrderIdList());
					} else {
						// 成交bind下面的单子返回失败
						m_execWriter.reverseFillOrder(tradeResultInfo.getOrderBindId());
					}
					// CP成交失败处理
				} else if ((tradeResultInfo.getExectionType() == ExecutionTypeEnum.TIMEORDER_ENUM.getValue())) {
					if (null != tradeResultInfo.getOrderIdList() && tradeResultInfo.getOrderIdList().size() > 0) {
						// 如果OrderIdList大于0全部置为失败
						m_execWriter.reverseFillOrder(tradeResultInfo.getOrderIdList());
					} else {
						// 成交bind下面的单子返回失败
						m_execWriter.reverseFillOrder(tradeResultInfo.getOrderBindId());
					}
				} else if (tradeResultInfo.getExectionType() == ExecutionTypeEnum.EXEC_BATCH_REALTIME_ENUM.getValue()) {
					// Batch real-time failure is reported as a list reply marked ALL_FAILURE,
					// carrying a single response that holds only the price id.
					lstinfo.setSuccessFlag(SuccessFlagEnum.ALL_FAILURE_ENUM.getValue());
					lstinfo.setErrorCode(TradeException.FILL_ORDER_FAILURE);
					lstinfo.setErrorMsg("FILL ORDER FAILURE!");
					ArrayList<OrderResponseInfo> responseList = new ArrayList<OrderResponseInfo>();
					OrderResponseInfo response = new OrderResponseInfo();
					response.setPriceId(tradeResultInfo.getPriceId());
					responseList.add(response);
					lstinfo.setResponseList(responseList);
					this.sendToRtlistOrder(lstinfo);
				} else if ((tradeResultInfo.getExectionType() == ExecutionTypeEnum.EXEC_INSTANT_ENUM.getValue())
						|| (tradeResultInfo.getExectionType() == ExecutionTypeEnum.EMERGENCY_SETTLE_ENUM.getValue())) {
					// Instant and emergency-settlement failures get one failure reply with the
					// price id, sent to the real-time order channel.
					orderResponseInfo.setSuccessFlag(false);
					orderResponseInfo.setErrorMsg("FILL ORDER FAILURE!");
					orderResponseInfo.setErrorCode(TradeException.FILL_ORDER_FAILURE);
					orderResponseInfo.setPriceId(tradeResultInfo.getPriceId());
					this.sendToRtOrder(orderResponseInfo);
				} else if (tradeResultInfo.getExectionType() == ExecutionTypeEnum.EXEC_LOSS_CUT_ENUM.getValue()) {
					// 成交失败返回对冲
					this.sendToCover(tradeResultInfo);
				}
				// Stops here so that a failed result never reaches the fill-writing steps below.
				return;
			} else {
				// 设置CP价格
				tradeResultInfo = m_execWriter.disposeCpExecutionPrice(tradeResultInfo);
			}
			// 设置OrderBindInfo
			OrderBindInfo orderBindInfo = new OrderBindInfo();
			// OrderBindInfo is built from the possibly updated trade result returned by
			// disposeCpExecutionPrice, not from the message as received.
			orderBindInfo.setOrderId(tradeResultInfo.getOrderId());
			orderBindInfo.setOrderBindId(tradeResultInfo.getOrderBindId());
			orderBindInfo.setType(tradeResultInfo.getExectionType());
			// 取得紧急结算价格
			if (tradeResultInfo.getExectionType() == ExecutionTypeEnum.EMERGENCY_SETTLE_ENUM.getValue()) {
				// For emergency settlement the ExecWriter fills the trade prices on orderBindInfo
				// itself; every other type copies the ask and bid from the trade result.
				m_execWriter.setEmergencyCustomerPrice(tradeResultInfo, orderBindInfo);
			} else {
				orderBindInfo.setTradeAskPrice(tradeResultInfo.getTradeAskPrice());
				orderBindInfo.setTradeBidPrice(tradeResultInfo.getTradeBidPrice());
			}
			orderBindInfo.setPriceId(tradeResultInfo.getPriceId());
			orderBindInfo.setMode(tradeResultInfo.getMode());
			// 保护价格设置
			orderBindInfo.setLimitOrderMap(tradeResultInfo.getLimitOrderMap());
			// 止损价设置
			orderBindInfo.setStopOrderFlag(tradeResultInfo.getStopOrderFlag());
			// Only the first execution id is passed on; when the list is null or empty the id
			// stays null and is passed as null.
			String sCpExecutionId = null;
			// 是否批量成交 TRUE为不是，FALSE为Trader成交 ；批量处理成交单子记，Trader成交单子不记
			boolean bFlag = false;
			if (null != tradeResultInfo.getExecutionId() && tradeResultInfo.getExecutionId().size() >= 1) {
				sCpExecutionId = tradeResultInfo.getExecutionId().get(0);
			} else {
				m_log.info("cpExecutionId is null");
			}
			// Batch real-time fills always use the old mode and reply with the list message built
			// by settleBatchOrder.
			if (orderBindInfo.getType() == ExecutionTypeEnum.EXEC_BATCH_REALTIME_ENUM.getValue()) {
				// 批量实时处理不需要做老单和新单之分,直接按照老单处理
				orderBindInfo.setMode(CustTraderModeEnum.OLD_MODE_ENUM.getValue());
				this.settleBatchOrder(orderBindInfo, sCpExecutionId, bFlag);
			} else if (orderBindInfo.getType() == ExecutionTypeEnum.EXEC_INSTANT_ENUM.getValue()
					|| orderBindInfo.getType() == ExecutionTypeEnum.EMERGENCY_SETTLE_ENUM.getValue()) {
				// 批量即时处理/紧急结算不需要做老单和新单之分,直接按照老单处理
				orderBindInfo.setMode(CustTraderModeEnum.OLD_MODE_ENUM.getValue());
				// A false result means the ExecWriter raised ExecWriterException; the caller then
				// gets a failure reply instead of a success.
				if (!this.sendToExecWriter(orderBindInfo, bFlag, sCpExecutionId)) {
					// 成交失败
					orderResponseInfo.setSuccessFlag(false);
					orderResponseInfo.setErrorMsg("FILL ORDER FAILURE!");
					orderResponseInfo.setErrorCode(TradeException.FILL_ORDER_FAILURE);
					orderResponseInfo.setPriceId(orderBindInfo.getPriceId());
					this.sendToRtOrder(orderResponseInfo);
				} else {
					if (orderBindInfo.getType() == ExecutionTypeEnum.EXEC_INSTANT_ENUM.getValue()
							|| orderBindInfo.getType() == ExecutionTypeEnum.EMERGENCY_SETTLE_ENUM.getValue()) {
						if (orderBindInfo.getType() == ExecutionTypeEnum.EMERGENCY_SETTLE_ENUM.getValue()) {
							// Emergency fills report the ask price for a buy and the bid price for
							// a sell. Any other side is logged, and a success reply is still sent
							// without an execution price.
							if (tradeResultInfo.getSide() == SideEnum.SIDE_BUY.getValue()) {
								orderResponseInfo.setExecutionPrice(orderBindInfo.getTradeAskPrice());
							} else if (tradeResultInfo.getSide() == SideEnum.SIDE_SELL.getValue()) {
								orderResponseInfo.setExecutionPrice(orderBindInfo.getTradeBidPrice());
							} else {
								m_log.error("should not be here ! orderBindId:" + orderBindInfo.getOrderBindId());
							}
						}
						orderResponseInfo.setSuccessFlag(true);
						this.sendToRtOrder(orderResponseInfo);
					}
				}
			} else if (orderBindInfo.getType() == ExecutionTypeEnum.TIMEORDER_ENUM.getValue()) {
				// For time orders, other fills and loss-cut fills the trade result itself is
				// handed over, and the boolean result is not checked.
				this.sendToExecWriter(tradeResultInfo, sCpExecutionId, bFlag);
			} else if (orderBindInfo.getType() == ExecutionTypeEnum.EXEC_OTHER_ENUM.getValue()) {
				this.sendToExecWriter(tradeResultInfo, sCpExecutionId, bFlag);
			} else if (orderBindInfo.getType() == ExecutionTypeEnum.EXEC_LOSS_CUT_ENUM.getValue()) {
				this.sendToExecWriter(tradeResultInfo, sCpExecutionId, bFlag);
			}
		} catch (Exception e) {
			m_log.error("TradeResultInfo onMessage Errors ", e);
		}
	}

	/**
	 * @Description:即时成交发送到ExecWriter
	 */
	private boolean sendToExecWriter(OrderBindInfo orderBindInfo, boolean bFlag, String sCpExecutionId) {
		// Returns false only on ExecWriterException; other runtime exceptions reach the catch in
		// mainProcess.
		try {
			m_execWriter.doProcess(orderBindInfo, bFlag, sCpExecutionId);
			return true;
		} catch (ExecWriterException e) {
			m_log.error("Error In Send Order Response Message To EXW)", e);
		}
		return false;
	}

	/**
	 * @Description: 批量成交、CP成交和损切成交发送到ExecWriter
	 */
	private boolean sendToExecWriter(TradeResultInfo tradeRstInfo, String sCpExecutionId, boolean bFlag) {

		m_log.debug("Send To EXW" + tradeRstInfo.toString());
		try {
			// Other and time-order fills go through the multi-thread ExecWriter path; the
			// remaining types, here only loss cut, use doProcess. Note the argument order differs
			// from the OrderBindInfo overload.
			if (tradeRstInfo.getExectionType() == ExecutionTypeEnum.EXEC_OTHER_ENUM.getValue()
					|| tradeRstInfo.getExectionType() == ExecutionTypeEnum.TIMEORDER_ENUM.getValue()) {
				m_execWriter.doMultiThreadProcess(tradeRstInfo, sCpExecutionId, bFlag);
			} else {
				m_execWriter.doProcess(tradeRstInfo, sCpExecutionId, bFlag);
			}
			return true;
		} catch (ExecWriterException e) {
			m_log.error("Error In Send Order Response Message To EXW)", e);
		}

		return false;
	}

	/**
	 * 
	 * @Description:发送消息到下单服务
	 * @return: void
	 */
	private void sendToRtOrder(OrderResponseInfo orderResponseInfo) throws Exception {
		// Although declared to throw, every send failure is caught and logged, so the caller
		// always goes on as if the reply was sent.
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
	 * @Description:发送消息到下单服务
	 * @return: void
	 */
	private void sendToRtlistOrder(OrderResponseListInfo JmsInfo) throws Exception {
		// Same as sendToRtOrder but for list replies, sent through the batch real-time sender;
		// errors are logged, not rethrown.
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
	 * @Description:批量下单成交消息发送到下单服务
	 * @return: void
	 */
	private void settleBatchOrder(OrderBindInfo orderBindInfo, String sCpExecutionId, boolean bFlag) {
		// The list reply that is sent is the one returned by doBtProcess; if that call throws,
		// nothing is sent and the error is only logged.
		OrderResponseListInfo ResponseListInfo = new OrderResponseListInfo();
		ResponseListInfo.setOrderBindId(orderBindInfo.getOrderBindId());
		try {
			ResponseListInfo = this.sendToBtExecWriter(orderBindInfo, bFlag, sCpExecutionId);
			this.sendToRtlistOrder(ResponseListInfo);
		} catch (Exception e) {
			m_log.error("settleBatchOrder Errors: ", e);
		}
	}

	/**
	 * 
	 * @Description:批量下单发送到ExecWriter
	 */
	private OrderResponseListInfo sendToBtExecWriter(OrderBindInfo orderBindInfo, boolean bFlag, String sCpExecutionId) {
		m_log.debug("Send To EXW" + orderBindInfo.toString());
		// Exceptions from doBtProcess are not caught here and pass to settleBatchOrder.
		return m_execWriter.doBtProcess(orderBindInfo, bFlag, sCpExecutionId);
	}

	/**
	 * 
	 * @Description:发送消息到对冲服务
	 * @return: void
	 */
	private void sendToCover(TradeResultInfo tradeResultInfo) throws Exception {
		// Copies the pair, side, amount, both trade prices and the identifying ids into a cover
		// request so the hedging side can act on the failed loss-cut fill.
		try {
			m_log.info("TradeResultListener Send To hedger Start:");
			CoverRequestInfo coverRequestInfo = new CoverRequestInfo();
			coverRequestInfo.setCurrencyPair(tradeResultInfo.getCurrencyPair());
			coverRequestInfo.setSide(tradeResultInfo.getSide());
			coverRequestInfo.setAmount(tradeResultInfo.getAmount());
			coverRequestInfo.setTradeAskPrice(tradeResultInfo.getTradeAskPrice());
			coverRequestInfo.setTradeBidPrice(tradeResultInfo.getTradeBidPrice());
			coverRequestInfo.setOrderBindId(tradeResultInfo.getOrderBindId());
			coverRequestInfo.setExectionType(tradeResultInfo.getExectionType());
			coverRequestInfo.setOrderId(tradeResultInfo.getOrderId());
			coverRequestInfo.setPriceId(tradeResultInfo.getPriceId());
			m_defaultOrderService.getToCoverSender().sendMessage(coverRequestInfo);
			// Guards the toString call so the request is formatted only when info or debug logging
			// is on.
			if (m_log.isInfoEnabled() || m_log.isDebugEnabled()) {
				m_log.info(" send to hedger : coverRequestInfo  = " + coverRequestInfo.toString());
			}
		} catch (Exception e) {
			m_log.error("Send hedger Errors", e);
		}
	}

	/**
	 * @return the tradeResThreadNo
	 */
	public String getTradeResThreadNo() {
		// Returns the label used in this listener's log lines.
		return tradeResThreadNo;
	}

	/**
	 * @param tradeResThreadNo
	 *            the tradeResThreadNo to set
	 */
	public void setTradeResThreadNo(String tradeResThreadNo) {
		// Changes only the label used in later log lines; it does not affect which messages are
		// processed.
		this.tradeResThreadNo = tradeResThreadNo;
	}

	/**
	 * @return the working
	 */
	public boolean isWorking() {
		// True while the loop in run should keep receiving.
		return working;
	}

	/**
	 * @param working
	 *            the working to set
	 */
	public void setWorking(boolean working) {
		// Setting false ends run after the current iteration; setting true again does not restart
		// a thread that has already left the loop.
		this.working = working;
	}

}
