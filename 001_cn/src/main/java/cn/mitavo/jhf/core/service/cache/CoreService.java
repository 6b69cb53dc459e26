/*
 * Declares the shared core service: system dates, trade, settle, realize and business-day
 * calculations for counterparties and currency pairs, end-of-week and end-of-month checks, holiday
 * checks, market-open flags, and lookups of properties, spread alert values, counterparties,
 * status controls and customer names. Dates come back as Strings, while inputs mix Date, Calendar
 * and String. Several queries come in pairs where one form also takes a java.sql.Connection, so a
 * caller can run a group of lookups on its own connection and transaction instead of one per call.
 * ServiceFactory hands this type out wrapped in a dynamic proxy, so calls on that instance go
 * through the proxy's handler before the implementation.
 */
package cn.mitavo.jhf.core.service.cache;

import cn.mitavo.jhf.core.dao.bean.main.JhfStatusContrl;
import cn.mitavo.jhf.core.service.exception.CoreException;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

public interface CoreService {
	// ///////////////////////////////////////////////////////////////////////////////////////////////
	// System date
	public String getFrontDate()throws CoreException;

	public String getSwapDate()throws CoreException;

	public String getBatchDate()throws CoreException;

	/**
	 * Takes the Calendar to test rather than reading a clock; this method, isNzSummerDate and
	 * getITSDate are the only members declared without CoreException.
	 */
	public boolean isNewYorkSummerDate(Calendar calendar);

	public boolean isNzSummerDate(Calendar calendar);

	// ////////////////////////////////////////////////////////////////////////////////////////////////
	// Date holder calculations
	public String getCpTradeDate(String cpCode,Date tradeDate)throws CoreException;

	/**
	 * The getCpSettleDate overloads narrow by counterparty alone, by counterparty and pair, or
	 * also take an explicit settle Date; the forms without a date argument pick their base date
	 * inside the implementation.
	 */
	public String getCpSettleDate(String cpCode,Date tradeDate)throws CoreException;

	/**
	 * Overloads differ in what fixes the date: the pair only, the pair plus a tenor String, or, in
	 * the Connection form, an explicit trade date String.
	 */
	public String getSettleDate(String currencyPair)throws CoreException;

	public String getSettleDate(String currencyPair,String tenor)throws CoreException;

	/**
	 * Takes the tenor as an int count and the start date as a String, unlike getSettleDate, which
	 * takes its tenor as a String.
	 */
	public String getNextCurrencyPairDate(String currencyPair,String date,int iTenor)throws CoreException;

	public String getSettleDate(Connection connection,String currencyPair,String tradeDate)throws CoreException;

	public String getCpSettleDate(String cpCode)throws CoreException;

	public String getCpSettleDate(String cpCode,String currencyPair)throws CoreException;

	public String getCpSettleDate(String cpCode,String currencyPair,Date settleDate)throws CoreException;

	public String getCpTradeDate(String cpCode,String currencyPair,Date tradeDate)throws CoreException;

	/**
	 * Both ExecutionDatatime variants take the moment as a Date argument instead of working from
	 * the current time.
	 */
	public String getFrontDateByExecutionDatatime(Date date)throws CoreException;

	public String getSettleDateByExecutionDatatime(Date date)throws CoreException;

	// ////////////////////////////////////////////////////////////////////////////////////////////////
	// Date holder calculations
	/**
	 * Function:获取T+1日 
	 * 		不推荐连接使用，以免调用两次方法使用了两个连接（使用两个事务）
	 * Input:none
	 * Output:String
	 */
	public String getTDate()throws CoreException;

	/**
	 * Function:获取T+1日
	 * Input:Connection，交易日
	 * Output:String
	 */
	public String getTDate(Connection connection,String tradeDate)throws CoreException;

	/**
	 * Function:获取默认的货币对的realize date (默认是按USD/JPY来算)，即T+2/或者剔除掉节假日之后不一定是T+2
	 * Input:none
	 * Output:String tradeDate
	 */
	public String getRealizeDate()throws CoreException;

