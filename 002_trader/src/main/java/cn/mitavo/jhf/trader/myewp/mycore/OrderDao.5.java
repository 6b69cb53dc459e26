package cn.mitavo.jhf.trader.myewp.mycore;

import cn.mitavo.jhf.core.bo.bean.DlOrderInfo;
import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.contructor.DlOrderInfoFactory;
import cn.mitavo.jhf.core.bo.contructor.OrderInfoFactory;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.ChangeReasonEnum;
import cn.mitavo.jhf.core.bo.enums.OrderStatusEnum;
import cn.mitavo.jhf.core.bo.enums.OrderTypeEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.dao.BaseMainDao;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrder;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrderId;
import cn.mitavo.jhf.core.dao.bean.main.JhfDealerOrder;
import cn.mitavo.jhf.core.dao.bean.main.JhfOrderBind;
import cn.mitavo.jhf.core.dao.bean.main.JhfOrderBindId;
import cn.mitavo.jhf.core.dao.util.JdbcConnectionPool;
import cn.mitavo.jhf.core.dao.util.JdbcExecutor;
import cn.mitavo.jhf.core.service.exception.CoreException;
import cn.mitavo.jhf.core.util.DataLogger;
import cn.mitavo.jhf.core.util.DateHelper;
import cn.mitavo.jhf.core.util.LogUtil;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.apache.commons.logging.Log;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;

/**
 * DAO for order rows. It mixes plain JDBC on a pooled main connection (createOrderBind,
 * getOrderForJdbc) with the inherited Hibernate session (the working* methods). The warnings are
 * suppressed because Query.list() returns a raw List.
 */
@SuppressWarnings("unchecked")
public class OrderDao extends BaseMainDao {

	private static Log m_log = LogUtil.getLog(OrderDao.class);

	private static final DataLogger ORDER_LOGGER = DataLogger.getInstance("order");

