/*
 * Processes time orders grouped by currency pair and side, and passes them to the order-request
 * JMS queue in bound batches. With the market open, each currency-pair group first has its orders
 * moved to filling status one by one. Then, in one transaction, the successful orders are split
 * into normal, stay-position and old modes, and the normal ones get a hedge customer trade. After
 * the commit, each non-empty mode list is saved as order-bind rows under a fresh bind id and sent
 * as one netted OrderBindInfo. With the market closed, every order is failed back to working
 * instead.
 */
package cn.mitavo.jhf.trader.ewp.to.business;

import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.contructor.OrderInfoFactory;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.CustTradeTypeEnum;
import cn.mitavo.jhf.core.bo.enums.CustTraderModeEnum;
import cn.mitavo.jhf.core.bo.enums.ExecutionTypeEnum;
import cn.mitavo.jhf.core.bo.enums.OrderStatusEnum;
import cn.mitavo.jhf.core.bo.enums.SideEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.custtrade.TradeServiceFactory;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.OrderDao;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrder;
import cn.mitavo.jhf.core.dao.bean.main.JhfOrderBind;
import cn.mitavo.jhf.core.dao.bean.main.JhfOrderBindId;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.idgenerate.IdGenerateFacade;
import cn.mitavo.jhf.core.idgenerate.exception.IdGenerateException;
import cn.mitavo.jhf.core.jms.SimpleSender;
import cn.mitavo.jhf.core.jms.bean.OrderBindInfo;
import cn.mitavo.jhf.core.jms.exception.JMSException;
import cn.mitavo.jhf.core.service.CoreService;
import cn.mitavo.jhf.core.service.ServiceFactory;
import cn.mitavo.jhf.core.service.exception.CoreException;
import cn.mitavo.jhf.core.util.DateHelper;
import cn.mitavo.jhf.core.util.HashHashMap;
import cn.mitavo.jhf.core.util.LogUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;

public class TimeOrderService {
	private static Log m_log = LogUtil.getLog(TimeOrderService.class);
	private SimpleSender sender = null;
	private static TimeOrderService instance = new TimeOrderService();
	private OrderDao dao;
	private CoreService coreService;
	

	/**
	 * Runs from the static instance field, so a sender failure makes class initialization fail and
	 * leaves getInstance unusable.
	 */
	private TimeOrderService() {
		try {
			sender = SimpleSender.getInstance("queue/OrderRequestQueue");
		} catch (JMSException e) {
			m_log.error("create JMS sender error ", e);

			e.printStackTrace();
			throw new ExceptionInInitializerError(e);
		}
		dao = DAOFactory.getOrderDao();
		coreService = ServiceFactory.getCoreService();
	}

	public static TimeOrderService getInstance() {
		return instance;
	}

	/**
	 * Returns null, not an empty list, when the read fails.
	 */
	public List<JhfAliveOrder> getTimeOrders() {
		List<JhfAliveOrder> lst = null;
		try {
			DbSessionFactory.beginReadOnlyTransaction(DbSessionFactory.MAIN);
			lst = dao.getTimeOrders();
			DbSessionFactory.commitReadOnlyTransaction(DbSessionFactory.MAIN);
		} catch (Exception e) {
			DbSessionFactory.rollbackReadOnlyTransaction(DbSessionFactory.MAIN);

			m_log.error("Error When getTimeOrders ", e);

			e.printStackTrace();
		}
		return lst;
	}

	public void timeOrderHandler(
			HashHashMap<String, BigDecimal, JhfAliveOrder> hhmap) {
		// An exception escaping any group, for example from sending, ends the loop here, so later
		// groups in the same call are skipped.
		try {
			if (coreService.isMarketOpen()) {
				Set<Map.Entry<String, HashMap<BigDecimal, List<JhfAliveOrder>>>> entrySet = hhmap.getMap().entrySet();
				for(Map.Entry<String, HashMap<BigDecimal, List<JhfAliveOrder>>> entry : entrySet){
					timeOrderHandlerForCurrencyPairGroup(entry.getKey(), entry.getValue());
				}
			} else {
				//Market closed: send all orders back to working
				List<List<JhfAliveOrder>> lst = hhmap.toList();
				failFillOrderFromWorking(lst);
			}
		} catch (Exception e) {
			m_log.error("timeOrderHandler error", e);

			e.printStackTrace();
		}
	}

	/**
	 * Orders are failed one at a time, and the first exception stops the remaining orders.
	 */
	private void failFillOrderFromWorking(List<List<JhfAliveOrder>> lst) throws Exception {
		for(List<JhfAliveOrder> orderLst : lst){
			for (JhfAliveOrder order : orderLst) {
				m_log.info("failing order="+order.getId().getOrderId());
				OrderInfo info = OrderInfoFactory.getInstance().createInfo(order);
				TradeServiceFactory.DEFAULT.getFillOrderService().failFillOrderFromWorking(info);
			}
		}
	}

