/*
 * Stores and loads OHLC rate summaries (open, high, low and close ask, bid and mid prices, each
 * with its price time) that feed charting. Writes take a RateSummaryInfo, build an INSERT whose
 * column list depends on whether the summary is below daily, and bind values through the Hibernate
 * session's JDBC connection. For one-minute summaries they also write a second row to a minutely
 * table. Reads either project HQL rows into RateSummaryInfo objects, return mapped entity rows, or
 * run Criteria queries over the entity class that RateTypeEnum picks and pass the rows to
 * BarInfoFactory to build BarInfo lists. Every insert marks its row active, every read filters on
 * that same active value, and failures are logged and rethrown as DaoException, or as
 * DatabaseException for Hibernate errors in the tick query.
 */
package cn.mitavo.jhf.core.dao;

import cn.mitavo.jhf.core.bo.bean.BarInfo;
import cn.mitavo.jhf.core.bo.bean.RateSummaryInfo;
import cn.mitavo.jhf.core.bo.contructor.BarInfoFactory;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.RateTypeEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.dao.bean.info.JhfCpDailyRateSummary;
import cn.mitavo.jhf.core.dao.bean.info.JhfDailyRateSummary;
import cn.mitavo.jhf.core.dao.bean.info.JhfSpotRate;
import cn.mitavo.jhf.core.dao.exception.DatabaseException;
import cn.mitavo.jhf.core.util.DateHelper;
import cn.mitavo.jhf.core.util.LogUtil;

import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * Nearly every method reaches the database through getSession() inherited from BaseInfoDao.
 * getBarDataFromDB instead uses a separate BaseInfoDao instance. The insert methods work on the
 * session's JDBC connection with hand-built SQL rather than saving mapped entities.
 */
