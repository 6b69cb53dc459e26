package cn.mitavo.jhf.trader.accountmail;

import cn.mitavo.jhf.core.bo.bean.AccountInfo;
import cn.mitavo.jhf.core.bo.enums.AccountStatusAlertTypeEnum;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.dao.bean.main.JhfAccountStatusMail;
import cn.mitavo.jhf.core.formula.FormulaService;
import cn.mitavo.jhf.core.formula.RootFormulaFactory;
import cn.mitavo.jhf.core.mail.BizMailService;
import cn.mitavo.jhf.core.service.ServiceFactory;
import cn.mitavo.jhf.core.util.LogUtil;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;

/**
 * Account status mail sending service. <br>   
 * 
 */
public class AccountMailService implements Runnable {
	
	/** Log variable */
	private static Log log = LogUtil.getLog(AccountMailService.class);
	
	/** DAO object for access the DB */
	private DbHelper dao = new DbHelper();
	
	/** Stop flag */
	private boolean b_stop = false;
	
	/** formula service */
	private FormulaService formulaService = null;
	
	/**
	 * Single shared instance, built when the class loads. The constructor is private, so outside
	 * callers go through getInstance.
	 */
	private static AccountMailService instance = new AccountMailService();
	
	/**
	 * Constructor <br>
	 * 
	 */
	private AccountMailService() {
		// If the formula service cannot be obtained, the error is only logged and formulaService
		// stays null. Each later process call then fails inside its own try and is logged per
		// record.
		try {
			formulaService = RootFormulaFactory.DEFAULT.getFormulaService();
		} catch (Exception e) {
			e.printStackTrace();
			log.error(e);
		}
	}
	
	/**
	 * 
	 * @return
	 */
	public static AccountMailService getInstance() {
		return instance; 
	}
	
	
	/**
	 *  The execution entrance method. <br>
	 *
	 */
	public void run() {

		// Polls about once a second until b_stop is true. An interrupted sleep sets b_stop and
		// ends the loop.
		while (!b_stop) {
			execute();
			
			try {
				Thread.sleep(1000L);
			} catch (Exception e) {
				Thread.currentThread().interrupt();
				b_stop = true;
			}
		}
		log.info("Shutdown in progress...");
	}
	
	/**
	 * Get the pending account status mail records, 
	 *  then get the AccountInfo and check the alert status for each of them. <br>
	 * 
	 */
	private void execute() {
		List<JhfAccountStatusMail> list = null;
		try {
			// A DAO failure is swallowed here. The list stays null and this poll round is skipped.
			list = this.dao.getAccountStatusMails();
		} catch (Exception e) {
			// Already logged in DbHelper.
		}
		if (list == null) {
			return;
		}
		
		// The guard avoids building the customer-id string when info logging is off.
		if (log.isInfoEnabled()) {
			StringBuffer sb = new StringBuffer("JhfAccountStatusMails[size=" + list.size() + "]");
			for (JhfAccountStatusMail accountStatusMail : list) {
				sb.append(accountStatusMail.getId().getCustomerId() + ",");
			}
			log.info(sb.toString());
		}
		
		// Records are processed one by one. process catches its own exceptions, so one bad record
		// does not stop the rest.
		for (JhfAccountStatusMail accountStatusMail : list) {
			this.process(accountStatusMail);
		}
	}
	
	
	/**
	 * Process the JhfAccountStatusMail. <br>
	 * 
	 * @param accountStatusMail
	 */
	private void process(JhfAccountStatusMail accountStatusMail) {
		
		try {
			String curstomerId = accountStatusMail.getId().getCustomerId();
			// get the Account Info
			AccountInfo accountInfo = formulaService.obtainAccountInfo(curstomerId, false);
			// check the validity of the JhfAccountStatusMail
			if (this.needToSendMail(accountStatusMail, accountInfo)) {
				sendMail(accountStatusMail);
			}
		} catch (Exception e) {
			e.printStackTrace();
			log.error("AccountMailService process error", e);
		}
		
	}
	
	
	/**
	 * Check if any the limitValueType is reached <br> 
	 * 
	 * @param config
	 * @param accountInfo
	 * @return
	 */
	private boolean needToSendMail(JhfAccountStatusMail config, AccountInfo accountInfo) {
		
		BigDecimal limitValue = config.getLimitValue();
		BigDecimal currentValue = null;
		
		// Only the two alert types below are checked. Any other type never sends.
		int limitValueType = config.getLimitValueType().intValue();
		if (AccountStatusAlertTypeEnum.ALERT_TYPE_AVAILABLE_AMOUNT_ENUM.getValue()== limitValueType) {
			// Available Amount.
			currentValue = new BigDecimal(accountInfo.getAvailableAmount());
		} else if (AccountStatusAlertTypeEnum.ALERT_TYPE_MARGIN_RATE_ENUM.getValue() == limitValueType) {
			// Margin rate.
			currentValue = new BigDecimal(accountInfo.getMarginRate()); 
			// With no open positions the margin rate is not checked and no mail goes out.
			// compareTo treats 0 and 0.00 alike.
			BigDecimal positionMargin =  new BigDecimal(accountInfo.getPositionMarginTotal());
			if (new  BigDecimal("0").compareTo(positionMargin) == 0){
				return false ; // if no position don't send mail
			}
		}else {
			return false;
		}
			
		// Fires when the current value is at or below the limit. For example, limit 50000 and
		// available 49999 gives true, and 50000 also gives true.
		return (limitValue.compareTo(currentValue) >= 0);
		
	}
	
	
	/**
	 * Send the account status mail to the customer and mark it as executed <br> 
	 * 
	 * @throws Exception
	 */
	private void sendMail(JhfAccountStatusMail config) throws Exception {
		
		String customerId = config.getId().getCustomerId();
		Map<String, Object> mapParamters = new HashMap<String, Object>();
		mapParamters.put("name", ServiceFactory.getCoreService().obtainCustomerName(customerId));
		new BizMailService().sendMail(customerId, config.getId().getMailActionId(), mapParamters);
		if (log.isInfoEnabled()) {
			log.info("========Send Mail Success!");
		}
		
		// Update the DB
		Timestamp dateTime = new Timestamp(Calendar.getInstance().getTimeInMillis());
		config.setUpdateDate(dateTime);
		// The pending query filters on execFlag, so this update decides whether the record is
		// selected again on the next poll.
		config.setExecFlag(new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue())); // Set the exec_flag to 1 ;
		// Runs in its own transaction. On failure it rolls back and throws to process, which logs
		// it, and the record is unchanged in the DB.
		dao.updateAccountStatusMail(config);
	}
	
	
	/**
	 * Main method <br>
	 * 
	 * @param args
	 */
	public static void main(String[] args) {
		try {
			// main runs a separately constructed instance on its own thread, not the shared one.
			AccountMailService accountMailService = new AccountMailService();
			Thread t = new Thread(accountMailService);
			t.start();
		} catch (Exception e) {
		
			System.out.println(e.toString());
		}

	}
	
}
