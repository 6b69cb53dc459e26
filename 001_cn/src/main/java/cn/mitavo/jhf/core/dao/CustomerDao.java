/*
 * Reads and writes customer records: status, configs, bank accounts, documents, virtual account
 * numbers, affiliate bindings and margin figures. Most methods build HQL or Criteria on the
 * session from the inherited getSession(). A few use raw JDBC on that session's connection, so
 * they share the caller's transaction. saveFormulaCache is the exception: it takes its own
 * Connection and commits or rolls back itself. Failures are usually mapped to
 * DataBaseConnectionException for lost connections, DatabaseException for other Hibernate errors
 * and DaoException for the rest, though several methods wrap everything in DaoException or let
 * exceptions through unchanged. Apart from saveFormulaCache, methods hold no state and leave
 * transaction boundaries to the caller, as main shows with beginTransaction, the call, then
 * commitTransaction.
 */
package cn.mitavo.jhf.core.dao;

import cn.mitavo.jhf.core.bo.contructor.MarginAccountInfoFactory;
import cn.mitavo.jhf.core.bo.enums.AccountActiveStatusEnum;
import cn.mitavo.jhf.core.bo.enums.AccountStatusEnum;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.VirtualAccountStatusEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.dao.bean.main.JhfAffiliate;
import cn.mitavo.jhf.core.dao.bean.main.JhfArtificial;
import cn.mitavo.jhf.core.dao.bean.main.JhfCustBankAccount;
import cn.mitavo.jhf.core.dao.bean.main.JhfCustBankAccountId;
import cn.mitavo.jhf.core.dao.bean.main.JhfCustomer;
import cn.mitavo.jhf.core.dao.bean.main.JhfCustomerConfig;
import cn.mitavo.jhf.core.dao.bean.main.JhfCustomerDocument;
import cn.mitavo.jhf.core.dao.bean.main.JhfCustomerStatus;
import cn.mitavo.jhf.core.dao.bean.main.JhfGroup;
import cn.mitavo.jhf.core.dao.bean.main.JhfLeverageGroup;
import cn.mitavo.jhf.core.dao.bean.main.JhfMailAddress;
import cn.mitavo.jhf.core.dao.bean.main.JhfMarginAccount;
import cn.mitavo.jhf.core.dao.bean.main.JhfMarginAccountHistory;
import cn.mitavo.jhf.core.dao.bean.main.JhfPersonal;
import cn.mitavo.jhf.core.dao.bean.main.JhfTradeConstraint;
import cn.mitavo.jhf.core.dao.bean.main.JhfVirtualAccountNo;
import cn.mitavo.jhf.core.dao.exception.DataBaseConnectionException;
import cn.mitavo.jhf.core.dao.exception.DatabaseException;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.formula.builder.FormulaInfoBean;
import cn.mitavo.jhf.core.util.LogUtil;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.Conjunction;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.exception.JDBCConnectionException;

/**
 * Stateless apart from the static logger, so one instance can serve any number of calls. Each call
 * works on whatever session getSession() returns at that moment.
 */
public class CustomerDao extends BaseMainDao {
    /**
     * This class's own logger. Methods that call log instead write through the inherited log
     * field, so output from one class can go to two loggers.
     */
    private static final Log m_log = LogUtil.getLog(CustomerDao.class);

    /**
     * 更新顾客的FIT_FLAG
     *
     * @param customerID "customer id"
     * @param fitFlag    FIT_FLAG
     * @throws DaoException
     */
    public void changeFitFlag(String customerID, int fitFlag)
            throws DaoException {
        log.debug("change fitFlag by customerID start");
        PreparedStatement prst = null;
        try {
            // Uses the JDBC connection behind the current Hibernate session, so the update joins
            // the caller's transaction. Only the statement is closed in finally; the connection is
            // neither committed nor closed here.
            Connection conn = this.getSession().connection();
            prst = conn
                    .prepareStatement("UPDATE JHF_CUSTOMER SET FIT_FLAG=? WHERE CUSTOMER_ID=?");
            prst.setInt(1, fitFlag);
            prst.setString(2, customerID);
            // Updates every row with this CUSTOMER_ID. An unknown id changes no row and raises no
            // error.
            prst.execute();
        } catch (JDBCConnectionException e) {
            throw new DataBaseConnectionException(
                    "changeFitFlag Database connection error", e);
        } catch (HibernateException e) {
            throw new DatabaseException("changeFitFlag Database error", e);
        } catch (Exception e) {
            throw new DaoException("changeFitFlag other error", e);
        } finally {
            try {
                if (prst != null) {
                    prst.close();
                }
            } catch (SQLException e) {
                throw new DaoException("changeFitFlag other error", e);
            }
        }
        log.debug("change changeFitFlag by customerID ok");
    }

    /**
     * Bulk HQL update that stamps the current time on every JhfUserLoginLog row for this session
     * id. Zero matching rows is not an error, and the affected-row count is discarded.
     */
    public void updateUserLoginLog(String sessionId) throws DatabaseException,
            DaoException {
        String hql = "update JhfUserLoginLog set updateDate = ? where sessionId=?";
        try {
            Session session = this.getSession();
            Query query = session.createQuery(hql);
            // The timestamp comes from this JVM's clock, not from the database.
            query.setTimestamp(0, new Timestamp(new Date().getTime()));
            query.setString(1, sessionId);
            query.executeUpdate();
        } catch (HibernateException e) {
            m_log.error("update loginLog has exception", e);
            throw new DatabaseException(e);
        } catch (Exception e) {
            m_log.error("update loginLog has exception", e);
            throw new DaoException(e);
        }
    }


