/*
 * Rounds and combines exchange rates and amounts to the precision configured for a currency pair
 * or a single currency. Each public method looks up the pair or currency record and takes its
 * decimal places and BigDecimal rounding mode. When the lookup returns null it falls back to 4
 * places and ROUND_FLOOR, then applies setScale or divide. Pair lookups go to the config service
 * on every call, except in caleCurrencyPairRound_new, which scans the list loaded at class
 * initialisation. Currency lookups run the DAO inside their own MAIN database transaction.
 */
package cn.mitavo.jhf.core.util;

import cn.mitavo.jhf.core.dao.ConfigDao;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.bean.main.JhfCurrency;
import cn.mitavo.jhf.core.dao.bean.main.JhfCurrencyPair;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.service.ServiceFactory;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;

public class RateCalcHelpers {

	private static Log m_log = LogUtil.getLog(RateCalcHelpers.class);
	
	/**
	 * Number of decimal places used when no configuration record is found.
	 */
	private static final int m_iCurrencyDecimal = 4;
	/**
	 * Rounding mode used when no record is found; floor rounds toward negative infinity, so
	 * -1.23456 at 4 places becomes -1.2346.
	 */
	private static final int m_iCurrencyRound = BigDecimal.ROUND_FLOOR;
	private static  List jhfCurrencyPairs =null;
	static {
		try {
			// Loads every configured pair once, when the class is initialised; a failure is only
			// logged and leaves the list null for getJhfCurrencyPair_New to retry.
			jhfCurrencyPairs = ServiceFactory.getConfigService().obtainAllJhfCurrencyPair();
		} catch (Exception e) {
			m_log.error(e);
		}
	}
	
	/**
	 * 计算中间价
	 * @param sCurrencyPair
	 * @param bdAsk
	 * @param bdBid
	 * @return
	 * @throws Exception 
	 */
	public static BigDecimal CalcMidRate(String sCurrencyPair, BigDecimal bdAsk, BigDecimal bdBid) throws Exception {
		JhfCurrencyPair jhfCurrencyPair = getJhfCurrencyPair(sCurrencyPair);
		int iCurrencyDecimal = m_iCurrencyDecimal;
		int iCurrencyRound = m_iCurrencyRound;
		if(jhfCurrencyPair != null) {
			iCurrencyDecimal = jhfCurrencyPair.getCurrencyDecimal().intValue();
			// The stored value goes to BigDecimal as a ROUND_ constant, so it must lie between 0
			// and 7, or setScale and divide throw IllegalArgumentException.
			iCurrencyRound = jhfCurrencyPair.getCurrencyRound().intValue();
		}
		// Halves the sum at the pair precision: ask 1.23457 and bid 1.23450 sum to 2.46907, half
		// is 1.234535, and 4 places with floor give 1.2345.
		return bdAsk.add(bdBid).divide(new BigDecimal("2"), iCurrencyDecimal, iCurrencyRound);
	}
	
	/**
	 * 计算卖出价
	 * @param sCurrencyPair
	 * @param bdAsk
	 * @return
	 * @throws Exception
	 */
	public static BigDecimal calcAskRate(String sCurrencyPair, BigDecimal bdAsk) throws Exception {
		JhfCurrencyPair jhfCurrencyPair = getJhfCurrencyPair(sCurrencyPair);
		int iCurrencyDecimal = m_iCurrencyDecimal;
		int iCurrencyRound = m_iCurrencyRound;
		if(jhfCurrencyPair != null) {
			iCurrencyDecimal = jhfCurrencyPair.getCurrencyDecimal().intValue();
			iCurrencyRound = jhfCurrencyPair.getCurrencyRound().intValue();
		}
		
		return bdAsk.setScale(iCurrencyDecimal,iCurrencyRound);
	}
	
