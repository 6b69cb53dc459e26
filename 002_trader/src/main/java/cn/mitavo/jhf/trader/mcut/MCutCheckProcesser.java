/*
 * Runs as a Quartz job that re-evaluates the margin status of every customer holding one account
 * status and moves those whose computed status differs. execute reads the job parameters, prepares
 * a formula pool connection and the rate cache, then calls doMarginCheck. doMarginCheck pages
 * through customer ids and hands each one to process, which updates the status and margin account
 * in one transaction and may queue a mail. The fields checkAccountStatus, jobName and updatedCount
 * carry state between these methods during a run.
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
import cn.mitavo.jhf.core.formula.dbpool.FormulaConnectPool;
import cn.mitavo.jhf.core.ratecache.RateCacheFactory;
import cn.mitavo.jhf.core.util.LogUtil;

import java.util.List;

import org.apache.commons.logging.Log;
import org.quartz.JobDataMap;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.StatefulJob;

public class MCutCheckProcesser implements StatefulJob {

    private static Log      log              = LogUtil.getLog(MCutCheckProcesser.class);
    private CustomerDao     dao              = DAOFactory.getCustomerDao();
    private FormulaService  formula          = RootFormulaFactory.DEFAULT.getFormulaService();
    private String          jobName          = null;
    /**
     * Static, so the rate-cache initialisation in execute is serialised across all instances of
     * this class in the JVM.
     */
    private static Object   lockobj=new Object();
   
    /**
     * Set from CheckAccountStatus at the start of each execute. It is both the query filter and
     * the expected old status in the update.
     */
    private int             checkAccountStatus;                               // origin check status
   
    
    /**
     * time1, time2 and time3 accumulate milliseconds spent on fetching and logging each page, on
     * obtaining account info, and on the update step, each measured from the shared startTime
     * field.
     */
    private long time1=0;
    private long time2=0;
    private long time3=0;
    /**
     * Reset at the start of each timed phase by both doMarginCheck and process. It is distinct
     * from the local variable of the same name in execute.
     */
    private long startTime=0;
    /**
     * Counts the committed status changes on the current page.
     */
    private int updatedCount=0;

    /**
     * Pages through the ids with an offset that grows by each page's size less the customers moved
     * out of the checked status, and stops on the first short page. With 250 ids and maxResults
     * 100, the pages hold 100, 100 and 50. With exactly 200 ids, a third, empty page ends the loop.
     */
    private void doMarginCheck(int checkThreadNum, int currentThreadValue, int maxResults) {
        int firstResult = 0;
        List<String> o_customerId = null;
        do {
	    	startTime=System.currentTimeMillis();
	        try {
	            DbSessionFactory.beginReadOnlyTransaction(DbSessionFactory.MAIN);
	            // The filter holds only the checked status; checkThreadNum and currentThreadValue
	            // are passed through to the DAO unchanged.
	            o_customerId = dao.getCustomersID(new int[]{checkAccountStatus}, firstResult, maxResults, checkThreadNum,
	                                              currentThreadValue);
	            // Adds this page's size before the update count is known, and the subtraction
	            // after processing corrects it. The log header below therefore shows the offset
	            // including this page, e.g. 100/200 for a full second page with no moves.
	            firstResult = firstResult + o_customerId.size();
	            DbSessionFactory.commitReadOnlyTransaction(DbSessionFactory.MAIN);
	        } catch (Exception dx) {
	        	dx.printStackTrace();
	            DbSessionFactory.rollbackReadOnlyTransaction(DbSessionFactory.MAIN);
	            o_customerId = null;
	            log.error(dx);
	        }
	
	        // A failed query leaves the list null, and then the job returns without processing
	        // that page or any later one.
	        if (o_customerId == null) {
	            log.error(jobName + " MarginCut getCustomersID retsult is null!");
	            return;
	        }
	
	        StringBuffer sb = new StringBuffer();
	        sb.append(jobName + " process CustomersID[" + o_customerId.size() + "/" + firstResult + " records]:");
	
	        // Lists at most the first five ids, and " etc..." is appended only when the page holds
	        // more than ten. Three ids give "a,b,c"; seven give five ids alone; twelve give five
	        // ids plus " etc...".
	        for (int i = 0; i < o_customerId.size(); i++) {
	            if (i >= 5)
	                break;
	            sb.append(o_customerId.get(i));
	            if (i == o_customerId.size() - 1 || i == 4) {
	                if (o_customerId.size() > 10) {
	                    sb.append(" etc...");
	                }
	                break;
	            } else
	                sb.append(",");
	        }
	        log.info(sb.toString());
	        time1+=System.currentTimeMillis()-startTime;
	        // Reset before the page so that only this page's committed changes shrink the next
	        // offset: 100 ids read from offset 0 with 30 moved gives a next offset of 70.
	        updatedCount = 0;
	        
	        for (String comtomer_id : o_customerId) { 
	            process(comtomer_id); // processing
	        }
	        firstResult = firstResult - updatedCount;
	
	       
	    } while (o_customerId.size() == maxResults);
    }

    /**
     * Skips the customer without touching the database when the account info cannot be obtained or
     * is null. Errors in the update path are logged and rolled back, so one failing customer does
     * not stop the page.
     */
    private void process(String customer_id) {
        AccountInfo accountInfo = null;
        
        startTime=System.currentTimeMillis();
        try {
            accountInfo = formula.obtainAccountInfo(customer_id, false);
        } catch (Exception dx) {
        	dx.printStackTrace();
            log.error("MarginCut check customerid:" + customer_id + " Error!", dx);
            return;
        } 
        time2+=System.currentTimeMillis()-startTime;
        startTime=System.currentTimeMillis();
        if (accountInfo == null) {
            log.error(jobName + " Not obtain AccountInfo ! customerId=" + customer_id);
            return;
        }

        // A computed LOSS_CUTTING status is recorded as LOSSCUT_WARN; every other status is used
        // as computed.
        int status = accountInfo.getMarginRateStatus();
        if (status == AccountStatusEnum.ACCOUNT_LOSS_CUTTING.getValue())
            status = AccountStatusEnum.ACCOUNT_LOSSCUT_WARN.getValue();

       
        if (status != this.checkAccountStatus) {
            try {

                DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
                // The checked status is passed as the expected old value. Only a return of exactly
                // 1 leads to the margin-account update, the mail and the count.
                int result = this.dao.updateCustomersStatus(customer_id, status, this.checkAccountStatus);

                if (result == 1) {
                    // update margin account
                    if (accountInfo.getMarginRateStatus() == AccountStatusEnum.ACCOUNT_LOSS_CUTTING.getValue()) {
                        accountInfo.setMarginRateStatus(AccountStatusEnum.ACCOUNT_ALERT.getValue());
                    }
                    String processId = AppProcNameEnum.MARGINCUT_SERVER_ENUM.getName() + ":" + jobName;
                    JhfMarginAccount margin = MarginAccountInfoFactory.getInstance().createBeanFromAccountInfo(accountInfo,
                                                                                                               new String[] { processId });

                    dao.updateMarginAccount(margin, true);
                    log.info(jobName + "  updated customer[id:" + customer_id + "] status from "
                             + this.checkAccountStatus + " to " + status);
                }
                time3+=System.currentTimeMillis()-startTime;
                // A mail is queued only when the customer moves from NORMAL or NOTICE to a status
                // at least the smaller of the ALERT and LOSSCUT_WARN values.
                if ((this.checkAccountStatus == AccountStatusEnum.ACCOUNT_NORMAL.getValue() || this.checkAccountStatus == AccountStatusEnum.ACCOUNT_NOTICE
                        .getValue())
                    && (status >= AccountStatusEnum.ACCOUNT_ALERT.getValue() || status >= AccountStatusEnum.ACCOUNT_LOSSCUT_WARN
                            .getValue())) {
                    if (result == 1) {
                        // ok to add the SendMailQueue
                        MCutSendMailPool.getInstance().add(accountInfo);
                    }
                }
                
                // The commit comes after the mail is queued, and updatedCount rises only once the
                // commit returns.
                DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
                if (result == 1) {
                    updatedCount++;
                }
            } catch (Exception dx) {
            	dx.printStackTrace();
                DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
                log.error(dx);
            }
        }
    }

    /**
     * CheckAccountStatus is required, while CheckThreadNum, CurrentThreadValue and MaxResults fall
     * back to 1, 0 and 100 with a warning. A non-numeric value makes Integer.parseInt throw out of
     * execute.
     */
    public void execute(JobExecutionContext context) throws JobExecutionException {
        JobDataMap jobdatamap = context.getJobDetail().getJobDataMap();
        if (!jobdatamap.containsKey("CheckAccountStatus")) {
            log.error("Not found CheckAccountStatus!");
            throw new JobExecutionException("Not found CheckAccountStatus!");
        }
        this.checkAccountStatus = Integer.parseInt(jobdatamap.getString("CheckAccountStatus"));

        int checkThreadNum = 1;
        int currentThreadValue = 0;
        int maxResults = 100;
        if (jobdatamap.containsKey("CheckThreadNum")) {
            checkThreadNum = Integer.parseInt(jobdatamap.getString("CheckThreadNum"));
        } else
            log.warn("Not found parameter 'CheckThreadNum' from MarginCutCheckJobs.xml");
        if (jobdatamap.containsKey("CurrentThreadValue")) {
            currentThreadValue = Integer.parseInt(jobdatamap.getString("CurrentThreadValue"));
        } else
            log.warn("Not found parameter 'CurrentThreadValue' from MarginCutCheckJobs.xml");
        if (jobdatamap.containsKey("MaxResults")) {
            maxResults = Integer.parseInt(jobdatamap.getString("MaxResults"));
        } else
            log.warn("Not found parameter 'MaxResults' from MarginCutCheckJobs.xml");

        jobName = context.getJobDetail().getName();

        StringBuffer sb = new StringBuffer();
        sb.append(jobName);
        sb.append("[CheckAccountStatus=").append(checkAccountStatus);
        sb.append(",CheckThreadNum=").append(checkThreadNum);
        sb.append(",CurrentThreadValue=").append(currentThreadValue);
        sb.append(",MaxResults=").append(maxResults);
        sb.append(" ]");

        long startTime = System.currentTimeMillis();
        log.info(sb.toString() + " START");

        try {
            // Opens and at once closes one formula pool connection; a failure is only logged, and
            // the run continues.
            FormulaConnectPool.getInstance().getConnection(false).close();
        } catch (Exception dx) {
            log.error(dx);
            dx.printStackTrace();
        }
        try{
            synchronized (lockobj) {
                RateCacheFactory.initlize(false);
            }
        }catch (Exception dx) {
            log.error(dx);
            dx.printStackTrace();
        }
        // Errors escaping the check are logged rather than rethrown, so the END line is still
        // written.
        try {
            this.doMarginCheck(checkThreadNum, currentThreadValue, maxResults);
        } catch (Exception dx) {
            log.error(dx);
            dx.printStackTrace();
        }
        
        
        String costtime;
        // Over one second the duration is printed in seconds, so 2500 ms shows as "2.5 sec";
        // otherwise it is printed in milliseconds.
        if (System.currentTimeMillis() - startTime > 1000)
            costtime = ((System.currentTimeMillis() - startTime) / 1000.0) + " sec";
        else
            costtime = (System.currentTimeMillis() - startTime) + " ms";
        log.info(sb.toString() + " END[ Costed time:" + costtime + " ]");
    }
}
