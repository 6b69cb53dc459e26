package cn.mitavo.jhf.core.dao;

import cn.mitavo.jhf.core.bo.bean.AutoHedgeTriggerStatBean;
import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.enums.AutoHedgeEnum;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.CustChangeReasonEnum;
import cn.mitavo.jhf.core.bo.enums.CustTradeTypeEnum;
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
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import org.apache.commons.logging.Log;
import org.hibernate.HibernateException;
import org.hibernate.Query;

public class OrderDao extends BaseMainDao {
    private static Log m_log = LogUtil.getLog(OrderDao.class);
    private static final String[] DEFAULT_ORDER_COLUMNS = { "currencyPair", "orderDatetime" };

    /**
     * Returns the live orders (status 0 or 1) that settle a contract opened by the given order for
     * the given customer. Contracts flagged as force-related are left out, and both order and
     * contract must be active.
     */
    public List<JhfAliveOrder> getLeaveSettleOrder(String orderId, String customerId) throws DaoException {

        StringBuffer sHql = new StringBuffer("select JAO ").append("  from JhfAliveOrder AS JAO").append(
                "      ,JhfAliveContract as JAC ").append(" where JAC.customerId=?").append("   and JAC.orderId=?").append(
                "   and JAC.contractId=JAO.settleContractId").append("   and JAO.orderStatus in(0,1)").append(
                "   and JAO.activeFlag=1").append("   and JAC.activeFlag=1").append("   and JAC.forceRelationFlag=0");

        try {
            Query query = this.getSession().createQuery(sHql.toString());
            // Positional parameters follow the order of the where clause: customer id first, then
            // order id, even though the method takes them the other way round.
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
     * Sums the unassigned store-order rows of one currency pair, grouped by side. Only rows with
     * no trigger, some amount not hedged and nothing hedging count. These are the same conditions
     * updateTriggerID uses, so its row count matches this one.
     */
    public AutoHedgeTriggerStatBean getStayingPoisStatistic(String currencypair) throws HibernateException, SQLException,
            DaoException {
        AutoHedgeTriggerStatBean bean = new AutoHedgeTriggerStatBean();
        StringBuffer sql = new StringBuffer();
        // AVG_PRICE is weighted by amount. For example, 1000 at 110.00 and 3000 at 110.40 give
        // 441200 / 4000 = 110.30. The divisor cannot be zero, because every grouped row has
        // AMOUNT_NOT_HEDGED > 0.
        sql.append("SELECT COUNT(*) as COUNT, ").append(" SUM(AMOUNT_NOT_HEDGED) SIDE_AMT, ").append(
                " SUM(PRICE*AMOUNT_NOT_HEDGED)/SUM(AMOUNT_NOT_HEDGED) AVG_PRICE, ").append(" SIDE ").append(
                "FROM JHF_HEDGE_CUSTTRADE ").append("WHERE  (TRIGGERID is null or triggerid = 0)").append(" AND TYPE = ? ").append(
                " AND CURRENCY_PAIR = ? ").append(" AND AMOUNT_NOT_HEDGED > 0 ").append(" AND AMOUNT_HEDGING = 0 ").append(
                " AND ACTIVE_FLAG = ? ").append("GROUP BY SIDE ");
        PreparedStatement ps = this.getSession().connection().prepareStatement(sql.toString());
        ps.setBigDecimal(1, BigDecimal.valueOf(CustTradeTypeEnum.CUST_STORE_ORDER_ENUM.getValue()));
        ps.setString(2, currencypair);
        ps.setBigDecimal(3, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
        ResultSet rs = ps.executeQuery();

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
                // A side other than buy or sell aborts the whole statistic rather than skipping
                // the row.
                throw new DaoException("illegal data in Database!!");
            }
        }

        rs.close();
        ps.close();
        // A side with no qualifying rows leaves its figures in the bean untouched.
        return bean;
    }

    /**
     * Marks the counted unassigned rows with the trigger id and moves each row's whole unhedged
     * amount into AMOUNT_HEDGING. This is native SQL, so table and column names are used, not
     * mapped names. The bean's counts are expected to come from getStayingPoisStatistic for the
     * same pair.
     */
    public boolean updateTriggerID(AutoHedgeTriggerStatBean bean, AutoHedgeTriggerInfo message, String updateStaffId)
            throws DaoException {

        BigDecimal totalCount = BigDecimal.ZERO;
        m_log.info(message.getCurrencyPair() + " trigger update Start :triggerid=" + message.getTriggerID() + ",side="
                + message.getEnumm().getName());
        StringBuffer HQL = new StringBuffer(200);
        HQL.append("UPDATE JHF_HEDGE_CUSTTRADE AS jhf SET jhf.TRIGGERID = :triggerid, ");
        HQL.append(" jhf.AMOUNT_HEDGING = jhf.AMOUNT_NOT_HEDGED, ");
        HQL.append(" jhf.REVISION_NUMBER=jhf.REVISION_NUMBER+1, ");
        HQL.append(" jhf.UPDATE_DATE=:uDate, jhf.UPDATE_STAFF_ID = :sID ");
        HQL.append(" WHERE (jhf.TRIGGERID IS NULL OR jhf.TRIGGERID = 0) ");
        HQL.append(" AND jhf.TYPE = :type ");
        HQL.append(" AND jhf.CURRENCY_PAIR = :currencypair ");
        HQL.append(" AND jhf.AMOUNT_NOT_HEDGED > 0 ");
        HQL.append(" AND jhf.AMOUNT_HEDGING = 0 ");
        HQL.append(" AND jhf.ACTIVE_FLAG = :aFlag ");

        BigDecimal side = BigDecimal.ZERO;
        if (message.getEnumm().equals(AutoHedgeEnum.BUY_SIDE_ENUM)) {
            HQL.append(" AND jhf.SIDE = :side");
            side = BigDecimal.valueOf(SideEnum.SIDE_BUY.getValue());
            totalCount = bean.getLongCount();
        } else if (message.getEnumm().equals(AutoHedgeEnum.SELL_SIDE_ENUM)) {
            HQL.append(" AND jhf.SIDE = :side");
            side = BigDecimal.valueOf(SideEnum.SIDE_SELL.getValue());
            totalCount = bean.getShortCount();
        } else {
            // Neither side was chosen, so both counts are summed and no side condition is added.
            // Rows of both sides are marked together.
            totalCount = bean.getLongCount().add(bean.getShortCount());
        }

        // native SQL: limits the update to the number of rows counted beforehand
        HQL.append(" ORDER BY jhf.ID ASC ");
        HQL.append(" LIMIT :count ");

        Query query = this.getSession().createSQLQuery(HQL.toString());
        query.setBigDecimal("triggerid", message.getTriggerID());
        query.setTimestamp("uDate", DateHelper.getSystemTimestamp());
        query.setString("sID", updateStaffId);
        query.setBigDecimal("type", BigDecimal.valueOf(CustTradeTypeEnum.CUST_STORE_ORDER_ENUM.getValue()));
        query.setString("currencypair", message.getCurrencyPair());
        query.setBigDecimal("aFlag", BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
        query.setInteger("count", totalCount.intValue());
        // The :side parameter exists in the SQL only when a side was appended, so it may be bound
        // only in that case.
        if (side.compareTo(BigDecimal.ZERO) != 0) {
            query.setBigDecimal("side", side);
        }

        int updateCount = query.executeUpdate();

        // A different count means rows changed between the statistic and this update. Rows already
        // marked are not reverted here. The caller decides what happens next.
        if (updateCount != totalCount.intValue()) {
            log.info(updateCount + " rows for update but " + totalCount + " rows selected");
            return false;
        }
        m_log.info("==" + message.getCurrencyPair() + "== updateTriggerID() finished : triggerid="
                + message.getTriggerID() + " on " + updateCount + " custtrade records");
        return true;

    }

    /**
     * Loads the same unassigned store-order rows that getStayingPoisStatistic counts, as entities.
     * This list can be passed to the list-based updateTriggerID.
     */
    public List<JhfHedgeCusttrade> getStayingPoisForTrigger(String currencypair) {

        List<JhfHedgeCusttrade> list = null;

        StringBuffer HQL = new StringBuffer();
        HQL.append(" FROM JhfHedgeCusttrade ");
        HQL.append(" WHERE TYPE = ? ");
        HQL.append(" AND CURRENCY_PAIR = ? ");
        HQL.append(" AND (TRIGGERID IS NULL OR TRIGGERID = 0)");
        HQL.append(" AND AMOUNT_NOT_HEDGED > 0");
        HQL.append(" AND AMOUNT_HEDGING = 0");
        HQL.append(" AND ACTIVE_FLAG = ? ");
        Query query = this.getSession().createQuery(HQL.toString());
        query.setBigDecimal(0, BigDecimal.valueOf(CustTradeTypeEnum.CUST_STORE_ORDER_ENUM.getValue()));
        query.setString(1, currencypair);
        query.setBigDecimal(2, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
        list = query.list();
        log.debug("==" + currencypair + "== query finished. list.size():" + list.size());
        return list;

    }

    /**
     * Marks exactly the rows in the given list with the trigger id, identified by their ids.
     * Returns false when fewer or more rows were changed than the list holds.
     */
    public boolean updateTriggerID(List<JhfHedgeCusttrade> list, AutoHedgeTriggerInfo message, String updateStaffId)
            throws DaoException {

        m_log.info(message.getCurrencyPair() + " trigger update Start :triggerid=" + message.getTriggerID() + ",side="
                + message.getEnumm().getName());
        ArrayList<String> ids = new ArrayList<String>();

        for (JhfHedgeCusttrade row : list) {
            ids.add(row.getId().getId());
        }

        StringBuffer HQL = new StringBuffer(200);
        HQL.append(" UPDATE JhfHedgeCusttrade AS jhf ");
        HQL.append(" SET jhf.triggerid = :triggerid,");
        HQL.append("  jhf.amountHedging = jhf.amountNotHedged,");
        HQL.append("  jhf.revisionNumber = jhf.revisionNumber+1,");
        HQL.append("  jhf.updateDate=:uDate, jhf.updateStaffId = :sID");
        // The unassigned conditions are repeated here. A row claimed by another trigger after the
        // list was read is therefore skipped and shows up as a count mismatch.
        HQL.append(" WHERE (jhf.triggerid IS NULL OR jhf.triggerid = 0)");
        // There is no currency-pair condition. The id together with the store-order type picks the
        // row.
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

        if (updateCount != list.size()) {
            log.info(updateCount + " rows for update but " + list.size() + " rows selected");
            return false;
        }

        m_log.debug("==" + message.getCurrencyPair() + "== updateTriggerID() finished : triggerid="
                + message.getTriggerID() + " ids: " + ids.toString());
        return true;
    }

    /**
     * Inserts a new hedge custtrade row for an order. Its state is fully unhedged, active, not
     * done, revision 1.
     */
    public void createHedgeCusttrade(BigDecimal type, JhfAliveOrder order, String executionId) throws DaoException,
            IdGenerateException {
        m_log.info("======== OrderDao.createHedgeCusttrade() Start: ");

        Timestamp timestamp = DateHelper.getTodaysTimestamp();

        JhfHedgeCusttradeId hedgeId = new JhfHedgeCusttradeId();

        JhfHedgeCusttrade info = new JhfHedgeCusttrade();
        hedgeId.setType(type);

        // Store-order rows are keyed by the execution id and priced at the execution price. Other
        // types are keyed by the order id at the order price. Because type is part of the key, the
        // same id under another type is a separate row.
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
        // The row starts with amountNotHedged equal to the order amount and amountHedging zero.
        // This is the state the staying-position queries select.
        info.setAmountNotHedged(order.getOrderAmount());
        info.setAmountHedging(BigDecimal.ZERO);
        info.setActiveFlag(BigDecimal.ONE);
        info.setInputDate(timestamp);
        info.setDoneFlag(BigDecimal.valueOf(BoolEnum.BOOL_NO_ENUM.getValue()));
        info.setInputStaffId(order.getInputStaffId());
        info.setUpdateStaffId(order.getUpdateStaffId());
        info.setChangeReason(BigDecimal.valueOf(CustChangeReasonEnum.NEW_ENUM.getValue()));
        try {
            save(info);
        } catch (DaoException e) {
            e.printStackTrace();
            m_log.error("save HedgeCusttrade error!", e);
            throw e;
        }
        m_log.info("======== OrderDao.createHedgeCusttrade() End: ");

    }

    public void createHedgeCusttrade(BigDecimal type, OrderInfo orderInfo, String executionId) throws DaoException,
            IdGenerateException {
        // An empty prefix leaves the log line unprefixed.
        this.createHedgeCusttrade(type, orderInfo, executionId, "");
    }

    public void createHedgeCusttrade(BigDecimal type, OrderInfo orderInfo, String executionId, String logPrefix)
            throws DaoException, IdGenerateException {

        Timestamp timestamp = DateHelper.getTodaysTimestamp();

        JhfHedgeCusttradeId hedgeId = new JhfHedgeCusttradeId();

        JhfHedgeCusttrade info = new JhfHedgeCusttrade();
        hedgeId.setType(type);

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
        // The side is carried as an int in OrderInfo and stored as a BigDecimal.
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
     * Lowers amountNotHedged by amountToHedge on the active row with this id and type. It also
     * resets doneFlag to no and bumps the revision. updateTime is only logged.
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
            // The amount is negated so the "+?" in the update subtracts. For example, 1000 not
            // hedged with 300 to hedge leaves 700.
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
     * Adds amountToHedge to amountHedging on the active row with this id and type, and leaves
     * amountNotHedged as it is. It also resets doneFlag to no and bumps the revision. updateTime
     * is only logged.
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
            // Adding zero keeps amountNotHedged unchanged. Only amountHedging grows, for example
            // from 0 with 500 requested to 500.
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

}
