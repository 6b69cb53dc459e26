/*
 * Reads and changes FX orders in the alive-order table, together with the order binds, dealer
 * orders and hedge customer-trade rows linked to them. Most methods run HQL or Criteria on the
 * session from the inherited getSession, so their writes belong to the caller's transaction.
 * prepareFill, createOrderBind(List) and getCompositOrderMap take their own pooled JDBC connection
 * instead, and getOrderHistoryUnion uses the session's connection. Status changes share one
 * pattern: find or conditionally update the row by order id, expected status and active flag, set
 * the new status, stamp the bean through OrderInfoFactory, update it and call
 * buildOrderStatusHistory. The order type then decides which linked rows follow: one waiting IFD
 * child found by parentOrderId, two waiting IFO children, or an OCO partner found by ocoOrderId.
 * Bulk HQL updates bypass the session, so methods that return the changed entity refresh it first.
 */
package cn.mitavo.jhf.trader.myewp.mycore;

import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.contructor.OrderInfoFactory;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.ChangeReasonEnum;
import cn.mitavo.jhf.core.bo.enums.CustTradeTypeEnum;
import cn.mitavo.jhf.core.bo.enums.ExecutionTypeEnum;
import cn.mitavo.jhf.core.bo.enums.OrderStatusEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.dao.BaseMainDao;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrder;
import cn.mitavo.jhf.core.dao.bean.main.JhfHedgeCusttrade;
import cn.mitavo.jhf.core.dao.bean.main.JhfHedgeCusttradeId;
import cn.mitavo.jhf.core.idgenerate.exception.IdGenerateException;
import cn.mitavo.jhf.core.util.DataLogger;
import cn.mitavo.jhf.core.util.DateHelper;
import cn.mitavo.jhf.core.util.LogUtil;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.List;
import org.apache.commons.logging.Log;
import org.hibernate.HibernateException;
import org.hibernate.LockMode;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Restrictions;
import cn.mitavo.jhf.core.bo.bean.PositionInfo;
import cn.mitavo.jhf.core.bo.enums.ExpirationTypeEnum;
import cn.mitavo.jhf.core.bo.enums.TradeTypeEnum;
import cn.mitavo.jhf.core.dao.bean.main.JhfApplicationDate;
import cn.mitavo.jhf.core.util.TypeConverter;
import cn.mitavo.jhf.core.bo.enums.ForceRelationFlagEnum;
import cn.mitavo.jhf.core.util.DateFromToUtils;
import cn.mitavo.jhf.core.util.PropertiesLoader;
import java.io.FileNotFoundException;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import cn.mitavo.jhf.core.bo.enums.OrderTypeEnum;
import cn.mitavo.jhf.core.bo.enums.SideEnum;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrderId;
import cn.mitavo.jhf.core.dao.util.JdbcConnectionPool;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfo;
import java.sql.Connection;
import org.hibernate.Criteria;
import cn.mitavo.jhf.core.bo.bean.DlOrderInfo;
import cn.mitavo.jhf.core.bo.contructor.DlOrderInfoFactory;
import cn.mitavo.jhf.core.dao.bean.main.JhfDealerOrder;
import cn.mitavo.jhf.core.dao.bean.main.JhfOrderBind;
import cn.mitavo.jhf.core.dao.bean.main.JhfOrderBindId;
import cn.mitavo.jhf.core.dao.util.JdbcExecutor;
import cn.mitavo.jhf.core.service.exception.CoreException;
import java.sql.ResultSet;
import java.util.Date;
import cn.mitavo.jhf.core.dao.exception.DatabaseException;
import java.util.HashMap;
import cn.mitavo.jhf.core.bo.bean.MaxCount;
import cn.mitavo.jhf.core.bo.params.GetOrdersParams;
import cn.mitavo.jhf.core.bo.params.Params;
import cn.mitavo.jhf.core.dao.bean.main.JhfAllOrder;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Order;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.service.CoreService;
import cn.mitavo.jhf.core.service.ServiceFactory;
import cn.mitavo.jhf.core.service.exception.TradeException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import cn.mitavo.jhf.core.dao.bean.main.JhfExecution;
import cn.mitavo.jhf.core.bo.enums.AutoHedgeEnum;
import cn.mitavo.jhf.core.bo.enums.CustChangeReasonEnum;
import cn.mitavo.jhf.core.dao.bean.main.JhfNetBind;

@SuppressWarnings("unchecked")
public class OrderDao extends BaseMainDao {
    /**
     * Logger for this class. Many methods write to log instead; that field is not declared in this
     * class, so it comes from BaseMainDao or a class above it.
     */
    private static Log m_log = LogUtil.getLog(OrderDao.class);

    /**
     * Data logger named "order". workingOrder and expireOrder write activated or expired beans to
     * it. createOrder fetches a logger by the same name itself rather than using this field.
     */
    private static final DataLogger ORDER_LOGGER = DataLogger.getInstance("order");

    private static final String DEFAULT_JHF_CUSTOMER_ORDER_NO_SUB_NO = "00";

    /**
     * Sort properties that getOrdersForChange uses when the params give no orderBy: currency pair
     * first, then order datetime. Both take the direction chosen by the params' desc flag in
     * getOrderList.
     */
    private static final String[] DEFAULT_ORDER_COLUMNS = {"currencyPair", "orderDatetime"};

    /**
     * Creates a hedge cust trade from an alive order.
     * 
     * @param type   cust trade type; for CUST_STORE_ORDER_ENUM the executionId is used as key
     * @param order
     * @param executionId
     * @throws DaoException
     * @throws IdGenerateException
     */
    public void createHedgeCusttrade(final BigDecimal type, final JhfAliveOrder order, final String executionId)
            throws DaoException, IdGenerateException {

        m_log.debug("======== OrderDao.createHedgeCusttrade() Start: ");

        // Today's timestamp from DateHelper becomes the row's input date. No update date is set on
        // a new row here; updateHedgeCustAmount stamps one later.
        final Timestamp timestamp = DateHelper.getTodaysTimestamp();

        // 两个KEY
        final JhfHedgeCusttradeId hedgeId = new JhfHedgeCusttradeId();
        final JhfHedgeCusttrade info = new JhfHedgeCusttrade();

        m_log.info("======== create HedgeCusttrade Start: " + info.getId());
        // KEY 方式不一样
        hedgeId.setType(type);
        // The key type decides both the key and the price. A store-order type keys the row by
        // executionId and prices it at the order's execution price, so each execution gets its own
        // row. Any other type keys it by the order id and prices it at the order price. Type and
        // id together form the composite JhfHedgeCusttradeId.
        if (type.intValue() == CustTradeTypeEnum.CUST_STORE_ORDER_ENUM.getValue()) {
            hedgeId.setId(executionId);
            info.setPrice(order.getExecutionPrice());
        } else {
            hedgeId.setId(order.getId().getOrderId());
            info.setPrice(order.getOrderPrice());
        }
        // A new hedge row starts at revision 1. updateHedgeCustAmount and updateCustTradeDoneFlag
        // add 1 in SQL on each bulk update they make.
        info.setRevisionNumber(BigDecimal.ONE);

        // 基本信息
        info.setId(hedgeId);
        info.setCurrencyPair(order.getCurrencyPair());

        // 数量
        info.setAmount(order.getOrderAmount());

        // 买入买出
        info.setSide(order.getSide());

        // 有关对冲
        info.setAmountNotHedged(order.getOrderAmount());
        // The whole order amount starts as not hedged and nothing as hedging. The hedger queries
        // below select on amountNotHedged minus amountHedging being non-zero, so an order of 10000
        // starts with 10000 - 0 = 10000 still to hedge.
        info.setAmountHedging(BigDecimal.ZERO);

        // 有效
        info.setActiveFlag(BigDecimal.ONE);
        info.setInputDate(timestamp);
        // Active flag 1 and done flag NO are the values getCustTradeForHedger and the store-cover
        // queries filter on, so a fresh row is visible to them at once.
        info.setDoneFlag(BigDecimal.valueOf(BoolEnum.BOOL_NO_ENUM.getValue()));

        // 补记 id 栏
        info.setInputStaffId(order.getInputStaffId());
        info.setUpdateStaffId(order.getUpdateStaffId());

        m_log.info("======== create HedgeCusttrade End: " + info.getId());

        m_log.info("======== Get CustTradeHisSeqNo Start: " + info.getId());

        m_log.info("======== create HedgeCusttrade His End: " + info.getId());

        // 保存
        try {
            // save comes from BaseMainDao. A DaoException is printed, logged and rethrown
            // unchanged, so the caller sees the original exception rather than a wrapper.
            save(info);

            m_log.info("======== save HedgeCusttrade End: " + info.getId());

            m_log.info("======== save HedgeCusttrade His End: " + info.getId());
        } catch (DaoException e) {
            e.printStackTrace();
            m_log.error("save HedgeCusttrade error!", e);
            throw e;
        }
        m_log.debug("======== OrderDao.createHedgeCusttrade() End: ");
    }

    /**
     * Creates a hedge cust trade from order info.
     * 
     * @param type cust trade type; for CUST_STORE_ORDER_ENUM the executionId is used as key
     * @param orderInfo
     * @param executionId
     * @throws DaoException
     * @throws IdGenerateException
     */
    public void createHedgeCusttrade(final BigDecimal type, final OrderInfo orderInfo, final String executionId)
            throws DaoException, IdGenerateException {

        // Mirrors the JhfAliveOrder overload field for field. It differs in two ways: the side
        // arrives as an int and is wrapped in a BigDecimal, and no start or end lines go to m_log.
        final Timestamp timestamp = DateHelper.getTodaysTimestamp();

        // 两个KEY
        final JhfHedgeCusttradeId hedgeId = new JhfHedgeCusttradeId();
        final JhfHedgeCusttrade info = new JhfHedgeCusttrade();

        // KEY 方式不一样
        hedgeId.setType(type);
        // A store-order type keys the row by executionId and prices it at the execution price.
        // Other types key it by the OrderInfo's order id and price it at the order price.
        if (type.intValue() == CustTradeTypeEnum.CUST_STORE_ORDER_ENUM.getValue()) {
            hedgeId.setId(executionId);
            info.setPrice(orderInfo.getExecutionPrice());

        } else {
            hedgeId.setId(orderInfo.getOrderId());
            info.setPrice(orderInfo.getOrderPrice());
        }
        log.info("writing JhfHedgeCusttrade info. customerId:" + orderInfo.getCustomerId() + " hedgeId:"
                + hedgeId.getId());
        info.setRevisionNumber(BigDecimal.ONE);

        // 基本信息
        info.setId(hedgeId);
        info.setCurrencyPair(orderInfo.getCurrencyPair());

        // 数量
        info.setAmount(orderInfo.getOrderAmount());

        // 买入买出
        info.setSide(new BigDecimal(orderInfo.getSide()));

        // 有关对冲
        info.setAmountNotHedged(orderInfo.getOrderAmount());
        // The starting split is the same as in the other overload: the whole amount is not hedged
        // and zero is hedging, so the remainder equals the order amount.
        info.setAmountHedging(BigDecimal.ZERO);

        // 有效
        info.setActiveFlag(BigDecimal.ONE);
        info.setInputDate(timestamp);
        // Done flag NO and active flag 1 make the row visible to getCustTradeForHedger and the
        // store-cover queries.
        info.setDoneFlag(BigDecimal.valueOf(BoolEnum.BOOL_NO_ENUM.getValue()));

        // 补记 id 栏
        info.setInputStaffId(orderInfo.getInputStaffId());
        info.setUpdateStaffId(orderInfo.getUpdateStaffId());

        // 保存
        try {
            // On a DaoException the stack trace is printed and logged, and then the same exception
            // is rethrown to the caller.
            save(info);

        } catch (DaoException e) {
            e.printStackTrace();
            m_log.error("save HedgeCusttrade error!", e);
            throw e;
        }

    }

    /**
     * 
     * @throws DaoException
     * @throws IdGenerateException
     */
    public void createHedgeCusttradeHistoryForHedger(JhfHedgeCusttrade cust, int changeReason, int doneFlag)
            throws DaoException, IdGenerateException {

        // Writes no history row. It only logs the trade id and revision number and discards the
        // timestamp it fetches. updateHedgeCustAmount and updateCustTradeDoneFlag call it right
        // after their bulk updates, so any history write added here would run inside those same
        // transactions.
        m_log.info("begin crate cust trade history ,params : id=" + cust.getId().getId() + ",revnum:"
                + cust.getRevisionNumber());
        DateHelper.getTodaysTimestamp();

        m_log.info("create cust trade history end.");

    }

