/*
 * Timer-driven service. doMuiltyProcess runs on the shared timer thread after the scheduling
 * delay, reads up to MAX_COUNT waiting orders, and for each one takes the customer lock in a short
 * transaction, then calls updateFormula. A failure on one order is logged with its id and does not
 * stop the rest. Its MAX_COUNT comes from the common EwpConfig, unlike the two synchronous
 * services.
 */
package cn.mitavo.jhf.trader.myewp.service;

import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.LockHelper;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrder;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.trader.myewp.common.EwpConfig;
import cn.mitavo.jhf.trader.myewp.common.RunableBasicService;

import java.util.List;

public class TurnToWorkService extends RunableBasicService {


	@Override
	public void doMuiltyProcess(){
		
		List orderList = getEwpWaitingOrders();
		// Null means the read failed; either null or an empty list leaves the round empty.
		if(orderList != null && orderList.size()>0){
			for(int i=0;i<orderList.size();i++) {
				JhfAliveOrder order=(JhfAliveOrder)orderList.get(i);
				try {
					turnToWork(order);
				} catch (Exception e) {
					m_log.error("workingOrder Error : orderid = "+order.getId().getOrderId());
				}
			}
		}
	}	
	
	private void turnToWork(JhfAliveOrder order) throws DaoException {
		
		JhfAliveOrder oJhfAliveOrder = null;
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			// The lock is held only until this commit.
			LockHelper.customerForUpdate(order.getCustomerId());		
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (Exception e) {
			m_log.error("Error When Get Working lstJhfOrder From DB: ", e);
			e.printStackTrace();
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
		}
		// Called even when the transaction rolled back.
		LockHelper.updateFormula(order.getCustomerId());
		if (oJhfAliveOrder != null)
			m_mailService.mailSenderForWorking(oJhfAliveOrder);
	}
	
	private List<JhfAliveOrder> getEwpWaitingOrders() {
		List<JhfAliveOrder> lstJhfOrder = null;
		try {
			DbSessionFactory.beginReadOnlyTransaction(DbSessionFactory.MAIN);
			// Reads waiting orders, unlike the other services, which read working orders.
			lstJhfOrder = DAOFactory.getOrderDao()
					.getWaitingOrdersForEwp(EwpConfig.MAX_COUNT);
			DbSessionFactory.commitReadOnlyTransaction(DbSessionFactory.MAIN);
		} catch (Exception e) {
			m_log.error("Error When Get Waiting lstJhfOrder From DB: ", e);
			e.printStackTrace();
			DbSessionFactory.rollbackReadOnlyTransaction(DbSessionFactory.MAIN);
		}
		return lstJhfOrder;
	}
	
	
	
	
}
