package cn.mitavo.jhf.trader.myewp.mycore;

import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.contructor.OrderInfoFactory;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.ChangeReasonEnum;
import cn.mitavo.jhf.core.bo.enums.OrderStatusEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.dao.BaseMainDao;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrder;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrderId;
import cn.mitavo.jhf.core.dao.exception.DatabaseException;
import cn.mitavo.jhf.core.dao.util.JdbcConnectionPool;
import cn.mitavo.jhf.core.util.DataLogger;
import cn.mitavo.jhf.core.util.LogUtil;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.commons.logging.Log;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;

public class OrderDao extends BaseMainDao {

	private static Log m_log = LogUtil.getLog(OrderDao.class);

	private static final DataLogger ORDER_LOGGER = DataLogger.getInstance("order");

	/**
	 * 过期一条订单及相关子订单. 相关订单数量不符时抛出异常.
	 * 
	 * @return order
	 * @throws DaoException
	 */
	public JhfAliveOrder expireOrder(JhfAliveOrder order) throws DaoException {
		log.debug("expireOrder(" + "OrderInfo order) Start " + "orderId: " + order.getId().getOrderId() + " OrderType:"
				+ order.getOrderType());
		try {
			Session sess = getSession();
			// The type is read from the incoming bean before createBeanForEWP replaces it, and it
			// picks the branch below. Types other than 1, 3, 4, 5, 6 and 7 expire only this order.
			// A null order type fails here and comes back wrapped in a DaoException.
			int assortMent = order.getOrderType().intValue();
			// The status is set before the bean goes to createBeanForEWP. The returned bean is the
			// one updated, recorded in history and returned.
			order.setOrderStatus(BigDecimal.valueOf(OrderStatusEnum.ORDER_EXPIRED_ENUM.getValue()));
			order = OrderInfoFactory.getInstance().createBeanForEWP(order);
			sess.update(order);
			this.buildOrderStatusHistory(order, ChangeReasonEnum.ORDER_REASON_EXPIRATE_ENUM.getValue());
			// Each branch below requires an exact number of related rows and throws otherwise. The
			// main order's update has already been issued on this session by then, so undoing it
			// rests with whoever owns the transaction.
			if (assortMent == 1) {
				// IFD 子订单 过期
				StringBuffer strHQL1 = new StringBuffer("").append(" FROM")
						.append(" JhfAliveOrder    as Jhf")
						.append(" WHERE Jhf.parentOrderId = ?")
						.append(" AND Jhf.orderStatus = ?")
						.append(" AND Jhf.activeFlag = ?");

				// The IFD child must be waiting and active. Exactly one must match: zero or two or
				// more throws.
				Query qu1 = sess.createQuery(strHQL1.toString());
				qu1.setString(0, order.getId().getOrderId());
				qu1.setBigDecimal(1, BigDecimal.valueOf(OrderStatusEnum.ORDER_WAITING_ENUM.getValue()));
				qu1.setBigDecimal(2, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
				List rows = qu1.list();
				JhfAliveOrder subOder = null;
				if (rows.size() == 1) {
					subOder = (JhfAliveOrder) rows.get(0);
					subOder.setOrderStatus(BigDecimal.valueOf(OrderStatusEnum.ORDER_EXPIRED_ENUM.getValue()));
					subOder = OrderInfoFactory.getInstance().createBeanForEWP(subOder);						
					sess.update(subOder);
					ORDER_LOGGER.write(subOder);
					this.buildOrderStatusHistory(subOder, ChangeReasonEnum.ORDER_REASON_EXPIRATE_ENUM.getValue());
					log.debug("expireOrder(" + "OrderInfo order) IFD Child OrderId: " + subOder.getId() + " OrderType:"
							+ subOder.getOrderType() + " OrderStatus:" + subOder.getOrderStatus());

				} else {
					log.error("no IFD Child record id:" + order.getId());
					throw new DaoException("no IFD Child record id:" + order.getId().getOrderId());
				}

			} else if (assortMent == 3 || assortMent == 4) {
				// OCO 兄弟订单过期
				StringBuffer strHQL2 = new StringBuffer("").append(" FROM                        ")
						.append("    JhfAliveOrder    as Jhf        ")
						.append(" WHERE Jhf.ocoOrderId = ?  ")
						.append(" AND Jhf.orderStatus = ? ")
						.append(" AND Jhf.activeFlag = ? ");

				Query qu2 = sess.createQuery(strHQL2.toString());
				// The OCO sibling is found through the shared ocoOrderId and must be working and
				// active.
				qu2.setString(0, order.getOcoOrderId());
				qu2.setBigDecimal(1, BigDecimal.valueOf(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
				qu2.setBigDecimal(2, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));

				List rows = qu2.list();
				JhfAliveOrder ocoOrder = null;

				// Exactly one sibling must match. Zero or several throws.
				if (rows.size() != 1) {
					log.error("no OCO Brother record ,id:" + order.getOcoOrderId());
					throw new DaoException("no OCO Brother record ,id:" + order.getOcoOrderId());
				}
				ocoOrder = (JhfAliveOrder) rows.get(0);
				ocoOrder.setOrderStatus(BigDecimal.valueOf(OrderStatusEnum.ORDER_EXPIRED_ENUM.getValue()));
				ocoOrder = OrderInfoFactory.getInstance().createBeanForEWP(ocoOrder);								
				sess.update(ocoOrder);
				ORDER_LOGGER.write(ocoOrder);
				this.buildOrderStatusHistory(ocoOrder, ChangeReasonEnum.ORDER_REASON_EXPIRATE_ENUM.getValue());
				log.debug("expireOrder(" + "OrderInfo order) OCO Child OrderId: " + ocoOrder.getId() + " OrderType:"
						+ ocoOrder.getOrderType() + " OrderStatus:" + ocoOrder.getOrderStatus());

			} else if (assortMent == 5) {
				// IFO 子订单过期

				StringBuffer strHQL3 = new StringBuffer("").append(" FROM                        ")
						.append("    JhfAliveOrder   as Jhf        ")
						.append(" WHERE Jhf.parentOrderId = ? ")
						.append(" AND Jhf.orderStatus = ? ")
						.append(" AND Jhf.activeFlag = ? ");
				log.debug("Edge OrderDal.expireOrder strHQL3 = " + strHQL3.toString());

				// The IFO children must be waiting and active, and exactly two are required. Both
				// rows get the same treatment.
				Query qu3 = sess.createQuery(strHQL3.toString());
				qu3.setString(0, order.getId().getOrderId());
				qu3.setBigDecimal(1, BigDecimal.valueOf(OrderStatusEnum.ORDER_WAITING_ENUM.getValue()));
				qu3.setBigDecimal(2, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));

				List rows = qu3.list();
				JhfAliveOrder bean1 = null;
				JhfAliveOrder bean2 = null;
				if (rows.size() == 2) {
					bean1 = (JhfAliveOrder) rows.get(0);
					bean1.setOrderStatus(BigDecimal.valueOf(OrderStatusEnum.ORDER_EXPIRED_ENUM.getValue()));
					bean1 = OrderInfoFactory.getInstance().createBeanForEWP(bean1);										
					sess.update(bean1);
					ORDER_LOGGER.write(bean1);
					this.buildOrderStatusHistory(bean1, ChangeReasonEnum.ORDER_REASON_EXPIRATE_ENUM.getValue());
					log.debug("expireOrder(" + "OrderInfo order) IFO Child1 OrderId1: " + bean1.getId() + " OrderType:"
							+ bean1.getOrderType() + "OrderStatus:" + bean1.getOrderStatus());
					bean2 = (JhfAliveOrder) rows.get(1);
					bean2.setOrderStatus(BigDecimal.valueOf(OrderStatusEnum.ORDER_EXPIRED_ENUM.getValue()));
					bean2 = OrderInfoFactory.getInstance().createBeanForEWP(bean2);		
					sess.update(bean2);
					ORDER_LOGGER.write(bean2);
					this.buildOrderStatusHistory(bean2, ChangeReasonEnum.ORDER_REASON_EXPIRATE_ENUM.getValue());
					log.debug("expireOrder(" + "OrderInfo order) IFO Child2 OrderId2: " + bean2.getId() + " OrderType:"
							+ bean2.getOrderType() + "OrderStatus:" + bean2.getOrderStatus());

				} else {
					log.error("no IFO child record ,id:" + order.getId());
					throw new DaoException("no IFO child record ,id:" + order.getId());
				}

			} else if ((assortMent == 6) || (assortMent == 7)) {
				// THEN_OCO 订单过期
				StringBuffer strHQL2 = new StringBuffer("").append(" FROM                        ")
						.append("    JhfAliveOrder    as Jhf     ")
						.append(" WHERE Jhf.ocoOrderId = ?  ").append(" AND Jhf.orderStatus = ? ")
						.append(" AND Jhf.activeFlag = ? ");

				log.debug("Edge OrderDal.expireOrder THEN_OCO strHQL2 = " + strHQL2.toString());

				// The THEN_OCO lookup uses the same rule as the OCO branch: the same ocoOrderId,
				// working and active, and exactly one row.
				Query qu2 = sess.createQuery(strHQL2.toString());
				qu2.setString(0, order.getOcoOrderId());
				qu2.setBigDecimal(1, BigDecimal.valueOf(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
				qu2.setBigDecimal(2, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
				List rows = qu2.list();
				JhfAliveOrder bean1 = null;
				if (rows.size() == 1) {
					bean1 = (JhfAliveOrder) rows.get(0);
					bean1.setOrderStatus(BigDecimal.valueOf(OrderStatusEnum.ORDER_EXPIRED_ENUM.getValue()));
					bean1=OrderInfoFactory.getInstance().createBeanForEWP(bean1);
					sess.update(bean1);
					ORDER_LOGGER.write(bean1);
					this.buildOrderStatusHistory(bean1, ChangeReasonEnum.ORDER_REASON_EXPIRATE_ENUM.getValue());
					log.debug("expireOrder(" + "OrderInfo order) THEN_OCO OrderId: " + bean1.getId() + " OrderType:"
							+ bean1.getOrderType() + "OrderStatus:" + bean1.getOrderStatus());
				} else {
					log.error("no THEN_OCO record ,id:" + order.getOcoOrderId());
					throw new DaoException("no THEN_OCO record ,id:" + order.getOcoOrderId());
				}
			}

			log.debug("expireOrder(" + "OrderInfo order) end ");

			return order;

		} catch (HibernateException e) {
			log.error("not found or update order id = " + order.getId().getOrderId(), e);
			throw new DatabaseException("not found or update order id = " + order.getId().getOrderId(), e);
		} catch (Exception e) {
			log.error("Exception  error", e);
			throw new DaoException("Exception  error", e);
		}

	}

	/**
	 * 根据订单ID递归查询未删除的父订单列表（包括订单本身）
	 */
	private class GetParentOrders {

		/**
		 * The list builds up across exec calls, including recursive ones, so use one instance per
		 * walk. The order itself comes first, then its parent, then that parent's parent.
		 */
		List<JhfAliveOrder> parentOrders = new ArrayList<JhfAliveOrder>();

		GetParentOrders() {
		}

		/**
		 * A null id ends the walk, which is how the recursion stops at a top-level order.
		 */
		void exec(String orderId) throws DaoException {
			if (orderId == null) {
				return;
			}
			try {
				List lstRows = null;
				StringBuffer sHql = new StringBuffer(500);
				// Only active orders that are not deleted are followed. A deleted or inactive
				// order stops the chain at that point.
				sHql.append("FROM                        ").append("    JhfAliveOrder  j        ")
						.append("WHERE                       ").append("    j.orderStatus <> ?      ")
						.append("AND                         ").append("    j.id.orderId = ?        ")
						.append("AND                         ").append("    j.activeFlag = ?        ");

				Query query = getSession().createQuery(sHql.toString());
				query.setBigDecimal(0, new BigDecimal(OrderStatusEnum.ORDER_DELETED_ENUM.getValue()));
				query.setString(1, orderId);
				query.setBigDecimal(2, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
				lstRows = query.list();

				if (lstRows == null || lstRows.size() == 0) {
					return;
				}

				// Each row recurses on its own parentOrderId. There is no visited set, so parent
				// ids must not form a cycle.
				for (int i = 0; i < lstRows.size(); i++) {
					JhfAliveOrder oJhfOrder = (JhfAliveOrder) lstRows.get(i);
					parentOrders.add(oJhfOrder);
					exec(oJhfOrder.getParentOrderId());
				}
			} catch (Exception e) {
				if (m_log.isDebugEnabled()) {
					m_log.debug("get(" + orderId + ")");
				}
				m_log.error("FxOrder db error", e);
			}
		}

		private List<JhfAliveOrder> get() {
			return parentOrders;
		}
	}

	/**
	 * 获得复杂视图信息
	 */
	public Map<String, List<OrderInfo>> getCompositOrderMap(List<String> orderIdList, String sCustomId)
			throws DaoException {
		// orderIdList must not be null: this line runs outside the try.
		log.debug("getCompositOrderMap function Begin ," + "size " + orderIdList.size() + " CustomId :" + sCustomId);
		List<JhfAliveOrder> rows = new ArrayList<JhfAliveOrder>(orderIdList.size());
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet result = null;
		JhfAliveOrder bean = null;
		JhfAliveOrderId beanId = null;

		int iCount = 0;
		try {

			// jdbc 方式获取订单信息
			con = JdbcConnectionPool.mainConnection();
			log.debug(" getCompositOrderMap " + "(List orderIdList," + "String sCustomId) get Connection over. ");
			// The query does not filter by orderIdList. It loads every non-deleted order linked to
			// this customer's active contracts that still have an unsettled amount above 0. A
			// linked order is one whose own, top, parent or OCO id equals a contract's order id.
			// DISTINCT collapses rows reached through more than one of these links or contracts.
			// The list only decides which rows are kept below.
			StringBuffer sql = new StringBuffer()
					.append(" SELECT  distinct OO.*                     \t\t\t\t    ")
					.append(" FROM    JHF_ALIVE_ORDER  OO,                      \t\t\t")
					.append(" \t\t   (                                     \t\t\t\t")
					.append(" \t\t     SELECT   B.ORDER_ID                \t\t\t\t")
					.append(" \t\t     FROM     JHF_ALIVE_CONTRACT A, JHF_CUSTOMER_ORDER_NO B   ")
					.append(" \t\t     WHERE    A.CUSTOMER_ID = ?                \t\t    ")
					.append(" \t\t     AND      A.AMOUNT_NO_SETTLED > 0                   ")
					.append(" \t\t     AND      A.TRADE_ID = B.TRADE_ID\t\t\t\t\t")
					.append(" \t\t     AND      A.ACTIVE_FLAG = ?\t\t\t\t\t\t    ")
					.append(" \t\t     AND      B.ACTIVE_FLAG = ?\t\t\t\t\t        ")
					.append(" \t\t   )  AA\t\t\t\t\t\t\t\t\t\t\t    ")
					.append(" WHERE   OO.ORDER_STATUS <> ?\t\t\t\t\t\t            ")
					.append(" AND     ( \t\t\t\t\t\t\t\t\t\t            ")
					.append(" \t\t     OO.ORDER_ID = AA.ORDER_ID OR \t\t\t\t\t    ")
					.append(" \t\t     OO.TOP_ORDER_ID = AA.ORDER_ID OR \t\t\t \t    ")
					.append(" \t\t     OO.PARENT_ORDER_ID = AA.ORDER_ID OR \t\t\t\t")
					.append(" \t\t     OO.OCO_ORDER_ID = AA.ORDER_ID\t\t\t\t\t    ")
					.append(" \t\t   ) \t\t\t\t\t\t\t\t\t\t\t\t    ");
			pstmt = con.prepareStatement(sql.toString());
			// JDBC parameters are 1-based, in the order the ? marks appear: the customer, two
			// active flags, then the deleted status to exclude.
			pstmt.setString(1, sCustomId);
			pstmt.setInt(2, BoolEnum.BOOL_YES_ENUM.getValue());
			pstmt.setInt(3, BoolEnum.BOOL_YES_ENUM.getValue());
			pstmt.setInt(4, OrderStatusEnum.ORDER_DELETED_ENUM.getValue());
			result = pstmt.executeQuery();
			log.debug(" getCompositOrderMap " + "(List orderIdList," + "String sCustomId) end executeQuery  ");

			while (result.next()) {
				iCount++;
				bean = new JhfAliveOrder();
				beanId = new JhfAliveOrderId();
				beanId.setOrderId(result.getString("ORDER_ID"));
				beanId.setTradeId(result.getString("TRADE_ID"));
				bean.setId(beanId);
				bean.setActivationDate(result.getTimestamp("ACTIVATION_DATE"));
				// Numeric columns are read as strings so that SQL NULL stays null. A non-numeric
				// value throws NumberFormatException, which is wrapped in a DaoException.
				bean.setActivationType(result.getString("ACTIVATION_TYPE") == null ? null
						: new BigDecimal(result.getString("ACTIVATION_TYPE")));
				// "Active_Flag" names the same column as "ACTIVE_FLAG", because JDBC column labels
				// are matched without regard to case.
				bean.setActiveFlag(result.getString("ACTIVE_FLAG") == null ? null
						: new BigDecimal(result.getString("Active_Flag")));
				bean.setAgentStaffId(result.getString("AGENT_STAFF_ID"));
				bean.setBoardRate(result.getBigDecimal("BOARD_RATE"));
				bean.setCancelRejectFlag(result.getString("CANCEL_REJECT_FLAG") == null ? null
						: new BigDecimal(result.getString("CANCEL_REJECT_FLAG")));
				bean.setChannelId(result.getString("CHANNEL_ID"));
				bean.setCurrencyPair(result.getString("CURRENCY_PAIR"));
				bean.setCustomerId(result.getString("CUSTOMER_ID"));
				bean.setExecutionPrice(result.getBigDecimal("EXECUTION_PRICE"));
				bean.setExecutionType(result.getString("EXECUTION_TYPE") == null ? null
						: new BigDecimal(result.getString("EXECUTION_TYPE")));
				bean.setExpirationDate(result.getTimestamp("EXPIRATION_DATE"));
				bean.setExpirationType(result.getString("EXPIRATION_TYPE") == null ? null
						: new BigDecimal(result.getString("EXPIRATION_TYPE")));
				bean.setInputDate(result.getTimestamp("INPUT_DATE"));
				bean.setInputStaffId(result.getString("INPUT_STAFF_ID"));
				bean.setLayerId(result.getString("LAYER_ID") == null ? null
						: new BigDecimal(result.getString("LAYER_ID")));
				bean.setLosscutOrderFlag(result.getString("LOSSCUT_ORDER_FLAG") == null ? null
						: new BigDecimal(result.getString("LOSSCUT_ORDER_FLAG")));
				bean.setMarketAtClosingFlag(result.getString("MARKET_AT_CLOSING_FLAG") == null ? null
						: new BigDecimal(result.getString("MARKET_AT_CLOSING_FLAG")));
				bean.setNegoId(result.getString("NEGO_ID"));
				bean.setOcoOrderId(result.getString("OCO_ORDER_ID"));
				bean.setOrderAmount(result.getBigDecimal("ORDER_AMOUNT"));
				bean.setOrderDate(result.getString("ORDER_DATE"));
				bean.setOrderDatetime(result.getTimestamp("ORDER_DATETIME"));
				bean.setOrderPrice(result.getBigDecimal("ORDER_PRICE"));
				bean.setOrderRoute(result.getString("ORDER_ROUTE") == null ? null
						: new BigDecimal(result.getString("ORDER_ROUTE")));
				bean.setOrderStatus(result.getString("ORDER_STATUS") == null ? null
						: new BigDecimal(result.getString("ORDER_STATUS")));
				bean.setOrderTime(result.getString("ORDER_TIME"));
				bean.setOrderType(result.getString("ORDER_TYPE") == null ? null
						: new BigDecimal(result.getString("ORDER_TYPE")));
				bean.setParentOrderId(result.getString("PARENT_ORDER_ID"));
				bean.setPriceId(result.getString("PRICE_ID"));
				bean.setProductId(result.getString("PRODUCT_ID"));
				bean.setRevisionNumber(result.getString("REVISION_NUMBER") == null ? null
						: new BigDecimal(result.getString("REVISION_NUMBER")));
				bean.setRouteChannelId(result.getString("ROUTE_CHANNEL_ID"));
				bean.setSettleContractId(result.getString("SETTLE_CONTRACT_ID"));
				bean.setSide(result.getString("SIDE") == null ? null : new BigDecimal(result.getString("SIDE")));
				bean.setStPriceId(result.getString("ST_PRICE_ID") == null ? null
						: new BigDecimal(result.getString("ST_PRICE_ID")));
				bean.setTopOrderId(result.getString("TOP_ORDER_ID"));
				bean.setTqTradeId(result.getString("TQ_TRADE_ID"));
				bean.setTradePrice(result.getBigDecimal("TRADE_PRICE"));
				bean.setTradeType(result.getString("TRADE_TYPE") == null ? null
						: new BigDecimal(result.getString("TRADE_TYPE")));
				bean.setUpdateDate(result.getTimestamp("UPDATE_DATE"));
				bean.setUpdateStaffId(result.getString("UPDATE_STAFF_ID"));
				rows.add(bean);
			}

			log.debug(" getCompositOrderMap " + "(List orderIdList," + "String sCustomId) end iCount::: " + iCount);
		} catch (Exception e) {
			log.error("JhfOrder db error", e);

			throw new DaoException(e);
		} finally {
			// Each close has its own try, so a failure closing the result set does not keep the
			// statement or the connection open. Errors from closing are ignored.
			try {
				if (null != result) {
					result.close();
					result = null;
				}
			} catch (Exception e) {

			}
			try {
				if (null != pstmt) {
					pstmt.close();
					pstmt = null;
				}
			} catch (Exception e) {

			}
			try {
				if (null != con) {
					con.close();
					con = null;
				}
			} catch (Exception e) {

			}
		}

		// Every requested id is seeded with an empty list, so it gets a key even when no row
		// matches. Duplicate ids in the list collapse into one key.
		Map resultMap = new HashMap();
		int count = orderIdList.size();
		for (int i = 0; i < count; i++) {
			String orderId = (String) orderIdList.get(i);
			resultMap.put(orderId, new ArrayList());
		}

		int count1 = rows.size();
		// Each row goes into at most one bucket. The first match wins, checked by its own id, then
		// top, then parent, then OCO id. For example, a child whose own id and top id are both
		// requested lands only under its own id. Rows matching no requested id are dropped.
		for (int i = 0; i < count1; i++) {
			JhfAliveOrder orderBean = (JhfAliveOrder) rows.get(i);
			if (resultMap.containsKey(orderBean.getId().getOrderId())) {
				List orderList = (List) resultMap.get(orderBean.getId().getOrderId());
				orderList.add(orderBean);
			} else if (resultMap.containsKey(orderBean.getTopOrderId())) {
				List orderList = (List) resultMap.get(orderBean.getTopOrderId());
				orderList.add(orderBean);
			} else if (resultMap.containsKey(orderBean.getParentOrderId())) {
				List orderList = (List) resultMap.get(orderBean.getParentOrderId());
				orderList.add(orderBean);
			} else if (resultMap.containsKey(orderBean.getOcoOrderId())) {
				List orderList = (List) resultMap.get(orderBean.getOcoOrderId());
				orderList.add(orderBean);
			}
		}

		// This map is seeded with the same keys as resultMap. The loop below then replaces every
		// value with the OrderInfo list built for that key.
		Map returnMap = new HashMap();
		int count2 = orderIdList.size();
		for (int i = 0; i < count2; i++) {
			String orderId = (String) orderIdList.get(i);
			returnMap.put(orderId, new ArrayList());
		}

		java.util.Set entrySet = resultMap.entrySet();
		java.util.Iterator iter = entrySet.iterator();
		OrderInfoFactory factory = OrderInfoFactory.getInstance();
		while (iter.hasNext()) {
			java.util.Map.Entry entry = (java.util.Map.Entry) iter.next();
			String orderId = (String) entry.getKey();
			List orderList = (List) entry.getValue();
			List<OrderInfo> infos = new ArrayList<OrderInfo>(orderList.size());
			int count3 = orderList.size();
			for (int i = 0; i < count3; i++) {
				JhfAliveOrder order = (JhfAliveOrder) orderList.get(i);
				OrderInfo orderInfo = factory.createInfo(order);
				infos.add(orderInfo);
			}

			returnMap.remove(orderId);
			returnMap.put(orderId, infos);
		}

		log.debug("getCompositOrderMap function sCustomId" + " end ");
		return returnMap;
	}

}
