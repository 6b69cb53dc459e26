/*
 * Quartz job that rechecks the margin status of customers whose stored status equals the job's
 * CheckAccountStatus, and writes a new status when the recomputed one differs. execute reads the
 * status, shard count, shard index and page size from the job's data map, stores jobName and
 * checkAccountStatus in fields, then calls doMarginCheck. doMarginCheck reads customer IDs page by
 * page in read-only transactions and calls process for each one. process obtains the account info
 * and, in its own transaction, updates the customer status and margin account, reporting successes
 * through updatedCount so the paging offset can be corrected.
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

/**
 * <pre>
 * 使用quartz 作为调度，各trunk作为checkAccountStatus的参数，供quartz 进行调度，
   
 * </pre>
 */
public class MCutCheckProcesser implements StatefulJob {

	private static Log log = LogUtil.getLog(MCutCheckProcesser.class);
	private CustomerDao dao = DAOFactory.getCustomerDao();
	private FormulaService formula = RootFormulaFactory.DEFAULT.getFormulaService();
	
	private String jobName = null;
	/**
	 * Status the job scans for, set by execute before doMarginCheck runs; process compares the
	 * recomputed status with it and passes it as the old value in the update.
	 */
	private int checkAccountStatus;
	
	/**
	 * Running totals in ms: time1 covers the ID fetch and log building, time2 the
	 * obtainAccountInfo calls, time3 successful status updates; the shown code adds to them and
	 * never resets them.
	 */
	private long time1 = 0;
	private long time2 = 0;
	private long time3 = 0;
	/**
	 * Count of committed status changes in the current page; reset before each page's customers
	 * are processed.
	 */
	private int updatedCount = 0;
	
	/**
	 * Shared by doMarginCheck and process as the start of the interval being measured; process
	 * overwrites it for each customer.
	 */
	private long startTime = 0;

	public MCutCheckProcesser() {
	}

	/**
	 * <pre>
	 * 分页读取客户ID并逐个检查状态。
	 */
	private void doMarginCheck(int checkThreadNum,int currentThreadValue, int maxResults) {
		
		log.debug("=========Start MCutCheckService.doMarginCheck============");
		int firstResult = 0;
		List<String> o_customerId = null;
		// Loops while the last page was full; a short or empty page ends the scan, and a failed
		// read returns early.
		do {			
			
			startTime = System.currentTimeMillis();
			try {
				// Each page is read in its own read-only transaction, filtered by status and by
				// the shard pair checkThreadNum/currentThreadValue that is passed through to
				// getCustomersID.
				DbSessionFactory.beginReadOnlyTransaction(DbSessionFactory.MAIN);
				
				o_customerId = dao.getCustomersID(new int[] { checkAccountStatus }, firstResult, maxResults,
						checkThreadNum, currentThreadValue);
				firstResult += o_customerId.size();
				DbSessionFactory.commitReadOnlyTransaction(DbSessionFactory.MAIN);
			} catch (Exception dx) {
				dx.printStackTrace();
				DbSessionFactory.rollbackReadOnlyTransaction(DbSessionFactory.MAIN);
				o_customerId = null;
				log.error(dx);
			}
			// If a read fails, the list is null and the check ends here.
			if(o_customerId == null){
				log.error(jobName + " MarginCut getCustomersID retsult is null!");
				return ;
			}
			StringBuffer sb = new StringBuffer();
			sb.append(jobName +" process CustomersID[" 
					+ o_customerId.size() + "/" + firstResult+" records]:");
			// The log preview holds at most the first five IDs, and " etc..." is added only when
			// the page has more than 10. A 7-ID page shows five IDs without it; a 12-ID page shows
			// five followed by " etc...".
			for (int i = 0; i < o_customerId.size() && i < 5; i++) {
				sb.append(o_customerId.get(i));
				if (i != o_customerId.size() - 1 && i != 4) {
					sb.append(",");
				} else {
					if (o_customerId.size() > 10) {
						sb.append(" etc...");
					}
				}
			}
			log.info(sb.toString());
			
			time1 += System.currentTimeMillis() - startTime;
			updatedCount = 0;
			
			// A failure on one customer is logged, and the loop moves on to the next.
			for (String comtomer_id : o_customerId) {
				try {
					this.process(comtomer_id);
				} catch (Exception dx) {
					dx.printStackTrace();
					log.error(dx);
				}
				
			}
			// Updated customers no longer have checkAccountStatus, so they drop out of the next
			// query and later rows move up; subtracting them keeps rows from being skipped.
			// Example: a full page of 100 with 30 updates leaves firstResult at 70 for the next
			// read.
			firstResult -= updatedCount;
		} while (o_customerId.size() == maxResults );
		log.debug("=========End MCutCheckService.doMarginCheck============");
	}

	

