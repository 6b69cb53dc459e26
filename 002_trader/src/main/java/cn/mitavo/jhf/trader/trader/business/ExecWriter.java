/*
 * Turns an order bind or a trade result into filled positions. It loads the orders behind a bind
 * id, retrying while the bind rows are absent, and picks a customer price for each order from the
 * bid or ask, a limit-price map, or a counterparty price with a spread added. It then builds a
 * PositionInfo and hands it to the fill service. After each successful fill a customer mail is
 * queued on TraderProcessThreadPool, plus a system mail when the manual flag is set. doProcess
 * fills orders one after another on the caller's thread, doMultiThreadProcess queues one pool task
 * per customer, and doBtProcess returns a per-order success and failure summary.
 */
package cn.mitavo.jhf.trader.trader.business;

import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.bean.PositionInfo;
import cn.mitavo.jhf.core.bo.bean.ProductInfo;
import cn.mitavo.jhf.core.bo.contructor.OrderBindInfoFactory;
import cn.mitavo.jhf.core.bo.contructor.PositionInfoFactory;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.ExecutionTypeEnum;
import cn.mitavo.jhf.core.bo.enums.MailActionIdEnum;
import cn.mitavo.jhf.core.bo.enums.OrderTypeEnum;
import cn.mitavo.jhf.core.bo.enums.SideEnum;
import cn.mitavo.jhf.core.bo.enums.SuccessFlagEnum;
import cn.mitavo.jhf.core.bo.enums.SysMailActionIdEnum;
import cn.mitavo.jhf.core.bo.enums.TradeTypeEnum;
import cn.mitavo.jhf.core.bo.exceptions.ServiceException;
import cn.mitavo.jhf.core.custtrade.TradeServiceFactory;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.bean.main.JhfHedgeCusttrade;
import cn.mitavo.jhf.core.dao.bean.main.JhfOrderBind;
import cn.mitavo.jhf.core.dao.bean.main.JhfSpotRateConfig;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.jms.bean.OrderBindInfo;
import cn.mitavo.jhf.core.jms.bean.OrderResponseInfo;
import cn.mitavo.jhf.core.jms.bean.OrderResponseListInfo;
import cn.mitavo.jhf.core.jms.bean.TradeResultInfo;
import cn.mitavo.jhf.core.mail.BizMailService;
import cn.mitavo.jhf.core.mail.SysMailService;
import cn.mitavo.jhf.core.service.CoreService;
import cn.mitavo.jhf.core.service.ProductService;
import cn.mitavo.jhf.core.service.ServiceFactory;
import cn.mitavo.jhf.core.service.exception.TradeException;
import cn.mitavo.jhf.core.util.BeanCopy;
import cn.mitavo.jhf.core.util.DateHelper;
import cn.mitavo.jhf.core.util.LogUtil;
import cn.mitavo.jhf.core.util.PropertiesLoader;
import cn.mitavo.jhf.core.util.RateCalcHelpers;
import cn.mitavo.jhf.trader.trader.exception.ExecWriterException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.logging.Log;

public class ExecWriter {

    /**
     * Supplies ORDERBIND_RETRY_NUM and ORDERBIND_RETRY_FREQUENCY to the retry loop in
     * getOrderList. It stays null if loading fails in the constructor; the first retry then
     * throws, and getOrderList rethrows that unchecked.
     */
    private Properties execProp = null;
    private static final String PROPS_FILE_NAME = "trader_thread_pool.properties";
    private static Log m_log = LogUtil.getLog(ExecWriter.class);
    private CoreService m_coreService = null;
    private ProductService m_productService = null;
    /**
     * Read only by getOrderInfoList; the other methods copy TradeServiceFactory.DEFAULT into a
     * local variable of the same name.
     */
    private TradeServiceFactory tradeService = TradeServiceFactory.DEFAULT;
    /**
     * Compared with compareTo in isCustTrader, so an unhedged amount of 0.00 counts as zero just
     * as 0 does.
     */
    private static BigDecimal ZERO = BigDecimal.valueOf(0);

    public ExecWriter() {
        // Services and properties are looked up once per instance. A failure is only logged, so
        // the instance is still built with the affected fields left null, and the first call that
        // uses such a field fails inside its own try block.
        try {
            m_coreService = ServiceFactory.getCoreService();
            m_productService = ServiceFactory.getProductService();
            execProp = PropertiesLoader.getProperties(PROPS_FILE_NAME);
        } catch (Exception e) {
            m_log.error("When ExecWriter init Errors: ", e);
        }
    }

    /**
     * Synchronous path: every order of the bind is filled on the calling thread, in bind order,
     * before this returns.
     */
    public void doProcess(final OrderBindInfo orderBindInfo, boolean bFlag, String sCpExecutionId) throws ExecWriterException {
        try {
            String sOrdrBindId = orderBindInfo.getOrderBindId();
            // Null and empty bind ids are both rejected before any database read. The
            // ExecWriterException thrown here is caught just below and wrapped again.
            if (sOrdrBindId == null || sOrdrBindId.length() <= 0) {
                m_log.error("orderbindid Is Null!!");
                throw new ExecWriterException("orderbindid Is Null!!");
            }
            fillOrder(orderBindInfo, bFlag, sCpExecutionId);
        } catch (Exception e) {
            // The main transaction counter is logged with every failure so the state of the shared
            // MAIN session can be checked.
            m_log.error("ExecWriter doProcess Exception : TransactionCounte = "
                            + DbSessionFactory.getMainTransactionCounter());
            throw new ExecWriterException(e);
        }
    }

    /**
     * Synchronous path for a trade result: the order ids come from the result itself, not from the
     * bind table, so there is no retry here.
     */
    public void doProcess(TradeResultInfo tradeRstInfo, String sCpExecutionId, boolean bFlag) throws ExecWriterException {
        try {
            // A null or empty id list is rejected; the message names the bind id, but the check is
            // on the order id list.
            if (tradeRstInfo.getOrderIdList() == null || tradeRstInfo.getOrderIdList().size() <= 0) {
                m_log.error("Get OrderIdList from TradeResultInfo is null!!");
                throw new ExecWriterException("orderbindid Is Null!!");
            }
            // Each order goes through fillOrder(TradeResultInfo, String, String, boolean), which
            // catches its own errors, so one failed order does not stop the rest.
            fillOrder(tradeRstInfo, sCpExecutionId, bFlag);
        } catch (Exception e) {
            m_log.error("Trader doProcess Exception : TransactionCounte = "
                            + DbSessionFactory.getMainTransactionCounter());
            throw new ExecWriterException(e);
        }
    }

