/*
 * Consumer thread that takes trade-result messages from a receiver and routes each one by the
 * provider's success flag and its execution type. When the provider failed, it reverses fills
 * through ExecWriter, tells the front end the order failed on the single or the batch channel, or
 * asks the hedger to cover a failed loss cut. When the provider succeeded, it adjusts the CP
 * execution price and builds an OrderBindInfo. It then hands the fill to ExecWriter and, for
 * instant and emergency orders, reports the outcome to the front end. The loop runs until working
 * is cleared, and the DefaultOrderService field is static, so every listener shares whichever
 * instance was assigned last.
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

import java.io.Serializable;
import java.util.ArrayList;

import org.apache.commons.logging.Log;

/**
 * 接收部位成交明细消息，并进行处理
 * 自动止损执行失败时，向hedger发送coverRequestInfo，对于执行失败所造成的风险进行平仓
 * 向前台发送orderResponseInfo
 * 向exeWriter发送消息
 */
public class TradeResultListener extends Thread {

    /** Log */
    private static Log m_log = LogUtil.getLog(TradeResultListener.class);

    /** 输出服务 */
    private static DefaultOrderService m_defaultOrderService = null;

    /** 部位处理 */
    private ExecWriter m_execWriter = null;

    //接收器
    private SimpleReceiver receiver = null;

    /**
     * Used in log lines to tell listener threads apart, and exposed through the getter and setter
     * below.
     */
    private String tradeResThreadNo = null;
    
    /**
     * Volatile so that a setWorking call from another thread is seen by the run loop. The flag is
     * tested only between messages, so stopping takes effect after the current getMsg call
     * returns.
     */
    private volatile boolean working = true;
    
    /**
     * Any failure while building the listener is logged and rethrown, so the caller never gets a
     * partly initialised thread.
     */
    public TradeResultListener(SimpleReceiver receiver,String tradeResThreadNo) throws Exception {

        try {

            // The field is static, so each new listener overwrites it with the result of
            // getInstance.
            m_defaultOrderService = DefaultOrderService.getInstance();
            //部位处理
            m_execWriter = new ExecWriter();
            this.receiver = receiver;
            this.tradeResThreadNo = tradeResThreadNo;
        } catch (Exception e) {

            m_log.error("TradeResultListener initlize Exception: ", e);
            throw e;
        }
    }

