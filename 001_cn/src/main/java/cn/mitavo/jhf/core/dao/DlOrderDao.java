/*
 * Reads and writes dealer orders, their bind rows, execution lookups, per-dealer order numbers and
 * status history. Most work goes through the Hibernate session inherited from BaseMainDao, and one
 * batch status change runs over raw JDBC. Status transitions (expire, filling-to-target, the
 * working-to-filling batch) are conditional updates that match only while the row still holds the
 * expected status, so the affected-row count tells the caller whether it made the change. Several
 * writes also append a history row: the Hibernate paths use buildDlOrderStatusHistory, and the
 * JDBC path uses buildDealerOrderStatusHistory on the same connection. Order-detail assembly
 * gathers an order, its children, its OCO partner and its parent chain, then deduplicates them by
 * order id.
 */
package cn.mitavo.jhf.core.dao;

import cn.mitavo.jhf.core.bo.bean.DlOrderInfo;
import cn.mitavo.jhf.core.bo.contructor.DlOrderInfoFactory;
import cn.mitavo.jhf.core.bo.contructor.DlOrderStatusHistoryFactory;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.ChangeReasonEnum;
import cn.mitavo.jhf.core.bo.enums.DealerChangeReasonEnum;
import cn.mitavo.jhf.core.bo.enums.DealerExecutionTypeEnum;
import cn.mitavo.jhf.core.bo.enums.DealerOrderStatusEnum;
import cn.mitavo.jhf.core.bo.enums.DealerOrderTypeEnum;
import cn.mitavo.jhf.core.bo.enums.ExecutionTypeEnum;
import cn.mitavo.jhf.core.bo.enums.ExpirationTypeEnum;
import cn.mitavo.jhf.core.bo.enums.ForceRelationFlagEnum;
import cn.mitavo.jhf.core.bo.enums.OrderStatusEnum;
import cn.mitavo.jhf.core.bo.enums.SideEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.dao.bean.main.JhfApplicationDate;
import cn.mitavo.jhf.core.dao.bean.main.JhfCpExecution;
import cn.mitavo.jhf.core.dao.bean.main.JhfDealerOrder;
import cn.mitavo.jhf.core.dao.bean.main.JhfDealerOrderBind;
import cn.mitavo.jhf.core.dao.bean.main.JhfDealerOrderNo;
import cn.mitavo.jhf.core.dao.bean.main.JhfDealerOrderNoId;
import cn.mitavo.jhf.core.dao.bean.main.JhfDlOrderStatusHistory;
import cn.mitavo.jhf.core.dao.exception.AppPropertyNotFoundException;
import cn.mitavo.jhf.core.dao.exception.DatabaseException;
import cn.mitavo.jhf.core.dao.util.JdbcConnectionPool;
import cn.mitavo.jhf.core.idgenerate.DealerNoUtility;
import cn.mitavo.jhf.core.jms.bean.CpSpotRateInfo;
import cn.mitavo.jhf.core.service.ServiceFactory;
import cn.mitavo.jhf.core.service.exception.CoreException;
import cn.mitavo.jhf.core.util.DataLogger;
import cn.mitavo.jhf.core.util.DateHelper;
import cn.mitavo.jhf.core.util.LogUtil;
import cn.mitavo.jhf.core.util.TypeConverter;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.logging.Log;
import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * The session, save, update, get and delete calls used throughout come from BaseMainDao. The
 * exception is updateOrderStatus, which takes its own pooled JDBC connection and manages that
 * transaction itself.
 */
public class DlOrderDao extends BaseMainDao {
         private static Log m_log = LogUtil.getLog(DlOrderDao.class);
         
         //Data Logger for dealer order. Each insert or update will be saved to file 
         private DataLogger m_dlOrderDataLog = DataLogger.getInstance("dealerOrder");

