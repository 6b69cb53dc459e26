/*
 * A process-wide singleton that owns a daemon worker thread draining a FIFO queue of orders into
 * expiration mails. The instance is built during class initialization, so the worker starts as
 * soon as the class is first used. add enqueues under the object's monitor, and the worker takes
 * entries with pop, sleeping 60 s whenever the queue is empty. mailSenderForExpiration builds
 * template parameters from the order and picks the mail action from its expiration type. close
 * interrupts the worker, which ends its loop.
 */
package cn.mitavo.jhf.trader.myewp.common;

import cn.mitavo.jhf.core.bo.enums.ExpirationTypeEnum;
import cn.mitavo.jhf.core.bo.enums.MailActionIdEnum;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrder;
import cn.mitavo.jhf.core.mail.BizMailService;
import cn.mitavo.jhf.core.service.CoreService;
import cn.mitavo.jhf.core.service.ServiceFactory;
import cn.mitavo.jhf.core.service.exception.CoreException;
import cn.mitavo.jhf.core.service.exception.MailException;
import cn.mitavo.jhf.core.util.LogUtil;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import org.apache.commons.logging.Log;

public class MailServiceThread implements Runnable {
	private static Log m_log = LogUtil.getLog(MailServiceThread.class);
	private static BizMailService oBizMailService = new BizMailService();
	/**
	 * Declared after the logger and mail service, so those statics are already set when this
	 * constructor starts the worker.
	 */
	private static MailServiceThread instance = new MailServiceThread();
	
	private CoreService coreService = ServiceFactory.getCoreService();
	private Thread th = null;


	private MailServiceThread() {
		th = new Thread(this);
		// Daemon, so the worker never keeps the JVM alive on its own.
		th.setDaemon(true);
		th.start();
	}

	public static MailServiceThread getInstance()  {
			return instance;
	}

	/**
	 * Instance initializers run before the constructor body, so this queue exists before the
	 * worker thread starts.
	 */
	private LinkedList<JhfAliveOrder> lst = new LinkedList<JhfAliveOrder>();

	synchronized void add(JhfAliveOrder o) {
		lst.offer(o);
	}

	/**
	 * Shares the monitor with add; poll returns null on an empty queue rather than blocking.
	 */
	synchronized JhfAliveOrder pop() {
		return lst.poll();
	}

	public void close() {
		th.interrupt();
	}

	public void run() {
		try {
			while (true) {
				JhfAliveOrder o = pop();
				// With an empty queue, a newly added order can wait up to 60 s before it is
				// mailed.
				if (o == null) {
					Thread.sleep(60000);
					continue;
				}
				mailSenderForExpiration(o);

			}
		} catch (InterruptedException e) {
			// Reached only through an InterruptedException from the sleep, for example after
			// close().
			m_log.warn("InterruptedException of MailServiceThread", e);
			e.printStackTrace();
		}
		return;
	};
	
	
	public void mailSenderForWorking(JhfAliveOrder oJhfAliveOrder) {
	}

	public void mailSenderForExpiration(JhfAliveOrder oJhfAliveOrder) {
		try {
			Map<String, String> mapParamters = new HashMap<String, String>();

			// obtainCustomerName can throw CoreException, which is caught below, so no mail goes
			// out for that order.
			mapParamters.put(
					"name",
					coreService.obtainCustomerName(oJhfAliveOrder.getCustomerId()));
			mapParamters.put("currencyPair", oJhfAliveOrder.getCurrencyPair());
			String customer_order_no = oJhfAliveOrder.getCustomerOrderNo();
			// A null order number is sent as an empty string, while the other null fields are left
			// out of the map.
			mapParamters.put("customer_order_no",
					customer_order_no == null ? "" : customer_order_no);
			if (oJhfAliveOrder.getOrderType() != null)
				mapParamters.put("orderType", oJhfAliveOrder.getOrderType()
						.toString());
			if (oJhfAliveOrder.getExpirationDate() != null)
				mapParamters.put("expirationDate", oJhfAliveOrder
						.getExpirationDate().toString());
			if (oJhfAliveOrder.getActivationDate() != null)
				mapParamters.put("activationDate", oJhfAliveOrder
						.getActivationDate().toString());
			// A null expiration type, or one matching none of the four enum values, sends nothing.
			// For example, ORDER_WEEK_ENUM maps to WEEK_EXPIRE_ORDER_ENUM.
			if (oJhfAliveOrder.getExpirationType() != null) {
				if (oJhfAliveOrder.getExpirationType().intValue() == ExpirationTypeEnum.ORDER_DAY_ENUM
						.getValue())
					oBizMailService.sendMail(oJhfAliveOrder.getCustomerId(),
							MailActionIdEnum.DAY_EXPIRE_ORDER_ENUM.getName(),
							mapParamters);
				else if (oJhfAliveOrder.getExpirationType().intValue() == ExpirationTypeEnum.ORDER_WEEK_ENUM
						.getValue())
					oBizMailService.sendMail(oJhfAliveOrder.getCustomerId(),
							MailActionIdEnum.WEEK_EXPIRE_ORDER_ENUM.getName(),
							mapParamters);
				else if (oJhfAliveOrder.getExpirationType().intValue() == ExpirationTypeEnum.ORDER_MONTH_ENUM
						.getValue())
					oBizMailService.sendMail(oJhfAliveOrder.getCustomerId(),
							MailActionIdEnum.MONTH_EXPIRE_ORDER_ENUM.getName(),
							mapParamters);
				else if (oJhfAliveOrder.getExpirationType().intValue() == ExpirationTypeEnum.ORDER_GTDH_ENUM
						.getValue())
					oBizMailService.sendMail(oJhfAliveOrder.getCustomerId(),
							MailActionIdEnum.GTDH_EXPIRE_ORDER_ENUM.getName(),
							mapParamters);
			}
		} catch (MailException e) {
			m_log.error("mailSenderForExpiration Failed ", e);
			e.printStackTrace();
		} catch (CoreException e) {
			m_log.error("obtainCustomerName Failed ", e);
			e.printStackTrace();
		}
	}

}