    /**
     * multi threads
     * @param orderBindInfo
     */
    public void doMultiThreadProcess(final OrderBindInfo orderBindInfo, final boolean bFlag, final String sCpExecutionId)
                    throws ExecWriterException {
        // Returns as soon as the customer tasks are queued and does not wait for any fill. A
        // task's failure is only logged and never reaches the caller. One customer's orders run
        // one after another inside one task, while different customers can fill at the same time.
        try {
            String sOrdrBindId = orderBindInfo.getOrderBindId();
            if (sOrdrBindId == null || sOrdrBindId.length() <= 0) {
                m_log.error("orderbindid Is Null!!");
                throw new ExecWriterException("orderbindid Is Null!!");
            }
            // getOrderList retries while the bind rows are absent and wraps any failure in a
            // RuntimeException, which the outer catch turns into an ExecWriterException.
            final List<OrderInfo> ordInfoLst = getOrderList(orderBindInfo.getOrderBindId());

            if (ordInfoLst != null && ordInfoLst.size() > 0) {
                // Grouping keeps each customer's orders in bind order, but the HashMap fixes no
                // order between customers. For example, orders A1, B1, A2 for customers A and B
                // become two tasks, [A1, A2] and [B1].
                Map<String, List<OrderInfo>> cstOrdGroupMap = groupOrderInfoByCustomer(ordInfoLst);
                for (Map.Entry<String, List<OrderInfo>> entry : cstOrdGroupMap.entrySet()) {
                    final List<OrderInfo> ordInfoListFinal = entry.getValue();
                    // Final copies let the anonymous Runnable capture the loop's values.
                    final OrderBindInfo ordBindInfoFinal = orderBindInfo;
                    final String cpExeId = sCpExecutionId;
                    final boolean isManual = bFlag;
                    TraderProcessThreadPool.getInstance().executeOrder(new Runnable() {
                        public void run() {
                            try {
                                // fillOrderByCustomer stops at the first instant or
                                // emergency-settle order whose fill throws, so the customer's
                                // later orders in that task are not filled.
                                fillOrderByCustomer(ordBindInfoFinal, ordInfoListFinal, cpExeId, isManual);
                            } catch (Exception e) {
                                m_log.error("=== fillOrderByCustomer Errors ", e);
                            }
                        }
                    });
                }

            } else {
                // An empty order list is only logged here, whereas the synchronous fillOrder
                // treats it as an error.
                m_log.error("getOrderList(orderBindId) return EMPTY ! ," + orderBindInfo.toString());
            }
        } catch (Exception e) {
            throw new ExecWriterException(e);
        }
    }

    /**
     * Fills the bind's orders in list order and fails the whole call on the first order that
     * throws.
     */
    private void fillOrder(OrderBindInfo orderBindInfo, boolean bFlag, String sCpExecutionId) throws Exception {

        m_log.debug("[ExecWriter FillOrder] start");
        List<OrderInfo> lstOrder = getOrderList(orderBindInfo.getOrderBindId());
        if (lstOrder != null && lstOrder.size() > 0) {
            // Example: with three orders where the second is an instant order whose fill fails,
            // the first is filled, the second throws, and the third is never attempted.
            for (int i = 0, size = lstOrder.size(); i < size; i++) {
                try {
                    fillOrder(orderBindInfo, lstOrder.get(i), sCpExecutionId, bFlag);
                } catch (Exception e) {
                    // The inner fillOrder has already logged the original exception; this message
                    // carries only the order.
                    throw new Exception(" ERROR FIRE ,order:" + lstOrder.get(i));
                }
            }
        } else {
            // Reached both when the bind has no orders after all retries and when getOrderList
            // returns an empty list.
            throw new Exception("Get JHF_ORDER_BIND Is Null!!");
        }
    }

    /**
     * Fills a single order of a bind. It chooses the customer price, builds the position, calls
     * the fill service and queues the mails. Failures propagate only for instant and
     * emergency-settle orders.
     */
    private void fillOrder(OrderBindInfo orderBindInfo, OrderInfo order, String sCpExecutionId, boolean bFlag)
                    throws Exception {
        long lOrderBegin = Calendar.getInstance().getTimeInMillis();
        List<String> lstTradeId = new ArrayList<String>();
        BigDecimal bdCustomerprice = null;
        TradeServiceFactory tradeService = TradeServiceFactory.DEFAULT;
        String sPriceId = orderBindInfo.getPriceId();
        Map<String, BigDecimal> limitOrderMap = orderBindInfo.getLimitOrderMap();
        String sCurrentOrderId = order.getOrderId();
        // The bind's price id is stored on the order before the position is created, so the
        // position and the fill both see it.
        order.setPriceId(sPriceId);
        // The mail task gets the same object that the fill service receives, not a copy, so the
        // mail reads the order as it stands when the task runs.
        final OrderInfo mailOrder = order;

        // Buy orders take the bind's ask price, and every other side value takes the bid price.
        if (order.getSide() == SideEnum.SIDE_BUY.getValue()) {
            bdCustomerprice = orderBindInfo.getTradeAskPrice();
        } else {
            bdCustomerprice = orderBindInfo.getTradeBidPrice();
        }

        // For an EXEC_OTHER bind, a limit order replaces the side-based price. Example: the map
        // holds {O1: 1.2345} for limit order O1, so 1.2345 is used. If O1 is missing from the map,
        // or the map is null, the order's stored order price is used.
        if (orderBindInfo.getType() == ExecutionTypeEnum.EXEC_OTHER_ENUM.getValue()
                        && order.getExecutionType() == ExecutionTypeEnum.EXEC_LIMIT_ENUM.getValue()) {
            if (null != limitOrderMap && null != limitOrderMap.get(sCurrentOrderId)) {
                bdCustomerprice = limitOrderMap.get(sCurrentOrderId);
                m_log.info("limit order usd orderinfo orderprice" + sCurrentOrderId + "|"
                                + orderBindInfo.getOrderBindId() + "|" + bdCustomerprice);
            } else {
                m_log.info("limit order get orderbindinfo orderprice is null.. use database orderprice"
                                + sCurrentOrderId + "|" + orderBindInfo.getOrderBindId() + "|" + order.getOrderPrice());
                bdCustomerprice = order.getOrderPrice();
            }
        }

        PositionInfo position = null;
        try {
            // The position is dated with the core service's front date and carries the chosen
            // price, the manual flag, the counterparty execution id and the bind's mode.
            position = PositionInfoFactory.getInstance().createPositionInfo(order, m_coreService.getFrontDate(),
                            bdCustomerprice, bFlag, sCpExecutionId, orderBindInfo.getMode());
            m_log.info("PositionInfo : " + position.toString());
            tradeService.getFillOrderService().fillOrder(order, position);
            // Mail is queued only after fillOrder returns normally, so an order whose fill throws
            // gets no mail.
            if (!lstTradeId.contains(order.getTradeID())) {
                final BigDecimal bdprice = bdCustomerprice;
                // Mail is sent on the pool's mail executor, so slow mail servers do not delay the
                // fill. Errors inside the task are logged there and never reach this method.
                TraderProcessThreadPool.getInstance().executeSendMail(new Runnable() {
                    public void run() {
                        try {
                            sendFillMail(mailOrder, bdprice);

                            // if bFlag is true, send sysmail for manual trader
                            if (bFlag) {
                                sendSysMail(mailOrder, bdprice);
                            }
                        } catch (Exception ex) {
                            m_log.error("Trader SendMail " + mailOrder.getOrderId() + "Exception ", ex);
                        }
                    }
                });
                lstTradeId.add(order.getTradeID());
            }
        } catch (Exception e) {
            // Every failure is logged. Only instant and emergency-settle orders rethrow, which
            // aborts the surrounding loop; other execution types such as limit orders are skipped
            // silently and the loop moves on.
            m_log.error("ExecWriter fillOrder Exception", e);
            if (order.getExecutionType() == ExecutionTypeEnum.EXEC_INSTANT_ENUM.getValue()
                            || order.getExecutionType() == ExecutionTypeEnum.EMERGENCY_SETTLE_ENUM.getValue()) {
                throw new Exception("order Error: " + order.getOrderId());
            }
        }
        // Elapsed time is logged on both the success and the swallowed-failure paths.
        long lOrderEnd = Calendar.getInstance().getTimeInMillis();
        m_log.info(" fillOrder() end .=== Total Times : " + (lOrderEnd - lOrderBegin) + " (ms),orderId:"
                        + order.getOrderId() + " ,orderBindId:" + orderBindInfo.getOrderBindId());
    }