	private void timeOrderHandlerForCurrencyPairGroup(String currencyPair, HashMap<BigDecimal, List<JhfAliveOrder>> map) throws DaoException, CoreException, IdGenerateException, JMSException{
		List<JhfAliveOrder> stayOrderList = new ArrayList<JhfAliveOrder>();
		List<JhfAliveOrder> nomorlOrderList = new ArrayList<JhfAliveOrder>();
		List<JhfAliveOrder> oldOrderList = new ArrayList<JhfAliveOrder>();
		// The side lists are looked up with BigDecimal keys of scale zero. BigDecimal equality
		// includes scale, so the map must be keyed the same way. A missing side yields an empty
		// list. These status updates commit in their own transactions before the one below, so
		// they stay even if that transaction rolls back.
		List<JhfAliveOrder> successSellOrderList = updateTimeOrder(map.get(BigDecimal.valueOf(SideEnum.SIDE_SELL.getValue())), OrderStatusEnum.ORDER_FILLING_ENUM);
		List<JhfAliveOrder> successBuyOrderList = updateTimeOrder(map.get(BigDecimal.valueOf(SideEnum.SIDE_BUY.getValue())), OrderStatusEnum.ORDER_FILLING_ENUM);

		try{
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			int sellMode = coreService.getHedgeCustTradeMode(currencyPair, SideEnum.SIDE_SELL.getValue(), ExecutionTypeEnum.EXEC_INSTANT_ENUM.getValue());
			int buyMode = coreService.getHedgeCustTradeMode(currencyPair, SideEnum.SIDE_BUY.getValue(), ExecutionTypeEnum.EXEC_INSTANT_ENUM.getValue());
			m_log.debug(currencyPair + " successBuyOrderList:"+successBuyOrderList);
			m_log.debug(currencyPair + " successSellOrderList:"+successSellOrderList);
			// When the side-level mode is normal, every order on that side counts as normal with
			// no per-customer check. Otherwise each customer's mode decides, and any mode other
			// than normal or stay-position is treated as old.
			if(sellMode != CustTraderModeEnum.NORMAL_MODE_ENUM.getValue()){
				for(JhfAliveOrder order : successSellOrderList){
					int mode = coreService.customerTradeModeCheckOut(order.getCustomerId(), currencyPair, SideEnum.SIDE_SELL.getValue(), ExecutionTypeEnum.EXEC_INSTANT_ENUM.getValue(), sellMode);
					if(mode == CustTraderModeEnum.NORMAL_MODE_ENUM.getValue()){
						nomorlOrderList.add(order);
					}else if(mode == CustTraderModeEnum.STAY_POSITION_MODE_ENUM.getValue()){
						stayOrderList.add(order);
					}else{
						oldOrderList.add(order);
					}
				}
			}else{
				nomorlOrderList.addAll(successSellOrderList);
			}
			if(buyMode != CustTraderModeEnum.NORMAL_MODE_ENUM.getValue()){
				for(JhfAliveOrder order : successBuyOrderList){
					int mode = coreService.customerTradeModeCheckOut(order.getCustomerId(), currencyPair, SideEnum.SIDE_BUY.getValue(), ExecutionTypeEnum.EXEC_INSTANT_ENUM.getValue(), buyMode);
					if(mode == CustTraderModeEnum.NORMAL_MODE_ENUM.getValue()){
						nomorlOrderList.add(order);
					}else if(mode == CustTraderModeEnum.STAY_POSITION_MODE_ENUM.getValue()){
						stayOrderList.add(order);
					}else{
						oldOrderList.add(order);
					}
				}
			}else{
				nomorlOrderList.addAll(successBuyOrderList);
			}
			m_log.debug(currencyPair + " nomorlOrderList:"+nomorlOrderList);
			m_log.debug(currencyPair + " stayOrderList:"+stayOrderList);
			// Only normal orders get a hedge customer trade here.
			createHedgeCusttrade(nomorlOrderList);
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		}catch(Exception e){
			// On failure nothing is sent for this group, while its orders keep the filling status
			// set above.
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			m_log.error("Error When getTimeOrders ", e);
			return;
		}
		// Messages go out only after the commit, at most one per mode, in the order stay, normal,
		// old.
		sendJmsMessage(stayOrderList,CustTraderModeEnum.STAY_POSITION_MODE_ENUM.getValue());
		sendJmsMessage(nomorlOrderList,CustTraderModeEnum.NORMAL_MODE_ENUM.getValue());
		sendJmsMessage(oldOrderList,CustTraderModeEnum.OLD_MODE_ENUM.getValue());
	}

	private void createHedgeCusttrade(List<JhfAliveOrder> orderList) throws IdGenerateException, DaoException {
		for(JhfAliveOrder order : orderList){
			dao.createHedgeCusttrade(BigDecimal.valueOf(CustTradeTypeEnum.CUST_NORMAL_ORDER_ENUM.getValue()), order, null);
		}
	}