	public void run() {
    	m_log.info("Trader TradeRes ["+tradeResThreadNo+"] is running...");
    	// Exceptions are caught for each message, so one bad message is logged and the thread
    	// keeps polling.
    	while(true == working){
    		try{
    			Serializable serializable = receiver.getMsg();

    			// A null from getMsg sends the loop straight back to polling, with no delay.
    			if(null == serializable)
    				continue;
    			
    			// Messages of any other type are logged and dropped rather than cast.
    			if(!(serializable instanceof TradeResultInfo)) {
    				m_log.error("==== TradeResultInfo Message From Provider is not instance of TradeResultInfo");
                    continue;
    			}
    			
    			TradeResultInfo tradeResultInfo = (TradeResultInfo)serializable;
    			mainProcess(tradeResultInfo);
    		}catch(Exception dx){
    			m_log.error("==== Trader Exception ! ",dx);
    		}
    	}
	}
    /**
     * 接收部位成交明细消息并进行处理
     * @param tradeResultInfo 部位成交明细消息 TradeResultInfo
     */
    public void mainProcess(TradeResultInfo tradeResultInfo) {
        // Every message is logged, even one that the destination check below then ignores.
        m_log.info( " tradeResThreadNo:[" + tradeResThreadNo + "]," + tradeResultInfo.toString());        
        //不是本服务
        if (tradeResultInfo.getDestFlag() != BoolEnum.BOOL_YES_ENUM.getValue()) {
            //判断是否本服务，不是不执行
            return;
        }

        // The single-order response is keyed by orderId, and the batch response list is keyed by
        // orderBindId.
        OrderResponseInfo orderResponseInfo = new OrderResponseInfo();
        OrderResponseListInfo lstinfo = new OrderResponseListInfo();
        orderResponseInfo.setOrderId(tradeResultInfo.getOrderId());

        lstinfo.setOrderBindId(tradeResultInfo.getOrderBindId());
        // Exceptions raised inside the routing are caught at the end of this method and only
        // logged, so no response is sent for that message.
        try {
            //提供方不成功时
            if (tradeResultInfo.getSuccessflag() != BoolEnum.BOOL_YES_ENUM.getValue()) {

                // On failure, EXEC_OTHER and TIMEORDER are handled the same way. A non-empty
                // orderId list is reversed id by id, for example [A, B] reverses A and B. A null
                // or empty list falls back to reversing by orderBindId.
                if (tradeResultInfo.getExectionType() == ExecutionTypeEnum.EXEC_OTHER_ENUM.getValue()) {
                    
                    if (null != tradeResultInfo.getOrderIdList() && tradeResultInfo.getOrderIdList().size() > 0) {
                        m_execWriter.reverseFillOrder(tradeResultInfo.getOrderIdList());
                        return;
                    }
                    m_execWriter.reverseFillOrder(tradeResultInfo.getOrderBindId());
                    return;

                } else if (tradeResultInfo.getExectionType() == ExecutionTypeEnum.TIMEORDER_ENUM.getValue()) {

                    //定期定额
                    if (null != tradeResultInfo.getOrderIdList() && tradeResultInfo.getOrderIdList().size() > 0) {
                        m_execWriter.reverseFillOrder(tradeResultInfo.getOrderIdList());
                        return;
                    }
                    m_execWriter.reverseFillOrder(tradeResultInfo.getOrderBindId());
                    return;

                } else if (tradeResultInfo.getExectionType() == ExecutionTypeEnum.EXEC_BATCH_REALTIME_ENUM.getValue()) {
                    //通知客户拆单不成功
                    lstinfo.setSuccessFlag(SuccessFlagEnum.ALL_FAILURE_ENUM.getValue()); //不成功
                    // The batch failure notice holds a single OrderResponseInfo that carries only
                    // the priceId, so the front end can match it to its quote.
                    lstinfo.setErrorCode(TradeException.FILL_ORDER_FAILURE);
                    lstinfo.setErrorMsg("FILL ORDER FAILURE!");

                    ArrayList<OrderResponseInfo> lst = new ArrayList<OrderResponseInfo>();
                    OrderResponseInfo li = new OrderResponseInfo();
                    li.setPriceId(tradeResultInfo.getPriceId());
                    lst.add(li);
                    lstinfo.setResponseList(lst);
                    sendToRtlistOrder(lstinfo);
                    return;

                } else if (tradeResultInfo.getExectionType() == ExecutionTypeEnum.EXEC_INSTANT_ENUM.getValue()
                        || tradeResultInfo.getExectionType() == ExecutionTypeEnum.EMERGENCY_SETTLE_ENUM.getValue()) {

                    // Instant and emergency-settle failures go back to the front end as one failed
                    // response carrying the priceId.
                    orderResponseInfo.setSuccessFlag(false); //不成功
                    orderResponseInfo.setErrorMsg("FILL ORDER FAILURE!");
                    orderResponseInfo.setErrorCode(TradeException.FILL_ORDER_FAILURE); //不成功
                    orderResponseInfo.setPriceId(tradeResultInfo.getPriceId());
                    sendToRtOrder(orderResponseInfo);
                    return;
                } else if (tradeResultInfo.getExectionType() == ExecutionTypeEnum.EXEC_LOSS_CUT_ENUM.getValue()) {
                    //如果是自动止损，风控平仓
                    sendToCover(tradeResultInfo);
                    // A failed loss cut gets no front-end message; the risk is passed to the
                    // hedger instead. A failed message whose execution type matches none of these
                    // branches is dropped without any action.
                    return;
                }

            } else { // 提供方成功时

                //处理CP成交价格
                tradeResultInfo = m_execWriter.disposeCpExecutionPrice(tradeResultInfo);
                // disposeCpExecutionPrice may return a different object, so every field from here
                // on is read from the returned result.
                OrderBindInfo orderBindInfo = new OrderBindInfo();

                orderBindInfo.setOrderId(tradeResultInfo.getOrderId());
                orderBindInfo.setOrderBindId(tradeResultInfo.getOrderBindId());
                orderBindInfo.setType(tradeResultInfo.getExectionType());
                if (tradeResultInfo.getExectionType() == ExecutionTypeEnum.EMERGENCY_SETTLE_ENUM.getValue())  //紧急平仓
                {
                    // For emergency settles, ExecWriter fills the customer prices into
                    // orderBindInfo. Every other type copies the raw trade ask and bid unchanged.
                    m_execWriter.setEmergencyCustomerPrice(tradeResultInfo, orderBindInfo);

                } else {
                    orderBindInfo.setTradeAskPrice(tradeResultInfo.getTradeAskPrice());
                    orderBindInfo.setTradeBidPrice(tradeResultInfo.getTradeBidPrice());
                }

                orderBindInfo.setPriceId(tradeResultInfo.getPriceId());
                orderBindInfo.setMode(tradeResultInfo.getMode());
                orderBindInfo.setLimitOrderMap(tradeResultInfo.getLimitOrderMap());
                orderBindInfo.setStopOrderFlag(tradeResultInfo.getStopOrderFlag());

                // sCpExecutionId stays null in self mode or when no execution ids arrived;
                // otherwise it takes the first id, for example ["X", "Y"] gives "X". bFlag is true
                // only in self mode.
                String sCpExecutionId = null;
                boolean bFlag = false;

                //如果是自保模式，则cpExecutionId设为空
                if (tradeResultInfo.getMode() == CustTraderModeEnum.SELF_MODE_ENUM.getValue()) {
                    bFlag = true;

                } else if (null != tradeResultInfo.getExecutionId() && tradeResultInfo.getExecutionId().size() >= 1) {
                    sCpExecutionId = tradeResultInfo.getExecutionId().get(0);

                } else {
                    m_log.info( "cpExecutionId is null");
                }

                // The mode copied from the trade result a few lines above is overridden with
                // OLD_MODE before batch settlement.
                if (orderBindInfo.getType() == ExecutionTypeEnum.EXEC_BATCH_REALTIME_ENUM.getValue()) {
                    orderBindInfo.setMode(CustTraderModeEnum.OLD_MODE_ENUM.getValue());
                    settleBatchOrder(orderBindInfo, sCpExecutionId, bFlag);
                    return;

                } else if (orderBindInfo.getType() == ExecutionTypeEnum.EXEC_INSTANT_ENUM.getValue()
                        || orderBindInfo.getType() == ExecutionTypeEnum.EMERGENCY_SETTLE_ENUM.getValue()) { //紧急平仓或普通建仓

                    //单个订单处理
                    orderBindInfo.setMode(CustTraderModeEnum.OLD_MODE_ENUM.getValue());

                    // The result is false only when ExecWriter throws ExecWriterException. Any
                    // other exception skips the front-end message and is logged by the outer
                    // catch.
                    if (sendToExecWriter(orderBindInfo, bFlag, sCpExecutionId)) {

                        //普通建仓或紧急平仓
                        if (orderBindInfo.getType() == ExecutionTypeEnum.EXEC_INSTANT_ENUM.getValue()
                                || orderBindInfo.getType() == ExecutionTypeEnum.EMERGENCY_SETTLE_ENUM.getValue()) {

                            // The execution price is filled in only for emergency settles, so an
                            // instant-order success response carries no price from here.
                            if (orderBindInfo.getType() == ExecutionTypeEnum.EMERGENCY_SETTLE_ENUM.getValue()) {
                                // A buy close uses the trade ask and a sell close uses the trade
                                // bid. Any other side value is logged and the response is still
                                // sent with no price set.
                                if (tradeResultInfo.getSide() == SideEnum.SIDE_BUY.getValue()) {

                                    //买入的平仓单，根据平仓的子单的买还是卖，用对应的价格
                                    orderResponseInfo.setExecutionPrice(orderBindInfo.getTradeAskPrice());

                                } else if (tradeResultInfo.getSide() == SideEnum.SIDE_SELL.getValue()) {

                                    //卖出的平仓单，根据平仓的子单的买还是卖，用对应的价格
                                    orderResponseInfo.setExecutionPrice(orderBindInfo.getTradeBidPrice());

                                } else {
                                    m_log.error("should not be here ! orderBindId:" + orderBindInfo.getOrderBindId());
                                }
                                m_log.info("OrderResponseInfo send to front: ExecutionPrice=" + orderResponseInfo.getExecutionPrice());
                            }

                            // The success response carries the orderId, the success flag and, for
                            // emergency settles, the price.
                            orderResponseInfo.setSuccessFlag(true);
                            sendToRtOrder(orderResponseInfo);
                        }

                    } else {
                        //失败给前台发送消息
                        orderResponseInfo.setSuccessFlag(false); //不成功
                        orderResponseInfo.setErrorMsg("FILL ORDER FAILURE!");
                        orderResponseInfo.setErrorCode(TradeException.FILL_ORDER_FAILURE); //不成功
                        orderResponseInfo.setPriceId(orderBindInfo.getPriceId());
                        sendToRtOrder(orderResponseInfo);
                    }
                    // The other execution types below take the TradeResultInfo overload. They
                    // ignore its return value and send nothing to the front end.
                    return;

                } else if (orderBindInfo.getType() == ExecutionTypeEnum.TIMEORDER_ENUM.getValue()) {

                    //定期定额
                    sendToExecWriter(tradeResultInfo, sCpExecutionId, bFlag);
                    return;

                } else if (orderBindInfo.getType() == ExecutionTypeEnum.EXEC_OTHER_ENUM.getValue()) {

                    //多个订单处理
                    sendToExecWriter(tradeResultInfo, sCpExecutionId, bFlag);
                    return;

                } else if (orderBindInfo.getType() == ExecutionTypeEnum.EXEC_LOSS_CUT_ENUM.getValue()) { //止损

                    //单个订单处理自动止损
                    sendToExecWriter(tradeResultInfo, sCpExecutionId, bFlag);
                    return;
                }
            }
        } catch (Exception e) {
            m_log.error("TradeResultInfo onMessage Errors ", e);
        }
    }

