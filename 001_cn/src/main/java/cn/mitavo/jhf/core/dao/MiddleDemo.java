/*
 * Shows data access to the main database through plain JDBC, Hibernate HQL and Hibernate Criteria.
 * Each service method opens a transaction, runs a work method and commits. On any exception it
 * rolls back, logs and rethrows the cause wrapped in RuntimeException. createCriterion turns a
 * GetOrdersParams and an integer flag into a list of restrictions, which demoCriteria applies to a
 * JhfAliveOrder query. getMailAction runs a cached, parameterized HQL lookup of active
 * JhfMailAction rows and reports every failure as DaoException.
 */
package cn.mitavo.jhf.core.dao;

import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.OrderStatusEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.bo.params.GetOrdersParams;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrder;
import cn.mitavo.jhf.core.dao.bean.main.JhfAppProperty;
import cn.mitavo.jhf.core.dao.bean.main.JhfMailAction;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.dao.util.JdbcConnectionPool;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Restrictions;

// 中层DAO例
public class MiddleDemo extends BaseMainDao {

    // JDBC　例
    public JhfAppProperty demoJDBC() throws SQLException {
        // JDBC SQL
        StringBuffer sql = new StringBuffer()
                .append(" Select * ")
                .append(" From JHF_APP_PROPERTY ");

        // JDBCコネクション取得
        Connection con = JdbcConnectionPool.mainConnection();
        try {
            // The statement is closed at once, and the finally block returns the connection even
            // if prepareStatement throws.
            con.prepareStatement(sql.toString()).close();
        } finally {
            con.close();
        }

        return null;

    }

    public void demoJDBCService() {
        Connection con = null;
        try {
            // JDBCコネクション取得
            con = JdbcConnectionPool.mainConnection();
            // Auto-commit is turned off so that the explicit commit or rollback below decides the
            // outcome.
            con.setAutoCommit(false);
            demoJDBC();
            con.commit();
        } catch (Exception e) {
            log.error("demoJDBCService() error ", e);
            // con is still null here when mainConnection itself threw, so there is nothing to roll
            // back.
            if (con != null) {
                try {
                    // A rollback failure is only logged, so the exception rethrown below stays the
                    // original cause.
                    con.rollback();
                } catch (SQLException e2) {
                    log.error("demoJDBCService() rollback error ", e2);
                }
            }
            throw new RuntimeException(e);
        } finally {
            // JDBCコネクション切断
            if (con != null) {
                try {
                    // A close failure is swallowed so it cannot replace the exception already
                    // leaving the try block.
                    con.close();
                } catch (SQLException e) {
                }
            }
        }
    }

    // Hibernate　例
    public void demoHibernate() {
        // Hql／SQL
        StringBuffer hql = new StringBuffer()
                .append(" From JhfAppProperty ")
                .append(" Where ~~~~");

        // The session comes from the base class, so this query runs in whatever transaction is
        // open on it.
        Session sess = getSession();
        Query query = sess.createQuery(hql.toString());

    }

