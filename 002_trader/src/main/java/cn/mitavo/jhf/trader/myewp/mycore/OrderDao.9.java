package cn.mitavo.jhf.trader.myewp.mycore;

import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.ChangeReasonEnum;
import cn.mitavo.jhf.core.bo.enums.CustTradeTypeEnum;
import cn.mitavo.jhf.core.bo.enums.ExecutionTypeEnum;
import cn.mitavo.jhf.core.bo.enums.OrderStatusEnum;
import cn.mitavo.jhf.core.bo.enums.SideEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.dao.BaseMainDao;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrder;
import cn.mitavo.jhf.core.dao.bean.main.JhfAllOrder;
import cn.mitavo.jhf.core.dao.bean.main.JhfExecution;
import cn.mitavo.jhf.core.dao.bean.main.JhfHedgeCusttrade;
import cn.mitavo.jhf.core.dao.bean.main.JhfOrderBind;
import cn.mitavo.jhf.core.dao.exception.DatabaseException;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfo;
import cn.mitavo.jhf.core.util.DateFromToUtils;
import cn.mitavo.jhf.core.util.DateHelper;
import cn.mitavo.jhf.core.util.LogUtil;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import org.apache.commons.logging.Log;
import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;

public class OrderDao extends BaseMainDao {
	private  static Log m_log = LogUtil.getLog(OrderDao.class);

	public List<String> getCompositOrders(String orderId, int orderType) throws DaoException {
		m_log.debug("getCompositOrders(String orderId,String orderType) Start ");
		List lstRows = null;
		List<String> lstOrders = new ArrayList<String>();
		StringBuffer sHql = new StringBuffer(600);
		// 取id group;
		sHql.append("SELECT JHF.id.orderId ");
		sHql.append(" FROM  JhfAliveOrder AS JHF  ");
		sHql.append(" WHERE JHF.orderStatus<=1 ");

		// Each orderType adds its own number of ? placeholders: 1, 3, 2 and 4 for types 1 to 4.
		// The binding block below must keep the same count and order.
		if (orderType == 1) {
			sHql.append("AND  (JHF.id.orderId =?) ");
		} else if (orderType == 2) {
			sHql.append(" AND (JHF.id.orderId =? ");
			sHql.append(" OR  JHF.id.orderId =( ");
			sHql.append(" SELECT A.parentOrderId FROM  JhfAliveOrder AS A ");
			sHql.append(" WHERE A.id.orderId=?)");
			sHql.append(" OR JHF.parentOrderId=?)) ");
		} else if (orderType == 3) {
			sHql.append(" AND (JHF.id.orderId =? ");
			sHql.append(" OR  JHF.ocoOrderId =?) ");
		} else if (orderType == 4) {
			sHql.append(" AND (JHF.id.orderId =? ");
			sHql.append(" OR JHF.parentOrderId=? ");
			sHql.append(" OR JHF.parentOrderId=( ");
			sHql.append(" SELECT A.parentOrderId FROM  JhfAliveOrder AS A ");
			sHql.append(" WHERE A.id.orderId=?) ");
			sHql.append(" OR JHF.id.orderId =( ");
			sHql.append(" SELECT B.parentOrderId FROM  JhfAliveOrder AS B ");
			sHql.append(" WHERE B.id.orderId=?)) ");
		} else {
			// An unknown orderType returns an empty list without querying.
			return lstOrders;
		}
		sHql.append("ORDER BY JHF.id.orderId ");
		m_log.info("getCompositOrders sHql = " + sHql.toString());
		try {
			Query query = null;
			query = this.getSession().createQuery(sHql.toString());
			// Every placeholder takes the same orderId; the count per type must match the HQL
			// built above.
			if (orderType == 1) {
				query.setString(0, orderId);
			} else if (orderType == 2) {
				query.setString(0, orderId);
				query.setString(1, orderId);
				query.setString(2, orderId);
			} else if (orderType == 3) {
				query.setString(0, orderId);
				query.setString(1, orderId);
			} else if (orderType == 4) {
				query.setString(0, orderId);
				query.setString(1, orderId);
				query.setString(2, orderId);
				query.setString(3, orderId);
			}
			lstRows = query.list();
		} catch (HibernateException e) {
			// Hibernate failures are rethrown as DatabaseException, and any other failure as
			// DaoException.
			log.error("changeOrder  ", e);
			throw new DatabaseException("not found  order id", e);
		} catch (Exception e) {
			log.error("Exception  error", e);
			throw new DaoException("Exception  error", e);
		}
		// No match returns an empty list, never null.
		if ((lstRows == null) || (lstRows.size() == 0)) {
			return lstOrders;
		}
		int count = lstRows.size();
		for (int i = 0; i < count; i++) {
			lstOrders.add((String)lstRows.get(i));
		}

		return lstOrders;
	}

