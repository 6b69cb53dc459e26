/*
 * Listens for market-opened messages and resets state shared with FxSpotRateListener. Every
 * currency pair's first-quote flag is set to true and the order revision cache is emptied, so the
 * first quote after the open is flagged and all working orders can be bound again.
 */
package cn.mitavo.jhf.trader.opm.listener;

import cn.mitavo.jhf.core.jms.SimpleCallback;
import cn.mitavo.jhf.core.jms.admin.bean.MarketOpenedMessage;
import cn.mitavo.jhf.core.util.LogUtil;

import java.io.Serializable;
import java.util.Iterator;

import org.apache.commons.logging.Log;

/**
 * 市场开盘消息监听器。
 * 
 */
public class MarketOpenListener implements SimpleCallback {
    
    private static Log m_log = LogUtil.getLog(MarketOpenListener.class);
    
    /**
     * Set by close(); after that every message is ignored.
     */
    private boolean stoped = false;
    
    public void onMessage(Serializable message) {
        
        if (stoped) {
            return;
        }
        
        if (null == message) {
            m_log.info("message from jms server is null!");
            return;
        }
        
        // Messages of any other type are ignored.
        if (message instanceof MarketOpenedMessage) {
            
            m_log.info("receiver close open message...");
            // 开盘时将各货币对的首次报价标志置为true
            
            //TODO 多线程环境下可能有问题
            synchronized (FxSpotRateListener.firstRateMap) {
                // Only existing keys are overwritten, so the set of pairs stays the one
                // FxSpotRateListener loaded at class load.
                Iterator<String> mapKey = FxSpotRateListener.firstRateMap.keySet().iterator();
                while (mapKey.hasNext()) {
                    String key = mapKey.next();
                    FxSpotRateListener.firstRateMap.put(key, true);
                }
            }
            // 开盘时清理缓存数据
            clearCache();
            
        }
        
    }
    
    public void close() {
        
        stoped = true;
        
    }
    
    private void clearCache() {
        try {
            synchronized (FxSpotRateListener.oIdCache) {
                // Uses the same monitor as FxSpotRateListener's cache methods, so the clear cannot
                // interleave with a task's check-and-put.
                FxSpotRateListener.oIdCache.clear();
            }
            m_log.info("market open,clear opm cache ok!!" + FxSpotRateListener.oIdCache.size());
        } catch (Exception e) {
            // Failures are logged and swallowed; the first-quote flags already set stay set.
            m_log.error("market open,clear opm cache error:", e);
        }
    }
}
