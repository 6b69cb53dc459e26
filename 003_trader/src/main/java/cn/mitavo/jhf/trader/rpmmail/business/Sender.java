/*
 * Sends one mail as a pool task. run opens a new BizMailService, sends to the customer with the
 * given action id and model map, and logs the elapsed milliseconds.
 */
package cn.mitavo.jhf.trader.rpmmail.business;

import cn.mitavo.jhf.core.mail.BizMailService;
import cn.mitavo.jhf.core.service.exception.MailException;
import cn.mitavo.jhf.core.util.LogUtil;

import java.util.Map;

import org.apache.commons.logging.Log;

class Sender implements Runnable {

	/**
	 * Logs under the RpmSendMailPool logger name, not this class's.
	 */
	private static Log log = LogUtil.getLog(RpmSendMailPool.class);

	private String customer_id = null;

	private String smailActionId = null;

	private Map map = null;

	protected Sender(String customer_id, String smailActionId, Map map) {
		this.customer_id = customer_id;
		this.smailActionId = smailActionId;
		this.map = map;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void run() {

		try {
			BizMailService mailService = new BizMailService();
			long startTimeSendmail = System.currentTimeMillis();
			mailService.sendMail(customer_id, smailActionId, map);
			log.info(" [ Send mail to :" + customer_id + "] CostedTime:"
					+ (System.currentTimeMillis() - startTimeSendmail) + " ms");

		} catch (MailException dx) {
			// A MailException is printed and logged but not rethrown, so the worker thread or
			// calling thread carries on.
			dx.printStackTrace();
			log.error(" Send Margincut mail to " + customer_id + " Err!", dx);
		}
	}
}