	public boolean ValidateOrders(List<String> orderIds) throws DaoException {
		m_log.debug("ValidateOrders(String[] orders) Start ");
		List lstRows = null;
		boolean result = false;
		// A null list is rejected with an exception rather than returning false.
		if (orderIds == null)
			throw new DaoException("String[] orders is null ");
		// The result is true only if every id matches an alive order with orderStatus <= 1. The
		// loop stops at the first miss, and an empty list returns false because the loop never
		// runs.
		for (int i = 0; i < orderIds.size(); i++) {
			StringBuffer sHql = new StringBuffer(300);
			// 取id group;
			sHql.append("SELECT JHF.id.orderId ");
			sHql.append(" FROM  JhfAliveOrder AS JHF  ");
			sHql.append(" WHERE JHF.orderStatus<=1 ");
			sHql.append(" and JHF.id.orderId=? ");
			m_log.info(" ValidateOrders sHql = " + sHql.toString());
			try {
				Query query = null;
				query = this.getSession().createQuery(sHql.toString());
				query.setString(0, orderIds.get(i));
				lstRows = query.list();
			} catch (HibernateException e) {
				log.error("ValidateOrders  " + orderIds.get(i), e);
				throw new DatabaseException("not found data according to  order id:" + orderIds.get(i), e);
			} catch (Exception e) {
				log.error("Exception  error", e);
				throw new DaoException("Exception  error", e);
			}
			if ((lstRows == null) || (lstRows.size() == 0)) {
				result = false;
				break;
			}
			result = true;
		}
		return result;
	}

	public List getOrderHis() {
		List lst = null;
		// Loads every JhfAllOrder row with no filter.
		lst = getSession().createCriteria(JhfAllOrder.class).list();
		return lst;
	}

