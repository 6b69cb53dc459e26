package cn.mitavo.jhf.core.dao;

import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.contructor.OrderInfoFactory;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.ChangeReasonEnum;
import cn.mitavo.jhf.core.bo.enums.ExpirationTypeEnum;
import cn.mitavo.jhf.core.bo.enums.OrderStatusEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrder;
import cn.mitavo.jhf.core.dao.bean.main.JhfApplicationDate;
import cn.mitavo.jhf.core.util.DataLogger;
import cn.mitavo.jhf.core.util.DateHelper;
import cn.mitavo.jhf.core.util.LogUtil;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.apache.commons.logging.Log;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;

/**
 * Data access for alive orders: date filling, failure handling of an order and its linked orders,
 * and insertion. Every failure is rethrown as DaoException.
 */
public class OrderDao extends BaseMainDao
{
    private static Log m_log = LogUtil.getLog(OrderDao.class);

    /**
     * Fills the activation and expiration dates of the given order and returns that same instance.
     * Nothing is written to the database here.
     */
    public JhfAliveOrder updateDates(final JhfAliveOrder order) throws DaoException
    {
        m_log.debug("======== OrderDao.failFillOrder() Start: ");
        m_log.debug("======== updateDates[parameter]" + order);

        try
        {
            JhfApplicationDate frontDate = null;
            List lstRows = null;

            StringBuffer sbHql = new StringBuffer(200);
            sbHql.append(" FROM                          ").append("     JhfApplicationDate AS jhf ")
                .append(" WHERE                         ").append("     jhf.id.dateKey = ?        ")
                .append(" AND                           ").append("     jhf.activeFlag = ?        ");

            m_log.debug("======== updateDates sbHql : " + sbHql.toString());

            Query query = getSession().createQuery(sbHql.toString());
            query.setString(0, "F");
            // activeFlag is numeric, so the yes-flag value is bound as a BigDecimal.
            query.setBigDecimal(1, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
            // The query is cached in a region named after JhfApplicationDate, so repeated lookups
            // can come from the query cache.
            query.setCacheable(true);
            query.setCacheRegion("CacheRegion." + JhfApplicationDate.class.getName());

            lstRows = query.list();
            // If no row matches, frontDate stays null. If several match, only the first is used.
            if (lstRows.size() != 0)
            {
                frontDate = (JhfApplicationDate) lstRows.get(0);
            }

            Timestamp toTimeStamp = DateHelper.getTodaysTimestamp();

            // An activation date the caller already set is kept. Only a missing one becomes
            // today's timestamp.
            if (order.getActivationDate() == null)
            {
                order.setActivationDate(toTimeStamp);
            }
            else
            {
                order.setActivationDate(order.getActivationDate());
            }

            // Expiration types other than day, week and month leave expirationDate as the caller
            // set it. These three branches read frontDate, so they depend on the row found above.
            if (order.getExpirationType().intValue() == ExpirationTypeEnum.ORDER_DAY_ENUM.getValue())
            {
                order.setExpirationDate(frontDate.getFrontEndDatetime());
            }
            else if (order.getExpirationType().intValue() == ExpirationTypeEnum.ORDER_WEEK_ENUM.getValue())
            {
                order.setExpirationDate(frontDate.getWeekendDatetime());
            }
            else if (order.getExpirationType().intValue() == ExpirationTypeEnum.ORDER_MONTH_ENUM.getValue())
            {
                order.setExpirationDate(frontDate.getMonthEndDatetime());
            }

            return order;
        }
        catch (HibernateException e)
        {
            // HibernateException is caught first only to log its own message. Both paths wrap the
            // cause in DaoException.
            log.error("insert e r r s", e);
            throw new DaoException(e);
        }
        catch (Exception e)
        {
            log.error("db e r r", e);
            throw new DaoException(e);
        }
    }

    /**
     * Marks an active FILLING order as FAILED_FILLING and updates its linked orders by type: the
     * IFD child is canceled, the OCO partner is failed, and both IFO children are canceled. Other
     * types update only the main order. Returns the updated main bean.
     */
    public JhfAliveOrder failFillOrder(final OrderInfo order) throws DaoException
    {
        m_log.debug("======== OrderDao.failFillOrder() Start: ");
        m_log.debug("======== failFillOrder[parameter]" + order);

        List lstRows = null;
        JhfAliveOrder orderBean;
        try
        {
            StringBuffer sbHql = new StringBuffer(300);
            sbHql.append(" FROM                       ").append("     JhfAliveOrder AS jhf   ")
                .append(" WHERE                      ").append("     jhf.id.orderId = ?     ")
                .append(" AND                        ").append("     jhf.orderStatus = ?    ")
                .append(" AND                        ").append("     jhf.activeFlag = ?     ");
            Session session = getSession();
            m_log.debug("======== activeFlag sbHql : " + sbHql.toString());

            Query query = session.createQuery(sbHql.toString());
            query.setString(0, order.getOrderId());
            query.setBigDecimal(1, new BigDecimal(OrderStatusEnum.ORDER_FILLING_ENUM.getValue()));
            query.setBigDecimal(2, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));

            lstRows = query.list();
            // Zero matches and duplicates both abort. The order must be active and in FILLING
            // status.
            if (lstRows == null || lstRows.size() != 1)
            {
                log.error("======== no this orderid record ! order_id = " + order.getOrderId());
                // This is thrown inside the try, so catch(Exception) below logs it again and wraps
                // it in a second DaoException. Updates already passed to session.update are not
                // reverted by this method.
                throw new DaoException("no this orderid record ");
            }

            orderBean = (JhfAliveOrder) lstRows.get(0);
            // The type is read before createBeanForCommon reassigns the bean, so the branch below
            // follows the type loaded from the database.
            int iOrderType = orderBean.getOrderType().intValue();

            orderBean.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_FAILED_FILLING_ENUM.getValue()));
            orderBean = OrderInfoFactory.getInstance().createBeanForCommon(orderBean, order);
            orderBean.setChangeReason(new BigDecimal(ChangeReasonEnum.ORDER_REASON_FAILED_ENUM.getValue()));
            // The main order is updated before its linked orders are looked up. A failed linked
            // lookup below therefore leaves this update pending in the session.
            session.update(orderBean);

