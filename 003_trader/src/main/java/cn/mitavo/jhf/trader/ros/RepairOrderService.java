/*
 * Runs a periodic repair pass over live orders. A Timer fires a Roll task at the configured
 * interval, and each run, unless it has been switched off, loads candidate orders and settles the
 * eligible ones through the shared FillOrderService. An order with no hedge and no net binding
 * records is failed or reversed according to its execution type. An order with such records is
 * filled only when the hedge and net amounts add up exactly to the order amount. Every data read
 * goes through a small helper that opens and ends its own transaction on MAIN. Settings come from
 * ros.properties in a static block, and stop() and start() switch the timer off and on.
 */
package cn.mitavo.jhf.trader.ros;

import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.bean.PositionInfo;
import cn.mitavo.jhf.core.bo.contructor.OrderInfoFactory;
import cn.mitavo.jhf.core.bo.contructor.PositionInfoFactory;
import cn.mitavo.jhf.core.bo.enums.CpTradeRequestStatusEnum;
import cn.mitavo.jhf.core.bo.enums.CustTraderModeEnum;
import cn.mitavo.jhf.core.bo.enums.ExecutionTypeEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.bo.exceptions.ServiceException;
import cn.mitavo.jhf.core.custtrade.FillOrderService;
import cn.mitavo.jhf.core.custtrade.TradeServiceFactory;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveContract;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrder;
import cn.mitavo.jhf.core.dao.bean.main.JhfCpExecution;
import cn.mitavo.jhf.core.dao.bean.main.JhfCpTradeRequest;
import cn.mitavo.jhf.core.dao.bean.main.JhfHedgeBind;
import cn.mitavo.jhf.core.dao.bean.main.JhfNetBind;
import cn.mitavo.jhf.core.dao.bean.main.JhfOrderBind;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.mail.SysMailService;
import cn.mitavo.jhf.core.service.ServiceFactory;
import cn.mitavo.jhf.core.service.exception.CoreException;
import cn.mitavo.jhf.core.service.exception.MailException;
import cn.mitavo.jhf.core.util.LogUtil;
import cn.mitavo.jhf.core.util.PropertiesLoader;
import cn.mitavo.jhf.trader.ros.exception.ROSServiceException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.logging.Log;

public class RepairOrderService
{
	private static final Log	m_log	= LogUtil.getLog(RepairOrderService.class);
	
	/**
	 * The no-argument Timer runs a non-daemon thread from class load, which keeps the JVM alive
	 * after main returns. The timer is static and shared; once stop() cancels it, start()
	 * replaces it with a new timer before scheduling.
	 */
	private static Timer			timer	= new Timer();
	
	/**
	 * mainProcess checks this flag at the top of every run and returns without processing when it
	 * is false. stop() clears it and start() sets it back to true.
	 */
	private static boolean	isRun	= true;
	/**
	 * Timer period in milliseconds between runs, read from ros.trigger.frequency; Timer.schedule
	 * rejects a period of zero or less with IllegalArgumentException, so start() fails for such a
	 * setting.
	 */
	private static int			INTEVAL_;
	/**
	 * Read from ros.updateDate.validate and passed unchanged to the DAO queries that select
	 * candidate orders and counterparty executions.
	 */
	private static int			rosTime;
	/**
	 * Read from ros.formula.updateDate.validate and used only by updateJhfFormula in
	 * rosProcessFormula.
	 */
	private static int			rosFormulaTime;
	/**
	 * Shared instance returned by getInstance; start() creates its Roll tasks on this object, so
	 * every timer run calls mainProcess on it.
	 */
	private static RepairOrderService instance = new RepairOrderService();		
	
	/**
	 * Fetched once while the class loads and shared by every fill, reverse and fail call in this
	 * class.
	 */
	private static FillOrderService fos = TradeServiceFactory.DEFAULT.getFillOrderService();

	/**
	 * Runs after the field initializers above, in textual order. Integer.parseInt throws
	 * NumberFormatException for a missing key (null) or a non-numeric value. Rethrowing as
	 * ExceptionInInitializerError stops the class from loading instead of letting it run with the
	 * int defaults of zero.
	 */
	static
	{
		try
		{
			rosTime = Integer.parseInt(PropertiesLoader.getProperties("ros.properties").getProperty("ros.updateDate.validate"));
			INTEVAL_ = Integer.parseInt(PropertiesLoader.getProperties("ros.properties").getProperty("ros.trigger.frequency"));
			rosFormulaTime = Integer.parseInt(PropertiesLoader.getProperties("ros.properties").getProperty("ros.formula.updateDate.validate"));
		}
		catch (Exception e)
		{
			m_log.error("Init rosTime error !", e);
			throw new ExceptionInInitializerError(e);
		}
	}

	/**
	 * Body of every timer tick. Catching every exception here matters because a TimerTask that
	 * throws ends the Timer's thread, which would stop all later runs and make later schedule
	 * calls on that timer fail.
	 */
	private void mainProcess()
	{
		m_log.info("ROS mainProcess is begin ! ");
		if (!isRun)
		{
			m_log.info(" ROS mainProcess switch is off now, ROS service is stopped ! ");
			return;
		}
		try
		{
			rosProcess();
		}
		catch (Exception e)
		{
			m_log.error("Ros mainProcess", e);
		}
		m_log.info("ROS mainProcess end ! ");
	}