	/**
	 * Function:获取realize date (用当前系统时间计算)
	 * Input:String currencyPair, int realizeFlag
	 * Output:String tradeDate
	 */
	public String getRealizeDate(String currencyPair,int realizeFlag)throws CoreException;

	/**
	 * Of the realize-date overloads, only the two that take baseDate receive the start date from
	 * the caller; the Connection forms reuse the caller's connection.
	 */
	public String getRealizeDate(Connection connection,String currencyPair,int iTenor)throws CoreException;

	public String getRealizeDate(String currencyPair)throws CoreException;

	public String getRealizeDate(String currencyPair,String baseDate,int iTenor)throws CoreException;

	public String getRealizeDate(Connection connection,String currencyPair,String baseDate,int iTenor)throws CoreException;

	// //////////////////////////////////////////////////////////////////////////////////////////////////
	// Date holder calculations
	public String getPrevBussinessDate(String baseDate,int prevDays)throws CoreException;

	/**
	 * getNextBusinessDate below is a separate member with a different spelling that also takes a
	 * Connection; the two names are not interchangeable.
	 */
	public String getNextBussinessDate(String baseDate,int nextDays)throws CoreException;

	public String getNextBusinessDate(Connection connection,String baseDate,int iRet)throws CoreException;

	// //////////////////////////////////////////////////////////////////////////////////////////////////
	// EOW and EOM determination
	public boolean isEOW(Date tradeDate)throws CoreException;

	/**
	 * The EOW and EOM checks take a Date, while the holiday checks below take the trade date as a
	 * String.
	 */
	public boolean isEOM(Date tradeDate)throws CoreException;

	// //////////////////////////////////////////////////////////////////////////////////////////////////
	// Currency holiday determination
	public boolean isCurrencyHoliday(String currencyPair,String tradeDate)throws CoreException;

	public boolean isCurrencyHoliday(Connection connection,String currencyPair,String tradeDate)throws CoreException;

	// //////////////////////////////////////////////////////////////////////////////////////////////////
	public boolean isFrontMarketOpen()throws CoreException;

	/**
	 * isMarketOpen and isFrontMarketOpen are separate checks, and neither takes arguments.
	 */
	public boolean isMarketOpen()throws CoreException;

	// ////////////////////////////////////////////////////////////////////////////////////////////////////
	public String obtainAppProperty(String groupId,String key)throws CoreException;

	public boolean isBussinessDate(String date)throws CoreException;

	public boolean isBussinessDate(Connection conn,String date)throws CoreException;

	public boolean isCpCcPairTradable(String cpCode,String currencyPair)throws CoreException;

	// the spread alert value
	public BigDecimal obtainSpreadAlertValue(String counterparty,String ccyPair)throws CoreException;

	// when spread alert the setting value
	public BigDecimal obtainsCurrencyPairUserValue(String ccyPair)throws CoreException;

	/**
	 * Returns a String-to-String map, and no argument narrows it.
	 */
	public Map<String,String> obtainAllCounterPartyCurrencyPair() throws CoreException;
	
	/**
	 * Despite its name, it returns a boolean for the given currency pair.
	 */
	public boolean obtainCounterparty(String currencyPair)throws CoreException;
	
	public String obtainAllCounterparty()throws CoreException;

	public JhfStatusContrl obtainStatusContrl(String statusContrlId)throws CoreException;

	public String obtainCustomerName(String code)throws CoreException;

	public String getITSDate();

	public String getSystemStaffId()throws CoreException;

	/**
	 * The side and the ccp value are passed as raw ints.
	 */
	public int getHedgeCustTradeMode(String custId,int trade_side,int jhf_ccp_enum)throws CoreException;

	public String getDlProperty(String groupId,String key)throws CoreException;

	// ////////////////////////////////////////////////////////////////////////////////////
	public Date getFrontDateNextEodStartTime()throws CoreException;
}
