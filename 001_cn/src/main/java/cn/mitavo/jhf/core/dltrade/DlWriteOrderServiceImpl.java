/*
 * Writes dealer orders to the MAIN database: it validates and inserts linked order groups, inserts
 * order-bind rows and cancels groups of orders. Each public write method begins a MAIN
 * transaction, commits on success and rolls back on an exception, rethrowing a
 * DlWriteOrderServiceException with codes such as 3254 (group too short), 3250 to 3252 (broken
 * cancel groups), 3290 (DAO failure) or 3299 (other). buildOrder and buildOrders both go through
 * buildOrderDone, which checks the whole vector before it opens its transaction; buildOrders also
 * adds binds through buildOrderBind. The vector holds orders in group order: a leading order
 * followed directly by its linked orders.
 */
package cn.mitavo.jhf.core.dltrade;

import cn.mitavo.jhf.core.bo.bean.DlOrderBind;
import cn.mitavo.jhf.core.bo.bean.DlOrderInfo;
import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.contructor.DlOrderFactory;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.DealerExecutionTypeEnum;
import cn.mitavo.jhf.core.bo.enums.DealerOrderStatusEnum;
import cn.mitavo.jhf.core.bo.enums.DealerOrderTypeEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.bo.exceptions.ServiceException;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.DlOrderDao;
import cn.mitavo.jhf.core.dao.LockHelper;
import cn.mitavo.jhf.core.dao.bean.main.JhfDealerOrder;
import cn.mitavo.jhf.core.dao.bean.main.JhfDealerOrderBind;
import cn.mitavo.jhf.core.dao.bean.main.JhfDealerOrderBindId;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.dltrade.exception.DlWriteOrderServiceException;
import cn.mitavo.jhf.core.util.LogUtil;
import cn.mitavo.jhf.core.util.TypeConverter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.apache.commons.logging.Log;

public class DlWriteOrderServiceImpl implements DlWriteOrderService {
	private static Log m_log = LogUtil.getLog(DlWriteOrderServiceImpl.class);

