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
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Restrictions;

public class OrderDao extends BaseMainDao {

    private static Log m_log = LogUtil.getLog(OrderDao.class);

    private static final DataLogger ORDER_LOGGER = DataLogger.getInstance("order");

    private static final String DEFAULT_JHF_CUSTOMER_ORDER_NO_SUB_NO = "00";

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

        final Timestamp timestamp = DateHelper.getTodaysTimestamp();

        // 两个KEY
        final JhfHedgeCusttradeId hedgeId = new JhfHedgeCusttradeId();
        final JhfHedgeCusttrade info = new JhfHedgeCusttrade();

        m_log.info("======== create HedgeCusttrade Start: " + info.getId());
        // KEY 方式不一样
        hedgeId.setType(type);
        // The key is the pair (type, id). For store orders the id is the executionId and the price
        // is the execution price. For every other type, the order id and the order price are used.
        if (type.intValue() == CustTradeTypeEnum.CUST_STORE_ORDER_ENUM.getValue()) {
            hedgeId.setId(executionId);
            info.setPrice(order.getExecutionPrice());
        } else {
            hedgeId.setId(order.getId().getOrderId());
            info.setPrice(order.getOrderPrice());
        }
        // New rows start at revision 1, active, and not done. The update HQL matches only active
        // rows and increments the revision from this starting value.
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
        info.setAmountHedging(BigDecimal.ZERO);

        // 有效
        info.setActiveFlag(BigDecimal.ONE);
        info.setInputDate(timestamp);
        info.setDoneFlag(BigDecimal.valueOf(BoolEnum.BOOL_NO_ENUM.getValue()));

        // 补记 id 栏
        info.setInputStaffId(order.getInputStaffId());
        info.setUpdateStaffId(order.getUpdateStaffId());

        m_log.info("======== create HedgeCusttrade End: " + info.getId());

        m_log.info("======== Get CustTradeHisSeqNo Start: " + info.getId());

        m_log.info("======== create HedgeCusttrade His End: " + info.getId());

        // 保存
        try {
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

        final Timestamp timestamp = DateHelper.getTodaysTimestamp();

        // 两个KEY
        final JhfHedgeCusttradeId hedgeId = new JhfHedgeCusttradeId();
        final JhfHedgeCusttrade info = new JhfHedgeCusttrade();

        // KEY 方式不一样
        hedgeId.setType(type);
        // intValue() drops any fraction of the type, so only the integer part is compared with the
        // store-order value.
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
        info.setAmountHedging(BigDecimal.ZERO);

        // 有效
        info.setActiveFlag(BigDecimal.ONE);
        info.setInputDate(timestamp);
        info.setDoneFlag(BigDecimal.valueOf(BoolEnum.BOOL_NO_ENUM.getValue()));

        // 补记 id 栏
        info.setInputStaffId(orderInfo.getInputStaffId());
        info.setUpdateStaffId(orderInfo.getUpdateStaffId());

        // 保存
        try {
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

        // cust and its id must be non-null, because both are dereferenced for the log line.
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

                query.setBigDecimal(0, amountToHedge.multiply(BigDecimal.valueOf(-1)));

                query.setBigDecimal(1, BigDecimal.valueOf(0));

                query.setBigDecimal(2, BigDecimal.valueOf(BoolEnum.BOOL_NO_ENUM.getValue()));

            }
            else if (updateTime == 3) {
                query.setBigDecimal(0, amountToHedge.multiply(BigDecimal.valueOf(-1)));

                query.setBigDecimal(1, amountToHedge.multiply(BigDecimal.valueOf(-1)));

                query.setBigDecimal(2, BigDecimal.valueOf(BoolEnum.BOOL_NO_ENUM.getValue()));
            }
            else if (updateTime == 2) {
                query.setBigDecimal(0, BigDecimal.valueOf(0));

                query.setBigDecimal(1, amountToHedge.multiply(BigDecimal.valueOf(-1)));

                query.setBigDecimal(2, BigDecimal.valueOf(BoolEnum.BOOL_NO_ENUM.getValue()));
            }
            else {

                query.setBigDecimal(0, BigDecimal.valueOf(0));

                query.setBigDecimal(1, amountToHedge);

                query.setBigDecimal(2, BigDecimal.valueOf(BoolEnum.BOOL_NO_ENUM.getValue()));
            }

            query.setTimestamp(3, DateHelper.getSystemTimestamp());

            query.setString(4, id);

            query.setBigDecimal(5, BigDecimal.valueOf(type));

            query.setBigDecimal(6, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));