    /**
     * Writes one JHF_FORMULA row for bean.getCustomerId() and commits it on masterConn. With
     * isInsert it inserts a fresh row; otherwise it runs a conditional update that succeeds only
     * when DONE_SEQ still equals bean.getSeq() and TRADE_IN_RECENT is above zero. A duplicate-key
     * insert is treated as success; any other SQLException is rolled back and rethrown.
     */
    public boolean saveFormulaCache(Connection masterConn, FormulaInfoBean bean, boolean isInsert) throws SQLException {
        // Autocommit is switched off so the single statement below can be committed or rolled back
        // explicitly. The caller's connection stays in manual-commit mode after this method
        // returns.
        masterConn.setAutoCommit(false);
        PreparedStatement stmt = null;
        if (isInsert) {
            StringBuffer insertSql = new StringBuffer();
            insertSql.append("insert into JHF_FORMULA(CUSTOMER_ID\t\t,");
            insertSql.append("      \t\t\t\t  TRADE_IN_RECENT\t,");
            insertSql.append("      \t\t\t\t  OPEN_COMMISSION\t,");
            insertSql.append("      \t\t\t\t  SETTLE_COMMISSION\t,");
            insertSql.append("      \t\t\t\t  SWAP_INTEREST\t\t,");
            insertSql.append("      \t\t\t\t  POSITION_DEPOSIT\t,");
            insertSql.append("      \t\t\t\t  ORDER_DEPOSIT\t\t,");
            insertSql.append("      \t\t\t\t  CASH_BALANCE\t\t,");
            insertSql.append("      \t\t\t\t  WITHDRAWAL_AMOUNT\t,");
            insertSql.append("      \t\t\t\t  REMAIN_MARGIN_BALANCE\t\t,");
            insertSql.append("      \t\t\t\t  WITHDRAWAL_MARGIN_BALANCE\t,");
            insertSql.append("      \t\t\t\t  NOTICE_RATIO\t\t,");
            insertSql.append("      \t\t\t\t  ALERT_RATIO\t\t,");
            insertSql.append("      \t\t\t\t  LOSSCUT_WARN_RATIO,");
            insertSql.append("      \t\t\t\t  LOSSCUT_RATIO\t\t,");
            insertSql.append("      \t\t\t\t  NOW_PL\t\t\t,");
            insertSql.append("      \t\t\t\t  INOUT_AMOUNT\t\t,");
            insertSql.append("      \t\t\t\t  ACCOUNT_ACTIVE_STATUS\t\t,");
            insertSql.append("      \t\t\t\t  ACTIVE_FLAG\t\t,");
            insertSql.append("      \t\t\t\t  INPUT_DATE\t\t,");
            insertSql.append("      \t\t\t\t  DONE_SEQ\t\t \t ");
            insertSql.append("\t\t\t\t\t \t) values (\t\t\t ");
            // There are 21 placeholders, in the column order listed above. The setter indexes 1 to
            // 21 below must follow that order whenever a column is added or moved.
            insertSql.append("\t\t\t\t\t\t  ?,?,?, ?,?,?, ?,?,?, ?,?,?, ?,?,?, ?,?,? ,?,?,?)");
            stmt = masterConn.prepareStatement(insertSql.toString());
            stmt.setString(1, bean.getCustomerId());
            // A new row starts with TRADE_IN_RECENT at 0. Because the update branch requires
            // TRADE_IN_RECENT>0, a freshly inserted row cannot be updated until something else
            // raises that counter.
            stmt.setInt(2, 0);
            stmt.setBigDecimal(3, bean.getOpenCommTotal());
            stmt.setBigDecimal(4, bean.getSettleCommTotal());
            stmt.setBigDecimal(5, bean.getSwapTotal());
            stmt.setBigDecimal(6, bean.getContractMarginTotal());
            stmt.setBigDecimal(7, bean.getOrderMarginTotal());
            stmt.setBigDecimal(8, bean.getBalanceTotal());
            stmt.setBigDecimal(9, bean.getWithdrawAmountTotal());
            // Index 10 fills REMAIN_MARGIN_BALANCE and index 11 fills WITHDRAWAL_MARGIN_BALANCE,
            // matching the column list. The Chinese notes name these as the margin-ratio and
            // margin-amount calculation values.
            stmt.setBigDecimal(10, bean.getCrMarginForMarginRate());//维持保证金比率计算值
            stmt.setBigDecimal(11, bean.getCrMarginForT());//维持保证金金额计算值
            stmt.setBigDecimal(12, bean.getNoticeRatio());
            stmt.setBigDecimal(13, bean.getAlertRatio());
            stmt.setBigDecimal(14, bean.getLossCutWarnRatio());
            stmt.setBigDecimal(15, bean.getLossCutRatio());
            stmt.setBigDecimal(16, bean.getNowPL());//保有损益
            stmt.setBigDecimal(17, bean.getInOutAmount());
            stmt.setInt(18, bean.getAccountActiveStatus());//口座取引可能性
            // ACTIVE_FLAG 1 marks the row active. INPUT_DATE is the current time, and DONE_SEQ
            // starts at 0, the first value a later update must present in bean.getSeq().
            stmt.setBigDecimal(19, BigDecimal.ONE);
            stmt.setTimestamp(20, new Timestamp(System.currentTimeMillis()));
            stmt.setBigDecimal(21, BigDecimal.ZERO);
        } else {
            // The update never touches ACTIVE_FLAG or INPUT_DATE. It only matches rows whose
            // ACTIVE_FLAG is still 1.
            StringBuffer insertSql = new StringBuffer();
            // Each successful update consumes one unit of TRADE_IN_RECENT.
            insertSql.append("update JHF_FORMULA set TRADE_IN_RECENT \t= TRADE_IN_RECENT - 1 ,");
            insertSql.append("\t\t\t\t\t\t OPEN_COMMISSION \t= ? ,");
            insertSql.append("\t\t\t\t\t\t SETTLE_COMMISSION \t= ? ,");
            insertSql.append("\t\t\t\t\t\t SWAP_INTEREST\t \t= ? ,");
            insertSql.append("\t\t\t\t\t\t POSITION_DEPOSIT \t= ? ,");
            insertSql.append("\t\t\t\t\t\t ORDER_DEPOSIT\t \t= ? ,");
            insertSql.append("\t\t\t\t\t\t CASH_BALANCE\t \t= ? ,");
            insertSql.append("\t\t\t\t\t\t WITHDRAWAL_AMOUNT \t= ? ,");
            insertSql.append("\t\t\t\t\t\t REMAIN_MARGIN_BALANCE \t\t= ? ,");
            insertSql.append("\t\t\t\t\t\t WITHDRAWAL_MARGIN_BALANCE \t= ? ,");
            insertSql.append("\t\t\t\t\t\t NOTICE_RATIO\t \t= ? ,");
            insertSql.append("\t\t\t\t\t\t LOSSCUT_WARN_RATIO\t= ? ,");
            insertSql.append("\t\t\t\t\t\t LOSSCUT_RATIO\t\t= ? ,");
            insertSql.append("      \t\t\t\t ALERT_RATIO\t\t= ? ,");
            insertSql.append("\t\t\t\t\t\t NOW_PL\t\t\t\t= ? ,");
            insertSql.append("\t\t\t\t\t\t INOUT_AMOUNT\t\t= ? ,");
            insertSql.append("\t\t\t\t\t\t ACCOUNT_ACTIVE_STATUS=?,");
            insertSql.append("\t\t\t\t\t\t UPDATE_DATE\t\t= ? , ");
            // DONE_SEQ works as an optimistic version. Example: a row with DONE_SEQ 5 and
            // TRADE_IN_RECENT 2, updated with seq 5, becomes DONE_SEQ 6 and TRADE_IN_RECENT 1,
            // returning true. A second writer still holding seq 5 then matches no row and gets
            // false.
            insertSql.append("\t\t\t\t\t\t DONE_SEQ = DONE_SEQ + 1 ");
            insertSql.append("where CUSTOMER_ID=? and TRADE_IN_RECENT>0 and DONE_SEQ=? and ACTIVE_FLAG=1 ");
            stmt = masterConn.prepareStatement(insertSql.toString());
            stmt.setBigDecimal(1, bean.getOpenCommTotal());
            stmt.setBigDecimal(2, bean.getSettleCommTotal());
            stmt.setBigDecimal(3, bean.getSwapTotal());
            stmt.setBigDecimal(4, bean.getContractMarginTotal());
            stmt.setBigDecimal(5, bean.getOrderMarginTotal());
            stmt.setBigDecimal(6, bean.getBalanceTotal());
            stmt.setBigDecimal(7, bean.getWithdrawAmountTotal());
            stmt.setBigDecimal(8, bean.getCrMarginForMarginRate());//维持保证金比率计算值
            stmt.setBigDecimal(9, bean.getCrMarginForT());//维持保证金金额计算值
            stmt.setBigDecimal(10, bean.getNoticeRatio());
            stmt.setBigDecimal(11, bean.getLossCutWarnRatio());
            stmt.setBigDecimal(12, bean.getLossCutRatio());
            // ALERT_RATIO is bound at 13 because it sits after LOSSCUT_RATIO in the SET list,
            // unlike its place in the insert column list.
            stmt.setBigDecimal(13, bean.getAlertRatio());
            stmt.setBigDecimal(14, bean.getNowPL());
            stmt.setBigDecimal(15, bean.getInOutAmount());
            stmt.setInt(16, bean.getAccountActiveStatus());
            // UPDATE_DATE is taken from the JVM clock at call time.
            stmt.setTimestamp(17, new Timestamp(System.currentTimeMillis()));
            //where
            stmt.setString(18, bean.getCustomerId());
            // Parameters 18 and 19 belong to the WHERE clause: the customer key and the DONE_SEQ
            // value the caller last read.
            stmt.setBigDecimal(19, bean.getSeq());
        }

        try {
            // true when the row was written; false when the update's sequence or recent-trade
            // condition matched no row
            boolean res = stmt.executeUpdate() > 0;
            // The commit runs even when no row matched, which ends the transaction on masterConn
            // either way.
            masterConn.commit();
            return res;
        } catch (SQLException dx) {
            // The rollback runs before the error code is checked, so nothing from this statement
            // remains on any failure path.
            masterConn.rollback();
            // 1062 is MySQL's duplicate-entry code. Another writer already inserted this
            // customer's row, so the insert reports true as if it had written.
            if (dx.getErrorCode() == 1062) {//if pk duplicate, Ignore
                log.info(new StringBuilder("insert into jhf_formula .pk duplicate ! CustomerId:").append(bean.getCustomerId()).toString());
                return true;
            }
            dx.printStackTrace();
            log.error(dx + " CustomerId:" + bean.getCustomerId());
            // Any other SQL error is logged with the customer id and rethrown to the caller after
            // rollback.
            throw dx;
        } finally {
            // The statement is closed on every path, including the duplicate-key return.
            stmt.close();
        }
    }

    /*
    * 根据顾客ID查询顾客状态信息
    */
    public JhfCustomerStatus obtainCustomerStatus(String sCustomerId)
            throws DaoException {
        m_log.debug("==== CustomerDao.obtainCustomerStatus() Start: ");
        m_log.debug("==== obtainCustomerStatus[parameter] : " + sCustomerId);
        JhfCustomerStatus jhfCustomerStatus = null;

        try {
            // Primary-key lookup through the inherited get. Unlike obtainCustomer, no null check
            // or extra logging is done here; the result goes back as get returns it.
            jhfCustomerStatus = (JhfCustomerStatus) get(JhfCustomerStatus.class,
                    sCustomerId);
        } catch (HibernateException e) {
            log.error("==== CustomerDao.obtainCustomerStatus Errors : ", e);
            throw new DaoException(e);
        } catch (Exception e) {
            log.error("==== CustomerDao.obtainCustomerStatus Errors : ", e);
            throw new DaoException(e);
        }
        m_log.debug("==== CustomerDao.obtainCustomerStatus() End: ");
        return jhfCustomerStatus;
    }

