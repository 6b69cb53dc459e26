package cn.mitavo.jhf.core.dao;

import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.ChangeReasonEnum;
import cn.mitavo.jhf.core.bo.enums.CustChangeReasonEnum;
import cn.mitavo.jhf.core.bo.enums.CustTradeTypeEnum;
import cn.mitavo.jhf.core.bo.enums.ExecutionTypeEnum;
import cn.mitavo.jhf.core.bo.enums.OrderStatusEnum;
import cn.mitavo.jhf.core.bo.enums.SideEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrder;
import cn.mitavo.jhf.core.dao.bean.main.JhfExecution;
import cn.mitavo.jhf.core.dao.bean.main.JhfHedgeCusttrade;
import cn.mitavo.jhf.core.dao.bean.main.JhfOrderBind;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfo;
import cn.mitavo.jhf.core.util.DateFromToUtils;
import cn.mitavo.jhf.core.util.DateHelper;
import cn.mitavo.jhf.core.util.LogUtil;
import java.math.BigDecimal;
import java.util.List;
import org.apache.commons.logging.Log;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;

/**
 * Data-access methods that query and update orders, order bindings,
 * formulas and customer trades.
 */
public class OrderDao extends BaseMainDao {

	private static Log m_log = LogUtil.getLog(OrderDao.class);

