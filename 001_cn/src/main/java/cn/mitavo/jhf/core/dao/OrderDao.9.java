package cn.mitavo.jhf.core.dao;

import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.ChangeReasonEnum;
import cn.mitavo.jhf.core.bo.enums.ExecutionTypeEnum;
import cn.mitavo.jhf.core.bo.enums.ExpirationTypeEnum;
import cn.mitavo.jhf.core.bo.enums.OrderStatusEnum;
import cn.mitavo.jhf.core.bo.enums.SideEnum;
import cn.mitavo.jhf.core.bo.enums.TradeTypeEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrder;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrderId;
import cn.mitavo.jhf.core.dao.bean.main.JhfAllOrder;
import cn.mitavo.jhf.core.dao.exception.DatabaseException;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfo;
import cn.mitavo.jhf.core.service.ServiceFactory;
import cn.mitavo.jhf.core.service.exception.CoreException;
import cn.mitavo.jhf.core.util.DateHelper;
import cn.mitavo.jhf.core.util.LogUtil;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import org.apache.commons.logging.Log;
import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;

/**
 * Data access for live orders: lookup, update and queries.
 */
@SuppressWarnings("unchecked")
public class OrderDao extends BaseMainDao
{
    private static Log m_log = LogUtil.getLog(OrderDao.class);

    /**
     * 变更订单
     * @param order 订单信息
     * @throws DaoException
     */
    @SuppressWarnings("deprecation")
    public JhfAliveOrder changeOrder(OrderInfo order) throws DaoException
    {
        m_log.debug("changeOrder(OrderInfo order) Start ");

        List rows = null;
        try
        {

            if(order != null)
            {
                m_log.warn("====== modifyOrder ====== customerId:"+order.getCustomerId()+ "   orderId:"+order.getOrderId());
            }

            // Only active, not cancel-rejected orders with a status up to working are eligible for
            // change.
            String where = "WHERE   JHF.id.orderId = ? and JHF.cancelRejectFlag = ? and JHF.orderStatus <= ? and JHF.activeFlag = ? ";

            //find record
            Session sess = this.getSession();
            StringBuffer strHQL = new StringBuffer("").append("FROM                            ")
                    .append("    JhfAliveOrder   as JHF             ").append(where).append(" ");

            m_log.debug("Edge OrderDal.changeOrder strHQL = " + strHQL.toString());
            Query qryOrder = sess.createQuery(strHQL.toString());
            qryOrder.setString(0, order.getOrderId());
            qryOrder.setInteger(1, (new Integer(BoolEnum.BOOL_NO_ENUM.getValue())).intValue());
            qryOrder.setInteger(2, (new Integer(OrderStatusEnum.ORDER_WORKING_ENUM.getValue())).intValue());
            qryOrder.setBigDecimal(3, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));

            rows = qryOrder.list();

            // Exactly one live row must match. Both zero and several rows fail, and this
            // DaoException is rewrapped by the catch (Exception) handler below.
            if(rows.size() != 1)
            {
                log.error("not found, orderID:"+order.getOrderId());
                throw new DaoException("FIND_COUNT_ERROR");
            }

            JhfAliveOrder bean = (JhfAliveOrder) rows.get(0);

            //动态生成值
            Timestamp timeStamp = DateHelper.getTodaysTimestamp();
            String systemStaffId = ServiceFactory.getCoreService().getSystemStaffId();

            // This bulk update bypasses the loaded entity. The bean returned at the end still
            // holds the values read before the update, including the old revision number. Its
            // WHERE clause only matches status 0 or 1, so a row that left that range after the
            // select is not touched.
            String hqlUpdate = "UPDATE  JhfAliveOrder    SET " + " updateDate =:updateDate " + " ," + "id.orderId =:orderId "
                    + " ," + "id.tradeId =:tradeId " + " ," + "revisionNumber =:revisionNumber " + " ," + "productId =:productId "
                    + " ," + "executionType =:executionType " + " ," + "orderType =:orderType " + " ," + "tradeType =:tradeType "
                    + " ," + "custExecutionType =:custExecutionType " + " ," + "custExecutionDate =:custExecutionDate " + " ,"
                    + "side =:side " + " ," + "orderAmount =:orderAmount " + " ," + "orderPrice =:orderPrice " + " ," 
                    + "orderStatus =:orderStatus "+ " ," + "activationDate =:activationDate " + " ,"+ "marketAtClosingFlag =:marketAtClosingFlag "+ " ,"
                    + "expirationType =:expirationType " + " ,"+ "activationType =:activationType "+ " ,"+ "expirationDate =:expirationDate "
                    + " ,"+ "negoId =:negoId "+ " ,"+ "stPriceId =:stPriceId "+ " ,"+ "tqTradeId =:tqTradeId "+ " ,"+ "priceId =:priceId "
                    + " ," + "agentStaffId =:agentStaffId " + " ," + "inputStaffId =:inputStaffId " + " ," + "updateStaffId =:updateStaffId "
                    + " ," + "orderRoute =:orderRoute " + " ," + "settleContractId =:settleContractId "+ " ," + "slippage =:slippage "
                    + " ," + "boardRate =:boardRate "+ " ," + "changeReason =:changeReason "
                    + " WHERE "
                    + " order_id= :whereOrderId   AND "
                    + " cancel_reject_flag=:whereCancelRejectFlag   AND " 
                    + " order_status in ( 0,1)   AND " 
                    + " active_Flag =:whereActiveFlag";

            Query query4 = sess.createQuery(hqlUpdate);

            //条件
            query4.setString("whereOrderId", order.getOrderId());
            query4.setBigDecimal("whereCancelRejectFlag", BigDecimal.valueOf(BoolEnum.BOOL_NO_ENUM.getValue()));
            query4.setBigDecimal("whereActiveFlag", BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));

