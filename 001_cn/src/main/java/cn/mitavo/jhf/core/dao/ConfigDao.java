/*
 * Reads and updates the trading configuration tables through Hibernate: currencies, currency
 * pairs, products, levels, leverage groups, counterparties, holidays, application dates, app and
 * DL properties, JMS settings, status controls and blacklist entries. Nearly every read filters on
 * activeFlag equal to the yes value of BoolEnum, and many queries are marked cacheable in a region
 * named "CacheRegion." plus the entity class name. All methods work on the session returned by
 * getSession() of the BaseMainDao superclass and none opens or commits a transaction, so that
 * stays with the caller. Error handling differs by method: list readers that need data throw on an
 * empty result, key lookups return what the superclass get returns, and Hibernate failures are
 * usually wrapped in DaoException or DatabaseException.
 */
package cn.mitavo.jhf.core.dao;

import cn.mitavo.jhf.core.bo.bean.LevelUsingBean;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.CounterPartyRunningFlagEnum;
import cn.mitavo.jhf.core.bo.enums.CounterPartyTypeEnum;
import cn.mitavo.jhf.core.bo.enums.CurrencyHolidayMasterDayEnum;
import cn.mitavo.jhf.core.bo.enums.CurrencyHolidayMasterMonthEnum;
import cn.mitavo.jhf.core.bo.enums.CurrencyHolidayMasterWeekEnum;
import cn.mitavo.jhf.core.bo.enums.CurrencyPairUserTypeEnum;
import cn.mitavo.jhf.core.bo.enums.TradableBooleanEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.dao.bean.main.JhfAppProperty;
import cn.mitavo.jhf.core.dao.bean.main.JhfAppPropertyId;
import cn.mitavo.jhf.core.dao.bean.main.JhfApplicationDate;
import cn.mitavo.jhf.core.dao.bean.main.JhfCounterparty;
import cn.mitavo.jhf.core.dao.bean.main.JhfCounterpartyCurrencypair;
import cn.mitavo.jhf.core.dao.bean.main.JhfCounterpartyCurrencypairId;
import cn.mitavo.jhf.core.dao.bean.main.JhfCurrency;
import cn.mitavo.jhf.core.dao.bean.main.JhfCurrencyHoliday;
import cn.mitavo.jhf.core.dao.bean.main.JhfCurrencyHolidayMaster;
import cn.mitavo.jhf.core.dao.bean.main.JhfCurrencyPair;
import cn.mitavo.jhf.core.dao.bean.main.JhfCustomerBlacklist;
import cn.mitavo.jhf.core.dao.bean.main.JhfCustomerBlacklistConfig;
import cn.mitavo.jhf.core.dao.bean.main.JhfCustomerConfig;
import cn.mitavo.jhf.core.dao.bean.main.JhfHedgerMode;
import cn.mitavo.jhf.core.dao.bean.main.JhfHedgerModeId;
import cn.mitavo.jhf.core.dao.bean.main.JhfHoliday;
import cn.mitavo.jhf.core.dao.bean.main.JhfJmsDestination;
import cn.mitavo.jhf.core.dao.bean.main.JhfJmsProvider;
import cn.mitavo.jhf.core.dao.bean.main.JhfJmsVendor;
import cn.mitavo.jhf.core.dao.bean.main.JhfLevel;
import cn.mitavo.jhf.core.dao.bean.main.JhfLeverageGroup;
import cn.mitavo.jhf.core.dao.bean.main.JhfProduct;
import cn.mitavo.jhf.core.dao.bean.main.JhfSpotRateConfig;
import cn.mitavo.jhf.core.dao.bean.main.JhfSpread;
import cn.mitavo.jhf.core.dao.bean.main.JhfStatusContrl;
import cn.mitavo.jhf.core.dao.bean.main.JhfTradeConstraint;
import cn.mitavo.jhf.core.dao.exception.AppPropertyNotFoundException;
import cn.mitavo.jhf.core.dao.exception.DataBaseConnectionException;
import cn.mitavo.jhf.core.dao.exception.DatabaseException;
import cn.mitavo.jhf.core.util.DateHelper;
import cn.mitavo.jhf.core.util.LogUtil;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.hibernate.exception.JDBCConnectionException;
import org.springframework.util.CollectionUtils;

/**
 * 配置DAO类
 * 
 */
public class ConfigDao extends BaseMainDao {

	/**
	 * Instance logger for this class; the methods that call this.log instead use the log field of
	 * the superclass, so messages from one DAO can appear under two logger names.
	 */
	private Log m_log = LogUtil.getLog(ConfigDao.class);

