/*
 * Quartz job that rechecks every customer in one account status and moves those whose recomputed
 * margin status differs. execute reads the status and paging settings from the job data,
 * initialises the rate cache and calls doMarginCheck. doMarginCheck pages through this job's share
 * of customers and calls process for each one. process recomputes the account and updates its
 * status and margin record in one MAIN transaction, counting moves in movedCount so doMarginCheck
 * can correct its offset. As a StatefulJob, it is not run concurrently for the same job detail.
 */
package cn.mitavo.jhf.trader.mcut;

import cn.mitavo.jhf.core.bo.bean.AccountInfo;
import cn.mitavo.jhf.core.bo.contructor.MarginAccountInfoFactory;
import cn.mitavo.jhf.core.bo.enums.AccountStatusEnum;
import cn.mitavo.jhf.core.bo.enums.AppProcNameEnum;
import cn.mitavo.jhf.core.dao.CustomerDao;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.bean.main.JhfMarginAccount;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.formula.FormulaService;
import cn.mitavo.jhf.core.formula.RootFormulaFactory;
import cn.mitavo.jhf.core.ratecache.RateCacheFactory;
import cn.mitavo.jhf.core.util.LogUtil;

import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.quartz.Calendar;
import org.quartz.JobDataMap;
import org.quartz.JobDetail;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.SimpleTrigger;
import org.quartz.StatefulJob;
import org.quartz.Trigger;
import org.quartz.spi.TriggerFiredBundle;

public class MCutCheckProcesser implements StatefulJob {

	private static Log log = LogUtil.getLog(MCutCheckProcesser.class);

	private CustomerDao dao = DAOFactory.getCustomerDao();
	private FormulaService formula = RootFormulaFactory.DEFAULT
			.getFormulaService();
	/**
	 * jobName, checkAccountStatus and movedCount are set during a run and read by doMarginCheck
	 * and process.
	 */
	private String jobName = null;
	private int checkAccountStatus;
	private long time1 = 0;
	private long time2 = 0;
	private long time3 = 0;
	/**
	 * Stopwatch reused by doMarginCheck and process; execute declares its own local variable of
	 * the same name.
	 */
	private long startTime = 0;
	private int movedCount = 0;

	private void doMarginCheck(int checkThreadNum, int currentThreadValue,
			int maxResults) {
		log.debug("=========Start MCutCheckService.doMarginCheck============");

		int firstResult = 0;
		List<String> o_customerId=null;

		// The loop stops on the first page shorter than maxResults, so a last page of exactly
		// maxResults costs one more, empty query.
		do {
			startTime = System.currentTimeMillis();
			o_customerId = null;

			try {
				DbSessionFactory.beginReadOnlyTransaction(DbSessionFactory.MAIN);
				o_customerId = dao.getCustomersID(new int[] { checkAccountStatus }, firstResult,maxResults,checkThreadNum,currentThreadValue);
				firstResult+=o_customerId.size();			
				DbSessionFactory.commitReadOnlyTransaction(DbSessionFactory.MAIN);

			} catch (Exception e) {
				e.printStackTrace();
				DbSessionFactory.rollbackReadOnlyTransaction(DbSessionFactory.MAIN);
				o_customerId = null;
				log.error(e);
			}

			// A failed query ends the whole check for this run.
			if (o_customerId == null) {
				log.error(jobName + " MarginCut getCustomersID retsult is null!");
				return;
			}

			StringBuffer sb = new StringBuffer();
			sb.append(jobName + " process CustomersID["+o_customerId.size()+"/"+firstResult+" records]:");
			// Logs at most five ids, and appends " etc..." only when the page holds more than ten.
			for (int i = 0; i < o_customerId.size() && i < 5; i++) {
				sb.append(o_customerId.get(i));
				if (i != o_customerId.size() - 1 && i != 5 - 1) {
					sb.append(",");
				} else if (o_customerId.size() > 10) {
					sb.append(" etc...");
				}
			}
			log.info(sb.toString());

			time1 += (System.currentTimeMillis() - startTime);

			movedCount = 0;
			for (String comtomer_id : o_customerId) {
				try {
					process(comtomer_id);
				} catch (Exception e) {
					e.printStackTrace();
					log.error(e);
				}
			}
			
			// Moved customers leave the queried status, so the offset steps back by their count.
			// Example: with maxResults 100, a page of 100 with 30 moved leaves firstResult at 70.
			firstResult -= movedCount;
		} while (o_customerId.size() == maxResults);
		log.debug("=========End MCutCheckService.doMarginCheck============");
	}

