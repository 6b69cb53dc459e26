/*
 * Singleton cache holding the newest FxSpotRateInfo for each currency pair, filled through
 * putFxSpotRate by RateCacheListener's worker thread. Each put replaces the pair's entry, then
 * calls every registered FxSpotRateListener on the putting thread. getCustomerRate builds a
 * customer rate on demand through the static toCustomerRate, which RateCacheTC shares.
 */
package cn.mitavo.jhf.core.ratecache;

import cn.mitavo.jhf.core.jms.bean.CustSpotRateInfo;
import cn.mitavo.jhf.core.jms.bean.CustSwapPointInfo;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfo;
import cn.mitavo.jhf.core.service.ServiceFactory;
import cn.mitavo.jhf.core.util.LogUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.logging.Log;

class RateCacheJboss implements RateCache {
    private static final Log m_log = LogUtil.getLog(RateCacheJboss.class);
    private RateCacheJboss() {}
    /**
     * Created eagerly at class load, so getInstance never returns null.
     */
    private static RateCacheJboss instance = new RateCacheJboss();
    public static RateCacheJboss getInstance() {
        return instance;
    }
    /**
     * Keyed by currency pair. A second rate for the same pair overwrites the first.
     */
    private Map<String, FxSpotRateInfo> m_mapFxSpotRate = Collections.synchronizedMap(new HashMap<String, FxSpotRateInfo>());
    
    /**
     * Stays null until the first listener is added. volatile plus copy-on-write lets puts iterate
     * without a lock while adds happen.
     */
    private volatile List<FxSpotRateListener> fxSpotRateListenerLst = null;
    
    public boolean isEmpty() {
        if (m_mapFxSpotRate.size() == 0)
            return true;

        return false;
    }

    public void putFxSpotRate(FxSpotRateInfo spotRate) {

        m_mapFxSpotRate.put(spotRate.getCurrencyPair(), spotRate);
        // A listener that throws stops the loop. The later listeners miss this rate, and the
        // exception reaches the caller after the map is already updated.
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

        // Returns the live synchronized map, not a copy. Iterating it requires synchronizing on
        // the returned map.
        return m_mapFxSpotRate;
    }    
    
    /**
     * 增加FX批发报价更新监听器
     * @param listener FX更新监听器
     */
    public synchronized void addFxSpotRateListener(FxSpotRateListener listener){
    	// The method is synchronized, so two concurrent first adds cannot each create their own
    	// list.
    	if(fxSpotRateListenerLst == null){
    		fxSpotRateListenerLst = new CopyOnWriteArrayList<FxSpotRateListener>();
    	}
    	fxSpotRateListenerLst.add(listener);
    }

    public CustSpotRateInfo getCustomerRate(String productId) {

        return toCustomerRate(this, productId);
    }

    /**
     * The customer rate of a product is the spot rate of its currency pair, with the product's
     * swap points and lot size when topic/CustSwapPointTopic has sent them.
     */
    static CustSpotRateInfo toCustomerRate(RateCache cache, String productId) {
        try {
            // Looks up the product's currency pair. Any failure here or below is logged and turns
            // into a null result.
            String sCurrencyPair = ServiceFactory.getProductService().obtainProduct(productId).getCurrencyPair();
            FxSpotRateInfo spotRate = cache.getFxSpotRate(sCurrencyPair);
            if (spotRate == null) {
                return null;
            }
            CustSpotRateInfo info = new CustSpotRateInfo();
            // Copies the spot rate's matching bean properties into the customer rate, then sets
            // the product id.
            PropertyUtils.copyProperties(info, spotRate);
            info.setProductId(productId);
            Map<String, CustSwapPointInfo> swapPoints = RateCacheImpl.getInstance().getCustSwapPoint(sCurrencyPair);
            // Swap points are looked up by currency pair, then by product id. Without an entry,
            // buySwap, sellSwap and lotSize keep whatever the property copy gave them.
            if (swapPoints != null && swapPoints.get(productId) != null) {
                CustSwapPointInfo swapPoint = swapPoints.get(productId);
                info.setBuySwap(swapPoint.getBuySwapPoint());
                info.setSellSwap(swapPoint.getSellSwapPoint());
                info.setLotSize(swapPoint.getLotSize());
            }
            return info;
        }
        catch (Exception e) {
            m_log.error("====== RateCache getCustomerRate Errors, productId=" + productId, e);
            return null;
        }
    }

}
