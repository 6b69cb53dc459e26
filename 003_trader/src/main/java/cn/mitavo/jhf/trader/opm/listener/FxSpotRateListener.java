/*
 * Takes spot quote maps and, for each tradable quote, queues one task per configured customer
 * group on a fixed thread pool. Each task loads that group's working orders and keeps only orders
 * whose id is new to the static oIdCache or whose revision number rose. It splits them into limit
 * and stop batches, splits a batch by side when buy and sell hedge modes differ, and moves orders
 * whose per-customer mode is normal into a batch of their own. Each batch gets one bind id, its
 * binds are stored, and one net-amount message goes to the order request queue. MarketOpenListener
 * resets firstRateMap and oIdCache, and close() waits for running tasks before shutdown.
 */
package cn.mitavo.jhf.trader.opm.listener;

import cn.mitavo.jhf.core.bo.bean.CurrencyPairInfo;
import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.enums.CustTradeTypeEnum;
import cn.mitavo.jhf.core.bo.enums.CustTraderModeEnum;
import cn.mitavo.jhf.core.bo.enums.ExecutionTypeEnum;
import cn.mitavo.jhf.core.bo.enums.SideEnum;
import cn.mitavo.jhf.core.jms.SimpleCallback;
import cn.mitavo.jhf.core.jms.SimpleSender;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfo;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfoMap;
import cn.mitavo.jhf.core.jms.bean.OrderBindInfo;
import cn.mitavo.jhf.core.jms.exception.JMSException;
import cn.mitavo.jhf.core.service.ServiceFactory;
import cn.mitavo.jhf.core.service.exception.CoreException;
import cn.mitavo.jhf.core.service.exception.ProductServiceException;
import cn.mitavo.jhf.core.util.LogUtil;
import cn.mitavo.jhf.core.util.PropertiesLoader;
import cn.mitavo.jhf.trader.opm.business.OpmLogicService;
import cn.mitavo.jhf.trader.opm.exception.OpmServiceException;

import java.io.IOException;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.logging.Log;

/**
 * 即期报价监听器，接收即期报价消息，进行锁单处理。
 * 
 */
public class FxSpotRateListener implements SimpleCallback {

    private static Log m_log = LogUtil.getLog(FxSpotRateListener.class);
    /**
     * Fixed pool sized from pool_size. Every group task of every tradable quote runs here, so the
     * instance fields below are read by several pool threads at once.
     */
    private ExecutorService executor;
    /**
     * Keyed by currency pair code and filled with false for every pair at class load.
     * MarketOpenListener sets every entry to true on market open, and the first quote seen for a
     * pair flips its entry back to false.
     */
    public static HashMap<String, Boolean> firstRateMap = new HashMap<String, Boolean>();
    private OpmLogicService opmlogicservice = new OpmLogicService();

    /**
     * Number of pool tasks currently inside run(). It is changed only under lock, and close()
     * polls it to wait for in-flight work.
     */
    private volatile int runningTaskCount = 0;

    /**
     * Set by close(); once it is true, onMessage returns at once for every message.
     */
    private boolean stoped = false;
    private Object lock = new Object();
    /**
     * A single sender to queue/OrderRequestQueue shared by all instances. It is created in the
     * static block and closed by close().
     */
    private static SimpleSender sender = null;

    // 用户分组配置
    private Properties m_prop = null;
    // 核心线程数,默认10
    private int m_poolSize = 10;
    /**
     * Passed to getWorkingOrders together with each group number from currentThreadValue.
     */
    private int threadSumCount;
    /**
     * Group numbers this instance handles, taken from the comma-separated CurrentThreadValue. They
     * are only split here and parsed as ints per quote in onMessage, so a bad entry fails there
     * rather than at construction.
     */
    private String[] currentThreadValue;
    /**
     * Index of the order whose execution type is sent as the stop-order flag of the summary
     * message.
     */
    private final int ZERO = 0;

    //重复锁单
    public static HashMap<String, Integer> oIdCache = new HashMap<String, Integer>();