            //set value
            query4.setTimestamp("updateDate", timeStamp);
            query4.setString("orderId", order.getOrderId());
            query4.setString("tradeId", order.getTradeID());
            // The new revision is the stored revision plus one, for example 3 becomes 4.
            query4.setBigDecimal("revisionNumber", new BigDecimal(bean.getRevisionNumber().intValue() + 1));
            query4.setString("productId", order.getProductId());
            query4.setBigDecimal("executionType", new BigDecimal(order.getExecutionType()));
            query4.setBigDecimal("orderType", new BigDecimal(order.getOrderType()));
            query4.setBigDecimal("tradeType", new BigDecimal(order.getTradeType()));
            
            JhfAliveOrderId id = new JhfAliveOrderId();
            id.setOrderId(order.getOrderId());
            id.setTradeId(order.getTradeID());
            
            
            // A custExecutionType of 0 means keep the stored customer execution type and date. Any
            // other value requires a custExecutionDate in "yyyy/MM/dd HH:mm:ss" form.
            if (0 != order.getCustExecutionType().intValue())
            {
                query4.setBigDecimal("custExecutionType", order.getCustExecutionType());
                query4.setTimestamp("custExecutionDate", covertStrToDate(order.getCustExecutionDate(), "yyyy/MM/dd HH:mm:ss"));
            }
            else
            {
                query4.setBigDecimal("custExecutionType", bean.getCustExecutionType());
                query4.setTimestamp("custExecutionDate", bean.getCustExecutionDate());
            }
            
            query4.setBigDecimal("side", new BigDecimal(order.getSide()));
            query4.setBigDecimal("orderAmount", order.getOrderAmount());
            query4.setBigDecimal("orderPrice", order.getOrderPrice());
            
