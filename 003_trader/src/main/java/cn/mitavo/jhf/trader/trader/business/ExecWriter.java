/*
 * Fills customer orders after a counterparty execution and records the resulting positions. Orders
 * arrive either as an OrderBindInfo, whose bind id is resolved into orders through bind rows read
 * with configurable retries, or as a TradeResultInfo that lists order ids directly. The
 * single-thread entry points fill each order in sequence, while the multi-thread ones group orders
 * by customer and hand one task per customer to TraderProcessThreadPool. Each fill chooses a
 * customer price from the side, the execution type and any limit price, builds a PositionInfo,
 * calls the fill service and queues mail tasks. Other public methods reverse or fail filled
 * orders, and adjust prices by comparing the trader price with the counterparty price plus the
 * spread config; every database read opens and commits its own transaction on the main session.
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
import cn.mitavo.jhf.core.bo.enums.SideEnum;
import cn.mitavo.jhf.core.bo.enums.SuccessFlagEnum;
import cn.mitavo.jhf.core.bo.enums.SysMailActionIdEnum;
import cn.mitavo.jhf.core.bo.exceptions.ServiceException;
import cn.mitavo.jhf.core.custtrade.TradeServiceFactory;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.bean.main.JhfHedgeCusttrade;
import cn.mitavo.jhf.core.dao.bean.main.JhfOrderBind;
import cn.mitavo.jhf.core.dao.bean.main.JhfSpotRateConfig;
import cn.mitavo.jhf.core.dao.bean.main.JhfSpread;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfo;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfoMap;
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

/**
 * Holds service handles and the loaded properties as instance state; no field is written after the
 * constructor, and the pool tasks created here all run against this same instance.
 */
public class ExecWriter
{

	/**
	 * Loaded from trader_thread_pool.properties; getOrderList reads its ORDERBIND_RETRY_NUM and
	 * ORDERBIND_RETRY_FREQUENCY keys, and nothing else here uses it.
	 */
	private Properties m_props = null;

	private static final String PROPS_FILE_NAME = "trader_thread_pool.properties";

	private static Log m_log = LogUtil.getLog(ExecWriter.class);

	/**
	 * Supplies the front date passed into every PositionInfo and the customer name used in fill
	 * mails.
	 */
	private CoreService m_coreService = null;

	/**
	 * Used only by getUnitFromOrderAmount to look up a product's unit.
	 */
	private ProductService m_productService = null;
	/**
	 * The Trade Service Instance
	 */
	private TradeServiceFactory tradeService = TradeServiceFactory.DEFAULT;

	/**
	 * Compared through compareTo in isCustTrader, so a difference in scale does not matter: 0.00
	 * counts as equal to this 0.
	 */
	private static BigDecimal ZERO=BigDecimal.valueOf(0);

	/**
	 * The lookups run in order inside one try, so a failure is only logged and the fields after it
	 * stay null; a null m_props then makes getOrderList fail with a RuntimeException the first
	 * time a bind has no rows.
	 */
	public ExecWriter()
	{
		try
		{
			m_coreService = ServiceFactory.getCoreService();
			m_productService = ServiceFactory.getProductService();
			m_props = PropertiesLoader.getProperties(PROPS_FILE_NAME);
		}
		catch (Exception e)
		{
			m_log.error("When ExecWriter init Errors: ", e);
		}
	}

	/**
	 * doProcess
	 *
	 * @param orderBindInfo
	 * @param bFlag
	 * @param sCpExecutionId
	 * @throws Exception
	 */
	public void doProcess(
			OrderBindInfo orderBindInfo,
			boolean bFlag,
			String sCpExecutionId)
			throws ExecWriterException
	{
		try
		{
			// 帰定计算结果无根据订单ID的情况
			String sOrdrBindId = orderBindInfo.getOrderBindId();
			// A null or empty bind id is rejected before any database work; the exception thrown
			// here is caught by the catch below and wrapped once more in ExecWriterException.
			if (sOrdrBindId == null || sOrdrBindId.length() <= 0)
			{
				m_log.error("orderbindid Is Null!!");
				throw new ExecWriterException("orderbindid Is Null!!");
			}

			// Fills every order of the bind on this thread; the first order whose failure is
			// rethrown stops the loop and ends this call with an exception.
			fillOrder(orderBindInfo, bFlag, sCpExecutionId);

		}
		catch (Exception e)
		{
			// Logs the main-session transaction counter alongside the failure; the cause itself
			// travels only inside the wrapped exception.
			m_log
					.error("ExecWriter doProcess Exception : TransactionCounte = "
							+ DbSessionFactory.getMainTransactionCounter());
			throw new ExecWriterException(e);
		}

	}

	/**
	 * doMultiThreadProcess
	 *
	 * @param orderBindInfo
	 * @param bFlag
	 * @param sCpExecutionId
	 * @throws Exception
	 */
	public void doMultiThreadProcess(
			OrderBindInfo orderBindInfo,
			boolean bFlag,
			String sCpExecutionId)
			throws ExecWriterException
	{
		try
		{
			// 帰定计算结果无根据订单ID的情况
			String sOrdrBindId = orderBindInfo.getOrderBindId();
			if (sOrdrBindId == null || sOrdrBindId.length() <= 0)
			{
				m_log.error("orderbindid Is Null!!");
				throw new ExecWriterException("orderbindid Is Null!!");
			}
			// Reads the orders up front with the same retry as the single-thread path; a null
			// result, meaning no bind rows after all retries, is only logged below and no
			// exception reaches the caller.
			final List<OrderInfo> ordInfoList = getOrderList(orderBindInfo
					.getOrderBindId());

			if (ordInfoList != null && ordInfoList.size() > 0)
			{
				// Example: orders A and C of customer c1 and B of customer c2 give two groups, [A,
				// C] and [B], so two tasks are submitted.
				Map<String, List<OrderInfo>> cstOrdGroupMap = groupOrderInfoByCustomer(ordInfoList);

				for (Map.Entry<String, List<OrderInfo>> entry : cstOrdGroupMap
						.entrySet())
				{
					// Copied into final locals because the anonymous Runnable below may only
					// capture final or effectively final variables.
					final List<OrderInfo> ordInfoListFinal = entry.getValue();
					final OrderBindInfo ordBindInfoFinal = orderBindInfo;
					final String cpExeId = sCpExecutionId;
					final boolean isManual = bFlag;
					// add the task to thread pool
					TraderProcessThreadPool.getInstance().executeOrder(
							new Runnable()
							{
								@Override
								public void run()
								{
									try
									{
										// Orders of one customer are filled one after another
										// inside this task, in bind order; an exception stops only
										// that customer's remaining orders and is logged here,
										// never reaching the caller of doMultiThreadProcess.
										fillOrderByCustomer(ordBindInfoFinal, ordInfoListFinal, cpExeId, isManual);
									}
									catch (Exception e)
									{
										m_log.error("=== fillOrderByCustomer Errors ",e);
									}
								}
							});
				}
			}
			else
			{
				m_log.error("getOrderList(orderBindId) return EMPTY ! ,"+orderBindInfo.toString());
			}

		}
		catch (Exception e)
		{
			// Only failures raised on the calling thread, such as the id check or the order read,
			// are wrapped here; task failures stay inside the pool.
			throw new ExecWriterException(e);
		}
	}

	/**
	 * Receives orders that are already loaded, so unlike the TradeResultInfo overload it does not
	 * read each order again before filling.
	 */
	private void fillOrderByCustomer(OrderBindInfo ordBindInfo,
			List<OrderInfo> ordInfoList, String cpExeId, boolean isManual)
			throws Exception
	{
		for (OrderInfo orderInfo : ordInfoList)
		{
			fillOrder(ordBindInfo, orderInfo, cpExeId, isManual);
		}
	}