	/**
	 * Settles orders that have neither hedge nor net binding records. Instant and realtime orders
	 * are failed, limit and stop orders are reversed, and any other execution type is left as is.
	 * A ServiceException on one order is logged and the loop moves on to the next order.
	 */
	private void rosProcessNoExcutionOrder()
	{

		m_log.info(" Get ros A type order list begin...");
		List<JhfAliveOrder> rosNoExcutionOrderList = getCheckedRosNoExcutionOrderList();
		m_log.info(" Get ros A type order list end !");
		m_log.info(" ros-->[ A ] begin ...");
		m_log.info("ros [A] orderList size:" + rosNoExcutionOrderList.size());
		for (JhfAliveOrder order : rosNoExcutionOrderList)
		{
			/*
			 * 1.insant 2.market-on-close 3.limit 4.stop 5.stop-limit 6.loss-cut
			 */
			m_log.info("[ A ]    orderID:" + order.getId().getOrderId() + "," + "orderExecutionType:" + order.getExecutionType());
			
			int type = order.getExecutionType().intValue();
			if(type == ExecutionTypeEnum.EXEC_INSTANT_ENUM.getValue() ||
					type == ExecutionTypeEnum.EXEC_REALTIME_ENUM.getValue())
			{
				OrderInfo oInfo = OrderInfoFactory.getInstance().createInfo(order);
				try
				{
					m_log.info("ros [A] order->ExecutionType:[" + type + "] do failFillOrder()  ing...");
					fos.failFillOrder(oInfo);
				}
				catch (ServiceException e)
				{
					m_log.error("!!!!!!!!!! rosNoExcutionOrder -> failFillOrder() error !", e);
				}
			}
			else if(type == ExecutionTypeEnum.EXEC_LIMIT_ENUM.getValue() ||
					type == ExecutionTypeEnum.EXEC_STOP_ENUM.getValue())
			{
				OrderInfo oInfo = OrderInfoFactory.getInstance().createInfo(order);
				try
				{
					m_log.info("ros [A] order->ExecutionType:[" + type + "] do reverseFillOrder()  ing...");
					fos.reverseFillOrder(oInfo);
				}
				catch (ServiceException e)
				{
					m_log.error("!!!!!!!!!!! rosNoExcutionOrder -> reverseFillOrder() error !", e);
				}
			}
		}
		m_log.info(" ros-->[ A ] end !!!");

	}

	/**
	 * Drives fills from counterparty executions. For each execution it walks the order binds that
	 * share the execution's cover id, and keeps a bind only when it has a trade request and a live
	 * order. It then fills that order at the execution's price with the execution's id attached.
	 * The bind loop does not stop at a match, so when several binds qualify, the order from the
	 * last one is used.
	 */
	private void rosProcessHasExcutionOrder()
	{
		OrderInfo oInfo;
		List<JhfOrderBind> orderBindList = null;
		JhfAliveOrder order = null;
		boolean isManual = false; 
		m_log.info(" Get ros B type cpExecution begin...");
		List<JhfCpExecution> cpExcutionList = getRosHasExcutionOrderList();
		m_log.info(" Get ros B type cpExecution end !");
		m_log.info(" ros-->[ B ] begin ...");

		m_log.info("ros [B] cpExcutionList size:" + cpExcutionList.size());
		for (JhfCpExecution execution : cpExcutionList)
		{	
			m_log.info("JhfCpExecution id:[" + execution.getCpExecutionId() + "]");
			try
			{
				orderBindList = getOrderBindListbyExecution(execution);
				m_log.info("query orderbindlist size:" + orderBindList.size());
				for(JhfOrderBind bind : orderBindList)
				{
					if (bind == null)
					{
						m_log.info("The execution:" + execution.getCpExecutionId() + " ," +
								"it's CpCoverId error (not in JHF_ORDER_BIND table)! continue loop !");
						continue;
					}
					//it should be in cp_trade_request table, if order's status is success!
					List<JhfCpTradeRequest> cpTradeReqList = getcpTradeRequest(bind.getId().getOrderBindId());
					if (null != cpTradeReqList && cpTradeReqList.size() != 0)
					{
						order = getOrderByOrderBind(bind);
						if (order == null)
						{
							m_log.info(" The orderbind is invalid ! because no order in table JHF_ALIVE_ORDER,loop continue !");
							continue;
						}
						m_log.info("order id :[+" + order.getId().getOrderId() + "]");
					}
					else
					{
						m_log.info("The OrderBind:" + bind.getId().getOrderBindId() + " ," +
								"(not in table JHF_CP_TREADE_REQUEST.CP_COVER_ID)! continue loop !");
						continue;
					}
				}
			}
			catch(Exception e)
			{
				m_log.error(" query order by cpexecution ==error !", e);
			}
			if (order == null)
				continue;
			int type = order.getExecutionType().intValue();
			isManual = false;
			// A failure reading the price is logged and leaves price null.
			BigDecimal price = null;
			try
			{
				price = execution.getExecutionPrice();
			}
			catch(Exception e)
			{
				m_log.error(" get cp_execution price error !", e);
			}
			
			// Stop, limit and loss-cut orders here and instant orders below take the same steps
			// and differ only in their log text; any other type is skipped for this execution.
			if(type == ExecutionTypeEnum.EXEC_STOP_ENUM.getValue() ||
					type == ExecutionTypeEnum.EXEC_LIMIT_ENUM.getValue() ||
					type == ExecutionTypeEnum.EXEC_LOSS_CUT_ENUM.getValue())
			{
					oInfo = OrderInfoFactory.getInstance().createInfo(order);
					PositionInfo pi = null;
					try
					{
						// Unlike rosProcess, the position is built from the counterparty
						// execution's price and id rather than from the order's own price with no
						// execution id; isManual is false on every pass through this loop.
						pi = PositionInfoFactory.getInstance().createPositionInfo(oInfo, ServiceFactory.getCoreService()
								.getFrontDate(), price, isManual, execution.getCpExecutionId(), CustTraderModeEnum.NORMAL_MODE_ENUM.getValue());
					}
					catch(CoreException fe)
					{
						m_log.error(" ros B createPositionInfo() [CoreException] error !!!", fe);
					}
					catch(Exception fe)
					{
						m_log.error(" ros B createPositionInfo() error !!!", fe);
					}
					try
					{
						m_log.info("ros [B] order->ExecutionType:[" + type + "]  do fillOrder()  ing...");
						fos.fillOrder(oInfo, pi);
					}
					catch (ServiceException e)
					{
						m_log.error("  ros B ordertype=[limit,losscut,stop] fillOrder() error !", e);
					}
			}
			else if (type == ExecutionTypeEnum.EXEC_INSTANT_ENUM.getValue())
			{
					
					oInfo = OrderInfoFactory.getInstance().createInfo(order);
					PositionInfo pi = null;
					try
					{
						pi = PositionInfoFactory.getInstance().createPositionInfo(oInfo, ServiceFactory.getCoreService().getFrontDate(), price, isManual, execution.getCpExecutionId(),
								CustTraderModeEnum.NORMAL_MODE_ENUM.getValue());
					}
					catch(CoreException fe)
					{
						m_log.error("ros B  createPositionInfo() CoreService error !!!",fe);
					}
					catch(Exception fe)
					{
						m_log.error("ros B  createPositionInfo()",fe);
					}
					try
					{
						m_log.info("ros [B] order->ExecutionType:[" + type + "]  do fillOrder()  ing...");
						fos.fillOrder(oInfo, pi);
					}
					catch (ServiceException e)
					{
						m_log.error("ros B ordertype=INSTANT  fillOrder() error !!", e);
					}
			}
		}
		m_log.info(" ros-->[ B ] end !!!");
	}

