/*
 * RateCache returned by RateCacheFactory when the core service reports TC mode, with no receivers
 * or init wait. Puts, gets and listener calls behave as in RateCacheJboss, but on an ArrayList of
 * listeners. Customer rates come from RateCacheJboss.toCustomerRate applied to this cache.
 */
package cn.mitavo.jhf.core.ratecache;

import cn.mitavo.jhf.core.jms.bean.CustSpotRateInfo;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Singleton backed by a plain HashMap with no JMS feed. Its contents come only from
 * putFxSpotRate calls, with no synchronization.
 */
class RateCacheTC implements RateCache {
    private RateCacheTC() {}
    private static RateCache   instance         = new RateCacheTC();
    public static RateCache getInstance() {
        return instance;
    }
    private Map<String, FxSpotRateInfo> m_mapFxSpotRate = new HashMap<String, FxSpotRateInfo>();

    /**
     * Stays null until the first addFxSpotRateListener call creates the list.
     */
    private List<FxSpotRateListener> fxSpotRateListenerLst = null;

    public boolean isEmpty() {
        if (m_mapFxSpotRate.size() == 0)
            return true;

        return false;
    }

    public void putFxSpotRate(FxSpotRateInfo spotRate) {

        // Keyed by currency pair, so a later rate for the same pair replaces the earlier one
        // before the listeners run.
        m_mapFxSpotRate.put(spotRate.getCurrencyPair(), spotRate);
        if(fxSpotRateListenerLst != null){
        	for(FxSpotRateListener listener:fxSpotRateListenerLst){
        		listener.spotRateFeed(spotRate);
        	}
        }
    }

    public FxSpotRateInfo getFxSpotRate(String sCurrencyPair) {

        FxSpotRateInfo info = m_mapFxSpotRate.get(sCurrencyPair);

        return info;
    }

    public Map getFxSpotRateAll() {

        // Returns the live backing map, not a copy.
        return m_mapFxSpotRate;
    }

    public CustSpotRateInfo getCustomerRate(String productId) {

        return RateCacheJboss.toCustomerRate(this, productId);
    }

    /**
     * Not synchronized, unlike the RateCacheJboss version.
     */
    public void addFxSpotRateListener(FxSpotRateListener listener){
    	if(fxSpotRateListenerLst == null){
    		fxSpotRateListenerLst = new ArrayList<FxSpotRateListener>();
    	}
    	fxSpotRateListenerLst.add(listener);
    }

}