	/**
	 * @param orderBindInfo
	 * @param bFlag
	 * @param sCpExecutionId
	 * @throws Exception
	 */
	private void fillOrder(OrderBindInfo orderBindInfo,
			boolean bFlag,
			String sCpExecutionId) throws Exception
	{
		// Throws a RuntimeException when the bind rows cannot be read, and otherwise returns null
		// only when no rows appeared after all retries, which the else branch handles.
		List<OrderInfo> lstOrder = getOrderList(orderBindInfo.getOrderBindId());

		if (lstOrder != null && lstOrder.size() > 0)
		{
			// Declared outside the loop so the catch can name the order at which filling stopped;
			// orders filled before it keep their fills.
			int i = 0;
			try
			{
				for (int size = lstOrder.size(); i < size; i++)
				{
					fillOrder(orderBindInfo, lstOrder.get(i), sCpExecutionId, bFlag);
				}
			}
			catch (Exception e)
			{
				// Reports the order at index i, the one whose fill threw.
				throw new Exception(" ERROR FIRE ,order:" + lstOrder.get(i));
			}
		}
		else
		{
			// No bind rows after retries is a hard error on this path, unlike
			// doMultiThreadProcess, which only logs it.
			throw new Exception("Get JHF_ORDER_BIND Is Null!!");
		}

	}

	/**
	 * @param orderBindInfo
	 * @param order
	 * @param sCpExecutionId
	 * @param bFlag
	 * @throws Exception
	 */
	private void fillOrder(OrderBindInfo orderBindInfo,
			OrderInfo order, String sCpExecutionId,
			boolean bFlag) throws Exception
	{
		// Start time for the duration logged at the end of this method.
		long lOrderBegin = Calendar.getInstance().getTimeInMillis();
		List<String> lstTradeId = new ArrayList<String>();
		BigDecimal bdCustomerprice = null;
		TradeServiceFactory tradeService = TradeServiceFactory.DEFAULT;
		String sPriceId = orderBindInfo.getPriceId();
		Map<String,BigDecimal> limitOrderMap = orderBindInfo.getLimitOrderMap();
		final String sCurrentOrderId = order.getOrderId();
		// The bind's price id is written onto the order first, so the order carries it into
		// createPositionInfo and the fill service.
		order.setPriceId(sPriceId);
		final OrderInfo mailOrder = order;
		// A buy fills at the bind's trade ask and any other side value at the trade bid.
		if (order.getSide() == SideEnum.SIDE_BUY.getValue())
		{
			bdCustomerprice = orderBindInfo.getTradeAskPrice();
		}
		else
		{
			bdCustomerprice = orderBindInfo.getTradeBidPrice();
		}
		

		// opm order: customer price is taken from the limit price
		if (orderBindInfo.getType() == ExecutionTypeEnum.EXEC_OTHER_ENUM.getValue())
		{
			m_log.info("opm order|"
					+ order.getExecutionType() +"|"+ (!orderBindInfo.isMarketOpenPrice()) +"|"+bdCustomerprice);
			// Only when the bind type is EXEC_OTHER, the order is a limit order and the bind is
			// not at the market open price does a limit price replace the ask or bid chosen above.
			if (order.getExecutionType() == ExecutionTypeEnum.EXEC_LIMIT_ENUM.getValue() 
					&& !orderBindInfo.isMarketOpenPrice())
			{
				// The bind's limit map, keyed by order id, wins; without an entry the order's own
				// stored price is used. Example: a map holding only O1 at 1.2500 gives 1.2500 for
				// O1 and the order price for O2.
				if(null != limitOrderMap && null != limitOrderMap.get(sCurrentOrderId))
				{
					bdCustomerprice = limitOrderMap.get(sCurrentOrderId); 
					m_log.info("limit order usd order price"+sCurrentOrderId+"|"
							+orderBindInfo.getOrderBindId()+"|"+bdCustomerprice);
				}
				else
				{
					m_log.info("limit order get order price is null.."+sCurrentOrderId+"|"
							+orderBindInfo.getOrderBindId()+"|"+order.getOrderPrice());
					bdCustomerprice = order.getOrderPrice();
				}
			}
		}
	
		// bFlag and sCpExecutionId are passed to the position as given, together with the front
		// date read at this moment and the bind's mode.
		PositionInfo position = PositionInfoFactory.getInstance()
				.createPositionInfo(order, m_coreService.getFrontDate(),
						bdCustomerprice, bFlag, sCpExecutionId,orderBindInfo.getMode());

		try
		{
			// The mail tasks are queued inside the same try after the fill, so a failed fill never
			// queues mails for the order.
			tradeService.getFillOrderService().fillOrder(order, position);
			if (!lstTradeId.contains(order.getTradeID()))
			{
				final BigDecimal bdprice = bdCustomerprice;
				// add the task to thread pool
				TraderProcessThreadPool.getInstance().executeSendMail(
						new Runnable()
						{
							@Override
							public void run()
							{
								try
								{
									// The fill mail goes to the customer; the system mail is added
									// only when bFlag is true and carries the customer price
									// chosen above. Mail failures are logged inside the task and
									// do not affect the fill.
									sendFillMail(mailOrder);
									if (bFlag)
									{
										sendSysMail(mailOrder, bdprice);
									}
								}
								catch (Exception ex)
								{
									m_log.error(
											"Trader SendMail "
													+ mailOrder.getOrderId()
													+ "Exception ", ex);
								}
							}
						});

				lstTradeId.add(order.getTradeID());
			}
		}
		catch (Exception e)
		{
			m_log.error("ExecWriter fillOrder Exception", e);
			// Failures of instant and emergency-settle orders are rethrown so the bind-level loop
			// stops; a failed fill of any other execution type is only logged and the next order
			// is filled.
			if(order.getExecutionType() == ExecutionTypeEnum.EXEC_INSTANT_ENUM.getValue()
					|| order.getExecutionType() == ExecutionTypeEnum.EMERGENCY_SETTLE_ENUM.getValue()){
				throw new Exception("order Error: "+order.getOrderId());
			}
		}

		// A rethrown failure leaves before this point, so only completed fills and
		// logged-and-skipped failures get a timing line.
		long lOrderEnd = Calendar.getInstance().getTimeInMillis();
		m_log.info(" fillOrder() end .=== Total Times : "
				+ (lOrderEnd - lOrderBegin) + " (ms),orderId:"
				+ order.getOrderId() + " ,orderBindId:"
				+ orderBindInfo.getOrderBindId());

	}