         /**
          * Persists a new dealer order, records it in the data log, then writes its first status
          * history row with the build reason. The history row is built from the bean after save.
          */
         public void createDealerOrder(JhfDealerOrder daoBean) throws DaoException {
                   try {
                             save(daoBean);
                             m_dlOrderDataLog.write(daoBean);
             buildDlOrderStatusHistory(daoBean, DealerChangeReasonEnum.DEALERORDER_REASON_BUILD_ENUM.getValue());
                   } catch (DaoException e) {
                                  // The catch only rethrows, so a failure in save, the log write
                                  // or the history insert reaches the caller unchanged.
                                  throw e;
                   }
         }
         /**
          * Stamps the bind active and gives input and update dates the same timestamp before
          * saving, so a fresh bind always shows identical input and update times.
          */
         public void createDealerOrderBind(JhfDealerOrderBind daoBean) throws DaoException {
                   Timestamp timeStamp = DateHelper.getTodaysTimestamp();
                   daoBean.setActiveFlag(new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
                   daoBean.setInputDate(timeStamp);
                   daoBean.setUpdateDate(timeStamp);
                   try {
                             save(daoBean);
                   } catch (DaoException e) {
                             throw e;
                   }         
         }
         /**
          * Fills in activation and expiration dates on the given order in memory and returns the
          * same instance. Nothing is saved, so the caller must persist the order afterwards.
          */
         public JhfDealerOrder updateDates(JhfDealerOrder order) throws DaoException {
                   try {
                             JhfApplicationDate frontDate = null;
                             ConfigDao configdao = new ConfigDao();
                             // The front-end application date record (key "F") supplies the day,
                             // week and month cut-off times used below. It is only dereferenced
                             // for those three expiration types.
                             frontDate = configdao.getApplicationDate("F");
                             Timestamp toTimeStamp = DateHelper.getTodaysTimestamp();
                                                                               
                             // An order without an activation date becomes active now; an existing
                             // activation date is kept.
                             if (order.getActivationDate() == null) {
                                       order.setActivationDate(toTimeStamp);
                             } else
                                       order.setActivationDate(order.getActivationDate());                                   
                             // Day orders expire at the front-end datetime, week orders at the
                             // weekend datetime and month orders at the month-end datetime. Any
                             // other expiration type keeps its current expiration date. A null
                             // expiration type throws here and reaches the caller as DaoException.
                             if (order.getExpirationType().intValue() == ExpirationTypeEnum.ORDER_DAY_ENUM.getValue()) {
                                       order.setExpirationDate(frontDate.getFrontEndDatetime() );                            
                             } else if (order.getExpirationType().intValue() == ExpirationTypeEnum.ORDER_WEEK_ENUM.getValue()) {
                                       order.setExpirationDate(frontDate.getWeekendDatetime() );         
                             } else if (order.getExpirationType().intValue() == ExpirationTypeEnum.ORDER_MONTH_ENUM.getValue()) {
                                       order.setExpirationDate(frontDate.getMonthEndDatetime() );         
                             }              
                             return order;
                   } catch (HibernateException e) {
                             log.error("insert error", e);
                             throw new DaoException(e);
                   } catch (Exception e) {
                             log.error("db error", e);
                             // Any other runtime failure, such as a missing application date
                             // record for a day, week or month order, is wrapped the same way.
                             throw new DaoException(e);
                   }
         }
         
         /**
          * getRepairOrderList
          * 
          * @param range
          * @return List
          * @throws DaoException
          */
         @SuppressWarnings("deprecation")
         public List<JhfDealerOrder> getRepairOrderList(int range) throws DaoException {
                   // Selects active orders still in FILLING whose last update is older than range
                   // seconds. Example: range 60 at 12:00:00 gives a cutoff of 11:59:00, so an
                   // order last updated at 11:58:30 is returned and one updated at 11:59:30 is
                   // not.
                   String hsql = "FROM JhfDealerOrder WHERE orderStatus=? AND activeFlag=? AND updateDate<?";
                   Query query = getSession().createQuery(hsql);
                   query.setParameter(0, new BigDecimal(DealerOrderStatusEnum.DEALERORDER_FILLING_ENUM.getValue()));
                   query.setParameter(1, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
                   // range is in seconds; multiplying by 1000 converts it to milliseconds before
                   // subtracting from the current time.
                   query.setParameter(2, new Timestamp(System.currentTimeMillis() - range * 1000));
                   return query.list();
         }

         /**
          * Looks up the bind row for a dealer order id with no active-flag filter. Returns the
          * first row of the result, or null when there is none.
          */
         public JhfDealerOrderBind getJhfDealerOrderBind(String JhfDealerOrderId) throws DaoException  {
                   String hsql = "FROM JhfDealerOrderBind where id.dealerOrderId=:id";
                              Query query = getSession().createQuery(hsql);
               query.setParameter("id", JhfDealerOrderId);
               // Each list() call executes the query again against the session.
               if (query.list() == null || query.list().size() == 0)
                   return null;
               else return (JhfDealerOrderBind) query.list().get(0);
         }
         
         /**
          * Same pattern for counterparty executions keyed by the bind id: the first matching row
          * or null, again without an active-flag check.
          */
         public JhfCpExecution getJhfCpExecution(String JhfDealerOrderBindId) throws DaoException  {
                   String hsql = "FROM JhfCpExecution where dlOrderBindId=:id";
                              Query query = getSession().createQuery(hsql);
               query.setParameter("id", JhfDealerOrderBindId);
               if (query.list() == null || query.list().size() == 0)
                   return null;
               else return (JhfCpExecution) query.list().get(0);
         }
         
         /**
          * Returns active WORKING limit or stop orders with a non-GTC expiration date already in
          * the past, oldest order date first. The result is capped at maxResult rows when that is
          * given.
          */
         public List<JhfDealerOrder> getWorkingOrdersForDlEwp(Integer maxResult) {
         List<JhfDealerOrder> lstJhfOrder = null;
                   StringBuffer HQL = new StringBuffer(200);
                   HQL.append( "" );
                   HQL.append( " FROM       JhfDealerOrder               AS        Jhf  " );
                   HQL.append( " WHERE      Jhf.activeFlag=?                            " );
                   HQL.append( " AND        Jhf.orderStatus=?                           " );
                   // IN(?,?) takes the two dealer execution types bound at positions 2 and 3. The
                   // positional indexes below must stay aligned with the order of the ? marks in
                   // this statement.
                   HQL.append( " AND        Jhf.executionType            IN(?,?)        " );
                   HQL.append( " AND        Jhf.expirationType<>?                       " );
                   HQL.append( " AND        Jhf.expirationDate<?                        " );
                   // The explicit null branch is needed because NOT IN evaluates to unknown for a
                   // null flag in SQL, which would drop orders that have no force-relation flag at
                   // all. Orders flagged original or canceled are excluded.
                   HQL.append( " AND        (Jhf.forceRelationFlag  not in (?,?)        " );
                   HQL.append( "             OR        Jhf.forceRelationFlag is null )  " );
                   HQL.append( " ORDER BY   Jhf.orderDate                               " );
                   
                   Session session = getSession();                   
                   Query oQuery = session.createQuery(HQL.toString());
                   oQuery.setBigDecimal(0, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
                   oQuery.setBigDecimal(1, BigDecimal.valueOf(DealerOrderStatusEnum.DEALERORDER_WORKING_ENUM.getValue()));
                   oQuery.setBigDecimal(2, BigDecimal.valueOf(DealerExecutionTypeEnum.EXEC_LIMIT_ENUM.getValue()));
                   oQuery.setBigDecimal(3, BigDecimal.valueOf(DealerExecutionTypeEnum.EXEC_STOP_ENUM.getValue()));
                   oQuery.setBigDecimal(4, BigDecimal.valueOf(ExpirationTypeEnum.ORDER_GTC_ENUM.getValue()));
                   // The comparison is strict, so an order whose expiration equals the current
                   // system instant is not yet selected.
                   oQuery.setTimestamp(5, DateHelper.getSystemTimestamp());
                   oQuery.setBigDecimal(6, BigDecimal.valueOf(ForceRelationFlagEnum.FLAG_ORIGINAL_ENUM.getValue()));
                   oQuery.setBigDecimal(7, BigDecimal.valueOf(ForceRelationFlagEnum.FLAG_CANCELED_ENUM.getValue()));
                   // A null maxResult leaves the result unbounded.
                   if(maxResult != null)
                   {
                   	oQuery.setMaxResults(maxResult);
                   }
                   lstJhfOrder = oQuery.list();
                   m_log.debug("getWorkingOrdersForDlEwp count = " + lstJhfOrder.size());
                   return lstJhfOrder;
         }

         /**
          * expireDlOrder
          * @param dlOrder
                    int orderStatus
          * @return the reloaded order, or null if it was not updated
          * @throws DaoException
          */
         @SuppressWarnings("unused")
         public JhfDealerOrder expireDlOrder(JhfDealerOrder dlOrder, int orderStatus) throws DaoException {
             // Moves one order to EXPIRED only if it is still active and still holds the caller's
             // expected orderStatus. The same statement bumps the revision and stamps the system
             // staff id and time. The status condition works as a compare-and-set: if another
             // process changed the order first, zero rows match.
             int count = 0;             
             StringBuffer sb = new StringBuffer();
                sb.append(" Update JhfDealerOrder ");
                sb.append("   Set orderStatus = :orderStatus0 ");
                sb.append("       ,revisionNumber = revisionNumber +1 ");
                sb.append("       ,updateStaffId = :updateStaffId ");
                sb.append("       ,updateDate = :updateDate ");
                sb.append(" WHERE orderId = :orderId  ");
                sb.append(" AND orderStatus = :orderStatus1 ");
                sb.append(" AND activeFlag = :activeFlag ");        

                Query qu = getSession().createQuery(sb.toString());   
                qu.setBigDecimal("orderStatus0", BigDecimal.valueOf(DealerOrderStatusEnum.DEALERORDER_EXPIRED_ENUM.getValue()));
                // The system staff id comes from the application property SYSTEM/systemStaffId.
                // This lookup runs before executeUpdate, so if it fails nothing is changed.
                qu.setString("updateStaffId", DAOFactory.getConfigDao().getAppPropertyValue("SYSTEM", "systemStaffId"));
                qu.setTimestamp("updateDate", DateHelper.getSystemTimestamp());
                qu.setString("orderId", dlOrder.getOrderId());
                qu.setBigDecimal("orderStatus1", BigDecimal.valueOf(orderStatus));
                qu.setBigDecimal("activeFlag", BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
                count = qu.executeUpdate();
                
                // Exactly one updated row means this call made the transition. The order is then
                // fetched by id, and the history row is written with the order-expiration change
                // reason.
                if (count == 1) {
                   dlOrder = (JhfDealerOrder) get(JhfDealerOrder.class, dlOrder.getOrderId());
                    //update history//
                    buildDlOrderStatusHistory(dlOrder, ChangeReasonEnum.ORDER_REASON_EXPIRATE_ENUM.getValue());       
                    return dlOrder; 
                }
                // Null tells the caller the order was inactive or no longer in the expected
                // status, so nothing was expired and no history was written.
                return null;
         }
         
         /**
          * Returns the single active child of the given parent, or null when it has none.
          * Hibernate's uniqueResult throws if more than one active child matches.
          */
         public JhfDealerOrder getChildOrderForIFD(String orderId) {
                   JhfDealerOrder order = null;
                   order = (JhfDealerOrder) getSession().createCriteria(JhfDealerOrder.class)
                                 .add(Restrictions.eq("parentOrderId", orderId))
                                 .add(Restrictions.eq("activeFlag", BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue())))
                                 .uniqueResult();
                   return order;
         }

         
         /**
          * Exactly two active children are required; any other count raises a RuntimeException.
          * The query has no ordering, so which child lands at index 0 is up to the database.
          */
         public JhfDealerOrder[] getChildrenOrderForIFO(String orderId) {
                   List<JhfDealerOrder> lst = null;
                   lst = getSession().createCriteria(JhfDealerOrder.class)
                                 .add(Restrictions.eq("parentOrderId", orderId))
                                 .add(Restrictions.eq("activeFlag", BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue())))
                                 .list();
                   if (lst.size() != 2) {
                             throw new RuntimeException("count does not match");
                   }
                   JhfDealerOrder[] orders = new JhfDealerOrder[2];
                   orders[0] = lst.get(0);
                   orders[1] = lst.get(1);
                   return orders;
         }
         
         
         
         /**
          * cancelOrder
          * 
          * @param order
          * @throws DaoException
          */
         public JhfDealerOrder cancelOrder(DlOrderInfo order) throws DaoException {

                   JhfDealerOrder jhfDealerOrder = null;
                   List rows = null;

                   Session session = getSession();

                   // Query Order
                   StringBuffer strHQL = new StringBuffer(200);
                   // Loads the active order whose numeric status is at or below the WORKING code,
                   // so only orders not yet past that code can be canceled.
                   strHQL.append("FROM JhfDealerOrder AS jhf") .append(" WHERE ")
                                 .append("jhf.orderId=? and ")
                                 .append("jhf.orderStatus<=? and ")
                                 .append("jhf.activeFlag=?");
                   Query qryOrder = session.createQuery(strHQL.toString());
                   qryOrder.setString(0, order.getOrderId());
                   qryOrder.setBigDecimal(1, BigDecimal.valueOf(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
                   qryOrder.setBigDecimal(2, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));

                   // Order not found
                   rows = qryOrder.list();
                   // Zero rows (unknown, inactive or past working) and more than one row are both
                   // reported as DaoException carrying the order id.
                   if (rows.size() != 1) {
                             throw new DaoException("orderId:" + order.getOrderId());
                   }

                   jhfDealerOrder = (JhfDealerOrder) rows.get(0);
                   // CANCELED is the default target status. The caller's DlOrderInfo only decides
                   // between CANCELED and DELETED.
                   jhfDealerOrder.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_CANCELED_ENUM.getValue()));
                   
                   // If the requested status is "DELETED", set it instead of "CANCELED"
                   if (BigDecimal.valueOf(OrderStatusEnum.ORDER_DELETED_ENUM.getValue()).equals(order.getOrderStatus())) {
                             jhfDealerOrder.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_DELETED_ENUM.getValue()));
                   }
                   // The revision is bumped by one in memory before the update, so the data log
                   // and the history row below record the new revision.
                   jhfDealerOrder.setRevisionNumber(jhfDealerOrder.getRevisionNumber().add(BigDecimal.valueOf(1)));
                   session.update(jhfDealerOrder);
                   m_dlOrderDataLog.write(jhfDealerOrder);

