package cn.mitavo.jhf.core.ratecache;

import cn.mitavo.jhf.core.bo.bean.CurrencyPairInfo;
import cn.mitavo.jhf.core.bo.enums.CurrencyPairWhoUseEnum;
import cn.mitavo.jhf.core.jms.bean.CustSpotRateInfo;
import cn.mitavo.jhf.core.jms.bean.CustSwapPointInfo;
import cn.mitavo.jhf.core.jms.bean.CustSwapPointInfoMap;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfo;
import cn.mitavo.jhf.core.service.ProductService;
import cn.mitavo.jhf.core.service.ServiceFactory;
import cn.mitavo.jhf.core.service.exception.ProductServiceException;
import cn.mitavo.jhf.core.util.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.commons.logging.Log;

/**
 * Rate cache implementation
 */
class RateCacheImpl implements RateCache
{
	private RateCacheImpl(){}
	
	/**
	 * Created eagerly at class load; getInstance always returns this one object.
	 */
	private static RateCacheImpl instance = new RateCacheImpl();
	public static RateCacheImpl getInstance(){
		return instance;
	}
	
	//Spot Rate Cache Area : key : {CurrencyPair[var:10]}
	private Map<String, FxSpotRateInfo> m_mapFxSpotRate = Collections.synchronizedMap(new HashMap<String, FxSpotRateInfo>());
	//Customer Spot Rate Cache Area : key : {ProductID} ,value: {product Spot Rate Info}
	private Map<String, CustSpotRateInfo> m_mapCustSpotRate = Collections.synchronizedMap(new HashMap<String, CustSpotRateInfo>());
	//Swap Point Cache Area : key : {CurrencyPair[var:10]} ,value: {ProductID , CustSwapPointInfo}
	private Map<String, Map<String,CustSwapPointInfo>> m_mapCustSwapPoint = Collections.synchronizedMap(new HashMap<String, Map<String,CustSwapPointInfo>>());
	
	private ProductService m_productService = ServiceFactory.getProductService();
	
	//Listeners notified on each spot rate put
	private volatile List<FxSpotRateListener> fxSpotRateListenerLst = null;

	/**
	 * Log messages
	 */
	private static Log m_log = LogUtil.getLog(RateCacheImpl.class);
	
		
	/**
	 * has product rate?
	 * 
	 * @return	bRet	true if either spot rate cache is empty
	 */
	public boolean isEmpty(){
		
		boolean bRet = false;
		// True while either map is empty; RateCacheFactory's startup loop waits until this turns
		// false.
		if(m_mapFxSpotRate.size()==0 || m_mapCustSpotRate.size()==0){
			bRet = true;
		}
		
		return bRet;
	}
	
	/**
	 * Add Spot Rate
	 * @param	spotRate	SpotRate Body
	 */
	public void putFxSpotRate(FxSpotRateInfo spotRate)
	{
		m_mapFxSpotRate.put(spotRate.getCurrencyPair(), spotRate);
		
		// Listeners run on the caller's thread, in the order they were added, after the map
		// already holds the new rate.
		if(null != fxSpotRateListenerLst)
		{
			for(FxSpotRateListener listener : fxSpotRateListenerLst)
			{
				listener.spotRateFeed(spotRate);
			}
		}
	}

	/**
	 * Get Rate Cache spot rate
	 * @param	sCurrencyPair	Currency Pair ID
	 * @return FxSpotRateInfo spot rate
	 */
	public FxSpotRateInfo getFxSpotRate(String sCurrencyPair)
	{
		FxSpotRateInfo info = m_mapFxSpotRate.get(sCurrencyPair);
		
		return info;
	}

	/**
	 * Get Rate Cache spot rate
	 * @return All Map 
	 */
	public Map getFxSpotRateAll()
	{
		// Returns the live synchronized map, not a copy; iterating it needs a lock on the map
		// itself.
		return m_mapFxSpotRate;
	}
	