	/**
	 * Returns null, never an empty list, when the bind still has no rows after all retries. A
	 * failed read is rethrown unchecked.
	 */
	private List<OrderInfo> getOrderList(String sOrderBindId)
	{
		List<OrderInfo> lstOrder = null;
		List lstOrderBind = null;

		try
		{
			// getOrderBind returns null both when there are no rows and when the read fails, so a
			// failed read also enters the retry loop below.
			lstOrderBind = getOrderBind(sOrderBindId);
			OrderInfo orderInfo = null;
			TradeServiceFactory tradeService = TradeServiceFactory.DEFAULT;
			// Each bind row becomes one OrderInfo read by its order id, in row order.
			if (lstOrderBind != null && lstOrderBind.size() > 0)
			{
				lstOrder = new ArrayList<OrderInfo>();

				for (int i = 0, size = lstOrderBind.size(); i < size; i++)
				{
					OrderBindInfo bindInfo = (OrderBindInfo) lstOrderBind
							.get(i);
					orderInfo = tradeService.getReadOrderService().obtainOrder(
							bindInfo.getOrderId());
					m_log.debug(" orderInfo is " + orderInfo);
					lstOrder.add(orderInfo);
				}
				return lstOrder;
			}

			// 查询JHF_ORDER_BIND为空,需要继续retry
			int retryNum = Integer.parseInt(
					m_props.getProperty("ORDERBIND_RETRY_NUM"));
			// The retry count and the pause in milliseconds between reads come from
			// trade_thread_pool.properties. A missing or non-numeric value throws and reaches the
			// caller. With 5 retries every 200 ms the caller blocks for up to about one
			// second. A sleep follows even the last empty read.
			int frequency = Integer.parseInt(m_props
					.getProperty("ORDERBIND_RETRY_FREQUENCY"));
			m_log.warn("getOrderList() is emtpy by orderBindId="
					+ sOrderBindId + ", retrying ... ,retryNum:" + retryNum
					+ ",frequency:" + frequency);
			int retrying = 0;
			while (retrying < retryNum)
			{
				m_log.warn("orderBindId:" + sOrderBindId + ",retrying number:"
						+ retrying);
				// Each retry runs the read again in its own transaction.
				lstOrderBind = getOrderBind(sOrderBindId);

				// not empty
				if (lstOrderBind != null && lstOrderBind.size() > 0)
				{
					m_log.warn("getOrderList() is not empty by retry "
							+ retrying + " times.");
					lstOrder = new ArrayList<OrderInfo>();
					for (int i = 0, size = lstOrderBind.size(); i < size; i++)
					{
						OrderBindInfo bindInfo = (OrderBindInfo) lstOrderBind
								.get(i);
						orderInfo = tradeService.getReadOrderService()
								.obtainOrder(bindInfo.getOrderId());
						lstOrder.add(orderInfo);
					}
					// Leaves the loop on the first non-empty read without sleeping.
					break;
				}
				else
				// still emtpy
				{
					// An interrupt during the sleep is caught below and rethrown.
					Thread.sleep(frequency);
					retrying++;
				}
			}

			// lstOrder is still null here when every retry came back empty, and that null is what
			// the method returns.
			if (lstOrder == null || lstOrder.size() == 0)
			{
				// after retry,ORDERBIND still emtpy.
				m_log
						.error(" After retry ! Get ORDER_BIND Is Null!! OrderBindId = "
								+ sOrderBindId);
			}
			else
			{
				m_log
						.info(" getOrderList() retry end .  endPoint: List<OrderInfo> size is "
								+ lstOrder.size());
			}
		}
		catch (Exception ex)
		{
			m_log.error(" Get OrderList Errors ", ex);
			throw new RuntimeException(ex);
		}

		return lstOrder;
	}

	/**
	 * @param order
	 * @throws Exception
	 */
	private void sendFillMail(OrderInfo order) throws Exception
	{
		m_log.debug(" sendFillMail() Start: ");
		// Contents are built before sending, so a failure reading the order number or the customer
		// name throws before any mail goes out.
		HashMap<String, Object> mapParamters = buildContents(order);
		BizMailService bizMailService = new BizMailService();

		// Addressed by customer id with the FILL_ORDER action name and the two content keys from
		// buildContents.
		bizMailService.sendMail(order.getCustomerId(),
				MailActionIdEnum.FILL_ORDER_ENUM.getName(), mapParamters);

		m_log.debug("sendFillMail() End: ");

	}

	/**
	 * @param order
	 * @param bdCustomerprice
	 * @throws Exception
	 */
	private void sendSysMail(OrderInfo order,
			BigDecimal bdCustomerprice) throws Exception
	{
		m_log.debug(" sendSysMail() Start: ");

		// Map
		HashMap<String, Object> mapParamters = new HashMap<String, Object>();
		// Side is put as its raw int value, amount as the order amount and price as the customer
		// price handed in by the caller.
		mapParamters.put("currencypair", order.getCurrencyPair());
		mapParamters.put("side", order.getSide());
		mapParamters.put("amount", order.getOrderAmount());
		mapParamters.put("price", bdCustomerprice);
		// The timestamp is taken when this mail is built inside the mail task, after the fill has
		// completed.
		mapParamters.put("executiontime", DateHelper.getSystemTimestamp());

		SysMailService sysMailService = new SysMailService();
		sysMailService.sendMail(SysMailActionIdEnum.MANUAL_TRADER_ENUM
				.getName(), mapParamters);

		m_log.debug("sendSysMail() End: ");
	}

