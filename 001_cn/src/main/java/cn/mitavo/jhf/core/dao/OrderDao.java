/*
 * Reads and updates live customer orders and the hedge customer-trade rows behind auto-hedging,
 * mostly through the Hibernate session from getSession() and in a few places through raw JDBC.
 * Order methods move JhfAliveOrder rows between waiting, working, filling, filled, failed,
 * cancelled and expired, and for IFD, IFO, OCO and THEN_OCO orders they update the linked child or
 * sibling rows in the same call. Hedge methods keep two amounts per JhfHedgeCusttrade, unhedged
 * and in hedging, plus a trigger id. A row is created fully unhedged, claimed by a trigger that
 * copies the unhedged amount into hedging, and then reduced or released by the success, partial
 * and failure updates. prepareFill runs its own pooled JDBC transaction and commits it,
 * createOrderBind(List) and getCompositOrderMap also take a pooled connection, and the
 * session-based methods commit nothing themselves.
 */
package cn.mitavo.jhf.core.dao;

import cn.mitavo.jhf.core.bo.bean.AutoHedgeTriggerStatBean;
import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.enums.AutoHedgeEnum;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.CustChangeReasonEnum;
import cn.mitavo.jhf.core.bo.enums.CustExecutionTypeEnum;
import cn.mitavo.jhf.core.bo.enums.CustTradeTypeEnum;
import cn.mitavo.jhf.core.bo.enums.NetSortTypeEnum;
import cn.mitavo.jhf.core.bo.enums.SideEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrder;
import cn.mitavo.jhf.core.dao.bean.main.JhfHedgeCusttrade;
import cn.mitavo.jhf.core.dao.bean.main.JhfHedgeCusttradeId;
import cn.mitavo.jhf.core.dao.exception.DatabaseException;
import cn.mitavo.jhf.core.idgenerate.exception.IdGenerateException;
import cn.mitavo.jhf.core.jms.bean.AutoHedgeTriggerInfo;
import cn.mitavo.jhf.core.util.DateHelper;
import cn.mitavo.jhf.core.util.LogUtil;
import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import org.apache.commons.logging.Log;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import cn.mitavo.jhf.core.bo.bean.HedgeCustTradeInfo;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Restrictions;
import cn.mitavo.jhf.core.bo.bean.PositionInfo;
import cn.mitavo.jhf.core.bo.contructor.OrderInfoFactory;
import cn.mitavo.jhf.core.bo.enums.ChangeReasonEnum;
import cn.mitavo.jhf.core.bo.enums.ExecutionTypeEnum;
import cn.mitavo.jhf.core.bo.enums.OrderStatusEnum;
import cn.mitavo.jhf.core.bo.enums.TradeTypeEnum;
import cn.mitavo.jhf.core.util.TypeConverter;
import cn.mitavo.jhf.core.bo.enums.ExpirationTypeEnum;
import cn.mitavo.jhf.core.dao.bean.main.JhfApplicationDate;
import cn.mitavo.jhf.core.util.DataLogger;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import cn.mitavo.jhf.core.bo.enums.ForceRelationFlagEnum;
import cn.mitavo.jhf.core.bo.enums.OrderTypeEnum;
import cn.mitavo.jhf.core.dao.util.JdbcConnectionPool;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfo;
import cn.mitavo.jhf.core.util.DateFromToUtils;
import cn.mitavo.jhf.core.util.PropertiesLoader;
import java.io.FileNotFoundException;
import java.sql.Connection;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import org.hibernate.Criteria;
import org.hibernate.Hibernate;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Property;
import org.hibernate.type.Type;
import cn.mitavo.jhf.core.bo.bean.DlOrderInfo;
import cn.mitavo.jhf.core.bo.contructor.DlOrderInfoFactory;
import cn.mitavo.jhf.core.dao.bean.main.JhfDealerOrder;
import cn.mitavo.jhf.core.dao.bean.main.JhfOrderBind;
import cn.mitavo.jhf.core.dao.bean.main.JhfOrderBindId;
import cn.mitavo.jhf.core.dao.util.JdbcExecutor;
import cn.mitavo.jhf.core.service.exception.CoreException;
import java.util.Date;
import cn.mitavo.jhf.core.bo.bean.MaxCount;
import cn.mitavo.jhf.core.bo.params.GetOrdersParams;
import cn.mitavo.jhf.core.bo.params.Params;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrderId;
import cn.mitavo.jhf.core.dao.bean.main.JhfAllOrder;
import java.util.HashMap;
import java.util.Set;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Order;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import cn.mitavo.jhf.core.service.ServiceFactory;
import java.util.Calendar;
import java.util.GregorianCalendar;
import cn.mitavo.jhf.core.dao.bean.main.JhfExecution;
import cn.mitavo.jhf.core.dao.bean.main.JhfNetBind;

/**
 * Raw Query.list() and Criteria.list() results are cast to typed lists throughout, and the
 * unchecked suppression silences those casts; each cast holds only while the query selects the
 * entity its caller expects.
 */
@SuppressWarnings("unchecked")
public class OrderDao extends BaseMainDao {
    /**
     * Class-wide logger; it is static because the static helper closeQuietly writes to it as well.
     */
    private static Log m_log = LogUtil.getLog(OrderDao.class);
    /**
     * Sort columns that getOrdersForChange falls back on when the parameters give no orderBy:
     * currency pair first, then order date-time, all ascending or all descending according to the
     * parameters' desc flag (see getOrderList).
     */
    private static final String[] DEFAULT_ORDER_COLUMNS = { "currencyPair", "orderDatetime" };

    /**
     * Returns the active orders that would settle a contract opened by orderId for customerId. The
     * HQL joins each active, non-force-related contract of that order to the orders whose
     * settleContractId points at it, and keeps those in status 0 or 1. An order without such
     * contracts, or contracts without pending settle orders, gives an empty list. Hibernate errors
     * become DatabaseException, anything else DaoException.
     */
    public List<JhfAliveOrder> getLeaveSettleOrder(String orderId, String customerId) throws DaoException {

        StringBuffer sHql = new StringBuffer("select JAO ").append("  from JhfAliveOrder AS JAO").append(
                "      ,JhfAliveContract as JAC ").append(" where JAC.customerId=?").append("   and JAC.orderId=?").append(
                "   and JAC.contractId=JAO.settleContractId").append("   and JAO.orderStatus in(0,1)").append(
                "   and JAO.activeFlag=1").append("   and JAC.activeFlag=1").append("   and JAC.forceRelationFlag=0");

        try {
            // Index 0 is the customer id and index 1 the order id, following the order of the ?
            // marks in the where clause; swapped, the query would compare each id with the other
            // column.
            Query query = this.getSession().createQuery(sHql.toString());
            query.setString(0, customerId);
            query.setString(1, orderId);
            return query.list();
        } catch (HibernateException e) {
            log.error("changeOrder  ", e);
            throw new DatabaseException("not found  order id", e);
        } catch (Exception e) {
            log.error("Exception  error", e);
            throw new DaoException("Exception  error", e);
        }
    }

