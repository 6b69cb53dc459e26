package cn.mitavo.jhf.core.dao;

import cn.mitavo.jhf.core.bo.bean.MaxCount;
import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.contructor.OrderInfoFactory;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.OrderStatusEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.bo.params.GetOrdersParams;
import cn.mitavo.jhf.core.bo.params.Params;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrder;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrderId;
import cn.mitavo.jhf.core.dao.bean.main.JhfAllOrder;
import cn.mitavo.jhf.core.dao.util.JdbcConnectionPool;
import cn.mitavo.jhf.core.util.LogUtil;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.apache.commons.logging.Log;
import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class OrderDao extends BaseMainDao {

    private static Log m_log = LogUtil.getLog(OrderDao.class);

    /**
     * Used when the caller gives no sort columns: by currency pair, then by order time.
     */
    private static final String[] DEFAULT_ORDER_COLUMNS = new String[] {"currencyPair", "orderDatetime"};

    /**
     * Collects an order and all of its ancestors by following parentOrderId upward. Results
     * accumulate across calls on the same instance.
     */
    private class GetParentOrders {

        List<JhfAliveOrder> parentOrders = new ArrayList<JhfAliveOrder>();

        GetParentOrders() {
        }

        void exec(String orderId) throws DaoException {

            // A null id marks the top of the chain and ends the recursion.
            if (null == orderId) {
                return;
            }

            try {
                List lstRows = null;

                // SQL作成
                StringBuffer sHql = new StringBuffer(500);
                sHql.append("FROM                        ");
                sHql.append("    JhfAliveOrder  j        ");
                sHql.append("WHERE                       ");
                sHql.append("    j.orderStatus <> ?      ");
                sHql.append("AND                         ");
                sHql.append("    j.id.orderId = ?        ");
                sHql.append("AND                         ");
                sHql.append("    j.activeFlag = ?        ");

                // クエリ生成
                Query query = getSession().createQuery(sHql.toString());

                // パラメータの設定
                query.setBigDecimal(0, new BigDecimal(OrderStatusEnum.ORDER_DELETED_ENUM.getValue()));
                query.setString(1, orderId);
                query.setBigDecimal(2, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));

                // クエリの実行
                lstRows = query.list();

                // No live row for this id means the chain breaks here and nothing more is added.
                if (null == lstRows || lstRows.size() == 0) {
                    return;
                }

                for (int i = 0; i < lstRows.size(); i++) {

                    JhfAliveOrder oJhfOrder = (JhfAliveOrder)lstRows.get(i);
                    parentOrders.add(oJhfOrder);
                    // Recurses on the parent id, so the list fills child first and then each
                    // ancestor in turn; the walk ends when a parent id is null or matches no
                    // active, undeleted row.
                    exec(oJhfOrder.getParentOrderId());
                }

            } catch (Exception e) {
                if (m_log.isDebugEnabled()) {
                    m_log.debug("get(" + orderId + ")");
                }
                // Errors are logged and not rethrown, so the caller gets whatever ancestors were
                // collected before the failure.
                m_log.error("FxOrder db e r r", e);
            }
        }

        private List<JhfAliveOrder> get() {
            return parentOrders;
        }

    }

    /**
     * iFlag rules. Below 0 there is no active-flag filter (history). At 0 or above, only active
     * orders. At exactly 1, also only orders whose cancel was not rejected. Above 0, only orders
     * waiting or working. Other fields add a condition only when set.
     */
    private List<Criterion> createCriterion(GetOrdersParams oGetOrdersParams, int iFlag) {
        log.debug("getCustomerWhere(GetOrdersParams " + oGetOrdersParams + ", int " + iFlag + ") Start ");
        List<Criterion> lst = new ArrayList<Criterion>();
        // 有効な注文のみ扱う場合
        if (iFlag >= 0) {
            lst.add(Restrictions.eq("activeFlag", new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue())));
        }
        // 取消失敗でない注文のみ扱う場合
        if (iFlag == 1) {
            lst.add(Restrictions.eq("cancelRejectFlag", new BigDecimal(BoolEnum.BOOL_NO_ENUM.getValue())));
        }

        // お客様コートが指定されている場合
        if (oGetOrdersParams.getCustomerId() != null) {
            lst.add(Restrictions.eq("customerId", oGetOrdersParams.getCustomerId()));
        }

        // 商品IDが指定されている場合
        if (oGetOrdersParams.getProductId() != null) {
            lst.add(Restrictions.eq("productId", oGetOrdersParams.getProductId()));
        }

        // 執行区分が指定されている場合
        if (oGetOrdersParams.getExecutionType() != null) {
            lst.add(Restrictions.eq("executionType", BigDecimal.valueOf(oGetOrdersParams.getExecutionType().intValue())));
        }

        // 売り買い区分が指定されている場合
        if (oGetOrdersParams.getBuySell() != null) {
            lst.add(Restrictions.eq("side", BigDecimal.valueOf(oGetOrdersParams.getBuySell().intValue())));
        }

        // 決済コントラクトIDが指定されている場合
        if (oGetOrdersParams.getSettleContractId() != null) {
            lst.add(Restrictions.eq("settleContractId", oGetOrdersParams.getSettleContractId()));
        }

        // 取引IDが指定されている場合
        if (oGetOrdersParams.getTradeId() != null) {
            lst.add(Restrictions.eq("tradeId", oGetOrdersParams.getTradeId()));
        }

        // 親注文IDが指定されている場合
        if (oGetOrdersParams.getParentOrderId() != null) {
            lst.add(Restrictions.eq("parentOrderId", oGetOrdersParams.getParentOrderId()));
        }

        // 通貨ペアが指定されている場合
        if (oGetOrdersParams.getCurrencyPair() != null) {
            lst.add(Restrictions.eq("currencyPair", oGetOrdersParams.getCurrencyPair()));
        }

        // 注文状態が指定されている場合
        if (oGetOrdersParams.getOrderStatusAll() != null && oGetOrdersParams.getOrderStatusAll().length != 0) {
            lst.add(Restrictions.in("orderStatus", oGetOrdersParams.getOrderStatusAll()));
        }

        // 取引方向が指定されている場合
        if (oGetOrdersParams.getTradeTypeAll() != null && oGetOrdersParams.getTradeTypeAll().length != 0) {
            lst.add(Restrictions.in("tradeType", oGetOrdersParams.getTradeTypeAll()));
        }

        // 取引種別が指定されている場合
        if (oGetOrdersParams.getOrderTypeAll() != null && oGetOrdersParams.getOrderTypeAll().length != 0) {
            lst.add(Restrictions.in("orderType", oGetOrdersParams.getOrderTypeAll()));
        }

        // 受付日時（from）（to）が指定されている場合
        if (oGetOrdersParams.getOrderDateTo() != null && oGetOrdersParams.getOrderDateFrom() != null) {
            lst.add(Restrictions
                .between("orderDatetime", oGetOrdersParams.getOrderDateFrom(), oGetOrdersParams.getOrderDateTo()));
        }

        // 顧客の注文待ち、作動中の注文のみ扱う場合
        if (iFlag > 0) {
            lst.add(Restrictions.or(
            // ---- 発注待ち
                Restrictions.eq("orderStatus", BigDecimal.valueOf(OrderStatusEnum.ORDER_WAITING_ENUM.getValue())),
                // ---- 作動中
                Restrictions.eq("orderStatus", BigDecimal.valueOf(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()))));
        }

        // 削除された注文以外の注文のみ扱う場合
        if (oGetOrdersParams.isAllSelect() == false) {
            lst.add(Restrictions.ne("orderStatus", BigDecimal.valueOf(OrderStatusEnum.ORDER_DELETED_ENUM.getValue())));
        }
        return lst;
    }

    private List<Order> getOrderList(Object[] names, Params param)
    {
        List<Order> lstOrder = new ArrayList<Order>();
        // The names must really be a String[]; any other Object[] fails the cast. The one desc
        // flag applies to every column, and a null param gives ascending on all.
        for (String name : (String[])names) {
            if (param == null) {
                lstOrder.add(Order.asc(name));
            }
            else {
                if (param.getDescFlag()) {
                    lstOrder.add(Order.desc(name));
                }
                else {
                    lstOrder.add(Order.asc(name));
                }
            }
        }
        return lstOrder;
    }

    /**
     * Returns a map keyed by each requested order id. Each value holds that order together with
     * its related orders among the customer's open positions.
     */
    @Deprecated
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
            con = JdbcConnectionPool.mainConnection();
            log.debug(" getCompositOrderMap (List orderIdList,String sCustomId) get Connection over. ");

            // SQL作成
            StringBuffer sql = new StringBuffer().append(" SELECT  distinct OO.*                     \t\t\t\t    ").append(
                " FROM    JHF_ALIVE_ORDER  OO,                      \t\t\t").append(
                " \t\t   (                                     \t\t\t\t").append(
                " \t\t     SELECT   B.ORDER_ID                \t\t\t\t").append(
                " \t\t     FROM     JHF_ALIVE_CONTRACT A, JHF_CUSTOMER_ORDER_NO B   ").append(
                " \t\t     WHERE    A.CUSTOMER_ID = ?                \t\t    ").append(
                " \t\t     AND      A.AMOUNT_NO_SETTLED > 0                   ").append(
                " \t\t     AND      A.TRADE_ID = B.TRADE_ID\t\t\t\t\t").append(
                " \t\t     AND      A.ACTIVE_FLAG = ?\t\t\t\t\t\t    ").append(
                " \t\t     AND      B.ACTIVE_FLAG = ?\t\t\t\t\t        ").append(
                " \t\t   )  AA\t\t\t\t\t\t\t\t\t\t\t    ").append(
                " WHERE   OO.ORDER_STATUS <> ?\t\t\t\t\t\t            ").append(
                " AND     ( \t\t\t\t\t\t\t\t\t\t            ").append(
                " \t\t     OO.ORDER_ID = AA.ORDER_ID OR \t\t\t\t\t    ").append(
                " \t\t     OO.TOP_ORDER_ID = AA.ORDER_ID OR \t\t\t \t    ").append(
                " \t\t     OO.PARENT_ORDER_ID = AA.ORDER_ID OR \t\t\t\t").append(
                " \t\t     OO.OCO_ORDER_ID = AA.ORDER_ID\t\t\t\t\t    ").append(
                " \t\t   ) \t\t\t\t\t\t\t\t\t\t\t\t    ");

            pstmt = con.prepareStatement(sql.toString());

            // The customer id and the two active flags fill the subquery; the deleted status fills
            // the outer condition.
            pstmt.setString(1, sCustomId);
            pstmt.setInt(2, BoolEnum.BOOL_YES_ENUM.getValue());
            pstmt.setInt(3, BoolEnum.BOOL_YES_ENUM.getValue());
            pstmt.setInt(4, OrderStatusEnum.ORDER_DELETED_ENUM.getValue());

            result = pstmt.executeQuery();
            log.debug(" getCompositOrderMap (List orderIdList,String sCustomId) end executeQuery  ");

            while (result.next()) {
                iCount += 1;
                bean = new JhfAliveOrder();
                beanId = new JhfAliveOrderId();

                // ----- ＩＤ
                beanId.setOrderId(result.getString("ORDER_ID")); // ---- 注文ＩＤ
                beanId.setTradeId(result.getString("TRADE_ID")); // ----- 取引ＩＤ
                bean.setId(beanId);

                bean.setActivationDate(result.getTimestamp("ACTIVATION_DATE")); // ---- 作動日時
                // Numeric codes are read as text and converted only when present, so a NULL column
                // stays null instead of turning into 0.
                bean.setActivationType(result.getString("ACTIVATION_TYPE") == null ? null : new BigDecimal(result
                    .getString("ACTIVATION_TYPE"))); // ---- 作動種別
                // JDBC column labels are matched without regard to case, so this reads the same
                // column as the null check.
                bean.setActiveFlag(result.getString("ACTIVE_FLAG") == null ? null : new BigDecimal(result
                    .getString("Active_Flag"))); // ---- 有効区分
                bean.setAgentStaffId(result.getString("AGENT_STAFF_ID")); // ---- 取次担当者ＩＤ
                bean.setBoardRate(result.getBigDecimal("BOARD_RATE")); // ---- ボードレート
                bean.setCancelRejectFlag(result.getString("CANCEL_REJECT_FLAG") == null ? null : new BigDecimal(result
                    .getString("CANCEL_REJECT_FLAG"))); // ---- 取消失敗フラグ
                bean.setChannelId(result.getString("CHANNEL_ID")); // ---- チャネルＩＤ
                bean.setCurrencyPair(result.getString("CURRENCY_PAIR")); // ---- 通貨ペア

                bean.setCustomerId(result.getString("CUSTOMER_ID")); // ---- お客様ＩＤ
                bean.setExecutionPrice(result.getBigDecimal("EXECUTION_PRICE")); // ---- 執行価格
                bean.setExecutionType(result.getString("EXECUTION_TYPE") == null ? null : new BigDecimal(result
                    .getString("EXECUTION_TYPE"))); // ---- 執行区分
                bean.setExpirationDate(result.getTimestamp("EXPIRATION_DATE")); // ---- 有効期限
                bean.setExpirationType(result.getString("EXPIRATION_TYPE") == null ? null : new BigDecimal(result
                    .getString("EXPIRATION_TYPE"))); // ---- 有効期限パターン
                bean.setInputDate(result.getTimestamp("INPUT_DATE")); // ---- 入力日時
                bean.setInputStaffId(result.getString("INPUT_STAFF_ID")); // ---- 入力担当者ＩＤ
                bean.setLayerId(result.getString("LAYER_ID") == null ? null : new BigDecimal(result
                    .getString("LAYER_ID"))); // ---- 階層ＩＤ
                bean.setLosscutOrderFlag(result.getString("LOSSCUT_ORDER_FLAG") == null ? null : new BigDecimal(result
                    .getString("LOSSCUT_ORDER_FLAG"))); // ---- ロスカット注文か否かフラグ
                bean.setMarketAtClosingFlag(result.getString("MARKET_AT_CLOSING_FLAG") == null ? null
                    : new BigDecimal(result.getString("MARKET_AT_CLOSING_FLAG"))); // ---- 引け指示フラグ
                bean.setNegoId(result.getString("NEGO_ID")); // ---- 交渉ＩＤ
                bean.setOcoOrderId(result.getString("OCO_ORDER_ID")); // ---- ＯＣＯ注文ＩＤ
                bean.setOrderAmount(result.getBigDecimal("ORDER_AMOUNT")); // ---- 注文数量

                bean.setOrderDate(result.getString("ORDER_DATE"));
                bean.setOrderDatetime(result.getTimestamp("ORDER_DATETIME")); // ---- 受付日時
                bean.setOrderPrice(result.getBigDecimal("ORDER_PRICE")); // ---- 注文価格
                bean.setOrderRoute(result.getString("ORDER_ROUTE") == null ? null : new BigDecimal(result
                    .getString("ORDER_ROUTE"))); // ---- 注文経路
                bean.setOrderStatus(result.getString("ORDER_STATUS") == null ? null : new BigDecimal(result
                    .getString("ORDER_STATUS"))); // ---- 注文状態
                bean.setOrderTime(result.getString("ORDER_TIME")); // ---- 注文時刻
                bean.setOrderType(result.getString("ORDER_TYPE") == null ? null : new BigDecimal(result
                    .getString("ORDER_TYPE"))); // ---- 取引種別
                bean.setParentOrderId(result.getString("PARENT_ORDER_ID")); // ---- 親注文ＩＤ
                bean.setPriceId(result.getString("PRICE_ID")); // ---- 相場ＩＤ
                bean.setProductId(result.getString("PRODUCT_ID")); // ---- 商品ＩＤ
                bean.setRevisionNumber(result.getString("REVISION_NUMBER") == null ? null : new BigDecimal(result
                    .getString("REVISION_NUMBER"))); // ---- リビジョン番号
                bean.setRouteChannelId(result.getString("ROUTE_CHANNEL_ID")); // ---- 経路チャネルＩＤ
                bean.setSettleContractId(result.getString("SETTLE_CONTRACT_ID")); // ---- 決済コントラクトＩＤ

                bean.setSide(result.getString("SIDE") == null ? null : new BigDecimal(result.getString("SIDE"))); // ---- 売買区分
                bean.setStPriceId(result.getString("ST_PRICE_ID") == null ? null : new BigDecimal(result
                    .getString("ST_PRICE_ID"))); // ---- 相場取得条件
                bean.setTopOrderId(result.getString("TOP_ORDER_ID")); // ---- 最上位注文ＩＤ
                bean.setTqTradeId(result.getString("TQ_TRADE_ID")); // ---- 証拠取引ＩＤ
                bean.setTradePrice(result.getBigDecimal("TRADE_PRICE")); // ---- 取引価格
                bean.setTradeType(result.getString("TRADE_TYPE") == null ? null : new BigDecimal(result
                    .getString("TRADE_TYPE"))); // ---- 取引方向
                bean.setUpdateDate(result.getTimestamp("UPDATE_DATE")); // ---- 更新日時
                bean.setUpdateStaffId(result.getString("UPDATE_STAFF_ID")); // ---- 更新担当者ＩＤ

                rows.add(bean);

            }

            log.debug(" getCompositOrderMap (List orderIdList,String sCustomId) end iCount::: " + iCount);
        } catch (Exception e) {
            log.error("JhfOrder db e r r", e);
            throw new DaoException(e);
        } finally {
            // Closed in reverse order of opening, each in its own try, so a failure closing one
            // does not leave the others open.
            try {
                if (null != result) {
                    result.close();
                    result = null;
                }
            } catch (Exception ignore) {}
            try {
                if (null != pstmt) {
                    pstmt.close();
                    pstmt = null;
                }
            } catch (Exception ignore) {}

            try {
                if (null != con) {
                    con.close();
                    con = null;
                }
            } catch (Exception ignore) {}

        }

        // Rows are grouped only after the connection is closed, so the grouping does not hold
        // database resources.
        Map<String, List<JhfAliveOrder>> resultMap = new HashMap<String, List<JhfAliveOrder>>();

        // Every requested id gets a list up front, so ids with no matching orders still appear
        // with an empty list. Duplicate ids collapse into one entry.
        for (int i = 0, count = orderIdList.size(); i < count; i++) {
            String orderId = orderIdList.get(i);
            resultMap.put(orderId, new ArrayList<JhfAliveOrder>());
        }
        // Each row goes to the first key it matches, checked in this order: its own order id, top
        // order id, parent order id, then OCO order id. Rows whose ids match none of the requested
        // ids are dropped.
        for (int i = 0, count = rows.size(); i < count; i++) {
            JhfAliveOrder orderBean = rows.get(i);
            if (resultMap.containsKey(orderBean.getId().getOrderId())) {
                List<JhfAliveOrder> orderList = resultMap.get(orderBean.getId().getOrderId());
                orderList.add(orderBean);
            }
            else if (resultMap.containsKey(orderBean.getTopOrderId())) {

                List<JhfAliveOrder> orderList = resultMap.get(orderBean.getTopOrderId());
                orderList.add(orderBean);
            }
            else if (resultMap.containsKey(orderBean.getParentOrderId())) {

                List<JhfAliveOrder> orderList = resultMap.get(orderBean.getParentOrderId());
                orderList.add(orderBean);
            }
            else if (resultMap.containsKey(orderBean.getOcoOrderId())) {

                List<JhfAliveOrder> orderList = resultMap.get(orderBean.getOcoOrderId());
                orderList.add(orderBean);
            }
        }

        Map<String, List<OrderInfo>> returnMap = new HashMap<String, List<OrderInfo>>();
        for (int i = 0, count = orderIdList.size(); i < count; i++) {
            String orderId = orderIdList.get(i);
            returnMap.put(orderId, new ArrayList<OrderInfo>());
        }

        Set entrySet = resultMap.entrySet();
        Iterator iter = entrySet.iterator();
        OrderInfoFactory factory = OrderInfoFactory.getInstance();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry)iter.next();

            String orderId = (String)entry.getKey();
            List orderList = (List)entry.getValue();
            List<OrderInfo> infos = new ArrayList<OrderInfo>(orderList.size());
            for (int i = 0, count = orderList.size(); i < count; i++) {
                JhfAliveOrder order = (JhfAliveOrder)orderList.get(i);
                OrderInfo orderInfo = factory.createInfo(order);

                infos.add(orderInfo);
            }
            // The put alone would replace the value; the key set stays the requested ids either
            // way.
            returnMap.remove(orderId);
            returnMap.put(orderId, infos);
        }
        log.debug("getCompositOrderMap function sCustomId end ");

        return returnMap;
    }

    /**
     * Returns live orders that can still be changed: active, not cancel-rejected, and waiting or
     * working, plus any filters the caller set.
     */
    public List<JhfAliveOrder> getOrdersForChange(GetOrdersParams cstm)
        throws DaoException {
        log.debug("getOrdersForChange(GetOrdersParams cstm) Start ");
        List<JhfAliveOrder> aliveRows = null;
        List<Criterion> lstCriterion = createCriterion(cstm, 1);
        List<Order> lstOrder = null;
        // The descending flag from the params applies to the default columns as well as to
        // caller-given ones.
        if (cstm.orderBy() != null) {
            lstOrder = getOrderList(cstm.orderBy(), cstm);
        }
        else {
            lstOrder = getOrderList(DEFAULT_ORDER_COLUMNS, cstm);
        }
        Session session = getSession();
        Criteria criteria = session.createCriteria(JhfAliveOrder.class);
        for (Criterion criterion : lstCriterion) {
            criteria.add(criterion);
        }
        for (org.hibernate.criterion.Order order : lstOrder) {
            criteria.addOrder(order);
        }
        // Unlike the history query, a limit of 0 is passed through as is.
        if (cstm.getLimit() != null) {
            criteria.setMaxResults(cstm.getLimit());
        }
        aliveRows = criteria.list();

        return aliveRows;
    }

    /**
     * Reads from the all-orders table with no active-flag filter, newest order id first. If count
     * is given, it receives the total before paging.
     */
    public List<JhfAllOrder> getOrderHistory(GetOrdersParams cstm, MaxCount count)
            throws DaoException {
                List<JhfAllOrder> rows = null;
                List<Criterion> lstCriterion = createCriterion(cstm, -1);

                Session session = getSession();
                Criteria criteria = session.createCriteria(JhfAllOrder.class);
                for (Criterion criterion : lstCriterion) {
                    criteria.add(criterion);
                }
                if (count != null)
                {
                    // The count is taken from the full match before the offset and limit are set,
                    // so it holds the total number of rows rather than the page size. It loads
                    // every matching row to get it.
                    count.setCount(criteria.list().size());
                }
                if (cstm.getOffset() != null) {
                    criteria.setFirstResult(cstm.getOffset());
                }
                // A limit of 0 or null means no limit.
                if (cstm.getLimit() != null && cstm.getLimit().intValue() != 0) {
                    criteria.setMaxResults(cstm.getLimit());
                }
                // The sort is added after counting, since it does not change the total.
                criteria.addOrder(org.hibernate.criterion.Order.desc("orderId"));
                rows = criteria.list();

                return rows;
            }
}
