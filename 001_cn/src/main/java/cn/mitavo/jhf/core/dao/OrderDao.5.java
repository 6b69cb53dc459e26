package cn.mitavo.jhf.core.dao;

import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.contructor.OrderInfoFactory;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.ExecutionTypeEnum;
import cn.mitavo.jhf.core.bo.enums.ExpirationTypeEnum;
import cn.mitavo.jhf.core.bo.enums.ForceRelationFlagEnum;
import cn.mitavo.jhf.core.bo.enums.OrderStatusEnum;
import cn.mitavo.jhf.core.bo.enums.OrderTypeEnum;
import cn.mitavo.jhf.core.bo.enums.SideEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrder;
import cn.mitavo.jhf.core.dao.util.JdbcConnectionPool;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfo;
import cn.mitavo.jhf.core.util.DateFromToUtils;
import cn.mitavo.jhf.core.util.DateHelper;
import cn.mitavo.jhf.core.util.LogUtil;
import cn.mitavo.jhf.core.util.PropertiesLoader;

import java.io.FileNotFoundException;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import org.apache.commons.logging.Log;
import org.hibernate.Criteria;
import org.hibernate.Hibernate;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Property;
import org.hibernate.criterion.Restrictions;
import org.hibernate.type.Type;

/**
 * 订单Dao
 */
public class OrderDao extends BaseMainDao {
	