            // Order types: 1 = IFD, 3/4 = OCO, 5 = IFO
            if (iOrderType == 1)
            {
                List lstIFDRow = null;

                StringBuffer sbIFDHql = new StringBuffer(300);
                sbIFDHql.append(" FROM                       ").append("     JhfAliveOrder AS jhf   ")
                    .append(" WHERE                      ").append("     jhf.parentOrderId = ?  ")
                    .append(" AND                        ").append("     jhf.orderStatus = ?    ")
                    .append(" AND                        ").append("     jhf.activeFlag = ?     ");

                m_log.debug("======== sbIFDHql : " + sbIFDHql.toString());

                Query queryIFD = session.createQuery(sbIFDHql.toString());
                queryIFD.setString(0, orderBean.getId().getOrderId());
                queryIFD.setBigDecimal(1, new BigDecimal(OrderStatusEnum.ORDER_WAITING_ENUM.getValue()));
                queryIFD.setBigDecimal(2, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));

                lstIFDRow = queryIFD.list();
                // Exactly one active WAITING child linked by parentOrderId must exist. It is
                // canceled with the FAILED reason.
                if (lstIFDRow == null || lstIFDRow.size() != 1)
                {
                    log.error(" IFD parentOrderId[" + orderBean.getId().getOrderId() + "]======== no child record ");
                    throw new DaoException("no child record");
                }