    /**
     * 
     * @throws DaoException
     */
    public void updateHedgeCustAmount(BigDecimal amountToHedge, String id,

            int type, int updateTime, int changeReason) throws DaoException {

        m_log.info("begin to update custTrade hedge amount ,params : id:" + id + ",type:" + type + ",amount:"
                + amountToHedge + " updateTime:" + updateTime);

        // Bulk HQL update on the active row with this id and type. It adds parameter 0 to
        // amountNotHedged and parameter 1 to amountHedging, sets the done flag from parameter 2,
        // raises the revision by one and stamps the update date. The deltas are added in SQL, so
        // the stored values are never read into Java first.
        StringBuffer HQL = new StringBuffer(200);

        HQL.append("UPDATE JhfHedgeCusttrade AS jhf SET jhf.amountNotHedged = jhf.amountNotHedged + ?,")

        .append("jhf.amountHedging=jhf.amountHedging+?,")

        .append("jhf.doneFlag=?, ")

        .append("jhf.revisionNumber=jhf.revisionNumber+1,")

        .append("jhf.updateDate=? ")

        .append("WHERE jhf.id.id=? ").append("AND jhf.id.type=? ").append("AND jhf.activeFlag=?");

        try {

            Query query = getSession().createQuery(HQL.toString());

            // updateTime selects how the not-hedged and hedging amounts change
            if (updateTime == 4) {

                // updateTime 4: not-hedged falls by the amount and hedging is untouched. With
                // amountToHedge 3000 on a row at 10000 not hedged and 3000 hedging, the row ends
                // at 7000 and 3000.
                query.setBigDecimal(0, amountToHedge.multiply(BigDecimal.valueOf(-1)));

                query.setBigDecimal(1, BigDecimal.valueOf(0));

                query.setBigDecimal(2, BigDecimal.valueOf(BoolEnum.BOOL_NO_ENUM.getValue()));

            }
            else if (updateTime == 3) {
                // updateTime 3: both amounts fall by the amount. The same row, 10000 and 3000 with
                // 3000 to hedge, ends at 7000 not hedged and 0 hedging.
                query.setBigDecimal(0, amountToHedge.multiply(BigDecimal.valueOf(-1)));

                query.setBigDecimal(1, amountToHedge.multiply(BigDecimal.valueOf(-1)));

                query.setBigDecimal(2, BigDecimal.valueOf(BoolEnum.BOOL_NO_ENUM.getValue()));
            }
            else if (updateTime == 2) {
                // updateTime 2: only hedging falls, so the same row ends at 10000 not hedged and 0
                // hedging.
                query.setBigDecimal(0, BigDecimal.valueOf(0));

                query.setBigDecimal(1, amountToHedge.multiply(BigDecimal.valueOf(-1)));

                query.setBigDecimal(2, BigDecimal.valueOf(BoolEnum.BOOL_NO_ENUM.getValue()));
            }
            else {

                // Any other updateTime adds the amount to hedging and leaves not-hedged alone, so
                // the same row ends at 10000 and 6000. Every one of the four branches sets the
                // done flag to NO.
                query.setBigDecimal(0, BigDecimal.valueOf(0));

                query.setBigDecimal(1, amountToHedge);

                query.setBigDecimal(2, BigDecimal.valueOf(BoolEnum.BOOL_NO_ENUM.getValue()));
            }

            // Parameters 3 to 6 fill the update date, the id, the type and the active-flag filter,
            // in the order they appear in the HQL.
            query.setTimestamp(3, DateHelper.getSystemTimestamp());

            query.setString(4, id);

            query.setBigDecimal(5, BigDecimal.valueOf(type));

            query.setBigDecimal(6, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));

            // The affected row count is not checked. An id and type with no active row update
            // nothing, and the lookup that follows then fails with a DaoException.
            query.executeUpdate();

            // getCustTradeById returns the first matching row and throws DaoException when none
            // exists. The refresh is needed because the bulk update bypassed the session, so a
            // cached instance would still show the old amounts and revision.
            JhfHedgeCusttrade newCust = getCustTradeById(id, type);
            getSession().refresh(newCust);

            createHedgeCusttradeHistoryForHedger(newCust, changeReason, newCust.getDoneFlag().intValue());

        } catch (HibernateException e) {
            m_log.error("[OrderDao.updateHedgeCustAmount()] error!", e);
            throw new DaoException(e);
        } catch (Exception e) {
            // Every failure, including a DaoException from the lookup or the history call, leaves
            // as a new DaoException wrapping the cause.
            m_log.error("[OrderDao.updateHedgeCustAmount()] error!", e);
            throw new DaoException(e);
        }
        m_log.info("update custTrade hedge amount end.");
    }

    /**
     * get CustomerOrderNo By OrderId<br>
     * 
     * @param orderId
     * @return always null
     * @throws DaoException
     */
    public String getCustomerOrderNo(String orderId) throws DaoException {

        String sCustomerOrderNo = null;

        return sCustomerOrderNo;
    }

    /**
     * get Jhf Order<br>
     * 
     * @param sOrderId
     * @return JhfAliveOrder bean
     * @throws DaoException
     */
    public JhfAliveOrder getJhfOrder(final String sOrderId) throws DaoException {
        JhfAliveOrder oJhfAliveOrder = null;
        // Looks the order up by order id alone, through Criteria. uniqueResult throws a
        // HibernateException if several rows share the id, and that exception is not caught in
        // this method.
        oJhfAliveOrder = (JhfAliveOrder) getSession().createCriteria(JhfAliveOrder.class).add(
                Restrictions.eq("id.orderId", sOrderId)).uniqueResult();
        // Missing and inactive orders both become DaoExceptions, so callers such as workingOrder
        // and workingDlOrder never receive null from here.
        if (oJhfAliveOrder == null) {
            m_log.error("JhfOrder NOT FOUND By PK sOrderId: '" + sOrderId + "'");
            throw new DaoException("can not find JhfAliveOrder object From OrderId=" + sOrderId);
        }
        if (oJhfAliveOrder.getActiveFlag().intValue() == BoolEnum.BOOL_NO_ENUM.getValue()) {
            m_log.error("JhfOrder FOUND But NOT ACTIVE By PK sOrderId: '" + sOrderId + "'");
            throw new DaoException("can not find JhfOrder object ");
        }
        return oJhfAliveOrder;
    }

    /**
     * Diagnostic only. It logs the hash codes of the current session and its transaction and
     * whether each is open or active, and reads or writes no data.
     */
    public void testOrder() {
        m_log.debug("[roger] entering OrderDao.testOrder()");
        Session session = getSession();
        m_log.debug("session hascode:" + session.hashCode());
        Transaction ts = session.getTransaction();
        m_log.debug("transaction hascode:" + ts.hashCode());
        if (ts.isActive()) {
            m_log.debug("[roger] transaction is active");
        } else {
            m_log.debug("[roger] transaction is inactive");
        }

        if (session.isOpen()) {
            m_log.debug("[roger] session is opened");
        } else {

            m_log.debug("[roger] session is closed");
        }
        m_log.debug("[roger] quit OrderDao.testOrder()");
    }

    /**
     * Get Order Object and judge orderstatus<br>
     * 
     * @param order
     * @return JhfAliveOrder bean, or null if no filling record exists
     * @throws DaoException
     */
    public JhfAliveOrder reverseFillOrder(final OrderInfo order) throws DaoException {
        // Order
        StringBuffer sbHql;
        m_log.debug("======== OrderDao.reverseFillOrder() Start: ");
        m_log.debug("======== reverseFillOrder[parameter]" + order);
        List lstRows = null;
        JhfAliveOrder orderBean;
        try {
            Session session = getSession();

            sbHql = new StringBuffer(300);

            // Matches only an active row with this id that is still filling. An order that is
            // already filled, failed or back to working is therefore not reversed.
            sbHql.append(" FROM                      ").append("     JhfAliveOrder AS jhf  ").append(
                    " WHERE                     ").append("     jhf.id.orderId = ?    ").append(
                    " AND                       ").append("     jhf.orderStatus = ?   ").append(
                    " AND                       ").append("     jhf.activeFlag = ?    ");

            m_log.debug("======== reverseFillOrder sbHql : " + sbHql);

            Query query = session.createQuery(sbHql.toString());
            query.setString(0, order.getOrderId());

            query.setBigDecimal(1, new BigDecimal(OrderStatusEnum.ORDER_FILLING_ENUM.getValue()));

            // active
            query.setBigDecimal(2, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));

            lstRows = query.list();

            // Zero or several matches return null instead of throwing. This is the only path on
            // which the method returns null, so the caller must check for it.
            if ((lstRows == null) || (lstRows.size() != 1)) {
                m_log.info("No WORKING Record, orderID:" + order.getOrderId());
                return null;
            } else {
                orderBean = (JhfAliveOrder) lstRows.get(0);
            }

            // 更新 status
            orderBean.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));

            // Stamping goes through OrderInfoFactory's createBeanForCommon, not the private method
            // of the same name in this class. Changes to the private copy do not affect this path.
            orderBean = OrderInfoFactory.getInstance().createBeanForCommon(orderBean, order);

            // set stoporderRetryFlag
            if (orderBean.getExecutionType().intValue() == ExecutionTypeEnum.EXEC_STOP_ENUM.getValue()) {
                // Stop orders get their retry flag set to YES. getWorkingOrdersForOpm selects
                // working stop orders with that flag whatever the price, so the reversed stop
                // order is offered for execution again.
                orderBean.setStoporderRetryFlag(BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
            }

            // The change is queued on the session and written at flush. buildOrderStatusHistory
            // then only logs.
            session.update(orderBean);
            buildOrderStatusHistory(orderBean, ChangeReasonEnum.ORDER_REASON_REVERSE_ENUM.getValue());
            int iOrderType = orderBean.getOrderType().intValue();
            // For OCO1, OCO2, THEN_OCO1 and THEN_OCO2 orders, the paired order is also put back to
            // working with the same reverse reason.
            if ((iOrderType == OrderTypeEnum.ORDER_OCO1_ENUM.getValue()) || (iOrderType == OrderTypeEnum.ORDER_OCO2_ENUM.getValue()) || (iOrderType == OrderTypeEnum.ORDER_THEN_OCO1_ENUM.getValue()) || (iOrderType == OrderTypeEnum.ORDER_THEN_OCO2_ENUM.getValue())) {
                // 如果是OCO单、ThenOCO单
                m_log.debug("======== Update OCO1,OCO2,THEN_OCO1,THEN_OCO2 Begin : ");

                m_log.debug("======== Update orderBean.getId() : " + orderBean.getId());

                List lstOCORows = null;

                StringBuffer sbOCOHql = new StringBuffer(300);
                sbOCOHql.append(" FROM                      ").append("     JhfAliveOrder AS jhf  ").append(
                        " WHERE                     ").append("     jhf.id.orderId = ?    ").append(
                        " AND                       ").append("     jhf.activeFlag = ?    ");
                m_log.debug("======== reverseFillOrder sbOCOHql : " + sbOCOHql);

                Query queryOCO = session.createQuery(sbOCOHql.toString());

                // The partner is found through the ocoOrderId carried on the OrderInfo argument,
                // not the one on the loaded bean. It is matched on id and active flag only, with
                // no status condition.
                queryOCO.setString(0, order.getOcoOrderId());

                queryOCO.setBigDecimal(1, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));

                lstOCORows = queryOCO.list();
                JhfAliveOrder OCObean;
                // A missing or duplicated partner throws after the main order's update was already
                // queued on the session. Whether that update survives depends on the caller
                // rolling back its transaction.
                if ((lstOCORows == null) || (lstOCORows.size() != 1)) {
                    log.error("# no OCO record, id:" + orderBean.getOcoOrderId());
                    throw new DaoException("No Filling Data! ");
                } else {
                    OCObean = (JhfAliveOrder) lstOCORows.get(0);
                    OCObean.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
                    // The partner gets the same common stamping from the OrderInfo as the main
                    // order, so its route and staff ids come from the same input.
                    OCObean = OrderInfoFactory.getInstance().createBeanForCommon(OCObean, order);

                    session.update(OCObean);
                    buildOrderStatusHistory(OCObean, ChangeReasonEnum.ORDER_REASON_REVERSE_ENUM.getValue());

                    m_log.debug("======== obean(" + orderBean.getId() + " )'s getOcoOrderId bean1 " + OCObean.getId()
                            + "Order_Status setted to 9 ");
                }

                m_log.debug("======== Update OCO1,OCO2,THEN_OCO1,THEN_OCO2 End : ");

            }// end of oco单、thenOCO单对冲情况

        } catch (HibernateException e) {
            log.error("======== OrderDao.reverseFillOrder() Errors:  ", e);
            throw new DaoException(e);
        } catch (Exception e) {
            // DaoExceptions thrown inside, such as the missing-partner case, are caught here as
            // well and rewrapped. Callers then see a DaoException whose cause is the original
            // DaoException.
            log.error("======== OrderDao.reverseFillOrder() Errors: ", e);
            throw new DaoException(e);
        }

        // 返回
        m_log.debug("======== OrderDao.reverseFillOrder() End: ");
        return orderBean;
    }

	/**
	 * Fills the order and activates its waiting child orders.
	 * Returns the filled order and the settling amount of the activated children.
	 */
	public Object[] fillOrder(OrderInfo order, PositionInfo pdt) throws DaoException
	{
		m_log.debug("======== OrderDao.fillOrder() Start: ");
		m_log.debug("======== fillOrder.parameter[OrderInfo]"+order);
		m_log.debug("======== fillOrder.parameter[PositionInfo]"+pdt);
		try {
			// Stays zero unless an activated child order is a settle trade. It is returned in slot
			// 1 as the settle amount of the children activated by this fill.
			BigDecimal bdAmountSettling = new BigDecimal("0.0");
			// Slot 0 holds the filled order and slot 1 the settling amount. Both placeholders are
			// overwritten before the normal return.
			Object[] oReturn = {new JhfAliveOrder(),new BigDecimal("0.0") };
			JhfAliveOrder orderBean =null;
			Session session = getSession();
			StringBuffer sbHql = new StringBuffer(500);
			Query query = null;
			sbHql.append(" FROM                      ")
				 .append("     JhfAliveOrder AS jhf  ")
				 .append(" WHERE                     ")
				 .append("     jhf.id.orderId = ?    ")
				 .append(" AND                       ")
				 .append("     (jhf.orderStatus = ?  ")
				 .append("      OR                   ")
				 .append("      jhf.orderStatus = ?) ")
				 .append(" AND                       ")
				 .append("     jhf.activeFlag = ?    ");
			m_log.debug("======== fillOrder sbHql: "+ sbHql.toString());
			query = session.createQuery(sbHql.toString());
			// The row is found by pdt.getOrderId(). order.getOrderId() is used only in log text,
			// so the PositionInfo decides which order gets filled.
			query.setString(0, pdt.getOrderId());
			query.setBigDecimal(1, new BigDecimal(OrderStatusEnum.ORDER_FILLING_ENUM.getValue()));
			query.setBigDecimal(2, new BigDecimal(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
			query.setBigDecimal(3, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
			// uniqueResult returns null for no match, which is handled below, and throws for
			// several matches, which the catch turns into a DaoException. Both filling and working
			// rows qualify.
			orderBean = (JhfAliveOrder)query.uniqueResult();
			if (orderBean == null)
			{
				log.error("error record ,id:" + order.getOrderId());
				throw  new DaoException("Not A FillOrder Data!!");
			}
			m_log.debug("======== orderBean : "+ orderBean);
			m_log.debug("======== orderBean.status : "+ orderBean.getOrderStatus());
			if (orderBean.getOrderStatus().intValue() == OrderStatusEnum.ORDER_WORKING_ENUM.getValue())
			{
				// A working order is still filled, even though it skipped the filling stage. This
				// is only logged as a warning.
				m_log.warn("this orderId :"+order.getOrderId()+" orderStatus 1 -->> 7, please check the order");
			}
			// The type is read before the factory call, which returns the bean that gets written.
			// The child handling below follows the order type as loaded.
			int iOrderType = orderBean.getOrderType().intValue();
			orderBean.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_FILLED_ENUM.getValue()));
			orderBean.setTradeType(new BigDecimal(order.getTradeType()));
			orderBean.setBoardRate(pdt.getBoardRate());
			orderBean.setTradePrice(pdt.getPrice());
			// The execution price is the position price plus its markup, for example 1.2345 +
			// 0.0003 = 1.2348. The trade price keeps the bare 1.2345.
			orderBean.setExecutionPrice(pdt.getPrice().add(pdt.getMarkup()));
			orderBean.setPriceId(order.getPriceId());
			// createBeanForTrader merges the PositionInfo into the bean, and the bean it returns
			// is the one updated and logged.
			orderBean = OrderInfoFactory.getInstance().createBeanForTrader(orderBean,pdt);
			session.update(orderBean);
			buildOrderStatusHistory(orderBean, ChangeReasonEnum.ORDER_REASON_EXECUTED_ENUM.getValue());

			// IFD: exactly one waiting child is expected. None throws DaoException; more than one
			// makes uniqueResult throw, which also ends as a DaoException.
			if (iOrderType==OrderTypeEnum.ORDER_IFD_ENUM.getValue())
			{
				//IFD
				StringBuffer sbIFDHql = new StringBuffer(300);
				sbIFDHql.append(" FROM                       ")
					    .append("     JhfAliveOrder AS jhf   ")
					    .append(" WHERE                      ")
					    .append("     jhf.parentOrderId = ?  ")
					    .append(" AND                        ")
					    .append("     jhf.orderStatus = ?    ")
					    .append(" AND                        ")
					    .append("     jhf.activeFlag = ?     ");
				m_log.debug("======== fillOrder sbIFDHql : "+ sbIFDHql.toString());
				Query queryIFD = session.createQuery(sbIFDHql.toString());
				queryIFD.setString(0, orderBean.getId().getOrderId());
				queryIFD.setBigDecimal(1, new BigDecimal(OrderStatusEnum.ORDER_WAITING_ENUM.getValue()));
				queryIFD.setBigDecimal(2, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
				JhfAliveOrder childBean = (JhfAliveOrder)queryIFD.uniqueResult();
				if (childBean == null)
				{
					log.error("error IFD record ,id:" + orderBean.getId());
					throw  new DaoException("Not A IFD Order Data!!");
				}
				childBean.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
				// The child carries the position's contract id as its settle contract, linking it
				// to the position this fill produced.
				childBean.setSettleContractId(pdt.getContractId());
				// Only a settle-type child contributes to the returned amount. An open-type child
				// leaves the amount at zero.
				if (TypeConverter.toInt(childBean.getTradeType()) == TradeTypeEnum.TRADE_SETTLE_ENUM.getValue())
				{
					//settle type
					bdAmountSettling =childBean.getOrderAmount();
				}
				// updateDates fills the activation date if it is missing and sets the expiration
				// date from the application-date row, giving the child its validity window at
				// activation.
				childBean = updateDates(childBean);
				childBean = OrderInfoFactory.getInstance().createBeanForTrader(childBean,pdt);
				session.update(childBean);
				buildOrderStatusHistory(childBean, ChangeReasonEnum.ORDER_REASON_ACTIVATE_ENUM.getValue());
			}
			else if(iOrderType==OrderTypeEnum.ORDER_IFO_ENUM.getValue())
			{
				//IFO 5
				List lstIFO = null;
				// IFO: exactly two waiting children are required. Any other count throws, and the
				// parent update already queued is left to the caller's rollback.
				StringBuffer sbIFO = new StringBuffer(300);
				sbIFO.append(" FROM                       ")
					    .append("     JhfAliveOrder AS jhf   ")
					    .append(" WHERE                      ")
					    .append("     jhf.parentOrderId = ?  ")
					    .append(" AND                        ")
					    .append("     jhf.orderStatus = ?    ")
					    .append(" AND                        ")
					    .append("     jhf.activeFlag = ?     ");
				m_log.debug("======== fillOrder sbIFO : "+ sbIFO.toString());
				Query queryIFO= session.createQuery(sbIFO.toString());
				queryIFO.setString(0, orderBean.getId().getOrderId());
				queryIFO.setBigDecimal(1, new BigDecimal(OrderStatusEnum.ORDER_WAITING_ENUM.getValue()));
				queryIFO.setBigDecimal(2, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
				lstIFO = queryIFO.list();
				if (lstIFO.size() != 2)
				{
					log.error("error IFO record ,id:" + orderBean.getId());
					throw  new DaoException("error IFO record");
				}

				JhfAliveOrder IFObean1 = (JhfAliveOrder)lstIFO.get(0);
				// Both children go from waiting to working with the position's contract id and
				// fresh dates. Each is stamped, written and logged with the activate reason.
				IFObean1.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
				IFObean1.setSettleContractId(pdt.getContractId());
				IFObean1 = updateDates(IFObean1);
				IFObean1 = OrderInfoFactory.getInstance().createBeanForTrader(IFObean1,pdt);
				session.update(IFObean1);
				buildOrderStatusHistory(IFObean1, ChangeReasonEnum.ORDER_REASON_ACTIVATE_ENUM.getValue());

				JhfAliveOrder IFObean2 = (JhfAliveOrder)lstIFO.get(1);
				IFObean2.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
				IFObean2.setSettleContractId(pdt.getContractId());
				IFObean2 = updateDates(IFObean2);
				IFObean2 = OrderInfoFactory.getInstance().createBeanForTrader(IFObean2,pdt);
				session.update(IFObean2);
				buildOrderStatusHistory(IFObean2, ChangeReasonEnum.ORDER_REASON_ACTIVATE_ENUM.getValue());
				// Only the first child's trade type is checked. If it is a settle trade, the
				// larger of the two amounts is returned, compared as doubles. With 10000 and 5000
				// the result is 10000; on a tie the second child's amount is used, which is the
				// same value.
				if ( IFObean1.getTradeType().intValue() == TradeTypeEnum.TRADE_SETTLE_ENUM.getValue() )
				{
					// take the larger of the two child amounts
					if ( IFObean1.getOrderAmount().doubleValue() >IFObean2.getOrderAmount().doubleValue() )
					{
						bdAmountSettling = IFObean1.getOrderAmount();
					}
					else
					{
						bdAmountSettling = IFObean2.getOrderAmount();
					}
				}
			}

			oReturn[0]=orderBean;
			oReturn[1]= bdAmountSettling;
			m_log.debug("======== OrderDao.fillOrder() End: ");
			return oReturn;
		} catch (HibernateException e) {
			log.error("======== OrderDao.fillOrder() Errors:  ", e);
			throw new DaoException(e);
		} catch (Exception e) {
			log.error("======== OrderDao.fillOrder() Errors: ", e);
			throw new DaoException(e);
		}

	}


    /**
     * Gives an order being activated its dates. It reads the active application-date row with key
     * F and keeps an existing activation date or sets today's. It then sets the expiration date to
     * that row's front-end, week-end or month-end datetime for day, week or month expiry; other
     * expiration types keep the date they have.
     */
    public JhfAliveOrder updateDates(JhfAliveOrder order) throws DaoException
    {
    	m_log.debug("======== OrderDao.failFillOrder() Start: ");
    	m_log.debug("======== updateDates[parameter]"+order);
    	try{
    		JhfApplicationDate frontDate = null;
    		List lstRows = null;
    		//abtain front date
    		StringBuffer sbHql = new StringBuffer(200);
    		sbHql.append(" FROM                          ")
    			 .append("     JhfApplicationDate AS jhf ")
    			 .append(" WHERE                         ")
    			 .append("     jhf.id.dateKey = ?        ")
    			 .append(" AND                           ")
    			 .append("     jhf.activeFlag = ?        ");
    		m_log.debug("======== updateDates sbHql : "+ sbHql.toString());
    		Query query = getSession().createQuery(sbHql.toString());
    		query.setString(0,"F");
    		query.setBigDecimal(1,new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
        	// The lookup is cacheable in a region named after JhfApplicationDate, so repeated
        	// activations may reuse a cached result instead of querying again.
        	query.setCacheable(true);
        	query.setCacheRegion("CacheRegion."+JhfApplicationDate.class.getName());
    		lstRows = query.list();
    		// With no row, frontDate stays null. A day, week or month order then hits a
    		// NullPointerException, which the catch turns into a DaoException, while other
    		// expiration types pass through.
    		if(lstRows.size() != 0)
    		{
    			frontDate = (JhfApplicationDate)lstRows.get(0);
    		}
        		Timestamp toTimeStamp = DateHelper.getTodaysTimestamp();
        		if(order.getActivationDate() == null)
        		{
        			order.setActivationDate(toTimeStamp);
        		}
        		else
        		{
        			order.setActivationDate(order.getActivationDate());
        		}

        	if (order.getExpirationType().intValue() == ExpirationTypeEnum.ORDER_DAY_ENUM.getValue())
        	{
       			order.setExpirationDate(frontDate.getFrontEndDatetime());
        	}
			else if(order.getExpirationType().intValue() == ExpirationTypeEnum.ORDER_WEEK_ENUM.getValue())
			{
				order.setExpirationDate(frontDate.getWeekendDatetime());
			}
			else if(order.getExpirationType().intValue() == ExpirationTypeEnum.ORDER_MONTH_ENUM.getValue())
			{
				order.setExpirationDate(frontDate.getMonthEndDatetime());
			}
        	return order;
    	}
    	catch (HibernateException e) {
			log.error("insert error", e);
			throw new DaoException(e);
		} catch (Exception e) {
			log.error("db error", e);
			throw new DaoException(e);
		}

    }


	/**
	 * Marks a filling order as failed and cancels or fails its linked orders.
	 */
	public JhfAliveOrder failFillOrder(OrderInfo order) throws DaoException
	{
		m_log.debug("======== OrderDao.failFillOrder() Start: ");
		m_log.debug("======== failFillOrder[parameter]"+order);
		JhfAliveOrder orderBean;
		List lstRows = null;
		try{
			StringBuffer sbHql = new StringBuffer(300);
			// Only an active order that is still filling can fail. Zero or several matches throw
			// DaoException.
			sbHql.append(" FROM                       ")
				    .append("     JhfAliveOrder AS jhf   ")
				    .append(" WHERE                      ")
				    .append("     jhf.id.orderId = ?     ")
				    .append(" AND                        ")
				    .append("     jhf.orderStatus = ?    ")
				    .append(" AND                        ")
				    .append("     jhf.activeFlag = ?     ");
			Session session = getSession();
			m_log.debug("======== activeFlag sbHql : "+ sbHql.toString());
			Query query = session.createQuery(sbHql.toString());
			query.setString(0, order.getOrderId());
			query.setBigDecimal(1, new BigDecimal(OrderStatusEnum.ORDER_FILLING_ENUM.getValue()));
			query.setBigDecimal(2, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
			lstRows = query.list();
			if ( lstRows == null || lstRows.size() != 1)
			{
				log.error("======== no this orderid record ! order_id = "+ order.getOrderId());
				throw  new DaoException("no this orderid record ");
			}
			else
			{
				orderBean = (JhfAliveOrder)lstRows.get(0);
			}
			// The type is read before the status change, so the cascade below follows the order as
			// loaded.
			int iOrderType = orderBean.getOrderType().intValue();
			orderBean.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_FAILED_FILLING_ENUM.getValue()));
			orderBean = OrderInfoFactory.getInstance().createBeanForCommon(orderBean,order);
			// Here history is logged before the update, the reverse of most methods in this class.
			// Because buildOrderStatusHistory only logs, the order of the two calls has no effect
			// on data.
			buildOrderStatusHistory(orderBean, ChangeReasonEnum.ORDER_REASON_FAILED_ENUM.getValue());
			session.update(orderBean);
			// IFD: the single waiting child can no longer activate, so it is cancelled with the
			// failed reason. A missing or duplicated child throws DaoException.
			if (iOrderType == OrderTypeEnum.ORDER_IFD_ENUM.getValue())
			{
				List lstIFDRow = null;
				//IFD: cancel the waiting child order
				StringBuffer sbIFDHql = new StringBuffer(300);
				sbIFDHql.append(" FROM                       ")
					    .append("     JhfAliveOrder AS jhf   ")
					    .append(" WHERE                      ")
					    .append("     jhf.parentOrderId = ?  ")
					    .append(" AND                        ")
					    .append("     jhf.orderStatus = ?    ")
					    .append(" AND                        ")
					    .append("     jhf.activeFlag = ?     ");
				m_log.debug("======== sbIFDHql : "+ sbIFDHql.toString());
				Query queryIFD = session.createQuery(sbIFDHql.toString());
				queryIFD.setString(0, orderBean.getId().getOrderId());
				queryIFD.setBigDecimal(1, new BigDecimal(OrderStatusEnum.ORDER_WAITING_ENUM.getValue()));
				queryIFD.setBigDecimal(2, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
				lstIFDRow = queryIFD.list();
				if ( lstIFDRow == null || lstIFDRow.size() != 1)
				{
					log.error("======== no 子供 record ");
					throw  new DaoException("no 子供 record");
				}
				else
				{
					JhfAliveOrder IFDbean = (JhfAliveOrder)lstIFDRow.get(0);
					IFDbean.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_CANCELED_ENUM.getValue()));
					IFDbean = OrderInfoFactory.getInstance().createBeanForCommon(IFDbean,order);
					session.update(IFDbean);
					buildOrderStatusHistory(IFDbean, ChangeReasonEnum.ORDER_REASON_FAILED_ENUM.getValue());
				}
			}
			else if(iOrderType == OrderTypeEnum.ORDER_OCO1_ENUM.getValue() || iOrderType == OrderTypeEnum.ORDER_OCO2_ENUM.getValue())//3 or 4
			{
				List lstOCO = null;
				//OCO = 3 or 4
				StringBuffer sbOCO = new StringBuffer(300);
				sbOCO.append(" FROM                       ")
					    .append("     JhfAliveOrder AS jhf   ")
					    .append(" WHERE                      ")
					    .append("     jhf.id.orderId = ?     ")
					    .append(" AND                        ")
					    .append("     jhf.orderStatus = ?    ")
					    .append(" AND                        ")
					    .append("     jhf.activeFlag = ?     ");
				m_log.debug("======== sbIFDHql : "+ sbOCO.toString());
				Query queryOCO = session.createQuery(sbOCO.toString());
				queryOCO.setString(0, orderBean.getOcoOrderId());
				queryOCO.setBigDecimal(1, new BigDecimal(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
				queryOCO.setBigDecimal(2, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
				lstOCO = queryOCO.list();
				if ( lstOCO == null || lstOCO.size() != 1)
				{
					log.error("no OCO record ,id:" + orderBean.getId());
					throw  new DaoException("no OCO record ,id");
				}
	    		JhfAliveOrder OCObean = (JhfAliveOrder)lstOCO.get(0);
	    		OCObean.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_FAILED_FILLING_ENUM.getValue()));
	    		OCObean  = OrderInfoFactory.getInstance().createBeanForCommon(OCObean,order );
	    		session.update(OCObean);
	    		buildOrderStatusHistory(OCObean, ChangeReasonEnum.ORDER_REASON_FAILED_ENUM.getValue());
			}
			else if (iOrderType==OrderTypeEnum.ORDER_IFO_ENUM.getValue())//5
			{
				List lstIFO = null;
				//IFO: cancel both waiting child orders
				StringBuffer sbIFO = new StringBuffer(300);
				sbIFO.append(" FROM                       ")
					    .append("     JhfAliveOrder AS jhf   ")
					    .append(" WHERE                      ")
					    .append("     jhf.parentOrderId = ?  ")
					    .append(" AND                        ")
					    .append("     jhf.orderStatus = ?    ")
					    .append(" AND                        ")
					    .append("     jhf.activeFlag = ?     ");
				m_log.debug("======== sbIFO : "+ sbIFO.toString());
				Query queryIFO= session.createQuery(sbIFO.toString());
				queryIFO.setString(0, orderBean.getId().getOrderId());
				queryIFO.setBigDecimal(1, new BigDecimal(OrderStatusEnum.ORDER_WAITING_ENUM.getValue()));
				queryIFO.setBigDecimal(2, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
				lstIFO = queryIFO.list();
				if (lstIFO == null || lstIFO.size() != 2)
				{
					log.error("error IFO record ,id:" + orderBean.getId());
					throw  new DaoException("error IFO record");
				}

				JhfAliveOrder IFObean1 = (JhfAliveOrder)lstIFO.get(0);
				IFObean1.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_CANCELED_ENUM.getValue()));
				IFObean1 = OrderInfoFactory.getInstance().createBeanForCommon(IFObean1,order);
				session.update(IFObean1);
				buildOrderStatusHistory(IFObean1, ChangeReasonEnum.ORDER_REASON_CANCEL_ENUM.getValue());

				JhfAliveOrder IFObean2 = (JhfAliveOrder)lstIFO.get(1);
				IFObean2.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_CANCELED_ENUM.getValue()));
				IFObean2 = OrderInfoFactory.getInstance().createBeanForCommon(IFObean2,order);
				session.update(IFObean2);
				buildOrderStatusHistory(IFObean2, ChangeReasonEnum.ORDER_REASON_CANCEL_ENUM.getValue());
			}
		} catch (HibernateException e) {
			log.error("======== OrderDao.failFillOrder() Errors:  ", e);
			throw new DaoException(e);
		} catch (Exception e) {
			log.error("======== OrderDao.failFillOrder() Errors: ", e);
			throw new DaoException(e);
		}
		m_log.debug("========OrderDao.failFillOrder() End: ");
		return orderBean;
	}

    /**
     * 将"工作中"的订单根据OrderInfo修改为"限价失败"，并按订单类型联动更新子单或OCO单。
     *
     * @param order 成交失败后的返回数据。
     * @return 根据OrderInfo修改的JhfAliveOrder
     * @throws DaoException
     */
    public JhfAliveOrder failFillOrderFromWorking(OrderInfo order) throws DaoException {

        m_log.debug("======== OrderDao.failFillOrder() Start: ");
        m_log.debug("======== failFillOrder[parameter]" + order);

        List lstRows = null; // HQL的结果集
        JhfAliveOrder orderBean; // 根据OrderInfo得到的JhfAliveOrder

        try {

            StringBuffer sbHql = new StringBuffer(300);
            sbHql.append(" FROM                       ").append(
                    "     JhfAliveOrder AS jhf   ").append(
                            " WHERE                      ").append(
                                    "     jhf.id.orderId = ?     ")
                    .append(" AND                        ").append(
                            "     jhf.orderStatus = ?    ").append(
                                    " AND                        ").append(
                                            "     jhf.activeFlag = ?     ");

            Session session = getSession();
            m_log.debug("======== activeFlag sbHql : " + sbHql.toString()); //$NON-NLS-1$
            Query query = session.createQuery(sbHql.toString());
            query.setString(0, order.getOrderId());
            // The one difference from failFillOrder: the main order must currently be working
            // rather than filling. The cascades to IFD, OCO and IFO orders are the same.
            query.setBigDecimal(1, new BigDecimal(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
            query.setBigDecimal(2, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
            lstRows = query.list();

            if (lstRows == null || lstRows.size() != 1) {// 需要更新的订单不存在
                log.error("======== no this orderid record ! order_id = " + order.getOrderId());
                throw new DaoException("no this orderid record ");
            }

            orderBean = (JhfAliveOrder) lstRows.get(0);
            int iOrderType = orderBean.getOrderType().intValue();

            // 修改“状态”为限价拒绝
            orderBean.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_FAILED_FILLING_ENUM
                    .getValue()));

            // 特定属性根据OrderInfo更新
            orderBean = OrderInfoFactory.getInstance().createBeanForCommon(orderBean, order);

            // 产生历史帐
            buildOrderStatusHistory(orderBean, ChangeReasonEnum.ORDER_REASON_FAILED_ENUM
                    .getValue());
            session.update(orderBean);

            if (OrderTypeEnum.ORDER_IFD_ENUM.getValue() == iOrderType) { // IFD 父单失败时取消其等待中的子单

                List lstIFDRow = null; // IFD 子单的列表

                StringBuffer sbIFDHql = new StringBuffer(300);
                sbIFDHql.append(" FROM                       ").append(
                        "     JhfAliveOrder AS jhf   ").append(
                                " WHERE                      ").append(
                                        "     jhf.parentOrderId = ?  ").append(
                                                " AND                        ").append(
                                                        "     jhf.orderStatus = ?    ").append(
                                                                " AND                        ")
                        .append("     jhf.activeFlag = ?     ");

                m_log.debug("======== sbIFDHql : " + sbIFDHql.toString()); //$NON-NLS-1$ // 更新子单
                Query queryIFD = session.createQuery(sbIFDHql.toString());
                // As in failFillOrder, the IFD child is found by the failed order's own id as its
                // parent and must still be waiting.
                queryIFD.setString(0, orderBean.getId().getOrderId());
                queryIFD.setBigDecimal(1, new BigDecimal(OrderStatusEnum.ORDER_WAITING_ENUM
                        .getValue()));
                queryIFD.setBigDecimal(2, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
                lstIFDRow = queryIFD.list();

                if (lstIFDRow == null || lstIFDRow.size() != 1) { // 需要更新的订单不存在
                    log.error("======== no \u5b50\u4f9b record ");
                    throw new DaoException("no \u5b50\u4f9b record");
                }

                JhfAliveOrder IFDbean = (JhfAliveOrder) lstIFDRow.get(0); // 更新子单
                IFDbean
                .setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_CANCELED_ENUM.getValue()));

                // 特定属性根据OrderInfo更新
                IFDbean = OrderInfoFactory.getInstance().createBeanForCommon(IFDbean, order);

                // 更新数据库
                session.update(IFDbean);

                // 产生历史帐
                buildOrderStatusHistory(IFDbean, ChangeReasonEnum.ORDER_REASON_FAILED_ENUM
                        .getValue());
            } else if (OrderTypeEnum.ORDER_OCO1_ENUM.getValue() == iOrderType || OrderTypeEnum.ORDER_OCO2_ENUM.getValue() == iOrderType) { // OCO单的止损或者限价状态更新为失败
                List lstOCO = null; // OCO子单剩下的一个子单

                StringBuffer sbOCO = new StringBuffer(300);
                sbOCO.append(" FROM                       ").append(
                        "     JhfAliveOrder AS jhf   ").append(
                                " WHERE                      ").append(
                                        "     jhf.id.orderId = ?     ").append(
                                                " AND                        ").append(
                                                        "     jhf.orderStatus = ?    ").append(
                                                                " AND                        ")
                        .append("     jhf.activeFlag = ?     ");

                m_log.debug("======== sbIFDHql : " + sbOCO.toString()); //$NON-NLS-1$
                // 更新子单
                Query queryOCO = session.createQuery(sbOCO.toString());
                // The partner id comes from the loaded bean, and the partner must be working, as
                // in failFillOrder.
                queryOCO.setString(0, orderBean.getOcoOrderId());
                queryOCO.setBigDecimal(1, new BigDecimal(OrderStatusEnum.ORDER_WORKING_ENUM
                        .getValue()));
                queryOCO.setBigDecimal(2, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
                lstOCO = queryOCO.list();

                if (lstOCO == null || lstOCO.size() != 1) { // 需要更新的订单ID找不到对应的单子
                    log.error("no OCO record ,id:" + orderBean.getId());
                    throw new DaoException("no OCO record ,id");
                }

                JhfAliveOrder OCObean = (JhfAliveOrder) lstOCO.get(0);
                // 设置为限价拒绝状态
                OCObean
                .setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_FAILED_FILLING_ENUM
                        .getValue()));
                // 特定属性根据OrderInfo更新
                OCObean = OrderInfoFactory.getInstance().createBeanForCommon(OCObean, order);

                // 更新数据库
                session.update(OCObean);

                // 产生历史帐
                buildOrderStatusHistory(OCObean, ChangeReasonEnum.ORDER_REASON_FAILED_ENUM
                        .getValue());
            } else if (OrderTypeEnum.ORDER_IFO_ENUM.getValue() == iOrderType) { // IFO的TP, SL都变更为取消.

                List lstIFO = null; // IFO的子单们

                StringBuffer sbIFO = new StringBuffer(300);
                sbIFO.append(" FROM                       ").append(
                        "     JhfAliveOrder AS jhf   ").append(
                                " WHERE                      ").append(
                                        "     jhf.parentOrderId = ?  ").append(
                                                " AND                        ").append(
                                                        "     jhf.orderStatus = ?    ").append(
                                                                " AND                        ")
                        .append("     jhf.activeFlag = ?     ");

                m_log.debug("======== sbIFO : " + sbIFO.toString()); //$NON-NLS-1$ // 更新子单
                Query queryIFO = session.createQuery(sbIFO.toString());
                // Both IFO children must be waiting and under this order as parent; a count other
                // than two throws before either is changed.
                queryIFO.setString(0, orderBean.getId().getOrderId());
                queryIFO.setBigDecimal(1, new BigDecimal(OrderStatusEnum.ORDER_WAITING_ENUM
                        .getValue()));
                queryIFO.setBigDecimal(2, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
                lstIFO = queryIFO.list();

                if (lstIFO == null || lstIFO.size() != 2) { // 子单数量不等于2
                    log.error("error IFO record ,id:" + orderBean.getId());
                    throw new DaoException("error IFO record");
                }

                JhfAliveOrder IFObean1 = (JhfAliveOrder) lstIFO.get(0); // 更新子单

                // 设置为取消状态
                IFObean1
                .setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_CANCELED_ENUM.getValue()));

                // 特定属性根据OrderInfo更新
                IFObean1 = OrderInfoFactory.getInstance().createBeanForCommon(IFObean1, order);

                // 更新数据库
                session.update(IFObean1);

                // 产生历史帐
                buildOrderStatusHistory(IFObean1, ChangeReasonEnum.ORDER_REASON_CANCEL_ENUM
                        .getValue());

                JhfAliveOrder IFObean2 = (JhfAliveOrder) lstIFO.get(1); // 更新子单

                // 设置为取消状态
                IFObean2
                .setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_CANCELED_ENUM.getValue()));

                // 特定属性根据OrderInfo更新
                IFObean2 = OrderInfoFactory.getInstance().createBeanForCommon(IFObean2, order);

                // 更新数据库
                session.update(IFObean2);

                // 产生历史帐
                buildOrderStatusHistory(IFObean2, ChangeReasonEnum.ORDER_REASON_CANCEL_ENUM
                        .getValue());
            }
        } catch (HibernateException e) {
            log.error("======== OrderDao.failFillOrder() Errors:  ", e);
            throw new DaoException(e);
        } catch (Exception e) {
            log.error("======== OrderDao.failFillOrder() Errors: ", e);
            throw new DaoException(e);
        }

        m_log.debug("========OrderDao.failFillOrder() End: ");
        return orderBean;
    }

    /**
     * Inserts a new alive order. A full field dump goes to the order data logger first, then the
     * bean is saved on the session and history is recorded with the build reason. The insert may
     * only run when the session flushes, so database errors can surface at commit rather than
     * here.
     */
    public void createOrder(JhfAliveOrder order) throws DaoException {
        log.debug("createOrder(JhfOrder order) Start ");
        try {
            m_log.info("createOrder[order_id:" + order.getId().getOrderId() + " trader_id:"
                    + order.getId().getTradeId() + "]");
            Session sess = getSession();
            StringBuffer sb = new StringBuffer(400);

            sb.append("[orderId=" + order.getId().getOrderId() + ",");
            sb.append("tradeId=" + order.getId().getTradeId() + "] ");
            // reflectionToString prints every field of the bean in short-prefix style, after the
            // two ids added above.
            sb.append(ToStringBuilder.reflectionToString(order, ToStringStyle.SHORT_PREFIX_STYLE));
            DataLogger.getInstance("order").write(sb.toString());

            sess.save(order);

            int changeReason = ChangeReasonEnum.ORDER_REASON_BUILD_ENUM.getValue();

            buildOrderStatusHistory(order, changeReason);
        } catch (HibernateException e) {
            log.error("==== OrderDao.createOrder Errors : ", e);
            throw new DaoException(e);
        } catch (Exception e) {
            log.error("==== OrderDao.createOrder Errors : ", e);
            throw new DaoException(e);
        }
    }

    /**
     * Alias of createOrder; both paths log, save and record history in the same way.
     */
    public void saveOrder(JhfAliveOrder order) throws DaoException {
        createOrder(order);
    }

    // 历史帐记录，当前仅输出日志
    public void buildOrderStatusHistory(JhfAliveOrder orderBean, int changeReason)
            throws DaoException {
        // Every status change in this class passes through this method, so a history write added
        // here would run inside each of those transactions.
        log.debug("createOrderStatusHistory(r) Start ");

    }

    /**
     * 将订单各字段绑定到历史表插入语句并执行
     * @param psmt
     * @param order
     * @throws SQLException
     */
    private void buildOrderStatusHistory(PreparedStatement psmt, JhfAliveOrder order)
            throws SQLException {

        // Binds all 57 history columns from the bean, in the column order of the INSERT built in
        // prepareFill; the indexes here and the column list there must change together. The change
        // reason in column 10 is always the executing reason, whatever the caller did.
        try {
            psmt.setString(1, order.getId().getOrderId());
            psmt.setBigDecimal(2, order.getRevisionNumber());
            psmt.setBigDecimal(3, order.getOrderRoute());
            psmt.setBigDecimal(4, order.getOrderStatus());
            psmt.setBigDecimal(5, order.getCancelRejectFlag());
            psmt.setBigDecimal(6, order.getMarketAtClosingFlag());
            psmt.setBigDecimal(7, order.getLosscutOrderFlag());
            psmt.setBigDecimal(8, order.getTradeType());
            psmt.setBigDecimal(9, order.getExecutionType());
            // 10. CHANGE_REASON
            psmt.setBigDecimal(10,
                    BigDecimal.valueOf(ChangeReasonEnum.ORDER_REASON_EXECUTING_ENUM.getValue()));

            psmt.setBigDecimal(11, order.getSide());
            psmt.setBigDecimal(12, order.getExpirationType());
            psmt.setBigDecimal(13, order.getActivationType());
            psmt.setString(14, order.getOcoOrderId());
            psmt.setString(15, order.getPriceId());
            psmt.setBigDecimal(16, order.getLayerId());

            psmt.setBigDecimal(17, order.getStPriceId());
            psmt.setString(18, order.getTqTradeId());
            psmt.setString(19, order.getOrderBindId());
            psmt.setString(20, order.getId().getTradeId());
            psmt.setBigDecimal(21, order.getReferencePrice());
            psmt.setString(22, order.getNegoId());
            psmt.setString(23, order.getRouteChannelId());
            psmt.setString(24, order.getParentOrderId());
            psmt.setString(25, order.getCustomerId());
            psmt.setString(26, order.getCurrencyPair());
            psmt.setBigDecimal(27, order.getTradePrice());

            psmt.setBigDecimal(28, order.getCpPrice());
            psmt.setString(29, order.getSettleContractId());
            psmt.setBigDecimal(30, order.getBoardRate());
            psmt.setBigDecimal(31, order.getTrailingStep());
            psmt.setString(32, order.getProductId());
            psmt.setString(33, order.getChannelId());
            psmt.setString(34, order.getTopOrderId());
            psmt.setBigDecimal(35, order.getExecutionPrice());
            psmt.setString(36, order.getOrderDate());
            psmt.setBigDecimal(37, order.getOrderAmount());
            // Date fields pass through DateHelper.getTimestamp to become SQL timestamps.
            psmt.setTimestamp(38, DateHelper.getTimestamp(order.getExpirationDate()));

            psmt.setBigDecimal(39, order.getOrderPrice());
            psmt.setTimestamp(40, DateHelper.getTimestamp(order.getOrderDatetime()));
            psmt.setString(41, order.getOrderTime());
            psmt.setTimestamp(42, DateHelper.getTimestamp(order.getActivationDate()));
            psmt.setBigDecimal(43, order.getSlippage());
            psmt.setBigDecimal(44, order.getForceRelationFlag());
            psmt.setString(45, order.getForceRelationId());
            psmt.setString(46, order.getMemo());
            psmt.setString(47, order.getCapRelationId());
            psmt.setString(48, order.getAgentStaffId());
            // 49. UPDATE_BY_ID <= 最终动作的人员号
            psmt.setString(49, order.getUpdateStaffId());
            // 50. INPUT_STAFF_ID
            psmt.setString(50, order.getInputStaffId());
            psmt.setBigDecimal(51, order.getActiveFlag());
            psmt.setBigDecimal(52, order.getOrderType());
            psmt.setTimestamp(53, DateHelper.getTimestamp(order.getInputDate()));

            // 54. update_date
            psmt.setTimestamp(54, DateHelper.getTimestamp(order.getUpdateDate())); // 更新时间

            psmt.setBigDecimal(55, order.getCustExecutionType()); // 客户执行种类

            psmt.setTimestamp(56, DateHelper.getTimestamp(order.getCustExecutionDate())); // 客户执行时间

            psmt.setBigDecimal(57, order.getStoporderRetryFlag()); // 止损单重试标识

            log.info("begin to insert order history:orderid:" + order.getId().getOrderId()
                    + "RevisionNumber:" + order.getRevisionNumber());
            // Executes once per call and then clears the parameters, so prepareFill can reuse the
            // same prepared statement for the next order.
            psmt.executeUpdate();
            psmt.clearParameters();
        } catch (SQLException e) {
            m_log.error("[OrderDao.buildOrderStatusHistory] error!", e);
            // The SQLException is rethrown unchanged so prepareFill's catch rolls back every
            // update in its batch.
            throw e;
        }
    }

    /**
     * 描述 : 找出状态为执行中、执行类型为限价/止损/强平、且更新时间早于
     * ros.properties 中 ros.updateDate.validate 秒之前的有效订单
     * @throws DaoException
     */
    @SuppressWarnings("unchecked")
    public List<JhfAliveOrder> getOrdersForROS() throws DaoException {

        m_log.debug("OrderDao.getFailedOrders() is called >>>>");

        // 执行状态
        Integer varOrderStatus = OrderStatusEnum.ORDER_FILLING_ENUM.getValue();
        // 执行类型
        Integer varLimit = ExecutionTypeEnum.EXEC_LIMIT_ENUM.getValue();
        Integer varStop = ExecutionTypeEnum.EXEC_STOP_ENUM.getValue();
        Integer varLosscut = ExecutionTypeEnum.EXEC_LOSS_CUT_ENUM.getValue();
        // 未删除状态
        Integer varActiveFlag = BoolEnum.BOOL_YES_ENUM.getValue();

        // Named parameters select active filling orders with a limit, stop or loss-cut execution
        // type whose last update is older than the cutoff.
        StringBuffer failedOrderHQL = new StringBuffer(600).append(
                "FROM cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrder")
                .append(" AS jao ")
                .append(" WHERE jao.orderStatus = :varOrderStatus ")
                .append(" AND \tjao.executionType IN (:varLimit,:varStop,:varLosscut) ")
                .append(" AND \tjao.activeFlag = :varActiveFlag ").append(" AND   jao.updateDate < :varDate");

        m_log.debug("failedOrderHQL String is : " + failedOrderHQL.toString());

        Session session = this.getSession();
        List<JhfAliveOrder> rosOrderList = null;

        try {
            // The cutoff is now minus the ros.updateDate.validate seconds read from ros.properties
            // on every call; with 30 it selects orders untouched for more than 30 seconds. A
            // missing file gives FileNotFoundException, and a missing or non-numeric value gives a
            // NumberFormatException; both end as DaoException.
            rosOrderList = session
                    .createQuery(failedOrderHQL.toString())
                    .setParameter("varOrderStatus",
                            new BigDecimal(varOrderStatus.intValue()))
                    .setParameter("varLimit", new BigDecimal(varLimit.intValue()))
                    .setParameter("varStop", new BigDecimal(varStop.intValue()))
                    .setParameter("varLosscut",
                            new BigDecimal(varLosscut.intValue()))
                            .setParameter("varActiveFlag",
                                    new BigDecimal(varActiveFlag.intValue()))
                                    .setParameter("varDate",
                                            DateFromToUtils.getCurrentDateBeforeSeconds(
                                                    Integer.parseInt(PropertiesLoader.getProperties("ros.properties").getProperty("ros.updateDate.validate"))))

                    .list();

            return rosOrderList;
        } catch (FileNotFoundException fe) {
            m_log.error("FileNotFoundException : ", fe);
            throw new DaoException(fe);
        } catch (HibernateException he) {
            m_log.error("HibernateException :", he);
            throw new DaoException(he);
        } catch (Exception e) {
            m_log.error("Exception :", e);
            throw new DaoException(e);
        }
    }

    /**
     * 描述 : 按 orderId 查询订单本身、其子单及 OCO 单，并递归加入该订单的所有父单，
     * 去重后按订单号排序返回
     */
    @SuppressWarnings("unchecked")
    public List<OrderInfo> getCompositOrders(String orderId) throws DaoException {
        m_log.debug("getCompositOrders(String orderId) Start ");
        List<JhfAliveOrder> lstRows = null;

        StringBuffer sHql = new StringBuffer(500);
        // Selects the order itself, its children by parentOrderId and its OCO partner by
        // ocoOrderId, leaving out deleted and inactive rows, sorted by order id.
        sHql.append("FROM                          ").append(
                "    JhfAliveOrder AS JHF           ").append(
                        "WHERE                         ").append(
                                "    (JHF.id.orderId = ?          ").append(
                                        "OR                            ").append(
                                                "    JHF.parentOrderId = ?     ").append(
                                                        "OR                            ").append(
                                                                "    JHF.ocoOrderId = ?)       ")
                .append("AND                           ").append(
                        "    JHF.orderStatus <> ?  AND JHF.activeFlag = ?     ").append(
                                "ORDER BY                  ").append(
                                        "    JHF.id.orderId               ");
        m_log.debug("Edge OrderDal.getCompositOrders sHql = " + sHql.toString());
        Query query = getSession().createQuery(sHql.toString());
        query.setString(0, orderId);
        query.setString(1, orderId);
        query.setString(2, orderId);
        query.setBigDecimal(3, BigDecimal.valueOf(OrderStatusEnum.ORDER_DELETED_ENUM.getValue()));
        query.setBigDecimal(4, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
        lstRows = query.list();

        // No rows returns a new empty list, so callers never get null.
        if (lstRows == null || lstRows.size() == 0) {
            return new ArrayList<>(); // 数据库无值情况处理
        }
        // 递归查询所有的父单
        for (int i = 0; i < lstRows.size(); i++) {
            JhfAliveOrder oJhfOrder = lstRows.get(i);
            if (oJhfOrder.getId().getOrderId() != null
                    && oJhfOrder.getId().getOrderId().equals(orderId)) {
                GetParentOrders getParentOrders = new GetParentOrders();
                getParentOrders.exec(oJhfOrder.getParentOrderId());
                lstRows.addAll(getParentOrders.get());
            }
        }

        if (lstRows == null || lstRows.size() == 0) {
            return new ArrayList<>(); // 数据库无值情况处理
        }

        // 按订单号去重并排序
        Map<String, OrderInfo> map = new TreeMap<>();
        Iterator iter = lstRows.iterator();
        while (iter.hasNext()) {
            JhfAliveOrder oJhfOrder = (JhfAliveOrder) iter.next();
            OrderInfo orderInfo = OrderInfoFactory.getInstance().createInfo(oJhfOrder);
            if (map.get(orderInfo.getOrderId()) == null) {
                map.put(orderInfo.getOrderId(), orderInfo);
            }
        }

        List<OrderInfo> orderInfos = new ArrayList<>(lstRows.size());
        Iterator iter1 = map.keySet().iterator();
        while (iter1.hasNext()) {
            String sId = (String) iter1.next();
            OrderInfo orderInfo = map.get(sId);
            orderInfos.add(orderInfo);
        }
        return orderInfos;
    }

    /**
     * @param maxCount
     *            查询的最大num. 为null则没有限制.
     *
     *            功能描述 给EWP提供查询订单. 如果没有order,则返回一个空的list
     *
     * @return 需要进入ewp.
     */
    @SuppressWarnings("unchecked")
    public List<JhfAliveOrder> getWaitingOrdersForEwp(Integer maxCount) {
        List<JhfAliveOrder> lstJhfOrder = null;
        StringBuffer HQL = new StringBuffer(200);
        HQL.append("");
        // Picks active waiting limit or stop orders with the GTDH expiration type whose activation
        // date has been reached, oldest order date first. Rows whose force-relation flag is
        // original or canceled are excluded. A null flag is kept through the explicit is-null
        // test, because not-in alone fails on null in SQL.
        HQL.append(" FROM       JhfAliveOrder           AS        Jhf         ");
        HQL.append(" WHERE      Jhf.activeFlag=?                              ");
        HQL.append(" AND        Jhf.orderStatus=?                             ");
        HQL.append(" AND        Jhf.executionType       IN(?,?)               ");
        HQL.append(" AND        Jhf.expirationType=?                          ");
        HQL.append(" AND        Jhf.activationDate<=?                         ");
        HQL.append(" AND        (Jhf.forceRelationFlag not in (?,?)           ");
        HQL.append("             OR        Jhf.forceRelationFlag is null )    ");
        HQL.append(" ORDER BY   Jhf.orderDate                                 ");

        Session session = getSession();
        Query oQuery = session.createQuery(HQL.toString());

        oQuery.setBigDecimal(0, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
        oQuery.setBigDecimal(1, BigDecimal.valueOf(OrderStatusEnum.ORDER_WAITING_ENUM.getValue()));
        oQuery.setBigDecimal(2, BigDecimal.valueOf(ExecutionTypeEnum.EXEC_LIMIT_ENUM.getValue()));
        oQuery.setBigDecimal(3, BigDecimal.valueOf(ExecutionTypeEnum.EXEC_STOP_ENUM.getValue()));
        oQuery.setBigDecimal(4, BigDecimal.valueOf(ExpirationTypeEnum.ORDER_GTDH_ENUM.getValue()));
        oQuery.setTimestamp(5, DateHelper.getTodaysTimestamp());
        oQuery.setBigDecimal(6,
                BigDecimal.valueOf(ForceRelationFlagEnum.FLAG_ORIGINAL_ENUM.getValue()));
        oQuery.setBigDecimal(7,
                BigDecimal.valueOf(ForceRelationFlagEnum.FLAG_CANCELED_ENUM.getValue()));

        // A null maxCount means no row limit. There is no try block, so a HibernateException
        // reaches the caller unwrapped.
        if (maxCount != null) {
            oQuery.setMaxResults(maxCount);
        }

        lstJhfOrder = oQuery.list();

        return lstJhfOrder;
    }

	/**
	 * get working order for ewp
	 * 
	 * @return List<JhfAliveOrder>
	 */
	public List<JhfAliveOrder> getWorkingOrdersForEwp(Integer maxCount) {
		List<JhfAliveOrder> lstJhfOrder = null;

		StringBuffer HQL = new StringBuffer(200);
		// Picks active working limit or stop orders that are not cancel-rejected, not
		// market-at-closing and not GTC, and whose expiration date is already before now, that is,
		// working orders past their expiry. Rows with a null expiration date, cancel-reject flag
		// or market-at-closing flag fail these comparisons in SQL and are left out.
		HQL.append(" FROM       JhfAliveOrder                AS        Jhf    ");
		HQL.append(" WHERE      Jhf.activeFlag=?                              ");
		HQL.append(" AND        Jhf.orderStatus=?                             ");
		HQL.append(" AND        Jhf.cancelRejectFlag<>?                       ");
		HQL.append(" AND        Jhf.marketAtClosingFlag<>?                    ");
		HQL.append(" AND        Jhf.executionType            IN(?,?)          ");
		HQL.append(" AND        Jhf.expirationType<>?                         ");
		HQL.append(" AND        Jhf.expirationDate<?                          ");
		HQL.append(" AND        (Jhf.forceRelationFlag not in (?,?)           ");
		HQL.append("             OR        Jhf.forceRelationFlag is null )    ");
		HQL.append(" ORDER BY   Jhf.orderDate                                 ");

		Session session = this.getSession();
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
		
		// Same maxCount rule as getWaitingOrdersForEwp: null returns every match.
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
		// One timestamp serves every date comparison, so the activation and expiration tests agree
		// on the same instant.
		Timestamp formatDate = DateHelper.getSystemTimestamp();
		List<JhfAliveOrder> lstJhfOrders = null;
		long begin = System.currentTimeMillis();
		try {
			Criteria criteria = this.getSession()
					.createCriteria(JhfAliveOrder.class);
			// Only active working orders in the quote's currency pair are candidates; the date and
			// price tests are added next.
			criteria.add(Restrictions.eq("orderStatus", BigDecimal
					.valueOf(OrderStatusEnum.ORDER_WORKING_ENUM.getValue())));
			criteria.add(Restrictions.eq("activeFlag", BigDecimal
					.valueOf(BoolEnum.BOOL_YES_ENUM.getValue())));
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
			// Worked cases for the price tests above. A buy limit at 1.2000 matches an ask of
			// 1.1990, since 1.2000 >= 1.1990; a buy stop at 1.2100 matches an ask of 1.2110. A
			// sell limit at 1.2500 matches a bid of 1.2510; a sell stop at 1.1900 matches a bid of
			// 1.1890. A stop order with its retry flag set matches at any price.
			lstJhfOrders = criteria.list();
			// Logs the row count, elapsed milliseconds and thread name for each call.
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

	/**
	 * Returns null without querying; its arguments are not read.
	 */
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
		// Moves a batch of orders from working to filling in one JDBC transaction and returns, for
		// each input order, whether its row was actually claimed. It uses its own pooled
		// connection with auto-commit off, so the Hibernate session's transaction does not cover
		// these writes.
		Connection conn = null;
		PreparedStatement psmt = null;
		PreparedStatement hisPsmt = null;
		StringBuffer SQL = new StringBuffer(200);
		OrderInfo orderInfo = null;
		// One update count per input order, kept in input order. An empty input list yields an
		// empty result without any update.
		int[] returnFlagArrTemp = new int[orderInfoList.size()];
		boolean[] returnFlagArr = null;
		// Conditional update: the WHERE clause requires the row to be working and active. When two
		// callers race for the same order, only one gets a count of 1. The revision, update date,
		// staff id and price id change together with the status.
		SQL.append(
				" UPDATE JHF_ALIVE_ORDER ").append(
				" SET  ORDER_STATUS = ? ,").append(
				" UPDATE_DATE = ?,REVISION_NUMBER = REVISION_NUMBER + 1 ,UPDATE_STAFF_ID=?,PRICE_ID=?").append(
				" WHERE   ORDER_ID = ? ").append(
				" AND   ORDER_STATUS = ?  AND ACTIVE_FLAG = ?");
		// History INSERT with 57 columns, matching indexes 1 to 57 bound by the private
		// buildOrderStatusHistory.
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
			// Auto-commit off ties every status update and history insert of the batch into the
			// one commit below, or one rollback if any SQLException occurs.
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
				// The same timestamp goes into the update and into the history row built for it.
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
				// The count is kept per order, so one order already taken by another caller does
				// not stop the rest of the batch.
				returnFlagArrTemp[i] = psmt.executeUpdate();
				m_log
						.info("update order status end,orderId="
								+ orderInfo.getOrderId());
				psmt.clearParameters();
				// -3 is Statement.EXECUTE_FAILED
				if(0!=returnFlagArrTemp[i]&&Statement.EXECUTE_FAILED!=returnFlagArrTemp[i] ){
					// A history row is written only when the main update matched. It is built from
					// the input OrderInfo by coverOrderInfo with the filling status and the
					// revision plus one, not reread from the table.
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
					int ocoUpdateCount=psmt.executeUpdate();
					m_log.info("update order status end,orderId="+ orderInfo.getOcoOrderId());
					psmt.clearParameters();
					if(0!=ocoUpdateCount&&Statement.EXECUTE_FAILED!=ocoUpdateCount ){
						// The partner's history is built by reading its row back on the same
						// connection, so the read sees the uncommitted OCO-canceled status and new
						// revision.
						JhfAliveOrder ocoHisOrder = getOrderForJdbc(conn,
								orderInfo.getOcoOrderId());
						buildOrderStatusHistory(hisPsmt, ocoHisOrder);
					}
				}
			}
			conn.commit();
		} catch (SQLException e) {
			// On an SQLException the whole batch is rolled back and a DaoException is thrown; a
			// failing rollback is only logged. Exceptions other than SQLException skip this catch.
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
			throw new DaoException(e);
		} finally {
			// Both statements and the connection are closed in every case; a close failure is
			// logged, not thrown.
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
		// Converts counts to flags: true when the count is neither 0 nor EXECUTE_FAILED. Counts of
		// 1 and 0 for two orders give true and false.
		returnFlagArr = new boolean[returnFlagArrTemp.length];
		for(int i=0,size=returnFlagArrTemp.length;i<size;i++){
			if(0!=returnFlagArrTemp[i]&&Statement.EXECUTE_FAILED!=returnFlagArrTemp[i] ){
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
		// Dates in OrderInfo are strings in the yyyy/MM/dd HH:mm form. Slashes become dashes and
		// ":00" is appended as seconds, so parseYmdHms gets a full timestamp string. A null string
		// is passed on as null.
		order.setActivationDate(DateHelper.parseYmdHms(info.getDateFrom() == null ? null : info.getDateFrom().replaceAll("/", "-").concat(":00")));
		order.setOrderTime(info.getOrderTime());
		order.setOrderDatetime(info.getOrderDatetime());
		// The revision is the OrderInfo's plus one, matching the REVISION_NUMBER + 1 the update
		// just applied; an OrderInfo at 3 yields a history row at 4.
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
		// The trade id belongs to the composite id, set on the id object that is attached to the
		// order near the end.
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
		// The update staff is the system staff id that the update wrote, not the staff id on the
		// OrderInfo.
		order.setUpdateStaffId(systemStaffId);
		order.setActiveFlag(BigDecimal.valueOf(info.getActiveFlag()));
		// The input date is taken from the order datetime.
		order.setInputDate(info.getOrderDatetime());
		order.setUpdateDate(currentTime);
		order.setCustExecutionDate(DateHelper.parseYmdHms(info.getCustExecutionDate() == null ? null : info.getCustExecutionDate().replaceAll("/", "-").concat(":00")));
		order.setCustExecutionType(info.getCustExecutionType());
		order.setExpirationType(BigDecimal.valueOf(info.getExpirationType()));
		order.setId(id);
		order.setStoporderRetryFlag(info.getStopOrderRetryFlag());
		return order;
	}

	/**
	 * Reads one active order row through the given connection and copies every history column into
	 * a new bean, so prepareFill can write the OCO partner's history inside its own transaction.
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
			// The result of next() is not checked. With no matching row the column reads throw
			// SQLException, which is logged and rethrown.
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
	 * Inserts one bind row per element through JdbcExecutor on a separate pooled connection,
	 * outside the Hibernate session.
	 */
	public void createOrderBind(List<JhfOrderBind> odOrderBind) throws DaoException {
		List<String> sqlList = new ArrayList<String>();
		List<List> paramList = new ArrayList<List>();

		StringBuffer SQL = new StringBuffer(300);
		// Six columns and six placeholders; each parameter list below supplies values in this
		// order.
		SQL.append("INSERT INTO JHF_ORDER_BIND(ORDER_BIND_ID,").append("ORDER_ID,TRADE_ID,ACTIVE_FLAG,INPUT_DATE,UPDATE_DATE) ")
				.append("VALUES(?,?,?,?,?,?)");

		Date currDate = new Date();
		// One timestamp, taken once, serves as both the input and the update date for every row.
		Timestamp formatDate = DateHelper.getTimestamp(currDate);

		JhfOrderBind orderBind = null;
		JhfOrderBindId orderBindId = null;
		int size = odOrderBind.size();
		for (int i = 0; i < size; i++) {
			// sqlList and paramList are parallel: entry i of each describes the insert for element
			// i.
			sqlList.add(SQL.toString());
			orderBind = odOrderBind.get(i);
			orderBindId = orderBind.getId();

			List<Object> list = new ArrayList<Object>();
			list.add(orderBindId.getOrderBindId());
			list.add(orderBindId.getOrderId());
			list.add(orderBindId.getTradeId());
			list.add(new BigDecimal(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
			list.add(formatDate);
			list.add(formatDate);
			paramList.add(list);
		}

		Connection conn = null;
		try {
			conn = JdbcConnectionPool.mainConnection();
			conn.setReadOnly(false);
			m_log.info("bind order begin param is :" + sqlList + "||" + paramList);
			JdbcExecutor.execute(conn, sqlList, paramList);
		} catch (SQLException e) {
			m_log.error("[OrderDao.createOrderBind] error!", e);
			throw new DaoException(e);
		} finally {
			// The connection is closed in all cases; whether the inserts were committed is decided
			// inside JdbcExecutor.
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
	 * Activates a waiting dealer order. THEN, OCO1 and OCO2 dealer orders move to working only
	 * when their parent, looked up among alive orders, is filled; otherwise null is returned and
	 * nothing changes. Other types move to working at once. No history is recorded for dealer
	 * orders.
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

			// Zero or several waiting rows for the id throw DaoException, which the catch below
			// wraps once more.
			if ((lstJhfOrder == null) || (lstJhfOrder.size() != 1)) {
				log.error("finding JhfOrder " + oOrderInfo.getOrderId() + " Error");
				throw new DaoException("can not find JhfOrder object ");
			}

			JhfDealerOrder oJhfOrder1 = (JhfDealerOrder) lstJhfOrder.get(0);

			if ((oJhfOrder1.getOrderType().intValue() == OrderTypeEnum.ORDER_THEN_ENUM.getValue())
					|| (oJhfOrder1.getOrderType().intValue() == OrderTypeEnum.ORDER_OCO1_ENUM.getValue())
					|| (oJhfOrder1.getOrderType().intValue() == OrderTypeEnum.ORDER_OCO2_ENUM.getValue())) {
				// getJhfOrder throws when the parent is missing or inactive, so a THEN-type dealer
				// order without a live parent fails rather than returning null.
				JhfAliveOrder oFatherJhfOrder = getJhfOrder(oJhfOrder1.getParentOrderId());
				if ((oFatherJhfOrder.getOrderStatus().intValue() != OrderStatusEnum.ORDER_FILLED_ENUM.getValue())) {
					return null;
				} else {
					oJhfOrder1.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
					oJhfOrder1 = DlOrderInfoFactory.getInstance().createBeanForEWP(oJhfOrder1);
					m_log.info("workingOrder 2/2 :" + oJhfOrder1.toString());
					getSession().update(oJhfOrder1);
					return oJhfOrder1;
				}
			} else {
				oJhfOrder1.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
				oJhfOrder1 = DlOrderInfoFactory.getInstance().createBeanForEWP(oJhfOrder1);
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
	 * Activates a waiting alive order. THEN, THEN_OCO1 and THEN_OCO2 orders depend on their
	 * parent: a filled parent activates the child, while a working parent or any other status
	 * leaves it waiting and returns null, the last case also logged. All other types activate at
	 * once.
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

			// Zero or several waiting rows for the id throw DaoException, which the catch below
			// wraps again.
			if ((lstJhfOrder == null) || (lstJhfOrder.size() != 1)) {
				log.error("finding JhfOrder " + oOrderInfo.getOrderId() + " Error");
				throw new DaoException("can not find JhfOrder object ");
			}

			JhfAliveOrder oJhfOrder1 = (JhfAliveOrder) lstJhfOrder.get(0);

			if ((oJhfOrder1.getOrderType().intValue() == OrderTypeEnum.ORDER_THEN_ENUM.getValue())
					|| (oJhfOrder1.getOrderType().intValue() == OrderTypeEnum.ORDER_THEN_OCO1_ENUM.getValue())
					|| (oJhfOrder1.getOrderType().intValue() == OrderTypeEnum.ORDER_THEN_OCO2_ENUM.getValue())) {
				JhfAliveOrder oFatherJhfOrder = getJhfOrder(oJhfOrder1.getParentOrderId());
				if ((oFatherJhfOrder.getOrderStatus().intValue() == OrderStatusEnum.ORDER_FILLED_ENUM.getValue())) {
					oJhfOrder1.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
					oJhfOrder1 = OrderInfoFactory.getInstance().createBeanForEWP(oJhfOrder1);
					m_log.info("workingOrder 2/2 :" + oJhfOrder1.getId().getOrderId());

					getSession().update(oJhfOrder1);
					// Activation writes the bean to the order data logger and records history with
					// the activate reason, after the session update.
					ORDER_LOGGER.write(oJhfOrder1);
					buildOrderStatusHistory(oJhfOrder1, ChangeReasonEnum.ORDER_REASON_ACTIVATE_ENUM.getValue());

					return oJhfOrder1;
				} else if ((oFatherJhfOrder.getOrderStatus().intValue() == OrderStatusEnum.ORDER_WORKING_ENUM.getValue())) {
					// parent still working: the child stays waiting
				} else {
					m_log.info("father: orderId=" + oFatherJhfOrder.getId().getOrderId() + "orderStatus="
							+ oFatherJhfOrder.getOrderStatus());
				}
			} else {
				oJhfOrder1.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
				oJhfOrder1 = OrderInfoFactory.getInstance().createBeanForEWP(oJhfOrder1);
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
		// Reached only when a THEN-type order's parent is not filled.
		return null;
	}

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
			// The type is captured before the status change and factory call, so the cascade
			// follows the order type as passed in.
			int assortMent = order.getOrderType().intValue();
			// The main order is expired, stamped for EWP and updated. Unlike its linked orders, it
			// is not written to the order data logger here.
			order.setOrderStatus(BigDecimal.valueOf(OrderStatusEnum.ORDER_EXPIRED_ENUM.getValue()));
			order = OrderInfoFactory.getInstance().createBeanForEWP(order);
			sess.update(order);
			this.buildOrderStatusHistory(order, ChangeReasonEnum.ORDER_REASON_EXPIRATE_ENUM.getValue());
			// IFD: exactly one waiting child is expired along with it. Any other count throws, and
			// the parent's expiry then depends on the caller's rollback.
			if (assortMent == OrderTypeEnum.ORDER_IFD_ENUM.getValue()) {
				// IFD 子订单 过期
				StringBuffer strHQL1 = new StringBuffer("").append(" FROM")
						.append(" JhfAliveOrder    as Jhf")
						.append(" WHERE Jhf.parentOrderId = ?")
						.append(" AND Jhf.orderStatus = ?")
						.append(" AND Jhf.activeFlag = ?");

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

			} else if (assortMent == OrderTypeEnum.ORDER_OCO1_ENUM.getValue() || assortMent == OrderTypeEnum.ORDER_OCO2_ENUM.getValue()) {
				// OCO 兄弟订单过期
				StringBuffer strHQL2 = new StringBuffer("").append(" FROM                        ")
						.append("    JhfAliveOrder    as Jhf        ")
						.append(" WHERE Jhf.id.orderId = ?  ")
						.append(" AND Jhf.orderStatus = ? ")
						.append(" AND Jhf.activeFlag = ? ");

				Query qu2 = sess.createQuery(strHQL2.toString());
				// The OCO sibling is found by the order id held in ocoOrderId and must be working
				// and active.
				qu2.setString(0, order.getOcoOrderId());
				qu2.setBigDecimal(1, BigDecimal.valueOf(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
				qu2.setBigDecimal(2, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));

				List rows = qu2.list();
				JhfAliveOrder ocoOrder = null;

				// Exactly one working partner is required; none or several throw DaoException.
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

			} else if (assortMent == OrderTypeEnum.ORDER_IFO_ENUM.getValue()) {
				// IFO 子订单过期

				StringBuffer strHQL3 = new StringBuffer("").append(" FROM                        ")
						.append("    JhfAliveOrder   as Jhf        ")
						.append(" WHERE Jhf.parentOrderId = ? ")
						.append(" AND Jhf.orderStatus = ? ")
						.append(" AND Jhf.activeFlag = ? ");
				log.debug("Edge OrderDal.expireOrder strHQL3 = " + strHQL3.toString());

				// IFO: both waiting children are expired; a count other than two throws.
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

			} else if ((assortMent == OrderTypeEnum.ORDER_THEN_OCO1_ENUM.getValue()) || (assortMent == OrderTypeEnum.ORDER_THEN_OCO2_ENUM.getValue())) {
				// THEN_OCO 订单过期
				StringBuffer strHQL2 = new StringBuffer("").append(" FROM                        ")
						.append("    JhfAliveOrder    as Jhf     ")
						.append(" WHERE Jhf.ocoOrderId = ?  ").append(" AND Jhf.orderStatus = ? ")
						.append(" AND Jhf.activeFlag = ? ");

				log.debug("Edge OrderDal.expireOrder THEN_OCO strHQL2 = " + strHQL2.toString());

				// THEN_OCO matches any working active row whose ocoOrderId equals this order's
				// ocoOrderId, rather than the row with that id, and exactly one must match.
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
			// A HibernateException becomes a DatabaseException. Every other exception, including
			// the DaoExceptions thrown above, is wrapped in a new DaoException.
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
		 * Accumulates across calls to exec, so each walk needs a fresh instance, as both callers
		 * use.
		 */
		List<JhfAliveOrder> parentOrders = new ArrayList<JhfAliveOrder>();

		GetParentOrders() {
		}

		/**
		 * Depth-first walk up the parentOrderId chain. It looks up the active, non-deleted row
		 * with this id, adds it and recurses on that row's parent. It stops at a null id or when
		 * no such row exists. For C with parent B and B with parent A, exec(B) collects B and then
		 * A.
		 */
		void exec(String orderId) throws DaoException {
			if (orderId == null) {
				return;
			}
			try {
				List lstRows = null;
				StringBuffer sHql = new StringBuffer(500);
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
				throw new DaoException(e);
			}
		}

		/**
		 * Returns the accumulated list itself, which callers then append to their own lists.
		 */
		private List<JhfAliveOrder> get() {
			return parentOrders;
		}
	}

	/**
	 * 获得复杂视图信息
	 */
	public Map<String, List<OrderInfo>> getCompositOrderMap(List<String> orderIdList, String sCustomId)
			throws DaoException {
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
			// Native SQL. The inner select takes order ids from JHF_CUSTOMER_ORDER_NO rows joined
			// to this customer's active contracts with an unsettled amount above zero. The outer
			// select returns each non-deleted alive order that is one of those orders or names one
			// as its top, parent or OCO order. orderIdList is not part of the query and only
			// shapes the grouping below.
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
			// Flags and the status are bound as ints here, unlike the BigDecimal binding in the
			// HQL methods.
			pstmt.setString(1, sCustomId);
			pstmt.setInt(2, BoolEnum.BOOL_YES_ENUM.getValue());
			pstmt.setInt(3, BoolEnum.BOOL_YES_ENUM.getValue());
			pstmt.setInt(4, OrderStatusEnum.ORDER_DELETED_ENUM.getValue());
			result = pstmt.executeQuery();
			log.debug(" getCompositOrderMap " + "(List orderIdList," + "String sCustomId) end executeQuery  ");

			// Rows are mapped by hand. Numeric columns are read as strings and turned into
			// BigDecimal so a SQL null stays null. Columns not read here, such as MEMO or
			// SLIPPAGE, stay null on the bean.
			while (result.next()) {
				iCount++;
				bean = new JhfAliveOrder();
				beanId = new JhfAliveOrderId();
				beanId.setOrderId(result.getString("ORDER_ID"));
				beanId.setTradeId(result.getString("TRADE_ID"));
				bean.setId(beanId);
				bean.setActivationDate(result.getTimestamp("ACTIVATION_DATE"));
				bean.setActivationType(result.getString("ACTIVATION_TYPE") == null ? null
						: new BigDecimal(result.getString("ACTIVATION_TYPE")));
				// JDBC column labels are case-insensitive, so the two spellings read the same
				// column.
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
			// Each close has its own try with an ignored catch, so a failing close does not skip
			// the later ones.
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

		// One empty list per requested id; duplicate ids share one key.
		Map resultMap = new HashMap();
		int count = orderIdList.size();
		for (int i = 0; i < count; i++) {
			String orderId = orderIdList.get(i);
			resultMap.put(orderId, new ArrayList());
		}

		int count1 = rows.size();
		// Each row joins the first requested id it matches, tested in the order own id, top id,
		// parent id, OCO id. A row with top id A and parent id A lands in A's list once. A row
		// matching no requested id is dropped.
		for (int i = 0; i < count1; i++) {
			JhfAliveOrder orderBean = rows.get(i);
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

		// returnMap starts with an empty list for every requested id, and each is then replaced by
		// its converted list. Both maps have the same keys, so every requested id maps to a list,
		// possibly empty.
		Map returnMap = new HashMap();
		int count2 = orderIdList.size();
		for (int i = 0; i < count2; i++) {
			String orderId = orderIdList.get(i);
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

    /**
     * 抽出条件を作成
     * 
     * @param oGetOrdersParams
     * @param iFlag
     *            -1：ALL, 0：全違い注文, 1：約定可能な注文
     * @return List<Criterion> 抽出条件
     */
    private List<Criterion> createCriterion(GetOrdersParams oGetOrdersParams, int iFlag) {
        log.debug("getCustomerWhere(GetOrdersParams " + oGetOrdersParams + ", int "
                + iFlag + ") Start ");
        List<Criterion> lst = new ArrayList<Criterion>();
        // iFlag -1, the order-history case, omits the active-flag filter; 0 and 1 keep only active
        // rows.
        if (iFlag >= 0) {
            lst.add(Restrictions.eq("activeFlag", new BigDecimal(BoolEnum.BOOL_YES_ENUM
                    .getValue())));
        }

        // iFlag 1 also requires cancel-reject NO and, further down, a waiting or working status.
        if (iFlag == 1) {
            lst.add(Restrictions.eq("cancelRejectFlag",// 取消拒否フラグ
                    new BigDecimal(BoolEnum.BOOL_NO_ENUM.getValue())));
        }

        // Each non-null parameter adds an equality test, and Criteria joins them all with AND.
        if (oGetOrdersParams.getCustomerId() != null) {
            lst.add(Restrictions.eq("customerId", oGetOrdersParams.getCustomerId()));
        }

        if (oGetOrdersParams.getProductId() != null) {
            lst.add(Restrictions.eq("productId", oGetOrdersParams.getProductId()));
        }

        if (oGetOrdersParams.getExecutionType() != null) {
            lst.add(Restrictions.eq("executionType", BigDecimal
                    .valueOf(oGetOrdersParams.getExecutionType().intValue())));
        }

        if (oGetOrdersParams.getBuySell() != null) {
            lst.add(Restrictions.eq("side", BigDecimal.valueOf(oGetOrdersParams.getBuySell()
                    .intValue())));
        }

        if (oGetOrdersParams.getSettleContractId() != null) {
            lst.add(Restrictions.eq("settleContractId", oGetOrdersParams
                    .getSettleContractId()));
        }

        if (oGetOrdersParams.getTradeId() != null) {
            lst.add(Restrictions.eq("tradeId", oGetOrdersParams.getTradeId()));
        }

        if (oGetOrdersParams.getParentOrderId() != null) {
            lst.add(Restrictions.eq("parentOrderId", oGetOrdersParams.getParentOrderId()));
        }

        if (oGetOrdersParams.getCurrencyPair() != null) {
            lst.add(Restrictions.eq("currencyPair", oGetOrdersParams.getCurrencyPair()));
        }

        // Array filters apply only when non-empty, so an empty array means no restriction rather
        // than no match.
        if (oGetOrdersParams.getOrderStatusAll() != null
                && oGetOrdersParams.getOrderStatusAll().length != 0) {
            lst.add(Restrictions.in("orderStatus", oGetOrdersParams.getOrderStatusAll()));
        }

        if (oGetOrdersParams.getTradeTypeAll() != null
                && oGetOrdersParams.getTradeTypeAll().length != 0) {
            lst.add(Restrictions.in("tradeType", oGetOrdersParams.getTradeTypeAll()));
        }

        if (oGetOrdersParams.getOrderTypeAll() != null
                && oGetOrdersParams.getOrderTypeAll().length != 0) {
            lst.add(Restrictions.in("orderType", oGetOrdersParams.getOrderTypeAll()));
        }

        // The date range needs both ends; between is inclusive at both, and a single end on its
        // own is ignored.
        if (oGetOrdersParams.getOrderDateTo() != null
                && oGetOrdersParams.getOrderDateFrom() != null) {
            lst.add(Restrictions.between("orderDatetime",
                    oGetOrdersParams.getOrderDateFrom(), oGetOrdersParams.getOrderDateTo()));
        }

        if (iFlag > 0) {
            lst.add(Restrictions.or(Restrictions.eq("orderStatus", BigDecimal
                    .valueOf(OrderStatusEnum.ORDER_WAITING_ENUM.getValue())), Restrictions
                    .eq("orderStatus", BigDecimal.valueOf(OrderStatusEnum.ORDER_WORKING_ENUM
                            .getValue()))));
        }

        // Unless all statuses were asked for, deleted orders are excluded.
        if (oGetOrdersParams.isAllSelect() == false) {
            lst.add(Restrictions.ne("orderStatus", BigDecimal.valueOf(OrderStatusEnum.ORDER_DELETED_ENUM
                    .getValue())));
        }
        return lst;
    }

    /**
     * Builds one Order per property name, all ascending or all descending according to the params'
     * desc flag; with null params everything is ascending. names is cast to a String array, so it
     * must be one. DEFAULT_ORDER_COLUMNS with the flag set gives currencyPair descending, then
     * orderDatetime descending.
     */
    private List<Order> getOrderList(Object[] names, Params param) {
        List<Order> lstOrder = new ArrayList<Order>();
        for (String name : (String[]) names) {
            if (param == null) {
                // default asc
                lstOrder.add(Order.asc(name));
            } else if (param.getDescFlag()) {
                lstOrder.add(Order.desc(name));
            } else {
                lstOrder.add(Order.asc(name));
            }
        }
        return lstOrder;
    }

    /**
     * Orders a customer may still change: active, not cancel-rejected, waiting or working, plus
     * any filters in the params. Sorting uses the params' orderBy or DEFAULT_ORDER_COLUMNS, and
     * getLimit caps the rows when it is set.
     */
    public List<JhfAliveOrder> getOrdersForChange(GetOrdersParams cstm) throws DaoException {
        log.debug("getOrdersForChange(GetOrdersParams cstm) Start ");
        List<JhfAliveOrder> aliveRows = null;
        List<Criterion> lstCriterion = createCriterion(cstm, 1);
        List<Order> lstOrder = null;
        if(cstm.orderBy() != null) {
            lstOrder = getOrderList(cstm.orderBy(), cstm);
        }else{
            lstOrder = getOrderList(DEFAULT_ORDER_COLUMNS, cstm);
        }
        Session session = getSession();
        Criteria criteria = session.createCriteria(JhfAliveOrder.class);
        for (Criterion criterion : lstCriterion) {
            criteria.add(criterion);
        }
        for (Order order : lstOrder) {
            criteria.addOrder(order);
        }
        if (cstm.getLimit() != null) {
            criteria.setMaxResults(cstm.getLimit());
        }
        aliveRows = criteria.list();

        return aliveRows;
    }

    /**
     * 注文履歴取得
     * 
     * @param cstm
     * @param count
     * @return 注文履歴
     * @throws DaoException
     */
    @SuppressWarnings("unchecked")
    public List<JhfAllOrder> getOrderHistory(GetOrdersParams cstm, MaxCount count)
    throws DaoException {
        List<JhfAllOrder> rows = null;
        // History reads JhfAllOrder with iFlag -1, so inactive rows are included unless other
        // filters exclude them.
        List<Criterion> lstCriterion = createCriterion(cstm, -1 /* order list */);

        Session session = getSession();
        Criteria criteria = session.createCriteria(JhfAllOrder.class);

        for (Criterion criterion : lstCriterion) {
            criteria.add(criterion);
        }
        // The total is counted by listing every matching row before offset and limit are applied,
        // which means one full extra query whenever a MaxCount is passed.
        if (count != null) {
            count.setCount(criteria.list().size());
        }
        if (cstm.getOffset() != null) {
            criteria.setFirstResult(cstm.getOffset());
        }
        // A limit of 0 means no limit, and the result is sorted by orderId descending.
        if (cstm.getLimit() != null && cstm.getLimit().intValue() != 0) {
            criteria.setMaxResults(cstm.getLimit());
        }
        criteria.addOrder(Order.desc("orderId"));
        rows = criteria.list();
        return rows;
    }

    @SuppressWarnings("unchecked")
    public List<JhfAllOrder> getOrderHistoryUnion(GetOrdersParams cstm, MaxCount count)
    throws DaoException, HibernateException, SQLException {
        // Counts and pages order history across the alive and finished order tables with native
        // SQL on the session's JDBC connection. It runs one count query that sums both tables'
        // counts, then a UNION ALL row query sorted newest first.
        List<JhfAllOrder> rows = null;
        StringBuffer aliveSql = new StringBuffer(600);
        StringBuffer commonHql = new StringBuffer(600);
        StringBuffer finishedSql = new StringBuffer(600);
        StringBuffer countSql = new StringBuffer(600);
        StringBuffer aliveSql1 = new StringBuffer(600);
        StringBuffer finishedSql1 = new StringBuffer(600);
        ArrayList<Object> lstPara = new ArrayList<Object>();
        Session session = getSession();
        countSql.append(" SELECT SUM(SUMCOUNT)  COUNT  FROM ( ");
        // The base conditions are written literally into all four fragments, so only the optional
        // filters below take parameters.
        aliveSql.append(" SELECT * FROM JHF_ALIVE_ORDER WHERE ACTIVE_FLAG=1 AND ORDER_STATUS <> 14 ");
        finishedSql.append(" UNION ALL SELECT * FROM JHF_FINISHED_ORDER WHERE ACTIVE_FLAG=1 AND ORDER_STATUS <> 14  ");
        aliveSql1.append(" SELECT COUNT(ORDER_ID) SUMCOUNT FROM JHF_ALIVE_ORDER WHERE ACTIVE_FLAG=1 AND ORDER_STATUS <> 14 ");
        finishedSql1.append(" UNION ALL SELECT COUNT(ORDER_ID) SUMCOUNT FROM JHF_FINISHED_ORDER WHERE ACTIVE_FLAG=1 AND ORDER_STATUS <> 14  ");
        if (cstm.getOrderDateFrom() != null) {
            commonHql.append(" AND  order_Datetime >= ?  ");
            lstPara.add(cstm.getOrderDateFrom());
        }
        if (cstm.getOrderDateTo() != null) {
            commonHql.append(" AND    order_Datetime <= ?  ");
            lstPara.add(cstm.getOrderDateTo());
        }
        if (cstm.getCurrencyPair() != null && !cstm.getCurrencyPair().equals("")) {
            commonHql.append(" AND    currency_Pair = ?  ");
            lstPara.add(cstm.getCurrencyPair());
        }
        if (cstm.getCustomerId() != null && !cstm.getCustomerId().equals("")) {
            commonHql.append(" AND    customer_Id = ?  ");
            lstPara.add(cstm.getCustomerId());
        }
        if (cstm.getTradeTypeAll() != null && cstm.getTradeTypeAll().length != 0) {
            // Only the first two trade types are used. A single type is repeated to fill both
            // placeholders, so [x] becomes in (x, x), and any third element is ignored. Order
            // types and statuses below follow the same rule.
            commonHql.append(" AND    trade_Type in (?,?)  ");
            lstPara.add(cstm.getTradeTypeAll()[0]);
            lstPara.add(cstm.getTradeTypeAll().length > 1 ? cstm.getTradeTypeAll()[1] : cstm
                    .getTradeTypeAll()[0]);
        }
        if (cstm.getOrderTypeAll() != null && cstm.getOrderTypeAll().length != 0) {
            commonHql.append(" AND    order_Type in (?,?)  ");
            lstPara.add(cstm.getOrderTypeAll()[0]);
            lstPara.add(cstm.getOrderTypeAll().length > 1 ? cstm.getOrderTypeAll()[1] : cstm
                    .getOrderTypeAll()[0]);
        }
        if (cstm.getOrderStatusAll() != null && cstm.getOrderStatusAll().length != 0) {
            commonHql.append(" AND    order_status in (?,?)  ");
            lstPara.add(cstm.getOrderStatusAll()[0]);
            lstPara.add(cstm.getOrderStatusAll().length > 1 ? cstm.getOrderStatusAll()[1]
                    : cstm.getOrderStatusAll()[0]);
        }
        if (cstm.getBuySell() != null) {
            commonHql.append(" AND    side = ?  ");
            lstPara.add(new BigDecimal(cstm.getBuySell().intValue()));
        }
        aliveSql.append(commonHql);
        finishedSql.append(commonHql);
        // The finished half begins with UNION ALL, and the ORDER BY placed after it sorts the
        // combined rows.
        aliveSql.append(finishedSql + "ORDER BY ORDER_DATETIME DESC ");
        aliveSql1.append(commonHql);
        finishedSql1.append(commonHql);
        aliveSql1.append(finishedSql1);
        // The count query sums the per-table counts from a derived table; the last COUNT row read
        // gives the total.
        countSql.append(aliveSql1).append(" ) AS JHF ");
        PreparedStatement ps = session.connection().prepareStatement(countSql.toString());
        Object[] args = lstPara.toArray(new Object[lstPara.size()]);
        int argsSize = args.length;
        // each condition appears twice: once for the alive part and once for the finished part
        for (int i = 0; i < argsSize; i++) {
            // With a from and a to date, argsSize is 2, so the values land at indexes 1 and 2 for
            // the alive half and at 3 and 4 for the finished half.
            ps.setObject(i + 1, args[i]);
            ps.setObject(i + argsSize + 1, args[i]);
        }
        // The count SQL is also printed to standard output.
        System.out.println(countSql.toString());
        ResultSet rsAll = ps.executeQuery();
        if (count != null) {
            int recorderCount = 0;
            while (rsAll.next()) {
                recorderCount = rsAll.getInt("COUNT");
            }
            count.setCount(recorderCount);
        }
        rsAll.close();
        ps.close();
        // Paging uses the LIMIT offset, count form and is added only when both an offset and a
        // nonzero limit are given; offset 20 and limit 10 return rows 21 to 30.
        if ((cstm.getOffset() != null) && (cstm.getLimit() != null)
                && cstm.getLimit().intValue() != 0) {
            aliveSql.append(" LIMIT " + cstm.getOffset());
            aliveSql.append(" , " + cstm.getLimit());
        }
      // The row query reuses the same argument array and the same doubled binding as the count
      // query.
      PreparedStatement ps1=session.connection().prepareStatement(aliveSql.toString());
        for(int i = 0;i<argsSize;i++){
            ps1.setObject(i + 1 , args[i]);
            ps1.setObject(i + argsSize + 1 , args[i]);
        }
        ResultSet rs=ps1.executeQuery();
        rows = new ArrayList<JhfAllOrder>();
        // Rows are mapped by column label into JhfAllOrder. The connection belongs to the session
        // and is not closed here.
        while(rs.next()){
            JhfAllOrder jhfAO = new JhfAllOrder();
            jhfAO.setActivationDate(rs.getTimestamp("Activation_Date"));
            jhfAO.setActivationType(rs.getBigDecimal("Activation_Type"));
            jhfAO.setActiveFlag(rs.getBigDecimal("Active_Flag"));
            jhfAO.setAgentStaffId(rs.getString("Agent_Staff_Id"));
            jhfAO.setBoardRate(rs.getBigDecimal("Board_Rate"));
            jhfAO.setCancelRejectFlag(rs.getBigDecimal("Cancel_Reject_Flag"));
            jhfAO.setCapRelationId(rs.getString("Cap_Relation_Id"));
            jhfAO.setChannelId(rs.getString("Channel_Id"));
            jhfAO.setCpPrice(rs.getBigDecimal("Cp_Price"));
            jhfAO.setCurrencyPair(rs.getString("Currency_Pair"));
            jhfAO.setCustExecutionDate(rs.getTimestamp("Cust_Execution_Date"));
            jhfAO.setCustExecutionType(rs.getBigDecimal("Cust_Execution_Type"));
            jhfAO.setCustomerId(rs.getString("Customer_Id"));
            jhfAO.setExecutionPrice(rs.getBigDecimal("Execution_Price"));
            jhfAO.setExecutionType(rs.getBigDecimal("Execution_Type"));
            jhfAO.setExpirationDate(rs.getTimestamp("Expiration_Date"));
            jhfAO.setExpirationType(rs.getBigDecimal("Expiration_Type"));
            jhfAO.setForceRelationFlag(rs.getBigDecimal("Force_Relation_Flag"));
            jhfAO.setForceRelationId(rs.getString("Force_Relation_Id"));
            jhfAO.setInputDate(rs.getTimestamp("Input_Date"));
            jhfAO.setInputStaffId(rs.getString("Input_Staff_Id"));
            jhfAO.setLayerId(rs.getBigDecimal("Layer_Id"));
            jhfAO.setLosscutOrderFlag(rs.getBigDecimal("Losscut_Order_Flag"));
            jhfAO.setMarketAtClosingFlag(rs.getBigDecimal("Market_At_Closing_Flag"));
            jhfAO.setMemo(rs.getString("Memo"));
            jhfAO.setNegoId(rs.getString("Nego_Id"));
            jhfAO.setOcoOrderId(rs.getString("Oco_Order_Id"));
            jhfAO.setOrderAmount(rs.getBigDecimal("Order_Amount"));
            jhfAO.setOrderBindId(rs.getString("Order_Bind_Id"));
            jhfAO.setOrderDate(rs.getString("Order_Date"));
            jhfAO.setOrderDatetime(rs.getTimestamp("Order_Datetime"));
            jhfAO.setOrderId(rs.getString("Order_Id"));
            jhfAO.setOrderPrice(rs.getBigDecimal("Order_Price"));
            jhfAO.setOrderRoute(rs.getBigDecimal("Order_Route"));
            jhfAO.setOrderStatus(rs.getBigDecimal("Order_Status"));
            jhfAO.setOrderTime(rs.getString("Order_Time"));
            jhfAO.setOrderType(rs.getBigDecimal("Order_Type"));
            jhfAO.setParentOrderId(rs.getString("Parent_Order_Id"));
            jhfAO.setPriceId(rs.getString("Price_Id"));
            jhfAO.setProductId(rs.getString("Product_Id"));
            jhfAO.setReferencePrice(rs.getBigDecimal("Reference_Price"));
            jhfAO.setRevisionNumber(rs.getBigDecimal("Revision_Number"));
            jhfAO.setRouteChannelId(rs.getString("Route_Channel_Id"));
            jhfAO.setSettleContractId(rs.getString("Settle_Contract_Id"));
            jhfAO.setSide(rs.getBigDecimal("Side"));
            jhfAO.setSlippage(rs.getBigDecimal("Slippage"));
            jhfAO.setStPriceId(rs.getBigDecimal("St_Price_Id"));
            jhfAO.setTopOrderId(rs.getString("Top_Order_Id"));
            jhfAO.setTqTradeId(rs.getString("Tq_Trade_Id"));
            jhfAO.setTradeId(rs.getString("Trade_Id"));
            jhfAO.setTradePrice(rs.getBigDecimal("Trade_Price"));
            jhfAO.setTradeType(rs.getBigDecimal("Trade_Type"));
            jhfAO.setTrailingStep(rs.getBigDecimal("Trailing_Step"));
            jhfAO.setUpdateDate(rs.getTimestamp("Update_Date"));
            jhfAO.setUpdateStaffId(rs.getString("Update_Staff_Id"));
            rows.add(jhfAO);
        }
        rs.close();
        ps1.close();
        return rows;
    }

    /**
     * オーダの詳細を取得
     * @param orderId オーダID
     * @return オーダの詳細情報
     * @throws DaoException DAO例外
     */
    @SuppressWarnings("unchecked")
    public List<OrderInfo> getCompositOrdersForOrderDetail(String orderId)throws DaoException {
        m_log.debug("getCompositOrdersForOrderDetail: orderId =" + orderId);
        List<JhfAliveOrder> lstJhfOrder = null;
        // Selects the order and every non-deleted active row that names it as top, parent or OCO
        // order, sorted by order id.
        Criteria criteria = getSession().createCriteria(JhfAliveOrder.class)
            .add(Restrictions.or(Restrictions.or(Restrictions.eq("id.orderId",orderId),
                                                Restrictions.eq("topOrderId",orderId)),
                                Restrictions.or(Restrictions.eq("parentOrderId",orderId), 
                                                Restrictions.eq("ocoOrderId",orderId))))
            .add(Restrictions.ne("orderStatus",new BigDecimal(OrderStatusEnum.ORDER_DELETED_ENUM.getValue())))
            .add(Restrictions.eq("activeFlag", new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue())))
            .addOrder(Order.asc("id.orderId"));
        lstJhfOrder=criteria.list();
        for(int i=0;i<lstJhfOrder.size();i++){
            JhfAliveOrder row = lstJhfOrder.get(i);
            // Ancestors are added only for the requested order itself, and only when it is not a
            // single, OCO1 or OCO2 order. getCompositOrders, by contrast, walks up for any type.
            if(row.getId().getOrderId() != null && row.getId().getOrderId().equals(orderId) && 
                TypeConverter.toInt(row.getOrderType()) != OrderTypeEnum.ORDER_SINGLE_ENUM.getValue() && TypeConverter.toInt(row.getOrderType()) != OrderTypeEnum.ORDER_OCO1_ENUM.getValue() && TypeConverter.toInt(row.getOrderType()) != OrderTypeEnum.ORDER_OCO2_ENUM.getValue()){
                GetParentOrders getParentOrders = new GetParentOrders();
                getParentOrders.exec(row.getParentOrderId());
                lstJhfOrder.addAll(getParentOrders.get());
            }
        }
        
        if (lstJhfOrder == null || lstJhfOrder.size() == 0) {
            return new ArrayList<OrderInfo>();
        } else {
            // Deduplicated by order id with the first occurrence kept, and sorted by the id
            // string, as in getCompositOrders.
            Map<String, OrderInfo> map = new TreeMap<String, OrderInfo>();
            for (Iterator ite = lstJhfOrder.iterator(); ite.hasNext();) {
                JhfAliveOrder row = (JhfAliveOrder) ite.next();
                OrderInfo info = OrderInfoFactory.getInstance().createInfo(row);

                if (map.get(info.getOrderId()) == null) {
                    map.put(info.getOrderId(), info);
                }
            }

            List<OrderInfo> infos = new ArrayList<OrderInfo>(lstJhfOrder.size());
            for (Iterator ite = map.keySet().iterator(); ite.hasNext();) {
                String id = (String) ite.next();
                OrderInfo info = map.get(id);
                infos.add(info);
            }

            return infos;
        }
    }

    /**
     * @param sOrderBindId
     * @return 注文バインド
     * @throws DaoException
     */
    @SuppressWarnings("unchecked")
    public List<JhfOrderBind> getOrderBind(String sOrderBindId) throws DaoException {
        m_log.debug("======== OrderDao.getOrderBind() Start: ");
        m_log.debug("======== OrderDao.parameter[sOrderBindId] = " + sOrderBindId);
        List<JhfOrderBind> lstRows = null;
        try {
            StringBuffer sbHql = new StringBuffer(300);

            sbHql.append(" FROM ").append("     JhfOrderBind AS jhf    ").append(
                    " WHERE                      ").append(
                    "     jhf.id.orderBindId = ? ").append(
                    " AND                        ").append(
                    "     jhf.activeFlag = ?     ");

            m_log.debug("======== getOrderBind.sbHql: " + sbHql.toString());
            // Returns every active bind row under this bind id, possibly an empty list; all
            // failures become DaoException.
            Query query = getSession().createQuery(sbHql.toString());
            query.setString(0, sOrderBindId);
            query.setBigDecimal(1, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
            lstRows = query.list();
            m_log.debug("======== OrderDao.getOrderBind() End: ");
            return lstRows;
        } catch (HibernateException e) {
            log.error("======== OrderDao.getOrderBind() Errors:  ", e);
            throw new DaoException(e);
        } catch (Exception e) {
            log.error("======== OrderDao.getOrderBind() Errors: ", e);
            throw new DaoException(e);
        }
    }

    /**
     * 共通のbeanを作る
     * 
     * @param oBean
     *                 入力のbean
     * @param order
     *                 入力の受注情報
     * @return 出力のbean
     */
    private JhfAliveOrder createBeanForCommon(JhfAliveOrder oBean, OrderInfo order) {
        // Stamps a bean for a change: update date today and revision plus one, so 3 becomes 4.
        // When an OrderInfo is given it also sets the route and whichever staff ids the OrderInfo
        // carries; null staff ids leave the bean's values in place.
        log.debug("createBeanForCommon(JhfOrder oBean, OrderInfo order) Start ");
        Timestamp timeStamp = DateHelper.getTodaysTimestamp();
        oBean.setUpdateDate(timeStamp);
        oBean.setRevisionNumber(oBean.getRevisionNumber().add(new BigDecimal("1")));
        if (order != null) {
            oBean.setOrderRoute(new BigDecimal(order.getOrderRoute()));
            if (order.getAgentStaffId() != null) {
                oBean.setAgentStaffId(order.getAgentStaffId());
            }
            if (order.getInputStaffId() != null) {
                oBean.setInputStaffId(order.getInputStaffId());
            }
            if (order.getUpdateStaffId() != null) {
                oBean.setUpdateStaffId(order.getUpdateStaffId());
            }
        }
        return oBean;
    }

    /**
     * 取消挂单
     */
    public JhfAliveOrder cancelOrder(OrderInfo order) throws DaoException {
        log.debug("cancelOrder(OrderInfo order) Start ");
        JhfAliveOrder obean = null;
        List rows = null;
        try {
            Session sess = getSession();
            // One conditional bulk update: the order must be active, not cancel-rejected and in
            // status 0 or 1, and the revision rises by one in SQL. The update count is the only
            // check, so no separate read precedes it.
            String hqlUpdate = "update JhfAliveOrder set order_status = ?,revision_number=revision_number+1 where order_id= ? and cancel_reject_flag=?  and order_status in ( 0,1)  and active_Flag = ?";
            Query query = sess.createQuery(hqlUpdate);
            // Target status: loss-cut execution orders become LC-canceled, an input status of
            // deleted becomes deleted, and anything else becomes canceled.
            if (order.getExecutionType() == ExecutionTypeEnum.EXEC_LOSS_CUT_ENUM.getValue()) {
                query.setBigDecimal(0, new BigDecimal(OrderStatusEnum.ORDER_LC_CANCELED_ENUM.getValue()));
            } else if (OrderStatusEnum.ORDER_DELETED_ENUM.getValue() == order.getOrderStatus()) {
                query.setBigDecimal(0, new BigDecimal(OrderStatusEnum.ORDER_DELETED_ENUM.getValue()));
            } else {
                query.setBigDecimal(0, new BigDecimal(OrderStatusEnum.ORDER_CANCELED_ENUM.getValue()));
            }
            query.setString(1, order.getOrderId());
            query.setBigDecimal(2, BigDecimal.valueOf(BoolEnum.BOOL_NO_ENUM.getValue()));
            query.setBigDecimal(3, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
            int updatedEntities = query.executeUpdate();
            m_log.info("cancelOrder->order number " + updatedEntities);
            // Any count but one throws. The DaoException is caught below and wrapped again under a
            // generic message.
            if (updatedEntities != 1) {
                throw new DaoException("order status is not (0,1) ,so can not cancel ,orderId:" + order.getOrderId());
            }

            String where = " WHERE JHF.id.orderId = ? ";
            StringBuffer strHQL = new StringBuffer("").append("FROM JhfAliveOrder   as JHF ").append(where).append(" ");
            // The order is read back by id alone and refreshed, because the bulk update bypassed
            // the session and a cached bean would still hold the old status and revision.
            Query qryOrder = sess.createQuery(strHQL.toString());
            qryOrder.setString(0, order.getOrderId());

            rows = qryOrder.list();

            obean = (JhfAliveOrder) rows.get(0);
            sess.refresh(obean);
            int changeReason = ChangeReasonEnum.ORDER_REASON_CANCEL_ENUM.getValue();
            this.buildOrderStatusHistory(obean, changeReason);
            return obean;
        } catch (HibernateException e) {
            log.error("cancelOrder = " + order.getOrderId(), e);
            throw new DatabaseException("not found or update order id = " + order.getOrderId(), e);
        } catch (Exception e) {
            log.error("Exception  error", e);
            throw new DaoException("Exception  error", e);
        }
    }

    /**
     * 新建order Bind信息
     */
    public void createOrderBind(JhfOrderBind bean) throws DaoException {
        log.debug("createOrderBind(JhfOrderBind bean) Start ");
        try {
            // Marks the bind active and stamps both dates with today's timestamp before saving it
            // on the session. The insert therefore joins the caller's transaction, unlike the list
            // overload.
            bean.setActiveFlag(new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
            // 获得当前时间
            Timestamp timeStamp = DateHelper.getTodaysTimestamp();

            m_log.info("createOrderBind->bean.getId().getJhfOrderId() = " + bean.getId());
            m_log.info("createOrderBind->bean.getId().getOrderId() = " + bean.getId().getOrderId());
            m_log.info("createOrderBind->bean.getId().getTradeId() = " + bean.getId().getTradeId());

            bean.setInputDate(timeStamp);
            bean.setUpdateDate(timeStamp);
            Session sess = getSession();
            sess.save(bean);
        } catch (HibernateException e) {
            log.error("cancelOrder = " + bean.getId(), e);
            throw new DatabaseException("not found or update order id = " + bean.getId(), e);
        } catch (Exception e) {
            log.error("Exception  error", e);
            throw new DaoException("Exception  error", e);
        }
    }

    /**
     * 修改挂单信息,每次对字段有修改时注意同步也要更新数据库和会话
     */
    public JhfAliveOrder changeOrder(OrderInfo order) throws DaoException {
        m_log.debug("changeOrder(OrderInfo order) Start ");
        List rows = null;

        try {
            // The order to change must be active, not cancel-rejected and at or below the working
            // status value, and exactly one row must match.
            String where = "WHERE   JHF.id.orderId = ? and JHF.cancelRejectFlag = ? and JHF.orderStatus <= ? and JHF.activeFlag = ? ";
            Session sess = getSession();
            // 查找待修改订单
            StringBuffer strHQL = new StringBuffer("").append("FROM                            ").append("    JhfAliveOrder   as JHF             ").append(where).append(" ");
            m_log.debug("Edge OrderDal.changeOrder strHQL = " + strHQL.toString());
            Query qryOrder = sess.createQuery(strHQL.toString());
            qryOrder.setString(0, order.getOrderId());
            qryOrder.setInteger(1, new Integer(BoolEnum.BOOL_NO_ENUM.getValue()));
            qryOrder.setInteger(2, new Integer(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
            qryOrder.setBigDecimal(3, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
            rows = qryOrder.list();

            if (rows.size() != 1) {
                log.error("not found, orderID:" + order.getOrderId());
                throw new DaoException("FIND_COUNT_ERROR");
            }
            JhfAliveOrder bean = (JhfAliveOrder) rows.get(0);

            Timestamp timeStamp = DateHelper.getTodaysTimestamp();

            // 获得系统用户ID
            String systemStaffId = ServiceFactory.getCoreService().getSystemStaffId();

            // One bulk update sets 30 properties by named parameter. Its WHERE repeats the active
            // and cancel-reject tests and narrows the status to 0 or 1, guarding the gap between
            // the read above and this write. The bean is never passed to the session; each value
            // is copied onto it by hand so the returned bean matches the row.
            String hqlUpdate = "UPDATE  JhfAliveOrder    SET  updateDate =:updateDate       ,id.orderId =:orderId        ,id.tradeId =:tradeId        ,revisionNumber =:revisionNumber        ,productId =:productId        ,executionType =:executionType        ,orderType =:orderType        ,tradeType =:tradeType        ,orderDate =:orderDate        ,orderDatetime =:orderDatetime        ,side =:side        ,orderAmount =:orderAmount        ,orderPrice =:orderPrice        ,orderStatus =:orderStatus        ,activationDate =:activationDate        ,marketAtClosingFlag =:marketAtClosingFlag        ,expirationType =:expirationType        ,activationType =:activationType        ,expirationDate =:expirationDate        ,negoId =:negoId        ,stPriceId =:stPriceId        ,tqTradeId =:tqTradeId        ,priceId =:priceId        ,agentStaffId =:agentStaffId        ,inputStaffId =:inputStaffId        ,updateStaffId =:updateStaffId        ,orderRoute =:orderRoute        ,settleContractId =:settleContractId        ,slippage =:slippage        ,boardRate =:boardRate " + " WHERE  order_id= :whereOrderId " + "  AND  cancel_reject_flag=:whereCancelRejectFlag " + "  AND  order_status in ( 0,1) " + "  AND  active_Flag =:whereActiveFlag";

            Query query4 = sess.createQuery(hqlUpdate);
            // where
            query4.setString("whereOrderId", order.getOrderId());
            query4.setBigDecimal("whereCancelRejectFlag", BigDecimal.valueOf(BoolEnum.BOOL_NO_ENUM.getValue()));
            query4.setBigDecimal("whereActiveFlag", BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));

            query4.setTimestamp("updateDate", timeStamp);
            query4.setString("orderId", order.getOrderId());
            query4.setString("tradeId", order.getTradeID());
            // The new revision is computed in Java from the bean read above, so 5 becomes 6.
            query4.setBigDecimal("revisionNumber", new BigDecimal(bean.getRevisionNumber().intValue() + 1));
            query4.setString("productId", order.getProductId());
            query4.setBigDecimal("executionType", new BigDecimal(order.getExecutionType()));
            query4.setBigDecimal("orderType", new BigDecimal(order.getOrderType()));
            query4.setBigDecimal("tradeType", new BigDecimal(order.getTradeType()));
            // 更新bean
            bean.setUpdateDate(timeStamp);
            JhfAliveOrderId id = new JhfAliveOrderId();
            id.setOrderId(order.getOrderId());
            id.setTradeId(order.getTradeID());
            // The bean gets a new id object built from the OrderInfo's order and trade ids.
            bean.setId(id);
            bean.setRevisionNumber(new BigDecimal(bean.getRevisionNumber().intValue() + 1));
            bean.setProductId(order.getProductId());
            bean.setExecutionType(new BigDecimal(order.getExecutionType()));
            bean.setOrderType(new BigDecimal(order.getOrderType()));
            bean.setTradeType(new BigDecimal(order.getTradeType()));

            // 取得T＋日
            try {
                // The front date is read inside its own transaction with id MAIN. A DaoException is
                // rethrown as TradeException 4090 and anything else as 4099, after rollback in
                // both cases.
                DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
                // getFrontDate is called twice inside the same MAIN transaction, once for the bean
                // and once for the query.
                bean.setOrderDate(new CoreService().getFrontDate());

                query4.setString("orderDate", new CoreService().getFrontDate());
                DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
            } catch (DaoException e) {
                m_log.error("change order failed ", e);
                DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
                throw new TradeException(TradeException.DAO_EXCEPTION_ERROR, e);
            } catch (Exception e) {
                m_log.error("change order failed ", e);
                DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
                throw new TradeException(TradeException.EXCEPTION_ERROR, e);
            }

            query4.setTimestamp("orderDatetime", timeStamp);
            query4.setBigDecimal("side", new BigDecimal(order.getSide()));
            query4.setBigDecimal("orderAmount", order.getOrderAmount());
            query4.setBigDecimal("orderPrice", order.getOrderPrice());
            bean.setOrderDatetime(timeStamp);
            bean.setSide(new BigDecimal(order.getSide()));
            bean.setOrderAmount(order.getOrderAmount());
            bean.setOrderPrice(order.getOrderPrice());

            // 即时订单
            if (order.getExecutionType() == ExecutionTypeEnum.EXEC_REALTIME_ENUM.getValue()) {
                // Realtime orders become waiting with the market-at-closing flag YES and take
                // dateTo as their activation date.
                bean.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_WAITING_ENUM.getValue()));
                bean.setMarketAtClosingFlag(new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
                bean.setActivationDate(DateHelper.getTimestamp(DateHelper.convertFormat(order.getDateTo())));

                query4.setTimestamp("activationDate", DateHelper.getTimestamp(DateHelper.convertFormat(order.getDateTo())));
                query4.setBigDecimal("orderStatus", new BigDecimal(OrderStatusEnum.ORDER_WAITING_ENUM.getValue()));
                query4.setBigDecimal("marketAtClosingFlag", new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
            } else {
                // Other types keep the status and activation date read above and get
                // market-at-closing NO.
                query4.setBigDecimal("orderStatus", bean.getOrderStatus());
                query4.setTimestamp("activationDate", bean.getActivationDate());
                query4.setBigDecimal("marketAtClosingFlag", new BigDecimal(BoolEnum.BOOL_NO_ENUM.getValue()));
                bean.setMarketAtClosingFlag(new BigDecimal(BoolEnum.BOOL_NO_ENUM.getValue()));
            }

            query4.setBigDecimal("expirationType", new BigDecimal(order.getExpirationType()));
            query4.setBigDecimal("activationType", new BigDecimal(0));
            // The default expiration is dateTo. GTC clears it below, and GTDH replaces it with
            // dateTo plus one day.
            query4.setTimestamp("expirationDate", DateHelper.getTimestamp(DateHelper.convertFormat(order.getDateTo())));
            bean.setExpirationType(new BigDecimal(order.getExpirationType()));
            bean.setActivationType(new BigDecimal(0));
            bean.setExpirationDate(DateHelper.getTimestamp(DateHelper.convertFormat(order.getDateTo())));

            // 无效期:GTC
            if (order.getExpirationType() == ExpirationTypeEnum.ORDER_GTC_ENUM.getValue()) {
                bean.setExpirationDate(null);
                query4.setTimestamp("expirationDate", null);
            } else if (order.getExpirationType() == ExpirationTypeEnum.ORDER_GTDH_ENUM.getValue()) {// 有效期:LIMITED

                // activate_date
                if (order.getDateFrom() != null) {
                    // GTDH with a start: dateFrom becomes the activation date on both the bean and
                    // the query.
                    bean.setActivationDate(DateHelper.getTimestamp(DateHelper.convertFormat(order.getDateFrom())));
                    query4.setTimestamp("activationDate", DateHelper.getTimestamp(DateHelper.convertFormat(order.getDateFrom())));
                    // 当前时间
                    Date currentDate = new Date();
                    // 生效日
                    String dateFrom = order.getDateFrom();
                    // dateFrom is cut at fixed positions of the yyyy/MM/dd HH:mm form: year at 0
                    // to 4, month at 5 to 7 less one because Calendar months start at zero, day at
                    // 8 to 10, hour at 11 to 13 and minute at 14 to 16. If that moment is still
                    // ahead, the order is set to waiting; otherwise the status chosen above stays.
                    int year = Integer.parseInt(dateFrom.substring(0, 4));
                    int month = Integer.parseInt(dateFrom.substring(5, 7)) - 1;
                    int day = Integer.parseInt(dateFrom.substring(8, 10));
                    int hour = Integer.parseInt(dateFrom.substring(11, 13));
                    int minute = Integer.parseInt(dateFrom.substring(14, 16));
                    Calendar cal = new GregorianCalendar(year, month, day, hour, minute);
                    Date actDate = cal.getTime();

                    // 当前时间小于生效时间
                    if (currentDate.compareTo(actDate) < 0) {
                        bean.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_WAITING_ENUM.getValue()));
                        query4.setBigDecimal("orderStatus", new BigDecimal(OrderStatusEnum.ORDER_WAITING_ENUM.getValue()));
                    }
                }
                // 失效时间
                if (order.getDateTo() != null) {
                    // dateTo is parsed in the same form and moved one day later, so 15:00 on a
                    // given day expires at 15:00 the next day. A parse error becomes a
                    // CoreException, which the outer catch wraps in a DaoException.
                    SimpleDateFormat sf1 = new SimpleDateFormat("yyyy/MM/dd HH:mm");
                    try {
                        Date dateTo = sf1.parse(order.getDateTo());
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(dateTo);
                        calendar.add(Calendar.DAY_OF_MONTH, 1);
                        bean.setExpirationDate(calendar.getTime());
                        query4.setTimestamp("expirationDate", calendar.getTime());
                    } catch (ParseException e) {
                        m_log.error("dateto format error : " + e);
                        throw new CoreException(CoreException.PARAMETER_ERROR, e);
                    }
                }
            }

            query4.setString("negoId", order.getNegoId());
            // The ST price id is narrowed with longValue into a BigDecimal; null stays null.
            BigDecimal stPriceId = order.getStPriceId() != null ? new BigDecimal(order.getStPriceId().longValue()) : null;
            query4.setBigDecimal("stPriceId", stPriceId);
            query4.setString("tqTradeId", order.getTqTradeId());
            query4.setString("priceId", order.getPriceId());
            bean.setNegoId(order.getNegoId());
            bean.setStPriceId(stPriceId);
            bean.setTqTradeId(order.getTqTradeId());
            bean.setPriceId(order.getPriceId());

            if (order.getAgentStaffId() != null) {
                bean.setAgentStaffId(order.getAgentStaffId());
                query4.setString("agentStaffId", order.getAgentStaffId());
            } else {
                bean.setAgentStaffId(systemStaffId);
                query4.setString("agentStaffId", systemStaffId);
            }

            if (order.getInputStaffId() != null) {
                bean.setInputStaffId(order.getInputStaffId());
                query4.setString("inputStaffId", order.getInputStaffId());
            } else {
                bean.setInputStaffId(systemStaffId);
                query4.setString("inputStaffId", systemStaffId);
            }

            if (order.getUpdateStaffId() != null) {
                bean.setUpdateStaffId(order.getUpdateStaffId());
                query4.setString("updateStaffId", order.getUpdateStaffId());
            } else {
                bean.setUpdateStaffId(systemStaffId);
                query4.setString("updateStaffId", systemStaffId);
            }
            bean.setOrderRoute(new BigDecimal(order.getOrderRoute()));
            bean.setSettleContractId(order.getContractId());
            query4.setString("settleContractId", order.getContractId());
            query4.setBigDecimal("orderRoute", new BigDecimal(order.getOrderRoute()));
            // 滑点
            if (order.getExecutionType() == ExecutionTypeEnum.EXEC_REALTIME_ENUM.getValue()) {
                // Realtime orders take the new slippage; other orders write back the slippage they
                // already had.
                bean.setSlippage(order.getSlippage());
                query4.setBigDecimal("slippage", order.getSlippage());
            } else {
                query4.setBigDecimal("slippage", bean.getSlippage());
            }
            // 当前汇率
            bean.setBoardRate(order.getBoardRate());
            query4.setBigDecimal("boardRate", order.getBoardRate());

            // A count other than one means the order left status 0 or 1, or changed flags, since
            // the read, and the change is refused.
            int updatedEntities = query4.executeUpdate();

            // 当前更新的旧订单版本个数都不为1时
            if (updatedEntities != 1) {
                throw new DaoException("order status is not (0,1) ,so can not change ,orderId:" + order.getOrderId());
            }

            int changeReason = ChangeReasonEnum.ORDER_REASON_MODIFY_ENUM.getValue();
            // History is recorded after the update with the modify reason, from the bean updated
            // by hand.
            this.buildOrderStatusHistory(bean, changeReason);

            return bean;
        } catch (HibernateException e) {
            log.error("changeOrder  ", e);
            throw new DatabaseException("not found or update order id", e);
        } catch (Exception e) {
            log.error("Exception  error", e);
            throw new DaoException("Exception  error", e);
        }
    }

    /**
     * 指定用户可平仓挂单总量查询
     */
    public List<JhfAliveOrder> getOpenNoExecutionOrderAmount(String customerId) throws DaoException {
        m_log.info("getOpenNoExecutionOrderAmount start :");
        m_log.info("getOpenNoExecutionOrderAmount->customerId = " + customerId);

        List<JhfAliveOrder> lstJhfOrder = null;

        try {
            StringBuffer HQL = new StringBuffer(200);
            // Returns the matching orders sorted by order id, not a total; any summing is left to
            // the caller.
            HQL.append("")
            .append(" FROM       JhfAliveOrder                AS        Jhf  ").append(" WHERE      Jhf.activeFlag=?                            ").append(" AND        Jhf.customerId=?                            ").append(" AND        Jhf.orderStatus<=?                           ").append(" AND        Jhf.tradeType=?       ORDER BY Jhf.id.orderId ");

            Session session = getSession();
            // 执行查询处理
            Query oQuery = session.createQuery(HQL.toString());
            oQuery.setBigDecimal(0, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));// 活性标记
            oQuery.setString(1, customerId);// 用户ID
            oQuery.setBigDecimal(2, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));// 挂单状态（待生效,生效中）
            oQuery.setBigDecimal(3, BigDecimal.valueOf(BoolEnum.BOOL_NO_ENUM.getValue()));// 类型(平仓)

            lstJhfOrder = oQuery.list();

            m_log.info("getOpenNoExecutionOrderAmount->lstJhfOrder.size() = " + lstJhfOrder.size());

            return lstJhfOrder;

        } catch (HibernateException e) {
            log.error("getOpenNoExecutionOrderAmount  ", e);
            throw new DatabaseException("not found or update order id", e);
        } catch (Exception e) {
            log.error("Exception  error", e);
            throw new DaoException("Exception  error", e);
        }
    }

    /**
     * 判断开仓挂单
     */
    public boolean checkNoExecution(OrderInfo orderInfo) throws DaoException {
        m_log.info("checkNoExecution(OrderInfo orderInfo) :");
        StringBuffer HQL = new StringBuffer(200);
        // Answers whether the customer has any active open-type order, at or below the working
        // status, in the same pair on the opposite side. A buy order looks for sell orders and a
        // sell order for buy orders. A side that is neither leaves that parameter unbound.
        HQL.append(" FROM JhfAliveOrder AS Jhf")
        // 挂单状态
                .append(" WHERE Jhf.orderStatus  <= ?")
                // 有效标记
                .append(" AND Jhf.activeFlag   = ? ")
                // 挂单币对
                .append(" AND Jhf.currencyPair = ? ")
                // 挂单用户
                .append(" AND Jhf.customerId = ? ")
                // 交易方向
                .append(" AND Jhf.side = ?        ")
                // 交易类别
                .append(" AND Jhf.tradeType = ?  ");

        try {
            Session session = getSession();

            Query query = session.createQuery(HQL.toString());
            // 挂单状态(生效中)
            query.setBigDecimal(0, BigDecimal.valueOf(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
            // Active_Flag
            query.setBigDecimal(1, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
            // 交易币对
            query.setString(2, orderInfo.getCurrencyPair());
            // 用户ID
            query.setString(3, orderInfo.getCustomerId());
            // 交易方向(反向)
            if (orderInfo.getSide() == SideEnum.SIDE_BUY.getValue()) {
                query.setBigDecimal(4, BigDecimal.valueOf(SideEnum.SIDE_SELL.getValue()));
            } else if (orderInfo.getSide() == SideEnum.SIDE_SELL.getValue()) {
                query.setBigDecimal(4, BigDecimal.valueOf(SideEnum.SIDE_BUY.getValue()));
            }
            // 交易类型(开仓)
            query.setBigDecimal(5, BigDecimal.valueOf(TradeTypeEnum.TRADE_OPEN_ENUM.getValue()));

            List<JhfAliveOrder> lstJhfOrders = query.list();
            // 日志
            m_log.info("size = " + lstJhfOrders.size());
            // 如果不存在
            if (lstJhfOrders == null || lstJhfOrders.size() == 0) {
                return false;
            }
            return true;

        } catch (HibernateException e) {
            log.error("changeOrder  ", e);
            throw new DatabaseException("not found or update order id", e);
        } catch (Exception e) {
            log.error("Exception  error", e);
            throw new DaoException("Exception  error", e);
        }
    }

	/**
	 * Returns the ids of related orders whose status is at most 1, with no active-flag filter.
	 * orderType picks which relatives are included, and orderId is bound once per placeholder.
	 */
	public List<String> getCompositOrders(String orderId, int orderType) throws DaoException {
		m_log.debug("getCompositOrders(String orderId,String orderType) Start ");
		List lstRows = null;
		List<String> lstOrders = new ArrayList<String>();
		StringBuffer sHql = new StringBuffer(600);
		// 取id group;
		sHql.append("SELECT JHF.id.orderId ");
		sHql.append(" FROM  JhfAliveOrder AS JHF  ");
		sHql.append(" WHERE JHF.orderStatus<=1 ");

		if (orderType == 1) {
			// Type 1: the order only.
			sHql.append("AND  (JHF.id.orderId =?) ");
		} else if (orderType == 2) {
			// Type 2: the order, its parent through a subquery, and its children.
			sHql.append(" AND (JHF.id.orderId =? ");
			sHql.append(" OR  JHF.id.orderId =( ");
			sHql.append(" SELECT A.parentOrderId FROM  JhfAliveOrder AS A ");
			sHql.append(" WHERE A.id.orderId=?)");
			sHql.append(" OR JHF.parentOrderId=?) ");
		} else if (orderType == 3) {
			// Type 3: the order and the rows whose ocoOrderId is this order.
			sHql.append(" AND (JHF.id.orderId =? ");
			sHql.append(" OR  JHF.ocoOrderId =?) ");
		} else if (orderType == 4) {
			// Type 4: the order, its children, its siblings sharing its parent, and its parent.
			sHql.append(" AND (JHF.id.orderId =? ");
			sHql.append(" OR JHF.parentOrderId=? ");
			sHql.append(" OR JHF.parentOrderId=( ");
			sHql.append(" SELECT A.parentOrderId FROM  JhfAliveOrder AS A ");
			sHql.append(" WHERE A.id.orderId=?) ");
			sHql.append(" OR JHF.id.orderId =( ");
			sHql.append(" SELECT B.parentOrderId FROM  JhfAliveOrder AS B ");
			sHql.append(" WHERE B.id.orderId=?)) ");
		} else {
			// Any other type returns an empty list without querying.
			return lstOrders;
		}
		sHql.append("ORDER BY JHF.id.orderId ");
		m_log.info("getCompositOrders sHql = " + sHql.toString());
		try {
			Query query = null;
			query = this.getSession().createQuery(sHql.toString());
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
			log.error("changeOrder  ", e);
			throw new DatabaseException("not found  order id", e);
		} catch (Exception e) {
			log.error("Exception  error", e);
			throw new DaoException("Exception  error", e);
		}
		if ((lstRows == null) || (lstRows.size() == 0)) {
			return lstOrders;
		}
		int count = lstRows.size();
		for (int i = 0; i < count; i++) {
			lstOrders.add((String)lstRows.get(i));
		}

		return lstOrders;
	}

	/**
	 * True only when every id has a row with status at most 1. The loop stops at the first miss.
	 * An empty list returns false because the loop never sets result, and null throws. It runs one
	 * query per id: for [a, b] with b missing, two queries run and false is returned.
	 */
	public boolean ValidateOrders(List<String> orderIds) throws DaoException {
		m_log.debug("ValidateOrders(String[] orders) Start ");
		List lstRows = null;
		boolean result = false;
		if (orderIds == null)
			throw new DaoException("String[] orders is null ");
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

	/**
	 * Loads every JhfAllOrder row with no filter or limit.
	 */
	public List getOrderHis() {
		List lst = null;
		lst = getSession().createCriteria(JhfAllOrder.class).list();
		return lst;
	}

	/**
	 * Finds working buy stop orders with a trailing step whose trailed price
	 * is above the current ask rate.
	 */
	@SuppressWarnings("unchecked")
	public List<JhfAliveOrder> getOrdersForTsoWhenRateDown(FxSpotRateInfo rateInfo) {
		// Candidates when the rate falls: working active buy stops with a nonzero trailing step
		// whose price minus the step is above the ask. Price 1.2100, step 0.0050 and ask 1.2000
		// give 1.2050 > 1.2000, so the order qualifies.
		List<JhfAliveOrder> lst = null;
		StringBuffer sb = new StringBuffer();
		sb.append(" FROM    JhfAliveOrder jhf ");
		sb.append(" WHERE   jhf.orderStatus = ? ");
		sb.append(" AND     jhf.currencyPair = ? ");
		sb.append(" AND     jhf.executionType = ? ");
		sb.append(" AND     jhf.side = ? ");		
		sb.append(" AND     jhf.trailingStep is not null ");
		sb.append(" AND     jhf.trailingStep <> 0 ");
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
		// Mirror case when the rate rises: working active sell stops whose price plus the step is
		// below the bid. Price 1.1900, step 0.0050 and bid 1.2000 give 1.1950 < 1.2000, so the
		// order qualifies.
		List<JhfAliveOrder> lst = null;
		StringBuffer sb = new StringBuffer();
		sb.append(" FROM    JhfAliveOrder jhf ");
		sb.append(" WHERE   jhf.orderStatus = ? ");
		sb.append(" AND     jhf.currencyPair = ? ");
		sb.append(" AND     jhf.executionType = ? ");
		sb.append(" AND     jhf.side = ? ");		
		sb.append(" AND     jhf.trailingStep is not null ");
		sb.append(" AND     jhf.trailingStep <> 0 ");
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

	/**
	 * Moves a buy stop down to the ask plus its step: with ask 1.2000 and step 0.0050 the new
	 * price is 1.2050. The WHERE requires the price the caller saw, so a row changed in the
	 * meantime is not touched.
	 */
	public JhfAliveOrder updateOrderForTsoWhenRateDown(JhfAliveOrder order, FxSpotRateInfo rateInfo)
			throws DaoException {
		StringBuffer sb = new StringBuffer();
		sb.append(" UPDATE   JhfAliveOrder jhf ");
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
			// Refreshed because the bulk update bypassed the session. The returned bean then
			// carries the new price and revision, and history is recorded with the trailing-stop
			// reason.
			getSession().refresh(order);
			buildOrderStatusHistory(order, ChangeReasonEnum.ORDER_REASON_TRAILING_STOP_ENUM.getValue());
			return order;
		} else {
			// the order was changed concurrently; nothing updated
			return null;
		}
	}

	/**
	 * Moves a sell stop up to the bid minus its step: with bid 1.2000 and step 0.0050 the new
	 * price is 1.1950, under the same price-match condition as the falling case.
	 */
	public JhfAliveOrder updateOrderForTsoWhenRateUp(JhfAliveOrder order, FxSpotRateInfo rateInfo)
			throws DaoException {
		StringBuffer sb = new StringBuffer();
		sb.append(" UPDATE   JhfAliveOrder jhf ");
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
		// Working active orders whose customer execution date is set and has been reached by the
		// system clock.
		List<JhfAliveOrder> lst = null;
		StringBuffer sb = new StringBuffer();
		sb.append(" From JhfAliveOrder ");
		sb.append(" Where activeFlag = ? ");
		sb.append(" And   orderStatus = ? ");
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
		// Conditional move from working to the given status. A count of 1 refreshes the bean and
		// records history with the time-order-filling reason, whatever the target status; any
		// other count returns null.
		StringBuffer sb = new StringBuffer();
		sb.append(" UPDATE   JhfAliveOrder jhf ");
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
		// Like getOrdersForROS, but for any execution type and with the age passed in: rosTime 60
		// selects active filling orders last updated more than 60 seconds ago.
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
			// The newest active bind for the order by input date, or null when there is none.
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

	/**
	 * Returns null without querying.
	 */
	public String getCustomerOrderNoByOrderID(OrderInfo orderInfo) {
		m_log.debug("======== OrderDao.getCustomerOrderNoByOrderID(OrderInfo orderInfo) Start: ");
		String orderId = null;
		return orderId;
	}

	public JhfExecution getCustomerInfoNoByOrderID(OrderInfo orderInfo) {
		m_log.debug("======== OrderDao.getCustomerOrderNoByOrderID(OrderInfo orderInfo) Start: ");

		// Looks up the active execution recorded under the OrderInfo's top order id.
		Criteria criteria = this.getSession().createCriteria(JhfExecution.class)
				.add(Restrictions.eq("orderId", orderInfo.getTopOrderId()))
				.add(Restrictions.eq("activeFlag", new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue())));
		JhfExecution jhfExecution = null;
		// The criteria runs up to three times: two list calls for the check and uniqueResult for
		// the value. uniqueResult throws if more than one execution matches, and that exception is
		// not caught here.
		if (criteria.list() != null && criteria.list().size() > 0) {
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
			// Bulk update: active formulas whose trade-in-recent flag is NO and whose last update
			// is before now minus the given seconds get the flag YES and today's update date. With
			// 300 this touches rows idle for over five minutes; zero matches is only logged.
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
		// Normal-type rows not yet done with something left to hedge, whose id is an order id in
		// this bind. Not hedged 10000 with 4000 hedging leaves 6000 and is included; 5000 and 5000
		// leaves 0 and is skipped. Largest not-hedged amount comes first, and the oldest first on
		// ties.
		HQL.append("FROM JhfHedgeCusttrade AS jhf WHERE jhf.id.type=? AND jhf.doneFlag=? AND jhf.amountNotHedged - jhf.amountHedging<>0 AND");
		HQL.append(" jhf.id.id IN (SELECT bind.id.orderId FROM JhfOrderBind AS bind WHERE bind.id.orderBindId=?) ");
		HQL.append("ORDER BY jhf.amountNotHedged DESC,jhf.inputDate ASC");

		long begin = System.currentTimeMillis();
		m_log.info(" OrderDao.getOrdersForHedger begin ,orderBindId is " + orderBindId);
		try {
			Query query = this.getSession().createQuery(HQL.toString());
			query.setBigDecimal(0, BigDecimal.valueOf(CustTradeTypeEnum.CUST_NORMAL_ORDER_ENUM.getValue()));
			query.setBigDecimal(1, BigDecimal.valueOf(BoolEnum.BOOL_NO_ENUM.getValue()));
			query.setString(2, orderBindId);
			// UPGRADE locks the selected rows for the rest of the transaction, so a second caller
			// selecting the same rows waits. Each row is then refreshed so copies cached in the
			// session show the current amounts.
			query.setLockMode("jhf", LockMode.UPGRADE);

			orders = query.list();
			if (orders != null) {
				int size = orders.size();
				for (int i = 0; i < size; i++) {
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

	/**
	 * 获取 单边挂单 列表
	 * 
	 * @param currencyPair
	 * @param hedgedType
	 * @return
	 * @throws DaoException
	 */
	@SuppressWarnings("unchecked")
	public List<JhfHedgeCusttrade> getCustTradeForStorePositionCover(String currencyPair, int hedgedType) throws DaoException {
		long begin = System.currentTimeMillis();
		m_log.info("begin getCustTradeForStorePositionCover params : coverType=" + hedgedType + ",currecnyPair=" + currencyPair);
		List<JhfHedgeCusttrade> ansList = null;

		StringBuffer HQL = new StringBuffer(200);
		HQL.append("FROM JhfHedgeCusttrade AS jhf WHERE jhf.currencyPair=? AND jhf.amountNotHedged - jhf.amountHedging<>0 AND jhf.id.type=? "
				+ "AND jhf.activeFlag=? ");
		// The side filter applies only to one-sided hedging; for both sides or no hedging, all
		// sides are returned. Parameter 3 is bound only for the buy-side and sell-side values.
		if (hedgedType != AutoHedgeEnum.BOTH_SIDE_ENUM.getValue() && hedgedType != AutoHedgeEnum.NOT_HEDGE_ENUM.getValue()) {
			HQL.append("AND jhf.side=? ");
		}

		// 按未对冲额倒序、录入时间正序排列
		HQL.append("ORDER BY jhf.amountNotHedged DESC,jhf.inputDate ASC");
		try {
			Query query = null;
			query = this.getSession().createQuery(HQL.toString());
			query.setString(0, currencyPair);
			query.setBigDecimal(1, BigDecimal.valueOf(CustTradeTypeEnum.CUST_STORE_ORDER_ENUM.getValue()));
			query.setBigDecimal(2, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
			if (hedgedType == AutoHedgeEnum.BUY_SIDE_ENUM.getValue()) {
				query.setBigDecimal(3, BigDecimal.valueOf(SideEnum.SIDE_BUY.getValue()));
			}
			if (hedgedType == AutoHedgeEnum.SELL_SIDE_ENUM.getValue()) {
				query.setBigDecimal(3, BigDecimal.valueOf(SideEnum.SIDE_SELL.getValue()));
			}

			ansList = query.list();
		} catch (HibernateException e) {
			m_log.error("[OrderDao.getCustTradeForStorePositionCover()] error!", e);
			throw new DaoException(e);
		} catch (Exception e) {
			m_log.error("[OrderDao.getCustTradeForStorePositionCover()] error!", e);
			throw new DaoException(e);
		}

		m_log.info("getCustTradeForStorePositionCover end,time used is :" + (System.currentTimeMillis() - begin) + "size :" + ansList.size());

		return ansList;
	}

	/**
	 * 根据执行ID获取 单边挂单 列表
	 * 
	 * @param executionId
	 * @return
	 * @throws DaoException
	 */
	@SuppressWarnings("unchecked")
	public List<JhfHedgeCusttrade> getCustTradeByExecutionId(String executionId) throws DaoException {
		List<JhfHedgeCusttrade> ansList = null;

		StringBuffer HQL = new StringBuffer(200);
		// Store-type rows are keyed by execution id, as createHedgeCusttrade writes them, so this
		// finds the active store row for one execution while it still has an unhedged remainder.
		HQL.append("FROM JhfHedgeCusttrade AS jhf WHERE jhf.id.id=? AND jhf.amountNotHedged - jhf.amountHedging<>0 AND jhf.id.type=? "
				+ "AND jhf.activeFlag=? ");

		try {
			Query query = null;
			query = this.getSession().createQuery(HQL.toString());
			query.setString(0, executionId);
			query.setBigDecimal(1, BigDecimal.valueOf(CustTradeTypeEnum.CUST_STORE_ORDER_ENUM.getValue()));
			query.setBigDecimal(2, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));

			ansList = query.list();
		} catch (HibernateException e) {
			m_log.error("[OrderDao.getCustTradeByExecutionId()] error!", e);
			throw new DaoException(e);
		} catch (Exception e) {
			m_log.error("[OrderDao.getCustTradeByExecutionId()] error!", e);
			throw new DaoException(e);
		}

		return ansList;
	}

	@SuppressWarnings("unchecked")
	public JhfHedgeCusttrade getCustTradeById(String id, int type) throws DaoException {
		m_log.info("being get custTrade by id ,params:id:" + id + ",type:" + type);
		String sql = "FROM JhfHedgeCusttrade AS jhf WHERE jhf.id.type=? AND jhf.id.id=? AND jhf.activeFlag=?";

		JhfHedgeCusttrade ansCust = null;
		List<JhfHedgeCusttrade> ansList = null;
		try {
			Query query = null;
			query = this.getSession().createQuery(sql);
			query.setBigDecimal(0, BigDecimal.valueOf(type));
			query.setString(1, id);
			query.setBigDecimal(2, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));

			// Takes the first row. An empty result throws an index error that the catch turns into
			// a DaoException, so callers never get null.
			ansList = query.list();
			ansCust = ansList.get(0);
		} catch (HibernateException e) {
			m_log.error("[OrderDao.getCustTradeById()] error!", e);
			throw new DaoException(e);
		} catch (Exception e) {
			m_log.error("[OrderDao.getCustTradeById()] error!", e);
			throw new DaoException(e);
		}

		m_log.info("get custTrade by id end.");
		return ansCust;
	}

	/**
	 * 更新占位单的完成标志和对冲中金额，更新成功时创建历史单
	 * 
	 * @param setTo
	 * @param setFrom
	 * @param id
	 * @param type
	 * @param hedgingAmount
	 * @return
	 * @throws DaoException
	 */
	public int updateCustTradeDoneFlag(int setTo, int setFrom, String id, int type, BigDecimal hedgingAmount) throws DaoException {
		m_log.info("===begin update heding amount by query ,id=" + id + ",hedging amount=" + hedgingAmount);
		int flag = -1;
		// Compare-and-set on the done flag: the row changes only if its flag still equals setFrom.
		// It then takes setTo, revision plus one and hedging plus hedgingAmount; from 3000
		// hedging, adding 2000 gives 5000. There is no active-flag test.
		String sql = "UPDATE JhfHedgeCusttrade AS jhf SET jhf.doneFlag=?, jhf.revisionNumber=jhf.revisionNumber+1,jhf.amountHedging=jhf.amountHedging+? "
				+ "WHERE jhf.doneFlag=? AND jhf.id.id=? AND jhf.id.type=?";
		try {
			Query query = this.getSession().createQuery(sql);
			query.setBigDecimal(0, BigDecimal.valueOf(setTo));
			query.setBigDecimal(1, hedgingAmount);
			query.setBigDecimal(2, BigDecimal.valueOf(setFrom));
			query.setString(3, id);
			query.setBigDecimal(4, BigDecimal.valueOf(type));

			flag = query.executeUpdate();

			// The follow-up read and history call run only when the update count equals BoolEnum
			// YES's value, and the count itself is returned.
			if (flag == BoolEnum.BOOL_YES_ENUM.getValue()) {
				JhfHedgeCusttrade newCust = this.getCustTradeById(id, type);

				// 先刷新一下再创建历史单
				this.getSession().refresh(newCust);
				// create Cust Trade History
				this.createHedgeCusttradeHistoryForHedger(newCust, CustChangeReasonEnum.HEDGECP_ENUM.getValue(), newCust.getDoneFlag().intValue());
			}
		} catch (HibernateException e) {
			m_log.error("[OrderDao.updateCustTradeDoneFlag()] error!", e);
			throw new DaoException(e);
		} catch (Exception e) {
			m_log.error("[OrderDao.updateCustTradeDoneFlag()] error!", e);
			throw new DaoException(e);
		}

		m_log.info("===update heding end.");
		return flag;

	}

	/**
	 * 保存 对冲关联关系
	 * 
	 * @param binds
	 * @throws DaoException
	 */
	public void createNetBind(List<JhfNetBind> binds) throws DaoException {
		// Saves each bind on the session. The first failure stops the loop, and earlier saves stay
		// pending for the caller's transaction to commit or roll back.
		for (int i = 0, size = binds.size(); i < size; i++) {
			try {
				getSession().save(binds.get(i));
			} catch (HibernateException e) {
				m_log.error("[OrderDao.createNetBind()] error!", e);
				throw new DaoException(e);
			} catch (Exception e) {
				m_log.error("[OrderDao.createNetBind()] error!", e);
				throw new DaoException(e);
			}
		}

	}

	/**
	 * 根据订单ID删除MYEWP库中当前实时表（JHF_HEDGE_CUSTTRADE）数据<br>
	 * 注：订单不能正常完成对冲（即：amount > amountNotHedged）的订单不能被删除
	 * 
	 * @param orderId
	 * @return update count
	 * @throws DaoException
	 */
	public int removeHedgCustTrade(String orderId) throws DaoException {
		m_log.info("======== OrderDao.removeHedgCustTrade[parameter]" + orderId);
		int updatedEntities = 0;

		try {
			// 注：子条件可参见{getCustTradeById(String id, int type)}方法
			StringBuffer sbHql = new StringBuffer(300);
			// Deletes only a normal-type active row that hedging has not touched: amount equal to
			// not-hedged and nothing hedging. Amount 10000 with 10000 not hedged and 0 hedging is
			// deleted; with 7000 not hedged the row stays and the count is 0.
			sbHql.append(" DELETE                   ").append("     FROM                 ").append(" JhfHedgeCusttrade AS jhf ")
					.append(" WHERE                    ").append("     jhf.id.type = ?      ").append(" AND                      ")
					.append("     jhf.id.id = ?        ").append(" AND                      ").append("  amount = amountNotHedged")
					.append(" AND                      ").append("     amountHedging = 0    ").append(" AND                      ")
					.append("     activeFlag = ?       ");

			m_log.debug("==== sbHql: " + sbHql.toString());

			Query query = this.getSession().createQuery(sbHql.toString());
			query.setBigDecimal(0, BigDecimal.valueOf(CustTradeTypeEnum.CUST_NORMAL_ORDER_ENUM.getValue()));
			query.setString(1, orderId);
			query.setBigDecimal(2, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));

			updatedEntities = query.executeUpdate();

			m_log.info("update count :" + updatedEntities);
			if (updatedEntities < 1) {
				// 如果没有数据被删除，则不做操作
				m_log.info(" removeHedgCustTrade no data ");
			}

		} catch (HibernateException e) {
			log.error("==== OrderDao.removeHedgCustTrade Errors: ", e);
			throw new DaoException(e);
		} catch (Exception e) {
			log.error("==== OrderDao.removeHedgCustTrade Errors: ", e);
			throw new DaoException(e);
		}

		return updatedEntities;
	}

	/**
	 * 根据订单ID删除MYEWP库中历史表（JHF_HEDGE_CUSTTRDE_HISTRY）数据
	 * 
	 * @param orderId
	 * @throws DaoException
	 */
	public void removeHedgCustTradeHis(String orderId) throws DaoException {

		m_log.info("======== OrderDao.removeHedgCustTradeHis[parameter]" + orderId);

		try {
			// 注：子条件可参见{getCustTradeById(String id, int type)}方法
			StringBuffer sbHql = new StringBuffer(300);
			// Deletes all active normal-type history rows for the id, with no amount condition;
			// the count is logged, not returned.
			sbHql.append(" DELETE                   ").append("     FROM                 ").append(" JhfHedgeCusttradeHistory AS jhf ")
					.append(" WHERE                    ").append("     jhf.id.type = ?      ").append(" AND                      ")
					.append("     jhf.id.id = ?        ").append(" AND                      ").append("     activeFlag = ?       ");

			m_log.debug("==== sbHql: " + sbHql.toString());

			Query query = this.getSession().createQuery(sbHql.toString());
			query.setBigDecimal(0, BigDecimal.valueOf(CustTradeTypeEnum.CUST_NORMAL_ORDER_ENUM.getValue()));
			query.setString(1, orderId);
			query.setBigDecimal(2, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));

			int updatedEntities = query.executeUpdate();

			m_log.info("update count :" + updatedEntities);
			if (updatedEntities < 1) {
				// 如果没有数据被删除，则不做操作
				m_log.info(" removeHedgCustTradeHis no data ");
			}

		} catch (HibernateException e) {
			log.error("==== OrderDao.removeHedgCustTradeHis Errors: ", e);
			// 如果出错，将异常包装为DaoException抛出，由调用方决定后续操作
			throw new DaoException(e);
		} catch (Exception e) {
			log.error("==== OrderDao.removeHedgCustTradeHis Errors: ", e);
			// 如果出错，将异常包装为DaoException抛出，由调用方决定后续操作
			throw new DaoException(e);
		}
	}
}
