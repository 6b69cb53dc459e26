/*
 * Holds the per-order database work that EwProcessor drives: listing waiting and working orders as
 * OrderInfo, moving one order to working, and expiring one order. workingOrder and expireOrder
 * each open a main-session transaction, call LockHelper.customerForUpdate for the customer, run
 * the order DAO and commit. Only after the commit do they call LockHelper.updateFormula and pass
 * the order on for mail. Expiring a settle or daily-settle order also calls
 * cancelSettleOrderToContract inside the same transaction, then sends an AlertFrontInfo after the
 * commit. Expiration mails are handed to MailServiceThread.add.
 */
package cn.mitavo.jhf.trader.ewp.business;

import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.contructor.OrderInfoFactory;
import cn.mitavo.jhf.core.bo.enums.AlertFrontReasonEnum;
import cn.mitavo.jhf.core.bo.enums.TradeTypeEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.control.BaseControl;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.LockHelper;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrder;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.jms.bean.AlertFrontInfo;
import cn.mitavo.jhf.core.service.exception.MailException;
import cn.mitavo.jhf.core.util.LogUtil;
import cn.mitavo.jhf.core.util.TypeConverter;
import cn.mitavo.jhf.trader.ewp.EwpConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;

/**
 * EW Logic Service for EW Processor
 * 
 */
public class EwLogicService
{
	private static Log m_log = LogUtil.getLog(EwLogicService.class);

	/**
	 * Shared MailServiceThread singleton. mailSenderForExpiration passes each expired order to its
	 * add method.
	 */
	private MailServiceThread mailService = MailServiceThread.getInstance();
	
	private static EwLogicService ewp = new EwLogicService();

	private EwLogicService()
	{

	}

	public static EwLogicService getInstance()
	{
		return ewp;
	}

	protected void mailSenderForExpiration(JhfAliveOrder oJhfAliveOrder)
		throws MailException
	{
		mailService.add(oJhfAliveOrder);
	}

	protected void mailSenderForWorking(JhfAliveOrder oJhfAliveOrder)
	{
	}