	/**
	 * <pre>
	 * 执行　客户　ID change 处理。
	 */
	private void process(String customer_id) throws Exception {
		log.debug("=========Start MCutCheckService.process============");
		AccountInfo accountInfo = null;
		
		startTime = System.currentTimeMillis();
		// 获取客户追证资产
		try {
			accountInfo = formula.obtainAccountInfo(customer_id, false);
		} catch (Exception dx) {
			log
					.error("MarginCut check customerid:" + customer_id
							+ " Error!", dx);
			// A failed lookup is logged with the customer ID and skips that customer without any
			// database write.
			return;
		}
		time2 += System.currentTimeMillis() - startTime;
		
		startTime =System.currentTimeMillis();
		
		if (accountInfo == null) {
			log.error(jobName + " Not obtain AccountInfo ! customerId="
					+ customer_id);
			return;
		}
		// LOSS_CUTTING is folded into LOSSCUT_WARN, so an account already being cut counts as
		// warned; when the job scans LOSSCUT_WARN, such an account is left unchanged.
		int status = accountInfo.getMarginRateStatus();
		if (status == AccountStatusEnum.ACCOUNT_LOSS_CUTTING.getValue()) {
			status = AccountStatusEnum.ACCOUNT_LOSSCUT_WARN.getValue();
		}
		// Only a changed status opens a write transaction.
		if (status != checkAccountStatus) {
			try {
				DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
				// 根据marginRate状态更改客户ledStatus
				int result = dao.updateCustomersStatus(customer_id, status,
						checkAccountStatus);
				// A result of 1 is taken as the status row having changed; any other result
				// commits without writing the margin account or counting an update.
				if(result == 1){
					
					/**
					 * 更新杠杆账户保证金率状态 ledStatus 
					 * 如果发生ledStaus发生变化
					 */
					if(accountInfo.getMarginRateStatus() == AccountStatusEnum.ACCOUNT_LOSS_CUTTING.getValue()){
						accountInfo.setMarginRateStatus(AccountStatusEnum.ACCOUNT_NOTICE.getValue());
					}
					// The margin-account bean is tagged with a process ID made of the margin-cut
					// server name, a colon and jobName.
					String processId = AppProcNameEnum.MARGINCUT_SERVER_ENUM.getName()+":"+jobName;
					JhfMarginAccount margin = MarginAccountInfoFactory.getInstance()
						.createBeanFromAccountInfo(accountInfo,new String[] {processId});
					dao.updateMarginAccount(margin, true);
					
					log.info(jobName + "  updated customer[id:" + customer_id
							+ "] status from " + checkAccountStatus + " to "
							+ status);
					
				}
				// updatedCount grows only after the commit succeeds, so a rolled-back update does
				// not shift the paging offset.
				DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
				if (result == 1) {
					updatedCount++;
				}
				time3 += System.currentTimeMillis() - startTime;
			} catch (Exception dx) {
				dx.printStackTrace();
				// A failure in the status update, the margin-account write or the commit rolls
				// back the whole transaction for this customer.
				DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
				log.error(dx);
			}

		}
		log.debug("=========End MCutCheckService.process============");
	}

