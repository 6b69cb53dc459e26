/*
 * Hands out sequential ids for one context from a block of counter values reserved in a generator
 * row. getUniqueIdAsLong increments an in-memory counter. When the block is used up,
 * fetchIdGenerator reads the row from database UNIQUE or REGISTER, checks the max count and writes
 * back the block's end as the row's new current count, all in one transaction. getUniqueIdAsString
 * wraps the long id with the optional prefixes and zero padding that the latest fetch configured.
 * The counter methods are synchronized on the instance, so threads sharing one builder get
 * distinct values.
 */
package cn.mitavo.jhf.core.idgenerate;

import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.dao.ConfigRegDao;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.IdGeneratorDao;
import cn.mitavo.jhf.core.dao.bean.main.UniqueIdGenerator;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.idgenerate.exception.IdGenerateException;
import cn.mitavo.jhf.core.idgenerate.exception.MaxCountReachedException;
import cn.mitavo.jhf.core.service.ServiceFactory;
import cn.mitavo.jhf.core.service.exception.CoreException;
import cn.mitavo.jhf.core.util.DateHelper;
import cn.mitavo.jhf.core.util.LogUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.apache.commons.logging.Log;

/**
 * Ids are created in the following format: [prefixDate] [contextId]
 * [CurrentCountString]. [prefixDate] is prepended if the prefix date flag is
 * set; [contextId] is prepended if the prefix context id flag is set.
 * [CurrentCountString] is the current count left padded with zero to
 * [counterLength] digits. The counters are reserved in blocks of the
 * configured fetch size from the id generator record.
 */

class UniqueIdBuilder {

	private Log m_log = LogUtil.getLog(UniqueIdBuilder.class);

	private static float WARNING_PERCENTAGE = 0.9f;
	private String m_sContextId = null;
	private String m_sContextName = null;
	/**
	 * m_lCurrentCount is the last id handed out and m_lReservedMaxCount the last one the block
	 * covers; both start at 0, so the first call always fetches.
	 */
	private long m_lCurrentCount = 0;
	private long m_lReservedMaxCount = 0;
	private long m_lCounterLength = 0;
	private long m_lMaxCount = 0;
	private boolean m_bPrefixContextIdFlag = false;
	private boolean m_bPrefxiDateFlag = false;
	/**
	 * Stays true if a fetch throws, so the next call refetches even when the counters left by the
	 * failed fetch would seem to allow another id.
	 */
	private boolean forceNextTimeReadFromDbFlag = false;
	/**
	 * REGISTER is chosen only through the two-argument constructor; any other value fails with
	 * IllegalArgumentException at the first fetch.
	 */
	private int dbType = DbSessionFactory.UNIQUE;

	synchronized void setForceNextTimeReadFromDbFlag(
			boolean forceNextTimeReadFromDbFlag) {
		this.forceNextTimeReadFromDbFlag = forceNextTimeReadFromDbFlag;
	}

	public UniqueIdBuilder(String contextId) {
		m_sContextId = contextId;

	}
	
	public UniqueIdBuilder(String contextId,int dbtype) {
		m_sContextId = contextId;
		dbType = dbtype;

	}	

	public synchronized long getUniqueIdAsLong() throws MaxCountReachedException, IdGenerateException {
		// Example: after a fetch with row count 100 and fetch size 20, calls return 101 to 120;
		// the call after 120 finds 120 >= 120 and fetches the next block.
		if (m_lCurrentCount >= m_lReservedMaxCount || forceNextTimeReadFromDbFlag) {
			setForceNextTimeReadFromDbFlag(true);
			fetchIdGenerator();
			setForceNextTimeReadFromDbFlag(false);
		}
		return ++m_lCurrentCount;
	}

	public synchronized String getUniqueIdAsString() throws MaxCountReachedException,
			IdGenerateException, CoreException {

		// The id is drawn before the flags are read, so a refetch inside this call updates the
		// prefix flags used for this same id.
		long id = getUniqueIdAsLong();
		StringBuffer prefix = new StringBuffer(10);
		if (m_bPrefxiDateFlag) {
			prefix.append(ServiceFactory.getCoreService().getFrontDate());
		}

		// the contextId follows the date prefix.

		if (m_bPrefixContextIdFlag) {
			prefix.append(m_sContextId);
		}

		return createStringId(prefix.toString(), m_lCounterLength, id);
	}

	/**
	 * A pattern of n zeros pads to at least n digits without cutting longer ids: header "AB", n 5
	 * and id 42 give "AB00042", while id 1234567 gives "AB1234567".
	 */
	public static String createStringId(String header, long n, long id) {
		StringBuffer sb = new StringBuffer("");
		for (int i = 0; i < n; i++) {
			sb = sb.append("0");
		}
		NumberFormat idFormat = new DecimalFormat(sb.toString());
		return header + idFormat.format(id);
	}

