package cn.mitavo.jhf.trader.myewp.mycore;

import cn.mitavo.jhf.core.bo.bean.MaxCount;
import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.contructor.OrderInfoFactory;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.OrderStatusEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.bo.params.GetOrdersParams;
import cn.mitavo.jhf.core.bo.params.Params;
import cn.mitavo.jhf.core.dao.BaseMainDao;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrder;
import cn.mitavo.jhf.core.dao.bean.main.JhfAllOrder;
import cn.mitavo.jhf.core.dao.bean.main.JhfOrderBind;
import cn.mitavo.jhf.core.util.DateHelper;
import cn.mitavo.jhf.core.util.LogUtil;
import cn.mitavo.jhf.core.util.TypeConverter;
import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class OrderDao extends BaseMainDao {
    private static Log m_log = LogUtil.getLog(OrderDao.class);

    private static final String[] DEFAULT_ORDER_COLUMNS = {"currencyPair", "orderDatetime"};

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
        // With iFlag -1 no active-flag filter is added. With 0 and 1, only active rows are kept.
        if (iFlag >= 0) {
            lst.add(Restrictions.eq("activeFlag", new BigDecimal(BoolEnum.BOOL_YES_ENUM
                    .getValue())));
        }

        if (iFlag == 1) {
            lst.add(Restrictions.eq("cancelRejectFlag",// 取消拒否フラグ
                    new BigDecimal(BoolEnum.BOOL_NO_ENUM.getValue())));
        }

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

        // The date range applies only when both bounds are set, and between includes both ends. A
        // single bound on its own is ignored.
        if (oGetOrdersParams.getOrderDateTo() != null
                && oGetOrdersParams.getOrderDateFrom() != null) {
            lst.add(Restrictions.between("orderDatetime",
                    oGetOrdersParams.getOrderDateFrom(), oGetOrdersParams.getOrderDateTo()));
        }

        // Only iFlag 1 gets here. It narrows orders to the waiting or working status.
        if (iFlag > 0) {
            lst.add(Restrictions.or(Restrictions.eq("orderStatus", BigDecimal
                    .valueOf(OrderStatusEnum.ORDER_WAITING_ENUM.getValue())), Restrictions
                    .eq("orderStatus", BigDecimal.valueOf(OrderStatusEnum.ORDER_WORKING_ENUM
                            .getValue()))));
        }

        // Deleted orders are excluded unless allSelect is set.
        if (oGetOrdersParams.isAllSelect() == false) {
            lst.add(Restrictions.ne("orderStatus", BigDecimal.valueOf(OrderStatusEnum.ORDER_DELETED_ENUM
                    .getValue())));
        }
        return lst;
    }

    private List<Order> getOrderList(Object[] names, Params param) {
        List<Order> lstOrder = new ArrayList<Order>();
        // names must really be a String[]; any other array type makes this cast throw
        // ClassCastException.
        for (String name : (String[]) (String[]) names) {
            // descFlag sets one direction for every column alike. A null param sorts ascending.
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

    public List<JhfAliveOrder> getOrdersForChange(GetOrdersParams cstm) throws DaoException {
        log.debug("getOrdersForChange(GetOrdersParams cstm) Start ");
        List<JhfAliveOrder> aliveRows = null;
        // Flag 1 keeps only active, not cancel-rejected, waiting or working orders.
        List<Criterion> lstCriterion = createCriterion(cstm, 1);
        List<Order> lstOrder = null;
        // Without an explicit orderBy, rows sort by currency pair, then order datetime.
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
        // Unlike the history query, a limit of 0 is passed through here unchanged.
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
        List<Criterion> lstCriterion = createCriterion(cstm, -1 /* order list */);

        Session session = getSession();
        Criteria criteria = session.createCriteria(JhfAllOrder.class);

        for (Criterion criterion : lstCriterion) {
            criteria.add(criterion);
        }
        if (count != null) {
            // The total is taken by loading every matching row before offset, limit and sort are
            // set. It therefore counts all matches, not just the returned page.
            count.setCount(criteria.list().size());
        }
        if (cstm.getOffset() != null) {
            criteria.setFirstResult(cstm.getOffset());
        }
        // A limit of 0 means no limit here.
        if (cstm.getLimit() != null && cstm.getLimit().intValue() != 0) {
            criteria.setMaxResults(cstm.getLimit());
        }
        // Sorting is applied after the total is taken. It has no effect on the count.
        criteria.addOrder(Order.desc("orderId"));
        rows = criteria.list();
        return rows;
    }

    @SuppressWarnings("unchecked")
    public List<JhfAllOrder> getOrderHistoryUnion(GetOrdersParams cstm, MaxCount count)
    throws DaoException, HibernateException, SQLException {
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
        // An empty string counts as absent here, while createCriterion filters on any non-null
        // value.
        if (cstm.getCurrencyPair() != null && !cstm.getCurrencyPair().equals("")) {
            commonHql.append(" AND    currency_Pair = ?  ");
            lstPara.add(cstm.getCurrencyPair());
        }
        if (cstm.getCustomerId() != null && !cstm.getCustomerId().equals("")) {
            commonHql.append(" AND    customer_Id = ?  ");
            lstPara.add(cstm.getCustomerId());
        }
        if (cstm.getTradeTypeAll() != null && cstm.getTradeTypeAll().length != 0) {
            // Only the first two entries are bound. A one-element array repeats its value so both
            // placeholders are filled, e.g. {2} binds 2 and 2. Order type and status below follow
            // the same rule.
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
            // Side is bound as a BigDecimal to match how createCriterion compares it.
            lstPara.add(new BigDecimal(cstm.getBuySell().intValue()));
        }
        // The same condition text goes into both halves of the union. That is why every collected
        // value is bound twice.
        aliveSql.append(commonHql);
        finishedSql.append(commonHql);
        // finishedSql already begins with UNION ALL, so this ORDER BY sorts the combined alive and
        // finished rows, not just the finished ones.
        aliveSql.append(finishedSql + "ORDER BY ORDER_DATETIME DESC ");
        aliveSql1.append(commonHql);
        finishedSql1.append(commonHql);
        aliveSql1.append(finishedSql1);
        // The outer query adds the two per-table counts into one row. For example, 3 alive plus 5
        // finished gives COUNT 8. The derived table carries the alias JHF.
        countSql.append(aliveSql1).append(" ) AS JHF ");
        PreparedStatement ps = session.connection().prepareStatement(countSql.toString());
        Object[] args = lstPara.toArray(new Object[lstPara.size()]);
        int argsSize = args.length;
        // each condition appears twice: once for the alive part and once for the finished part
        for (int i = 0; i < argsSize; i++) {
            ps.setObject(i + 1, args[i]);
            ps.setObject(i + argsSize + 1, args[i]);
        }
        System.out.println(countSql.toString());
        ResultSet rsAll = ps.executeQuery();
        if (count != null) {
            int recorderCount = 0;
            // The summing query yields a single row. The loop keeps the last value read, and
            // leaves 0 when nothing comes back.
            while (rsAll.next()) {
                recorderCount = rsAll.getInt("COUNT");
            }
            count.setCount(recorderCount);
        }
        if ((cstm.getOffset() != null) && (cstm.getLimit() != null)
                && cstm.getLimit().intValue() != 0) {
            // Skips offset rows and returns at most limit rows; offset 20 with limit 10 yields
            // rows 21 to 30. It is added only when an offset and a nonzero limit are both present;
            // otherwise every matching row is returned.
            aliveSql.append(" LIMIT " + cstm.getOffset());
            aliveSql.append(" , " + cstm.getLimit());
        }
      PreparedStatement ps1=session.connection().prepareStatement(aliveSql.toString());
        // The main query reuses the count query's binding layout. Parameters 1..n fill the alive
        // half and n+1..2n fill the finished half, where n is the number of collected values.
        for(int i = 0;i<argsSize;i++){
            ps1.setObject(i + 1 , args[i]);
            ps1.setObject(i + argsSize + 1 , args[i]);
        }
        ResultSet rs=ps1.executeQuery();
        rows = new ArrayList<JhfAllOrder>();
        while(rs.next()){
            JhfAllOrder jhfAO = new JhfAllOrder();
            // Columns are read by name from SELECT * over both tables. UNION ALL needs both tables
            // to share column count and order, and the names come from the alive table.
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
        Criteria criteria = getSession().createCriteria(JhfAliveOrder.class)
            .add(Restrictions.or(Restrictions.or(Restrictions.eq("id.orderId",orderId),
                                                Restrictions.eq("topOrderId",orderId)),
                                Restrictions.or(Restrictions.eq("parentOrderId",orderId), 
                                                Restrictions.eq("ocoOrderId",orderId))))
            .add(Restrictions.ne("orderStatus",new BigDecimal(OrderStatusEnum.ORDER_DELETED_ENUM.getValue())))
            .add(Restrictions.eq("activeFlag", BoolEnum.BOOL_YES_ENUM.getValue()))
            .addOrder(Order.asc("id.orderId"));
        lstJhfOrder=criteria.list();
        // size() is re-read on each pass, so parent rows appended below are visited too. An
        // appended row is only expanded again if its own order ID equals orderId and its type is
        // not 0, 3 or 4.
        for(int i=0;i<lstJhfOrder.size();i++){
            JhfAliveOrder row = lstJhfOrder.get(i);
            if(row.getId().getOrderId() != null && row.getId().getOrderId().equals(orderId) && 
                TypeConverter.toInt(row.getOrderType()) != 0 && TypeConverter.toInt(row.getOrderType()) != 3 && TypeConverter.toInt(row.getOrderType()) != 4){
                GetParentOrders getParentOrders = new GetParentOrders();
                getParentOrders.exec(row.getParentOrderId());
                lstJhfOrder.addAll(getParentOrders.get());
            }
        }
        
        // An empty result yields an empty list rather than null.
        if (lstJhfOrder == null || lstJhfOrder.size() == 0) {
            return new ArrayList<OrderInfo>();
        } else {
            // The TreeMap drops duplicate order IDs and sorts the result by order ID as strings.
            // For example, "10" sorts before "9".
            Map<String, OrderInfo> map = new TreeMap<String, OrderInfo>();
            for (Iterator ite = lstJhfOrder.iterator(); ite.hasNext();) {
                JhfAliveOrder row = (JhfAliveOrder) ite.next();
                OrderInfo info = OrderInfoFactory.getInstance().createInfo(row);

                // The first occurrence wins, so a row returned by the query takes precedence over
                // a later appended row with the same ID.
                if (map.get(info.getOrderId()) == null) {
                    map.put(info.getOrderId(), info);
                }
            }

            List<OrderInfo> infos = new ArrayList<OrderInfo>(lstJhfOrder.size());
            for (Iterator ite = map.keySet().iterator(); ite.hasNext();) {
                String id = (String) ite.next();
                OrderInfo info = (OrderInfo) map.get(id);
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
            Query query = getSession().createQuery(sbHql.toString());
            // Positional parameters are bound from index 0: the bind ID first, then the active
            // flag.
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
        log.debug("createBeanForCommon(JhfOrder oBean, OrderInfo order) Start ");
        Timestamp timeStamp = DateHelper.getTodaysTimestamp();
        oBean.setUpdateDate(timeStamp);
        // The revision number must be non-null on the incoming bean, and each call raises it by
        // one, e.g. 3 becomes 4.
        oBean.setRevisionNumber(oBean.getRevisionNumber().add(new BigDecimal("1")));
        if (order != null) {
            // The order route is always overwritten when an order is given. Staff IDs are only
            // replaced when the order carries a value; otherwise the bean's existing IDs stay.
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
   
}
