package cn.mitavo.jhf.core.dao;

import cn.mitavo.jhf.core.bo.bean.MaxCount;
import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.contructor.OrderInfoFactory;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.ChangeReasonEnum;
import cn.mitavo.jhf.core.bo.enums.ExecutionTypeEnum;
import cn.mitavo.jhf.core.bo.enums.OrderStatusEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.bo.params.GetOrdersParams;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrder;
import cn.mitavo.jhf.core.dao.bean.main.JhfAllOrder;
import cn.mitavo.jhf.core.dao.bean.main.JhfOrderBind;
import cn.mitavo.jhf.core.dao.exception.DatabaseException;
import cn.mitavo.jhf.core.util.DateHelper;
import cn.mitavo.jhf.core.util.LogUtil;
import cn.mitavo.jhf.core.util.TypeConverter;
import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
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

public class OrderDao extends BaseMainDao {
    private static Log m_log = LogUtil.getLog(OrderDao.class);

    /**
     * 检索有效订单与已完成订单的履历。
     *
     * @param cstm 检索条件
     * @param count 不为空时设定总件数
     * @return List<JhfAllOrder>
     */
    public List<JhfAllOrder> getOrderHistoryUnion(GetOrdersParams cstm, MaxCount count) throws DaoException,
            HibernateException, SQLException {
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
        aliveSql.append(" SELECT * FROM JHF_ALIVE_ORDER WHERE ACTIVE_FLAG=1 AND ORDER_STATUS <> 14 ");
        finishedSql.append(" UNION ALL SELECT * FROM JHF_FINISHED_ORDER WHERE ACTIVE_FLAG=1 AND ORDER_STATUS <> 14  ");

        // These count subqueries must keep the same base filters as the row queries above,
        // otherwise the total stops matching the rows returned.
        aliveSql1.append(" SELECT COUNT(ORDER_ID) SUMCOUNT FROM JHF_ALIVE_ORDER WHERE ACTIVE_FLAG=1 AND ORDER_STATUS <> 14 ");
        finishedSql1.append(" UNION ALL SELECT COUNT(ORDER_ID) SUMCOUNT FROM JHF_FINISHED_ORDER WHERE ACTIVE_FLAG=1 AND ORDER_STATUS <> 14  ");

        if (cstm.getOrderDateFrom() != null) { //参数（注文日期From）
            commonHql.append(" AND  order_Datetime >= ?  ");
            lstPara.add(cstm.getOrderDateFrom());
        }
        if (cstm.getOrderDateTo() != null) { //参数（注文日期To）
            commonHql.append(" AND    order_Datetime <= ?  ");
            lstPara.add(cstm.getOrderDateTo());
        }
        // An empty string is treated like null, meaning no currency filter.
        if (cstm.getCurrencyPair() != null && !cstm.getCurrencyPair().equals("")) { //参数（通贷对）
            commonHql.append(" AND    currency_Pair = ?  ");
            lstPara.add(cstm.getCurrencyPair());
        }
        if (cstm.getCustomerId() != null && !cstm.getCustomerId().equals("")) { //参数（客户ID）
            commonHql.append(" AND    customer_Id = ?  ");
            lstPara.add(cstm.getCustomerId());
        }
        if (cstm.getTradeTypeAll() != null && cstm.getTradeTypeAll().length != 0) { //参数（交易类型）
            commonHql.append(" AND    trade_Type in (?,?)  ");
            lstPara.add(cstm.getTradeTypeAll()[0]);
            // The IN list always has two placeholders. A one-element array repeats its value, e.g.
            // {1} becomes in (1,1). Elements past the second are ignored.
            lstPara.add((cstm.getTradeTypeAll().length > 1) ? cstm.getTradeTypeAll()[1] : cstm.getTradeTypeAll()[0]);
        }
        if (cstm.getOrderTypeAll() != null && cstm.getOrderTypeAll().length != 0) {
            // Only an array of exactly 3 elements uses three placeholders. Any other length uses
            // two, so a fourth element and later ones are dropped.
            if (cstm.getOrderTypeAll().length == 3) { // 参数（委托类型）

                commonHql.append(" AND    order_Type in (?,?,?)  ");
                lstPara.add(cstm.getOrderTypeAll()[0]);
                lstPara.add(cstm.getOrderTypeAll()[1]);
                lstPara.add(cstm.getOrderTypeAll()[2]);
            } else {
                commonHql.append(" AND    order_Type in (?,?)  ");
                lstPara.add(cstm.getOrderTypeAll()[0]);
                lstPara.add((cstm.getOrderTypeAll().length > 1) ? cstm.getOrderTypeAll()[1] : cstm.getOrderTypeAll()[0]);
            }
        }
        //order status
        if (cstm.getOrderStatusAll() != null && cstm.getOrderStatusAll().length != 0) {
            // This uses the same two-slot rule as trade type: one status is bound twice, and more
            // than two keeps only the first two.
            commonHql.append(" AND    order_status in (?,?)  ");

            lstPara.add(cstm.getOrderStatusAll()[0]);
            lstPara.add((cstm.getOrderStatusAll().length > 1) ? cstm.getOrderStatusAll()[1] : cstm.getOrderStatusAll()[0]);
        }
        if (cstm.getBuySell() != null) { // 参数（买卖区分）

            commonHql.append(" AND    side = ?  ");

            // The side value is bound as a BigDecimal, built from its int value.
            lstPara.add(new BigDecimal(cstm.getBuySell().intValue()));
        }
        aliveSql.append(commonHql);
        finishedSql.append(commonHql);

        // ORDER BY comes after the UNION ALL, so it sorts the combined alive and finished rows,
        // not only the finished part.
        aliveSql.append(finishedSql + "ORDER BY FORCE_RELATION_ID DESC,CUSTOMER_ORDER_NO ASC,FORCE_RELATION_FLAG ASC");
        aliveSql1.append(commonHql);
        finishedSql1.append(commonHql);
        aliveSql1.append(finishedSql1);
        // The outer query adds the two per-table COUNTs. The derived table needs an alias, and
        // COUNT is the column read below.
        countSql.append(aliveSql1).append(" ) AS JHF ");
        PreparedStatement ps = session.connection().prepareStatement(countSql.toString());
        Object[] args = lstPara.toArray(new Object[lstPara.size()]);
        int argsSize = args.length;
        // 条件在两个子查询中各出现一次，参数各绑定一次
        for (int i = 0; i < argsSize; i++) {
            ps.setObject(i + 1, args[i]);
            ps.setObject(i + argsSize + 1, args[i]);
        }

        ResultSet rsAll = ps.executeQuery();
        // The count query runs even when count is null. The loop keeps the last row's value, and
        // with no row the count stays 0.
        if (count != null) {
            int recorderCount = 0;
            while (rsAll.next()) {
                recorderCount = rsAll.getInt("COUNT");
            }
            count.setCount(recorderCount);
        }
        // 分页
        if (cstm.getOffset() != null && cstm.getLimit() != null && cstm.getLimit().intValue() != 0) {
            aliveSql.append(" LIMIT " + cstm.getOffset());
            aliveSql.append(" , " + cstm.getLimit());
        }
        PreparedStatement ps1 = session.connection().prepareStatement(aliveSql.toString());
        // This binds the same way as the count query. LIMIT is written into the SQL text rather
        // than as a placeholder, so the statement still has exactly 2 × argsSize placeholders.
        for (int i = 0; i < argsSize; i++) {
            ps1.setObject(i + 1, args[i]);
            ps1.setObject(i + argsSize + 1, args[i]);
        }

        ResultSet rs = ps1.executeQuery();
        rows = new ArrayList<JhfAllOrder>();
        while (rs.next()) {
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
            jhfAO.setCustExecutionDate(rs.getTimestamp("CUST_EXECUTION_DATE"));
            jhfAO.setCustExecutionType(rs.getBigDecimal("CUST_EXECUTION_TYPE"));
            jhfAO.setCustomerOrderNo(rs.getString("Customer_Order_No"));
            rows.add(jhfAO);
        }
        return rows;
    }

