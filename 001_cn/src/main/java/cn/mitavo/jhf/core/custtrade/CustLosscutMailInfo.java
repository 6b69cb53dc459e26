/*
 * Runnable that builds and sends the loss-cut notice mail for one customer. run gathers the
 * loss-cut line as a percentage, the alert count text from the customer status (read in its own
 * read-only MAIN transaction) and the customer name. It puts these with the settle and cancel id
 * lists into a parameter map and hands that to BizMailService. Any failure is logged and
 * swallowed, so the thread running it never sees an exception.
 */
package cn.mitavo.jhf.core.custtrade;

import cn.mitavo.jhf.core.bo.bean.AccountInfo;
import cn.mitavo.jhf.core.bo.enums.MailActionIdEnum;
import cn.mitavo.jhf.core.bo.enums.MailCountEnum;
import cn.mitavo.jhf.core.dao.CustomerDao;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.bean.main.JhfCustomerStatus;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.mail.BizMailService;
import cn.mitavo.jhf.core.service.ServiceFactory;
import cn.mitavo.jhf.core.util.LogUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;

class CustLosscutMailInfo implements Runnable {
	private static Log log = LogUtil.getLog(LosscutServiceImpl.class);
	private AccountInfo accountinfo = null;
	private List<String> cancelIds = null;
	private List<String> settleIds = null;
	protected CustLosscutMailInfo(AccountInfo accountinfo,
			List<String> settleIds, List<String> cancelIds) {
		this.accountinfo = accountinfo;
		// Null lists become empty ones, so the mail parameters always hold a list for cancelIds
		// and ids.
		if (null == cancelIds) cancelIds = new ArrayList<String>();
		if (null == settleIds) settleIds = new ArrayList<String>();
		this.cancelIds = cancelIds;
		this.settleIds= settleIds;
	}
	public void run() {
		try {
			BigDecimal marginRate = new BigDecimal(accountinfo.getLosscutRatio());
			// The ratio times 100, cut down to two decimals: a ratio of 0.305 gives "30.50" and
			// 0.12345 gives "12.34".
			String losscutLine = marginRate.multiply(BigDecimal.valueOf(100)).setScale(2, BigDecimal.ROUND_DOWN).toString();
			String mailactionId = MailActionIdEnum.MARGIN_LOSSCUT_ENUM.getName();
			BizMailService mailService = new BizMailService();
			Map<String, Object> mapParamters = new HashMap<String,Object>();
			// The alert mail count from the stored customer status selects a MailCountEnum, whose
			// name becomes the Times text; a failed status read rethrows and skips the send.
			String timesText = MailCountEnum.getEnum(getCustomerStatus(accountinfo.getCustomerId()).getAlertMailCount().intValue()).getName();
			String name = ServiceFactory.getCoreService()
			.obtainCustomerName(accountinfo.getCustomerId());

			mapParamters.put("name", name);
			mapParamters.put("losscutLine", losscutLine);
			mapParamters.put("cancelIds", cancelIds);
			// The settle id list goes under the key ids, not settleIds.
			mapParamters.put("ids", settleIds);
			mapParamters.put("Times",timesText);
			mailService.sendMail(accountinfo.getCustomerId(),
					mailactionId, mapParamters);
			log.info("Send losscut mail to " 
					+ accountinfo.getCustomerId() + " Ok!");
		} catch (Exception dx) {
			dx.printStackTrace();
			log.error("Send losscut mail to " 
					+ accountinfo.getCustomerId() + " Err!"
					, dx);
		}			
	}
	/**
	 * Reads the status inside read-only transaction MAIN. On failure it rolls back and rethrows, so
	 * run() logs the send as an error.
	 */
	private JhfCustomerStatus getCustomerStatus(String customerId) throws Exception{
		try {
			DbSessionFactory.beginReadOnlyTransaction(DbSessionFactory.MAIN);
			CustomerDao customerDao = DAOFactory.getCustomerDao();
			JhfCustomerStatus jhfCustomerStatus=customerDao.obtainCustomerStatus(customerId);
			DbSessionFactory.commitReadOnlyTransaction(DbSessionFactory.MAIN);
			return jhfCustomerStatus;
		} catch (Exception e) {
			DbSessionFactory.rollbackReadOnlyTransaction(DbSessionFactory.MAIN);
			log.error("getCustomerStatus error",e);
			e.printStackTrace();
			throw e;
		}
	}
}
