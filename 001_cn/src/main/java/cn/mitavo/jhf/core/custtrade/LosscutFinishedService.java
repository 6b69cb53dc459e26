/*
 * Background thread that confirms loss-cut completion for queued customers. add puts an entry in a
 * synchronized list. Every 30 s, run takes the list lock and recomputes account info for each
 * entry older than 30 s. Once an entry's position margin total is zero, run writes the margin
 * account (red-disabled if the available amount is negative, with a red-alert mail when
 * configured), queues the CS end mail and drops the entry. The single instance is created and
 * started when the class loads; shutdown sets the stop flag and waits until run has emptied the
 * list.
 */
package cn.mitavo.jhf.core.custtrade;

import cn.mitavo.jhf.core.bo.bean.AccountInfo;
import cn.mitavo.jhf.core.bo.contructor.MarginAccountInfoFactory;
import cn.mitavo.jhf.core.bo.enums.AccountStatusEnum;
import cn.mitavo.jhf.core.bo.enums.AppProcNameEnum;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.SysMailActionIdEnum;
import cn.mitavo.jhf.core.configcache.ConfigService;
import cn.mitavo.jhf.core.dao.CustomerDao;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.bean.main.JhfAccountStatusMail;
import cn.mitavo.jhf.core.dao.bean.main.JhfMarginAccount;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.formula.FormulaService;
import cn.mitavo.jhf.core.formula.RootFormulaFactory;
import cn.mitavo.jhf.core.service.ServiceFactory;
import cn.mitavo.jhf.core.util.LogUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;

/**
 * 把在Margin Call中的订单取出来，通过系统财务信息,来再一次确认 Margin信息。
 * 
 */
class LosscutFinishedService extends Thread {
	private static final Log log = LogUtil.getLog(LosscutFinishedService.class);

	/**
	 * Pending checks; add and each full pass lock this list, so add waits while a pass is running.
	 */
	private List<CheckInfoBean> ids = null;

	/**
	 * Set by shutdown; once true, run ends as soon as the list is empty and drops entries past the
	 * timeout.
	 */
	private boolean isstop = false;

	/**
	 * Each pass runs every 30 s. An entry is checked only once it is older than 30 s. After 150 s
	 * it is reported as fatal on every pass but stays in the list until shutdown.
	 */
	private static int CHECK_INTERVAL_TIME = 30000;
	
	private static int OPER_INTERVAL_TIME = 30000;

	private static int CHECK_TIMED_OUT = 150000;

	private FormulaService formula = null;

	private CustomerDao dao = DAOFactory.getCustomerDao();
	
	private static LosscutFinishedService instance = null;
	
	private ConfigService cs = ServiceFactory.getConfigService();
	
	

	static {
		// The first use of the class starts the polling thread, before getInstance can return.
		instance = new LosscutFinishedService();
		instance.start();
	}
	
	public static LosscutFinishedService getInstance() {
		return instance;
	}
	
	private LosscutFinishedService() {
		// Synchronized so size() can be read outside the lock, as shutdown and the run loop
		// condition do.
		ids = Collections.synchronizedList(new ArrayList<CheckInfoBean>());
		formula = RootFormulaFactory.DEFAULT.getFormulaService();
	}

	public void add(String customerId, List<String> cancelIds, List<String> settleIds) {
		synchronized (ids) {
			ids.add(new CheckInfoBean(customerId
					, cancelIds, settleIds));
		}
		
	}

	/**
	 * Blocks until the list is empty, interrupting the polling thread about once a second. Entries
	 * that do not finish are dropped once they time out, 150 s after they were added.
	 */
	public void shutdown() {
		isstop = true;

		while (ids.size() != 0) {
			// Cuts short the 30 s sleep in run, whose catch ignores it, so the next pass starts at
			// once.
			this.interrupt();
			try {
				Thread.sleep(1000L);
			} catch (Exception dx) {

			}
			log.info("=====MarginAccountService stoping ==========");

		}

	}

	private String poolInfo() {
		StringBuffer sb = new StringBuffer();
		
		// Called with the list lock held; one line per entry, with the index from 1, customer id
		// and time, each prefixed by the current time.
		sb.append("MarginAccountService size:" + ids.size()).append("\n");
		
		for (int i = 0; i < ids.size(); i++) {
			CheckInfoBean elem = ids.get(i);
			sb.append("Now:" + System.currentTimeMillis());
			sb.append(i + 1)
			.append(":" + elem.getCustomerId() + "," + elem.getTime() + "\n");
		}
		
		return sb.toString();
	}