	/**
	 * DAO failures are caught, logged and rolled back here, so no database exception reaches
	 * EwProcessor. A null result, whether from a failure or from the DAO, skips the formula update
	 * and the mail.
	 */
	public void workingOrder(OrderInfo order)
		throws DaoException
	{
		JhfAliveOrder oJhfAliveOrder = null;
		try {
			 DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			 // This is called first inside the transaction, before the DAO change, so it falls
			 // under the same commit or rollback.
			 LockHelper.customerForUpdate(order.getCustomerId());
			 oJhfAliveOrder = DAOFactory.getOrderDao().workingOrder(order);
			 DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (Exception e) {
			 m_log.error("Error When Get Working lstJhfOrder From DB: ", e);
			 e.printStackTrace();
			 DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
		}
		if(oJhfAliveOrder != null){
			// This runs after the commit, outside the transaction.
			LockHelper.updateFormula(order.getCustomerId());
			mailSenderForWorking(oJhfAliveOrder);
		}
	}
	/**
	 * Unlike workingOrder, database failures here are rolled back and rethrown, so EwProcessor
	 * logs them per order. A null DAO result commits and returns at once, skipping the alert,
	 * formula update and mail. That early return is why iTradeType is always assigned by the time
	 * it is tested after the try block.
	 */
	public void expireOrder(OrderInfo order)
		throws Exception
	{
		JhfAliveOrder obean = null;
		int iTradeType;
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			LockHelper.customerForUpdate(order.getCustomerId());

			obean = DAOFactory.getOrderDao().expireOrder(order);
			// nothing expired, nothing more to do
			if(null == obean){
				DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
				return;
			}
			m_log.debug("expireOrder begin to change Contract " + obean.getTradeType());
			iTradeType = TypeConverter.toInt(obean.getTradeType());
			// For the two settle trade types the contract change runs in the same transaction, so
			// the expiry and the cancel commit or roll back together.
			if(iTradeType == TradeTypeEnum.TRADE_SETTLE_ENUM.getValue() || iTradeType == TradeTypeEnum.TRADE_DAILY_SETTLE_ENUM.getValue()){
					DAOFactory.getTradeDao().cancelSettleOrderToContract(obean);
			}

			m_log.info(" == DataTracer == " + obean.getId().getOrderId());
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (Exception e) {
			m_log.error("Error When Get Working lstJhfOrder From DB: ", e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw e;
		}
		// The same trade-type test is repeated after the commit, so the front end is alerted only
		// once the data is stored. An alert failure is only logged, so the formula update and the
		// mail still go ahead.
		if(iTradeType == TradeTypeEnum.TRADE_SETTLE_ENUM.getValue() || iTradeType == TradeTypeEnum.TRADE_DAILY_SETTLE_ENUM.getValue()){
			try {
				// inform the front of the change reason
				AlertFrontInfo jms=new AlertFrontInfo();
				jms.setCustomerId(obean.getCustomerId());
				jms.setChangeReason(AlertFrontReasonEnum.EWP_ENUM.getValue());
				BaseControl.sendAlertFrontInfo(jms);
				m_log.info("Losscut send AlertFrontInfo customerId:"+jms.getCustomerId());
			}catch(Exception e){
				m_log.error("send AlertFrontReason Exception", e);
			}
		}
		LockHelper.updateFormula(order.getCustomerId());
		try{
			// obean cannot be null at this point because of the early return. A MailException is
			// logged and not rethrown.
			if(obean != null){
				mailSenderForExpiration(obean);
			}
		}catch(MailException e){
			m_log.error("Sending mail failed" + e);
		}

	}
	

	public void expireFillingOrder(OrderInfo order)
	{

	}
	
	/**
	 * Asks for at most EwpConfig.MAX_COUNT rows (2000) in a read-only transaction. On any error it
	 * rolls back and returns whatever was converted so far. The result may be partial or empty,
	 * but it is never null.
	 */
	public List<OrderInfo> getEwpWorkingOrders()
	{
		
		List<JhfAliveOrder> lstJhfOrder = null;
		List<OrderInfo> lstOrderInfo = new ArrayList<OrderInfo>();
		OrderInfo info = null;
		
		try {
			
			DbSessionFactory.beginReadOnlyTransaction(DbSessionFactory.MAIN);
			
			lstJhfOrder = DAOFactory.getOrderDao().getWorkingOrdersForEwp(EwpConfig.MAX_COUNT);
						
			Iterator iter = lstJhfOrder.iterator();
			while (iter.hasNext()) {
				JhfAliveOrder element = (JhfAliveOrder) iter.next();

				m_log.info(" == DataTracer == " + element.getId().getOrderId());

				info = OrderInfoFactory.getInstance().createInfo(element);

				lstOrderInfo.add(info);
			}
			DbSessionFactory.commitReadOnlyTransaction(DbSessionFactory.MAIN);

		} catch (Exception e) {
			m_log.error("Error When Get Working lstJhfOrder From DB: ", e);
			e.printStackTrace();
			DbSessionFactory.rollbackReadOnlyTransaction(DbSessionFactory.MAIN);
		}		
		
		return lstOrderInfo;
	}
	
	/**
	 * Same pattern as getEwpWorkingOrders, using the DAO's waiting-order query.
	 */
	public List<OrderInfo> getEwpWaitingOrders()
	{
		
		List<JhfAliveOrder> lstJhfOrder = null;
		List<OrderInfo> lstOrderInfo = new ArrayList<OrderInfo>();
		OrderInfo info = null;
		
		try {
			
			DbSessionFactory.beginReadOnlyTransaction(DbSessionFactory.MAIN);
			lstJhfOrder = DAOFactory.getOrderDao().getWaitingOrdersForEwp(EwpConfig.MAX_COUNT);

			Iterator iter = lstJhfOrder.iterator();
			while (iter.hasNext()) {
				JhfAliveOrder element = (JhfAliveOrder) iter.next();
				m_log.info(" == DataTracer == " + element.getId().getOrderId());
				info = OrderInfoFactory.getInstance().createInfo(element);

				lstOrderInfo.add(info);
			}
			DbSessionFactory.commitReadOnlyTransaction(DbSessionFactory.MAIN);

		} catch (Exception e) {
			m_log.error("Error When Get Waiting lstJhfOrder From DB: ", e);
			e.printStackTrace();
			DbSessionFactory.rollbackReadOnlyTransaction(DbSessionFactory.MAIN);
		}
		
		return lstOrderInfo;

	}

}