    static {
        // Runs once at class load. A failure getting either the sender or the currency pairs
        // aborts class initialization, so no listener of this class can be created in that JVM.
        List<CurrencyPairInfo> info;
        try {
            sender = SimpleSender.getInstance("queue/OrderRequestQueue");
        } catch (JMSException e) {
            m_log.error("[FxSpotRateListener] get simpleSender error!");
            throw new ExceptionInInitializerError(e);
        }

        try {
            info = ServiceFactory.getProductService().obtainCurrencyPairs(null);
        } catch (ProductServiceException e) {
            m_log.error("[FxSpotRateListener] get currencyPairs error!");
            throw new ExceptionInInitializerError(e);
        }

        int size = info.size();
        for (int i = 0; i < size; i++) {
            // These codes are the only keys firstRateMap ever holds, because onMessage and
            // MarketOpenListener only overwrite keys that already exist.
            String currencyPair = info.get(i).getCode();
            firstRateMap.put(currencyPair, false);
        }
    }

    /**
     * A missing pool_size or ThreadSumCount makes Integer.valueOf throw NumberFormatException,
     * which is not caught here. On IOException the constructor throws IllegalStateException, so
     * no listener is made and the OPM does not start.
     */
    public FxSpotRateListener() {
        try {
            m_prop = PropertiesLoader.getProperties("opm_thread_pool.properties");
            // 载入核心线程数
            m_poolSize = Integer.valueOf(m_prop.getProperty("pool_size"));
            threadSumCount = Integer.valueOf(m_prop.getProperty("ThreadSumCount"));
            currentThreadValue = String.valueOf(m_prop.getProperty("CurrentThreadValue"))
                    .split(",");

        } catch (IOException e) {
            m_log.error("[FxSpotRateListener] init config data error ,can't start opm!");
            throw new IllegalStateException("can't start opm: opm_thread_pool.properties not read", e);
        }
        // 初始化线程池
        executor = Executors.newFixedThreadPool(m_poolSize);
    }