    /**
     * 获取当前最大的顾客订单号。
     *
     * @return
     */
    public String getMaxCustomerOrderNo(String customerId) {
        // max() over a string column compares text, so for example "99" ranks above "100". The
        // method returns null when the customer has no active JhfCustomerOrderNo row.
        StringBuffer hsql = new StringBuffer();
        hsql.append(" SELECT   max(customerOrderNo)     \t\t");
        hsql.append(" FROM     JhfCustomerOrderNo       \t\t");
        hsql.append(" WHERE    activeFlag=? AND customerId=?  \t");

        Session session = this.getSession();
        Query oQuery = session.createQuery(hsql.toString());

        // The active flag is bound as a BigDecimal built from BOOL_YES_ENUM, matching how the
        // other queries in this class bind activeFlag.
        oQuery.setBigDecimal(0, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
        oQuery.setString(1, customerId);
        // An aggregate query yields exactly one row, so uniqueResult cannot fail on multiple rows.
        // No exception handling here; Hibernate errors reach the caller unwrapped.
        return (String) oQuery.uniqueResult();
    }

    /*
    * 更新顾客状态信息
    */
    public void updateCustomerStatus(JhfCustomerStatus jhfCustomerStatus)
            throws DaoException {
        m_log.debug("==== CustomerDao.updateCustomerStatus() Start: ");
        m_log.debug("==== updateCustomerStatus[parameter] : " + jhfCustomerStatus);
        try {
            // update() reattaches a detached instance for the next flush. Hibernate rejects it if
            // a different instance with the same id is already in the session; that error is
            // wrapped as DaoException.
            getSession().update(jhfCustomerStatus);
        } catch (HibernateException e) {
            log.error("==== CustomerDao.updateCustomerStatus Errors : ", e);
            throw new DaoException(e);
        } catch (Exception e) {
            log.error("==== CustomerDao.updateCustomerStatus Errors : ", e);
            throw new DaoException(e);
        }
        m_log.debug("==== CustomerDao.updateCustomerStatus() End: ");
    }

    public List getCustomerInfo(String strInput)
            throws DaoException {
        // Only active customers whose accountOpenStatus is exactly 3 are returned. The list is
        // empty, not null, for any other status or unknown id.
        String hql = "FROM JhfCustomer AS JC WHERE JC.activeFlag = 1 AND JC.accountOpenStatus = 3 AND JC.customerId = ?";
        m_log.debug("==== CustomerDao.getCustomerInfo() Start: ");
        try {
            Query query = this.getSession().createQuery(hql);
            query.setString(0, strInput);
            return query.list();
        } catch (HibernateException e) {
            log.error("==== CustomerDao.lockCustomer Errors : ", e);
            throw new DaoException(e);
        } catch (Exception e) {
            log.error("==== CustomerDao.lockCustomer Errors : ", e);
            throw new DaoException(e);
        }
    }

    /*
    * 根据顾客ID查询顾客基本信息
    */
    public JhfCustomer obtainCustomer(String sCustomerId)
            throws DaoException {
        m_log.debug("==== CustomerDao.obtainCustomer() Start: ");
        m_log.debug("==== obtainCustomer[parameter] : " + sCustomerId);
        JhfCustomer jhfCustomer = null;
        try {
            // A missing customer is logged at error level and returned as null rather than thrown,
            // so callers must null-check.
            jhfCustomer = (JhfCustomer) get(JhfCustomer.class, sCustomerId);
            if (jhfCustomer == null) {
                m_log.error("JhfCustomer no data");
                return null;
            }
        } catch (HibernateException e) {
            log.error("==== CustomerDao.obtainCustomer Errors : ", e);
            throw new DaoException(e);
        } catch (Exception e) {
            log.error("==== CustomerDao.obtainCustomer Errors : ", e);
            throw new DaoException(e);
        }
        m_log.debug("==== CustomerDao.obtainCustomer() End: ");
        return jhfCustomer;
    }


    public List obtainCustomerInfo(String sCustomerId)
            throws DaoException {
        m_log.debug("==== CustomerDao.obtainCustomer() Start: ");
        m_log.debug("==== obtainCustomer[parameter] : " + sCustomerId);
        List list = null;
        // ACTIVE_FLAG here holds the number of activeFlag placeholders (3), not a flag value; the
        // loop below relies on that count.
        final int ACTIVE_FLAG = 3;
        StringBuffer strHQL = new StringBuffer(200);
        // A three-entity HQL FROM with no SELECT makes each result row an Object[] of
        // {JhfCustomer, JhfCustomerStatus, JhfCustBankAccount}. A customer with several active
        // bank accounts yields one row per account.
        strHQL.append(" FROM JhfCustomer AS jhfCustomer, JhfCustomerStatus AS jhfCustomerStatus, JhfCustBankAccount AS jhfCustBankAccount ")
                .append(" WHERE jhfCustomer.customerId = jhfCustomerStatus.customerId")
                .append(" AND jhfCustomerStatus.customerId = jhfCustBankAccount.id.customerId")
                .append(" AND jhfCustomer.activeFlag = ? ")
                .append(" AND jhfCustomerStatus.activeFlag = ? ")
                .append(" AND jhfCustBankAccount.activeFlag = ? ")
                .append(" AND jhfCustomer.customerId = ? ");
        try {
            Query query = this.getSession().createQuery(strHQL + "");
            BigDecimal activeFlag = new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue());
            // Positions 0, 1 and 2 receive the same active flag, one per entity, in the order the
            // WHERE clause lists them.
            for (int i = 0; i < ACTIVE_FLAG; i++) {
                query.setParameter(i, activeFlag);
            }
            // The customer id goes to position 3, right after the three flags. Adding a flag
            // placeholder means moving this index too.
            query.setString(3, sCustomerId);
            list = query.list();
        } catch (JDBCConnectionException e) {
            throw new DataBaseConnectionException(
                    "obtainCustomerInfo Database connection error", e);
        } catch (HibernateException e) {
            throw new DatabaseException("obtainCustomerInfo Database error", e);
        } catch (Exception e) {
            throw new DaoException("obtainCustomerInfo other error", e);
        }
        return list;
    }

    /*
    * 插入客户基本信息
    */
    public void storeCustomer(JhfCustomer customer) throws DaoException {
        m_log.debug("==== CustomerDao.storeCustomer() Start: ");
        try {
            // Persists through the inherited save. Only DaoException is caught here, logged and
            // rethrown unchanged.
            save(customer);
        } catch (DaoException e) {
            m_log.error("[CustomerDao.addCustomer()] error", e);
            throw (e);
        }
        m_log.debug("==== CustomerDao.storeCustomer() End: ");
    }

    /*
    * 插入客户状态信息
    */
    public void storeCustomerStatus(JhfCustomerStatus jhfCustomerStatus)
            throws DaoException {
        m_log.debug("==== CustomerDao.storeCustomerStatus() Start: ");
        try {
            save(jhfCustomerStatus);
        } catch (DaoException e) {
            m_log.error("[CustomerDao.storeCustomerStatus()] error!", e);
            throw (e);
        }
        m_log.debug("==== CustomerDao.storeCustomerStatus() End: ");
    }