    /**
     * Returns null when every retry stays empty. Any exception, for example an unparsable retry
     * property, is rethrown unchecked.
     */
    private List<OrderInfo> getOrderList(String sOrderBindId) {
        // Builds the order list in two steps: it reads the bind rows, then reads each bound order
        // by id through the read-order service.
        List<OrderInfo> lstOrder = null;
        List lstOrderBind = null;
        try {
            // getOrderBind swallows database errors and returns null, so a failed read looks like
            // an absent bind and enters the retry loop.
            lstOrderBind = getOrderBind(sOrderBindId);
            TradeServiceFactory tradeService = TradeServiceFactory.DEFAULT;
            if (lstOrderBind == null || lstOrderBind.size() <= 0) {
                // Example: retryNum 3 and frequency 500 allow up to three more reads, with a 500
                // ms sleep after each empty one, so at most about 1.5 s are added before giving
                // up. A non-numeric or missing property throws NumberFormatException, which the
                // catch turns unchecked.
                int retryNum = Integer.parseInt(execProp.getProperty("ORDERBIND_RETRY_NUM"));
                int frequency = Integer.parseInt(execProp.getProperty("ORDERBIND_RETRY_FREQUENCY"));
                m_log.warn("getOrderList() is emtpy by orderBindId=" + sOrderBindId + ", retrying ... ," + "retryNum:"
                                + retryNum + ",frequency:" + frequency);
                // A retryNum of zero or less skips the loop, and the method returns null after
                // logging the error.
                for (int retrying = 0; retrying < retryNum; retrying++) {
                    m_log.warn("orderBindId:" + sOrderBindId + ",retrying number:" + retrying);
                    lstOrderBind = getOrderBind(sOrderBindId);
                    if (lstOrderBind == null || lstOrderBind.size() <= 0) {
                        // The sleep also follows the last empty read, so the final wait runs
                        // before the error is logged.
                        Thread.sleep(frequency);
                        continue;
                    } else {
                        m_log.warn("getOrderList() is not empty by retry " + retrying + " times.");
                        lstOrder = new ArrayList<OrderInfo>();
                        for (int i = 0, size = lstOrderBind.size(); i < size; i++) {
                            OrderBindInfo bindInfo = (OrderBindInfo) lstOrderBind.get(i);
                            // Each bind row's order is read separately. A failing read aborts the
                            // whole list through the outer catch instead of skipping that order.
                            OrderInfo orderInfo = tradeService.getReadOrderService().obtainOrder(
                                            bindInfo.getOrderId());
                            lstOrder.add(orderInfo);
                        }
                        break;
                    }
                }
                if (lstOrder == null || lstOrder.size() == 0) {
                    m_log.error(" After retry ! Get ORDER_BIND Is Null!! OrderBindId = " + sOrderBindId);
                } else {
                    m_log.info(" getOrderList() retry end .  endPoint: List<OrderInfo> size is " + lstOrder.size());
                }
            } else {
                // The first read found rows, so no retry properties are read and no sleep happens.
                lstOrder = new ArrayList<OrderInfo>();
                for (int i = 0, size = lstOrderBind.size(); i < size; i++) {
                    OrderBindInfo bindInfo = (OrderBindInfo) lstOrderBind.get(i);
                    OrderInfo orderInfo = tradeService.getReadOrderService().obtainOrder(bindInfo.getOrderId());
                    m_log.debug(" orderInfo is " + orderInfo);
                    lstOrder.add(orderInfo);
                }
            }
            // This is null only when the first read was empty and every retry stayed empty;
            // otherwise it holds one OrderInfo per bind row, in row order.
            return lstOrder;
        } catch (Exception e) {
            m_log.error(" Get OrderList Errors ", e);
            // Wrapping keeps the signature free of checked exceptions; fillBtOrder catches this
            // RuntimeException, while the other callers let their own catch blocks handle it.
            throw new RuntimeException(e);
        }

    }

    /**
     * Sends the customer fill notice, addressed by customer id under the FILL_ORDER action, with
     * the parameters from buildContents.
     */
    private void sendFillMail(OrderInfo order, BigDecimal executionPrice) throws Exception {
        m_log.debug(" sendFillMail() Start: ");
        HashMap<String, Object> mapParamters = buildContents(order, executionPrice);

        // A new BizMailService is created for each mail; nothing is shared between mail tasks.
        BizMailService bizMailService = new BizMailService();
        bizMailService.sendMail(order.getCustomerId(), MailActionIdEnum.FILL_ORDER_ENUM.getName(), mapParamters);
        m_log.debug("sendFillMail() End: ");
    }

    /**
     * Sends the manual-trade system notice. It is not addressed to a customer and is queued only
     * when the manual flag is true.
     */
    private void sendSysMail(OrderInfo order, BigDecimal bdCustomerprice) throws Exception {
        m_log.debug(" sendSysMail() Start: ");
        HashMap<String, Object> mapParamters = new HashMap<String, Object>();
        mapParamters.put("currencypair", order.getCurrencyPair());
        // The side goes in as the raw numeric code, whereas the fill mail uses the enum name.
        mapParamters.put("side", order.getSide());
        mapParamters.put("amount", order.getOrderAmount());
        mapParamters.put("price", bdCustomerprice);
        // The timestamp is taken when the mail task runs, which can be later than the fill itself.
        mapParamters.put("executiontime", DateHelper.getSystemTimestamp());

        SysMailService sysMailService = new SysMailService();
        sysMailService.sendMail(SysMailActionIdEnum.MANUAL_TRADER_ENUM.getName(), mapParamters);
        m_log.debug("sendSysMail() End: ");
    }

    /**
     * Gathers the template values for the fill mail; a failed name lookup aborts the mail.
     */
    private HashMap<String, Object> buildContents(OrderInfo order, BigDecimal executionPrice) throws Exception {
        HashMap<String, Object> mapParamters = new HashMap<String, Object>();

        String name = null;
        try {
            // The lookup error is logged and rethrown, so the mail task's catch logs it again and
            // no mail is sent.
            name = m_coreService.obtainCustomerName(order.getCustomerId());
        } catch (Exception e) {
            m_log.error(" build Mail Contents getCustomerName Errors ", e);
            throw e;
        }
        String side = null, tradeType = null, orderType = null;
        // Numeric codes are turned into display names through each enum's getEnum lookup.
        side = SideEnum.getEnum(order.getSide()).getName();
        tradeType = TradeTypeEnum.getEnum(order.getTradeType()).getName();
        orderType = OrderTypeEnum.getEnum(order.getOrderType()).getName();
        mapParamters.put("name", name);
        mapParamters.put("customerOrderNo", order.getCustomerOrderNumber());
        mapParamters.put("currencyPair", order.getCurrencyPair());
        mapParamters.put("side", side);
        mapParamters.put("tradeType", tradeType);
        mapParamters.put("orderType", orderType);
        // The amount is truncated to an int, so 1500.75 is sent as 1500.
        mapParamters.put("executionAmount", order.getOrderAmount().intValue());
        // The price is rounded to the currency pair's precision through
        // RateCalcHelpers.caleCurrencyPairRound.
        mapParamters.put("executionPrice", RateCalcHelpers.caleCurrencyPairRound(order.getCurrencyPair(),
                        executionPrice));
        return mapParamters;
    }

    /**
     * 根据产品和数量来确认产品单位
     * 
     * @param sProductId
     * @param bdAmount
     * @return
     * @throws Exception
     */
    protected final BigDecimal getUnitFromOrderAmount(String sProductId, BigDecimal bdAmount) throws Exception {
        m_log.debug("getUnitFromOrderAmount(String productId, double amount)  function start");
        m_log.debug("parameter1[productId] = " + sProductId);
        m_log.debug("parameter2[amount] = " + bdAmount);
        BigDecimal bdReturn = null;
        try {
            // A failed product lookup, or a zero unit (BigDecimal.divide then throws
            // ArithmeticException), is logged and rethrown.
            ProductInfo product = m_productService.obtainProduct(sProductId);
            // The quotient has scale 7, rounded half up: 1500 / 1000 gives 1.5000000.
            bdReturn = bdAmount.divide(product.getUnit(), 7, BigDecimal.ROUND_HALF_UP);
            m_log.debug("getUnitFromOrderAmount(String productId, double amount)  function end");
        } catch (Exception e) {
            m_log.error("getUnitFromOrderAmount Errors ", e);
            throw e;
        }

        return bdReturn;
    }