    /**
     * Drops the message when the listener is stopped, when the market is closed or the open check
     * fails, or when the message is not an FxSpotRateInfoMap. Otherwise it schedules work for each
     * quote and group and returns without waiting for that work.
     */
    public void onMessage(Serializable message) {

        if (stoped) {
            return;
        }
        // 市场开盘
        try {
            if (!(ServiceFactory.getCoreService().isMarketOpen())) { // 市场不开盘
                m_log.info("market closed !!!");
                return;
            }
        } catch (CoreException e) {
            m_log.error("[FxSpotRateListener] get isMarketOpen flag error!", e);
            return;
        }

        if (null == message) {
            m_log.info("message from jms server is null!");
            return;
        } else if (!(message instanceof FxSpotRateInfoMap)) {
            m_log.info("message from jms server is not instance of Map!");
            return;
        }

        FxSpotRateInfoMap map = (FxSpotRateInfoMap) message;

        boolean firstRate = false;

        for (Iterator<FxSpotRateInfo> iter = map.values().iterator(); iter.hasNext();) {
            Object obj = iter.next();

            if (!(obj instanceof FxSpotRateInfo)) {
                m_log.info("message is not instance of FxSpotRateInfo!");
                continue;
            }
            final FxSpotRateInfo rateInfo = (FxSpotRateInfo) obj;
            // The flag is reset for each quote so that one pair's first-quote status does not
            // carry over to the next entry in the map.
            firstRate = false;

            // Test-and-clear of the first-quote flag, so only one quote per pair after market open
            // gets true. The flag is cleared before the tradable check, so a first quote that is
            // not tradable still uses it up.
            if (firstRateMap.get(rateInfo.getCurrencyPair())) {
                firstRateMap.put(rateInfo.getCurrencyPair(), false);
                firstRate = true;
            }
            m_log.info(logPrefix(rateInfo) + "askRate:" + rateInfo.getAskRate() + "; bidRate:"
                    + rateInfo.getBidRate() + "; quoteTime :" + rateInfo.getQuoteTime() + " |"
                    + Thread.currentThread().getName());
            // 判断当前市场报价是否有效
            if (!rateInfo.isTradableFlag()) {
                m_log.info(logPrefix(rateInfo) + "This rateinfo is not tradeable!");
                continue;
            }
            // 多线程处理
            final boolean firstRateFlag = firstRate;
            // 按用户分组循环处理
            for (int j = 0; j < currentThreadValue.length; j++) {
                // Example: CurrentThreadValue "1,3" gives two tasks for each tradable quote, for
                // groups 1 and 3, and both share the same rateInfo and first-quote flag.
                final int currentCustGroupNo = Integer.parseInt(currentThreadValue[j]);
                // 提交线程处理
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // The count rises only when a task starts running, not when it is
                        // submitted. Tasks still waiting in the pool queue are therefore not
                        // counted, and close() does not wait for them.
                        synchronized (lock) {
                            runningTaskCount++;
                        }
                        long begin = System.currentTimeMillis();
                        // Exceptions are caught so the decrement below always runs. Without this,
                        // a failing task would leave runningTaskCount above zero and close() would
                        // wait forever.
                        try {
                            mainProcess(rateInfo, firstRateFlag, currentCustGroupNo);
                        } catch (Exception e) {
                            m_log.error("FxSpotRateListener.", e);
                        }
                        m_log.info(logPrefix(rateInfo) + "Total time deal rateInfo is:"
                                + (System.currentTimeMillis() - begin) + " ms |"
                                + Thread.currentThread().getName());
                        synchronized (lock) {
                            runningTaskCount--;
                        }

                    }
                });
            }

        }
    }

    /**
     * 返回固定的log前缀。
     * 
     * @param rate 即期询价信息
     * 
     * @return log前缀
     */
    private String logPrefix(FxSpotRateInfo rate) {
        return "currencyPair:" + rate.getCurrencyPair() + "; priceID:" + rate.getPriceId() + "; ";
    }

    //按用户分组处理锁单业务逻辑
    private void mainProcess(final FxSpotRateInfo rateInfo, final boolean firstRateFlag,
            final int currentCustGroupNo) throws Exception {
        // Runs on a pool thread for one quote and one group. It queries working orders, drops
        // those already cached at the same or a higher revision, stamps the quote's price id, then
        // binds; exceptions propagate to the run() catch.
        m_log.info("=== user group No. processed by this module is :" + currentCustGroupNo
                + " ===,threadNum is :" + Thread.currentThread().getName());
        // 查询当前符合条件的客户订单
        List<OrderInfo> orders = null;
        long queryBeginTime = System.currentTimeMillis();
        try {
            // The exception is logged and rethrown, so the task also logs it in run(); no orders
            // are cached or bound for this group on that path.
            orders = opmlogicservice.getWorkingOrders(rateInfo, threadSumCount, currentCustGroupNo);
        } catch (OpmServiceException e) {
            m_log.error("Excepiton occured in FxSpotRateListener.getWorkingOrders()", e);
            throw e;
        }
        m_log.info(logPrefix(rateInfo) + "list size is :" + orders.size()
                + ". Time used to query avilable orders is :"
                + (System.currentTimeMillis() - queryBeginTime) + " ms");
        long dealTimeBegin = System.currentTimeMillis();
        try {
            // With no working orders, nothing is cached, stored or sent for this group.
            if (!(0 == orders.size())) {
                // Registers each returned order in oIdCache before binding. A concurrent task for
                // a later quote then skips that order unless its revision number has risen.
                List<OrderInfo> oList = createUpdateOrderInfo(orders, rateInfo);
                if (!(0 == oList.size())) {
                    int size = oList.size();
                    for (int i = 0; i < size; i++) {
                        // Every order in the batch carries the price id of the quote that
                        // triggered the bind.
                        oList.get(i).setPriceId(rateInfo.getPriceId());
                    }
                    try {
                        splitByType(oList, rateInfo, firstRateFlag);
                    } catch (Exception e) {
                        // On a bind or send failure the orders just registered are removed from
                        // oIdCache, so a later quote can pick them up again; the exception still
                        // propagates. On success they stay cached until a market-open message
                        // clears the cache.
                        clearCache(oList);
                        throw e;
                    }
                } else {
                    m_log.info("same order id, tigger false..");
                }
            }
        } catch (Exception e) {
            m_log.error("Excepiton occured in FxSpotRateListener.bindOrdersProcess()", e);
            throw e;
        }
        m_log.info(logPrefix(rateInfo) + "Time used after get avilable orders is :"
                + (System.currentTimeMillis() - dealTimeBegin) + " ms |"
                + Thread.currentThread().getName());
    }

    /**
     * 订单拆分处理：
     * 按订单类型拆分为限价单和止损单，分别按交易模式处理。
     * */
    private void splitByType(List<OrderInfo> orders, FxSpotRateInfo rateInfo, boolean firstRateFlag)
            throws JMSException, OpmServiceException, CoreException {
        // 1.定义临时订单列表 限价单，止损单
        List<OrderInfo> vtrLimitOrders = new ArrayList<OrderInfo>();
        List<OrderInfo> vtrStopOrders = new ArrayList<OrderInfo>();
        // 2.根据订单类型分为限价，止损单
        splitOrdersByType(orders, vtrLimitOrders, vtrStopOrders);
        // Limit orders are fully processed (binds stored and message sent) before stop orders, so
        // a failure in the limit batch means no stop order is bound for this quote and group.
        // Orders of any other execution type are in neither list and are not bound.
        try {
            // 3.分别处理限价单、止损单
            if (!(0 == vtrLimitOrders.size())) {
                splitByMode(vtrLimitOrders, rateInfo, firstRateFlag);
            }
            if (!(0 == vtrStopOrders.size())) {
                splitByMode(vtrStopOrders, rateInfo, firstRateFlag);
            }
        } catch (JMSException e) {
            m_log.error("[FxSpotListener.bindOrderProcess()] send jms message error!", e);
            throw e;
        } catch (OpmServiceException e) {
            m_log.error("[FxSpotListener.bindOrderProcess()] error!", e);
            throw e;
        } catch (CoreException e) {
            m_log.error("[FxSpotListener.bindOrderProcess()] error!", e);
            throw e;
        }
    }

    /**
     * 根据客户交易模型进行拆分订单处理
     * */
    private void splitByMode(List<OrderInfo> vtrOrders, FxSpotRateInfo rateInfo, boolean firstRateFlag)
            throws JMSException, OpmServiceException, CoreException {
        // 买（卖）方向的交易模式
        int buyMode = 0;
        int sellMode = 0;
        // 从公共参数获取交易模式
        try {
            // The first order's currency pair and execution type stand for the whole list. The
            // execution type is the same across the list because splitOrdersByType groups by it,
            // and callers skip empty lists, so get(0) exists.
            buyMode = ServiceFactory.getCoreService().getHedgeCustTradeMode(
                    vtrOrders.get(0).getCurrencyPair(), SideEnum.SIDE_BUY.getValue(),
                    vtrOrders.get(0).getExecutionType());
            sellMode = ServiceFactory.getCoreService().getHedgeCustTradeMode(
                    vtrOrders.get(0).getCurrencyPair(), SideEnum.SIDE_SELL.getValue(),
                    vtrOrders.get(0).getExecutionType());
        } catch (CoreException e) {
            m_log.error("[FxSpotListener.splitAndBind()] getHedgeCustTradeMode error!", e);
            throw e;
        }
        // Example: buy mode A and sell mode A bind the whole list as one batch with mode A. Buy
        // mode A and sell mode B give a buy batch with mode A and a sell batch with mode B.
        if (buyMode == sellMode) { // 买卖规则一致
            splitAndBind(vtrOrders, rateInfo, buyMode, firstRateFlag);
        } else { // 买卖规则不一致
            // 定义临时买卖列表
            List<OrderInfo> vtrBuyOrders = new ArrayList<OrderInfo>();
            List<OrderInfo> vtrSellOrders = new ArrayList<OrderInfo>();
            // 根据订单方向拆分为买卖列表
            splitBySide(vtrOrders, vtrBuyOrders, vtrSellOrders);
            // 拆分黑名单
            splitAndBind(vtrBuyOrders, rateInfo, buyMode, firstRateFlag);
            // Each side is bound and sent on its own, and each can again yield two batches when
            // some of its orders resolve to normal mode.
            splitAndBind(vtrSellOrders, rateInfo, sellMode, firstRateFlag);
        }
    }

    /***
     * 动态黑名单拆分订单处理
     * */
    private void splitAndBind(List<OrderInfo> vtrOrders, FxSpotRateInfo rateInfo, int mode,
            boolean firstRateFlag) throws OpmServiceException, JMSException {
        // 黑名单订单列表
        List<OrderInfo> blackOrders = new ArrayList<OrderInfo>();
        // 如果拆分后的列表包含订单，且交易模式不为‘普通’模式
        if (vtrOrders.size() > 0 && mode != CustTraderModeEnum.NORMAL_MODE_ENUM.getValue()) {

            // 拆分黑名单
            blackOrders = splitBlackList(vtrOrders, mode, logPrefix(rateInfo));
            // 进行黑名单中订单处理
            if (blackOrders.size() > 0) {
                // 锁定交易
                bindOrders(blackOrders, rateInfo,
                        CustTraderModeEnum.NORMAL_MODE_ENUM.getValue(), firstRateFlag);
            }
        }

        // 锁定交易，黑名单中无订单的情况下，也需执行此处。
        if (vtrOrders.size() > 0) {
            // 锁定交易
            bindOrders(vtrOrders, rateInfo, mode, firstRateFlag);
        }
    }

    /**
     * 将订单按买卖方向分为买、卖两个列表。
     * 
     * @param orders 订单列表
     * @param buyOrders 买价订单列表（输出）
     * @param sellOrders 卖价订单列表（输出）
     */
    private void splitBySide(List<OrderInfo> orders, List<OrderInfo> buyOrders,
            List<OrderInfo> sellOrders) {
        // The output lists are cleared first. Orders whose side is neither buy nor sell end up in
        // neither list and are never bound.
        buyOrders.clear();
        sellOrders.clear();

        OrderInfo orderInfo = null;

        int size = orders.size();
        for (int i = 0; i < size; i++) {
            orderInfo = orders.get(i);
            if (orderInfo.getSide() == SideEnum.SIDE_SELL.getValue()) {
                sellOrders.add(orderInfo);
            } else if (orderInfo.getSide() == SideEnum.SIDE_BUY.getValue()) {
                buyOrders.add(orderInfo);
            }
        }
    }

    /**
     * 根据订单类型，分拆出限价、止损。
     * */
    private void splitOrdersByType(List<OrderInfo> orders, List<OrderInfo> limitOrders,
            List<OrderInfo> stopOrders) {
        // The outputs are cleared first, then each order goes to a list by its execution type
        // code.
        limitOrders.clear();
        stopOrders.clear();

        OrderInfo orderInfo = null;

        int size = orders.size();
        for (int i = 0; i < size; i++) {
            orderInfo = orders.get(i);
            if (orderInfo.getExecutionType() == ExecutionTypeEnum.EXEC_LIMIT_ENUM.getValue()) {
                limitOrders.add(orderInfo);
            } else if (orderInfo.getExecutionType() == ExecutionTypeEnum.EXEC_STOP_ENUM.getValue()) {
                stopOrders.add(orderInfo);
            }
        }
    }

    /***
     * 拆分黑名单订单。
     * 逐笔检查客户交易模式，结果为“普通”模式的订单从原列表中移出，放入返回的列表。
     * */
    private List<OrderInfo> splitBlackList(List<OrderInfo> list, int defaultMode, String logPrefix)
            throws OpmServiceException {
        // Changes the caller's list through the iterator, so after the loop the caller's list and
        // the returned list have no order in common and are bound separately. The batch mode is
        // passed to the core service as the default for each check.
        List<OrderInfo> blackList = new ArrayList<OrderInfo>();
        // --- 处理黑名单数据 ---
        // 1、循环订单列表
        for (Iterator<OrderInfo> iter = list.iterator(); iter.hasNext();) {
            OrderInfo orderInfo = iter.next();
            // -1 is only a placeholder: it is either replaced by the checked mode or the method
            // throws.
            int tradeMode = -1;
            // （1）判断客户交易模式
            try {
                // Any failure, checked or unchecked, is wrapped as OpmServiceException. That
                // aborts the split before bindOrders runs, so no order in this list is bound.
                tradeMode = ServiceFactory.getCoreService().customerTradeModeCheckOut(
                        orderInfo.getCustomerId(), orderInfo.getCurrencyPair(), orderInfo.getSide(),
                        orderInfo.getExecutionType(), defaultMode, logPrefix);
            } catch (Exception e) {
                m_log.error("[FxspotRateListener.bindOrders()] get trade mode error!", e);
                throw new OpmServiceException(e);
            }
            // （2）交易模式为‘普通’模式时分出
            if (tradeMode == CustTraderModeEnum.NORMAL_MODE_ENUM.getValue()) {
                // * 1、源list中移除当前元素
                iter.remove();
                // * 2、blackList 中增加当前元素
                blackList.add(orderInfo);
            }
        }

        return blackList;
    }

    /**
     * 锁定。
     * 
     * @param orders 需要锁定的订单列表
     */
    private void bindOrders(List<OrderInfo> orders, FxSpotRateInfo rateInfo, int mode,
            boolean firstRateFlag) throws JMSException, OpmServiceException {
        // 判断是否有需要绑定的订单
        if (orders.size() == 0) {
            // An empty list gets no bind id, no stored binds and no message.
            return;
        }

        OrderInfo orderInfo = null;
        OrderBindInfo orderBindInfo = null;
        String orderBindId = null;

        List<OrderBindInfo> bindInfo = new ArrayList<OrderBindInfo>();

        // 记录买方和卖方总量
        BigDecimal buyAmount = new BigDecimal("0");
        // Running totals over prepared orders only; sendOrderBindInfo turns them into the net
        // amount.
        BigDecimal sellAmount = new BigDecimal("0");
        // 记录订单ID与订单价格
        HashMap<String, BigDecimal> priceMap = new HashMap<String, BigDecimal>();
        try {
            // 获取锁单ID
            long getIdStart = System.currentTimeMillis();
            // One bind id is shared by every bind row in this call and by the summary message.
            orderBindId = opmlogicservice.getOrderBindId();
            m_log.info(logPrefix(rateInfo) + (System.currentTimeMillis() - getIdStart)
                    + " ms for OrderBindID");

            // 进行预绑定检查
            boolean[] isPrepared = opmlogicservice.prepareFill(orders, logPrefix(rateInfo),
                    rateInfo.getAskRate(), rateInfo.getBidRate());

            // 遍历可以进行绑定的订单，填充OrderBindInfo
            int size = orders.size();
            // isPrepared is indexed in step with orders. An order whose flag is false gets no bind
            // row, no price entry and no part in the totals.
            for (int i = 0; i < size; i++) {
                if (!isPrepared[i]) { // 暂不考虑的订单
                    continue;
                }

                orderInfo = orders.get(i);

                orderBindInfo = new OrderBindInfo();
                orderBindInfo.setOrderBindId(orderBindId);
                orderBindInfo.setOrderId(orderInfo.getOrderId());
                orderBindInfo.setTradeId(orderInfo.getTradeID());
                orderBindInfo.setMode(mode);
                bindInfo.add(orderBindInfo);

                // 记录订单ID与订单价格
                priceMap.put(orderInfo.getOrderId(), orderInfo.getOrderPrice());
                // 累计买卖方向的订单总量
                if (orderInfo.getSide() == SideEnum.SIDE_BUY.getValue()) {
                    buyAmount = buyAmount.add(orderInfo.getOrderAmount());
                } else {
                    // Every side value other than buy is added to the sell total.
                    sellAmount = sellAmount.add(orderInfo.getOrderAmount());
                }

                // In normal mode each prepared order also gets a hedge customer trade record,
                // created before the binds are written.
                if (mode == CustTraderModeEnum.NORMAL_MODE_ENUM.getValue()) { // 普通模式
                    opmlogicservice.createHedgeCustTrade(CustTradeTypeEnum.CUST_NORMAL_ORDER_ENUM
                            .getValue(), orderInfo, logPrefix(rateInfo));
                }

            }
            // 写库
            if (!(0 == bindInfo.size())) {
                // Binds are written only when at least one order passed prepareFill. An
                // OpmServiceException from this block is rethrown before any message is sent.
                opmlogicservice.createOrderBind(bindInfo, logPrefix(rateInfo));
            }
        } catch (OpmServiceException e) {
            m_log.error("bind orders error ! ", e);
            throw e;
        }
        // 发送消息到交易处理
        long sendStart = System.currentTimeMillis();
        // The message goes out after the database write. If sending fails, the binds are already
        // stored, and the JMSException propagates to mainProcess, which removes these orders from
        // oIdCache.
        sendOrderBindInfo(orders, rateInfo, firstRateFlag, orderBindId, bindInfo, buyAmount,
                sellAmount, priceMap);
        m_log.info(logPrefix(rateInfo) + "send message used "
                + (System.currentTimeMillis() - sendStart) + " ms");
    }

    /**
     * 发送锁单消息到交易处理。
     * 
     * @param orders 被锁定的订单列表
     * @param rateInfo 即期询价信息
     * @param firstRateFlag 是否当市场开盘后第一次询价
     * @param orderBindId 此次锁定的逻辑订单ID
     * @param bindInfo 此次锁定的实际订单清单
     * @param buyAmount 买方向订单总量
     * @param sellAmount 卖方向订单总量
     * @param priceMap 此次锁定的实际订单的ID与对应的订单价格
     * 
     * @throws JMSException 如果发送过程出错
     */
    private void sendOrderBindInfo(List<OrderInfo> orders, FxSpotRateInfo rateInfo,
            boolean firstRateFlag, String orderBindId, List<OrderBindInfo> bindInfo,
            BigDecimal buyAmount, BigDecimal sellAmount, HashMap<String, BigDecimal> priceMap)
            throws JMSException {
        // 发消息
        if (!(0 == bindInfo.size())) {
            // 根据净量设置方向，净量为零时为0
            int side = -1;
            // Net amount is the buy total minus the sell total. Example: buys of 3,000,000 and
            // sells of 5,000,000 give -2,000,000, so side is sell and the amount is 2,000,000;
            // equal totals give side 0 and amount 0.
            BigDecimal netAmount = buyAmount.add(sellAmount.multiply(BigDecimal.valueOf(-1)));
            if (netAmount.compareTo(BigDecimal.valueOf(0)) == 1) { // 对冲量 > 0
                side = SideEnum.SIDE_BUY.getValue();
            }
            if (netAmount.compareTo(BigDecimal.valueOf(0)) == -1) { // 对冲量 < 0
                side = SideEnum.SIDE_SELL.getValue();
            }
            if (netAmount.compareTo(BigDecimal.valueOf(0)) == 0) { // 对冲量 =0
                side = 0;
            }
            OrderBindInfo tmpBindInfo = new OrderBindInfo();

            try {

                // 设置OrderBindInfo的属性
                tmpBindInfo.setCurrencyPair(rateInfo.getCurrencyPair());
                tmpBindInfo.setSide(side);
                // 订单量
                tmpBindInfo.setAmount(netAmount.abs());
                tmpBindInfo.setPriceId(rateInfo.getPriceId());
                tmpBindInfo.setTradeAskPrice(rateInfo.getAskRate());
                tmpBindInfo.setTradeBidPrice(rateInfo.getBidRate());
                tmpBindInfo.setOrderBindId(orderBindId);
                // The summary is typed as other, while the execution type of the orders goes
                // separately through setStopOrderFlag.
                tmpBindInfo.setType(ExecutionTypeEnum.EXEC_OTHER_ENUM.getValue());
                // 置为空
                tmpBindInfo.setProductId(null);
                tmpBindInfo.setOrderId(null);
                // 置为空
                tmpBindInfo.setTradeId(null);
                tmpBindInfo.setCustomerId(null);
                // 滑点容忍度，置为空
                tmpBindInfo.setSlippage(null);
                // True only for the first quote of this pair handled after market open.
                tmpBindInfo.setMarketOpenPrice(firstRateFlag);
                // 订单处理模式
                tmpBindInfo.setMode(bindInfo.get(0).getMode());
                // 行情人工状态
                tmpBindInfo.setInManualStatus(rateInfo.getInManualStatus());
                // 记录此次锁定的实际订单的ID与对应的订单价格
                tmpBindInfo.setLimitOrderMap(priceMap);
                // orders is the full list given to bindOrders, prepared or not. Its execution type
                // is uniform, so the order at index ZERO is representative.
                tmpBindInfo.setStopOrderFlag(orders.get(ZERO).getExecutionType());
                // 发消息
                sender.sendMessage(tmpBindInfo);
                m_log.info(logPrefix(rateInfo) + "the msg send to trader:" + tmpBindInfo.toString());
            } catch (JMSException e) {
                m_log.error("send jms message for orderBindInfo error", e);
                throw e;
            }
        }
    }

    /***
     * 关闭程序
     * */
    public void close() {
        // stoped blocks new messages first. The loop polls every 10 seconds until running tasks
        // finish, shutdownNow then discards tasks that never started, and the shared sender is
        // closed last.
        stoped = true;
        // runningTaskCount is volatile, so this loop sees the decrements made on pool threads.
        while (runningTaskCount != 0) {
            try {
                Thread.sleep(10000);
            } catch (InterruptedException e) {
                // An interrupt is logged and the loop goes on waiting; it does not end the wait.
                m_log.error("[FxSpotRateListener.close()] error!", e);
            }
        }
        executor.shutdownNow();
        // sender is static, so this closes it for every instance of this class in the JVM.
        sender.close();
    }

    /**
     * 重复处理 
     *
     */
    private List<OrderInfo> createUpdateOrderInfo(List<OrderInfo> orders, FxSpotRateInfo rateInfo)
            throws Exception {
        // Returns the orders this task should bind: those not in oIdCache, or cached with a lower
        // revision number, and each kept order's revision is written to the cache. Example: if the
        // cache holds A→2, fetched A rev 2 is skipped, while A rev 3 is kept and the cache becomes
        // A→3.
        List<OrderInfo> oList = new ArrayList<OrderInfo>();
        long beginTime = System.currentTimeMillis();
        try {
            String dboId = "";
            String forUpdateoID = "";
            // The whole check-and-put runs under the oIdCache monitor, which clearCache and
            // MarketOpenListener also use. Two group tasks that fetch the same order at the same
            // revision therefore cannot both keep it.
            synchronized (oIdCache) {
                int size = orders.size();
                for (int i = 0; i < size; i++) {
                    String key = orders.get(i).getOrderId();
                    int value = orders.get(i).getRevisionNumber();
                    String log = key + "-" + String.valueOf(value) + "|";
                    if (!(oIdCache.containsKey(key))) {
                        // 缓存中没有该订单时加入缓存并处理
                        oIdCache.put(key, value);
                        oList.add(orders.get(i));

                        forUpdateoID = forUpdateoID + log;

                    } else {

                        int cacheRevMun = oIdCache.get(key);

                        if (value > cacheRevMun) {
                            m_log.info("cache had order id, but diffef in revmum :" + log
                                    + "cache revnum is :" + cacheRevMun + "|"
                                    + logPrefix(rateInfo));
                            oIdCache.put(key, value);
                            oList.add(orders.get(i));

                            forUpdateoID = forUpdateoID + log;

                        } else {

                            m_log.info("cache had order id is: " + log + logPrefix(rateInfo));
                        }
                    }

                    // dboId logs every fetched order, while forUpdateoID logs only the kept ones.
                    dboId = dboId + log;
                }
            }
            m_log.info("get from DB orders:" + dboId + "| for update orders:" + forUpdateoID
                    + logPrefix(rateInfo) + "| createUpdateOrderInfo waste time: "
                    + (System.currentTimeMillis() - beginTime) + "ms |cache size:"
                    + oIdCache.size());

        } catch (Exception e) {
            m_log.error("createUpdateOrderInfo error" + orders);
            throw e;
        }

        return oList;
    }

    /***
     * 缓存处理，removed bind order
     * */
    public void clearCache(List<OrderInfo> oList) throws Exception {
        if (m_log.isDebugEnabled()) {
            m_log.debug("clearCache start: " + oList);
        }
        // Entries are removed by order id whatever revision they hold, so the next fetch of any of
        // these orders is treated as new.
        try {
            String forUpdateoID = "";
            synchronized (oIdCache) {
                for (OrderInfo oInfo : oList) {
                    oIdCache.remove(oInfo.getOrderId());

                    forUpdateoID = forUpdateoID + oInfo.getOrderId() + "|";
                }
                m_log.info("clearCache end oIdCache is:" + oIdCache + "|for update orders:"
                        + forUpdateoID);
            }
        } catch (Exception e) {
            m_log.error("clearCache error" + oList);
            throw e;
        }
    }

}
