package cn.mitavo.jhf.core.ratecache;

import cn.mitavo.jhf.core.jms.SimpleReceiver;
import cn.mitavo.jhf.core.jms.SimpleSender;
import cn.mitavo.jhf.core.jms.bean.ResendSpotRateMessage;
import cn.mitavo.jhf.core.jms.exception.JMSException;
import cn.mitavo.jhf.core.service.ServiceFactory;
import cn.mitavo.jhf.core.service.exception.CoreException;
import cn.mitavo.jhf.core.util.LogUtil;

import org.apache.commons.logging.Log;

public class RateCacheFactory {

    private static RateCacheJboss m_ratecache                           = null;

    private static final Log      m_log                                 = LogUtil.getLog(RateCacheFactory.class);

    private static SimpleReceiver m_rateReceiver                        = null;
    private static SimpleReceiver m_swapReceiver                        = null;

    private static RateCacheListener m_ratecacheListener                = null;
    private static SimpleSender   m_toRateControllerSender              = null;

    /**
     * Upper bound for the resend loop in initlize: 120 * 1000 = 120000 ms, which is about 240
     * requests at one per 500 ms.
     */
    private final static long     lExpiredTime                          = 120 * 1000;

    private static boolean        initFlag                              = false;

    /**
     * JMS interface timely init the ratecache data.
     * 
     * @throws RateCacheException
     */
    public synchronized static void initlize(boolean isDaemon) throws RateCacheException {

        m_log.debug("==== [RateCacheFactory] initlize Start ==== " + initFlag);

        if (initFlag) {
            return;
        }

        try {

            m_ratecache = RateCacheJboss.getInstance();

            // init topic client receiver
            if (m_rateReceiver == null) {

                // Each member is created only when it is null, so a retry after a failed or
                // timed-out initlize reuses what the earlier attempt built.
                m_rateReceiver = new SimpleReceiver("topic/CustomerRate4RateCacheTopic", isDaemon);
            }

            // init rate cache listener
            if (m_ratecacheListener == null) {

                m_ratecacheListener = new RateCacheListener();
                m_rateReceiver.addCallback(m_ratecacheListener);
            }

            // init queue client sender which is put the request message to the
            // chanel
            if (m_toRateControllerSender == null) {

                m_toRateControllerSender = SimpleSender.getInstance("queue/ResendSpotRateQueue");
            }
            
            // init topic client receiver
            if (m_swapReceiver == null) {

                m_swapReceiver = new SimpleReceiver("topic/CustSwapPointTopic", isDaemon);
                m_swapReceiver.addCallback(new RateCacheSwapListener());
            }

            // keep requesting a resend of the spot rates until the cache is
            // filled or the wait expires.
            long lBegin = System.currentTimeMillis();
            long lEnd;

            ResendSpotRateMessage jhfMsg = new ResendSpotRateMessage();

            // Requests a resend every 500 ms until the listener has put at least one rate into the
            // cache.
            do {

                m_toRateControllerSender.sendMessage(jhfMsg);

                Thread.sleep(500);

                lEnd = System.currentTimeMillis();

                if ((lEnd - lBegin) > (lExpiredTime)) {
                    // This exception, like every other one here, is caught below, logged and
                    // rethrown wrapped. initFlag stays false, and the next getRatecache tries again.
                    throw new RateCacheException("RateCache Init Errors, Call TradeRateAgent Is Time Out!! ");
                }

            } while (m_ratecache.isEmpty());

            initFlag = true;

            m_log.debug("==== [RateCacheFactory] Initlize End ==== ");

        }
        catch (JMSException e) {
            m_log.error("==== [RateCacheFactory] Initlize JMS Errors: ", e);
            throw new RateCacheException(e);
        }
        catch (Exception e) {
            m_log.error("==== [RateCacheFactory] Initlize Errors: ", e);
            throw new RateCacheException(e);
        }
    }

    /**
     * JMS interface timely init the ratecache data, with non-daemon receivers.
     * 
     * @throws RateCacheException
     */
    public static void initlize() throws RateCacheException {

        initlize(false);
    }

    /**
     * get the RateCache by contxet switch
     * @return RateCache RateCache instance
     * @throws RateCacheException
     *             RateCache routine exception
     */
    public static RateCache getRatecache(boolean isDaemon) throws RateCacheException {
        boolean isTC;
        try {
            isTC = ServiceFactory.getCoreService().isTCRateCachMode();
        }
        catch (CoreException e1) {
            throw new RateCacheException("ERROR when get RATECACHETYPE  AppProperty", e1);
        }
        // TC mode returns the TC cache directly and never starts the JMS clients.
        if (isTC)
            return RateCacheTC.getInstance();

        // initFlag is read here without the lock; initlize checks it again under the class lock,
        // so two callers cannot both initialize.
        if (!initFlag) {
            try {
                initlize(isDaemon);
            }
            catch (Exception e) {
                m_log.error("==== [RateCacheFactory] GetRatecache Errors: ", e);
                throw new RateCacheException(e);
            }
        }
        return m_ratecache;
    }

    /**
     * get the RateCache by contxet switch only for tc
     * @return RateCache RateCache instance
     */
    public static RateCache getRatecacheTC() throws RateCacheException {

        return RateCacheTC.getInstance();
    }

    /**
     * get the RateCache by contxet switch with non-daemon receivers
     * @return RateCache RateCache instance
     */
    public static RateCache getRatecache() throws RateCacheException {

        return getRatecache(false);
    }

    /**
     * Close the ratecache , at the end of server stop period, the method should
     * be call once.
     */
    public synchronized static void close() throws RateCacheException {

        try {
            m_log.debug("==== [RateCacheFactory] Close Start ==== ");

            // Each member is closed and then nulled. An exception from any close skips the
            // remaining ones and is rethrown wrapped.
            if (m_rateReceiver != null) {

                m_rateReceiver.close();
                m_rateReceiver = null;
            }

            if (m_ratecacheListener != null) {

                m_ratecacheListener.close();
                m_ratecacheListener = null;
            }

            if (m_toRateControllerSender != null) {

                m_toRateControllerSender.close();
                m_toRateControllerSender = null;
            }

            if (m_swapReceiver != null){
                m_swapReceiver.close();
                m_swapReceiver = null;
            }
            
            if (m_ratecache != null) {
                m_ratecache = null;
            }
            initFlag = false;

            m_log.debug("=== [RateCacheFactory] Close End === ");

        }
        catch (Exception e) {
            m_log.error("=== [RateCacheFactory] close Errors: ", e);
            throw new RateCacheException(e);
        }
    }

}