	/**
	 * Settles orders whose counterparty trade request failed and that have no execution. Limit and
	 * stop orders are reversed. Instant orders are reversed when a customer execution date is set
	 * and failed otherwise. Other types are skipped.
	 */
	private void rosProcessCpRejectOrder()
	{
		m_log.info(" Get ros C type order list begin...");
		List<JhfAliveOrder> rosCpRejectOrderList = getRosCpRejectOrderList();
		m_log.info(" Get ros C type order list end !");
		m_log.info(" ros-->[ C ] begin ...");
		m_log.info("ros [C] orderList size:" + rosCpRejectOrderList.size());
		for (JhfAliveOrder order : rosCpRejectOrderList)
		{
			/*
			 * 1.insant 2.market-on-close 3.limit 4.stop 5.stop-limit 6.loss-cut
			 */
			m_log.info("[ C ]    orderID:" + order.getId().getOrderId() + "," + "orderExecutionType:" + order.getExecutionType());
			
			int type = order.getExecutionType().intValue();
			if(type == ExecutionTypeEnum.EXEC_LIMIT_ENUM.getValue() ||
					type == ExecutionTypeEnum.EXEC_STOP_ENUM.getValue())
			{
				OrderInfo oInfo = OrderInfoFactory.getInstance().createInfo(order);
				try
				{
					m_log.info("ros [C] order->ExecutionType:[" + type + "] do reverseFillOrder()  ing...");
					fos.reverseFillOrder(oInfo);
				}
				catch (ServiceException e)
				{
					m_log.error("!!!!!!!!!!! rosProcessCpRejectOrder -> reverseFillOrder() error !", e);
				}
			}
			else if(type == ExecutionTypeEnum.EXEC_INSTANT_ENUM.getValue())
			{
				OrderInfo oInfo = OrderInfoFactory.getInstance().createInfo(order);
				try
				{
					// The customer execution date decides between reverse and fail for instant
					// orders, the same split that rosProcess uses in its [A] branch.
					if (order.getCustExecutionDate() != null)
					{
						m_log.info("ros [C] order->ExecutionType:[" + type + "] do reverseFillOrder()  ing...");
						fos.reverseFillOrder(oInfo);						
					}
					else
					{
						m_log.info("ros [C] order->ExecutionType:[" + type + "] do failFillOrder()  ing...");
						fos.failFillOrder(oInfo);
					}
				}
				catch (ServiceException e)
				{
					m_log.error("!!!!!!!!!!! rosProcessCpRejectOrder -> error !", e);
				}
				
			}
		}
		m_log.info(" ros-->[ c ] end !!!");
	}
	