public class ChartDao extends BaseInfoDao {
	private static final Log m_log = LogUtil.getLog(ChartDao.class);
	/**
	 * Copies a summary into the fixed table JHF_MINUTELY_RATE_SUMMARY_T. Within this class it is
	 * called only from saveForChartGenerator, after the main insert has run and only when
	 * getMinIntervel() is 1. Its column list and bind order mirror that public method, so a column
	 * added there must be added here as well.
	 */
	private void saveForChartGeneratorMinutelyT(RateSummaryInfo info)throws DaoException{
		PreparedStatement ps = null;
		try{
			// A null summary is logged at info level and ignored, so the caller gets no exception
			// and no row is written.
			if(info==null) {
				m_log.info("saveForChartGenerator is received is null Obj!!!");
				return;
			}
			m_log.debug("Saving: " + info.getThisMappingName());
			// The connection belongs to the Hibernate session, so this insert joins whatever
			// transaction the session holds. Nothing here commits or closes the connection; that
			// is left to the session's owner.
			final Connection con = getSession().connection();
			// the statement is only prepared for summaries below daily
			if(!info.isGeThanDaily()){
			StringBuilder sbSql = new StringBuilder();
			sbSql.append("INSERT INTO ").append("JHF_MINUTELY_RATE_SUMMARY_T");
			sbSql.append("(");
			// Inside this block the summary is always below daily, so this test always passes and
			// RATE_ID is always the first column here.
			if(!info.isGeThanDaily())sbSql.append("RATE_ID,");
			sbSql.append("OPEN_ASK,");
			sbSql.append("OPEN_BID,");
			sbSql.append("OPEN_PRICE_TIME,");
			sbSql.append("OPEN_MID,");
			sbSql.append("HIGH_ASK,");
			sbSql.append("HIGH_BID,");
			sbSql.append("HIGH_PRICE_TIME,");
			sbSql.append("HIGH_MID,");
			sbSql.append("LOW_ASK,");
			sbSql.append("LOW_BID,");
			sbSql.append("LOW_PRICE_TIME,");
			sbSql.append("LOW_MID,");
			sbSql.append("CURRENCY_PAIR,");
			sbSql.append("RATE_DATE,");		
			sbSql.append("CLOSE_ASK,");
			sbSql.append("CLOSE_BID,");		
			sbSql.append("CLOSE_PRICE_TIME,");
			sbSql.append("CLOSE_MID,");
			sbSql.append("ACTIVE_FLAG,");
			sbSql.append("INPUT_DATE,");
			sbSql.append("UPDATE_DATE");
			sbSql.append(")");
			sbSql.append("VALUES");
			sbSql.append("(");
			// The placeholder list must match the column list one for one: RATE_ID plus the 21
			// shared columns gives 22 placeholders.
			if(!info.isGeThanDaily())sbSql.append("?,");
			sbSql.append("?,");//openask
			sbSql.append("?,");//openbid
			sbSql.append("?,");//opentime
			sbSql.append("?,");//openmid
			sbSql.append("?,");//highask
			sbSql.append("?,");//highbid
			sbSql.append("?,");//hightime         
			sbSql.append("?,");//highmid       
			sbSql.append("?,");//lowask
			sbSql.append("?,");//lowbid
			sbSql.append("?,");//lowtime
			sbSql.append("?,");//lowmid    
			sbSql.append("?,");//currencypair    
			sbSql.append("?,");//ratedate
			sbSql.append("?,");//closeask    
			sbSql.append("?,");//closebid                   
			sbSql.append("?,");//closetime
			sbSql.append("?,");//closemid    
			sbSql.append("?,");//activeFlag
			sbSql.append("?,");//sys date   inputdate
			sbSql.append("?");//sys date   updatedate
			sbSql.append(")");
			// Only the SQL text is built above; the values are bound next by position.
			ps = con.prepareStatement(sbSql.toString());
			}
			// i is JDBC's 1-based parameter index and advances after each bind, so RATE_ID takes
			// index 1 and OPEN_ASK index 2. A null open, high, low or close price time throws
			// NullPointerException while its Timestamp is built, and the generic catch below turns
			// that into a DaoException.
			int i=1;
			//RATE_ID
			if(!info.isGeThanDaily())ps.setBigDecimal(i++, info.getRateId());
			//OPEN_ASK
			ps.setBigDecimal(i++, info.getOpenAsk());
			//OPEN_BID
			ps.setBigDecimal(i++, info.getOpenBid());
			//OPEN_PRICE_TIME
			ps.setTimestamp(i++, new Timestamp(info.getOpenPriceTime().getTime()));
			//OPEN_MID
			ps.setBigDecimal(i++, info.getOpenMid());
			//HIGH_ASK
			ps.setBigDecimal(i++, info.getHighAsk());
			//HIGH_BID
			ps.setBigDecimal(i++, info.getHighBid());
			//HIGH_PRICE_TIME
			ps.setTimestamp(i++, new Timestamp(info.getHighPriceTime().getTime()));
			//HIGH_MID
			ps.setBigDecimal(i++, info.getHighMid());
			//LOW_ASK
			ps.setBigDecimal(i++, info.getLowAsk());
			//LOW_BID
			ps.setBigDecimal(i++, info.getLowBid());
			//LOW_PRICE_TIME
			ps.setTimestamp(i++, new Timestamp(info.getLowPriceTime().getTime()));
			//LOW_MID
			ps.setBigDecimal(i++, info.getLowMid());
			//CURRENCY_PAIR
			ps.setString(i++, info.getCurrencyPair());
			//RATE_DATE
			ps.setString(i++, info.getRateDate());	
			//CLOSE_ASK
			ps.setBigDecimal(i++, info.getCloseAsk());
			//CLOSE_BID
			ps.setBigDecimal(i++, info.getCloseBid());
			//CLOSE_PRICE_TIME
			ps.setTimestamp(i++, new Timestamp(info.getClosePriceTime().getTime()));
			//CLOSE_MID
			ps.setBigDecimal(i++, info.getCloseMid());
			//ACTIVE_FLAG
			ps.setBigDecimal(i++, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
			//INPUT_DATE
			ps.setTimestamp(i++, DateHelper.getSystemTimestamp());
			//UPDATE_DATE
			ps.setTimestamp(i++, DateHelper.getSystemTimestamp());
			// Runs the single-row insert; the update count is not read.
			ps.execute();
			// Closed on success. The finally block closes it again, which JDBC defines as having
			// no effect on a statement that is already closed.
			ps.close();
		} catch (HibernateException e) {
			m_log.error("======== ChartDao.saveForChartGenerator() Error: ", e);
			// Each catch logs the cause and wraps it in a DaoException whose message names the
			// table from info.getThisTableName(). info cannot be null here, because the null case
			// returned before any work started.
			throw new DaoException(info.getThisTableName()+" insert failure",e);
		} catch (SQLException e) {
			m_log.error("======== ChartDao.saveForChartGenerator() Error: ", e);
			throw new DaoException(info.getThisTableName()+" insert failure",e);
		}catch (Exception e) {
			m_log.error("======== ChartDao.saveForChartGenerator() Error: ", e);
			throw new DaoException(info.getThisTableName()+" insert failure",e);
		} finally {
			// A failed close is only printed, not thrown, so it never hides an exception already
			// leaving the try block.
			if (ps != null) {
				try {
					ps.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * Counterparty version of saveForChartGeneratorMinutelyT. It writes to
	 * JHF_CP_MINUTELY_RATE_SUMMARY_T with COUNTERPARTY_ID after RATE_ID. Within this class it is
	 * called only from saveForCpRateWriter, when getMinIntervel() is 1.
	 */
	private void saveForCpRateWriterCpMinuteT(RateSummaryInfo info)
			throws DaoException {
		PreparedStatement ps = null;
		try {
			if (info == null) {
				m_log.info("saveForChartGenerator is received is null Obj!!!");
				return;
			}
			m_log.debug("Saving: " + info.getThisMappingName());
			// Same session-owned connection and transaction rules as the non-counterparty helper.
			final Connection con = getSession().connection();
			// the statement is only prepared for summaries below daily
			if (!info.isGeThanDaily()) {
				StringBuilder sbSql = new StringBuilder();
				sbSql.append("INSERT INTO ")
						.append("JHF_CP_MINUTELY_RATE_SUMMARY_T ");
				sbSql.append("(");
				if (!info.isGeThanDaily())
					sbSql.append("RATE_ID,");
				// COUNTERPARTY_ID is the second column, so its value must be the second bind,
				// giving 23 placeholders in all.
				sbSql.append("COUNTERPARTY_ID,");
				sbSql.append("OPEN_ASK,");
				sbSql.append("OPEN_BID,");
				sbSql.append("OPEN_PRICE_TIME,");
				sbSql.append("OPEN_MID,");
				sbSql.append("HIGH_ASK,");
				sbSql.append("HIGH_BID,");
				sbSql.append("HIGH_PRICE_TIME,");
				sbSql.append("HIGH_MID,");
				sbSql.append("LOW_ASK,");
				sbSql.append("LOW_BID,");
				sbSql.append("LOW_PRICE_TIME,");
				sbSql.append("LOW_MID,");
				sbSql.append("CURRENCY_PAIR,");
				sbSql.append("RATE_DATE,");
				sbSql.append("CLOSE_ASK,");
				sbSql.append("CLOSE_BID,");
				sbSql.append("CLOSE_PRICE_TIME,");
				sbSql.append("CLOSE_MID,");
				sbSql.append("ACTIVE_FLAG,");
				sbSql.append("INPUT_DATE,");
				sbSql.append("UPDATE_DATE");
				sbSql.append(")");
				sbSql.append("VALUES");
				sbSql.append("(");
				if (!info.isGeThanDaily())
					sbSql.append("?,");// rateid
				sbSql.append("?,");// couterparty id 
				sbSql.append("?,");// openask
				sbSql.append("?,");// openbid
				sbSql.append("?,");// opentime
				sbSql.append("?,");// openmid
				sbSql.append("?,");// highask
				sbSql.append("?,");// highbid
				sbSql.append("?,");// hightime
				sbSql.append("?,");// highmid
				sbSql.append("?,");// lowask
				sbSql.append("?,");// lowbid
				sbSql.append("?,");// lowtime
				sbSql.append("?,");// lowmid
				sbSql.append("?,");// currencypair
				sbSql.append("?,");// ratedate
				sbSql.append("?,");// closeask
				sbSql.append("?,");// closebid
				sbSql.append("?,");// closetime
				sbSql.append("?,");// closemid
				sbSql.append("?,");// activeFlag
				sbSql.append("?,");// sys date inputdate
				sbSql.append("?");// sys date updatedate
				sbSql.append(")");
				// The statement is prepared only after both lists are complete, so its placeholder
				// count is fixed at 23 here.
				ps = con.prepareStatement(sbSql.toString());
			}
			// With RATE_ID at index 1, counterparty id lands at index 2 and every shared field
			// sits one place later than in the non-counterparty insert; for example OPEN_ASK is 3
			// here but 2 there.
			int i = 1;
			// RATE_ID
			if (!info.isGeThanDaily())
				ps.setBigDecimal(i++, info.getRateId());
			// couterparty id
			ps.setString(i++, info.getCounterpartyId());
			// OPEN_ASK
			ps.setBigDecimal(i++, info.getOpenAsk());
			// OPEN_BID
			ps.setBigDecimal(i++, info.getOpenBid());
			// OPEN_PRICE_TIME
			ps.setTimestamp(i++,
					new Timestamp(info.getOpenPriceTime().getTime()));
			// OPEN_MID
			ps.setBigDecimal(i++, info.getOpenMid());
			// HIGH_ASK
			ps.setBigDecimal(i++, info.getHighAsk());
			// HIGH_BID
			ps.setBigDecimal(i++, info.getHighBid());
			// HIGH_PRICE_TIME
			ps.setTimestamp(i++,
					new Timestamp(info.getHighPriceTime().getTime()));
			// HIGH_MID
			ps.setBigDecimal(i++, info.getHighMid());
			// LOW_ASK
			ps.setBigDecimal(i++, info.getLowAsk());
			// LOW_BID
			ps.setBigDecimal(i++, info.getLowBid());
			// LOW_PRICE_TIME
			ps.setTimestamp(i++,
					new Timestamp(info.getLowPriceTime().getTime()));
			// LOW_MID
			ps.setBigDecimal(i++, info.getLowMid());
			// CURRENCY_PAIR
			ps.setString(i++, info.getCurrencyPair());
			// RATE_DATE
			ps.setString(i++, info.getRateDate());
			// CLOSE_ASK
			ps.setBigDecimal(i++, info.getCloseAsk());
			// CLOSE_BID
			ps.setBigDecimal(i++, info.getCloseBid());
			// CLOSE_PRICE_TIME
			ps.setTimestamp(i++, new Timestamp(info.getClosePriceTime()
					.getTime()));
			// CLOSE_MID
			ps.setBigDecimal(i++, info.getCloseMid());
			// ACTIVE_FLAG
			ps.setBigDecimal(i++, BigDecimal
					.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
			// INPUT_DATE
			ps.setTimestamp(i++, DateHelper.getSystemTimestamp());
			// UPDATE_DATE
			ps.setTimestamp(i++, DateHelper.getSystemTimestamp());
			// Executes the counterparty minutely insert under the caller's transaction.
			ps.execute();
			// Closed early on success; the finally block's second close has no effect.
			ps.close();
		} catch (HibernateException e) {
			m_log.error("======== ChartDao.saveForChartGenerator() Error: ", e);
			// Checked and runtime failures alike are logged and rewrapped, so this private helper
			// only ever throws DaoException to its caller.
			throw new DaoException(info.getThisTableName() + " insert failure", e);
		} catch (SQLException e) {
			m_log.error("======== ChartDao.saveForChartGenerator() Error: ", e);
			throw new DaoException(info.getThisTableName() + " insert failure", e);
		} catch (Exception e) {
			m_log.error("======== ChartDao.saveForChartGenerator() Error: ", e);
			throw new DaoException(info.getThisTableName() + " insert failure", e);
		} finally {
			// Guards the case where the statement was never prepared, for example when the method
			// returned early for a null summary.
			if (ps != null) {
				try {
					ps.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * Inserts one summary row into the table named by info.getThisTableName(), then copies
	 * one-minute summaries into the minutely table. RATE_ID is included only when isGeThanDaily()
	 * is false. Example: a one-minute summary binds 22 values, writes its own table, then triggers
	 * a second 22-value insert; a summary that is daily or longer binds 21 values and has no
	 * RATE_ID column.
	 */
	public void saveForChartGenerator(RateSummaryInfo info)throws DaoException{
		PreparedStatement ps = null;
		try{
			// Null input is treated as a no-op, not an error.
			if(info==null) {
				m_log.info("saveForChartGenerator is received is null Obj!!!");
				return;
			}
			m_log.debug("Saving: " + info.getThisMappingName());
			// Writes join the session's transaction; this method neither commits nor rolls back.
			final Connection con = getSession().connection();
			// the statement is prepared for every summary; RATE_ID is used only below daily
			{
			StringBuilder sbSql = new StringBuilder();
			// The table name is joined into the SQL text because JDBC cannot bind table names as
			// parameters, so it must come from the summary object and not from outside input.
			sbSql.append("INSERT INTO ").append(info.getThisTableName());
			sbSql.append("(");
			// This test and the placeholder test below must agree, or the column and value counts
			// differ and the database rejects the insert.
			if(!info.isGeThanDaily())sbSql.append("RATE_ID,");
			sbSql.append("OPEN_ASK,");
			sbSql.append("OPEN_BID,");
			sbSql.append("OPEN_PRICE_TIME,");
			sbSql.append("OPEN_MID,");
			sbSql.append("HIGH_ASK,");
			sbSql.append("HIGH_BID,");
			sbSql.append("HIGH_PRICE_TIME,");
			sbSql.append("HIGH_MID,");
			sbSql.append("LOW_ASK,");
			sbSql.append("LOW_BID,");
			sbSql.append("LOW_PRICE_TIME,");
			sbSql.append("LOW_MID,");
			sbSql.append("CURRENCY_PAIR,");
			sbSql.append("RATE_DATE,");		
			sbSql.append("CLOSE_ASK,");
			sbSql.append("CLOSE_BID,");		
			sbSql.append("CLOSE_PRICE_TIME,");
			sbSql.append("CLOSE_MID,");
			sbSql.append("ACTIVE_FLAG,");
			sbSql.append("INPUT_DATE,");
			sbSql.append("UPDATE_DATE");
			sbSql.append(")");
			sbSql.append("VALUES");
			sbSql.append("(");
			// Adds the RATE_ID placeholder under the same condition as its column.
			if(!info.isGeThanDaily())sbSql.append("?,");
			sbSql.append("?,");//openask
			sbSql.append("?,");//openbid
			sbSql.append("?,");//opentime
			sbSql.append("?,");//openmid
			sbSql.append("?,");//highask
			sbSql.append("?,");//highbid
			sbSql.append("?,");//hightime         
			sbSql.append("?,");//highmid       
			sbSql.append("?,");//lowask
			sbSql.append("?,");//lowbid
			sbSql.append("?,");//lowtime
			sbSql.append("?,");//lowmid    
			sbSql.append("?,");//currencypair    
			sbSql.append("?,");//ratedate
			sbSql.append("?,");//closeask    
			sbSql.append("?,");//closebid                   
			sbSql.append("?,");//closetime
			sbSql.append("?,");//closemid    
			sbSql.append("?,");//activeFlag
			sbSql.append("?,");//sys date   inputdate
			sbSql.append("?");//sys date   updatedate
			sbSql.append(")");
			// Preparing inside a plain block keeps sbSql local; ps stays visible for the binds and
			// for the finally close.
			ps = con.prepareStatement(sbSql.toString());
			}
			
			// These setters (22 below daily, 21 otherwise) must stay in the same order as the
			// column list, and the four price times must be non-null.
			int i = 1;
			if(!info.isGeThanDaily())ps.setBigDecimal(i++, info.getRateId());
			ps.setBigDecimal(i++, info.getOpenAsk());
			ps.setBigDecimal(i++, info.getOpenBid());
			ps.setTimestamp(i++, new Timestamp(info.getOpenPriceTime().getTime()));
			ps.setBigDecimal(i++, info.getOpenMid());
			ps.setBigDecimal(i++, info.getHighAsk());
			ps.setBigDecimal(i++, info.getHighBid());	
			ps.setTimestamp(i++, new Timestamp(info.getHighPriceTime().getTime()));
			ps.setBigDecimal(i++, info.getHighMid());
			ps.setBigDecimal(i++, info.getLowAsk());
			ps.setBigDecimal(i++, info.getLowBid());
			ps.setTimestamp(i++, new Timestamp(info.getLowPriceTime().getTime()));
			ps.setBigDecimal(i++, info.getLowMid());			
			ps.setString(i++, info.getCurrencyPair());	
			ps.setString(i++, info.getRateDate());	
			ps.setBigDecimal(i++, info.getCloseAsk());
			ps.setBigDecimal(i++, info.getCloseBid());
			ps.setTimestamp(i++, new Timestamp(info.getClosePriceTime().getTime()));
			ps.setBigDecimal(i++, info.getCloseMid());		
			// ACTIVE_FLAG is always written as the BOOL_YES_ENUM value, the same value every
			// reader in this class filters on, so new rows are visible to those queries at once.
			ps.setBigDecimal(i++, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
			// Both audit columns take the time of this insert from
			// DateHelper.getSystemTimestamp(), not any time carried by the summary.
			ps.setTimestamp(i++, DateHelper.getSystemTimestamp());
			ps.setTimestamp(i++, DateHelper.getSystemTimestamp());
			ps.execute();
			// The main statement is closed before the minutely copy runs, so the two inserts never
			// hold statements open together.
			ps.close();
			// Only summaries whose getMinIntervel() is exactly 1 are copied. If the copy fails,
			// its exception reaches the catches below and leaves as a DaoException. The main row
			// is not removed here, so undoing it depends on the surrounding transaction.
			if(info.getMinIntervel()==1) saveForChartGeneratorMinutelyT(info);
		} catch (HibernateException e) {
			m_log.error("======== ChartDao.saveForChartGenerator() Error: ", e);
			// Every failure is logged and wrapped with the main table's name in the message,
			// whichever insert raised it.
			throw new DaoException(info.getThisTableName()+" insert failure",e);
		} catch (SQLException e) {
			m_log.error("======== ChartDao.saveForChartGenerator() Error: ", e);
			throw new DaoException(info.getThisTableName()+" insert failure",e);
		}catch (Exception e) {
			m_log.error("======== ChartDao.saveForChartGenerator() Error: ", e);
			throw new DaoException(info.getThisTableName()+" insert failure",e);
		} finally {
			// Close errors are printed only, so a close problem cannot mask the real insert error.
			if (ps != null) {
				try {
					ps.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Counterparty version of saveForChartGenerator. It adds COUNTERPARTY_ID after RATE_ID and
	 * follows the same rules for null input, the below-daily RATE_ID and the one-minute copy.
	 */
	public void saveForCpRateWriter(RateSummaryInfo info) throws DaoException {
		// Declared outside the try so the finally block can close it on every path.
		PreparedStatement ps = null;
		try {
			// A null summary returns quietly, just as in saveForChartGenerator.
			if (info == null) {
				m_log.info("saveForChartGenerator is received is null Obj!!!");
				return;
			}
			m_log.debug("Saving: " + info.getThisMappingName());
			// The raw connection comes from the Hibernate session and shares its transaction.
			final Connection con = getSession().connection();
			// the statement is prepared for every summary; RATE_ID is used only below daily
			{
				StringBuilder sbSql = new StringBuilder();
				// The target table comes from the summary itself and is joined into the SQL text,
				// since JDBC cannot bind a table name.
				sbSql.append("INSERT INTO ").append(info.getThisTableName());
				sbSql.append("(");
				if (!info.isGeThanDaily())
					sbSql.append("RATE_ID,");
				// COUNTERPARTY_ID is always present, whatever the interval, and always directly
				// follows the optional RATE_ID.
				sbSql.append("COUNTERPARTY_ID,");
				sbSql.append("OPEN_ASK,");
				sbSql.append("OPEN_BID,");
				sbSql.append("OPEN_PRICE_TIME,");
				sbSql.append("OPEN_MID,");
				sbSql.append("HIGH_ASK,");
				sbSql.append("HIGH_BID,");
				sbSql.append("HIGH_PRICE_TIME,");
				sbSql.append("HIGH_MID,");
				sbSql.append("LOW_ASK,");
				sbSql.append("LOW_BID,");
				sbSql.append("LOW_PRICE_TIME,");
				sbSql.append("LOW_MID,");
				sbSql.append("CURRENCY_PAIR,");
				sbSql.append("RATE_DATE,");
				sbSql.append("CLOSE_ASK,");
				sbSql.append("CLOSE_BID,");
				sbSql.append("CLOSE_PRICE_TIME,");
				sbSql.append("CLOSE_MID,");
				sbSql.append("ACTIVE_FLAG,");
				sbSql.append("INPUT_DATE,");
				sbSql.append("UPDATE_DATE");
				sbSql.append(")");
				sbSql.append("VALUES");
				sbSql.append("(");
				if (!info.isGeThanDaily())
					sbSql.append("?,");// rateid
				sbSql.append("?,");// couterparty id
				sbSql.append("?,");// openask
				sbSql.append("?,");// openbid
				sbSql.append("?,");// opentime
				sbSql.append("?,");// openmid
				sbSql.append("?,");// highask
				sbSql.append("?,");// highbid
				sbSql.append("?,");// hightime
				sbSql.append("?,");// highmid
				sbSql.append("?,");// lowask
				sbSql.append("?,");// lowbid
				sbSql.append("?,");// lowtime
				sbSql.append("?,");// lowmid
				sbSql.append("?,");// currencypair
				sbSql.append("?,");// ratedate
				sbSql.append("?,");// closeask
				sbSql.append("?,");// closebid
				sbSql.append("?,");// closetime
				sbSql.append("?,");// closemid
				sbSql.append("?,");// activeFlag
				sbSql.append("?,");// sys date inputdate
				sbSql.append("?");// sys date updatedate
				sbSql.append(")");
				// Placeholders total 23 below daily and 22 otherwise, matching the column list
				// built above.
				ps = con.prepareStatement(sbSql.toString());
			}

			// These setters must stay in column order: rate id (below daily only), counterparty
			// id, then the shared summary fields.
			int i = 1;
			// Binding RATE_ID first, and only below daily, keeps the counterparty id at index 2 or
			// 1 to match its column.
			if (!info.isGeThanDaily())
				ps.setBigDecimal(i++, info.getRateId());
			// couterparty id
			ps.setString(i++, info.getCounterpartyId());
			// OPEN_ASK
			ps.setBigDecimal(i++, info.getOpenAsk());
			// OPEN_BID
			ps.setBigDecimal(i++, info.getOpenBid());
			// OPEN_PRICE_TIME
			ps.setTimestamp(i++,
					new Timestamp(info.getOpenPriceTime().getTime()));
			// OPEN_MID
			ps.setBigDecimal(i++, info.getOpenMid());
			// HIGH_ASK
			ps.setBigDecimal(i++, info.getHighAsk());
			// HIGH_BID
			ps.setBigDecimal(i++, info.getHighBid());
			// HIGH_PRICE_TIME
			ps.setTimestamp(i++,
					new Timestamp(info.getHighPriceTime().getTime()));
			// HIGH_MID
			ps.setBigDecimal(i++, info.getHighMid());
			// LOW_ASK
			ps.setBigDecimal(i++, info.getLowAsk());
			// LOW_BID
			ps.setBigDecimal(i++, info.getLowBid());
			// LOW_PRICE_TIME
			ps.setTimestamp(i++,
					new Timestamp(info.getLowPriceTime().getTime()));
			// LOW_MID
			ps.setBigDecimal(i++, info.getLowMid());
			// CURRENCY_PAIR
			ps.setString(i++, info.getCurrencyPair());
			// RATE_DATE
			ps.setString(i++, info.getRateDate());
			// CLOSE_ASK
			ps.setBigDecimal(i++, info.getCloseAsk());
			// CLOSE_BID
			ps.setBigDecimal(i++, info.getCloseBid());
			// CLOSE_PRICE_TIME
			ps.setTimestamp(i++, new Timestamp(info.getClosePriceTime()
					.getTime()));
			// CLOSE_MID
			ps.setBigDecimal(i++, info.getCloseMid());
			// ACTIVE_FLAG
			ps.setBigDecimal(i++, BigDecimal
					.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
			// INPUT_DATE
			ps.setTimestamp(i++, DateHelper.getSystemTimestamp());
			// UPDATE_DATE
			ps.setTimestamp(i++, DateHelper.getSystemTimestamp());
			// Executes the main counterparty insert under the session's transaction.
			ps.execute();
			// Closed before the optional minutely copy so only one statement is open at a time.
			ps.close();
			// Only one-minute summaries are copied to the counterparty minutely table. A failure
			// there is rethrown after the main row was already executed, and undoing that row is
			// left to the transaction.
			if (info.getMinIntervel() == 1)
				saveForCpRateWriterCpMinuteT(info);
		} catch (HibernateException e) {
			m_log.error("======== ChartDao.saveForChartGenerator() Error: ", e);
			// All failures, including those from the minutely copy, are logged and wrapped in a
			// DaoException.
			throw new DaoException(info.getThisTableName() + " insert failure", e);
		} catch (SQLException e) {
			m_log.error("======== ChartDao.saveForChartGenerator() Error: ", e);
			throw new DaoException(info.getThisTableName() + " insert failure", e);
		} catch (Exception e) {
			m_log.error("======== ChartDao.saveForChartGenerator() Error: ", e);
			throw new DaoException(info.getThisTableName() + " insert failure", e);
		} finally {
			// Null when the method returned early or preparation failed; then there is nothing to
			// close.
			if (ps != null) {
				try {
					ps.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	
	
	/**
	 * Loads active summaries whose open price time lies in the half-open range [openTime, endTime)
	 * from the HQL entity named by sourceTable, optionally for one currency pair. Each projected
	 * row becomes a new RateSummaryInfo. No ORDER BY is given, so row order is whatever the
	 * database returns. Example: openTime 10:00 and endTime 10:05 include a bar opened at 10:00
	 * but not one opened at 10:05.
	 */
	public List getRateSummaryForChartWriter(Date openTime,Date endTime,String currencyPair,String sourceTable){
		List lst = null;
		StringBuffer HQL = new StringBuffer(200);
		// sourceTable is an entity name joined into the HQL text, so it must name a mapped entity
		// whose properties match this select list.
		HQL.append("")
		.append(" SELECT ")
		.append(" Jhf.currencyPair, ")//1
        .append(" Jhf.rateDate, ")//2 
        .append(" Jhf.openAsk, ")//3 
        .append(" Jhf.openBid, ")//4
        .append(" Jhf.openPriceTime, ")//5 
        .append(" Jhf.openMid, ")//6 
        .append(" Jhf.highAsk, ")//7 
        .append(" Jhf.highBid, ")//8 
        .append(" Jhf.highPriceTime, ")//9 
        .append(" Jhf.highMid, ")//10 
        .append(" Jhf.lowAsk, ")//11 
        .append(" Jhf.lowBid, ")//12 
        .append(" Jhf.lowPriceTime, ")//13 
        .append(" Jhf.lowMid, ")//14 
        .append(" Jhf.closeAsk, ")//15
        .append(" Jhf.closeBid, ")//16 
        .append(" Jhf.closePriceTime, ")//17 
        .append(" Jhf.closeMid ")//18        
        .append(" FROM ").append(sourceTable).append(" as Jhf")
        .append(" WHERE   Jhf.openPriceTime>=?           ")
        .append(" AND     Jhf.openPriceTime<?           ")
        ;
		// With a null currencyPair both the filter and its bind are skipped and every pair is
		// returned; the two tests must stay in step or the later parameter positions shift.
		if(currencyPair!=null) HQL.append(" AND     Jhf.currencyPair=?      ");
		HQL.append(" AND     Jhf.activeFlag=?               ");
		Query oQuery = getSession().createQuery(HQL.toString());
		// Hibernate positional parameters start at 0, unlike the 1-based JDBC indexes in the
		// insert methods.
		int k = 0;
		oQuery.setTimestamp(k++, openTime);
		oQuery.setTimestamp(k++, endTime);
		if(currencyPair!=null) oQuery.setString(k++, currencyPair);
		// The active flag bind is last, so its position is 2 without a pair filter and 3 with one.
		oQuery.setBigDecimal(k++, new java.math.BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
        // A projection of several properties returns each row as an Object[] in select order.
        lst = oQuery.list();
        int count = lst.size();
        // An empty result gives a zero-length array and then an empty list, never null.
        RateSummaryInfo[] infos = new RateSummaryInfo[count];
        for(int i=0;i<count;i++){
        	infos[i] = new RateSummaryInfo();
        	// k1 walks the row in select order, so the setters must follow the select list
        	// exactly. The casts expect rateDate as a String and the price times as Date values.
        	Object row[] = (Object[])lst.get(i);        	
        	int k1 = 0;
        	infos[i].setCurrencyPair((String)(row[k1++]));
        	infos[i].setRateDate((String)(row[k1++]));
        	infos[i].setOpenAsk((BigDecimal)(row[k1++]));
        	infos[i].setOpenBid((BigDecimal)(row[k1++]));
        	infos[i].setOpenPriceTime((Date)(row[k1++]));
        	infos[i].setOpenMid((BigDecimal)(row[k1++]));
        	infos[i].setHighAsk((BigDecimal)(row[k1++]));
        	infos[i].setHighBid((BigDecimal)(row[k1++]));
        	infos[i].setHighPriceTime((Date)(row[k1++]));
        	infos[i].setHighMid((BigDecimal)(row[k1++]));
        	infos[i].setLowAsk((BigDecimal)(row[k1++]));
        	infos[i].setLowBid((BigDecimal)(row[k1++]));
        	infos[i].setLowPriceTime((Date)(row[k1++]));
        	infos[i].setLowMid((BigDecimal)(row[k1++]));
        	infos[i].setCloseAsk((BigDecimal)(row[k1++]));
        	infos[i].setCloseBid((BigDecimal)(row[k1++]));
        	infos[i].setClosePriceTime((Date)(row[k1++]));
        	infos[i].setCloseMid((BigDecimal)(row[k1++]));
        }
		// The array is copied into a typed list in the same order as the query returned it.
		List <RateSummaryInfo>resultList=new ArrayList<RateSummaryInfo>();
		for(int j=0;j<infos.length;j++){
			resultList.add(infos[j]);
		}
		return resultList;
	}
	
	/**
	 * Same half-open range query as getRateSummaryForChartWriter, but always across all pairs,
	 * with counterpartyId added as a 19th column and rows ordered newest open time first. Example:
	 * with two active rows opened at 10:01 and 10:03 in range, the 10:03 row comes first.
	 */
	public List getRateSummaryForCpRateWriter(Date openTime,Date endTime,String sourceTable){
		// The three inputs are logged at debug level before the query is built.
		m_log.debug("openTime: "+openTime);
		m_log.debug("endTime: "+endTime);
		m_log.debug("sourceTable: "+sourceTable);
		List lst = null;
		StringBuffer HQL = new StringBuffer(200);
		HQL.append("")
		.append(" SELECT ")
		.append(" Jhf.currencyPair, ")//1
        .append(" Jhf.rateDate, ")//2 
        .append(" Jhf.openAsk, ")//3 
        .append(" Jhf.openBid, ")//4
        .append(" Jhf.openPriceTime, ")//5 
        .append(" Jhf.openMid, ")//6 
        .append(" Jhf.highAsk, ")//7 
        .append(" Jhf.highBid, ")//8 
        .append(" Jhf.highPriceTime, ")//9 
        .append(" Jhf.highMid, ")//10 
        .append(" Jhf.lowAsk, ")//11 
        .append(" Jhf.lowBid, ")//12 
        .append(" Jhf.lowPriceTime, ")//13 
        .append(" Jhf.lowMid, ")//14 
        .append(" Jhf.closeAsk, ")//15
        .append(" Jhf.closeBid, ")//16 
        .append(" Jhf.closePriceTime, ")//17
        .append(" Jhf.closeMid, ")//18      
        .append(" Jhf.counterpartyId ")//19        
        .append(" FROM ").append(sourceTable).append(" as Jhf")
        .append(" WHERE   Jhf.openPriceTime>=?           ")
        .append(" AND     Jhf.openPriceTime<?           ")     
		.append(" AND     Jhf.activeFlag=?               ")
		.append(" ORDER BY Jhf.openPriceTime DESC ");
		// The HQL has exactly three placeholders: start time, end time and active flag.
		Query oQuery = getSession().createQuery(HQL.toString());
		// Zero-based Hibernate positions: 0 is the start, 1 the end and 2 the active flag.
		int k = 0;
		oQuery.setTimestamp(k++, openTime);
		oQuery.setTimestamp(k++, endTime);
		oQuery.setBigDecimal(k++, new java.math.BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
        // Rows come back already sorted by descending open time.
        lst = oQuery.list();
        int count = lst.size();
        // Zero rows give an empty list, never null.
        RateSummaryInfo[] infos = new RateSummaryInfo[count];
        for(int i=0;i<count;i++){
        	infos[i] = new RateSummaryInfo();
        	Object row[] = (Object[])lst.get(i);        	
        	int k1 = 0;
        	infos[i].setCurrencyPair((String)(row[k1++]));
        	infos[i].setRateDate((String)(row[k1++]));
        	infos[i].setOpenAsk((BigDecimal)(row[k1++]));
        	infos[i].setOpenBid((BigDecimal)(row[k1++]));
        	infos[i].setOpenPriceTime((Date)(row[k1++]));
        	infos[i].setOpenMid((BigDecimal)(row[k1++]));
        	infos[i].setHighAsk((BigDecimal)(row[k1++]));
        	infos[i].setHighBid((BigDecimal)(row[k1++]));
        	infos[i].setHighPriceTime((Date)(row[k1++]));
        	infos[i].setHighMid((BigDecimal)(row[k1++]));
        	infos[i].setLowAsk((BigDecimal)(row[k1++]));
        	infos[i].setLowBid((BigDecimal)(row[k1++]));
        	infos[i].setLowPriceTime((Date)(row[k1++]));
        	infos[i].setLowMid((BigDecimal)(row[k1++]));
        	infos[i].setCloseAsk((BigDecimal)(row[k1++]));
        	infos[i].setCloseBid((BigDecimal)(row[k1++]));
        	infos[i].setClosePriceTime((Date)(row[k1++]));
        	infos[i].setCloseMid((BigDecimal)(row[k1++]));
        	// counterpartyId is read last, at index 18, matching its place at the end of the
        	// select list.
        	infos[i].setCounterpartyId((String)(row[k1++]));
        }
		// The descending order from the query is kept in the returned list.
		List <RateSummaryInfo>resultList=new ArrayList<RateSummaryInfo>();
		for(int j=0;j<infos.length;j++){
			resultList.add(infos[j]);
		}
		return resultList;
	}

	/**
	 * Loads the newest bars of the given rate type for a currency pair.
	 * 
	 * @param rateFlag
	 * @param sCurrencyPair
	 * @param otTimeFrom
	 * @param otTimeTo
	 * @param oiTickCount maximum number of rows
	 * @param iRateType
	 * @return the bars, or an empty list if the rate type has no target class
	 * @throws DaoException
	 */
	public List<BarInfo> getBarDataForChartReader(String rateFlag,String sCurrencyPair, Date otTimeFrom, Date otTimeTo, int oiTickCount,
			int iRateType) throws DaoException {
        List<BarInfo> lstBarInfo = null;
        List lstJhfSpotRate=null;
        // RateTypeEnum maps the rate type to a mapped entity class. A type with no class returns
        // an empty list before any session work is done.
        Class oChartClass=RateTypeEnum.getTargetClass(iRateType);
        if (oChartClass==null){
           return new ArrayList<BarInfo>();
         }
        try{
 	        // The Criteria query targets whichever entity class the rate type chose, so property
 	        // names below must exist on every such class.
 	        Criteria oCriteria=this.getSession().createCriteria(oChartClass);
	        // Entities for daily or longer types hold the currency pair inside a composite id, so
	        // the property path is id.currencyPair; shorter types expose currencyPair directly.
	        if (RateTypeEnum.isDailySumOrOver(iRateType))
	           oCriteria.add(Restrictions.eq("id.currencyPair", sCurrencyPair));
	        else
	           oCriteria.add(Restrictions.eq("currencyPair", sCurrencyPair));
            // Only rows flagged with the BOOL_YES_ENUM value, the one every insert here writes,
            // are read.
            oCriteria.add(Restrictions.eq("activeFlag", java.math.BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue())));
            // Add Time Constraints
            oCriteria.add(Restrictions.lt("closePriceTime",otTimeTo));
            // The window is closePriceTime < otTimeTo and, when otTimeFrom is given, openPriceTime
            // >= otTimeFrom. A null otTimeFrom leaves the window open into the past, so only the
            // row limit bounds it.
            if (otTimeFrom!=null)
            	oCriteria.add(Restrictions.ge("openPriceTime", otTimeFrom));

            // Minute bars sort by open time and all other types by close time, newest first, so
            // the row limit keeps the latest bars. Example: oiTickCount 100 on the minute type
            // returns the 100 most recent minute bars that close before otTimeTo.
            if (RateTypeEnum.RATE_TYPE_MINUTE.getValue()==iRateType)
                oCriteria.addOrder( Order.desc("openPriceTime") );
            else
            	oCriteria.addOrder( Order.desc("closePriceTime") );
            // The limit applies after ordering, so it always trims the oldest rows.
            oCriteria.setMaxResults(oiTickCount);
               
            lstJhfSpotRate = oCriteria.list();
            // The raw row count is logged before the rows are converted.
            m_log.debug("lstJhfSpotRate.size="+lstJhfSpotRate.size());
           
           // Daily or longer rows go to buildLstBarInfo1, the rest to buildLstBarInfo2, each with
           // rateFlag. The factory must match the entity type chosen by getTargetClass.
           if (RateTypeEnum.isDailySumOrOver(iRateType))
              lstBarInfo =BarInfoFactory.getInstance().buildLstBarInfo1(rateFlag,lstJhfSpotRate);
           else
              lstBarInfo =BarInfoFactory.getInstance().buildLstBarInfo2(rateFlag,lstJhfSpotRate);
           
           return lstBarInfo;
         } catch (HibernateException e) {
         	  m_log.error("======== ChartDao.getBarDataForChartReader() Error: ", e);
        	  // The reflection exceptions caught below are checked, so they can be caught only
        	  // because the factory builders declare them. Every branch logs the cause and wraps
        	  // it in DaoException the same way.
        	  throw new DaoException(e);
         } catch (SecurityException e) {
         	  m_log.error("======== ChartDao.getBarDataForChartReader() Error: ", e);
        	  throw new DaoException(e);
         } catch (IllegalArgumentException e) {
         	  m_log.error("======== ChartDao.getBarDataForChartReader() Error: ", e);
        	  throw new DaoException(e);
         } catch (NoSuchMethodException e) {
         	  m_log.error("======== ChartDao.getBarDataForChartReader() Error: ", e);
        	  throw new DaoException(e);
         } catch (IllegalAccessException e) {
         	  m_log.error("======== ChartDao.getBarDataForChartReader() Error: ", e);
        	  throw new DaoException(e);               	
         } catch (InvocationTargetException e) {
         	  m_log.error("======== ChartDao.getBarDataForChartReader() Error: ", e);
        	  throw new DaoException(e);
         } catch (Exception e) {
         	  m_log.error("======== ChartDao.getBarDataForChartReader() Error: ", e);
        	  throw new DaoException(e);
          }
     }
	/**
	 * Variant without rateFlag. Its window is otTimeFrom < openPriceTime <= otTimeTo, tested on
	 * open time only, and every rate type is ordered newest open time first. Example: a 10:00 to
	 * 10:05 window on minute bars includes the 10:05 bar and excludes the 10:00 bar, unlike
	 * getBarDataForChartReader, which includes the from bound and tests close time against the to
	 * bound.
	 */
	public List<BarInfo> getBarDataForChartReader1(String sCurrencyPair, Date otTimeFrom, Date otTimeTo, int oiTickCount,
			int iRateType) throws DaoException {
        List<BarInfo> lstBarInfo = null;
        List lstJhfSpotRate=null;
        Class oChartClass=RateTypeEnum.getTargetClass(iRateType);
        if (oChartClass==null){
           return new ArrayList<BarInfo>();
         }
        try{
 	        Criteria oCriteria=this.getSession().createCriteria(oChartClass);
	        // Composite-id path for daily or longer entities, plain property otherwise.
	        if (RateTypeEnum.isDailySumOrOver(iRateType))
	           oCriteria.add(Restrictions.eq("id.currencyPair", sCurrencyPair));
	        else
	           oCriteria.add(Restrictions.eq("currencyPair", sCurrencyPair));
            // Reads only active rows.
            oCriteria.add(Restrictions.eq("activeFlag", java.math.BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue())));
            // Add Time Constraints
            oCriteria.add(Restrictions.le("openPriceTime",otTimeTo));
            // Without otTimeFrom there is no lower bound, so the count limit alone bounds the
            // result.
            if (otTimeFrom!=null)
            	oCriteria.add(Restrictions.gt("openPriceTime", otTimeFrom));

            // Descending open time for every rate type, so the limit keeps the newest bars.
            oCriteria.addOrder( Order.desc("openPriceTime") );
            oCriteria.setMaxResults(oiTickCount);
               
            lstJhfSpotRate = oCriteria.list();
            m_log.debug("lstJhfSpotRate.size="+lstJhfSpotRate.size());
           
           // The factory overloads used here take no rateFlag.
           if (RateTypeEnum.isDailySumOrOver(iRateType))
              lstBarInfo =BarInfoFactory.getInstance().buildLstBarInfo1(lstJhfSpotRate);
           else
              lstBarInfo =BarInfoFactory.getInstance().buildLstBarInfo2(lstJhfSpotRate);
           
           return lstBarInfo;
         } catch (HibernateException e) {
         	  m_log.error("======== ChartDao.getBarDataForChartReader() Error: ", e);
        	  throw new DaoException(e);
         } catch (SecurityException e) {
         	  m_log.error("======== ChartDao.getBarDataForChartReader() Error: ", e);
        	  throw new DaoException(e);
         } catch (IllegalArgumentException e) {
         	  m_log.error("======== ChartDao.getBarDataForChartReader() Error: ", e);
        	  throw new DaoException(e);
         } catch (NoSuchMethodException e) {
         	  m_log.error("======== ChartDao.getBarDataForChartReader() Error: ", e);
        	  throw new DaoException(e);
         } catch (IllegalAccessException e) {
         	  m_log.error("======== ChartDao.getBarDataForChartReader() Error: ", e);
        	  throw new DaoException(e);               	
         } catch (InvocationTargetException e) {
         	  m_log.error("======== ChartDao.getBarDataForChartReader() Error: ", e);
        	  throw new DaoException(e);
         } catch (Exception e) {
         	  m_log.error("======== ChartDao.getBarDataForChartReader() Error: ", e);
        	  throw new DaoException(e);
          }
     }
	/**
	 * Same filters and window as getBarDataForChartReader1, otTimeFrom < openPriceTime <=
	 * otTimeTo, but the sort order depends on which bounds are given.
	 */
	public List<BarInfo> getBarDataForChartReader2(String sCurrencyPair, Date otTimeFrom, Date otTimeTo, int oiTickCount,
			int iRateType) throws DaoException {
        List<BarInfo> lstBarInfo = null;
        List lstJhfSpotRate=null;
        Class oChartClass=RateTypeEnum.getTargetClass(iRateType);
        if (oChartClass==null){
           return new ArrayList<BarInfo>();
         }
        try{
 	        Criteria oCriteria=this.getSession().createCriteria(oChartClass);
	        // Daily or longer entities keep the pair in a composite id.
	        if (RateTypeEnum.isDailySumOrOver(iRateType))
	           oCriteria.add(Restrictions.eq("id.currencyPair", sCurrencyPair));
	        else
	           oCriteria.add(Restrictions.eq("currencyPair", sCurrencyPair));
            oCriteria.add(Restrictions.eq("activeFlag", java.math.BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue())));
            // Add Time Constraints
            oCriteria.add(Restrictions.le("openPriceTime",otTimeTo));
            if (otTimeFrom!=null)
            	oCriteria.add(Restrictions.gt("openPriceTime", otTimeFrom));
            // With both bounds set no ORDER BY is added, so setMaxResults trims rows in database
            // order instead of keeping the newest. With either bound null the rows fall back to
            // newest open time first.
            if(otTimeFrom==null||otTimeTo==null) oCriteria.addOrder( Order.desc("openPriceTime") );
            // oiTickCount caps the rows whether or not an order was added.
            oCriteria.setMaxResults(oiTickCount);
               
            lstJhfSpotRate = oCriteria.list();
            m_log.debug("lstJhfSpotRate.size="+lstJhfSpotRate.size());
           
           // Rows go to the factory overload that matches the entity kind, without rateFlag.
           if (RateTypeEnum.isDailySumOrOver(iRateType))
              lstBarInfo =BarInfoFactory.getInstance().buildLstBarInfo1(lstJhfSpotRate);
           else
              lstBarInfo =BarInfoFactory.getInstance().buildLstBarInfo2(lstJhfSpotRate);
           
           return lstBarInfo;
         } catch (HibernateException e) {
         	  m_log.error("======== ChartDao.getBarDataForChartReader() Error: ", e);
        	  throw new DaoException(e);
         } catch (SecurityException e) {
         	  m_log.error("======== ChartDao.getBarDataForChartReader() Error: ", e);
        	  throw new DaoException(e);
         } catch (IllegalArgumentException e) {
         	  m_log.error("======== ChartDao.getBarDataForChartReader() Error: ", e);
        	  throw new DaoException(e);
         } catch (NoSuchMethodException e) {
         	  m_log.error("======== ChartDao.getBarDataForChartReader() Error: ", e);
        	  throw new DaoException(e);
         } catch (IllegalAccessException e) {
         	  m_log.error("======== ChartDao.getBarDataForChartReader() Error: ", e);
        	  throw new DaoException(e);               	
         } catch (InvocationTargetException e) {
         	  m_log.error("======== ChartDao.getBarDataForChartReader() Error: ", e);
        	  throw new DaoException(e);
         } catch (Exception e) {
         	  m_log.error("======== ChartDao.getBarDataForChartReader() Error: ", e);
        	  throw new DaoException(e);
          }
     }


	/**
     * Returns the active JhfDailyRateSummary rows for the given
     * currency pair and rate date.
     *
     * @param sCurrencyPair
     * @param sPreviousDate
     * @return lstRows
     * @throws DaoException
     */
    public List<JhfDailyRateSummary> getDailyRateSummary(String sCurrencyPair, String sPreviousDate)
    throws DaoException{
      // Start marker and both parameters are logged at debug level.
      m_log.debug("======== ChartDao.getDailyRateSummary() Start: ");
      m_log.debug("======== ChartDao.parameter[currencyPair] = " + sCurrencyPair);
      m_log.debug("======== ChartDao.parameter[previousDate] = " + sPreviousDate);

      try{
      List<JhfDailyRateSummary> lstRows = null;

        StringBuffer sbHql = new StringBuffer(400);

        // The query names the mapped entity JhfDailyRateSummary, whose currency pair and rate date
        // are part of its composite id.
        sbHql.append(" FROM                           ")
        .append("     JhfDailyRateSummary as jhf ")
        .append(" WHERE                          ")
        .append("     jhf.id.currencyPair = ?    ")
        .append(" AND                            ")
        .append("     jhf.id.rateDate = ?        ")
        .append(" AND                            ")
        .append("     jhf.activeFlag = ?         ");

        Query query =this.getSession().createQuery(sbHql.toString());

        // Zero-based positions: 0 pair, 1 rate date, 2 active flag, in the same order as the
        // placeholders.
        int i = 0;

        // execute the query
        query.setString(i++, sCurrencyPair);
        // The rate date is compared as text, so sPreviousDate must use the same string format as
        // the stored rate date.
        query.setString(i++, sPreviousDate);
        query.setBigDecimal(i++, new java.math.BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));

        // The entity list is returned as the query gives it, empty when no active row matches.
        lstRows = query.list();

        m_log.debug("======== ChartDao.getDailyRateSummary() End: ");

        return lstRows;
        } catch (HibernateException e) {
        	  m_log.error("======== ChartDao.getDailyRateSummary() Error: ", e);
        	  // Hibernate and all other failures are logged and wrapped alike in DaoException.
        	  throw new DaoException(e);
        	}catch (Exception e) {
            	  m_log.error("======== ChartDao.getDailyRateSummary() Error: ", e);
            	  throw new DaoException(e);
            	}

    } //end getDailyRateSummary
    
    /**
     * Counterparty version of getDailyRateSummary. The HQL tests currency pair before counterparty
     * id, so the binds follow that order and not the order of the method's parameters.
     */
    public List<JhfCpDailyRateSummary> getCpDailyRateSummary(
			String sCounterpartyId, String sCurrencyPair, String sPreviousDate)
			throws DaoException {
		m_log.debug("======== ChartDao.getCpDailyRateSummary() Start: ");
		m_log.debug("======== ChartDao.parameter[couterpartyId] = "
				+ sCounterpartyId);
		m_log.debug("======== ChartDao.parameter[currencyPair] = "
				+ sCurrencyPair);
		m_log.debug("======== ChartDao.parameter[previousDate] = "
				+ sPreviousDate);

		// The same logging and wrapping as getDailyRateSummary applies to this lookup.
		try {
			List<JhfCpDailyRateSummary> rows = null;

			StringBuffer sbHql = new StringBuffer(400);

			// The entity's composite id holds currency pair, counterparty id and rate date; all
			// three plus the active flag are matched.
			sbHql
					.append(" FROM                            ")
					.append("     JhfCpDailyRateSummary as jhf")
					.append(" WHERE                           ")
					.append("     jhf.id.currencyPair = ?     ")
					.append(" AND                             ")
					.append("     jhf.id.counterpartyId = ?   ")
					.append(" AND                             ")
					.append("     jhf.id.rateDate = ?         ")
					.append(" AND                             ")
					.append("     jhf.activeFlag = ?          ");

			Query query = this.getSession().createQuery(sbHql.toString());

			int i = 0;

			// execute the query
			query.setString(i++, sCurrencyPair);
			// Position 1 is the counterparty id because the HQL places it second, even though it
			// is the first method parameter.
			query.setString(i++, sCounterpartyId);
			// The rate date is compared as a string against the stored value.
			query.setString(i++, sPreviousDate);
			query.setBigDecimal(i++, new java.math.BigDecimal(
					BoolEnum.BOOL_YES_ENUM.getValue()));
			// Returns matching active entities unchanged, or an empty list when none match.
			rows = query.list();

			m_log.debug("======== ChartDao.getCpDailyRateSummary() End: ");

			return rows;
		} catch (HibernateException e) {
			m_log.error("======== ChartDao.getCpDailyRateSummary() Error: ", e);
			// Every failure, Hibernate or not, ends up as a DaoException.
			throw new DaoException(e);
		} catch (Exception e) {
			m_log.error("======== ChartDao.getCpDailyRateSummary() Error: ", e);
			throw new DaoException(e);
		}

	} // end getCpDailyRateSummary
    
    /**
     * Overload of getBarDataForChartReader1 that includes both bounds, otTimeFrom <= openPriceTime
     * <= otTimeTo, and lets the caller choose the sort direction. With isDesc false the limit
     * keeps the oldest bars in the window; with true, the newest. Example: isDesc false, limit 3
     * and a 10:00 to 10:10 window on minute bars with one bar per minute give 10:00, 10:01 and
     * 10:02.
     */
    public List<BarInfo> getBarDataForChartReader1(String sCurrencyPair, Date otTimeFrom, Date otTimeTo, int oiTickCount,
			int iRateType,boolean isDesc) throws DaoException {
        List<BarInfo> lstBarInfo = null;
        List lstJhfSpotRate=null;
        Class oChartClass=RateTypeEnum.getTargetClass(iRateType);
        if (oChartClass==null){
           return new ArrayList<BarInfo>();
         }
        try{
 	        Criteria oCriteria=this.getSession().createCriteria(oChartClass);
	        // Daily or longer entities match on id.currencyPair, others on currencyPair.
	        if (RateTypeEnum.isDailySumOrOver(iRateType))
	           oCriteria.add(Restrictions.eq("id.currencyPair", sCurrencyPair));
	        else
	           oCriteria.add(Restrictions.eq("currencyPair", sCurrencyPair));
            oCriteria.add(Restrictions.eq("activeFlag", java.math.BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue())));
            // Add Time Constraints
            oCriteria.add(Restrictions.le("openPriceTime",otTimeTo));
            // Unlike the five-argument overload, this lower bound includes otTimeFrom.
            if (otTimeFrom!=null)
            	oCriteria.add(Restrictions.ge("openPriceTime", otTimeFrom));
            
            // The direction chosen here decides which end of the window setMaxResults keeps.
            if(isDesc) oCriteria.addOrder( Order.desc("openPriceTime") );
            else oCriteria.addOrder( Order.asc("openPriceTime") );
            // oiTickCount caps the rows after ordering.
            oCriteria.setMaxResults(oiTickCount);
            lstJhfSpotRate = oCriteria.list();
            m_log.debug("lstJhfSpotRate.size="+lstJhfSpotRate.size());
           
           // Each rate kind is converted by its own factory overload.
           if (RateTypeEnum.isDailySumOrOver(iRateType))
              lstBarInfo =BarInfoFactory.getInstance().buildLstBarInfo1(lstJhfSpotRate);
           else
              lstBarInfo =BarInfoFactory.getInstance().buildLstBarInfo2(lstJhfSpotRate);
           
           return lstBarInfo;
         } catch (HibernateException e) {
         	  m_log.error("======== ChartDao.getBarDataForChartReader() Error: ", e);
        	  throw new DaoException(e);
         } catch (SecurityException e) {
         	  m_log.error("======== ChartDao.getBarDataForChartReader() Error: ", e);
        	  throw new DaoException(e);
         } catch (IllegalArgumentException e) {
         	  m_log.error("======== ChartDao.getBarDataForChartReader() Error: ", e);
        	  throw new DaoException(e);
         } catch (NoSuchMethodException e) {
         	  m_log.error("======== ChartDao.getBarDataForChartReader() Error: ", e);
        	  throw new DaoException(e);
         } catch (IllegalAccessException e) {
         	  m_log.error("======== ChartDao.getBarDataForChartReader() Error: ", e);
        	  throw new DaoException(e);               	
         } catch (InvocationTargetException e) {
         	  m_log.error("======== ChartDao.getBarDataForChartReader() Error: ", e);
        	  throw new DaoException(e);
         } catch (Exception e) {
         	  m_log.error("======== ChartDao.getBarDataForChartReader() Error: ", e);
        	  throw new DaoException(e);
          }
     }

    /**
     * Retrieve past x number of the latest tick records by using currencypair.
     * 
     * @param sSpreadId
     * @param sCurrencyPair
     * @param oiTickCount
     * @return lstJhfSpotRate
     * @throws DaoException
     */
    public List<JhfSpotRate> getTickChartReader(final String sSpreadId,
            final String sCurrencyPair, final int oiTickCount)
            throws DaoException {

        // Debugging
        m_log.debug("getRatesForChartReader Start: ");
        // Pair, count and spread id are logged at debug level before querying.
        m_log.debug("sCurrencyPair: " + sCurrencyPair);
        m_log.debug("oiTickCount: " + oiTickCount);
        m_log.debug("sSpreadId: " + sSpreadId);

        try {

            List<JhfSpotRate> lstJhfSpotRate = null;

            // Build HQL Query to retrieve the latest spot rate records
            StringBuffer HQL = new StringBuffer(200);
            // Active ticks for the pair and spread id are read from the JhfSpotRate entity, with
            // no time window.
            HQL
                    .append("")
                    .append("FROM       JhfSpotRate          AS     Jhf   ")
                    .append("WHERE      Jhf.currencyPair=?                ")
                    .append("AND        Jhf.spreadId=?                    ")
                    .append("AND        Jhf.activeFlag=?                  ");

            // set the sorting order in descending way
            HQL.append("ORDER BY   Jhf.feedtime         DESC         ");

            // Open Session
            Session oSession = this.getSession();

            // The HQL uses three positional placeholders: pair, spread id and active flag.
            Query oQuery = oSession.createQuery(HQL.toString());

            // Zero-based positions that follow the placeholder order, so the pair is bound before
            // the spread id even though the method takes the spread id first.
            int i = 0;
            oQuery.setString(i++, sCurrencyPair); // 1
            oQuery.setString(i++, sSpreadId); // 2
            oQuery.setBigDecimal(i++, new java.math.BigDecimal(
                    BoolEnum.BOOL_YES_ENUM.getValue())); // 3
            // limit the number of rows
            oQuery.setMaxResults(oiTickCount);
            // Get the result set into list
            lstJhfSpotRate = oQuery.list();

            // Debugging
            m_log.debug("lstJhfSpotRate.size: " + lstJhfSpotRate.size());

            // Ticks are returned as entities, ordered newest feedtime first and capped at
            // oiTickCount.
            return lstJhfSpotRate;

        } catch (HibernateException e) {
            m_log.error("getRatesForChartReader failed", e);
            // Hibernate failures become DatabaseException while any other failure becomes
            // DaoException, so callers can tell a database error apart from other errors.
            throw new DatabaseException(e);
        } catch (Exception e) {
            m_log.error("getRatesForChartReader failed", e);
            throw new DaoException(e);
        }

    }
    /**
     * Returns raw entity rows, not BarInfo, for the newest barCount active bars of a pair, ordered
     * by close time with no time window. It queries through a new BaseInfoDao's session rather
     * than this object's.
     */
    public List getBarDataFromDB(String cPair,int barCount,int chartType) throws DaoException{
    	List lstJhfSpotRate=null;
        Class oChartClass=RateTypeEnum.getTargetClass(chartType);
        try{
        	BaseInfoDao dao=new BaseInfoDao();
 	        Criteria oCriteria=dao.getSession().createCriteria(oChartClass);
	        // Daily or longer entities keep the pair in their composite id, hence the
	        // id.currencyPair path.
	        if (RateTypeEnum.isDailySumOrOver(chartType))
	           oCriteria.add(Restrictions.eq("id.currencyPair", cPair));
	        else
	           oCriteria.add(Restrictions.eq("currencyPair", cPair));
            oCriteria.add(Restrictions.eq("activeFlag", java.math.BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue())));
            // Newest close time first, so setMaxResults keeps the latest barCount bars.
            oCriteria.addOrder( Order.desc("closePriceTime") );
            oCriteria.setMaxResults(barCount);               
            lstJhfSpotRate = oCriteria.list();
            m_log.debug("lstJhfSpotRate.size="+lstJhfSpotRate.size());
           
           // Callers receive the entity list directly and must handle the entity type that matches
           // chartType.
           return lstJhfSpotRate;
         } catch (HibernateException e) {
         	  m_log.error("======== ChartDao.getBarDataFromDB() Error: ", e);
        	  // Every failure is logged under this method's name and wrapped in DaoException.
        	  throw new DaoException(e);
         } catch (SecurityException e) {
         	  m_log.error("======== ChartDao.getBarDataFromDB() Error: ", e);
        	  throw new DaoException(e);
         } catch (IllegalArgumentException e) {
         	  m_log.error("======== ChartDao.getBarDataFromDB() Error: ", e);
        	  throw new DaoException(e);
         } catch (Exception e) {
           	  m_log.error("======== ChartDao.getBarDataFromDB() Error: ", e);
            	  throw new DaoException(e);
          }
    }
}