            // For realtime execution, activation takes the dateTo time, the status is forced to
            // waiting and marketAtClosingFlag is set to yes. Other types keep the stored status
            // and activation date.
            if (order.getExecutionType() == ExecutionTypeEnum.EXEC_REALTIME_ENUM.getValue())
            {
            	query4.setTimestamp("activationDate", DateHelper.getTimestamp(DateHelper.convertFormat(order.getDateTo())));
                query4.setBigDecimal("orderStatus", new BigDecimal(OrderStatusEnum.ORDER_WAITING_ENUM.getValue()));
                query4.setBigDecimal("marketAtClosingFlag", new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
            }
            else
            {
                query4.setBigDecimal("orderStatus", bean.getOrderStatus());
                query4.setTimestamp("activationDate", bean.getActivationDate());
                query4.setBigDecimal("marketAtClosingFlag", new BigDecimal(BoolEnum.BOOL_NO_ENUM.getValue()));
            }
            
            query4.setBigDecimal("expirationType", new BigDecimal(order.getExpirationType()));
            // activationType is always written as 0, whatever the incoming order holds.
            query4.setBigDecimal("activationType", new BigDecimal(0));

            // The expiration defaults to dateTo. GTC then clears it to null, and GTDH may replace
            // it with dateTo plus one day.
            query4.setTimestamp("expirationDate", DateHelper.getTimestamp(DateHelper.convertFormat(order.getDateTo())));
            if ( order.getExpirationType() == ExpirationTypeEnum.ORDER_GTC_ENUM.getValue() )
            {
                //GTC 无有效期
                query4.setTimestamp("expirationDate", null);
            }
            else if (order.getExpirationType() == ExpirationTypeEnum.ORDER_GTDH_ENUM.getValue())
            {
                
            	// GTDH with a dateFrom sets the activation date from it and may switch the status
            	// to waiting. This overrides the values chosen by the execution-type branch above.
            	if(order.getDateFrom() != null){
                    query4.setTimestamp("activationDate", DateHelper.getTimestamp(DateHelper.convertFormat(order.getDateFrom())));
                    
                    
                    Date currentDate = new Date();
                    
                    String dateFrom = order.getDateFrom();
                    
                    // dateFrom is read by fixed character positions. Year is 0-3, month 5-6, day
                    // 8-9, hour 11-12 and minute 14-15, with seconds taken as zero in the default
                    // time zone. A string shorter than 16 characters throws, and the error is
                    // rethrown as DaoException.
                    int year=Integer.parseInt(dateFrom.substring(0,4));
                    // Calendar months are zero-based, so "03" in the string becomes 2 here.
                    int month=Integer.parseInt(dateFrom.substring(5,7))-1;
                    int day=Integer.parseInt(dateFrom.substring(8,10));
                    int hour=Integer.parseInt(dateFrom.substring(11,13));
                    int minute=Integer.parseInt(dateFrom.substring(14,16));
                    
                    Calendar cal = new GregorianCalendar(year, month, day,hour, minute);
                    Date actDate = cal.getTime();
                    
                    // Only an activation time strictly later than now forces the waiting status. A
                    // time equal to or before now keeps the status set earlier.
                    if(currentDate.compareTo(actDate) < 0){
                        query4.setBigDecimal("orderStatus", new BigDecimal(OrderStatusEnum.ORDER_WAITING_ENUM.getValue()));
                    }
                }
                if(order.getDateTo() != null){
                    
                    // The expiry is pushed one day past dateTo. For example, a dateTo of 15:00 on
                    // one day gives an expiration of 15:00 on the next day. The parser is lenient,
                    // so out-of-range fields roll over instead of failing.
                    SimpleDateFormat sf1 = new SimpleDateFormat("yyyy/MM/dd HH:mm");
                    
                    try
                    {
                        Date dateTo = sf1.parse(order.getDateTo());
                        
                        Calendar calendar = Calendar.getInstance();
                        
                        calendar.setTime(dateTo);
                        
                        calendar.add(Calendar.DATE, 1);
                        query4.setTimestamp("expirationDate", calendar.getTime());
                    }
                    catch (ParseException e)
                    {
                        m_log.error("dateto format e r r : "+e);
                        
                        // This is caught by the handlers at the end of the method and rethrown
                        // wrapped, so callers never see CoreException directly.
                        throw new CoreException(2002,e);
                    }
                }
            }
            query4.setString("negoId", order.getNegoId());
            // stPriceId must not be null. A null value throws here and surfaces as DaoException.
            query4.setBigDecimal("stPriceId", new BigDecimal(order.getStPriceId().longValue()));
            query4.setString("tqTradeId", order.getTqTradeId());
            query4.setString("priceId", order.getPriceId());

            // AgentStaffId
            if (order.getAgentStaffId() != null)
            {
                query4.setString("agentStaffId", order.getAgentStaffId());
            }
            else
            {
                query4.setString("agentStaffId", systemStaffId);
            }

            // InputStaffId
            if (order.getInputStaffId() != null)
            {
                query4.setString("inputStaffId", order.getInputStaffId());
            }
            else
            {
                query4.setString("inputStaffId", systemStaffId);
            }

            // UpdateStaffId
            if (order.getUpdateStaffId() != null)
            {
                query4.setString("updateStaffId", order.getUpdateStaffId());
            }
            else
            {
                query4.setString("updateStaffId", systemStaffId);
            }

            query4.setString("settleContractId", order.getContractId());
            query4.setBigDecimal("orderRoute", new BigDecimal(order.getOrderRoute()));
            
            // Slippage comes from the order only for realtime execution. Otherwise the stored
            // value is kept, as with the status above.
            if (order.getExecutionType() == ExecutionTypeEnum.EXEC_REALTIME_ENUM.getValue())
            {
                query4.setBigDecimal("slippage", order.getSlippage());
            }
            else
            {
                query4.setBigDecimal("slippage", bean.getSlippage());
            }
            query4.setBigDecimal("boardRate", order.getBoardRate());
            // Every change made through this method is recorded with the modify reason, whatever
            // was changed.
            query4.setBigDecimal("changeReason",BigDecimal.valueOf(ChangeReasonEnum.ORDER_REASON_MODIFY_ENUM.getValue()));
            
            int updatedEntities = query4.executeUpdate();
            // Zero rows here means the order's status or flags changed between the select and the
            // update.
            if (updatedEntities != 1)
            {
                
                throw new DaoException("order status is not (0,1) ,so can not change ,orderId:"+order.getOrderId());
            }
            
            return bean;
        }
        
