package cn.mitavo.jhf.trader.opm.listener;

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
 * Receives spot rate maps. For each tradable rate it submits one task per configured customer
 * group number. Each task loads that group's working orders, drops revisions already triggered,
 * splits the rest by type, mode and side, and sends one net OrderBindInfo per bind.
 */
public class FxSpotRateListener implements SimpleCallback {

	private static Log m_log = LogUtil.getLog(FxSpotRateListener.class);

	private ExecutorService executor;

	private OpmLogicService opmlogicservice = new OpmLogicService();

	/**
	 * Number of tasks currently running, guarded by lock; close() waits until it is zero.
	 */
	private volatile int runningTaskCount = 0;

	private volatile boolean stoped = false;

	private Object lock = new Object();

	private static SimpleSender sender = null;

	private Properties m_prop = null;

	private int m_poolSize = 10;

	private final int ZERO = 0;

	private int threadSumCount = 1;// 总共线程数量

	private String[] currentThreadValue = { "0" };//当前opm处理线程号

	static {
		try {
			// One sender is shared by every instance. A failure here aborts class loading, so no
			// listener can exist without it.
			sender = SimpleSender.getInstance("queue/OrderRequestQueue");
		} catch (JMSException e) {
			m_log.error("[FxSpotRateListener] get simpleSender error!");
			throw new ExceptionInInitializerError(e);
		}
	}

	public FxSpotRateListener() {
		// On IOException the defaults stay: a pool of 10 handling every customer, as the one group
		// 0 of 1. A missing pool_size or ThreadSumCount throws NumberFormatException out of the
		// constructor.
		try {
			m_prop = PropertiesLoader
					.getProperties("opm_thread_pool.properties");
			m_poolSize = Integer.valueOf(m_prop
					.getProperty("pool_size"));
			threadSumCount = Integer.valueOf(m_prop
					.getProperty("ThreadSumCount"));
			//CurrentThreadValue该opm处理第几号线程,格式为"0,1,2,3";
			currentThreadValue = String.valueOf(
					m_prop.getProperty("CurrentThreadValue"))
					.split(",");
		} catch (IOException e) {
			m_log.error("[FxSpotRateListener] init get thread pool size error use default!");
		}

		// The pool is created after the properties are read so it uses the configured size.
		executor = Executors.newFixedThreadPool(m_poolSize);
	}