    /**
     * Reads the bind rows for one id in its own MAIN transaction and converts each row to an
     * OrderBindInfo. It returns null when no rows are found or when the read fails.
     */
    @SuppressWarnings("unchecked")
    private List<OrderBindInfo> getOrderBind(String sOrderBindId) throws Exception {
        m_log.debug("getOrderBind() Start: ");
        m_log.debug("getOrderBind.parameter[sOrderBindId]) " + sOrderBindId);
        List<OrderBindInfo> lstInfo = null;
        OrderBindInfo orderBindInfo = new OrderBindInfo();
        List<JhfOrderBind> lstBean = null;
        try {
            // Transaction key MAIN must match the commit and rollback calls below.
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            lstBean = DAOFactory.getOrderDao().getOrderBind(sOrderBindId);
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
        } catch (Exception e) {
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            m_log.error("getOrderBind() Exception : ", e);
        }
        try {
            // If the conversion of one row throws, the loop stops and the rows converted before it
            // are still returned.
            if (lstBean != null && lstBean.size() > 0) {
                lstInfo = new ArrayList<OrderBindInfo>();
                for (int i = 0, size = lstBean.size(); i < size; i++) {
                    JhfOrderBind bean = lstBean.get(i);
                    orderBindInfo = OrderBindInfoFactory.getInstance().createInfo(bean);
                    lstInfo.add(orderBindInfo);
                }
            }
        } catch (Exception e) {
            m_log.error("create orderbindinfo Error : ", e);
        }
        m_log.debug("getOrderBind() End: ");
        return lstInfo;
    }

    /**
     * Batch trader get OrderResponse
     * 
     * @param orderBindInfo
     * @param bFlag
     * @param sCpExecutionId
     * @return OrderResponseListInfo
     */
    public OrderResponseListInfo doBtProcess(final OrderBindInfo orderBindInfo, boolean bFlag, String sCpExecutionId) {
        // Batch entry point: it does not throw, and reports every outcome in the returned
        // OrderResponseListInfo.
        return fillBtOrder(orderBindInfo, bFlag, sCpExecutionId);
    }

    /**
     * Batch fill Order
     * 
     * @param orderBindInfo
     * @param bFlag
     * @param sCpExecutionId
     * @return OrderResponseListInfo
     */
    private OrderResponseListInfo fillBtOrder(OrderBindInfo orderBindInfo, boolean bFlag, String sCpExecutionId) {
        // Fills each order of the bind independently and collects one response per order. Unlike
        // fillOrder, one failed order does not stop the others, and no execution type is rethrown.
        List<String> lstTradeId = new ArrayList<String>();
        OrderResponseListInfo ResponseListInfo = new OrderResponseListInfo();
        ArrayList<OrderResponseInfo> sucResponseInfoList = new ArrayList<OrderResponseInfo>();
        ArrayList<OrderResponseInfo> failResponseInfoList = new ArrayList<OrderResponseInfo>();
        TradeServiceFactory tradeService = TradeServiceFactory.DEFAULT;
        List<OrderInfo> lstOrder = null;
        String sOrderBindId = orderBindInfo.getOrderBindId();

        ResponseListInfo.setOrderBindId(sOrderBindId);
        try {
            // A lookup failure is logged and handled as an empty bind, so the result becomes
            // ALL_FAILURE with an empty response list.
            lstOrder = getOrderList(sOrderBindId);
        } catch (RuntimeException e) {
            m_log.error("fillBtOrder getOrderList error", e);
        }
        String sPriceId = orderBindInfo.getPriceId();
        BigDecimal bdCustomerprice = null;
        // Keeps the order count so the summary can tell an all-failed batch from a mixed one.
        int iOrderInfoSize = lstOrder == null ? 0 : lstOrder.size();
        if (lstOrder != null && iOrderInfoSize > 0) {
            for (int i = 0, size = lstOrder.size(); i < size; i++) {
                OrderInfo order = lstOrder.get(i);
                order.setPriceId(sPriceId);
                // The mail object is the copy from BeanCopy.copy, taken after the price id is set
                // and before the fill runs.
                final OrderInfo mailOrder = (OrderInfo) BeanCopy.copy(order);
                // Buy orders take the bind's ask price and all other sides the bid; there is no
                // limit-order override in this batch path.
                if (order.getSide() == SideEnum.SIDE_BUY.getValue()) {
                    bdCustomerprice = orderBindInfo.getTradeAskPrice();
                } else {
                    bdCustomerprice = orderBindInfo.getTradeBidPrice();
                }
                try {
                    PositionInfo position = PositionInfoFactory.getInstance().createPositionInfo(order,
                                    m_coreService.getFrontDate(), bdCustomerprice, bFlag, sCpExecutionId,
                                    orderBindInfo.getMode());
                    tradeService.getFillOrderService().fillOrder(order, position);
                    // The success response is recorded as soon as the fill returns. Mail errors
                    // happen later on the pool and do not change it.
                    sucResponseInfoList.add(buildResponse(order.getOrderId(), sPriceId, true, 0, "FILL ORDER SUCCESS!"));

                    if (!lstTradeId.contains(order.getTradeID())) {
                        final BigDecimal bdprice = bdCustomerprice;
                        TraderProcessThreadPool.getInstance().executeSendMail(new Runnable() {
                            public void run() {
                                try {
                                    sendFillMail(mailOrder, bdprice);

                                    // if bFlag is true, send sysmail for manual trader
                                    if (bFlag) {
                                        sendSysMail(mailOrder, bdprice);
                                    }
                                } catch (Exception ex) {
                                    m_log.error("=== [ExecWriter] ===" + mailOrder.getOrderId()
                                                    + " fillBtOrder sendFillMail # ERROR ", ex);
                                }
                            }
                        });

                        lstTradeId.add(order.getTradeID());
                    }
                } catch (Exception e) {
                    m_log.error("fillOrder error", e);
                    // A failure response uses error code 1 and the same price id as the success
                    // entries.
                    failResponseInfoList.add(buildResponse(order.getOrderId(), sPriceId, false, 1, "FILL ORDER FAILURE!"));
                }
            }

            // set all order's success flag and get the result
            int failResSize = failResponseInfoList.size();
            // Example with five orders: no failures gives ALL_SUCCESS with five success entries;
            // five failures give ALL_FAILURE with FILL_ORDER_FAILURE and five failure entries; two
            // failures give SUCCESS_FAILURE.
            if (failResSize < 1) {
                ResponseListInfo.setSuccessFlag(SuccessFlagEnum.ALL_SUCCESS_ENUM.getValue());
                ResponseListInfo.setResponseList(sucResponseInfoList);
            } else if (failResSize == iOrderInfoSize) {
                ResponseListInfo.setSuccessFlag(SuccessFlagEnum.ALL_FAILURE_ENUM.getValue());
                ResponseListInfo.setErrorCode(TradeException.FILL_ORDER_FAILURE);
                ResponseListInfo.setErrorMsg("FILL ORDER FAILURE!");
                ResponseListInfo.setResponseList(failResponseInfoList);
            } else {
                ResponseListInfo.setSuccessFlag(SuccessFlagEnum.SUCCESS_FAILURE_ENUM.getValue());
                // In the mixed case the three successes come first in the list, followed by the
                // two failures, each group in fill order.
                sucResponseInfoList.addAll(failResponseInfoList);
                ResponseListInfo.setResponseList(sucResponseInfoList);
            }
        } else {
            // A missing or empty bind reports ALL_FAILURE with an empty response list, since no
            // order was tried.
            ResponseListInfo.setSuccessFlag(SuccessFlagEnum.ALL_FAILURE_ENUM.getValue());
            ResponseListInfo.setErrorCode(TradeException.FILL_ORDER_FAILURE);
            ResponseListInfo.setErrorMsg("FILL ORDER FAILURE!");
            ResponseListInfo.setResponseList(failResponseInfoList);
        }
        return ResponseListInfo;
    }