        catch (HibernateException e)
        {
            log.error("changeOrder  ", e);
            throw new DatabaseException("not found or update order id", e);
        }
        catch (Exception e)
        {
            log.error("problem  e r r", e);
            throw new DaoException("Exception  error", e);
        }

    }
    
    /**
     * 获取客户未执行的订单
     * @param customerId 客户号
     * @return lstJhfOrder //返回的数据
     */
    public List<JhfAliveOrder> getOpenNoExecutionOrderAmount(String customerId) throws DaoException
    {
        m_log.info("getOpenNoExecutionOrderAmount start :");
        m_log.info("getOpenNoExecutionOrderAmount->customerId = " + customerId);
        
        List<JhfAliveOrder> lstJhfOrder = null;
        try
        {
            StringBuffer HQL = new StringBuffer(200);
            HQL.append("")
             .append(" FROM       JhfAliveOrder                AS        Jhf  ")
             .append(" WHERE      Jhf.activeFlag=?                            ")
             .append(" AND        Jhf.customerId=?                            ")
             .append(" AND        Jhf.orderStatus<=?                           ")
             .append(" AND        Jhf.tradeType=?       ORDER BY Jhf.id.orderId ");
            
            Session session = this.getSession();
            Query oQuery = session.createQuery(HQL.toString());

            // The status bound and trade type are bound from BoolEnum values, so this filter
            // follows whatever numbers those constants hold. Results are ordered by order id.
            oQuery.setBigDecimal(0,BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
            oQuery.setString(1,customerId);
            oQuery.setBigDecimal(2,BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
            oQuery.setBigDecimal(3,BigDecimal.valueOf(BoolEnum.BOOL_NO_ENUM.getValue()));
            
            lstJhfOrder = oQuery.list();
            
            m_log.info("getOpenNoExecutionOrderAmount->lstJhfOrder.size() = "+lstJhfOrder.size());
            
        }
        catch (HibernateException e)
        {
            log.error("getOpenNoExecutionOrderAmount  ", e);
            throw new DatabaseException("not found or update order id", e);
        }
        catch (Exception e)
        {
            log.error("problem  e r r", e);
            throw new DaoException("Exception  error", e);
        }
        
        return lstJhfOrder;
    }

    /**
     * get customer order no according to the top order id
     * @param orderInfo order info
     * @return customer order no
     */
    public String getCustomerOrderNoByOrderID(OrderInfo orderInfo){
        // The lookup uses the top order id, not the order's own id. More than one active row makes
        // uniqueResult throw.
        Criteria criteria = getSession()
                .createCriteria(JhfAliveOrder.class)
                .add(Restrictions.eq("id.orderId", orderInfo.getTopOrderId()))
                .add(Restrictions.eq("activeFlag", new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue())));
        JhfAliveOrder jhfAliveOrder = (JhfAliveOrder) criteria.uniqueResult();

        // No active row for the top order id gives an empty string, never null from this branch.
        if (null == jhfAliveOrder){
            return "";
        } else {
            return jhfAliveOrder.getCustomerOrderNo();
        }
    }
    
    /**
     * Checks whether the customer has unexecuted open orders on the opposite side
     * for the same currency pair.
     * @param orderInfo
     * @return true if such orders exist
     * @throws DaoException 
     */
    public boolean checkNoExecution(OrderInfo orderInfo) throws DaoException
    {
        m_log.info("checkNoExecution(OrderInfo orderInfo) :");
        boolean result = false;
        StringBuffer HQL = new StringBuffer(200);
        HQL.append(" FROM JhfAliveOrder AS Jhf")
        .append(" WHERE Jhf.orderStatus  <= ?")
        .append(" AND Jhf.activeFlag   = ? ")
        .append(" AND Jhf.currencyPair = ? ")
        .append(" AND Jhf.customerId = ? ")
        .append(" AND Jhf.side = ?        ")
        .append(" AND Jhf.tradeType = ?  ");
        
        try
        {
            Session session = this.getSession();
            Query query = session.createQuery(HQL.toString());
            
            query.setBigDecimal(0, BigDecimal.valueOf(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
            query.setBigDecimal(1, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
            query.setString(2, orderInfo.getCurrencyPair());
            query.setString(3, orderInfo.getCustomerId());
            // Only sides 1 and -1 are mapped to the opposite side. Any other value leaves
            // parameter 4 unbound, so the query fails and the error is rethrown instead of
            // returning false.
            if(orderInfo.getSide() == 1){
                query.setBigDecimal(4, BigDecimal.valueOf(-1));
            }else if (orderInfo.getSide() == -1){
                query.setBigDecimal(4, BigDecimal.valueOf(1));
            }
            query.setBigDecimal(5, BigDecimal.valueOf(TradeTypeEnum.TRADE_OPEN_ENUM.getValue()));
            
            List<JhfAliveOrder> lstJhfOrders =  query.list();
            m_log.info("size = "+lstJhfOrders.size());
            if(lstJhfOrders==null||lstJhfOrders.size()==0)
            {
                result = false;
            }
            else{
                result = true;
            }
        }catch (HibernateException e)
        {
            log.error("changeOrder  ", e);
            throw new DatabaseException("not found or update order id", e);
        }
        catch (Exception e)
        {
            log.error("problem  e r r", e);
            throw new DaoException("Exception  error", e);
        }
        
        return result;
    }
    
    /**
     * get order id by different order type   
     * 
     * @param orderId order id
     * @param orderType 1=normal, 2 = STOP_LOSS_ENUM, 3 = OCO_ENUM, 4=STOP_OCO_ENUM
     * @return order's list
     */
    public List<String> getCompositOrders(String orderId ,int orderType) throws DaoException
    {
        m_log.debug("getCompositOrders(String orderId,String orderType) Start ");
        List lstRows = null;

        List lstOrders = new ArrayList();
        StringBuffer sHql = new StringBuffer(600);

        sHql.append("SELECT JHF.id.orderId  FROM  JhfAliveOrder AS JHF  ");
        sHql.append(" WHERE JHF.orderStatus<=1 ");

        // orderType selects the shape of the query, and the number of "?" placeholders must match
        // the bindings below. Type 1 has one, type 2 three, type 3 two and type 4 four. Any other
        // type returns an empty list without querying.
        if (orderType == 1)
        {
            //普通订单
            sHql.append("AND  (JHF.id.orderId =?) ");
        }
        else if (orderType == 2)
        {
            //止损单
            sHql.append(" AND (JHF.id.orderId =? ");
            // For a stop-loss order, the match covers the order itself, its parent and its
            // children. The subquery must yield at most one parent id.
            sHql.append(" OR  JHF.id.orderId =( ");
            sHql.append(" SELECT A.parentOrderId FROM  JhfAliveOrder AS A ");
            sHql.append(" WHERE A.id.orderId=?)");
            sHql.append(" OR JHF.parentOrderId=?)) ");
        }
        else if (orderType == 3)
        {
            //OCO订单
            sHql.append(" AND (JHF.id.orderId =? ");
            // For an OCO order, the match covers the order and every order whose ocoOrderId points
            // at it.
            sHql.append(" OR  JHF.ocoOrderId =?) ");
        }
        else if (orderType == 4)
        {
            //OCO止损单
            sHql.append(" AND (JHF.id.orderId =? ");
            // For an OCO stop order, the match covers the order, its children, its siblings under
            // the same parent and the parent itself.
            sHql.append(" OR JHF.parentOrderId=? ");
            sHql.append(" OR JHF.parentOrderId=( ");
            sHql.append(" SELECT A.parentOrderId FROM  JhfAliveOrder AS A ");
            sHql.append(" WHERE A.id.orderId=?) ");
            sHql.append(" OR JHF.id.orderId =( ");
            sHql.append(" SELECT B.parentOrderId FROM  JhfAliveOrder AS B ");
            sHql.append(" WHERE B.id.orderId=?)) ");
        }
        else
        {
            return lstOrders;
        }

        sHql.append("ORDER BY JHF.id.orderId ");
        m_log.info("getCompositOrders sHql = " + sHql.toString());

        try
        {
            Query query = this.getSession().createQuery(sHql.toString());
            
            //普通订单
            if (orderType == 1)
            {
                query.setString(0, orderId);
            }
            else if (orderType == 2)
            {
                query.setString(0, orderId);
                query.setString(1, orderId);
                query.setString(2, orderId);
            }
            else if (orderType == 3)
            {
                query.setString(0, orderId);
                query.setString(1, orderId);
            }
            else if (orderType == 4)
            {
                query.setString(0, orderId);
                query.setString(1, orderId);
                query.setString(2, orderId);
                query.setString(3, orderId);
            }
            
            lstRows = query.list();
        }
        catch (HibernateException e)
        {
            log.error("changeOrder  ", e);
            throw new DatabaseException("not found  order id", e);
        }
        catch (Exception e)
        {
            log.error("problem  e r r", e);
            throw new DaoException("Exception  error", e);
        }
        
        // The ids are copied into the mutable list created above, so callers always get an
        // ArrayList, empty when nothing matched.
        if(lstRows==null||lstRows.size()==0)
        {
            return lstOrders;
        }
        int count = lstRows.size();
        for (int i = 0; i < count; i++)
        {
            lstOrders.add(lstRows.get(i));
        }
        return lstOrders;

    }

    /**
     * 验证订单是否在数据库中且未执行。
     * @param orderIds 订单号列表
     * @throws DaoException 
     * 
     */
    public boolean ValidateOrders(List<String> orderIds) throws DaoException
    {
        m_log.debug("ValidateOrders(String[] orders) Start ");
        List lstRows = null;
        boolean result = false;
        // A null list throws. An empty list returns false because the loop never runs.
        if (orderIds == null)
        {
            throw new DaoException("String[] orders is null ");
        }
        
        
        for(int i =0;i <orderIds.size();i++)
        {
            StringBuffer sHql = new StringBuffer(300);

            sHql.append("SELECT JHF.id.orderId  FROM  JhfAliveOrder AS JHF  ");
            sHql.append(" WHERE JHF.orderStatus<=1 ");
            sHql.append(" and JHF.id.orderId=? ");

            m_log.info(" ValidateOrders sHql = " + sHql.toString());

            try
            {
                Query query = this.getSession().createQuery(sHql.toString());
                query.setString(0, (String) orderIds.get(i));
                lstRows = query.list();
            }
            catch (HibernateException e)
            {
                log.error("ValidateOrders  " + orderIds.get(i), e);
                throw new DatabaseException("not found data according to  order id:"
                        + orderIds.get(i), e);
            }
            catch (Exception e)
            {
                log.error("problem  e r r", e);
                throw new DaoException("Exception  error", e);
            }
            
            // The loop stops at the first id that is missing or no longer in status 0 or 1. The
            // result is true only when every id was found.
            if (lstRows == null||lstRows.size()==0)
            {
                result = false;
                break;
            }
            else
            {
                result = true;
            }
        }
        
        return result;
    }
    
      public List getOrderHis()
      {
          List lst = null;
          // This loads every JhfAllOrder row with no filter.
          lst = this.getSession().createCriteria(JhfAllOrder.class).list();
          
          return lst;
      }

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
        // This selects working buy stop orders with a non-zero trailing step, where the order
        // price minus the step is above the ask. For example, price 110.50 with step 0.20 gives
        // 110.30, which matches an ask of 110.25 but not 110.35.
        sb.append(" AND     jhf.orderPrice - jhf.trailingStep > ? ");
        sb.append(" AND     jhf.activeFlag = ? ");
		
		Query qu = this.getSession().createQuery(sb.toString());
		qu.setBigDecimal(0, BigDecimal.valueOf(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
		qu.setString(1, rateInfo.getCurrencyPair());
		qu.setBigDecimal (2, BigDecimal.valueOf(ExecutionTypeEnum.EXEC_STOP_ENUM.getValue()));
		qu.setBigDecimal(3, BigDecimal.valueOf(SideEnum.SIDE_BUY.getValue()));
        qu.setBigDecimal (4, rateInfo.getAskRate() );
        qu.setBigDecimal (5, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()) );
        
        
        lst = qu.list();
        
		return lst;
	}
}