	/**
	 * 计算买入价
	 * @param sCurrencyPair
	 * @param bdBid
	 * @return
	 * @throws Exception
	 */
	public static BigDecimal calcBidRate(String sCurrencyPair, BigDecimal bdBid) throws Exception {
		JhfCurrencyPair jhfCurrencyPair = getJhfCurrencyPair(sCurrencyPair);
		int iCurrencyDecimal = m_iCurrencyDecimal;
		int iCurrencyRound = m_iCurrencyRound;
		if(jhfCurrencyPair != null) {
			iCurrencyDecimal = jhfCurrencyPair.getCurrencyDecimal().intValue();
			iCurrencyRound = jhfCurrencyPair.getCurrencyRound().intValue();
		}
		
		return bdBid.setScale(iCurrencyDecimal, iCurrencyRound);
	}
	
	
	/**
	 * 计算买入价加点
	 * @param sCurrencyPair
	 * @param bgBidRate
	 * @param bdBaseSpread
	 * @return
	 * @throws Exception
	 */
	public static BigDecimal CalcBidRateSpread(String sCurrencyPair, BigDecimal bgBidRate, BigDecimal bdBaseSpread) throws Exception {
		JhfCurrencyPair jhfCurrencyPair = getJhfCurrencyPair(sCurrencyPair);
		int iCurrencyDecimal = m_iCurrencyDecimal;
		int iCurrencyRound = m_iCurrencyRound;
		if(jhfCurrencyPair != null) {
			iCurrencyDecimal = jhfCurrencyPair.getCurrencyDecimal().intValue();
			iCurrencyRound = jhfCurrencyPair.getCurrencyRound().intValue();
		}

		// The spread is added before rounding: bid 1.2345 plus spread 0.00034 gives 1.23484, which
		// floors to 1.2348 at 4 places.
		return bgBidRate.add(bdBaseSpread).setScale(iCurrencyDecimal, iCurrencyRound);
	}
	
	/**
	 * 计算卖出价加点
	 * @param sCurrencyPair
	 * @param bgAskRate
	 * @param bdBaseSpread
	 * @return
	 * @throws Exception
	 */
	public static BigDecimal CalcAskRateSpread(String sCurrencyPair, BigDecimal bgAskRate, BigDecimal bdBaseSpread) throws Exception {
		JhfCurrencyPair jhfCurrencyPair = getJhfCurrencyPair(sCurrencyPair);
		int iCurrencyDecimal = m_iCurrencyDecimal;
		int iCurrencyRound = m_iCurrencyRound;
		if(jhfCurrencyPair != null) {
			iCurrencyDecimal = jhfCurrencyPair.getCurrencyDecimal().intValue();
			iCurrencyRound = jhfCurrencyPair.getCurrencyRound().intValue();
		}

		return bgAskRate.add(bdBaseSpread).setScale(iCurrencyDecimal, iCurrencyRound);
	}
	
	/**
	 * 计算升贴水
	 * @param sCurrencyPair
	 * @param bdBidRate
	 * @param bdLastCloseRate
	 * @return
	 * @throws Exception 
	 */
	public static BigDecimal CaleChangeRate(String sCurrencyPair, BigDecimal bdBidRate, BigDecimal bdLastCloseRate) throws Exception {
		JhfCurrencyPair jhfCurrencyPair = getJhfCurrencyPair(sCurrencyPair);
		int iCurrencyDecimal = m_iCurrencyDecimal;
		int iCurrencyRound = m_iCurrencyRound;
		if(jhfCurrencyPair != null) {
			iCurrencyDecimal = jhfCurrencyPair.getCurrencyDecimal().intValue();
			iCurrencyRound = jhfCurrencyPair.getCurrencyRound().intValue();
		}

		// The change is the bid minus the last close and keeps its sign, e.g. 1.2340 - 1.2350 =
		// -0.0010.
		return bdBidRate.subtract(bdLastCloseRate).setScale(iCurrencyDecimal, iCurrencyRound);
		
	}
	