    /**
     * @param orderBindId
     */
    public void reverseFillOrder(String orderBindId) throws Exception {
        // Each order's reversal failure is logged and the rest continue. A failed lookup is
        // rethrown.
        try {
            // Orders are loaded through the same retrying lookup as the fill path, so an absent
            // bind can delay this by the configured retries.
            List<OrderInfo> lstOrder = getOrderList(orderBindId);
            TradeServiceFactory tradeService = TradeServiceFactory.DEFAULT;
            if (lstOrder != null && lstOrder.size() > 0) {
                for (int i = 0, size = lstOrder.size(); i < size; i++) {
                    OrderInfo order = lstOrder.get(i);
                    try {
                        // Each order's reversal runs independently; a failure is logged with the
                        // bind id and the order, and the loop goes on.
                        tradeService.getFillOrderService().reverseFillOrder(order);
                    } catch (Exception e) {
                        m_log.error("reverseFillOrder Exception" + orderBindId + "|" + order, e);
                    }
                }
            }
        } catch (Exception e) {
            m_log.error("ExecWriter reverseFillOrder error : " + orderBindId, e);
            throw e;
        }
    }

    /**
     * @param lstOrder
     */
    public void reverseFillOrder(List<String> lstOrder) throws Exception {
        // Works from order ids directly, without touching the bind table. A null or empty list
        // does nothing.
        try {
            TradeServiceFactory tradeService = TradeServiceFactory.DEFAULT;
            if (lstOrder != null && lstOrder.size() > 0) {
                for (int i = 0, size = lstOrder.size(); i < size; i++) {
                    try {
                        // Reading and reversing share one try block, so an id that cannot be read
                        // is logged and skipped like a failed reversal.
                        OrderInfo orderInfo = tradeService.getReadOrderService().obtainOrder(lstOrder.get(i));
                        tradeService.getFillOrderService().reverseFillOrder(orderInfo);
                    } catch (Exception e) {
                        m_log.error("reverseFillOrder Exception" + lstOrder.get(i), e);
                    }
                }
            }
        } catch (Exception e) {
            m_log.error("ExecWriter reverseFillOrder error : " + lstOrder, e);
            throw e;
        }
    }

    /**
     * @param orderBindId
     */
    public void failFillOrder(String orderBindId) throws Exception {
        // Marks each order of the bind as failed through the fill service. A failure for one order
        // is logged and the rest continue; a failed lookup is rethrown.
        try {
            List<OrderInfo> lstOrder = getOrderList(orderBindId);
            TradeServiceFactory tradeService = TradeServiceFactory.DEFAULT;
            if (lstOrder != null && lstOrder.size() > 0) {
                for (int i = 0, size = lstOrder.size(); i < size; i++) {
                    OrderInfo order = lstOrder.get(i);
                    try {
                        tradeService.getFillOrderService().failFillOrder(order);
                    } catch (Exception e) {
                        m_log.error("failFillOrder Exception" + orderBindId + "|" + order, e);
                    }
                }
            }
        } catch (Exception e) {
            m_log.error("ExecWriter failFillOrder error : ", e);
            throw e;
        }
    }

    /**
     * Adds the configured adjustment to a counterparty price. Buy uses the ask adjustment and any
     * other side the bid adjustment. With no usable config, the price is returned unchanged.
     */
    private BigDecimal addSpread(String sCurrencyPair, BigDecimal basePrice, int side) throws Exception {
        BigDecimal newPrice = new BigDecimal("0");
        JhfSpotRateConfig jhfSpotRateConfig = getSpotRateConfig(sCurrencyPair);
        // getSpotRateConfig returns null for a missing row, an inactive row or a read error, and
        // all three fall back to the raw base price.
        if (jhfSpotRateConfig == null) {
            m_log.error("JhfSpotRateConfig is null, use cpexecutionprice" + sCurrencyPair);
            return basePrice;
        } else {
            if (side == SideEnum.SIDE_BUY.getValue()) {
                // Example: a base price of 1.0995 with an ask adjustment of 0.0010 gives 1.1005.
                newPrice = basePrice.add(jhfSpotRateConfig.getBaseAskAdjustment());
            } else {
                newPrice = basePrice.add(jhfSpotRateConfig.getBaseBidAdjustment());
            }

            return newPrice;
        }
    }

    private JhfSpotRateConfig getSpotRateConfig(String sCurrencyPair) throws Exception {
        m_log.debug("====== getSpotRateConfig. Start: ");
        m_log.debug("====== getSpotRateConfig[currencyPair]" + sCurrencyPair);
        JhfSpotRateConfig bean;
        try {
            // The row is keyed by currency pair and read in its own MAIN transaction.
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            bean = (JhfSpotRateConfig) DAOFactory.getConfigDao().get(JhfSpotRateConfig.class, sCurrencyPair);
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
        } catch (Exception e) {
            // The rollback runs after logging, and the error becomes a null return instead of an
            // exception.
            m_log.error("=== [RateGenerator] === getSpotRateConfig() Error: ", e);
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            return null;
        }

        m_log.debug("====== getSpotRateConfig() End: ");

        // A row whose active flag equals BOOL_NO is treated as missing.
        if(bean == null || bean.getActiveFlag().intValue() == BoolEnum.BOOL_NO_ENUM.getValue())
        {
            return null;
        }

        return bean;
    }

    /**
     * multi threads
     * @param tradeRstInfo
     */
    public void doMultiThreadProcess(TradeResultInfo tradeRstInfo, String sCpExecutionId, boolean bFlag)
                    throws ExecWriterException {
        // Same task layout as the bind version, but the order ids come from the trade result, so
        // there is no bind lookup or retry.
        try {
            if (tradeRstInfo.getOrderIdList() == null || tradeRstInfo.getOrderIdList().size() <= 0) {
                m_log.error("Get OrderIdList from TradeResultInfo is null!!");
                throw new ExecWriterException("orderbindid Is Null!!");
            }
            final List<String> lstOrder = tradeRstInfo.getOrderIdList();
            if (lstOrder != null && lstOrder.size() > 0) {
                // get order info by order id
                List<OrderInfo> orderInfoList = getOrderInfoList(lstOrder);
                // One task per customer id, with each customer's orders in the result's id order.
                Map<String, List<OrderInfo>> cstOrdGroupMap = groupOrderInfoByCustomer(orderInfoList);
                for (Map.Entry<String, List<OrderInfo>> entry : cstOrdGroupMap.entrySet()) {
                    final TradeResultInfo tradeRstInfoFinal = tradeRstInfo;
                    final List<OrderInfo> ordInfoListFinal = entry.getValue();
                    final String cpExeId = sCpExecutionId;
                    final boolean isManual = bFlag;
                    TraderProcessThreadPool.getInstance().executeOrder(new Runnable() {
                        public void run() {
                            try {
                                // fillOrder(TradeResultInfo, String, ...) catches its own errors,
                                // so a failed order does not stop that customer's remaining
                                // orders.
                                fillOrderByCustomer(tradeRstInfoFinal, ordInfoListFinal, cpExeId, isManual);
                            } catch (Exception e) {
                                m_log.error("=== fillOrderByCustomer Errors ", e);
                            }
                        }
                    });
                }

            } else {
                m_log.error("TradeResultInfo.getOrderIdList() return EMPTY ! ," + tradeRstInfo.toString());
            }
        } catch (Exception e) {
            throw new ExecWriterException(e);
        }
    }