    /**
     * 向ExecWriter发送消息
     * @param orderBindInfo
     * @param bFlag
     * @param sCpExecutionId
     * @return
     */
    private boolean sendToExecWriter(OrderBindInfo orderBindInfo, boolean bFlag, String sCpExecutionId) {
        // This overload is told apart from the next one only by parameter order: (OrderBindInfo,
        // boolean, String) here, (TradeResultInfo, String, boolean) there.
        m_log.debug("Send To EXW" + orderBindInfo.toString());

        //向execWriter发送消息
        try {

            m_execWriter.doProcess(orderBindInfo, bFlag, sCpExecutionId);
            return true;
        } catch (ExecWriterException e) {
            m_log.error("Error In Send Order Response Message To EXW)", e);
            return false;
        }

    }

    /**
     * 向ExecWriter发送消息
     * @param tradeRstInfo
     * @param sCpExecutionId
     * @param bFlag
     * @return
     */
    private boolean sendToExecWriter(TradeResultInfo tradeRstInfo, String sCpExecutionId, boolean bFlag) {
        // In this class it is called only for TIMEORDER, EXEC_OTHER and EXEC_LOSS_CUT results.
        m_log.debug("Send To EXW" + tradeRstInfo.toString());

        //向execWriter发送消息
        try {
            //多个订单处理 定期定额
            if (tradeRstInfo.getExectionType() == ExecutionTypeEnum.EXEC_OTHER_ENUM.getValue()
                    || tradeRstInfo.getExectionType() == ExecutionTypeEnum.TIMEORDER_ENUM.getValue()) {
                // EXEC_OTHER and TIMEORDER results can cover several orders, so they take
                // ExecWriter's multi-thread path. Every other type, which from mainProcess means
                // only loss cuts, takes doProcess.
                m_execWriter.doMultiThreadProcess(tradeRstInfo, sCpExecutionId, bFlag);
            }

            //单个订单处理 自动止损
            else {
                m_execWriter.doProcess(tradeRstInfo, sCpExecutionId, bFlag);
            }

            return true;
        } catch (ExecWriterException e) {
            m_log.error("Error In Send Order Response Message To EXW)", e);
            return false;
        }
    }