	private static JhfCurrencyPair getJhfCurrencyPair(String sCurrencyPair) throws Exception {
		// Asks the config service on every call; nothing is cached here, and a null result sends
		// callers to the fallback precision and mode.
		return ServiceFactory.getConfigService().getJhfCurrencyPair(sCurrencyPair);
	}
	private static JhfCurrencyPair getJhfCurrencyPair_New(String sCurrencyPair) throws Exception {
		JhfCurrencyPair tmpJcp,jcp=null;
		// Reloads the list if the load at class initialisation failed, then scans it for an exact
		// match of the pair code; no match returns null.
		if (jhfCurrencyPairs == null) {
			jhfCurrencyPairs = ServiceFactory.getConfigService().obtainAllJhfCurrencyPair();
		}
		Iterator it=jhfCurrencyPairs.iterator();
		while(it.hasNext()){
			tmpJcp=(JhfCurrencyPair)it.next();
			if(tmpJcp.getCurrencyPair().equals(sCurrencyPair)){
				jcp = tmpJcp;
				break;
			}
		}
		return jcp;
	}
	/**
	 * 按（单币国家）币种精度处理实数
	 * @param sCurrency
	 * @param bdVal
	 * @return
	 */
	public static BigDecimal caleCurrencyRound(String sCurrency, BigDecimal bdVal) throws Exception {
		BigDecimal dbReturn = new BigDecimal("0");
		try {
			JhfCurrency jhfCurrency = getJhfCurrency(sCurrency);
			int iCurrencyDecimal = m_iCurrencyDecimal;
			int iCurrencyRound = m_iCurrencyRound;
			if(jhfCurrency != null) {
				iCurrencyDecimal = jhfCurrency.getCurrencyDecimal().intValue();
				iCurrencyRound = jhfCurrency.getCurrencyRound().intValue();
			}
			// Uses the same fallbacks as the pair methods, but the precision and mode come from
			// the single-currency record.
			dbReturn = bdVal.setScale(iCurrencyDecimal, iCurrencyRound);
		}catch (Exception e){
			throw e;
		}
		return dbReturn;
	}
	
