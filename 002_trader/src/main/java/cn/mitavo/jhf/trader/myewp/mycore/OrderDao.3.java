package cn.mitavo.jhf.trader.myewp.mycore;

import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.contructor.OrderInfoFactory;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.ChangeReasonEnum;
import cn.mitavo.jhf.core.bo.enums.ExecutionTypeEnum;
import cn.mitavo.jhf.core.bo.enums.ExpirationTypeEnum;
import cn.mitavo.jhf.core.bo.enums.ForceRelationFlagEnum;
import cn.mitavo.jhf.core.bo.enums.OrderStatusEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.dao.BaseMainDao;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrder;
import cn.mitavo.jhf.core.util.DataLogger;
import cn.mitavo.jhf.core.util.DateFromToUtils;
import cn.mitavo.jhf.core.util.DateHelper;
import cn.mitavo.jhf.core.util.LogUtil;
import cn.mitavo.jhf.core.util.PropertiesLoader;

import java.io.FileNotFoundException;
import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.apache.commons.logging.Log;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;

/**
 * DAO for JhfAliveOrder rows, run on the session from getSession(). Failures are logged and
 * rethrown as DaoException, except in getWaitingOrdersForEwp, which lets Hibernate exceptions
 * through as they are.
 */
public class OrderDao extends BaseMainDao {
    private static Log m_log = LogUtil.getLog(OrderDao.class);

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
            query.setBigDecimal(1, new BigDecimal(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
            query.setBigDecimal(2, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
            lstRows = query.list();

            // Exactly one working, active row must match. Zero rows and duplicate rows both end
            // here with a DaoException.
            if (lstRows == null || lstRows.size() != 1) {// 需要更新的订单不存在
                log.error("======== no this orderid record ! order_id = " + order.getOrderId());
                throw new DaoException("no this orderid record ");
            }

            orderBean = (JhfAliveOrder) lstRows.get(0);
            // The order type is read before createBeanForCommon runs. The branch below therefore
            // follows the stored type, not anything copied in from the OrderInfo.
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

            // Any throw in the branches below comes after the parent was already passed to
            // session.update. Whether that change is kept is left to the caller's transaction
            // handling.
            if (1 == iOrderType) { // IFD 父单失败时取消其等待中的子单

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
                queryIFD.setString(0, orderBean.getId().getOrderId());
                queryIFD.setBigDecimal(1, new BigDecimal(OrderStatusEnum.ORDER_WAITING_ENUM
                        .getValue()));
                queryIFD.setBigDecimal(2, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
                lstIFDRow = queryIFD.list();

                // Exactly one waiting, active child must exist. With none, or with more than one,
                // nothing is cancelled and the whole call fails.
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
            } else if (3 == iOrderType || 4 == iOrderType) { // OCO单的止损或者限价状态更新为失败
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
                // The counterpart is found through the OCO id, and it must still be working. A
                // null OCO id matches no row under SQL equality, so it also ends in the
                // DaoException below.
                queryOCO.setString(0, orderBean.getOcoOrderId());
                queryOCO.setBigDecimal(1, new BigDecimal(OrderStatusEnum.ORDER_WORKING_ENUM
                        .getValue()));
                queryOCO.setBigDecimal(2, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
                lstOCO = queryOCO.list();

                if (lstOCO == null || lstOCO.size() != 1) { // 需要更新的订单ID找不到对应的单子
                    log.error("no OCO record ,id:" + orderBean.getId());
                    throw new DaoException("no OCO record ,id");
                }

                // The counterpart is set to the same failed-filling status as the parent, with the
                // failed reason. It is not cancelled.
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
            } else if (5 == iOrderType) { // IFO的TP, SL都变更为取消.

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
                queryIFO.setString(0, orderBean.getId().getOrderId());
                queryIFO.setBigDecimal(1, new BigDecimal(OrderStatusEnum.ORDER_WAITING_ENUM
                        .getValue()));
                queryIFO.setBigDecimal(2, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
                lstIFO = queryIFO.list();

                // Exactly two waiting, active children are required. One or three children fail
                // the whole call before either child is touched.
                if (lstIFO == null || lstIFO.size() != 2) { // 子单数量不等于2
                    log.error("error IFO record ,id:" + orderBean.getId());
                    throw new DaoException("error IFO record");
                }

                // The list has no ORDER BY, so which child comes first is not fixed. Both children
                // get the same treatment, so the order does not matter.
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
            // Hibernate failures are wrapped here.
            log.error("======== OrderDao.failFillOrder() Errors:  ", e);
            throw new DaoException(e);
        } catch (Exception e) {
            // DaoExceptions thrown inside the try also land here and are wrapped once more, so
            // callers see the original one as the cause.
            log.error("======== OrderDao.failFillOrder() Errors: ", e);
            throw new DaoException(e);
        }

        m_log.debug("========OrderDao.failFillOrder() End: ");
        return orderBean;
    }

    public void createOrder(JhfAliveOrder order) throws DaoException {
        log.debug("createOrder(JhfOrder order) Start ");
        try {
            m_log.info("createOrder[order_id:" + order.getId().getOrderId() + " trader_id:"
                    + order.getId().getTradeId() + "]");
            Session sess = getSession();
            StringBuffer sb = new StringBuffer(400);

            sb.append("[orderId=" + order.getId().getOrderId() + ",");
            sb.append("tradeId=" + order.getId().getTradeId() + "] ");
            sb.append(ToStringBuilder.reflectionToString(order, ToStringStyle.SHORT_PREFIX_STYLE));
            // The data-log entry is written before save. A save that then fails still leaves a
            // line in the "order" log.
            DataLogger.getInstance("order").write(sb.toString());

            sess.save(order);

            int changeReason = ChangeReasonEnum.ORDER_REASON_BUILD_ENUM.getValue();

            // History is recorded only after save, so it always sees the order as persisted in
            // this session.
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
     * Same behaviour as createOrder, including its data-log entry and history call.
     */
    public void saveOrder(JhfAliveOrder order) throws DaoException {
        createOrder(order);
    }

    // 历史帐记录，当前仅输出日志
    public void buildOrderStatusHistory(JhfAliveOrder orderBean, int changeReason)
            throws DaoException {
        // Only a debug line is written. Where this call sits relative to session.update therefore
        // has no effect on stored data.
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

        try {
            // Indexes 1 to 57 must match the column order of the INSERT that psmt was prepared
            // with. Inserting or removing a column shifts every index after it.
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
            // Date fields go through DateHelper.getTimestamp before binding, because setTimestamp
            // takes a java.sql.Timestamp.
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
            // 50. update_by_name
            psmt.setString(50, order.getUpdateStaffId());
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
            // Exactly one row is written for each call, using the order's current revision number.
            psmt.executeUpdate();
            // Parameters are cleared after each execute so the same statement can be reused for
            // the next order without stale values.
            psmt.clearParameters();
        } catch (SQLException e) {
            m_log.error("[OrderDao.buildOrderStatusHistory] error!", e);
            // The SQLException is rethrown unchanged, not wrapped, because this method declares
            // SQLException.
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

        // The enum values are bound as BigDecimal because these columns are compared as
        // BigDecimal. That matches every other query in this class.
        StringBuffer failedOrderHQL = new StringBuffer(600).append(
                "FROM cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrder")
                .append(" AS jao ")
                .append(" WHERE jao.orderStatus = :varOrderStatus ")
                .append(" AND \tjao.executionType IN (:varLimit,:varStop,:varLosscut) ")
                .append(" AND \tjao.activeFlag = :varActiveFlag ").append(" AND   jao.updateDate < :varDate");

        m_log.debug("failedOrderHQL String is : " + failedOrderHQL.toString());

        // getSession() is called outside the try, so a failure there is not wrapped in
        // DaoException.
        Session session = this.getSession();
        List<JhfAliveOrder> rosOrderList = null;

        try {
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
        // The query picks the order itself, its children by parentOrderId, and rows whose
        // ocoOrderId equals it. Deleted and inactive rows are left out.
        Query query = getSession().createQuery(sHql.toString());
        query.setString(0, orderId);
        query.setString(1, orderId);
        query.setString(2, orderId);
        query.setBigDecimal(3, BigDecimal.valueOf(OrderStatusEnum.ORDER_DELETED_ENUM.getValue()));
        query.setBigDecimal(4, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
        lstRows = query.list();

        if (lstRows == null || lstRows.size() == 0) {
            // Nothing matched, so an empty list is returned rather than null.
            return new ArrayList<>(); // 数据库无值情况处理
        }
        // 递归查询所有的父单
        for (int i = 0; i < lstRows.size(); i++) {
            JhfAliveOrder oJhfOrder = (JhfAliveOrder) lstRows.get(i);
            // Parents are fetched only for the row whose id is orderId itself. Children and OCO
            // partners do not pull in their parents.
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
            // The first occurrence wins. Query rows come before the appended parent rows, so a row
            // found both ways keeps its query version.
            if (map.get(orderInfo.getOrderId()) == null) {
                map.put(orderInfo.getOrderId(), orderInfo);
            }
        }

        // lstRows.size() is an upper bound here, because duplicates have already been dropped.
        List<OrderInfo> orderInfos = new ArrayList<>(lstRows.size());
        Iterator iter1 = map.keySet().iterator();
        while (iter1.hasNext()) {
            String sId = (String) iter1.next();
            OrderInfo orderInfo = (OrderInfo) map.get(sId);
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
        // Positional parameters 0 to 7 below follow the order of the ? marks. Moving a condition
        // means renumbering the binds.
        HQL.append(" FROM       JhfAliveOrder           AS        Jhf         ");
        HQL.append(" WHERE      Jhf.activeFlag=?                              ");
        HQL.append(" AND        Jhf.orderStatus=?                             ");
        HQL.append(" AND        Jhf.executionType       IN(?,?)               ");
        HQL.append(" AND        Jhf.expirationType=?                          ");
        // Only orders whose activation date is at or before today's timestamp are picked up.
        HQL.append(" AND        Jhf.activationDate<=?                         ");
        // NOT IN is never true for a null flag in SQL. The IS NULL branch keeps orders that have
        // no force-relation flag at all.
        HQL.append(" AND        (Jhf.forceRelationFlag not in (?,?)           ");
        HQL.append("             OR        Jhf.forceRelationFlag is null )    ");
        // Sorting by order date means a batch cut off by maxCount takes the oldest orders first.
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

        // A null maxCount means no limit. Otherwise at most maxCount rows are returned.
        if (maxCount != null) {
            oQuery.setMaxResults(maxCount);
        }

        lstJhfOrder = oQuery.list();

        return lstJhfOrder;
    }
}
