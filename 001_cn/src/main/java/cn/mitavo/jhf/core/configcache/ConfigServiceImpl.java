/*
 * Read-side configuration service that wraps DAO lookups for trading status, holidays, application
 * properties, currencies, currency pairs, products, counterparties, groups and dealer routing.
 * Most public methods follow one pattern: open a database transaction, make one or more DAO reads,
 * commit, then return the result or a value derived from it. On failure they roll back and either
 * rethrow the exception or wrap it in CoreException, ProductServiceException or AccountException.
 * The class keeps no state between calls apart from its logger, two constants and a dealer DAO.
 * Any ordering comes from inside each method: reads happen between begin and commit, and the
 * derived checks run after the commit.
 */
package cn.mitavo.jhf.core.configcache;

import cn.mitavo.jhf.core.bo.bean.CurrencyInfo;
import cn.mitavo.jhf.core.bo.bean.CurrencyPairInfo;
import cn.mitavo.jhf.core.bo.bean.LevelInfo;
import cn.mitavo.jhf.core.bo.bean.LevelUsingBean;
import cn.mitavo.jhf.core.bo.bean.ProductInfo;
import cn.mitavo.jhf.core.bo.contructor.CurrencyInfoFactory;
import cn.mitavo.jhf.core.bo.contructor.CurrencyPairInfoFactory;
import cn.mitavo.jhf.core.bo.contructor.LevelInfoFactory;
import cn.mitavo.jhf.core.bo.contructor.ProductInfoFactory;
import cn.mitavo.jhf.core.bo.enums.AccountOpenQualificationEnum;
import cn.mitavo.jhf.core.bo.enums.AutoTypeEnum;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.ConstraintTypeEnum;
import cn.mitavo.jhf.core.bo.enums.CurrencyPairUserTypeEnum;
import cn.mitavo.jhf.core.bo.enums.CurrencyPairWhoUseEnum;
import cn.mitavo.jhf.core.bo.enums.EmgerencyStatusEnum;
import cn.mitavo.jhf.core.bo.enums.PriHedgeDestTypeEnum;
import cn.mitavo.jhf.core.bo.enums.TradableConfigEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.bo.exceptions.ServiceException;
import cn.mitavo.jhf.core.dao.ConfigDao;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.DealerDao;
import cn.mitavo.jhf.core.dao.ProductDao;
import cn.mitavo.jhf.core.dao.bean.main.JhfAccountStatusMail;
import cn.mitavo.jhf.core.dao.bean.main.JhfApplicationDate;
import cn.mitavo.jhf.core.dao.bean.main.JhfCounterparty;
import cn.mitavo.jhf.core.dao.bean.main.JhfCounterpartyCurrencypair;
import cn.mitavo.jhf.core.dao.bean.main.JhfCurrency;
import cn.mitavo.jhf.core.dao.bean.main.JhfCurrencyPair;
import cn.mitavo.jhf.core.dao.bean.main.JhfCustomerBlacklist;
import cn.mitavo.jhf.core.dao.bean.main.JhfCustomerBlacklistConfig;
import cn.mitavo.jhf.core.dao.bean.main.JhfDlProperty;
import cn.mitavo.jhf.core.dao.bean.main.JhfDlPropertyId;
import cn.mitavo.jhf.core.dao.bean.main.JhfGroup;
import cn.mitavo.jhf.core.dao.bean.main.JhfLevel;
import cn.mitavo.jhf.core.dao.bean.main.JhfProduct;
import cn.mitavo.jhf.core.dao.bean.main.JhfSpotRateConfig;
import cn.mitavo.jhf.core.dao.bean.main.JhfSpread;
import cn.mitavo.jhf.core.dao.bean.main.JhfStatusContrl;
import cn.mitavo.jhf.core.dao.bean.main.JhfSwapPoint;
import cn.mitavo.jhf.core.dao.bean.main.JhfSysMailAction;
import cn.mitavo.jhf.core.dao.bean.main.JhfTradeConstraint;
import cn.mitavo.jhf.core.dao.exception.AppPropertyNotFoundException;
import cn.mitavo.jhf.core.dao.exception.DataBaseConnectionException;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.service.exception.AccountException;
import cn.mitavo.jhf.core.service.exception.CoreException;
import cn.mitavo.jhf.core.service.exception.ProductServiceException;
import cn.mitavo.jhf.core.util.DateHelper;
import cn.mitavo.jhf.core.util.LogUtil;
import cn.mitavo.jhf.core.util.TypeConverter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;

/**
 * Unchecked-cast warnings are suppressed for the raw Iterator and List uses and the casts on DAO
 * get results. The instance holds no per-request data, so each method can be called on its own
 * without setup.
 */