	private void fetchIdGenerator() throws MaxCountReachedException, IdGenerateException {
		
		if(DbSessionFactory.UNIQUE == dbType){
			fetchIdGeneratorUNIQUE();
		}else if(DbSessionFactory.REGISTER == dbType){
			fetchIdGeneratorREGISTER();
		}else{
			throw new IllegalArgumentException("dbType="+dbType);
		}
		
	}
	
	
	private void fetchIdGeneratorUNIQUE() throws MaxCountReachedException,
	IdGenerateException {
		try {
			
			DbSessionFactory.beginTransaction(DbSessionFactory.UNIQUE);

			IdGeneratorDao idGeneratorDao = DAOFactory.getIdGeneratorDao();
			UniqueIdGenerator persist = idGeneratorDao
					.getIdGenerator(m_sContextId);
			 long fetchsize = persist.getFetchSize().longValue();
			 
		    // A null current count counts as 0, so a fresh row's first id is 1.
		    m_lCurrentCount = persist.getCurrentCount() == null ? 0 : persist.getCurrentCount().longValue();
		    
		    // The counters are set before the max check, so a failed check leaves them advanced;
		    // the force flag in getUniqueIdAsLong is what keeps them from being used.
		    m_lReservedMaxCount = m_lCurrentCount + fetchsize;
			
		    m_lCounterLength = persist.getCounterLength().longValue();

		    m_lMaxCount = persist.getMaxCount().longValue();
			 
		    m_sContextName = persist.getContextName();

			// The whole block must fit: max 1000, count 990 and fetch size 20 give 1010 > 1000 and
			// throw, though ten ids remain below the max.
			if (m_lMaxCount < m_lReservedMaxCount) {
				// raise exception
				m_log.error(m_sContextName + "'s MaxCount reached");
				throw new MaxCountReachedException(m_sContextName
						+ "'s MaxCount reached");
			}

			// With max 1000, the warning starts once the count read is above 900.
			if (WARNING_PERCENTAGE * m_lMaxCount < m_lCurrentCount) {
				m_log.warn("Current Count[" + m_lCurrentCount + "]"
						+ "for m_sContextName[" + m_sContextName + "]"
						+ " is close to Max Count[" + m_lMaxCount + "]");
			}

			m_bPrefixContextIdFlag = (persist.getPrefixContextIdFlag()
					.intValue() == BoolEnum.BOOL_YES_ENUM.getValue());
			m_bPrefxiDateFlag = persist.getPrefixDateFlag().intValue() == BoolEnum.BOOL_YES_ENUM
					.getValue();

			// update next round.
			persist.setCurrentCount(new BigDecimal(m_lReservedMaxCount));
			
			persist.setUpdateDate(DateHelper.getSystemTimestamp());
			
			// The row now holds the block's end, so whoever reads it next starts after this block.
			idGeneratorDao.updateIdGenerator(persist);
			DbSessionFactory.commitTransaction(DbSessionFactory.UNIQUE);

		} catch (MaxCountReachedException ex) {
			m_log.error("m_lCounterLength: " + m_lCounterLength);
			m_log.error("fetchIdGenerator failed", ex);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.UNIQUE);
			throw ex;
		} catch (DaoException daoEx) {
			m_log.error("fetchIdGenerator failed", daoEx);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.UNIQUE);
			throw new IdGenerateException(daoEx);
		} catch (Exception ex) {
			m_log.error("fetchIdGenerator failed", ex);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.UNIQUE);
			throw new IdGenerateException(ex);
		}
	}
	
	
	/**
	 * Same steps as fetchIdGeneratorUNIQUE, but through ConfigRegDao in transaction REGISTER.
	 */
	private void fetchIdGeneratorREGISTER() throws MaxCountReachedException,
	IdGenerateException {
		try {
			
			DbSessionFactory.beginTransaction(DbSessionFactory.REGISTER);

			// Uses the register bean type, whose getters carry the same names as those of the
			// UniqueIdGenerator read in fetchIdGeneratorUNIQUE.
			ConfigRegDao idGeneratorDao = DAOFactory.getConfigRegDao();
			cn.mitavo.jhf.core.dao.bean.register.UniqueIdGenerator persist = idGeneratorDao
					.getIdGenerator(m_sContextId);
			 long fetchsize = persist.getFetchSize().longValue();
			 
		    m_lCurrentCount = persist.getCurrentCount() == null ? 0 : persist.getCurrentCount().longValue();
		    
		    m_lReservedMaxCount = m_lCurrentCount + fetchsize;
			
		    m_lCounterLength = persist.getCounterLength().longValue();

		    m_lMaxCount = persist.getMaxCount().longValue();
			 
		    m_sContextName = persist.getContextName();

			if (m_lMaxCount < m_lReservedMaxCount) {
				// raise exception
				m_log.error(m_sContextName + "'s MaxCount reached");
				throw new MaxCountReachedException(m_sContextName
						+ "'s MaxCount reached");
			}

			if (WARNING_PERCENTAGE * m_lMaxCount < m_lCurrentCount) {
				m_log.warn("Current Count[" + m_lCurrentCount + "]"
						+ "for m_sContextName[" + m_sContextName + "]"
						+ " is close to Max Count[" + m_lMaxCount + "]");
			}

			m_bPrefixContextIdFlag = (persist.getPrefixContextIdFlag()
					.intValue() == BoolEnum.BOOL_YES_ENUM.getValue());
			m_bPrefxiDateFlag = persist.getPrefixDateFlag().intValue() == BoolEnum.BOOL_YES_ENUM
					.getValue();

			// update next round.
			persist.setCurrentCount(new BigDecimal(m_lReservedMaxCount));
			
			persist.setUpdateDate(DateHelper.getSystemTimestamp());
			
			idGeneratorDao.updateIdGenerator(persist);
			
			DbSessionFactory.commitTransaction(DbSessionFactory.REGISTER);

		} catch (MaxCountReachedException ex) {
			m_log.error("m_lCounterLength: " + m_lCounterLength);
			m_log.error("fetchIdGenerator failed", ex);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.REGISTER);
			throw ex;
		} catch (DaoException daoEx) {
			m_log.error("fetchIdGenerator failed", daoEx);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.REGISTER);
			throw new IdGenerateException(daoEx);
		} catch (Exception ex) {
			m_log.error("fetchIdGenerator failed", ex);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.REGISTER);
			throw new IdGenerateException(ex);
		}
	}
}
