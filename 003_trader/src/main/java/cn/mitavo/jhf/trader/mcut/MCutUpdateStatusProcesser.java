/*
 * Quartz job that recomputes account information for every customer whose account status is in a
 * configured list, and saves each result as a margin account record. execute reads the
 * comma-separated CheckAccountStatus codes and an optional page size from the job data map, and
 * initialises the rate cache. It then calls doUpdateStatus, which pages through matching customer
 * IDs in read-only transactions and hands each ID to process for its own write transaction.
 * execute sets the fields jobName and checkAccountStatus, which the other two methods read, so
 * they must not run before it.
 */
package cn.mitavo.jhf.trader.mcut;

import cn.mitavo.jhf.core.bo.bean.AccountInfo;
import cn.mitavo.jhf.core.bo.contructor.MarginAccountInfoFactory;
import cn.mitavo.jhf.core.bo.enums.AppProcNameEnum;
import cn.mitavo.jhf.core.dao.CustomerDao;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.bean.main.JhfMarginAccount;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.formula.FormulaService;
import cn.mitavo.jhf.core.formula.RootFormulaFactory;
import cn.mitavo.jhf.core.ratecache.RateCacheFactory;
import cn.mitavo.jhf.core.util.LogUtil;

import java.util.List;

import org.apache.commons.logging.Log;
import org.quartz.JobDataMap;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.StatefulJob;

public class MCutUpdateStatusProcesser implements StatefulJob {

	private static Log log =  LogUtil.getLog(MCutUpdateStatusProcesser.class);

	private String jobName;

	private int[] checkAccountStatus ;

	private CustomerDao dao =  DAOFactory.getCustomerDao() ;

	private FormulaService formula = RootFormulaFactory.DEFAULT.getFormulaService() ;

	public MCutUpdateStatusProcesser() {
	}

