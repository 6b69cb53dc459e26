package cn.mitavo.jhf.trader.myewp.mycore;
import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.ExecutionTypeEnum;
import cn.mitavo.jhf.core.bo.enums.ExpirationTypeEnum;
import cn.mitavo.jhf.core.bo.enums.ForceRelationFlagEnum;
import cn.mitavo.jhf.core.bo.enums.OrderStatusEnum;
import cn.mitavo.jhf.core.bo.enums.OrderTypeEnum;
import cn.mitavo.jhf.core.bo.enums.SideEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.dao.BaseMainDao;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrder;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrderId;
import cn.mitavo.jhf.core.dao.util.JdbcConnectionPool;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfo;
import cn.mitavo.jhf.core.util.DateHelper;
import cn.mitavo.jhf.core.util.LogUtil;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;
import org.apache.commons.logging.Log;
import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;

/**
 * Reads alive orders through the Hibernate session and moves orders to FILLING through a direct
 * JDBC connection with its own transaction.
 */
public class OrderDao extends BaseMainDao {
	private static Log m_log = LogUtil.getLog(OrderDao.class);

	/**
	 * get working order for ewp
	 * 
	 * @return List<JhfAliveOrder>
	 */
	public List<JhfAliveOrder> getWorkingOrdersForEwp(Integer maxCount) {
		List<JhfAliveOrder> lstJhfOrder = null;

		StringBuffer HQL = new StringBuffer(200);
		// Matches active, WORKING limit or stop orders that are not GTC, not cancel-rejected and
		// not market-at-closing, and whose expiration date is already before now. They are
		// returned oldest order date first.
		HQL.append(" FROM       JhfAliveOrder                AS        Jhf    ");
		HQL.append(" WHERE      Jhf.activeFlag=?                              ");
		HQL.append(" AND        Jhf.orderStatus=?                             ");
		HQL.append(" AND        Jhf.cancelRejectFlag<>?                       ");
		HQL.append(" AND        Jhf.marketAtClosingFlag<>?                    ");
		HQL.append(" AND        Jhf.executionType            IN(?,?)          ");
		HQL.append(" AND        Jhf.expirationType<>?                         ");
		HQL.append(" AND        Jhf.expirationDate<?                          ");
		// NOT IN is never true for a NULL column, so orders with no force relation flag have to be
		// matched explicitly.
		HQL.append(" AND        (Jhf.forceRelationFlag not in (?,?)           ");
		HQL.append("             OR        Jhf.forceRelationFlag is null )    ");
		HQL.append(" ORDER BY   Jhf.orderDate                                 ");

		Session session = this.getSession();
		Query oQuery = session.createQuery(HQL.toString());
		// The positional indexes 0 to 9 must follow the order of the ? marks in the HQL above.
		// Inserting a condition means renumbering every later parameter.
		oQuery.setBigDecimal(0, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
		oQuery.setBigDecimal(1, BigDecimal.valueOf(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
		oQuery.setBigDecimal(2, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));				
		oQuery.setBigDecimal(3, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));			
		oQuery.setBigDecimal(4, BigDecimal.valueOf(ExecutionTypeEnum.EXEC_LIMIT_ENUM.getValue()));		
		oQuery.setBigDecimal(5, BigDecimal.valueOf(ExecutionTypeEnum.EXEC_STOP_ENUM.getValue()));		
		oQuery.setBigDecimal(6, BigDecimal.valueOf(ExpirationTypeEnum.ORDER_GTC_ENUM.getValue()));		
		oQuery.setTimestamp(7, DateHelper.getSystemTimestamp());		
		oQuery.setBigDecimal(8, BigDecimal.valueOf(ForceRelationFlagEnum.FLAG_ORIGINAL_ENUM.getValue()));		
		oQuery.setBigDecimal(9, BigDecimal.valueOf(ForceRelationFlagEnum.FLAG_CANCELED_ENUM.getValue()));		
		
		// A null maxCount leaves the result unbounded.
		if (maxCount != null) {
			oQuery.setMaxResults(maxCount);
		}

		lstJhfOrder = oQuery.list();
		return lstJhfOrder;
	}

	/**
	 * get working order for OPM;
	 * 
	 * @return List<JhfAliveOrder>
	 * @throws DaoException
	 */
	public List<JhfAliveOrder> getWorkingOrdersForOpm(FxSpotRateInfo jhfFxSpotRateInfo)throws DaoException {
		// One timestamp is taken for the call, so every activation and expiration comparison below
		// uses the same instant.
		Timestamp formatDate = DateHelper.getSystemTimestamp();
		List<JhfAliveOrder> lstJhfOrders = null;
		long begin = System.currentTimeMillis();
		try {
			Criteria criteria = this.getSession()
					.createCriteria(JhfAliveOrder.class);
			criteria.add(Restrictions.eq("orderStatus", BigDecimal
					.valueOf(OrderStatusEnum.ORDER_WORKING_ENUM.getValue())));
			criteria.add(Restrictions.eq("activeFlag", BigDecimal
					.valueOf(BoolEnum.BOOL_YES_ENUM.getValue())));
			// The rate info must be non-null. A NullPointerException here is caught below and
			// rethrown as DaoException.
			criteria.add(Restrictions.eq("currencyPair", jhfFxSpotRateInfo
					.getCurrencyPair()));
			// (expiration type GTC and activation date <= now) or
			// (expiration type not GTC and activation date <= now
			// and expiration date >= now)
			criteria.add(Restrictions.or(Restrictions.and(Restrictions.eq(
					"expirationType", BigDecimal
							.valueOf(ExpirationTypeEnum.ORDER_GTC_ENUM
									.getValue())), Restrictions.le(
					"activationDate", formatDate)), Restrictions.and(
					Restrictions.ne("expirationType", BigDecimal
							.valueOf(ExpirationTypeEnum.ORDER_GTC_ENUM
									.getValue())), Restrictions.and(
							Restrictions.le("activationDate", formatDate),
							Restrictions.ge("expirationDate", formatDate)))));
			// limit: buy when order_price >= ask_rate, sell when order_price <= bid_rate.
			// stop: buy when order_price <= ask_rate, sell when order_price >= bid_rate,
			// or the stop order retry flag is set.
			criteria.add(Restrictions.or(Restrictions.and(Restrictions.eq(
					"executionType", BigDecimal
							.valueOf(ExecutionTypeEnum.EXEC_LIMIT_ENUM
									.getValue())), Restrictions.or(Restrictions
					.and(Restrictions.eq("side", BigDecimal.valueOf(SideEnum.SIDE_BUY
							.getValue())), Restrictions.ge("orderPrice",
							jhfFxSpotRateInfo.getAskRate())), Restrictions.and(Restrictions
							.eq("side", BigDecimal.valueOf(SideEnum.SIDE_SELL
									.getValue())), Restrictions.le("orderPrice",
							jhfFxSpotRateInfo.getBidRate())))),Restrictions.and(Restrictions.eq(
					"executionType", BigDecimal
							.valueOf(ExecutionTypeEnum.EXEC_STOP_ENUM
									.getValue())), Restrictions.or(Restrictions.or(Restrictions
					.and(Restrictions.eq("side", BigDecimal.valueOf(SideEnum.SIDE_BUY
							.getValue())), Restrictions.le("orderPrice",
							jhfFxSpotRateInfo.getAskRate())), Restrictions.and(Restrictions
							.eq("side", BigDecimal.valueOf(SideEnum.SIDE_SELL
									.getValue())), Restrictions.ge("orderPrice",
							jhfFxSpotRateInfo.getBidRate()))),Restrictions.eq("stoporderRetryFlag", BigDecimal
							.valueOf(BoolEnum.BOOL_YES_ENUM
									.getValue()))))));
			lstJhfOrders = criteria.list();
			m_log
					.info("getWorkingOrdersForOpm end.list size is :"
							+ lstJhfOrders.size() + "| time used :"
							+ (System.currentTimeMillis() - begin) + " ms |"
							+ Thread.currentThread().getName());
			return lstJhfOrders;
		} catch (HibernateException e) {
			m_log.error("OrderDao.getWorkingOrdersForOpm error!", e);
			throw new DaoException(e);
		} catch (Exception e) {
			m_log.error("OrderDao.getWorkingOrdersForOpm error!", e);
			throw new DaoException(e);
		}
	}

	public List<JhfAliveOrder> getWorkingOrdersForDealer(String sOrderId,
			BigDecimal bdBid, BigDecimal bdAsk) throws DaoException {
		List<JhfAliveOrder> lstReturn = null;
		return lstReturn;
	}

	/**
	 * 成交处理
	 * 
	 * @param orderInfoList
	 * @param systemStaffId
	 * @return for each order, whether its status was updated
	 */
	public boolean[] prepareFill(List<OrderInfo> orderInfoList,
			String systemStaffId) throws DaoException {
		Connection conn = null;
		PreparedStatement psmt = null;
		PreparedStatement hisPsmt = null;
		StringBuffer SQL = new StringBuffer(200);
		OrderInfo orderInfo = null;
		// Sized from the list before any work, so there is one result slot per order, including
		// orders whose update matches nothing.
		int[] returnFlagArrTemp = new int[orderInfoList.size()];
		boolean[] returnFlagArr = null;
		SQL.append(
				" UPDATE JHF_ALIVE_ORDER ").append(
				" SET  ORDER_STATUS = ? ,").append(
				" UPDATE_DATE = ?,REVISION_NUMBER = REVISION_NUMBER + 1 ,UPDATE_STAFF_ID=?,PRICE_ID=?").append(
				" WHERE   ORDER_ID = ? ").append(
				" AND   ORDER_STATUS = ?  AND ACTIVE_FLAG = ?");
		StringBuffer sql = new StringBuffer(500);
        sql.append("INSERT INTO JHF_ORDER_STATUS_HISTORY(");
        sql.append(" ORDER_ID,");
        sql.append(" REVISION_NUMBER,");
        sql.append(" ORDER_ROUTE,");
        sql.append(" ORDER_STATUS,");
        sql.append(" CANCEL_REJECT_FLAG,");
        sql.append(" MARKET_AT_CLOSING_FLAG,");
        sql.append(" LOSSCUT_ORDER_FLAG,");
        sql.append(" TRADE_TYPE,");
        sql.append(" EXECUTION_TYPE,");
        sql.append(" CHANGE_REASON,");
        sql.append(" SIDE,");
        sql.append(" EXPIRATION_TYPE,");
        sql.append(" ACTIVATION_TYPE,");
        sql.append(" OCO_ORDER_ID,");
        sql.append(" PRICE_ID,");
        sql.append(" LAYER_ID,");
        sql.append(" ST_PRICE_ID,");
        sql.append(" TQ_TRADE_ID,");
        sql.append(" ORDER_BIND_ID,");
        sql.append(" TRADE_ID,");
        sql.append(" REFERENCE_PRICE,");
        sql.append(" NEGO_ID,");
        sql.append(" ROUTE_CHANNEL_ID,");
        sql.append(" PARENT_ORDER_ID,");
        sql.append(" CUSTOMER_ID,");
        sql.append(" CURRENCY_PAIR,");
        sql.append(" TRADE_PRICE,");
        sql.append(" CP_PRICE,");
        sql.append("  SETTLE_CONTRACT_ID,");
        sql.append(" BOARD_RATE,");
        sql.append(" TRAILING_STEP,");
        sql.append(" PRODUCT_ID,");
        sql.append(" CHANNEL_ID,");
        sql.append(" TOP_ORDER_ID,");
        sql.append(" EXECUTION_PRICE,");
        sql.append(" ORDER_DATE,");
        sql.append(" ORDER_AMOUNT,");
        sql.append(" EXPIRATION_DATE,");
        sql.append(" ORDER_PRICE,");
        sql.append(" ORDER_DATETIME,");
        sql.append(" ORDER_TIME,");
        sql.append(" ACTIVATION_DATE,");
        sql.append(" SLIPPAGE,");
        sql.append(" FORCE_RELATION_FLAG,");
        sql.append(" FORCE_RELATION_ID,");
        sql.append(" MEMO,");
        sql.append(" CAP_RELATION_ID,");
        sql.append(" AGENT_STAFF_ID,");
        sql.append(" UPDATE_STAFF_ID,");
        sql.append(" INPUT_STAFF_ID,");
        sql.append(" ACTIVE_FLAG,");
        sql.append(" ORDER_TYPE,");
        sql.append(" INPUT_DATE,");
        sql.append(" UPDATE_DATE,CUST_EXECUTION_TYPE,CUST_EXECUTION_DATE,STOPORDER_RETRY_FLAG) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,");
        sql.append("?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		try {
			conn = JdbcConnectionPool.mainConnection();
			// With auto-commit off, every status update and history insert for the whole list
			// commits together at the end, or is rolled back together on an SQLException.
			conn.setAutoCommit(false);
			conn.setReadOnly(false);
			psmt = conn.prepareStatement(SQL.toString());
			hisPsmt = conn.prepareStatement(sql.toString());
			int size = orderInfoList.size();
			for (int i = 0; i < size; i++) {
				orderInfo = orderInfoList.get(i);
				int iOrderType = orderInfo.getOrderType();
				// set main order status
				psmt.setBigDecimal(1, new BigDecimal(
						OrderStatusEnum.ORDER_FILLING_ENUM.getValue()));
				// The same timestamp goes into UPDATE_DATE and into the history row, so the two
				// stay equal.
				Timestamp currentTime=DateHelper.getSystemTimestamp();
				psmt.setTimestamp(2,currentTime);
				psmt.setString(3, systemStaffId);
				psmt.setString(4, orderInfo.getPriceId());
				psmt.setString(5, orderInfo.getOrderId());
				psmt.setBigDecimal(6, new BigDecimal(
						OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
				psmt.setBigDecimal(7, BigDecimal.valueOf((BoolEnum.BOOL_YES_ENUM.getValue())));
				m_log
						.info("begin update order status,orderId="
								+ orderInfo.getOrderId());
				// The WHERE clause only matches a row still WORKING and active, so only one caller
				// can move an order to FILLING. If the status has already changed, the count is 0,
				// no history row is written and this order's flag comes back false.
				returnFlagArrTemp[i] = psmt.executeUpdate();
				m_log
						.info("update order status end,orderId="
								+ orderInfo.getOrderId());
				// The same statement is reused for the OCO update and the next order, and all
				// seven parameters are set again each time.
				psmt.clearParameters();
				// -3 is Statement.EXECUTE_FAILED
				if(0!=returnFlagArrTemp[i]&&-3!=returnFlagArrTemp[i] ){
					JhfAliveOrder hisOrder=coverOrderInfo(orderInfoList.get(i),currentTime,OrderStatusEnum.ORDER_FILLING_ENUM.getValue(),systemStaffId);
					buildOrderStatusHistory(hisPsmt, hisOrder);
				}

				// set oco order status
				if (OrderTypeEnum.ORDER_OCO1_ENUM.getValue() == iOrderType
						|| OrderTypeEnum.ORDER_OCO2_ENUM.getValue() == iOrderType
						|| OrderTypeEnum.ORDER_THEN_OCO1_ENUM.getValue() == iOrderType
						|| OrderTypeEnum.ORDER_THEN_OCO2_ENUM.getValue() == iOrderType) {
					psmt.setBigDecimal(1, BigDecimal
							.valueOf(OrderStatusEnum.ORDER_OCO_CANCELED_ENUM
									.getValue()));
					psmt.setTimestamp(2, DateHelper.getTodaysTimestamp());
					psmt.setString(3, systemStaffId);
					psmt.setString(4, orderInfo.getPriceId());
					psmt.setString(5, orderInfo.getOcoOrderId());
					psmt.setBigDecimal(6, BigDecimal.valueOf(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
					psmt.setBigDecimal(7, BigDecimal.valueOf((BoolEnum.BOOL_YES_ENUM.getValue())));
					m_log.info("begin update order status,orderId="+ orderInfo.getOcoOrderId());
					int tmpFlag=psmt.executeUpdate();
					m_log.info("update order status end,orderId="+ orderInfo.getOcoOrderId());
					psmt.clearParameters();
					if(0!=tmpFlag&&-3!=tmpFlag ){
						// The connection is passed in so the read runs inside this uncommitted
						// transaction, and the history row reflects the OCO_CANCELED status just
						// written.
						JhfAliveOrder ocoHisOrder = getOrderForJdbc(conn,
								orderInfo.getOcoOrderId());
						buildOrderStatusHistory(hisPsmt, ocoHisOrder);
					}
				}
			}
			conn.commit();
		} catch (SQLException e) {
			if (null != conn) {
				try {
					conn.rollback();
				} catch (SQLException e1) {
					m_log.error(
							"[OrderDao.prepareFill()] close jdbc connection error!",
							e);
				}
			}
			m_log.error("[OrderDao.prepareFill() error!", e);
			// On failure no flags are returned. The caller gets a DaoException after the rollback.
			throw new DaoException(e);
		} finally {
			try {
				if (null != psmt) {
					psmt.close();
					psmt = null;
				}
				if (null != hisPsmt) {
					hisPsmt.close();
					hisPsmt = null;
				}
				if (null != conn) {
					conn.close();
					conn = null;
				}
			} catch (SQLException e) {
				m_log.error(
						"[OrderDao.prepareFill()] close jdbc connection error!",
						e);
			}
		}
		returnFlagArr = new boolean[returnFlagArrTemp.length];
		for(int i=0,size=returnFlagArrTemp.length;i<size;i++){
			// A positive count means the order moved to FILLING. 0 (no row matched) and -3
			// (EXECUTE_FAILED) both give false. Index i matches the position in orderInfoList, and
			// an empty list gives an empty array.
			if(0!=returnFlagArrTemp[i]&&-3!=returnFlagArrTemp[i] ){
				returnFlagArr[i]=true;
			}else{
				returnFlagArr[i]=false;
			}
		}
		return returnFlagArr;
	}

	/**
	 * Builds an order for the status history from the order info.
	 * 
	 * @param info
	 * @param currentTime
	 * @param orderStatus
	 * @param systemStaffId
	 * @return the order
	 */
	private JhfAliveOrder coverOrderInfo(OrderInfo info,Timestamp currentTime,int orderStatus,String systemStaffId){
		JhfAliveOrder order =new JhfAliveOrder();
		JhfAliveOrderId id=new JhfAliveOrderId();
		id.setOrderId(info.getOrderId());
		// A date string in the form "yyyy/MM/dd HH:mm" becomes "yyyy-MM-dd HH:mm:00" before
		// parsing. A null string is passed to the parser as null.
		order.setActivationDate(DateHelper.parseYmdHms(info.getDateFrom() == null ? null : info.getDateFrom().replaceAll("/", "-").concat(":00")));
		order.setOrderTime(info.getOrderTime());
		order.setOrderDatetime(info.getOrderDatetime());
		// Records the info's revision plus one. This equals the row's new REVISION_NUMBER only
		// when the info was read at the revision the row held before the update.
		order.setRevisionNumber(BigDecimal.valueOf(info.getRevisionNumber() + 1));
		order.setOrderPrice(info.getOrderPrice());
		order.setExpirationDate(DateHelper.parseYmdHms(info.getDateTo() == null ? null : info.getDateTo().replaceAll("/", "-").concat(":00")));
		order.setOrderAmount(info.getOrderAmount());	
		order.setOrderDate(info.getOrderDate());
		order.setExecutionPrice(info.getExecutionPrice());
		order.setTopOrderId(info.getTopOrderId());
		order.setProductId(info.getProductId());		
		order.setTrailingStep(info.getTrailingStep());
		order.setBoardRate(info.getBoardRate());
		order.setSettleContractId(info.getContractId());
		order.setTradePrice(info.getTradePrice());
		order.setCurrencyPair(info.getCurrencyPair());
		order.setCustomerId(info.getCustomerId());
		order.setParentOrderId(info.getParentOrderId());
		order.setRouteChannelId(info.getRouteChannelId());
		order.setCpPrice(info.getCpPrice());
		order.setNegoId(info.getNegoId());
		order.setReferencePrice(info.getReferencePrice());
		// The trade id is part of the composite key together with the order id.
		id.setTradeId(info.getTradeID());
		order.setOrderBindId(info.getOrderBindId());
		order.setTqTradeId(info.getTqTradeId());
		order.setStPriceId(info.getStPriceId());
		order.setLayerId(BigDecimal.valueOf(info.getLayerId()));
		order.setPriceId(info.getPriceId());
		order.setOcoOrderId(info.getOcoOrderId());
		order.setActivationType(BigDecimal.valueOf(info.getActivationType()));
		order.setChannelId(info.getChannelId());		
		order.setExecutionType(BigDecimal.valueOf((info.getExecutionType())));
		order.setSide(BigDecimal.valueOf(info.getSide()));
		order.setTradeType(BigDecimal.valueOf(info.getTradeType()));
		order.setLosscutOrderFlag(BigDecimal.valueOf(info.getLosscutOrderFlag()));
		order.setMarketAtClosingFlag(BigDecimal.valueOf(info.getMarketAtClosingFlag()));
		order.setCancelRejectFlag(BigDecimal.valueOf(info.getCancelRejectFlag()));		
		// The status comes from the caller rather than from the info, because the info still holds
		// the status from before the update.
		order.setOrderStatus(BigDecimal.valueOf(orderStatus));
		order.setOrderRoute(BigDecimal.valueOf(info.getOrderRoute()));
		order.setOrderType(BigDecimal.valueOf(info.getOrderType()));
		order.setSlippage(info.getSlippage());
		order.setForceRelationFlag(info.getForceRelationFlag());
		order.setForceRelationId(info.getForceRelationId());
		order.setMemo(info.getMemo());
		order.setCapRelationId(info.getCapRelationId());
		order.setAgentStaffId(info.getAgentStaffId());
		order.setInputStaffId(info.getInputStaffId());
		order.setUpdateStaffId(systemStaffId);
		order.setActiveFlag(BigDecimal.valueOf(info.getActiveFlag()));
		// The input date is taken from the order datetime, not from the current time.
		order.setInputDate(info.getOrderDatetime());
		order.setUpdateDate(currentTime);
		order.setCustExecutionDate(DateHelper.parseYmdHms(info.getCustExecutionDate() == null ? null : info.getCustExecutionDate().replaceAll("/", "-").concat(":00")));
		order.setCustExecutionType(info.getCustExecutionType());
		order.setExpirationType(BigDecimal.valueOf(info.getExpirationType()));
		order.setId(id);
		order.setStoporderRetryFlag(info.getStopOrderRetryFlag());
		return order;
	}
}