	/**
	 * Ros [D] Type
	 * 普通自营模式
	 * 
	 * 对冲、轧差总金额与订单金额一致时，对订单进行成交处理
	 */
	private void rosProcessNormalModeNetExecution()
	{
		// Uses the same amount test as the [B] branch of rosProcess. An order with no records gets
		// a total of zero, so it is filled only if its amount is also zero and its type is
		// eligible.
		m_log.info(" Ros-->[ D ] Start !!!");
		m_log.info(" Get [Ros D Type] order list begin...");
		List<JhfAliveOrder> lstOder = null;
		try {
			lstOder = getRosNoExcutionOrderList();
		} catch (Exception e) {
			m_log.error(" getRosNoExcutionOrderList Excption ");
		}
		m_log.info(" Get [Ros D Type] order list end !");
		
		List<JhfHedgeBind> lstHedgeBind = null;
		List<JhfNetBind> lstNetBind = null;
		String orderId = null;
		OrderInfo orderInfo = null;
		PositionInfo pdt = null;
		for (JhfAliveOrder order : lstOder) {
			orderId = order.getId().getOrderId();
			// The totals are recreated for each order, so amounts never carry over from one order
			// to the next.
			BigDecimal HedgeBindAmount = BigDecimal.valueOf(0);
			BigDecimal NetBindAmount = BigDecimal.valueOf(0);
			BigDecimal TotalAmount = BigDecimal.valueOf(0);
			
			/* 对冲总金额 */
			m_log.info("Ros D getHedgeAmount Start: " + orderId);
			try { lstHedgeBind = getHedgeBind(orderId); } catch (Exception e2) { e2.printStackTrace(); }
			if (lstHedgeBind != null && lstHedgeBind.size() > 0) {
				for (JhfHedgeBind hedgeBind : lstHedgeBind) {
					HedgeBindAmount = HedgeBindAmount.add(hedgeBind.getHedgeAmount());
				}
				m_log.info("Ros D getHedgeAmount End " + HedgeBindAmount);
			}
			
			/* 轧差总金额 */
			try { lstNetBind = getNetBind(orderId); } catch (Exception e1) { e1.printStackTrace(); }
			m_log.info("Ros D getNetAmount Start: " + orderId);
			if (lstNetBind != null && lstNetBind.size() > 0) {
				for (JhfNetBind netBind : lstNetBind) {
					NetBindAmount = NetBindAmount.add(netBind.getNetAmount());
				}
				m_log.info("Ros D getNetAmount End: " + NetBindAmount);
			}
			
			/* 对冲、轧差总金额*/
			TotalAmount = NetBindAmount.add(HedgeBindAmount);
			
			// compareTo ignores scale where equals would not, so a total of 1000.00 matches an
			// order amount of 1000. Example: hedge amounts 600 and 300 plus a net amount of 100
			// give 1000, which is filled; with a net amount of 50 the total is 950 and the order
			// is left alone.
			if (TotalAmount.compareTo(order.getOrderAmount()) == 0) {
				// Realtime orders, and instant orders without a customer execution date, are not
				// filled here even when the amounts match.
				if (order.getExecutionType().intValue() == ExecutionTypeEnum.EXEC_LIMIT_ENUM.getValue() || 
						order.getExecutionType().intValue() == ExecutionTypeEnum.EXEC_STOP_ENUM.getValue() || 
						(order.getExecutionType().intValue() == ExecutionTypeEnum.EXEC_INSTANT_ENUM.getValue() && order.getCustExecutionDate() != null) || 
						order.getExecutionType().intValue() == ExecutionTypeEnum.EXEC_LOSS_CUT_ENUM.getValue()) {
					try {
						orderInfo = OrderInfoFactory.getInstance().createInfo(order);
						// The position uses the front date from the core service, the order's own
						// price, isManual false and a null execution id.
						pdt = PositionInfoFactory.getInstance().createPositionInfo(orderInfo,
								ServiceFactory.getCoreService().getFrontDate(),
								orderInfo.getOrderPrice(),
								false,
								null,
								CustTraderModeEnum.NORMAL_MODE_ENUM.getValue());
						fos.fillOrder(orderInfo, pdt);
					} catch (Exception e) {
						m_log.error(" Get [Ros D Type] Excption ");
					}
				}
			}
		}
		m_log.info(" Ros-->[ D ] End !!!");
	}
	
	/**
	 * Builds the [C] list from the candidate orders. An order qualifies when it has an order bind,
	 * its trade request has status FAIL, and no counterparty execution exists for that bind. The
	 * lookups throw ROSServiceException, and the single catch below ends the whole scan on the
	 * first failure, returning the orders gathered so far.
	 */
	private List<JhfAliveOrder> getRosCpRejectOrderList()
	{
		List<JhfAliveOrder> rosList = null;
		List<JhfAliveOrder> CpRejectRosList = new ArrayList<JhfAliveOrder>();
		
		try
		{
			rosList = getRosNoExcutionOrderList();
			int rosOrderSize = rosList.size();
			for (int i = 0; i < rosOrderSize; i++)
			{
				JhfAliveOrder ord = rosList.get(i);
				// An order without a bind is skipped rather than added.
				JhfOrderBind orderBind = getJhfOrderBind(ord);
				if (orderBind == null)
				{
					m_log.info("[getRosCpRejectOrderList] The order:" + ord.getId().getOrderId() + " ####### no OrderBind ! ####### continue loop !");
					continue;
				}
				
				/*
				 * ROS的C型订单：CpTradeRequest 状态为失败，且没有 CpExecution 时才进行处理。
				 */
				List<JhfCpTradeRequest> cpTradeReqList = getcpTradeRequest(orderBind.getId().getOrderBindId());
				// Only the first trade request's status is checked further down; any later
				// requests in the list are ignored.
				if (cpTradeReqList == null || cpTradeReqList.size() < 1)
				{
					m_log.info("orderId :[" + ord.getId().getOrderId() + "] " + " has no JhfCpTradeRequest->" + "  or  has more than one JhfCpTradeRequest " + " size:[" + cpTradeReqList.size()
							+ "] ," + "so not Do ROS process ");
				}
				else if(cpTradeReqList.get(0).getStatus().intValue() != CpTradeRequestStatusEnum.FAIL_ENUM.getValue())
				{
					m_log.info(">>>>>>>>>>> ROS [ C ] Order ID ="+ord.getId().getOrderId() + ",cpTradeRequest.status ="+cpTradeReqList.get(0).getStatus().intValue());
					m_log.info(" so not Do ROS process ");
				}
				else 
				{
					// Relies on getJhfCpExecutionByOrderBindId returning null, not throwing, when
					// the bind has no execution.
					if (null == getJhfCpExecutionByOrderBindId(orderBind.getId().getOrderBindId()))
					{
						m_log.info(">>>>>>>>>>> ROS [ C ] Order ID ="+ord.getId().getOrderId() + "<<<<<<<<<<" + "  add !");
						CpRejectRosList.add(ord);
					}
					else
					{
						m_log.info("orderBindid:" + orderBind.getId().getOrderBindId() + ",has JhfCpExecution ," + "so not Do ros process");
					}
				}
				
			}
		}
		catch (ROSServiceException e)
		{
			m_log.error("=========>:getRosNoExcutionOrderList error ", e);
		}
		return CpRejectRosList;
	}
	
