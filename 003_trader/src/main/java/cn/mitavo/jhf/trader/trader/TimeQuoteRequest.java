/*
 * Receives time quote requests from the time quote request queue through one callback listener
 * registered on a receiver. start creates the receiver, the listener and the rate cache reference
 * only where each is still null, so repeated calls reuse what already exists. close shuts the
 * receiver before the listener and nulls both, but keeps the rate cache reference. Failures are
 * logged and rethrown as RequestException.
 */
package cn.mitavo.jhf.trader.trader;

import cn.mitavo.jhf.core.jms.SimpleReceiver;
import cn.mitavo.jhf.core.jms.exception.JMSException;
import cn.mitavo.jhf.core.ratecache.RateCache;
import cn.mitavo.jhf.core.ratecache.RateCacheFactory;
import cn.mitavo.jhf.core.util.LogUtil;
import cn.mitavo.jhf.trader.trader.exception.RequestException;
import cn.mitavo.jhf.trader.trader.listener.TimeQuoteRequestListener;

import org.apache.commons.logging.Log;

/**
 * TIMEQUOTE REQUEST.
 */
public class TimeQuoteRequest implements Request {
    /**
     * The Constant m_log.
     */
    private static final Log m_log = LogUtil.getLog(TimeQuoteRequest.class);

    /**
     * Instantiates a new time quote request.
     */
    public TimeQuoteRequest() {
        super();
    }

    /**
     * m_receiver
     */
    private SimpleReceiver m_receiver = null;

    /**
     * m_listener
     */
    private TimeQuoteRequestListener m_listener = null;

    /**
     * m_rateCache
     */
    private RateCache m_rateCache = null;

    public void start() throws RequestException {
        try {

            if (null == m_receiver) {
                m_receiver = new SimpleReceiver("queue/TimeQuoteRequestQueue");
            }

            // The callback is registered only when the listener is first created, so a second
            // start does not add it twice.
            if (null == m_listener) {
                m_listener = new TimeQuoteRequestListener();
                m_receiver.addCallback(m_listener);
            }

            // Stored here but not cleared by close, so a start after close reuses the same cache.
            if (null == m_rateCache) {
                m_rateCache = RateCacheFactory.getRatecache();
            }

        } catch (JMSException e) {

            m_log.error("===== Initlize JMS Receiver Or Sander Errors: ", e);

            throw new RequestException(e);

        } catch (Exception e) {
            m_log.error("===== TimeQuoteRequest.start() Errors: ", e);
            throw new RequestException(e);
        }

    }

    public void close() throws RequestException {
        try {
            // Both closes share one try, so a failure closing the receiver skips the listener
            // close.
            if (null != m_receiver) {
                m_receiver.close();
                m_receiver = null;
            }

            if (null != m_listener) {
                m_listener.close();
                m_listener = null;
            }

            m_log.debug("===== TimeQuoteRequest.close Success: ");

        } catch (Exception e) {
            m_log.error("===== TimeQuoteRequest.close() Errors: ", e);
            throw new RequestException(e);
        }

    }
}