	/**
	 * Log组件
	 */
	private static Log m_log =LogUtil.getLog(OrderDao.class);
	
	
	/**
	 * 
	 * @return failedOrders
	 * @throws DaoException
	 */
	@SuppressWarnings("unchecked")
	public List<JhfAliveOrder> getOrdersForROS() throws DaoException{
        
        m_log.debug("OrderDao.getFailedOrders() is called >>>>");
       
        StringBuffer failedOrderHQL= new StringBuffer(600)
        .append("FROM cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrder")
        .append(" AS jao ")
        .append(" WHERE jao.orderStatus = :varOrderStatus ")
        .append(" AND \tjao.executionType IN (:varLimit,:varStop,:varLosscut) ")
        .append(" AND \tjao.activeFlag = :varActiveFlag ")
        .append(" AND   jao.updateDate < :varDate");
        
        m_log.debug("failedOrderHQL String is : " + failedOrderHQL.toString());
         
        Session session = getSession();
        List<JhfAliveOrder> rosOrderList=null;
        try {
			
			// Selects active limit, stop and loss-cut orders still in FILLING status whose
			// updateDate is before the cutoff built from ros.updateDate.validate. The properties
			// file is read on every call.
			rosOrderList = session.createQuery(failedOrderHQL.toString())
						    .setParameter("varOrderStatus", new BigDecimal(OrderStatusEnum.ORDER_FILLING_ENUM.getValue()))
						    .setParameter("varLimit", new BigDecimal(ExecutionTypeEnum.EXEC_LIMIT_ENUM.getValue()))
						    .setParameter("varStop", new BigDecimal(ExecutionTypeEnum.EXEC_STOP_ENUM.getValue()))
						    .setParameter("varLosscut", new BigDecimal(ExecutionTypeEnum.EXEC_LOSS_CUT_ENUM.getValue()))
						    .setParameter("varActiveFlag", new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()))
						    .setParameter("varDate", DateFromToUtils.getCurrentDateBeforeSeconds(Integer.parseInt(PropertiesLoader.getProperties("ros.properties").getProperty("ros.updateDate.validate"))))
						    .list();
		} catch (FileNotFoundException fe) {
			// A missing ros.properties file is wrapped rather than falling back to a default
			// cutoff.
			m_log.error("FileNotFoundproblem : ", fe);
			throw new DaoException(fe);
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
     * 独自的处理。根据订单ID，显示与订单相关的全部订单列表。（订单过来～OCO 为止〕 用于取得步骤2中详细信息等。
     * @param orderId
     * @return lstOrderBasic
     * @throws DaoException
     */
    @SuppressWarnings("unchecked")
	public List<OrderInfo> getCompositOrders(String orderId) throws DaoException {
    	m_log.debug("getCompositOrders(String orderId) Start ");
    	List<JhfAliveOrder> lstRows = null;
    	StringBuffer sHql=new StringBuffer(500);
    		sHql.append("FROM                          ")
    			.append("    JhfAliveOrder AS JHF           ")
    			.append("WHERE                         ")
    			.append("    (JHF.id.orderId = ?          ")
    			.append("OR                            ")
    			.append("    JHF.parentOrderId = ?     ")
    			.append("OR                            ")
    			.append("    JHF.ocoOrderId = ?)       ")
    			.append("AND                           ")
    			.append("    JHF.orderStatus <> ?  AND JHF.activeFlag = ?     ")
    			.append("ORDER BY                  ")
    			.append("    JHF.id.orderId               ");
    	m_log.debug("Edge OrderDal.getCompositOrders sHql = " + sHql.toString());
        Query query = getSession().createQuery(sHql.toString());
        // The same ID is bound to all three placeholders, matching the order itself, rows whose
        // parent is this order, and rows whose OCO partner is this order. Deleted and inactive
        // rows are excluded.
        query.setString(0, orderId);
        query.setString(1, orderId);
        query.setString(2, orderId);
        query.setBigDecimal(3, BigDecimal.valueOf(OrderStatusEnum.ORDER_DELETED_ENUM.getValue()));
        query.setBigDecimal(4, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
        // There is no try block here, so a HibernateException reaches the caller unwrapped rather
        // than as a DaoException.
        lstRows = (List<JhfAliveOrder>) query.list();
        if (null == lstRows || 0 == lstRows.size()) {
//			'没有订单，返回空列表
        	return new ArrayList<OrderInfo>();
        } else {
//			'具备以上
//			'下列，再取得相关订单
            for(int i=0;i<lstRows.size();i++){
                // The loop bound is re-read on each pass, so parent rows appended below are
                // visited too. The parent lookup runs only for rows whose ID equals the requested
                // order ID.
                JhfAliveOrder oJhfOrder = lstRows.get(i);
                if (null != oJhfOrder.getId().getOrderId() && oJhfOrder.getId().getOrderId().equals(orderId)) {
                	GetParentOrders getParentOrders = new GetParentOrders();
                    getParentOrders.exec(oJhfOrder.getParentOrderId());
                    
                    lstRows.addAll(getParentOrders.get());
                }
            }
            if (null == lstRows || 0 == lstRows.size()) {
//				'没有订单，返回空列表
                return new ArrayList<OrderInfo>();
            } else {
//				'考虑到被重复订单的登录。
                Map<String, OrderInfo> map = new TreeMap<String, OrderInfo>();

                // The TreeMap keeps the first row seen for each order ID. A row from the main
                // query therefore wins over the same order found among the parents. The result is
                // sorted by ID as strings, e.g. "10" before "9".
                Iterator iter = lstRows.iterator();
                while (iter.hasNext()) {
                	JhfAliveOrder oJhfOrder = (JhfAliveOrder) iter.next();

                	OrderInfo orderInfo = OrderInfoFactory.getInstance().
                			createInfo(oJhfOrder);
                    if (null == map.get(orderInfo.getOrderId())){
                        map.put(orderInfo.getOrderId(), orderInfo);
                    }
                }
                List<OrderInfo> orderInfos = new ArrayList<OrderInfo>(lstRows.size());
                Iterator iter1 = map.keySet().iterator();
                while (iter1.hasNext()) {
                	String sId = (String) iter1.next();

                	OrderInfo orderInfo = map.get(sId);
                    orderInfos.add(orderInfo);
                }
                return orderInfos;
            }
        }
    
	}

    /**
     * 取得用于 Ewp 的 Waiting Order
     * @param maxCount
     * @return lstJhfOrder
     */
    @SuppressWarnings("unchecked")
	public List<JhfAliveOrder> getWaitingOrdersForEwp(Integer maxCount){
        
//    '-----------------------------------------------------------
//    '模式0
//    '激活/现况值/处置/期限/激活时间
//    '-----------------------------------------------------------
        List<JhfAliveOrder> lstJhfOrder = null;
        // Selects active WAITING limit and stop orders with GTDH expiration whose activation date
        // is not after today's timestamp from DateHelper.
        StringBuffer HQL = new StringBuffer(200);
        HQL.append("");
        HQL.append(" FROM       JhfAliveOrder           AS        Jhf         ");
        HQL.append(" WHERE      Jhf.activeFlag=?                              ");
        HQL.append(" AND        Jhf.orderStatus=?                             ");
        HQL.append(" AND        Jhf.executionType       IN(?,?)               ");
        HQL.append(" AND        Jhf.expirationType=?                          ");
        HQL.append(" AND        Jhf.activationDate<=?                         ");
        // The explicit null branch is needed because in SQL a NOT IN test on a null column is
        // unknown, not true, so orders with no force relation flag would otherwise be dropped.
        HQL.append(" AND        (Jhf.forceRelationFlag not in (?,?)           ");
        HQL.append("             OR        Jhf.forceRelationFlag is null )    ");
        HQL.append(" ORDER BY   Jhf.orderDate                                 ");

        Session session = getSession();
        Query oQuery = session.createQuery(HQL.toString());
        // Positional indices must follow the order of the ? marks in the HQL; adding a condition
        // shifts every later index.
        oQuery.setBigDecimal(0, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
        oQuery.setBigDecimal(1, BigDecimal.valueOf(OrderStatusEnum.ORDER_WAITING_ENUM.getValue()));
        oQuery.setBigDecimal(2, BigDecimal.valueOf(ExecutionTypeEnum.EXEC_LIMIT_ENUM.getValue()));
        oQuery.setBigDecimal(3, BigDecimal.valueOf(ExecutionTypeEnum.EXEC_STOP_ENUM.getValue()));
        oQuery.setBigDecimal(4, BigDecimal.valueOf(ExpirationTypeEnum.ORDER_GTDH_ENUM.getValue()));
        oQuery.setTimestamp(5, DateHelper.getTodaysTimestamp());
        oQuery.setBigDecimal(6, BigDecimal.valueOf(ForceRelationFlagEnum.FLAG_ORIGINAL_ENUM.getValue()));
        oQuery.setBigDecimal(7, BigDecimal.valueOf(ForceRelationFlagEnum.FLAG_CANCELED_ENUM.getValue()));
        // A null maxCount means no limit. With a limit, the orders with the earliest orderDate are
        // returned first.
        if (null != maxCount) {
            oQuery.setMaxResults(maxCount);
        }
        lstJhfOrder = oQuery.list();
        return lstJhfOrder;
    }

    /**
     * 取得 Ewp 用 Working order
     * @param maxCount
     * @return lstJhfOrder
     */
    @SuppressWarnings("unchecked")
	public List<JhfAliveOrder> getWorkingOrdersForEwp(Integer maxCount) {
//    '-----------------------------------------------------------
//    '模式7
//    '激活/现况值/取消要求错误/Market at Closing/处置/期限/期限时间
//    '-----------------------------------------------------------
            
        List<JhfAliveOrder> lstJhfOrder = null;
        // Selects active WORKING limit and stop orders, other than GTC, whose expirationDate is
        // already before the current system time.
        StringBuffer HQL = new StringBuffer(200);
        HQL.append(" FROM       JhfAliveOrder                AS        Jhf    ");
        HQL.append(" WHERE      Jhf.activeFlag=?                              ");
        HQL.append(" AND        Jhf.orderStatus=?                             ");
        // These plain <> tests also exclude rows whose cancel reject or market-at-closing flag is
        // null, so only rows holding a non-null value other than yes pass.
        HQL.append(" AND        Jhf.cancelRejectFlag<>?                       ");
        HQL.append(" AND        Jhf.marketAtClosingFlag<>?                    ");
        HQL.append(" AND        Jhf.executionType            IN(?,?)          ");
        HQL.append(" AND        Jhf.expirationType<>?                         ");
        HQL.append(" AND        Jhf.expirationDate<?                          ");
        // As in the waiting query, orders with a null force relation flag are kept only through
        // this is-null branch.
        HQL.append(" AND        (Jhf.forceRelationFlag not in (?,?)           ");
        HQL.append("             OR        Jhf.forceRelationFlag is null )    ");
        HQL.append(" ORDER BY   Jhf.orderDate                                 ");

        Session session = getSession();
        Query oQuery = session.createQuery(HQL.toString());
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
        // A null maxCount means no limit; otherwise the oldest orders by orderDate are taken.
        if (null != maxCount) {
            oQuery.setMaxResults(maxCount);
        }
        lstJhfOrder = oQuery.list();
        return lstJhfOrder;
    }
    
    
    /**
     * 
     * @param jhfFxSpotRateInfo
     * @param custGroups
     * @param currentCustGroupNo
     * @return lstJhfOrders
     * @throws DaoException
     */
    @SuppressWarnings("unchecked")
    public List<Object[]> getWorkingOrdersForOpm(
                                FxSpotRateInfo jhfFxSpotRateInfo,
                                int custGroups,
                                int currentCustGroupNo) throws DaoException
    {
    	// One timestamp is taken so every date bound in the criteria compares against the same
    	// instant.
    	Timestamp formatDate = DateHelper.getSystemTimestamp();
        List<Object[]> lstJhfOrders = null;
        try {
            // Both date bounds are inclusive. A non-GTC order qualifies while activationDate <=
            // now <= expirationDate, and a GTC order needs only activationDate <= now.
            Criteria criteria = getSession().createCriteria(JhfAliveOrder.class);
            
            //order status criteria
            criteria.add(Restrictions.eq("orderStatus", 
                    BigDecimal.valueOf(OrderStatusEnum.ORDER_WORKING_ENUM.getValue())));
                    
            //active flag criteria
            criteria.add(Restrictions.eq("activeFlag",
                    BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue())));
                    
            //criteria for currency
            criteria.add(Restrictions.eq("currencyPair", jhfFxSpotRateInfo.getCurrencyPair()));
            
            //criteria for expiration
            criteria.add(Restrictions.or( 
                //GTC orders
                Restrictions.and(
                    Restrictions.eq("expirationType",
                        BigDecimal.valueOf(ExpirationTypeEnum.ORDER_GTC_ENUM.getValue())),
                    Restrictions.le("activationDate", formatDate)
                ),
                //not GTC orders
                Restrictions.and( 
                    Restrictions.ne("expirationType",
                        BigDecimal.valueOf(ExpirationTypeEnum.ORDER_GTC_ENUM.getValue())),
                    Restrictions.and(
                        Restrictions.le("activationDate", formatDate),
                        Restrictions.ge("expirationDate", formatDate)
                    )
                )));
    
            //criteria for execution
            criteria.add(Restrictions.or(
                //limit orders: 
                //buy orders: order price >= ask rate
                //sell orders: order price <= bid rate
                Restrictions.and(
                    Restrictions.eq("executionType",
                        BigDecimal.valueOf(ExecutionTypeEnum.EXEC_LIMIT_ENUM.getValue())),
                    Restrictions.or(
                        Restrictions.and(
                            Restrictions.eq("side", BigDecimal.valueOf(SideEnum.SIDE_BUY.getValue())),
                            Restrictions.ge("orderPrice", jhfFxSpotRateInfo.getAskRate())),
                        Restrictions.and(
                            Restrictions.eq("side", BigDecimal.valueOf(SideEnum.SIDE_SELL.getValue())),
                            Restrictions.le("orderPrice", jhfFxSpotRateInfo.getBidRate())))),
                //stop orders:
                //order need retry: always triggered
                //order not need retry: 
                //      buy orders: can be triggered if <order price> <= ask rate
                //      sell orders: can be triggered if <order price> >= bid rate
                Restrictions.and(
                    Restrictions.eq("executionType",
                        BigDecimal.valueOf(ExecutionTypeEnum.EXEC_STOP_ENUM.getValue())),
                    Restrictions.or(
                        Restrictions.or(
                            Restrictions.and(
                                Restrictions.eq("side", BigDecimal.valueOf(SideEnum.SIDE_BUY.getValue())),
                                Restrictions.le("orderPrice", jhfFxSpotRateInfo.getAskRate())),
                            Restrictions.and( 
                                Restrictions.eq("side", BigDecimal.valueOf(SideEnum.SIDE_SELL.getValue())),
                                Restrictions.ge("orderPrice", jhfFxSpotRateInfo.getBidRate()))),
                        Restrictions.eq("stoporderRetryFlag",
                                BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()))))));
                            
            //criteria to check order on customer group
            criteria.add(Restrictions.sqlRestriction(
                    "mod({alias}.CUSTOMER_ID,?)=?",
                    new BigDecimal[] {
                            BigDecimal.valueOf(custGroups),
                            BigDecimal.valueOf(currentCustGroupNo) 
                        },
                    new Type[] { Hibernate.BIG_DECIMAL, Hibernate.BIG_DECIMAL }
                    ));
            
            //attributes to select
            criteria.setProjection(Projections.projectionList()
                    .add(Property.forName("id.orderId"))
                    .add(Property.forName("id.tradeId"))
                    .add(Property.forName("executionType"))
                    .add(Property.forName("currencyPair"))
                    .add(Property.forName("side"))
                    .add(Property.forName("customerId"))
                    .add(Property.forName("orderAmount"))
                    .add(Property.forName("orderPrice"))
                    .add(Property.forName("orderType"))
                    .add(Property.forName("ocoOrderId"))
                    .add(Property.forName("revisionNumber"))
                    );
    
            // Each row is an Object[] in projection order: 0 orderId, 1 tradeId, 2 executionType,
            // 3 currencyPair, 4 side, 5 customerId, 6 orderAmount, 7 orderPrice, 8 orderType, 9
            // ocoOrderId, 10 revisionNumber. Only customers with mod(CUSTOMER_ID, custGroups)
            // equal to currentCustGroupNo are included. For example, 4 groups and group number 2
            // take customer IDs 2, 6, 10 and so on.
            lstJhfOrders = criteria.list();
        } catch (HibernateException e) {
            m_log.error("OrderDao.getWorkingOrdersForOpm error!", e);
            throw new DaoException(e);
        }catch (Exception e) {
            m_log.error("OrderDao.getWorkingOrdersForOpm error!", e);
            throw new DaoException(e);
        }
        return lstJhfOrders;
        
    }

    /**
     * 取得 Working order
     * @param sOrderId
     * @param bdBid
     * @param bdAsk
     * @return lstReturn
     * @throws DaoException
     */
    public List<JhfAliveOrder> getWorkingOrdersForDealer(
        String sOrderId, BigDecimal bdBid, BigDecimal bdAsk) throws DaoException {
        List<JhfAliveOrder> lstReturn = null;
        return lstReturn;
    }

    /**
     * 订单履行准备。
     * 将订单状态设置为执行中，OCO 关联订单设置为 OCO 取消。
	 * 更新失败时，对应元素返回false
	 *
     * @param orderInfoList
     * @param systemStaffId
     * @param askRate
     * @param bidRate
     * @return returnFlagArr
     * @throws DaoException
     */
    public boolean[] prepareFill(List<OrderInfo> orderInfoList, String systemStaffId, BigDecimal askRate,
            BigDecimal bidRate) throws DaoException {
    	Connection conn =null;
    	PreparedStatement psmt = null;
        StringBuffer SQL = new StringBuffer(200);
        OrderInfo orderInfo = null;
        // An empty list runs no update, commits an empty transaction and returns an empty array.
        int[] returnFlagArrTemp =new int[orderInfoList.size()];
        boolean[] returnFlagArr = null;
        
        // The WHERE clause on WORKING status and active flag makes each update conditional. An
        // order already moved out of WORKING elsewhere updates no row and is reported as false
        // instead of being set again.
        SQL.append(" UPDATE JHF_ALIVE_ORDER ")
		   .append(" SET  ORDER_STATUS = ? ,")
		   .append(" UPDATE_DATE = ?,REVISION_NUMBER = REVISION_NUMBER + 1 ,UPDATE_STAFF_ID=?,PRICE_ID=?,BOARD_RATE=?")
		   .append(" WHERE   ORDER_ID = ? ")
		   .append(" AND   ORDER_STATUS = ?  AND ACTIVE_FLAG = ?");          
        try {
            conn = JdbcConnectionPool.mainConnection();
            // All updates for the whole list share one transaction. Any SQLException rolls back
            // every order's change, and the caller gets a DaoException instead of a result array.
            conn.setAutoCommit(false);
            conn.setReadOnly(false);
            psmt = conn.prepareStatement(SQL.toString());
        	int size = orderInfoList.size();
        	for (int i = 0; i < size; i++) {
        		orderInfo = orderInfoList.get(i);
        		int iOrderType = orderInfo.getOrderType();
		        Timestamp currentTime=DateHelper.getSystemTimestamp();
		        
		        psmt.setTimestamp(2,currentTime);
		        psmt.setString(3, systemStaffId);
		        psmt.setString(4, orderInfo.getPriceId());
            
            	// For OCO2 and THEN_OCO2 this first update cancels the partner named by
            	// ocoOrderId, and the second update fills the order itself. For the other types
            	// the order is filled first, and an OCO1 or THEN_OCO1 partner is canceled second.
            	// The flag for an OCO2 order therefore reflects the partner cancel.
            	if (OrderTypeEnum.ORDER_OCO2_ENUM.getValue() == iOrderType
                        || OrderTypeEnum.ORDER_THEN_OCO2_ENUM.getValue() == iOrderType) {
            		psmt.setBigDecimal(1, BigDecimal.valueOf(
            				OrderStatusEnum.ORDER_OCO_CANCELED_ENUM.getValue()));
            		psmt.setString(6, orderInfo.getOcoOrderId());
            		psmt.setBigDecimal(5, null);
		        } else {
            		psmt.setBigDecimal(1, new BigDecimal(
            				OrderStatusEnum.ORDER_FILLING_ENUM.getValue()));
            		psmt.setString(6, orderInfo.getOrderId());
            		// A buy is stamped with the ask rate as board rate and a sell with the bid
            		// rate; a canceled partner gets a null board rate.
            		if(orderInfo.getSide() == SideEnum.SIDE_BUY.getValue()){
            			psmt.setBigDecimal(5, askRate);
            		}else{
            			psmt.setBigDecimal(5, bidRate); 
            		}
		        }
            
            	psmt.setBigDecimal(7,new BigDecimal(
            				OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
            	psmt.setBigDecimal(8,BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
		           
		        // Only this first update's count is reported to the caller. 0 means no row matched
		        // the ID, WORKING status and active flag, and -3 is the JDBC EXECUTE_FAILED value.
		        // The second update's count below is never checked.
		        returnFlagArrTemp[i]= psmt.executeUpdate();
		        if(0 == returnFlagArrTemp[i] || -3 == returnFlagArrTemp[i]){
		        	m_log.info("OrderId:"+orderInfo.getOrderId()+" Update Failed");
		        }
		        // Parameters are cleared between statements, so every placeholder from 1 to 8 must
		        // be set again before the next executeUpdate. JDBC indices here start at 1, unlike
		        // the Hibernate positional queries above, which start at 0.
		        psmt.clearParameters();
	            // 根据相关联订单类型，更新 OCO 的另一方订单
	            if (OrderTypeEnum.ORDER_OCO1_ENUM.getValue() == iOrderType ||
	            		OrderTypeEnum.ORDER_OCO2_ENUM.getValue() == iOrderType ||
	            		OrderTypeEnum.ORDER_THEN_OCO1_ENUM.getValue() == iOrderType ||
	            		OrderTypeEnum.ORDER_THEN_OCO2_ENUM.getValue() == iOrderType) {
			        if (OrderTypeEnum.ORDER_OCO2_ENUM.getValue() == iOrderType ||
			            OrderTypeEnum.ORDER_THEN_OCO2_ENUM.getValue() == iOrderType) {
			            psmt.setBigDecimal(1, BigDecimal.valueOf(
			            		OrderStatusEnum.ORDER_FILLING_ENUM.getValue()));
			            psmt.setString(6, orderInfo.getOrderId());
			            if(orderInfo.getSide() == SideEnum.SIDE_BUY.getValue()){
			            	psmt.setBigDecimal(5, askRate);
			            }else{
			            	psmt.setBigDecimal(5, bidRate); 
			            }
			        } else {
			            psmt.setBigDecimal(1, BigDecimal.valueOf(
			            		OrderStatusEnum.ORDER_OCO_CANCELED_ENUM.getValue()));
			            psmt.setString(6, orderInfo.getOcoOrderId());
			            psmt.setBigDecimal(5, null);
			        }
	            
			        psmt.setTimestamp(2, DateHelper.getTodaysTimestamp());
			        psmt.setString(3, systemStaffId);
			        psmt.setString(4, orderInfo.getPriceId());
			        psmt.setBigDecimal(7, BigDecimal.valueOf(
			        		OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
			        psmt.setBigDecimal(8, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
			    	            
			        psmt.executeUpdate();
			       		           
			        psmt.clearParameters();
	            }
        }
        conn.commit();
        }catch(SQLException e){
        	if(null != conn){
	        	try {
					// A failed rollback is only logged; the original SQLException is still the one
					// wrapped and thrown.
					conn.rollback();
				} catch (SQLException e1) {
					m_log.error("[OrderDao.prepareFill()] close jdbc connection e r r!", e1);
				}
        	}
        	m_log.error("[OrderDao.prepareFill() e r r!", e);
			throw new DaoException( e);
        }finally {
        	try{
        		if(null != psmt){
                	psmt.close();
                	psmt = null;
                }
                
                if(null != conn){
                    conn.close();
                    conn = null;
                }
        	}catch(SQLException e){
        		m_log.error("[OrderDao.prepareFill()] close jdbc connection e r r!", e);
        	}
        }
        // Element i of the result matches element i of orderInfoList.
        returnFlagArr = new boolean[returnFlagArrTemp.length];
        int size = returnFlagArrTemp.length;
        for (int i = 0; i < size; i++) {
	        if(0 == returnFlagArrTemp[i] || -3 == returnFlagArrTemp[i]){
	        	returnFlagArr[i] = false;
	        } else{
	        	returnFlagArr[i] = true; 
	        }
        }
        return returnFlagArr;
    }
    
}