                JhfAliveOrder IFDbean = (JhfAliveOrder) lstIFDRow.get(0);
                IFDbean.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_CANCELED_ENUM.getValue()));
                IFDbean = OrderInfoFactory.getInstance().createBeanForCommon(IFDbean, order);

                IFDbean.setChangeReason(new BigDecimal(ChangeReasonEnum.ORDER_REASON_FAILED_ENUM.getValue()));

                session.update(IFDbean);
            }
            else if (iOrderType == 3
                || iOrderType == 4)
            {
                List lstOCO = null;

                StringBuffer sbOCO = new StringBuffer(300);
                sbOCO.append(" FROM                       ").append("     JhfAliveOrder AS jhf   ")
                    .append(" WHERE                      ").append("     jhf.id.orderId = ?     ")
                    .append(" AND                        ").append("     jhf.orderStatus = ?    ")
                    .append(" AND                        ").append("     jhf.activeFlag = ?     ");

                m_log.debug("======== sbIFDHql : " + sbOCO.toString());

                Query queryOCO = session.createQuery(sbOCO.toString());
                queryOCO.setString(0, orderBean.getOcoOrderId());
                queryOCO.setBigDecimal(1, new BigDecimal(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
                queryOCO.setBigDecimal(2, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));

                lstOCO = queryOCO.list();
                if (lstOCO == null || lstOCO.size() != 1)
                {
                    log.error("no OCO record ,id:" + orderBean.getId());
                    throw new DaoException("no OCO record ,id");
                }

                JhfAliveOrder OCObean = (JhfAliveOrder) lstOCO.get(0);
                // The OCO partner is marked FAILED_FILLING like the main order, not CANCELED like
                // IFD/IFO children. It is found by ocoOrderId rather than parentOrderId, and it
                // must currently be WORKING.
                OCObean.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_FAILED_FILLING_ENUM.getValue()));
                OCObean = OrderInfoFactory.getInstance().createBeanForCommon(OCObean, order);

                OCObean.setChangeReason(new BigDecimal(ChangeReasonEnum.ORDER_REASON_FAILED_ENUM.getValue()));

                session.update(OCObean);
            }
            else if (iOrderType == 5)
            {
                List lstIFO = null;

                StringBuffer sbIFO = new StringBuffer(300);
                sbIFO.append(" FROM                       ").append("     JhfAliveOrder AS jhf   ")
                    .append(" WHERE                      ").append("     jhf.parentOrderId = ?  ")
                    .append(" AND                        ").append("     jhf.orderStatus = ?    ")
                    .append(" AND                        ").append("     jhf.activeFlag = ?     ");

                m_log.debug("======== sbIFO : " + sbIFO.toString());

                Query queryIFO = session.createQuery(sbIFO.toString());
                queryIFO.setString(0, orderBean.getId().getOrderId());
                queryIFO.setBigDecimal(1, new BigDecimal(OrderStatusEnum.ORDER_WAITING_ENUM.getValue()));
                queryIFO.setBigDecimal(2, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));

                lstIFO = queryIFO.list();
                // Exactly two active WAITING children must exist, or the whole failure aborts. The
                // query has no ORDER BY, so which child comes back as get(0) is not fixed, but
                // both get the same treatment.
                if (lstIFO == null || lstIFO.size() != 2)
                {
                    log.error("e r r IFO record ,id:" + orderBean.getId());
                    throw new DaoException("error IFO record");
                }

                JhfAliveOrder IFObean1 = (JhfAliveOrder) lstIFO.get(0);
                IFObean1.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_CANCELED_ENUM.getValue()));
                IFObean1 = OrderInfoFactory.getInstance().createBeanForCommon(IFObean1, order);

                // IFO children get the CANCEL reason. The IFD child and the OCO partner get the
                // FAILED reason instead.
                IFObean1.setChangeReason(new BigDecimal(ChangeReasonEnum.ORDER_REASON_CANCEL_ENUM.getValue()));

                session.update(IFObean1);

                JhfAliveOrder IFObean2 = (JhfAliveOrder) lstIFO.get(1);
                IFObean2.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_CANCELED_ENUM.getValue()));
                IFObean2 = OrderInfoFactory.getInstance().createBeanForCommon(IFObean2, order);

                IFObean2.setChangeReason(new BigDecimal(ChangeReasonEnum.ORDER_REASON_CANCEL_ENUM.getValue()));

                session.update(IFObean2);
            }
        }
        catch (HibernateException e)
        {
            log.error("======== OrderDao.failFillOrder() e r r s:  ", e);
            throw new DaoException(e);
        }
        catch (Exception e)
        {
            log.error("======== OrderDao.failFillOrder() e r r s: ", e);
            throw new DaoException(e);
        }

        m_log.debug("========OrderDao.failFillOrder() End: ");
        return orderBean;
    }

    /**
     * Same flow as failFillOrder, except the main order must be in WORKING status instead of
     * FILLING. Linked-order handling is identical.
     */
    public JhfAliveOrder failFillOrderFromWorking(final OrderInfo order) throws DaoException
    {
        m_log.debug("======== OrderDao.failFillOrder() Start: ");
        m_log.debug("======== failFillOrder[parameter]" + order);

        List lstRows = null;
        JhfAliveOrder orderBean;

        try
        {
            StringBuffer sbHql = new StringBuffer(300);
            sbHql.append(" FROM                       ").append("     JhfAliveOrder AS jhf   ")
                .append(" WHERE                      ").append("     jhf.id.orderId = ?     ")
                .append(" AND                        ").append("     jhf.orderStatus = ?    ")
                .append(" AND                        ").append("     jhf.activeFlag = ?     ");

            Session session = getSession();
            m_log.debug("======== activeFlag sbHql : " + sbHql.toString());

            Query query = session.createQuery(sbHql.toString());
            query.setString(0, order.getOrderId());
            query.setBigDecimal(1, new BigDecimal(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
            query.setBigDecimal(2, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));

            lstRows = query.list();
            // Zero matches and duplicates both abort. The order must be active and WORKING.
            if (lstRows == null || lstRows.size() != 1)
            {
                log.error("======== no this orderid record ! order_id = " + order.getOrderId());
                throw new DaoException("no this orderid record ");
            }

            orderBean = (JhfAliveOrder) lstRows.get(0);
            int iOrderType = orderBean.getOrderType().intValue();

            orderBean.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_FAILED_FILLING_ENUM.getValue()));
            orderBean = OrderInfoFactory.getInstance().createBeanForCommon(orderBean, order);
            orderBean.setChangeReason(new BigDecimal(ChangeReasonEnum.ORDER_REASON_FAILED_ENUM.getValue()));
            session.update(orderBean);

            // Order types: 1 = IFD, 3/4 = OCO, 5 = IFO
            if (iOrderType == 1)
            {
                List lstIFDRow = null;

                StringBuffer sbIFDHql = new StringBuffer(300);
                sbIFDHql.append(" FROM                       ").append("     JhfAliveOrder AS jhf   ")
                    .append(" WHERE                      ").append("     jhf.parentOrderId = ?  ")
                    .append(" AND                        ").append("     jhf.orderStatus = ?    ")
                    .append(" AND                        ").append("     jhf.activeFlag = ?     ");

                m_log.debug("======== sbIFDHql : " + sbIFDHql.toString());

                Query queryIFD = session.createQuery(sbIFDHql.toString());
                queryIFD.setString(0, orderBean.getId().getOrderId());
                queryIFD.setBigDecimal(1, new BigDecimal(OrderStatusEnum.ORDER_WAITING_ENUM.getValue()));
                queryIFD.setBigDecimal(2, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));

                lstIFDRow = queryIFD.list();
                // Exactly one active WAITING child must exist, as in failFillOrder.
                if (lstIFDRow == null || lstIFDRow.size() != 1)
                {
                    log.error("======== no 子供 record ");
                    throw new DaoException("no 子供 record");
                }

                JhfAliveOrder IFDbean = (JhfAliveOrder) lstIFDRow.get(0);
                IFDbean.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_CANCELED_ENUM.getValue()));
                IFDbean = OrderInfoFactory.getInstance().createBeanForCommon(IFDbean, order);

                IFDbean.setChangeReason(new BigDecimal(ChangeReasonEnum.ORDER_REASON_FAILED_ENUM.getValue()));

                session.update(IFDbean);
            }
            else if (iOrderType == 3
                || iOrderType == 4)
            {
                List lstOCO = null;

                StringBuffer sbOCO = new StringBuffer(300);
                sbOCO.append(" FROM                       ").append("     JhfAliveOrder AS jhf   ")
                    .append(" WHERE                      ").append("     jhf.id.orderId = ?     ")
                    .append(" AND                        ").append("     jhf.orderStatus = ?    ")
                    .append(" AND                        ").append("     jhf.activeFlag = ?     ");

                m_log.debug("======== sbIFDHql : " + sbOCO.toString());

                Query queryOCO = session.createQuery(sbOCO.toString());
                queryOCO.setString(0, orderBean.getOcoOrderId());
                queryOCO.setBigDecimal(1, new BigDecimal(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
                queryOCO.setBigDecimal(2, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));

                lstOCO = queryOCO.list();
                if (lstOCO == null || lstOCO.size() != 1)
                {
                    log.error("no OCO record ,id:" + orderBean.getId());
                    throw new DaoException("no OCO record ,id");
                }

                JhfAliveOrder OCObean = (JhfAliveOrder) lstOCO.get(0);
                OCObean.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_FAILED_FILLING_ENUM.getValue()));
                OCObean = OrderInfoFactory.getInstance().createBeanForCommon(OCObean, order);

                OCObean.setChangeReason(new BigDecimal(ChangeReasonEnum.ORDER_REASON_FAILED_ENUM.getValue()));

                session.update(OCObean);
            }
            else if (iOrderType == 5)
            {
                List lstIFO = null;

                StringBuffer sbIFO = new StringBuffer(300);
                sbIFO.append(" FROM                       ").append("     JhfAliveOrder AS jhf   ")
                    .append(" WHERE                      ").append("     jhf.parentOrderId = ?  ")
                    .append(" AND                        ").append("     jhf.orderStatus = ?    ")
                    .append(" AND                        ").append("     jhf.activeFlag = ?     ");

                m_log.debug("======== sbIFO : " + sbIFO.toString());

                Query queryIFO = session.createQuery(sbIFO.toString());
                queryIFO.setString(0, orderBean.getId().getOrderId());
                queryIFO.setBigDecimal(1, new BigDecimal(OrderStatusEnum.ORDER_WAITING_ENUM.getValue()));
                queryIFO.setBigDecimal(2, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));

                lstIFO = queryIFO.list();
                // Exactly two active WAITING children are required. Both are canceled the same
                // way, so list order does not matter.
                if (lstIFO == null || lstIFO.size() != 2)
                {
                    log.error("e r r IFO record ,id:" + orderBean.getId());
                    throw new DaoException("error IFO record");
                }

                JhfAliveOrder IFObean1 = (JhfAliveOrder) lstIFO.get(0);
                IFObean1.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_CANCELED_ENUM.getValue()));
                IFObean1 = OrderInfoFactory.getInstance().createBeanForCommon(IFObean1, order);

                IFObean1.setChangeReason(new BigDecimal(ChangeReasonEnum.ORDER_REASON_CANCEL_ENUM.getValue()));

                session.update(IFObean1);

                JhfAliveOrder IFObean2 = (JhfAliveOrder) lstIFO.get(1);
                IFObean2.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_CANCELED_ENUM.getValue()));
                IFObean2 = OrderInfoFactory.getInstance().createBeanForCommon(IFObean2, order);

                IFObean2.setChangeReason(new BigDecimal(ChangeReasonEnum.ORDER_REASON_CANCEL_ENUM.getValue()));

                session.update(IFObean2);
            }
        }
        catch (HibernateException e)
        {
            log.error("======== OrderDao.failFillOrder() e r r s:  ", e);
            throw new DaoException(e);
        }
        catch (Exception e)
        {
            log.error("======== OrderDao.failFillOrder()  e r r s: ", e);
            throw new DaoException(e);
        }

        m_log.debug("========OrderDao.failFillOrder() End: ");
        return orderBean;
    }

    /**
     * Inserts a new alive order after writing a reflected dump of it to the "order" data log. Any
     * failure, Hibernate or not, surfaces as DaoException.
     */
    public void createOrder(JhfAliveOrder order) throws DaoException
    {
        log.debug("createOrder(JhfOrder order) Start ");
        try
        {
            m_log.info("createOrder[order_id:" + order.getId().getOrderId() + " trader_id:" + order.getId().getTradeId()
                + "]");
            Session sess = getSession();

            StringBuffer sb = new StringBuffer(400);
            sb.append("[orderId=" + order.getId().getOrderId() + ",");
            sb.append("tradeId=" + order.getId().getTradeId() + "] ");
            // This snapshot is taken before changeReason is overwritten below, so the data log
            // shows the caller's change reason, not BUILD.
            sb.append(ToStringBuilder.reflectionToString(order, ToStringStyle.SHORT_PREFIX_STYLE));
            DataLogger.getInstance("order").write(sb.toString());

            // Any change reason set by the caller is replaced with BUILD.
            order.setChangeReason(BigDecimal.valueOf(ChangeReasonEnum.ORDER_REASON_BUILD_ENUM.getValue()));
            sess.save(order);
        }
        catch (HibernateException e)
        {
            log.error("==== OrderDao.createOrder e r r s : ", e);
            throw new DaoException(e);
        }
        catch (Exception e)
        {
            log.error("==== OrderDao.createOrder e r r s : ", e);
            throw new DaoException(e);
        }
    }

    /**
     * Delegates to createOrder, so it always inserts and always sets the BUILD change reason.
     */
    public void saveOrder(JhfAliveOrder order) throws DaoException
    {
        createOrder(order);
    }

}
