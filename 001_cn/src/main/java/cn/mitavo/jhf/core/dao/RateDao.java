/*
 * Reads and writes exchange-rate records through Hibernate, for chart drawing and daily rate
 * summaries. Most methods build an HQL string, bind positional parameters in the same order as its
 * '?' marks, and return the matching entities. Every HQL query keeps only rows whose activeFlag
 * equals the BoolEnum yes value. Both chart-reader methods pass spot-rate rows through
 * buildLstTickInfo, which turns them into TickInfo objects carrying the chosen price. getJhfCpSpot
 * instead runs native SQL on the session's JDBC connection and maps the rows by hand. Queries get
 * their session from the inherited getSession(), and each failure is logged before it is rethrown
 * as DaoException or, for Hibernate errors in the chart methods, as DatabaseException.
 */
package cn.mitavo.jhf.core.dao;

import cn.mitavo.jhf.core.bo.bean.TickInfo;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.RateDisplayColumnEnum;
import cn.mitavo.jhf.core.bo.enums.SideEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.dao.bean.info.JhfCpSpot;
import cn.mitavo.jhf.core.dao.bean.info.JhfDailyRateSummary;
import cn.mitavo.jhf.core.dao.bean.info.JhfPartityRate;
import cn.mitavo.jhf.core.dao.bean.info.JhfSpotRate;
import cn.mitavo.jhf.core.dao.exception.DatabaseException;
import cn.mitavo.jhf.core.util.LogUtil;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;

/**
 * Data-access object for the rate tables. It inherits getSession() and save() from BaseInfoDao and
 * holds no state of its own besides the static logger, so every call works on whatever session the
 * base class supplies.
 */
public class RateDao extends BaseInfoDao {
    private static final Log m_log = LogUtil.getLog(RateDao.class);

