/*
 * A Quartz job that recomputes the margin account figures of every customer whose account status
 * is in a configured list and writes them back. execute parses CheckAccountStatus and MaxResults
 * from the job data map and stores the status list and job name in fields. It then refreshes the
 * rate cache under a class-wide lock and calls doUpdateStatus. doUpdateStatus pages through the
 * matching customer IDs, and process handles each ID with its own computation and its own write
 * transaction. A failure for one customer, in the page read, or in the rate refresh is logged and
 * does not stop the run.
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
import cn.mitavo.jhf.core.formula.dbpool.FormulaConnectPool;
import cn.mitavo.jhf.core.ratecache.RateCacheFactory;
import cn.mitavo.jhf.core.util.LogUtil;

import java.util.List;

import org.apache.commons.logging.Log;
import org.quartz.JobDataMap;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.StatefulJob;

/**
 * As a StatefulJob, the same job detail is not fired concurrently by Quartz; separate job details
 * of this class can still overlap, and the rate refresh below is serialized by a static lock.
 */
public class MCutUpdateStatusProcesser implements StatefulJob {

    private static Log log = LogUtil.getLog(MCutUpdateStatusProcesser.class);

    private String jobName;

    /**
     * Parsed from CheckAccountStatus in execute and passed to the ID query in doUpdateStatus, so
     * execute must set it first.
     */
    private int[] checkAccountStatus;

    private CustomerDao dao = DAOFactory.getCustomerDao();

    private FormulaService formula = RootFormulaFactory.DEFAULT.getFormulaService();

    /**
     * Static, so it serializes rate-cache refreshes across every instance and job detail of this
     * class.
     */
    private static Object lockobj = new Object();

    private void process(String comtomer_id) {
        AccountInfo accountInfo = null;
        try {
            // If this fails, the customer is skipped and the loop in doUpdateStatus moves on to
            // the next ID.
            accountInfo = formula.obtainAccountInfo(comtomer_id, false);
        } catch (Exception dx) {
            dx.printStackTrace();
            log.error("MarginCut check customerid:" + comtomer_id + " Error!", dx);
            return;
        }
        if (accountInfo == null) {
            log.error(jobName + " Not obtain AccountInfo ! customerId=" + comtomer_id);
        }
        try {
            // Each customer gets its own transaction, so a failed update rolls back only this
            // customer's write and the loop continues.
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            // Marks the written record with the margin-cut process name, a colon and the job name.
            String processId = AppProcNameEnum.MARGINCUT_SERVER_ENUM.getName() + ":" + jobName;
            JhfMarginAccount margin = MarginAccountInfoFactory.getInstance().createBeanFromAccountInfo(accountInfo,
                    new String[] { processId });
            dao.updateMarginAccount(margin, true);
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
        } catch (Exception dx) {
            dx.printStackTrace();
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            log.error(dx);
        }
    }

    private void doUpdateStatus(int maxResults) {
        // Offset-based paging. Example: with MaxResults 100 and 250 matching customers the pages
        // hold 100, 100 and 50, and the short page ends the loop; with exactly 200, a third, empty
        // page is fetched and ends it.
        int firstResult = 0;
        List<String> o_customerId = null;
        do {
            // Reset on each pass, so a failed query leaves null instead of the previous page; the
            // null check below then stops the run rather than processing old IDs again.
            o_customerId = null;
            try {
                DbSessionFactory.beginReadOnlyTransaction(DbSessionFactory.MAIN);
                o_customerId = dao.getCustomersID(this.checkAccountStatus, firstResult, maxResults, 1, 0);
                // Counts every ID fetched so far; the log header shows page size over this total,
                // for example [50/250 records].
                firstResult += o_customerId.size();
                DbSessionFactory.commitReadOnlyTransaction(DbSessionFactory.MAIN);
            } catch (Exception dx) {
                dx.printStackTrace();
                DbSessionFactory.rollbackReadOnlyTransaction(DbSessionFactory.MAIN);
                log.error(dx);
            }
            if (o_customerId == null) {
                log.error(jobName + " MarginCut getCustomersID retsult is null!");
                return;
            }
            long innerStartTime = System.currentTimeMillis();
            for (String comtomer_id : o_customerId) {
                process(comtomer_id);

            }
            StringBuffer sb = new StringBuffer();
            sb.append(jobName + " process CustomersID[" + o_customerId.size() + "/" + firstResult + " records]:");
            // Lists at most the first five IDs, separated by commas; " etc..." follows the fifth
            // only when the page holds more than ten. For example, 7 IDs print five with no
            // suffix, and 12 IDs print five followed by etc.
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
            sb.append(" CostedTime:").append(System.currentTimeMillis() - innerStartTime);
            log.info(sb.toString());
        } while (o_customerId.size() == maxResults);
    }

    public void execute(JobExecutionContext context) throws JobExecutionException {
        JobDataMap jobdatamap = context.getJobDetail().getJobDataMap();
        // A missing key fails the run with JobExecutionException before any work starts.
        if (jobdatamap.containsKey("CheckAccountStatus") == false) {
            log.error("Not found CheckAccountStatus!");
            throw new JobExecutionException("Not found CheckAccountStatus!");
        }
        // Comma-separated ints, e.g. "1,2" becomes {1, 2}; a non-numeric entry throws
        // NumberFormatException out of execute.
        String[] s = jobdatamap.getString("CheckAccountStatus").split("[,]");
        this.checkAccountStatus = new int[s.length];
        for (int i = 0; i < s.length; i++) {
            this.checkAccountStatus[i] = Integer.parseInt(s[i]);
        }

        this.jobName = context.getJobDetail().getName();
        // Page size used when the job data map has no MaxResults.
        int maxResults = 100;
        if (jobdatamap.containsKey("MaxResults")) {
            maxResults = Integer.parseInt(jobdatamap.getString("MaxResults"));
        } else {
            log.warn("Not found parameter 'MaxResults' from MarginCutCheckJobs.xml");
        }
        StringBuffer sb = new StringBuffer();
        sb.append(this.jobName);
        sb.append("[CheckAccountStatus=").append(jobdatamap.getString("CheckAccountStatus"));
        sb.append(",MaxResults=").append(maxResults);
        sb.append(" ]");
        long startTime = System.currentTimeMillis();
        log.info(sb.toString() + " START");

        try {
            // Takes one formula pool connection and closes it at once; a failure is only logged
            // and the run continues.
            FormulaConnectPool.getInstance().getConnection(false).close();
        } catch (Exception dx) {
            log.error(dx);
            dx.printStackTrace();
        }
        // refresh rate cache
        try {
            // A failed refresh is logged, and the status update below still runs.
            synchronized (MCutUpdateStatusProcesser.lockobj) {
                RateCacheFactory.initlize(false);
            }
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
        String costtime;
        // Durations over one second are reported in seconds, e.g. 2350 ms as "2.35 sec"; shorter
        // ones are reported in ms.
        if (System.currentTimeMillis() - startTime > 1000) {
            costtime = ((System.currentTimeMillis() - startTime) / 1000.0) + " sec";
        } else {
            costtime = (System.currentTimeMillis() - startTime) + " ms";
        }
        log.info(sb.toString() + " END[ Costed time:" + costtime + " ]");
    }

}