	/**
	 * A failed or null account lookup is logged, and the customer is skipped without counting as
	 * moved.
	 */
	private void process(String customer_id) throws Exception {
		log.debug("=========Start MCutCheckService.process============");

		AccountInfo accountInfo = null;
		startTime = System.currentTimeMillis();
		try {
			accountInfo = formula.obtainAccountInfo(customer_id, false);

		} catch (Exception e) {
			log.error("MarginCut check customerid:" + customer_id + " Error!", e);
			return;
		}
		time2 += (System.currentTimeMillis() - startTime);
		startTime = System.currentTimeMillis();

		if (accountInfo == null) {
			log.error(jobName + " Not obtain AccountInfo ! customerId="
					+ customer_id);
			return;
		}
		int status = accountInfo.getMarginRateStatus();
		// Loss-cutting is stored as warning status, which puts the account in the status that
		// AnsyLosscutService workers query.
		if (status == AccountStatusEnum.ACCOUNT_LOSS_CUTTING.getValue()) {
			status = AccountStatusEnum.ACCOUNT_LOSSCUT_WARN.getValue();
		}
		if (status != checkAccountStatus) {
			try {
				DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
				// Only a result of 1 leads to the margin account update and, after commit, counts
				// as moved.
				int result = dao.updateCustomersStatus(customer_id, status,checkAccountStatus);
				if (result == 1) {
					// A loss-cutting account's record is saved with notice status, and its process
					// id names this job.
					if (accountInfo.getMarginRateStatus() == AccountStatusEnum.ACCOUNT_LOSS_CUTTING
							.getValue()) {
						accountInfo
								.setMarginRateStatus(AccountStatusEnum.ACCOUNT_NOTICE
										.getValue());
					}
					String processId = AppProcNameEnum.MARGINCUT_SERVER_ENUM.getName()+":"+jobName;
					JhfMarginAccount margin = MarginAccountInfoFactory
							.getInstance().createBeanFromAccountInfo(
									accountInfo, new String[] { processId });
					dao.updateMarginAccount(margin, true);

					log.info(jobName + "  updated customer[id:" + customer_id
							+ "] status from " + checkAccountStatus + " to "
							+ status);
				}
				DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
				if (result == 1) {
					movedCount++;
				}
				time3 += (System.currentTimeMillis() - startTime);
			} catch (Exception e) {
				e.printStackTrace();
				// The rollback leaves movedCount unchanged, so the customer still counts toward
				// the offset.
				DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
				log.error(e);
			} 
		}

		log.debug("=========End MCutCheckService.process============");
	}

	/**
	 * CheckAccountStatus is required, and its absence fails the job. CheckThreadNum,
	 * CurrentThreadValue and MaxResults default to 1, 0 and 100. A non-numeric value makes
	 * parseInt throw out of execute.
	 */
	@Override
	public void execute(JobExecutionContext context) throws JobExecutionException {
		log.debug("=========Start MCutCheckService execute============");
		// read cfg
		JobDataMap jobdatamap = context.getJobDetail().getJobDataMap();

		if (!jobdatamap.containsKey("CheckAccountStatus")) {
			log.error("Not found CheckAccountStatus!");
			throw new JobExecutionException("Not found CheckAccountStatus!");
		}

		checkAccountStatus = Integer.parseInt(jobdatamap
				.getString("CheckAccountStatus"));
		int checkThreadNum = 1;
		int currentThreadValue = 0;
		int maxResults= 100;
		if (jobdatamap.containsKey("CheckThreadNum")) {
			checkThreadNum = Integer.parseInt(jobdatamap.getString("CheckThreadNum"));
		}else {
			log.warn("Not found parameter 'CheckThreadNum' from MarginCutCheckJobs.xml");
		}

		if (jobdatamap.containsKey("CurrentThreadValue")) {
			currentThreadValue = Integer.parseInt(jobdatamap.getString("CurrentThreadValue"));
		}else{
			log.warn("Not found parameter 'CurrentThreadValue' from MarginCutCheckJobs.xml");			
		}

		if (jobdatamap.containsKey("MaxResults")) {
			maxResults = Integer.parseInt(jobdatamap.getString("MaxResults"));
		}else{
			log.warn("Not found parameter 'MaxResults' from MarginCutCheckJobs.xml");			
		}

		jobName = context.getJobDetail().getName();
		StringBuffer sb = new StringBuffer();
		sb.append(jobName);
		sb.append("[CheckAccountStatus=").append(checkAccountStatus); 
		sb.append(",CheckThreadNum=").append(checkThreadNum);
		sb.append(",CurrentThreadValue=").append(currentThreadValue);
		sb.append(",MaxResults=").append(maxResults);
		sb.append(" ]");

		long startTime=System.currentTimeMillis();
		
		log.info(sb.toString() +" START");
		try { 
			// A rate cache failure is only logged, and the check still runs.
			RateCacheFactory.initlize(false);
		} catch (Exception e) {
			log.error(e);
			e.printStackTrace();
		}

		try{
			doMarginCheck(checkThreadNum, currentThreadValue,maxResults);
		} catch (Exception e) {
			log.error(e);
			e.printStackTrace();
		}
		
		String costtime=null;
		// Runs longer than one second are shown in seconds, so 2500 ms appears as "2.5 sec".
		if(System.currentTimeMillis()-startTime>1000){
			costtime=(System.currentTimeMillis()-startTime)/1000.0 +" sec";
		}else{
			costtime=(System.currentTimeMillis()-startTime) +" ms";
		}
		log.info(sb.toString() +" END"+"[ Costed time:"+costtime+" ]");

	}

	/**
	 * Calls execute once without a scheduler. The hand-built job data sets only CheckAccountStatus
	 * to "0", so the other settings take their defaults.
	 */
	public static void main(String[] args) throws Exception {
		JobDataMap jobDataMap = new JobDataMap();
		jobDataMap.put("CheckAccountStatus", "0");

		JobDetail job = new JobDetail();
		job.setJobDataMap(jobDataMap);

		Trigger trigger = new SimpleTrigger();
		Calendar cal = null;
		boolean jobIsRecovering = true;
		Date fireTime = null;
		Date scheduledFireTime = null;
		Date prevFireTime = null;
		Date nextFireTime = null;

		TriggerFiredBundle fired = new TriggerFiredBundle(job, trigger, cal,
				jobIsRecovering, fireTime, scheduledFireTime, prevFireTime,
				nextFireTime);

		JobExecutionContext context = new JobExecutionContext(null, fired, null);
		MCutCheckProcesser process = new MCutCheckProcesser();

		process.execute(context);

	}
}