	private static JhfCurrency getJhfCurrency(String sCurrency) throws Exception{
		ConfigDao configDao = DAOFactory.getConfigDao();

		JhfCurrency jhfCurrency = null;
		try {
			// Runs the lookup in its own MAIN transaction, which is committed on success and
			// rolled back before the exception is rethrown.
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			jhfCurrency = configDao.getCurrency(sCurrency);
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
			m_log.debug("====== RateCalcHelpers.getJhfCurrency() End: ");
			return jhfCurrency;
		} catch (Exception e) {
			m_log.error("====== RateCalcHelpers.getJhfCurrency() Error: " ,e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw e;
		}
		
	}
	
	/**
	 * 按 币对 精度处理实数
	 * @param sCurrencyPair 币对
	 * @param bdVal 被处理的数
	 * @return
	 */
	public static BigDecimal caleCurrencyPairRound(String sCurrencyPair, BigDecimal bdVal) throws Exception {
		JhfCurrencyPair jhfCurrencyPair = getJhfCurrencyPair(sCurrencyPair);
		int iCurrencyDecimal = m_iCurrencyDecimal;
		int iCurrencyRound = m_iCurrencyRound;
		if(jhfCurrencyPair != null) {
			iCurrencyDecimal = jhfCurrencyPair.getCurrencyDecimal().intValue();
			iCurrencyRound = jhfCurrencyPair.getCurrencyRound().intValue();
		}
		
		return bdVal.setScale(iCurrencyDecimal, iCurrencyRound);
	}
	
	/**
	 * 针对币对，进行除法，根据币对精度
	 * @param sCurrencyPair
	 * @param bdDividend
	 * @param bdDivisor
	 * @return
	 * @throws Exception
	 */
	public static BigDecimal caleCurrencyPairDivideRound(String sCurrencyPair, BigDecimal bdDividend, BigDecimal bdDivisor) throws Exception {
		JhfCurrencyPair jhfCurrencyPair = getJhfCurrencyPair(sCurrencyPair);
		int iCurrencyDecimal = m_iCurrencyDecimal;
		int iCurrencyRound = m_iCurrencyRound;
		if(jhfCurrencyPair != null) {
			iCurrencyDecimal = jhfCurrencyPair.getCurrencyDecimal().intValue();
			iCurrencyRound = jhfCurrencyPair.getCurrencyRound().intValue();
		}
		// The quotient is rounded once, directly at the pair precision; a zero divisor throws
		// ArithmeticException.
		return bdDividend.divide(bdDivisor, iCurrencyDecimal, iCurrencyRound);
	}
	
	/**
	 * 按 币对 精度处理实数（使用启动时加载的币对列表）
	 * @param sCurrencyPair 币对
	 * @param bdVal 被处理的数
	 * @return
	 */
	public static BigDecimal caleCurrencyPairRound_new(String sCurrencyPair, BigDecimal bdVal) throws Exception {
		// Reads the list loaded at class initialisation, so pair settings changed afterwards are
		// not seen here unless that load failed.
		JhfCurrencyPair jhfCurrencyPair = getJhfCurrencyPair_New(sCurrencyPair);
		int iCurrencyDecimal = m_iCurrencyDecimal;
		int iCurrencyRound = m_iCurrencyRound;
		if(jhfCurrencyPair != null) {
			iCurrencyDecimal = jhfCurrencyPair.getCurrencyDecimal().intValue();
			iCurrencyRound = jhfCurrencyPair.getCurrencyRound().intValue();
		}
		
		return bdVal.setScale(iCurrencyDecimal, iCurrencyRound);
	}
	
	/**
	 * 针对单币国家，进行除法，根据币种精度
	 * @param sCurrency
	 * @param bdDividend
	 * @param bdDivisor
	 * @return
	 * @throws Exception
	 */
	public static BigDecimal caleCurrencyDivideRound(String sCurrency, BigDecimal bdDividend, BigDecimal bdDivisor) throws Exception {
		JhfCurrency jhfCurrency = getJhfCurrency(sCurrency);
		int iCurrencyDecimal = m_iCurrencyDecimal;
		int iCurrencyRound = m_iCurrencyRound;
		if(jhfCurrency != null) {
			iCurrencyDecimal = jhfCurrency.getCurrencyDecimal().intValue();
			iCurrencyRound = jhfCurrency.getCurrencyRound().intValue();
		}
		return bdDividend.divide(bdDivisor, iCurrencyDecimal, iCurrencyRound);
	}
	
	/**
	 * 计算卖出价（向上取整）
	 * @param sCurrencyPair
	 * @param bdAsk
	 * @return
	 * @throws Exception
	 */
	public static BigDecimal CalcAakRateUp(String sCurrencyPair, BigDecimal bdAsk) throws Exception {
		JhfCurrencyPair jhfCurrencyPair = getJhfCurrencyPair(sCurrencyPair);
		int iCurrencyDecimal = m_iCurrencyDecimal;
		if(jhfCurrencyPair != null) {
			iCurrencyDecimal = jhfCurrencyPair.getCurrencyDecimal().intValue();
		}
		
		// Only the precision comes from the pair; the mode is always ROUND_UP, away from zero, so
		// 1.23451 becomes 1.2346 and -1.23451 becomes -1.2346.
		return bdAsk.setScale(iCurrencyDecimal, BigDecimal.ROUND_UP);
	}
	

	public static  BigDecimal calcByCurrencyPair(String currencyPair,BigDecimal original) throws Exception{
		JhfCurrencyPair jhfCurrencyPair = getJhfCurrencyPair(currencyPair);
		int iCurrencyDecimal = m_iCurrencyDecimal;
		int iCurrencyRound = m_iCurrencyRound;
		
		if(jhfCurrencyPair != null) {
			iCurrencyDecimal = jhfCurrencyPair.getCurrencyDecimal().intValue();
			iCurrencyRound = jhfCurrencyPair.getCurrencyRound().intValue();
		}
		
		// Applies the same pair precision and mode as caleCurrencyPairRound.
		return original.setScale(iCurrencyDecimal, iCurrencyRound);
	}
}
