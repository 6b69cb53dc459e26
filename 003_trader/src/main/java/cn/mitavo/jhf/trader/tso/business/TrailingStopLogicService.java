/*
 * Business layer for trailing-stop orders, invoked when a currency pair's bid rises or its ask
 * falls. Each handler first runs a read-only transaction to fetch candidate orders from OrderDao.
 * It then updates each order through OrderDao in its own write transaction. A null list means the
 * query failed and was logged, so the handler returns without updating anything. A failed update
 * rolls back only that order and the loop continues. The single instance and its dao field are
 * shared by every caller, and each log line carries the calling thread's name.
 */
package cn.mitavo.jhf.trader.tso.business;

import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.OrderDao;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrder;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfo;
import cn.mitavo.jhf.core.util.LogUtil;

import java.util.List;

import org.apache.commons.logging.Log;

/**
 * 向上追踪型逆指值（Trailing Stop）的业务处理（service）层
 */
public class TrailingStopLogicService {
	private static Log m_log=LogUtil.getLog(TrailingStopLogicService.class);
	
	/**
	 * Created during class initialization. The constructor runs the dao field initializer, so
	 * DAOFactory must be usable when this class is first loaded.
	 */
	private static TrailingStopLogicService instance=new TrailingStopLogicService();
	/**
	 * 禁止对象的实例，以保证Singleton模式
	 * 对象实例化通过{{@link #getInstance getInstance}}方法来完成
	 */
	private TrailingStopLogicService(){
		
	}
	
	/**
	 * Singleton模式，此方法返回此类的实例
	 * @return TrailingStopLogicService的实例
	 */
	public static TrailingStopLogicService getInstance(){
		return instance;
	}
	private OrderDao dao=DAOFactory.getOrderDao();