	/**
	 * Finds working buy stop orders with a trailing step whose trailed price
	 * is above the current ask rate.
	 */
	@SuppressWarnings("unchecked")
	public List<JhfAliveOrder> getOrdersForTsoWhenRateDown(FxSpotRateInfo rateInfo) {
		List<JhfAliveOrder> lst = null;
		StringBuffer sb = new StringBuffer();
		sb.append(" FROM    JhfAliveOrder jhf ");
		sb.append(" WHERE   jhf.orderStatus = ? ");
		sb.append(" AND     jhf.currencyPair = ? ");
		sb.append(" AND     jhf.executionType = ? ");
		sb.append(" AND     jhf.side = ? ");		
		sb.append(" AND     jhf.trailingStep is not null ");
		sb.append(" AND     jhf.trailingStep <> 0 ");
		// A buy stop is selected once ask falls below price minus step. Example: orderPrice 1.2050
		// and trailingStep 0.0020 give 1.2030, so an ask of 1.2020 selects it. Zero and null steps
		// are excluded, so plain stop orders never trail.
		sb.append(" AND     jhf.orderPrice - jhf.trailingStep > ? ");
		sb.append(" AND     jhf.activeFlag = ? ");

		Query qu = getSession().createQuery(sb.toString());
		qu.setBigDecimal(0, BigDecimal.valueOf(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
		qu.setString(1, rateInfo.getCurrencyPair());
		qu.setBigDecimal(2, BigDecimal.valueOf(ExecutionTypeEnum.EXEC_STOP_ENUM.getValue()));
		qu.setBigDecimal(3, BigDecimal.valueOf(SideEnum.SIDE_BUY.getValue()));
		qu.setBigDecimal(4, rateInfo.getAskRate());
		qu.setBigDecimal(5, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
		lst = qu.list();
		return lst;
	}

	/**
	 * Finds working sell stop orders with a trailing step whose trailed price
	 * is below the current bid rate.
	 */
	@SuppressWarnings("unchecked")
	public List<JhfAliveOrder> getOrdersForTsoWhenRateUp(FxSpotRateInfo rateInfo) {
		List<JhfAliveOrder> lst = null;
		StringBuffer sb = new StringBuffer();
		sb.append(" FROM    JhfAliveOrder jhf ");
		sb.append(" WHERE   jhf.orderStatus = ? ");
		sb.append(" AND     jhf.currencyPair = ? ");
		sb.append(" AND     jhf.executionType = ? ");
		sb.append(" AND     jhf.side = ? ");		
		sb.append(" AND     jhf.trailingStep is not null ");
		sb.append(" AND     jhf.trailingStep <> 0 ");
		// A sell stop is selected once bid rises above price plus step. Example: orderPrice 1.1950
		// and trailingStep 0.0020 give 1.1970, so a bid of 1.1980 selects it.
		sb.append(" AND     jhf.orderPrice + jhf.trailingStep < ? ");
		sb.append(" AND     jhf.activeFlag = ? ");

		Query qu = getSession().createQuery(sb.toString());
		qu.setBigDecimal(0, BigDecimal.valueOf(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
		qu.setString(1, rateInfo.getCurrencyPair());
		qu.setBigDecimal(2, BigDecimal.valueOf(ExecutionTypeEnum.EXEC_STOP_ENUM.getValue()));
		qu.setBigDecimal(3, BigDecimal.valueOf(SideEnum.SIDE_SELL.getValue()));
		qu.setBigDecimal(4, rateInfo.getBidRate());
		qu.setBigDecimal(5, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
		lst = qu.list();
		return lst;
	}

	public JhfAliveOrder updateOrderForTsoWhenRateDown(JhfAliveOrder order, FxSpotRateInfo rateInfo)
			throws DaoException {
		StringBuffer sb = new StringBuffer();
		sb.append(" UPDATE   JhfAliveOrder jhf ");
		// Bulk HQL update, so the new price is computed in the database from the current ask.
		// Example: ask 1.2020 and trailingStep 0.0020 set orderPrice to 1.2040. The orderPrice = ?
		// condition makes it apply only if the price read earlier is still current, so a
		// concurrent change leaves zero rows updated.
		sb.append(" SET  jhf.orderPrice = ? + jhf.trailingStep, ");
		sb.append("      jhf.revisionNumber = jhf.revisionNumber + 1, ");
		sb.append("      jhf.updateDate = ?, ");
		sb.append("      jhf.priceId = ? ");
		sb.append(" WHERE jhf.id.orderId= ? ");
		sb.append(" AND   jhf.orderPrice = ? ");
		sb.append(" AND   jhf.orderStatus = ? ");
		sb.append(" AND   jhf.activeFlag = ? ");

		Query qu = getSession().createQuery(sb.toString());
		qu.setBigDecimal(0, rateInfo.getAskRate());
		qu.setTimestamp(1, DateHelper.getSystemTimestamp());
		qu.setString(2, rateInfo.getPriceId());
		qu.setString(3, order.getId().getOrderId());
		qu.setBigDecimal(4, order.getOrderPrice());
		qu.setBigDecimal(5, BigDecimal.valueOf(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
		qu.setBigDecimal(6, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));

		int count = qu.executeUpdate();
		if (count == 1) {
			// A bulk update does not touch the entity held in the session, so the order is re-read
			// first; otherwise the history would record the old price and revision.
			getSession().refresh(order);
			// The history is written only when exactly one row was updated.
			buildOrderStatusHistory(order, ChangeReasonEnum.ORDER_REASON_TRAILING_STOP_ENUM.getValue());
			return order;
		} else {
			// the order was changed concurrently; nothing updated
			return null;
		}
	}

	public JhfAliveOrder updateOrderForTsoWhenRateUp(JhfAliveOrder order, FxSpotRateInfo rateInfo)
			throws DaoException {
		StringBuffer sb = new StringBuffer();
		sb.append(" UPDATE   JhfAliveOrder jhf ");
		// Mirror of the buy case: bid 1.1980 and trailingStep 0.0020 set orderPrice to 1.1960, and
		// only if orderPrice still equals the value passed in.
		sb.append(" SET  jhf.orderPrice = ? - jhf.trailingStep, ");
		sb.append("      jhf.revisionNumber = jhf.revisionNumber + 1, ");
		sb.append("      jhf.updateDate = ?, ");
		sb.append("      jhf.priceId = ? ");
		sb.append(" WHERE jhf.id.orderId= ? ");
		sb.append(" AND   jhf.orderPrice = ? ");
		sb.append(" AND   jhf.orderStatus = ? ");
		sb.append(" AND   jhf.activeFlag = ? ");

		Query qu = getSession().createQuery(sb.toString());
		qu.setBigDecimal(0, rateInfo.getBidRate());
		qu.setTimestamp(1, DateHelper.getSystemTimestamp());
		qu.setString(2, rateInfo.getPriceId());
		qu.setString(3, order.getId().getOrderId());
		qu.setBigDecimal(4, order.getOrderPrice());
		qu.setBigDecimal(5, BigDecimal.valueOf(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
		qu.setBigDecimal(6, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));

		int count = qu.executeUpdate();
		if (count == 1) {
			// Re-read after the bulk update so the history gets the new price and revision, not
			// the stale session copy.
			getSession().refresh(order);
			buildOrderStatusHistory(order, ChangeReasonEnum.ORDER_REASON_TRAILING_STOP_ENUM.getValue());
			return order;
		} else {
			// the order was changed concurrently; nothing updated
			return null;
		}
	}

	/**
	 * 一个查询所有时间单的东西； 返回时间单的List；
	 * 
	 * */
	@SuppressWarnings("unchecked")
	public List<JhfAliveOrder> getTimeOrders() {
		List<JhfAliveOrder> lst = null;
		StringBuffer sb = new StringBuffer();
		sb.append(" From JhfAliveOrder ");
		sb.append(" Where activeFlag = ? ");
		sb.append(" And   orderStatus = ? ");
		// Orders without custExecutionDate are never time orders; the ones returned are those
		// whose execution time has been reached by now.
		sb.append(" And   custExecutionDate is not null ");
		sb.append(" And   custExecutionDate <= ? ");

		Query qu = getSession().createQuery(sb.toString());
		qu.setBigDecimal(0, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
		qu.setBigDecimal(1, BigDecimal.valueOf(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
		qu.setTimestamp(2, DateHelper.getSystemTimestamp());

		lst = qu.list();
		return lst;
	}

	/**
	 * 直接将一个WORKING状态的order update为指定状态;
	 * 
	 * */
	public JhfAliveOrder updateOrderForTos(JhfAliveOrder order, OrderStatusEnum orderStatusEnum) throws DaoException {
		StringBuffer sb = new StringBuffer();
		sb.append(" UPDATE   JhfAliveOrder jhf ");
		// Moves an order to the given status only if it is still WORKING and active. A return of
		// null means no row matched. The history reason is always time-order filling, whatever
		// status is passed.
		sb.append(" SET  jhf.orderStatus = ?, ");
		sb.append("      jhf.revisionNumber = jhf.revisionNumber + 1, ");
		sb.append("      jhf.updateDate = ? ");
		sb.append(" WHERE jhf.id.orderId= ? ");
		sb.append(" AND   jhf.orderStatus = ? ");
		sb.append(" AND   jhf.activeFlag = ? ");

		Query qu = getSession().createQuery(sb.toString());
		qu.setBigDecimal(0, BigDecimal.valueOf(orderStatusEnum.getValue()));
		qu.setTimestamp(1, DateHelper.getSystemTimestamp());
		qu.setString(2, order.getId().getOrderId());
		qu.setBigDecimal(3, BigDecimal.valueOf(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
		qu.setBigDecimal(4, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));

		int count = qu.executeUpdate();
		if (count == 1) {
			// Re-read so the history sees the new status and revision written by the bulk update.
			getSession().refresh(order);
			buildOrderStatusHistory(order, ChangeReasonEnum.ORDER_REASON_TIME_ORDER_FILLING_ENUM.getValue());
			return order;
		} else
			return null;
	}

	/**
	 * @param rosTime
	 *            时间间隔，检出所有 rosTime 秒前没有变化的成交中的订单
	 * @return 成交中且没有变化的订单的List
	 * @throws DaoException
	 */
	@SuppressWarnings("unchecked")
	public List<JhfAliveOrder> getRosNoExcutionOrderList(int rosTime) throws DaoException {
		StringBuffer hql = new StringBuffer(200);
		hql.append(" FROM cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrder jao")
				.append(" WHERE jao.orderStatus = :varOrderStatus ")
				.append(" AND \tjao.activeFlag = :varActiveFlag ").append(" AND   jao.updateDate < :varDate");
		m_log.debug("RosNoExcutionOrder String is : " + hql.toString());
		Session session = this.getSession();
		List<JhfAliveOrder> rosOrderList = null;
		try {
			rosOrderList = session.createQuery(hql.toString())
					.setParameter("varOrderStatus", new BigDecimal(OrderStatusEnum.ORDER_FILLING_ENUM.getValue()))
					.setParameter("varActiveFlag", new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()))
					.setParameter("varDate", DateFromToUtils.getCurrentDateBeforeSeconds(rosTime)).list();
			return rosOrderList;
		} catch (HibernateException he) {
			m_log.error("HibernateException :", he);
			throw new DaoException(he);
		} catch (Exception e) {
			m_log.error("Exception :", e);
			throw new DaoException(e);
		}
	}

	/**
	 * 根据OrderID取得最新的有效OrderBind
	 */
	public JhfOrderBind getOrderBindByOrderID(String orderId) throws DaoException {
		m_log.debug("======== OrderDao.getOrderBindByOrderID(String orderId) Start: ");
		m_log.debug("======== OrderDao.parameter[orderId] = " + orderId);
		JhfOrderBind ordBind = null;
		List<JhfOrderBind> oBindList;

		try {
			StringBuffer sbHql = new StringBuffer(300);
			sbHql.append(" FROM ").append(" cn.mitavo.jhf.core.dao.bean.main.JhfOrderBind AS jhf ").append(" WHERE ")
					.append(" jhf.id.orderId = :varOrderID ").append(" AND ")
					.append(" jhf.activeFlag = :varActiveFlag ").append(" ORDER BY jhf.inputDate DESC");

			m_log.debug("======== getOrderBind.sbHql: " + sbHql.toString());
			Query query = this.getSession().createQuery(sbHql.toString());
			query.setString("varOrderID", orderId);
			query.setBigDecimal("varActiveFlag", new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));

			oBindList = query.list();
			if (oBindList == null || oBindList.size() == 0) {
				return null;
			}

			ordBind = oBindList.get(0);
			m_log.debug("======== OrderDao.getOrderBind() End: ");
		} catch (HibernateException e) {
			log.error("======== OrderDao.getOrderBind() Errors:  orderId[" + orderId + "]", e);
			throw new DaoException(e);
		} catch (Exception e) {
			log.error("======== OrderDao.getOrderBind() Errors: orderId[" + orderId + "]", e);
			throw new DaoException(e);
		}

		return ordBind;
	}

	public String getCustomerOrderNoByOrderID(OrderInfo orderInfo) {
		m_log.debug("======== OrderDao.getCustomerOrderNoByOrderID(OrderInfo orderInfo) Start: ");
		String orderId = null;
		return orderId;
	}

	public JhfExecution getCustomerInfoNoByOrderID(OrderInfo orderInfo) {
		m_log.debug("======== OrderDao.getCustomerOrderNoByOrderID(OrderInfo orderInfo) Start: ");

		// Executions are matched on the top order id, not the order's own id.
		Criteria criteria = this.getSession().createCriteria(JhfExecution.class)
				.add(Restrictions.eq("orderId", orderInfo.getTopOrderId()))
				.add(Restrictions.eq("activeFlag", new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue())));
		JhfExecution jhfExecution = null;
		if (criteria.list() != null && criteria.list().size() > 0) {
			// uniqueResult throws if more than one active execution matches. An empty result
			// leaves null.
			jhfExecution = (JhfExecution) criteria.uniqueResult();
		}
		return jhfExecution;
	}

	/**
	 * 将一定时间前更新且tradeInRecent为NO的JhfFormula更新为YES.
	 */
	public void updateJhfFormula(int rosJhfFormulaTime) throws DaoException {
		m_log.debug("======== OrderDao.updateJhfFormula[parameter]" + rosJhfFormulaTime);
		try {
			StringBuffer sbHql = new StringBuffer(300);
			// Sets tradeInRecent from NO back to YES on active rows last updated more than
			// rosJhfFormulaTime seconds ago. updateDate becomes DateHelper.getTodaysTimestamp().
			sbHql.append(" UPDATE                    ").append("     JhfFormula jhf        ")
					.append(" SET                       ").append("     jhf.tradeInRecent = ?,")
					.append("     jhf.updateDate = ?    ").append(" WHERE                     ")
					.append("     jhf.tradeInRecent = ? ").append(" AND                       ")
					.append("     jhf.updateDate < ?    ").append(" AND                       ")
					.append("     jhf.activeFlag = ?    ");
			m_log.debug("==== sbHql: " + sbHql.toString());

			Query query = this.getSession().createQuery(sbHql.toString());
			query.setBigDecimal(0, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
			query.setTimestamp(1, DateHelper.getTodaysTimestamp());
			query.setBigDecimal(2, BigDecimal.valueOf(BoolEnum.BOOL_NO_ENUM.getValue()));
			query.setTimestamp(3, DateFromToUtils.getCurrentDateBeforeSeconds(rosJhfFormulaTime));
			query.setBigDecimal(4, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));

			int updatedEntities = query.executeUpdate();
			m_log.info("update count :" + updatedEntities);
			// Finding no rows is not an error and is only logged.
			if (updatedEntities < 1) {
				m_log.info(" jhfFormula is not tradeInRecent = 0 data ");
			}

		} catch (HibernateException e) {
			log.error("==== OrderDao.updateJhfFormula Errors: ", e);
			throw new DaoException(e);
		} catch (Exception e) {
			log.error("==== OrderDao.updateJhfFormula Errors: ", e);
			throw new DaoException(e);
		}
	}

	/**
	 * for hedging. 查找某个OrderBind下尚未对冲完的JhfHedgeCusttrade
	 */
	@SuppressWarnings("unchecked")
	public List<JhfHedgeCusttrade> getCustTradeForHedger(String orderBindId) throws DaoException {
		List<JhfHedgeCusttrade> orders = null;

		StringBuffer HQL = new StringBuffer(200);
		// Only rows with something left to hedge are kept. Example: amountNotHedged 100000 with
		// amountHedging 100000 gives 0 and is excluded.
		HQL.append("FROM JhfHedgeCusttrade AS jhf WHERE jhf.id.type=? AND jhf.doneFlag=? AND jhf.amountNotHedged - jhf.amountHedging<>0 AND");
		HQL.append(" jhf.id.id IN (SELECT bind.id.orderId FROM JhfOrderBind AS bind WHERE bind.id.orderBindId=?) ");
		// The largest unhedged amounts come first, and ties go to the oldest input.
		HQL.append("ORDER BY jhf.amountNotHedged DESC,jhf.inputDate ASC FOR UPDATE");

		long begin = System.currentTimeMillis();
		m_log.info(" OrderDao.getOrdersForHedger begin ,orderBindId is " + orderBindId);
		try {
			Query query = this.getSession().createQuery(HQL.toString());
			query.setBigDecimal(0, BigDecimal.valueOf(CustTradeTypeEnum.CUST_NORMAL_ORDER_ENUM.getValue()));
			query.setBigDecimal(1, BigDecimal.valueOf(BoolEnum.BOOL_NO_ENUM.getValue()));
			query.setString(2, orderBindId);

			orders = query.list();
			if (orders != null) {
				int size = orders.size();
				for (int i = 0; i < size; i++) {
					// Each row is re-read from the database so the amounts reflect the stored
					// values rather than an earlier copy already in the session.
					this.getSession().refresh(orders.get(i));
				}
			}

		} catch (HibernateException e) {
			m_log.error("[OrderDao.getOrdersForHedger()] error!", e);
			throw new DaoException(e);
		} catch (Exception e) {
			m_log.error("[OrderDao.getOrdersForHedger()] error!", e);
			throw new DaoException(e);
		}
		m_log.info(" OrderDao.getOrdersForHedger end ,time used for query is: " + (System.currentTimeMillis() - begin));
		return orders;
	}
}
