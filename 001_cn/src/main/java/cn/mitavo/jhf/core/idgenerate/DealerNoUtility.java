/*
 * Builds dealer order numbers for orders from settings in dealerNo.properties and a DAO on
 * database MAIN. The singleton's createDealerOrderNo first calls getDealerOrderNo, which returns
 * an existing number wrapped in prefix and suffix. Only when none is found does it open a second
 * MAIN transaction, in which the DAO issues a counter that is zero padded to the configured
 * length. Each call builds a fresh UtilParam to read the settings, and each path in the try blocks
 * commits or rolls back the MAIN transaction it began before returning or throwing.
 */
package cn.mitavo.jhf.core.idgenerate;

import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.idgenerate.exception.IdGenerateException;
import cn.mitavo.jhf.core.util.LogUtil;
import cn.mitavo.jhf.core.util.PropertiesLoader;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

import org.apache.commons.logging.Log;

public class DealerNoUtility {

	private static Log m_log = LogUtil.getLog(DealerNoUtility.class);
	/**
	 * Created when the class loads; the private constructor leaves getInstance as the only way to
	 * reach it.
	 */
	private final static DealerNoUtility instance = new DealerNoUtility();

	private DealerNoUtility() {
	}

	public static DealerNoUtility getInstance() {
		return instance;
	}

	/**
	 * Returns prefix + stored dealer order no + suffix for orderId, or null when none is stored.
	 * Any exception, including FileNotFoundException, rolls back transaction MAIN and is wrapped in
	 * IdGenerateException.
	 */
	public String getDealerOrderNo(String orderId) throws IdGenerateException {
		StringBuffer sCustNo = new StringBuffer(10);

		try {
			UtilParam p = new UtilParam();

			// Look up an existing dealer order no
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			String sDealerOrderNo = DAOFactory.getDlOrderDao().getDealerOrderNo(orderId);

			if(sDealerOrderNo == null){
				m_log.warn(new StringBuilder()
						.append("DealerOrderNo Not Found by orderId: '")
						.append(orderId).append("'").toString());
				// The not-found path still commits, so transaction MAIN is closed before null is
				// returned.
				DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
				return null;
			}

			// Prefix and suffix are never null here, since UtilParam replaces missing ones with
			// empty strings; the stored number is appended as is, without padding.
			sCustNo.append(p.getPrefix()).append(sDealerOrderNo).append(
					p.getSuffix());
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (FileNotFoundException e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			m_log.error("UtilParam failed", e);
			throw new IdGenerateException(e);
		} catch (Exception e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			m_log.error("UtilParam failed", e);
			throw new IdGenerateException(e);
		}
		return sCustNo.toString();
	}

	public String createDealerOrderNo(String orderId) throws IdGenerateException {

		StringBuffer sNextCount = new StringBuffer(10);

		// Built outside the try, so a missing start or length setting reaches the caller as
		// UtilParam's own IdGenerateException, with no transaction to roll back.
		UtilParam p = new UtilParam();

		// Check if need to create
		String sDealerOrderNo = this.getDealerOrderNo(orderId);
		if (sDealerOrderNo != null){
			return sDealerOrderNo;
		}

		// create
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			String currentCount = DAOFactory.getDlOrderDao().createDealerOrderNo(orderId, p);
			// A count that is not a number throws NumberFormatException here, which the generic
			// catch rolls back and wraps.
			Long nextCount = new Long(currentCount).longValue();
			int length = nextCount.toString().length();

			sNextCount.append(p.getPrefix());
			// Pads only when the count has fewer digits than the length: with length 6 and count
			// 42, four zeros give prefix + "000042" + suffix, while a count of 6 or more digits is
			// appended whole, never cut.
			for (int i = 0; i < p.getLength() - length; i++) {
				sNextCount.append("0");
			}
			sNextCount.append(nextCount.toString());
			sNextCount.append(p.getSuffix());
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (FileNotFoundException e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			m_log.error("createCustomerOrderNo failed", e);
			throw new IdGenerateException(e);
		} catch (Exception e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			m_log.error("createCustomerOrderNo failed", e);
			throw new IdGenerateException(e);
		}
		return sNextCount.toString();
	}

	/**
	 * Holds the dealerOrderNo settings for one call; the setters change only this instance, and a
	 * new one is built for each lookup or creation.
	 */
	public static class UtilParam {

		private String m_sPrefix = null;
		private String m_sSuffix = null;
		private long m_sStart;
		private int m_sLength;

		/**
		 * Suppresses the deprecation warnings of the Long and Integer constructors used below;
		 * though private, the constructor stays callable from DealerNoUtility because this class
		 * is nested in it.
		 */
		@SuppressWarnings("deprecation")
		private UtilParam() throws IdGenerateException {
			try {
				String fileName = "dealerNo.properties";
				Properties p = PropertiesLoader.getProperties(fileName);

				String sPrefix = p.getProperty("dealerOrderNo.prefix");
				String sSuffix = p.getProperty("dealerOrderNo.suffix");
				String sStart = p.getProperty("dealerOrderNo.start");
				String sLength = p.getProperty("dealerOrderNo.length");

				// Start and length are required, prefix and suffix optional; a present but
				// non-numeric start or length throws NumberFormatException, which the IOException
				// catch does not intercept.
				if (sStart == null || sLength == null) {
					m_log.error(new StringBuilder().append("File ").append(fileName)
							.append(" Not In property format").toString());
					throw new IdGenerateException(new StringBuilder().append("File ")
							.append(fileName).append(" Not In property format")
							.toString());
				}
				m_sPrefix = (sPrefix == null) ? "" : sPrefix;
				m_sSuffix = (sSuffix == null) ? "" : sSuffix;
				m_sStart = new Long(sStart).longValue();
				m_sLength = new Integer(sLength).intValue();
			} catch (IOException e) {
				m_log.error("UtilParam failed", e);
				throw new IdGenerateException(e);
			}
		}

		public int getLength() {
			return m_sLength;
		}

		public void setLength(int length) {
			m_sLength = length;
		}

		public String getPrefix() {
			return m_sPrefix;
		}

		public void setPrefix(String prefix) {
			m_sPrefix = prefix;
		}

		public long getStart() {
			return m_sStart;
		}

		public void setStart(long start) {
			m_sStart = start;
		}

		public String getSuffix() {
			return m_sSuffix;
		}

		public void setSuffix(String suffix) {
			m_sSuffix = suffix;
		}

	}
}