	private void sendJmsMessage(List<JhfAliveOrder> orderList,int mode) throws IdGenerateException, DaoException, JMSException {
		// Empty lists are skipped, so the null branches in savebindingOrders and createJmsMessage
		// are not reached from here.
		if(orderList.isEmpty()) return ;

		// The bind rows are committed before the message is built. If saving throws, no message is
		// sent for this list.
		String orderBindId = savebindingOrders(orderList);
		
		OrderBindInfo info = createJmsMessage(orderBindId,orderList , mode);
		m_log.debug("sendJmsMessage orderBindId/mode:"+orderBindId+"/"+mode+"====" + orderList );
		sendMessage(info);
	}

	private void sendMessage(OrderBindInfo info) throws JMSException {
		if(info != null){
			sender.sendMessage(info);
			m_log.info(info);
		}else{
			m_log.info("OrderBindInfo is null");
		}
	}

	/**
	 * The net amount is the sum of each order's amount times its side field; the sign picks the
	 * side and the absolute value becomes the amount. For example, side fields +1 and -1 with
	 * amounts 300 and 100 give +200, so the side is SIDE_BUY and the amount is 200. A zero net
	 * gives side 0 and amount 0. The currency pair comes from the first order only.
	 */
	private OrderBindInfo createJmsMessage(String orderBindId,
			List<JhfAliveOrder> lstOrders,int mode) {
		if (lstOrders == null || lstOrders.size() == 0)
			return null;

		OrderBindInfo info = new OrderBindInfo();
		info.setOrderBindId(orderBindId);
		info.setCurrencyPair(lstOrders.get(0).getCurrencyPair());
		info.setAmount(BigDecimal.valueOf(0));
		for (JhfAliveOrder order : lstOrders) {
			info.setAmount(info.getAmount().add(
					order.getOrderAmount().multiply(order.getSide())));
		}
		if (info.getAmount().compareTo(BigDecimal.valueOf(0)) > 0) {
			info.setSide(SideEnum.SIDE_BUY.getValue());
		} else if (info.getAmount().compareTo(BigDecimal.valueOf(0)) < 0) {
			info.setSide(SideEnum.SIDE_SELL.getValue());
		} else {
			info.setSide(0);
		}

		info.setAmount(info.getAmount().abs());
		info.setType(ExecutionTypeEnum.TIMEORDER_ENUM.getValue());
		info.setMode(mode);
		return info;
	}

	/**
	 * All orders share one new bind id. Each row is keyed by that id plus the order's order id and
	 * trade id, marked active and stamped with the system time. The rows are saved together or not
	 * at all, and a failure is rethrown as DaoException.
	 */
	private String savebindingOrders(List<JhfAliveOrder> lst)
			throws IdGenerateException, DaoException {
		if (lst == null || lst.size() == 0)
			return null;
		String orderBindId = IdGenerateFacade.getOrderBindId();
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			for (JhfAliveOrder order : lst) {
				JhfOrderBind bind = new JhfOrderBind();
				JhfOrderBindId id = new JhfOrderBindId();
				id.setOrderBindId(orderBindId);
				id.setOrderId(order.getId().getOrderId());
				id.setTradeId(order.getId().getTradeId());
				bind.setId(id);
				bind.setActiveFlag(BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM
						.getValue()));
				bind.setInputDate(DateHelper.getSystemTimestamp());
				bind.setUpdateDate(DateHelper.getSystemTimestamp());
				dao.save(bind);
			}
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (Exception e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);

			m_log.error("Error When getTimeOrders ", e);
			throw new DaoException(e);
		}
		return orderBindId;
	}

	/**
	 * Each order is updated in its own transaction, so one failure drops only that order. The
	 * result holds the objects the DAO returns, and a null return counts as a failure.
	 */
	private List<JhfAliveOrder> updateTimeOrder(
			List<JhfAliveOrder> lstOrders, OrderStatusEnum orderStatusEnum) throws DaoException {
		List<JhfAliveOrder> successfulOrders = new ArrayList<JhfAliveOrder>();
		if (lstOrders == null) {
			return successfulOrders;
		}
		JhfAliveOrder updatedOrder =null ;
		for (int i = 0; i < lstOrders.size(); i++) {
			JhfAliveOrder jhfAliveOrder = lstOrders.get(i);
			updatedOrder = null;
			try {
				DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
				updatedOrder = dao.updateOrderForTos(jhfAliveOrder, orderStatusEnum);
				DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
			} catch (Exception e) {
				DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
				m_log.error("Error When updateOrderForTos", e);
			}
			if(updatedOrder!=null)
				successfulOrders.add(updatedOrder);
		}
		return successfulOrders;
	}

	/**
	 * Closes the JMS sender created in the constructor, which every later send on the singleton
	 * uses.
	 */
	public void closeSender() {
		sender.close();
	}
}