    /**
     * <p>
     * <ul>
     * <li>テーブル名：JHF_ALIVE_ORDER</li>
     * <li>抽出条件：</li>
     * <li>　　　　1. ORDER_IDが引数で渡された値に等しい</li>
     * <li>　　　　OR</li>
     * <li>　　　　2. TOP_ORDER_IDが引数で渡された値に等しい</li>
     * <li>　　　　OR</li>
     * <li>　　　　3. PARENT_ORDER_IDが引数で渡された値に等しい</li>
     * <li>　　　　OR</li>
     * <li>　　　　4. OCO_ORDER_IDが引数で渡された値に等しい</li>
     * <li>　　　　PLUS</li>
     * <li>　　　　5. ORDER_STATUS が削除済でない</li>
     * <li>　　　　PLUS</li>
     * <li>　　　　6. ACTIVE_FLAG が有効</li>
     * <li>ソート：ORDER_ID 昇順</li>
     * </ul>
     * </p>
     *
     * @param orderId 订单号码
     * @return List< OrderInfo >
     * @throws DaoException DB异常
     */
    public List<OrderInfo> getCompositOrdersForOrderDetail(String orderId) throws DaoException {
        m_log.debug("getCompositOrdersForOrderDetail: orderId =" + orderId);
        List<JhfAliveOrder> lstJhfOrder = null;
        Criteria criteria = getSession().createCriteria(JhfAliveOrder.class).add(
                Restrictions.or(
                        Restrictions.or(Restrictions.eq("id.orderId", orderId),
                                Restrictions.eq("topOrderId", orderId)),
                        Restrictions.or(Restrictions.eq("parentOrderId", orderId),
                                Restrictions.eq("ocoOrderId", orderId)))).add(
                Restrictions.ne("orderStatus", new BigDecimal(OrderStatusEnum.ORDER_DELETED_ENUM.getValue()))).add(
                Restrictions.eq("activeFlag", BoolEnum.BOOL_YES_ENUM.getValue())).addOrder(Order.asc("id.orderId"));
        lstJhfOrder = criteria.list();
        // The size is re-read on every pass, so parent rows appended by addAll are also visited.
        // They only trigger another lookup if their order id equals orderId.
        for (int i = 0; i < lstJhfOrder.size(); i++) {
            JhfAliveOrder row = lstJhfOrder.get(i);
            // Only the row for the requested order itself, with an order type other than 0, 3 or
            // 4, pulls in the rows that GetParentOrders returns for its parent order id.
            if (row.getId().getOrderId() != null && row.getId().getOrderId().equals(orderId)
                    && TypeConverter.toInt(row.getOrderType()) != 0 && TypeConverter.toInt(row.getOrderType()) != 3
                    && TypeConverter.toInt(row.getOrderType()) != 4) {
                GetParentOrders getParentOrders = new GetParentOrders();
                getParentOrders.exec(row.getParentOrderId());
                lstJhfOrder.addAll(getParentOrders.get());
            }
        }
        /*
        * 订单情报不存在
        */
        if (lstJhfOrder == null || lstJhfOrder.size() == 0) {
            return new ArrayList<OrderInfo>();
        }
        /*
        * 注文情报存在，按订单号去重并排序
        */
        Map<String, OrderInfo> map = new TreeMap<String, OrderInfo>();

        /*
        * 循环处理转化
        */
        Iterator ite = lstJhfOrder.iterator();
        while (ite.hasNext()) {
            JhfAliveOrder row = (JhfAliveOrder) ite.next();
            OrderInfo info = OrderInfoFactory.getInstance().createInfo(row);
            // The first occurrence wins. Rows from the criteria come before the appended parent
            // rows, so a duplicate id keeps the criteria row.
            if (map.get(info.getOrderId()) == null) {
                map.put(info.getOrderId(), info);
            }
        }
        /*
        * 创建订单情报行
        */
        List<OrderInfo> infos = new ArrayList<OrderInfo>(lstJhfOrder.size());
        Iterator ite1 = map.keySet().iterator();
        while (ite1.hasNext()) {
            String id = (String) ite1.next();
            OrderInfo info = map.get(id);
            infos.add(info);
        }
        return infos;
    }