	/**
	 * Returns without touching the database if the formula service throws or gives no AccountInfo.
	 * Otherwise it builds the margin bean tagged with this job's process ID and updates it in one
	 * MAIN transaction, rolling back on any failure, so one customer's error never leaves a
	 * half-written record or stops the others.
	 */
	private void process(String comtomer_id) {
		AccountInfo accountInfo = null;
		try {
			accountInfo = formula.obtainAccountInfo(comtomer_id, false);
		} catch (Exception dx) {
			log.error("MarginCut check customerid:" + comtomer_id + " Error!",dx);
			return;
		}
		if (accountInfo == null) {
			log.error(jobName + " Not obtain AccountInfo ! customerId=" + comtomer_id);
			return;
		}

		try {
			// The process ID is the margin-cut server name, a colon and the Quartz job name, so
			// records can be traced to the job that wrote them.
			String processId = AppProcNameEnum.MARGINCUT_SERVER_ENUM.getName()+":"+jobName;
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			JhfMarginAccount margin = MarginAccountInfoFactory.getInstance().createBeanFromAccountInfo(accountInfo,new String[] {processId});
			dao.updateMarginAccount(margin,true);
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (Exception dx) {
			log.error("MCutUpdateStatusProcesser logstatus Err![customer_id:" + comtomer_id + "]", dx);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
		}
	}

	/**
	 * Reads customer IDs in pages of maxResults, with firstResult moving forward by each page's
	 * size. For example, with 100 per page and 250 matches, the pages hold 100, 100 and 50, and
	 * the short last page ends the loop. With exactly 200 matches, one more empty page is fetched
	 * before the loop stops.
	 */
	private void doUpdateStatus(int maxResults) {

		int firstResult = 0;

		List<String> o_customerId = null; ;

		do {

			try {
				// 获取活动的客户号
				DbSessionFactory.beginReadOnlyTransaction(DbSessionFactory.MAIN);
				o_customerId = dao.getCustomersID(checkAccountStatus, firstResult, maxResults,1,0);
				// The offset moves forward before the commit; if the commit throws, the list is
				// set to null and the run ends anyway.
				firstResult = firstResult + o_customerId.size();
				DbSessionFactory.commitReadOnlyTransaction(DbSessionFactory.MAIN);
			} catch (Exception dx) {
				dx.printStackTrace();
				DbSessionFactory.rollbackReadOnlyTransaction(DbSessionFactory.MAIN);
				log.error(dx);
				o_customerId = null;
			}

			// If a fetch fails, the list is null, so the run ends here.
			if (o_customerId == null) {
				log.error(jobName + " MarginCut getCustomersID retsult is null!");
				return;
			}

			// 2.检查每个用户帐号的保证金状态
			long innerStartTime = System.currentTimeMillis();
			// Each customer is wrapped on its own, so an unexpected exception only skips that ID.
			for (String comtomer_id : o_customerId) {
				try {
					process(comtomer_id);
				} catch (Exception dx) {
					dx.printStackTrace();
					log.error(dx);
				}
			}
			// The summary shows the page size over the running offset, then at most the first five
			// IDs. " etc..." is added after the fifth only when the page has more than ten, so a
			// seven-ID page shows five IDs with no marker.
			StringBuffer sb = new StringBuffer();
			sb.append(jobName + " process CustomersID["+o_customerId.size()+"/"+firstResult+" records]:");
			for( int i=0;i<o_customerId.size()&&i<5;i++){
				sb.append(o_customerId.get(i));
				if (i != o_customerId.size() - 1 && i != 4)
					sb.append(",");
				else if (o_customerId.size() > 10)
					sb.append(" etc...");
			}
			sb.append(" CostedTime:").append( System.currentTimeMillis()-innerStartTime);
			log.info(sb.toString());
			
		} while (o_customerId.size() == maxResults);

		log.debug("=========End MCutCheckService.doMarginCheck============");
	}

	/**
	 * A missing CheckAccountStatus fails the run with JobExecutionException; a value such as
	 * "0,1,3" becomes the codes {0, 1, 3}, and a non-numeric part throws NumberFormatException.
	 */
	@SuppressWarnings("unchecked")
	public void execute(JobExecutionContext context) throws JobExecutionException {
		log.debug("=========Start MCutUpdateStatusProcesser============");
		JobDataMap jobdatamap = context.getJobDetail().getJobDataMap();
		if ( !jobdatamap.containsKey("CheckAccountStatus")) {
			log.error("Not found CheckAccountStatus!");
			throw new JobExecutionException("Not found CheckAccountStatus!");
		}
		String[] s = jobdatamap.getString("CheckAccountStatus").split("[,]");
		checkAccountStatus = new int[s.length];
		for( int i=0;i<s.length;i++){
			checkAccountStatus[i] = Integer.parseInt(s[i]);
		}
		jobName = context.getJobDetail().getName() ;
		// Page size defaults to 100 and is replaced by MaxResults when that key is present.
		int maxResults = 100;
		if (jobdatamap.containsKey("MaxResults")) {
			maxResults = Integer.parseInt(jobdatamap.getString("MaxResults")) ;
		} else
			log.warn("Not found parameter 'MaxResults' from MarginCutCheckJobs.xml");

		StringBuffer sb = new StringBuffer();
		sb.append(jobName);
		sb.append("[CheckAccountStatus=").append(jobdatamap.getString("CheckAccountStatus"));
		sb.append(",MaxResults=").append(maxResults);
		sb.append(" ]");

		long startTime = System.currentTimeMillis();
		log.info(sb.toString() + " START");
		// A rate cache failure is only logged; the update still runs.
		try {
			// init RateCache
			RateCacheFactory.getRatecache();
		} catch (Exception dx) {
			log.error(dx);
			dx.printStackTrace();
		}
		try {
			doUpdateStatus(maxResults);
		} catch (Exception dx) {
			log.error(dx);
			dx.printStackTrace();
		}
		String costtime ;
		// Runs longer than one second are shown in seconds, so 2500 ms prints as "2.5 sec";
		// shorter runs print in milliseconds.
		if (System.currentTimeMillis() - startTime > 1000)
			costtime = ((System.currentTimeMillis() - startTime) / 1000.0) + " sec" ;
		else
			costtime = (System.currentTimeMillis() - startTime) + " ms" ;
		log.info(sb.toString() + " END[ Costed time:" + costtime + " ]");

		log.debug("=========End   MCutUpdateStatusProcesser============");
	}

}
