/*
 * Singleton that starts and stops the trade engine's messaging. startProcess brings up the rate
 * cache and opens senders for order responses, cover requests and customer rates. It also starts
 * the order-request and trade-result Request objects and subscribes to the admin topic.
 * stopProcess closes all of these and ends the JVM. Each resource is created only while its field
 * is null, so calling startProcess again reuses what is already open. The getters return null
 * before startProcess and after stopProcess.
 */
package cn.mitavo.jhf.trader.trader;

import cn.mitavo.jhf.core.jms.SimpleReceiver;
import cn.mitavo.jhf.core.jms.SimpleSender;
import cn.mitavo.jhf.core.jms.exception.JMSException;
import cn.mitavo.jhf.core.ratecache.RateCacheFactory;
import cn.mitavo.jhf.core.util.LogUtil;
import cn.mitavo.jhf.trader.trader.exception.OrderServiceException;

import org.apache.commons.logging.Log;

/**
 * Default trade engine, the server start entry is here <br>
 */
public class DefaultOrderService extends OrderService {

	// 私有构造方法
	private DefaultOrderService() {
	}

	/**
	 * Created when the class loads. The private constructor does nothing, so all setup happens in
	 * startProcess.
	 */
	private static DefaultOrderService m_instance = new DefaultOrderService();

	// 返回单一实例
	public static DefaultOrderService getInstance() {
		return m_instance;
	}

	private static final Log m_log = LogUtil
			.getLog(DefaultOrderService.class);

	/**
	 * Needed only to create the two Request objects below; stopProcess sets it back to null.
	 */
	private DefaultRequestFactory m_defaultRequestFactory = null;

	private Request m_orderRequest = null;

	private Request m_trResult = null;

	private SimpleReceiver m_adminSubscriber = null;

	private CpController m_adminListener = null;

	private SimpleSender m_toCoverSender = null;

	private SimpleSender m_toRealTimeSender = null;

	private SimpleSender m_toBtRealTimeSender = null;

	private SimpleSender m_toCustomerRate = null;

	/*
	 * (non-Javadoc)
	 * 
	 * @see cn.mitavo.jhf.trader.trader.OrderService#startProcess()
	 */
	@Override
	public void startProcess() throws OrderServiceException {
		try {

			// The returned cache is discarded. The call is made first so the cache is up before
			// any sender or Request exists.
			RateCacheFactory.getRatecache();

			// 得到一个发往topic/OrderResponseTopic的发送端
			if (null == m_toRealTimeSender) {
				m_toRealTimeSender = SimpleSender
						.getInstance("topic/OrderResponseTopic");
			}

			// 得到一个发往topic/OrderResponseListTopic的发送端
			if (null == m_toBtRealTimeSender) {
				m_toBtRealTimeSender = SimpleSender
						.getInstance("topic/OrderResponseListTopic");
			}

			// 得到一个发往queue/coverRequestQueue的发送端
			if (null == m_toCoverSender) {
				m_toCoverSender = SimpleSender
						.getInstance("queue/coverRequestQueue");
			}

			// The factory must exist before the two Request objects, which it creates.
			if (null == m_defaultRequestFactory) {
				m_defaultRequestFactory = new DefaultRequestFactory();
			}

			// 一个订单的线程thread
			if (null == m_orderRequest) {
				m_orderRequest = m_defaultRequestFactory.createOrderRequest();
				m_orderRequest.start();
            }

			if (null == m_trResult) {
				m_trResult = m_defaultRequestFactory.createTradeResult();
				m_trResult.start();
			}


			// The subscriber is created before the listener so that addCallback has a receiver to
			// attach to.
			if (null == m_adminSubscriber) {
				m_adminSubscriber = new SimpleReceiver("topic/AdminTopic");
			}

			// cp的一个控制器
			if (null == m_adminListener) {
				m_adminListener = new CpController();
				m_adminSubscriber.addCallback(m_adminListener);
			}

			// 得到一个发往topic/CustomerRateTopic的发送端
			if (null == m_toCustomerRate) {
				m_toCustomerRate = SimpleSender
						.getInstance("topic/CustomerRateTopic");
			}

		} catch (JMSException e) {
			// JMS failures and any other exception are both logged and rethrown as
			// OrderServiceException. Resources opened before the failure remain open and assigned.
			m_log.error("===== Initlize JMS Receiver Errors: ", e);
			throw new OrderServiceException(e);
		} catch (Exception e) {
			m_log.error("===== DefaultOrderService.startProcess() Errors: ", e);
			throw new OrderServiceException(e);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see cn.mitavo.jhf.trader.trader.OrderService#stopProcess()
	 */
	@Override
	public void stopProcess() throws OrderServiceException {

		try {
			if (null != m_defaultRequestFactory) {
				// The factory holds nothing to close, so it is only dropped.
				m_defaultRequestFactory = null;
			}

			if (null != m_orderRequest) {
				// The Request objects close first, then the admin subscriber and listener, then
				// the senders, and the rate cache last.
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

			if (null != m_toCustomerRate) {
				m_toCustomerRate.close();
				m_toCustomerRate = null;
			}

			RateCacheFactory.close();

			// Ends the JVM with status 0 once everything is closed, so a successful call never
			// returns to the caller.
			System.exit(0);
			m_log.debug("===== DefaultOrderService.stopProcess Success: ");
		} catch (Exception e) {
			m_log.error("===== DefaultOrderService.stopProcess() Errors: ", e);
			throw new OrderServiceException(e);
		}
	}

	/**
	 * 返回一个发往customer的发送端 发往topic/CustomerRateTopic
	 */
	public final SimpleSender geToCustomerRate() {
		// Null until startProcess has run, and again after stopProcess.
		return m_toCustomerRate;
	}

	/**
	 * 返回一个发往cover的发送端 发往queue/coverRequestQueue
	 */
	public final SimpleSender getToCoverSender() {
		return m_toCoverSender;
	}

	/**
	 * 返回一个发往real time server的发送端 发往topic/OrderResponseTopic
	 */
	public final SimpleSender getRealTimeSender() {
		return m_toRealTimeSender;
	}

	/**
	 * 返回一个发往BT real time server的发送端 发往topic/OrderResponseListTopic
	 */
	public final SimpleSender getBtRealTimeSender() {
		return m_toBtRealTimeSender;
	}

}
