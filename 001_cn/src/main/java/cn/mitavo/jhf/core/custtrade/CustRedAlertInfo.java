/*
 * Runnable that sends the red-alert mail for one customer through BizMailService.sendMailDirect,
 * with only the customer name as a parameter and the given addresses as bcc. Failures are logged
 * and not rethrown.
 */
package cn.mitavo.jhf.core.custtrade;

import cn.mitavo.jhf.core.bo.bean.AccountInfo;
import cn.mitavo.jhf.core.bo.enums.MailActionIdEnum;
import cn.mitavo.jhf.core.mail.BizMailService;
import cn.mitavo.jhf.core.service.ServiceFactory;
import cn.mitavo.jhf.core.util.LogUtil;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;

class CustRedAlertInfo implements Runnable {
	private static Log log = LogUtil.getLog(LosscutServiceImpl.class);

	private final AccountInfo accountinfo;
	/**
	 * May be null; LosscutFinishedService passes null when no CS address is configured.
	 */
	private final String[] bccAddress;

	protected CustRedAlertInfo(AccountInfo accountinfo, String[] bccAddress) {
		this.accountinfo = accountinfo;
		this.bccAddress = bccAddress;
	}

	public void run() {
		try {
			String mailactionId = MailActionIdEnum.RED_ALERT_ENUM.getName();
			BizMailService mailService = new BizMailService();
			Map<String, Object> mapParamters = new HashMap<String, Object>();
			String name = ServiceFactory.getCoreService().obtainCustomerName(
					accountinfo.getCustomerId());

			mapParamters.put("name", name);

			// The third argument is passed as null, and bccAddress goes through unchanged.
			mailService.sendMailDirect(accountinfo.getCustomerId(),
					mailactionId, null, bccAddress, mapParamters);

			log.info("Send CustRedAlert mail to " + accountinfo.getCustomerId()
					+ " Ok!");
		} catch (Exception dx) {
			dx.printStackTrace();
			log.error("Send CustRedAlert mail to "
					+ accountinfo.getCustomerId() + " Err!", dx);
		}
	}
}