	/**
	 * Cancels every order in the vector as one transaction. It returns false without touching the
	 * database when the market check says closed or the vector is null. A failure in any cancel
	 * rolls back all the cancels done so far.
	 */
	public boolean abortOrder(Vector odList) throws ServiceException {
		DlOrderCheckImpl orderCheckImpl = new DlOrderCheckImpl();
		DlOrderInfo current = new DlOrderInfo(); // holds the currently processed order
		DlOrderInfo kdm1 = null; // helper; the first order linked to the current one
		DlOrderInfo kdm2 = null; // helper; the second order linked to the current one

		try {
			if (orderCheckImpl.checkFrontMarketOpen() == false) { // market still closed so no order
												// entry to be performed

				return false;
			} else if (odList == null) { // empty order vector
				return false;
			}
		} catch (Exception e2) {
			throw new DlWriteOrderServiceException(3299, e2);
		}
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			// An empty vector throws ArrayIndexOutOfBoundsException here, and the generic catch
			// below turns it into 3299 after rollback.
			current = (DlOrderInfo) odList.elementAt(0);

			// lock dealer by id
			LockHelper.lockDealer(current.getDealerCode());

			int i;
			// lists for orders of type OCO (3 and 4)
			// to be able to verify that the OCO orders are built correct when
			// one of them has to be cancelled
			List<DlOrderInfo> oco1List = new ArrayList<DlOrderInfo>();
			List<DlOrderInfo> oco2List = new ArrayList<DlOrderInfo>();
			// An IFD, THEN_OCO1 or IFO entry consumes the entries right after it, so the index
			// jumps past them. Such an entry at the end of the vector makes elementAt throw, which
			// ends in 3299. Example: for [IFD, THEN, SINGLE], entries 0 and 1 are cancelled, i
			// becomes 2, and the single order is cancelled alone.
			for (i = 0; i < odList.size(); i++) {
				current = (DlOrderInfo) odList.elementAt(i);
				if (current.getOrderType().intValue() == DealerOrderTypeEnum.ORDER_IFD_ENUM.getValue()) {
					kdm1 = (DlOrderInfo) odList.elementAt(i + 1);
					if (kdm1.getOrderType().intValue() != DealerOrderTypeEnum.ORDER_THEN_ENUM.getValue()) {
						m_log
								.error("[DlWriteOrderServiceImpl.abortOrder error]IFD not THEH error!");
						throw new DlWriteOrderServiceException(3250,
								"IFD not THEH error!");
					}

					DAOFactory.getDlOrderDao().cancelOrder(current);
					DAOFactory.getDlOrderDao().cancelOrder(kdm1);
					i++;

				} else if (current.getOrderType().intValue() == DealerOrderTypeEnum.ORDER_OCO1_ENUM.getValue()) {
					// OCO1 and OCO2 halves are not cancelled yet; they are paired by position
					// after the loop.
					oco1List.add(current);

				} else if (current.getOrderType().intValue() == DealerOrderTypeEnum.ORDER_OCO2_ENUM.getValue()) {
					oco2List.add(current);

				} else if (current.getOrderType().intValue() == DealerOrderTypeEnum.ORDER_THEN_OCO1_ENUM.getValue()) {
					kdm1 = (DlOrderInfo) odList.elementAt(i + 1);
					if (kdm1.getOrderType().intValue() != DealerOrderTypeEnum.ORDER_THEN_OCO2_ENUM.getValue()) {
						m_log
								.error("[DlWriteOrderServiceImpl.abortOrder error]OCO not THEN_OCO2");
						throw new DlWriteOrderServiceException(3251,
								"OCO not THEN_OCO2");
					}
					// The THEN_OCO2 partner is cancelled before its THEN_OCO1 head, the reverse of
					// the IFD case.
					DAOFactory.getDlOrderDao().cancelOrder(kdm1);
					DAOFactory.getDlOrderDao().cancelOrder(current);
					i++;

				} else if (current.getOrderType().intValue() == DealerOrderTypeEnum.ORDER_IFO_ENUM.getValue()) {
					kdm1 = (DlOrderInfo) odList.elementAt(i + 1);
					kdm2 = (DlOrderInfo) odList.elementAt(i + 2);
					if (kdm1.getOrderType().intValue() != DealerOrderTypeEnum.ORDER_THEN_OCO1_ENUM.getValue()
							|| kdm2.getOrderType().intValue() != DealerOrderTypeEnum.ORDER_THEN_OCO2_ENUM.getValue()) {
						m_log
								.error("[DlWriteOrderServiceImpl.abortOrder error]IFO not THEN_OCO1 or THEN_OCO2");
						throw new DlWriteOrderServiceException(3252,
								"IFO not THEN_OCO1 or THEN_OCO2");
					}

					// Cancels the IFO head, then the THEN_OCO2, then the THEN_OCO1; i advances by
					// 2 here and by 1 more in the loop header.
					DAOFactory.getDlOrderDao().cancelOrder(current);
					DAOFactory.getDlOrderDao().cancelOrder(kdm2);
					DAOFactory.getDlOrderDao().cancelOrder(kdm1);

					i = i + 2;

				} else {
					DAOFactory.getDlOrderDao().cancelOrder(current);
				}
			}

			// Pairs the i-th OCO1 with the i-th OCO2 in order of appearance; equal counts are the
			// only condition checked. Example: two OCO1 entries and one OCO2 give 3251 and roll
			// back everything cancelled in the loop.
			if (oco1List.size() != oco2List.size()) {

				m_log
						.error("[DlWriteOrderServiceImpl.abortOrder error]OCO type error");
				throw new DlWriteOrderServiceException(3251, "OCO type error");
			} else {
				for (i = 0; i < oco1List.size(); i++) {
					DlOrderInfo oco1Info = oco1List.get(i);
					DlOrderInfo oco2Info = oco2List.get(i);

					DAOFactory.getDlOrderDao().cancelOrder(oco2Info);
					DAOFactory.getDlOrderDao().cancelOrder(oco1Info);
				}
			}
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (DlWriteOrderServiceException e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw e;
		} catch (Exception e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new DlWriteOrderServiceException(3299, e);
		}
		return true;
	}

	/**
	 * Null or empty input is only logged and yields false. Otherwise it returns the result of
	 * buildOrderDone, where false means a check rejected an order and nothing was written.
	 */
	public boolean buildOrder(Vector odList)
			throws DlWriteOrderServiceException {
		boolean sendFlag = false;
		if (odList == null) {
			m_log.error("odList is null");
		} else if (odList.size() == 0) {
			m_log.error("odList==empty");
		} else {

			try {
				sendFlag = buildOrderDone(odList);
			} catch (DlWriteOrderServiceException e) {

				m_log
						.error("[DlWriteOrderServiceImpl.buildOrder] new order error!");
				throw e;
			}
		}

		return sendFlag;
	}