    public List<JhfCustomerConfig> obtainCustomerConfigs(String customerId,
                                                         String key) throws DaoException {
        m_log.debug("==== CustomerDao.obtainCustomerConfigs() Start: ");
        List<JhfCustomerConfig> lstConfigs = null;
        StringBuffer HQL = new StringBuffer(200);
        HQL.append("FROM JhfCustomerConfig AS JCC ").append(
                "WHERE JCC.activeFlag = ? AND JCC.id.customerId=? ");
        // With key null the query returns every active config of the customer; otherwise only the
        // row whose configCode equals key.
        if (key != null) {
            HQL.append("AND JCC.id.configCode=?");
        }
        // The query is built outside the try, so an HQL or session failure here reaches the caller
        // unwrapped.
        Query query = getSession().createQuery(HQL.toString());
        query.setBigDecimal(0, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
        query.setString(1, customerId);
        // This branch must mirror the one above, or the positional parameter count would not match
        // the HQL.
        if (key != null) {
            query.setString(2, key);
        }
        try {
            lstConfigs = query.list();
        } catch (HibernateException e) {
            m_log.error("[CustomerDao.obtainCustomerConfigs()] error!", e);
            throw new DaoException(e);
        } catch (Exception e) {
            m_log.error("[CustomerDao.obtainCustomerConfigs()] error!", e);
            throw new DaoException(e);
        }
        m_log.debug("==== CustomerDao.obtainCustomerConfigs() End: ");
        return lstConfigs;
    }

    /*
    * 插入顾客参数表
    */
    public void storeCustomerConfig(JhfCustomerConfig config)
            throws DaoException {
        m_log.debug("==== CustomerDao.storeCustomerConfig() Start: ");
        try {
            save(config);
        } catch (DaoException e) {
            m_log.error("[CustomerDao.storeCustomerConfig()] error!", e);
            throw (e);
        }
        m_log.debug("==== CustomerDao.storeCustomerConfig() End: ");
    }

    /*
    * 更新顾客参数表
    */
    public void modifyCustomerConfig(JhfCustomerConfig config)
            throws DaoException {
        m_log.debug("==== CustomerDao.modifyCustomerConfig() Start: ");
        try {
            // merge copies config's state onto the session's persistent instance, inserting if no
            // row exists. The passed object itself stays detached.
            getSession().merge(config);
        } catch (HibernateException e) {
            m_log.error("[CustomerDao.modifyCustomerConfig()] error!", e);
            throw new DaoException(e);
        } catch (Exception e) {
            m_log.error("[CustomerDao.modifyCustomerConfig()] error!", e);
            throw new DaoException(e);
        }
        m_log.debug("==== CustomerDao.modifyCustomerConfig() End: ");
    }

    public void storeLeverageGroup(JhfLeverageGroup leverageGroup)
            throws DaoException {
        m_log.debug("==== CustomerDao.storeLeverageGroup() Start: ");
        try {
            // Same pattern as storeCustomer: only DaoException from save is logged and rethrown.
            save(leverageGroup);
        } catch (DaoException e) {
            m_log.error("[CustomerDao.storeLeverageGroup()] error!", e);
            throw (e);
        }
        m_log.debug("==== CustomerDao.storeLeverageGroup() End: ");
    }

    public JhfCustomerStatus findOperatorByLoginIDAndPWD(String loginId,
                                                         String password) throws DaoException {
        m_log.debug("find Operator start by id and password");
        // The password is compared as passed, as a plain column match. Only rows with activeFlag 1
        // count.
        String queryString = "from JhfCustomerStatus where loginId = ? and  loginPassword = ? and activeFlag = 1";
        JhfCustomerStatus operator = null;
        try {
            Query query = this.getSession().createQuery(queryString);
            query.setParameter(0, loginId);
            query.setParameter(1, password);
            List oprList = query.list();
            // If several rows match, the first one returned is used; no match gives null.
            if (!oprList.isEmpty()) {
                operator = (JhfCustomerStatus) oprList.get(0);
            }
        } catch (JDBCConnectionException e) {
            throw new DataBaseConnectionException(
                    "findOperatorByLoginIDAndPWD Database connection error", e);
        } catch (HibernateException e) {
            throw new DatabaseException("findOperatorByLoginIDAndPWD Database error", e);
        } catch (Exception e) {
            throw new DaoException("findOperatorByLoginIDAndPWD other error", e);
        }
        m_log.debug("get Operator  by id and password ok.");
        return operator;
    }

    public JhfCustomer findOperatorByAccountOpenStatus(String customerId)
            throws DaoException {
        m_log.debug("find Operator start AccountOpenStatus");
        // Matches accountOpenStatus 4, 5 or 6 only, with both bounds exclusive. A non-null result
        // means the customer is active and in that range.
        String queryString = "from JhfCustomer where (accountOpenStatus > 3 and accountOpenStatus <7)  and  customerId = ? and activeFlag = 1";
        JhfCustomer accountOpenStatus = null;
        try {
            Query query = this.getSession().createQuery(queryString);
            query.setParameter(0, customerId);
            List oprList = query.list();
            if (!oprList.isEmpty()) {
                accountOpenStatus = (JhfCustomer) oprList.get(0);
            }
        } catch (JDBCConnectionException e) {
            throw new DataBaseConnectionException(
                    "findOperatorByAccountOpenStatus Database connection error", e);
        } catch (HibernateException e) {
            throw new DatabaseException("findOperatorByAccountOpenStatus Database error", e);
        } catch (Exception e) {
            throw new DaoException("findOperatorByAccountOpenStatus other error", e);
        }
        m_log.debug("get Operator  by AccountOpenStatus.");
        return accountOpenStatus;
    }

    public JhfCustomer findOperatorByWebAgreeFlag(String customerId)
            throws DaoException {
        m_log.debug("find Operator start ByWebAgreeFlag");
        // Works as a presence test: the customer comes back only when agreeFlag is 1, and null
        // otherwise or when the id is unknown.
        String queryString = "from JhfCustomer " +
                "where agreeFlag = 1 " +
                "and  customerId = ? " +
                "and activeFlag = 1";
        JhfCustomer webflag = null;
        try {
            Query query = this.getSession().createQuery(queryString);
            query.setParameter(0, customerId);
            List oprList = query.list();
            if (!oprList.isEmpty()) {
                webflag = (JhfCustomer) oprList.get(0);
            }
        } catch (JDBCConnectionException e) {
            throw new DataBaseConnectionException("findOperatorByByWebAgreeFlag Database connection error", e);
        } catch (HibernateException e) {
            throw new DatabaseException("findOperatorByByWebAgreeFlag Database error", e);
        } catch (Exception e) {
            throw new DaoException("findOperatorByByWebAgreeFlag other error", e);
        }
        m_log.debug("get Operator  by ByWebAgreeFlag.");
        return webflag;
    }

    public void changeOperatorWebAgreeFlag(String customerID, int agreeFlag)
            throws DaoException {
        log.debug("change agreeFlag by customerID start");
        PreparedStatement prst = null;
        try {
            // Raw JDBC on the session's connection, like changeFitFlag. The write takes effect
            // only when the caller's transaction commits.
            Connection conn = this.getSession().connection();
            prst = conn
                    .prepareStatement("UPDATE JHF_CUSTOMER SET AGREE_FLAG=? WHERE CUSTOMER_ID=?");
            // agreeFlag is converted through its decimal string, so for example 1 is bound as
            // BigDecimal 1.
            prst.setBigDecimal(1, new BigDecimal(String.valueOf(agreeFlag)));
            prst.setString(2, customerID);
            prst.execute();
        } catch (JDBCConnectionException e) {
            throw new DataBaseConnectionException(
                    "changeOperatoragreeFlag Database connection error", e);
        } catch (HibernateException e) {
            throw new DatabaseException("changeOperatoragreeFlag Database error", e);
        } catch (Exception e) {
            throw new DaoException("changeOperatoragreeFlag other error", e);
        } finally {
            try {
                if (prst != null) {
                    prst.close();
                }
            } catch (SQLException e) {
                throw new DaoException("changeOperatoragreeFlag other error", e);
            }

        }
        log.debug("change agreeFlag by customerID ok");
    }

    /**
     * Runs outside any container: it sets the configPath system property, then opens a MAIN
     * transaction around one call.
     */
    public static void main(String[] args) {
        String configPath = "D:\\workspace_new\\jhf_panta_core\\conf";
        System.setProperty("configPath", configPath);
        try {
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            // Prints the third customer id from obtainAllAffiliateBind. Fewer than three bindings
            // throws IndexOutOfBoundsException, which lands in the catch below.
            System.out.println(new CustomerDao().obtainAllAffiliateBind().get(2));
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a page of active customer ids for one worker among checkThreadNum workers. The page
     * starts at firstResult and holds at most maxResults ids.
     */
    public List<String> getCustomersID(int[] checkAccountStatus,
                                       int firstResult, int maxResults, int checkThreadNum,
                                       int currentThreadValue) throws DaoException {
        log.debug("===========Start CustomerDao.getCustomersID===========");
        StringBuffer cond = new StringBuffer();
        // Builds one "?" per status, comma-separated. For {1,2,3} this gives "?,?,?".
        for (int i = 0; i < checkAccountStatus.length; i++) {
            cond.append("?");
            if (i != checkAccountStatus.length - 1) {
                cond.append(",");
            }
        }
        StringBuffer hsql = new StringBuffer().append(" SELECT status.id ");
        hsql.append(" FROM JhfCustomerStatus status");
        hsql.append(" WHERE status.accountStatus in (" + cond + ")");
        hsql.append(" AND status.accountActiveStatus <> ? ");
        hsql.append(" AND status.activeFlag = 1\t\t");
        // Splits customers across workers by id remainder. With checkThreadNum 4 and
        // currentThreadValue 1, ids 1, 5, 9 and so on are selected.
        hsql.append(" AND mod(status.id,?) = ? \t\t");
        Query query = getSession().createQuery(hsql.toString());
        // Paging is applied after the filter, so firstResult counts within this worker's share
        // only.
        query.setFirstResult(firstResult);
        query.setMaxResults(maxResults);
        int p = 0;
        // Parameter order must follow the HQL: statuses first, then the excluded active status,
        // the divisor and the remainder. For three statuses these land at 0–2, 3, 4 and 5.
        for (int i = 0; i < checkAccountStatus.length; i++) {
            query.setInteger(p++, checkAccountStatus[i]);
        }
        // Customers whose accountActiveStatus is INEFFICACY_ENUM are excluded.
        query.setInteger(p++, AccountActiveStatusEnum.INEFFICACY_ENUM
                .getValue());
        query.setInteger(p++, checkThreadNum);
        query.setInteger(p++, currentThreadValue);
        List<String> custID = query.list();
        log.debug("===========End CustomerDao.getCustomersID===========");
        return custID;
    }


    /**
     * 取得证拠金比率不足状态的顾客
     *
     * @param checkThreadNum
     * @param currentThreadValue
     * @return List customerId
     * @throws DaoException
     */
    public List<String> getCustIdForLosscut(int checkThreadNum,
                                            int currentThreadValue) throws DaoException {
        log.debug("===========Start CustomerDao.getCustomersID===========");
        StringBuffer hsql = new StringBuffer(" SELECT customerId ");
        hsql.append(" FROM JhfCustomerStatus ");
        // Selects active customers in ACCOUNT_LOSSCUT_WARN status whose losscutConstrant is 0. The
        // same mod split as getCustomersID shares them across workers, but without paging.
        hsql.append(" WHERE accountStatus=?  ");
        hsql.append(" AND losscutConstrant=0 ");
        hsql.append(" AND activeFlag = 1     ");
        hsql.append(" AND mod(customerId,?) = ? \t\t");
        Query query = getSession().createQuery(hsql.toString());
        query.setInteger(0, AccountStatusEnum.ACCOUNT_LOSSCUT_WARN.getValue());
        query.setInteger(1, checkThreadNum);
        query.setInteger(2, currentThreadValue);
        List<String> custID = query.list();
        log.debug("===========End CustomerDao.getCustomersID===========");
        return custID;
    }

    /**
     * Compare-and-set on account status: the row changes only if it still holds oldAccountStatus.
     * Example: old 2, new 3 returns 1 the first time; a repeat call returns 0 because the status
     * is already 3.
     */
    public int updateCustomersStatus(String customerID, int newAccountStatus,
                                     int oldAccountStatus) throws DaoException {
        log.debug("===========Start CustomerDao.updateCustomersStatus===========");
        StringBuffer hsql = new StringBuffer()
                .append(" UPDATE JhfCustomerStatus \t")
                .append(" SET accountStatus=?\t   \t")
                .append(" WHERE customerId=?\t\t")
                .append(" AND accountStatus=?\t\t")
                .append(" AND activeFlag = 1\t\t");
        Query update = getSession().createQuery(hsql.toString());
        update.setInteger(0, newAccountStatus);
        update.setString(1, customerID);
        update.setInteger(2, oldAccountStatus);
        // Bulk HQL updates skip the session cache. Any JhfCustomerStatus already loaded in this
        // session keeps its old accountStatus in memory.
        int result = update.executeUpdate();
        log.debug("===========End CustomerDao.updateCustomersStatus===========");
        return result;
    }

    /**
     * Unconditional form: sets the status whatever it was. It returns the number of active rows
     * changed, 0 for an unknown or inactive customer.
     */
    public int updateCustomersStatus(String customerID, int newAccountStatus)
            throws DaoException {
        log.debug("===========Start CustomerDao.updateCustomersStatus===========");

        StringBuffer hsql = new StringBuffer()
                .append(" UPDATE JhfCustomerStatus \t")
                .append(" SET accountStatus=?      \t")
                .append(" WHERE customerId=?\t\t")
                .append(" AND activeFlag = 1\t\t");
        Query update = getSession().createQuery(hsql.toString());
        update.setInteger(0, newAccountStatus);
        update.setString(1, customerID);
        int result = update.executeUpdate();
        log.debug("===========End CustomerDao.updateCustomersStatus===========");
        return result;
    }

    public void updateCustomer(JhfCustomer customer) throws DaoException {
        m_log.debug("==== CustomerDao.updateCustomer() Start: ");

        try {
            // Delegates to the inherited update and wraps any failure, including ones update
            // already wraps, in a new DaoException.
            this.update(customer);
        } catch (HibernateException e) {
            m_log.error("[CustomerDao.updateCusteomer] error!", e);
            throw new DaoException(e);
        } catch (Exception e) {
            m_log.error("[CustomerDao.updateCusteomer] error!", e);
            throw new DaoException(e);
        }
        m_log.debug("==== CustomerDao.updateCustomer() End: ");
    }
    
    /*
    * 根据loginID查找顾客状态信息
    */
    public List<JhfCustomerStatus> obtainCustomerStatusByLoginId(String loginId)
            throws DaoException {
        m_log.debug("==== CustomerDao.obtainCustomerStatusByLoginId() Start: ");
        List<JhfCustomerStatus> list = null;

        StringBuffer HQL = new StringBuffer(200);
        // Returns every active status row with this login id as a list, so duplicates stay visible
        // to the caller instead of being collapsed.
        HQL.append("FROM JhfCustomerStatus AS JCS WHERE ").append("   JCS.loginId = ? AND JCS.activeFlag = ?");
        try {
            Query query = getSession().createQuery(HQL.toString());
            query.setString(0, loginId);
            query.setBigDecimal(1, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
            list = query.list();
        } catch (HibernateException e) {
            log.error("==== CustomerDao.obtainCustomerStatusByLoginId Errors : ", e);
            throw new DaoException(e);
        } catch (Exception e) {
            log.error("==== CustomerDao.obtainCustomerStatusByLoginId Errors : ", e);
            throw new DaoException(e);
        }
        m_log.debug("==== CustomerDao.obtainCustomerStatusByLoginId() End: ");
        return list;
    }

    /**
     * Saves the margin account, first turning LOSSCUT_WARN into ALERT on both status fields. When
     * isInsertHistory is set and the stored status differs, a history row is written before the
     * merge.
     */
    public void updateMarginAccount(JhfMarginAccount newmarginAccount, boolean isInsertHistory)
            throws DaoException {
        // Status rewriting happens before the comparison below. A new LOSSCUT_WARN is therefore
        // compared as ALERT and, when the stored value is ALERT, adds no history row.
        if (newmarginAccount.getAccountStatus().intValue() == AccountStatusEnum.ACCOUNT_LOSSCUT_WARN
                .getValue()) {
            newmarginAccount.setAccountStatus(new BigDecimal(AccountStatusEnum.ACCOUNT_ALERT
                    .getValue()));
        }
        // The accessory status may be null; it is rewritten only when present.
        if (newmarginAccount.getAccountStatusAccessary() != null
                && newmarginAccount.getAccountStatusAccessary().intValue() == AccountStatusEnum.ACCOUNT_LOSSCUT_WARN
                .getValue()) {
            newmarginAccount
                    .setAccountStatusAccessary(new BigDecimal(
                            AccountStatusEnum.ACCOUNT_ALERT.getValue()));
        }
        if (isInsertHistory) {
            // Loads the stored row by id through the session to compare against it.
            JhfMarginAccount old = (JhfMarginAccount) this.getSession().get(
                    JhfMarginAccount.class, newmarginAccount.getId());
            // A history row is written when no stored row exists, when either accessory status is
            // null, or when either status value differs. Example: stored 2/2 against new 2/3
            // writes history; 2/2 against 2/2 does not.
            if (old == null
                    || old.getAccountStatusAccessary() == null
                    || newmarginAccount.getAccountStatusAccessary() == null
                    || old.getAccountStatus().intValue() != newmarginAccount
                    .getAccountStatus().intValue()
                    || old.getAccountStatusAccessary().intValue() != newmarginAccount
                    .getAccountStatusAccessary().intValue()) {
                // The history bean is built from the new, already rewritten values, not from the
                // stored row.
                JhfMarginAccountHistory hisRec = MarginAccountInfoFactory
                        .getInstance().createBeanFromJhfMarginAccount(
                                newmarginAccount);
                this.getSession().save(hisRec);
            }
        }
        // merge copies newmarginAccount onto the persistent instance, inserting if absent. The
        // history save above is flushed in the same session.
        this.getSession().merge(newmarginAccount);
    }

    public List<JhfCustBankAccount> getJhfCustBankAccount(
            JhfCustBankAccountId id) {
        StringBuffer HQL = new StringBuffer(200);
        // Named parameters bind all three id parts. Every JhfCustBankAccount matching the full id
        // is returned, and exceptions pass through unwrapped.
        HQL.append("FROM cn.mitavo.jhf.core.dao.bean.main.JhfCustBankAccount jcba ")
                .append(" WHERE jcba.id.customerId = :varCustomerId ")
                .append(" AND   jcba.id.currencyCode = :varCurrencyCode ")
                .append(" AND   jcba.id.withdrawalFlag = :varWithdrawalFlag ");
        return getSession()
                .createQuery(HQL.toString())
                .setString("varCustomerId", id.getCustomerId())
                .setString("varCurrencyCode", id.getCurrencyCode())
                .setBigDecimal("varWithdrawalFlag", id.getWithdrawalFlag())
                .list();
    }

    public JhfGroup obtainGroup(String sGroupId)
            throws DaoException {
        m_log.debug("==== CustomerDao.obtainGroup() Start: ");
        m_log.debug("==== obtainGroup[parameter] : " + sGroupId);
        JhfGroup jhfGroup = null;
        try {
            // Same contract as obtainCustomer: a missing group is logged and returned as null.
            jhfGroup = (JhfGroup) get(JhfGroup.class, sGroupId);
            if (jhfGroup == null) {
                m_log.error("JhfGroup no data");
                return null;
            }
        } catch (HibernateException e) {
            log.error("==== CustomerDao.obtainGroup Errors : ", e);
            throw new DaoException(e);
        } catch (Exception e) {
            log.error("==== CustomerDao.obtainGroup Errors : ", e);
            throw new DaoException(e);
        }
        m_log.debug("==== CustomerDao.obtainGroup() End: ");
        return jhfGroup;
    }


    public JhfTradeConstraint getLoginConstraint1() throws DaoException {
        m_log.debug("find loginFlag1");
        // Returns the first JhfTradeConstraint whose loginConstraint is 0, or null if none is.
        String queryString = "from JhfTradeConstraint where loginConstraint=0";
        JhfTradeConstraint loginFlag = null;
        try {
            Query query = this.getSession().createQuery(queryString);
            // Caches the query result in a region named "CacheRegion." plus the entity class name.
            // Repeated calls can then be answered without hitting the database, subject to the
            // cache settings.
            query.setCacheable(true);
            query.setCacheRegion("CacheRegion." + JhfTradeConstraint.class.getName());
            List data = query.list();
            if (!data.isEmpty()) {
                loginFlag = (JhfTradeConstraint) data.get(0);
            }
        } catch (JDBCConnectionException e) {
            throw new DataBaseConnectionException(
                    "getLoginConstraint1 Database connection error", e);
        } catch (HibernateException e) {
            throw new DatabaseException("getLoginConstraint1 Database error", e);
        } catch (Exception e) {
            throw new DaoException("getLoginConstraint1 other error", e);
        }
        m_log.debug("get loginFlag1 ok.");
        return loginFlag;
    }

    public JhfCustomerStatus getLoginConstraint2(String loginId, String password) throws DaoException {
        m_log.debug("find loginFlag2");
        // Unlike findOperatorByLoginIDAndPWD, this filters on loginConstraint=0 rather than
        // activeFlag, so an inactive row can still match.
        String queryString = "from JhfCustomerStatus where loginId = ? and  loginPassword = ? and loginConstraint=0";
        JhfCustomerStatus loginFlag = null;
        try {
            Query query = this.getSession().createQuery(queryString);
            query.setParameter(0, loginId);
            query.setParameter(1, password);
            List oprList = query.list();
            if (!oprList.isEmpty()) {
                loginFlag = (JhfCustomerStatus) oprList.get(0);
            }
        } catch (JDBCConnectionException e) {
            throw new DataBaseConnectionException(
                    "getLoginConstraint2 Database connection error", e);
        } catch (HibernateException e) {
            throw new DatabaseException("getLoginConstraint2 Database error", e);
        } catch (Exception e) {
            throw new DaoException("getLoginConstraint2 other error", e);
        }
        m_log.debug("get loginFlag2 ok.");
        return loginFlag;

    }

    public String getCustomerStatusMaxLoginId(String loginIdPrefix) throws DaoException {
        log.debug("getCustomerStatusMaxLoginId()");
        // "0" is returned when no active loginId has the prefix.
        String max = "0";
        StringBuffer strHQL = new StringBuffer(200);
        // The prefix is matched with LIKE; any % or _ inside loginIdPrefix acts as a wildcard too.
        strHQL.append("SELECT MAX(loginId) FROM JhfCustomerStatus where activeFlag=:flagValue")
                .append(" AND loginId like :prefix")
                .append(" ORDER BY loginId");
        try {
            Query query = this.getSession().createQuery(strHQL + "");
            query.setBigDecimal("flagValue", new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
            query.setString("prefix", loginIdPrefix + "%");
            List list = query.list();
            if (list != null && list.size() > 0) {
                if (list.get(0) != null) {
                    // The aggregate value is turned into a String whatever its mapped type.
                    String maxLoginId = new StringBuilder().append(list.get(0)).toString();

                    // Strips the prefix to leave the numeric tail. For prefix "A" and max "A0123"
                    // this returns "0123". MAX compares text, so the tail is the largest by
                    // character order.
                    max = maxLoginId.substring(loginIdPrefix.length());
                }
            }
        } catch (JDBCConnectionException e) {
            throw new DataBaseConnectionException("getCustomerStatusMaxLoginId Database connection Error", e);
        } catch (HibernateException e) {
            throw new DatabaseException("getCustomerStatusMaxLoginId Database Error：　", e);
        } catch (Exception e) {
            throw new DaoException("getCustomerStatusMaxLoginId other Error：　", e);
        }
        return max;
    }

    public long countCustomerByName(String lastName, String firstName, String lastNameKana, String firstNameKana)
            throws DaoException {
        m_log.debug("==== CustomerDao.countCustomerByName() Start: ");
        long count = 0;
        DetachedCriteria detachedCriteria = DetachedCriteria.forClass(JhfCustomer.class);
        detachedCriteria.add(Restrictions.eq("activeFlag", new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue())));
        // Empty or null names add nothing to their conjunction. With all four empty, the count
        // covers every active customer.
        Conjunction nameConjunction = Restrictions.conjunction();

        if (!StringUtils.isEmpty(lastName)) {
            nameConjunction.add(Restrictions.eq("lastName", lastName));
        }
        if (!StringUtils.isEmpty(firstName)) {
            nameConjunction.add(Restrictions.eq("firstName", firstName));
        }
        Conjunction nameKanaConjunction = Restrictions.conjunction();
        if (!StringUtils.isEmpty(lastNameKana)) {
            nameKanaConjunction.add(Restrictions.eq("lastNameKana", lastNameKana));
        }
        if (!StringUtils.isEmpty(firstNameKana)) {
            nameKanaConjunction.add(Restrictions.eq("firstNameKana", firstNameKana));
        }
        // Both conjunctions are ANDed with activeFlag, so given kanji and kana names must all
        // match the same row.
        detachedCriteria.add(nameConjunction);
        detachedCriteria.add(nameKanaConjunction);
        detachedCriteria.setProjection(Projections.rowCount());

        Criteria cirteria = null;
        try {
            cirteria = detachedCriteria.getExecutableCriteria(getSession());
            // rowCount is read as a Number and narrowed with intValue before widening to long.
            count = ((Number) cirteria.uniqueResult()).intValue();
        } catch (JDBCConnectionException e) {
            throw new DataBaseConnectionException("countCustomerByName Database connection Error", e);
        } catch (HibernateException e) {
            throw new DatabaseException("countCustomerByName Database Error：　", e);
        } catch (Exception e) {
            throw new DaoException("countCustomerByName other Error：　", e);
        }
        return count;
    }


    public JhfVirtualAccountNo obtainMinUnUsedVirtualAccountNo()
            throws DaoException {
        log.debug("obtainMinUnUsedVirtualAccountNo()");
        JhfVirtualAccountNo jhfVirtualAccountNo = null;
        StringBuffer strHQL = new StringBuffer(200);
        // Ordering by virtualAccountNo and taking the first row yields the smallest unused number.
        // All matching rows are loaded to do so.
        strHQL.append("FROM JhfVirtualAccountNo where activeFlag=:flagValue")
                .append(" AND status=:status ").append(" ORDER BY virtualAccountNo");
        try {
            Query query = this.getSession().createQuery(strHQL + "");
            query.setBigDecimal("flagValue", new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
            query.setBigDecimal("status", new BigDecimal(VirtualAccountStatusEnum.VIRTUALACCOUNTSTATUS_UNUSED_ENUM.getValue()));
            // Returns null when no active unused number remains.
            List list = query.list();
            if (list != null && list.size() > 0) {
                if (list.get(0) != null) {
                    jhfVirtualAccountNo = (JhfVirtualAccountNo) list.get(0);
                }
            }
        } catch (JDBCConnectionException e) {
            throw new DataBaseConnectionException("obtainMinUnUsedVirtualAccountNo Database connection Error", e);
        } catch (HibernateException e) {
            throw new DatabaseException("obtainMinUnUsedVirtualAccountNo Database Error：　", e);
        } catch (Exception e) {
            throw new DaoException("obtainMinUnUsedVirtualAccountNo other Error：　", e);
        }
        return jhfVirtualAccountNo;
    }


    /*
     *  获取报表URL地址
     */

    public String getUrl(String tableName, String reportID, String type)
            throws DaoException {
        // Reads the CSV URL column unless type equals "pdf" ignoring case. A null type therefore
        // also gives the CSV column.
        String urlColumn = "reportUrlCsv";
        if ("pdf".equalsIgnoreCase(type)) {
            urlColumn = "reportUrlPdf";
        }
        StringBuffer hql = new StringBuffer(100);
        // The table name is concatenated before the check below runs. A null tableName makes
        // matches throw NullPointerException, which is wrapped as DaoException.
        hql.append("SELECT ").append(urlColumn).append(" FROM ")
                .append(tableName)
                .append(" WHERE activeFlag=? ").append(" AND reportId =?");

        try {
            // 表名直接拼接进HQL，只允许合法的实体名
            if (!tableName.matches("[A-Za-z_][A-Za-z0-9_.]*")) {
                // The IllegalArgumentException is not rethrown as is; the general catch below
                // wraps it in DaoException.
                throw new IllegalArgumentException("getUrl invalid table name: " + tableName);
            }
            // Uses DbSessionFactory.mainSession() directly rather than the inherited getSession().
            Query query = DbSessionFactory.mainSession().createQuery(hql.toString());
            query.setBigDecimal(0, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
            query.setString(1, reportID);
            List list = query.list();
            // No matching active report gives an empty string rather than null. With several
            // matches, the first row's URL wins.
            if (list.isEmpty()) {
                return "";
            } else {
                return (String) list.get(0);
            }
        } catch (JDBCConnectionException e) {
            throw new DataBaseConnectionException("getUrl Database connection Error", e);
        } catch (HibernateException e) {
            throw new DatabaseException("getUrl Database Error：　", e);
        } catch (Exception e) {
            throw new DaoException("getUrl other Error：　", e);
        }
    }

    public JhfCustBankAccount ObtainJhfCustBankAccount(String customerId)
            throws DaoException {
        JhfCustBankAccount custBankAccount = null;
        try {
            // setMaxResults(1) caps the result at one row, so uniqueResult cannot fail on
            // duplicates. With several bank accounts, which one returns is unspecified because
            // there is no ordering.
            Criteria criteria = getSession()
                    .createCriteria(JhfCustBankAccount.class)
                    .add(Restrictions.eq("id.customerId", customerId))
                    .setMaxResults(1);
            custBankAccount = (JhfCustBankAccount) criteria.uniqueResult();
        } catch (HibernateException e) {
            m_log.error("getJhfCustBankAccount failed", e);
            throw new DaoException(e);
        } catch (Exception e) {
            m_log.error("getgetJhfCustBankAccount failed", e);
            throw new DaoException(e);
        }
        return custBankAccount;

    }

    public List<JhfCustomerDocument>
    listCustomerDocument(String documentId, String
                                 customerId, String customerDocumentNo)
            throws DaoException {
        List<JhfCustomerDocument> list = null;
        // Each blank or null filter is skipped. With all three blank, every active document is
        // listed.
        DetachedCriteria detachedCriteria = DetachedCriteria
                .forClass(JhfCustomerDocument.class);
        detachedCriteria.add(Restrictions.eq("activeFlag",
                new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue())));
        if (!StringUtils.isBlank(documentId)) {
            detachedCriteria.add(Restrictions.eq("documentId", documentId));
        }
        if (!StringUtils.isBlank(customerId)) {
            detachedCriteria.add(Restrictions.eq("customerId", customerId));
        }
        if (!StringUtils.isBlank(customerDocumentNo)) {
            detachedCriteria.add(Restrictions.eq("customerDocumentNo",
                    customerDocumentNo));
        }
        // Sorted by customer, then document number, then document id, so one customer's documents
        // stay together.
        detachedCriteria.addOrder(Order.asc("customerId"));
        detachedCriteria.addOrder(Order.asc("customerDocumentNo"));
        detachedCriteria.addOrder(Order.asc("documentId"));
        Criteria cirteria = null;
        try {
            cirteria = detachedCriteria.getExecutableCriteria(getSession());
            list = cirteria.list();
        } catch (JDBCConnectionException e) {
            throw new DataBaseConnectionException(
                    "listCustomerDocumentByCustomerId Database connection Error",
                    e);
        } catch (HibernateException e) {
            throw new DatabaseException(
                    "listCustomerDocumentByCustomerId Database Error：　", e);
        } catch (Exception e) {
            throw new DaoException(
                    "listCustomerDocumentByCustomerId other Error：　", e);
        }
        return list;
    }

    /**
     * 个人电话
     *
     * @param tel
     * @return
     */
    public List getCustomerIdsByTelWP(String tel) {

        StringBuffer hql = new StringBuffer("");
        // Hyphens are stripped from the stored numbers only. Stored "03-1234-5678" matches input
        // "0312345678", but input that still has hyphens matches nothing.
        hql.append("select c.customerId, c.firstName, c.lastName ")
                .append("from cn.mitavo.jhf.core.dao.bean.main.JhfCustomer as c, ")
                .append("cn.mitavo.jhf.core.dao.bean.main.JhfPersonal as p ")
                .append("where c.customerId = p.customerId ")
                .append("and (replace(c.tel1, '-', '') = ? or replace(p.mobile1, '-', '') = ? or replace(p.tel2, '-', '') = ?) ")
                .append("and c.corporationType = 0 ")
                .append("and c.activeFlag = 1");
        Query query = this.getSession().createQuery(hql.toString());
        // The same number is bound to all three placeholders, one per phone column.
        query.setString(0, tel);
        query.setString(1, tel);
        query.setString(2, tel);
        List list = query.list();
        return list;
    }

    /**
     * 法人电话
     *
     * @param tel
     * @return
     */
    public List getCustomerIdsByTelWA(String tel) {

        StringBuffer hql = new StringBuffer("");
        // The corporationType 1 variant joins JhfArtificial. Each result row is an Object[] of six
        // values, the last three from the JhfArtificial side.
        hql.append("select c.customerId, c.firstName, c.lastName, a.delegateName, a.chargeManFirstName, a.chargeManLastName ")
                .append("from cn.mitavo.jhf.core.dao.bean.main.JhfCustomer as c, ")
                .append("cn.mitavo.jhf.core.dao.bean.main.JhfArtificial as a ")
                .append("where c.customerId = a.customerId ")
                .append("and (")
                .append("  replace(c.tel1, '-', '') = ? ")
                .append("  or replace(a.chargeManTel, '-', '') = ? ")
                .append("  or replace(a.chargeManMobile, '-', '') = ?) ")
                .append("and c.corporationType = 1 ")
                .append("and c.activeFlag = 1");
        Query query = this.getSession().createQuery(hql.toString());
        query.setString(0, tel);
        query.setString(1, tel);
        query.setString(2, tel);
        List list = query.list();
        return list;
    }
    
    /**
     * 个人客户
     *
     * @param customerId
     * @return
     */
    public List getCustomerIdsByCustomerIdWP(String customerId) {

        StringBuffer hql = new StringBuffer("");
        // Returns at most the one active corporationType 0 customer with this id, as Object[] rows
        // of three values; empty for an inactive id or type 1.
        hql.append("select c.customerId, c.firstName, c.lastName ")
                .append("from cn.mitavo.jhf.core.dao.bean.main.JhfCustomer as c ")
                .append("where c.customerId = ? ")
                .append("and c.corporationType = 0 ")
                .append("and c.activeFlag = 1");
        Query query = this.getSession().createQuery(hql.toString());
        query.setString(0, customerId);
        List list = query.list();
        return list;
    }

    /**
     * 法人客户
     *
     * @param customerId
     * @return
     */
    public List getCustomerIdsByCustomerIdWA(String customerId) {

        StringBuffer hql = new StringBuffer("");
        // Inner join: a corporationType 1 customer with no JhfArtificial row is not returned.
        hql.append("select c.customerId, c.firstName, c.lastName, a.delegateName, a.chargeManFirstName, a.chargeManLastName ")
                .append("from cn.mitavo.jhf.core.dao.bean.main.JhfCustomer as c, ")
                .append("cn.mitavo.jhf.core.dao.bean.main.JhfArtificial as a ")
                .append("where c.customerId = a.customerId ")
                .append("and c.customerId = ? ")
                .append("and c.corporationType = 1 ")
                .append("and c.activeFlag = 1");
        Query query = this.getSession().createQuery(hql.toString());
        query.setString(0, customerId);
        List list = query.list();
        return list;
    }

    public long countCustomerByMailAddress(String mailAddress
            , String customerId) throws DaoException {
        m_log.debug("==== CustomerDao.countCustomerByMailAddress() Start: ");
        long count = 0;
        DetachedCriteria detachedCriteria = DetachedCriteria.forClass
                (JhfMailAddress.class);
        detachedCriteria.add(Restrictions.eq("activeFlag",
                new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue())));
        // An empty mailAddress leaves the address unconstrained, so the count covers every active
        // address row outside the customer.
        Conjunction conjunction = Restrictions.conjunction();

        if (!StringUtils.isEmpty(mailAddress)) {
            conjunction.add(Restrictions.eq("mailAddress", mailAddress));
        }
        if (!StringUtils.isEmpty(customerId)) {
            // Rows of the given customer are excluded, so the count holds only other customers'
            // active rows with this address.
            conjunction.add(Restrictions.ne("id.customerId", customerId));
        }
        detachedCriteria.add(conjunction);
        detachedCriteria.setProjection(Projections.rowCount());
        Criteria cirteria = null;
        try {
            cirteria = detachedCriteria.getExecutableCriteria(getSession());
            count = ((Number) cirteria.uniqueResult()).intValue();
        } catch (JDBCConnectionException e) {
            throw new DataBaseConnectionException("countCustomerByMailAddress Database connection Error", e);
        } catch (HibernateException e) {
            throw new DatabaseException("countCustomerByMailAddress Database Error：　", e);
        } catch (Exception e) {
            throw new DaoException("countCustomerByMailAddress other Error：　", e);
        }
        return count;
    }


    /**
     * 查询开户状态大于3的有效顾客ID
     */
    public List getAllCustomerInfo() throws DaoException {
        // Any accountOpenStatus above 3 qualifies. Results are plain customerId values, not
        // entities.
        String hql = "SELECT customerId FROM JhfCustomer AS JC WHERE JC.activeFlag = 1 AND JC.accountOpenStatus > 3 ";
        try {
            Query query = this.getSession().createQuery(hql);
            return query.list();
        } catch (HibernateException e) {
            log.error("==== CustomerDao.lockCustomer Errors : ", e);
            throw new DaoException(e);
        } catch (Exception e) {
            log.error("==== CustomerDao.lockCustomer Errors : ", e);
            throw new DaoException(e);
        }
    }


    public List<JhfCustomerConfig> obtainCustomerLevelConfigs(String customerId
            , BigDecimal type) throws DaoException {
        m_log.debug("==== CustomerDao.obtainCustomerConfigs() Start: ");
        List<JhfCustomerConfig> lstConfigs = null;
        StringBuffer HQL = new StringBuffer(200);
        HQL.append("FROM JhfCustomerConfig AS JCC ");
        HQL.append(" WHERE JCC.activeFlag = ? AND JCC.id.customerId=? ");
        // Filters on configType rather than configCode. Unlike obtainCustomerConfigs, every
        // parameter here is required.
        HQL.append(" AND JCC.id.configType = ? ");
        Query query = getSession().createQuery(HQL.toString());
        query.setBigDecimal(0, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
        query.setString(1, customerId);
        query.setBigDecimal(2, type);
        try {
            lstConfigs = query.list();
        } catch (HibernateException e) {
            m_log.error("[CustomerDao.obtainCustomerLevelConfigs()] error!", e);
            throw new DaoException(e);
        } catch (Exception e) {
            m_log.error("[CustomerDao.obtainCustomerLevelConfigs()] error!", e);
            throw new DaoException(e);
        }
        m_log.debug("==== CustomerDao.obtainCustomerLevelConfigs() End: ");
        return lstConfigs;
    }

    public JhfPersonal obtainPerson(String customerId) throws DaoException {
        m_log.debug("==== CustomerDao.obtainPerson() Start: ");
        // Starts from a new empty JhfPersonal, so a missing customer yields that blank object,
        // never null.
        JhfPersonal person = new JhfPersonal();
        String hql = " FROM JhfPersonal WHERE customerId=?";

        // The query is created outside the try, so a failure here reaches the caller unwrapped.
        Query query = this.getSession().createQuery(hql);
        query.setString(0, customerId);

        try {
            List list = query.list();
            if (list.size() > 0) {
                person = (JhfPersonal) list.get(0);
            }

        } catch (HibernateException e) {
            m_log.error("[CustomerDao.obtainPerson()] error!", e);
            throw new DaoException(e);
        } catch (Exception e) {
            m_log.error("[CustomerDao.obtainPerson()] error!", e);
            throw new DaoException(e);
        }

        m_log.debug("==== CustomerDao.obtainPerson() End: ");
        return person;

    }

    public JhfArtificial obtainArtificial(String customerId) throws DaoException {
        m_log.debug("==== CustomerDao.obtainArtificial() Start: ");
        // Same contract as obtainPerson: no row gives a new empty JhfArtificial rather than null.
        JhfArtificial artificial = new JhfArtificial();
        String hql = " FROM JhfArtificial WHERE customerId=?";

        Query query = this.getSession().createQuery(hql);
        query.setString(0, customerId);

        try {
            List list = query.list();
            if (list.size() > 0) {
                artificial = (JhfArtificial) list.get(0);
            }

        } catch (HibernateException e) {
            m_log.error("[CustomerDao.obtainArtificial()] error!", e);
            throw new DaoException(e);
        } catch (Exception e) {
            m_log.error("[CustomerDao.obtainArtificial()] error!", e);
            throw new DaoException(e);
        }

        m_log.debug("==== CustomerDao.obtainArtificial() End: ");
        return artificial;
    }

    public List obtainAllActiveJHFCustomer() {
        List list = new ArrayList();
        String hql = "SELECT customerId FROM JhfCustomer AS JC WHERE JC.activeFlag = 1";
        m_log.debug("==== CustomerDao.obtainAllActiveJHFCustomer() Start: ");
        try {
            Query query = this.getSession().createQuery(hql);
            list = query.list();
        } catch (Exception e) {
            log.error("==== CustomerDao.lockCustomer Errors : ", e);
            // Every failure becomes an unchecked RuntimeException, so callers see no declared
            // exception.
            throw new RuntimeException("obtainAllActiveJHFCustomer error", e);
        }

        m_log.debug("==== CustomerDao.lockCustomer() End: ");

        return list;
    }

    public String obtainJHFMarginAccount(String customerId) {
        String r = null;
        // ORDER BY front_Date DESC with LIMIT 0,1 (MySQL syntax) keeps only the newest margin row.
        // The while loop therefore reads at most once.
        final String sql = "SELECT ACCOUNT_STATUS FROM JHF_MARGIN_ACCOUNT WHERE CUSTOMER_ID=? ORDER BY front_Date DESC LIMIT 0,1";
        Connection conn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            // Closing resources is left to the finally block, which handles each one in its own
            // try so one failure does not skip the next.
            conn = this.getSession().connection();
            pstmt = conn.prepareStatement(sql);
            pstmt.setString(1, customerId);

            rs = pstmt.executeQuery();
            while (rs.next()) {
                // A null ACCOUNT_STATUS throws NullPointerException here, which becomes the
                // RuntimeException below. No row leaves r null.
                r = rs.getBigDecimal(1).toString();
            }
        } catch (Exception e) {
            log.error("==== CustomerDao.obtainJHFMarginAccount Errors : ", e);
            throw new RuntimeException("obtainJHFMarginAccount error", e);
        } finally {
            try {
                if (rs != null) {
                    rs.close();
                    rs = null;
                }
            } catch (Exception e) {
                log.error("==== CustomerDao.obtainJHFMarginAccount Errors : ", e);
            }

            try {
                if (pstmt != null) {
                    pstmt.close();
                    pstmt = null;
                }
            } catch (Exception e) {
                log.error("==== CustomerDao.obtainJHFMarginAccount Errors : ", e);
            }

            try {
                if (conn != null) {
                    conn.close();
                    conn = null;
                }
            } catch (Exception e) {
                log.error("==== CustomerDao.obtainJHFMarginAccount Errors : ", e);

            }
        }
        return r;
    }

    public JhfAffiliate obtainAffiliateInfo(String affiliateId) throws Exception {
        JhfAffiliate affiliateInfo = null;
        List list = new ArrayList();
        // Returns the first JhfAffiliate with this id, or null when none exists.
        String hql = " FROM JhfAffiliate WHERE affiliateId = ? ";
        Query query = this.getSession().createQuery(hql);
        query.setString(0, affiliateId);

        try {
            list = query.list();
            if (list.size() > 0) {
                affiliateInfo = (JhfAffiliate) list.get(0);
            }

        } catch (HibernateException e) {
            log.error(new StringBuilder("obtain JhfAffiliate error by : ").append(e).toString());
            throw new DaoException(e);
        } catch (Exception e) {
            log.error(new StringBuilder("obtain JhfAffiliate error by : ").append(e).toString());
            throw new DaoException(e);
        }
        return affiliateInfo;

    }

    public String obtainAffiliateBind(String customerId) throws Exception {
        String affiliateId = null;
        // Raw JDBC on the session's connection. If a customer has several bindings, the loop
        // leaves the last row read.
        String sql = "SELECT AFFILIATE_ID FROM JHF_AFFILIATE_BIND WHERE CUSTOMER_ID = ? ";

        Connection con = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            con = this.getSession().connection();
            pstmt = con.prepareStatement(sql);
            pstmt.setString(1, customerId);

            rs = pstmt.executeQuery();
            while (rs.next()) {
                affiliateId = rs.getString(1);
            }
        } catch (Exception e) {
            log.error(new StringBuilder("obtain JhfAffiliateBind error by : ").append(e).toString());
            // The caught exception is rethrown unchanged after logging, as the throws Exception
            // clause allows.
            throw e;
        } finally {
            // A failing close throws SQLException from finally, which replaces any exception being
            // rethrown.
            if (pstmt != null) {
                pstmt.close();
                pstmt = null;
            }
            if (con != null) {
                con.close();
                con = null;
            }
        }

        return affiliateId;

    }

    public List obtainAllAffiliateInfo() {
        List affiliateIds = new ArrayList();
        String hql = "SELECT affiliateId FROM JhfAffiliate";
        try {
            Query query = this.getSession().createQuery(hql);
            // Errors are only logged; the caller then receives the initial empty list and cannot
            // tell failure from no data.
            affiliateIds = query.list();
        } catch (HibernateException e) {
            log.error(new StringBuilder("obtain all JhfAffiliate error : ").append(e).toString());
        } catch (Exception e) {
            log.error(new StringBuilder("obtain all JhfAffiliate error : ").append(e).toString());
        }
        return affiliateIds;
    }

    public List obtainAllAffiliateBind() {
        List affiliateBinds = new ArrayList();

        String hql = " SELECT id.customerId FROM JhfAffiliateBind ";
        try {
            Query query = this.getSession().createQuery(hql);
            affiliateBinds = query.list();
        } catch (HibernateException e) {
            log.error(new StringBuilder("obtain all JhfAffiliateBind error : ").append(e).toString());
            // HibernateException is unchecked and rethrown as is; any other exception is wrapped
            // in RuntimeException.
            throw e;
        } catch (Exception e) {
            log.error(new StringBuilder("obtain all JhfAffiliateBind error : ").append(e).toString());
            throw new RuntimeException("obtainAllAffiliateBind error", e);
        }

        return affiliateBinds;
    }

    /**
     * 检查客户将要变更的Group是否有权限交易客户的交易币对。
     *
     * @param groupId
     * @param futureGroupId
     * @return true：可以更改成功；false：不能更改；
     */
    public boolean checkCurrencyPairForChangeGroup(String groupId,
                                                   String futureGroupId) throws DaoException {
        boolean allow = false;
        StringBuffer sql = new StringBuffer(200);
        // Native SQL that lists currency pairs active in the current group but absent from the
        // future group's active pairs. For example, current {USDJPY, EURJPY} and future {USDJPY}
        // leave EURJPY, so the change is refused.
        sql.append(" SELECT DISTINCT(CURRENCY_PAIR) FROM JHF_GROUP_PRODUCT_BAND t1 ");
        sql.append(" WHERE t1.GROUP_ID = ? ");//顾客所在集团ID
        sql.append(" and t1.CURRENCY_PAIR not in ");
        sql.append(" ( ");
        sql.append(" SELECT DISTINCT(CURRENCY_PAIR) FROM JHF_GROUP_PRODUCT_BAND jgpb ");
        sql.append(" WHERE jgpb.GROUP_ID = ? and jgpb.ACTIVE_FLAG=? ");//所改入集团ID
        sql.append(" ) ");
        sql.append(" and t1.ACTIVE_FLAG=? ");
        try {
            // Positional parameters follow their order in the SQL text: current group, future
            // group, the subquery's flag, then the outer flag.
            Query query = this.getSession().createSQLQuery(sql + "");
            query.setString(0, groupId);
            query.setString(1, futureGroupId);
            BigDecimal activeFlag = new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue());
            query.setBigDecimal(2, activeFlag);
            query.setBigDecimal(3, activeFlag);
            List list = query.list();
            // No leftover pair means every pair the customer could trade stays available in the
            // future group, so the change is allowed.
            if (list == null || list.size() <= 0) {
                allow = true;
            }
        } catch (JDBCConnectionException e) {
            throw new DataBaseConnectionException("Database connection Error", e);
        } catch (HibernateException e) {
            throw new DatabaseException("Database Error：　", e);
        } catch (Exception e) {
            throw new DaoException("other Error：　", e);
        }
        return allow;
    }


    public JhfVirtualAccountNo obtainVirtualAccountNo(String sCustomerId)
            throws DaoException {
        JhfVirtualAccountNo jhfVirtualAccountNo = null;
        try {
            StringBuffer strHQL = new StringBuffer(200);
            // Any JhfVirtualAccountNo row for the customer counts, with no activeFlag or status
            // filter. The first row is returned, or null when none exists.
            strHQL.append("FROM JhfVirtualAccountNo where customerId=:customerId");
            Query query = this.getSession().createQuery(strHQL + "");
            query.setString("customerId", sCustomerId);
            List list = query.list();
            if (list != null && list.size() > 0) {
                if (list.get(0) != null) {
                    jhfVirtualAccountNo = (JhfVirtualAccountNo) list.get(0);
                }
            }
        } catch (HibernateException e) {
            log.error("==== CustomerDao.obtainCustomerStatus Errors : ", e);
            throw new DaoException(e);
        } catch (Exception e) {
            log.error("==== CustomerDao.obtainCustomerStatus Errors : ", e);
            throw new DaoException(e);
        }
        m_log.debug("==== CustomerDao.obtainCustomerStatus() End: ");
        return jhfVirtualAccountNo;
    }
}