    /**
     * get SpotRates for ChartWriter
     * 
     * @param openTime
     * @param endTime
     * @param sSpreadId
     * @return
     * @throws DatabaseException
     * @throws DaoException
     */
    public List<JhfSpotRate> getSpotRatesForChartWriter(Date openTime, Date endTime, String sSpreadId)
            throws DatabaseException, DaoException {
        try {
            List<JhfSpotRate> rateList = null;
            StringBuffer HQL = new StringBuffer(200);
            // The window is half-open: a row whose feedtime equals openTime is included, and one
            // that equals endTime is not. Back-to-back windows such as 10:00–10:01 and 10:01–10:02
            // therefore never return the same tick. There is no ORDER BY, so the database decides
            // the order of the returned list.
            HQL.append("").append("FROM    JhfSpotRate          Jhf   ")
                    .append("WHERE   Jhf.feedtime>=?            ")
                    .append("AND     Jhf.feedtime<?             ")
                    .append("AND     Jhf.spreadId=?             ")
                    .append("AND     Jhf.activeFlag=?           ");
            Session session = getSession();
            m_log.debug("startTime: " + openTime);
            m_log.debug("endTime: " + endTime);
            m_log.debug("sSpreadId: " + sSpreadId);
            Query query = session.createQuery(HQL.toString());
            // HQL positional parameters start at zero and must follow the order of the '?' marks
            // above: start time, end time, spread id, then the active flag.
            query.setTimestamp(0, openTime);
            query.setTimestamp(1, endTime);
            query.setString(2, sSpreadId);
            // activeFlag is compared with a BigDecimal built from the BoolEnum yes value, so only
            // rows marked active come back. Every HQL query in this class applies the same filter.
            query.setBigDecimal(3, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
            rateList = query.list();
            m_log.debug("");
            m_log.debug("rateList.size(): " + rateList.size());
            return rateList;
        } catch (HibernateException e) {
            // HibernateException is unchecked and is caught before the generic Exception, so
            // Hibernate failures become DatabaseException and anything else becomes DaoException.
            // Putting the broader catch first would make this block unreachable and would not
            // compile.
            m_log.error("getLastMinuteSpotRates failed", e);
            throw new DatabaseException(e);
        } catch (Exception e) {
            m_log.error("getLastMinuteSpotRates failed", e);
            throw new DaoException(e);
        }
    }

    /**
     * 将List<JhfSpotRate>解析成List<TickInfo>
     * 
     * @param cDataType "-1": bid, "1": ask, "0": mid
     * @param lstJhfSpotRate
     * @return
     */
    private List<TickInfo> buildLstTickInfo(String cDataType, List<JhfSpotRate> lstJhfSpotRate) {
        // Produces one TickInfo per JhfSpotRate, in the same order as the input list, so callers
        // keep the ordering their query set.
        List<TickInfo> lstTickInfo = new ArrayList<TickInfo>();

        Iterator iter = lstJhfSpotRate.iterator();
        while (iter.hasNext()) {
            JhfSpotRate oJhfSpotRate = (JhfSpotRate) iter.next();
            TickInfo oTickInfo = new TickInfo();

            BigDecimal bdRate = null;
            BigDecimal bid_rate = oJhfSpotRate.getBid();
            BigDecimal ask_rate = oJhfSpotRate.getAsk();
            BigDecimal low_rate = oJhfSpotRate.getLowRate();
            BigDecimal high_rate = oJhfSpotRate.getHighRate();

            // 验证dataType，赋不同的值
            if (cDataType.equals("-1")) {
                // cDataType picks the single rate value: "-1" takes bid, "1" takes ask and "0"
                // takes mid. For example, a row with bid 1.1000 and ask 1.1004 read with "1" gets
                // rate 1.1004. Bid, ask, low and high are still copied separately below.
                bdRate = oJhfSpotRate.getBid();
            } else if (cDataType.equals("1")) {
                bdRate = oJhfSpotRate.getAsk();
            } else if (cDataType.equals("0")) {
                bdRate = oJhfSpotRate.getMid();
            } else {
                // The check runs once per row, so an unknown cDataType only fails when the list is
                // non-empty; an empty list simply returns an empty result. A null cDataType fails
                // the same way, with NullPointerException. Inside the chart readers, the generic
                // catch rethrows either exception as DaoException.
                m_log.error("buildLstTickInfo dataType is not m,b or a");
                throw new RuntimeException("buildLstTickInfo dataType is not m,b or a");
            }

            // 给TickInfo赋值
            oTickInfo.setCurrencyPair(oJhfSpotRate.getCurrencyPair());
            // quoteTime is the row's feedtime, the same column the chart queries filter and sort
            // on.
            oTickInfo.setQuoteTime(oJhfSpotRate.getFeedtime());
            oTickInfo.setRate(bdRate);
            oTickInfo.setAsk_rate(ask_rate);
            oTickInfo.setBid_rate(bid_rate);
            oTickInfo.setLow_rate(low_rate);
            oTickInfo.setHigh_rate(high_rate);

            lstTickInfo.add(oTickInfo);
        }

        return lstTickInfo;
    }

    /**
     * 通过传入货币对、时间、条数、dataType和spreadId获取指定的Rate信息
     * 
     * @param dataType
     * @param sSpreadId
     * @param DATA_TYPE1
     * @param sCurrencyPair
     * @param otTimeFrom
     * @param otTimeTo
     * @param oiTickCount
     * @return
     * @throws DaoException
     */
    public List<TickInfo> getRatesForChartReader(String dataType, String sSpreadId, char DATA_TYPE1,
            String sCurrencyPair, Date otTimeFrom, Date otTimeTo, Integer oiTickCount) throws DaoException {
        m_log.debug("getRatesForChartReader Start: ");
        m_log.debug("dataType: " + dataType);
        m_log.debug("sCurrencyPair: " + sCurrencyPair);
        m_log.debug("otTimeTo: " + otTimeTo);
        m_log.debug("oiTickCount: " + oiTickCount);
        m_log.debug("sSpreadId: " + sSpreadId);

        try {
            List<TickInfo> lstTickInfo = null;
            List<JhfSpotRate> lstJhfSpotRate = null;
            StringBuffer HQL = new StringBuffer(200);
            // Here feedtime <= otTimeTo includes the end point, unlike the chart-writer query.
            // With DESC order and setMaxResults, the result is the newest oiTickCount ticks at or
            // before otTimeTo, newest first. Example: ticks at 9:58, 9:59, 10:00 and 10:01 with
            // otTimeTo 10:00 and a count of 2 give 10:00, then 9:59.
            HQL.append("").append("FROM       JhfSpotRate          AS     Jhf   ")
                    .append("WHERE      Jhf.currencyPair=?                ")
                    .append("AND        Jhf.feedtime<=?                    ")
                    .append("AND        Jhf.spreadId=?                    ")
                    .append("AND        Jhf.activeFlag=?                  ");

            // The lower bound is optional and is appended after the fixed conditions, so its '?'
            // is always the fifth. When otTimeFrom is null the window has no lower bound, and only
            // the tick count limits it.
            if (otTimeFrom != null) {
                HQL.append("AND Jhf.feedtime>=? ");
            }

            HQL.append("ORDER BY   Jhf.feedtime         DESC         ");

            Session oSession = getSession();
            Query oQuery = oSession.createQuery(HQL.toString());
            // i holds the next positional index. The otTimeFrom binding therefore lands on index
            // 4, and only when its '?' was appended. The binding order must match the append order
            // above.
            int i = 0;

            oQuery.setString(i++, sCurrencyPair);
            oQuery.setTimestamp(i++, otTimeTo);
            oQuery.setString(i++, sSpreadId);
            oQuery.setBigDecimal(i++, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));

            if (otTimeFrom != null) {
                oQuery.setTimestamp(i++, otTimeFrom);
            }

            // setMaxResults takes an int, so a null oiTickCount fails on unboxing with
            // NullPointerException, which the generic catch turns into DaoException.
            oQuery.setMaxResults(oiTickCount);
            lstJhfSpotRate = oQuery.list();

            m_log.debug("lstJhfSpotRate.size: " + lstJhfSpotRate.size());
            // The conversion runs inside the same try as the query, so an invalid dataType reaches
            // the caller as DaoException rather than as a bare RuntimeException.
            lstTickInfo = buildLstTickInfo(dataType, lstJhfSpotRate);
            m_log.debug("lstTickInfo.size: " + lstTickInfo.size());

            return lstTickInfo;
        } catch (HibernateException e) {
            m_log.error("getRatesForChartReader failed", e);
            throw new DatabaseException(e);
        } catch (Exception e) {
            m_log.error("getRatesForChartReader failed", e);
            throw new DaoException(e);
        }
    }