    /**
     * 根据引数取得JHF_ORDER_BIND中有效的资料。
     *
     * @param sOrderBindId 订单绑定ID
     * @return List<JhfOrderBind>
     * @throws DaoException DB异常
     */
    public List<JhfOrderBind> getOrderBind(String sOrderBindId) throws DaoException {
        m_log.debug("======== OrderDao.getOrderBind() Start: ");
        m_log.debug("======== OrderDao.parameter[sOrderBindId] = " + sOrderBindId);
        List<JhfOrderBind> lstRows = null;
        try {
            StringBuffer sbHql = new StringBuffer(300);
            sbHql.append(" FROM ").append("     JhfOrderBind AS jhf    ").append(" WHERE                      ").append(
                    "     jhf.id.orderBindId = ? ").append(" AND                        ").append(
                    "     jhf.activeFlag = ?     ");
            m_log.debug("======== getOrderBind.sbHql: " + sbHql.toString());
            Query query = getSession().createQuery(sbHql.toString());
            // Positional parameters are 0-based here, in the order they appear in the HQL.
            query.setString(0, sOrderBindId);
            // The active flag is compared as a BigDecimal YES value. No match returns an empty
            // list.
            query.setBigDecimal(1, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));

            lstRows = query.list();
        } catch (HibernateException e) {
            log.error("======== OrderDao.getOrderBind() e r r s:  ", e);
            throw new DaoException(e);
        } catch (Exception e) {
            log.error("======== OrderDao.getOrderBind() e r r s: ", e);
            throw new DaoException(e);
        }
        m_log.debug("======== OrderDao.getOrderBind() End: ");
        return lstRows;
    }

    /**
     * 设定更新时间、版本号及担当者等共通项目。
     *
     * @param Bean
     * @param order
     */
    private JhfAliveOrder createBeanForCommon(JhfAliveOrder Bean, OrderInfo order) {
        log.debug("createBeanForCommon(JhfOrder oBean, OrderInfo order) Start ");
        Timestamp timeStamp = DateHelper.getTodaysTimestamp();
        Bean.setUpdateDate(timeStamp);
        //リビジョンナンバー
        Bean.setRevisionNumber(Bean.getRevisionNumber().add(new BigDecimal("1")));
        if (order != null) {
            //注文経路
            Bean.setOrderRoute(new BigDecimal(order.getOrderRoute()));
            // 代理担当者ID
            if (order.getAgentStaffId() != null) {
                Bean.setAgentStaffId(order.getAgentStaffId());
            }
            // 创建ID
            if (order.getInputStaffId() != null) {
                Bean.setInputStaffId(order.getInputStaffId());
            }
            // 更新ID
            if (order.getUpdateStaffId() != null) {
                Bean.setUpdateStaffId(order.getUpdateStaffId());
            }
        }
        return Bean;
    }

    /**
     * <p>
     * 根据主键(OrderId)将状态为(0,1)的有效订单变为取消状态，
     * 并返回更新后的订单。更新件数不为1时抛出异常。
     * </p>
     *
     * @param order bean对象
     * @return JhfAliveOrder更新得结果
     * @throws DaoException DB异常
     */
    public JhfAliveOrder cancelOrder(OrderInfo order) throws DaoException {
        log.debug("cancelOrder(OrderInfo order) Start ");
        JhfAliveOrder obean = null;
        List rows = null;
        try {
            // The null check only guards this log line. A null order fails on the next dereference
            // and ends in the generic DaoException below.
            if (order != null) {
                m_log.warn("====== cancelOrder ====== customerId:" + order.getCustomerId() + "   orderId:"
                        + order.getOrderId());
            }
            //获取session
            Session sess = getSession();

            // Only a row in status 0 or 1, with cancel_reject_flag NO and active_Flag YES, is
            // updated. The revision is raised in the same statement.
            String hqlUpdate = "update JhfAliveOrder set order_status = ?,revision_number=revision_number+1,CHANGE_REASON = ? where order_id= ? and cancel_reject_flag=?  and order_status in ( 0,1)  and active_Flag = ?";
            org.hibernate.Query query = sess.createQuery(hqlUpdate);
            // A loss-cut execution type takes priority, then an order already marked deleted.
            // Every other order becomes canceled.
            if (order.getExecutionType() == ExecutionTypeEnum.EXEC_LOSS_CUT_ENUM.getValue()) {
                // 损切单取消
                query.setBigDecimal(0, new BigDecimal(OrderStatusEnum.ORDER_LC_CANCELED_ENUM.getValue()));
            } else if (OrderStatusEnum.ORDER_DELETED_ENUM.getValue() == order.getOrderStatus()) {
                // 削除済
                query.setBigDecimal(0, new BigDecimal(OrderStatusEnum.ORDER_DELETED_ENUM.getValue()));
            } else {
                // 取消
                query.setBigDecimal(0, new BigDecimal(OrderStatusEnum.ORDER_CANCELED_ENUM.getValue()));
            }
            //取消理由
            query.setBigDecimal(1, BigDecimal.valueOf(ChangeReasonEnum.ORDER_REASON_CANCEL_ENUM.getValue()));
            query.setString(2, order.getOrderId());
            query.setBigDecimal(3, BigDecimal.valueOf(BoolEnum.BOOL_NO_ENUM.getValue()));
            query.setBigDecimal(4, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));

            //获取更新件数
            int updatedEntities = query.executeUpdate();

            m_log.info("cancelOrder->order number " + updatedEntities);
            /**
             * 如果更新失败，抛出异常
             */
            if (updatedEntities != 1) {
                throw new DaoException("order status is not (0,1) ,so can not cancel ,orderId:" + order.getOrderId());
            }
            //抽出条件
            String where = " WHERE JHF.id.orderId = ? ";
            //取得订单明细行SQL创建
            StringBuffer strHQL = new StringBuffer("").append("FROM JhfAliveOrder   as JHF ").append(where).append(" ");
            //获得Query
            org.hibernate.Query qryOrder = sess.createQuery(strHQL.toString());

            qryOrder.setString(0, order.getOrderId());
            //取得查询结果
            rows = qryOrder.list();

            // The row exists because exactly one row was just updated under this id.
            obean = (JhfAliveOrder) rows.get(0);

            // The bulk HQL update does not touch entities already in the session. Refresh reloads
            // the new status and revision from the database.
            sess.refresh(obean);
        }

        catch (HibernateException e) {
            log.error("cancelOrder = " + order.getOrderId(), e);
            throw new DatabaseException("not found or update order id = " + order.getOrderId(), e);
        } catch (Exception e) {
            log.error("problem  e r r", e);
            throw new DaoException("Exception  error", e);
        }
        return obean;
    }

    /**
     * <p>
     * JHF_ORDER_BIND中插入親子关联的数据。
     * </p>
     *
     * @param bean JhfOrderBind bean对象
     * @throws DaoException DB异常
     */
    public void createOrderBind(JhfOrderBind bean) throws DaoException {
        log.debug("createOrderBind(JhfOrderBind bean) Start ");

        try {
            // Every new bind row is forced active, whatever flag the caller set.
            bean.setActiveFlag(new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
            //获取系统时间
            Timestamp timeStamp = DateHelper.getTodaysTimestamp();
            m_log.info("createOrderBind->bean.getId().getJhfOrderId() = " + bean.getId());
            m_log.info("createOrderBind->bean.getId().getOrderId() = " + bean.getId().getOrderId());
            m_log.info("createOrderBind->bean.getId().getTradeId() = " + bean.getId().getTradeId());
            // The input date and update date get the same timestamp on insert.
            bean.setInputDate(timeStamp);
            bean.setUpdateDate(timeStamp);
            Session sess = getSession();
            sess.save(bean);
        } catch (HibernateException e) {
            // bean.getId() must not be null. A null id fails on the logging above and ends in the
            // generic DaoException.
            log.error("cancelOrder = " + bean.getId(), e);
            throw new DatabaseException("not found or update order id = " + bean.getId(), e);
        } catch (Exception e) {
            log.error("problem  e r r", e);
            throw new DaoException("Exception  error", e);
        }
    }

    /**
     * 按指定格式将字符串转换为Date
     *
     * @param str
     * @param formatStr
     * @return
     * @throws IllegalArgumentException 无法解析时
     */
    public Date covertStrToDate(String str, String formatStr) {
        try {
            // A new formatter is made on each call because SimpleDateFormat is not thread-safe. An
            // invalid pattern throws IllegalArgumentException from this constructor.
            SimpleDateFormat df = new SimpleDateFormat(formatStr);

            // Parsing is lenient, so month 13 rolls into the next year. Only a leading part must
            // match, and trailing text is ignored.
            return df.parse(str);
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }

    }

}