    /**
     * 根据订单号拆分订单进行补单
     * 
     * @param tradeRstInfo
     * @throws Exception
     */
    private void fillOrder(TradeResultInfo tradeRstInfo, String sCpExecutionId, boolean bFlag) throws Exception {
        // Fills each id in the result's order. Errors are handled per order, so this loop runs to
        // the end.
        List<String> lstOrder = tradeRstInfo.getOrderIdList();
        if (lstOrder != null && lstOrder.size() > 0) {
            for (int i = 0, size = lstOrder.size(); i < size; i++) {
                fillOrder(tradeRstInfo, lstOrder.get(i), sCpExecutionId, bFlag);
            }
        }
    }

    /**
     * Fills one order from a trade result. It reads the order, skips it unless isCustTrader
     * passes, picks the price, fills, and queues the mails. It never throws.
     */
    private void fillOrder(TradeResultInfo tradeRstInfo, String sCurrentOrderId, String sCpExecutionId, boolean bFlag) {
        long lOrderBegin = Calendar.getInstance().getTimeInMillis();
        try {
            List<String> lstTradeId = new ArrayList<String>();
            BigDecimal bdCustomerprice = null;
            TradeServiceFactory tradeService = TradeServiceFactory.DEFAULT;
            String sPriceId = tradeRstInfo.getPriceId();
            Map<String, BigDecimal> limitOrderMap = tradeRstInfo.getLimitOrderMap();
            OrderInfo orderInfo = tradeService.getReadOrderService().obtainOrder(sCurrentOrderId);
            // The result's price id is set first; calcFinalCustomerPrice can later clear it to
            // null when the spread-adjusted counterparty price wins.
            orderInfo.setPriceId(sPriceId);

            // Orders whose unhedged amount is not zero return here without a fill or mail. A
            // failed lookup in isCustTrader is caught by the outer catch.
            if(!isCustTrader(orderInfo.getOrderId())){
                return;
            }
            
            final OrderInfo mailOrder = orderInfo;

            // Loss-cut orders are priced against the spread-adjusted counterparty price instead of
            // taking the result's bid or ask directly.
            if (orderInfo.getExecutionType() == ExecutionTypeEnum.EXEC_LOSS_CUT_ENUM.getValue()) {
                bdCustomerprice = calcFinalCustomerPrice(tradeRstInfo, orderInfo);
            } else {
                if (orderInfo.getSide() == SideEnum.SIDE_BUY.getValue()) {
                    bdCustomerprice = tradeRstInfo.getTradeAskPrice();
                } else {
                    bdCustomerprice = tradeRstInfo.getTradeBidPrice();
                }
            }

            // An EXEC_OTHER result overrides the price for limit orders (map price, else the
            // stored order price) and reprices stop orders through calcFinalCustomerPrice; other
            // execution types keep the price chosen above.
            if (tradeRstInfo.getExectionType() == ExecutionTypeEnum.EXEC_OTHER_ENUM.getValue()) {
                if (orderInfo.getExecutionType() == ExecutionTypeEnum.EXEC_LIMIT_ENUM.getValue()) {
                    if (null != limitOrderMap && null != limitOrderMap.get(sCurrentOrderId)) {
                        bdCustomerprice = limitOrderMap.get(sCurrentOrderId);
                        m_log.info("limit order usd orderbindinfo orderprice" + sCurrentOrderId + "|"
                                        + tradeRstInfo.getOrderBindId() + "|" + bdCustomerprice);
                    } else {
                        m_log.info("limit order get orderbindinfo orderprice is null.. use database orderprice"
                                        + sCurrentOrderId + "|" + tradeRstInfo.getOrderBindId() + "|" + orderInfo.getOrderPrice());
                        bdCustomerprice = orderInfo.getOrderPrice();
                    }
                } else if (orderInfo.getExecutionType() == ExecutionTypeEnum.EXEC_STOP_ENUM.getValue()) {
                    bdCustomerprice = calcFinalCustomerPrice(tradeRstInfo, orderInfo);
                }
            }

            PositionInfo position = PositionInfoFactory.getInstance().createPositionInfo(orderInfo,
                            m_coreService.getFrontDate(), bdCustomerprice, bFlag, sCpExecutionId, tradeRstInfo.getMode());
            m_log.info("PositionInfo:" + position.toString());
            tradeService.getFillOrderService().fillOrder(orderInfo, position);

            // This timing covers only handing the mail task to the pool, not sending the mail.
            long lSendMailBegin = Calendar.getInstance().getTimeInMillis();
            if (!lstTradeId.contains(orderInfo.getTradeID())) {
                final BigDecimal bdprice = bdCustomerprice;
                TraderProcessThreadPool.getInstance().executeSendMail(new Runnable() {
                    public void run() {
                        try {
                            sendFillMail(mailOrder, bdprice);

                            // if bFlag is true, send sysmail for manual trader
                            if (bFlag) {
                                sendSysMail(mailOrder, bdprice);
                            }
                        } catch (Exception ex) {
                            m_log.error("Trader SendMail " + mailOrder.getOrderId() + "Exception ", ex);
                        }
                    }
                });
                lstTradeId.add(orderInfo.getTradeID());
            }
            long lSendMailEnd = Calendar.getInstance().getTimeInMillis();
            m_log.info("===Trader SendMail Times===" + (lSendMailEnd - lSendMailBegin) + " (millseconds)"
                            + sCurrentOrderId + "|" + tradeRstInfo.getOrderBindId());
        } catch (Exception e) {
            // Every failure, including a failed read, the custTrader check or the fill, is logged
            // here and not rethrown.
            m_log.error("Trader fillOrder Exception", e);
        }
        long lOrderEnd = Calendar.getInstance().getTimeInMillis();
        m_log.info(" fillOrder() end .=== Total Times : " + (lOrderEnd - lOrderBegin) + " (ms),orderId:"
                        + sCurrentOrderId + " ,orderBindId:" + tradeRstInfo.getOrderBindId());
    }

