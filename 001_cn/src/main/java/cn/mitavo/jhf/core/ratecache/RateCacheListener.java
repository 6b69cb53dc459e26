/*
 * JMS callback on the rate topic. It takes an FxSpotRateInfoMap, keeps one rate from it and hands
 * that rate to a single-thread executor, which stores it in the RateCacheJboss singleton.
 * RateCacheFactory registers it on the receiver and calls close at shutdown. After close, messages
 * are dropped and the executor takes no new work.
 */
package cn.mitavo.jhf.core.ratecache;

import cn.mitavo.jhf.core.jms.SimpleCallback;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfo;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfoMap;
import cn.mitavo.jhf.core.util.LogUtil;

import java.io.Serializable;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.logging.Log;

class RateCacheListener implements SimpleCallback {

    private static final Log    m_log = LogUtil.getLog(RateCacheListener.class);

    /**
     * A single worker thread applies the rates in arrival order, so onMessage returns without
     * waiting for the cache update.
     */
    private ExecutorService m_executor  = Executors.newSingleThreadExecutor();

    private boolean             m_bClosed = false;

    public void onMessage(Serializable message) {

        // Once close has run, messages are dropped. This keeps execute from being called on the
        // shut-down executor.
        if (m_bClosed)
            return;

        if (message == null) {

            m_log.error("====== RateCacheListener Message From Provider is null");

            return;
        }

        // Any other payload type is logged and dropped.
        if (!(message instanceof FxSpotRateInfoMap)) {

            m_log.error("====== RateCacheListener Message From Provider is not instance of FxSpotRateInfoMap");

            return;
        }
        
    	FxSpotRateInfo RateInfo = null;
    	// Each pass overwrites RateInfo, so only the value met last in the map's iteration order
    	// survives. With spreads A, B, C iterated in that order, C's rate is stored. An empty map
    	// leaves RateInfo null, and the task then fails on getQuoteTime and only logs the error.
    	Iterator itr = ((FxSpotRateInfoMap) message).keySet().iterator();
        // the rate of the last spread id in the map is used
        while(itr.hasNext()) {
            String spreadId = (String) itr.next();

            RateInfo = ((FxSpotRateInfoMap) message).get(spreadId);            
        }
        
        // A final copy is needed for the anonymous Runnable to capture the value.
        final FxSpotRateInfo fxSpotRateInfo = RateInfo;
        
        m_executor.execute(new Runnable() {
            public void run() {

                try {

                    m_log.debug("fxSpotRateInfo time = " + fxSpotRateInfo.getQuoteTime());
                    m_log.debug("System.currentTimeMillis()  = " + (System.currentTimeMillis()));
                    // Logs the delay in milliseconds between the quote time and now. A quote
                    // stamped 250 ms ago logs 250.
                    m_log.debug("send to rateche waste time = " + (System.currentTimeMillis() - fxSpotRateInfo.getQuoteTime().getTime()));
                    RateCacheJboss.getInstance().putFxSpotRate(fxSpotRateInfo);

                }
                catch (RuntimeException e) {

                    m_log.error("====== RateCacheListener.onMessage() Errors: ", e);
                }
                catch (Exception e) {

                    m_log.error("====== RateCacheListener.onMessage() Errors: ", e);
                }
            }
        });
    }

    public void close() {
        m_bClosed = true;
        // shutdown lets tasks already queued finish but accepts no new ones.
        m_executor.shutdown();
    }

}
