/*
 * Sends one margin alert mail for an account as a Runnable task. run() turns the account's
 * loss-cut and alert ratios into percentage strings and looks up the customer name and the text
 * for the customer's alert mail count. It passes these as named parameters, with the alert mail
 * action id, to a BizMailService instance shared by every Sender. An exception thrown after the
 * customer id is read is printed and logged rather than rethrown, so a failed send ends only this
 * task.
 */
package cn.mitavo.jhf.trader.mcut;

import cn.mitavo.jhf.core.bo.bean.AccountInfo;
import cn.mitavo.jhf.core.bo.enums.MailActionIdEnum;
import cn.mitavo.jhf.core.bo.enums.MailCountEnum;
import cn.mitavo.jhf.core.dao.bean.main.JhfCustomerStatus;
import cn.mitavo.jhf.core.mail.BizMailService;
import cn.mitavo.jhf.core.service.ServiceFactory;
import cn.mitavo.jhf.core.util.LogUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;

class Sender implements Runnable {
	/**
	 * The logger is obtained for MCutSendMailPool rather than Sender, so these entries appear
	 * under that class's name.
	 */
	private static Log log = LogUtil.getLog(MCutSendMailPool.class);
	private static BizMailService mailService = new BizMailService();

	private AccountInfo accountInfo = null;
	private JhfCustomerStatus jhfCustomerStatus = null;

	protected Sender(AccountInfo accountInfo,
			JhfCustomerStatus jhfCustomerStatus) {
		this.accountInfo = accountInfo;
		this.jhfCustomerStatus = jhfCustomerStatus;
	}

	@Override
	public void run() {
		// customer id of the account
		String cid = accountInfo.getCustomerId();
		try {
			// calculate the losscutLine and alertLine
			BigDecimal losscutLineBD = new BigDecimal(accountInfo
					.getLosscutRatio());

			// The ratio is multiplied by 100 and truncated to two decimals: 0.12345 gives 12.345
			// and then "12.34".
			String losscutLine = losscutLineBD.multiply(
					BigDecimal.valueOf(100)).setScale(2, BigDecimal.ROUND_DOWN)
					.toString();

			BigDecimal alertLineBD = new BigDecimal(accountInfo.getAlertRatio());
			String alertLine = alertLineBD.multiply(BigDecimal.valueOf(100))
					.setScale(2, BigDecimal.ROUND_DOWN).toString();
			String timesText = MailCountEnum.getEnum(
					jhfCustomerStatus.getAlertMailCount().intValue()).getName();
			String mailActionId = MailActionIdEnum.MARGIN_ALTER_ENUM.getName();
			Map<String, String> mapParamters = new HashMap<String, String>();
			String name = ServiceFactory.getCoreService()
					.obtainCustomerName(cid);

			mapParamters.put("name", name);
			mapParamters.put("alertLine", alertLine);
			mapParamters.put("losscutLine", losscutLine);
			mapParamters.put("Times", timesText);
			// The timing covers only the sendMail call, not the parameter lookups above.
			long startTimeSendmail = System.currentTimeMillis();

			// send mail.
			mailService.sendMail(cid, mailActionId, mapParamters);
			log.info(" [ Send mail to :" + cid + "] CostedTime:"
					+ (System.currentTimeMillis() - startTimeSendmail) + " ms");
		} catch (Exception e) {
			
			e.printStackTrace();
			log.error(" Send Margincut mail to " + cid + " Err!", e);
			
		}
	}
}