    /**
     * 向前台发送orderResponseInfo
     */
    private void sendToRtOrder(OrderResponseInfo orderResponseInfo) throws Exception {
        // Send failures are logged and swallowed, so callers never see an exception even though
        // the method declares throws Exception.
        try {
            m_log.info("Send To Tomcat Start:");
            //向tomcat发JMS消息
            m_defaultOrderService.getRealTimeSender().sendMessage(orderResponseInfo);
            m_log.info("Send To Tomcat End:" + orderResponseInfo.toString());
        } catch (Exception e) {

            m_log.error("Send OrderResponseInfo To Tomcat Errors", e);
        }
    }

    /** 向前台发送OrderResponseListInfo
    */
    private void sendToRtlistOrder(OrderResponseListInfo JmsInfo) throws Exception {
        // Batch responses go out on the separate BtRealTimeSender channel. Send errors are
        // swallowed here in the same way.
        try {
            m_log.info("Send To Tomcat Start:");
            //向tomcat发JMS消息
            m_defaultOrderService.getBtRealTimeSender().sendMessage(JmsInfo);
            m_log.info("Send To Tomcat End:" + JmsInfo.toString());
        } catch (Exception e) {

            m_log.error("Send OrderResponseListInfo To Tomcat Errors", e);
        }
    }

