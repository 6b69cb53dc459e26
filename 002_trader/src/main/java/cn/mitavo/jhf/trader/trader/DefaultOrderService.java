/*
 * Singleton that starts and stops the trader's messaging. startProcess first initialises the rate
 * cache. It then opens senders for two response topics and the cover request queue, and uses
 * DefaultRequestFactory to build and start the order-request and trade-result handlers. Finally it
 * subscribes a CpController to the admin topic. Every resource is created only while its field is
 * null, so a repeated startProcess keeps the existing objects. stopProcess closes each resource,
 * clears its field, closes the rate cache and then terminates the JVM. Both methods log any
 * failure and rethrow it wrapped in OrderServiceException.
 */
package cn.mitavo.jhf.trader.trader;

import cn.mitavo.jhf.core.jms.SimpleReceiver;
import cn.mitavo.jhf.core.jms.SimpleSender;
import cn.mitavo.jhf.core.jms.exception.JMSException;
import cn.mitavo.jhf.core.ratecache.RateCacheFactory;
import cn.mitavo.jhf.core.util.LogUtil;
import cn.mitavo.jhf.trader.trader.exception.OrderServiceException;

import org.apache.commons.logging.Log;

public class DefaultOrderService extends OrderService {

    /**
     * The constructor is private and the instance below is created when the class loads, so
     * getInstance always returns the same object.
     */
    private DefaultOrderService() {
    }

    private static DefaultOrderService m_instance = new DefaultOrderService();

    public static DefaultOrderService getInstance() {

        return m_instance;
    }

    private static final Log m_log = LogUtil.getLog(DefaultOrderService.class);

    private DefaultRequestFactory m_defaultRequestFactory = null;

    private Request m_orderRequest = null;

    private Request m_trResult = null;

    private SimpleReceiver m_adminSubscriber = null;

    private CpController m_adminListener = null;

    private SimpleSender m_toCoverSender = null;

    private SimpleSender m_toRealTimeSender = null;

    private SimpleSender m_toBtRealTimeSender = null;

    public void startProcess() throws OrderServiceException {

        try {
            // The rate cache is initialised before any handler is started. If this step throws,
            // nothing else is created and the catch blocks wrap the error.
            RateCacheFactory.initlize();
            if (null == m_toRealTimeSender) {
                m_toRealTimeSender = SimpleSender.getInstance("topic/OrderResponseTopic");
            }
            if (null == m_toBtRealTimeSender) {
                m_toBtRealTimeSender = SimpleSender.getInstance("topic/OrderResponseListTopic");
            }
            if (null == m_toCoverSender) {
                m_toCoverSender = SimpleSender.getInstance("queue/coverRequestQueue");
            }
            if (null == m_defaultRequestFactory) {
                m_defaultRequestFactory = new DefaultRequestFactory();
            }
            // The factory's product is started right after creation; the null check keeps a second
            // startProcess from starting another one.
            if (null == m_orderRequest) {
                m_orderRequest = m_defaultRequestFactory.createOrderRequest();
                m_orderRequest.start();
            }
            if (null == m_trResult) {
                m_trResult = m_defaultRequestFactory.createTradeResult();
                m_trResult.start();
            }

            if (null == m_adminSubscriber) {
                m_adminSubscriber = new SimpleReceiver("topic/AdminTopic");
            }
            // The listener is registered on the subscriber that the check above guarantees exists.
            // Registration happens only when the listener itself is new.
            if (null == m_adminListener) {
                m_adminListener = new CpController();
                m_adminSubscriber.addCallback(m_adminListener);
            }

        } catch (JMSException e) {
            // JMS failures get their own log message, but both branches surface to callers as
            // OrderServiceException.
            m_log.error("===== Initlize JMS Receiver Errors: ", e);
            throw new OrderServiceException(e);
        } catch (Exception e) {
            m_log.error("===== DefaultOrderService.startProcess() Errors: ", e);
            throw new OrderServiceException(e);
        }
    }

    public void stopProcess() throws OrderServiceException {
        try {
            // The factory holds nothing to close, so its field is simply dropped.
            if (null != m_defaultRequestFactory) {
                m_defaultRequestFactory = null;
            }
            // Shutdown runs in this order: request handlers first, then the admin subscriber and
            // its listener, then the three senders, then the rate cache.
            if (null != m_orderRequest) {
                m_orderRequest.close();
                m_orderRequest = null;
            }
            if (null != m_trResult) {
                m_trResult.close();
                m_trResult = null;
            }

            if (null != m_adminSubscriber) {
                m_adminSubscriber.close();
                m_adminSubscriber = null;
            }
            if (null != m_adminListener) {
                m_adminListener.close();
                m_adminListener = null;
            }

            if (null != m_toCoverSender) {
                m_toCoverSender.close();
                m_toCoverSender = null;
            }
            if (null != m_toRealTimeSender) {
                m_toRealTimeSender.close();
                m_toRealTimeSender = null;
            }
            if (null != m_toBtRealTimeSender) {
                m_toBtRealTimeSender.close();
                m_toBtRealTimeSender = null;
            }
            RateCacheFactory.close();
            // The JVM terminates here, so a normal stop does not return to the caller.
            System.exit(0);
            m_log.debug("===== DefaultOrderService.stopProcess Success: ");
        } catch (Exception e) {
            m_log.error("===== DefaultOrderService.stopProcess() Errors: ", e);
            throw new OrderServiceException(e);
        }
    }

    /**
     * @return Returns the m_toCoverSender.
     */
    public final SimpleSender getToCoverSender() {
        // These getters return null until startProcess has run, and again after stopProcess has
        // cleared the fields.
        return m_toCoverSender;
    }

    public final SimpleSender getRealTimeSender() {
        return m_toRealTimeSender;
    }

    public final SimpleSender getBtRealTimeSender() {
        return m_toBtRealTimeSender;
    }
}