	/**
	 * 
	 * @param order
	 * @return
	 * @throws Exception
	 */
	private HashMap<String, Object> buildContents(OrderInfo order)
			throws Exception
	{
		HashMap<String, Object> mapParamters = new HashMap<String, Object>();
		String sCustomerOrderNo = null;
		String name = null;
		try
		{
			// The order number is read inside its own main-session transaction; a failure rolls it
			// back and is rethrown, so no mail is sent.
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			sCustomerOrderNo = order.getCustomerOrderNumber();
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		}
		catch (Exception ex)
		{
			m_log.error(" build Mail Contents getCustomerOrderNo Errors ", ex);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw ex;
		}

		try
		{
			// The name lookup runs outside any transaction opened here; its failure is logged and
			// rethrown unchanged.
			name = m_coreService.obtainCustomerName(order.getCustomerId());
		}
		catch (Exception ex)
		{
			m_log.error(" build Mail Contents getCustomerName Errors ", ex);
			throw ex;
		}
		mapParamters.put("name", name);
		mapParamters.put("customer_order_no", sCustomerOrderNo);
		return mapParamters;
	}
	/**
	 * Any failure from obtainProduct or the division is logged and rethrown; a zero unit makes
	 * divide throw ArithmeticException.
	 */
	protected final BigDecimal getUnitFromOrderAmount(String sProductId,
			BigDecimal bdAmount) throws Exception
	{

		m_log.debug("getUnitFromOrderAmount(String productId, double amount)  function start");
		// 产品代码
		m_log.debug("parameter1[productId] = " + sProductId);
		// 数量
		m_log.debug("parameter2[amount] = " + bdAmount);
		
		BigDecimal bdReturn = null;
		// The quotient has scale 7, rounded half up. With a unit of 1000, an amount of 5000 gives
		// 5.0000000 and 1500 gives 1.5000000.
		try
		{
			// 取得产品代码对应的信息
			ProductInfo product = m_productService.obtainProduct(sProductId);

			// 换算成Unit数
			bdReturn = bdAmount.divide(product.getUnit(),7,BigDecimal.ROUND_HALF_UP);
			
			m_log.debug("getUnitFromOrderAmount(String productId, double amount)  function end");
		}
		catch (Exception ex)
		{
			m_log.error("getUnitFromOrderAmount Errors ",ex);
			throw ex;
		}
		
	return bdReturn;
	}
	/**
	 * getOrderBind
	 * 
	 * @param sOrderBindId
	 * @return
	 * @throws Exception
	 */
	private List<OrderBindInfo> getOrderBind(String sOrderBindId) throws Exception
	{
		// Reading and conversion sit in separate try blocks, so a read failure rolls back and
		// leaves lstBean null, which gives a null return rather than an exception.
		m_log.debug("getOrderBind() Start: ");
		m_log.debug("getOrderBind.parameter[sOrderBindId]) " + sOrderBindId);

		// 返回的OrderBindInfo
		List<OrderBindInfo> lstInfo = null;
		OrderBindInfo orderBindInfo = new OrderBindInfo();

		List<JhfOrderBind> lstBean = null;

		try
		{
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);

			lstBean = DAOFactory.getOrderDao().getOrderBind(sOrderBindId);

			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);

		}
		catch (Exception ex)
		{
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			m_log.error("getOrderBind() Exception : ", ex);
		}
		try
		{
			// If createInfo throws part way, the rows converted so far stay in lstInfo and that
			// partial list is returned.
			if (lstBean != null && lstBean.size() > 0)
			{
				lstInfo = new ArrayList<OrderBindInfo>();
				
				for (int i = 0, size = lstBean.size(); i < size; i++)
				{
					JhfOrderBind bean = lstBean.get(i);
					orderBindInfo = OrderBindInfoFactory.getInstance().createInfo(bean);
					lstInfo.add(orderBindInfo);
				}
			}
		}
		catch (Exception ex)
		{
			m_log.error("create orderbindinfo Error : ", ex);
		}

		m_log.debug("getOrderBind() End: ");
		return lstInfo;
	}

	/**	
	 * 约币取引处理
	 *  
	 * @param orderBindInfo
	 * @return
	 */
	public OrderResponseListInfo doBtProcess(
			OrderBindInfo orderBindInfo,
			boolean bFlag,
			String sCpExecutionId) {
		
		// Fill failures are reported through the returned OrderResponseListInfo rather than
		// thrown.
		return fillBtOrder(orderBindInfo, bFlag, sCpExecutionId);
	}

	/**
	 * Fills the bind's orders synchronously, adds one response entry per failed fill, then sets
	 * the list-level code from that count.
	 */
	private OrderResponseListInfo fillBtOrder(OrderBindInfo orderBindInfo,
			boolean bFlag,
			String sCpExecutionId) {
		m_log.debug(" #fillBtOrder() start");
		List<String> lstTradeId = new ArrayList<String>();
		
		OrderResponseListInfo ResponseListInfo = new OrderResponseListInfo();
		OrderResponseInfo ResponseInfo = new OrderResponseInfo();
		
		ArrayList<OrderResponseInfo> lstResponseInfo = new ArrayList<OrderResponseInfo>();
		
		TradeServiceFactory tradeService = TradeServiceFactory.DEFAULT;
		
		List<OrderInfo> lstOrder = null;
		String sOrderBindId = orderBindInfo.getOrderBindId();
		ResponseListInfo.setOrderBindId(orderBindInfo.getOrderBindId());
		
		// ORDER信息List
		try
		{
			// A failed read is logged and leaves lstOrder null, which falls through to the
			// all-failure answer at the end.
			lstOrder = getOrderList(sOrderBindId);
		}
		catch (RuntimeException e)
		{
			m_log.error("fillBtOrder getOrderList error", e);
		}

		// 取引ID
		String sPriceId = orderBindInfo.getPriceId();
		ResponseInfo.setPriceId(sPriceId);
		
		BigDecimal bdCustomerprice = null;
		// Kept as the denominator for choosing between all-failure and partial failure.
		int iOrderInfoSize = lstOrder == null ? 0 : lstOrder.size();
		if (lstOrder != null && iOrderInfoSize > 0)
		{

			for (int i = 0, size = lstOrder.size(); i < size; i++)
			{
				OrderInfo order = lstOrder.get(i);
				order.setPriceId(sPriceId);
				// The mail task receives the object returned by BeanCopy.copy, taken after the
				// price id is set and before the fill.
				final OrderInfo mailOrder = (OrderInfo) BeanCopy.copy(order);

				if (order.getSide() == SideEnum.SIDE_BUY.getValue())
				{
					bdCustomerprice = orderBindInfo.getTradeAskPrice();
				}
				else
				{
					bdCustomerprice = orderBindInfo.getTradeBidPrice();
				}
				
				try
				{
					PositionInfo position = PositionInfoFactory.getInstance()
							.createPositionInfo(order, m_coreService.getFrontDate(),
									bdCustomerprice, bFlag, sCpExecutionId,orderBindInfo.getMode());
					// Position creation and the fill share one try, so a failure in either marks
					// the order failed and skips its mails.
					tradeService.getFillOrderService().fillOrder(order, position);
				}
				catch (Exception e)
				{
					m_log.error("fillOrder error", e);
					ResponseInfo.setSuccessFlag(false);
					ResponseInfo.setErrorMsg("FILL ORDER FAILURE!");
					/*error code 4013: fill order failure*/
					ResponseInfo.setErrorCode(TradeException.FILL_ORDER_FAILURE);
					lstResponseInfo.add(ResponseInfo);
					continue;
				}
				
				// Mails are queued only for orders whose fill succeeded; the fill mail always goes
				// and the system mail only when bFlag is true.
				if (!lstTradeId.contains(order.getTradeID()))
				{
					final BigDecimal bdprice = bdCustomerprice;
					// add the task to thread pool
					TraderProcessThreadPool.getInstance().executeSendMail(
							new Runnable()
							{
								@Override
								public void run()
								{
									try
									{
										sendFillMail(mailOrder);
										if (bFlag)
										{
											sendSysMail(mailOrder, bdprice);
										}
									}
									catch (Exception ex)
									{
										m_log.error("=== [ExecWriter] ==="+mailOrder.getOrderId()+" fillBtOrder sendFillMail # ERROR ",ex);
									}
								}
							});

					lstTradeId.add(order.getTradeID());
				}

			}
			
			int iResponseInfoSize = lstResponseInfo.size();

			
			// Example: three orders with one failed fill give one response entry, which is neither
			// zero nor three, so the code is SUCCESS_FAILURE; zero entries give ALL_SUCCESS and
			// three give ALL_FAILURE.
			if (lstResponseInfo.size() < 1)
			{
				ResponseListInfo.setErrorCode(SuccessFlagEnum.ALL_SUCCESS_ENUM.getValue());
				ResponseListInfo.setResponseList(lstResponseInfo);
			}
			else if (iResponseInfoSize == iOrderInfoSize)
			{
				ResponseListInfo.setErrorCode(SuccessFlagEnum.ALL_FAILURE_ENUM.getValue());
				ResponseListInfo.setErrorMsg("FILL ORDER FAILURE!");
				ResponseListInfo.setResponseList(lstResponseInfo);
			}
			else
			{
				ResponseListInfo.setErrorCode(SuccessFlagEnum.SUCCESS_FAILURE_ENUM.getValue());
				ResponseListInfo.setResponseList(lstResponseInfo);
			}
		}
		else
		{
			// No orders, whether from an empty bind after retries or a failed read, is answered as
			// all-failure with an empty response list.
			ResponseListInfo.setErrorCode(SuccessFlagEnum.ALL_FAILURE_ENUM.getValue());
			ResponseListInfo.setErrorMsg("FILL ORDER FAILURE!");
			ResponseListInfo.setResponseList(lstResponseInfo);
		}
	

		return ResponseListInfo;
	}
	/**
	 * 约币取引Fill Order之后如果需要Reverse,执行此方法
	 * @param String orderBindId
	 * @throws Exception
	 * */
	public void reverseFillOrder(String orderBindId) throws Exception
	{
		try
		{
			// A RuntimeException from the read is logged by the outer catch and rethrown; a null
			// list reverses nothing and returns normally.
			List<OrderInfo> lstOrder = getOrderList(orderBindId);
			TradeServiceFactory tradeService = TradeServiceFactory.DEFAULT;
			if (lstOrder != null && lstOrder.size() > 0)
			{
				for (int i = 0, size = lstOrder.size(); i < size; i++)
				{
					OrderInfo order = lstOrder.get(i);
					try
					{
						// Each order is reversed on its own; a failure is logged and the loop
						// moves to the next order, so the caller sees no exception for it.
						tradeService.getFillOrderService().reverseFillOrder(order);
					}
					catch (Exception ex)
					{
						m_log.error("reverseFillOrder Exception"
								+ orderBindId + "|" +order , ex);
					}
				}
			}
		}
		catch (Exception ex)
		{
			m_log.error("ExecWriter reverseFillOrder error : " 
					+orderBindId , ex);
			throw ex;
		}
	}
	/**
	 * 回帰数据包含有List<String> OrderId的情况下的Reverse
	 * @param List<String> lstOrder
	 * @throws Exception
	 * */
	public void reverseFillOrder(List<String> lstOrder) throws Exception
	{
		try
		{
			TradeServiceFactory tradeService = TradeServiceFactory.DEFAULT;
			if (lstOrder != null && lstOrder.size() > 0)
			{
				for (int i = 0, size = lstOrder.size(); i < size; i++)
				{
					try
					{
						// The read and the reversal share one try, so an id that cannot be read is
						// logged and skipped like a failed reversal; a null or empty list does
						// nothing.
						OrderInfo orderInfo = tradeService.getReadOrderService().obtainOrder(lstOrder.get(i));
						tradeService.getFillOrderService().reverseFillOrder(orderInfo);
					}
					catch (Exception ex)
					{
						m_log.error("reverseFillOrder Exception"
								+ lstOrder.get(i) , ex);
					}
				}
			}
		}
		catch (Exception ex)
		{
			m_log.error("ExecWriter reverseFillOrder error : " 
					+lstOrder , ex);
			throw ex;
		}
	}


	/**
	 * @param  orderBindId
	 * @throws Exception
	 */
	public void failFillOrder(String orderBindId) throws Exception
	{
		try
		{
			// Each order is failed on its own, and one failure is logged while the rest continue.
			// No orders means no action. A failed read is logged too, so the caller still answers.
			List<OrderInfo> lstOrder = getOrderList(orderBindId);
			TradeServiceFactory tradeService = TradeServiceFactory.DEFAULT;
			if (lstOrder != null && lstOrder.size() > 0)
			{
				for (int i = 0, size = lstOrder.size(); i < size; i++)
				{
					OrderInfo order = lstOrder.get(i);

					try
					{
						tradeService.getFillOrderService().failFillOrder(order);
					}					catch (Exception ex)
					{
						m_log.error("failFillOrder Exception"
								+	orderBindId 	+ "|"		  +		order,ex);
					}
				}
			}
		}
		catch (Exception ex)
		{
			m_log.error("ExecWriter failFillOrder error : ", ex);
		}
	}
	
	
	
	/**
	 * Returns basePrice unchanged when there is no active config; otherwise adds the ask
	 * adjustment for a buy and the bid adjustment for any other side. Example: base 1.1000 with an
	 * ask adjustment of 0.0005 gives 1.1005 for a buy. The adjustments are added as stored, so a
	 * negative stored value lowers the price.
	 */
	private BigDecimal addSpread(String sCurrencyPair, BigDecimal basePrice,int side)throws Exception
	{
		BigDecimal newPrice =new BigDecimal("0");
		JhfSpotRateConfig jhfSpotRateConfig = getSpotRateConfig(sCurrencyPair);
		
		if(jhfSpotRateConfig == null)
		{
			m_log.error("JhfSpotRateConfig is null, use cpexecutionprice"+ sCurrencyPair);
			return basePrice;
		}
		if(side == SideEnum.SIDE_BUY.getValue())
		{
			newPrice = basePrice.add(jhfSpotRateConfig.getBaseAskAdjustment()) ;

		}
		else
		{
			newPrice = basePrice.add(jhfSpotRateConfig.getBaseBidAdjustment()) ;

		}
		
		return newPrice;
	}
	/**
	 * getSpotRateConfig
	 * 
	 * @param sCurrencyPair
	 * @return the active spot rate config, or null
	 * @throws Exception
	 */
	private JhfSpotRateConfig getSpotRateConfig(String sCurrencyPair) throws Exception
	{
		m_log.debug("====== getSpotRateConfig. Start: ");
		m_log.debug("====== getSpotRateConfig[currencyPair]" + sCurrencyPair);

		JhfSpotRateConfig bean = null;


		try
		{
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);

			// The config row is fetched by its id, passed here as the currency pair.
			bean = (JhfSpotRateConfig)DAOFactory.getConfigDao().get(JhfSpotRateConfig.class, sCurrencyPair);

			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);

		}
		catch (Exception ex)
		{
			m_log.error("=== [RateGenerator] === getSpotRateConfig() Error: ", ex);
			// A read failure is rolled back and answered with null, which addSpread treats like a
			// missing config.
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			return null;
		}
		m_log.debug("====== getSpotRateConfig() End: ");
		// A row whose active flag equals BOOL_NO is treated as absent.
		if(bean == null || bean.getActiveFlag().intValue() == BoolEnum.BOOL_NO_ENUM.getValue())
		{
			return null;
		}
		return bean;
	}
	


    /**
     * Same check as the bind overload but on the order id list; the exception thrown for an empty
     * list is caught below and wrapped again.
     */
    public void doProcess(
            TradeResultInfo resultInfo,
            String sCpExecutionId,
            boolean bFlag
            ) throws ExecWriterException
    {
    	try
    	{
    		// 帰定计算结果无根据订单ID的情况
    		if (resultInfo.getOrderIdList() == null || resultInfo.getOrderIdList().size() <= 0)
    		{
    			m_log.error("Get OrderIdList from TradeResultInfo is null!!");
    			throw new ExecWriterException("orderbindid Is Null!!");
    		}
    		
    		// Fills the listed orders in sequence on this thread; a failed fill is only logged
    		// inside the per-order fillOrder, so only exceptions raised before the fill call, such
    		// as the order read or the custtrade check, stop the loop.
    		fillOrder(resultInfo, sCpExecutionId, bFlag);

    	}
    	catch (Exception e)
		{
    		m_log
			.error("Trader doProcess Exception : TransactionCounte = "
					+ DbSessionFactory.getMainTransactionCounter());
			throw new ExecWriterException(e);
		}

    }
	/**
	 * doMultiThreadProcess
	 * overloading for TradeResultInfo
	 * @param tradeRstInfo
	 * @param sCpExecutionId
	 * @param bFlag
	 * @throws Exception
	 */
	public void doMultiThreadProcess(
			TradeResultInfo tradeRstInfo,
			String  sCpExecutionId,
			boolean bFlag)
			throws ExecWriterException
	{
		// Every order is read up front through getOrderInfoList, so a read failure ends this call
		// with ExecWriterException before any task is submitted.
		try
		{
			// 帰定计算结果无根据订单ID的情况
			if (tradeRstInfo.getOrderIdList() == null || tradeRstInfo.getOrderIdList().size() <= 0)
			{
				m_log.error("Get OrderIdList from TradeResultInfo is null!!");
				throw new ExecWriterException("orderbindid Is Null!!");
			}
			final List<String> lstOrder = tradeRstInfo.getOrderIdList();

			if (lstOrder != null && lstOrder.size() > 0)
			{
				//ORDER信息对象数组
				List<OrderInfo> orderInfoList = getOrderInfoList(lstOrder);
				// Groups are keyed by customer id as in the bind path, and each group becomes one
				// pool task.
				Map<String, List<OrderInfo>> cstOrdGroupMap = groupOrderInfoByCustomer(orderInfoList);
				for (Map.Entry<String, List<OrderInfo>> entry : cstOrdGroupMap.entrySet())
				{
					final TradeResultInfo tradeRstInfoFinal = tradeRstInfo;
					final List<OrderInfo> ordInfoListFinal = entry.getValue();
					final String cpExeId = sCpExecutionId;
					final boolean isManual = bFlag;
					// add the task to thread pool
					TraderProcessThreadPool.getInstance().executeOrder(new Runnable()
							{
								@Override
								public void run()
								{
									try
									{
										// The task passes the OrderInfo objects only for their
										// ids; fillOrder reads each order again by id before
										// filling.
										fillOrderByCustomer(tradeRstInfoFinal, ordInfoListFinal, cpExeId, isManual);
									}
									catch (Exception e)
									{
										m_log.error("=== Send to hedger Errors ",e);
									}
								}
							});
				  }
			}
			else
			{
				m_log.error("TradeResultInfo.getOrderIdList() return EMPTY ! ,"+tradeRstInfo.toString());
			}

		}
		catch (Exception e)
		{
			throw new ExecWriterException(e);
		}
	}



	/**
	 * Orders of one customer are filled one after another; an exception from one order, such as a
	 * failed read or custtrade check, stops that customer's remaining orders.
	 */
	private void fillOrderByCustomer(TradeResultInfo tradeRstInfo,
			List<OrderInfo> ordInfoList,
			String cpExeId, boolean isManual)
			throws Exception
	{
		for (OrderInfo orderInfo : ordInfoList)
		{
			fillOrder(tradeRstInfo, orderInfo.getOrderId(), cpExeId, isManual);
		}
	}

	/**
	 * Reads through the shared tradeService field and keeps the input order; a ServiceException
	 * from obtainOrder propagates to the caller.
	 */
	private List<OrderInfo> getOrderInfoList(List<String> lstOrder) throws ServiceException {
		List<OrderInfo> orderInfoList = new ArrayList<OrderInfo>();
		for (String orderId : lstOrder)
		{
			OrderInfo orderInfo = tradeService.getReadOrderService().obtainOrder(orderId);
			orderInfoList.add(orderInfo);
		}
		return orderInfoList;
	}

	/**
	 * @param tradeRstInfo
	 * @param sCpExecutionId
	 * @param bFlag
	 * @throws Exception
	 */
	private void fillOrder(TradeResultInfo tradeRstInfo,
			String sCpExecutionId,
			boolean bFlag) throws Exception
	{
		// A null or empty list does nothing here; doProcess has already rejected it.
		List<String> lstOrder = tradeRstInfo.getOrderIdList();

		if (lstOrder != null && lstOrder.size() > 0)
		{
			for (int i = 0,size = lstOrder.size(); i < size; i++)
			{
				fillOrder(tradeRstInfo, lstOrder.get(i), sCpExecutionId, bFlag);
			}

		}

	}

	/**
	 * overloading for TradeResultInfo
	 * @param tradeRstInfo
	 * @param sCurrentOrderId
	 * @param sCpExecutionId
	 * @param bFlag
	 * @throws Exception
	 */
	private void fillOrder(
			TradeResultInfo tradeRstInfo,
			String sCurrentOrderId,
			String sCpExecutionId,
			boolean bFlag)
			throws Exception
	{
		// Start time for the duration logged at the end; the early return below skips that log.
		long lOrderBegin = Calendar.getInstance().getTimeInMillis();
		List<String> lstTradeId = new ArrayList<String>();
		BigDecimal bdCustomerprice = null;
		TradeServiceFactory tradeService = TradeServiceFactory.DEFAULT;
		String sPriceId = tradeRstInfo.getPriceId();
		Map<String,BigDecimal> limitOrderMap = tradeRstInfo.getLimitOrderMap();
		
		// The order is read fresh by id, so any OrderInfo the multi-thread path loaded earlier is
		// not the object filled here.
		OrderInfo orderInfo = tradeService.getReadOrderService().obtainOrder(sCurrentOrderId);
		
		// Set before any price calculation because calcFinalCustomerPrice may clear the price id
		// to null, and that clearing must not be overwritten afterwards.
		orderInfo.setPriceId(sPriceId);
		 /** 客户NetTrader下单，则直接进行FillOrder 处理.
		 * */
		if(!isCustTrader(orderInfo.getOrderId())){
			// The order is filled only when its hedge custtrade row has nothing left unhedged,
			// that is when AmountNotHedged compares equal to zero; otherwise this method returns
			// with no fill, no mail and no log line.
			return;
		}
		final OrderInfo mailOrder = orderInfo;
		// A loss-cut order takes its price from calcFinalCustomerPrice whatever its side; other
		// orders start from the result's trade ask for a buy and its trade bid otherwise.
		if(orderInfo.getExecutionType() == ExecutionTypeEnum.EXEC_LOSS_CUT_ENUM.getValue())
		{
			bdCustomerprice = calcFinalCustomerPrice(tradeRstInfo, orderInfo);
		}
		else if (orderInfo.getSide() == SideEnum.SIDE_BUY.getValue())
		{
			bdCustomerprice = tradeRstInfo.getTradeAskPrice();
		}
		else
		{
			bdCustomerprice = tradeRstInfo.getTradeBidPrice();
		}
		// opm order: customer price is taken from the limit price
		if (tradeRstInfo.getExectionType() == ExecutionTypeEnum.EXEC_OTHER_ENUM.getValue())
		{
			// For an EXEC_OTHER result, a limit order not at the market open price takes the limit
			// map entry or its own order price, and a stop order is recalculated through
			// calcFinalCustomerPrice; other execution types keep the price chosen above.
			if (orderInfo.getExecutionType() == ExecutionTypeEnum.EXEC_LIMIT_ENUM.getValue() 
					&& !tradeRstInfo.isMarketOpenPrice())
			{
				if(null != limitOrderMap && null != limitOrderMap.get(sCurrentOrderId))
				{
					bdCustomerprice = limitOrderMap.get(sCurrentOrderId); 
					m_log.info("limit order usd order price"+sCurrentOrderId+"|"
								+tradeRstInfo.getOrderBindId()+"|"+bdCustomerprice);
				}
				else
				{
					m_log.info("limit order get order price is null.."+sCurrentOrderId+"|"
							+tradeRstInfo.getOrderBindId()+"|"+orderInfo.getOrderPrice());
					bdCustomerprice = orderInfo.getOrderPrice();
				}
			}
			else if(orderInfo.getExecutionType() == ExecutionTypeEnum.EXEC_STOP_ENUM.getValue())
			{
				bdCustomerprice = calcFinalCustomerPrice(tradeRstInfo, orderInfo);
			}
		}

		// Uses the result's mode and the front date read at this moment.
		PositionInfo position = PositionInfoFactory.getInstance().createPositionInfo(orderInfo,
				m_coreService.getFrontDate(),
				bdCustomerprice, bFlag, sCpExecutionId, tradeRstInfo.getMode());
		try
		{
			tradeService.getFillOrderService().fillOrder(orderInfo, position); // 執行Fill Order
			// Measures only the time taken to queue the mail task, not the sending itself, which
			// happens in the pool.
			long lSendMailBegin = Calendar.getInstance().getTimeInMillis();
			if (!lstTradeId.contains(orderInfo.getTradeID()))
			{
				final BigDecimal bdprice = bdCustomerprice;
				TraderProcessThreadPool.getInstance().executeSendMail(new Runnable()
				{
					@Override
					public void run()
					{
						try
						{
							sendFillMail(mailOrder);
							if (bFlag)
							{
								sendSysMail(mailOrder, bdprice);
							}
						}
						catch (Exception ex)
						{
							m_log.error(
									"Trader SendMail " + mailOrder.getOrderId()
											+ "Exception ", ex);
						}
					}
				});
				lstTradeId.add(orderInfo.getTradeID());
			}
			long lSendMailEnd = Calendar.getInstance().getTimeInMillis();
			m_log.info("===Trader SendMail Times==="+(lSendMailEnd - lSendMailBegin)
					+" (millseconds)"+sCurrentOrderId +"|"+tradeRstInfo.getOrderBindId());
		}

		catch (Exception e)
		{
			// Any fill failure on this path is only logged, and the method returns normally
			// whatever the execution type.
			m_log.error("Trader fillOrder Exception", e);
			 
		 }

		
		long lOrderEnd = Calendar.getInstance().getTimeInMillis();
		m_log.info(" fillOrder() end .=== Total Times : "
				+ (lOrderEnd - lOrderBegin) + " (ms),orderId:"
				+ sCurrentOrderId+ " ,orderBindId:"
				+ tradeRstInfo.getOrderBindId());
	}
	/**
	 * set order bind price if cp price has some orders are more highly profitable
	 * and the information will be used in FillOrder
	 * @param tradeRstInfo
	 * @param orderBindInfo
	 */
	public void setEmergencyCustomerPrice(TradeResultInfo tradeRstInfo, OrderBindInfo orderBindInfo){
		// Changes the bind's trade ask or bid in place; the bind overloads of fillOrder read these
		// prices, so this must run before doProcess or doMultiThreadProcess for the change to take
		// effect, and it may also clear the bind's price id that fillOrder copies onto each order.
		m_log.info("before calcFinalCustomerPrice() param : "
				+"orderBindId:"+orderBindInfo.getOrderBindId()
				+",currencyPair:"+tradeRstInfo.getCurrencyPair()
				+",tradeRstSide:"+tradeRstInfo.getSide()
				+",orderBindInfoSide:"+orderBindInfo.getSide()
				+",resultTradeAsk:"+tradeRstInfo.getTradeAskPrice()
				+",resultTradeBid:"+tradeRstInfo.getTradeBidPrice()
				+",cpAsk:"+tradeRstInfo.getCpExecutionAskPrice()
				+",cpBid:"+tradeRstInfo.getCpExecutionBidPrice()
				+",orderBindPriceId:"+orderBindInfo.getPriceId()
				+",orderBindTradeAsk:"+orderBindInfo.getTradeAskPrice()
				+",orderBindTradeBid:"+orderBindInfo.getTradeBidPrice()
				);
		// The side comes from the trade result, not from the bind; a buy adjusts only the bind's
		// ask, a sell only its bid, and any other value changes nothing.
		int side = tradeRstInfo.getSide();
		if (side == SideEnum.SIDE_BUY.getValue())
		{
			BigDecimal buyFinalCustomerPrice = calcFinalCustomerPriceByBind(tradeRstInfo.getCurrencyPair(),
					side,
					tradeRstInfo.getTradeAskPrice(),
					tradeRstInfo.getCpExecutionAskPrice(),
					orderBindInfo);
			//set orderBindInfo with final customerprice by side
			orderBindInfo.setTradeAskPrice(buyFinalCustomerPrice);
		}
		else if (side == SideEnum.SIDE_SELL.getValue())
		{
			BigDecimal sellFinalCustomerPrice = calcFinalCustomerPriceByBind(tradeRstInfo.getCurrencyPair(),
					side,
					tradeRstInfo.getTradeBidPrice(),
					tradeRstInfo.getCpExecutionBidPrice(),
					orderBindInfo);
			//set orderBindInfo with final customerprice by side,
			orderBindInfo.setTradeBidPrice(sellFinalCustomerPrice);
		}
		else
		{
			m_log.error("shouldn't be here ! "+tradeRstInfo.getOrderId());
		}
		m_log.info("after calcFinalCustomerPrice() param : "
				+"orderBindId:"+orderBindInfo.getOrderBindId()
				+",currencyPair:"+tradeRstInfo.getCurrencyPair()
				+",tradeRstSide:"+tradeRstInfo.getSide()
				+",orderBindInfoSide:"+orderBindInfo.getSide()
				+",resultTradeAsk:"+tradeRstInfo.getTradeAskPrice()
				+",resultTradeBid:"+tradeRstInfo.getTradeBidPrice()
				+",cpAsk:"+tradeRstInfo.getCpExecutionAskPrice()
				+",cpBid:"+tradeRstInfo.getCpExecutionBidPrice()
				+",orderBindPriceId:"+orderBindInfo.getPriceId()
				+",orderBindTradeAsk:"+orderBindInfo.getTradeAskPrice()
				+",orderBindTradeBid:"+orderBindInfo.getTradeBidPrice()
				);
	}

	/**
	 * 选择对客户有利的价格（考虑Mapping Spread的因素在内，实际执行取引价格要比这个好<br>
	 * 如果紧急处理为true,需要进行比较<br>
	 * 对于货币的bid值，如果客户的输入的执行价格比现在的源动价格还要好，不进行调整<br>
	 * 对于货币的ask值，如果客户的输入的执行价格比现在的源动价格还要好，不进行调整<br>
	 * @param currencyPair
	 * @param side
	 * @param custTraderPrice
	 * @param cpExecutionPrice
	 * @param orderBindInfo
	 * @return
	 */
	public BigDecimal calcFinalCustomerPriceByBind(String currencyPair,
			int side,
			BigDecimal custTraderPrice,
			BigDecimal cpExecutionPrice,
			OrderBindInfo orderBindInfo){
		// For a buy the result is the higher of the trader price and the counterparty price plus
		// spread; for a sell it is the lower; any other side returns null.
		BigDecimal customerPrice = null;
		BigDecimal cpExePriceWithSpread = null;
		try {
			// If the spread lookup throws, the raw counterparty price is compared instead.
			cpExePriceWithSpread = addSpread(currencyPair, cpExecutionPrice, side);
		}
		catch (Exception e1) {
			m_log.error("ExecWriter.addSpread() error ! " , e1);
			cpExePriceWithSpread = cpExecutionPrice;
		}
		m_log.info("after add spread ,side:"+side+" ,custTraderPrice:"+custTraderPrice+" ,pair:"+currencyPair+" ,cpExePriceWithSpread:"+cpExePriceWithSpread);
		if (side == SideEnum.SIDE_BUY.getValue())
		{
			// Example: trader ask 1.2000 against a counterparty ask of 1.1995 plus an ask
			// adjustment of 0.0010, that is 1.2005, returns 1.2005 and clears the bind's price id;
			// equal prices keep the trader price and the price id.
			if (custTraderPrice.compareTo(cpExePriceWithSpread) < 0)   //if ask cp + mapping > trader ask;
			{
				customerPrice = cpExePriceWithSpread;
				//pinpong info loss ,set null
				orderBindInfo.setPriceId(null);
			}
			else
			{
				customerPrice = custTraderPrice;
			}
		}
		else if (side == SideEnum.SIDE_SELL.getValue())
		{
			// Example: trader bid 1.1990 against a counterparty bid plus adjustment of 1.1985
			// returns 1.1985 and clears the price id; a trader bid at or below that value is kept.
			if (custTraderPrice.compareTo(cpExePriceWithSpread) > 0)   //if trader bid market > bid cp + mapping;
			{
				customerPrice = cpExePriceWithSpread;
				//pinpong info loss ,set null
				orderBindInfo.setPriceId(null);
			}
			else
			{
				customerPrice = custTraderPrice;
			}
		}
		m_log.info("return customerPrice="+customerPrice);
		return customerPrice;
	}
	/**
	 * when trader order price is between the cp and the hedger's price
	 * this method will display
	 * @param tradeRstInfo
	 * @param orderInfo
	 * @return
	 */
	public BigDecimal calcFinalCustomerPrice(TradeResultInfo tradeRstInfo, OrderInfo orderInfo){
		// Picks the ask prices for a buy order and the bid prices for a sell order, going by the
		// order's side rather than the result's, and delegates the comparison; any other side
		// returns null after an error log.
		BigDecimal finalCustomerPrice = null;
		m_log.info("before calcFinalCustomerPrice() param : orderId:"+orderInfo.getOrderId()
				+",currencyPair:"+tradeRstInfo.getCurrencyPair()
				+",tradeRstInfoSide:"+tradeRstInfo.getSide()
				+",orderInfoSide:"+orderInfo.getSide()
				+",resultTradeAsk:"+tradeRstInfo.getTradeAskPrice()
				+",resultTradeBid:"+tradeRstInfo.getTradeBidPrice()
				+",cpAsk:"+tradeRstInfo.getCpExecutionAskPrice()
				+",cpBid:"+tradeRstInfo.getCpExecutionBidPrice()
				+",orderInfoPriceId:"+orderInfo.getPriceId());
		//calc finalCustomerPrice
		int side = orderInfo.getSide();
		if (side == SideEnum.SIDE_BUY.getValue()){
			finalCustomerPrice = calcFinalCustomerPriceByInfo(tradeRstInfo.getCurrencyPair()
					,orderInfo.getSide()
					,tradeRstInfo.getTradeAskPrice()
					,tradeRstInfo.getCpExecutionAskPrice()
					,orderInfo);
		}else if (side == SideEnum.SIDE_SELL.getValue()){
			finalCustomerPrice = calcFinalCustomerPriceByInfo(tradeRstInfo.getCurrencyPair()
					,orderInfo.getSide()
					,tradeRstInfo.getTradeBidPrice()
					,tradeRstInfo.getCpExecutionBidPrice()
					,orderInfo);
		}
		else
		{
			m_log.error("shouldn't be here ! ");
		}
		m_log.info("after calcFinalCustomerPrice() param : orderId:"+orderInfo.getOrderId()
				+",currencyPair:"+tradeRstInfo.getCurrencyPair()
				+",tradeRstInfoSide:"+tradeRstInfo.getSide()
				+",orderInfoSide:"+orderInfo.getSide()
				+",resultTradeAsk:"+tradeRstInfo.getTradeAskPrice()
				+",resultTradeBid:"+tradeRstInfo.getTradeBidPrice()
				+",cpAsk:"+tradeRstInfo.getCpExecutionAskPrice()
				+",cpBid:"+tradeRstInfo.getCpExecutionBidPrice()
				+",orderBindPriceId:"+orderInfo.getPriceId()
				+",finalCustomerPrice:"+finalCustomerPrice
				);
		return finalCustomerPrice;
	}
	/**
	 * 选择对客户有利的价格（考虑Mapping Spread的因素在内，实际执行取引价格要比这个好<br>
	 * 如果紧急处理为true,需要进行比较<br>
	 * 对于货币的bid值，如果客户的输入的执行价格比现在的源动价格还要好，不进行调整<br>
	 * 对于货币的ask值，如果客户的输入的执行价格比现在的源动价格还要好，不进行调整<br>
	 * @param currencyPair
	 * @param side
	 * @param custTraderPrice
	 * @param cpExecutionPrice
	 * @param orderInfo
	 * @return
	 */
	public BigDecimal calcFinalCustomerPriceByInfo(String currencyPair,
			int side,
			BigDecimal custTraderPrice,
			BigDecimal cpExecutionPrice,
			OrderInfo orderInfo){
		// Same rule as calcFinalCustomerPriceByBind, but clears the price id on the order instead
		// of on the bind; fillOrder sets that price id before calling here and builds the position
		// afterwards, so the cleared value is the one passed on.
		BigDecimal customerPrice = null;
		BigDecimal cpExePriceWithSpread = null;
		try {
			cpExePriceWithSpread = addSpread(currencyPair, cpExecutionPrice, side);
		}
		catch (Exception e1) {
			m_log.error("ExecWriter.addSpread() error ! " , e1);
			cpExePriceWithSpread = cpExecutionPrice;
		}
		m_log.info("after add spread ,side:"+side+" ,custTraderPrice:"+custTraderPrice+" ,pair:"+currencyPair+" ,cpExePriceWithSpread:"+cpExePriceWithSpread);
		if (side == SideEnum.SIDE_BUY.getValue())
		{
			if (custTraderPrice.compareTo(cpExePriceWithSpread) < 0)
			{
				customerPrice = cpExePriceWithSpread;
				//pinpong info loss ,set null
				orderInfo.setPriceId(null);
			}
			else
			{
				customerPrice = custTraderPrice;
			}
		}
		else if (side == SideEnum.SIDE_SELL.getValue())
		{
			if (custTraderPrice.compareTo(cpExePriceWithSpread) > 0)
			{
				customerPrice = cpExePriceWithSpread;
				//pinpong info loss ,set null
				orderInfo.setPriceId(null);
			}
			else
			{
				customerPrice = custTraderPrice;
			}
		}
		m_log.info("return customerPrice="+customerPrice);
		return customerPrice;
	}


	/**
	 * Reads the hedge custtrade row for the order in its own transaction; a read failure is rolled
	 * back and rethrown as a plain Exception, which stops the fill of this order.
	 */
	private boolean isCustTrader(String orderId)throws Exception{
		boolean ret = false;

		JhfHedgeCusttrade bean = null;
		try
		{
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);

			bean = DAOFactory.getTradeDao().getHedgeCusttrade(orderId);

			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);

		}
		catch (Exception ex)
		{
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			m_log.error("isCustTrader is Exception",ex);
			throw new Exception("isCustTrader is Exception");
		}
		// compareTo treats 0 and 0.00 as equal; any non-zero amount, positive or negative, gives
		// false.
		if(bean.getAmountNotHedged().compareTo(ZERO)==0)
		{
			ret = true;
		}
		return ret;
	}
	/**
	 * 揿索当前货币对有多少个相同的spreadid
	 */
	public FxSpotRateInfoMap convert(FxSpotRateInfo  fxSpotRateInfo) throws Exception {
		// Puts the same FxSpotRateInfo under every spread id configured for its currency pair.
		// Example: a pair with spread rows S1 and S2 yields entries S1 and S2, both pointing to
		// the one input object.
		FxSpotRateInfoMap fxSpotRateInfoMap = new FxSpotRateInfoMap();
		try
		{
			m_log.info("send LossCut Rate covert Start:"+fxSpotRateInfo);

			// No spread rows is an error here, thrown and logged, rather than an empty map.
			List lstRows = getSpread(fxSpotRateInfo.getCurrencyPair());
			if (lstRows == null || lstRows.size() == 0){
				m_log.error("no getSpread");
				throw new Exception("no getSpread");
			}

			for (int i = 0,size = lstRows.size(); i < size; i++){
				fxSpotRateInfoMap.put(((JhfSpread)lstRows.get(i)).getId().getSpreadId(), fxSpotRateInfo);
			}
			m_log.info("send LossCut Rate covert End:"+fxSpotRateInfoMap);
			return fxSpotRateInfoMap;
		}
		catch (Exception ex){
			m_log.error("send LossCut Rate cover Exception :",ex);
			throw ex;
		}
	}
	/**
	 * 載入 JHF_SPREAD 中当前货币对spreadid的list
	 * @throws Exception
	 */
	private List getSpread(String sCurrencyPair) throws Exception{

		m_log.info("send LossCut Rate getSpread.convert() Start: "+sCurrencyPair);

		List<JhfSpread> rows;

		//to get db connection and exec query
		try
		{
			// Unlike getOrderBind, a read failure here is rolled back and rethrown wrapped, so
			// convert fails instead of seeing no rows.
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);

			rows = DAOFactory.getConfigDao().obtainJhfSpread(sCurrencyPair);

			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		}
		catch (Exception ex)
		{
			m_log.error("send LossCut Rate getSpread.Exception: ", ex);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new Exception(ex);
		}

		m_log.info("send LossCut Rate getSpread.convert() End: " + rows);
		return rows;
	}
	/****处理返回值中的价格信息****************************************************************
	 * 系统在ExecWriter处理前对返回值的cpexecutionask和cpexecutionbid进行了加点操作：ask加点，bid减点，
	 * 当手工帰定时也会需要，暂时在此进行加点减点
	 * @param info
	 * @throws Exception
	 */
	public TradeResultInfo disposeCpExecutionPrice (TradeResultInfo info)throws Exception{

		try
		{
			// The prices are replaced in place on the argument, which is also the return value, so
			// calling this twice applies the ask and bid adjustments twice; null prices are left
			// as they are.
			if(null != info.getCpExecutionAskPrice()){
				info.setCpExecutionAskPrice(RateCalcHelpers.CalcAakRateUp (info.getCurrencyPair(),info.getCpExecutionAskPrice()));
			}
			if(null != info.getCpExecutionBidPrice()){
				info.setCpExecutionBidPrice(RateCalcHelpers.calcBidRate(info.getCurrencyPair(),info.getCpExecutionBidPrice()));
			}
			m_log.info("after dispose CpExecutionPrice " + info);
			return info;
		}
		catch (Exception ex)
		{
			m_log.error("disposeCpExecutionPrice Exception:"+ info, ex);
			throw ex;
		}

	}


	/**
	 * Builds a HashMap, so groups come out in no fixed order while each group's list keeps the
	 * input order; a null customer id forms its own group under the null key.
	 */
	private Map<String, List<OrderInfo>> groupOrderInfoByCustomer(List<OrderInfo> ordInfoList)
	{
		Map<String, List<OrderInfo>> cstOrdGroupMap = new HashMap<String, List<OrderInfo>>();

		for (int i = 0,size = ordInfoList.size(); i < size; i++)
		{
			OrderInfo ordInfo = ordInfoList.get(i);
			if (cstOrdGroupMap.containsKey(ordInfo.getCustomerId()))
			{
				List<OrderInfo> cstOrdList = cstOrdGroupMap.get(ordInfo.getCustomerId());
				cstOrdList.add(ordInfo);
			}
			else
			{
				List<OrderInfo> cstOrdList = new ArrayList<OrderInfo>();
				cstOrdList.add(ordInfo);

				cstOrdGroupMap.put(ordInfo.getCustomerId(), cstOrdList);
			}
		}
		return cstOrdGroupMap;
	}
}