	/**
	 * <pre>
	 * quartz 执行的主程序
	 * 参数：
	 * CheckAccountStatus //监控的客户的状态
	 */
	public void execute(JobExecutionContext context) throws JobExecutionException {
		log.debug("=========Start MCutCheckService execute============");
		//获取监控客户状态参数
		JobDataMap jobdatamap = context.getJobDetail().getJobDataMap();
		// CheckAccountStatus is required; without it the job fails with JobExecutionException
		// before any database work.
		if (!jobdatamap.containsKey("CheckAccountStatus")) {
			log.error("Not found CheckAccountStatus!");
			throw new JobExecutionException("Not found CheckAccountStatus!");
		}
		
		// A non-numeric value throws NumberFormatException, which is not caught here.
		checkAccountStatus = Integer.parseInt(jobdatamap.getString("CheckAccountStatus"));
		
				
		//获取 分布式处理线程总数的参数
		int checkThreadNum =1;
		// Defaults when keys are absent: one shard, shard index 0 and pages of 100 IDs.
		int currentThreadValue = 0;
		int maxResults = 100;
		if(jobdatamap.containsKey("CheckThreadNum")){
			checkThreadNum = Integer.parseInt(jobdatamap.getString("CheckThreadNum"));
		}else{
			log.warn("Not found parameter 'CheckThreadNum' from MarginCutCheckJobs.xml");
		}
		if(jobdatamap.containsKey("CurrentThreadValue")){
			currentThreadValue = Integer.parseInt(jobdatamap.getString("CurrentThreadValue"));
		}else{
			log.warn("Not found parameter 'CurrentThreadValue' from MarginCutCheckJobs.xml");
		}
		if(jobdatamap.containsKey("MaxResults")){
			maxResults = Integer.parseInt(jobdatamap.getString("MaxResults"));
		}else{
			log.warn("Not found parameter 'MaxResults' from MarginCutCheckJobs.xml");
		}

		// jobName prefixes the log lines and forms part of the process ID written with each margin
		// account.
		jobName = context.getJobDetail().getName();
		
		StringBuffer sb = new StringBuffer();
		sb.append(jobName);
		sb.append("[CheckAccountStatus=").append(checkAccountStatus);
		sb.append(",CheckThreadNum=").append(checkThreadNum);
		sb.append(",CurrentThreadValue=").append(currentThreadValue);
		sb.append(",MaxResults=").append(maxResults);
		sb.append(" ]");
		// Local startTime for the whole run; it shadows the field that doMarginCheck and process
		// reuse.
		long startTime = System.currentTimeMillis();
		log.info(sb.toString()+" START");
		try {
			// Rate-cache setup errors are only logged; the check still runs.
			RateCacheFactory.getRatecache();
		}  catch (Exception dx) {
			log.error(dx);
			dx.printStackTrace();
		}
		// 处理从trunk -high 的转化
		try {
			this.doMarginCheck(checkThreadNum, currentThreadValue, maxResults);
		}  catch (Exception dx) {
			log.error(dx);
			dx.printStackTrace();
		}
			

		String costtime = "";
		// Runs over one second are shown in seconds with a fraction, so 2500 ms appears as "2.5
		// sec", and shorter runs in ms. The clock is read again for the text, so the value shown
		// can differ slightly from the one tested.
		if(System.currentTimeMillis()-startTime>1000){
			costtime = ((System.currentTimeMillis()-startTime)/1000.0) + " sec";
		}else{
			costtime = (System.currentTimeMillis()-startTime) + " ms";
		}
		
		log.info(sb.toString()+" END[ Costed time:"+costtime+" ]");

	}
	
	/**
	 * Runs one check outside a scheduler with a hand-built context; only CheckAccountStatus "0" is
	 * set, so the shard and page settings take their defaults.
	 */
	public static void main(String[] args) throws Exception{
		JobDataMap jobDataMap = new JobDataMap();
		jobDataMap.put("CheckAccountStatus","0");
		JobDetail job = new JobDetail();
		job.setJobDataMap(jobDataMap);
		Trigger trigger = new SimpleTrigger();
		Calendar cal = null;
		boolean jobIsRecovering = true;
		Date fireTime = null;
		Date scheduledFireTime = null;
		Date prevFireTime = null;
		Date nextFireTime = null;
		TriggerFiredBundle fired = new TriggerFiredBundle(job, trigger, cal, jobIsRecovering, fireTime, scheduledFireTime, prevFireTime, nextFireTime);
		JobExecutionContext context = new JobExecutionContext(null,fired,null);
		MCutCheckProcesser process = new MCutCheckProcesser();
		process.execute(context);
	}
}