	/**
	 * Returns null for a null bind or after a failed read, which is logged and rolled back, so
	 * callers can treat null as nothing to process.
	 */
	private JhfAliveOrder getOrderByOrderBind(JhfOrderBind bind)
	{
		if(bind == null)
			return null;
		JhfAliveOrder order = null;
		try
		{
			// Each helper opens and commits its own transaction under id MAIN, so the reads of one
			// cycle and the later fill share no transaction. Rolling back in both catch blocks
			// keeps a failed read from leaving the transaction open.
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			order = DAOFactory.getOrderDao().getJhfOrder(bind.getId().getOrderId());
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		}
		catch(DaoException e)
		{
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			m_log.error("getOrderByOrderBind() error !!! ", e);
		}
		catch(Exception e)
		{
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			m_log.error("getOrderByOrderBind() error !!! ", e);
		}
		return order;
	}
	
	/**
	 * Looks up binds by the execution's cover id; returns null for a null execution or after a
	 * failed read.
	 */
	private List<JhfOrderBind> getOrderBindListbyExecution(JhfCpExecution execution)
	{
		if(null == execution)
			return null;
		List<JhfOrderBind> orderBindList = null;
		try
		{
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			orderBindList = DAOFactory.getOrderDao().getOrderBind(execution.getCpCoverId());
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		}
		catch(DaoException e)
		{
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			m_log.error("getOrderBindListbyExecution() error !!! ", e);
		}
		catch(Exception e)
		{
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			m_log.error("getOrderBindListbyExecution() error !!! ", e);
		}
		return orderBindList;
	}
	
