package cn.mitavo.jhf.core.ratecache;

import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Singleton backed by a plain HashMap with no JMS feed and no listeners. Its contents come only
 * from putFxSpotRate calls, with no synchronization.
 */
class RateCacheTC implements RateCache {
    private RateCacheTC() {}
    private static RateCache   instance         = new RateCacheTC();
    public static RateCache getInstance() {
        return instance;
    }
    private Map<String, FxSpotRateInfo> m_mapFxSpotRate = new HashMap<String, FxSpotRateInfo>();

    public boolean isEmpty() {
        if (m_mapFxSpotRate.size() == 0)
            return true;

        return false;
    }

    public void putFxSpotRate(FxSpotRateInfo spotRate) {

        m_mapFxSpotRate.put(spotRate.getCurrencyPair(), spotRate);
    }

    public FxSpotRateInfo getFxSpotRate(String sCurrencyPair) {

        FxSpotRateInfo info = m_mapFxSpotRate.get(sCurrencyPair);

        return info;
    }

    public Map getFxSpotRateAll() {

        return m_mapFxSpotRate;
    }

}