    /**
     * The same transaction key, MAIN, is passed to begin, commit and rollback, so all three act on
     * one transaction.
     */
    public void demoHibernateService() {
        try {
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);

            demoHibernate();
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
        } catch (Exception e) {
            log.error("demoHibernateService() error ", e);
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            throw new RuntimeException(e);
        }
    }

    /**
     * The flag picks which status filters are added. iFlag 1 adds activeFlag = yes,
     * cancelRejectFlag = no and orderStatus <= working. iFlag 0 adds only activeFlag = yes. iFlag
     * 2 adds activeFlag and orderStatus but not cancelRejectFlag. A negative flag adds none of
     * them. Each null field of the params is skipped.
     */
    private List<Criterion> createCriterion(GetOrdersParams oGetOrdersParams, int iFlag) {
        log.debug("getCustomerWhere(GetOrdersParams cstm, int i, List typelist) Start ");

        List<Criterion> lst = new ArrayList<Criterion>();
        if (iFlag >= 0) {
            lst.add(Restrictions.eq("activeFlag", new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue())));
        }

        if (iFlag == 1) {
            lst.add(Restrictions.eq("cancelRejectFlag", new BigDecimal(BoolEnum.BOOL_NO_ENUM.getValue())));
        }

        if (oGetOrdersParams.getCustomerId() != null) {
            lst.add(Restrictions.eq("customerId", oGetOrdersParams.getCustomerId()));
        }
        if (oGetOrdersParams.getProductId() != null) {
            lst.add(Restrictions.eq("productId", oGetOrdersParams.getProductId()));
        }
        if (oGetOrdersParams.getExecutionType() != null) {
            lst.add(Restrictions.eq("executionType", oGetOrdersParams.getExecutionType()));
        }
        if (oGetOrdersParams.getBuySell() != null) {
            // The buy/sell value is matched against the property named side.
            lst.add(Restrictions.eq("side", oGetOrdersParams.getBuySell()));
        }
        if (oGetOrdersParams.getSettleContractId() != null) {
            lst.add(Restrictions.eq("settleContractId", oGetOrdersParams.getSettleContractId()));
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
        // This compares numeric status codes, so any status whose code is at most the working code
        // passes.
        if (iFlag > 0) {
            lst.add(Restrictions.le("orderStatus",
                    BigDecimal.valueOf(OrderStatusEnum.ORDER_WORKING_ENUM.getValue())));
        }
        // Deleted orders are excluded unless the caller asked for all rows.
        if (!oGetOrdersParams.isAllSelect()) {
            lst.add(Restrictions.ne("orderStatus",
                    BigDecimal.valueOf(OrderStatusEnum.ORDER_DELETED_ENUM.getValue())));
        }
        return lst;
    }

    /**
     * Uses flag 1, so only active, non-cancel-rejected orders with status up to working are
     * returned, further narrowed by any non-null fields in cstm. Restrictions added to one
     * Criteria are joined with AND.
     */
    public List demoCriteria(GetOrdersParams cstm) {

        // Criteria
        List resultlst = null;
        List<Criterion> lstCriterion = createCriterion(cstm, 1);

        Session session = getSession();

        Criteria criteria = session.createCriteria(JhfAliveOrder.class);
        for (Criterion criterion : lstCriterion) {
            criteria.add(criterion);
        }
        // list() runs the query and gives an empty list when no row matches.
        resultlst = criteria.list();

        return resultlst;

    }

    /**
     * DB検索（メールアクションID→メールテンプレートID）.
     *
     * @param sMailActionId メールアクションID
     * @return メールテンプレートIDリスト
     * @throws DaoException DaoException
     */
    @SuppressWarnings("unchecked")
    public List<JhfMailAction> getMailAction(String sMailActionId)
            throws DaoException {
        log.debug("============ MailDao.getMailAction() start");
        log.debug("============ MailDao.parameter[mailActionId] = "
                + sMailActionId);
        List<JhfMailAction> lstRows = null;

        try {
            // SQL作成
            StringBuffer sbHql = new StringBuffer(500);
            // Each fragment is padded with trailing spaces so that keywords and names stay
            // separated once the pieces are joined.
            sbHql.append("FROM                            ")
                    .append("    JhfMailAction AS jhf        ")
                    .append("WHERE                           ")
                    .append("    jhf.id.mailActionId = ?     ")
                    .append("AND                             ")
                    .append("    jhf.activeFlag = ?          ");

            // The two positional parameters, mail action id and active flag, are bound by index 0
            // and 1 below.
            Query query = getSession().createQuery(sbHql.toString());
            query.setString(0, sMailActionId);
            // Only rows whose activeFlag equals the BoolEnum yes value are returned.
            query.setInteger(1, BoolEnum.BOOL_YES_ENUM.getValue());
            // Results are cached in a region named after the entity,
            // "CacheRegion.cn.mitavo.jhf.core.dao.bean.main.JhfMailAction".
            query.setCacheable(true);
            query.setCacheRegion("CacheRegion."
                    + JhfMailAction.class.getName());

            lstRows = query.list();

            log.debug("============ MailDao.getMailAction() end");
            return lstRows;
        } catch (HibernateException e) {
            log.error("============ MailDao.getMailAction() error ", e);
            throw new DaoException(e);
        } catch (Exception e) {
            log.error("============ MailDao.getMailAction() error ", e);
            throw new DaoException(e);
        }
    }

}
