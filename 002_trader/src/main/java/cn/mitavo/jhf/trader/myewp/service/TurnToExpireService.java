/*
 * Runs synchronously each round. It reads up to MAX_COUNT working orders and expires each one
 * while holding its customer lock, then calls updateFormula for that customer. An order that was
 * expired gets passed to the mail worker's working notice. A failure on one order is logged with
 * its id without stopping the rest. MAX_COUNT comes from the trader.ewp EwpConfig.
 */
package cn.mitavo.jhf.trader.myewp.service;

import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.LockHelper;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrder;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.trader.ewp.EwpConfig;
import cn.mitavo.jhf.trader.myewp.common.BasicService;
import cn.mitavo.jhf.trader.myewp.mycore.OrderDao;

import java.util.List;

public class TurnToExpireService extends BasicService {


	@Override
	public void doProcess(){
		
		List orderList = getEwpWorkingOrders();
		// Skips the round when the read failed (null) or found nothing.
		if(orderList != null && orderList.size()>0){
		for(int i=0;i<orderList.size();i++) {
			JhfAliveOrder order=(JhfAliveOrder)orderList.get(i);
			try {
				turnToExpire(order);
			} catch (Exception e) {
				m_log.error("workingOrder Error : orderid = "+order.getId().getOrderId());
			}
		}
		}
	}	
	private void turnToExpire(JhfAliveOrder order) throws DaoException {
		
		JhfAliveOrder oJhfAliveOrder = null;
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			LockHelper.customerForUpdate(order.getCustomerId());
			// The lock and the expiration share one transaction, so they commit or roll back
			// together. The variable is set only if expireOrder returns, and it stays set even if
			// the commit then fails.
			oJhfAliveOrder = new OrderDao().expireOrder(order);
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (Exception e) {
			m_log.error("Error When Get Working lstJhfOrder From DB: ", e);
			e.printStackTrace();
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
		}
		// Runs after the transaction whatever its outcome, outside any transaction.
		LockHelper.updateFormula(order.getCustomerId());
		if (oJhfAliveOrder != null)
			m_mailService.mailSenderForWorking(oJhfAliveOrder);
	}
	
	
	private List<JhfAliveOrder> getEwpWorkingOrders() {
		List<JhfAliveOrder> lstJhfOrder = null;
		try {
			// On any error the read-only transaction is rolled back and null is returned, which
			// the caller treats as no work.
			DbSessionFactory.beginReadOnlyTransaction(DbSessionFactory.MAIN);
			lstJhfOrder = DAOFactory.getOrderDao()
					.getWorkingOrdersForEwp(EwpConfig.MAX_COUNT);
			DbSessionFactory.commitReadOnlyTransaction(DbSessionFactory.MAIN);
		} catch (Exception e) {
			m_log.error("Error When Get Working lstJhfOrder From DB: ", e);
			e.printStackTrace();
			DbSessionFactory.rollbackReadOnlyTransaction(DbSessionFactory.MAIN);
		}
		return lstJhfOrder;
	}
}