	/**
	 * Inserts every bind inside a single MAIN transaction, so all of them or none are kept. A null
	 * vector fails at the iterator call with a NullPointerException before the transaction begins,
	 * so that exception is not wrapped.
	 */
	public void buildOrderBind(Vector orderBindList)
			throws ServiceException {

		DlOrderDao dloraderdao = new DlOrderDao();

		Iterator obListIter = orderBindList.iterator();

		JhfDealerOrderBind bean;

		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);

			while (obListIter.hasNext()) {

				DlOrderBind dlOrderBind = (DlOrderBind) obListIter.next();

				bean = dlorderbindTojhfDealerOrderBind(dlOrderBind);

				dloraderdao.createDealerOrderBind(bean);

			}
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (DaoException e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			m_log.error("[DlWriteOrderServiceImpl.buildOrderBind] error!");
			throw new DlWriteOrderServiceException(3290, e);
		} catch (Exception e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			m_log.error("[DlWriteOrderServiceImpl.buildOrderBind] error!");
			throw new DlWriteOrderServiceException(3299, e);

		}

	}

	/**
	 * Validates the whole vector first and opens a transaction only after that, so a rejected
	 * order returns false before any row is written. A group too short for its type throws 3254
	 * instead.
	 */
	private boolean buildOrderDone(Vector odList)
			throws DlWriteOrderServiceException {

		JhfDealerOrder jhfDlOrader = null;

		DlOrderDao dloraderdao = DAOFactory.getDlOrderDao();


		// START Performs the Order Validation
		for (int i = 0; i < odList.size(); i++) {

			DlOrderInfo dlorderInfo = (DlOrderInfo) odList.elementAt(i);
			// Single orders are checked alone. Every other type needs at least one following
			// entry; for example, with size 4, a non-single head at i=3 leaves 1 entry and throws
			// 3254.
			if (dlorderInfo.getOrderType().intValue() == DealerOrderTypeEnum.ORDER_SINGLE_ENUM.getValue()) { // If Normal
																	// order
				if (!DlTradeServiceFactory.getOrderCheck().checkNormal(
						dlorderInfo)) {
					m_log
							.error("[DlWriteOrderServiceImpl.buildOrderDone error]invalid order (SINGLE).");
					return false;
				}
			} else if (odList.size() - i < 2) {
				m_log
						.error("[DlWriteOrderServiceImpl.buildOrderDone error]order amount error!");
				throw new DlWriteOrderServiceException(3254,
						"order amount error!");
			} else {

				// Types 3 (OCO head) and 5 (IFO) are matched by raw BigDecimal value. A head that
				// matches none of these branches is not checked, but it still skips the next
				// entry.
				if (dlorderInfo.getOrderType().intValue() == DealerOrderTypeEnum.ORDER_IFD_ENUM.getValue()) { // IF
																	// DONE
																	// order
					if (!DlTradeServiceFactory.getOrderCheck().checkIFD(odList,
							i)) {
						m_log.info("invalid order (IFD).");
						return false;
					}
				} else if (dlorderInfo.getOrderType().compareTo(
						BigDecimal.valueOf(3L)) == 0) { // One
																				// canceling
																				// Other
					if (!DlTradeServiceFactory.getOrderCheck().checkOCO(odList,
							i)) {
						m_log.debug("invalid order (OCO).");
						return false;
					}
				} else if (dlorderInfo.getOrderType().compareTo(
						BigDecimal.valueOf(5L)) == 0) { // IF
																				// ONE
																				// ORDER
					if (odList.size() - i < 3) {
						m_log
								.error("[DlWriteOrderServiceImpl.buildOrderDone error]order amount error!");
						throw new DlWriteOrderServiceException(3254,
								"order amount error!");
					}
					if (!DlTradeServiceFactory.getOrderCheck().checkIFO(odList,
							i)) {
						m_log.debug("invalid order (IFO).");
						return false;
					}
					// An IFO needs two followers, hence the three-entry minimum above; this extra
					// step plus the shared one below skip both followers.
					i++;
				}
				// skip the linked order(s) already checked with this one
				i++;
			}
		}
		// END Performs the Order Validation

		try {
			// Only the dealer of the first entry is locked, and the lock covers the whole insert
			// loop.
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			// lock dealer by id
			LockHelper.lockDealer(((DlOrderInfo)odList.get(0)).getDealerCode());
			for (int i = 0; i < odList.size(); i++) {
				DlOrderInfo dlorderInfo = (DlOrderInfo) odList.elementAt(i);
				jhfDlOrader = DlOrderFactory.getInstance().getJhfDlOrder(
						dlorderInfo);

				// Realtime, instant and price-order executions are stored as filling; other
				// execution types keep the status the factory set.
				if (TypeConverter.toInt(jhfDlOrader.getExecutionType()) == DealerExecutionTypeEnum.EXEC_REALTIME_ENUM
						.getValue()
						|| TypeConverter.toInt(jhfDlOrader.getExecutionType()) == DealerExecutionTypeEnum.EXEC_INSTANT_ENUM
								.getValue()
						|| TypeConverter.toInt(jhfDlOrader.getExecutionType()) == DealerExecutionTypeEnum.EXEC_PRICEORDER_ENUM
								.getValue()) {
					jhfDlOrader
							.setOrderStatus(new BigDecimal(
									DealerOrderStatusEnum.DEALERORDER_FILLING_ENUM
											.getValue()));

				}

				// updateDates returns the object to insert, so its result replaces the local
				// reference before createDealerOrder.
				jhfDlOrader = dloraderdao.updateDates(jhfDlOrader);
				m_log.info("updateDates ok");
				dloraderdao.createDealerOrder(jhfDlOrader);

			}
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (DlWriteOrderServiceException e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			m_log
					.error("[DlWriteOrderServiceImpl.buildOrderDone] error!");
			throw e;
		} catch (Exception e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			m_log
					.error("[DlWriteOrderServiceImpl.buildOrderDone] error!");
			throw new DlWriteOrderServiceException(3299, e);
		}

		return true;
	}


	/**
	 * Builds the persisted bind with a composite key of dealer order id and bind id, and marks it
	 * active with the BOOL_YES value.
	 */
	private JhfDealerOrderBind dlorderbindTojhfDealerOrderBind(
			DlOrderBind dlOrderBind) {

		JhfDealerOrderBind orderBind = new JhfDealerOrderBind();
		JhfDealerOrderBindId orderBindId = new JhfDealerOrderBindId();
		orderBindId.setDealerOrderId(dlOrderBind.getOrderId());
		orderBindId.setDlOrderBindId(dlOrderBind.getOrderBandId());
		orderBind.setId(orderBindId);
		orderBind
				.setActiveFlag(new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
		return orderBind;
	}


	/**
	 * Writes orders and then binds under transaction MAIN. The binds are written before the
	 * validation result is checked. A false result then throws 3254 and rolls back. A
	 * ServiceException keeps its error code.
	 */
	public void buildOrders(Vector odList, Vector odBindList)
			throws ServiceException {

		m_log.debug("createOrders( Vector odList , Vector odBindList )start");

		boolean successFlg = false;

		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);

			// buildOrderDone and buildOrderBind each call begin, commit and rollback on MAIN
			// themselves, nested inside this outer begin.
			successFlg = buildOrderDone(odList);

			buildOrderBind(odBindList);

			if (!successFlg) {
				m_log.debug(" lockE createOrders rollback ["
						+ ((OrderInfo) odList.get(0)).getCustomerId() + "]");

				m_log.debug("order fail! ");
				throw new DlWriteOrderServiceException(3254, "Order Fail");
			} else {
				DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
			}
		} catch (DaoException e) {
			// DaoException is caught before ServiceException, so DAO failures reaching this point
			// surface as 3290.
			m_log.error("buildOrders failed ", e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new DlWriteOrderServiceException(3290, e);
		} catch (ServiceException e) {
			m_log.error("buildOrders failed ", e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new DlWriteOrderServiceException(e.getErrorCode(), e);
		} catch (Exception e) {
			m_log.error("buildOrders failed ", e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new DlWriteOrderServiceException(3299, e);
		}

		m_log.debug("createOrders( Vector odList , Vector odBindList ) end ");
	}

}