    /**
     * settleBatchOrder
     * @param orderBindInfo
     * @param sCpExecutionId
     * @param bFlag
     */
    private void settleBatchOrder(OrderBindInfo orderBindInfo, String sCpExecutionId, boolean bFlag) {

        // This object is replaced by whatever doBtProcess returns. If doBtProcess throws, the
        // error is only logged and no batch response reaches the front end.
        OrderResponseListInfo ResponseListInfo = new OrderResponseListInfo();
        ResponseListInfo.setOrderBindId(orderBindInfo.getOrderBindId());
        try {
            ResponseListInfo = sendToBtExecWriter(orderBindInfo, bFlag, sCpExecutionId);
            sendToRtlistOrder(ResponseListInfo);

        } catch (Exception e) {
            m_log.error("settleBatchOrder Errors: ", e);
        }
    }

    /**
     * 向ExecWriter发送批量订单处理
     * @param orderBindInfo
     * @param bFlag
     * @param sCpExecutionId
     * @return
     */
    private OrderResponseListInfo sendToBtExecWriter(OrderBindInfo orderBindInfo, boolean bFlag, String sCpExecutionId) {
        m_log.debug("Send To EXW" + orderBindInfo.toString());
        // Any exception from doBtProcess propagates to settleBatchOrder, which catches and logs
        // it.
        OrderResponseListInfo listInfo = m_execWriter.doBtProcess(orderBindInfo, bFlag, sCpExecutionId);
        return listInfo;
    }

    /**
     * 发送coverRequestInfo消息
     */
    private void sendToCover(TradeResultInfo tradeResultInfo) throws Exception {
        try {

            m_log.info("TradeResultListener Send To hedger Start:");
            // The cover request copies the pair, side, amount, prices and ids of the failed loss
            // cut, so the hedger can close the exposure it leaves.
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

            //向hedger发JMS消息
            m_defaultOrderService.getToCoverSender().sendMessage(coverRequestInfo);

            // Logs the full request whenever info or debug logging is enabled.
            if (m_log.isInfoEnabled() || m_log.isDebugEnabled()) {
                m_log.info(" send to hedger : coverRequestInfo  = " + coverRequestInfo.toString());
            }
        } catch (Exception e) {
            m_log.error("Send hedger Errors", e);
        }
    }

	/**
	 * Reflects the stop flag that the run loop tests.
	 */
	public boolean isWorking() {
		return working;
	}

	/**
	 * Passing false makes run leave its loop once the current message has been handled.
	 */
	public void setWorking(boolean working) {
		this.working = working;
	}

	public String getTradeResThreadNo() {
		return tradeResThreadNo;
	}

	/**
	 * Changing the number affects only later log lines, including the one written by run when it
	 * starts.
	 */
	public void setTradeResThreadNo(String tradeResThreadNo) {
		this.tradeResThreadNo = tradeResThreadNo;
	}
}