	/**
	 * Reads one active order row by ORDER_ID into a new JhfAliveOrder. The composite id (ORDER_ID,
	 * TRADE_ID) is filled into its own object and attached only after every column is copied. SQL
	 * errors are logged and then rethrown unchanged.
	 */
	private JhfAliveOrder getOrderForJdbc(Connection conn, String orderId) throws SQLException {
		JhfAliveOrder order = new JhfAliveOrder();
		JhfAliveOrderId id = new JhfAliveOrderId();
		String sql = "SELECT * FROM JHF_ALIVE_ORDER WHERE ORDER_ID=? AND ACTIVE_FLAG=?";
		try {
			PreparedStatement psmt = conn.prepareStatement(sql);
			psmt.setString(1, orderId);
			psmt.setBigDecimal(2, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
			ResultSet rs = psmt.executeQuery();
			rs.next();
			id.setOrderId(rs.getString("ORDER_ID"));
			order.setActivationDate(rs.getTimestamp("ACTIVATION_DATE"));
			order.setOrderTime(rs.getString("ORDER_TIME"));
			order.setOrderDatetime(rs.getTimestamp("ORDER_DATETIME"));
			order.setRevisionNumber(rs.getBigDecimal("REVISION_NUMBER"));
			order.setOrderPrice(rs.getBigDecimal("ORDER_PRICE"));
			order.setExpirationDate(rs.getTimestamp("EXPIRATION_DATE"));
			order.setOrderAmount(rs.getBigDecimal("ORDER_AMOUNT"));
			order.setOrderDate(rs.getString("ORDER_DATE"));
			order.setExecutionPrice(rs.getBigDecimal("EXECUTION_PRICE"));
			order.setTopOrderId(rs.getString("TOP_ORDER_ID"));
			order.setProductId(rs.getString("PRODUCT_ID"));
			order.setTrailingStep(rs.getBigDecimal("TRAILING_STEP"));
			order.setBoardRate(rs.getBigDecimal("BOARD_RATE"));
			order.setSettleContractId(rs.getString("SETTLE_CONTRACT_ID"));
			order.setTradePrice(rs.getBigDecimal("TRADE_PRICE"));
			order.setCurrencyPair(rs.getString("CURRENCY_PAIR"));
			order.setCustomerId(rs.getString("CUSTOMER_ID"));
			order.setParentOrderId(rs.getString("PARENT_ORDER_ID"));
			order.setRouteChannelId(rs.getString("ROUTE_CHANNEL_ID"));
			order.setCpPrice(rs.getBigDecimal("CP_PRICE"));
			order.setNegoId(rs.getString("NEGO_ID"));
			order.setReferencePrice(rs.getBigDecimal("REFERENCE_PRICE"));
			id.setTradeId(rs.getString("TRADE_ID"));
			order.setOrderBindId(rs.getString("ORDER_BIND_ID"));
			order.setTqTradeId(rs.getString("TQ_TRADE_ID"));
			order.setStPriceId(rs.getBigDecimal("ST_PRICE_ID"));
			order.setLayerId(rs.getBigDecimal("LAYER_ID"));
			order.setPriceId(rs.getString("PRICE_ID"));
			order.setOcoOrderId(rs.getString("OCO_ORDER_ID"));
			order.setActivationType(rs.getBigDecimal("ACTIVATION_TYPE"));
			order.setChannelId(rs.getString("CHANNEL_ID"));
			order.setExpirationType(rs.getBigDecimal("EXPIRATION_TYPE"));
			order.setSide(rs.getBigDecimal("SIDE"));
			order.setExecutionType(rs.getBigDecimal("EXECUTION_TYPE"));
			order.setTradeType(rs.getBigDecimal("TRADE_TYPE"));
			order.setLosscutOrderFlag(rs.getBigDecimal("LOSSCUT_ORDER_FLAG"));
			order.setMarketAtClosingFlag(rs.getBigDecimal("MARKET_AT_CLOSING_FLAG"));
			order.setCancelRejectFlag(rs.getBigDecimal("CANCEL_REJECT_FLAG"));
			order.setOrderStatus(rs.getBigDecimal("ORDER_STATUS"));
			order.setOrderRoute(rs.getBigDecimal("ORDER_ROUTE"));
			order.setOrderType(rs.getBigDecimal("ORDER_TYPE"));
			order.setSlippage(rs.getBigDecimal("SLIPPAGE"));
			order.setForceRelationFlag(rs.getBigDecimal("FORCE_RELATION_FLAG"));
			order.setForceRelationId(rs.getString("FORCE_RELATION_ID"));
			order.setMemo(rs.getString("MEMO"));
			order.setCapRelationId(rs.getString("CAP_RELATION_ID"));
			order.setAgentStaffId(rs.getString("AGENT_STAFF_ID"));
			order.setInputStaffId(rs.getString("INPUT_STAFF_ID"));
			order.setUpdateStaffId(rs.getString("UPDATE_STAFF_ID"));
			order.setActiveFlag(rs.getBigDecimal("ACTIVE_FLAG"));
			order.setInputDate(rs.getTimestamp("INPUT_DATE"));
			order.setUpdateDate(rs.getTimestamp("UPDATE_DATE"));
			order.setCustExecutionDate(rs.getTimestamp("CUST_EXECUTION_DATE"));
			order.setCustExecutionType(rs.getBigDecimal("CUST_EXECUTION_TYPE"));
			order.setStoporderRetryFlag(rs.getBigDecimal("STOPORDER_RETRY_FLAG"));
			order.setId(id);
			rs.close();
			psmt.close();
		} catch (SQLException e) {
			m_log.error("[OrderDao.getOrderForJdbc] error!", e);
			throw e;
		}
		return order;
	}

	/**
	 * Inserts one JHF_ORDER_BIND row per element, all sent in one JdbcExecutor.execute call. An
	 * empty list builds no statements.
	 */
	public void createOrderBind(List<JhfOrderBind> odOrderBind) throws DaoException {
		List<String> sqlList = new ArrayList<String>();
		List<List> paramList = new ArrayList<List>();

		StringBuffer SQL = new StringBuffer(300);
		SQL.append("INSERT INTO JHF_ORDER_BIND(ORDER_BIND_ID,").append("ORDER_ID,TRADE_ID,ACTIVE_FLAG,INPUT_DATE,UPDATE_DATE) ")
				.append("VALUES(?,?,?,?,?,?)");

		// One timestamp is taken before the loop, so INPUT_DATE and UPDATE_DATE are identical
		// across every row of the call.
		Date currDate = new Date();
		Timestamp formatDate = DateHelper.getTimestamp(currDate);

		JhfOrderBind orderBind = null;
		JhfOrderBindId orderBindId = null;
		int size = odOrderBind.size();
		for (int i = 0; i < size; i++) {
			// The same SQL text is added once per row so that sqlList.get(i) lines up with
			// paramList.get(i).
			sqlList.add(SQL.toString());
			orderBind = (JhfOrderBind) odOrderBind.get(i);
			orderBindId = orderBind.getId();

			List<Object> list = new ArrayList<Object>();
			list.add(orderBindId.getOrderBindId());
			list.add(orderBindId.getOrderId());
			list.add(orderBindId.getTradeId());
			// ACTIVE_FLAG is filled from the ORDER_WORKING_ENUM value, not from BoolEnum.
			list.add(new BigDecimal(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
			list.add(formatDate);
			list.add(formatDate);
			paramList.add(list);
		}

		Connection conn = null;
		try {
			conn = JdbcConnectionPool.mainConnection();
			// Set explicitly because pooled connections may come back read-only and these are
			// inserts.
			conn.setReadOnly(false);
			m_log.info("bind order begin param is :" + sqlList + "||" + paramList);
			JdbcExecutor.execute(conn, sqlList, paramList);
		} catch (SQLException e) {
			m_log.error("[OrderDao.createOrderBind] error!", e);
			throw new DaoException(e);
		} finally {
			// A failure on close is only logged, so it cannot replace the DaoException raised from
			// the insert.
			if (null != conn) {
				try {
					conn.close();
				} catch (SQLException e) {
					m_log.error("[OrderDao.createOrderBind()] close connection error!", e);
				}
			}
		}
	}

	/**
	 * Moves a waiting, active dealer order to working and returns the updated bean. It returns
	 * null when the order's parent is not yet filled; in that case the row is left untouched.
	 */
	public JhfDealerOrder workingDlOrder(DlOrderInfo oOrderInfo) throws DaoException {
		try {

			StringBuffer HQL = new StringBuffer(200);
			HQL.append("").append(" FROM    JhfDealerOrder     Jhf   ").append(" WHERE   Jhf.orderId=?             ")
					.append(" AND     Jhf.orderStatus=?         ").append(" AND     Jhf.activeFlag=?          ");

			Session session = getSession();
			Query oQuery = session.createQuery(HQL.toString());
			oQuery.setString(0, oOrderInfo.getOrderId());
			oQuery.setBigDecimal(1, new BigDecimal(OrderStatusEnum.ORDER_WAITING_ENUM.getValue()));
			oQuery.setBigDecimal(2, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));

			List lstJhfOrder = oQuery.list();

			// Zero matches and duplicate matches are both rejected. The DaoException thrown here
			// is caught below and wrapped a second time.
			if ((lstJhfOrder == null) || (lstJhfOrder.size() != 1)) {
				log.error("finding JhfOrder " + oOrderInfo.getOrderId() + " Error");
				throw new DaoException("can not find JhfOrder object ");
			}

			JhfDealerOrder oJhfOrder1 = (JhfDealerOrder) lstJhfOrder.get(0);

			// For dealer orders the dependent types checked are THEN, OCO1 and OCO2. workingOrder
			// checks THEN, THEN_OCO1 and THEN_OCO2 instead.
			if ((oJhfOrder1.getOrderType().intValue() == OrderTypeEnum.ORDER_THEN_ENUM.getValue())
					|| (oJhfOrder1.getOrderType().intValue() == OrderTypeEnum.ORDER_OCO1_ENUM.getValue())
					|| (oJhfOrder1.getOrderType().intValue() == OrderTypeEnum.ORDER_OCO2_ENUM.getValue())) {
				JhfAliveOrder oFatherJhfOrder = getJhfOrder(oJhfOrder1.getParentOrderId());
				if ((oFatherJhfOrder.getOrderStatus().intValue() != OrderStatusEnum.ORDER_FILLED_ENUM.getValue())) {
					return null;
				} else {
					oJhfOrder1.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
					// The factory's result replaces oJhfOrder1, so the object updated and returned
					// is the one it produces.
					oJhfOrder1 = (JhfDealerOrder) DlOrderInfoFactory.getInstance().createBeanForEWP(oJhfOrder1);
					m_log.info("workingOrder 2/2 :" + oJhfOrder1.toString());
					getSession().update(oJhfOrder1);
					return oJhfOrder1;
				}
			} else {
				oJhfOrder1.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
				oJhfOrder1 = (JhfDealerOrder) DlOrderInfoFactory.getInstance().createBeanForEWP(oJhfOrder1);
				m_log.info("workingOrder 1/2:" + oJhfOrder1.toString());
				getSession().update(oJhfOrder1);
				return oJhfOrder1;
			}
		} catch (HibernateException e) {
			m_log.error("workingOrder failed", e);
			throw new DaoException(e);
		} catch (CoreException e) {
			m_log.error("workingOrder failed", e);
			throw new DaoException(e);
		} catch (DaoException e) {
			m_log.error("workingOrder failed", e);
			throw new DaoException(e);
		}
	}

	/**
	 * Moves a waiting, active customer order to working and returns it. THEN-type orders are
	 * activated only after their parent is filled. Otherwise the method falls through to return
	 * null and nothing is written.
	 */
	public JhfAliveOrder workingOrder(OrderInfo oOrderInfo) throws DaoException {
		try {

			StringBuffer HQL = new StringBuffer(200);
			HQL.append("").append(" FROM    JhfAliveOrder     Jhf   ").append(" WHERE   Jhf.id.orderId=?             ")
					.append(" AND     Jhf.orderStatus=?         ").append(" AND     Jhf.activeFlag=?          ");

			Session session = getSession();
			Query oQuery = session.createQuery(HQL.toString());
			oQuery.setString(0, oOrderInfo.getOrderId());
			oQuery.setBigDecimal(1, new BigDecimal(OrderStatusEnum.ORDER_WAITING_ENUM.getValue()));
			oQuery.setBigDecimal(2, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));

			List lstJhfOrder = oQuery.list();

			// Exactly one waiting, active row must match. Otherwise a DaoException is thrown,
			// which the catch below wraps again.
			if ((lstJhfOrder == null) || (lstJhfOrder.size() != 1)) {
				log.error("finding JhfOrder " + oOrderInfo.getOrderId() + " Error");
				throw new DaoException("can not find JhfOrder object ");
			}

			JhfAliveOrder oJhfOrder1 = (JhfAliveOrder) lstJhfOrder.get(0);

			// These order types depend on a parent order given by parentOrderId.
			if ((oJhfOrder1.getOrderType().intValue() == OrderTypeEnum.ORDER_THEN_ENUM.getValue())
					|| (oJhfOrder1.getOrderType().intValue() == OrderTypeEnum.ORDER_THEN_OCO1_ENUM.getValue())
					|| (oJhfOrder1.getOrderType().intValue() == OrderTypeEnum.ORDER_THEN_OCO2_ENUM.getValue())) {
				JhfAliveOrder oFatherJhfOrder = getJhfOrder(oJhfOrder1.getParentOrderId());
				// Parent filled: activate the child. The session update, the order data log and
				// the status history with reason ACTIVATE are run in that order.
				if ((oFatherJhfOrder.getOrderStatus().intValue() == OrderStatusEnum.ORDER_FILLED_ENUM.getValue())) {
					oJhfOrder1.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
					oJhfOrder1 = (JhfAliveOrder) OrderInfoFactory.getInstance().createBeanForEWP(oJhfOrder1);
					m_log.info("workingOrder 2/2 :" + oJhfOrder1.getId().getOrderId());

					getSession().update(oJhfOrder1);
					ORDER_LOGGER.write(oJhfOrder1);
					buildOrderStatusHistory(oJhfOrder1, ChangeReasonEnum.ORDER_REASON_ACTIVATE_ENUM.getValue());

					return oJhfOrder1;
				} else if ((oFatherJhfOrder.getOrderStatus().intValue() == OrderStatusEnum.ORDER_WORKING_ENUM.getValue())) {
					// parent still working: the child stays waiting
				} else {
					// Any parent status other than filled or working is only logged. The child
					// stays waiting and null is returned.
					m_log.info("father: orderId=" + oFatherJhfOrder.getId().getOrderId() + "orderStatus="
							+ oFatherJhfOrder.getOrderStatus());
				}
			} else {
				// Orders without a parent dependency are activated at once, with the same update,
				// log and history steps as above.
				oJhfOrder1.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
				oJhfOrder1 = (JhfAliveOrder) OrderInfoFactory.getInstance().createBeanForEWP(oJhfOrder1);
				m_log.info("workingOrder 1/2:" + oJhfOrder1.getId().getOrderId());

				getSession().update(oJhfOrder1);
				ORDER_LOGGER.write(oJhfOrder1);
				buildOrderStatusHistory(oJhfOrder1, ChangeReasonEnum.ORDER_REASON_ACTIVATE_ENUM.getValue());

				return oJhfOrder1;
			}
		} catch (HibernateException e) {
			m_log.error("workingOrder failed", e);
			throw new DaoException(e);
		} catch (CoreException e) {
			m_log.error("workingOrder failed", e);
			throw new DaoException(e);
		} catch (DaoException e) {
			m_log.error("workingOrder failed", e);
			throw new DaoException(e);
		}
		return null;
	}
}
