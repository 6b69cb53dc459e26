/*
 * Entry point for the margin-cut process, which prepares shared resources and then hands the work
 * to a Quartz scheduler. It opens and commits an empty transaction on each of the MAIN, INFO and
 * UNIQUE sessions, then borrows and returns one formula pool connection. Next it builds a
 * MargincutParameter and initializes the mail pool with it. Last, it starts a scheduler configured
 * from MarginCutQuartz.properties. main returns once the scheduler has started, and scheduled jobs
 * keep running on the scheduler's own threads.
 */
package cn.mitavo.jhf.trader.main;

import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.formula.dbpool.FormulaConnectPool;
import cn.mitavo.jhf.core.util.LogUtil;
import cn.mitavo.jhf.trader.mcut.MCutSendMailPool;
import cn.mitavo.jhf.trader.mcut.MargincutParameter;

import java.io.File;

import org.apache.commons.logging.Log;
import org.quartz.Scheduler;
import org.quartz.impl.StdSchedulerFactory;

public class MarginCutServerStartup
{
    /**
     * Kept in a static field so the started scheduler stays referenced after main returns.
     */
    private static Scheduler scheduler = null;
    private static final Log log = LogUtil.getLog(MarginCutServerStartup.class);

    // 配置文件名
    private static final String ConfigName = "MarginCutQuartz.properties";

    public static void main(String[] args) throws Exception
    {
        try
        {
            // Each begin/commit pair touches one session, so a failure there is thrown now and
            // ends the process through the catch below, before any job is scheduled.
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
            DbSessionFactory.beginTransaction(DbSessionFactory.INFO);
            DbSessionFactory.commitTransaction(DbSessionFactory.INFO);
            DbSessionFactory.beginTransaction(DbSessionFactory.UNIQUE);
            DbSessionFactory.commitTransaction(DbSessionFactory.UNIQUE);

            // 启动quartz定时器
            File f = new File(ConfigName);
            // The properties file is looked for in the working directory first, then under the
            // configPath system property; if that property is unset, the path starts with the text
            // null.
            if (!f.exists())
            {
                String confPath = System.getProperty("configPath");
                f = new File(confPath + File.separator + ConfigName);
            }
            log.info("init FormulaConnectPool...");
            // Borrowing and closing one connection makes a pool problem fail startup here instead
            // of inside a scheduled job.
            FormulaConnectPool.getInstance().getConnection(true).close();
            log.info("init FormulaConnectPool ok!");
            MargincutParameter parameter = MargincutParameter.create();
            log.info(parameter.toString());
            MCutSendMailPool.getInstance().init(parameter);

            StdSchedulerFactory sf = new StdSchedulerFactory();
            // The absolute path of whichever file was chosen above is used, even if the fallback
            // file does not exist either.
            sf.initialize(f.getAbsolutePath());
            scheduler = sf.getScheduler();
            scheduler.start();
            log.info("======MarginCutServerStartup start success! ======");
        }
        catch (Exception dx)
        {
            // Errors are logged and the process exits with a non-zero status, like
            // LossCutServerStartup.
            log.error("MarginCutServerStartup start failed", dx);
            System.exit(1);
        }

    }
}