	/**
	 * Get All Spot Rate in order
	 */
	public List<FxSpotRateInfo> getAllOrderdFxSpotRate() {
		List<FxSpotRateInfo> lstReturn = new ArrayList<FxSpotRateInfo>();
		try
		{
			List<CurrencyPairInfo> lstRows = m_productService.obtainCurrencyPairs(
					CurrencyPairWhoUseEnum.CUSTOMER_USE_ENUM, true);
			
			
			FxSpotRateInfo info = null;
			String sCurrencyPair = null;
			int size = lstRows.size();
			// The result follows the product service's currency pair order; a pair with no cached
			// rate appears as a null element. On error, whatever was collected so far is returned.
			for (int i = 0; i < size; i++) {
				
				sCurrencyPair =  lstRows.get(i).getCode();
				
				info = m_mapFxSpotRate.get(sCurrencyPair);
				
				
				lstReturn.add(info);
			}
		}
		catch(ProductServiceException e)
		{
			m_log.error("====== RateCacheImpl Get All Order FxSpotRateInfo ProductServiceException", e);
		}
		catch(Exception e)
		{
			m_log.error("====== RateCacheImpl Get All Order FxSpotRateInfo Errors", e);
		}
		
		return lstReturn;
	}
	
	/**
	 * Add Customer Spot Rate
	 * @param	src	SpotRate Body
	 */
	public void putCustomerRate(CustSpotRateInfo src)
	{
		// Keyed by product ID; a later rate for the same product replaces the earlier one.
		m_mapCustSpotRate.put(src.getProductId(), src);
	}
	
	/**
	 * Get Rate Cache spot rate
	 * @param	productId	Customer Rate  Cache Object Key
	 * @return CustSpotRateInfo Customer's Spot Rate Info Object
	 */
	public CustSpotRateInfo getCustomerRate(String productId)
	{
		CustSpotRateInfo info = null;
		info = m_mapCustSpotRate.get(productId);
		
		return info;
	}
	
	/**
	 * Get Rate Cache spot rate
	 * @return All Map 
	 */
	public Map getCustomerRateAll()
	{
		return m_mapCustSpotRate;
	}
	
	/**
	 * Add Customer Swap Point
	 * 
	 * @param map Customer swap point map
	 */
	public void putCustSwapPoint(CustSwapPointInfoMap map )
	{
		String sProduct = null;
		CustSwapPointInfo CurrInfo = null;
		Map<String,CustSwapPointInfo> mapCurr = null;
		// Regroups the product-keyed input by currency pair. Other products already stored under a
		// pair are kept, and the same product is overwritten; e.g. P1 and P2 of pair X end up as X
		// -> {P1, P2}.
		Iterator itr = map.keySet().iterator();
		while(itr.hasNext()){
			sProduct = (String)itr.next();
			CurrInfo = map.get(sProduct);
			if(m_mapCustSwapPoint.containsKey(CurrInfo.getCurrencyPair())){
				mapCurr = m_mapCustSwapPoint.get(CurrInfo.getCurrencyPair());
				mapCurr.put(sProduct, CurrInfo);
			}else{
				mapCurr = new HashMap<String,CustSwapPointInfo>();
				mapCurr.put(sProduct, CurrInfo);
			}
			m_mapCustSwapPoint.put(CurrInfo.getCurrencyPair(), mapCurr);
		}
	}
	
	/**
	 * Get Customer Swap Point
	 * 
	 * @param sCurrencyPair Currency Pair
	 * @return Map Customer Swap Point Info Map
	 */
	public Map<String,CustSwapPointInfo> getCustSwapPoint(String sCurrencyPair)
	{
		// Null when no swap point was loaded for the pair.
		return m_mapCustSwapPoint.get(sCurrencyPair);
	}
		
	/**
	 * Add spot rate listener
	 */
	public synchronized void addFxSpotRateListener(FxSpotRateListener listener)
	{
		// The list is created on first registration; a listener added twice is notified twice.
		if(null == fxSpotRateListenerLst)
		{
			fxSpotRateListenerLst = new CopyOnWriteArrayList<FxSpotRateListener>();
		}
		
		fxSpotRateListenerLst.add(listener);
	}
	
}
