/*
 * Wraps the order and dealer DAOs for the price-matching engine, logging each failure and
 * rethrowing it as OpmServiceException. getWorkingOrders reads candidate orders inside a read-only
 * transaction and converts each raw row to an OrderInfo. prepareFill and createOrderBind hand
 * their lists straight to the order DAO without opening a transaction here, and log elapsed time
 * with the caller's prefix. getStatusContrl and createHedgeCustTrade each begin, then commit or
 * roll back, their own main-database transaction. getOrderBindId draws fresh ids from the id
 * generator.
 */
package cn.mitavo.jhf.trader.opm.business;

import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.contructor.OrderBindInfoFactory;
import cn.mitavo.jhf.core.bo.contructor.OrderInfoFactory;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.bean.main.JhfOrderBind;
import cn.mitavo.jhf.core.dao.bean.main.JhfStatusContrl;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.idgenerate.IdGenerateFacade;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfo;
import cn.mitavo.jhf.core.jms.bean.OrderBindInfo;
import cn.mitavo.jhf.core.service.ServiceFactory;
import cn.mitavo.jhf.core.util.LogUtil;
import cn.mitavo.jhf.trader.opm.exception.OpmServiceException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;

public class OpmLogicService {

	private Log m_log = LogUtil.getLog(OpmLogicService.class);

	/**
	 * Get all working orders according to Ask and Bid fx spot rate, return list
	 * 
	 * @param rateInfo
	 * @param custGroups
	 * @param currentCustGroupNo
	 * @return List<OrderInfo>
	 */
	public final List<OrderInfo> getWorkingOrders(FxSpotRateInfo rateInfo,
			int custGroups, int currentCustGroupNo) throws OpmServiceException {

		// This empty list is replaced by the DAO result and is read only after the try block
		// succeeds.
		List<Object[]> orderList = new ArrayList<Object[]>();
		List<OrderInfo> retOrderList = new ArrayList<OrderInfo>();

		try {
			DbSessionFactory.beginReadOnlyTransaction(DbSessionFactory.MAIN);
			// The cast requires the DAO to return an ArrayList of Object rows; any other list type
			// throws ClassCastException, which is caught below and wrapped.
			orderList = (ArrayList<Object[]>) DAOFactory.getOrderDao()
					.getWorkingOrdersForOpm(rateInfo, custGroups,
							currentCustGroupNo);
			DbSessionFactory.commitReadOnlyTransaction(DbSessionFactory.MAIN);
		} catch (Exception ex) {
			m_log.error("OpmLogicService.getWorkingOrders error", ex);
			// Ends the read-only transaction whether the query or the commit failed, before the
			// cause is wrapped.
			DbSessionFactory.rollbackReadOnlyTransaction(DbSessionFactory.MAIN);
			throw new OpmServiceException(ex);
		}

		// Conversion runs after the transaction, one OrderInfo per row in query order; an empty
		// result gives an empty list.
		int size = orderList.size();
		for (int j = 0; j < size; j++) {
			// Factory create order here directly
			retOrderList.add(OrderInfoFactory.getInstance().createInfo(
					orderList.get(j)));
		}

		return retOrderList;
	}

	/**
	 * prepare some order datas to be fill.
	 * 预先更新一些order for fill，成功则交易成交
	 * 
	 * @param orderInfoList
	 *            List<OrderInfo>
	 * @param logPrefix
	 *            String
	 * @param askRate
	 *            BigDecimal
	 * @param bidRate
	 *            BigDecimal
	 * @return boolean[]
	 */
	public boolean[] prepareFill(List<OrderInfo> orderInfoList,
			String logPrefix, BigDecimal askRate, BigDecimal bidRate)
			throws OpmServiceException {
		// The timer covers the staff-id lookup and the DAO call, and the time is logged only on
		// success.
		long startTime = System.currentTimeMillis();
		boolean[] bFlagArray = null;

		try {
			String systemStaffId = ServiceFactory.getCoreService()
					.getSystemStaffId();

			// The flag array is returned exactly as the DAO gives it; a failure in the lookup or
			// in this call is logged and wrapped.
			bFlagArray = DAOFactory.getOrderDao().prepareFill(orderInfoList,
					systemStaffId, askRate, bidRate);

		} catch (Exception e) {
			m_log.error(
					"error occured at OpmLogicService.prepareFill()", e);

			throw new OpmServiceException(e);
		}
		m_log.info(logPrefix + "prepareFill end. Used "
				+ (System.currentTimeMillis() - startTime) + " ms");
		return bFlagArray;
	}