    /**
     * Aggregates the unclaimed store-order cust trades of one currency pair into long and short
     * figures for the auto-hedge trigger. Plain SQL runs on the session's JDBC connection, grouped
     * by SIDE, so at most one row per side comes back. A row counts only with no trigger (null or
     * 0), something unhedged, nothing in hedging and the active flag set. updateTriggerID claims
     * rows under these same conditions, so the count read here is the number it later expects to
     * update.
     */
    public AutoHedgeTriggerStatBean getStayingPoisStatistic(String currencypair) throws HibernateException, SQLException,
            DaoException {
        AutoHedgeTriggerStatBean bean = new AutoHedgeTriggerStatBean();
        StringBuffer sql = new StringBuffer();
        // AVG_PRICE is the amount-weighted price of a side: buy rows at 1.10 for 1,000 and 1.20
        // for 3,000 give (1,100 + 3,600) / 4,000 = 1.175. SIDE_AMT is the side's total unhedged
        // amount and COUNT its number of rows.
        sql.append("SELECT COUNT(*) as COUNT, ").append(" SUM(AMOUNT_NOT_HEDGED) SIDE_AMT, ").append(
                " SUM(PRICE*AMOUNT_NOT_HEDGED)/SUM(AMOUNT_NOT_HEDGED) AVG_PRICE, ").append(" SIDE ").append(
                "FROM JHF_HEDGE_CUSTTRADE ").append("WHERE  (TRIGGERID is null or triggerid = 0)").append(" AND TYPE = ? ").append(
                " AND CURRENCY_PAIR = ? ").append(" AND AMOUNT_NOT_HEDGED > 0 ").append(" AND AMOUNT_HEDGING = 0 ").append(
                " AND ACTIVE_FLAG = ? ").append("GROUP BY SIDE ");
        // The statement and result set are closed in the finally block below; the connection is
        // not, as it belongs to the Hibernate session.
        PreparedStatement ps = this.getSession().connection().prepareStatement(sql.toString());
        ResultSet rs = null;
        try {
        // Bind order follows the three ? marks: store-order type, currency pair, then active flag
        // YES.
        ps.setBigDecimal(1, BigDecimal.valueOf(CustTradeTypeEnum.CUST_STORE_ORDER_ENUM.getValue()));
        ps.setString(2, currencypair);
        ps.setBigDecimal(3, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
        rs = ps.executeQuery();

        while (rs.next()) {

            // one row per side: buy rows fill the long figures, sell rows the short ones
            if (rs.getBigDecimal("SIDE").intValue() == SideEnum.SIDE_BUY.getValue()) {
                bean.setLongCount(rs.getBigDecimal("COUNT"));
                bean.setLongCostRate(rs.getBigDecimal("AVG_PRICE"));
                bean.setLongTotalAmt(rs.getBigDecimal("SIDE_AMT"));
            } else if (rs.getBigDecimal("SIDE").intValue() == SideEnum.SIDE_SELL.getValue()) {
                bean.setShortCount(rs.getBigDecimal("COUNT"));
                bean.setShortCostRate(rs.getBigDecimal("AVG_PRICE"));
                bean.setShortTotalAmt(rs.getBigDecimal("SIDE_AMT"));
            } else {
                // A SIDE value that is neither buy nor sell aborts the whole call with
                // DaoException, and the finally block still closes the result set and statement.
                throw new DaoException("illegal data in Database!!");
            }
        }

        } finally {
            closeQuietly(rs, ps);
        }
        // A side with no qualifying rows never has its setters called, so its fields keep whatever
        // a new AutoHedgeTriggerStatBean starts with.
        return bean;
    }

    /**
     * Claims unclaimed store-order cust trades for a trigger in one native SQL update. Each
     * matching row gets the trigger id, its whole unhedged amount copied into AMOUNT_HEDGING, a
     * raised revision and the update stamp. The expected row count comes from bean, normally just
     * filled by getStayingPoisStatistic. Returns false when the number of rows updated differs
     * from that count, e.g. when some rows were claimed by another trigger in between; true
     * otherwise.
     */
    public boolean updateTriggerID(AutoHedgeTriggerStatBean bean, AutoHedgeTriggerInfo message, String updateStaffId)
            throws DaoException {

        BigDecimal totalCount = BigDecimal.ZERO;
        m_log.info(message.getCurrencyPair() + " trigger update Start :triggerid=" + message.getTriggerID() + ",side="
                + message.getEnumm().getName());
        StringBuffer HQL = new StringBuffer(200);
        // This is native SQL rather than HQL, so table and column names are used and the text
        // reaches the database as written, including the ORDER BY and LIMIT appended below.
        HQL.append("UPDATE JHF_HEDGE_CUSTTRADE AS jhf SET jhf.TRIGGERID = :triggerid, ");
        HQL.append(" jhf.AMOUNT_HEDGING = jhf.AMOUNT_NOT_HEDGED, ");
        HQL.append(" jhf.REVISION_NUMBER=jhf.REVISION_NUMBER+1, ");
        HQL.append(" jhf.UPDATE_DATE=:uDate, jhf.UPDATE_STAFF_ID = :sID ");
        // These conditions must stay identical to the where clause of getStayingPoisStatistic; if
        // the two drift apart, the counted and updated row numbers no longer agree and the method
        // reports false.
        HQL.append(" WHERE (jhf.TRIGGERID IS NULL OR jhf.TRIGGERID = 0) ");
        HQL.append(" AND jhf.TYPE = :type ");
        HQL.append(" AND jhf.CURRENCY_PAIR = :currencypair ");
        HQL.append(" AND jhf.AMOUNT_NOT_HEDGED > 0 ");
        HQL.append(" AND jhf.AMOUNT_HEDGING = 0 ");
        HQL.append(" AND jhf.ACTIVE_FLAG = :aFlag ");

        BigDecimal side = BigDecimal.ZERO;
        // A buy or sell trigger restricts the update to that side and expects that side's count.
        // Any other trigger side adds no SIDE filter and expects the sum of both counts, e.g. 3
        // long and 2 short rows give a limit of 5.
        if (message.getEnumm().equals(AutoHedgeEnum.BUY_SIDE_ENUM)) {
            HQL.append(" AND jhf.SIDE = :side");
            side = BigDecimal.valueOf(SideEnum.SIDE_BUY.getValue());
            totalCount = bean.getLongCount();
        } else if (message.getEnumm().equals(AutoHedgeEnum.SELL_SIDE_ENUM)) {
            HQL.append(" AND jhf.SIDE = :side");
            side = BigDecimal.valueOf(SideEnum.SIDE_SELL.getValue());
            totalCount = bean.getShortCount();
        } else {
            totalCount = bean.getLongCount().add(bean.getShortCount());
        }

        // native SQL: limits the update to the number of rows counted beforehand
        HQL.append(" ORDER BY jhf.ID ASC ");
        // With rows taken in ascending ID order, LIMIT caps the update at the counted number, so
        // rows that became eligible after the statistic was read stay for a later trigger.
        HQL.append(" LIMIT :count ");

        Query query = this.getSession().createSQLQuery(HQL.toString());
        query.setBigDecimal("triggerid", message.getTriggerID());
        query.setTimestamp("uDate", DateHelper.getSystemTimestamp());
        query.setString("sID", updateStaffId);
        query.setBigDecimal("type", BigDecimal.valueOf(CustTradeTypeEnum.CUST_STORE_ORDER_ENUM.getValue()));
        query.setString("currencypair", message.getCurrencyPair());
        query.setBigDecimal("aFlag", BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
        query.setInteger("count", totalCount.intValue());
        // The :side placeholder exists only when a side was chosen above, and side stays zero
        // exactly in the both-sides case, so it is bound only then.
        if (side.compareTo(BigDecimal.ZERO) != 0) {
            query.setBigDecimal("side", side);
        }

        int updateCount = query.executeUpdate();

        // A mismatch is logged and reported as false; the rows this statement did update keep the
        // trigger id, as nothing here reverts them.
        if (updateCount != totalCount.intValue()) {
            log.info(updateCount + " rows for update but " + totalCount + " rows selected");
            return false;
        }
        m_log.info("==" + message.getCurrencyPair() + "== updateTriggerID() finished : triggerid="
                + message.getTriggerID() + " on " + updateCount + " custtrade records");
        return true;

    }

    /**
     * Delegates with -1 as the sort type; the overload below shows how the sort is chosen.
     */
    public List<JhfHedgeCusttrade> getStayingPoisForTrigger(String currencypair) {
        return getStayingPoisForTrigger(currencypair, -1);
    }

    /**
     * As above, sorted by netType (NetSortTypeEnum): FIFO oldest first, LOTASC / LOTDESC by the
     * unhedged amount. Any other value leaves the order open.
     */
    public List<JhfHedgeCusttrade> getStayingPoisForTrigger(String currencypair, int netType) {

        // Returns the store-order cust trades of a currency pair that a trigger could still claim:
        // no trigger id, unhedged amount above zero, nothing in hedging, active. The list is the
        // input for the list-based updateTriggerID, which claims exactly these ids.
        List<JhfHedgeCusttrade> list = null;

        StringBuffer HQL = new StringBuffer();
        HQL.append(" FROM JhfHedgeCusttrade ");
        HQL.append(" WHERE TYPE = ? ");
        HQL.append(" AND CURRENCY_PAIR = ? ");
        HQL.append(" AND (TRIGGERID IS NULL OR TRIGGERID = 0)");
        HQL.append(" AND AMOUNT_NOT_HEDGED > 0");
        HQL.append(" AND AMOUNT_HEDGING = 0");
        HQL.append(" AND ACTIVE_FLAG = ? ");
        // For LOTASC and LOTDESC the input date breaks ties, so equal amounts come out oldest
        // first; e.g. amounts 5 (old), 2, 5 (new) with LOTDESC return the old 5, the new 5, then
        // 2.
        if (netType == NetSortTypeEnum.FIFO_ENUM.getValue()) {
            HQL.append(" ORDER BY inputDate ASC");
        } else if (netType == NetSortTypeEnum.LOGASC_ENUM.getValue()) {
            HQL.append(" ORDER BY amountNotHedged ASC, inputDate ASC");
        } else if (netType == NetSortTypeEnum.LOTDESC_ENUM.getValue()) {
            HQL.append(" ORDER BY amountNotHedged DESC, inputDate ASC");
        }
        Query query = this.getSession().createQuery(HQL.toString());
        query.setBigDecimal(0, BigDecimal.valueOf(CustTradeTypeEnum.CUST_STORE_ORDER_ENUM.getValue()));
        query.setString(1, currencypair);
        query.setBigDecimal(2, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
        list = query.list();
        log.debug("==" + currencypair + "== query finished. list.size():" + list.size());
        return list;

    }

    /**
     * Claims the rows of a list fetched earlier, normally by getStayingPoisForTrigger, for the
     * trigger by id. The effect is the same as the native update: trigger id set, unhedged amount
     * copied into hedging, revision raised, update stamp set. The where clause repeats the
     * eligibility conditions, so a row another process claimed or changed after the list was read
     * is skipped. Returns false when the updated row count differs from the list size.
     */
    public boolean updateTriggerID(List<JhfHedgeCusttrade> list, AutoHedgeTriggerInfo message, String updateStaffId)
            throws DaoException {

        m_log.info(message.getCurrencyPair() + " trigger update Start :triggerid=" + message.getTriggerID() + ",side="
                + message.getEnumm().getName());
        ArrayList<String> ids = new ArrayList<String>();

        // Only the id half of each composite key is collected; the type half is fixed to the
        // store-order type in the where clause.
        for (JhfHedgeCusttrade row : list) {
            ids.add(row.getId().getId());
        }

        StringBuffer HQL = new StringBuffer(200);
        HQL.append(" UPDATE JhfHedgeCusttrade AS jhf ");
        HQL.append(" SET jhf.triggerid = :triggerid,");
        HQL.append("  jhf.amountHedging = jhf.amountNotHedged,");
        HQL.append("  jhf.revisionNumber = jhf.revisionNumber+1,");
        HQL.append("  jhf.updateDate=:uDate, jhf.updateStaffId = :sID");
        // Repeating the claim conditions makes the update a compare-and-set: a row already
        // carrying a trigger or a hedging amount is not touched a second time.
        HQL.append(" WHERE (jhf.triggerid IS NULL OR jhf.triggerid = 0)");
        HQL.append("  AND jhf.id.id in (:ids)");
        HQL.append("  AND jhf.id.type = :type");
        HQL.append("  AND jhf.amountNotHedged > 0");
        HQL.append("  AND jhf.amountHedging = 0");
        HQL.append("  AND jhf.activeFlag = :aFlag");

        Query query = this.getSession().createQuery(HQL.toString());
        query.setBigDecimal("triggerid", message.getTriggerID());
        query.setTimestamp("uDate", DateHelper.getSystemTimestamp());
        query.setString("sID", updateStaffId);
        query.setBigDecimal("type", BigDecimal.valueOf(CustTradeTypeEnum.CUST_STORE_ORDER_ENUM.getValue()));
        query.setParameterList("ids", ids);
        query.setBigDecimal("aFlag", BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));

        int updateCount = query.executeUpdate();

        // Example: of 4 listed rows one was claimed meanwhile, so 3 rows are updated, the mismatch
        // is logged and false is returned while the 3 updated rows stay claimed.
        if (updateCount != list.size()) {
            log.info(updateCount + " rows for update but " + list.size() + " rows selected");
            return false;
        }

        m_log.debug("==" + message.getCurrencyPair() + "== updateTriggerID() finished : triggerid="
                + message.getTriggerID() + " ids: " + ids.toString());
        return true;
    }

    /**
     * Records a customer trade for hedging with no trigger: delegates with a null trigger id, so
     * the row starts with its whole amount unhedged and nothing in hedging.
     */
    public void createHedgeCusttrade(BigDecimal type, JhfAliveOrder order, String executionId) throws DaoException,
            IdGenerateException {
        createHedgeCusttradeFor1Lot(type, order, executionId, null);
    }

    /**
     * As createHedgeCusttrade, for a position already taken by the auto-hedge trigger triggerId:
     * the row carries that trigger id and its whole amount is in hedging, the state
     * updateTriggerID leaves the rows it marks in. A null triggerId gives the plain row.
     */
    public void createHedgeCusttradeFor1Lot(BigDecimal type, JhfAliveOrder order, String executionId,
            BigDecimal triggerId) throws DaoException, IdGenerateException {
        // Builds a new JhfHedgeCusttrade from the order at revision 1, active, not done, with
        // change reason NEW and today's timestamp as input date, then saves it.
        m_log.info("======== OrderDao.createHedgeCusttrade() Start: ");

        Timestamp timestamp = DateHelper.getTodaysTimestamp();

        JhfHedgeCusttradeId hedgeId = new JhfHedgeCusttradeId();

        JhfHedgeCusttrade info = new JhfHedgeCusttrade();
        hedgeId.setType(type);

        // The store-order type is keyed by the execution id and priced at the execution price;
        // every other type is keyed by the order id and priced at the order price. The key is (id,
        // type), so one order can have one row per type.
        if (type.intValue() == CustTradeTypeEnum.CUST_STORE_ORDER_ENUM.getValue()) {
            hedgeId.setId(executionId);
            info.setPrice(order.getExecutionPrice());
        } else {
            hedgeId.setId(order.getId().getOrderId());
            info.setPrice(order.getOrderPrice());
        }
        info.setRevisionNumber(BigDecimal.ONE);
        info.setId(hedgeId);
        info.setCurrencyPair(order.getCurrencyPair());
        info.setAmount(order.getOrderAmount());
        info.setSide(order.getSide());
        info.setAmountNotHedged(order.getOrderAmount());
        // With a trigger the row is created already claimed: hedging equals the order amount, the
        // state updateTriggerID leaves claimed rows in, so getStayingPoisForTrigger, which needs
        // no trigger and hedging 0, will not return it.
        info.setAmountHedging(triggerId == null ? BigDecimal.ZERO : order.getOrderAmount());
        info.setTriggerid(triggerId);
        info.setActiveFlag(BigDecimal.ONE);
        info.setInputDate(timestamp);
        info.setDoneFlag(BigDecimal.valueOf(BoolEnum.BOOL_NO_ENUM.getValue()));
        info.setInputStaffId(order.getInputStaffId());
        info.setUpdateStaffId(order.getUpdateStaffId());
        info.setChangeReason(BigDecimal.valueOf(CustChangeReasonEnum.NEW_ENUM.getValue()));
        try {
            // A failed save is printed, logged and rethrown unchanged to the caller.
            save(info);
        } catch (DaoException e) {
            e.printStackTrace();
            m_log.error("save HedgeCusttrade error!", e);
            throw e;
        }
        m_log.info("======== OrderDao.createHedgeCusttrade() End: ");

    }

    /**
     * Same as the four-argument form with an empty log prefix.
     */
    public void createHedgeCusttrade(BigDecimal type, OrderInfo orderInfo, String executionId) throws DaoException,
            IdGenerateException {
        this.createHedgeCusttrade(type, orderInfo, executionId, "");
    }

    /**
     * Builds the hedge cust trade from the service-level OrderInfo instead of a stored order bean.
     * The row starts unclaimed: no trigger id is set, the whole order amount is unhedged and
     * hedging is zero.
     */
    public void createHedgeCusttrade(BigDecimal type, OrderInfo orderInfo, String executionId, String logPrefix)
            throws DaoException, IdGenerateException {

        Timestamp timestamp = DateHelper.getTodaysTimestamp();

        JhfHedgeCusttradeId hedgeId = new JhfHedgeCusttradeId();

        JhfHedgeCusttrade info = new JhfHedgeCusttrade();
        hedgeId.setType(type);

        // Same key and price rule as createHedgeCusttradeFor1Lot: execution id and execution price
        // for store orders, order id and order price for every other type.
        if (type.intValue() == CustTradeTypeEnum.CUST_STORE_ORDER_ENUM.getValue()) {
            hedgeId.setId(executionId);
            info.setPrice(orderInfo.getExecutionPrice());
        } else {
            hedgeId.setId(orderInfo.getOrderId());
            info.setPrice(orderInfo.getOrderPrice());
        }

        log.info(logPrefix + "writing JhfHedgeCusttrade info." + " customerId:" + orderInfo.getCustomerId() + " hedgeId:"
                + hedgeId.getId());

        info.setRevisionNumber(BigDecimal.ONE);
        info.setId(hedgeId);
        info.setCurrencyPair(orderInfo.getCurrencyPair());
        info.setAmount(orderInfo.getOrderAmount());
        // OrderInfo holds the side as an int, which is converted to the BigDecimal the entity
        // stores.
        info.setSide(new BigDecimal(orderInfo.getSide()));
        info.setAmountNotHedged(orderInfo.getOrderAmount());
        info.setAmountHedging(BigDecimal.ZERO);
        info.setActiveFlag(BigDecimal.ONE);
        info.setInputDate(timestamp);
        info.setDoneFlag(BigDecimal.valueOf(BoolEnum.BOOL_NO_ENUM.getValue()));
        info.setInputStaffId(orderInfo.getInputStaffId());
        info.setUpdateStaffId(orderInfo.getUpdateStaffId());
        info.setChangeReason(BigDecimal.valueOf(CustChangeReasonEnum.NEW_ENUM.getValue()));
        try {
            save(info);
        } catch (DaoException e) {
            m_log.error("save HedgeCusttrade error!", e);
            throw e;
        }

    }

    /**
     * Net settlement path: lowers the unhedged amount of one active cust trade by amountToHedge,
     * leaves hedging untouched, resets doneFlag to NO, raises the revision and records
     * changeReason. updateTime is only logged. No row matching id, type and active flag is not an
     * error; the update just changes nothing.
     */
    public void updateHedgeCustAmountAutoNet(BigDecimal amountToHedge, String id, int type, int updateTime,
            int changeReason, String systemStaffId) throws DaoException {

        m_log.info("(Auto Net)begin to update custTrade hedge amount ,params : id:" + id + ",type:" + type
                + ",amountToHedge:" + amountToHedge + " updateTime:" + updateTime);

        StringBuffer HQL = new StringBuffer(200);

        HQL.append(" UPDATE JhfHedgeCusttrade AS jhf SET  ");
        HQL.append(" jhf.amountNotHedged=jhf.amountNotHedged+? ");
        HQL.append(" ,jhf.doneFlag=? ");
        HQL.append(" ,jhf.revisionNumber=jhf.revisionNumber+1 ");
        HQL.append(" ,jhf.updateStaffId=?");
        HQL.append(" ,jhf.updateDate=? ");
        HQL.append(" ,jhf.changeReason=? ");
        HQL.append(" WHERE ");
        HQL.append(" jhf.id.id=? AND ");
        HQL.append(" jhf.id.type=? AND ");
        HQL.append(" jhf.activeFlag=? ");

        try {
            Query query = getSession().createQuery(HQL.toString());
            // The statement adds, so the amount is negated here: 3,000 becomes -3,000 and an
            // unhedged 10,000 becomes 7,000.
            query.setBigDecimal(0, amountToHedge.multiply(BigDecimal.valueOf(-1)));
            query.setBigDecimal(1, BigDecimal.valueOf(BoolEnum.BOOL_NO_ENUM.getValue()));
            query.setString(2, systemStaffId);
            query.setTimestamp(3, DateHelper.getSystemTimestamp());
            query.setBigDecimal(4, BigDecimal.valueOf(changeReason));
            query.setString(5, id);
            query.setBigDecimal(6, BigDecimal.valueOf(type));
            query.setBigDecimal(7, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
            query.executeUpdate();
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
     * Auto-request path: moves amountToHedge into the hedging amount and leaves the unhedged
     * amount as it is, e.g. hedging 0 with a request of 2,000 gives hedging 2,000. doneFlag is
     * reset to NO and the revision raised; updateTime is only logged.
     */
    public void updateHedgeCustAmountForAutoRequest(BigDecimal amountToHedge, String id, int type, int updateTime,
            int changeReason, String systemStaffId) throws DaoException {

        m_log.info("(Auto Request)begin to update custTrade hedge amount ,params : id:" + id + ",type:" + type
                + ",amountToHedge:" + amountToHedge + " updateTime:" + updateTime);

        StringBuffer HQL = new StringBuffer(200);

        HQL.append(" UPDATE JhfHedgeCusttrade AS jhf SET  ");
        HQL.append(" jhf.amountNotHedged=jhf.amountNotHedged+? ");
        HQL.append(" ,jhf.amountHedging=jhf.amountHedging+? ");
        HQL.append(" ,jhf.updateStaffId=?");
        HQL.append(" ,jhf.doneFlag=? ");
        HQL.append(" ,jhf.revisionNumber=jhf.revisionNumber+1 ");
        HQL.append(" ,jhf.updateDate=? ");
        HQL.append(" ,jhf.changeReason=? ");
        HQL.append(" WHERE ");
        HQL.append(" jhf.id.id=? ");
        HQL.append(" AND jhf.id.type=? ");
        HQL.append(" AND jhf.activeFlag=? ");

        try {
            Query query = getSession().createQuery(HQL.toString());
            // Adding zero keeps the amountNotHedged term of this statement shape a no-op.
            query.setBigDecimal(0, BigDecimal.valueOf(0));
            query.setBigDecimal(1, amountToHedge);
            query.setString(2, systemStaffId);
            query.setBigDecimal(3, BigDecimal.valueOf(BoolEnum.BOOL_NO_ENUM.getValue()));
            query.setTimestamp(4, DateHelper.getSystemTimestamp());
            query.setBigDecimal(5, BigDecimal.valueOf(changeReason));
            query.setString(6, id);
            query.setBigDecimal(7, BigDecimal.valueOf(type));
            query.setBigDecimal(8, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
            query.executeUpdate();
        } catch (HibernateException e) {
            m_log.error("[OrderDao.updateHedgeCustAmount()] error!", e);
            throw new DaoException(e);
        } catch (Exception e) {
            m_log.error("[OrderDao.updateHedgeCustAmount()] error!", e);
            throw new DaoException(e);
        }

        m_log.info("update AutoRequest custTrade hedge amount end.");
    }

    /**
     * 自动成单/部分成单 更新客户单对冲信息
     * 
     * @param amountToHedge 可用对冲量/已用对冲量
     * @param id 客户单ID
     * @param type 客户单类型
     * @param updateTime 仅用于日志输出
     * @throws DaoException dao异常
     */
    public void updateHedgeCustAmountForAuto(BigDecimal amountToHedge, String id, int type, int updateTime,
            int changeReason, String systemStaffId) throws DaoException {
        // After a completed auto hedge both amounts drop by the filled amount, since that quantity
        // is neither outstanding nor in flight any more. Example: unhedged 10,000 and hedging
        // 10,000 with 4,000 done leave 6,000 and 6,000. The trigger id is left on the row.
        m_log.info("(Auto Sucess)begin to update custTrade hedge amount ," + "params : id:" + id + ",type:" + type
                + ",amountToHedge:" + amountToHedge + " updateTime:" + updateTime);
        // 对已用对冲单量进行更新
        StringBuffer HQL = new StringBuffer(200);
        HQL.append(" UPDATE JhfHedgeCusttrade AS jhf SET ");
        HQL.append(" jhf.amountNotHedged=jhf.amountNotHedged-? ");
        HQL.append(" ,jhf.amountHedging=jhf.amountHedging-? ");
        HQL.append(" ,jhf.updateStaffId=?");
        HQL.append(" ,jhf.doneFlag=? ");
        HQL.append(" ,jhf.revisionNumber=jhf.revisionNumber+1 ");
        HQL.append(" ,jhf.updateDate=? ");
        HQL.append(" ,jhf.changeReason=? ");
        HQL.append(" WHERE ");
        HQL.append(" jhf.id.id=? ");
        HQL.append(" AND jhf.id.type=? ");
        HQL.append(" AND jhf.activeFlag=? ");

        try {
            Query query = getSession().createQuery(HQL.toString());
            // Both placeholders take the same positive value because the statement itself
            // subtracts, unlike the partial-result updates below, which add a negated value.
            query.setBigDecimal(0, amountToHedge);
            query.setBigDecimal(1, amountToHedge);
            query.setString(2, systemStaffId);
            query.setBigDecimal(3, BigDecimal.valueOf(BoolEnum.BOOL_NO_ENUM.getValue()));
            query.setTimestamp(4, DateHelper.getSystemTimestamp());
            query.setBigDecimal(5, BigDecimal.valueOf(changeReason));
            query.setString(6, id);
            query.setBigDecimal(7, BigDecimal.valueOf(type));
            query.setBigDecimal(8, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
            query.executeUpdate();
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
     * 仓位对冲的部分成功，返回剩余的对冲量。原来客户单的内容除了可用对冲量要做相应的更新外，其他的要把该Trigger对冲的量回冲
     * 
     * @param partHedge 部分对冲的对象
     * @param changeReason 修改的原因
     * @param systemStaffId 员工编码
     * @throws DaoException dao异常
     */
    public void updateHedgeCustAmountForPartSucess(HedgeCustTradeInfo partHedge, int changeReason, String systemStaffId)
            throws DaoException {
        // Partial success for a store or fire trigger: partHedge's amountNotHedged field carries
        // the amount to take off, and it is subtracted from both the unhedged and the hedging
        // amount of the stored row with partHedge's id and type. The trigger id stays on the row.
        m_log.info("(Sucess For Store/Fire )begin to update custTrade hedge amount ," + "params : id:"
                + partHedge.getId() + ",type:" + partHedge.getType() + ",AmountNotHedged:"
                + partHedge.getAmountNotHedged() + ",AmountHedging:" + partHedge.getAmountHedging() + ",Amount:"
                + partHedge.getAmount() + "TriggerID=" + partHedge.getTriggerId());
        StringBuffer HQL = new StringBuffer(200);
        HQL.append(" UPDATE JhfHedgeCusttrade AS jhf SET ");
        HQL.append(" jhf.amountNotHedged=jhf.amountNotHedged+? ");
        HQL.append(" ,jhf.amountHedging=jhf.amountHedging+? ");
        HQL.append(" ,jhf.updateStaffId=?");
        HQL.append(" ,jhf.doneFlag=? ");
        HQL.append(" ,jhf.revisionNumber=jhf.revisionNumber+1 ");
        HQL.append(" ,jhf.updateDate=? ");
        HQL.append(" ,jhf.changeReason=? ");
        HQL.append(" WHERE ");
        HQL.append(" jhf.id.id=? ");
        HQL.append(" AND jhf.id.type=? ");
        HQL.append(" AND jhf.activeFlag=? ");

        try {
            Query query = getSession().createQuery(HQL.toString());
            // Negated because the statement adds: a partHedge amountNotHedged of 1,500 turns
            // stored 5,000 / 5,000 into 3,500 / 3,500.
            query.setBigDecimal(0, partHedge.getAmountNotHedged().multiply(BigDecimal.valueOf(-1)));
            query.setBigDecimal(1, partHedge.getAmountNotHedged().multiply(BigDecimal.valueOf(-1)));
            query.setString(2, systemStaffId);
            query.setBigDecimal(3, BigDecimal.valueOf(BoolEnum.BOOL_NO_ENUM.getValue()));
            query.setTimestamp(4, DateHelper.getSystemTimestamp());
            query.setBigDecimal(5, BigDecimal.valueOf(changeReason));
            query.setString(6, partHedge.getId());
            query.setBigDecimal(7, partHedge.getType());
            query.setBigDecimal(8, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
            query.executeUpdate();
        } catch (HibernateException e) {
            m_log.error("[OrderDao.updateHedgeCustAmount()] error!", e);
            throw new DaoException(e);
        } catch (Exception e) {
            m_log.error("[OrderDao.updateHedgeCustAmount()] error!", e);
            throw new DaoException(e);
        }
        m_log.info("update custTrade hedge amount end.TiggerID=" + partHedge.getTriggerId());
    }

    /**
     * 仓位对冲的部分成功，返回剩余的对冲量。原来客户单的内容除了可用对冲量要做相应的更新外，其他的要把该Trigger对冲的量回冲 是NET 情况下的分仓
     * 
     * @param amountToHedge 剩余对冲量
     * @param id 客户单ID
     * @param type 客户单类型
     * @param updateTime 未使用
     * @param triggerId trigger的id，仅用于日志输出
     * @throws DaoException dao异常
     */
    public void updateHedgeCustAmountForPartNetSucess(BigDecimal amountToHedge, String id, int type, int updateTime,
            int changeReason, BigDecimal triggerId, String systemStaffId) throws DaoException {

        // Net variant of the partial-success update: the amount comes in directly and is taken off
        // both the unhedged and the hedging amount of the row. triggerId is only logged and
        // updateTime plays no part.
        m_log.info("(Store Sucess For Net)begin to update custTrade hedge amount----" + " id:" + id + ",Type="
                + type + ",amountToHedge=" + amountToHedge + "TiggerID=" + triggerId);
        StringBuffer HQL = new StringBuffer(200);
        HQL.append(" UPDATE JhfHedgeCusttrade AS jhf SET ");
        HQL.append(" jhf.amountNotHedged = jhf.amountNotHedged+? ");
        HQL.append(" ,jhf.amountHedging=jhf.amountHedging+? ");
        HQL.append(" ,jhf.updateStaffId=?");
        HQL.append(" ,jhf.doneFlag=? ");
        HQL.append(" ,jhf.revisionNumber=jhf.revisionNumber+1 ");
        HQL.append(" ,jhf.updateDate=? ");
        HQL.append(" ,jhf.changeReason=? ");
        HQL.append(" WHERE ");
        HQL.append(" jhf.id.id=? ");
        HQL.append(" AND jhf.id.type=? ");
        HQL.append(" AND jhf.activeFlag=? ");
        try {
            Query query = getSession().createQuery(HQL.toString());
            // Negated as in the other additive updates: amountToHedge 800 lowers 2,000 / 2,000 to
            // 1,200 / 1,200.
            query.setBigDecimal(0, amountToHedge.multiply(BigDecimal.valueOf(-1)));
            query.setBigDecimal(1, amountToHedge.multiply(BigDecimal.valueOf(-1)));
            query.setString(2, systemStaffId);
            query.setBigDecimal(3, BigDecimal.valueOf(BoolEnum.BOOL_NO_ENUM.getValue()));
            query.setTimestamp(4, DateHelper.getSystemTimestamp());
            query.setBigDecimal(5, BigDecimal.valueOf(changeReason));
            query.setString(6, id);
            query.setBigDecimal(7, BigDecimal.valueOf(type));
            query.setBigDecimal(8, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
            query.executeUpdate();
        } catch (HibernateException e) {
            m_log.error("[OrderDao.updateHedgeCustAmountForSucess()] error!", e);
            throw new DaoException(e);
        } catch (Exception e) {
            m_log.error("[OrderDao.updateHedgeCustAmountForSucess()] error!", e);
            throw new DaoException(e);
        }
        m_log.info("(Store Sucess For Net)update custTrade hedge amount commit end." + "TriggerID=" + triggerId);
    }

    /**
     * 自动对冲失败 更新客户单对冲信息 将客户单上的已用对冲量减少对冲量
     * 
     * @param amountToHedge 对冲量
     * @param id 客户单ID
     * @param type 客户单类型
     * @param updateTime 未使用
     * @throws DaoException
     */
    public void updateHedgeCustAmountForFail(BigDecimal amountToHedge, String id, int type, int updateTime,
            int changeReason, String systemStaffId) throws DaoException {
        // Failed auto hedge: only the hedging amount drops, so the quantity is free again while
        // the unhedged amount still counts it. Example: unhedged 5,000, hedging 5,000, failure for
        // 5,000 leaves hedging 0. The trigger id is not cleared here, and getStayingPoisForTrigger
        // returns only rows without one.
        m_log.info("(AUTO Fail)begin to update custTrade hedge amount ," + "params : id:" + id + ",type:" + type
                + ",amountToHedge:" + amountToHedge);
        StringBuffer HQL = new StringBuffer(200);
        HQL.append(" UPDATE JhfHedgeCusttrade AS jhf SET ");
        HQL.append(" jhf.amountHedging=jhf.amountHedging-? ");
        HQL.append(" ,jhf.doneFlag=? ");
        HQL.append(" ,jhf.updateStaffId=?");
        HQL.append(" ,jhf.revisionNumber=jhf.revisionNumber+1 ");
        HQL.append(" ,jhf.updateDate=? ");
        HQL.append(" ,jhf.changeReason=? ");
        HQL.append(" WHERE ");
        HQL.append(" jhf.id.id=? ");
        HQL.append(" AND jhf.id.type=? ");
        HQL.append(" AND jhf.activeFlag=? ");

        try {
            Query query = getSession().createQuery(HQL.toString());
            query.setBigDecimal(0, amountToHedge);
            query.setBigDecimal(1, BigDecimal.valueOf(BoolEnum.BOOL_NO_ENUM.getValue()));
            query.setString(2, systemStaffId);
            query.setTimestamp(3, DateHelper.getSystemTimestamp());
            query.setBigDecimal(4, BigDecimal.valueOf(changeReason));
            query.setString(5, id);
            query.setBigDecimal(6, BigDecimal.valueOf(type));
            query.setBigDecimal(7, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
            query.executeUpdate();
        } catch (HibernateException e) {
            m_log.error("[OrderDao.updateHedgeCustAmountForFail()] error!", e);
            throw new DaoException(e);
        } catch (Exception e) {
            m_log.error("[OrderDao.updateHedgeCustAmountForFail()] error!", e);
            throw new DaoException(e);
        }
        m_log.info("update custTrade hedge amount end.");
    }

    /**
     * 对冲器监听到没有最佳对冲单时调用，用于最终更新客户单信息
     * 
     * @param custtradeId 客户单编号
     * @throws DaoException Dao异常
     */
    public void updateHedgeCustAmountForAllFail(String custtradeId, String systemStaffId) throws DaoException {
        // Final release when the hedger finds no best hedge: the store-order row loses its trigger
        // id and its hedging amount is set to 0 whatever it was, with change reason HEDGERFAIL. An
        // active row that still has an unhedged amount then meets the claim conditions again and
        // can be picked up by a later trigger.
        m_log.info("(No BestHedge)begin to update custTrade hedge");
        StringBuffer HQL = new StringBuffer(1000);
        HQL.append(" UPDATE JhfHedgeCusttrade AS jhf SET jhf.triggerid = null,jhf.amountHedging = 0,jhf.revisionNumber=jhf.revisionNumber+1 ");
        HQL.append(" ,jhf.doneFlag=:doneFlag ");
        HQL.append(" ,jhf.updateStaffId=:sId");
        HQL.append(" ,jhf.updateDate=:uDate ");
        HQL.append(" ,jhf.changeReason=:uChangeReason ");
        HQL.append(" WHERE ");
        HQL.append(" jhf.id.id = :ids ");
        HQL.append(" and jhf.id.type= :type ");
        HQL.append(" and jhf.activeFlag= :aFlag ");
        try {
            Query query = getSession().createQuery(HQL.toString());
            query.setBigDecimal("doneFlag", BigDecimal.valueOf(BoolEnum.BOOL_NO_ENUM.getValue()));
            query.setString("sId", systemStaffId);
            query.setTimestamp("uDate", DateHelper.getSystemTimestamp());
            query.setBigDecimal("uChangeReason", BigDecimal.valueOf(CustChangeReasonEnum.HEDGERFAIL_ENUM.getValue()));
            query.setString("ids", custtradeId);
            // The type is fixed to store orders, so a normal-order row sharing the same id is
            // never released here.
            query.setBigDecimal("type", new BigDecimal(CustTradeTypeEnum.CUST_STORE_ORDER_ENUM.getValue()));
            query.setBigDecimal("aFlag", BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
            query.executeUpdate();
        } catch (HibernateException e) {
            m_log.error("[OrderDao.updateHedgeCustAmountForFail()] error!", e);
            throw new DaoException(e);
        } catch (Exception e) {
            m_log.error("[OrderDao.updateHedgeCustAmountForFail()] error!", e);
            throw new DaoException(e);
        }
    }

    /**
     * 仓位对冲的部分失败时，返回剩余的对冲量 原来客户单的内容除了可用对冲量要做相应的更新外，其他的要把该Trigger对冲的量回冲
     * 
     * @param partHedge 部分对冲中间对象
     * @param systemStaffId 数据授权操作者
     * @throws DaoException dao异常
     */
    public void updateHedgeCustAmountForPartFail(HedgeCustTradeInfo partHedge, String systemStaffId)
            throws DaoException {
        // Partial failure of a store trigger: clears the trigger id and removes partHedge's
        // amountNotHedged from the hedging amount, leaving the unhedged amount as it was. Removing
        // the whole claimed amount brings hedging back to 0, e.g. hedging 3,000 minus 3,000, and
        // the row becomes claimable again.
        m_log.info("(Store Fail)begin to update custTrade hedge amount ," + "params : id:" + partHedge.getId()
                + ",type:" + partHedge.getType() + ",Amount:" + partHedge.getAmount() + ",AmountNotHedged:"
                + partHedge.getAmountNotHedged() + ",AmountHedging:" + partHedge.getAmountHedging() + ",TriggerId:"
                + partHedge.getTriggerId());
        StringBuffer HQL = new StringBuffer(200);
        HQL.append(" UPDATE JhfHedgeCusttrade AS jhf SET ");
        HQL.append(" jhf.triggerid = null ");
        HQL.append(" ,jhf.amountHedging=jhf.amountHedging+? ");
        HQL.append(" ,jhf.doneFlag=? ");
        HQL.append(" ,jhf.updateStaffId=?");
        HQL.append(" ,jhf.revisionNumber=jhf.revisionNumber+1 ");
        HQL.append(" ,jhf.updateDate=? ");
        HQL.append(" ,jhf.changeReason=? ");
        HQL.append(" WHERE ");
        HQL.append(" jhf.id.id=? ");
        HQL.append(" AND jhf.id.type=? ");
        HQL.append(" AND jhf.activeFlag=? ");

        try {
            Query query = getSession().createQuery(HQL.toString());
            query.setBigDecimal(0, partHedge.getAmountNotHedged().multiply(BigDecimal.valueOf(-1)));
            query.setBigDecimal(1, BigDecimal.valueOf(BoolEnum.BOOL_NO_ENUM.getValue()));
            query.setString(2, systemStaffId);
            query.setTimestamp(3, DateHelper.getSystemTimestamp());
            query.setBigDecimal(4, BigDecimal.valueOf(CustChangeReasonEnum.HEDGERFAIL_ENUM.getValue()));
            query.setString(5, partHedge.getId());
            // Type and change reason are fixed here (store order, HEDGERFAIL) rather than taken
            // from partHedge, whose type is not used.
            query.setBigDecimal(6, BigDecimal.valueOf(CustTradeTypeEnum.CUST_STORE_ORDER_ENUM.getValue()));
            query.setBigDecimal(7, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
            query.executeUpdate();
        } catch (HibernateException e) {
            m_log.error("[OrderDao.updateHedgeCustAmountForFail()] error!", e);
            throw new DaoException(e);
        } catch (Exception e) {
            m_log.error("[OrderDao.updateHedgeCustAmountForFail()] error!", e);
            throw new DaoException(e);
        }
        m_log.info("update custTrade hedge amount end.");

    }

    /**
     * 对Jhf 提供内容
     * 
     * @param sOrderId 内部单号
     * @return JhfAliveOrder 不存在或存在非活动内容时抛出异常
     * @throws DaoException dao异常
     */
    public JhfAliveOrder getJhfOrder(String sOrderId) throws DaoException {
        // Looks the order up by the order-id half of its composite key only. More than one row
        // with that id makes uniqueResult throw, which is not caught here.
        JhfAliveOrder oJhfAliveOrder = null;
        oJhfAliveOrder = (JhfAliveOrder) getSession().createCriteria(JhfAliveOrder.class).add(
                Restrictions.eq("id.orderId", sOrderId)).uniqueResult();
        if (oJhfAliveOrder == null) {
            m_log.error("JhfOrder NOT FOUND By PK sOrderId: '" + sOrderId + "'");
            throw new DaoException("can not find JhfAliveOrder object From OrderId=" + sOrderId);
        } else {
            // An existing but inactive row is treated like a missing one, so a returned order is
            // always active.
            if (oJhfAliveOrder.getActiveFlag().intValue() == BoolEnum.BOOL_NO_ENUM.getValue()) {
                m_log.error("JhfOrder FOUND But NOT ACTIVE By PK sOrderId: '" + sOrderId + "'");
                throw new DaoException("can not find JhfOrder object ");
            }
        }
        return oJhfAliveOrder;
    }

    /**
     * Diagnostic only: logs at debug level the hash codes of the current session and transaction
     * and whether each is open or active, and changes nothing.
     */
    public void testOrder() {
        m_log.debug("[devuser] entering OrderDao.testOrder()");
        Session session = this.getSession();
        m_log.debug("session hascode:" + session.hashCode());
        Transaction ts = session.getTransaction();
        m_log.debug("transaction hascode:" + ts.hashCode());
        if (ts.isActive()) {
            m_log.debug("[devuser] transaction is active");
        } else {
            m_log.debug("[devuser] transaction is inactive");
        }
        if (session.isOpen()) {
            m_log.debug("[devuser] session is opened");
        } else {
            m_log.debug("[devuser] session is closed");
        }
        m_log.debug("[devuser] quit OrderDao.testOrder()");
    }

	/**
	 * Trader-->> core 逆向填充
	 * 
	 * @param order
	 * @return JhfAliveOrder
	 * @throws DaoException
	 */
	public JhfAliveOrder reverseFillOrder(OrderInfo order) throws DaoException {
		// Undoes a fill that was sent but not confirmed. The order must be active and FILLING,
		// otherwise null is returned and nothing changes. It normally goes back to WORKING, but
		// the state of IFD or IFO children can turn that into LC_CANCELED or FAILED_FILLING. Stop
		// orders get the retry flag so the stop is sent again, and OCO and THEN_OCO orders also
		// get their sibling back to WORKING. Every error comes back as DaoException.
		m_log.debug("======== OrderDao.reverseFillOrder() Start: ");
		m_log.debug("======== reverseFillOrder[parameter]" + order);

		List lstRows = null;
		JhfAliveOrder orderBean;

		try {
			Session session = getSession();
			StringBuffer sbHql = new StringBuffer(300);
			sbHql.append(" FROM                      ")
					.append("     JhfAliveOrder AS jhf  ").append(" WHERE                     ")
					.append("     jhf.id.orderId = ?    ").append(" AND                       ")
					.append("     jhf.orderStatus = ?   ").append(" AND                       ")
					.append("     jhf.activeFlag = ?    ");
			m_log.debug("======== reverseFillOrder sbHql : " + sbHql);

			Query query = session.createQuery(sbHql.toString());
			query.setString(0, order.getOrderId());
			query.setBigDecimal(1, new BigDecimal(OrderStatusEnum.ORDER_FILLING_ENUM.getValue()));
			query.setBigDecimal(2, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
			lstRows = query.list();

			// Anything but exactly one row, duplicates included, counts as nothing to reverse.
			if (lstRows == null || lstRows.size() != 1) {
				// 没有找到数据
				m_log.info("No WORKING Record, orderID:" + order.getOrderId());
				return null;
			}
			orderBean = (JhfAliveOrder) lstRows.get(0);
			// Default target status; the IFD and IFO checks below may replace it.
			BigDecimal orderStatusTemp = new BigDecimal(OrderStatusEnum.ORDER_WORKING_ENUM
					.getValue());
			int iOrderType = orderBean.getOrderType().intValue();

			// IFD: the parent has one child, looked up by parentOrderId among active rows whatever
			// its status.
			if (iOrderType == OrderTypeEnum.ORDER_IFD_ENUM.getValue()) { // 1为IFD
				List lstIFDRow = null;
				StringBuffer sbIFDHql = new StringBuffer(300);
				sbIFDHql.append(" FROM                       ").append(
						"     JhfAliveOrder AS jhf   ").append(" WHERE                      ")
						.append("     jhf.parentOrderId = ?  ").append(" AND                        ")
						.append("     jhf.activeFlag = ?     ");

				if (log.isDebugEnabled()) {
					log.debug("query IFD child order sql : " + sbIFDHql.toString());
				}
				Query queryIFD = session.createQuery(sbIFDHql.toString());
				queryIFD.setString(0, orderBean.getId().getOrderId());
				queryIFD.setBigDecimal(1, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
				lstIFDRow = queryIFD.list();

				// Without exactly one child the parent is put back to WORKING and returned at
				// once, skipping the stop block and the OCO handling further down; the stop retry
				// flag is therefore set here as well.
				if (lstIFDRow == null || lstIFDRow.size() != 1) {
					log.warn("IFD parentOrder :" + orderBean.getId().getOrderId()
							+ ",have no child Order OR wrong size child Order! ");
					if (orderBean.getExecutionType().intValue() == ExecutionTypeEnum.EXEC_STOP_ENUM
							.getValue()) {
						// 逆向填充后需要提示再次发送止损
						orderBean.setStoporderRetryFlag(BigDecimal
								.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
					}
					orderBean.setOrderStatus(orderStatusTemp);
					orderBean = OrderInfoFactory.getInstance().createBeanForCommon(orderBean, order);
					orderBean.setChangeReason(new BigDecimal(
							ChangeReasonEnum.ORDER_REASON_REVERSE_ENUM.getValue()));
					session.update(orderBean);
					return orderBean;
				}
				JhfAliveOrder IFDChildbean = (JhfAliveOrder) lstIFDRow.get(0);

				if (null != IFDChildbean) {
					int childStatus = IFDChildbean.getOrderStatus().intValue();

					// A child still WAITING means the IFD never triggered, so WORKING stands. A
					// child in LC_CANCELED makes the parent LC_CANCELED; a child in any other
					// status makes it FAILED_FILLING.
					if (childStatus != OrderStatusEnum.ORDER_WAITING_ENUM.getValue()) {
						if (IFDChildbean.getOrderStatus().intValue() == OrderStatusEnum.ORDER_LC_CANCELED_ENUM
								.getValue()) {
							orderStatusTemp = new BigDecimal(OrderStatusEnum.ORDER_LC_CANCELED_ENUM
									.getValue());
						} else {
							orderStatusTemp = new BigDecimal(
									OrderStatusEnum.ORDER_FAILED_FILLING_ENUM.getValue());
						}
						log.warn("IFD record ,parentOrderId:" + orderBean.getId().getOrderId()
								+ ",Warn Cause [ childOrderId:" + IFDChildbean.getId().getOrderId()
								+ " It's status = " + IFDChildbean.getOrderStatus().intValue()
								+ " ] ");
					}
				} else {
					log.warn("IFD parentOrder:" + orderBean.getId().getOrderId()
							+ " ,It have a 'NULL' child Order !");
				}
			}
			// IFO: the parent needs exactly two active children; the early-return path is the same
			// as for IFD, with two in place of one.
			if (iOrderType == OrderTypeEnum.ORDER_IFO_ENUM.getValue()) { // 5为IFO
				List lstIFORow = null;
				StringBuffer sbIFOHql = new StringBuffer(300);
				sbIFOHql.append(" FROM                       ").append(
						"     JhfAliveOrder AS jhf   ").append(" WHERE                      ")
						.append("     jhf.parentOrderId = ?  ").append(" AND                        ")
						.append("     jhf.activeFlag = ?     ");

				if (log.isDebugEnabled()) {
					log.debug("query IFO child order sql : " + sbIFOHql.toString());
				}
				Query queryIFO = session.createQuery(sbIFOHql.toString());
				queryIFO.setString(0, orderBean.getId().getOrderId());
				queryIFO.setBigDecimal(1, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
				lstIFORow = queryIFO.list();

				if (lstIFORow == null || lstIFORow.size() != 2) {
					log.warn("IFO parentOrder :" + orderBean.getId().getOrderId()
							+ ",have no child Order OR wrong size child Order! ");
					if (orderBean.getExecutionType().intValue() == ExecutionTypeEnum.EXEC_STOP_ENUM
							.getValue()) {
						// 逆向填充后需要提示再次发送止损
						orderBean.setStoporderRetryFlag(BigDecimal
								.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
					}
					orderBean.setOrderStatus(orderStatusTemp);
					orderBean = OrderInfoFactory.getInstance().createBeanForCommon(orderBean, order);
					orderBean.setChangeReason(new BigDecimal(
							ChangeReasonEnum.ORDER_REASON_REVERSE_ENUM.getValue()));
					session.update(orderBean);
					return orderBean;
				}
				JhfAliveOrder IFOChildbean1 = (JhfAliveOrder) lstIFORow.get(0);
				JhfAliveOrder IFOChildbean2 = (JhfAliveOrder) lstIFORow.get(1);

				if (null != IFOChildbean1 && null != IFOChildbean2) {
					int childStatus1 = IFOChildbean1.getOrderStatus().intValue();
					int childStatus2 = IFOChildbean2.getOrderStatus().intValue();

					// Both children WAITING keeps WORKING. Otherwise the parent becomes
					// LC_CANCELED only when both children are loss-cut cancelled; e.g. LC_CANCELED
					// plus WAITING gives FAILED_FILLING.
					if (childStatus1 != OrderStatusEnum.ORDER_WAITING_ENUM.getValue()
							|| childStatus2 != OrderStatusEnum.ORDER_WAITING_ENUM.getValue()) {
						int losscutCancel = OrderStatusEnum.ORDER_LC_CANCELED_ENUM.getValue();
						boolean bothLcCanceled = (childStatus1 == losscutCancel && childStatus2 == losscutCancel);
						if (bothLcCanceled) {
							orderStatusTemp = new BigDecimal(
									OrderStatusEnum.ORDER_LC_CANCELED_ENUM.getValue());
						} else {
							orderStatusTemp = new BigDecimal(
									OrderStatusEnum.ORDER_FAILED_FILLING_ENUM.getValue());
						}
						log.warn("IFO record ,parentOrderId:" + orderBean.getId().getOrderId()
								+ ",Warn Cause [ childOrder1Id:" + IFOChildbean1.getId().getOrderId()
								+ ",childOrder2Id:" + IFOChildbean2.getId().getOrderId()
								+ ", childOrder1 status = "
								+ IFOChildbean1.getOrderStatus().intValue()
								+ ", childOrder2 status = "
								+ IFOChildbean2.getOrderStatus().intValue() + " ] ");
					}
				} else {
					log.warn("IFO parentOrder:" + orderBean.getId().getOrderId()
							+ " ,It have  'NULL' child Order !");
				}
			}
			// 止损单逆向处理
			if (orderBean.getExecutionType().intValue() == ExecutionTypeEnum.EXEC_STOP_ENUM
					.getValue()) {
				orderBean.setStoporderRetryFlag(BigDecimal
						.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
			}

			// Status, the fields set by OrderInfoFactory.createBeanForCommon and the REVERSE
			// change reason are all set before session.update, so the row is written once with all
			// of them.
			orderBean.setOrderStatus(orderStatusTemp);
			orderBean = OrderInfoFactory.getInstance().createBeanForCommon(orderBean, order);
			orderBean.setChangeReason(new BigDecimal(
					ChangeReasonEnum.ORDER_REASON_REVERSE_ENUM.getValue()));
			session.update(orderBean);

			// OCO pairs (OCO1/OCO2) and THEN_OCO pairs also get their sibling restored. The
			// sibling id comes from the incoming OrderInfo, not from the stored order.
			if (iOrderType == OrderTypeEnum.ORDER_OCO1_ENUM.getValue()
					|| iOrderType == OrderTypeEnum.ORDER_OCO2_ENUM.getValue()
					|| iOrderType == OrderTypeEnum.ORDER_THEN_OCO1_ENUM.getValue()
					|| iOrderType == OrderTypeEnum.ORDER_THEN_OCO2_ENUM.getValue()) {
				m_log.debug("======== Update OCO1,OCO2,THEN_OCO1,THEN_OCO2 Begin : ");
				m_log.debug("======== Update orderBean.getId() : " + orderBean.getId());

				// OCO(3 or 4)或THEN_OCO(6 or 7)时，将对应的OCO发单恢复为有效状态
				List lstOCORows = null;

				StringBuffer sbOCOHql = new StringBuffer(300);
				sbOCOHql.append(" FROM                      ").append("     JhfAliveOrder AS jhf  ")
						.append(" WHERE                     ").append("     jhf.id.orderId = ?    ")
						.append(" AND                       ").append("     jhf.activeFlag = ?    ");
				m_log.debug("======== reverseFillOrder sbOCOHql : " + sbOCOHql);

				Query queryOCO = session.createQuery(sbOCOHql.toString());
				queryOCO.setString(0, order.getOcoOrderId());
				queryOCO.setBigDecimal(1, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
				lstOCORows = queryOCO.list();

				// Unlike the missing-child cases above, a missing sibling raises DaoException,
				// thrown after the parent's update has already been handed to the session.
				if (lstOCORows == null || lstOCORows.size() != 1) {
					log.error("# no OCO record, id:" + orderBean.getOcoOrderId());
					throw new DaoException("No Filling Data! ");
				}
				JhfAliveOrder OCObean = (JhfAliveOrder) lstOCORows.get(0);
				// The sibling goes back to WORKING whatever its current status, since its lookup
				// filters only on id and active flag.
				OCObean.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));

				OCObean = OrderInfoFactory.getInstance().createBeanForCommon(OCObean, order);
				OCObean.setChangeReason(new BigDecimal(
						ChangeReasonEnum.ORDER_REASON_REVERSE_ENUM.getValue()));
				session.update(OCObean);

				m_log.debug("======== obean(" + orderBean.getId() + " )'s getOcoOrderId bean1 "
						+ OCObean.getId() + "Order_Status setted to 9 ");
				m_log.debug("======== Update OCO1,OCO2,THEN_OCO1,THEN_OCO2 End : ");
			}
		} catch (HibernateException e) {
			log.error("======== OrderDao.reverseFillOrder() Errors:  ", e);
			throw new DaoException(e);
		} catch (Exception e) {
			log.error("======== OrderDao.reverseFillOrder() Errors: ", e);
			throw new DaoException(e);
		}

		m_log.debug("======== OrderDao.reverseFillOrder() End: ");
		return orderBean;
	}

	/**
	 * Trader-->> core成交回报
	 * 
	 * @param order
	 * @param pdt
	 */
	public Object[] fillOrder(OrderInfo order, PositionInfo pdt) throws DaoException {
		// Applies a confirmed execution from the trader side. The active order, found by the
		// position's order id, must be FILLING or WORKING and becomes FILLED with trade price,
		// execution price, board rate and price id. For IFD and IFO parents the waiting children
		// become WORKING with the settled contract id and fresh dates. Returns a two-element
		// array: the filled order, and the amount a child will settle (zero when none). No
		// matching order raises DaoException.
		m_log.debug("======== OrderDao.fillOrder() Start: ");
		m_log.debug("======== fillOrder.parameter[OrderInfo]" + order);
		m_log.debug("======== fillOrder.parameter[PositionInfo]" + pdt);

		try {
			BigDecimal bdAmountSettling = new BigDecimal("0.0");// 已清算的头寸数量
			// Index 0 holds the order and index 1 the settling amount; both slots are overwritten
			// before every return.
			Object[] oReturn = { new JhfAliveOrder(), new BigDecimal("0.0") };
			Session session = getSession();

			// 查找成交中或有效中的发单
			StringBuffer sbHql = new StringBuffer(500);
			sbHql.append(" FROM                      ").append("     JhfAliveOrder AS jhf  ")
					.append(" WHERE                     ").append("     jhf.id.orderId = ?    ")
					.append(" AND                       ").append("     (jhf.orderStatus = ?  ")
					.append("      OR                   ").append("      jhf.orderStatus = ?) ")
					.append(" AND                       ").append("     jhf.activeFlag = ?    ");
			m_log.debug("======== fillOrder sbHql: " + sbHql.toString());
			Query query = session.createQuery(sbHql.toString());
			query.setString(0, pdt.getOrderId());
			query.setBigDecimal(1, new BigDecimal(OrderStatusEnum.ORDER_FILLING_ENUM.getValue()));
			query.setBigDecimal(2, new BigDecimal(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
			query.setBigDecimal(3, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
			// uniqueResult throws when more than one row matches, which ends up as DaoException
			// through the catch blocks below.
			JhfAliveOrder orderBean = (JhfAliveOrder) query.uniqueResult();

			if (orderBean == null) {
				// 没有找到数据
				log.error("e r r record ,id:" + order.getOrderId());
				throw new DaoException("Not A FillOrder Data!!");
			}

			m_log.debug("======== orderBean : " + orderBean);
			m_log.debug("======== orderBean.status : " + orderBean.getOrderStatus());

			// 发单仍为有效中状态时直接成交，记录log
			if (orderBean.getOrderStatus().intValue() == OrderStatusEnum.ORDER_WORKING_ENUM
					.getValue()) {
				m_log.warn("this orderId :" + order.getOrderId()
						+ " orderStatus 1 -->> 7, please check the order");
			}

			int iOrderType = orderBean.getOrderType().intValue();
			orderBean.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_FILLED_ENUM.getValue()));
			orderBean.setTradeType(new BigDecimal(order.getTradeType()));
			orderBean.setBoardRate(pdt.getBoardRate());
			orderBean.setTradePrice(pdt.getPrice());
			// 成交价格加上markup
			orderBean.setExecutionPrice(pdt.getPrice().add(pdt.getMarkup()));
			orderBean.setPriceId(order.getPriceId());

			orderBean = OrderInfoFactory.getInstance().createBeanForTrader(orderBean, pdt);
			orderBean.setChangeReason(new BigDecimal(
					ChangeReasonEnum.ORDER_REASON_EXECUTED_ENUM.getValue()));

			// The parent is updated before its children are looked up, so the early returns below
			// for missing children still leave the parent FILLED.
			session.update(orderBean);

			// 如果是IFD成交，则激活子订单
			if (iOrderType == OrderTypeEnum.ORDER_IFD_ENUM.getValue()) { // 1为IFD
				StringBuffer sbIFDHql = new StringBuffer(300);
				sbIFDHql.append(" FROM                       ").append(
						"     JhfAliveOrder AS jhf   ").append(" WHERE                      ")
						.append("     jhf.parentOrderId = ?  ").append(" AND                        ")
						.append("     jhf.orderStatus = ?    ").append(" AND                        ")
						.append("     jhf.activeFlag = ?     ");
				m_log.debug("======== fillOrder sbIFDHql : " + sbIFDHql.toString());
				Query queryIFD = session.createQuery(sbIFDHql.toString());
				queryIFD.setString(0, orderBean.getId().getOrderId());
				queryIFD.setBigDecimal(1, new BigDecimal(OrderStatusEnum.ORDER_WAITING_ENUM
						.getValue()));
				queryIFD.setBigDecimal(2, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));

				// Only a child still WAITING is activated. With none, the parent stays FILLED and
				// the method returns early with settling amount zero.
				JhfAliveOrder childBean = (JhfAliveOrder) queryIFD.uniqueResult();

				if (childBean == null) {
					log.warn(" IFD child order is wrong  , maybe child order status is not '0' , IFD parentOrderId["
							+ orderBean.getId().getOrderId() + "]!");
					oReturn[0] = orderBean;
					oReturn[1] = bdAmountSettling;
					m_log.info("======== IFD child order is wrong ! ========");
					return oReturn;
				}
				childBean.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_WORKING_ENUM
						.getValue()));
				// 记录清算头寸所属的contractId
				childBean.setSettleContractId(pdt.getContractId());
				// 如果子订单有清算头寸，则更新至外面
				if (TypeConverter.toInt(childBean.getTradeType()) == TradeTypeEnum.TRADE_SETTLE_ENUM
						.getValue()) {
					// A settle child will close a contract, so its order amount is reported as the
					// amount settling; an opening child leaves it at zero.
					bdAmountSettling = childBean.getOrderAmount();
				}
				// updateDates sets today's activation date when the child has none and an
				// expiration date from the application calendar.
				childBean = updateDates(childBean);
				childBean = OrderInfoFactory.getInstance().createBeanForTrader(childBean, pdt);
				childBean.setChangeReason(new BigDecimal(
						ChangeReasonEnum.ORDER_REASON_ACTIVATE_ENUM.getValue()));
				session.update(childBean);
			} else if (iOrderType == OrderTypeEnum.ORDER_IFO_ENUM.getValue()) { // 5为IFO
				List lstIFO = null;

				StringBuffer sbIFO = new StringBuffer(300);
				sbIFO.append(" FROM                       ").append("     JhfAliveOrder AS jhf   ")
						.append(" WHERE                      ").append(
								"     jhf.parentOrderId = ?  ").append(" AND                        ")
						.append("     jhf.orderStatus = ?    ").append(" AND                        ")
						.append("     jhf.activeFlag = ?     ");
				m_log.debug("======== fillOrder sbIFO : " + sbIFO.toString());
				Query queryIFO = session.createQuery(sbIFO.toString());
				queryIFO.setString(0, orderBean.getId().getOrderId());
				queryIFO.setBigDecimal(1, new BigDecimal(OrderStatusEnum.ORDER_WAITING_ENUM
						.getValue()));
				queryIFO.setBigDecimal(2, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
				lstIFO = queryIFO.list();

				// Both IFO children must still be WAITING; any other count returns early with the
				// parent filled and no child activated.
				if (lstIFO.size() != 2) {
					log.warn(" IF0 child order is wrong   , maybe child order status is not '0' , IFO parentOrderId["
							+ orderBean.getId().getOrderId() + "]!");
					oReturn[0] = orderBean;
					oReturn[1] = bdAmountSettling;
					m_log.info("======== IFO child order is wrong ! ========");
					return oReturn;
				}

				// 激活两个子发单，并记录清算头寸所属的contractId
				JhfAliveOrder IFObean1 = (JhfAliveOrder) lstIFO.get(0);
				IFObean1.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_WORKING_ENUM
						.getValue()));
				IFObean1.setSettleContractId(pdt.getContractId());
				IFObean1 = updateDates(IFObean1);

				IFObean1 = OrderInfoFactory.getInstance().createBeanForTrader(IFObean1, pdt);
				IFObean1.setChangeReason(new BigDecimal(
						ChangeReasonEnum.ORDER_REASON_ACTIVATE_ENUM.getValue()));
				session.update(IFObean1);

				JhfAliveOrder IFObean2 = (JhfAliveOrder) lstIFO.get(1);
				IFObean2.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_WORKING_ENUM
						.getValue()));
				IFObean2.setSettleContractId(pdt.getContractId());
				IFObean2 = updateDates(IFObean2);
				IFObean2 = OrderInfoFactory.getInstance().createBeanForTrader(IFObean2, pdt);
				IFObean2.setChangeReason(new BigDecimal(
						ChangeReasonEnum.ORDER_REASON_ACTIVATE_ENUM.getValue()));
				session.update(IFObean2);

				// 清算时取两个子发单中较大的数量
				if (IFObean1.getTradeType().intValue() == TradeTypeEnum.TRADE_SETTLE_ENUM
						.getValue()) {
					// Only the first child's trade type is checked; when it settles, the larger of
					// the two child amounts is reported, e.g. 10,000 and 15,000 give 15,000. The
					// amounts are compared as doubles.
					if (IFObean1.getOrderAmount().doubleValue() > IFObean2.getOrderAmount()
							.doubleValue()) {
						bdAmountSettling = IFObean1.getOrderAmount();
					} else {
						bdAmountSettling = IFObean2.getOrderAmount();
					}
				}
			}
			oReturn[0] = orderBean;
			oReturn[1] = bdAmountSettling;
			m_log.debug("======== OrderDao.fillOrder() End: ");
			return oReturn;
		} catch (HibernateException e) {
			log.error("======== OrderDao.fillOrder() e r r s:  ", e);
			throw new DaoException(e);
		} catch (Exception e) {
			log.error("======== OrderDao.fillOrder() e r r s: ", e);
			throw new DaoException(e);
		}
	}

    /**
     * Sets the activation and expiration dates of an order about to become active and returns the
     * same bean, changed in place. The activation date becomes today's timestamp only when empty.
     * Day, week and month orders expire at the front-end, weekend and month-end date-times of the
     * active application date row with key "F"; other expiration types keep their expiration date.
     * Any error becomes DaoException.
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
            query.setBigDecimal(1, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
            // The application-date lookup is cached by Hibernate in its own region, since
            // fillOrder repeats it for every child it activates.
            query.setCacheable(true);
            query.setCacheRegion("CacheRegion." + JhfApplicationDate.class.getName());

            lstRows = query.list();
            if (lstRows.size() != 0)
            {
                frontDate = (JhfApplicationDate) lstRows.get(0);
            }

            Timestamp toTimeStamp = DateHelper.getTodaysTimestamp();

            if (order.getActivationDate() == null)
            {
                order.setActivationDate(toTimeStamp);
            }
            else
            {
                order.setActivationDate(order.getActivationDate());
            }

            // Only the first row of the lookup is used.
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
     * Marks a rejected fill. The active FILLING order becomes FAILED_FILLING with change reason
     * FAILED, and its group follows: the waiting IFD child is cancelled, the working OCO sibling
     * also becomes FAILED_FILLING, both waiting IFO children are cancelled. Other order types
     * change only the order itself. A missing order or group member raises DaoException, in the
     * latter case after the order's own update was already handed to the session.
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
            // Exactly one row is required; zero or several abort the call.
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
            if (iOrderType == OrderTypeEnum.ORDER_IFD_ENUM.getValue())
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
                if (lstIFDRow == null || lstIFDRow.size() != 1)
                {
                    log.error(" IFD parentOrderId[" + orderBean.getId().getOrderId() + "]======== no child record ");
                    throw new DaoException("no child record");
                }

                JhfAliveOrder IFDbean = (JhfAliveOrder) lstIFDRow.get(0);
                // The IFD child never ran, so it is cancelled rather than failed, though its
                // change reason is still FAILED.
                IFDbean.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_CANCELED_ENUM.getValue()));
                IFDbean = OrderInfoFactory.getInstance().createBeanForCommon(IFDbean, order);

                IFDbean.setChangeReason(new BigDecimal(ChangeReasonEnum.ORDER_REASON_FAILED_ENUM.getValue()));

                session.update(IFDbean);
            }
            else if (iOrderType == OrderTypeEnum.ORDER_OCO1_ENUM.getValue()
                || iOrderType == OrderTypeEnum.ORDER_OCO2_ENUM.getValue())
            {
                List lstOCO = null;

                StringBuffer sbOCO = new StringBuffer(300);
                sbOCO.append(" FROM                       ").append("     JhfAliveOrder AS jhf   ")
                    .append(" WHERE                      ").append("     jhf.id.orderId = ?     ")
                    .append(" AND                        ").append("     jhf.orderStatus = ?    ")
                    .append(" AND                        ").append("     jhf.activeFlag = ?     ");

                m_log.debug("======== sbIFDHql : " + sbOCO.toString());

                Query queryOCO = session.createQuery(sbOCO.toString());
                // The sibling is found through the failed order's ocoOrderId and must still be
                // WORKING.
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
            else if (iOrderType == OrderTypeEnum.ORDER_IFO_ENUM.getValue())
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
                if (lstIFO == null || lstIFO.size() != 2)
                {
                    log.error("e r r IFO record ,id:" + orderBean.getId());
                    throw new DaoException("error IFO record");
                }

                JhfAliveOrder IFObean1 = (JhfAliveOrder) lstIFO.get(0);
                IFObean1.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_CANCELED_ENUM.getValue()));
                IFObean1 = OrderInfoFactory.getInstance().createBeanForCommon(IFObean1, order);

                // IFO children get the CANCEL change reason, unlike the IFD child above, which
                // gets FAILED.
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
     * Same cascade as failFillOrder for an order whose fill fails while it is still WORKING rather
     * than FILLING; the status the first lookup requires is the only difference.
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
            // The one difference from failFillOrder: the order must be WORKING here.
            query.setBigDecimal(1, new BigDecimal(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
            query.setBigDecimal(2, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));

            lstRows = query.list();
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
            if (iOrderType == OrderTypeEnum.ORDER_IFD_ENUM.getValue())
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
            else if (iOrderType == OrderTypeEnum.ORDER_OCO1_ENUM.getValue()
                || iOrderType == OrderTypeEnum.ORDER_OCO2_ENUM.getValue())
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
            else if (iOrderType == OrderTypeEnum.ORDER_IFO_ENUM.getValue())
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
     * Inserts a new live order with change reason BUILD. Before saving, a line with the order and
     * trade ids and a reflection dump of all its fields goes to the "order" data log, so that
     * entry is written even when the save then fails. Any error becomes DaoException.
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
            sb.append(ToStringBuilder.reflectionToString(order, ToStringStyle.SHORT_PREFIX_STYLE));
            // The dump is taken before the change reason is set, so the logged line shows the
            // reason the caller left on the bean.
            DataLogger.getInstance("order").write(sb.toString());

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
     * Alias of createOrder.
     */
    public void saveOrder(JhfAliveOrder order) throws DaoException
    {
        createOrder(order);
    }

	/**
	 * 
	 * @return failedOrders
	 * @throws DaoException
	 */
	@SuppressWarnings("unchecked")
	public List<JhfAliveOrder> getOrdersForROS() throws DaoException{
        
        // Finds active limit, stop and loss-cut orders stuck in FILLING whose last update is older
        // than the number of seconds in ros.updateDate.validate of ros.properties. The file is
        // read on every call; a missing file or a non-numeric value ends up as DaoException.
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
			
			// Named parameters bind by name, so their order in the chain does not matter. varDate
			// is now minus the configured seconds: with 30, every matching order not updated in
			// the last 30 seconds is returned.
			rosOrderList = session.createQuery(failedOrderHQL.toString())
						    .setParameter("varOrderStatus", new BigDecimal(OrderStatusEnum.ORDER_FILLING_ENUM.getValue()))
						    .setParameter("varLimit", new BigDecimal(ExecutionTypeEnum.EXEC_LIMIT_ENUM.getValue()))
						    .setParameter("varStop", new BigDecimal(ExecutionTypeEnum.EXEC_STOP_ENUM.getValue()))
						    .setParameter("varLosscut", new BigDecimal(ExecutionTypeEnum.EXEC_LOSS_CUT_ENUM.getValue()))
						    .setParameter("varActiveFlag", new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()))
						    .setParameter("varDate", DateFromToUtils.getCurrentDateBeforeSeconds(Integer.parseInt(PropertiesLoader.getProperties("ros.properties").getProperty("ros.updateDate.validate"))))
						    .list();
		} catch (FileNotFoundException fe) {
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
    	// Collects an order with everything linked to it: the order itself, its children by
    	// parentOrderId and its sibling by ocoOrderId, active and not deleted, plus the ancestors
    	// of the order itself found by GetParentOrders. Duplicates are dropped by order id and the
    	// result comes back sorted by order id as a string. An id that matches nothing gives an
    	// empty list.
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
        query.setString(0, orderId);
        query.setString(1, orderId);
        query.setString(2, orderId);
        query.setBigDecimal(3, BigDecimal.valueOf(OrderStatusEnum.ORDER_DELETED_ENUM.getValue()));
        query.setBigDecimal(4, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
        lstRows = (List<JhfAliveOrder>) query.list();
        if (null == lstRows || 0 == lstRows.size()) {
//			'没有订单，返回空列表
        	return new ArrayList<OrderInfo>();
        } else {
//			'具备以上
//			'下列，再取得相关订单
            for(int i=0;i<lstRows.size();i++){
                // lstRows grows while this loop runs and its size is re-read each pass, so
                // appended ancestors are visited too; only the row whose id equals orderId starts
                // a walk.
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

                // The TreeMap keeps the first OrderInfo seen per order id and iterates in
                // ascending string order, so "A10" sorts before "A9".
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
        // Waiting GTDH limit and stop orders whose activation date is at or before today's
        // timestamp, oldest order date first: the orders due to switch to WORKING. A null maxCount
        // means no limit.
        StringBuffer HQL = new StringBuffer(200);
        HQL.append("");
        HQL.append(" FROM       JhfAliveOrder           AS        Jhf         ");
        HQL.append(" WHERE      Jhf.activeFlag=?                              ");
        HQL.append(" AND        Jhf.orderStatus=?                             ");
        HQL.append(" AND        Jhf.executionType       IN(?,?)               ");
        HQL.append(" AND        Jhf.expirationType=?                          ");
        HQL.append(" AND        Jhf.activationDate<=?                         ");
        // Rows flagged ORIGINAL or CANCELED for force relation are skipped; the explicit "is null"
        // branch keeps rows without a flag, which NOT IN alone would drop because a comparison
        // with SQL null is never true.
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
        oQuery.setBigDecimal(6, BigDecimal.valueOf(ForceRelationFlagEnum.FLAG_ORIGINAL_ENUM.getValue()));
        oQuery.setBigDecimal(7, BigDecimal.valueOf(ForceRelationFlagEnum.FLAG_CANCELED_ENUM.getValue()));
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
        // Working limit and stop orders past their expiration date, leaving out GTC orders, orders
        // whose cancel was rejected, market-at-closing orders and the same force-relation flags as
        // the waiting query: the orders due to expire. A null maxCount means no limit.
        StringBuffer HQL = new StringBuffer(200);
        HQL.append(" FROM       JhfAliveOrder                AS        Jhf    ");
        HQL.append(" WHERE      Jhf.activeFlag=?                              ");
        HQL.append(" AND        Jhf.orderStatus=?                             ");
        HQL.append(" AND        Jhf.cancelRejectFlag<>?                       ");
        HQL.append(" AND        Jhf.marketAtClosingFlag<>?                    ");
        HQL.append(" AND        Jhf.executionType            IN(?,?)          ");
        HQL.append(" AND        Jhf.expirationType<>?                         ");
        // Strictly earlier than the current system time, so an order expiring exactly now is left
        // for the next run.
        HQL.append(" AND        Jhf.expirationDate<?                          ");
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
    	// Selects, for one customer group, the working orders of the rate's currency pair that the
    	// new rate would execute, and returns Object[] rows in projection order: order id, trade
    	// id, execution type, pair, side, customer id, amount, price, order type, OCO id,
    	// revision. One timestamp, taken here, serves every date comparison.
    	Timestamp formatDate = DateHelper.getSystemTimestamp();
        List<Object[]> lstJhfOrders = null;
        try {
            // A GTC order qualifies once activated; any other order only between its activation
            // and expiration dates, both ends inclusive. With ask 1.2010 and bid 1.2000, a buy
            // limit at 1.2015 and a sell limit at 1.1995 qualify, a buy limit at 1.2005 does not;
            // a buy stop at 1.2005 qualifies, and a stop with the retry flag set qualifies at any
            // price.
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
    
            // The group restriction added above keeps rows where mod(CUSTOMER_ID, custGroups) =
            // currentCustGroupNo: with 4 groups, group 1 gets customers 1, 5, 9 and so on, and
            // running group numbers 0 to 3 covers each numeric customer id once.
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
    	// Marks a batch of working orders as being filled within one JDBC transaction on its own
    	// pooled connection. An order goes to FILLING with its price id, the board rate for its
    	// side (ask for buy, bid for sell) and a raised revision; for OCO and THEN_OCO pairs the
    	// other order becomes OCO_CANCELED with no board rate. Each update requires WORKING and
    	// active, so an order that changed meanwhile is left alone and reported false. An
    	// SQLException rolls the whole batch back and becomes DaoException.
    	Connection conn =null;
    	PreparedStatement psmt = null;
        StringBuffer SQL = new StringBuffer(200);
        OrderInfo orderInfo = null;
        // One update count per input order, in input order; converted into the boolean result once
        // the connection is closed.
        int[] returnFlagArrTemp =new int[orderInfoList.size()];
        boolean[] returnFlagArr = null;
        
        SQL.append(" UPDATE JHF_ALIVE_ORDER ")
		   .append(" SET  ORDER_STATUS = ? ,")
		   .append(" UPDATE_DATE = ?,REVISION_NUMBER = REVISION_NUMBER + 1 ,UPDATE_STAFF_ID=?,PRICE_ID=?,BOARD_RATE=?")
		   .append(" WHERE   ORDER_ID = ? ")
		   .append(" AND   ORDER_STATUS = ?  AND ACTIVE_FLAG = ?");          
        try {
            conn = JdbcConnectionPool.mainConnection();
            // Auto-commit off groups all statements of the batch into the single commit below;
            // setReadOnly(false) lets the connection accept the updates.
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
            
            	// For a second leg (OCO2, THEN_OCO2) the first statement cancels the sibling named
            	// by ocoOrderId, and the second statement further down fills this order; for every
            	// other type the first statement fills this order. Parameter 5 is the board rate
            	// and 6 the id of the row to update.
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
		        // the ID, WORKING status and active flag, and EXECUTE_FAILED is the JDBC failure value.
		        // The second update's count below is never checked.
		        returnFlagArrTemp[i]= psmt.executeUpdate();
		        if(0 == returnFlagArrTemp[i] || Statement.EXECUTE_FAILED == returnFlagArrTemp[i]){
		        	m_log.info("OrderId:"+orderInfo.getOrderId()+" Update Failed");
		        }
		        // The same PreparedStatement is reused for the sibling update, so all parameters
		        // are cleared and set again.
		        psmt.clearParameters();
	            // 根据相关联订单类型，更新 OCO 的另一方订单
	            if (OrderTypeEnum.ORDER_OCO1_ENUM.getValue() == iOrderType ||
	            		OrderTypeEnum.ORDER_OCO2_ENUM.getValue() == iOrderType ||
	            		OrderTypeEnum.ORDER_THEN_OCO1_ENUM.getValue() == iOrderType ||
	            		OrderTypeEnum.ORDER_THEN_OCO2_ENUM.getValue() == iOrderType) {
			        // Mirror of the first statement: an OCO2/THEN_OCO2 order now fills itself, an
			        // OCO1/THEN_OCO1 order cancels its sibling.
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
	            
			        // This second statement stamps getTodaysTimestamp, while the first used the
			        // system timestamp taken at the top of the loop.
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
        // A single commit covers the whole list; an SQLException from any statement rolls all of
        // them back.
        conn.commit();
        }catch(SQLException e){
        	if(null != conn){
	        	try {
					conn.rollback();
				} catch (SQLException e1) {
					m_log.error("[OrderDao.prepareFill()] close jdbc connection e r r!", e1);
				}
        	}
        	m_log.error("[OrderDao.prepareFill() e r r!", e);
			throw new DaoException( e);
        }finally {
        	// Statement and connection are closed here after a commit or a rollback alike; a
        	// failure while closing is only logged.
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
        // Example: counts 1, 0, 1 for three orders give true, false, true; the second order was
        // not found as WORKING and active.
        returnFlagArr = new boolean[returnFlagArrTemp.length];
        int size = returnFlagArrTemp.length;
        for (int i = 0; i < size; i++) {
	        if(0 == returnFlagArrTemp[i] || Statement.EXECUTE_FAILED == returnFlagArrTemp[i]){
	        	returnFlagArr[i] = false;
	        } else{
	        	returnFlagArr[i] = true; 
	        }
        }
        return returnFlagArr;
    }

	/**
	 * <br> 绑定操作
	 * <br> 降基表操作(绑定定单,这些定单在撤单的时候会用到)
	 * <br> 添加把一个定单绑定到多个交易上面 
	 * @param odOrderBind
	 * @param logPrefix
	 * @throws DaoException 
	 */
	public void createOrderBind(List<JhfOrderBind> odOrderBind,String logPrefix)throws DaoException {
		
		// Inserts one JHF_ORDER_BIND row per bean through JdbcExecutor on a pooled connection,
		// with one input and update timestamp taken before the loop for every row. sqlList repeats
		// the same INSERT text once per row, paired by index with that row's parameter list. An
		// SQLException is logged and rethrown as DaoException, and the connection is closed in
		// every case.
		List<String> sqlList				 = new ArrayList<String>();
		List<List>   paramList				 = new ArrayList<List>();
		StringBuffer	SQL					 = new StringBuffer(300);

		SQL.append("INSERT INTO JHF_ORDER_BIND(ORDER_BIND_ID,")
		   .append("ORDER_ID,TRADE_ID,ACTIVE_FLAG,INPUT_DATE,UPDATE_DATE) ")
		   .append("VALUES(?,?,?,?,?,?)");
		
		java.util.Date currDate 			 = new Date();			//当前日期
		Timestamp formatDate 				 = DateHelper.getTimestamp(currDate);
		JhfOrderBind orderBind 				 = null;
		JhfOrderBindId orderBindId 			 = null;
		
		int size 							 = odOrderBind.size();
		for(int i = 0 ; i < size ; i++) {
			sqlList.add(SQL.toString());

			orderBind = odOrderBind.get(i);
			orderBindId = orderBind.getId();
			
			// Values follow the column list of the INSERT: bind id, order id, trade id, active
			// flag, input date, update date.
			List<Object> list = new ArrayList<Object>();
			list.add(orderBindId.getOrderBindId());									//ORDER_BIND_ID
			list.add(orderBindId.getOrderId());										//ORDER_ID
			list.add(orderBindId.getTradeId());										//TRADE_ID
			list.add(new BigDecimal(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));//ACTIVE_FLAG   			正常
			list.add(formatDate);													//INPUT_DATE
			list.add(formatDate);													//UPDATE_DATE			
			paramList.add(list);
		}
		
		Connection conn = null;
		try {
			conn = JdbcConnectionPool.mainConnection();
			conn.setReadOnly(false);

			m_log.info(logPrefix+"bind order begin param is :"+sqlList+"|"+paramList);
			JdbcExecutor.execute(conn,sqlList,paramList);
		} catch (SQLException e) {
			m_log.error("[OrderDao.createOrderBind] e r r!",e);
			throw new DaoException(e);
		}finally{
			if(null != conn) {
				try {
					conn.close();
				} catch (SQLException e) {
					m_log.error("[OrderDao.createOrderBind()] close connection e r r!", e);
				}
			}
		}
	}
	
	/**
	 * <br> workingDlOrder .
	 * 使交易员定单由等待状态变为正常状态 WORKING.
	 * If order has parent, and parent order is filled, working JhfDealerOrder
	 * @param oOrderInfo
	 * @return JhfDealerOrder
	 * @throws DaoException
	 */
	public JhfDealerOrder workingDlOrder(DlOrderInfo  oOrderInfo)
	throws DaoException {
		// Activates a waiting dealer order; exactly one active WAITING row must exist, otherwise
		// DaoException. THEN, OCO1 and OCO2 dealer orders become WORKING only once their parent
		// live order is FILLED and return null until then; other types become WORKING at once. The
		// parent is read through getJhfOrder, so a missing or inactive parent also ends in
		// DaoException.
		try {
			StringBuffer	HQL = new StringBuffer(200);
			HQL.append("")
			.append(" FROM    JhfDealerOrder     Jhf   ")
			.append(" WHERE   Jhf.orderId=?             ")
			.append(" AND     Jhf.orderStatus=?         ")
			.append(" AND     Jhf.activeFlag=?          ");			
			Session 			session 	 = getSession();
			Query 				oQuery 		 = session.createQuery(HQL.toString());

			oQuery.setString(0, oOrderInfo.getOrderId());
			oQuery.setBigDecimal(1, new BigDecimal( OrderStatusEnum.ORDER_WAITING_ENUM.getValue()));
			oQuery.setBigDecimal(2, new BigDecimal( BoolEnum.BOOL_YES_ENUM.getValue()));
			
			List lstJhfOrder = oQuery.list();
			if( (null == lstJhfOrder) || (lstJhfOrder.size() != 1) ) {
				log.error("finding JhfOrder "+oOrderInfo.getOrderId()+" e r r");
				throw new DaoException("can not find JhfOrder object ");
			}
			
			//=================================================================================
			//								根据定单类型进行操作
			//=================================================================================
			JhfDealerOrder	oJhfOrder = null;
			oJhfOrder		= (JhfDealerOrder)(lstJhfOrder.get(0));
			
			// OCO1 and OCO2 dealer orders depend on their parent here, unlike in workingOrder,
			// where the THEN_OCO types do.
			if(oJhfOrder.getOrderType().intValue()==OrderTypeEnum.ORDER_THEN_ENUM.getValue() 
					|| oJhfOrder.getOrderType().intValue()==OrderTypeEnum.ORDER_OCO1_ENUM.getValue() 
							|| oJhfOrder.getOrderType().intValue()==OrderTypeEnum.ORDER_OCO2_ENUM.getValue() )
			{
				JhfAliveOrder oFatherJhfOrder = this.getJhfOrder(oJhfOrder.getParentOrderId());
				if(oFatherJhfOrder.getOrderStatus().intValue()==OrderStatusEnum.ORDER_FILLED_ENUM.getValue()){
					oJhfOrder.setOrderStatus( new BigDecimal( OrderStatusEnum.ORDER_WORKING_ENUM.getValue() ) );
					oJhfOrder = DlOrderInfoFactory.getInstance().createBeanForEWP(oJhfOrder);
					m_log.info("workingOrder 2/2 :"+oJhfOrder.toString());
					getSession().update(oJhfOrder);
					return oJhfOrder;
				}else {
					return null;
				}
			}
			
		    oJhfOrder.setOrderStatus( new BigDecimal( OrderStatusEnum.ORDER_WORKING_ENUM.getValue() ) );
			oJhfOrder = DlOrderInfoFactory.getInstance().createBeanForEWP(oJhfOrder);
			m_log.info("workingOrder 1/2:"+oJhfOrder.toString());
			getSession().update(oJhfOrder);
			return oJhfOrder;
		} catch (HibernateException e) {
			m_log.error("workingOrder failed",e);
			throw new DaoException(e);
		} catch (CoreException e) {
			m_log.error("workingOrder failed",e);
			throw new DaoException(e);
		} catch (DaoException e) {
			// A DaoException from getJhfOrder is logged and wrapped once more.
			m_log.error("workingOrder failed",e);
			throw new DaoException(e);
		}
		
	}
	
	
	/**
	 * <br>使定单由等待状态变为正常状态 WORKING
	 * <br> workingOrder .
	 * If order has parent, and parent order is filled, working JhfOrder
	 * @param oOrderInfo
	 * @return JhfAliveOrder
	 * @throws DaoException
	 */
	public JhfAliveOrder workingOrder(OrderInfo oOrderInfo)
	throws DaoException {
		// Live-order counterpart of workingDlOrder: the active WAITING order becomes WORKING with
		// change reason ACTIVATE, and exactly one such row must exist. THEN, THEN_OCO1 and
		// THEN_OCO2 orders wait for a FILLED parent and return null until then; a parent that is
		// neither FILLED nor WORKING is also logged. Other types, OCO1/OCO2 included, become
		// WORKING at once.
		try {			
			StringBuffer	HQL = new StringBuffer(200);
			HQL.append("")
			.append(" FROM    JhfAliveOrder     Jhf   ")
			.append(" WHERE   Jhf.id.orderId=?             ")
			.append(" AND     Jhf.orderStatus=?         ")
			.append(" AND     Jhf.activeFlag=?          ");
			
			Session 			session 	 = getSession();
			Query 				oQuery 		 = session.createQuery(HQL.toString());

			oQuery.setString(0, oOrderInfo.getOrderId());
			oQuery.setBigDecimal(1, new BigDecimal( OrderStatusEnum.ORDER_WAITING_ENUM.getValue()));
			oQuery.setBigDecimal(2, new BigDecimal( BoolEnum.BOOL_YES_ENUM.getValue()));
			
			List lstJhfOrder = oQuery.list();
			if( (null == lstJhfOrder) || (lstJhfOrder.size() != 1) ) {
				log.error("finding JhfOrder "+oOrderInfo.getOrderId()+" e r r");
				throw new DaoException("can not find JhfOrder object ");
			}
			
			//=================================================================================
			//								根据定单类型进行操作
			//=================================================================================
			JhfAliveOrder	oJhfOrder = null;
			oJhfOrder		= (JhfAliveOrder)(lstJhfOrder.get(0));
			
			// Parent lookup goes through getJhfOrder, so a parent that is missing or inactive ends
			// in DaoException rather than null.
			if(oJhfOrder.getOrderType().intValue()==OrderTypeEnum.ORDER_THEN_ENUM.getValue() 
					|| oJhfOrder.getOrderType().intValue()==OrderTypeEnum.ORDER_THEN_OCO1_ENUM.getValue() 
							|| oJhfOrder.getOrderType().intValue()==OrderTypeEnum.ORDER_THEN_OCO2_ENUM.getValue() )
			{
				JhfAliveOrder oFatherJhfOrder = this.getJhfOrder(oJhfOrder.getParentOrderId());
				if(oFatherJhfOrder.getOrderStatus().intValue()==OrderStatusEnum.ORDER_FILLED_ENUM.getValue()){
					oJhfOrder.setOrderStatus( new BigDecimal( OrderStatusEnum.ORDER_WORKING_ENUM.getValue() ) );
					oJhfOrder = OrderInfoFactory.getInstance().createBeanForEWP(oJhfOrder);
					m_log.info("workingOrder 2/2 :"+oJhfOrder.getId().getOrderId());
					oJhfOrder.setChangeReason(BigDecimal.valueOf(ChangeReasonEnum.ORDER_REASON_ACTIVATE_ENUM.getValue()));
					getSession().update(oJhfOrder);
					return oJhfOrder;
				}else if(oFatherJhfOrder.getOrderStatus().intValue()!=OrderStatusEnum.ORDER_WORKING_ENUM.getValue()){
					m_log.info("father: orderId="+oFatherJhfOrder.getId().getOrderId()+"orderStatus="+oFatherJhfOrder.getOrderStatus());
				}
				return null;
			}
			
		    oJhfOrder.setOrderStatus( new BigDecimal( OrderStatusEnum.ORDER_WORKING_ENUM.getValue() ) );
			oJhfOrder = OrderInfoFactory.getInstance().createBeanForEWP(oJhfOrder);
			m_log.info("workingOrder 1/2:"+oJhfOrder.getId().getOrderId());
			oJhfOrder.setChangeReason(BigDecimal.valueOf(ChangeReasonEnum.ORDER_REASON_ACTIVATE_ENUM.getValue()));
			getSession().update(oJhfOrder);
			return oJhfOrder;
			
		} catch (HibernateException e) {
			m_log.error("workingOrder failed",e);
			throw new DaoException(e);
		} catch (CoreException e) {
			m_log.error("workingOrder failed",e);
			throw new DaoException(e);
		} catch (DaoException e) {
			m_log.error("workingOrder failed",e);
			throw new DaoException(e);
		}
	}
	
	/**
	 * <br>	使正常状态的定单及其关联定单变为过期状态
	 * <br> expireOrder . <br>
	 * Expires the order and its IFD/IFO children or OCO/THEN_OCO sibling.
	 * 
	 * @param order
	 * @return    JhfAliveOrder
	 * @throws DaoException
	 */
	public JhfAliveOrder expireOrder(OrderInfo order)
										throws DaoException {
		
		// Expires an active WORKING order whose cancel was not rejected, together with its group:
		// the waiting IFD child, the working OCO or THEN_OCO sibling, or both waiting IFO children
		// become EXPIRED with change reason EXPIRATE. An order not found in that state returns
		// null and is logged as already expired. A missing group member raises DaoException after
		// the order's own update was handed to the session.
		log.debug("expireOrder(OrderInfo order) Start orderId: " + order.getOrderId() + " OrderType:" + order.getOrderType());
		
		List rows = null;
		JhfAliveOrder oBean = null;

		try{
			Session sess = this.getSession();
			
			StringBuffer 	strHQL  =	(new StringBuffer(""))
			.append(" FROM                              ")
			.append("    JhfAliveOrder    as Jhf              ")
			.append(" WHERE Jhf.id.orderId = ?              ")
			.append(" AND  Jhf.cancelRejectFlag = ?     ")
			.append(" AND  Jhf.orderStatus =  ?        ")
			.append(" AND  Jhf.activeFlag =  ? ");
		
			log.debug("Edge OrderDal.expireOrder strHQL = "+strHQL.toString());
			
			Query qu        =   sess.createQuery(strHQL.toString());
			qu.setString(0, order.getOrderId());
			qu.setBigDecimal(1,BigDecimal.valueOf(BoolEnum.BOOL_NO_ENUM.getValue()));
			qu.setBigDecimal(2,BigDecimal.valueOf(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
			qu.setBigDecimal(3,BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
			
			rows      =   qu.list();
			// Zero rows and several rows both take the already-expired path and change nothing.
			if(rows.size()!=1){
				log.info(" the JhfOrder object , id :"+order.getOrderId()+"have been expired" );
				return null;
			}else {
				oBean = ((JhfAliveOrder)rows.get(0));
				
				int assortMent=oBean.getOrderType().intValue();
				//更改当前定单状态  CurrentOrder
				oBean.setOrderStatus(BigDecimal.valueOf(OrderStatusEnum.ORDER_EXPIRED_ENUM.getValue()));
			
				oBean = OrderInfoFactory.getInstance().createBeanForCommon(oBean, order);
				oBean.setChangeReason(BigDecimal.valueOf(ChangeReasonEnum.ORDER_REASON_EXPIRATE_ENUM.getValue()));
				sess.update(oBean);
	
				//=========================	assortment 和 more order 在这里判断========================
				if(assortMent ==OrderTypeEnum.ORDER_IFD_ENUM.getValue()){	//IFD  ,更改IFD的第二个定单
										
					// The IFD child must still be WAITING, and exactly one such child is required.
					StringBuffer 	strHQL1  =	(new StringBuffer(""))
					.append(" FROM                        ")
					.append("    JhfAliveOrder    as Jhf        ")
					.append(" WHERE Jhf.parentOrderId = ? ")
					.append(" AND Jhf.orderStatus = ?   ")
					.append(" AND Jhf.activeFlag = ?   ");
						
					Query qu1        =   sess.createQuery(strHQL1.toString());
					qu1.setString(0, oBean.getId().getOrderId());
					qu1.setBigDecimal(1,BigDecimal.valueOf(OrderStatusEnum.ORDER_WAITING_ENUM.getValue()));
					qu1.setBigDecimal(2,BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
					rows      =   qu1.list();
					if(rows.size()!=1){
						log.error("no IFD Child record id:"+oBean.getId());
						throw new DaoException("no IFD Child record id:"+oBean.getId().getOrderId() );
					}
					JhfAliveOrder bean1 = (JhfAliveOrder)rows.get(0);
					bean1.setOrderStatus(BigDecimal.valueOf(OrderStatusEnum.ORDER_EXPIRED_ENUM.getValue()));
					bean1 = OrderInfoFactory.getInstance().createBeanForCommon(bean1, order);
					bean1.setChangeReason(BigDecimal.valueOf(ChangeReasonEnum.ORDER_REASON_EXPIRATE_ENUM.getValue()));
					sess.update(bean1);
					
					log.debug("expireOrder(OrderInfo order) IFD Child OrderId: "+bean1.getId()+" OrderType:"+bean1.getOrderType()+" OrderStatus:"+bean1.getOrderStatus());
				}
				else if(assortMent ==OrderTypeEnum.ORDER_OCO1_ENUM.getValue() || assortMent ==OrderTypeEnum.ORDER_OCO2_ENUM.getValue()){	//OCO  , 更改OCO的第二个定单						

					// The OCO sibling is found through this order's ocoOrderId and must still be
					// WORKING.
					StringBuffer 	strHQL2  =	(new StringBuffer(""))
					.append(" FROM                        ")
					.append("    JhfAliveOrder    as Jhf        ")
					.append(" WHERE Jhf.id.orderId = ?  ")
					.append(" AND Jhf.orderStatus = ? ")
					.append(" AND Jhf.activeFlag = ? ");
					
					Query qu2        =   sess.createQuery(strHQL2.toString());
					qu2.setString(0, oBean.getOcoOrderId());
					qu2.setBigDecimal(1,BigDecimal.valueOf(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
					qu2.setBigDecimal(2,BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
					
					rows      =   qu2.list();
					if(rows.size()!=1){
						log.error("no OCO Brother record ,id:"+oBean.getOcoOrderId());
						throw new DaoException("no OCO Brother record ,id:"+oBean.getOcoOrderId()  );
					}
					JhfAliveOrder bean1 = (JhfAliveOrder)rows.get(0);
					bean1.setOrderStatus(BigDecimal.valueOf(OrderStatusEnum.ORDER_EXPIRED_ENUM.getValue()));
					bean1 = OrderInfoFactory.getInstance().createBeanForCommon(bean1, order);
					bean1.setChangeReason(BigDecimal.valueOf(ChangeReasonEnum.ORDER_REASON_EXPIRATE_ENUM.getValue()));
					sess.update(bean1);
					
					log.debug("expireOrder(OrderInfo order) OCO Child OrderId: "+bean1.getId()+" OrderType:"+bean1.getOrderType()+" OrderStatus:"+bean1.getOrderStatus());
				}
				else if(assortMent ==OrderTypeEnum.ORDER_IFO_ENUM.getValue()){	//IFO  , 更改IFO的两个子定单
						
					StringBuffer 	strHQL3  =	(new StringBuffer(""))
					.append(" FROM                        ")
					.append("    JhfAliveOrder   as Jhf        ")
					.append(" WHERE Jhf.parentOrderId = ? ")
					.append(" AND Jhf.orderStatus = ? ")
					.append(" AND Jhf.activeFlag = ? ");
					
					log.debug("Edge OrderDal.expireOrder strHQL3 = "+strHQL3.toString());
					
					Query qu3        =   sess.createQuery(strHQL3.toString());
						
					qu3.setString(0, oBean.getId().getOrderId() );
					qu3.setBigDecimal(1, BigDecimal.valueOf(OrderStatusEnum.ORDER_WAITING_ENUM.getValue()));
					qu3.setBigDecimal(2, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
						
					rows        =   qu3.list();
					// Both IFO children must still be WAITING; any other count aborts.
					if(rows.size()!=2){
						log.error("no IFO child record ,id:"+oBean.getId());
						throw new DaoException("no IFO child record ,id:"+oBean.getId()  );
					}
					JhfAliveOrder bean1 = (JhfAliveOrder)rows.get(0);
					bean1.setOrderStatus(BigDecimal.valueOf(OrderStatusEnum.ORDER_EXPIRED_ENUM.getValue()));
					bean1 = OrderInfoFactory.getInstance().createBeanForCommon(bean1, order);
					bean1.setChangeReason(BigDecimal.valueOf(ChangeReasonEnum.ORDER_REASON_EXPIRATE_ENUM.getValue()));
					sess.update(bean1);
					
					log.debug("expireOrder(OrderInfo order) IFO Child1 OrderId1: "+bean1.getId()+" OrderType:"+bean1.getOrderType()+"OrderStatus:"+bean1.getOrderStatus());
					
					JhfAliveOrder bean2= (JhfAliveOrder)rows.get(1);
					bean2.setOrderStatus(BigDecimal.valueOf(OrderStatusEnum.ORDER_EXPIRED_ENUM.getValue()));
					bean2 = OrderInfoFactory.getInstance().createBeanForCommon(bean2, order);
					bean2.setChangeReason(BigDecimal.valueOf(ChangeReasonEnum.ORDER_REASON_EXPIRATE_ENUM.getValue()));
					sess.update(bean2);
					
					log.debug("expireOrder(OrderInfo order) IFO Child2 OrderId2: "+bean2.getId()+" OrderType:"+bean2.getOrderType()+"OrderStatus:"+bean2.getOrderStatus());
				}		
				else if(assortMent ==OrderTypeEnum.ORDER_THEN_OCO1_ENUM.getValue() || assortMent ==OrderTypeEnum.ORDER_THEN_OCO2_ENUM.getValue()){	//Then OCO
					
					// THEN_OCO siblings are looked up the same way as OCO siblings, by ocoOrderId
					// and WORKING status.
					StringBuffer 	strHQL2  =	(new StringBuffer(""))
					.append(" FROM                        ")
					.append("    JhfAliveOrder    as Jhf     ")
					.append(" WHERE Jhf.id.orderId = ?  ")
					.append(" AND Jhf.orderStatus = ? ")
					.append(" AND Jhf.activeFlag = ? ");
					
					log.debug("Edge OrderDal.expireOrder THEN_OCO strHQL2 = "+strHQL2.toString());
					
					Query qu2        =   sess.createQuery(strHQL2.toString());
					qu2.setString(0, oBean.getOcoOrderId());
					qu2.setBigDecimal(1,BigDecimal.valueOf(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
					qu2.setBigDecimal(2,BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
					
					rows      =   qu2.list();
					if(rows.size()!=1){
						log.error("no THEN_OCO record ,id:"+oBean.getOcoOrderId());
						throw new DaoException("no THEN_OCO record ,id:"+oBean.getOcoOrderId()  );
					}
					JhfAliveOrder bean1 = (JhfAliveOrder)rows.get(0);
					bean1.setOrderStatus(BigDecimal.valueOf(OrderStatusEnum.ORDER_EXPIRED_ENUM.getValue()));
					bean1 = OrderInfoFactory.getInstance().createBeanForCommon(bean1, order);
					bean1.setChangeReason(BigDecimal.valueOf(ChangeReasonEnum.ORDER_REASON_EXPIRATE_ENUM.getValue()));
					sess.update(bean1);
					
					log.debug("expireOrder(OrderInfo order) THEN_OCO OrderId: "+bean1.getId()+" OrderType:"+bean1.getOrderType()+"OrderStatus:"+bean1.getOrderStatus());
				}
			
				log.debug("expireOrder(OrderInfo order) end ");
	
				return oBean;
			}	
		}catch (HibernateException e) {
			log.error("not found or update order id = "+order.getOrderId() , e);
			// Hibernate errors come back as DatabaseException; everything else, the DaoException
			// thrown for a missing group member included, is wrapped again in DaoException.
			throw new DatabaseException("not found or update order id = "+order.getOrderId(), e);
		}
		catch (Exception e) {
			log.error("problem  e r r", e);
			throw new DaoException("Exception  error", e);
		}
		
	}

    /**
     * Walks up an order's ancestry: exec looks up the active, non-deleted order with the given id,
     * records it and recurses on its parentOrderId until an id is null or matches nothing.
     * Ancestors are collected nearest first. Errors are logged and swallowed, so get returns
     * whatever was gathered before the failure. One instance holds one walk; callers create a new
     * one per walk.
     */
    private class GetParentOrders {

        /**
         * Accumulated ancestors, nearest first: for an order C with parent B and grandparent A,
         * exec(B) yields [B, A].
         */
        List<JhfAliveOrder> parentOrders = new ArrayList<JhfAliveOrder>();

        GetParentOrders() {
        }

        void exec(String orderId) throws DaoException {

            // A null id ends the walk; it is what a top-level order carries as parentOrderId.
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

                if (null == lstRows || lstRows.size() == 0) {
                    return;
                }

                // The lookup is by order id only, so every row sharing that id is added and the
                // walk continues from each of them.
                for (int i = 0; i < lstRows.size(); i++) {

                    JhfAliveOrder oJhfOrder = (JhfAliveOrder)lstRows.get(i);
                    parentOrders.add(oJhfOrder);
                    exec(oJhfOrder.getParentOrderId());
                }

            } catch (Exception e) {
                if (m_log.isDebugEnabled()) {
                    m_log.debug("get(" + orderId + ")");
                }
                // Failures are only logged; the ancestors found so far stay in the list and the
                // caller gets no exception.
                m_log.error("FxOrder db e r r", e);
            }
        }

        /**
         * Returns the list itself, not a copy; callers append it to their own result list.
         */
        private List<JhfAliveOrder> get() {
            return parentOrders;
        }

    }

    /**
     * Turns GetOrdersParams into Criteria restrictions. iFlag adds fixed filters: 0 or above keeps
     * active rows only, exactly 1 also drops cancel-rejected orders, and above 0 also keeps only
     * WAITING or WORKING orders; -1, as the history queries pass, adds none. Every other filter is
     * added only when its parameter is set. Unless allSelect is set, deleted orders are excluded.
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
            // An empty status array counts as not given, as for the trade-type and order-type
            // arrays below.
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
            // between is inclusive at both ends; with only one end set no date restriction is
            // added at all.
            lst.add(Restrictions
                .between("orderDatetime", oGetOrdersParams.getOrderDateFrom(), oGetOrdersParams.getOrderDateTo()));
        }

        // 顧客の注文待ち、作動中の注文のみ扱う場合
        if (iFlag > 0) {
            // This status OR is added on top of any orderStatus IN list above, and both must hold:
            // statuses {WORKING, FILLED} with iFlag 1 leave only WORKING orders.
            lst.add(Restrictions.or(
            // ---- 発注待ち
                Restrictions.eq("orderStatus", BigDecimal.valueOf(OrderStatusEnum.ORDER_WAITING_ENUM.getValue())),
                // ---- 作動中
                Restrictions.eq("orderStatus", BigDecimal.valueOf(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()))));
        }

        // 削除された注文以外の注文のみ扱う場合
        if (oGetOrdersParams.isAllSelect() == false) {
            // With allSelect false a deleted status in the requested list still matches nothing,
            // since this restriction is combined with it.
            lst.add(Restrictions.ne("orderStatus", BigDecimal.valueOf(OrderStatusEnum.ORDER_DELETED_ENUM.getValue())));
        }
        return lst;
    }

    /**
     * Builds one Order per column name, all ascending unless param's desc flag is set, in which
     * case all descending; a null param sorts ascending. names is cast to String[] before the
     * loop, so the array passed must really be a String[].
     */
    private List<Order> getOrderList(Object[] names, Params param)
    {
        List<Order> lstOrder = new ArrayList<Order>();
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
     * Groups the orders linked to a customer's open contracts under requested order ids. The SQL
     * does not filter by orderIdList: it selects every non-deleted live order whose own, top,
     * parent or OCO id equals the order id of an active, not fully settled contract of the
     * customer, joined through the customer order number table. Each row is filed under the first
     * of its order, top, parent or OCO id that is a requested key; other rows are dropped. Every
     * requested id gets an entry, empty when nothing matched.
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

            // Parameters: customer id, active flag for contracts, active flag for order-number
            // rows, and the deleted status to leave out.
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
                // Numeric columns are read as strings and converted, so a SQL null stays null
                // instead of the 0 that getInt would return.
                bean.setActivationType(result.getString("ACTIVATION_TYPE") == null ? null : new BigDecimal(result
                    .getString("ACTIVATION_TYPE"))); // ---- 作動種別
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
            // Result set, statement and connection are closed in separate try blocks so one
            // failure does not keep the others open.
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

        Map<String, List<JhfAliveOrder>> resultMap = new HashMap<String, List<JhfAliveOrder>>();

        for (int i = 0, count = orderIdList.size(); i < count; i++) {
            String orderId = orderIdList.get(i);
            resultMap.put(orderId, new ArrayList<JhfAliveOrder>());
        }
        for (int i = 0, count = rows.size(); i < count; i++) {
            JhfAliveOrder orderBean = rows.get(i);
            // First match wins, in this order: own id, top id, parent id, OCO id. With requested
            // ids A and B, a row with id C, top A and parent B goes under A only.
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
            // Replaces the empty placeholder list for this id with the converted one; resultMap
            // holds only the requested ids, so no new keys appear.
            returnMap.remove(orderId);
            returnMap.put(orderId, infos);
        }
        log.debug("getCompositOrderMap function sCustomId end ");

        return returnMap;
    }

    /**
     * Live orders a customer can still change: active, not cancel-rejected, WAITING or WORKING
     * (createCriterion with iFlag 1) plus the given filters, sorted by the requested columns or by
     * currency pair and order date-time, and capped at the limit when one is set.
     */
    public List<JhfAliveOrder> getOrdersForChange(GetOrdersParams cstm)
        throws DaoException {
        log.debug("getOrdersForChange(GetOrdersParams cstm) Start ");
        List<JhfAliveOrder> aliveRows = null;
        List<Criterion> lstCriterion = createCriterion(cstm, 1);
        List<Order> lstOrder = null;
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
        if (cstm.getLimit() != null) {
            criteria.setMaxResults(cstm.getLimit());
        }
        aliveRows = criteria.list();

        return aliveRows;
    }

    /**
     * Order history from JhfAllOrder with only the parameter filters; iFlag -1 means inactive rows
     * and any status are included unless filtered. A limit of 0 means no limit, and the newest
     * order id comes first.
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
                    // The total is taken from the full unpaged list, before offset and limit are
                    // applied, so it counts every match; all matching rows are loaded for it.
                    count.setCount(criteria.list().size());
                }
                if (cstm.getOffset() != null) {
                    criteria.setFirstResult(cstm.getOffset());
                }
                if (cstm.getLimit() != null && cstm.getLimit().intValue() != 0) {
                    criteria.setMaxResults(cstm.getLimit());
                }
                criteria.addOrder(org.hibernate.criterion.Order.desc("orderId"));
                rows = criteria.list();

                return rows;
            }

    /**
     * As getOrderHistory, from the live orders alone.
     */
    public List<JhfAliveOrder> getOrderHistoryAlive(GetOrdersParams cstm, MaxCount count)
            throws DaoException {
        // Same filtering, counting and paging rules as getOrderHistory, on JhfAliveOrder, sorted
        // by the composite key's order id descending.
        Criteria criteria = getSession().createCriteria(JhfAliveOrder.class);
        for (Criterion criterion : createCriterion(cstm, -1)) {
            criteria.add(criterion);
        }
        if (count != null) {
            count.setCount(criteria.list().size());
        }
        if (cstm.getOffset() != null) {
            criteria.setFirstResult(cstm.getOffset());
        }
        if (cstm.getLimit() != null && cstm.getLimit().intValue() != 0) {
            criteria.setMaxResults(cstm.getLimit());
        }
        criteria.addOrder(org.hibernate.criterion.Order.desc("id.orderId"));
        return criteria.list();
    }

    /**
     * The active live orders of an order bind.
     */
    public List<JhfAliveOrder> getOrderListByOrderBindId(String orderBindId) throws DaoException {
        // Bound in order: the bind id, then active flag YES.
        try {
            Query query = getSession().createQuery("FROM JhfAliveOrder AS jhf WHERE jhf.orderBindId = ? AND jhf.activeFlag = ?");
            query.setString(0, orderBindId);
            query.setBigDecimal(1, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
            return query.list();
        } catch (HibernateException e) {
            m_log.error("======== OrderDao.getOrderListByOrderBindId() e r r s:  ", e);
            throw new DaoException(e);
        }
    }

    /**
     * 检索有效订单与已完成订单的履历。
     *
     * @param cstm 检索条件
     * @param count 不为空时设定总件数
     * @return List<JhfAliveOrder>
     */
    public List<JhfAliveOrder> getOrderHistoryUnion(GetOrdersParams cstm, MaxCount count) throws DaoException,
            HibernateException, SQLException {
        // History across live and finished orders in one native SQL UNION ALL, both halves active
        // and with status 14 left out. The optional filters are built once in commonHql and
        // appended to both halves, so every parameter is bound twice. A count query with the same
        // filters fills count when given. Paging uses LIMIT offset , limit and applies only when
        // offset and a non-zero limit are both set. Rows from either table are mapped to
        // JhfAliveOrder.
        List<JhfAliveOrder> rows = null;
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

        if (cstm.getOrderDateFrom() != null) { //参数（注文日期From）
            commonHql.append(" AND  order_Datetime >= ?  ");
            lstPara.add(cstm.getOrderDateFrom());
        }
        if (cstm.getOrderDateTo() != null) { //参数（注文日期To）
            commonHql.append(" AND    order_Datetime <= ?  ");
            lstPara.add(cstm.getOrderDateTo());
        }
        if (cstm.getCurrencyPair() != null && !cstm.getCurrencyPair().equals("")) { //参数（通贷对）
            commonHql.append(" AND    currency_Pair = ?  ");
            lstPara.add(cstm.getCurrencyPair());
        }
        if (cstm.getCustomerId() != null && !cstm.getCustomerId().equals("")) { //参数（客户ID）
            commonHql.append(" AND    customer_Id = ?  ");
            lstPara.add(cstm.getCustomerId());
        }
        // IN always has two placeholders: a single value is repeated, e.g. {2} binds (2, 2);
        // values after the second are not used.
        if (cstm.getTradeTypeAll() != null && cstm.getTradeTypeAll().length != 0) { //参数（交易类型）
            commonHql.append(" AND    trade_Type in (?,?)  ");
            lstPara.add(cstm.getTradeTypeAll()[0]);
            lstPara.add((cstm.getTradeTypeAll().length > 1) ? cstm.getTradeTypeAll()[1] : cstm.getTradeTypeAll()[0]);
        }
        if (cstm.getOrderTypeAll() != null && cstm.getOrderTypeAll().length != 0) {
            // Exactly three order types get three placeholders; otherwise two, with a single value
            // repeated and values after the second not used.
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
            commonHql.append(" AND    order_status in (?,?)  ");

            lstPara.add(cstm.getOrderStatusAll()[0]);
            lstPara.add((cstm.getOrderStatusAll().length > 1) ? cstm.getOrderStatusAll()[1] : cstm.getOrderStatusAll()[0]);
        }
        if (cstm.getBuySell() != null) { // 参数（买卖区分）

            commonHql.append(" AND    side = ?  ");

            lstPara.add(new BigDecimal(cstm.getBuySell().intValue()));
        }
        aliveSql.append(commonHql);
        finishedSql.append(commonHql);

        // The finished half, with its own copy of the filters, follows the live half before the
        // sort, so the ORDER BY applies to the whole union.
        aliveSql.append(finishedSql + "ORDER BY FORCE_RELATION_ID DESC,CUSTOMER_ORDER_NO ASC,FORCE_RELATION_FLAG ASC");
        aliveSql1.append(commonHql);
        finishedSql1.append(commonHql);
        aliveSql1.append(finishedSql1);
        // Count query: each half counts its rows and the outer SUM adds them, e.g. 12 live and 30
        // finished give 42.
        countSql.append(aliveSql1).append(" ) AS JHF ");
        PreparedStatement ps = session.connection().prepareStatement(countSql.toString());
        PreparedStatement ps1 = null;
        ResultSet rsAll = null;
        ResultSet rs = null;
        try {
        Object[] args = lstPara.toArray(new Object[lstPara.size()]);
        int argsSize = args.length;
        // 条件在两个子查询中各出现一次，参数各绑定一次
        for (int i = 0; i < argsSize; i++) {
            // Example with a from-date and a customer id as filters: positions 1 and 2 take them
            // for the live half, positions 3 and 4 for the finished half.
            ps.setObject(i + 1, args[i]);
            ps.setObject(i + argsSize + 1, args[i]);
        }

        rsAll = ps.executeQuery();
        if (count != null) {
            int recorderCount = 0;
            // The count query yields one row; the loop keeps its value.
            while (rsAll.next()) {
                recorderCount = rsAll.getInt("COUNT");
            }
            count.setCount(recorderCount);
        }
        // 分页
        if (cstm.getOffset() != null && cstm.getLimit() != null && cstm.getLimit().intValue() != 0) {
            // Offset and limit are Integers written into the text, not bound: offset 20 and limit
            // 10 give LIMIT 20 , 10.
            aliveSql.append(" LIMIT " + cstm.getOffset());
            aliveSql.append(" , " + cstm.getLimit());
        }
        ps1 = session.connection().prepareStatement(aliveSql.toString());
        for (int i = 0; i < argsSize; i++) {
            ps1.setObject(i + 1, args[i]);
            ps1.setObject(i + argsSize + 1, args[i]);
        }

        rs = ps1.executeQuery();
        rows = new ArrayList<JhfAliveOrder>();
        while (rs.next()) {
            JhfAliveOrder jhfAO = new JhfAliveOrder();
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
            // The composite id is built from the order id and trade id columns of the row.
            jhfAO.setId(new JhfAliveOrderId(rs.getString("Order_Id"), rs.getString("Trade_Id")));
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
        } finally {
            // Both statements run on the session's JDBC connection and are closed here; the
            // connection stays with the session.
            closeQuietly(rs, ps1);
            closeQuietly(rsAll, ps);
        }
    }

    /**
     * Closes the result set first, then the statement, each in its own try so a failure on the
     * first still closes the second. Failures are logged, never thrown, and null arguments are
     * skipped.
     */
    private static void closeQuietly(ResultSet rs, PreparedStatement ps) {
        try {
            if (rs != null) {
                rs.close();
            }
        } catch (SQLException e) {
            m_log.error("close result set e r r", e);
        }
        try {
            if (ps != null) {
                ps.close();
            }
        } catch (SQLException e) {
            m_log.error("close statement e r r", e);
        }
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
        // Like getCompositOrders with the top-order link added: the order itself and the orders
        // whose top, parent or OCO id is orderId, active and not deleted, sorted by order id.
        // Ancestors are added only when the order itself is neither SINGLE nor OCO1/OCO2. The
        // result keeps the first OrderInfo per order id, sorted by id as a string.
        m_log.debug("getCompositOrdersForOrderDetail: orderId =" + orderId);
        List<JhfAliveOrder> lstJhfOrder = null;
        Criteria criteria = getSession().createCriteria(JhfAliveOrder.class).add(
                Restrictions.or(
                        Restrictions.or(Restrictions.eq("id.orderId", orderId),
                                Restrictions.eq("topOrderId", orderId)),
                        Restrictions.or(Restrictions.eq("parentOrderId", orderId),
                                Restrictions.eq("ocoOrderId", orderId)))).add(
                Restrictions.ne("orderStatus", new BigDecimal(OrderStatusEnum.ORDER_DELETED_ENUM.getValue()))).add(
                Restrictions.eq("activeFlag", BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()))).addOrder(Order.asc("id.orderId"));
        lstJhfOrder = criteria.list();
        // Ancestors appended during the loop are visited too because the size is re-read; only the
        // row equal to orderId starts a walk.
        for (int i = 0; i < lstJhfOrder.size(); i++) {
            JhfAliveOrder row = lstJhfOrder.get(i);
            if (row.getId().getOrderId() != null && row.getId().getOrderId().equals(orderId)
                    && TypeConverter.toInt(row.getOrderType()) != OrderTypeEnum.ORDER_SINGLE_ENUM.getValue()
                    && TypeConverter.toInt(row.getOrderType()) != OrderTypeEnum.ORDER_OCO1_ENUM.getValue()
                    && TypeConverter.toInt(row.getOrderType()) != OrderTypeEnum.ORDER_OCO2_ENUM.getValue()) {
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
        // All active bind rows of one order bind id, in no particular order; an empty list when
        // there are none.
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
            query.setString(0, sOrderBindId);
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
        // Stamps today's timestamp as update date and adds 1 to the revision, e.g. 3 becomes 4.
        // With an order given it also copies the order route and any non-null agent, input and
        // update staff ids; staff ids the order leaves null keep their stored values.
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
        // Cancels one order with a bulk HQL update that matches only an active, not
        // cancel-rejected order in status 0 or 1 and raises its revision in the same statement;
        // any row count other than 1 raises DaoException. The order is then read back and
        // refreshed so the returned bean shows the database values, since a bulk update does not
        // change entities already loaded in the session.
        log.debug("cancelOrder(OrderInfo order) Start ");
        JhfAliveOrder obean = null;
        List rows = null;
        try {
            if (order != null) {
                m_log.warn("====== cancelOrder ====== customerId:" + order.getCustomerId() + "   orderId:"
                        + order.getOrderId());
            }
            //获取session
            Session sess = getSession();

            // Only a row in status 0 or 1, with cancelRejectFlag NO and activeFlag YES, is
            // updated. The revision is raised in the same statement.
            String hqlUpdate = "update JhfAliveOrder set order_status = ?,revision_number=revision_number+1,CHANGE_REASON = ? where order_id= ? and cancel_reject_flag=?  and order_status in ( 0,1)  and active_Flag = ?";
            org.hibernate.Query query = sess.createQuery(hqlUpdate);
            // Target status: loss-cut orders become LC_CANCELED, a request whose status is DELETED
            // becomes DELETED, anything else CANCELED; the change reason is CANCEL in all three
            // cases.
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

            obean = (JhfAliveOrder) rows.get(0);

            // refresh reloads the row from the database, overwriting a copy the session may have
            // held from before the bulk update.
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
        // Saves one bind row through the session after forcing it active and stamping today's
        // timestamp as input and update date. Hibernate errors come back as DatabaseException,
        // anything else as DaoException.
        log.debug("createOrderBind(JhfOrderBind bean) Start ");

        try {
            bean.setActiveFlag(new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
            //获取系统时间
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
        // Parses str with a new SimpleDateFormat per call, so no formatter is shared between
        // threads; an unparseable string becomes IllegalArgumentException wrapping the
        // ParseException.
        try {
            SimpleDateFormat df = new SimpleDateFormat(formatStr);

            return df.parse(str);
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }

    }

    /**
     * 变更订单
     * @param order 订单信息
     * @throws DaoException
     */
    @SuppressWarnings("deprecation")
    public JhfAliveOrder changeOrder(OrderInfo order) throws DaoException
    {
        // Rewrites an active, not cancel-rejected order with status up to WORKING from the
        // OrderInfo, in one bulk HQL update. The stored row is read first for its revision and for
        // the values kept when the request does not replace them. The update restates its own
        // conditions with status 0 or 1, and a row count other than 1 raises DaoException.
        m_log.debug("changeOrder(OrderInfo order) Start ");

        List rows = null;
        try
        {

            if(order != null)
            {
                m_log.warn("====== modifyOrder ====== customerId:"+order.getCustomerId()+ "   orderId:"+order.getOrderId());
            }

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

            if(rows.size() != 1)
            {
                log.error("not found, orderID:"+order.getOrderId());
                throw new DaoException("FIND_COUNT_ERROR");
            }

            JhfAliveOrder bean = (JhfAliveOrder) rows.get(0);

            //动态生成值
            Timestamp timeStamp = DateHelper.getTodaysTimestamp();
            // Staff ids the request leaves null are filled with this system staff id below.
            String systemStaffId = ServiceFactory.getCoreService().getSystemStaffId();

            // Named parameters; every listed field is overwritten, the two halves of the composite
            // key included, which receive the request's order and trade ids.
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
            // The new revision is the stored one plus 1, e.g. 7 becomes 8.
            query4.setBigDecimal("revisionNumber", new BigDecimal(bean.getRevisionNumber().intValue() + 1));
            query4.setString("productId", order.getProductId());
            query4.setBigDecimal("executionType", new BigDecimal(order.getExecutionType()));
            query4.setBigDecimal("orderType", new BigDecimal(order.getOrderType()));
            query4.setBigDecimal("tradeType", new BigDecimal(order.getTradeType()));
            
            JhfAliveOrderId id = new JhfAliveOrderId();
            id.setOrderId(order.getOrderId());
            id.setTradeId(order.getTradeID());
            
            
            // A custom execution type other than NORMAL takes type and date from the request, the
            // date parsed as yyyy/MM/dd HH:mm:ss; NORMAL keeps the stored type and date.
            if (CustExecutionTypeEnum.NORMAL_ENUM.getValue() != order.getCustExecutionType().intValue())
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
            
            // Realtime orders are put back in the queue: WAITING, market-at-closing YES and
            // activation at dateTo. Other execution types keep their stored status and activation
            // date with market-at-closing NO. The GTDH branch below can still override status and
            // activation.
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
            // The activation type is reset to 0 on every change.
            query4.setBigDecimal("activationType", new BigDecimal(0));

            // Default expiration is dateTo; GTC clears it and GTDH recomputes it below, and a
            // later setTimestamp on the same name replaces this binding.
            query4.setTimestamp("expirationDate", DateHelper.getTimestamp(DateHelper.convertFormat(order.getDateTo())));
            if ( order.getExpirationType() == ExpirationTypeEnum.ORDER_GTC_ENUM.getValue() )
            {
                //GTC 无有效期
                query4.setTimestamp("expirationDate", null);
            }
            else if (order.getExpirationType() == ExpirationTypeEnum.ORDER_GTDH_ENUM.getValue())
            {
                
            	if(order.getDateFrom() != null){
                    query4.setTimestamp("activationDate", DateHelper.getTimestamp(DateHelper.convertFormat(order.getDateFrom())));
                    
                    
                    Date currentDate = new Date();
                    
                    String dateFrom = order.getDateFrom();
                    
                    // dateFrom is cut by the fixed positions of yyyy/MM/dd HH:mm: characters 0-3
                    // year, 5-6 month, 8-9 day, 11-12 hour, 14-15 minute. The month is lowered by
                    // 1 because GregorianCalendar months start at 0.
                    int year=Integer.parseInt(dateFrom.substring(0,4));
                    int month=Integer.parseInt(dateFrom.substring(5,7))-1;
                    int day=Integer.parseInt(dateFrom.substring(8,10));
                    int hour=Integer.parseInt(dateFrom.substring(11,13));
                    int minute=Integer.parseInt(dateFrom.substring(14,16));
                    
                    Calendar cal = new GregorianCalendar(year, month, day,hour, minute);
                    Date actDate = cal.getTime();
                    
                    // An activation still in the future puts the order back to WAITING; one
                    // already reached keeps the status chosen above.
                    if(currentDate.compareTo(actDate) < 0){
                        query4.setBigDecimal("orderStatus", new BigDecimal(OrderStatusEnum.ORDER_WAITING_ENUM.getValue()));
                    }
                }
                if(order.getDateTo() != null){
                    
                    SimpleDateFormat sf1 = new SimpleDateFormat("yyyy/MM/dd HH:mm");
                    
                    try
                    {
                        Date dateTo = sf1.parse(order.getDateTo());
                        
                        Calendar calendar = Calendar.getInstance();
                        
                        calendar.setTime(dateTo);
                        
                        // A GTDH order stays valid through the whole dateTo day: its expiration is
                        // dateTo plus one day at the same hour and minute.
                        calendar.add(Calendar.DATE, 1);
                        query4.setTimestamp("expirationDate", calendar.getTime());
                    }
                    catch (ParseException e)
                    {
                        m_log.error("dateto format e r r : "+e);
                        
                        // An unparseable dateTo becomes CoreException, which the generic catch
                        // below wraps in DaoException.
                        throw new CoreException(CoreException.PARAMETER_ERROR,e);
                    }
                }
            }
            query4.setString("negoId", order.getNegoId());
            // stPriceId is converted through its long value, or bound as null.
            query4.setBigDecimal("stPriceId", order.getStPriceId() != null ? new BigDecimal(order.getStPriceId().longValue()) : null);
            query4.setString("tqTradeId", order.getTqTradeId());
            query4.setString("priceId", order.getPriceId());

            // AgentStaffId
            if (order.getAgentStaffId() != null)
            {
                // Each staff id falls back to the system staff id when the request carries none.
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
            
            // Slippage comes from the request only for realtime orders; other types keep the
            // stored value.
            if (order.getExecutionType() == ExecutionTypeEnum.EXEC_REALTIME_ENUM.getValue())
            {
                query4.setBigDecimal("slippage", order.getSlippage());
            }
            else
            {
                query4.setBigDecimal("slippage", bean.getSlippage());
            }
            query4.setBigDecimal("boardRate", order.getBoardRate());
            query4.setBigDecimal("changeReason",BigDecimal.valueOf(ChangeReasonEnum.ORDER_REASON_MODIFY_ENUM.getValue()));
            
            int updatedEntities = query4.executeUpdate();
            // Exactly one row must change; zero means the order left status 0/1, got a rejected
            // cancel or was deactivated after the read above.
            if (updatedEntities != 1)
            {
                
                throw new DaoException("order status is not (0,1) ,so can not change ,orderId:"+order.getOrderId());
            }
            
            // The returned bean is the row as read before the update; the bulk statement does not
            // change it in memory.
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
        // Lists one customer's active orders matching the bound status limit and trade type, in
        // order id order. Hibernate errors come back as DatabaseException, anything else as
        // DaoException.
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
        // Reads the customer order number of the active live order whose id is the info's top
        // order id; the empty string stands for no such order. More than one active row with that
        // id makes uniqueResult throw.
        Criteria criteria = getSession()
                .createCriteria(JhfAliveOrder.class)
                .add(Restrictions.eq("id.orderId", orderInfo.getTopOrderId()))
                .add(Restrictions.eq("activeFlag", new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue())));
        JhfAliveOrder jhfAliveOrder = (JhfAliveOrder) criteria.uniqueResult();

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
        // Checks for the customer's orders on the other side of the same pair that have not gone
        // past WORKING: opening trades, active. Any match gives true, none gives false.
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
            // A buy request looks for sell orders and a sell request for buy orders.
            if(orderInfo.getSide() == SideEnum.SIDE_BUY.getValue()){
                query.setBigDecimal(4, BigDecimal.valueOf(SideEnum.SIDE_SELL.getValue()));
            }else if (orderInfo.getSide() == SideEnum.SIDE_SELL.getValue()){
                query.setBigDecimal(4, BigDecimal.valueOf(SideEnum.SIDE_BUY.getValue()));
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
        // Returns the ids, in id order, of the orders with status at most 1 that form one
        // composite order with orderId. orderType picks the relation: 1 the order alone; 2 the
        // order, its parent and its children; 3 the order and the orders whose ocoOrderId is
        // orderId; 4 the order, its children, its parent and the parent's other children. Any
        // other type returns an empty list without querying.
        m_log.debug("getCompositOrders(String orderId,String orderType) Start ");
        List lstRows = null;

        List lstOrders = new ArrayList();
        StringBuffer sHql = new StringBuffer(600);

        sHql.append("SELECT JHF.id.orderId  FROM  JhfAliveOrder AS JHF  ");
        sHql.append(" WHERE JHF.orderStatus<=1 ");

        if (orderType == 1)
        {
            //普通订单
            sHql.append("AND  (JHF.id.orderId =?) ");
        }
        else if (orderType == 2)
        {
            //止损单
            sHql.append(" AND (JHF.id.orderId =? ");
            sHql.append(" OR  JHF.id.orderId =( ");
            sHql.append(" SELECT A.parentOrderId FROM  JhfAliveOrder AS A ");
            sHql.append(" WHERE A.id.orderId=?)");
            sHql.append(" OR JHF.parentOrderId=?) ");
        }
        else if (orderType == 3)
        {
            //OCO订单
            sHql.append(" AND (JHF.id.orderId =? ");
            sHql.append(" OR  JHF.ocoOrderId =?) ");
        }
        else if (orderType == 4)
        {
            //OCO止损单
            sHql.append(" AND (JHF.id.orderId =? ");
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
                // The parameters bound must match the ? marks of the branch above: 1, 3, 2 or 4 of
                // them, all the same order id.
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
        // True only when every id in the list has a row with status at most 1, with any active
        // flag; the first id without one stops the loop and gives false. An empty list gives false
        // because result starts false and the loop never runs; a null list raises DaoException.
        // One query runs per id.
        m_log.debug("ValidateOrders(String[] orders) Start ");
        List lstRows = null;
        boolean result = false;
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
                query.setString(0, orderIds.get(i));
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
    
      /**
       * Loads every JhfAllOrder row with no filter.
       */
      public List getOrderHis()
      {
          List lst = null;
          lst = this.getSession().createCriteria(JhfAllOrder.class).list();
          
          return lst;
      }

	/**
	 * Candidates for moving a buy trailing stop down with a falling rate: working, active buy stop
	 * orders of the pair with a non-zero trailing step whose price minus step is above the ask.
	 * Example: price 1.2000, step 0.0050, ask 1.1900: 1.1950 > 1.1900, so the order is returned
	 * and updateOrderForTsoWhenRateDown can move it to 1.1950.
	 */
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

	/**
	 * Looks up working, active sell stop orders of the rate's currency pair
	 * with a non-zero trailing step whose order price plus trailing step is
	 * below the current bid rate.
	 */
	public List<JhfAliveOrder> getOrdersForTsoWhenRateUp(FxSpotRateInfo rateInfo) {

		// Mirror for a rising rate. Example: a sell stop at 1.1000 with step 0.0050 and bid
		// 1.1100: 1.1050 < 1.1100, so it is returned and updateOrderForTsoWhenRateUp can move it
		// to 1.1050.
		List<JhfAliveOrder> lst = null;
		StringBuffer sb = new StringBuffer();
		sb.append(" FROM    JhfAliveOrder jhf ")
			.append(" WHERE   jhf.orderStatus = ? ")
			.append(" AND     jhf.currencyPair = ? ")

			.append(" AND     jhf.executionType = ? ")
			.append(" AND     jhf.side = ? ")

			.append(" AND     jhf.trailingStep is not null ")
			.append(" AND     jhf.trailingStep <> 0 ")

			.append(" AND     jhf.orderPrice + jhf.trailingStep < ? ")

			.append(" AND     jhf.activeFlag = ? ");
		Query qu = this.getSession().createQuery(sb.toString());
		qu.setBigDecimal(0,
			BigDecimal.valueOf(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
		qu.setString(1, rateInfo.getCurrencyPair());
		qu
			.setBigDecimal(2, BigDecimal
				.valueOf(ExecutionTypeEnum.EXEC_STOP_ENUM.getValue()));
		qu.setBigDecimal(3, BigDecimal.valueOf(SideEnum.SIDE_SELL.getValue()));
		qu.setBigDecimal(4, rateInfo.getBidRate());
		qu.setBigDecimal(5,
			BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));

		lst = qu.list();
		return lst;
	}

	/**
	 * Moves the order price of a working trailing stop order to the ask rate
	 * plus its trailing step, provided its price has not changed meanwhile.
	 * Returns the order if exactly one row was updated, otherwise null.
	 */
	public JhfAliveOrder updateOrderForTsoWhenRateDown(JhfAliveOrder order,
		FxSpotRateInfo rateInfo) throws DaoException {

		// The orderPrice condition makes this a compare-and-set: the order must still carry the
		// price it had when selected, so two updates racing on the same rate move it only once.
		// The new price is computed in the statement from the stored trailing step.
		StringBuffer sb = new StringBuffer();
		sb.append(" UPDATE   JhfAliveOrder jhf ")
			.append(" SET  jhf.orderPrice = ? + jhf.trailingStep, ")
			.append("      jhf.revisionNumber = jhf.revisionNumber + 1, ")
			.append("      jhf.updateDate = ?, ")
			.append("      jhf.priceId = ?, ")
			.append("      jhf.changeReason = ? ")// 变更理由
			.append(" WHERE jhf.id.orderId= ? ")
			.append(" AND   jhf.orderPrice = ? ")
			.append(" AND   jhf.orderStatus = ? ")
			.append(" AND   jhf.activeFlag = ? ");
		Query qu = this.getSession().createQuery(sb.toString());
		qu.setBigDecimal(0, rateInfo.getAskRate());
		qu.setTimestamp(1, DateHelper.getSystemTimestamp());
		qu.setString(2, rateInfo.getPriceId());
		qu
			.setBigDecimal(
				3,
				BigDecimal
					.valueOf(ChangeReasonEnum.ORDER_REASON_TRAILING_STOP_ENUM
						.getValue()));
		qu.setString(4, order.getId().getOrderId());
		qu.setBigDecimal(5, order.getOrderPrice());
		qu.setBigDecimal(6,
			BigDecimal.valueOf(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
		qu.setBigDecimal(7,
			BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
		// The bean passed in is returned unchanged; its orderPrice and revision are not updated in
		// memory.
		int count = qu.executeUpdate();
		if (count == 1) {
			return order;
		} else {
			return null;
		}
	}

	/**
	 * Moves the order price of a working trailing stop order to the bid rate
	 * minus its trailing step, provided its price has not changed meanwhile.
	 * Returns the order if exactly one row was updated, otherwise null.
	 */
	public JhfAliveOrder updateOrderForTsoWhenRateUp(JhfAliveOrder order,
		FxSpotRateInfo rateInfo) throws DaoException {

		// Same compare-and-set as the rate-down update, with the new price set to bid minus
		// trailing step.
		StringBuffer sb = new StringBuffer();
		sb.append(" UPDATE   JhfAliveOrder jhf ")
			.append(" SET  jhf.orderPrice = ? - jhf.trailingStep, ")// order price
			.append("      jhf.revisionNumber = jhf.revisionNumber + 1, ")// revision number
			.append("      jhf.updateDate = ?, ")// 更新时间
			.append("      jhf.priceId = ?, ")// priceId
			.append("      jhf.changeReason = ? ")// 变更理由
			.append(" WHERE jhf.id.orderId= ? ")// 订单号
			.append(" AND   jhf.orderPrice = ? ")// 原订单价格
			.append(" AND   jhf.orderStatus = ? ")// 状态
			.append(" AND   jhf.activeFlag = ? ");// 有效区分
		Query qu = this.getSession().createQuery(sb.toString());
		qu.setBigDecimal(0, rateInfo.getBidRate());
		qu.setTimestamp(1, DateHelper.getSystemTimestamp());
		qu.setString(2, rateInfo.getPriceId());
		qu
			.setBigDecimal(
				3,
				BigDecimal
					.valueOf(ChangeReasonEnum.ORDER_REASON_TRAILING_STOP_ENUM
						.getValue()));
		qu.setString(4, order.getId().getOrderId());
		qu.setBigDecimal(5, order.getOrderPrice());
		qu.setBigDecimal(6,
			BigDecimal.valueOf(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
		qu.setBigDecimal(7,
			BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
		int count = qu.executeUpdate();
		if (count == 1) {
			return order;
		} else {
			return null;
		}
	}

	/**
	 * 取得所有已经到执行执行时间的订单
	 */
	public List<JhfAliveOrder> getTimeOrders() {
		// Working, active orders whose customer execution time is at or before now: the time
		// orders due to be executed.
		List<JhfAliveOrder> lst = null;
		StringBuffer sb = new StringBuffer();
		sb.append(" From JhfAliveOrder ")
			.append(" Where activeFlag = ? ")
			.append(" And   orderStatus = ? ")
			.append(" And   custExecutionDate is not null ")
			.append(" And   custExecutionDate <= ? ");
		Query qu = this.getSession().createQuery(sb.toString());
		qu.setBigDecimal(0,
			BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
		qu.setBigDecimal(1,
			BigDecimal.valueOf(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
		qu.setTimestamp(2, DateHelper.getSystemTimestamp());

		lst = qu.list();
		return lst;
	}

	/**
	 * Sets the status of a working, active time order to the given status.
	 * Returns the order if exactly one row was updated, otherwise null.
	 */
	public JhfAliveOrder updateOrderForTos(JhfAliveOrder order,
		OrderStatusEnum orderStatusEnum) throws DaoException {

		// Moves a working time order to the given status with change reason TIME_ORDER_FILLING.
		// The WORKING condition makes it a compare-and-set, so of two concurrent callers only one
		// gets the order back and the other gets null.
		StringBuffer sb = new StringBuffer();
		sb.append(" UPDATE   JhfAliveOrder jhf ").append(" SET  jhf.orderStatus = ?, ").append("      jhf.revisionNumber = jhf.revisionNumber + 1, ").append("      jhf.updateDate = ?, ").append("      jhf.changeReason = ? ").append(" WHERE jhf.id.orderId= ? ").append(" AND   jhf.orderStatus = ? ").append(" AND   jhf.activeFlag = ? ");
		Query qu = this.getSession().createQuery(sb.toString());
		qu.setBigDecimal(0, BigDecimal.valueOf(orderStatusEnum.getValue()));
		qu.setTimestamp(1, DateHelper.getSystemTimestamp());
		
		qu
		.setBigDecimal(2,
			BigDecimal
				.valueOf(ChangeReasonEnum.ORDER_REASON_TIME_ORDER_FILLING_ENUM
					.getValue()));
	
		qu.setString(3, order.getId().getOrderId());
		qu.setBigDecimal(4,
			BigDecimal.valueOf(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
		qu.setBigDecimal(5,
			BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
		int count = qu.executeUpdate();
		if (count == 1) {
			return order;
		} else {
			return null;
		}
	}

	/**
	 * @param rosTime
	 * @return 取得状态为成交中、且更新时间早于rosTime秒之前的有效订单
	 */
	@SuppressWarnings("unchecked")
	public List<JhfAliveOrder> getRosNoExcutionOrderList(int rosTime)
		throws DaoException {
		// Like getOrdersForROS without the execution-type filter and with the age passed in:
		// FILLING, active, last updated more than rosTime seconds ago.
		StringBuffer hql = new StringBuffer(200);
		hql.append(" FROM cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrder jao");
		hql.append(" WHERE jao.orderStatus = :varOrderStatus ");
		hql.append(" AND \tjao.activeFlag = :varActiveFlag ");
		hql.append(" AND   jao.updateDate < :varDate");
		m_log.debug("RosNoExcutionOrder String is : " + hql.toString());
		Session session = this.getSession();
		List<JhfAliveOrder> rosOrderList = null;
		try {
			rosOrderList = session.createQuery(hql.toString()).setParameter(
				"varOrderStatus",
				new BigDecimal(OrderStatusEnum.ORDER_FILLING_ENUM.getValue()))
				.setParameter("varActiveFlag",
					new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()))
				.setParameter("varDate",
					DateFromToUtils.getCurrentDateBeforeSeconds(rosTime))
				.list();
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
	 * @desc 根据orderID获取最新的一条有效拆单数据
	 * @method getOrderBindByOrderID
	 * @param orderId
	 * @return JhfOrderBind
	 * @throws DaoException
	 */
	public JhfOrderBind getOrderBindByOrderID(String orderId) throws DaoException {
		// Newest active bind row of an order by input date; null when the order has none.
		m_log.debug("======== OrderDao.getOrderBindByOrderID(String orderId) Start: ");
		m_log.debug("======== OrderDao.parameter[orderId] = " + orderId);
		//results
		JhfOrderBind	ordBind	= null;
		try {
			StringBuffer sbHql = new StringBuffer(300);
			sbHql.append(" FROM ").append(" cn.mitavo.jhf.core.dao.bean.main.JhfOrderBind AS jhf ")
					.append(" WHERE ").append(" jhf.id.orderId = :varOrderID ")
					.append(" AND ").append(" jhf.activeFlag = :varActiveFlag ")
					.append(" ORDER BY jhf.inputDate DESC");
			m_log.debug("======== getOrderBind.sbHql: " + sbHql.toString());
			//session
			Query query = this.getSession().createQuery(sbHql.toString());
			//set params
			query.setString("varOrderID", orderId);
			query.setBigDecimal("varActiveFlag", new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
			//get dto list
			List<JhfOrderBind>	oBindList	= query.list();
			//validation
			if (null == oBindList || oBindList.size() == 0) {
				return null;
			}
			//set result
			ordBind	= oBindList.get(0);
			//log
			m_log.debug("======== OrderDao.getOrderBind() End: ");
			//return
			return ordBind;
		} catch (HibernateException e) {
			log.error("======== OrderDao.getOrderBind() e r r s:  orderId["
					+ orderId + "]", e);
			throw new DaoException(e);
		} catch (Exception e) {
			log.error("======== OrderDao.getOrderBind() e r r s: orderId["
					+ orderId + "]", e);
			throw new DaoException(e);
		}
	}
	
	/**
	 * Looks up the active execution of the info's top order id; null when there is none. The
	 * criteria is listed to test for a row, then run again through uniqueResult, which throws when
	 * more than one row matches.
	 */
	public JhfExecution getCustomerInfoNoByOrderID(OrderInfo orderInfo){
		m_log.debug("======== OrderDao.getCustomerOrderNoByOrderID(OrderInfo orderInfo) Start: ");
		org.hibernate.Criteria criteria = this.getSession().createCriteria(
				JhfExecution.class).add(
				org.hibernate.criterion.Restrictions.eq("orderId", orderInfo.getTopOrderId()))
				.add(
						org.hibernate.criterion.Restrictions.eq("activeFlag",
								new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue())));
		JhfExecution jhfExecution= null;
		if (null != criteria.list() && criteria.list().size() > 0) {
			jhfExecution= (JhfExecution) (criteria.uniqueResult());
		}
		return jhfExecution;
	}
	
	/**
	 * @desc update JhfFormula.tradeInRecent=1
	 * 			when(tradeInRecent = 0 & updateDate < rosJhfFormulaTime Seconds & activeFlag = 1 ) 
	 * @method updateJhfFormula
	 * @param rosJhfFormulaTime
	 * @throws DaoException
	 */
	public void updateJhfFormula(int rosJhfFormulaTime) throws DaoException {
		// Sets tradeInRecent to YES, with today's timestamp as update date, on every active
		// formula row whose tradeInRecent is NO and whose update date is more than
		// rosJhfFormulaTime seconds old; no matching row is only logged.
		m_log.debug("======== OrderDao.updateJhfFormula[parameter]" + rosJhfFormulaTime);
		try {
			//SQL -- update a JhfFormula
			StringBuffer sbHql = new StringBuffer(300);
			sbHql.append(" UPDATE                    ")
					.append("     JhfFormula jhf        ")
					.append(" SET                       ")
					.append("     jhf.tradeInRecent = ?,").append("     jhf.updateDate = ?    ")
					.append(" WHERE                     ")
					.append("     jhf.tradeInRecent = ? ")
					.append(" AND                       ").append("     jhf.updateDate < ?    ")
					.append(" AND                       ")
					.append("     jhf.activeFlag = ?    ");
			//log
			m_log.debug("==== sbHql: " + sbHql.toString());
			//session
			Query query = this.getSession().createQuery(sbHql.toString());
			//set params
			query.setBigDecimal(0, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
			query.setTimestamp(1, DateHelper.getTodaysTimestamp());
			query.setBigDecimal(2, BigDecimal.valueOf(BoolEnum.BOOL_NO_ENUM.getValue()));
			query.setTimestamp(3, DateFromToUtils.getCurrentDateBeforeSeconds(rosJhfFormulaTime));
			query.setBigDecimal(4, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
			//update
			int updatedEntities = query.executeUpdate();
			//log
			m_log.info("update count :" + updatedEntities);
			//validation
			if(updatedEntities < 1){
				m_log.info(" jhfFormula is not tradeInRecent = 0 data ");
			}
		} catch (HibernateException e) {
			log.error("==== OrderDao.updateJhfFormula e r r s: ", e);
			throw new DaoException(e);
		} catch (Exception e) {
			log.error("==== OrderDao.updateJhfFormula e r r s: ", e);
			throw new DaoException(e);
		}
	}
	
	/**
	 * query customerTrade(s) for Hedger
	 * @param orderBindId
	 * @return
	 */
	public List<JhfHedgeCusttrade> getCustTradeForHedger(String orderBindId)
	throws DaoException {
		// Loads the open normal-order cust trades of an order bind: not done, with a difference
		// left between unhedged and hedging amount, and an id listed under the bind in
		// JhfOrderBind. Largest unhedged amount comes first, oldest first on ties. Each row is
		// then refreshed so values changed by bulk updates are read from the database rather than
		// from the session copy.
		List<JhfHedgeCusttrade> orders = null;
		final  StringBuffer  HQL=new StringBuffer(200);
		// The <> 0 test keeps rows whose two amounts still differ: 5,000 / 2,000 passes, 5,000 /
		// 5,000 does not.
		HQL.append("FROM JhfHedgeCusttrade AS jhf WHERE jhf.id.type=? AND jhf.doneFlag=? AND jhf.amountNotHedged - jhf.amountHedging<>0 AND");
		HQL.append(" jhf.id.id IN (SELECT bind.id.orderId FROM JhfOrderBind AS bind WHERE bind.id.orderBindId=?) ");
		HQL.append("ORDER BY jhf.amountNotHedged DESC,jhf.inputDate ASC");
		long begin = System.currentTimeMillis();
		m_log.info(" OrderDao.getOrdersForHedger begin ,orderBindId is " + orderBindId);
		try {
			Query query = this.getSession().createQuery(HQL.toString());
			query.setBigDecimal(0, BigDecimal.valueOf(CustTradeTypeEnum
					.CUST_NORMAL_ORDER_ENUM.getValue()));
			query.setBigDecimal(1, BigDecimal.valueOf(BoolEnum.BOOL_NO_ENUM.getValue()));
			query.setString(2, orderBindId);
			orders = (List<JhfHedgeCusttrade>) query.list();
			if (orders != null) {
				int size = orders.size();
				for (int i = 0; i < size; i++) {
					// Refresh runs once per row, so a long list means as many extra reads.
					this.getSession().refresh(orders.get(i));
				}
			}
		} catch (HibernateException e) {
			m_log.error("[OrderDao.getOrdersForHedger()] e r r!", e);
			throw new DaoException(e);
		} catch (Exception e) {
			m_log.error("[OrderDao.getOrdersForHedger()] e r r!", e);
			throw new DaoException(e);
		}
		m_log.info(" OrderDao.getOrdersForHedger end ,time used for query is: "
						+ (System.currentTimeMillis() - begin));
		return orders;
	}

	/**
	 * query customerTrade(s) for StorePositionCoverService
	 * @param triggerId
	 * @param coverType only logged
	 * @return JhfHedgeCusttrade(s)
	 * @throws DaoException
	 */
	@SuppressWarnings("unchecked")
	public List<JhfHedgeCusttrade> getCustTradeForStorePositionCover(BigDecimal triggerId,
			int coverType) throws DaoException {
		// Active cust trades claimed by one trigger that still have an unhedged amount, largest
		// first and then oldest; coverType is only logged.
		long begin = System.currentTimeMillis();
		m_log.info("begin getCustTradeForStorePositionCover params : coverType=" + coverType
						+ ",triggerId=" + triggerId);
		List<JhfHedgeCusttrade> custs = null;
		StringBuffer HQL = new StringBuffer(200);
		HQL.append("FROM JhfHedgeCusttrade AS jhf WHERE jhf.triggerid=? AND jhf.amountNotHedged >0 AND jhf.activeFlag=? ");
		HQL.append("ORDER BY jhf.amountNotHedged DESC,jhf.inputDate ASC");
		try {
			Query query = this.getSession().createQuery(HQL.toString());
			query.setBigDecimal(0, triggerId);
			query.setBigDecimal(1, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
			custs = (List<JhfHedgeCusttrade>) query.list();
		} catch (HibernateException e) {
			m_log.error("[OrderDao.getCustTradeForStorePositionCover()] e r r!", e);
			throw new DaoException(e);
		} catch (Exception e) {
			m_log.error("[OrderDao.getCustTradeForStorePositionCover()] e r r!",e);
			throw new DaoException(e);
		}
		m_log.info("getCustTradeForStorePositionCover end,time used is :"
						+ (System.currentTimeMillis() - begin) + "size :" + custs.size());
		return custs;
	}

	/**
	 * query store-order customerTrade(s) by execution id
	 * @param executionId
	 * @return JhfHedgeCusttrade(s)
	 */
	@SuppressWarnings("unchecked")
	public List<JhfHedgeCusttrade> getCustTradeByExecutionId(String executionId)
	throws DaoException {
		// Active store-order cust trades keyed by the execution id whose unhedged and hedging
		// amounts still differ.
		List<JhfHedgeCusttrade> custs = null;
		StringBuffer HQL = new StringBuffer(200);
		HQL.append("FROM JhfHedgeCusttrade AS jhf WHERE jhf.id.id=? AND jhf.amountNotHedged - jhf.amountHedging<>0 AND jhf.id.type=? AND jhf.activeFlag=? ");
		try {
			Query query = this.getSession().createQuery(HQL.toString());
			query.setString(0, executionId);
			query.setBigDecimal(1, BigDecimal.valueOf(CustTradeTypeEnum.CUST_STORE_ORDER_ENUM.getValue()));
			query.setBigDecimal(2, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
			custs = (List<JhfHedgeCusttrade>) query.list();
		} catch (HibernateException e) {
			m_log.error("[OrderDao.getCustTradeByExecutionId()] e r r!", e);
			throw new DaoException(e);
		} catch (Exception e) {
			m_log.error("[OrderDao.getCustTradeByExecutionId()] e r r!",e);
			throw new DaoException(e);
		}
		return custs;
	}

	/**
	 * query the active customerTrade with the given id and type.
	 * @param id
	 * @param type
	 * @return
	 * @throws DaoException
	 */
	public JhfHedgeCusttrade getCustTradeById(String id, int type)
			throws DaoException {
		// Returns the first active cust trade with this id and type; with no row, get(0) throws
		// and the generic catch turns that into DaoException.
		m_log.info("being get custTrade by id ,params:id:" + id + ",type:" + type);
		String sql = "FROM JhfHedgeCusttrade AS jhf WHERE jhf.id.type=? AND jhf.id.id=? AND jhf.activeFlag=?";
		JhfHedgeCusttrade cust = null;
		try {
			Query query = this.getSession().createQuery(sql);
			query.setBigDecimal(0, BigDecimal.valueOf(type));
			query.setString(1, id);
			query.setBigDecimal(2, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
			cust = (JhfHedgeCusttrade) query.list().get(0);
		} catch (HibernateException e) {
			m_log.error("[OrderDao.getCustTradeById()] e r r!", e);
			throw new DaoException(e);
		} catch (Exception e) {
			m_log.error("[OrderDao.getCustTradeById()] e r r!", e);
			throw new DaoException(e);
		}
		m_log.info("get custTrade by id end.");
		return cust;
	}
	
	/**
	 * Unhedged amount of the active store-order cust trade with the given id, zero when there is
	 * none.
	 */
	public BigDecimal getCheckPartTradeAmount(String id) throws DaoException {
		// setMaxResults(1) keeps uniqueResult from failing when several rows match; no row returns
		// zero.
		try {
			Query query = this.getSession().createQuery("SELECT jhf.amountNotHedged FROM JhfHedgeCusttrade AS jhf"
					+ " WHERE jhf.id.type=? AND jhf.id.id=? AND jhf.activeFlag=?");
			query.setBigDecimal(0, BigDecimal.valueOf(CustTradeTypeEnum.CUST_STORE_ORDER_ENUM.getValue()));
			query.setString(1, id);
			query.setBigDecimal(2, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
			BigDecimal amount = (BigDecimal) query.setMaxResults(1).uniqueResult();
			return amount == null ? BigDecimal.ZERO : amount;
		} catch (HibernateException e) {
			m_log.error("[OrderDao.getCheckPartTradeAmount()] e r r!", e);
			throw new DaoException(e);
		}
	}

	/**
	 * 通过HQL更新doneFlag并累加对冲中数量。
	 * @param setTo
	 * @param setFrom
	 * @param id
	 * @param type
	 * @param hedgingAmount
	 * @return always -1
	 * @throws DaoException
	 */
	public int updateCustTradeDoneFlag(int setTo, int setFrom, String id,
			int type, BigDecimal hedgingAmount)
			throws DaoException {
		// Compare-and-set on doneFlag: rows with this id and type whose doneFlag equals setFrom
		// get setTo, hedgingAmount added to the hedging amount, a raised revision and change
		// reason HEDGECP. The active flag is not checked, and the returned value does not depend
		// on whether any row was updated.
		m_log.info("===begin update heding amount by query ,id="
						+ id + ",hedging amount=" + hedgingAmount);
		int flag = -1;
		String sql = "UPDATE JhfHedgeCusttrade " +
				"AS jhf SET jhf.doneFlag=?, jhf.revisionNumber=jhf.revisionNumber+1," +
				"jhf.amountHedging=jhf.amountHedging+?," +
				//标明当前 JhfCustTrade是哪方发出的更改。
				"jhf.changeReason=? " +
				"WHERE jhf.doneFlag=? AND jhf.id.id=? AND jhf.id.type=?";
		try {
			Query query = this.getSession().createQuery(sql);
			query.setBigDecimal(0, BigDecimal.valueOf(setTo));
			query.setBigDecimal(1, hedgingAmount);
			
			query
			.setBigDecimal(2,
				BigDecimal
					.valueOf(CustChangeReasonEnum.HEDGECP_ENUM
						.getValue()));
		
			query.setBigDecimal(3, BigDecimal.valueOf(setFrom));
			query.setString(4, id);
			query.setBigDecimal(5, BigDecimal.valueOf(type));
			query.executeUpdate();
		} catch (HibernateException e) {
			m_log.error("[OrderDao.updateCustTradeDoneFlag()] e r r!", e);
			throw new DaoException(e);
		} catch (Exception e) {
			m_log.error("[OrderDao.updateCustTradeDoneFlag()] e r r!", e);
			throw new DaoException(e);
		}
		m_log.info("===update heding end.");
		return flag;
	}

    /**
     * 创建订单绑定信息
     *
     * @param listJhfNetBind
     *            JhfNetBind列表
     */
    public void createNetBind(List<JhfNetBind> listJhfNetBind) throws DaoException {
        // Saves each net bind in list order; the first failure stops the loop with DaoException,
        // and earlier saves stay in the session.
        for (int i = 0, nSize = listJhfNetBind.size(); i < nSize; i++) {
            try {
                getSession().save(listJhfNetBind.get(i));
            } catch (HibernateException e) {
                m_log.error("[OrderDao.createNetBind()] e r r!", e);
                throw new DaoException(e);
            } catch (Exception e) {
                m_log.error("[OrderDao.createNetBind()] e r r!", e);
                throw new DaoException(e);
            }
        }
    }

    /**
     * 删除对冲客户表中的数据
     *
     * @param orderNO
     *            订单号
     */
    public int removeHedgCustTrade(String orderNO) throws DaoException {
        // Deletes the active normal-order cust trade of an order only while hedging has not
        // touched it: amount equal to unhedged amount and nothing in hedging. Returns the number
        // of rows deleted, 0 when the row is absent or already partly hedged.
        m_log.info("======== OrderDao.removeHedgCustTrade[parameter]" + orderNO);
        int updatedEntities = 0;
        try {
            StringBuffer sbHql = new StringBuffer(300);
            sbHql.append(" DELETE                   ").append("     FROM                 ")
                    .append(" JhfHedgeCusttrade AS jhf ").append(" WHERE                    ")
                    .append("     jhf.id.type = ?      ").append(" AND                      ")
                    .append("     jhf.id.id = ?        ").append(" AND                      ")
                    .append("  amount = amountNotHedged").append(" AND                      ")
                    .append("     amountHedging = 0    ").append(" AND                      ")
                    .append("     activeFlag = ?       ");
            m_log.debug("==== sbHql: " + sbHql.toString());
            Query query = getSession().createQuery(sbHql.toString());
            query.setBigDecimal(0, BigDecimal.valueOf(CustTradeTypeEnum.CUST_NORMAL_ORDER_ENUM.getValue()));
            query.setString(1, orderNO);
            query.setBigDecimal(2, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
            updatedEntities = query.executeUpdate();
            m_log.info("update count :" + updatedEntities);
            if (updatedEntities < 1) {
                m_log.info(" removeHedgCustTrade no data ");
            }
            return updatedEntities;
        } catch (HibernateException e) {
            log.error("==== OrderDao.removeHedgCustTrade e r r s: ", e);
            throw new DaoException(e);
        } catch (Exception e) {
            log.error("==== OrderDao.removeHedgCustTrade e r r s: ", e);
            throw new DaoException(e);
        }
    }

    /**
     * 删除对冲客户历史表数据
     *
     * @param orderNO
     *            订单号
     */
    public void removeHedgCustTradeHis(String orderNO) throws DaoException {
        // Deletes the active normal-order history rows for the order id without any amount
        // condition; no matching row is only logged.
        m_log.info("======== OrderDao.removeHedgCustTradeHis[parameter]" + orderNO);
        try {
            StringBuffer sbHql = new StringBuffer(300);
            sbHql.append(" DELETE                   ").append("     FROM                 ")
                    .append(" JhfHedgeCusttradeHistory AS jhf ").append(" WHERE                    ")
                    .append("     jhf.id.type = ?      ").append(" AND                      ")
                    .append("     jhf.id.id = ?        ").append(" AND                      ")
                    .append("     activeFlag = ?       ");
            m_log.debug("==== sbHql: " + sbHql.toString());
            Query query = getSession().createQuery(sbHql.toString());
            query.setBigDecimal(0, BigDecimal.valueOf(CustTradeTypeEnum.CUST_NORMAL_ORDER_ENUM.getValue()));
            query.setString(1, orderNO);
            query.setBigDecimal(2, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
            int updatedEntities = query.executeUpdate();
            m_log.info("update count :" + updatedEntities);
            if (updatedEntities < 1)
                m_log.info(" removeHedgCustTradeHis no data ");
        } catch (HibernateException e) {
            log.error("==== OrderDao.removeHedgCustTradeHis e r r s: ", e);
            throw new DaoException(e);
        } catch (Exception e) {
            log.error("==== OrderDao.removeHedgCustTradeHis e r r s: ", e);
            throw new DaoException(e);
        }
    }
}