    /**
     * set final customer price by orderBindInfo(ask bid and priceid)and dbRateConfig adjustment
     * 
     * @param tradeRstInfo
     * @param orderBindInfo
     */
    public void setEmergencyCustomerPrice(TradeResultInfo tradeRstInfo, OrderBindInfo orderBindInfo) {
        // Emergency path: it writes the final price into the bind's ask or bid field, chosen by
        // the trade result's side, and leaves the other field unchanged.
        // calcFinalCustomerPriceByBind may also clear the bind's price id.
        m_log.info("before calcFinalCustomerPrice() param : orderBindId:" + orderBindInfo.getOrderBindId()
                        + ",currencyPair:" + tradeRstInfo.getCurrencyPair() + ",tradeRstSide:" + tradeRstInfo.getSide()
                        + ",orderBindInfoSide:" + orderBindInfo.getSide() + ",resultTradeAsk:"
                        + tradeRstInfo.getTradeAskPrice() + ",resultTradeBid:" + tradeRstInfo.getTradeBidPrice()
                        + ",cpAsk:" + tradeRstInfo.getCpExecutionAskPrice() + ",cpBid:"
                        + tradeRstInfo.getCpExecutionBidPrice() + ",orderBindPriceId:" + orderBindInfo.getPriceId()
                        + ",orderBindTradeAsk:" + orderBindInfo.getTradeAskPrice() + ",orderBindTradeBid:"
                        + orderBindInfo.getTradeBidPrice());
        // The side is taken from the trade result, not from the bind, even though the bind is the
        // object being updated.
        int side = tradeRstInfo.getSide();
        if (side == SideEnum.SIDE_BUY.getValue()) {
            BigDecimal buyFinalCustomerPrice = calcFinalCustomerPriceByBind(tradeRstInfo.getCurrencyPair(), side,
                            tradeRstInfo.getTradeAskPrice(), tradeRstInfo.getCpExecutionAskPrice(), orderBindInfo);
            orderBindInfo.setTradeAskPrice(buyFinalCustomerPrice);
        } else if (side == SideEnum.SIDE_SELL.getValue()) {
            BigDecimal sellFinalCustomerPrice = calcFinalCustomerPriceByBind(tradeRstInfo.getCurrencyPair(), side,
                            tradeRstInfo.getTradeBidPrice(), tradeRstInfo.getCpExecutionBidPrice(), orderBindInfo);
            orderBindInfo.setTradeBidPrice(sellFinalCustomerPrice);
        } else {
            // A side that is neither buy nor sell leaves both bind prices as they were.
            m_log.error("shouldn't be here ! " + tradeRstInfo.getOrderId());
        }

        m_log.info("after calcFinalCustomerPrice() param : orderBindId:" + orderBindInfo.getOrderBindId()
                        + ",currencyPair:" + tradeRstInfo.getCurrencyPair() + ",tradeRstSide:" + tradeRstInfo.getSide()
                        + ",orderBindInfoSide:" + orderBindInfo.getSide() + ",resultTradeAsk:"
                        + tradeRstInfo.getTradeAskPrice() + ",resultTradeBid:" + tradeRstInfo.getTradeBidPrice()
                        + ",cpAsk:" + tradeRstInfo.getCpExecutionAskPrice() + ",cpBid:"
                        + tradeRstInfo.getCpExecutionBidPrice() + ",orderBindPriceId:" + orderBindInfo.getPriceId()
                        + ",orderBindTradeAsk:" + orderBindInfo.getTradeAskPrice() + ",orderBindTradeBid:"
                        + orderBindInfo.getTradeBidPrice());

    }

    /**
     * 
     * @param currencyPair
     * @param side
     * @param custTraderPrice
     * @param cpExecutionPrice
     * @param orderBindInfo
     * @return
     */
    public BigDecimal calcFinalCustomerPriceByBind(String currencyPair, int side, BigDecimal custTraderPrice,
                    BigDecimal cpExecutionPrice, OrderBindInfo orderBindInfo) {
        // Returns whichever price is worse for the customer: the quoted trade price or the
        // counterparty price plus the configured spread. When the spread price wins, the bind's
        // price id is cleared to null.
        BigDecimal customerPrice = null;
        BigDecimal cpExePriceWithSpread = null;
        try {
            // If adding the spread throws, the raw counterparty price is used for the comparison.
            cpExePriceWithSpread = addSpread(currencyPair, cpExecutionPrice, side);
        } catch (Exception e) {
            m_log.error("ExecWriter.addSpread() error ! ", e);
            cpExePriceWithSpread = cpExecutionPrice;
        }
        m_log.info("after add spread ,side:" + side + " ,custTraderPrice:" + custTraderPrice + " ,pair:"
                        + currencyPair + " ,cpExePriceWithSpread:" + cpExePriceWithSpread);
        // Buy example: a trade price of 1.1000 against 1.0995 plus an ask adjustment of 0.0010
        // (1.1005) gives 1.1005 and clears the price id. A trade price of 1.1010 would be kept
        // with its price id.
        if (side == SideEnum.SIDE_BUY.getValue()) {
            // 当向平台问出的点数小于主流银行点数则采用主流点数
            if (custTraderPrice.compareTo(cpExePriceWithSpread) < 0) {
                customerPrice = cpExePriceWithSpread;
                // set price id to null
                orderBindInfo.setPriceId(null);

            } else {
                customerPrice = custTraderPrice;
            }
        } else if (side == SideEnum.SIDE_SELL.getValue()) {
            // 当向平台问出的点数大于主流银行点数则采用主流点数
            if (custTraderPrice.compareTo(cpExePriceWithSpread) > 0) {
                // Sell example: a trade price of 1.1000 against 1.1002 plus a bid adjustment of
                // -0.0005 (1.0997) gives 1.0997 and clears the price id.
                customerPrice = cpExePriceWithSpread;
                // set price id to null

                orderBindInfo.setPriceId(null);

            } else {
                customerPrice = custTraderPrice;
            }
        }
        m_log.info("return customerPrice=" + customerPrice);
        // The result is null when the side is neither buy nor sell.
        return customerPrice;
    }

    /**
     * 根据 tradeRstInfo 和 orderInfo 计算最终客户价格
     * 
     * @param tradeRstInfo
     * @param orderInfo
     * @return
     */
    public BigDecimal calcFinalCustomerPrice(TradeResultInfo tradeRstInfo, OrderInfo orderInfo) {
        // Chooses the result's ask or bid pair by the order's side and applies the same worse-of
        // rule as the bind version, clearing the order's price id when the spread price wins.
        BigDecimal finalCustomerPrice = null;
        m_log.info("before calcFinalCustomerPrice() param : orderId:" + orderInfo.getOrderId() + ",currencyPair:"
                        + tradeRstInfo.getCurrencyPair() + ",tradeRstInfoSide:" + tradeRstInfo.getSide()
                        + ",orderInfoSide:" + orderInfo.getSide() + ",resultTradeAsk:"
                        + tradeRstInfo.getTradeAskPrice() + ",resultTradeBid:" + tradeRstInfo.getTradeBidPrice()
                        + ",cpAsk:" + tradeRstInfo.getCpExecutionAskPrice() + ",cpBid:"
                        + tradeRstInfo.getCpExecutionBidPrice() + ",orderInfoPriceId:" + orderInfo.getPriceId());

        // Here the order's side decides, unlike setEmergencyCustomerPrice, which uses the trade
        // result's side.
        int side = orderInfo.getSide();
        if (side == SideEnum.SIDE_BUY.getValue()) {
            finalCustomerPrice = calcFinalCustomerPriceByInfo(tradeRstInfo.getCurrencyPair(), orderInfo.getSide(),
                            tradeRstInfo.getTradeAskPrice(), tradeRstInfo.getCpExecutionAskPrice(), orderInfo);

        } else if (side == SideEnum.SIDE_SELL.getValue()) {
            finalCustomerPrice = calcFinalCustomerPriceByInfo(tradeRstInfo.getCurrencyPair(), orderInfo.getSide(),
                            tradeRstInfo.getTradeBidPrice(), tradeRstInfo.getCpExecutionBidPrice(), orderInfo);

        } else {
            // For an unknown side the method logs and returns null, and that null becomes the
            // position price.
            m_log.error("shouldn't be here ! ");
        }
        m_log.info("after calcFinalCustomerPrice() param : orderId:" + orderInfo.getOrderId() + ",currencyPair:"
                        + tradeRstInfo.getCurrencyPair() + ",tradeRstInfoSide:" + tradeRstInfo.getSide()
                        + ",orderInfoSide:" + orderInfo.getSide() + ",resultTradeAsk:"
                        + tradeRstInfo.getTradeAskPrice() + ",resultTradeBid:" + tradeRstInfo.getTradeBidPrice()
                        + ",cpAsk:" + tradeRstInfo.getCpExecutionAskPrice() + ",cpBid:"
                        + tradeRstInfo.getCpExecutionBidPrice() + ",orderBindPriceId:" + orderInfo.getPriceId()
                        + ",finalCustomerPrice:" + finalCustomerPrice);

        return finalCustomerPrice;
    }