	/**
	 * 从数据库中获得所有货币
	 * 
	 * @return List<JhfCurrency>
	 * @throws Exception
	 */
	public List<JhfCurrency> getAllJhfCurrency() throws DaoException {
		// Returns every active currency sorted by displaySortOrder and treats an empty table as an
		// error instead of returning an empty list.
		try {
			List<JhfCurrency> lstJhfCurrency = null;
			StringBuffer HQL = new StringBuffer(200);
			// The single positional parameter ? is bound below; the leading empty append and
			// padded literals only add whitespace to the HQL.
			HQL.append("").append(" FROM    JhfCurrency        Jhf   ").append(" WHERE   Jhf.activeFlag=?         ").append("Order BY Jhf.displaySortOrder");

			Session session = this.getSession();

			Query oQuery = session.createQuery(HQL.toString());

			// Binding the yes value of BoolEnum to the only parameter means rows whose activeFlag
			// holds any other value never reach the result.
			oQuery.setBigDecimal(0, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
			// Cacheable queries reuse earlier results for the same HQL and parameters while
			// Hibernate's query cache is enabled; the region keeps currency results apart from
			// other entities.
			oQuery.setCacheable(true);
			oQuery.setCacheRegion("CacheRegion." + JhfCurrency.class.getName());

			lstJhfCurrency = oQuery.list();

			m_log.debug("lstJhfCurrency.size(): "
					+ ((lstJhfCurrency == null) ? 0 : lstJhfCurrency.size()));
			// The DaoException raised here is caught by the catch (Exception) block below and
			// wrapped in a second DaoException, so callers see the "Not Found" text as the cause.
			if (lstJhfCurrency == null || 0 == lstJhfCurrency.size()) {
				throw new DaoException("List<JhfCurrency> Not Found");
			}

			return lstJhfCurrency;
		} catch (HibernateException e) {
			m_log.error("getAllJhfCurrency failed", e);
			// Hibernate failures are turned into DatabaseException so callers can tell a database
			// error apart from a missing-data DaoException.
			throw new DatabaseException(e);
		} catch (DatabaseException e){
			m_log.error("getAllJhfCurrency failed", e);
			// A DatabaseException is rethrown as it is, so it is not rewrapped by the general
			// catch block that follows.
			throw e;
		} catch (Exception e) {
			m_log.error("getAllJhfCurrency failed", e);
			throw new DaoException(e);
		}
	}

	/**
	 * 从数据库中获得所有Level
	 * 
	 * @return List<JhfLevel>
	 * @throws Exception
	 */
	public List<JhfLevel> getAllLevel() throws DaoException {
		// Same pattern as getAllJhfCurrency for levels, but the HQL has no ORDER BY, so the list
		// order is whatever the database returns.
		try {
			List<JhfLevel> lstJhfLevel = null;
			StringBuffer HQL = new StringBuffer(200);
			HQL.append("").append(" FROM    JhfLevel           Jhf   ").append(" WHERE   Jhf.activeFlag=?         ");

			Session session = this.getSession();

			Query oQuery = session.createQuery(HQL.toString());

			oQuery.setBigDecimal(0, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
			oQuery.setCacheable(true);
			oQuery.setCacheRegion("CacheRegion." + JhfLevel.class.getName());

			lstJhfLevel = oQuery.list();

			m_log.debug("lstJhfLevel.size(): "	+ ((lstJhfLevel == null) ? 0 : lstJhfLevel.size()));
			// An empty level table is reported as DaoException, which the catch (Exception) block
			// below wraps once more.
			if (lstJhfLevel == null || 0 == lstJhfLevel.size()) {
				throw new DaoException("List<JhfLevel> Not Found");
			}

			return lstJhfLevel;
		} catch (HibernateException e) {
			m_log.error("getAllLevel failed", e);
			throw new DatabaseException(e);
		} catch (DatabaseException e){
			m_log.error("getAllLevel failed", e);
			throw e;
		} catch (Exception e) {
			m_log.error("getAllLevel failed", e);
			throw new DaoException(e);
		}
	}

	/**
	 * 从数据库中APPLICATION_DATE中获得系统时间的数据
	 * 
	 * @param dateKey String
	 * @return JhfApplicationDate
	 * @throws Exception
	 */
	public JhfApplicationDate getApplicationDate(String dateKey)
			throws DaoException {
		// Kept outside the try so the row list is reachable after the query; it is only read
		// inside the try.
		List list = null;
		try {
			// A null dateKey throws NullPointerException here, before any query runs, and the
			// catch (Exception) block converts it into DaoException.
			log.info("getApplicationDate->dateKey  = " + dateKey.toString());
			StringBuffer strHQL = new StringBuffer("")
					.append("FROM                 ")
					.append("    JhfApplicationDate AS appDate    ")
					.append("WHERE                ")
					.append("    appDate.id.dateKey = ?				")
					.append("  and                  ")
					.append("    appDate.activeFlag = ?				");

			Session session = this.getSession();
			// Create query object
			Query queryApplicationDate = session.createQuery(strHQL.toString());
			queryApplicationDate.setString(0, dateKey);
			// This method binds the yes flag as an int, while getJhfApplicationDate binds the same
			// flag as a BigDecimal for the same column.
			queryApplicationDate.setInteger(1, BoolEnum.BOOL_YES_ENUM.getValue());
			queryApplicationDate.setCacheable(true);
			queryApplicationDate.setCacheRegion("CacheRegion."	+ JhfApplicationDate.class.getName());
			list = queryApplicationDate.list();

			// Exactly one active row must match the key; zero rows or duplicates both end in
			// DaoException, which the general catch wraps again.
			if (list == null || list.size() != 1) {
				log.error("APPLICATION_DATE no data");
				throw new DaoException("can not find JhfApplicationDate object ");
			}

			JhfApplicationDate date = (JhfApplicationDate) list.get(0);
			log.info("getApplicationDate->getFrontEndDatetime() = "
					+ date.getFrontEndDatetime());
			return date;
		} catch (HibernateException e) {
			log.error("select error", e);
			// Unlike most readers here, Hibernate failures become a plain DaoException rather than
			// DatabaseException.
			throw new DaoException(e);
		} catch (Exception e) {
			log.error("dbmain error", e);
			throw new DaoException(e);
		}
	}

	public List<JhfCurrencyPair> getAllCurrencyPairByGroup(String customerId) throws DaoException {
		// Lists the currency pairs tradable by one customer: the customer's status row gives the
		// group, the group's product bands give the pairs, and only active, usable pairs for all
		// users or traders are kept.
		try {
			List<JhfCurrencyPair> lstJhfCurrencyPair = null;
			StringBuffer HQL = new StringBuffer(400);
			// The select list order is a contract with buildJhfCurrencyPair, which reads the
			// columns by position. DISTINCT applies to the whole row, so a pair reached through
			// two bands of the same group collapses into one row because all selected columns come
			// from A.
			HQL.append(" SELECT DISTINCT(A.currencyPair) ,  ").append(" A.currencyDecimal, ")
					.append(" A.currencyRound, ").append(" A.contractCurrencyCode, ")
					.append(" A.displaySortOrder, ").append(" A.currencyPairName, ")
					.append(" A.counterCurrencyCode, ").append(" A.whoUse, ")
					.append(" A.dealerCurrencyDecimal, ").append(" A.dealerCurrencyRound, ")
					.append(" A.usableFlag, ").append(" A.swapUnit, ")
					.append(" A.inputStaffId, ").append(" A.updateStaffId ,")
					.append(" A.activeFlag, ").append(" A.inputDate, ")
					.append(" A.updateDate, ").append(" A.currencyPairNameHalf ")

					.append(" FROM JhfCurrencyPair A, JhfGroupProductBand B,JhfCustomerStatus C   ")
					.append(" WHERE C.customerId = ?  ")
					.append(" AND B.id.groupId = C.groupId  ")
					.append(" AND A.currencyPair = B.currencyPair")
					.append(" AND A.activeFlag = ?").append(" AND B.activeFlag = ?")
					.append(" AND C.activeFlag = ? ").append(" AND A.usableFlag = ? ")
					.append(" AND ( A.whoUse = ? ").append(" OR    A.whoUse = ?)  ")
					.append(" ORDER BY A.displaySortOrder ASC");

			Session session = this.getSession();

			Query oQuery = session.createQuery(HQL.toString());

			// Parameter positions: 0 customer id, 1 to 3 the activeFlag of A, B and C, 4
			// A.usableFlag, 5 and 6 the two accepted whoUse values.
			oQuery.setString(0, customerId);
			oQuery.setBigDecimal(1, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
			oQuery.setBigDecimal(2, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
			oQuery.setBigDecimal(3, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
			oQuery.setBigDecimal(4, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
			oQuery.setBigDecimal(5, new BigDecimal(CurrencyPairUserTypeEnum.ALL_USER_ENUM
					.getValue()));
			oQuery.setBigDecimal(6, new BigDecimal(CurrencyPairUserTypeEnum.TRADER_USER_ENUM
					.getValue()));
			oQuery.setCacheable(true);
			oQuery.setCacheRegion("CacheRegion."
					+ JhfCurrencyPair.class.getName());
			java.util.List result = oQuery.list();
			// No matching pair throws DaoException, which the catch (Exception) block wraps again;
			// a null customerId also ends here because no row can match it.
			if (result.size() == 0) {
				m_log.error("get customer productList failed" + customerId);
				throw new DaoException("can not find Product object ");
			}

			// The projection returns Object[] rows, not entities, so they are copied into new
			// JhfCurrencyPair objects that are not attached to the session.
			lstJhfCurrencyPair = buildJhfCurrencyPair(result);
			
			return lstJhfCurrencyPair;
		} catch (HibernateException e) {
			m_log.error("getAllProduct failed", e);
			throw new DatabaseException(e);
		} catch (Exception e) {
			m_log.error("getAllProduct failed", e);
			throw new DaoException(e);
		}
	}
	private List<JhfCurrencyPair> buildJhfCurrencyPair(java.util.List result) {
		// Builds one JhfCurrencyPair per projected row in the order the query returned them.
		List<JhfCurrencyPair> list=new ArrayList<JhfCurrencyPair>();
		Object[] build=result.toArray();
		for(int i=0;i<build.length;i++){
			// Each element is one row of 18 columns; index j walks them in select order, for
			// example element[0] is currencyPair, element[7] whoUse and element[17]
			// currencyPairNameHalf.
			Object[] element = (Object[]) build[i];		
			int j = 0;
			JhfCurrencyPair jhfCurrencyPair=new JhfCurrencyPair();
			// Any change to the select list in getAllCurrencyPairByGroup must be mirrored here in
			// the same order, or the casts below fail with ClassCastException or fill the wrong
			// fields.
			jhfCurrencyPair.setCurrencyPair((String)element[j++]);
			jhfCurrencyPair.setCurrencyDecimal((BigDecimal)element[j++]);
			jhfCurrencyPair.setCurrencyRound((BigDecimal)element[j++]);
			jhfCurrencyPair.setContractCurrencyCode((String)element[j++]);
			jhfCurrencyPair.setDisplaySortOrder((BigDecimal)element[j++]);
			jhfCurrencyPair.setCurrencyPairName((String)element[j++]);
			jhfCurrencyPair.setCounterCurrencyCode((String)element[j++]);
			jhfCurrencyPair.setWhoUse((BigDecimal)element[j++]);
			jhfCurrencyPair.setDealerCurrencyDecimal((BigDecimal)element[j++]);
			jhfCurrencyPair.setDealerCurrencyRound((BigDecimal)element[j++]);
			jhfCurrencyPair.setUsableFlag((BigDecimal)element[j++]);
			jhfCurrencyPair.setSwapUnit((BigDecimal)element[j++]);
			jhfCurrencyPair.setInputStaffId((String)element[j++]);
			jhfCurrencyPair.setUpdateStaffId((String)element[j++]);
			jhfCurrencyPair.setActiveFlag((BigDecimal)element[j++]);
			jhfCurrencyPair.setInputDate((Date)element[j++]);
			jhfCurrencyPair.setUpdateDate((Date)element[j++]);
			jhfCurrencyPair.setCurrencyPairNameHalf((String)element[j++]);
			// Since i equals the current list size at every step, add(i, ...) appends and keeps
			// the query order.
			list.add(i,jhfCurrencyPair);
		}
		return list;
	}
	/**
	 * 从数据库中获得所有产品对(通货)
	 * @param lst 
	 * @return List<JhfCurrencyPair>
	 * @throws Exception
	 */
	public List<JhfCurrencyPair> getAllCurrencyPair( List<BigDecimal> lst )
			throws DaoException {
		try {
			
			List<JhfCurrencyPair> lstJhfCurrencyPair = null;
			
			// Criteria form of the active-pairs query: activeFlag and usableFlag must both hold
			// the yes value.
			Criteria  cri = this.getSession().createCriteria(JhfCurrencyPair.class)
			.add(Restrictions.eq("activeFlag", BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue())));
			cri.add(Restrictions.eq("usableFlag", BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue())));
			// A null list means no whoUse filter at all; otherwise only pairs whose whoUse is one
			// of the given values are returned, for example two values give whoUse IN (first,
			// second).
			if( lst != null ){
				
				cri.add( Restrictions.in("whoUse", lst) );
				
				// Logs each requested whoUse value at debug level; it does not change the query.
				for (BigDecimal no : lst) {
					m_log.debug("getAllCurrencyPair: " + no);
				}
			}
			
			cri.addOrder(Order.asc("displaySortOrder"));
			cri.setCacheable(true);
			cri.setCacheRegion("CacheRegion." + JhfCurrencyPair.class.getName());
			
			// No emptiness check here, so an empty list is returned rather than an exception,
			// unlike getAllNoUsableFalgCurrencyPair.
			lstJhfCurrencyPair = cri.list();
			
			m_log.debug("lstJhfLevel.size(): "+ ((lstJhfCurrencyPair == null) ? 0 : lstJhfCurrencyPair.size()));
			
			return lstJhfCurrencyPair;
		} catch (HibernateException e) {
			m_log.error("getAllCurrencyPair failed", e);
			throw new DatabaseException(e);
		} catch (Exception e) {
			m_log.error("getAllCurrencyPair failed", e);
			throw new DaoException(e);
		}

	}

	/**
	 * 从数据库TRADE_CONSTRAINT表中读出数据
	 * 
	 * @return JhfTradeConstraint
	 * @throws Exception
	 */
	public JhfTradeConstraint getTradeConstraint() throws DaoException {
		try {
			// Reads the single active trade constraint row used as a global setting.
			List<JhfTradeConstraint> lstJhfTradeConstraint = null;
			JhfTradeConstraint oJhfTradeConstraint = null;
			StringBuffer HQL = new StringBuffer(200);
			HQL.append("").append(" FROM    JhfTradeConstraint   Jhf   ")
					.append(" WHERE   Jhf.activeFlag=?           ");

			Session session = this.getSession();

			Query oQuery = session.createQuery(HQL.toString());

			oQuery.setBigDecimal(0, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
			oQuery.setCacheable(true);
			oQuery.setCacheRegion("CacheRegion." + JhfTradeConstraint.class.getName());

			lstJhfTradeConstraint = oQuery.list();

			this.m_log.debug("lstJhfApplicationDate.size(): "	+ ((lstJhfTradeConstraint == null) ? 0 : lstJhfTradeConstraint.size()));
			// Zero or several active rows both throw DatabaseException; the dedicated catch below
			// passes it to the caller without rewrapping.
			if (lstJhfTradeConstraint == null || 1 != lstJhfTradeConstraint.size()) {
				throw new DatabaseException("List<JhfTradeConstraint> Getting Error: Not Found or More than 1 row returned");
			}

			oJhfTradeConstraint = lstJhfTradeConstraint.get(0);
			return oJhfTradeConstraint;
		} catch (HibernateException e) {
			m_log.error("getTradeConstraint failed", e);
			throw new DatabaseException(e);
		} catch (DatabaseException e){
			m_log.error("getTradeConstraint failed", e);
			throw e;
		} catch (Exception e) {
			m_log.error("getTradeConstraint failed", e);
			throw new DaoException(e);
		}
	}

	/**
	 * 从数据库中获得所有可用的产品对(通货)
	 * 
	 * @return List<JhfProduct>
	 * @throws Exception
	 */
	public List<JhfProduct> getAllProduct() throws DaoException {
		try {
			List<JhfProduct> lstJhfProduct = null;
			StringBuffer HQL = new StringBuffer(200);
			// Lists active, usable products; the sort clause names the column DISPLAY_SORT_ORDER
			// directly instead of a mapped property.
			HQL.append(" FROM    JhfProduct AS jhf   ")
					.append(" WHERE   jhf.activeFlag= ?   ")
					.append(" AND     jhf.usableFlag = ?  ")
					.append("ORDER BY DISPLAY_SORT_ORDER  ");

			Session session = this.getSession();

			Query oQuery = session.createQuery(HQL.toString());

			oQuery.setBigDecimal(0, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
			oQuery.setBigDecimal(1, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
			oQuery.setCacheable(true);
			oQuery.setCacheRegion("CacheRegion." + JhfProduct.class.getName());

			lstJhfProduct = oQuery.list();

			m_log.debug("lstJhfLevel.size(): "	+ ((lstJhfProduct == null) ? 0 : lstJhfProduct.size()));
			// An empty product list is an error here, raised as DaoException and wrapped once more
			// by the general catch.
			if (lstJhfProduct == null || 0 == lstJhfProduct.size()) {
				throw new DaoException("List<JhfProduct> Not Found");
			}

			return lstJhfProduct;
		}  catch (HibernateException e) {
			m_log.error("getAllProduct failed", e);
			throw new DatabaseException(e);
		} catch (DatabaseException e){
			m_log.error("getAllProduct failed", e);
			throw e;
		} catch (Exception e) {
			m_log.error("getAllProduct failed", e);
			throw new DaoException(e);
		}
	}
	
	/**
	 * 从JHF_APP_PROPERTY表中读出属性行
	 */
	public JhfAppProperty getJhfAppProperty(String propType, String propertyKey) throws DaoException{
		// JHF_APP_PROPERTY has a composite key of prop type and property key, so both parts are
		// set before the lookup by id.
		JhfAppPropertyId pk=new JhfAppPropertyId ();
		pk.setPropertyKey(propertyKey);
		pk.setPropType(propType);
		
		// Lookup goes through the superclass get by primary key, with no activeFlag filter and no
		// wrapping of its exceptions here.
		JhfAppProperty persist=(JhfAppProperty)get(JhfAppProperty.class, pk);
		return persist;
	}
	
	/**
	 * 更新APP Beans
	 * @param persist
	 * @throws DaoException
	 */
	public void updateAppProperty(JhfAppProperty persist)throws DaoException {
		log.debug("updateAppProperty  start");
		try {		
			// Saves the given property object through the superclass update.
			update(persist);
		}catch(JDBCConnectionException e){
 			// JDBCConnectionException is a HibernateException subclass, so it must be caught
 			// first; otherwise connection loss would be reported as an ordinary DatabaseException.
 			throw new DataBaseConnectionException("updateAppProperty Database connection error",e);
 		}catch(HibernateException e){
			throw new DatabaseException("updateAppProperty Database error",e);
		}catch(Exception e){
			throw new DaoException("updateAppProperty other error",e);
		}
		log.debug("updateAppProperty ok");
	}
	
	/**
	 * 从JHF_CURRENCY表中读出货币行
	 * @param currencyCode		货币CODE
	 * @return JhfCurrency
	 * @throws DaoException
	 */
	public JhfCurrency getJhfCurrency(String currencyCode) throws DaoException{
		// Direct primary-key lookup by currency code; unlike getAllJhfCurrency, inactive rows are
		// not filtered out.
		JhfCurrency persist=(JhfCurrency)get(JhfCurrency.class, currencyCode);
		return persist;
	}
	
	/**
	 * 从JHF_SPOT_RATE_CONFIG表中读出产品行
	 * @param currencyPair		产品CODE
	 * @return JhfSpotRateConfig
	 * @throws DaoException
	 */
	public JhfSpotRateConfig getJhfSpotRateConfig(String currencyPair) throws DaoException{
		// Primary-key lookup of the spot rate setting for one currency pair, without an activeFlag
		// filter.
		JhfSpotRateConfig persist=(JhfSpotRateConfig)get(JhfSpotRateConfig.class, currencyPair);
		return persist;
	}
	
	/**
	 * 从COUNTERPARTY表中读出行
	 * @param counterpartyId		counterpartyId
	 * @return JhfCounterparty
	 * @throws DaoException
	 */
	public JhfCounterparty getJhfCounterparty(String counterpartyId) throws DaoException{
		// Primary-key lookup of one counterparty, active or not; obtainCounterparty applies the
		// active and running filters.
		JhfCounterparty persist=(JhfCounterparty)get(JhfCounterparty.class, counterpartyId);
		return persist;
	}
	
	/**
	 * 从COUNTERPARTY_CURRENCYPAIR表中读出行
	 * @param currencyPair		产品CODE
	 * @param counterpartyId		counterpartyId
	 * @param tradePriority		优先级
	 * @return JhfCounterpartyCurrencypair
	 * @throws DaoException
	 */
	public JhfCounterpartyCurrencypair getJhfCounterpartyCurrencypair(String counterpartyId,String currencypair, BigDecimal tradePriority) throws DaoException{
		// The counterparty-pair key is built from the counterparty id and the currency pair only.
		JhfCounterpartyCurrencypairId pk=new JhfCounterpartyCurrencypairId();
		pk.setCounterpartyId(counterpartyId);
		pk.setCurrencyPair(currencypair);
		
		JhfCounterpartyCurrencypair persist = (JhfCounterpartyCurrencypair)get(JhfCounterpartyCurrencypair.class, pk);
		return persist;
	}


	/**
	 * 从COUNTERPARTY_CURRENCYPAIR表中读出行
	 * @param currencyPair		产品CODE
	 * @param counterpartyId		counterpartyId
	 * @return JhfCounterpartyCurrencypair
	 * @throws DaoException
	 */
	public JhfCounterpartyCurrencypair getJhfCounterpartyCurrencypair(String counterpartyId,String currencypair) throws DaoException{
		// Same composite-key lookup as the three-argument form, with no activeFlag or tradable
		// filter.
		JhfCounterpartyCurrencypairId pk=new JhfCounterpartyCurrencypairId();
		pk.setCounterpartyId(counterpartyId);
		pk.setCurrencyPair(currencypair);
		
		JhfCounterpartyCurrencypair persist = (JhfCounterpartyCurrencypair)get(JhfCounterpartyCurrencypair.class, pk);
		return persist;
	}
	
	/**
	 * 从APPLICATION_DATE表中读出行
	 * @param dateKey		dateKey
	 * @return JhfApplicationDate
	 * @throws DaoException
	 */
	public JhfApplicationDate getJhfApplicationDateByType(String dateKey)
	throws DaoException {

		List<JhfApplicationDate> lstJhfApplicationDate = null;
		JhfApplicationDate jhfApplicationDate = null;

		final StringBuffer HQL = new StringBuffer(200);
		// Same query as getJhfApplicationDate(String); the HQL is built before the try, so
		// building it cannot be caught below.
		HQL.append("").append(" FROM  JhfApplicationDate Jhf ").append(" WHERE Jhf.id.dateKey=?  ").append(" AND Jhf.activeFlag=?  ");

		try {
			Session session = getSession();
			Query query = session.createQuery(HQL.toString());
			query.setString(0, dateKey);
			query.setBigDecimal(1, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
			query.setCacheable(true);
			query.setCacheRegion("CacheRegion."	+ JhfApplicationDate.class.getName());

			lstJhfApplicationDate = query.list();

			this.m_log.debug("lstJhfApplicationDate.size(): " + ((lstJhfApplicationDate == null) ? 0 : lstJhfApplicationDate.size()));
			// Exactly one active row must match; zero or several rows throw DatabaseException,
			// passed on unwrapped by the matching catch.
			if (lstJhfApplicationDate == null || 1 != lstJhfApplicationDate.size()) {
				throw new DatabaseException("List<JhfApplicationDate> Getting Error: Not Found or More than 1 row returned");
			}

			jhfApplicationDate = lstJhfApplicationDate.get(0);

		} catch (HibernateException e) {
			this.m_log.error("getJhfApplicationDate failed", e);
			throw new DatabaseException(e);
		} catch (DatabaseException e){
			this.m_log.error("getJhfApplicationDate failed", e);
			throw e;
		} catch (Exception e) {
			this.m_log.error("getJhfApplicationDate failed", e);
			throw new DaoException(e);
		}

		// Reached only when one row was found, so the result is never null here.
		return jhfApplicationDate;
	}

	/**
	 * 从APPLICATION_DATE表中读出行
	 * @param dateKey		dateKey
	 * @return JhfApplicationDate
	 * @throws DaoException
	 */
	public JhfApplicationDate getJhfApplicationDate(String dateKey)
			throws DatabaseException, DaoException {
		// Returns the one active APPLICATION_DATE row for the key, failing with DatabaseException
		// when the count is not exactly one.
		try {
			List<JhfApplicationDate> lstJhfApplicationDate = null;
			JhfApplicationDate oJhfApplicationDate = null;
			StringBuffer HQL = new StringBuffer(200);
			HQL.append("").append(" FROM    JhfApplicationDate   Jhf   ")
					.append(" WHERE   Jhf.id.dateKey=?           ")
					.append(" AND     Jhf.activeFlag=?           ");

			Session session = this.getSession();

			Query oQuery = session.createQuery(HQL.toString());

			oQuery.setString(0, dateKey);
			oQuery.setBigDecimal(1, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
			oQuery.setCacheable(true);
			oQuery.setCacheRegion("CacheRegion."+ JhfApplicationDate.class.getName());

			lstJhfApplicationDate = oQuery.list();

			this.m_log.debug("lstJhfApplicationDate.size(): "
					+ ((lstJhfApplicationDate == null) ? 0
							: lstJhfApplicationDate.size()));
			if (lstJhfApplicationDate == null
					|| 1 != lstJhfApplicationDate.size()) {
				throw new DatabaseException(
						"List<JhfApplicationDate> Getting Error: Not Found or More than 1 row returned");
			}

			oJhfApplicationDate = lstJhfApplicationDate
					.get(0);

			return oJhfApplicationDate;
		} catch (HibernateException e) {
			m_log.error("getJhfApplicationDate failed", e);
			throw new DatabaseException(e);
		} catch (DatabaseException e){
			m_log.error("getJhfApplicationDate failed", e);
			throw e;
		} catch (Exception e) {
			m_log.error("getJhfApplicationDate failed", e);
			throw new DaoException(e);
		}
	}

	/**
	 * 从APPLICATION_DATE表中读出行
	 * @param dateKey		dateKey
	 * @param sCode
	 * @return JhfApplicationDate
	 * @throws DaoException
	 */
	public JhfApplicationDate getJhfApplicationDate(String dateKey, String sCode)
			throws DatabaseException, DaoException {
		return null;
	}

	/**
	 * 获得生效的产品对(通货)
	 * 
	 * @param sCurrencyPair	产品对(通货)key
	 * @return 			产品对(通货)对象
	 * @throws DaoException
	 */
	public JhfCurrencyPair obtainJhfCurrencyPair(String sCurrencyPair)
			throws DaoException {
		log.debug("======== ConfigDao.obtainJhfCurrencyPair() Start:");
		try {
			StringBuffer sHql = new StringBuffer(300);
			// The usableFlag in the HQL has no alias prefix; Hibernate resolves it against the
			// only entity in the FROM clause.
			sHql.append(" FROM                           ")
					.append("     JhfCurrencyPair  AS jhf    ")
					.append(" WHERE                          ")
					.append("     jhf.currencyPair= ?        ")
					.append(" AND                            ")
					.append("     jhf.activeFlag = ?         ")
					.append(" AND                            ")
					.append("     usableFlag = ?             ");

			Query query = this.getSession().createQuery(sHql.toString());
			query.setString(0, sCurrencyPair);
			query.setBigDecimal(1, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
			query.setBigDecimal(2, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
			query.setCacheable(true);
			query.setCacheRegion("CacheRegion."	+ JhfCurrencyPair.class.getName());
			// uniqueResult gives null when no active, usable pair matches, and throws a
			// HibernateException when more than one does, which becomes DaoException below.
			JhfCurrencyPair result = (JhfCurrencyPair) query.uniqueResult();
			log.debug("======== ConfigDao.obtainJhfCurrencyPair() End:");
			return result;
		} catch (HibernateException e) {
			log.error("======== ConfigDao.obtainJhfCurrencyPair() Error: ", e);
			throw new DaoException(e);
		} catch (Exception e) {
			log.error("======== ConfigDao.obtainJhfCurrencyPair() Error: ", e);
			throw new DaoException(e);
		}

	}

	public List obtainAllJhfCurrencyPair() throws DaoException {
		log.debug("======== ConfigDao.obtainAllJhfCurrencyPair() Start:");
		try {
			StringBuffer sHql = new StringBuffer(300);
			// Same filter as obtainJhfCurrencyPair without the key, giving every active, usable
			// pair in database order as a raw List.
			sHql.append(" FROM                           ")
					.append("     JhfCurrencyPair  AS jhf    ")
					.append(" WHERE                          ")
					.append("     jhf.activeFlag = ?         ")
					.append(" AND                            ")
					.append("     usableFlag = ?             ");

			Query query = this.getSession().createQuery(sHql.toString());
			query.setBigDecimal(0, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
			query.setBigDecimal(1, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
			query.setCacheable(true);
			query.setCacheRegion("CacheRegion."
					+ JhfCurrencyPair.class.getName());
			// An empty table gives an empty list; nothing here treats that as an error.
			List result = query.list();
			log.debug("======== ConfigDao.obtainAllJhfCurrencyPair() End:");
			return result;
		} catch (HibernateException e) {
			log.error("======== ConfigDao.obtainAllJhfCurrencyPair() Error: ",
					e);
			throw new DaoException(e);
		} catch (Exception e) {
			log.error("======== ConfigDao.obtainAllJhfCurrencyPair() Error: ",
					e);
			throw new DaoException(e);
		}

	}

	/**
	 * 获得生效的交易对手产品对(通货)
	 * 
	 * @return 交易对手产品对(通货)对象
	 * @throws DaoException
	 */
	public JhfCounterpartyCurrencypair[] obtainRunningCounterpartyCurrencypair()
			throws DaoException {

		log.debug("======== ConfigDao.obtainRunningCounterpartyCurrencypair() Start： ");
		try {

			StringBuffer sHql = new StringBuffer(500);
			sHql.append(" FROM                                   ")
					.append("     JhfCounterpartyCurrencypair AS jhf ")
					.append(" WHERE                                  ")
					.append("     jhf.activeFlag = ?                 ");

			// Only activeFlag is checked, so pairs marked not tradable are still part of the
			// array.
			Query query = this.getSession().createQuery(sHql.toString());
			query.setBigDecimal(0, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
			query.setCacheable(true);
			query.setCacheRegion("CacheRegion."
					+ JhfCounterpartyCurrencypair.class.getName());

			List<JhfCounterpartyCurrencypair> result = query.list();
			log
					.debug("======== ConfigDao.obtainRunningCounterpartyCurrencypair() End: ");
			// Converting to an array sized from the list gives a zero-length array, not null, when
			// no row is active.
			return result.toArray(new JhfCounterpartyCurrencypair[result.size()]);

		} catch (HibernateException e) {
			log
					.error(
							"======== ConfigDao.obtainRunningCounterpartyCurrencypair()() Error: ",
							e);
			throw new DaoException(e);
		} catch (Exception e) {
			log
					.error(
							"======== ConfigDao.obtainRunningCounterpartyCurrencypair()() Error: ",
							e);
			throw new DaoException(e);
		}

	}

	/**
	 * 获得生效的交易对手产品对(通货)
	 * 
	 * @param sCurrencyPair 	产品对(通货)key
	 * @param sCounterPartyId 	交易对手key
	 * @return 			交易对手产品对(通货)对象
	 * @throws DaoException
	 */
	public JhfCounterpartyCurrencypair obtainRunningCounterpartyCurrencypair(
			final String sCurrencyPair, final String sCounterPartyId)
			throws DaoException {
		log
				.debug("======== ConfigDao.getRunningCounterpartyCurrencypair() Start: ");
		log.debug("======== ConfigDao.parameter[currencyPair] = "
				+ sCurrencyPair);
		log.debug("======== ConfigDao.parameter[counterpartyId] = "
				+ sCounterPartyId);
		try {
			JhfCounterpartyCurrencypair jhfCounterpartyCurrencypair = null;

			StringBuffer sHql = new StringBuffer(500);
			// Narrower than the key lookup in getJhfCounterpartyCurrencypair: the row must also be
			// tradable and active.
			sHql.append(" FROM                                  ")
					.append("     JhfCounterpartyCurrencypair AS jhf")
					.append(" WHERE                                 ")
					.append("     jhf.id.counterpartyId = ?         ")
					.append(" AND                                   ")
					.append("     jhf.id.currencyPair = ?           ")
					.append(" AND                                   ")
					.append("     jhf.tradable = ?                  ")
					.append(" AND                                   ")
					.append("     jhf.activeFlag = ?                ");

			Query query = this.getSession().createQuery(sHql.toString());
			query.setString(0, sCounterPartyId);
			query.setString(1, sCurrencyPair);
			// Tradability uses its own TradableBooleanEnum yes value, separate from the BoolEnum
			// flag bound for activeFlag.
			query.setBigDecimal(2, new BigDecimal(TradableBooleanEnum.BOOL_YES_ENUM.getValue()));
			query.setBigDecimal(3, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
			query.setCacheable(true);
			query.setCacheRegion("CacheRegion."
					+ JhfCounterpartyCurrencypair.class.getName());

			// Null when the pair is missing, inactive or not tradable for this counterparty.
			jhfCounterpartyCurrencypair = (JhfCounterpartyCurrencypair) query
					.uniqueResult();
			log
					.debug("======== ConfigDao.getRunningCounterpartyCurrencypair() End:");
			return jhfCounterpartyCurrencypair;

		} catch (HibernateException e) {
			log.error(
					"======== ConfigDao.getRunningCounterpartyCurrencypair() Error: ",
					e);
			throw new DaoException(e);
		} catch (Exception e) {
			log.error(
					"======== ConfigDao.getRunningCounterpartyCurrencypair() Error: ",
					e);
			throw new DaoException(e);
		}

	}

	/**
	 * 获得生效的价差
	 * 
	 * @param sCurrencyPair 	产品对(通货)key
	 * @return 			价差对象
	 * @throws DaoException
	 */
	public List<JhfSpread> obtainJhfSpread(final String sCurrencyPair) throws DaoException {
		log.debug("======== ConfigDao.obtainJhfSpread()　Start:　");
		log.debug("======== ConfigDao.parameter[currencyPair] = "
				+ sCurrencyPair);

		List<JhfSpread> lstRows = null;
		try {

			StringBuffer sHql = new StringBuffer(350);
			// Spreads are keyed by currency pair plus further id parts, so several active rows can
			// come back for one pair.
			sHql.append(" FROM                                  ")
					.append("     JhfSpread AS jhf                  ")
					.append(" WHERE                                 ")
					.append("     jhf.id.currencyPair = ?              ")
					.append(" AND                                   ")
					.append("     jhf.activeFlag = ?                ");

			Query query = this.getSession().createQuery(sHql.toString());
			query.setString(0, sCurrencyPair);
			query.setBigDecimal(1, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
			query.setCacheable(true);
			query.setCacheRegion("CacheRegion."
					+ JhfSpread.class.getName());

			// Returned as is, so an unknown pair yields an empty list and no exception.
			lstRows = query.list();
			log.debug("======== ConfigDao.obtainJhfSpread() End:");
			return lstRows;

		} catch (HibernateException e) {
			log.error("======== ConfigDao.obtainJhfSpread() Error: ", e);
			throw new DaoException(e);
		} catch (Exception e) {
			log.error("======== ConfigDao.obtainJhfSpread() Error: ", e);
			throw new DaoException(e);
		}

	}

	/**
	 * 获得应用参数中的属性值
	 * 
	 * @param sPropType 	属性类型
	 * @param sPropertyKey 	属性key
	 * @return 			属性值
	 * @throws DaoException
	 */
	public String getAppPropertyValue(String sPropType, String sPropertyKey) throws AppPropertyNotFoundException,DaoException {
		log.debug("======== ConfigDao.getAppPropertyValue()　Start:　");
		log.debug("======== ConfigDao.parameter[sPropType] = " + sPropType);
		log.debug("======== ConfigDao.parameter[sPropertyKey] = "+ sPropertyKey);

		JhfAppPropertyId pk = new JhfAppPropertyId();
		pk.setPropertyKey(sPropertyKey);
		pk.setPropType(sPropType);
		// Looks the property up by its composite key and returns only the value column.
		JhfAppProperty oJhfAppProperty = (JhfAppProperty) get(JhfAppProperty.class, pk);
		
		// A missing row is turned into AppPropertyNotFoundException so callers can react to an
		// absent setting separately from database errors.
		if (oJhfAppProperty == null){
			throw new AppPropertyNotFoundException("PropType: " + sPropType
					+ " sPropertyKey: " + sPropertyKey
					+ " assosiated value not found in JHF_MAIN.JHF_APP_PROPERTY");
		}
		log.debug("======== ConfigDao.getAppPropertyValue()　End:　");
		return oJhfAppProperty.getPropertyValue();

	}
	
	/**
	 * 获得最优价差中第一个价差的 id
	 * @return String		最优价差中第一个价差的 id
	 * @throws DaoException
	 */
	public String getFirstSpreadId()throws DaoException{
		String sValue=null;
		JhfAppPropertyId pk=new JhfAppPropertyId ();
		// Fixed key: prop type RATE, property key firstSpreadId, read through the same primary-key
		// lookup as getAppPropertyValue.
		pk.setPropertyKey("firstSpreadId");
		pk.setPropType("RATE");
		JhfAppProperty oJhfAppProperty=(JhfAppProperty)get(JhfAppProperty.class, pk);
		sValue=oJhfAppProperty.getPropertyValue();
		return sValue;
	}

	/**
	 * 获得指定客户的杠杆组设置
	 * @param sCustomerId		客户ID
	 * @return List<JhfLeverageGroup>
	 * @throws DaoException
	 */
	public List<JhfLeverageGroup> getLeverageGroup(String sCustomerId) throws DaoException{
		try {
			m_log.debug("sCustomerId: " + sCustomerId);
			List<JhfLeverageGroup> lstJhfLeverageGroup = null;
			StringBuffer HQL = new StringBuffer(200);
			// Reads every leverage group row of one customer; there is no activeFlag filter and no
			// query cache on this query.
			HQL.append("").append(" FROM    JhfLeverageGroup                    Jhf   ").append(" WHERE   Jhf.id.customerId=?                       ");
	
			Session session = this.getSession();
	
			Query oQuery = session.createQuery(HQL.toString());
	
			oQuery.setString(0, sCustomerId);
	
			lstJhfLeverageGroup = oQuery.list();
	
			m_log.debug("lstJhfLeverageGroup.size(): " + ((lstJhfLeverageGroup == null) ? 0 : lstJhfLeverageGroup.size()));
			// A customer without rows is an error; the DaoException carries the customer id and is
			// wrapped again by the general catch.
			if (lstJhfLeverageGroup == null || 0 == lstJhfLeverageGroup.size()) {
				throw new DaoException("List<JhfLeverageGroup> not found -->customerId:" + sCustomerId);
			}
	
			return lstJhfLeverageGroup;
		} catch (HibernateException e) {
			m_log.error("getLeverageGroup failed -->customerId:" + sCustomerId, e);
			throw new DatabaseException(e);
		} catch (DatabaseException e){
			m_log.error("getLeverageGroup failed -->customerId:" + sCustomerId, e);
			throw e;
		} catch (Exception e) {
			m_log.error("getLeverageGroup failed -->customerId:" + sCustomerId, e);
			throw new DaoException(e);
		}
	}
	

	
	/**
	 * 获得相对于特定Code的节假日
	 * @return List<JhfHoliday>
	 * @throws DaoException
	 */
	public List<JhfHoliday> getHolidaysByCode(String sCode) throws DaoException {
		// No try block here, so Hibernate exceptions reach the caller unwrapped, and the
		// DaoException for an empty result is not rewrapped.
		List<JhfHoliday> lstJhfHoliday = null;
		StringBuffer HQL = new StringBuffer(200);
		HQL.append("").append(" FROM    JhfHoliday          Jhf   ").append(" WHERE   Jhf.id.marketCode=?       ").append(" AND     Jhf.activeFlag=?          ");

		Session session = this.getSession();

		Query oQuery = session.createQuery(HQL.toString());

		oQuery.setString(0, sCode);
		oQuery.setBigDecimal(1, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
		oQuery.setCacheable(true);
		oQuery.setCacheRegion("CacheRegion."+ JhfHoliday.class.getName());

		lstJhfHoliday = oQuery.list();

		m_log.debug("lstJhfHoliday.size(): "+ ((lstJhfHoliday == null) ? 0 : lstJhfHoliday.size()));
		// A market code with no active holiday rows throws DaoException instead of returning an
		// empty list.
		if (lstJhfHoliday == null || 0 == lstJhfHoliday.size()) {
			throw new DaoException("List<JhfHoliday> Not Found");
		}

		return lstJhfHoliday;
	}

	/**
	 * 根据日期判断日期和汇率是否为节假日
	 * @return true: 则为节假日的日期; false: 则为非一天节假日的日期.
	 * @throws DaoException
	 */
	public boolean isHolidayForTheCode(String sDate, String sCode) throws DaoException {
		try {
			m_log.debug("sDate =" + sDate);
			m_log.debug("sCode =" + sCode);
			// Starts as true and is cleared only when no active row matches both the date string
			// and the market code.
			boolean isHoliday = true;
			List<JhfHoliday> lstJhfHoliday = null;
			StringBuffer HQL = new StringBuffer(200);
			HQL.append("")
					.append(" FROM    JhfHoliday          Jhf   ")
					.append(" WHERE   Jhf.id.holiday=?          ")
					.append(" AND     Jhf.id.marketCode=?       ")
					.append(" AND     Jhf.activeFlag=?          ");
	
			Session session = this.getSession();
	
			Query oQuery = session.createQuery(HQL.toString());
	
			// The date is compared as a string, so the caller must pass it in the same format as
			// the stored holiday key.
			oQuery.setString(0, sDate);
			oQuery.setString(1, sCode);
			oQuery.setBigDecimal(2, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
			oQuery.setCacheable(true);
			oQuery.setCacheRegion("CacheRegion."+ JhfHoliday.class.getName());
	
			lstJhfHoliday = oQuery.list();
			m_log.debug("lstJhfHoliday ="+ (lstJhfHoliday == null ? null : lstJhfHoliday.size()));
			// Any matching row, even several, counts as a holiday.
			if (lstJhfHoliday == null || 0 == lstJhfHoliday.size()) {
				isHoliday = false;
			}
	
			return isHoliday;
		} catch (HibernateException e) {
			m_log.error("getTradeConstraint failed", e);
			throw new DatabaseException(e);
		} catch (Exception e) {
			m_log.error("getTradeConstraint failed", e);
			throw new DaoException(e);
		}
	}
	
	/**
	 * 从PRODUCT中读出指定currencyPair的行的数据
	 * @param String 	 sCurrencyPair  产品CODE
	 * @return List<JhfProduct>
	 * @throws DaoException
	 */
	public List<JhfProduct> obtainProduct(String sCurrencyPair) throws DaoException{
		
		List<JhfProduct> lstRows = null;
		
		try {
			StringBuffer sbHql = new StringBuffer(300);
			// Returns all active, usable products of one currency pair; getProduct returns just
			// one of them.
			sbHql.append(" FROM                    ")
				.append("     JhfProduct AS jhf   ")
				.append(" WHERE                   ")
				.append("     jhf.currencyPair = ?")
				.append(" AND                     ")
				.append("     jhf.activeFlag = ?  ")
				.append(" AND                     ")
				.append("     usableFlag = ?      ");
			this.m_log.debug("obtainProduct Hql : "	+ sbHql.toString());
			
			Query query = this.getSession().createQuery(sbHql.toString());
			query.setString(0, sCurrencyPair);
			query.setBigDecimal(1, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
			query.setBigDecimal(2, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
			query.setCacheable(true);
			query.setCacheRegion("CacheRegion." + JhfProduct.class.getName());
			
			// An empty list is returned when nothing matches; there is no not-found exception.
			lstRows = query.list();
			
			return lstRows;
		} catch (HibernateException e) {
			this.log.error("======== ConfigDao.obtainJhfSpread() Error: ", e);
			throw new DaoException(e);
		} catch (Exception e) {
			this.log.error("======== ConfigDao.obtainJhfSpread() Error: ", e);
			throw new DaoException(e);
		}
	}

	/**
	 * 从PRODUCT中读出指定currencyPair的行的数据
	 * @param String 	 currencyPair  产品CODE
	 * @return JhfProduct
	 * @throws DaoException
	 */
	public JhfProduct getProduct(final String currencyPair) throws DaoException{
		
		try {
			StringBuffer sbHql = new StringBuffer(300);
			sbHql.append(" FROM                ")
				.append(" JhfProduct AS jhf   ")
				.append(" WHERE               ")
			.append(" jhf.currencyPair = ?")
			.append(" AND                 ")
			.append(" jhf.activeFlag = ?  ")
			.append(" AND                 ").append("     usableFlag = ?  ");
			Query query = this.getSession().createQuery(sbHql.toString());
			query.setString(0, currencyPair);
			query.setBigDecimal(1, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
			query.setBigDecimal(2, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
			query.setCacheable(true);
			query.setCacheRegion("CacheRegion." + JhfProduct.class.getName());
			// Limiting to one row keeps uniqueResult from failing when a pair has several active
			// products; which product comes back is then chosen by the database.
			query.setMaxResults(1);
			
			return (JhfProduct) query.uniqueResult();
		} catch (HibernateException e) {
			this.log.error("======== ConfigDao.getProduct() Error: ", e);
			throw new DaoException(e);
		} catch (Exception e) {
			this.log.error("======== ConfigDao.getProduct() Error: ", e);
			throw new DaoException(e);
		}
	}

	/**
	 * 从CURRENCY中读出指定currencyCode的行
	 * @param JhfCurrency 	currency  货币
	 * @return JhfCurrency
	 * @throws DaoException
	 */
	public JhfCurrency getCurrency(JhfCurrency currency)throws DaoException{
		log.debug("getCurrency(JhfCurrency currency)");
		// Delegates by code to getCurrency(String); a null argument throws NullPointerException
		// before the delegate is reached.
		String id=currency.getCurrencyCode();
		return getCurrency(id);
	}
	/**
	 * 从CURRENCY中读出指定currencyCode的行
	 * @param String 	 id  货币的CODE
	 * @return JhfCurrency
	 * @throws DaoException
	 */
	public JhfCurrency getCurrency(String id)throws DaoException{
		log.debug("getCurrency(String id)");
		JhfCurrency oldCurrency=null;
		try {		
			// Primary-key lookup; exceptions are mapped by type below, connection errors first.
			oldCurrency=(JhfCurrency)get(JhfCurrency.class, id);	
			return oldCurrency;
		}catch(JDBCConnectionException e){
 			// The JDBCConnectionException catch must stay ahead of the HibernateException one,
 			// since it is a subclass of it.
 			throw new DataBaseConnectionException("getCurrency Database connection Error：　",e);
 		}catch(HibernateException e){
			throw new DatabaseException("getCurrency Database Error",e);
		}catch(Exception e){
			throw new DaoException("getCurrency other Error：　",e);
		}
	}
	/**
	 * 获取指定leverageLevelId的那些行的productId
	 * @param leverageLevelId
	 * @return
	 * @throws DaoException
	 */
	public Object[] getProductIdsByLeverageLevelId(final String leverageLevelId)
	throws DaoException {
		
		// A null level id gives null without touching the database.
		if ( leverageLevelId == null ) {
			return null;
		}
		
		// Reuses getProductsByLeverageLevelId, so only active, usable products contribute ids.
		List rows = getProductsByLeverageLevelId( leverageLevelId );
		
		// No products also gives null, never an empty array, so callers must check for null in
		// both cases.
		if ( rows.size() == 0)  {
			return null;
		}
		
		// One slot per product in query order; for example three matching products give an array
		// of three product ids.
		Object[] productIds = new String[ rows.size() ];
		for (int i=0; i<rows.size(); i++ ) {
			productIds[i] = ((JhfProduct)rows.get(i)).getProductId();
		}
		return productIds;
	}
	
	
	public List getProductsByLeverageLevelId(String leverageLevelId)
	throws DaoException {
		List<JhfProduct> lstJhfProduct = null;
		try{
			final Session sess = this.getSession();
			// Selects products linked to one leverage level, requiring both activeFlag and
			// usableFlag to hold the yes value.
			final StringBuffer strHQL = new StringBuffer("")
				.append("FROM                  			")
				.append("    JhfProduct AS Jhf			")
				.append("WHERE  	               		")
				.append("   	 Jhf.leverageLevelId = ?")
				.append("AND     Jhf.activeFlag = ? 	")
				.append("AND     Jhf.usableFlag = ?     ");
			
			final Query query = sess.createQuery(strHQL.toString());
			query.setString(0, leverageLevelId );
			query.setBigDecimal(1, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
			query.setBigDecimal(2, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
			// setCacheable returns the query, so the region is set in the same chain.
			query.setCacheable(true).setCacheRegion("CacheRegion."
					+ JhfProduct.class.getName());
			lstJhfProduct = query.list();
			return lstJhfProduct;
			
		}catch(HibernateException e){
			this.log.error("getProductsByLeverageLevelId db Error：　",e);
 			throw new DaoException(e);
		}catch(Exception e){
			this.log.error("getProductsByLeverageLevelId db Error：　",e);
			throw new DaoException(e);
		}
		
	}
	
	/**
	 * 获得生效的交易对手一览
	 * 
	 * @return 交易对手列表
	 * @throws DaoException
	 */
	public List viewCounterPartyInfoList()
			throws DaoException {

		try {

			StringBuffer HQL = new StringBuffer(200);
			// Lists every active counterparty with no running-status or type filter, unlike
			// getAllRunningCounterparty.
			HQL.append("").append(" FROM    JhfCounterparty        Jhf   ").append(" WHERE   Jhf.activeFlag=?         ");

			Session session = this.getSession();

			Query oQuery = session.createQuery(HQL.toString());

			oQuery.setBigDecimal(0, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
			oQuery.setCacheable(true);
			oQuery.setCacheRegion("CacheRegion." + JhfCurrency.class.getName());

			return oQuery.list();

		} catch (HibernateException e) {
			this.log.error("======== ConfigDao.viewCounterPartyInfoList() Error: ", e);
			throw new DaoException(e);
		} catch (Exception e) {
			this.log.error("======== ConfigDao.viewCounterPartyInfoList() Error: ", e);
			throw new DaoException(e);
		}
	}
	
	/**
	 * 获得交易对手信息
	 * 
	 * @param sCounterpartyId 	交易对手ID
	 * @return 			生效的交易对手的信息
	 * @throws DaoException
	 */
	public List<JhfCounterparty> obtainCounterparty(final String sCounterpartyId)
			throws DaoException {

		m_log.debug("======== ConfigDao.obtainCouterparty()　Start: ");
		m_log.debug("======== obtainCouterparty.parameter[sCounterpartyId] = "
				+ sCounterpartyId);
		
		List<JhfCounterparty> lstRows = null;
		
		try {
			// Criteria is used so the counterparty id condition can be added only when one is
			// given.
			final Criteria criteria = this.getSession().createCriteria(JhfCounterparty.class);
			// With a null id, every active, running counterparty is returned; with an id, at most
			// the rows for it.
			if(sCounterpartyId != null) {
				criteria.add(Restrictions.eq("counterpartyId", sCounterpartyId));
			}
			criteria.add(Restrictions.eq("activeFlag",new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue())));
			// runingStatus is compared against the BoolEnum yes value.
			criteria.add(Restrictions.eq("runingStatus",new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue())));
			criteria.setCacheable(true);
			criteria.setCacheRegion("CacheRegion."+ JhfCounterparty.class.getName());

			lstRows = criteria.list();
			m_log.debug("======== ConfigDao.obtainCouterparty()　End : ");
			return lstRows;
		}  catch (HibernateException e) {
			this.log.error("======== ConfigDao.obtainCouterparty() Error: ", e);
			throw new DaoException(e);
		} catch (Exception e) {
			this.log.error("======== ConfigDao.obtainJhfSpread() Error: ", e);
			throw new DaoException(e);
		}
	}
	
	/**
	 * 获得所有启用的交易对手
	 * 
	 * @return 交易对手列表
	 * @throws DaoException
	 */
	public List<JhfCounterparty> getAllRunningCounterparty() throws DaoException {

		List<JhfCounterparty> lstJhfCounterparty = null;

		StringBuffer HQL = new StringBuffer(200);
		// Order counterparties that are active and in running state, sorted by counterpartyId for
		// a stable order.
		HQL.append("")
		   .append(" FROM    JhfCounterparty        Jhf   ")
		   .append(" WHERE Jhf.activeFlag=?  AND Jhf. runingStatus=? AND Jhf.counterpartyType=? ORDER BY Jhf.counterpartyId");

		try {
			Session session = this.getSession();

			Query oQuery = session.createQuery(HQL.toString());

			// Three positional parameters: activeFlag yes, running status from
			// CounterPartyRunningFlagEnum, and counterparty type CP_ORDER_ENUM.
			oQuery.setBigDecimal(0, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
			oQuery.setBigDecimal(1, BigDecimal.valueOf(CounterPartyRunningFlagEnum.RUNNING_STATUS.getValue()));
			oQuery.setBigDecimal(2, BigDecimal.valueOf(CounterPartyTypeEnum.CP_ORDER_ENUM.getValue()));
			
			oQuery.setCacheable(true);
			oQuery.setCacheRegion("CacheRegion."+ JhfCounterparty.class.getName());

			lstJhfCounterparty = oQuery.list();

			m_log.debug("JhfCounterparty.size(): "+ ((lstJhfCounterparty == null) ? 0 : lstJhfCounterparty.size()));
			
			// An empty list is returned as is; only query failures raise DaoException.
			return lstJhfCounterparty;
			
		} catch (HibernateException e) {
			m_log.error("lstJhfCounterparty failed", e);
			throw new DaoException(e);
		} catch (Exception e) {
			m_log.error("lstJhfCounterparty failed", e);
			throw new DaoException(e);
		}
	}	
	/**
	 * 获得对应产品的展期模式
	 * @param id
	 * @return JhfHedgerMode
	 * @throws DaoException
	 */
	public JhfHedgerMode getHedgeModeById(JhfHedgerModeId id) throws DaoException {
		// The id's three parts are logged before the try, so a null id throws NullPointerException
		// here instead of DaoException.
		log.info("getHedgeModeById begin :counterparyId="
				+ id.getCounterpartyId() + ",currencyPair="
				+ id.getCurrencyPair() + ",sourceType=" + id.getSourceType());

		JhfHedgerMode mode = null;

		try {
			// Primary-key lookup by counterparty, currency pair and source type; only DaoException
			// is caught, logged and rethrown unchanged.
			mode = (JhfHedgerMode) this.get(JhfHedgerMode.class, id);
		} catch (DaoException e) {
			this.m_log.error("[ConfigDao.getHedgeModeById()]error!", e);
			throw e;
		}

		log.info("getHedgeModeById end ");
		return mode;
	}
	
	/**
	 * 从DB中获取指定日期指定货币的CurrencyHoliday数据.
	 * @param dateStr
	 * @param currencyCode
	 * @return <code>JhfCurrencyHoliday</code>, if no records, return null.
	 */
	public JhfCurrencyHoliday getCurrencyHoliday(final String dateStr, final String currencyCode) throws DaoException {
		StringBuffer logMsg = null;
		// The currency check runs before the try, so an empty or null code raises this
		// DaoException directly, not wrapped.
		if (null == currencyCode || 0 == currencyCode.length()) {
			throw new DaoException("Parameter 'currencyCode' is empty.");
		}
		
		try {
			// The parameter message is built only when debug logging is on, avoiding the string
			// work otherwise.
			if (m_log.isDebugEnabled()) {
				logMsg = new StringBuffer("Parameters: ");
				logMsg.append("[");
				logMsg.append("[dateStr:").append(dateStr).append("]");
				logMsg.append("[currencyCode:").append(currencyCode).append("]");
				logMsg.append("]");
				m_log.debug(logMsg.toString());
			}
			StringBuffer hql = new StringBuffer(120);
			// Named parameters are used here instead of positional ones; holiday is matched as the
			// caller's date string.
			hql.append("from JhfCurrencyHoliday jch ");
			hql.append("where jch.activeFlag = :activeFlag ");
			hql.append("and jch.id.holiday = :holiday ");
			hql.append("and jch.id.currency = :currency ");
			
			Query query = this.getSession().createQuery(hql.toString());
			query.setBigDecimal("activeFlag", new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
			query.setString("holiday", dateStr);
			query.setString("currency", currencyCode);
			query.setCacheable(true);
			query.setCacheRegion("CacheRegion." + JhfCurrencyHoliday.class.getName());
			
			List list = query.list();
			// No matching row returns null; with several rows the first one in database order is
			// returned.
			if (null == list || list.isEmpty()) {
				if (m_log.isDebugEnabled()) {
					m_log.debug("Query result: null");
				}
				return null;
			} else {
				if (m_log.isDebugEnabled()) {
					m_log.debug("Query result: " + list.get(0));
				}
				return (JhfCurrencyHoliday) list.get(0);
			}
		} catch (HibernateException e) {
			m_log.error("getJhfCurrencyHoliday failed", e);
			throw new DatabaseException(e);
		} catch (Exception e) {
			m_log.error("getJhfCurrencyHoliday failed", e);
			throw new DaoException(e);
		}
	}
	
	/**
	 * Conditional switch of the provider in use. The row changes only while usingVendor still
	 * equals from. Exactly one row must change. Zero rows (already switched, inactive or unknown
	 * name) or more than one row (several active rows with the same name) raise DaoException.
	 * There is no try block, so HibernateExceptions reach the caller unwrapped.
	 */
	public void updateJmsProviderUsingUrl(final String name, final int from, final int to)
			throws DaoException {
		
		StringBuffer sb = new StringBuffer();
		
		sb.append(" Update JhfJmsProvider   ");
		sb.append(" Set                     ");
		sb.append("     usingVendor = :to   ");
		sb.append("   , updateDate = :updateDate ");
		sb.append(" Where                   ");
		sb.append("     usingVendor = :from   ");
		sb.append("   AND activeFlag = :activeFlag ");
		sb.append("   AND jmsProviderName = :jmsProviderName ");
		
		// A bulk HQL update runs directly against the database, so JhfJmsProvider objects already
		// loaded in the session keep their old usingVendor value.
		final Query qu = this.getSession().createQuery(sb.toString());
		qu.setBigDecimal("to", BigDecimal.valueOf(to));
		qu.setBigDecimal("from", BigDecimal.valueOf(from));
		qu.setBigDecimal("activeFlag", BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
		// The update date comes from DateHelper.getSystemTimestamp() at the moment of the call.
		qu.setTimestamp("updateDate", DateHelper.getSystemTimestamp());
		qu.setString("jmsProviderName", name);
		
		final int i = qu.executeUpdate();
		if ( 1 != i ) {
			throw new DaoException("updateJmsProviderUsingUrl failed");
		}
	}
	
	public List<JhfJmsProvider> getAllJhfJmsProviders() {
		
		// Active JMS providers through Criteria, with no query cache and no try block, so
		// Hibernate exceptions pass to the caller unwrapped.
		List<JhfJmsProvider> l = 
		getSession().createCriteria(JhfJmsProvider.class)
		.add(Restrictions.eq("activeFlag", BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue())))
		.list();
		
		return l;
	}
	
	public List<JhfJmsDestination> getAllJhfJmsDestinations() {
		
		// Active JMS destinations, built the same way as the provider list.
		List<JhfJmsDestination> l = 
		this.getSession().createCriteria(JhfJmsDestination.class)
		.add(Restrictions.eq("activeFlag", BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue())))
		.list();
		
		return l; 
	}
	
	public List<JhfJmsVendor> getAllJhfJmsVendors() {
		
		// Active JMS vendors, built the same way as the provider list.
		List<JhfJmsVendor> l = 
		this.getSession()
		.createCriteria(JhfJmsVendor.class)
		.add(Restrictions.eq("activeFlag", BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue())))
		.list();
		return l;
	}

	/**
	 * 查询给定日期给定货币是否在节假日列表
	 * @param currency
	 * @param holiday
	 * @return
	 * @throws DaoException
	 */
	public List<JhfCurrencyHolidayMaster> getCurrencyHolidayMasterList(String currency, Date holiday) throws DaoException {
		try {
			// Both formatters are local to the call, so no SimpleDateFormat instance is shared
			// between threads.
			SimpleDateFormat formaterYMD = new SimpleDateFormat("yyyyMMdd");
			SimpleDateFormat formaterMD = new SimpleDateFormat("MMdd");
			Calendar cal = Calendar.getInstance();
			cal.clear();
			cal.setTime(holiday);
			// Saturdays and Sundays return an empty list at once, without a query, so weekend
			// dates never match any holiday rule.
			if(cal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY){
				return new ArrayList<JhfCurrencyHolidayMaster>();
			}
			// The number of weeks in the month follows the default locale's first day of week and
			// minimal days in the first week, so the same date can give 4 or 5 on different
			// setups.
			int maxWeekNum = cal.getActualMaximum(Calendar.WEEK_OF_MONTH);
			// When the week enum cannot be found for the date, condition II is left out and only
			// the exact-date and yearly rules are checked.
			CurrencyHolidayMasterWeekEnum weekEnum = CurrencyHolidayMasterWeekEnum.getEnum(holiday);
			BigDecimal[] weeks = (BigDecimal[]) null;
			/**
			 * 0： 判断是否为周末
			 * I：节假日列表中是否含有MMdd格式的日期，无论哪一年都认为是节假日
			 * II：节假日列表中是否含有MM$week$EnumValue格式的日期，如果有则认为节假日
			 * III：节假日列表中是否含有yyyyMMdd当天的日期，如果有则认为节假日
			 */
			StringBuffer hql = new StringBuffer(120);
			String conditionI = "(holiday = :holidayI) ";
			String conditionII = "(month = :month and week in(:week) and day = :day) ";
			String conditionIII = "(holiday = :holidayIII) ";
			hql.append("from JhfCurrencyHolidayMaster ");
			hql.append("where activeFlag = :activeFlag ");
			hql.append("and currency = :currency ");
			hql.append("and (");
			// Conditions are joined with OR inside one pair of parentheses, so currency and
			// activeFlag apply to all of them.
			hql.append(conditionIII);
			hql.append("or ").append(conditionI);
			if(weekEnum != null)	{
				hql.append("or ").append(conditionII);
				// In a month counted as only four weeks, the fourth week is also the last. The
				// week list then holds both FOURTH_WEEK_ENUM and LAST_WEEK_ENUM, so rules of
				// either kind can match. Otherwise only the date's own week value is used.
				if(maxWeekNum == 4 && (weekEnum == CurrencyHolidayMasterWeekEnum.FOURTH_WEEK_ENUM
						|| weekEnum == CurrencyHolidayMasterWeekEnum.LAST_WEEK_ENUM)) {
					weeks = new BigDecimal[] {new BigDecimal(CurrencyHolidayMasterWeekEnum.FOURTH_WEEK_ENUM.getValue()),
												new BigDecimal(CurrencyHolidayMasterWeekEnum.LAST_WEEK_ENUM.getValue())};
				}	else  {
					weeks = new BigDecimal[] {new BigDecimal(weekEnum.getValue())};
				}
			}	
			hql.append(") ");
			// Any row matching one of the conditions is returned; the list is empty when the date
			// is no holiday for the currency.
			Query query = this.getSession().createQuery(hql.toString());
			query.setParameter("activeFlag", new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
			query.setParameter("currency", currency);
			// The same date is bound twice in two formats, yyyyMMdd for condition III and MMdd for
			// condition I.
			query.setParameter("holidayIII",formaterYMD.format(holiday));
			query.setParameter("holidayI",formaterMD.format(holiday));
			// These three parameters exist only when condition II was added above; binding them
			// otherwise would fail because the HQL has no such names.
			if(weekEnum != null) {
				query.setParameter("month", new BigDecimal(CurrencyHolidayMasterMonthEnum.getEnum(holiday).getValue()));
				// setParameterList expands the array into the IN list, giving one or two week
				// values as chosen above.
				query.setParameterList("week", weeks);
				query.setParameter("day", new BigDecimal(CurrencyHolidayMasterDayEnum.getEnum(holiday).getValue()));
			}
			query.setCacheable(true);
			query.setCacheRegion("CacheRegion." + JhfCurrencyHolidayMaster.class.getName());
			List list = query.list();
			return list;
		} catch (HibernateException e) {
			m_log.error("getJhfCurrencyHolidayMasterList failed", e);
			throw new DatabaseException(e);
		} catch (Exception e) {
			m_log.error("getJhfCurrencyHolidayMasterList failed", e);
			throw new DaoException(e);
		}
	}

	/**
	 * 获得应用参数中的属性值
	 * 
	 * @param prop_type 	属性类型
	 * @param property_key 	属性key
	 * @return 			属性值
	 */
	public String getOrderOutTime(String prop_type,String property_key){
		String timeOut=null;
		
		StringBuffer sql=new StringBuffer(200);
		// Matches by prop type and key only, with no activeFlag filter and no query cache.
		sql
			.append("from JhfAppProperty where PROP_TYPE=? ")
			.append(" and PROPERTY_KEY=?");
		Query query=this.getSession().createQuery(sql.toString());
		query.setParameter(0, prop_type);
		query.setParameter(1, property_key);
		List list=query.list();
		// Returns null when no row matches; with several rows the first one's value is used.
		if (list == null || list.isEmpty()) {
			return timeOut;
		}
		
		JhfAppProperty jhfAppProperty=(JhfAppProperty)list.get(0);
		
		timeOut=jhfAppProperty.getPropertyValue();
		return  timeOut;
		
	}
	
	
	/**
	 * 获得生效的下单货币对对应的启停服标志
	 * @param sCurrencyPair 	产品对(通货)key
	 * @return 			JhfStatusContrl
	 * @throws DaoException
	 */
	public List<JhfStatusContrl> obtainStatusContrl(final String sCurrencyPair) throws DaoException {
		m_log.debug("======== ConfigDao.obtainStatusContrl()　Start: ");
		m_log.debug("======== obtainStatusContrl.parameter[sCounterpartyId] = "+ sCurrencyPair);
		
		List<JhfStatusContrl> lstRows = null;
		
		try {
			StringBuffer sbHql = new StringBuffer(200);
			// Active start/stop status rows for one currency pair; an empty list means no control
			// row is set.
			sbHql.append(" FROM                       ")
				.append("     JhfStatusContrl as jhf ")
				.append(" WHERE                      ")
				.append("     jhf.currencyPair = ?   ")
				.append(" AND                        ")
				.append("     jhf.activeFlag =?      ");

			m_log.debug("sbHql = " + sbHql.toString());

			Query query = this.getSession().createQuery(sbHql.toString());
			// The cache settings are applied before binding, which is allowed because parameters
			// can be set any time before list().
			query.setCacheable(true);
			query.setCacheRegion("CacheRegion." + JhfStatusContrl.class.getName());
			query.setString(0, sCurrencyPair);
			query.setBigDecimal(1, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));

			lstRows = query.list();
			m_log.debug("======== ConfigDao.obtainStatusContrl()　End : ");
			return lstRows;
		} catch (HibernateException e) {
			this.log.error("======== ConfigDao.obtainStatusContrl() Error: ", e);
			throw new DaoException(e);
		} catch (Exception e) {
			this.log.error("======== ConfigDao.obtainStatusContrl() Error: ", e);
			throw new DaoException(e);
		}
	}

	/**
	 * 从数据库中获得所有货币对, 包括不可用的货币对
	 * @param lst 
	 * @return List<JhfCurrencyPair>
	 * @throws Exception
	 */
	public List<JhfCurrencyPair> getAllNoUsableFalgCurrencyPair( List<BigDecimal> lst )
			throws DaoException {
		try {
			
			List<JhfCurrencyPair> lstJhfCurrencyPair = null;
			
			// Same as getAllCurrencyPair but without the usableFlag condition, so unusable pairs
			// are included.
			Criteria  cri = this.getSession().createCriteria(JhfCurrencyPair.class)
			.add(Restrictions.eq("activeFlag", BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue())));
			if( lst != null ){
				
				cri.add( Restrictions.in("whoUse", lst) );
				
				for (BigDecimal no : lst) {
					m_log.debug("getAllCurrencyPair: " + no);
				}
			}
			
			cri.addOrder(Order.asc("displaySortOrder"));
			cri.setCacheable(true);
			cri.setCacheRegion("CacheRegion." + JhfCurrencyPair.class.getName());
			
			lstJhfCurrencyPair = cri.list();
			
			m_log.debug("lstJhfLevel.size(): "+ ((lstJhfCurrencyPair == null) ? 0 : lstJhfCurrencyPair.size()));
			
			// Unlike getAllCurrencyPair, an empty result is an error here.
			if (lstJhfCurrencyPair == null || 0 ==lstJhfCurrencyPair.size()) {
				throw new DaoException("List<JhfCurrencyPair> Not Found");
			}
			return lstJhfCurrencyPair;
		} catch (HibernateException e) {
			m_log.error("getAllCurrencyPair failed", e);
			throw new DatabaseException(e);
		} catch (DatabaseException e) {
			m_log.error("getAllCurrencyPair failed", e);
			throw e;
		}catch (Exception e) {
			m_log.error("getAllCurrencyPair failed", e);
			throw new DaoException(e);
		}

	}
	


	/**
	 * 获取所有货币对的下单启停服标志
	 * @return 			JhfStatusContrl
	 * @throws DaoException
	 */
	public List<JhfStatusContrl> obtainAllStatusContrl() throws DaoException {
		m_log.debug("======== ConfigDao.obtainAllStatusContrl()　Start: ");
		
		List<JhfStatusContrl> lstRows = null;
		
		try {
			StringBuffer sbHql = new StringBuffer(200);
			// Every active status control row, one or more per currency pair, used as a full list
			// of start/stop flags.
			sbHql.append(" FROM                       ")
				.append("     JhfStatusContrl as jhf ")
				.append(" WHERE                      ")
				.append("     jhf.activeFlag =?      ");

			m_log.debug("sbHql = " + sbHql.toString());

			Query query = this.getSession().createQuery(sbHql.toString());
			query.setCacheable(true);
			query.setCacheRegion("CacheRegion." + JhfStatusContrl.class.getName());
			query.setBigDecimal(0, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));

			lstRows = query.list();
			m_log.debug("======== ConfigDao.obtainAllStatusContrl()　End : ");
			return lstRows;
		} catch (HibernateException e) {
			this.log.error("======== ConfigDao.obtainAllStatusContrl() Error: ", e);
			throw new DaoException(e);
		} catch (Exception e) {
			this.log.error("======== ConfigDao.obtainAllStatusContrl() Error: ", e);
			throw new DaoException(e);
		}
	}
	/**
	 * 更新启停服
	 * @param type
	 * @param key
	 * @param value 01
	 * @param updateStaff
	 * @throws DaoException
	 */
	public void updteDlProperty(String type,String key,String value,String updateStaff) throws DaoException{
		StringBuffer HQL=new StringBuffer(200);
		// Bulk update of one DL property row, stamping the staff id and the system time; the row
		// must be active to change.
		HQL.append("UPDATE JhfDlProperty AS jhf SET jhf.propertyValue=?,jhf.updateStaffId=?,jhf.updateDate=? ");
		HQL.append("WHERE jhf.id.propType=? AND jhf.id.propertyKey=? AND jhf.activeFlag=?");
		try{
			Query query=this.getSession().createQuery(HQL.toString());
			query.setString(0, value);
			query.setString(1, updateStaff);
			query.setTimestamp(2,DateHelper.getSystemTimestamp());
			query.setString(3, type);
			query.setString(4, key);
			query.setBigDecimal(5,BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
			
			// The updated row count is not checked, so a key that matches no active row passes
			// without error.
			query.executeUpdate();
		}catch (HibernateException e) {
			this.log.error("[ConfigDao.updteDlProperty()] error!", e);
			throw new DaoException(e);
		} catch (Exception e) {
			this.log.error("[ConfigDao.updteDlProperty()] error!", e);
			throw new DaoException(e);
		}
	
	}
	
	/**
	 * 获得所有可以配置杠杆的Level
	 * 
	 * @return List<JhfLevel>
	 * @throws Exception
	 */
	public List<JhfLevel> getAllLeverageLevel() throws DaoException {
		try {
			List<JhfLevel> lstJhfLevel = null;
			StringBuffer HQL = new StringBuffer(200);
			// Levels used by at least one product that appears in some group product band;
			// DISTINCT removes repeats when several products or bands share a level.
			HQL.append("")
				.append("SELECT DISTINCT JL ")
				.append(" FROM JhfLevel JL,JhfGroupProductBand JB,JhfProduct JP ")
				.append(" WHERE JB.id.productId=JP.productId ")
				.append(" AND JL.leverageLevelId=JP.leverageLevelId");

			Session session = this.getSession();

			Query oQuery = session.createQuery(HQL.toString());

			lstJhfLevel = oQuery.list();

			m_log.debug("lstJhfLevel.size(): " + ((lstJhfLevel == null) ? 0 : lstJhfLevel.size()));
			// No such level throws DaoException, wrapped again by the general catch.
			if (lstJhfLevel == null || 0 == lstJhfLevel.size()) {
				throw new DaoException("List<JhfLevel> Not Found");
			}

			return lstJhfLevel;
		} catch (HibernateException e) {
			m_log.error("getAllLeverageLevel failed", e);
			throw new DatabaseException(e);
		} catch (DatabaseException e) {
			m_log.error("getAllLeverageLevel failed", e);
			throw e;
		} catch (Exception e) {
			m_log.error("getAllLeverageLevel failed", e);
			throw new DaoException(e);
		}
	}
	
	/**
	 * 获得customerId对应的现有LevelUsingBean信息
	 * 
	 * @param customerId
	 * @return List<LevelUsingBean>
	 * @throws DaoException
	 */
	public List<LevelUsingBean> obtainLevelUsingBeansList(String customerId) throws DaoException {
		try{
			List<LevelUsingBean> lstLevelUsingBean = null;
			StringBuffer HQL = new StringBuffer();
			// Builds LevelUsingBean objects directly in HQL through their constructor;
			// defaultLevel is the literal '0' and the leverage group's own activeFlag is carried
			// in each bean.
			HQL.append("SELECT new cn.mitavo.jhf.core.bo.bean.LevelUsingBean(")
				.append(" JP.productId,JP.currencyPair,JP.leverageLevelId,JLG.activeFlag,JL.levelName,'0' as defaultLevel, JP.tradeDeposit as tradeDeposit ) ")
				.append(" FROM JhfProduct JP,JhfLeverageGroup JLG,JhfLevel JL")
				.append(" WHERE JP.productId=JLG.id.productId")
				.append(" AND JLG.id.customerId=:customerId")
				.append(" AND JP.activeFlag=1")
				.append(" AND JP.leverageLevelId=JL.leverageLevelId");

			Session session = this.getSession();

			Query oQuery = session.createQuery(HQL.toString());

			// Only product activeFlag is fixed to 1 in the HQL, so inactive leverage group rows
			// are still returned with their flag.
			oQuery.setString("customerId", customerId);
			lstLevelUsingBean = oQuery.list();

			m_log.debug("lstLevelUsingBean.size(): " + ((lstLevelUsingBean == null) ? 0 : lstLevelUsingBean.size()));
			// A customer without any leverage group row is an error here.
			if (lstLevelUsingBean == null || 0 == lstLevelUsingBean.size()) {
				throw new DaoException("List<LevelUsingBean> Not Found");
			}

			return lstLevelUsingBean;
		} catch (HibernateException e) {
			m_log.error("obtainLevelUsingBeansList failed", e);
			throw new DatabaseException(e);
		} catch (DatabaseException e) {
			m_log.error("obtainLevelUsingBeansList failed", e);
			throw e;
		} catch (Exception e) {
			m_log.error("obtainLevelUsingBeansList failed", e);
			throw new DaoException(e);
		}
	}
	
	/**
	 * 更新杠杆设置信息
	 * 
	 * @param jhfLeverageGroup
	 */
	public void updateLeverageGroup(JhfLeverageGroup jhfLeverageGroup) throws DaoException {
		try {
			// Any failure, including DatabaseException subtypes, is wrapped into a DaoException.
			update(jhfLeverageGroup);
			m_log.debug("======== ConfigDao.updateLeverageGroup() End: ");
		} catch (Exception e) {
			this.log.error("======== ConfigDao.updateLeverageGroup() Error: ", e);
			throw new DaoException(e);
		}
	}
	
	/**
	 * 删除指定CustomerId的杠杆设置信息
	 * @param customerId
	 * @param type
	 */
	public void removeAllLeverageConfig(String customerId,BigDecimal type) throws DaoException{
		PreparedStatement stmt = null;
		try {
			Session session=this.getSession();
			// Uses the session's own JDBC connection so the delete runs inside the same connection
			// as the other work of this session.
			Connection con=session.connection();
			
			// Deletes every JHF_CUSTOMER_CONFIG row for the customer and config type, active or
			// not.
			stmt = con.prepareStatement("DELETE FROM JHF_CUSTOMER_CONFIG where CUSTOMER_ID=? and CONFIG_TYPE=? ");
			stmt.setString(1, customerId);
			stmt.setBigDecimal(2, type);
			stmt.executeUpdate();
			// Plain SQL bypasses Hibernate, so the session is flushed and then cleared to drop
			// cached objects that may still describe the deleted rows.
			session.flush();
			// After clear, every object loaded earlier through this session is detached, so later
			// changes to them are not saved automatically.
			session.clear();
			m_log.debug("======== ConfigDao.removeAllLeverageConfig() End: ");
		} catch (Exception e) {
			this.log.error("======== ConfigDao.removeAllLeverageConfig() Error: ", e);
			throw new DaoException(e);
		} finally {
			// The statement is closed whether the delete succeeded or failed.
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException e) {
					// A close failure throws from finally and replaces any exception already on
					// its way out.
					throw new DaoException(e);
				}
			}
		}
	}
	
	/** 插入杠杆信息 **/
	public void updateCustomerConfig4Leverage(JhfCustomerConfig customerConfig) throws DaoException{
		try {
			// merge inserts or updates by id and copies the state into a managed instance.
			this.getSession().merge(customerConfig);
			// evict then removes the passed object from the session cache if it is there.
			getSession().evict(customerConfig);
			m_log.debug("======== ConfigDao.updateCustomerConfig4Leverage() End: ");
		} catch (Exception e) {
			this.log.error("======== ConfigDao.updateCustomerConfig4Leverage() Error: ", e);
			throw new DaoException(e);
		}
	}
	
	
	/**
	 * 获得未开启最优Feed开关的货币对
	 * @return 			货币对列表
	 * @throws DaoException
	 */
	public List<String> obtainPriFeedCurrencyPair() throws DaoException {
		m_log.debug("======== ConfigDao.obtainPriFeedCurrencyPair()Start: ");
		
		List<String> lstRows = null;
		try {
			// Returns only currency pair codes of active status rows whose bestFeedSwatich holds
			// the BoolEnum no value.
			String sbHql = "select currencyPair FROM JhfStatusContrl as jhf WHERE jhf.activeFlag =? and jhf.bestFeedSwatich = ?";
			Query query =  this.getSession().createQuery(sbHql);
			query.setBigDecimal(0, new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
			query.setBigDecimal(1, new BigDecimal(BoolEnum.BOOL_NO_ENUM.getValue()));
			lstRows = query.list();
			m_log.debug("======== ConfigDao.obtainPriFeedCurrencyPair()End : ");
			return lstRows;
		} catch (HibernateException e) {
			this.log.error("======== ConfigDao.obtainPriFeedCurrencyPair()Error: ", e);
			throw new DaoException(e);
		} catch (Exception e) {
			this.log.error("======== ConfigDao.obtainPriFeedCurrencyPair()Error: ", e);
			throw new DaoException(e);
		}
	}
	
	/**
	 * 查询用户是否在黑名单中
	 * @param customerId
	 * @return
	 */
	public JhfCustomerBlacklist obtainBlackCustomer(String customerId) {
		StringBuffer hsql = new StringBuffer(200);
		// Looks up an active blacklist entry for the customer; no try block, so Hibernate
		// exceptions reach the caller unwrapped.
		hsql.append(" From JhfCustomerBlacklist AS customer ");
		hsql.append(" WHERE customer.customerId = :varCustomerId ");
		hsql.append(" AND customer.activeFlag = :varActiveFlag ");
		Query query = this.getSession().createQuery(hsql.toString());
		query.setString("varCustomerId", customerId);
		query.setBigDecimal("varActiveFlag", new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
		m_log.debug("== Query JhfCustomerBlacklist  sql :" +hsql.toString());
		List<JhfCustomerBlacklist> rtList = query.list();
		// CollectionUtils.isEmpty covers null and empty lists, so the method returns null when the
		// customer is not listed, else the first row.
		return CollectionUtils.isEmpty(rtList) ? null : rtList.get(0);
	}
	
	/**
	 * 查询某货币对最后一次覆盖时间
	 * @param coverType
	 * @param currencyPair
	 * @return
	 */
	public String getLastCoverTime(String coverType, String currencyPair) throws DaoException{
		List<String> lstRows = null;
		try {
			StringBuffer sb = new StringBuffer(100);
			// The last cover time is stored as a DL property value, keyed by cover type as prop
			// type and currency pair as property key.
			sb.append("SELECT jhf.propertyValue ");
			sb.append(" FROM JhfDlProperty as jhf ");
			sb.append(" where jhf.id.propType = :type ");
			sb.append(" and jhf.id.propertyKey = :currencyPair ");
			sb.append(" and jhf.activeFlag = :activeFlag ");
			Query query =  this.getSession().createQuery(sb.toString());
			query.setString("type", coverType);
			query.setString("currencyPair", currencyPair);
			query.setBigDecimal("activeFlag", BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
			lstRows = query.list();
			m_log.debug("======== ConfigDao.obtainPriFeedCurrencyPair()End : ");
			// Exactly one active row must match; zero or several throw DaoException whose message
			// gives the count.
			if(lstRows.size() != 1) {
				throw new DaoException(lstRows.size() + " results selected for lastCoverTime.");
			}
			return lstRows.get(0);
		} catch (DaoException e) {
			this.log.error("======== ConfigDao.getLastCoverTime()Error: ", e);
			throw new DaoException(e);
		} 
	}
	
	/**
	 * 根据货币对查询该货币对是否在黑名单设置表中
	 * @param currencyPair
	 * @return
	 */
	public JhfCustomerBlacklistConfig obtainBlackConfig(String currencyPair) throws DaoException {
		StringBuffer hsql = new StringBuffer(200);
		// Looks up the active blacklist setting of one currency pair.
		hsql.append(" FROM JhfCustomerBlacklistConfig AS blackCfg ");
		hsql.append(" WHERE blackCfg.currencyPair = :varcurrencyPair ");
		hsql.append(" AND blackCfg.activeFlag = :varActiveFlag ");
		Query query = this.getSession().createQuery(hsql.toString());
		query.setString("varcurrencyPair", currencyPair);
		query.setBigDecimal("varActiveFlag", new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
		List<JhfCustomerBlacklistConfig> rtList = query.list();
		// Null when the pair has no active setting; otherwise the first row returned.
		return CollectionUtils.isEmpty(rtList) ? null : rtList.get(0);
	}
	
}