	@SuppressWarnings("unchecked")
	public void onMessage(final Serializable message) {
		// Checks run in this order: stopped, market open, null message, message type. A closed
		// market drops the whole map.
		if (stoped)
			return;
		try {
			// 判断是否开市，如果开市即处理，否则直接返回
			if (!(ServiceFactory.getCoreService().isMarketOpen())) {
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
		}
		if (!(message instanceof FxSpotRateInfoMap)) {
			m_log.info("message from jms server is not instance of Map!");
			return;
		}

		FxSpotRateInfoMap map = (FxSpotRateInfoMap) message;
		Iterator<FxSpotRateInfo> iter = map.values().iterator();

		while (iter.hasNext()) {
			Object obj = iter.next();
			if (!(obj instanceof FxSpotRateInfo)) {
				m_log.info("message is not instance of FxSpotRateInfo!");
				continue;
			}
			final FxSpotRateInfo rateInfo = (FxSpotRateInfo) obj;

			m_log.info(logPrefix(rateInfo)
					+ "askRate:"
					+ rateInfo.getAskRate()
					+ "; bidRate:"
					+ rateInfo.getBidRate()
					+ "; quoteTime :" + rateInfo.getQuoteTime() + " |"
					+ Thread.currentThread().getName());

			// check rate方向是否接单(目前只接收可交易的)
			if (!rateInfo.isTradableFlag()) {
				m_log.info(logPrefix(rateInfo)
						+ "This rateinfo is not tradeable!");
				continue;
			}

			// 处理该opm分配的线程
			for (int j = 0; j < currentThreadValue.length; j++) {
				// A non-numeric CurrentThreadValue entry throws out of onMessage and skips the
				// remaining rates of this map.
				final int currentCustGroupNo = Integer
						.parseInt(currentThreadValue[j]);

				// Every task captures its own rate and group number. Exceptions are logged inside
				// the task so they never reach the pool.
				executor.execute(new Runnable() {
					public void run() {

						// Counted only once the task starts running; tasks still queued are not
						// counted.
						synchronized (lock) {
							runningTaskCount++;
						}
						long begin = System.currentTimeMillis();
						try {
							mainProcess(rateInfo, currentCustGroupNo);
						} catch (Exception e) {
							m_log.error("FxSpotRateListener. ", e);
						}
						m_log.info(logPrefix(rateInfo)
								+ "Total time deal rateInfo is:"
								+ (System.currentTimeMillis() -begin) + " ms |"
								+ Thread.currentThread().getName());
						synchronized (lock) {
							runningTaskCount--;
						}
					}
				});
			}
		}

	}

	/*
	 * append log prefix
	 * 
	 * @param rateInfo
	 * 
	 * @return
	 */
	private String logPrefix(FxSpotRateInfo rateInfo) {
		return "currencyPair:" + rateInfo.getCurrencyPair() + "; priceID:"
				+ rateInfo.getPriceId() + "; ";
	}

	/**
	 * 主流程
	 * 
	 * @param rateInfo ：报价信息
	 * @param currentCustGroupNo ：启动的线程号
	 */
	private void mainProcess(FxSpotRateInfo rateInfo, int currentCustGroupNo)
			throws Exception {

		m_log.info("=== user group No. processed by this module is :"
				+ currentCustGroupNo + " ===,threadNum is :"
				+ Thread.currentThread().getName());
		List<OrderInfo> orders = null;

		// 获取货币对有效订单
		long queryBeginTime = System.currentTimeMillis();
		try {
			orders = opmlogicservice.getWorkingOrders(rateInfo,
					logPrefix(rateInfo), threadSumCount, currentCustGroupNo);
		} catch (OpmServiceException e) {
			m_log.error(
					"Excepiton occured in FxSpotRateListener.getWorkingOrders()",
					e);
			throw e;
		}
		m_log.info(logPrefix(rateInfo) + "list size is :" + orders.size()
				+ ". Time used to query avilable orders is :"
				+ (System.currentTimeMillis() -queryBeginTime) + " ms");

		// 处理可以成交订单
		long dealTimeBegin = System.currentTimeMillis();
		try {
			if (0 != orders.size()) {
				// Orders whose revision is not newer than one already triggered are dropped. An
				// empty result means every order was already handled.
				List<OrderInfo> oList = createUpdateOrderInfo(orders, rateInfo);
				if (0 != oList.size()) {
					int size = oList.size();
					for (int i = 0; i < size; i++) {
						// The priceId of this rate is stamped on each order before binding.
						oList.get(i).setPriceId(rateInfo.getPriceId());
					}
					splitByType(oList, rateInfo);
				} else
					m_log.info("same order id, tigger false..");
			}
		} catch (Exception e) {
			m_log
					.error(
							"Excepiton occured in FxSpotRateListener.bindOrdersProcess()",
							e);
			throw e;
		}
		m_log.info(logPrefix(rateInfo)
				+ "Time used after get avilable orders is :"
				+ (System.currentTimeMillis() -dealTimeBegin) + " ms |"
				+ Thread.currentThread().getName());

	}

	/**
	 * 按订单类型分类，并分别同principle进行绑定流程
	 * 
	 * @param orders ：待处理订单
	 */
	private void splitByType(List<OrderInfo> orders, FxSpotRateInfo rate)
			throws JMSException, OpmServiceException, CoreException {

		// Orders that are neither limit nor stop are dropped. Limit orders are bound before stop
		// orders, each with its own bind.
		List<OrderInfo> vtrLimitOrders = new ArrayList<OrderInfo>();
		List<OrderInfo> vtrStopOrders = new ArrayList<OrderInfo>();

		// 按照Limit、Stop类型分类
		splitOrdersByType(orders, vtrLimitOrders, vtrStopOrders);

		try {
			// limit类型处理
			if (ZERO != vtrLimitOrders.size())
				splitByMode(rate, vtrLimitOrders);
			// stop类型处理
			if (ZERO != vtrStopOrders.size())
				splitByMode(rate, vtrStopOrders);
		} catch (JMSException e) {
			m_log.error(
					"[FxSpotListener.bindOrderProcess()] send jms message error!",
					e);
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
	 * 按照执行模式分别进行同principal绑定处理
	 */
	private void splitByMode(FxSpotRateInfo rate,
			List<OrderInfo> vtrOrders) throws JMSException,
			OpmServiceException, CoreException {
		int buyMode = 0;
		int sellMode = 0;
		try {
			// The mode is read from the first order only. This relies on every order in the list
			// sharing its currency pair and execution type, and on the caller never passing an
			// empty list.
			buyMode = ServiceFactory.getCoreService().getHedgeCustTradeMode(
					vtrOrders.get(0).getCurrencyPair(),
					SideEnum.SIDE_BUY.getValue(),
					vtrOrders.get(0).getExecutionType());
			sellMode = ServiceFactory.getCoreService().getHedgeCustTradeMode(
					vtrOrders.get(0).getCurrencyPair(),
					SideEnum.SIDE_SELL.getValue(),
					vtrOrders.get(0).getExecutionType());
		} catch (CoreException e) {
			m_log.error(
					"[FxSpotListener.splitAndBind()] getHedgeCustTradeMode error!",
					e);
			throw e;
		}

		if (buyMode == sellMode) // 双向执行模式相同时，统一按照该执行模式进行处理
		{
			splitAndBind(rate, buyMode, vtrOrders);
		} else {
			// 按买卖方向分类并分别处理
			List<OrderInfo> vtrBuyOrders = new ArrayList<OrderInfo>();
			List<OrderInfo> vtrSellOrders = new ArrayList<OrderInfo>();
			// Orders whose side is neither buy nor sell are dropped here.
			splitBySide(vtrOrders, vtrBuyOrders, vtrSellOrders);
			splitAndBind(rate, buyMode, vtrBuyOrders);
			splitAndBind(rate, sellMode, vtrSellOrders);
		}
	}

	/**
	 * 
	 * @param rateInfo
	 * @param mode
	 * @param vtrOrders
	 * @throws OpmServiceException
	 */
	private void splitAndBind(FxSpotRateInfo rateInfo, int mode,
			List<OrderInfo> vtrOrders) throws OpmServiceException, JMSException {
		// 常规成交模式仅处理orders
		if ((vtrOrders.size() > 0)
				&& (mode != CustTraderModeEnum.NORMAL_MODE_ENUM.getValue()))
		{
			// splitBlackList removes the normal-mode orders from vtrOrders itself. They are bound
			// first in normal mode, and the remainder is bound afterwards in the original mode.
			List<OrderInfo> blackOrders = new ArrayList<OrderInfo>();
			// 按照黑名单设置再次分类
			blackOrders = splitBlackList(vtrOrders, mode, logPrefix(rateInfo));
			// 黑名单订单列表按照常规方式处理
			if (blackOrders.size() > 0)
				bindOrders(blackOrders, rateInfo,
						CustTraderModeEnum.NORMAL_MODE_ENUM.getValue());
		}

		if (vtrOrders.size() > 0)
			bindOrders(vtrOrders, rateInfo, mode);

	}

	/**
	 *  按照echobuy、echoSell分类
	 * @param orders   订单列表
	 * @param vtrBuyOrders  echoBuy订单列表
	 * @param vtrSellOrders echoSell订单列表
	 */
	private void splitBySide(List<OrderInfo> orders,
			List<OrderInfo> vtrBuyOrders, List<OrderInfo> vtrSellOrders) {
		vtrBuyOrders.clear();
		vtrSellOrders.clear();

		OrderInfo orderInfo = null;
		int size = orders.size();
		for (int i = 0; i < size; i++) {
			orderInfo = orders.get(i);
			if (orderInfo.getSide() == SideEnum.SIDE_SELL.getValue()) {
				vtrSellOrders.add(orderInfo);
			} else if (orderInfo.getSide() == SideEnum.SIDE_BUY.getValue()) {
				vtrBuyOrders.add(orderInfo);
			}
		}
	}

	/**
	 * 按照 limit/stop分类
	 */
	private void splitOrdersByType(List<OrderInfo> orders,
			List<OrderInfo> limitOrders, List<OrderInfo> stopOrders) {
		limitOrders.clear();
		stopOrders.clear();

		OrderInfo orderInfo = null;
		int size = orders.size();
		for (int i = 0; i < size; i++) {
			orderInfo = orders.get(i);
			if (orderInfo.getExecutionType() == ExecutionTypeEnum.EXEC_LIMIT_ENUM
					.getValue()) {
				limitOrders.add(orderInfo);
			} else if (orderInfo.getExecutionType() == ExecutionTypeEnum.EXEC_STOP_ENUM
					.getValue()) {
				stopOrders.add(orderInfo);
			}
		}
	}

	/**
	 * 分理黑名单订单
	 */
	private List<OrderInfo> splitBlackList(List<OrderInfo> list,
			int defaultMode, String logPrefix) throws OpmServiceException {
		// Mutates the given list through iter.remove. A lookup failure aborts the split, and
		// orders already moved stay removed from the list.
		List<OrderInfo> blackList = new ArrayList<OrderInfo>();
		Iterator<OrderInfo> iter = list.iterator();

		while (iter.hasNext()) {
			OrderInfo orderInfo = iter.next();

			int tradeMode = -1;

			try {
				tradeMode = ServiceFactory.getCoreService()
						.customerTradeModeCheckOut(orderInfo.getCustomerId(),
								orderInfo.getCurrencyPair(),
								orderInfo.getSide(),
								orderInfo.getExecutionType(), defaultMode,
								logPrefix);
			} catch (Exception e) {
				m_log.error(
						"[FxspotRateListener.bindOrders()] get trade mode error!",
						e);
				throw new OpmServiceException(e);
			}

			if (tradeMode == CustTraderModeEnum.NORMAL_MODE_ENUM.getValue()) {
				iter.remove();
				blackList.add(orderInfo);
			}
		}

		return blackList;
	}

	/**
	 * 
	 * @param orders
	 * @param rateInfo
	 * @param mode
	 * @throws JMSException
	 * @throws OpmServiceException
	 */
	private void bindOrders(List<OrderInfo> orders, FxSpotRateInfo rateInfo,
			int mode) throws JMSException, OpmServiceException {

		// Each call gets its own orderBindId and sends at most one message. The id is fetched even
		// if prepareFill rejects every order.
		if (orders.size() == 0) {
			return;
		}
		OrderInfo orderInfo = null;
		OrderBindInfo orderBindInfo = null;
		String orderBindId = null;
		List<OrderBindInfo> bindInfo = new ArrayList<OrderBindInfo>();
		BigDecimal buyAmount = new BigDecimal(0);
		BigDecimal sellAmount = new BigDecimal(0);
		// limit order 转换为Map
		Map<String, BigDecimal> priceMap = new HashMap<String, BigDecimal>();

		try {
			long getIdStart = System.currentTimeMillis();
			orderBindId = opmlogicservice.getOrderBindId();
			m_log.info(logPrefix(rateInfo)
					+ (System.currentTimeMillis() - getIdStart) + " ms for OrderBindID");

			// 预处理成交，返回各订单是否可以绑定
			boolean[] isPrepared = opmlogicservice.prepareFill(orders,
					logPrefix(rateInfo), rateInfo.getAskRate(), rateInfo.getBidRate());

			// 逐笔处理order绑定
			int size = orders.size();
			// isPrepared is indexed in step with orders, so the list must not change between
			// prepareFill and this loop.
			for (int i = 0; i < size; i++) {
				if (isPrepared[i]) {
					orderInfo = orders.get(i);

					orderBindInfo = new OrderBindInfo();
					orderBindInfo.setOrderBindId(orderBindId);
					orderBindInfo.setOrderId(orderInfo.getOrderId());
					orderBindInfo.setTradeId(orderInfo.getTradeID());
					orderBindInfo.setMode(mode);

					bindInfo.add(orderBindInfo);

					// 记录limit价格
					priceMap.put(orderInfo.getOrderId(), orderInfo
							.getOrderPrice());
					// 统计Buy、Sell金额
					if (orderInfo.getSide() == SideEnum.SIDE_BUY.getValue()) {
						buyAmount = buyAmount.add(orderInfo.getOrderAmount());
					} else {
						sellAmount = sellAmount
								.add(orderInfo.getOrderAmount());
					}

					// 常规成交模式需新建HedgeCustTrade记录
					if (mode == CustTraderModeEnum.NORMAL_MODE_ENUM.getValue()) {
						// In normal mode the HedgeCustTrade row is created per order before the
						// bind records are saved.
						opmlogicservice.createHedgeCustTrade(
										CustTradeTypeEnum.CUST_NORMAL_ORDER_ENUM.getValue(),
										orderInfo, logPrefix(rateInfo));
					}
				}
			}

			// 保存绑定信息
			if (0 != bindInfo.size())
				opmlogicservice.createOrderBind(bindInfo, logPrefix(rateInfo));

		} catch (OpmServiceException e) {
			m_log.error("bind orders error ! ", e);
			throw e;
		}

		// 发送OrderBindInfo消息
		long sendStart = System.currentTimeMillis();
		// Called even when no order was prepared; nothing is sent in that case.
		sendOrderBindInfo(orders, rateInfo, orderBindId, bindInfo, buyAmount,
				sellAmount, priceMap);
		m_log.info(logPrefix(rateInfo) + "send message used "
				+ (System.currentTimeMillis() -sendStart) + " ms");
	}

	/**
	 * 
	 * @param orders
	 * @param rateInfo
	 * @param orderBindId
	 * @param bindInfo
	 * @param buyAmount
	 * @param sellAmount
	 * @param priceMap
	 * @throws JMSException
	 * @throws OpmServiceException
	 */
	private void sendOrderBindInfo(List<OrderInfo> orders,
			FxSpotRateInfo rateInfo, String orderBindId,
			List<OrderBindInfo> bindInfo, BigDecimal buyAmount,
			BigDecimal sellAmount, Map<String, BigDecimal> priceMap)
			throws JMSException, OpmServiceException {
		// Net = buy − sell. For example, buy 300000 and sell 500000 give −200000, which is sent as
		// side sell with amount 200000. Equal totals give side 0 and amount 0, and a message is
		// still sent.
		BigDecimal netAmount = new BigDecimal("0");
		// 发送OrderBindInfo消息
		if (0 != bindInfo.size()) {
			int side = -1;
			netAmount = buyAmount
					.add(sellAmount.multiply(BigDecimal.valueOf(-1)));
			if (netAmount.compareTo(BigDecimal.valueOf(0)) == 1)
				// 净买入
				side = SideEnum.SIDE_BUY.getValue();
			if (netAmount.compareTo(BigDecimal.valueOf(0)) == -1)
				// 净卖出
				side = SideEnum.SIDE_SELL.getValue();
			if (netAmount.compareTo(BigDecimal.valueOf(0)) == 0)
				// 既不是Buy也不是Sell
				side = 0;

			OrderBindInfo tmpBindInfo = new OrderBindInfo();
			try {
				tmpBindInfo.setCurrencyPair(rateInfo.getCurrencyPair());
				tmpBindInfo.setSide(side);
				tmpBindInfo.setAmount(netAmount.abs());
				tmpBindInfo.setPriceId(rateInfo.getPriceId());
				tmpBindInfo.setTradeAskPrice(rateInfo.getAskRate());
				tmpBindInfo.setTradeBidPrice(rateInfo.getBidRate());
				tmpBindInfo.setOrderBindId(orderBindId);
				tmpBindInfo.setType(ExecutionTypeEnum.EXEC_OTHER_ENUM
						.getValue());
				tmpBindInfo.setProductId(null);
				tmpBindInfo.setOrderId(null);
				tmpBindInfo.setTradeId(null);
				tmpBindInfo.setCustomerId(null);
				tmpBindInfo.setSlippage(null);
				tmpBindInfo.setLimitOrderMap(priceMap);
				// All entries of one call share the same mode, so the first entry's mode stands
				// for all.
				tmpBindInfo.setMode(bindInfo.get(0).getMode());
				// add inManualStatus
				tmpBindInfo.setInManualStatus(rateInfo.getInManualStatus());

				// add executionType
				tmpBindInfo.setStopOrderFlag(orders.get(0).getExecutionType());

				sender.sendMessage(tmpBindInfo);

				m_log.info(logPrefix(rateInfo) + "the msg send to trader:"
						+ tmpBindInfo.toString());
			} catch (JMSException e) {
				m_log.error("send jms message for orderBindInfo error", e);
				throw e;
			}
		}
	}

	/**
	 * 关闭该listener，不处理后续消息等待线程池中的线程结束
	 */
	public void close() {
		// The shared sender is closed after the pool is stopped. The wait polls every 10 seconds, and an
		// interrupt does not end it. shutdownNow then discards tasks still queued.
		stoped = true;
		// 如果有线程正在工作，则等待10秒继续
		while (runningTaskCount != 0) {
			try {
				Thread.sleep(10000);
			} catch (InterruptedException e) {
				m_log.error("[FxSpotRateListener.close()] error!", e);
			}
		}
		executor.shutdownNow();
		sender.close();
	}

	/**
	 * Maps order id to the highest revision already triggered. It is static and shared with
	 * MarketOpenListener, so all access must synchronize on this map.
	 */
	public static HashMap<String, Integer> oIdCache = new HashMap<String, Integer>();

	private List<OrderInfo> createUpdateOrderInfo(List<OrderInfo> orders,
			FxSpotRateInfo rateInfo) throws Exception {
		List<OrderInfo> oList = new ArrayList<OrderInfo>();
		long beginTime = System.currentTimeMillis();
		try {
			String dboId = "";
			String forUpdateoID = "";

			// The check and the put happen under one lock, so concurrent group tasks cannot both
			// pass the same revision. Example: with A→2 cached, A rev 2 is skipped; A rev 3 passes
			// and the cache becomes 3; unseen B rev 1 passes.
			synchronized (oIdCache) {
				int size = orders.size();
				for (int i = 0; i < size; i++) {
					String key = orders.get(i).getOrderId();
					int value = orders.get(i).getRevisionNumber();
					String log = key + "-" + String.valueOf(value) + "|";

					if (!oIdCache.containsKey(key)) {
						oIdCache.put(key, value);
						oList.add(orders.get(i));
						forUpdateoID += log;
					} else {
						int cacheRevMun = (oIdCache.get(key)).intValue();
						if (value > cacheRevMun) {
							m_log.info("cache had order id, but diffef in revmum :"
									+ log
									+ "cache revnum is :"
									+ cacheRevMun
									+ "|" + logPrefix(rateInfo));
							// 跟新原来的key;
							oIdCache.put(key, value);
							oList.add(orders.get(i));
							forUpdateoID += log;
						} else
							m_log.info("cache had order id is: " + log
									+ logPrefix(rateInfo));
					}
					dboId += log;
				}
			}
			m_log
					.info("get from DB orders:" + dboId + "| for update orders:"
							+ forUpdateoID + logPrefix(rateInfo)
							+ "| createUpdateOrderInfo waste time: "
							+ (System.currentTimeMillis() -beginTime)
							+ "ms |cache size:" + oIdCache.size());

			return oList;
		} catch (Exception e) {
			m_log.error("createUpdateOrderInfo error" + orders);
			throw e;
		}
	}

	/**
	 * Removing an id lets that order trigger again at any revision.
	 */
	public void clearCache(List<OrderInfo> oList) throws Exception {
		if (m_log.isDebugEnabled()) {
			m_log.debug("clearCache start: " + oList);
		}
		try {
			String forUpdateoID = "";
			synchronized (oIdCache) {
				for (OrderInfo oInfo : oList) {
					oIdCache.remove(oInfo.getOrderId());
					forUpdateoID += oInfo.getOrderId() + "|";
				}
				m_log.info("clearCache end oIdCache is:" + oIdCache
						+ "|for update orders:" + forUpdateoID);
			}
		} catch (Exception e) {
			m_log.error("clearCache error" + oList);
			throw e;
		}
	}
}