    /**
     * 通过传入货币对、时间、条数、dataType和spreadId获取指定的Rate信息
     * isDesc控制获取的Rate是按照正向的时间还是反向。
     * 
     * @param dataType
     * @param sSpreadId
     * @param DATA_TYPE1
     * @param sCurrencyPair
     * @param otTimeFrom
     * @param otTimeTo
     * @param oiTickCount
     * @param isDesc
     * @return
     * @throws DaoException
     */
    public List<TickInfo> getRatesForChartReader(String dataType, String sSpreadId, char DATA_TYPE1,
            String sCurrencyPair, Date otTimeFrom, Date otTimeTo, Integer oiTickCount, boolean isDesc)
            throws DaoException {
        m_log.debug("getRatesForChartReader Start: ");
        m_log.debug("dataType: " + dataType);
        m_log.debug("sSpreadId: " + sSpreadId);
        m_log.debug("sCurrencyPair: " + sCurrencyPair);
        m_log.debug("otTimeFrom: " + otTimeFrom);
        m_log.debug("otTimeTo: " + otTimeTo);
        m_log.debug("oiTickCount: " + oiTickCount);
        m_log.debug("isDesc: " + isDesc);

        try {
            List<TickInfo> lstTickInfo = null;
            List<JhfSpotRate> lstJhfSpotRate = null;
            StringBuffer HQL = new StringBuffer(200);
            HQL.append("").append("FROM       JhfSpotRate          AS     Jhf   ")
                    .append("WHERE      Jhf.currencyPair=?                ")
                    .append("AND        Jhf.feedtime<=?                   ")
                    .append("AND        Jhf.spreadId=?                    ")
                    .append("AND        Jhf.activeFlag=?                  ");

            // Uses the same window and optional lower bound as the other overload. Only the sort
            // direction differs.
            if (otTimeFrom != null) {
                HQL.append("AND Jhf.feedtime >= ?                 ");
            }

            // isDesc also decides which end of the window setMaxResults keeps. Descending keeps
            // the newest oiTickCount ticks up to otTimeTo. Ascending keeps the oldest ones from
            // otTimeFrom, or from the earliest stored tick when otTimeFrom is null. Example: ticks
            // at 9:58, 9:59 and 10:00, with from 9:58, to 10:00 and a count of 2, give 10:00 and
            // 9:59 when descending, and 9:58 and 9:59 when ascending.
            if (isDesc) {
                HQL.append("ORDER BY   Jhf.feedtime         DESC  ");
            } else {
                HQL.append("ORDER BY   Jhf.feedtime         ASC   ");
            }
            Session oSession = getSession();
            Query oQuery = oSession.createQuery(HQL.toString());
            int i = 0;

            oQuery.setString(i++, sCurrencyPair);
            oQuery.setTimestamp(i++, otTimeTo);
            oQuery.setString(i++, sSpreadId);
            oQuery.setBigDecimal(i++, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));

            // Bound last because its '?' was appended after the activeFlag condition, so i is 4 at
            // this point.
            if (otTimeFrom != null) {
                oQuery.setTimestamp(i++, otTimeFrom);
            }

            oQuery.setMaxResults(oiTickCount);
            lstJhfSpotRate = oQuery.list();

            m_log.debug("lstJhfSpotRate.size: " + lstJhfSpotRate.size());
            lstTickInfo = buildLstTickInfo(dataType, lstJhfSpotRate);
            m_log.debug("lstTickInfo.size: " + lstTickInfo.size());

            return lstTickInfo;
        } catch (HibernateException e) {
            m_log.error("getRatesForChartReader failed", e);
            throw new DatabaseException(e);
        } catch (Exception e) {
            m_log.error("getRatesForChartReader failed", e);
            throw new DaoException(e);
        }
    }

    /**
     * 功能：储存JhfPartityRate
     * 
     * @param jpr
     * @throws DaoException
     */
    public void storeJhfPartityRate(JhfPartityRate jpr) throws DaoException {
        m_log.debug("======== RateDao.JhfPartityRate() Start:");

        try {
            // Saving is handed to the inherited save(). Hibernate failures and all other failures
            // are both wrapped in DaoException here, whereas the chart methods use
            // DatabaseException for Hibernate errors.
            this.save(jpr);
            m_log.debug("======== RateDao.JhfPartityRate() End:");

        } catch (HibernateException e) {
            m_log.error("======== RateDao.JhfPartityRate() Errors: ", e);
            throw new DaoException(e);
        } catch (Exception e) {
            m_log.error("======== RateDao.JhfPartityRate() Errors: ", e);
            throw new DaoException(e);
        }
    }

    /**
     * 获得JhfPartityRate表中指定货币对、processType的有效记录，按rateTime倒序，最多iSwathNum条。
     * 
     * @param sCurrencyPair
     * @param iMouName
     * @param iSwathNum
     * @return List<JhfPartityRate>
     * @throws DaoException
     */
    public List<JhfPartityRate> obtainPartityRate(String sCurrencyPair, int iMouName, int iSwathNum) throws DaoException {
        m_log.debug("======== RateDao.obtainPartityRate() Start:");
        m_log.debug("======== RateDao.parameter[currencyPair] = " + sCurrencyPair);
        m_log.debug("======== RateDao.parameter[MouName] = " + iMouName);
        m_log.debug("======== RateDao.parameter[swath_num] = " + iSwathNum);

        try {
            List<JhfPartityRate> lstRows = null;
            StringBuffer sbHql = new StringBuffer(400);
            // Rows are filtered by currency pair, process type and active flag and sorted by
            // rateTime, newest first. setMaxResults(iSwathNum) therefore keeps the iSwathNum most
            // recent records.
            sbHql.append(" FROM                          ").append("     JhfPartityRate as jhf      ")
                    .append(" WHERE                          ").append("     jhf.currencyPair = ?       ")
                    .append(" AND                            ").append("     jhf.processType = ?        ")
                    .append(" AND                            ").append("     jhf.activeFlag = ?         ")
                    .append("  ORDER BY                      ").append("     jhf.rateTime DESC          ");

            // 生成Hql查询语句。
            Query query = getSession().createQuery(sbHql.toString());
            query.setString(0, sCurrencyPair);
            // iMouName is the processType value, turned into a BigDecimal for binding as the
            // second parameter.
            query.setBigDecimal(1, new BigDecimal((iMouName)));
            query.setBigDecimal(2, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
            query.setMaxResults(iSwathNum);
            lstRows = query.list();

            m_log.debug("======== RateDao.JhfPartityRate() End:");
            return lstRows;

        } catch (HibernateException e) {
            m_log.error("======== RateDao.JhfPartityRate() Errors: ", e);
            throw new DaoException(e);
        } catch (Exception e) {
            m_log.error("======== RateDao.JhfPartityRate() Errors: ", e);
            throw new DaoException(e);
        }
    }

    /**
     * 从 JhfSpotRate 中获得指定货币对、指定日期的一条有效记录。
     * 
     * @param sCurrencyPair
     * @param sFrontDate
     * @return List<JhfSpotRate>
     * @throws DaoException
     */
    public List<JhfSpotRate> obtainJhfSpotRate(String sCurrencyPair, String sFrontDate) throws DaoException {
        m_log.debug("======== RateDao.obtainJhfSpotRate() Start: ");
        m_log.debug("======== RateDao.parameter[currencyPair] = " + sCurrencyPair);
        m_log.debug("======== RateDao.parameter[sFrontDate] = " + sFrontDate);

        try {

            List<JhfSpotRate> lstRows = null;
            StringBuffer sbHql = new StringBuffer(400);
            // sFrontDate is bound as a string against rateDate, which sits inside the entity's
            // composite id, while currencyPair is a plain property.
            sbHql.append(" FROM                          ").append("     JhfSpotRate as jhf        ")
                    .append(" WHERE                         ").append("     jhf.id.rateDate = ?       ")
                    .append(" AND                           ").append("     jhf.currencyPair = ?      ")
                    .append(" AND                           ").append("     jhf.activeFlag = ?        ");

            // 生成Hql查询语句。
            Query query = getSession().createQuery(sbHql.toString());
            query.setString(0, sFrontDate);
            query.setString(1, sCurrencyPair);
            query.setBigDecimal(2, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
            // At most one row comes back, and there is no ORDER BY. When several active rows share
            // the date and pair, the database picks which one is returned. The list therefore
            // holds zero or one element.
            query.setMaxResults(1);

            lstRows = query.list();
            m_log.debug("======== RateDao.obtainJhfSpotRate() End:: ");
            return lstRows;
        } catch (HibernateException e) {
            m_log.error("======== RateDao.obtainJhfSpotRate() Errors: ", e);
            throw new DaoException(e);
        } catch (Exception e) {
            m_log.error("======== RateDao.obtainJhfSpotRate() Errors: ", e);
            throw new DaoException(e);
        }
    }

    /**
     * 获得当天按Id以sOrderBy排序的第一条Rate。
     * 
     * @param sCurrencyPair
     * @param sFrontDate
     * @param sOrderBy
     * @return List<JhfSpotRate>
     * @throws DaoException
     */
    public List<JhfSpotRate> obtainRateFromFxSpotRate(String sCurrencyPair, String sFrontDate, String sOrderBy)
            throws DaoException {
        m_log.debug("======== RateDao.obtainOpenRateFromFxSpotRate() Start: ");
        m_log.debug("======== RateDao.parameter[currencyPair] = " + sCurrencyPair);
        m_log.debug("======== RateDao.parameter[frontDate] = " + sFrontDate);
        m_log.debug("======== RateDao.parameter[order] = " + sOrderBy);

        try {
            List<JhfSpotRate> lstRows = null;
            StringBuffer sbHql = new StringBuffer(400);
            sbHql.append(" FROM                           ").append("     JhfSpotRate as jhf         ")
                    .append(" WHERE                          ").append("     jhf.id.rateDate = ?        ")
                    .append(" AND                            ").append("     jhf.currencyPair = ?       ")
                    .append(" AND                            ").append("     jhf.activeFlag = ?         ");

            // 按spotRateId以sOrderBy指定的方向排序。
            String sHqlOrder = new StringBuilder(" ORDER BY id.spotRateId ").append(sOrderBy).toString();
            Query query = getSession().createQuery(new StringBuilder(sbHql.toString()).append(sHqlOrder).toString());
            query.setString(0, sFrontDate);
            query.setString(1, sCurrencyPair);
            query.setBigDecimal(2, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
            query.setMaxResults(1);
            lstRows = query.list();

            return lstRows;

        } catch (HibernateException e) {
            m_log.error("======== RateDao.obtainOpenRateFromFxSpotRate() Errors: ", e);
            throw new DaoException(e);
        } catch (Exception e) {
            m_log.error("======== RateDao.obtainOpenRateFromFxSpotRate() Errors: ", e);
            throw new DaoException(e);
        }
    }

    /**
     * 功能：从 JhfSpotRate表格中按sIndexRate指定的价格列和sOrderBy排序，取出第一条记录。
     * 
     * @param sCurrencyPair
     * @param sFrontDate
     * @param sIndexRate
     * @param sOrderBy
     * @return JhfSpotRate
     * @throws DaoException
     */
    public JhfSpotRate obtainHighRateFromJhfSpotRate(String sCurrencyPair, String sFrontDate, String sIndexRate,
            String sOrderBy) throws DaoException {
        m_log.debug("======== RateDao.obtainHighRateFromJhfSpotRate() Start: ");
        m_log.debug("======== RateDao.parameter[currencyPair] = " + sCurrencyPair);
        m_log.debug("======== RateDao.parameter[frontDate] = " + sFrontDate);
        m_log.debug("======== RateDao.parameter[indexRate] = " + sIndexRate);

        try {
            JhfSpotRate jhfSpotRate = null;
            StringBuffer sbHql = new StringBuffer(500);
            sbHql.append(" FROM                     ").append("     JhfSpotRate jhf      ")
                    .append(" WHERE                    ").append("     jhf.currencyPair = ? ")
                    .append(" AND                      ").append("     jhf.id.rateDate = ?  ")
                    .append(" AND                      ").append("     jhf.activeFlag = ?   ");

            // sIndexRate is parsed as an integer and compared with the RateDisplayColumnEnum
            // values to choose the sort column. A non-numeric value throws NumberFormatException,
            // which ends up as DaoException. If it matches none of the three values, no ORDER BY
            // is added and sOrderBy is appended straight after the last condition.
            if (Integer.parseInt(sIndexRate) == RateDisplayColumnEnum.DISPLAY_TYPE_BID.getValue()) {
                sbHql.append(" ORDER BY jhf.bid    ");
            }

            if (Integer.parseInt(sIndexRate) == RateDisplayColumnEnum.DISPLAY_TYPE_ASK.getValue()) {
                sbHql.append(" ORDER BY jhf.ask     ");
            }

            if (Integer.parseInt(sIndexRate) == RateDisplayColumnEnum.DISPLAY_TYPE_MID.getValue()) {
                sbHql.append(" ORDER BY jhf.mid     ");
            }

            // The direction in sOrderBy, not the method name, decides whether the highest or the
            // lowest rate comes first. With the bid column and "DESC", the top row has the day's
            // highest bid; with "ASC", the lowest. The trailing spaces in the ORDER BY fragments
            // keep the direction from running into the column name.
            sbHql.append(sOrderBy);
            Query query = getSession().createQuery(sbHql.toString());
            query.setString(0, sCurrencyPair);
            query.setString(1, sFrontDate);
            query.setBigDecimal(2, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
            query.setMaxResults(1);
            // maxResults 1 keeps uniqueResult from seeing more than one row. It returns that row,
            // or null when no active row exists for the pair and date.
            jhfSpotRate = (JhfSpotRate) query.uniqueResult();

            m_log.debug("======== RateDao.obtainHighRateFromJhfSpotRate() End: ");
            return jhfSpotRate;

        } catch (HibernateException e) {
            m_log.error("======== RateDao.obtainHighRateFromJhfSpotRate() Errors: ", e);
            throw new DaoException(e);
        } catch (Exception e) {
            m_log.error("======== RateDao.obtainHighRateFromJhfSpotRate() Errors: ", e);
            throw new DaoException(e);
        }
    }

    /**
     * 从 JhfSpotRate表格中找到最低价格。按照传入的 sOrderBy 排序 。
     * 
     * @param sCurrencyPair
     * @param sFrontDate
     * @param sIndexRate
     * @param sOrderBy
     * @return JhfSpotRate
     * @throws DaoException
     */
    public JhfSpotRate obtainLowRateFromJhfSpotRate(String sCurrencyPair, String sFrontDate, String sIndexRate,
            String sOrderBy) throws DaoException {
        m_log.debug("======== RateDao.obtainLowRateFromJhfSpotRate() Start: ");
        m_log.debug("======== RateDao.parameter[currencyPair] = " + sCurrencyPair);
        m_log.debug("======== RateDao.parameter[frontDate] = " + sFrontDate);
        m_log.debug("======== RateDao.parameter[indexRate] = " + sIndexRate);

        try {
            JhfSpotRate jhfSpotRate = null;
            StringBuffer sbHql = new StringBuffer(500);
            sbHql.append(" FROM                     ").append("     JhfSpotRate jhf      ")
                    .append(" WHERE                    ").append("     jhf.currencyPair = ? ")
                    .append(" AND                      ").append("     jhf.id.rateDate = ?  ")
                    .append(" AND                      ").append("     jhf.activeFlag = ?   ");

            // The body is the same as obtainHighRateFromJhfSpotRate, so only the caller's sOrderBy
            // makes it return a low. For example, "ASC" with the mid column gives the smallest mid
            // of the day.
            if (Integer.parseInt(sIndexRate) == RateDisplayColumnEnum.DISPLAY_TYPE_BID.getValue()) {
                sbHql.append(" ORDER BY jhf.bid    ");
            }

            if (Integer.parseInt(sIndexRate) == RateDisplayColumnEnum.DISPLAY_TYPE_ASK.getValue()) {
                sbHql.append(" ORDER BY jhf.ask     ");
            }

            if (Integer.parseInt(sIndexRate) == RateDisplayColumnEnum.DISPLAY_TYPE_MID.getValue()) {
                sbHql.append(" ORDER BY jhf.mid     ");
            }

            sbHql.append(sOrderBy);
            Query query = getSession().createQuery(sbHql.toString());
            query.setString(0, sCurrencyPair);
            query.setString(1, sFrontDate);
            query.setBigDecimal(2, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
            query.setMaxResults(1);
            // Returns null when no active row matches. The one-row limit means several matching
            // rows never make uniqueResult throw.
            jhfSpotRate = (JhfSpotRate) query.uniqueResult();

            m_log.debug("======== RateDao.obtainLowRateFromJhfSpotRate() End: ");
            return jhfSpotRate;
        } catch (HibernateException e) {
            m_log.error("======== RateDao.obtainLowRateFromJhfSpotRate() Errors: ", e);
            throw new DaoException(e);
        } catch (Exception e) {
            m_log.error("======== RateDao.obtainLowRateFromJhfSpotRate() Errors: ", e);
            throw new DaoException(e);
        }
    }

    /**
     * 从 JhfDailyRateSummary 取出指定货币对、日期的收盘价：买入取closeAsk，卖出取closeBid。
     * 
     * @param currencyPair
     * @param side
     * @param sFrontDate
     * @return BigDecimal
     * @throws DaoException
     */
    public BigDecimal obtainCloseRateFromJhfDailyRateSummary(String currencyPair, String side, String sFrontDate)
            throws DaoException {
        m_log.debug("======== RateDao.obtainCloseRateFromJhfDailyRateSummary() Start: ");
        try {

            List lstRows = null;
            StringBuffer sbHql = new StringBuffer(500);

            // rate starts at 0.0 and is replaced only when side equals the buy or sell code. Any
            // other side value returns 0.0, with scale 1, instead of failing.
            BigDecimal rate = new BigDecimal("0.0");

            // Both currencyPair and rateDate are parts of the composite id here, unlike the
            // JhfSpotRate queries, where the pair is a plain property.
            sbHql.append(" FROM                     ").append("     JhfDailyRateSummary jhf ")
                    .append(" WHERE                    ").append("     jhf.id.currencyPair = ? ")
                    .append(" AND                      ").append("     jhf.id.rateDate = ?  ")
                    .append(" AND                      ").append("     jhf.activeFlag = ?   ");

            // 生成Hql查询语句。
            Query query = getSession().createQuery(sbHql.toString());
            query.setString(0, currencyPair);
            query.setString(1, sFrontDate);
            query.setBigDecimal(2, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));

            lstRows = query.list();

            // 结果判断。
            if (lstRows == null || lstRows.size() == 0) {
                // An empty result counts as an error. The DaoException thrown below sits inside
                // the try, so the generic catch logs it again and wraps it in another DaoException
                // before it reaches the caller.
                StringBuffer sb = new StringBuffer(100);
                sb.append("JhfDailyRateSummary no data, ");
                sb.append(" according to the  currencyPair:" + currencyPair);
                sb.append(" according to the  preFrontDate:" + sFrontDate);

                m_log.error(sb.toString());

                throw new DaoException("can not find JhfDailyRateSummary object ");
            }
            // Only the first row is read. With no ORDER BY, which row that is when several match
            // is left to the database.
            JhfDailyRateSummary jhfDailyRateSummary = (JhfDailyRateSummary) lstRows.get(0);

            // Buying uses the close ask and selling the close bid. For example, a summary with
            // closeBid 1.1000 and closeAsk 1.1004 gives 1.1004 for the buy code. A non-numeric
            // side throws NumberFormatException, which is reported as DaoException.
            if (Integer.parseInt(side) == SideEnum.SIDE_BUY.getValue()) {
                rate = jhfDailyRateSummary.getCloseAsk();
            }

            if (Integer.parseInt(side) == SideEnum.SIDE_SELL.getValue()) {
                rate = jhfDailyRateSummary.getCloseBid();
            }

            m_log.debug("obtainCloseRateFromJhfDailyRateSummary->rate = " + rate);

            m_log.debug("======== RateDao.obtainLowRateFromJhfSpotRate() End: ");
            return rate;
        } catch (HibernateException e) {
            m_log.error("======== RateDao.obtainLowRateFromJhfSpotRate() Errors: ", e);
            throw new DaoException(e);
        } catch (Exception e) {
            m_log.error("======== RateDao.obtainLowRateFromJhfSpotRate() Errors: ", e);
            throw new DaoException(e);
        }
    }

    /**
     * 功能：从 JhfCpSpotRate和JhfCpSpotRateBand 取出CP在某一时间段内各货币对的Bid和Ask
     * @param timeFrom
     * @param timeTo
     * @return
     * @throws DaoException
     */
    public List<JhfCpSpot> getJhfCpSpot(Date timeFrom, Date timeTo) throws DaoException {
        m_log.debug("timeFrom: " + timeFrom);
        m_log.debug("timeTo: " + timeTo);

        // Rows from a native SQL query, run on the session's JDBC connection, are copied by hand
        // into JhfCpSpot objects collected in this list.
        List<JhfCpSpot> lst = new ArrayList<JhfCpSpot>();
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            StringBuffer sql = new StringBuffer();
            sql.append(" Select CURRENCY_PAIR,COUNTERPARTY_ID,BID,ASK,MESSAGE_TIME,MID,BAND_POS  From ");
            // Subquery AA holds ask-side band rows (RATE_SIDE=1) and BB holds bid-side rows
            // (RATE_SIDE=-1), each joined to its spot-rate header by FRONT_DATE and
            // CP_SPOT_RATE_ID. The two are paired on currency pair, counterparty, rate id, date
            // and band position, and only band position 1 is kept. Each quote thus yields one
            // bid/ask pair, with MID as their average; for example, bid 1.1000 and ask 1.1004 give
            // MID 1.1002.
            sql.append("\t(Select AA.CURRENCY_PAIR,AA.COUNTERPARTY_ID,BB.RATE BID,AA.RATE ASK,AA.MESSAGE_TIME,(BB.RATE+AA.RATE)/2 MID, AA.BAND_POS\t\t ");
            sql.append("\t\t\t ");
            sql.append("\tfrom \t ");
            sql.append("\t\t\t ");
            sql.append("\t\t(select ra.CURRENCY_PAIR,ra.COUNTERPARTY_ID, ba.RATE, ra.MESSAGE_TIME , ba.RATE_SIDE, ba.BAND_POS, ba.CP_SPOT_RATE_ID, ba.FRONT_DATE\t ");
            sql.append("\t\t\t ");
            sql.append("\t\tfrom INFO.JHF_CP_SPOT_RATE ra,INFO.JHF_CP_SPOT_RATE_BAND ba \t ");
            sql.append("\t\t\t ");
            sql.append("\t\tWhere ra.FRONT_DATE=ba.FRONT_DATE And ra.CP_SPOT_RATE_ID=ba.CP_SPOT_RATE_ID And ba.RATE_SIDE=1) AA,\t ");
            sql.append("\t\t\t ");
            sql.append("\t\t(select ra.CURRENCY_PAIR,ra.COUNTERPARTY_ID, ba.RATE, ra.MESSAGE_TIME , ba.RATE_SIDE, ba.BAND_POS, ba.CP_SPOT_RATE_ID, ba.FRONT_DATE\t ");
            sql.append("\t\t\t ");
            sql.append("\t\tfrom INFO.JHF_CP_SPOT_RATE ra,INFO.JHF_CP_SPOT_RATE_BAND ba \t ");
            sql.append("\t\t\t ");
            sql.append("\t\tWhere ra.FRONT_DATE=ba.FRONT_DATE And ra.CP_SPOT_RATE_ID=ba.CP_SPOT_RATE_ID And ba.RATE_SIDE=-1) BB\t ");
            sql.append("\t\t\t ");
            sql.append("\twhere AA.CURRENCY_PAIR=BB.CURRENCY_PAIR and AA.COUNTERPARTY_ID=BB.COUNTERPARTY_ID \t\t ");
            sql.append("\tAnd AA.BAND_POS=BB.BAND_POS And AA.BAND_POS=1 And AA.CP_SPOT_RATE_ID=BB.CP_SPOT_RATE_ID And AA.FRONT_DATE=BB.FRONT_DATE)\tCS\t ");
            // The MESSAGE_TIME filter is half-open, from timeFrom inclusive to timeTo exclusive.
            // No ORDER BY is given, so the row order is unspecified.
            sql.append(" WHERE CS.MESSAGE_TIME >= ?\t ");
            sql.append(" AND CS.MESSAGE_TIME < ?     ");
            sql.append("\t\t\t ");

            // JDBC parameter indexes start at 1, unlike the zero-based HQL parameters elsewhere. A
            // null timeFrom or timeTo throws NullPointerException from getTime(). Neither catch
            // handles it, so it propagates unwrapped, though the finally block still runs.
            ps = getSession().connection().prepareStatement(sql.toString());
            ps.setTimestamp(1, new Timestamp(timeFrom.getTime()));
            ps.setTimestamp(2, new Timestamp(timeTo.getTime()));
            rs = ps.executeQuery();

            while (rs.next()) {
                JhfCpSpot spot = new JhfCpSpot();
                spot.setCounterpartyId(rs.getString("COUNTERPARTY_ID"));
                spot.setCurrencyPair(rs.getString("CURRENCY_PAIR"));
                spot.setMessageTime(rs.getTimestamp("MESSAGE_TIME"));
                spot.setAsk(rs.getBigDecimal("ASK"));
                spot.setBid(rs.getBigDecimal("BID"));
                spot.setBandPos(rs.getBigDecimal("BAND_POS"));
                spot.setMid(rs.getBigDecimal("MID"));
                lst.add(spot);
            }
            // Every collected row is also printed to standard error through JhfCpSpot.toString(),
            // whatever the logger's level.
            System.err.println("==========================");
            for (JhfCpSpot spot : lst) {
                System.err.println(spot);
            }
            System.err.println("==========================");

            return lst;
        } catch (HibernateException e) {
            m_log.error("======== RateDao.getJhfCpSpot() Errors: ", e);
            throw new DaoException(e);
        } catch (SQLException e) {
            m_log.error("======== RateDao.getJhfCpSpot() Errors: ", e);
            throw new DaoException(e);
        } finally {
            // The result set and the statement are closed in separate try blocks, so a failure
            // closing one still lets the other close. Close errors are printed, not rethrown, so
            // they never replace the method's result or its exception. The connection comes from
            // the session and is not closed here.
            try {
                if (rs != null) {
                    rs.close();
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
            try {
                if (ps != null) {
                    ps.close();
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }
}