                   // The history row is built from the same modified entity that was just updated.
                   buildDlOrderStatusHistory(jhfDealerOrder,	DealerChangeReasonEnum.DEALERORDER_REASON_CANCEL_ENUM.getValue());
                   return jhfDealerOrder;
         }
         
         public JhfDealerOrder getDealerOrder(String sOrderId) throws DaoException {

                   // Fetches one active order by id; uniqueResult throws if several active rows
                   // share the id.
                   JhfDealerOrder oJhfDealerOrder = (JhfDealerOrder) getSession().createCriteria(JhfDealerOrder.class)
                                 .add(Restrictions.eq("orderId", sOrderId))
                                 .add(Restrictions.eq("activeFlag", BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue())))
                                 .uniqueResult();

                   if (oJhfDealerOrder == null) {
             m_log.error("JhfDealerOrder NOT FOUND By PK sOrderId: '" + sOrderId + "'");
             throw new DaoException("can not find JhfDealerOrder object From OrderId=" + sOrderId);
         }

         // check whether ACTIVE
         if (oJhfDealerOrder.getActiveFlag().intValue() == BoolEnum.BOOL_NO_ENUM.getValue()) {
             m_log.error("JhfOrder FOUND But NOT ACTIVE By PK sOrderId: '"
                               + sOrderId + "'");
             throw new DaoException("can not find JhfOrder object ");
         }

                   return oJhfDealerOrder;

         }
         
         /**
          * updateDealerOrder
          * 
          * @param order
          * @throws DaoException
          */
         public void updateDealerOrder(JhfDealerOrder order) throws DaoException{
         
                   log.info("updateDealerOrder.updateDealerOrder begin orderId=" + order.getOrderId());
                   try {
                             // Writes the caller's entity as it stands: no revision bump,
                             // timestamp change or status history happens here. The data log entry
                             // is written only after update succeeds.
                             update(order);
                   } catch (DaoException e) {
                             m_log.error("[DlOrderDao.updateDealerOrder()] error!", e);
                             throw e;
                   }
                   m_dlOrderDataLog.write(order);
                   log.info("updateDealerOrder end");         
         }

    /**
     * getDlOrderByParent
     * 
     * @param parentId
     * @return List
     * @throws DaoException
     */
    @SuppressWarnings("unchecked")
    public List<JhfDealerOrder> getDlOrderByParent(String parentId)
        throws DaoException {
        // Returns all active children of parentId in database order; an empty list means none.
        // Hibernate or other failures are logged and rethrown as DaoException.
        List<JhfDealerOrder> orders = null;
        log.info("getDlOrderByParent begin parentId=" + parentId);

        StringBuffer HQL = new StringBuffer(200);

        HQL.append("FROM JhfDealerOrder AS JHF WHERE JHF.parentOrderId=? AND").append(" JHF.activeFlag=?");

        try {
            Query query = getSession().createQuery(HQL.toString());
            query.setString(0, parentId);
            query.setBigDecimal(1, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));

            orders = query.list();
        } catch (HibernateException e) {
            m_log.error("[DlOrderDao.getDlOrderByParent()]error!", e);
            throw new DaoException(e);
        } catch (Exception e) {
            m_log.error("[DlOrderDao.getDlOrderByParent()]error!", e);
            throw new DaoException(e);
        }
        log.info("getDlOrderByParent end");
        return orders;
    }
    /**
     * 
     * @param bindId
     * @return
     * @throws DaoException
     */
    @SuppressWarnings("unchecked")
    public List<JhfDealerOrderBind> getDealerOrderBindsById(String bindId)
        throws DaoException {
        // The bind key is composite, with the dealer order id as its other part, so one bind id
        // can group several rows. This returns every active row sharing dlOrderBindId, and
        // deleteDlOrders relies on that to find all bound orders.
        List<JhfDealerOrderBind> list = null;

        StringBuffer HQL = new StringBuffer(200);

        HQL.append("FROM JhfDealerOrderBind JHF")
            .append(" where JHF.id.dlOrderBindId=?")
            .append(" and activeFlag=?");
        try {
            Query query = getSession().createQuery(HQL.toString());
            query.setString(0, bindId);
            query.setBigDecimal(1, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
            list = query.list();
        } catch (HibernateException e) {
            m_log.error("[DlOrderDao.getDealerOrderByOrderBindId()] get dealer order by bind id error!", e);
            throw new DaoException(e);
        } catch (Exception e) {
            m_log.error("[DlOrderDao.getDealerOrderByOrderBindId()] get dealer order by bind id error!", e);
            throw new DaoException(e);
        }
        return list;
    }
    /**
     * For Dl Orders
     * @param rateInfo
     * @return List
     * @throws DaoException
     */
    @SuppressWarnings("unchecked")
    public List<JhfDealerOrder> getDealerWorkingOrdersForOpm(CpSpotRateInfo rateInfo) throws DaoException{
        // Selects active WORKING orders on the rate's currency pair that are inside their validity
        // window now and whose price is crossed by the first ask or bid band of the rate. currDate
        // is taken once, so every comparison uses the same instant.
        java.util.Date currDate = new java.util.Date();

        List<JhfDealerOrder> lstJhfOrders = null;
        try {
                   Criteria criteria = getSession().createCriteria(JhfDealerOrder.class);
                   criteria.add(Restrictions.eq("orderStatus",
                                                BigDecimal.valueOf(DealerOrderStatusEnum.DEALERORDER_WORKING_ENUM.getValue())));
                   criteria.add(Restrictions.eq("activeFlag",BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue())));
                   criteria.add(Restrictions.eq("currencyPair", rateInfo.getCurrencyPair()));
                   // GTC orders need only have activated. Other orders must also not have expired
                   // yet, meaning expirationDate is on or after now.
                   criteria.add(Restrictions.or(
                             Restrictions.and(
                                    Restrictions.eq("expirationType", BigDecimal.valueOf(ExpirationTypeEnum.ORDER_GTC_ENUM.getValue())),
                                    Restrictions.le("activationDate", currDate)),
                             Restrictions.and(
                                    Restrictions.ne("expirationType", BigDecimal.valueOf(ExpirationTypeEnum.ORDER_GTC_ENUM.getValue())),
                                    Restrictions.and(
                                            Restrictions.le("activationDate", currDate),
                                            Restrictions.ge("expirationDate", currDate)))));
                   // Buy orders are compared with the ask and sell orders with the bid. Example
                   // with ask 110.05 and bid 110.02: buy limit at 110.10 and buy stop at 110.00
                   // match, as do sell limit at 110.00 and sell stop at 110.05. Buy limit at
                   // 110.00 and sell limit at 110.05 do not.
                   criteria.add(Restrictions.or(
                       Restrictions.and(
                               Restrictions.eq("executionType", BigDecimal.valueOf(ExecutionTypeEnum.EXEC_LIMIT_ENUM.getValue())),
                               Restrictions.or(
                                       Restrictions.and(
                                               Restrictions.eq("side", BigDecimal.valueOf(SideEnum.SIDE_BUY.getValue())),
                                               Restrictions.ge("orderPrice", rateInfo.getAskBandInfo(0).getRate())),        
                                       Restrictions.and(
                                               Restrictions.eq("side", BigDecimal.valueOf(SideEnum.SIDE_SELL.getValue())),
                                               Restrictions.le("orderPrice", rateInfo.getBidBandInfo(0).getRate())))),
                       Restrictions.and(
                               Restrictions.eq("executionType", BigDecimal.valueOf(ExecutionTypeEnum.EXEC_STOP_ENUM.getValue())),
                               Restrictions.or(
                                       Restrictions.and(
                                               Restrictions.eq("side", BigDecimal.valueOf(SideEnum.SIDE_BUY.getValue())),
                                               Restrictions.le("orderPrice", rateInfo.getAskBandInfo(0).getRate())),        
                                       Restrictions.and(
                                               Restrictions.eq("side", BigDecimal.valueOf(SideEnum.SIDE_SELL.getValue())),
                                               Restrictions.ge("orderPrice", rateInfo.getBidBandInfo(0).getRate())))
                               
                               )));
        lstJhfOrders = criteria.list();           
        return lstJhfOrders;
        } catch (HibernateException e) {
                   m_log.error("DlOrderDao.getDealerWorkingOrdersForOpm error!", e);
                   throw new DaoException(e);
         } catch (Exception e) {
                   m_log.error("DlOrderDao.getDealerWorkingOrdersForOpm error!", e);
                   throw new DaoException(e);
         }
    }

    
    /**
     * updateOrderStatus
     * 
     * @param dealerOrderList
     * @return List
     * @throws DaoException
     */
    public List<JhfDealerOrder> updateOrderStatus(List<JhfDealerOrder> dealerOrderList)
        throws DaoException, CoreException {
        
                   // Moves each listed order from WORKING to FILLING over one JDBC connection with
                   // auto-commit off, so the batch commits together or, on any exception, rolls
                   // back together. Each update matches only while the row is still WORKING. An
                   // order already moved by another process therefore updates zero rows and is
                   // left out of the result.
                   Connection conn = null;
                   PreparedStatement psmt = null;
                   StringBuffer SQL = new StringBuffer(300);
                   JhfDealerOrder dealerOrder = null;
                   // Holds one update count per input order; 0 or EXECUTE_FAILED marks an order
                   // this call did not move. Example: counts [1, 0, 1] for three orders return
                   // orders 0 and 2.
                   int[] returnFlagArrTemp = new int[dealerOrderList.size()];
                   // Holds the update counts for each order's OCO partner, indexed like the input.
                   // Slots for non-OCO orders stay 0.
                   int[] OCOUpdateStatus = new int[dealerOrderList.size()];
                   List<JhfDealerOrder> returnList = new ArrayList<JhfDealerOrder>();
                   // The staff id is resolved once, before the connection is opened, and stamped
                   // on every row.
                   String sysID = ServiceFactory.getCoreService().getSystemStaffId();

                   // UPDATE STATEMENT FOR WORKING ORDERS
                   SQL .append(" UPDATE JHF_DEALER_ORDER ")
                                 .append(" SET  ORDER_STATUS = ? ,")
                                 .append(" UPDATE_DATE = ? ,")
                                 .append(" UPDATE_STAFF_ID = ? ,")
                                 .append(" REVISION_NUMBER = REVISION_NUMBER + ?  ")
                                 .append(" WHERE ORDER_ID = ? ")
                                 .append(" AND ORDER_STATUS = ? ");

                   try {
                             
                             conn = JdbcConnectionPool.mainConnection();
                             if (conn == null) {
                                       throw new Exception("conn is null");
                             }
                             // With auto-commit off, the primary updates, OCO cancellations and
                             // history inserts form one transaction that only the commit after the
                             // loop makes visible.
                             conn.setAutoCommit(false);

                             // One prepared statement serves both the order and its OCO partner.
                             // clearParameters after each execution keeps values from one
                             // execution out of the next.
                             psmt = conn.prepareStatement(SQL.toString());
                             int size = dealerOrderList.size();
                             for (int i = 0; i < size; i++) {
                                       dealerOrder = dealerOrderList.get(i);
                                       // A null order type throws here and, like any other
                                       // exception in the loop, rolls back the whole batch.
                                       int iOrderType = dealerOrder.getOrderType().intValue();
                                       
                                       // SET PARAMETERS FOR UPDATE
                                       psmt.setBigDecimal(1, new BigDecimal(DealerOrderStatusEnum.DEALERORDER_FILLING_ENUM.getValue()));
                                       psmt.setTimestamp(2, DateHelper.getTodaysTimestamp());
                                       psmt.setString(3, sysID);
                                       // The revision increment is bound as a parameter, always 1,
                                       // and added to the stored revision in SQL.
                                       psmt.setBigDecimal(4, new BigDecimal(1));
                                       psmt.setString(5, dealerOrder.getOrderId());
                                       psmt.setBigDecimal(6, new BigDecimal(DealerOrderStatusEnum.DEALERORDER_WORKING_ENUM.getValue()));

                                       // UPADTE DEALER ORDER
                                       returnFlagArrTemp[i] = psmt.executeUpdate();
                                       System.err.println("order %%%%%%%%%%    " + i + "   %%%%%%%%%%%%%%");
                                       psmt.clearParameters();
                                       // UPDATE OCO ORDER STATUS
                                       if (DealerOrderTypeEnum.ORDER_OCO1_ENUM.getValue() == iOrderType
                                                 || DealerOrderTypeEnum.ORDER_OCO2_ENUM.getValue() == iOrderType
                                                 || DealerOrderTypeEnum.ORDER_THEN_OCO1_ENUM.getValue() == iOrderType
                                                 || DealerOrderTypeEnum.ORDER_THEN_OCO2_ENUM.getValue() == iOrderType) {
                                                 
                                                 // An OCO order without a partner id aborts the
                                                 // batch; the DaoException is caught below and
                                                 // triggers the rollback.
                                                 if (dealerOrder.getOcoOrderId() == null) {
                                                           throw new DaoException("OCO Order's OcoOrderId = null !!! ");
                                                 }
                                                    
                                                 // SET PARAMETERS FOR UPDATE
                                                 psmt.setBigDecimal(1, new BigDecimal(DealerOrderStatusEnum.DEALERORDER_OCO_CANCELED_ENUM.getValue()));
                                                 psmt.setTimestamp(2, DateHelper.getTodaysTimestamp());
                                                 psmt.setString(3, sysID);
                                                 psmt.setBigDecimal(4, new BigDecimal(1));
                                                 psmt.setString(5, dealerOrder.getOcoOrderId());
                                                 psmt.setBigDecimal(6, new BigDecimal(DealerOrderStatusEnum.DEALERORDER_WORKING_ENUM.getValue()));

                                                 // UPADTE OCO ORDER
                                                 OCOUpdateStatus[i] = psmt.executeUpdate();
                                                 System.err.println("OCO %%%%%%%%%%    " + i + "   %%%%%%%%%%%%%%");
                                                 psmt.clearParameters();
                                                 // HISTORY ONLY WHEN THE OCO ORDER WAS UPDATED
                                                 if (OCOUpdateStatus[i] == 0 || Statement.EXECUTE_FAILED == OCOUpdateStatus[i]) {
                                                 } else {
                                                           // INSERT ORDER STATUS HISTORY
                                                           buildDealerOCOOrderStatusHistory(conn,
                                                                     dealerOrder.getOcoOrderId(),
                                                                     DealerChangeReasonEnum.DEALERORDER_REASON_MODIFY_ENUM.getValue());
                                                 }
                                       }
                                       
                                       // HISTORY ONLY WHEN THE DEALER ORDER WAS UPDATED
                                        if (returnFlagArrTemp[i] != 0 && Statement.EXECUTE_FAILED != returnFlagArrTemp[i]) {  
                                                 // INSERT ORDER STATUS HISTORY
                                            buildDealerOrderStatusHistory(conn, findDealerOrder(conn, dealerOrder.getOrderId()),
                                                        DealerChangeReasonEnum.DEALERORDER_REASON_MODIFY_ENUM.getValue());
                                       }
                             }
                             // Commits once for the whole batch. An empty input list reaches here
                             // without executing any statement.
                             conn.commit();

                   } catch (SQLException e) {
                   	// Both catch blocks attempt a rollback. A rollback failure is only logged, so
                   	// the original error is still the one rethrown as DaoException.
                   	if (conn != null) {
                        try {
                            conn.rollback();
                        } catch (SQLException eSQL) {
                            m_log.error("[DlOrderDao.updateOrderStatus()] close jdbc connection error!", eSQL);
                        }
                    }
                   	m_log.error("[DlOrderDao.updateOrderStatus() catch SQLException e!", e);
                       throw new DaoException(e);
                   } catch (Exception e) {
                   	if (conn != null) {
                        try {
                            conn.rollback();
                        } catch (SQLException eSQL) {
                            m_log.error("[DlOrderDao.updateOrderStatus()] close jdbc connection error!", eSQL);
                        }
                    }
                   	m_log.error("[DlOrderDao.updateOrderStatus() catch Exception e!", e);
                       throw new DaoException(e);
                   } finally {
                       // The statement and connection are closed whether the batch committed or
                       // failed. Close errors are logged, not rethrown.
                       try {
                           if (psmt != null) {
                               psmt.close();
                               psmt = null;
                           }
                           if (conn != null) {
                               conn.close();
                               conn = null;
                           }
                       } catch (SQLException e) {
                           m_log.error("[DlOrderDao.updateOrderStatus()] close jdbc connection error!", e);
                       }
                   }

                   // SELECT THE UPDATED ONES
                   int size = returnFlagArrTemp.length;
                   // The result holds the caller's own bean instances in input order, not reloaded
                   // rows. Their status and revision fields still show the values from before this
                   // call.
                   for (int i = 0; i < size; i++) {
                             if (returnFlagArrTemp[i] != 0 && Statement.EXECUTE_FAILED != returnFlagArrTemp[i]) {
                                       returnList.add(dealerOrderList.get(i));
                             }
                   }
                   dealerOrderList = null;
                   log.error("#@#@#@#@#@#@#@#@#@#@#@#@#@##@ return hasUpdateList size()="
                                 + returnList.size());
                   return returnList;
    }
    /**
     * Re-reads the OCO partner by id on the caller's connection and writes its history row within
     * that same transaction.
     */
    private void buildDealerOCOOrderStatusHistory(Connection conn, String ocoOrderId, int reason) throws SQLException
    {
    	JhfDealerOrder order = null;
    	order = findDealerOrder(conn, ocoOrderId);
    	buildDealerOrderStatusHistory(conn, order, reason);
    }
    /**
     * Builds a JhfDealerOrder from the JHF_DEALER_ORDER row with this id, using the caller's
     * connection so uncommitted changes in its transaction are visible. Returns null when no row
     * exists. If several rows matched, each overwrites the previous object and the last one wins.
     */
    public JhfDealerOrder findDealerOrder(Connection conn, String orderId) throws SQLException
    {
        //SELECT ORDER FROM DEALER_ORDER
        StringBuffer selectSQL =  new StringBuffer(100);
        selectSQL.append(" SELECT * FROM MAIN.JHF_DEALER_ORDER ");
        selectSQL.append(" WHERE ORDER_ID = ? ");
        
        PreparedStatement selectPsmt = null;
        ResultSet selectRs = null;
        JhfDealerOrder order = null;
        try {
                 selectPsmt =  conn.prepareStatement(selectSQL.toString());
                 selectPsmt.setString(1, orderId);
                 for(selectRs = selectPsmt.executeQuery(); selectRs.next();)
                 {
                           order = new JhfDealerOrder();
                           order.setOrderId(selectRs.getString("ORDER_ID"));
                           order.setActivationDate(selectRs.getTimestamp("ACTIVATION_DATE"));
                           order.setOrderTime(selectRs.getString("ORDER_TIME"));
                           order.setOrderDatetime(selectRs.getTimestamp("ORDER_DATETIME"));
                           order.setRevisionNumber(selectRs.getBigDecimal("REVISION_NUMBER"));
                           order.setOrderPrice(selectRs.getBigDecimal("ORDER_PRICE"));
                           order.setExpirationDate(selectRs.getTimestamp("EXPIRATION_DATE"));
                           order.setOrderAmount(selectRs.getBigDecimal("ORDER_AMOUNT"));
                           order.setOrderDate(selectRs.getString("ORDER_DATE"));
                           order.setExecutionPrice(selectRs.getBigDecimal("EXECUTION_PRICE"));
                           order.setTrailingStep(selectRs.getBigDecimal("TRAILING_STEP"));
                           order.setBoardRate(selectRs.getBigDecimal("BOARD_RATE"));
                           order.setTradePrice(selectRs.getBigDecimal("TRADE_PRICE"));
                           order.setCurrencyPair(selectRs.getString("CURRENCY_PAIR"));
                           order.setParentOrderId(selectRs.getString("PARENT_ORDER_ID"));
                           order.setRouteChannelId(selectRs.getString("ROUTE_CHANNEL_ID"));
                           order.setReferencePrice(selectRs.getBigDecimal("REFERENCE_PRICE"));
                           order.setPriceId(selectRs.getString("PRICE_ID"));
                           order.setOcoOrderId(selectRs.getString("OCO_ORDER_ID"));
                           order.setActivationType(selectRs.getBigDecimal("ACTIVATION_TYPE"));
                           order.setExpirationType(selectRs.getBigDecimal("EXPIRATION_TYPE"));
                           order.setSide(selectRs.getBigDecimal("SIDE"));
                           order.setExecutionType(selectRs.getBigDecimal("EXECUTION_TYPE"));
                           order.setOrderStatus(selectRs.getBigDecimal("ORDER_STATUS"));
                           order.setOrderRoute(selectRs.getBigDecimal("ORDER_ROUTE"));
                           order.setOrderType(selectRs.getBigDecimal("ORDER_TYPE"));
                           order.setCounterpartyId(selectRs.getString("COUNTERPARTY_ID"));
                           order.setDealerCode(selectRs.getString("DEALER_CODE"));
                           order.setPurpose(selectRs.getBigDecimal("PURPOSE"));
                           order.setForceRelationFlag(selectRs.getBigDecimal("FORCE_RELATION_FLAG"));
                           order.setForceRelationId(selectRs.getString("FORCE_RELATION_ID"));
                           order.setInputStaffId(selectRs.getString("INPUT_STAFF_ID"));
                           order.setUpdateStaffId(selectRs.getString("UPDATE_STAFF_ID"));
                           order.setActiveFlag(selectRs.getBigDecimal("ACTIVE_FLAG"));
                           order.setInputDate(selectRs.getTimestamp("INPUT_DATE"));
                           order.setUpdateDate(selectRs.getTimestamp("UPDATE_DATE"));
                 }
        } catch (SQLException e) {
                    // SQL errors are logged and rethrown unchanged. Only the statement and result
                    // set are closed; the connection stays with the caller.
                    log.error("@@select  dealer order for history ERROR !@@=================@",e);
                    throw e;
        } finally {
                 try{
                           if (selectRs != null)
                           {
                                    selectRs.close();
                                    selectRs = null;
                           }
                           if (selectPsmt != null)
                           {
                                    selectPsmt.close();
                                    selectPsmt = null;
                           }
                 } catch(SQLException e) {
                           log.error("close PreparedStatement or ResultSet  ERROR !@@=================@",e);
                           throw e;
                 }
        }
        return order;
    }
    
    
    
    /**
     * buildDealerOrderStatusHistory
     * 
     * @param conn
     * @param dealerOrder
     * @param reason
     * @throws SQLException
     */
    public void buildDealerOrderStatusHistory(Connection conn ,JhfDealerOrder dealerOrder, int reason) throws SQLException {
        // Inserts one history row copying the order's fields with the given change reason, on the
        // caller's connection. It neither commits nor closes the connection, so the row belongs to
        // the caller's transaction.
        PreparedStatement hisPsmt = null;
        StringBuffer SQL = new StringBuffer(1000);
        
        // The statement has 37 columns and 37 placeholders: twelve groups of three plus one. A
        // column added to one list must also be added to the other and to the setter indexes
        // below, in the same position.
        SQL.append("INSERT INTO MAIN.JHF_DL_ORDER_STATUS_HISTORY (");
        SQL.append(" ORDER_ID,           REVISION_NUMBER,  CHANGE_REASON, ");
        SQL.append(" ACTIVATION_DATE,    ORDER_TIME,       ORDER_DATETIME, ");
        SQL.append(" ORDER_PRICE,        EXPIRATION_DATE,  ORDER_AMOUNT,  ");
        SQL.append(" ORDER_DATE,         EXECUTION_PRICE,  TRAILING_STEP, ");
        SQL.append(" BOARD_RATE,         TRADE_PRICE,      CURRENCY_PAIR, ");
        SQL.append(" PARENT_ORDER_ID,    ROUTE_CHANNEL_ID, REFERENCE_PRICE, ");
        SQL.append(" PRICE_ID,           OCO_ORDER_ID,     ACTIVATION_TYPE, ");
        SQL.append(" EXPIRATION_TYPE,    SIDE,             EXECUTION_TYPE, ");
        SQL.append(" ORDER_STATUS,       ORDER_ROUTE,      ORDER_TYPE, ");
        SQL.append(" COUNTERPARTY_ID,    DEALER_CODE,      PURPOSE, ");
        SQL.append(" FORCE_RELATION_FLAG,FORCE_RELATION_ID,INPUT_STAFF_ID, ");
        SQL.append(" UPDATE_STAFF_ID,    ACTIVE_FLAG,      INPUT_DATE, ");
        SQL.append(" UPDATE_DATE ");
        SQL.append(" ) VALUES ( ");
        SQL.append(" ? , ? ,? ,");
        SQL.append(" ? , ? ,? ,");
        SQL.append(" ? , ? ,? ,");
        SQL.append(" ? , ? ,? ,");
        SQL.append(" ? , ? ,? ,");
        SQL.append(" ? , ? ,? ,");
        SQL.append(" ? , ? ,? ,");
        SQL.append(" ? , ? ,? ,");
        SQL.append(" ? , ? ,? ,");
        SQL.append(" ? , ? ,? ,");
        SQL.append(" ? , ? ,? ,");
        SQL.append(" ? , ? ,? ,");
        SQL.append(" ? ");
        SQL.append(" ) ");


        try {
            hisPsmt = conn.prepareStatement(SQL.toString());
            hisPsmt.setString(1, dealerOrder.getOrderId());
            hisPsmt.setBigDecimal(2, dealerOrder.getRevisionNumber());
            hisPsmt.setBigDecimal(3, new BigDecimal(reason));
            // Date fields pass through DateHelper.getTimestamp before binding.
            hisPsmt.setTimestamp(4, DateHelper.getTimestamp(dealerOrder.getActivationDate()));
            hisPsmt.setString(5, dealerOrder.getOrderTime());
            hisPsmt.setTimestamp(6, DateHelper.getTimestamp(dealerOrder.getOrderDatetime()));
            hisPsmt.setBigDecimal(7, dealerOrder.getOrderPrice());
            hisPsmt.setTimestamp(8, DateHelper.getTimestamp(dealerOrder.getExpirationDate()));
            hisPsmt.setBigDecimal(9, dealerOrder.getOrderAmount());
            hisPsmt.setString(10, dealerOrder.getOrderDate());
            hisPsmt.setBigDecimal(11, dealerOrder.getExecutionPrice());
            hisPsmt.setBigDecimal(12, dealerOrder.getTrailingStep());
            hisPsmt.setBigDecimal(13, dealerOrder.getBoardRate());
            hisPsmt.setBigDecimal(14, dealerOrder.getTradePrice());
            hisPsmt.setString(15, dealerOrder.getCurrencyPair());
            hisPsmt.setString(16, dealerOrder.getParentOrderId());
            hisPsmt.setString(17, dealerOrder.getRouteChannelId());
            hisPsmt.setBigDecimal(18, dealerOrder.getReferencePrice());
            hisPsmt.setString(19, dealerOrder.getPriceId());
            hisPsmt.setString(20, dealerOrder.getOcoOrderId());
            hisPsmt.setBigDecimal(21, dealerOrder.getActivationType());
            hisPsmt.setBigDecimal(22, dealerOrder.getExpirationType());
            hisPsmt.setBigDecimal(23, dealerOrder.getSide());
            hisPsmt.setBigDecimal(24, dealerOrder.getExecutionType());
            hisPsmt.setBigDecimal(25, dealerOrder.getOrderStatus());
            hisPsmt.setBigDecimal(26, dealerOrder.getOrderRoute());
            hisPsmt.setBigDecimal(27, dealerOrder.getOrderType());
            hisPsmt.setString(28, dealerOrder.getCounterpartyId());
            hisPsmt.setString(29, dealerOrder.getDealerCode());
            hisPsmt.setBigDecimal(30, dealerOrder.getPurpose());
            hisPsmt.setBigDecimal(31, dealerOrder.getForceRelationFlag());
            hisPsmt.setString(32, dealerOrder.getForceRelationId());
            hisPsmt.setString(33, dealerOrder.getInputStaffId());
            hisPsmt.setString(34, dealerOrder.getUpdateStaffId());
            // The history row is always stored active. Its input and update dates are the time of
            // the insert, not the order's own input and update dates.
            hisPsmt.setBigDecimal(35, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
            hisPsmt.setTimestamp(36, DateHelper.getSystemTimestamp());
            hisPsmt.setTimestamp(37, DateHelper.getSystemTimestamp());

            hisPsmt.executeUpdate();
            hisPsmt.clearParameters();
        } catch (SQLException e) {
            log.error("@@Insert dealer order history ERROR !@@=================@", e);
            throw e;
        } finally {
            try{
                if (hisPsmt != null)
                {
                    hisPsmt.close();
                    hisPsmt = null;
                }
            } catch(SQLException e) {
                log.error("close PreparedStatement or ResultSet  ERROR !@@=================@",e);
                throw e;
            }
        }
    }
    
    
    /**
     * void deleteDlOrders deletes every dealer order bound to the given bind id, if any.
    * @param dlOrderBindId
    * @throws DaoException
    */
    public void deleteDlOrders(String dlOrderBindId) throws DaoException {    
    
    	// For each active bind row with this bind id, the dealer order it points to is loaded by
    	// id and deleted. The bind rows themselves are not deleted here, and an empty bind list
    	// deletes nothing.
    	List<JhfDealerOrderBind> lst = getDealerOrderBindsById(dlOrderBindId);
    	if (lst != null)
    	{
    		for(JhfDealerOrderBind bind: lst)
    		{            
    			super.delete(
    				(JhfDealerOrder)
                        super.get(JhfDealerOrder.class,
                        		bind.getId().getDealerOrderId()));
    		}
    	}
    }
    /**
     * void updateFillingDlOrderToFilled
     * Update DL_order from filling status to filled by orderId.
     * @param orderId, to
     * @throws AppPropertyNotFoundException, DaoException
     */
    public void updateFillingDlOrderToFilled(String orderId, DealerOrderStatusEnum to) throws AppPropertyNotFoundException,DaoException {    
    	// Moves an active order out of FILLING into whatever status `to` the caller passes,
    	// bumping the revision and stamping the system staff id and time. Unlike expireDlOrder, it
    	// writes no history row and no data-log entry.
    	int count = 0;             
        StringBuffer sb = new StringBuffer();
           sb.append(" Update JhfDealerOrder ");
           sb.append("   Set orderStatus = :orderStatus0 ");
           sb.append("       ,revisionNumber = revisionNumber +1 ");
           sb.append("       ,updateStaffId = :updateStaffId ");
           sb.append("       ,updateDate = :updateDate ");
           sb.append(" WHERE orderId = :orderId  ");
           sb.append(" AND orderStatus = :orderStatus1 ");
           sb.append(" AND activeFlag = :activeFlag ");        

           Query qu = getSession().createQuery(sb.toString());   
           qu.setBigDecimal("orderStatus0", BigDecimal.valueOf(to.getValue()));
           qu.setString("updateStaffId", DAOFactory.getConfigDao().getAppPropertyValue("SYSTEM", "systemStaffId"));
           qu.setTimestamp("updateDate", DateHelper.getSystemTimestamp());
           qu.setString("orderId", orderId);
           qu.setBigDecimal("orderStatus1", BigDecimal.valueOf(DealerOrderStatusEnum.DEALERORDER_FILLING_ENUM.getValue()));
           qu.setBigDecimal("activeFlag", BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
           count = qu.executeUpdate();             
           // Any count other than one, for example when the order had already left FILLING, is
           // raised as DaoException.
           if (count != 1)
           		throw new DaoException("updateFillingDlOrderToFilled Failed!!");
    	
    }

    public List<DlOrderInfo> getCompositOrdersForOrderDetail(String orderId) throws DaoException {
        // Collects the order itself, any order naming it as parent and any order naming it as OCO
        // partner, all active and not deleted. For chained order types it then adds the parent
        // chain. The result has one DlOrderInfo per distinct order id, in ascending id order.
        m_log.debug("getCompositOrdersForOrderDetail: orderId =" + orderId);

        List<JhfDealerOrder> lstJhfOrder = null;
        Criteria criteria = getSession().createCriteria(JhfDealerOrder.class)
            .add(Restrictions.or(
            Restrictions.eq("orderId", orderId),
            Restrictions.or(
            Restrictions.eq("parentOrderId", orderId),
            Restrictions.eq("ocoOrderId", orderId))))
            .add(Restrictions.ne("orderStatus", new BigDecimal(OrderStatusEnum.ORDER_DELETED_ENUM.getValue())))
            .add(Restrictions.eq("activeFlag", BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue())))
            .addOrder(Order.asc("orderId"));

        lstJhfOrder = criteria.list();
        // The loop bound is re-read on each pass, so parent rows appended by addAll are visited
        // too. Only a row whose id equals orderId triggers the parent walk.
        for (int i=0; i<lstJhfOrder.size(); i++) {
            JhfDealerOrder row = lstJhfOrder.get(i);
            if (row.getOrderId() != null && row.getOrderId().equals(orderId)) {
                            	// order types 0, 3 and 4 need no parent orders
                            	if (TypeConverter.toInt(row.getOrderType()) == DealerOrderTypeEnum.ORDER_SINGLE_ENUM.getValue()
                            			|| TypeConverter.toInt(row.getOrderType()) == DealerOrderTypeEnum.ORDER_OCO1_ENUM.getValue()
                            			|| TypeConverter.toInt(row.getOrderType()) == DealerOrderTypeEnum.ORDER_OCO2_ENUM.getValue()) {}
                            	else {
                            		// A fresh collector per walk follows parentOrderId links
                            		// upward and returns every active, non-deleted ancestor it
                            		// reached.
                            		GetParentOrders getParentOrders = new GetParentOrders();
                                    getParentOrders.exec(row.getParentOrderId());
                                    lstJhfOrder.addAll(getParentOrders.get());
                            	}
            }
        }

        //rebuild data object
        if (lstJhfOrder.size() == 0 ) return new ArrayList<DlOrderInfo>();

        // Keying a TreeMap by order id sorts the output by id and drops repeats, such as an order
        // returned both by the first query and by the parent walk.
        Map<String, DlOrderInfo> map = new TreeMap<String, DlOrderInfo>();                        
        DlOrderInfo info;
        Iterator ite = lstJhfOrder.iterator();
        while(ite.hasNext()) {
            JhfDealerOrder row = (JhfDealerOrder)ite.next();
            info = DlOrderInfoFactory.getInstance().createDlOrderInfo(row);
            // keep only the first occurrence of each order id
            if(map.get(info.getOrderId()) == null ) {
                map.put(info.getOrderId(), info);
            }
        }                
        List<DlOrderInfo> infos = new ArrayList<DlOrderInfo>(lstJhfOrder.size());
        Iterator ite1 = map.values().iterator();
        while(ite1.hasNext()) {            
            infos.add((DlOrderInfo)ite1.next());
        }
        return infos;
    }                                                                

    /**
     * Recursive collector for an order's ancestor chain. Its state lives in parentOrders, so one
     * instance serves one walk.
     */
    private class GetParentOrders {
        List<JhfDealerOrder> parentOrders = new ArrayList<JhfDealerOrder>();                        

        GetParentOrders(){}

        void exec(String orderId) throws DaoException
        {
            // A null parent id ends the walk at the root.
            if (null == orderId)
            return;    

            try{

            List lstRows =null;

            StringBuffer sHql = new StringBuffer(500);
            // Each level looks the parent up by id, skipping deleted and inactive rows. A deleted
            // or inactive parent stops the walk, so its own ancestors are not collected.
            sHql.append("FROM                        ")
            .append("    JhfDealerOrder  j        ")
            .append("WHERE                       ")
            .append("    j.orderStatus <> ?      ")
            .append("AND                         ")
            .append("    j.orderId = ?        ")
            .append("AND                         ")
            .append("    j.activeFlag = ?        ");
            Query query = DlOrderDao.this.getSession().createQuery(sHql.toString());
            query.setBigDecimal(0, new BigDecimal(OrderStatusEnum.ORDER_DELETED_ENUM.getValue()));
            query.setString(1, orderId);
            query.setBigDecimal(2, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));

            lstRows = query.list();
            if (null==lstRows||lstRows.size() == 0 ) return ; 

            for (int i=0; i< lstRows.size(); i++)
            {
            JhfDealerOrder oJhfOrder = (JhfDealerOrder)lstRows.get(i);

            // The row is added before recursing, so the list runs from nearest parent to root.
            // Example: order C with parent B whose parent is A yields [B, A].
            parentOrders.add(oJhfOrder);         
            exec(oJhfOrder.getParentOrderId());                                                    
            }

            } catch (Exception e) {
            if (m_log.isDebugEnabled()) {
            m_log.debug("get(" + orderId + ")");
            }

            // Any failure is logged and swallowed. The walk stops, and the ancestors gathered so
            // far are still returned by get().
            m_log.error("FxOrder db error", e);
            }
        }

        private List<JhfDealerOrder> get()
        {
            return parentOrders;
        }
    }

    /**
     * buildDlOrderStatusHistory 
     * @param dlOrder, int
     * @throws DaoException
     */
    public void buildDlOrderStatusHistory(JhfDealerOrder dlOrder, int changeReason) throws DaoException {    
        // The factory maps the order and reason into a history entity, which is saved through the
        // inherited session. This is the path used by createDealerOrder, cancelOrder and
        // expireDlOrder, while updateOrderStatus uses the JDBC insert instead.
        JhfDlOrderStatusHistory jhfOrderStatusHistory = null;

        jhfOrderStatusHistory = DlOrderStatusHistoryFactory.getInstance().create(dlOrder, changeReason);
        save (jhfOrderStatusHistory);
    }
    
    /**
     * @method     getDealerOrderNo
     * @param      OrderId
     * @return     DealerOrderNo
     * @description    getDealerOrderNo by OrderId
     */
    public String getDealerOrderNo(String orderId)
    {
    	// Returns the stored dealer order number of the active row keyed by this order id, or null
    	// if there is none. uniqueResult throws if more than one active row matches.
    	String sDealerOrderNo = null;
    	JhfDealerOrderNo oJhfDealerOrderNo = (JhfDealerOrderNo) getSession().createCriteria(JhfDealerOrderNo.class)
    		.add(Restrictions.eq("id.orderId", orderId))
	 		.add(Restrictions.eq("activeFlag", BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue())))
	 		.uniqueResult();
    	
    	if ( oJhfDealerOrderNo == null )
    		return null;
    	else
    		sDealerOrderNo = oJhfDealerOrderNo.getDealerOrderNo();
    	
    	return sDealerOrderNo;
    }
    
    /**
     * @method     createDealerOrderNo
     * @param      OrderId
     * @return     DealerOrderNo
     * @throws DaoException 
     * @description    createDealerOrderNo by OrderId
     */
    public String createDealerOrderNo(String orderId, DealerNoUtility.UtilParam p) throws DaoException
    {    
        // Issues the next per-dealer sequence number for an order and stores it. The dealer code
        // comes from getDealerOrder, so an unknown or inactive order fails before anything is
        // written.
        String currentCount = null;
        try {
        	JhfDealerOrder jhfDlOrder = getDealerOrder(orderId);
	  	// The lock call for the dealer comes before the current maximum is read, so both the read
	  	// and the save below run after it.
	  	LockHelper.lockDealer(jhfDlOrder.getDealerCode());
      		Session session = getSession();
      		
      		StringBuffer HQL  = new StringBuffer(200);

      		// The subquery resolves the order's dealer code, and max(dealerOrderNo)+1 over that
      		// dealer's active numbers gives the next value. A dealer with no numbers yet yields
      		// null, which falls back to p.getStart().
      		HQL.append("")
      			.append(" select   max(a.dealerOrderNo)+1       ")
      			.append(" from     JhfDealerOrderNo         a   ")
      			.append(" where    a.activeFlag=?                 ")
      			.append(" and      a.id.dealerCode in (               ")
      			.append(" select   b.dealerCode                   ")
      			.append(" from     JhfDealerOrder              b   ")
      			.append(" where    b.activeFlag=?                 ")
      			.append(" and      b.orderId=?)                ");
      		
      		Query oQuery1 = session.createQuery(HQL.toString());
           oQuery1.setBigDecimal(0, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
           oQuery1.setBigDecimal(1, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
           oQuery1.setString(2, orderId);
           // uniqueResult executes the query again to fetch the value it has just checked for
           // null.
           if (oQuery1.uniqueResult() != null)
        	   	currentCount = oQuery1.uniqueResult().toString();
           else
        	   	currentCount=String.valueOf(p.getStart());
           
           StringBuffer sNextCount = new StringBuffer(10);
           // Left-pads with zeros up to p.getLength(). Example: length 6 and next value 42 give
           // "000042". A value as long as or longer than the length is used unpadded and never
           // truncated.
           for (int i = 0; i < p.getLength() - currentCount.toString().length(); i++)
        	   sNextCount.append("0");
          
           sNextCount.append(currentCount);
         //insert new dealerorderno
           JhfDealerOrderNo oJhfDealerOrderNo = new JhfDealerOrderNo();
           JhfDealerOrderNoId oJhfDealerOrderNoId = new JhfDealerOrderNoId();
           oJhfDealerOrderNoId.setDealerCode(jhfDlOrder.getDealerCode());
           oJhfDealerOrderNoId.setOrderId(orderId);
           oJhfDealerOrderNo.setId(oJhfDealerOrderNoId);
           // The number row copies the order's active flag.
           oJhfDealerOrderNo.setActiveFlag(jhfDlOrder.getActiveFlag());
           oJhfDealerOrderNo.setDealerOrderNo(sNextCount.toString());
           this.save(oJhfDealerOrderNo);
           return sNextCount.toString();
      } catch(HibernateException e) {
      		m_log.error("createDealerOrderNo failed", e);
	         // Hibernate failures surface as DatabaseException. Everything else, including a
	         // DaoException from getDealerOrder, is wrapped once more in a new DaoException.
	         throw new DatabaseException(e);
      } catch(Exception e) {
    		m_log.error("createDealerOrderNo failed", e);
    		throw new DaoException(e);
      }
    }   
}