	/**
	 * Create order binds.
	 * 
	 * @param odBindList
	 *            list of <code>OrderBindInfo</code>
	 * @param logPrefix
	 *            log prefix
	 * @throws OpmServiceException
	 */
	public void createOrderBind(List<OrderBindInfo> odBindList,
			String logPrefix) throws OpmServiceException {
		long startTime = System.currentTimeMillis();
		List<JhfOrderBind> orderBindList = new ArrayList<JhfOrderBind>();
		// All records are converted before the DAO is called, so an exception thrown during
		// conversion leaves this method unwrapped and the DAO is never reached; an empty input
		// still calls the DAO with an empty list.
		int size = odBindList.size();
		for (int i = 0; i < size; i++) {
			// Factory create order bind here directly
			orderBindList.add(OrderBindInfoFactory.getInstance()
					.createJhfOrderBind(odBindList.get(i)));
		}

		// The caller's log prefix is forwarded to the DAO as well as used in the timing message.
		try {
			DAOFactory.getOrderDao().createOrderBind(orderBindList,
					logPrefix);
		} catch (Exception e) {
			m_log.error("error occured at OpmLogicService.createOrderBind()",
					e);
			throw new OpmServiceException(e);
		}
		m_log.info(logPrefix + "createOrderBind end. Used "
				+ (System.currentTimeMillis() - startTime) + " ms");
	}

	/**
	 * get a new orderBindId.
	 * 
	 * @return String
	 * @throws OpmServiceException
	 */
	public String getOrderBindId() throws OpmServiceException {
		// The null start value is never returned, because a generator failure exits through the
		// throw.
		String id = null;
		try {

			id = IdGenerateFacade.getOrderBindId();

		} catch (Exception e) {
			m_log.error("[OpmLogicService.getCounterpartyOrderId()] error!", e);
			throw new OpmServiceException(e);
		}

		return id;
	}

	/**
	 * Get the status control of the currency pair.
	 * 
	 * @param currencyPair
	 *            String
	 * @return JhfStatusContrl
	 * @throws OpmServiceException
	 */
	public JhfStatusContrl getStatusContrl(String currencyPair)
			throws OpmServiceException {
		JhfStatusContrl contrl = null;
		try {
			// A full, not read-only, transaction brackets a single read of the pair's control
			// record; the commit below and the rollback in the catch each close it.
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			contrl = DAOFactory.getDealerDao().obtainStatusContrl(
					currencyPair);
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (Exception e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);

			m_log.error("[OpmLogicService.getStatusContrl()] get status error!",
					e);

			throw new OpmServiceException(e);
		}
		return contrl;
	}

	/**
	 * create a hedge custtrade record.
	 * 
	 * @param type
	 *            int
	 * @param orderInfo
	 *            OrderInfo
	 * @param logPrefix
	 *            String
	 * @throws OpmServiceException
	 */
	public void createHedgeCustTrade(int type, OrderInfo orderInfo,
			String logPrefix) throws OpmServiceException {
		try {
			// The timer starts inside the try, so the logged time includes beginning and
			// committing the transaction.
			long startTime = System.currentTimeMillis();
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			DAOFactory.getOrderDao().createHedgeCusttrade(
					BigDecimal.valueOf(type), orderInfo, null, logPrefix);
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
			m_log.info(logPrefix + "createHedgeCustTrade Used "
					+ (System.currentTimeMillis() - startTime) + " ms");
		} catch (Exception e) {
			m_log.error("[OpmLogicService.createHedgeCustTrade()] get status error!",
					e);
			// The rollback follows the error log, and the original exception becomes the cause of
			// the one thrown.
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new OpmServiceException(e);
		}
	}

}