@SuppressWarnings("unchecked")
public class ConfigServiceImpl
	implements ConfigService
{
	//// Logger
	private final static Log m_log = LogUtil.getLog( ConfigServiceImpl.class );
	
	/**
	 * Value of the trade constraint's market close flag that means closed. It is compared only in
	 * isFrontMarketOpen, after the flag passes through TypeConverter.toInt.
	 */
	private final int MARKET_IS_CLOSE = 1;
	/**
	 * Zone used by isWorkday to read the day of week. The weekday therefore does not depend on the
	 * JVM default zone.
	 */
	private static final String TimeZoneID = "GMT+9";
	
	/**
	 * Fetched once when the instance is built and used only in obtainDealerCode. Every other
	 * method asks DAOFactory for a DAO on each call.
	 */
	private DealerDao dealerDao = DAOFactory.getDealerDao();
	public ConfigServiceImpl(){
	}
	/**
	 * Returns the application date row stored under dateKey, or whatever the DAO returns when
	 * there is no such row. Any exception, checked or not, is logged, rolled back and rethrown as
	 * CoreException.
	 */
	public JhfApplicationDate getApplicationDate(String dateKey) throws CoreException{
		JhfApplicationDate date = null;
		try{
			// Every method here uses transaction key MAIN. Begin, commit and rollback must all pass
			// the same key, and rollback runs before each rethrow so no failure leaves the
			// transaction open.
			DbSessionFactory.beginTransaction( 100 );
			date = DAOFactory.getConfigDao().getJhfApplicationDateByType(dateKey);

			// The commit runs before the return, so the caller gets the row only after the
			// transaction has ended.
			DbSessionFactory.commitTransaction( 100 );
			return date;
		}
		catch (Exception e){
			
			m_log.error("[CoreService.getFrontDate()] error!", e);
			
			DbSessionFactory.rollbackTransaction( 100 );
			throw new CoreException(e);
		}
	}

	/*
	 * to check if the date is a working day
	 */
	private boolean isWorkday( String datestr ) {
		// The string is parsed by DateHelper.parseDate. isCurrencyHoliday passes the same string
		// it slices at positions 4 to 8, so the same layout serves both uses.
		Date date = DateHelper.parseDate(datestr);
		// The Date is placed into a Calendar set to the GMT+9 zone, so DAY_OF_WEEK is read in that
		// zone. Near midnight this can differ from the server's local weekday.
		Calendar cal = Calendar.getInstance(TimeZone.getTimeZone(TimeZoneID));
		cal.setTime(date);
				
		int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
		
		// Only Saturday and Sunday count as non-working here. Public holidays are not known to
		// this method; callers such as isCurrencyHoliday check them separately.
		if ( dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY )
			return false;
		
		return true;
	}
		
	/**
	 * Returns true on the first test that matches, cheapest test first: the month-day is 0101,
	 * then the date is a weekend, then a currency holiday row exists in the database. The first
	 * two tests touch no transaction. So an input with characters 4 to 7 equal to "0101" returns
	 * true without any DAO call.
	 */
	public boolean isCurrencyHoliday(String sDate, String currency) throws CoreException{
		
		try {
			// Characters 4 to 7 are taken as month and day. A string shorter than eight characters
			// throws StringIndexOutOfBoundsException, and null throws NullPointerException. Both
			// are caught below and wrapped in CoreException.
			String day = sDate.substring(4, 8);
			
			if( "0101".equals(day) )    // to check if it is Jan 01
				return true;

			if( !isWorkday(sDate) )
				return true;
		}
		catch (Exception e) {
			// No transaction has been opened yet in this block, so the failure is wrapped without
			// a rollback.
			throw new CoreException(e);
		}

		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			
			ConfigDao dao = DAOFactory.getConfigDao();
			// Any non-null holiday row counts as a holiday; its fields are not inspected.
			if (dao.getCurrencyHoliday(sDate, currency) != null) {
				// Each return path commits first, so the transaction is closed whichever answer is
				// given.
				DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
				return true;
			}

			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
			return false;
		}
		catch (DaoException e) {
			m_log.error("Error in isCurrencyHoliday" + e, e); 
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new CoreException(e);
		}
		catch (Exception e)	{
			m_log.error("Error in isCurrencyHoliday" + e, e); 
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new CoreException(e);
		}
	}
		
	/**
	 * Reports the front market as closed only when all five conditions hold at once: all four
	 * constraints (open buy, close buy, open sell, close sell) equal TYPE_DISABLE_ALL and the
	 * market close flag equals MARKET_IS_CLOSE. If any one constraint is only partly disabled, or
	 * the flag is not 1, the method returns true.
	 */
	public boolean isFrontMarketOpen() throws CoreException{

		JhfTradeConstraint oJhfTradeConstraint = null;
		try{
		
			DbSessionFactory.beginTransaction( 100 );

			oJhfTradeConstraint = DAOFactory.getConfigDao().getTradeConstraint();
			
			DbSessionFactory.commitTransaction( 100 );
		}
		catch(DaoException daoEx)	{
			m_log.error("Error in obtainFrontDate" + daoEx, daoEx); 
			DbSessionFactory.rollbackTransaction( 100 );
			throw new CoreException(daoEx);
		}
		catch(Exception ex){
			m_log.error("Error in obtainFrontDate" + ex, ex); 
			DbSessionFactory.rollbackTransaction( 100 );
			throw new CoreException(ex);
		}
		// This test sits outside the try block. If the DAO returned no constraint row, the
		// NullPointerException raised here reaches the caller as it is, not as CoreException.
		if (ConstraintTypeEnum.TYPE_DISABLE_ALL_ENUM.getValue() == TypeConverter.toInt(oJhfTradeConstraint
				.getOpenBuyConstraint())
				&& ConstraintTypeEnum.TYPE_DISABLE_ALL_ENUM.getValue() == TypeConverter.toInt(oJhfTradeConstraint
						.getCloseBuyConstraint())
				&& ConstraintTypeEnum.TYPE_DISABLE_ALL_ENUM.getValue() == TypeConverter.toInt(oJhfTradeConstraint
						.getOpenSellConstraint())
				&& ConstraintTypeEnum.TYPE_DISABLE_ALL_ENUM.getValue() == TypeConverter.toInt(oJhfTradeConstraint
						.getCloseSellConstraint()) && MARKET_IS_CLOSE == TypeConverter.toInt(oJhfTradeConstraint
						.getMarketCloseFlag()))
		{
			return false;
		}
		else
		{
			return true;
		}
	}
	
	/**
	 * A narrower test than isFrontMarketOpen: only the open-buy constraint is read. The method
	 * returns true only when that constraint equals TYPE_ENABLE_ALL, so a partly enabled or
	 * disabled value gives false even though the market is not fully closed.
	 */
	public boolean isMarketOpen() throws CoreException{
		JhfTradeConstraint oJhfTradeConstraint = null;
		try {
			DbSessionFactory.beginTransaction( 100 );
			oJhfTradeConstraint = DAOFactory.getConfigDao().getTradeConstraint();
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		}
		catch (Exception e) {
			m_log.error("Error in obtainFrontDate" + e, e); 
			DbSessionFactory.rollbackTransaction( 100 );
			throw new CoreException(e);
		}

		// The same null case applies here. A missing constraint row raises NullPointerException
		// outside the try, so it is not wrapped.
		if (ConstraintTypeEnum.TYPE_ENABLE_ALL_ENUM.getValue() == TypeConverter.toInt(oJhfTradeConstraint
				.getOpenBuyConstraint()))
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * Looks up a single application property by type and key. The three catch blocks handle errors
	 * in the same way: log, roll back, wrap in CoreException. A missing key comes from the DAO as
	 * AppPropertyNotFoundException.
	 */
	public String obtainAppProperty( String sPropType,String sPropertyKey) throws CoreException {
		
		m_log.debug("PropType: " + sPropType);
		m_log.debug("PropertyKey: " + sPropertyKey);
		String sValue = null;
		try {
			DbSessionFactory.beginTransaction( 100 );
			sValue = DAOFactory.getConfigDao().getAppPropertyValue( sPropType, sPropertyKey );
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
			return sValue;
		}
		catch (AppPropertyNotFoundException notFoundEx)	{
			m_log.error("obtainAppProperty: " + notFoundEx, notFoundEx); 
			DbSessionFactory.rollbackTransaction( 100 );
			throw new CoreException(notFoundEx);
		}
		catch (DaoException daoEx)	{
			m_log.error("obtainAppProperty: " + daoEx, daoEx); 
			DbSessionFactory.rollbackTransaction( 100 );
			throw new CoreException(daoEx);
		}
		catch (Exception e)	{
			m_log.error("obtainAppProperty: " + e, e); 
			DbSessionFactory.rollbackTransaction( 100 );
			throw new CoreException(e);
		}

	}
	/**
	 * Makes two reads in one transaction. The first fetches the system market code from property
	 * SYSTEM/systemMarketCode. The second asks whether dateStr is a holiday for that code. If the
	 * property is missing, the holiday lookup is never made.
	 */
	public boolean isSysHoliday( String dateStr ) throws CoreException{

		boolean isHolidayOfSystem = false;

		try	{
			DbSessionFactory.beginTransaction( 100 );
			String sSystemCode = DAOFactory.getConfigDao().getAppPropertyValue( "SYSTEM" , "systemMarketCode");
			isHolidayOfSystem = DAOFactory.getConfigDao().isHolidayForTheCode( dateStr,sSystemCode );
			DbSessionFactory.commitTransaction( 100 );
			m_log.debug("isHolidayOfSystem: " + isHolidayOfSystem);
		}
		catch (AppPropertyNotFoundException notFoundEx)	{
			m_log.error("Error in isHoliday" + notFoundEx, notFoundEx); 
			DbSessionFactory.rollbackTransaction( 100);
			throw new CoreException(notFoundEx);
		}
		catch (DaoException daoEx)	{
			m_log.error("Error in isHoliday" + daoEx, daoEx); 
			DbSessionFactory.rollbackTransaction( 100 );
			throw new CoreException(daoEx);
		}
		catch (Exception e)	{
			m_log.error("Error in isHoliday" + e, e); 
			DbSessionFactory.rollbackTransaction( 100 );
			throw new CoreException(e);
		}

		return isHolidayOfSystem;
	}

	/**
	 * Loads every running counterparty/currency-pair row and searches them in memory instead of
	 * querying for the one pair. An empty table raises CoreException inside the try. The catch
	 * below then rolls back and wraps that exception in a second CoreException.
	 */
	public boolean isCpCcPairTradable( String sCurrencyPair, String sCounterPartyId )throws  CoreException 
	{
		m_log.debug("====== CoreService.isCpCcPairTradable() Start:");
		m_log.debug("====== CoreService[currencyPair] " + sCurrencyPair );
		BigDecimal bdReturn = null;
		try{
			DbSessionFactory.beginTransaction( 100 );
			JhfCounterpartyCurrencypair[] rows = DAOFactory.getConfigDao().obtainRunningCounterpartyCurrencypair();
			if ( rows.length == 0)
			{
				m_log.error("====== CoreService.isCpCcPairTradable Have Not CounterpartyCurrencypair Data");
				// This throw is caught by the method's own catch(Exception), so the caller sees it
				// nested inside another CoreException.
				throw new CoreException("CoreService.isCpCcPairTradable Have Not CounterpartyCurrencypair Data");
			}
			int size = rows.length;
			for ( int i=0; i<size; i++){
				// The loop does not stop at a match. If several rows match both keys, the tradable
				// value of the last one wins. A null sCurrencyPair throws NullPointerException on
				// the first row, which is wrapped as CoreException.
				if ( sCurrencyPair.equals( rows[i].getId().getCurrencyPair() ) && 
						sCounterPartyId.equals( rows[i].getId().getCounterpartyId() ) )
				{
					bdReturn = rows[i].getTradable();
				}
			}
			DbSessionFactory.commitTransaction( 100 );
			m_log.debug("====== CoreService.isCpCcPairTradable() End: ");
		}catch( Exception e){
			m_log.error("====== CoreService.isCpCcPairTradable() Error: " , e );
			DbSessionFactory.rollbackTransaction( 100 );
			throw new CoreException( e );
		}
		// compareTo is used instead of equals so that the scale is ignored: a stored 1.00 matches
		// CAN_TRADE's value 1. If no row matched, bdReturn stays null and the result is false.
		return (bdReturn != null && bdReturn.compareTo(
				new BigDecimal( TradableConfigEnum.CAN_TRADE_ENUM.getValue() )) == 0);
		
	}
	
	
	/**
	 * Returns the spread alert value of the running row for this pair and counterparty. If there
	 * is no such row it returns null instead of throwing. The null check runs after the commit, so
	 * that path also closes the transaction.
	 */
	public BigDecimal obtainSpreadAlertValue( String sCurrencyPair,String sCounterPartyId) throws  CoreException
	{
		m_log.debug("====== CoreService.obtainSpreadAlertValue() Start : ");
		JhfCounterpartyCurrencypair row = null;
		try{
			DbSessionFactory.beginTransaction( 100 );
			row = DAOFactory.getConfigDao().obtainRunningCounterpartyCurrencypair( sCurrencyPair, 
					sCounterPartyId );
			
			DbSessionFactory.commitTransaction( 100 );
		}catch( Exception e ){
			DbSessionFactory.rollbackTransaction( 100 );
			m_log.error("======  CoreService.obtainSpreadAlertValue() Error : " , e );
			throw new CoreException( e );
		}
		if ( row == null){
			m_log.info("====== CoreService.obtainSpreadAlertValue Have Not CounterpartyCurrencypair Data");
			return null;
		}
		m_log.debug("====== CoreService.obtainSpreadAlertValue() End : ");
		return row.getSpreadAlertValue();
	}
	
	/**
	 * Returns the pair's whoUse column. If the currency pair is unknown it returns null, and the
	 * lookup errors are wrapped in CoreException.
	 */
	public BigDecimal obtainsCurrencyPairUserValue( String sCurrencyPair ) throws  CoreException 
	{
		JhfCurrencyPair rows = null;
		BigDecimal bdReturn = null;
		m_log.debug("====== CoreService.obtainsCurrencyPairUserValue() Start : ");
		try{
			DbSessionFactory.beginTransaction( 100 );
			rows = DAOFactory.getConfigDao().obtainJhfCurrencyPair( sCurrencyPair );
			
			DbSessionFactory.commitTransaction( 100 );
		}catch( Exception e ){
			DbSessionFactory.rollbackTransaction( 100 );
			m_log.error("======  CoreService.obtainsCurrencyPairUserValue() Error : " , e );
			
			throw new CoreException( e );
		}
		
		if ( rows == null )
		{
			m_log.info("====== CoreService.obtainsCurrencyPairUserValue Have Not JHF_CURRENCY_PAIR Data");
			return null;
		}

			bdReturn = rows.getWhoUse();
		
		m_log.debug("====== CoreService.obtainsCurrencyPairUserValue() End : ");
		return bdReturn;
	}
	
	
	/********************系统参数以及当前的Status参数辅助方法************************/
	// 查询一个对手方是否存在
	public boolean obtainCounterparty( String sCurrencypartyId ) throws CoreException
	{
		// The result is true when the DAO list for this id has at least one element. A null list
		// and an empty list both give false.
		List<JhfCounterparty> lstCounterparty = null;
		try{
			DbSessionFactory.beginTransaction( 100  );
			lstCounterparty =  DAOFactory.getConfigDao().obtainCounterparty( sCurrencypartyId );
			DbSessionFactory.commitTransaction( 100  );
		}catch( Exception e ){
			m_log.error(" Obtain Counterparty Errors : " , e );
			DbSessionFactory.rollbackTransaction( 100  );
			throw new CoreException( e );
		}
		if (null == lstCounterparty || lstCounterparty.size() == 0 )
		{
			return false;
		}else{
			return true;
		}
	}
	
	// 查询所有的对手方
	public String obtainAllCounterparty() throws CoreException
	{
		String sReturn = null;
		List<JhfCounterparty> lstCounterparty = null;
		try{
			DbSessionFactory.beginTransaction( 100  );
			// Passing null instead of an id makes the DAO list every counterparty.
			lstCounterparty =  DAOFactory.getConfigDao().obtainCounterparty( null );
			DbSessionFactory.commitTransaction( 100  );
		}catch( Exception e ){
			m_log.error(" Obtain obtainAllCounterparty Errors : " , e );
			DbSessionFactory.rollbackTransaction( 100  );
			throw new CoreException( e );
		}
		if (null == lstCounterparty || lstCounterparty.size() == 0 )
		{
			return null;
		}else{
			// Only the id of the first element is returned, so which counterparty comes back
			// depends on the order of the DAO result.
			sReturn = (lstCounterparty.get(0)).getCounterpartyId();
			return sReturn;
		}
	}
	
	
	
	// 获取所有的statusContrl row
	public List<JhfStatusContrl> obtainAllStatusContrl() throws CoreException 
	{
		// The DAO list is passed through unchanged, so an empty or null result reaches the caller
		// as it is.
		List<JhfStatusContrl> lstRows = null;		
		try{
			DbSessionFactory.beginTransaction( 100  );
			lstRows =  DAOFactory.getConfigDao().obtainAllStatusContrl();
			DbSessionFactory.commitTransaction( 100  );
			return lstRows;
		}catch( Exception e ){
			m_log.error(" Obtain obtainStatusContrl Errors : " , e );
			DbSessionFactory.rollbackTransaction( 100  );
			throw new CoreException( e );
		}
		
	}
	
	// 获取一个租的 status row
	public JhfStatusContrl obtainStatusContrl( String sCurrencyPair )throws CoreException 
	{
		JhfStatusContrl jhfStatusContrl = null;
		List<JhfStatusContrl> lstRows = null;		
		try{
			DbSessionFactory.beginTransaction( 100  );
			// This is a list query, not a primary-key get. Only the first row is used, and a null
			// or empty list gives null.
			lstRows =  DAOFactory.getConfigDao().obtainStatusContrl( sCurrencyPair );
			DbSessionFactory.commitTransaction( 100  );
		}catch( Exception e ){
			m_log.error(" Obtain obtainStatusContrl Errors : " , e );
			DbSessionFactory.rollbackTransaction( 100  );
			throw new CoreException( e );
		}
		if ( lstRows == null || lstRows.size() == 0)
			return null;
		
		jhfStatusContrl = lstRows.get( 0 );
		
		return jhfStatusContrl;
		
	}
	
	// 获取SYSTEM的stuff ID
	public String getSystemStaffId() throws CoreException {
		// Reads property SYSTEM/systemStaffId. A missing property and DAO failures are all wrapped
		// in CoreException after rollback.
		String staffId = null;
		
		try
		{
			DbSessionFactory.beginTransaction( 100 );
			staffId = DAOFactory.getConfigDao().getAppPropertyValue("SYSTEM", "systemStaffId");
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
			return staffId;
		}
		catch (AppPropertyNotFoundException ape)
		{
			m_log.error("[CoreService.getSystemStaffId()] error!" , ape );
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new CoreException(ape);
		}
		catch (DaoException e)
		{
			m_log.error("[CoreService.getSystemStaffId()] error!" , e );
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new CoreException(e);
		}
		catch (Exception e)
		{
			m_log.error("[CoreService.getSystemStaffId()] error!" , e );
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new CoreException(e);
		}
	}
	/**
	 * Builds the composite key of type and key and loads the dealer property by that key. If get
	 * yields null, the getPropertyValue call throws NullPointerException. That is rolled back and
	 * reported as a CoreException whose message names both type and key.
	 */
	public String getDlProperty(String type, String key) throws CoreException {
		try {
			DbSessionFactory.beginTransaction( 100 );
			JhfDlPropertyId id = new JhfDlPropertyId();
			
			id.setPropType(type);
			id.setPropertyKey(key);
			
			JhfDlProperty prop = (JhfDlProperty) DAOFactory.getConfigDao().get(
					JhfDlProperty.class, id);
			String s = prop.getPropertyValue();
			
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
			return s;
		} catch (Exception e) {
			DbSessionFactory.rollbackTransaction( 100 );
			e.printStackTrace();
			throw new CoreException("getDlProperty failed for PROP_TYPE=" + type 
					+ "/PROPERTY_KEY" + key, e);
		}
	}
	
	/**
	 * Converts each currency row with CurrencyInfoFactory, keeping the DAO order. The error code
	 * tells the two failure kinds apart: DaoException maps to DATABASE_EXCEPTION, and anything
	 * else, including factory failures, maps to GET_CURRENCYINFO_ERROR. The 30 is only the list's
	 * starting capacity, not a limit.
	 */
	public List<CurrencyInfo> obtainCurrenciesInfo() throws ProductServiceException
	{
		try	{
			List<CurrencyInfo> lstCurrencyInfo = new ArrayList<CurrencyInfo>( 30 );			
			List<JhfCurrency> lstJhfCurrency = null;
			CurrencyInfo oCurrencyInfo = null;
			JhfCurrency oJhfCurrency = null;
			
			DbSessionFactory.beginTransaction( 100 );
			lstJhfCurrency = DAOFactory.getConfigDao().getAllJhfCurrency();
			
			// A null list from the DAO throws NullPointerException here and is reported as
			// GET_CURRENCYINFO_ERROR.
			Iterator iter = lstJhfCurrency.iterator();
			while ( iter.hasNext() )	{

				oJhfCurrency = (JhfCurrency) iter.next();
				
				oCurrencyInfo = CurrencyInfoFactory.getInstance().createCurrencyInfo( oJhfCurrency );
				
				lstCurrencyInfo.add( oCurrencyInfo );
			}

			DbSessionFactory.commitTransaction( 100);
			return lstCurrencyInfo;
		}
		catch( DaoException daoEx ){
			DbSessionFactory.rollbackTransaction( 100 );
			m_log.error( "obtainCurrencies failed", daoEx );
			throw new ProductServiceException( ProductServiceException.DATABASE_EXCEPTION, "obtainCurrencies failed", daoEx );
		}
		catch( Exception ex ){
			DbSessionFactory.rollbackTransaction( 100 );
			m_log.error( "obtainCurrencies failed", ex );
			throw new ProductServiceException( ProductServiceException.GET_CURRENCYINFO_ERROR, "obtainCurrencies failed", ex );
		}
	}
	
	
	/**
	 * Converts each level row with LevelInfoFactory, keeping the DAO order. Any failure becomes
	 * ProductServiceException GET_PRODUCT_ERROR, carrying the original message.
	 */
	public List<LevelInfo> obtainLevels() throws ProductServiceException{
		try	{
			List<LevelInfo> lstLevelInfo = new ArrayList<LevelInfo>( 30 );			
			List<JhfLevel> lstJhfLevel = null;
			LevelInfo oCurrencyInfo = null;
			JhfLevel oJhfCurrency = null;
			
			DbSessionFactory.beginTransaction( 100 );
			lstJhfLevel = DAOFactory.getConfigDao().getAllLevel();
			
			Iterator iter = lstJhfLevel.iterator();
			while ( iter.hasNext() )	{

				oJhfCurrency = (JhfLevel) iter.next();
				
				oCurrencyInfo = LevelInfoFactory.getInstance().createLevelInfo( oJhfCurrency );
				
				lstLevelInfo.add( oCurrencyInfo );
			}

			DbSessionFactory.commitTransaction( 100);
			return lstLevelInfo;
		}
		catch ( Exception ex )	{
			DbSessionFactory.rollbackTransaction( 100 );
			m_log.error( "obtainLevels failed", ex );
			throw new ProductServiceException( ProductServiceException.GET_PRODUCT_ERROR, ex.getMessage() , ex );
		}

	}
	
	
	/**
	 * whoUse is turned into the set of stored user-type values the DAO filters on. DEALER_USE maps
	 * to ALL and DEALER. CUSTOMER_USE maps to ALL and TRADER. CUSTOMER_ONLY maps to TRADER.
	 * DEALER_ONLY maps to DEALER. CUSTOMER_AND_DEALER maps to all three. A null whoUse passes a
	 * null list, and an enum value matching none of these passes an empty list.
	 */
	public List<CurrencyPairInfo> obtainCurrencyPairs( CurrencyPairWhoUseEnum whoUse , boolean bFlag ) throws ProductServiceException
	{
		List<CurrencyPairInfo> lstCurrencyPairInfo = new ArrayList<CurrencyPairInfo>( 30 );			
		List<JhfCurrencyPair> lstJhfCurrencyPair = null;
		CurrencyPairInfo oCurrencyInfo = null;
		JhfCurrencyPair oJhfCurrencyPair = null;
		
		List<BigDecimal>whoUselst = null;
		if (whoUse != null)
		{
			// The capacity of 3 matches the largest case, CUSTOMER_AND_DEALER, which adds three
			// values.
			whoUselst = new ArrayList<BigDecimal>( 3 );
			
			if (whoUse.getValue() == CurrencyPairWhoUseEnum.DEALER_USE_ENUM.getValue())
			{
				whoUselst.add(BigDecimal.valueOf( CurrencyPairUserTypeEnum.ALL_USER_ENUM.getValue() ));
				whoUselst.add(BigDecimal.valueOf( CurrencyPairUserTypeEnum.DEALER_USER_ENUM.getValue() ));
			}
			else if(whoUse.getValue() == CurrencyPairWhoUseEnum.CUSTOMER_USE_ENUM.getValue())
			{
				whoUselst.add(BigDecimal.valueOf( CurrencyPairUserTypeEnum.ALL_USER_ENUM.getValue() ));
				whoUselst.add(BigDecimal.valueOf( CurrencyPairUserTypeEnum.TRADER_USER_ENUM.getValue()));
			}
			else if(whoUse.getValue() == CurrencyPairWhoUseEnum.CUSTOMER_ONLY_USE_ENUM.getValue())
			{
				whoUselst.add(BigDecimal.valueOf( CurrencyPairUserTypeEnum.TRADER_USER_ENUM.getValue()));
			}
			else if(whoUse.getValue() == CurrencyPairWhoUseEnum.DEALER_ONLY_USE_ENUM.getValue())
			{
				whoUselst.add(BigDecimal.valueOf( CurrencyPairUserTypeEnum.DEALER_USER_ENUM.getValue() ));
			}
			else if(whoUse.getValue() == CurrencyPairWhoUseEnum.CUSTOMER_AND_DEALER_USE_ENUM.getValue())
			{
				whoUselst.add(BigDecimal.valueOf( CurrencyPairUserTypeEnum.ALL_USER_ENUM.getValue() ));
				whoUselst.add(BigDecimal.valueOf( CurrencyPairUserTypeEnum.DEALER_USER_ENUM.getValue() ));
				whoUselst.add(BigDecimal.valueOf( CurrencyPairUserTypeEnum.TRADER_USER_ENUM.getValue()));
			}
			
		}
		
		try	{
			DbSessionFactory.beginTransaction( 100 );
			
			// bFlag chooses between the two DAO queries. Both receive the same whoUselst filter
			// and return rows of the same type.
			if( bFlag )
				lstJhfCurrencyPair = DAOFactory.getConfigDao().getAllCurrencyPair(whoUselst);
			else
				lstJhfCurrencyPair = DAOFactory.getConfigDao().getAllNoUsableFalgCurrencyPair(whoUselst);
			
			// Each returned pair is converted with CurrencyPairInfoFactory in DAO order. Any
			// failure, in the query or in the conversion, discards the whole list and surfaces as
			// GET_ALL_CURRENCYPAIR_ERROR.
			Iterator<JhfCurrencyPair> iter = lstJhfCurrencyPair.iterator();
			while ( iter.hasNext() )	{

				oJhfCurrencyPair = iter.next();
				
				oCurrencyInfo = CurrencyPairInfoFactory.getInstance().createInfo( oJhfCurrencyPair  );
				
				lstCurrencyPairInfo.add( oCurrencyInfo );
			}

			DbSessionFactory.commitTransaction( 100);
			return lstCurrencyPairInfo;
		}
		catch( Exception ex ) {
			DbSessionFactory.rollbackTransaction( 100 );
			m_log.error( "obtainCurrencyPairs failed", ex );
			throw new ProductServiceException( ProductServiceException.GET_ALL_CURRENCYPAIR_ERROR, "obtainCurrencyPairs failed", ex );
		}
	}
	
	/**
	 * For each product, three more reads are made inside the same transaction: its currency pair,
	 * then that pair's contract currency and counter currency. N products therefore cost 1 + 3N
	 * DAO reads, so 10 products make 31 reads.
	 */
	public List<ProductInfo> obtainProducts() throws ProductServiceException{
		List<ProductInfo> lstProductInfo = new ArrayList<ProductInfo>( 30 );			
		List<JhfProduct> lstJhfProduct = null;
		ProductInfo oProductInfo = null;
		JhfProduct oJhfProduct = null;
		
		try{
			DbSessionFactory.beginTransaction( 100 );
			
			lstJhfProduct = DAOFactory.getConfigDao().getAllProduct();
			
			Iterator<JhfProduct> iter = lstJhfProduct.iterator();
			while ( iter.hasNext() )	{

				oJhfProduct = iter.next();
								
				// If a product names a pair that get cannot find, the next line throws
				// NullPointerException. The whole call then fails with GET_ALL_PRODUCTS_ERROR, and
				// no partial list is returned.
				JhfCurrencyPair currencyPair = (JhfCurrencyPair)DAOFactory.getConfigDao().get(JhfCurrencyPair.class, oJhfProduct.getCurrencyPair());
				JhfCurrency contract = (JhfCurrency)DAOFactory.getConfigDao().get(JhfCurrency.class, currencyPair.getContractCurrencyCode());
				JhfCurrency counter = (JhfCurrency)DAOFactory.getConfigDao().get(JhfCurrency.class, currencyPair.getCounterCurrencyCode());
				
				oProductInfo = ProductInfoFactory.getInstance().createInfo( oJhfProduct, contract, counter );
				
				lstProductInfo.add( oProductInfo );
			}

			DbSessionFactory.commitTransaction( 100);
			return lstProductInfo;
		}
		catch ( Exception ex )	{
			DbSessionFactory.rollbackTransaction( 100 );
			m_log.error( "obtainProducts failed", ex );
			throw new ProductServiceException( ProductServiceException.GET_ALL_PRODUCTS_ERROR, "obtainProducts failed", ex );
		}
	}
	
	/**
	 * Does the same four-step lookup as obtainProducts for a single id: product, pair, contract
	 * currency, counter currency. If an id has no product, the currencyPair access throws
	 * NullPointerException, which is reported as GET_PRODUCT_ERROR.
	 */
	public ProductInfo obtainProduct( String sProductId ) throws ProductServiceException{
		JhfProduct oJhfProduct = null;
		ProductInfo oProductInfo = null;
		
		try{
			DbSessionFactory.beginTransaction( 100 );
			
			oJhfProduct = (JhfProduct)DAOFactory.getConfigDao().get(JhfProduct.class, sProductId);
				
			JhfCurrencyPair currencyPair = (JhfCurrencyPair)DAOFactory.getConfigDao().get(JhfCurrencyPair.class, oJhfProduct.getCurrencyPair());
			JhfCurrency contract = (JhfCurrency)DAOFactory.getConfigDao().get(JhfCurrency.class, currencyPair.getContractCurrencyCode());
			JhfCurrency counter = (JhfCurrency)DAOFactory.getConfigDao().get(JhfCurrency.class, currencyPair.getCounterCurrencyCode());
			
			oProductInfo = ProductInfoFactory.getInstance().createInfo( oJhfProduct, contract, counter );

			DbSessionFactory.commitTransaction( 100);
			return oProductInfo;
		}
		catch ( Exception ex )	{
			DbSessionFactory.rollbackTransaction( 100 );
			m_log.error( "obtainProduct failed", ex );
			throw new ProductServiceException( ProductServiceException.GET_PRODUCT_ERROR, "obtainProduct failed", ex );
		}
		
	}
	
	public List<CurrencyPairInfo> obtainCurrencyPairsByGroup( boolean bFlag, String customerId )throws ProductServiceException{
//		Get list Of CurrencyPair which can used by the ClientGroup.
		List<CurrencyPairInfo> lstCurrencyPairInfo = new ArrayList<CurrencyPairInfo>( 30 );			
		List<JhfCurrencyPair> lstJhfCurrencyPair = null;
		CurrencyPairInfo oCurrencyInfo = null;
		
				
		try	{
			DbSessionFactory.beginTransaction( 100 );
			
			// When bFlag is false no query runs. The list stays null, and the method commits and
			// returns an empty list.
			if( bFlag )
				lstJhfCurrencyPair = DAOFactory.getConfigDao().getAllCurrencyPairByGroup(customerId);
			
			// The null guard covers both the skipped query and a DAO that returns null. Either way
			// the caller gets an empty list, never null.
			if(null != lstJhfCurrencyPair){
				Iterator<JhfCurrencyPair> iter = lstJhfCurrencyPair.iterator();
				while ( iter.hasNext() )	{				
					oCurrencyInfo = CurrencyPairInfoFactory.getInstance().createInfo( iter.next()  );				
					lstCurrencyPairInfo.add( oCurrencyInfo );
				}
			}

			DbSessionFactory.commitTransaction( 100);
			return lstCurrencyPairInfo;
		}
		catch( Exception ex ) {
			DbSessionFactory.rollbackTransaction( 100 );
			m_log.error( "obtainCurrencyPairs failed", ex );
			throw new ProductServiceException( ProductServiceException.GET_ALL_CURRENCYPAIR_ERROR, "obtainCurrencyPairs failed", ex );
		}
	
	}
	
	public String obtainCurrencyJpNames( String sCurrencyPair ) throws ProductServiceException
	{
		// The DAO is fetched before the transaction begins. A failure here is therefore outside
		// the try and is not wrapped.
		ConfigDao m_configDao = DAOFactory.getConfigDao();
		String sCurrencyPairName = null;
		
		try{		
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			// If the pair is unknown, the row is null and getCurrencyPairName throws
			// NullPointerException. That surfaces as GET_JAPANESE_CURRENCYPAIR_NAME_ERROR, not
			// DATABASE_EXCEPTION.
			sCurrencyPairName = m_configDao.obtainJhfCurrencyPair( sCurrencyPair ).getCurrencyPairName();			
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		}
		catch( DaoException daoEx ){		
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			m_log.error( "obtainCurrencyPairNames failed", daoEx );
			throw new ProductServiceException( ProductServiceException.DATABASE_EXCEPTION, "obtainCurrencyPairNames failed", daoEx );
		}
		catch( Exception ex ){	
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			m_log.error( "obtainCurrencyPairNames failed", ex );
			throw new ProductServiceException( ProductServiceException.GET_JAPANESE_CURRENCYPAIR_NAME_ERROR, "obtainCurrencyPairNames failed", ex );
		}   
		
		return sCurrencyPairName;

	}
	
	/**
	 * Each failure is mapped by its type after rollback. A ProductServiceException raised below is
	 * rethrown unchanged. Connection failures are checked before other DAO errors so they carry
	 * their own message, and anything else becomes GET_CURRENCYINFO_ERROR.
	 */
	public JhfCurrency getCurrency(String id) throws ServiceException{
		m_log.debug( "getCurrency(String Id)" );
		
		JhfCurrency currency = null;
		try {
			
			DbSessionFactory.beginTransaction( 100 );
			ConfigDao configDao = DAOFactory.getConfigDao();
			
			currency = configDao.getCurrency(id);		
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
			return currency;
		}catch(ProductServiceException e){
			DbSessionFactory.rollbackTransaction( 100 );
			throw e;
		}catch(DataBaseConnectionException e){
			DbSessionFactory.rollbackTransaction( 100 );
			throw new ProductServiceException(ProductServiceException.DATABASE_EXCEPTION, "getCurrency Database connection error",e);
		}catch (DaoException e){
			DbSessionFactory.rollbackTransaction( 100 );
			throw new ProductServiceException(ProductServiceException.DATABASE_EXCEPTION, "getCurrency Database error",e);
		}catch (Exception e){
			DbSessionFactory.rollbackTransaction( 100 );
			throw new ProductServiceException(ProductServiceException.GET_CURRENCYINFO_ERROR, "getCurrency other error",e);
		}
	}
	
	/**
	 * Opens no transaction of its own and lets DaoException propagate unwrapped, so it relies on
	 * whatever session state the caller has set up.
	 */
	public Map<String, String> obtainLeverageProductId(String groupId) 
		throws DaoException	{
		
		Map<String, String> map = new HashMap<String, String>();
		ProductDao productDao = DAOFactory.getProductDao();
		
		List<LevelUsingBean> lstGroupProducts = productDao.obtainLeverageProductId(groupId);
		
		Iterator iterator = lstGroupProducts.iterator();
		
		while (iterator.hasNext())
		{
			LevelUsingBean bean = (LevelUsingBean) iterator.next();
			// The map key is the currency pair and the leverage level id joined with no separator,
			// for example "AAA/BBB" and "2" give "AAA/BBB2". If two beans share both values, the
			// product id put last wins.
			map.put(bean.getCurrencyPair()+bean.getLeverageLevelId() , bean.getProductId() );
			
		}				
		
		return map;
		
	}
	/**
	 * A null, empty or whitespace-only id returns null before any transaction opens. All three
	 * catch branches wrap in AccountException DATA_ACCESS_ERROR; only the message differs.
	 */
	public JhfGroup findGroup(String groupId) throws ServiceException{
		if(StringUtils.isBlank(groupId)){
			return null;
		};
		JhfGroup jhfGroup = null;
		try {
			DbSessionFactory.beginTransaction( 100);
			jhfGroup = (JhfGroup)DAOFactory.getCustomerDao().get(JhfGroup.class, groupId);
			DbSessionFactory.commitTransaction( 100);
			return jhfGroup;
		}catch (DataBaseConnectionException e){
			DbSessionFactory.rollbackTransaction( 100 );
			throw new AccountException(AccountException.DATA_ACCESS_ERROR, "findGroup Database connection error",e);
		}catch (DaoException e){
			DbSessionFactory.rollbackTransaction( 100 );
			throw new AccountException(AccountException.DATA_ACCESS_ERROR, "findGroup Database error",e);
		}catch(Exception e){
			DbSessionFactory.rollbackTransaction( 100 );
			throw new AccountException(AccountException.DATA_ACCESS_ERROR, "findGroup other error",e);
		}
	}
	
	/**
	 * The group pre-assigned to a customer of the given account open qualification: JHF_GROUP/
	 * UNLIMIT_GROUP for UNLIMIT, JHF_GROUP/LIMIT_GROUP for LIMIT_1, null for any other (REJECT).
	 */
	public String getPreAssignedGroupId(int type) throws AccountException {
		String key = null;
		// The qualification is mapped to a property key before the transaction opens. So the null
		// return for any other type makes no database call.
		if (type == AccountOpenQualificationEnum.UNLIMIT_ENUM.getValue()) {
			key = "UNLIMIT_GROUP";
		} else if (type == AccountOpenQualificationEnum.LIMIT_1_ENUM.getValue()) {
			key = "LIMIT_GROUP";
		} else {
			return null;
		}
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			String groupId = DAOFactory.getConfigDao().getAppPropertyValue("JHF_GROUP", key);
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
			return groupId;
		} catch (Exception e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			m_log.error("[ConfigServiceImpl.getPreAssignedGroupId()] error!", e);
			throw new AccountException(AccountException.DATA_ACCESS_ERROR, e);
		}
	}

	/**
	 * Reads property JHF_GROUP/DEFAULT_GROUP. Every failure kind is rolled back and wrapped as
	 * AccountException DATA_ACCESS_ERROR.
	 */
	public String getDefaultGroupId() throws AccountException {
		String groupId = null;

		try {
			DbSessionFactory.beginTransaction(
				100 );
			groupId =
				DAOFactory
				.getConfigDao()
				.getAppPropertyValue(
							"JHF_GROUP",
							"DEFAULT_GROUP");
			DbSessionFactory.commitTransaction(
				100);
			return groupId;
		} catch (AppPropertyNotFoundException ape) {
			DbSessionFactory.rollbackTransaction(
				100);
			m_log.error("[AccountService.getDefaultGroupId()] error!", ape);
			throw new AccountException(AccountException.DATA_ACCESS_ERROR, ape);
		} catch (DaoException e) {
			DbSessionFactory.rollbackTransaction(
				100);
			m_log.error("[AccountService.getDefaultGroupId()] error!", e);
			throw new AccountException(AccountException.DATA_ACCESS_ERROR, e);
		} catch (Exception e) {
			DbSessionFactory.rollbackTransaction(
				100);
			m_log.error("[AccountService.getDefaultGroupId()] error!", e);
			throw new AccountException(AccountException.DATA_ACCESS_ERROR, e);
		}
	}
	
	@Override
	public List<JhfCounterparty> obtainCounterparty( ) throws CoreException	{

		// Returns the DAO list of all counterparties as it is. getCounterparty() turns an empty
		// result into null, and obtainAllCounterparty returns only the first id.
		List<JhfCounterparty> lstCounterpartys = null;
		
		try	{
			DbSessionFactory.beginTransaction( 100  );
			
			lstCounterpartys =  DAOFactory.
									getConfigDao().
									obtainCounterparty( null );
			
			DbSessionFactory.commitTransaction( 100);
		}
		catch( Exception e )
		{
			m_log.error(" Obtain Counterparty Errors : " , e );
			DbSessionFactory.rollbackTransaction( 100  );
			throw new CoreException( e );
		}
		
		return lstCounterpartys;
	}
	
	/**
	 * Loads the status row by primary key through get, unlike obtainStatusContrl, which runs a
	 * list query and takes the first row. Failures are rethrown as the original exception, not
	 * wrapped.
	 */
	public JhfStatusContrl getStatusContrl( String sCurrencyPair ) throws Exception{
		
		JhfStatusContrl jhfStatusContrl = null;
		try{
			DbSessionFactory.beginTransaction( 100  );
			
			jhfStatusContrl = (JhfStatusContrl)DAOFactory.getConfigDao().get(JhfStatusContrl.class, sCurrencyPair);
			
			DbSessionFactory.commitTransaction( 100  );
		}catch( Exception e ){
			m_log.error("====== Obtain obtainStatusContrl Errors : " , e );
			DbSessionFactory.rollbackTransaction( 100  );
			throw e;
		}
		
		return jhfStatusContrl;
	}
	
	/**
	 * Both null and an empty list become null here, so callers test for null only. Failures are
	 * wrapped in CoreException even though the method declares Exception.
	 */
	public List<JhfCounterparty> getCounterparty() throws Exception{
				
		List<JhfCounterparty> lstCounterparty = null;
		try{
			DbSessionFactory.beginTransaction( 100 );
			lstCounterparty =  DAOFactory.getConfigDao().obtainCounterparty( null );
			DbSessionFactory.commitTransaction( 100 );
		}catch( Exception e ){
			m_log.error(" getCounterparty Exception : " , e );
			DbSessionFactory.rollbackTransaction( 100 );
			throw new CoreException( e );
		}
		if (null == lstCounterparty || lstCounterparty.size() == 0 )
		{
			return null;
		}else{
			return lstCounterparty;
		}
	}
		
	/**
	 * Passes the full product list through unchanged. Failures are rolled back and rethrown
	 * unwrapped.
	 */
	public List<JhfProduct> getAllProduct() throws Exception{
		
		List<JhfProduct> jhfJhfProduct = null;
		

		try{
			DbSessionFactory.beginTransaction( 100  );
			jhfJhfProduct = DAOFactory.getConfigDao().getAllProduct(); 
			DbSessionFactory.commitTransaction( 100  );
		}catch( Exception e ){
			m_log.error("====== getAllProduct Errors : " , e );
			DbSessionFactory.rollbackTransaction( 100  );
			throw e;
		}
		
		return jhfJhfProduct;
	}
	
	/**
	 * Returns the products the DAO finds for the currency pair, in DAO order. The original
	 * exception is rethrown after rollback.
	 */
	public List<JhfProduct> obtainProducts( String currencyPair ) throws Exception{
		
		List<JhfProduct> jhfJhfProduct = null;
		
		try{
			DbSessionFactory.beginTransaction( 100  );
			jhfJhfProduct = DAOFactory.getConfigDao().obtainProduct( currencyPair ); 
			DbSessionFactory.commitTransaction( 100  );
			return jhfJhfProduct;
		}catch( Exception e ){
			
			m_log.error("====== obtainProducts e r rs : " , e );
			DbSessionFactory.rollbackTransaction( 100 );
			
			throw e;
		}
	}
	
	/**
	 * Returns the single product the DAO's getProduct picks for the pair. The commit comes before
	 * the return inside the try.
	 */
	public JhfProduct getProduct( String currencyPair ) throws Exception{
		
		JhfProduct jhfJhfProduct = null;

		try{
			DbSessionFactory.beginTransaction( 100  );
			jhfJhfProduct = DAOFactory.getConfigDao().getProduct( currencyPair ); 
			DbSessionFactory.commitTransaction( 100  );
			return jhfJhfProduct;
		}catch( Exception e ){			
			m_log.error("====== getProduct e r rs : " , e );
			DbSessionFactory.rollbackTransaction( 100 );
			throw e;
		}
	}
	
		
	/**
	 * Reads through TradeDao instead of ConfigDao but follows the same begin, commit and rollback
	 * steps.
	 */
	public JhfSwapPoint obtainSwapPoint( String swapDate, String currencyPair ) throws Exception{
		
		JhfSwapPoint jhfJhfSwapPoint = null;

		try{
			DbSessionFactory.beginTransaction( 100  );
			jhfJhfSwapPoint = DAOFactory.getTradeDao().obtainSwapPoint( swapDate, currencyPair ); 
			DbSessionFactory.commitTransaction( 100  );
			return jhfJhfSwapPoint;
		}catch( Exception e ){			
			m_log.error("====== obtainSwapPoint e r rs : " , e );
			DbSessionFactory.rollbackTransaction( 100 );
			throw e;
		}
	}
	
	/**
	 * If no counterparty/pair row exists, or its priority is null, the call throws
	 * NullPointerException. That is rolled back and rethrown wrapped in a plain Exception.
	 */
	public int getFeedPriotiy( String counterpartyId,String currencypair ) throws Exception 
	{
		int feedPriotiy = 0;
		try
		{
			DbSessionFactory.beginTransaction( 100 );
			
			feedPriotiy = DAOFactory.getConfigDao().getJhfCounterpartyCurrencypair( counterpartyId,currencypair ).
					getFeedPriortiy().intValue();
														
			DbSessionFactory.commitTransaction( 100 );
			return feedPriotiy;
		} 
		catch ( Exception e ) 
		{
			DbSessionFactory.rollbackTransaction( 100 );
			m_log.error("getPtValue failed", e);
			throw new Exception( e );
		}
	}
	
	/**
	 * Returns the spread rows for the pair as the DAO gives them, including an empty or null
	 * result.
	 */
	public List getSpread( String sCurrencyPair ) throws Exception
	{
		m_log.debug("====== getSpread.convert() Start: ");
		m_log.debug("====== getSpread[currencyPair]" + sCurrencyPair );
		
		List<JhfSpread> rows =null;
		
		try{
			DbSessionFactory.beginTransaction( 100  );
			
			rows = DAOFactory.getConfigDao().obtainJhfSpread( sCurrencyPair ); 
			DbSessionFactory.commitTransaction( 100  );
			return rows;
		}catch( Exception e ){	
			m_log.error("=== [RateGenerator] === getSpread.Exception: " , e );
			DbSessionFactory.rollbackTransaction( 100 );
			throw e;
		}
	}
	
	/**
	 * Loads the spot rate config by primary key, the pair. Null means there is no config row, not
	 * a failure.
	 */
	public JhfSpotRateConfig getSpotRateConfig( String sCurrencyPair ) throws Exception
	{
		m_log.debug("====== getSpotRateConfig.convert() Start: ");
		m_log.debug("====== getSpotRateConfig[currencyPair]" + sCurrencyPair );
		
		JhfSpotRateConfig lstRows = null;
		
		try{
			DbSessionFactory.beginTransaction( 100  );
			
			lstRows = (JhfSpotRateConfig) DAOFactory.getConfigDao().get(
					JhfSpotRateConfig.class, sCurrencyPair);
			
			DbSessionFactory.commitTransaction( 100  );
		}catch( Exception e ){	
			m_log.error("=== [RateGenerator] === getSpotRateConfig.convert() Error: " , e );
			DbSessionFactory.rollbackTransaction( 100 );
			throw e;
		}
		m_log.debug("====== getSpotRateConfig.convert() End: " + lstRows);
		return lstRows;
	}
	
	/**
	 * Returns only the tradable flag of the pair's spot rate config, or null when there is no
	 * config row.
	 */
	public BigDecimal obtainJhfSpotRateConfig( String sCurrencyPair ) throws Exception
	{
		
		m_log.debug("=== [AdminMessageListener] === RateReadService.obtainJhfSpotRateConfig() Start:  ");
		
		BigDecimal bdValue = null;
		try{
			DbSessionFactory.beginTransaction( 100 );
			
			JhfSpotRateConfig jhfSpotRateConfig = (JhfSpotRateConfig)DAOFactory.getConfigDao().get(JhfSpotRateConfig.class, sCurrencyPair);
			
			DbSessionFactory.commitTransaction( 100 );
			
			// The commit has already run, so this early return leaves no transaction open.
			if ( jhfSpotRateConfig == null ){
				m_log.error("=== [AdminMessageListener] === jhfSpotRateConfig Not a Data!!" );
				return bdValue;
			}
			
			bdValue = jhfSpotRateConfig.getTradableFlag();			
		}catch( Exception e ){
			DbSessionFactory.rollbackTransaction( 100 );
			m_log.error("=== [AdminMessageListener] ===RateReadService.obtainJhfSpotRateConfig() Errors: " , e );
			throw e;
		}
		m_log.debug("=== [AdminMessageListener] ===RateReadService.obtainJhfSpotRateConfig() End:  ");
		return  bdValue;
		
	}
	/**
	 * Reads through MailDao. It returns the mail action rows for the id, or whatever the DAO
	 * yields when there are none.
	 */
	public List<JhfSysMailAction> getSystemMailAction(String sMailActionId) throws Exception
	{
		m_log.debug("====== configService.getSystemMailAction() Start:  ");
		
		List<JhfSysMailAction> lstJhfSysMailAction=null;
		
		try{
			DbSessionFactory.beginTransaction( 100  );
			
			lstJhfSysMailAction=DAOFactory.getMailDao().getSystemMailAction(sMailActionId);
			
			
			DbSessionFactory.commitTransaction( 100  ); 
		}catch( Exception e ){
			DbSessionFactory.rollbackTransaction( 100 );
			m_log.error("====== configService.getSystemMailAction() Errors: " , e );
			throw e;
		}
		
		m_log.debug("====== configService.getSystemMailAction() End:  ");
		
		return  lstJhfSysMailAction; 
	}
	
	/**
	 * Returns the pair row or null. Unlike obtainsCurrencyPairUserValue, it gives the whole row
	 * and rethrows failures unwrapped.
	 */
	public JhfCurrencyPair getJhfCurrencyPair(String sCurrencyPair) throws  Exception
	{
		JhfCurrencyPair jhfCurrencyPair=null;
		
		try{
			DbSessionFactory.beginTransaction( 100  );
			
			jhfCurrencyPair = DAOFactory.getConfigDao().obtainJhfCurrencyPair( sCurrencyPair );
			
			DbSessionFactory.commitTransaction( 100  );
			
			m_log.debug("====== RateCalcHelpers.getJhfCurrencyPair() End: ");
		}catch( Exception e ){
			m_log.error("====== RateCalcHelpers.getJhfCurrencyPair() Error: " , e );
			DbSessionFactory.rollbackTransaction( 100 );
			throw e;
		}
		
		return jhfCurrencyPair;
	}
	
	/**
	 * Returns every currency pair row in an untyped list. The debug and error text reuse another
	 * method's label.
	 */
	public List obtainAllJhfCurrencyPair() throws Exception
	{
		List jhfCurrencyPairs=null;
		
		try{
			DbSessionFactory.beginTransaction( 100  );
			
			jhfCurrencyPairs = DAOFactory.getConfigDao().obtainAllJhfCurrencyPair();
			
			DbSessionFactory.commitTransaction( 100  );
			
			m_log.debug("====== RateCalcHelpers.getJhfCurrencyPair() End: ");
		}catch( Exception e ){
			m_log.error("====== RateCalcHelpers.getJhfCurrencyPair() Error: " , e );
			DbSessionFactory.rollbackTransaction( 100 );
			throw e;
		}
		
		return jhfCurrencyPairs;
	}
	
	/**
	 * Reads WITHDRAW/AMOUNT_LOW_LIMIT and turns it into a BigDecimal after the transaction has
	 * closed. A blank or missing value gives ZERO, while "1000" gives 1000.
	 */
	public java.math.BigDecimal obtainAmountLowLimit() throws CoreException {
		String amountLowLimit = null;

		try {
			DbSessionFactory.beginTransaction( 100 );
			amountLowLimit =
				DAOFactory
				.getConfigDao()
				.getAppPropertyValue(
							"WITHDRAW",
							"AMOUNT_LOW_LIMIT");
			DbSessionFactory.commitTransaction( 100);
		} catch (AppPropertyNotFoundException ape) {
			m_log.error("[ConfigServiceImpl.obtainAmountLowLimit()] error!", ape);
			DbSessionFactory.rollbackTransaction( 100 );
			throw new CoreException(ape);
		} catch (DaoException e) {
			m_log.error(
					"[ConfigServiceImpl.obtainAmountLowLimit()] error!",
					e);
			DbSessionFactory.rollbackTransaction( 100 );
			throw new CoreException(e);
		} catch (Exception e) {
			m_log.error(
					"[ConfigServiceImpl.obtainAmountLowLimit()] error!",
					e);
			DbSessionFactory.rollbackTransaction( 100 );
			throw new CoreException(e);
		}

		BigDecimal amountLowLimitValue = null;
		// A value that is not numeric throws NumberFormatException here. This is outside the try,
		// so it is not wrapped in CoreException.
		if (!StringUtils.isBlank(amountLowLimit)) {
			amountLowLimitValue = new BigDecimal(amountLowLimit);
		} else {
			amountLowLimitValue = BigDecimal.ZERO;
		}

		return amountLowLimitValue;

	}
	
	/**
	 * Returns the customer's blacklist row, or what the DAO returns when the customer is not
	 * listed. Failures are rethrown unwrapped.
	 */
	public JhfCustomerBlacklist obtainBlackCustomer( String customerId ) throws Exception{
		JhfCustomerBlacklist	bListObj = null;
		try	{
			DbSessionFactory.beginTransaction( 100 );
			bListObj = DAOFactory.getConfigDao().obtainBlackCustomer( customerId );
			DbSessionFactory.commitTransaction( 100 );
			m_log.debug("======> get JhfCustomerBlackList end. <======  " );
		}catch( Exception e ){
			m_log.error("======> get JhfCustomerBlackList ERROR ! <======  " , e );
			DbSessionFactory.rollbackTransaction( 100 );
			throw e;
		}
		
		return bListObj;
	}
	
	/**
	 * Looks up the mail settings for one account status value. It rolls back and rethrows without
	 * logging.
	 */
	public JhfAccountStatusMail obtainAccountStatusMail( BigDecimal accountStatus ) throws Exception{
		JhfAccountStatusMail jhfAccountStatusMail = null;
		
		try{
			DbSessionFactory.beginTransaction( 100 );			
			jhfAccountStatusMail = 
					DAOFactory.getMailDao().getAccountStatusMail(accountStatus );	
			DbSessionFactory.commitTransaction( 100 );
			return jhfAccountStatusMail;
		}catch( Exception e ){			
			DbSessionFactory.rollbackTransaction( 100 );
			throw e;
		}		
	}
	
	/**
	 * Same single-row lookup as getFeedPriotiy uses, but the row is returned whole, and a missing
	 * row is passed on instead of failing.
	 */
	public  JhfCounterpartyCurrencypair getCounterpartyCurrencypair(String counterParty, String currencyPair) throws Exception 
	{
        JhfCounterpartyCurrencypair jhfCounterpartyCurrencypair = null;

        try {
                DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);

                jhfCounterpartyCurrencypair	= DAOFactory.getConfigDao().getJhfCounterpartyCurrencypair( counterParty, currencyPair );

                DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);

                return jhfCounterpartyCurrencypair;
        } catch (Exception e) {
                DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
                throw e;
        }
	}
	
	/**
	 * Returns the counterparty row for the id. Rollback comes before the original exception is
	 * rethrown.
	 */
	public  JhfCounterparty getCounterparty(String counterParty) throws Exception 
	{
        JhfCounterparty jhfCounterparty = null;
        
        try {
                DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);

                jhfCounterparty= DAOFactory.getConfigDao().getJhfCounterparty( counterParty  );

                DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);

                return jhfCounterparty;
        } catch (Exception e) {
                DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
                throw e;
        }
	}
	/**
	 * Only counterparties the DAO counts as running are returned. The list is passed through
	 * unchanged.
	 */
	public List<JhfCounterparty> obtainAllRunningCounterparyId() throws  Exception	{
		//获取数据
		List<JhfCounterparty> list = null;
		try
		{
			DbSessionFactory.beginTransaction( 100 );
			list =  DAOFactory.getConfigDao().getAllRunningCounterparty();
			DbSessionFactory.commitTransaction( 100 );
		}
		catch( Exception e )
		{
			DbSessionFactory.rollbackTransaction( 100 );
			m_log.error("[ConfigServiceImpl.getAllRunningCounterparyId()] ERROR!", e );
			throw e;
		}
		
		return list;
	}
	
	/**
	 * Same query as obtainProducts(String), but failures become ProductServiceException
	 * GET_PRODUCT_ERROR instead of the raw exception.
	 */
	public List<JhfProduct> obtainProductByCurrencyPair(String sCurrencyPair) throws ProductServiceException	{
		List<JhfProduct> list = null;
		
		try{
			DbSessionFactory.beginTransaction( 100 );
			
			list = DAOFactory.getConfigDao().obtainProduct(sCurrencyPair);

			DbSessionFactory.commitTransaction( 100);
			return list;
		}
		catch ( Exception ex )	{
			DbSessionFactory.rollbackTransaction( 100 );
			m_log.error( "obtainProductByCurrencyPair failed", ex );
			throw new ProductServiceException( ProductServiceException.GET_PRODUCT_ERROR, ex.getMessage() , ex );
		}
	}
	
	/**
	 * Loads the product by primary key. A missing id gives null, while failures become
	 * GET_PRODUCT_ERROR.
	 */
	public JhfProduct obtainProductByPoductId(String id) throws  Exception{
		
		JhfProduct	product = null;
		try	{
			DbSessionFactory.beginTransaction( 100);
			
			product = (JhfProduct)DAOFactory.getConfigDao().get(JhfProduct.class, id);
			
			DbSessionFactory.commitTransaction( 100);
			return product;
		}
		catch ( Exception ex )	{
			DbSessionFactory.rollbackTransaction( 100 );
			m_log.error( "obtainProductByPoductId failed", ex );
			throw new ProductServiceException( ProductServiceException.GET_PRODUCT_ERROR, ex.getMessage() , ex );
		}
	}
	
	/**
	 * Picks the dealer code in this order. First, if property HEDGE/AUTO_HEDGE equals BOOL_YES, it
	 * returns the auto type name. Otherwise it reads the pair's status row: in emergency it
	 * returns the emergency dealer code. If not in emergency, a priority hedge destination type of
	 * HEDGE_AUTO gives the auto type name, and any other type gives the stored priority hedge
	 * destination.
	 */
	public String obtainDealerCode(String currencyPair) throws Exception	{
		
		String dealerCode = null;
		
		try	{
			DbSessionFactory.beginTransaction( 100);
			
			JhfDlPropertyId jhfDlPropertyId = new JhfDlPropertyId();
			jhfDlPropertyId.setPropType("HEDGE");
			jhfDlPropertyId.setPropertyKey("AUTO_HEDGE");
			
			// This lookup and the status row read use the dealer DAO field, not ConfigDao, but
			// they still run inside transaction MAIN opened here.
			JhfDlProperty jhfDlProperty = (JhfDlProperty)dealerDao.get(JhfDlProperty.class, jhfDlPropertyId);
			
			// A missing property row throws NullPointerException, and a value that is not numeric
			// throws NumberFormatException. Both roll back and reach the caller unchanged.
			int iProPertyValue = Integer.valueOf(jhfDlProperty.getPropertyValue());
			
			if(iProPertyValue == BoolEnum.BOOL_YES_ENUM.getValue())	{
				dealerCode = AutoTypeEnum.AUTO_TYPE_ENUM.getName();
			}
			else	{
				
				// The status row is read only when auto hedge is off. A missing row, or a null
				// emergency status, stops the method with NullPointerException.
				JhfStatusContrl jhfStatusContrl = dealerDao.obtainStatusContrl(currencyPair);
				
				int iInEmergency = jhfStatusContrl.getInEmergencyStatus().intValue();
				
				if(iInEmergency == EmgerencyStatusEnum.IN_EMGERENCY_STATUS.getValue())	{
					dealerCode = jhfStatusContrl.getEmergencyDealerCode();					
				}
				else	{					
					// Read only outside emergency, so a null hedge type matters only on that path.
					int iPriHedgeDestType = jhfStatusContrl.getPriHedgeDestType().intValue();
					
					if( iPriHedgeDestType == PriHedgeDestTypeEnum.HEDGE_AUTO_ENUM.getValue() ){
						dealerCode = AutoTypeEnum.AUTO_TYPE_ENUM.getName();
					}
					else
						dealerCode = jhfStatusContrl.getPriHedgeDest();
				}
			}
			
			DbSessionFactory.commitTransaction( 100);
			
			return dealerCode;
		}
		catch( Exception e ){
			DbSessionFactory.rollbackTransaction( 100 );
			m_log.error( "obtainDealerCode failed", e );
			throw e;
		}
	}
	
	/**
	 * Returns the blacklist configuration for the pair. Failures are wrapped in CoreException, and
	 * the log text reuses another method's label.
	 */
	public JhfCustomerBlacklistConfig obtainJhfCustomerBlacklistConfig(String currencyPair) throws Exception
	{
		JhfCustomerBlacklistConfig blackCfg = null;
		
		try {
			
			DbSessionFactory.beginTransaction( 100  );
			
			blackCfg = DAOFactory.getConfigDao().obtainBlackConfig(currencyPair);
		
			DbSessionFactory.commitTransaction( 100  );
		}
		catch (Exception e ){
			m_log.error(" Obtain obtainStatusContrl Errors : " , e );
			DbSessionFactory.rollbackTransaction( 100  );
			throw new CoreException( e );
		}
		
		return blackCfg;
	}

	
}
