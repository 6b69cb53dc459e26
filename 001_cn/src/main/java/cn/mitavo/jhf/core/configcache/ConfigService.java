/*
 * Declares the lookups that callers use to read configuration and reference data. The data covers
 * application dates, holiday and market-open checks, counterparties, currency pairs, products,
 * currencies, groups, spot-rate and swap-point settings, mail actions and blacklist entries.
 * Results come back either as persisted-row types from the dao.bean.main package or as business
 * beans from bo.bean. Each method declares its own exception family, so a caller must catch per
 * method. The setUp fixture in this package obtains an instance from
 * ServiceFactory.getConfigService().
 */
package cn.mitavo.jhf.core.configcache;

import cn.mitavo.jhf.core.bo.bean.CurrencyInfo;
import cn.mitavo.jhf.core.bo.bean.CurrencyPairInfo;
import cn.mitavo.jhf.core.bo.bean.LevelInfo;
import cn.mitavo.jhf.core.bo.bean.ProductInfo;
import cn.mitavo.jhf.core.bo.enums.CurrencyPairWhoUseEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.bo.exceptions.ServiceException;
import cn.mitavo.jhf.core.dao.bean.main.JhfAccountStatusMail;
import cn.mitavo.jhf.core.dao.bean.main.JhfApplicationDate;
import cn.mitavo.jhf.core.dao.bean.main.JhfCounterparty;
import cn.mitavo.jhf.core.dao.bean.main.JhfCounterpartyCurrencypair;
import cn.mitavo.jhf.core.dao.bean.main.JhfCurrency;
import cn.mitavo.jhf.core.dao.bean.main.JhfCurrencyPair;
import cn.mitavo.jhf.core.dao.bean.main.JhfCustomerBlacklist;
import cn.mitavo.jhf.core.dao.bean.main.JhfCustomerBlacklistConfig;
import cn.mitavo.jhf.core.dao.bean.main.JhfGroup;
import cn.mitavo.jhf.core.dao.bean.main.JhfProduct;
import cn.mitavo.jhf.core.dao.bean.main.JhfSpotRateConfig;
import cn.mitavo.jhf.core.dao.bean.main.JhfStatusContrl;
import cn.mitavo.jhf.core.dao.bean.main.JhfSwapPoint;
import cn.mitavo.jhf.core.dao.bean.main.JhfSysMailAction;
import cn.mitavo.jhf.core.service.exception.AccountException;
import cn.mitavo.jhf.core.service.exception.CoreException;
import cn.mitavo.jhf.core.service.exception.ProductServiceException;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public interface ConfigService {

    public JhfApplicationDate getApplicationDate(String systemId) throws CoreException;

    public boolean isCurrencyHoliday(String date, String Currency) throws CoreException;

    public boolean isFrontMarketOpen() throws CoreException;

    public boolean isMarketOpen() throws CoreException;

    public String obtainAppProperty(String appName, String propName) throws CoreException;

    public boolean isSysHoliday(String Date) throws CoreException;

    public boolean isCpCcPairTradable(String cpId, String ccPair) throws CoreException;

    public BigDecimal obtainSpreadAlertValue(String ccPairId, String cpId) throws CoreException;

    /**
     * Takes only a currency pair id and returns a BigDecimal, unlike obtainSpreadAlertValue, which
     * also needs a counterparty id.
     */
    public BigDecimal obtainsCurrencyPairUserValue(String ccPairId) throws CoreException;

    /**
     * This overload returns a boolean for one counterparty id, while the no-argument
     * obtainCounterparty further down returns the whole List<JhfCounterparty>.
     */
    public boolean obtainCounterparty(String cpId) throws CoreException;

    public String obtainAllCounterparty() throws CoreException;

    /**
     * Declares plain Exception rather than CoreException, so callers must catch the broader type
     * here.
     */
    public List<JhfCounterparty> obtainAllRunningCounterparyId() throws Exception;

    public List<JhfStatusContrl> obtainAllStatusContrl() throws CoreException;

    /**
     * Same parameter and return type as getStatusContrl below; only the declared exception
     * differs, CoreException here versus Exception there.
     */
    public JhfStatusContrl obtainStatusContrl(String statusId) throws CoreException;

    public String getSystemStaffId() throws CoreException;

    public String getDlProperty(String dlId, String propName) throws CoreException;

    /**
     * The product and currency lookups from here to obtainCurrencyJpNames all declare
     * ProductServiceException.
     */
    public List<CurrencyInfo> obtainCurrenciesInfo() throws ProductServiceException;

    public List<LevelInfo> obtainLevels() throws ProductServiceException;

    /**
     * whoUse is an enum here, whereas obtainCurrencyPairsByGroup takes whoUse as a boolean along
     * with a group id.
     */
    public List<CurrencyPairInfo> obtainCurrencyPairs(CurrencyPairWhoUseEnum whoUse, boolean uitmUsed) throws ProductServiceException;

    /**
     * Two obtainProducts overloads: this one returns ProductInfo beans, while the String-leverage
     * one returns JhfProduct rows and throws Exception.
     */
    public List<ProductInfo> obtainProducts() throws ProductServiceException;

    public List<JhfProduct> obtainProducts(String leverage) throws Exception;

    /**
     * Three single-product lookups exist: this one returns a ProductInfo, while getProduct and
     * obtainProductByPoductId return a JhfProduct.
     */
    public ProductInfo obtainProduct(String productId) throws ProductServiceException;

    public JhfProduct getProduct(String productId) throws Exception;

    public List<CurrencyPairInfo> obtainCurrencyPairsByGroup(boolean whoUse, String groupID) throws ProductServiceException;

    public String obtainCurrencyJpNames(String currency) throws ProductServiceException;
    
    public JhfCurrency getCurrency(String cpName) throws ServiceException;

    /**
     * The only method here that declares DaoException; it returns a String-to-String map for one
     * currency pair.
     */
    public Map<String, String> obtainLeverageProductId(String currencyPair) throws DaoException;

    public JhfGroup findGroup(String groupId) throws ServiceException;
    
    /**
     * The group-id methods declare AccountException; getPreAssignedGroupId selects by an int type.
     */
    public String getDefaultGroupId() throws AccountException; 
    
    public String getPreAssignedGroupId(int type) throws AccountException;
    
    public List<JhfCounterparty> obtainCounterparty() throws CoreException;
    
    public JhfStatusContrl getStatusContrl(String statusId) throws Exception;
    
    public List<JhfCounterparty> getCounterparty() throws Exception;
    
    public List<JhfProduct> getAllProduct() throws Exception;
    
    public JhfSwapPoint obtainSwapPoint(String ccyPair, String formulaType)
            throws Exception ;
	
	/**
	 * Returns a primitive int, so the result cannot be null.
	 */
	public int getFeedPriotiy(String cpId, String ccyPair)
			throws Exception ;
	
	/**
	 * Raw List return type: the element type is undeclared, so callers must cast.
	 */
	public List getSpread(String cpId) throws Exception ;
	
	public JhfSpotRateConfig getSpotRateConfig(String currencyPair)
	throws Exception;
	
	public BigDecimal obtainJhfSpotRateConfig(String ccPairId)
			throws Exception;

	public List<JhfSysMailAction> getSystemMailAction(String actionId)
			throws Exception;

	public JhfCurrencyPair getJhfCurrencyPair(String currencyPairId)
			throws Exception;

	/**
	 * Also a raw List, unlike the typed lists elsewhere in this interface.
	 */
	public List obtainAllJhfCurrencyPair() throws Exception;

	public BigDecimal obtainAmountLowLimit() throws CoreException ;
	
	public JhfCustomerBlacklist obtainBlackCustomer(String customerId) throws Exception;
	
	/**
	 * The mail id is a BigDecimal, not a String like the other ids here.
	 */
	public JhfAccountStatusMail obtainAccountStatusMail(BigDecimal mailId)throws Exception;
	
	public JhfCounterpartyCurrencypair getCounterpartyCurrencypair(String cpId, String currencyPairId) throws Exception;
	
	public JhfCounterparty getCounterparty(String cpId) throws Exception;
	
    public List<JhfProduct> obtainProductByCurrencyPair(String currencyPairId) throws ProductServiceException;
    
    public JhfProduct obtainProductByPoductId(String productId) throws Exception;
    
    public String obtainDealerCode(String purCurrSold) throws Exception; 
    
    public JhfCustomerBlacklistConfig obtainJhfCustomerBlacklistConfig(String customerId) throws Exception;
}