    /**
     * Same rule as calcFinalCustomerPriceByBind, but the price id is cleared on the OrderInfo
     * instead of the bind.
     */
    public BigDecimal calcFinalCustomerPriceByInfo(String currencyPair, int side, BigDecimal custTraderPrice,
                    BigDecimal cpExecutionPrice, OrderInfo orderInfo) {
        BigDecimal customerPrice = null;
        BigDecimal cpExePriceWithSpread = null;
        try {
            // A failure while adding the spread falls back to the raw counterparty price.
            cpExePriceWithSpread = addSpread(currencyPair, cpExecutionPrice, side);
        } catch (Exception e) {
            m_log.error("ExecWriter.addSpread() error ! ", e);
            cpExePriceWithSpread = cpExecutionPrice;
        }
        m_log.info("after add spread ,side:" + side + " ,custTraderPrice:" + custTraderPrice + " ,pair:"
                        + currencyPair + " ,cpExePriceWithSpread:" + cpExePriceWithSpread);
        if (side == SideEnum.SIDE_BUY.getValue()) {
            // 当向平台问出的点数小于主流银行点数则采用主流点数
            if (custTraderPrice.compareTo(cpExePriceWithSpread) < 0) {
                customerPrice = cpExePriceWithSpread;
                // set price id to null

                orderInfo.setPriceId(null);
            } else {
                customerPrice = custTraderPrice;
            }
        } else if (side == SideEnum.SIDE_SELL.getValue()) {
            // 当向平台问出的点数大于主流银行点数则采用主流点数
            if (custTraderPrice.compareTo(cpExePriceWithSpread) > 0) {
                customerPrice = cpExePriceWithSpread;
                // set price id to null

                orderInfo.setPriceId(null);
            } else {
                customerPrice = custTraderPrice;
            }
        }
        m_log.info("return customerPrice=" + customerPrice);
        return customerPrice;
    }

    /**
     * 是否是直接交易的订单
     * 
     * @param orderId
     * @return
     * @throws Exception
     */
    private boolean isCustTrader(String orderId) throws Exception{
        // Reads the hedge record for the order in its own MAIN transaction and reports whether the
        // unhedged amount is exactly zero.
        boolean ret = false;
        JhfHedgeCusttrade bean = null;
        try {
            // Transaction key MAIN must match the commit and rollback calls. A read failure is
            // rethrown, unlike the other lookups in this class.
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            bean = DAOFactory.getTradeDao().getHedgeCusttrade(orderId);
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);

        } catch (Exception e) {
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);

            m_log.error("isCustTrader is Exception", e);
            throw new Exception("isCustTrader is Exception");
        }

        // Example: an unhedged amount of 0 or 0.00 returns true, so the order is filled; 1000
        // returns false, so fillOrder skips it.
        if(bean.getAmountNotHedged().compareTo(ZERO)==0){
            ret = true;
        }

        return ret;
    }

    /**
     * Rounds the cp execution ask price up and recalculates the cp execution bid price
     * for the currency pair.
     * 
     * @param info
     * @return
     * @throws Exception
     */
    public TradeResultInfo disposeCpExecutionPrice(TradeResultInfo info) throws Exception {
        // The passed object is changed in place and returned as the same instance. A null ask or
        // bid is left untouched, so a result with only one side set is adjusted on that side only.
        try {
            if (null != info.getCpExecutionAskPrice()) {
                info.setCpExecutionAskPrice(RateCalcHelpers.CalcAakRateUp(info.getCurrencyPair(), info
                                .getCpExecutionAskPrice()));
            }
            if (null != info.getCpExecutionBidPrice()) {
                info.setCpExecutionBidPrice(RateCalcHelpers.calcBidRate(info.getCurrencyPair(), info
                                .getCpExecutionBidPrice()));
            }
            m_log.info("after dispose CpExecutionPrice " + info);
        } catch (Exception e) {
            // The failure is logged with the whole result and then rethrown to the caller.
            m_log.error("disposeCpExecutionPrice Exception:" + info, e);
            throw e;
        }
        return info;
    }

    /**
     * 按customer id分组，返回map
     * 
     * @param ordInfoList
     * @return
     */
    private Map<String, List<OrderInfo>> groupOrderInfoByCustomer(List<OrderInfo> ordInfoList) {
        // Groups orders by customer id. The lists are built in the input order, and a null
        // customer id is grouped under the null key that HashMap allows.
        Map<String, List<OrderInfo>> cstOrdGroupMap = new HashMap<String, List<OrderInfo>>();
        for (int i = 0, size = ordInfoList.size(); i < size; i++) {
            OrderInfo ordInfo = ordInfoList.get(i);
            // The first order of a customer creates its list; later orders of that customer are
            // appended to it.
            if (cstOrdGroupMap.containsKey(ordInfo.getCustomerId())) {
                List<OrderInfo> cstOrdList = cstOrdGroupMap.get(ordInfo.getCustomerId());
                cstOrdList.add(ordInfo);
            } else {
                List<OrderInfo> cstOrdList = new ArrayList<OrderInfo>();
                cstOrdList.add(ordInfo);
                cstOrdGroupMap.put(ordInfo.getCustomerId(), cstOrdList);
            }
        }
        return cstOrdGroupMap;
    }

    /**
     * 按客户循环补单和发邮件
     * 
     * @param ordBindInfo
     * @param ordInfoList
     * @param cpExeId
     * @param isManual
     * @throws Exception
     */
    private void fillOrderByCustomer(OrderBindInfo ordBindInfo, List<OrderInfo> ordInfoList, String cpExeId,
                    boolean isManual) throws Exception {

        // The loop halts at the first instant or emergency-settle order whose fill throws;
        // failures of other execution types are swallowed inside fillOrder.
        for (OrderInfo orderInfo : ordInfoList) {
            fillOrder(ordBindInfo, orderInfo, cpExeId, isManual);
        }
    }

    /**
     * 按客户循环补单和发邮件
     * 
     * @param tradeRstInfo
     * @param ordInfoList
     * @param cpExeId
     * @param isManual
     * @throws Exception
     */
    private void fillOrderByCustomer(TradeResultInfo tradeRstInfo, List<OrderInfo> ordInfoList, String cpExeId,
                    boolean isManual) throws Exception {

        // Only the id is passed, so fillOrder reads the order again. Its errors are caught per
        // order, so every order in the list is attempted.
        for (OrderInfo orderInfo : ordInfoList) {
            fillOrder(tradeRstInfo, orderInfo.getOrderId(), cpExeId, isManual);
        }
    }

    /**
     * Get orderInfo list with order id list
     * 
     * @param lstOrder
     * @return
     */
    private List<OrderInfo> getOrderInfoList(List<String> lstOrder) throws ServiceException {
        // Reads each id in turn through the field's trade service; the first failed read throws
        // ServiceException and no partial list is returned.
        List<OrderInfo> orderInfoList = new ArrayList<OrderInfo>();
        for (String orderId : lstOrder) {
            OrderInfo orderInfo = tradeService.getReadOrderService().obtainOrder(orderId);
            orderInfoList.add(orderInfo);
        }
        return orderInfoList;
    }

    /**
     * Build OrderResponseInfo
     * 
     * @param orderId
     * @param priceId
     * @param sucFlag
     * @param errCode
     * @param errMsg
     * @return
     */
    private OrderResponseInfo buildResponse(String orderId, String priceId, boolean sucFlag, int errCode, String errMsg) {
        // Builds one per-order entry for the batch summary: success entries carry code 0 and
        // failure entries code 1, as fillBtOrder passes them.
        OrderResponseInfo ResponseInfo = new OrderResponseInfo();
        ResponseInfo.setOrderId(orderId);
        ResponseInfo.setPriceId(priceId);
        ResponseInfo.setSuccessFlag(sucFlag);
        ResponseInfo.setErrorMsg(errMsg);
        ResponseInfo.setErrorCode(errCode);
        return ResponseInfo;
    }
}