	/**
	 * Looks up working, active sell stop orders of the rate's currency pair
	 * with a non-zero trailing step whose order price plus trailing step is
	 * below the current bid rate.
	 */
	public List<JhfAliveOrder> getOrdersForTsoWhenRateUp(FxSpotRateInfo rateInfo) {

		List<JhfAliveOrder> lst = null;
		StringBuffer sb = new StringBuffer();
		// A row qualifies only if its price is more than one step below the bid. With price
		// 1.2000, step 0.0020 and bid 1.2050, 1.2020 < 1.2050, so the order is returned. Null and
		// zero steps are excluded, so plain stops never trail. Positional parameters 0 to 5 follow
		// the order of the placeholders here.
		sb.append(" FROM    JhfAliveOrder jhf ")
			.append(" WHERE   jhf.orderStatus = ? ")
			.append(" AND     jhf.currencyPair = ? ")

			.append(" AND     jhf.executionType = ? ")
			.append(" AND     jhf.side = ? ")

			.append(" AND     jhf.trailingStep is not null ")
			.append(" AND     jhf.trailingStep <> 0 ")

			.append(" AND     jhf.orderPrice + jhf.trailingStep < ? ")

			.append(" AND     jhf.activeFlag = ? ");
		Query qu = this.getSession().createQuery(sb.toString());
		qu.setBigDecimal(0,
			BigDecimal.valueOf(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
		qu.setString(1, rateInfo.getCurrencyPair());
		qu
			.setBigDecimal(2, BigDecimal
				.valueOf(ExecutionTypeEnum.EXEC_STOP_ENUM.getValue()));
		qu.setBigDecimal(3, BigDecimal.valueOf(SideEnum.SIDE_SELL.getValue()));
		// Index 4 is the bid in the price comparison. It sits before activeFlag because that is
		// the order of the placeholders.
		qu.setBigDecimal(4, rateInfo.getBidRate());
		qu.setBigDecimal(5,
			BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));

		lst = qu.list();
		return lst;
	}

	/**
	 * Moves the order price of a working trailing stop order to the ask rate
	 * plus its trailing step, provided its price has not changed meanwhile.
	 * Returns the order if exactly one row was updated, otherwise null.
	 */
	public JhfAliveOrder updateOrderForTsoWhenRateDown(JhfAliveOrder order,
		FxSpotRateInfo rateInfo) throws DaoException {

		StringBuffer sb = new StringBuffer();
		// The new price is the ask plus the step. With ask 1.2050 and step 0.0020 the stored price
		// becomes 1.2070, and revisionNumber goes up by one.
		sb.append(" UPDATE   JhfAliveOrder jhf ")
			.append(" SET  jhf.orderPrice = ? + jhf.trailingStep, ")
			.append("      jhf.revisionNumber = jhf.revisionNumber + 1, ")
			.append("      jhf.updateDate = ?, ")
			.append("      jhf.priceId = ?, ")
			.append("      jhf.changeReason = ? ")// 变更理由
			.append(" WHERE jhf.id.orderId= ? ")
			.append(" AND   jhf.orderPrice = ? ")
			.append(" AND   jhf.orderStatus = ? ")
			.append(" AND   jhf.activeFlag = ? ");
		Query qu = this.getSession().createQuery(sb.toString());
		qu.setBigDecimal(0, rateInfo.getAskRate());
		qu.setTimestamp(1, DateHelper.getSystemTimestamp());
		qu.setString(2, rateInfo.getPriceId());
		qu
			.setBigDecimal(
				3,
				BigDecimal
					.valueOf(ChangeReasonEnum.ORDER_REASON_TRAILING_STOP_ENUM
						.getValue()));
		qu.setString(4, order.getId().getOrderId());
		// The caller's known price is the optimistic check. If another update has already moved
		// the price, the WHERE clause matches no row and the method returns null, so a stale order
		// is never moved twice.
		qu.setBigDecimal(5, order.getOrderPrice());
		qu.setBigDecimal(6,
			BigDecimal.valueOf(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
		qu.setBigDecimal(7,
			BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
		int count = qu.executeUpdate();
		if (count == 1) {
			return order;
		} else {
			return null;
		}
	}

	/**
	 * Moves the order price of a working trailing stop order to the bid rate
	 * minus its trailing step, provided its price has not changed meanwhile.
	 * Returns the order if exactly one row was updated, otherwise null.
	 */
	public JhfAliveOrder updateOrderForTsoWhenRateUp(JhfAliveOrder order,
		FxSpotRateInfo rateInfo) throws DaoException {

		StringBuffer sb = new StringBuffer();
		// The new price is the bid minus the step. With bid 1.2050 and step 0.0020 the stored
		// price becomes 1.2030, and revisionNumber goes up by one.
		sb.append(" UPDATE   JhfAliveOrder jhf ")
			.append(" SET  jhf.orderPrice = ? - jhf.trailingStep, ")// order price
			.append("      jhf.revisionNumber = jhf.revisionNumber + 1, ")// revision number
			.append("      jhf.updateDate = ?, ")// 更新时间
			.append("      jhf.priceId = ?, ")// priceId
			.append("      jhf.changeReason = ? ")// 变更理由
			.append(" WHERE jhf.id.orderId= ? ")// 订单号
			.append(" AND   jhf.orderPrice = ? ")// 原订单价格
			.append(" AND   jhf.orderStatus = ? ")// 状态
			.append(" AND   jhf.activeFlag = ? ");// 有效区分
		Query qu = this.getSession().createQuery(sb.toString());
		qu.setBigDecimal(0, rateInfo.getBidRate());
		qu.setTimestamp(1, DateHelper.getSystemTimestamp());
		qu.setString(2, rateInfo.getPriceId());
		qu
			.setBigDecimal(
				3,
				BigDecimal
					.valueOf(ChangeReasonEnum.ORDER_REASON_TRAILING_STOP_ENUM
						.getValue()));
		qu.setString(4, order.getId().getOrderId());
		// The caller's known price is the optimistic check. A concurrent price change leaves the
		// count at 0 and the method returns null, not the order.
		qu.setBigDecimal(5, order.getOrderPrice());
		qu.setBigDecimal(6,
			BigDecimal.valueOf(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
		qu.setBigDecimal(7,
			BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
		int count = qu.executeUpdate();
		if (count == 1) {
			return order;
		} else {
			return null;
		}
	}

	/**
	 * 取得所有已经到执行执行时间的订单
	 */
	public List<JhfAliveOrder> getTimeOrders() {
		List<JhfAliveOrder> lst = null;
		StringBuffer sb = new StringBuffer();
		// The time comparison is inclusive. An order whose execution date equals the current
		// system time is already due.
		sb.append(" From JhfAliveOrder ")
			.append(" Where activeFlag = ? ")
			.append(" And   orderStatus = ? ")
			.append(" And   custExecutionDate is not null ")
			.append(" And   custExecutionDate <= ? ");
		Query qu = this.getSession().createQuery(sb.toString());
		qu.setBigDecimal(0,
			BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
		qu.setBigDecimal(1,
			BigDecimal.valueOf(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
		qu.setTimestamp(2, DateHelper.getSystemTimestamp());

		lst = qu.list();
		return lst;
	}

	/**
	 * Sets the status of a working, active time order to the given status.
	 * Returns the order if exactly one row was updated, otherwise null.
	 */
	public JhfAliveOrder updateOrderForTos(JhfAliveOrder order,
		OrderStatusEnum orderStatusEnum) throws DaoException {

		StringBuffer sb = new StringBuffer();
		// The status guard lets only a still-working order be moved to the given status. A second
		// attempt on the same order updates 0 rows and returns null.
		sb.append(" UPDATE   JhfAliveOrder jhf ").append(" SET  jhf.orderStatus = ?, ").append("      jhf.revisionNumber = jhf.revisionNumber + 1, ").append("      jhf.updateDate = ?, ").append("      jhf.changeReason = ? ").append(" WHERE jhf.id.orderId= ? ").append(" AND   jhf.orderStatus = ? ").append(" AND   jhf.activeFlag = ? ");
		Query qu = this.getSession().createQuery(sb.toString());
		qu.setBigDecimal(0, BigDecimal.valueOf(orderStatusEnum.getValue()));
		qu.setTimestamp(1, DateHelper.getSystemTimestamp());
		
		qu
		.setBigDecimal(2,
			BigDecimal
				.valueOf(ChangeReasonEnum.ORDER_REASON_TIME_ORDER_FILLING_ENUM
					.getValue()));
	
		qu.setString(3, order.getId().getOrderId());
		qu.setBigDecimal(4,
			BigDecimal.valueOf(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
		qu.setBigDecimal(5,
			BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
		int count = qu.executeUpdate();
		if (count == 1) {
			return order;
		} else {
			return null;
		}
	}

	/**
	 * @param rosTime
	 * @return 取得状态为成交中、且更新时间早于rosTime秒之前的有效订单
	 */
	@SuppressWarnings("unchecked")
	public List<JhfAliveOrder> getRosNoExcutionOrderList(int rosTime)
		throws DaoException {
		StringBuffer hql = new StringBuffer(200);
		hql.append(" FROM cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrder jao");
		hql.append(" WHERE jao.orderStatus = :varOrderStatus ");
		hql.append(" AND \tjao.activeFlag = :varActiveFlag ");
		// Picks orders that have stayed in filling status without any update for more than rosTime
		// seconds.
		hql.append(" AND   jao.updateDate < :varDate");
		m_log.debug("RosNoExcutionOrder String is : " + hql.toString());
		Session session = this.getSession();
		List<JhfAliveOrder> rosOrderList = null;
		try {
			rosOrderList = session.createQuery(hql.toString()).setParameter(
				"varOrderStatus",
				new BigDecimal(OrderStatusEnum.ORDER_FILLING_ENUM.getValue()))
				.setParameter("varActiveFlag",
					new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()))
				.setParameter("varDate",
					DateFromToUtils.getCurrentDateBeforeSeconds(rosTime))
				.list();
		} catch (HibernateException he) {
			m_log.error("Hibernateproblem :", he);
			throw new DaoException(he);
		} catch (Exception e) {
			m_log.error("problem :", e);
			throw new DaoException(e);
		}
		return rosOrderList;
	}
	
	/**
	 * @desc 根据orderID获取最新的一条有效拆单数据
	 * @method getOrderBindByOrderID
	 * @param orderId
	 * @return JhfOrderBind
	 * @throws DaoException
	 */
	public JhfOrderBind getOrderBindByOrderID(String orderId) throws DaoException {
		m_log.debug("======== OrderDao.getOrderBindByOrderID(String orderId) Start: ");
		m_log.debug("======== OrderDao.parameter[orderId] = " + orderId);
		//results
		JhfOrderBind	ordBind	= null;
		try {
			StringBuffer sbHql = new StringBuffer(300);
			// Newest inputDate first, so get(0) is the latest active binding. An empty list
			// returns null.
			sbHql.append(" FROM ").append(" cn.mitavo.jhf.core.dao.bean.main.JhfOrderBind AS jhf ")
					.append(" WHERE ").append(" jhf.id.orderId = :varOrderID ")
					.append(" AND ").append(" jhf.activeFlag = :varActiveFlag ")
					.append(" ORDER BY jhf.inputDate DESC");
			m_log.debug("======== getOrderBind.sbHql: " + sbHql.toString());
			//session
			Query query = this.getSession().createQuery(sbHql.toString());
			//set params
			query.setString("varOrderID", orderId);
			query.setBigDecimal("varActiveFlag", new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
			//get dto list
			List<JhfOrderBind>	oBindList	= query.list();
			//validation
			if (null == oBindList || oBindList.size() == 0) {
				return null;
			}
			//set result
			ordBind	= oBindList.get(0);
			//log
			m_log.debug("======== OrderDao.getOrderBind() End: ");
			//return
			return ordBind;
		} catch (HibernateException e) {
			log.error("======== OrderDao.getOrderBind() e r r s:  orderId["
					+ orderId + "]", e);
			throw new DaoException(e);
		} catch (Exception e) {
			log.error("======== OrderDao.getOrderBind() e r r s: orderId["
					+ orderId + "]", e);
			throw new DaoException(e);
		}
	}
	
	public JhfExecution getCustomerInfoNoByOrderID(OrderInfo orderInfo){
		m_log.debug("======== OrderDao.getCustomerOrderNoByOrderID(OrderInfo orderInfo) Start: ");
		// Matches execution rows on the top order id, not on the order id.
		org.hibernate.Criteria criteria = this.getSession().createCriteria(
				JhfExecution.class).add(
				org.hibernate.criterion.Restrictions.eq("orderId", orderInfo.getTopOrderId()))
				.add(
						org.hibernate.criterion.Restrictions.eq("activeFlag",
								new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue())));
		JhfExecution jhfExecution= null;
		// The criteria is executed by each list() call and again by uniqueResult(). uniqueResult()
		// throws if more than one active execution matches.
		if (null != criteria.list() && criteria.list().size() > 0) {
			jhfExecution= (JhfExecution) (criteria.uniqueResult());
		}
		return jhfExecution;
	}
	
	/**
	 * @desc update JhfFormula.tradeInRecent=1
	 * 			when(tradeInRecent = 0 & updateDate < rosJhfFormulaTime Seconds & activeFlag = 1 ) 
	 * @method updateJhfFormula
	 * @param rosJhfFormulaTime
	 * @throws DaoException
	 */
	public void updateJhfFormula(int rosJhfFormulaTime) throws DaoException {
		m_log.debug("======== OrderDao.updateJhfFormula[parameter]" + rosJhfFormulaTime);
		try {
			//SQL -- update a JhfFormula
			StringBuffer sbHql = new StringBuffer(300);
			// Marks formulas as trade-in-recent once they have stayed unmarked longer than the
			// given number of seconds.
			sbHql.append(" UPDATE                    ")
					.append("     JhfFormula jhf        ")
					.append(" SET                       ")
					.append("     jhf.tradeInRecent = ?,").append("     jhf.updateDate = ?    ")
					.append(" WHERE                     ")
					.append("     jhf.tradeInRecent = ? ")
					.append(" AND                       ").append("     jhf.updateDate < ?    ")
					.append(" AND                       ")
					.append("     jhf.activeFlag = ?    ");
			//log
			m_log.debug("==== sbHql: " + sbHql.toString());
			//session
			Query query = this.getSession().createQuery(sbHql.toString());
			//set params
			query.setBigDecimal(0, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
			// The new updateDate comes from getTodaysTimestamp, while the cutoff in parameter 3 is
			// measured back from the current time.
			query.setTimestamp(1, DateHelper.getTodaysTimestamp());
			query.setBigDecimal(2, BigDecimal.valueOf(BoolEnum.BOOL_NO_ENUM.getValue()));
			query.setTimestamp(3, DateFromToUtils.getCurrentDateBeforeSeconds(rosJhfFormulaTime));
			query.setBigDecimal(4, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
			//update
			int updatedEntities = query.executeUpdate();
			//log
			m_log.info("update count :" + updatedEntities);
			//validation
			if(updatedEntities < 1){
				m_log.info(" jhfFormula is not tradeInRecent = 0 data ");
			}
		} catch (HibernateException e) {
			log.error("==== OrderDao.updateJhfFormula e r r s: ", e);
			throw new DaoException(e);
		} catch (Exception e) {
			log.error("==== OrderDao.updateJhfFormula e r r s: ", e);
			throw new DaoException(e);
		}
	}
	
	/**
	 * query customerTrade(s) for Hedger
	 * @param orderBindId
	 * @return
	 */
	public List<JhfHedgeCusttrade> getCustTradeForHedger(String orderBindId)
	throws DaoException {
		List<JhfHedgeCusttrade> orders = null;
		final  StringBuffer  HQL=new StringBuffer(200);
		// Rows still needing work are those whose unhedged amount minus the amount in hedging is
		// non-zero. A negative remainder also qualifies. Results list the largest unhedged amount
		// first, then the oldest input.
		HQL.append("FROM JhfHedgeCusttrade AS jhf WHERE jhf.id.type=? AND jhf.doneFlag=? AND jhf.amountNotHedged - jhf.amountHedging<>0 AND");
		HQL.append(" jhf.id.id IN (SELECT bind.id.orderId FROM JhfOrderBind AS bind WHERE bind.id.orderBindId=?) ");
		HQL.append("ORDER BY jhf.amountNotHedged DESC,jhf.inputDate ASC");
		long begin = System.currentTimeMillis();
		m_log.info(" OrderDao.getOrdersForHedger begin ,orderBindId is " + orderBindId);
		try {
			Query query = this.getSession().createQuery(HQL.toString());
			query.setBigDecimal(0, BigDecimal.valueOf(CustTradeTypeEnum
					.CUST_NORMAL_ORDER_ENUM.getValue()));
			query.setBigDecimal(1, BigDecimal.valueOf(BoolEnum.BOOL_NO_ENUM.getValue()));
			query.setString(2, orderBindId);
			orders = (List<JhfHedgeCusttrade>) query.list();
			if (orders != null) {
				int size = orders.size();
				for (int i = 0; i < size; i++) {
					// Each row is refreshed so it holds the current database state rather than an
					// instance the session already held. The hedging amounts read afterwards
					// therefore reflect other writers.
					this.getSession().refresh(orders.get(i));
				}
			}
		} catch (HibernateException e) {
			m_log.error("[OrderDao.getOrdersForHedger()] e r r!", e);
			throw new DaoException(e);
		} catch (Exception e) {
			m_log.error("[OrderDao.getOrdersForHedger()] e r r!", e);
			throw new DaoException(e);
		}
		m_log.info(" OrderDao.getOrdersForHedger end ,time used for query is: "
						+ (System.currentTimeMillis() - begin));
		return orders;
	}

	/**
	 * query customerTrade(s) for StorePositionCoverService
	 * @param triggerId
	 * @param coverType only logged
	 * @return JhfHedgeCusttrade(s)
	 * @throws DaoException
	 */
	@SuppressWarnings("unchecked")
	public List<JhfHedgeCusttrade> getCustTradeForStorePositionCover(BigDecimal triggerId,
			int coverType) throws DaoException {
		long begin = System.currentTimeMillis();
		m_log.info("begin getCustTradeForStorePositionCover params : coverType=" + coverType
						+ ",triggerId=" + triggerId);
		List<JhfHedgeCusttrade> custs = null;
		StringBuffer HQL = new StringBuffer(200);
		// Only strictly positive unhedged amounts qualify. Ordering matches the hedger query:
		// largest amount first, then oldest.
		HQL.append("FROM JhfHedgeCusttrade AS jhf WHERE jhf.triggerid=? AND jhf.amountNotHedged >0 AND jhf.activeFlag=? ");
		HQL.append("ORDER BY jhf.amountNotHedged DESC,jhf.inputDate ASC");
		try {
			Query query = this.getSession().createQuery(HQL.toString());
			query.setBigDecimal(0, triggerId);
			query.setBigDecimal(1, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
			custs = (List<JhfHedgeCusttrade>) query.list();
		} catch (HibernateException e) {
			m_log.error("[OrderDao.getCustTradeForStorePositionCover()] e r r!", e);
			throw new DaoException(e);
		} catch (Exception e) {
			m_log.error("[OrderDao.getCustTradeForStorePositionCover()] e r r!",e);
			throw new DaoException(e);
		}
		m_log.info("getCustTradeForStorePositionCover end,time used is :"
						+ (System.currentTimeMillis() - begin) + "size :" + custs.size());
		return custs;
	}

	/**
	 * query store-order customerTrade(s) by execution id
	 * @param executionId
	 * @return JhfHedgeCusttrade(s)
	 */
	@SuppressWarnings("unchecked")
	public List<JhfHedgeCusttrade> getCustTradeByExecutionId(String executionId)
	throws DaoException {
		List<JhfHedgeCusttrade> custs = null;
		StringBuffer HQL = new StringBuffer(200);
		// Only active store-order trades with a non-zero remaining amount to hedge are returned
		// for the execution id.
		HQL.append("FROM JhfHedgeCusttrade AS jhf WHERE jhf.id.id=? AND jhf.amountNotHedged - jhf.amountHedging<>0 AND jhf.id.type=? AND jhf.activeFlag=? ");
		try {
			Query query = this.getSession().createQuery(HQL.toString());
			query.setString(0, executionId);
			query.setBigDecimal(1, BigDecimal.valueOf(CustTradeTypeEnum.CUST_STORE_ORDER_ENUM.getValue()));
			query.setBigDecimal(2, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
			custs = (List<JhfHedgeCusttrade>) query.list();
		} catch (HibernateException e) {
			m_log.error("[OrderDao.getCustTradeByExecutionId()] e r r!", e);
			throw new DaoException(e);
		} catch (Exception e) {
			m_log.error("[OrderDao.getCustTradeByExecutionId()] e r r!",e);
			throw new DaoException(e);
		}
		return custs;
	}

	/**
	 * query the active customerTrade with the given id and type.
	 * @param id
	 * @param type
	 * @return
	 * @throws DaoException
	 */
	public JhfHedgeCusttrade getCustTradeById(String id, int type)
			throws DaoException {
		m_log.info("being get custTrade by id ,params:id:" + id + ",type:" + type);
		String sql = "FROM JhfHedgeCusttrade AS jhf WHERE jhf.id.type=? AND jhf.id.id=? AND jhf.activeFlag=?";
		JhfHedgeCusttrade cust = null;
		try {
			Query query = this.getSession().createQuery(sql);
			query.setBigDecimal(0, BigDecimal.valueOf(type));
			query.setString(1, id);
			query.setBigDecimal(2, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
			// An empty result makes get(0) throw IndexOutOfBoundsException, which the generic
			// catch rethrows as DaoException. When several rows match, the first in query order is
			// returned.
			cust = (JhfHedgeCusttrade) query.list().get(0);
		} catch (HibernateException e) {
			m_log.error("[OrderDao.getCustTradeById()] e r r!", e);
			throw new DaoException(e);
		} catch (Exception e) {
			m_log.error("[OrderDao.getCustTradeById()] e r r!", e);
			throw new DaoException(e);
		}
		m_log.info("get custTrade by id end.");
		return cust;
	}
	
	/**
	 * 通过HQL更新doneFlag并累加对冲中数量。
	 * @param setTo
	 * @param setFrom
	 * @param id
	 * @param type
	 * @param hedgingAmount
	 * @return always -1
	 * @throws DaoException
	 */
	public int updateCustTradeDoneFlag(int setTo, int setFrom, String id,
			int type, BigDecimal hedgingAmount)
			throws DaoException {
		m_log.info("===begin update heding amount by query ,id="
						+ id + ",hedging amount=" + hedgingAmount);
		int flag = -1;
		// doneFlag works as a compare-and-set. The row changes only if its flag still equals
		// setFrom, and only then is hedgingAmount added to amountHedging.
		String sql = "UPDATE JhfHedgeCusttrade " +
				"AS jhf SET jhf.doneFlag=?, jhf.revisionNumber=jhf.revisionNumber+1," +
				"jhf.amountHedging=jhf.amountHedging+?," +
				//标明当前 JhfCustTrade是哪方发出的更改。
				"jhf.changeReason=? " +
				"WHERE jhf.doneFlag=? AND jhf.id.id=? AND jhf.id.type=?";
		try {
			Query query = this.getSession().createQuery(sql);
			query.setBigDecimal(0, BigDecimal.valueOf(setTo));
			query.setBigDecimal(1, hedgingAmount);
			
			query
			.setBigDecimal(2,
				BigDecimal
					.valueOf(CustChangeReasonEnum.HEDGECP_ENUM
						.getValue()));
		
			query.setBigDecimal(3, BigDecimal.valueOf(setFrom));
			query.setString(4, id);
			query.setBigDecimal(5, BigDecimal.valueOf(type));
			// The updated row count is discarded, so a flag that no longer equals setFrom leaves
			// the row unchanged without any signal.
			query.executeUpdate();
		} catch (HibernateException e) {
			m_log.error("[OrderDao.updateCustTradeDoneFlag()] e r r!", e);
			throw new DaoException(e);
		} catch (Exception e) {
			m_log.error("[OrderDao.updateCustTradeDoneFlag()] e r r!", e);
			throw new DaoException(e);
		}
		m_log.info("===update heding end.");
		// flag is never reassigned, so this is -1 on every successful call.
		return flag;
	}

}