            query.executeUpdate();

            // A bulk HQL update does not change objects already held in the session, so the row is
            // refreshed here. Without this, the history step would see the amounts from before the
            // update.
            JhfHedgeCusttrade newCust = getCustTradeById(id, type);
            getSession().refresh(newCust);

            createHedgeCusttradeHistoryForHedger(newCust, changeReason, newCust.getDoneFlag().intValue());

        } catch (HibernateException e) {
            m_log.error("[OrderDao.updateHedgeCustAmount()] error!", e);
            throw new DaoException(e);
        } catch (Exception e) {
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
        // uniqueResult() raises a Hibernate exception when more than one row matches. That
        // exception is not caught here, so it is not turned into a DaoException.
        oJhfAliveOrder = (JhfAliveOrder) getSession().createCriteria(JhfAliveOrder.class).add(
                Restrictions.eq("id.orderId", sOrderId)).uniqueResult();
        if (oJhfAliveOrder == null) {
            m_log.error("JhfOrder NOT FOUND By PK sOrderId: '" + sOrderId + "'");
            throw new DaoException("can not find JhfAliveOrder object From OrderId=" + sOrderId);
        }
        // A row that exists but is inactive is treated the same as a missing one, and the caller
        // gets a DaoException either way.
        if (oJhfAliveOrder.getActiveFlag().intValue() == BoolEnum.BOOL_NO_ENUM.getValue()) {
            m_log.error("JhfOrder FOUND But NOT ACTIVE By PK sOrderId: '" + sOrderId + "'");
            throw new DaoException("can not find JhfOrder object ");
        }
        return oJhfAliveOrder;
    }

    /**
     * This method only logs the state of the current session and transaction and changes neither.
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

            // Only exactly one filling, active row counts. Zero rows, or duplicate rows for the
            // same order id, return null without changing anything.
            if ((lstRows == null) || (lstRows.size() != 1)) {
                m_log.info("No WORKING Record, orderID:" + order.getOrderId());
                return null;
            } else {
                orderBean = (JhfAliveOrder) lstRows.get(0);
            }

            // 更新 status
            orderBean.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));

            orderBean = OrderInfoFactory.getInstance().createBeanForCommon(orderBean, order);

            // set stoporderRetryFlag
            if (orderBean.getExecutionType().intValue() == ExecutionTypeEnum.EXEC_STOP_ENUM.getValue()) {
                orderBean.setStoporderRetryFlag(BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
            }

            session.update(orderBean);
            buildOrderStatusHistory(orderBean, ChangeReasonEnum.ORDER_REASON_REVERSE_ENUM.getValue());
            int iOrderType = orderBean.getOrderType().intValue();
            // Types 3, 4, 6 and 7 are the OCO and ThenOCO cases, and for these the linked order is
            // reversed as well. Any other type reverses only this order.
            if ((iOrderType == 3) || (iOrderType == 4) || (iOrderType == 6) || (iOrderType == 7)) {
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

                // The partner is looked up by the OCO id on the incoming OrderInfo, not by the one
                // on the loaded bean. Unlike the main query, it is not filtered on status.
                queryOCO.setString(0, order.getOcoOrderId());

                queryOCO.setBigDecimal(1, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));

                lstOCORows = queryOCO.list();
                JhfAliveOrder OCObean;
                // When no single active partner is found, this throws after the first order's
                // update has already been queued in the session. The exception is then wrapped
                // again by the generic catch below.
                if ((lstOCORows == null) || (lstOCORows.size() != 1)) {
                    log.error("# no OCO record, id:" + orderBean.getOcoOrderId());
                    throw new DaoException("No Filling Data! ");
                } else {
                    OCObean = (JhfAliveOrder) lstOCORows.get(0);
                    OCObean.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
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
            log.error("======== OrderDao.reverseFillOrder() Errors: ", e);
            throw new DaoException(e);
        }

        // 返回
        m_log.debug("======== OrderDao.reverseFillOrder() End: ");
        return orderBean;
    }

}// end of OrderDao