	/**
	 * Loads a customer's contracts in its own transaction; a failure is logged and gives null.
	 */
	private List<JhfAliveContract> getContractByCustomerId(String customerId)
	{
		List<JhfAliveContract> jacList = null;
		try
		{
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			jacList = DAOFactory.getContractDao().getContractsByCustomerId(customerId);
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		}
		catch(DaoException e)
		{
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			m_log.error("getContractByCustomerId error !!! ", e);
		}
		catch(Exception e)
		{
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			m_log.error("getContractByCustomerId error !!! ", e);
		}
		return jacList;
	}
	
	
	/**
	 * Resolves order id to bind to execution id in one transaction. A missing execution counts as
	 * an error here: the method throws ROSServiceException instead of returning null. A null bind
	 * makes the getId call throw inside the try, and that exception is wrapped the same way.
	 */
	private String getCpExecutionIdByOrderId(String orderId)
	  throws ROSServiceException
	{
		JhfCpExecution cpe = null;
		JhfOrderBind ob = null;
		try
		{
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			ob = DAOFactory.getOrderDao().getOrderBindByOrderID(orderId);
			cpe = DAOFactory.getCpCashflowDao().getCpExecutiongByOrderBindId(ob.getId().getOrderBindId());
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		}
		catch (DaoException de)
		{
			m_log.error("getCpExecutionIdByOrderId error ! ==> DaoException", de);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new ROSServiceException(de);
		}
		catch (Exception e)
		{
			m_log.error("getCpExecutionIdByOrderId error ! ==> Exception", e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new ROSServiceException(e);
		}
		// Checked after the commit, so throwing here leaves no transaction to roll back.
		if (cpe == null)
			throw new ROSServiceException(" The Order's CpExecutionId is null !!!");
		else
			return cpe.getCpExecutionId();
	}
	
	/**
	 * Same lookup chain as getCpExecutionIdByOrderId, but returns the whole execution and logs its
	 * bind id and price along the way.
	 */
	private JhfCpExecution getJhfCpExecutionByOrderId(String orderId)
		throws ROSServiceException
	{
		JhfCpExecution cpe = null;
		JhfOrderBind ob = null;

		try
		{		
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			ob = DAOFactory.getOrderDao().getOrderBindByOrderID(orderId);
			m_log.info("OrderBind:"+ob.getId().getOrderBindId() );
			cpe = DAOFactory.getCpCashflowDao().getCpExecutiongByOrderBindId(ob.getId().getOrderBindId());
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		}
		catch (DaoException de)
		{
			m_log.error("getCpExecutionByOrderId error ! ==> DaoException", de);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new ROSServiceException(de);
		}
		catch (Exception e)
		{
			m_log.error("getCpExecutionByOrderId error ! ==> Exception", e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new ROSServiceException(e);
		}
		if (cpe == null)
			throw new ROSServiceException(" The Order's CpExecutionId is null !!!");
		else
		{
			m_log.info("CpExecutionPrice:"+cpe.getExecutionPrice());
			return cpe;
		}
	}
	
	/**
	 * Returns null when the bind has no execution, which getRosCpRejectOrderList uses as its test
	 * for no execution; only read failures throw.
	 */
	private JhfCpExecution getJhfCpExecutionByOrderBindId(String orderBindId)
		throws ROSServiceException
	{
		JhfCpExecution cpe = null;

		try
		{		
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			m_log.info("OrderBind:"+orderBindId );
			cpe = DAOFactory.getCpCashflowDao().getCpExecutiongByOrderBindId(orderBindId);
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
			return cpe;
		}
		catch (DaoException de)
		{
			m_log.error("getCpExecutionByOrderId error ! ==> DaoException", de);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new ROSServiceException(de);
		}
		catch (Exception e)
		{
			m_log.error("getCpExecutionByOrderId error ! ==> Exception", e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new ROSServiceException(e);
		}
	}
	
	/*
	 * ROS [A] Type
	 * 没有对冲记录和轧差记录的订单
	 */
	private List<JhfAliveOrder> getCheckedRosNoExcutionOrderList()
	{
		List<JhfAliveOrder> rosList = null;
		List<JhfAliveOrder> checkedRosList = new ArrayList<JhfAliveOrder>();
		List<JhfHedgeBind> lstHedge = null;
		List<JhfNetBind> lstNet = null;
		try
		{
			rosList = getRosNoExcutionOrderList();
			int rosOrderSize = rosList.size();
			for (int i = 0; i < rosOrderSize; i++)
			{
				JhfAliveOrder ord = rosList.get(i);
				try {
					lstHedge = getHedgeBind(ord.getId().getOrderId());
				} catch (Exception e) {
					e.printStackTrace();
				}
				try {
					lstNet = getNetBind(ord.getId().getOrderId());
				} catch (Exception e) {
					e.printStackTrace();
				}
				// getHedgeBind and getNetBind turn an empty result into null, so both being null
				// means the order has no records of either kind.
				if (lstHedge == null && lstNet == null) {
					checkedRosList.add(ord);
				}
			}
		}
		catch (ROSServiceException e)
		{
			m_log.error("=========>:getRosNoExcutionOrderList error ", e);
		}
		return checkedRosList;
	}
	
	
	/**
	 * Returns the trade requests for a bind as the DAO gives them; any failure is rolled back and
	 * rethrown as ROSServiceException.
	 */
	private List<JhfCpTradeRequest> getcpTradeRequest(String orderBindId) throws ROSServiceException{
		List<JhfCpTradeRequest> cpTradeReqList = null;
		try
		{
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			cpTradeReqList = DAOFactory.getCpTradeDao().getCpTradeRequest(orderBindId);
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
			return cpTradeReqList;
		}
		catch (DaoException de)
		{
			m_log.error("getcpTradeRequest() error ! ==> DaoException", de);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new ROSServiceException(de);
		}
		catch (Exception e)
		{
			m_log.error("getcpTradeRequest() error ! ==> Exception", e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new ROSServiceException(e);
		}
	}
	
	/**
	 * Looks up the single bind for an order id in its own transaction; any failure is rolled back
	 * and wrapped in ROSServiceException.
	 */
	private JhfOrderBind getJhfOrderBind(JhfAliveOrder order) throws ROSServiceException
	{
		JhfOrderBind ob = null;
		
		try
		{
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			ob = DAOFactory.getOrderDao().getOrderBindByOrderID(order.getId().getOrderId());
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
			return ob;
		}
		catch (DaoException de)
		{
			m_log.error("getRosNoExcutionOrderList() error ! ==> DaoException", de);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new ROSServiceException(de);
		}
		catch (Exception e)
		{
			m_log.error("getRosNoExcutionOrderList() error ! ==> Exception", e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new ROSServiceException(e);
		}
	}
	
	
	/*
	 * ROS [B] Type
	 * 订单已进入Cp_execution表，ROS接管，进行下一步结算、核算处理。
	 * 
	 * 本方法，获取 rosTime 范围内进入cpExecution表的记录。
	 */
	private List<JhfCpExecution> getRosHasExcutionOrderList()
	{
		List<JhfCpExecution> cpExcutionList = null;
		List<JhfAliveOrder> rosList = new ArrayList<JhfAliveOrder>();
		try
		{
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			// On failure nothing is rethrown; the error is logged, the transaction is rolled back,
			// and the method returns null.
			cpExcutionList = DAOFactory.getCpCashflowDao().getCpExecutionForRos(rosTime);
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		}
		catch (DaoException de)
		{
			m_log.error("getRosNoExcutionOrderList() error ! ==> DaoException", de);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
		}
		catch (Exception e)
		{
			m_log.error("getRosNoExcutionOrderList() error ! ==> Exception", e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
		}
		return cpExcutionList;
	}

	/**
	 * Loads the candidate orders for every pass, filtered by rosTime inside the DAO. It uses the
	 * read-only transaction calls, unlike the other helpers, and rethrows any failure as
	 * ROSServiceException so that rosProcess can abort the whole pass.
	 */
	@SuppressWarnings("unchecked")
	private List<JhfAliveOrder> getRosNoExcutionOrderList()
		throws ROSServiceException
	{
		List<JhfAliveOrder> returnList = null;
		try
		{
			DbSessionFactory.beginReadOnlyTransaction(DbSessionFactory.MAIN);
			returnList = DAOFactory.getOrderDao().getRosNoExcutionOrderList(rosTime);
			DbSessionFactory.commitReadOnlyTransaction(DbSessionFactory.MAIN);
			return returnList;
		}
		catch (DaoException de)
		{
			m_log.error("getRosNoExcutionOrderList() error ! ==> DaoException", de);
			DbSessionFactory.rollbackReadOnlyTransaction(DbSessionFactory.MAIN);
			throw new ROSServiceException(de);
		}
		catch (Exception e)
		{
			m_log.error("getRosNoExcutionOrderList() error ! ==> Exception", e);
			DbSessionFactory.rollbackReadOnlyTransaction(DbSessionFactory.MAIN);
			throw new ROSServiceException(e);
		}
	}

	/**
	 * Sends one system mail through a new SysMailService and closes it in finally, whether or not
	 * the send succeeded. A MailException is logged and rethrown, wrapped under this method's
	 * name.
	 */
	public void sendMail(String sysMailActionId, Map map) throws MailException {
		SysMailService sysMailService = new SysMailService();
		try {
			sysMailService.sendMail(sysMailActionId, map);
		} catch (MailException e) {
			m_log.error("[RepairOrderService.sendMail()] error", e);
			throw new MailException("[RepairOrderService.sendMail()] error", e);
		} finally {
			sysMailService.close();
		}
	}
	
	/**
	 * 停止Timer定时器
	 */
	public void stop()
	{
		try
		{
			// Timer.cancel lets a run that is already in progress finish and discards the runs
			// still scheduled; the run flag is cleared only after cancel returns.
			timer.cancel();
			m_log.debug("RepairOrderService Timer is canceled ! >>>(*^@^*)<<< ");
			m_log.info("RepairOrderService is Stopped Successfully !");
			isRun = false;
		}
		catch (Exception e)
		{
			m_log.error("RepairOrderService .stop() Error : " ,e );
			m_log.info("System is exit !");
		}
	}

	/**
	 * 启动Timer定时器
	 */
	public void start()
	{
			if (!isRun)
			{
				timer = new Timer();
				isRun = true;
			}
			// Each call adds another Roll task, so calling start() twice without stop() runs
			// mainProcess twice per period. The first run comes 1000 ms after scheduling.
			timer.schedule(instance.new Roll(), 1000, INTEVAL_);
			m_log.info("RepairOrderService start! :======>=====>=====>");
	}

	public static RepairOrderService getInstance() {
		return instance;
	}

	/**
	 * Timer task bound to the shared instance; each run hands off to mainProcess, which checks the
	 * on/off flag and catches errors.
	 */
	private class Roll extends TimerTask
	{
		@Override
		public void run()
		{
			m_log.info(" before mainProcess method ...");
			mainProcess();
			m_log.info(" ... after mainProcess method.");
		}
	}

	/**
	 * 启动服务
	 */
	public static void main(String[] args) throws InterruptedException {
		// Returns as soon as the task is scheduled; the passes then run on the timer's thread.
		getInstance().start();
	}
	
	/**
	 *  JHF_ALIVE_ORDER
	 *	FORMULA
	 */
	private void rosProcessFormula()
	{
		m_log.info(" ros-->[ E ] begin ...");
		try{
			// Runs updateJhfFormula with rosFormulaTime in one transaction; any failure is rolled
			// back and dropped without a log entry.
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			DAOFactory.getOrderDao().updateJhfFormula(rosFormulaTime);
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		}catch(Exception e)
		{
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
		}
		m_log.info(" ros-->[ E ] end ...");
	}
		
	/**
	 * Loads the hedge bind rows for an order. An empty result is returned as null, so callers test
	 * only for null to mean no hedge records. A read failure is rolled back, logged with the order
	 * id and rethrown.
	 */
	@SuppressWarnings("unchecked")
	private List<JhfHedgeBind> getHedgeBind(String orderId) throws Exception{
		List<JhfHedgeBind> lstRet = null;
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			lstRet = DAOFactory.getTradeDao().getHedgeBind(orderId);
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (Exception e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			m_log.error(" getHedgeBind Exception" + orderId);
			throw e;
		}
		if (lstRet == null || lstRet.size() < 1)
			return null;
		return lstRet;
	}
	
	/**
	 * Net-bind counterpart of getHedgeBind, with the same null-for-empty rule and the same rethrow
	 * on failure.
	 */
	@SuppressWarnings("unchecked")
	private List<JhfNetBind> getNetBind(String orderId) throws Exception{
		List<JhfNetBind> lstRet = null;
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			lstRet = DAOFactory.getTradeDao().getNetBind(orderId);
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (Exception e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			m_log.error(" getNetBind Exception" + orderId);
			throw e;
		}
		if (lstRet == null || lstRet.size() < 1)
			return null;
		return lstRet;
	}
	/**
	 * Ros 主处理
	 * 
	 * 没有对冲、轧差记录的订单按 [A] 处理；
	 * 有记录且对冲、轧差总金额与订单金额一致的订单按 [B] 进行成交处理
	 */
	private void rosProcess() throws ROSServiceException
	{
		m_log.info(" Ros-->[ rosProcess ] Start !!!");
		m_log.info(" rosProcess Get order list begin...");
		List<JhfAliveOrder> lstOder = null;
		// Unlike the other passes, a failed order query aborts the whole run here; mainProcess
		// logs the resulting exception.
		try {
			lstOder = getRosNoExcutionOrderList();
		} catch (Exception e) {
			m_log.error(" getRosNoExcutionOrderList Excption ");
			throw new ROSServiceException("getRosNoExcutionOrderList Excption", e);
		}
		m_log.info(" rosProcess Get order list end");
		
		List<JhfHedgeBind> lstHedgeBind = null;
		List<JhfNetBind> lstNetBind = null;
		String orderId = null;
		OrderInfo orderInfo = null;
		PositionInfo pdt = null;
		
		/* 为空，没有要ROS的订单 */
		if(null == lstOder)
			return;
		
		m_log.info("Get order list is : " + lstOder);
		
		// Both record lists are reassigned for each order before they are read, so nothing from an
		// earlier order carries into this one's classification.
		for (JhfAliveOrder order : lstOder) {
			orderId = order.getId().getOrderId();
			int type = order.getExecutionType().intValue();
			/* 1. 查询对冲表和轧差表 */
			try {
				// If either lookup throws, the order is skipped for this run rather than treated
				// as having no records.
				lstHedgeBind = getHedgeBind(orderId);
				lstNetBind = getNetBind(orderId);
			} catch (Exception e) {
				m_log.error(" getHedgeBind/getNetBind Excption ", e);
				continue;
			}

			// Both lists being null means neither kind of record exists, because empty results
			// come back as null, so the order goes to [A].
			if (lstHedgeBind == null && lstNetBind == null) {
				
				/* 2. 订单ROS [A] */
				if  ((type == ExecutionTypeEnum.EXEC_INSTANT_ENUM.getValue() && order.getCustExecutionDate() == null) ||
						(type == ExecutionTypeEnum.EXEC_REALTIME_ENUM.getValue()) ) {
					// Instant orders without a customer execution date, and realtime orders, are
					// failed outright.
					OrderInfo oInfo = OrderInfoFactory.getInstance().createInfo(order);
					try {
						m_log.info("Ros [A] order->ExecutionType:[" + type + "] do failFillOrder()  ing...");
						fos.failFillOrder(oInfo);
					} catch (ServiceException e) {
						m_log.error(" Ros [A] rosProcess -> failFillOrder() error !", e);
					}
				} else if( (type == ExecutionTypeEnum.EXEC_INSTANT_ENUM.getValue() && order.getCustExecutionDate() != null) ||
						(type == ExecutionTypeEnum.EXEC_LIMIT_ENUM.getValue()) ||
						(type == ExecutionTypeEnum.EXEC_STOP_ENUM.getValue()) ) {
					// Instant orders with a customer execution date, limit orders and stop orders
					// are reversed instead. Loss-cut orders and any other type fail both tests and
					// are left untouched.
					OrderInfo oInfo = OrderInfoFactory.getInstance().createInfo(order);
					try {
						m_log.info("Ros [A] order->ExecutionType:[" + type + "] do reverseFillOrder()  ing...");
						fos.reverseFillOrder(oInfo);
					} catch (ServiceException e) {
						m_log.error(" Ros [A] rosProcess -> reverseFillOrder() error !", e);
					}
				}
				
			} else {
				
				/* 3. 订单ROS [B] */
				BigDecimal HedgeBindAmount = BigDecimal.valueOf(0);
				BigDecimal NetBindAmount = BigDecimal.valueOf(0);
				BigDecimal TotalAmount = BigDecimal.valueOf(0);
				
				/* 获取订单中对冲表的金额总数 */
				m_log.info("Ros [B] getHedgeAmount Start: " + orderId);
				// Only one of the two lists may be present here; a null list adds nothing to its
				// total.
				if( null != lstHedgeBind ){
					for (JhfHedgeBind hedgeBind : lstHedgeBind) {
						HedgeBindAmount = HedgeBindAmount.add(hedgeBind.getHedgeAmount());
					}
				}
				m_log.info("Ros [B] getHedgeAmount End " + HedgeBindAmount);
				
				/* 获取订单中轧差表的金额总数 */
				m_log.info("Ros [B] getNetAmount Start: " + orderId);
				if( null != lstNetBind ){
					for (JhfNetBind netBind : lstNetBind) {
						NetBindAmount = NetBindAmount.add(netBind.getNetAmount());
					}
				}
				// Example: hedge rows of 700 and 200 with one net row of 100 total 1000. Against
				// an order amount of 1000, or 1000.00 since compareTo ignores scale, the order is
				// filled below; a total of 900 leaves it unfilled in this run.
				m_log.info("Ros [B] getNetAmount End: " + NetBindAmount);

				/* 对冲、轧差总金额 */
				TotalAmount = NetBindAmount.add(HedgeBindAmount);

				/* 对冲轧差总金额与订单金额相等时才进行成交处理 */
				if (TotalAmount.compareTo(order.getOrderAmount()) == 0) {
					/*
					 * executionType limit --> 限价 executionType stop --> 止损
					 * executionType instant && custExecutionDate != null -->
					 * 即时成交 executionType Loss Cut -->平仓
					 */
					if ((order.getExecutionType().intValue() == ExecutionTypeEnum.EXEC_LIMIT_ENUM.getValue() )|| 
							(order.getExecutionType().intValue() == ExecutionTypeEnum.EXEC_STOP_ENUM.getValue()) ||
							(order.getExecutionType().intValue() == ExecutionTypeEnum.EXEC_INSTANT_ENUM.getValue() && order.getCustExecutionDate() != null) ||
							(order.getExecutionType().intValue() == ExecutionTypeEnum.EXEC_LOSS_CUT_ENUM.getValue())) {
						// Realtime orders, and instant orders with no customer execution date,
						// never reach fillOrder here even when the amounts match.
						try {
							m_log.info("Ros [B] order->ExecutionType:[" + type + "] do fillOrder()  ing...");
							orderInfo = OrderInfoFactory.getInstance().createInfo(order);
							// The position takes the front date from the core service, the order's
							// own price, isManual false and a null execution id.
							pdt = PositionInfoFactory.getInstance().createPositionInfo(orderInfo,
									ServiceFactory.getCoreService().getFrontDate(), orderInfo.getOrderPrice(), false, null,
									CustTraderModeEnum.NORMAL_MODE_ENUM.getValue());
							fos.fillOrder(orderInfo, pdt);
						} catch (Exception e) {
							// Any failure while building the position or filling is logged with
							// the order id, and the loop continues with the next order.
							m_log.error(" Ros [B] rosProcess -> fillOrder Excption " + orderId, e);
						}
					}
				}
			}

		}
		
	}

}