	/**
	 * 当Bid Price升高时，此方法用于完成参数传入的Price Rate所对应货币对的订单逻辑处理和更新 
	 * @param rateInfo 当前的即期汇率信息
	 */
	public void bidRateGoesUpHandler(FxSpotRateInfo rateInfo){
		m_log.trace("FxSpotRateInfo.CurrencyPair="+rateInfo.getCurrencyPair());
		m_log.trace("FxSpotRateInfo.BidDirection="+rateInfo.getBidDirection());
		m_log.trace("FxSpotRateInfo.BidRate="+rateInfo.getBidRate());

		m_log.info("["+Thread.currentThread().getName()+"] Bid Rate Service Start: "+rateInfo);
		// null and empty are different here. null stops the handler, while an empty list logs a
		// size of 0 and updates nothing.
		List<JhfAliveOrder> lst=getOrdersWhenRateUp(rateInfo);
		// the query failed and has already been logged
		if (lst==null){
			return;
		}
		int size=lst.size();
		m_log.info("["+Thread.currentThread().getName()+"]bidRateGoesUpHandler Get lst.size()="+size);
		// Orders are updated one by one, each committed separately. A failure partway leaves the
		// earlier updates committed.
		for (JhfAliveOrder order : lst) {
			updateOrderWhenRateUp(order,rateInfo);
		}
	}
	/**
	 * 当Ask Price跌低时，此方法用于完成参数传入的Price Rate所对应货币对的订单逻辑处理和更新 
	 * @param rateInfo 当前的即期汇率信息
	 */
	public void askRateGoesDownHandler(FxSpotRateInfo rateInfo){
		m_log.trace("FxSpotRateInfo.CurrencyPair="+rateInfo.getCurrencyPair());
		m_log.trace("FxSpotRateInfo.AskDirection="+rateInfo.getAskDirection());
		m_log.trace("FxSpotRateInfo.AskRate="+rateInfo.getAskRate());
		m_log.info("["+Thread.currentThread().getName()+"] Ask Rate Service Start: "+rateInfo);
		List<JhfAliveOrder> lst=getOrdersWhenRateDown(rateInfo);
		// the query failed and has already been logged
		if (lst==null){
			return;
		}
		int size=lst.size();
		m_log.info("["+Thread.currentThread().getName()+"]askRateGoesDownHandler Get lst.size()="+size);
		for (JhfAliveOrder order : lst) {
			updateOrderWhenRateDown(order,rateInfo);
		}				
	}
	/**
	 * 向上追踪型逆指值的订单，选择出在Rate升高后需要被处理的订单
	 * @param rateInfo 当前的汇率信息
	 * @return 需要被处理的订单列表
	 */
	private List<JhfAliveOrder> getOrdersWhenRateUp( FxSpotRateInfo rateInfo ){
		// Stays null if the query throws, and the caller treats that as the failure signal.
		List<JhfAliveOrder> lst=null;
		try {
			DbSessionFactory.beginReadOnlyTransaction(DbSessionFactory.MAIN);
			lst=dao.getOrdersForTsoWhenRateUp(rateInfo);
			if (m_log.isDebugEnabled()){
				for (JhfAliveOrder order : lst) {
					m_log.debug("getOrdersWhenRateUp--> orderId="+
							order.getId().getOrderId());				
				}
			}
			DbSessionFactory.commitReadOnlyTransaction(DbSessionFactory.MAIN);
		} catch (Exception e) {
			// Any exception, including one from the commit, leads to a rollback, and the method
			// then returns whatever lst holds.
			DbSessionFactory.rollbackReadOnlyTransaction(DbSessionFactory.MAIN);
			m_log.error(" getOrdersWhenRateUp Failed",e);
			e.printStackTrace();
		}
		
		return lst;
	}
	/**
	 * 向上追踪型逆指值的订单，选择出在Rate降低后需要被处理的订单
	 * @param rateInfo 当前的汇率信息
	 * @return 需要被处理的订单列表
	 */
	private List<JhfAliveOrder> getOrdersWhenRateDown( FxSpotRateInfo rateInfo ){
		// Same pattern as getOrdersWhenRateUp but uses the DAO's rate-down query.
		List<JhfAliveOrder> lst=null;
		try {
			DbSessionFactory.beginReadOnlyTransaction(DbSessionFactory.MAIN);
			lst=dao.getOrdersForTsoWhenRateDown(rateInfo);
			if (m_log.isDebugEnabled()){
				for (JhfAliveOrder order : lst) {
					m_log.debug("getOrdersWhenRateDown--> orderId="+
							order.getId().getOrderId());				
				}
			}
			DbSessionFactory.commitReadOnlyTransaction(DbSessionFactory.MAIN);
		} catch (Exception e) {
			DbSessionFactory.rollbackReadOnlyTransaction(DbSessionFactory.MAIN);
			m_log.error(" getOrdersWhenRateDown Failed",e);
			e.printStackTrace();
		}
		
		return lst;
	}
	/**
	 * 当Rate升高时，完成订单的更新和持久化
	 * @param order 需要更新的订单信息
	 * @param rateInfo 当前的汇率信息
	 */
	private void updateOrderWhenRateUp(JhfAliveOrder order,FxSpotRateInfo rateInfo){
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			// The DAO may return null. The log line is written only for a non-null result, but the
			// transaction is committed either way.
			JhfAliveOrder order1=dao.updateOrderForTsoWhenRateUp(order,rateInfo);
			if (order1!=null){
				m_log.info("["+Thread.currentThread().getName()+"]updateOrderWhenRateUp--> orderId="+
						order1.getId().getOrderId()+"/RevisionNumber="+order1.getRevisionNumber()+"/PriceId="+rateInfo.getPriceId()+"/Bid="+rateInfo.getBidRate()+"/Ask="+rateInfo.getAskRate());				
			}
			
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (Exception e) {
			// A failure rolls back only this order's transaction. The exception is logged and
			// swallowed, so the caller's loop keeps going.
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			m_log.error(" getOrdersWhenRateDown Failed",e);
			e.printStackTrace();
		}

	}	
	/**
	 * 当Rate降低时，完成订单的更新和持久化
	 * @param order 需要更新的订单信息
	 * @param rateInfo 当前的汇率信息
	 */
	private void updateOrderWhenRateDown(JhfAliveOrder order,FxSpotRateInfo rateInfo){
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			// Mirror of the rate-up update, using the DAO's rate-down method. A null result is
			// committed without a log line.
			JhfAliveOrder order1=dao.updateOrderForTsoWhenRateDown(order,rateInfo);
			if (order1!=null){
				m_log.info("["+Thread.currentThread().getName()+"]updateOrderWhenRateDown--> orderId="+
						order1.getId().getOrderId()+"/RevisionNumber="+order1.getRevisionNumber()+"/PriceId="+rateInfo.getPriceId()+"/Bid="+rateInfo.getBidRate()+"/Ask="+rateInfo.getAskRate());				
			}
			
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (Exception e) {
			// Rollback is confined to this order, and the caller continues with the next one.
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			m_log.error(" getOrdersWhenRateDown Failed",e);
			e.printStackTrace();
		}

	}	
}
