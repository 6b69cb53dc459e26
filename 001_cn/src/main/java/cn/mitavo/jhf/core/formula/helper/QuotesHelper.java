/*
 * Keeps a per-instance table of spot quotes and hands out copies of them. The constructor fills
 * the table once: first a fixed JPY/JPY quote with ask and bid 1, then every pair in the rate
 * cache. Construction fails with CoreException when the cache is missing or has no rates, so every
 * successfully built instance holds at least the cached pairs.
 */
package cn.mitavo.jhf.core.formula.helper;

import cn.mitavo.jhf.core.bo.exceptions.ServiceException;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfo;
import cn.mitavo.jhf.core.ratecache.RateCache;
import cn.mitavo.jhf.core.ratecache.RateCacheFactory;
import cn.mitavo.jhf.core.service.exception.CoreException;
import cn.mitavo.jhf.core.util.BeanCopy;
import cn.mitavo.jhf.core.util.LogUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;

public class QuotesHelper {

    private static Log log = LogUtil.getLog(QuotesHelper.class);

    private Map<String, FxSpotRateInfo> markRate = new HashMap<String, FxSpotRateInfo>();

    public QuotesHelper() throws ServiceException {

        // 初始化自己合成的行情
        FxSpotRateInfo q = new FxSpotRateInfo();
        // This lets a yen-to-yen lookup return a rate of 1. It is added before the cached rates,
        // so a cached "JPY/JPY" entry would replace it.
        q.setCurrencyPair("JPY/JPY");
        q.setAskRate(BigDecimal.ONE);
        q.setBidRate(BigDecimal.ONE);
        markRate.put("JPY/JPY", q);

        // 初始化从缓冲里获取的缓行数据
        initRates();
    }

    private void initRates() throws ServiceException {
        log.debug("==============Start QuotesHelper.initRates===============");
        RateCache cache = RateCacheFactory.getRatecache();
        if (cache == null) {
            log.error("RateCacheFactory.getRatecache() = null !!!");
            throw new CoreException(CoreException.EXCEPTION_ERROR, "RateCacheFactory.getRatecache() = null !!!!");
        }
        Map<String, FxSpotRateInfo> map = cache.getFxSpotRateAll();
        if (map == null || map.isEmpty()) {
            log.error("RateCacheFactory.getRatecache().getCustomerRateAll() = null !!!");
            throw new CoreException(CoreException.EXCEPTION_ERROR, "RateCacheFactory.getRatecache().getCustomerRateAll() = null !!!!");
        }
        // putAll copies the entries as they are now, so the table's keys stay fixed after
        // construction.
        markRate.putAll(map);

        log.debug("==============End QuotesHelper.initRates===============");
    }

    public FxSpotRateInfo getQuotes(String currencyPair) {
        // The copy lets callers change the returned quote without altering the table.
        return (FxSpotRateInfo) BeanCopy.copy(markRate.get(currencyPair));
    }
}