	@SuppressWarnings("static-access")
	public void run() {
		log.info("======MarginAccountService Start Ok====== ");

		// Keeps polling after shutdown until every entry is removed, either finished or timed out.
		while (true != isstop || ids.size() != 0) {
			
			synchronized (ids) {
				
				log.info(poolInfo());
				
				int i = 0;
				
				// Index walk: a removal leaves i in place, so the next entry, shifted into slot i,
				// is not skipped.
				while (i < ids.size()) {					
					
					CheckInfoBean elem = ids.get(i);
					
					if ((System.currentTimeMillis() - elem.getTime()) > OPER_INTERVAL_TIME) {

						try {
							AccountInfo accountInfo = formula
									.obtainAccountInfo(elem.getCustomerId()
											, false);
	
							BigDecimal positionMargin = new BigDecimal(
									accountInfo.getPositionMarginTotal());
	
							// Finished only when the total is exactly zero; compareTo ignores
							// scale, so "0.00" counts.
							if (positionMargin.compareTo(BigDecimal.ZERO) == 0) {
	
								// Update JhfMarginAccount
								String processId = AppProcNameEnum.LOSSCUT_SERVER_ENUM
										.getName()
										+ ":settleOrder[end]";
								JhfMarginAccount margin = MarginAccountInfoFactory
										.getInstance()
										.createBeanFromAccountInfo(
												accountInfo, processId);
								
								String availableAmount = accountInfo.getAvailableAmount();
								
								// A negative available amount, such as -12.5, marks the account
								// red-disabled; zero or more keeps the status the factory set. The
								// red-alert check runs before the update, so if the update fails
								// it runs again on the next pass.
								if (new BigDecimal(availableAmount).compareTo(BigDecimal.ZERO) < 0) {
									margin.setAccountStatus(new BigDecimal(AccountStatusEnum.ACCOUNT_RED_DISABLED.getValue()));
									sendCustRedAlertMailIfNeed(accountInfo);
								}
									
	
								// Update database
								try {
									// A failed update is rethrown to the catch below: no CS end
									// mail is queued and the entry stays for the next pass.
									DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
									dao.updateMarginAccount(margin, true);
									DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
								} catch (Exception dx) {
									DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
									dx.printStackTrace();
									log.error(dx);
									throw dx;
								}
	
								StringBuffer sb = new StringBuffer(
										"JhfMarginAccount description[");
								sb.append(" customerID:").append(
										margin.getId().getCustomerId());
								sb.append(" frontDate:").append(
										margin.getId().getFrontDate());
								sb.append(" status:").append(
										margin.getAccountStatus().toString());
								sb.append(" ]");
	
								log.info("============ " + sb.toString());
	
								// send mail
								String mailActionId = SysMailActionIdEnum.LOSSCUT_FOR_CS_END_ENUM
										.getName();
								
								CsMailInfo csStartInfo = new CsMailInfo(
										accountInfo, elem.getSettleIds(), elem
												.getCancelIds(), mailActionId);
								SendMailPool.getInstance().sendMail(csStartInfo);
	
								// Removed only after the update commits; continue skips i++
								// because the next entry now sits at i.
								ids.remove(i);
								log.info(poolInfo());
	
								continue;
							}
	
							// A timed-out entry is kept and checked again on every pass. Any
							// exception in this block leaves the entry in place too, until
							// shutdown drops it below.
							if ((System.currentTimeMillis() - elem.getTime()) > CHECK_TIMED_OUT) {
								log.info("LOSSCUT FATAL!!! PLEASE CHECK CUSTOMER[id:"
										+ elem.getCustomerId() + "]");
								log.info(poolInfo());
							}
						} catch (Exception dx) {
							dx.printStackTrace();
							log.error(dx, dx);
						}						
						// Reached for entries that are unfinished or threw; without shutdown they
						// are kept regardless of age.
						if (isstop && (System.currentTimeMillis() - elem.getTime()) > CHECK_TIMED_OUT) {
							ids.remove(i);
							continue;
						}
					}
					
					i++;
				}
				
			}
			
			try {
				// Thread.sleep is static; the interrupt from shutdown lands in this catch.
				this.sleep(CHECK_INTERVAL_TIME);
			} catch (Exception dx) {
				// ignore it.
			}
		}

		log.info("======MarginAccountService End Ok====== ");
	}
	
	private void sendCustRedAlertMailIfNeed(AccountInfo accountInfo) 
			throws Exception {
		JhfAccountStatusMail accountStatusMail 
			= cs.obtainAccountStatusMail(BigDecimal.valueOf(AccountStatusEnum.ACCOUNT_RED_DISABLED.getValue()));
		
		if (doSendCustRedAlertMail(accountStatusMail)) {
			// A blank CS address gives a null bcc; otherwise it is split on ';', so "x;y" gives
			// two bcc entries.
			String[] csMailAddress = StringUtils.isEmpty(accountStatusMail.getCsMailAddress())
					? null
					: accountStatusMail.getCsMailAddress().split(";");
			
			CustRedAlertInfo custRedAlertInfo = new CustRedAlertInfo(accountInfo, csMailAddress);
			SendMailPool.getInstance().sendMail(custRedAlertInfo);
		}
	}
	
	/**
	 * True only if the send flag is yes and the front date lies between start and end inclusive,
	 * compared as integers: with start 100 and end 200, front 150 sends and front 201 does not. A
	 * null start or end never sends. A non-numeric value throws, which skips the update and leaves
	 * the entry for the next pass.
	 */
	private boolean doSendCustRedAlertMail(JhfAccountStatusMail accountStatusMail) throws Exception {
		String frontDate = ServiceFactory.getCoreService().getFrontDate();
		String startDate = accountStatusMail.getStartDate();
		String endDate = accountStatusMail.getEndDate();
		
		boolean isInSendPeriod;
		if (startDate == null || endDate == null) {
			isInSendPeriod = false;
		} else {
			isInSendPeriod = Integer.parseInt(startDate) <= Integer.parseInt(frontDate) 
					&& Integer.parseInt(frontDate) <= Integer.parseInt(endDate);
		}
		boolean result  = BoolEnum.isTrueOrYes(accountStatusMail.getCanSendMailFlag())
				&& isInSendPeriod;
		
		return result;
	}
}
