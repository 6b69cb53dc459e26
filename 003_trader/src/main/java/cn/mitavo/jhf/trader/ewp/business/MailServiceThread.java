/*
 * Queues alive orders in memory and mails each customer an expiration notice from a background
 * thread. Callers hand orders to add, and the daemon thread started when the singleton is built
 * takes them in arrival order through pop. For each order it builds a template-parameter map and
 * picks the mail action from the order's expiration type. The queue is the only state that callers
 * and the worker share, so add and pop both lock the instance. close interrupts the worker, which
 * ends its loop when the worker is sleeping on an empty queue.
 */
package cn.mitavo.jhf.trader.ewp.business;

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
	 * Built during class initialization, so loading the class starts the worker thread. The two
	 * static fields above are already set by then.
	 */
	private static MailServiceThread instance = new MailServiceThread();
	private CoreService coreService = ServiceFactory.getCoreService();
	private Thread th = null;

	private MailServiceThread() {
		// Instance field initializers, including the queue and coreService, run before this body,
		// so the thread started here sees them already set.
		th = new Thread(this);
		th.setDaemon(true);
		th.start();
	}

	public static MailServiceThread getInstance() {
		return instance;
	}

	private LinkedList<JhfAliveOrder> lst = new LinkedList<JhfAliveOrder>();

	/**
	 * offer appends at the tail and poll takes from the head, which keeps orders first in, first
	 * out; poll returns null when the queue is empty.
	 */
	synchronized void add(final JhfAliveOrder o) {
		lst.offer(o);
	}

	synchronized JhfAliveOrder pop() {
		return lst.poll();
	}

	public void close() {
		th.interrupt();
	}

	@Override
	public void run() {
		try {
			while (true) {
				JhfAliveOrder o = pop();
				if (o == null) {
					// On an empty queue the worker waits a minute before polling again, so an
					// order added meanwhile can wait up to 60 seconds for its mail.
					Thread.sleep(60000);
				} else {
					//Send email
					mailSenderForExpiration(o);
				}
			}
		} catch (InterruptedException e) {
			m_log.warn("InterruptedException of MailServiceThread", e);
			e.printStackTrace();
		}
	}

	/**
	 * Optional fields go into the map only when present. An order whose expiration type is null,
	 * or matches none of the day, week, month or GTDH values, gets no mail. Mail failures and
	 * customer-lookup failures are logged here, so the worker goes on to the next order.
	 */
	private void mailSenderForExpiration(final JhfAliveOrder oJhfAliveOrder) {
		try {
			Map<String,String> mapParamters = new HashMap<String,String>();

			mapParamters.put("name", coreService.obtainCustomerName(oJhfAliveOrder.getCustomerId()));
			mapParamters.put("currencyPair", oJhfAliveOrder.getCurrencyPair());
			String customer_order_no = oJhfAliveOrder.getCustomerOrderNo();
			mapParamters.put("customer_order_no", customer_order_no==null ?"" : customer_order_no);
			if(oJhfAliveOrder.getOrderType() != null)
				mapParamters.put("orderType", oJhfAliveOrder.getOrderType().toString());
			if(oJhfAliveOrder.getExpirationDate() != null)
				mapParamters.put("expirationDate", oJhfAliveOrder.getExpirationDate().toString());
			if(oJhfAliveOrder.getActivationDate() != null)
            mapParamters.put("activationDate", oJhfAliveOrder.getActivationDate().toString());

			if (oJhfAliveOrder.getExpirationType() != null){
				if (oJhfAliveOrder.getExpirationType().intValue() == ExpirationTypeEnum.ORDER_DAY_ENUM.getValue()){
					oBizMailService.sendMail(oJhfAliveOrder.getCustomerId(), MailActionIdEnum.DAY_EXPIRE_ORDER_ENUM.getName(), mapParamters);
				}
				else if (oJhfAliveOrder.getExpirationType().intValue() == ExpirationTypeEnum.ORDER_WEEK_ENUM.getValue()){
					oBizMailService.sendMail(oJhfAliveOrder.getCustomerId(), MailActionIdEnum.WEEK_EXPIRE_ORDER_ENUM.getName(), mapParamters);
				}
				else if (oJhfAliveOrder.getExpirationType().intValue() == ExpirationTypeEnum.ORDER_MONTH_ENUM.getValue()){
					oBizMailService.sendMail(oJhfAliveOrder.getCustomerId(), MailActionIdEnum.MONTH_EXPIRE_ORDER_ENUM.getName(), mapParamters);
				}
				else if (oJhfAliveOrder.getExpirationType().intValue() == ExpirationTypeEnum.ORDER_GTDH_ENUM.getValue()){
					oBizMailService.sendMail(oJhfAliveOrder.getCustomerId(), MailActionIdEnum.GTDH_EXPIRE_ORDER_ENUM.getName(), mapParamters);
				}
			}
		} catch (MailException e) {
			m_log.error("mailSenderForExpiration Failed " , e);
			e.printStackTrace();
		} catch (CoreException e) {
			m_log.error("obtainCustomerName Failed " , e);
			e.printStackTrace();
		}
	}
}
