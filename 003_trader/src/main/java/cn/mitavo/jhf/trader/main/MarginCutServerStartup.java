/*
 * Boots the scheduled margin-cut jobs. It warms up the three database sessions and the formula
 * connection pool, then starts a Quartz scheduler configured from MarginCutQuartz.properties. The
 * scheduler is kept in a static field.
 */
package cn.mitavo.jhf.trader.main;

import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.formula.dbpool.FormulaConnectPool;
import cn.mitavo.jhf.core.util.LogUtil;

import java.io.File;

import org.apache.commons.logging.Log;
import org.quartz.Scheduler;
import org.quartz.impl.StdSchedulerFactory;

public class MarginCutServerStartup {
	private static Scheduler scheduler = null;
	private static final Log log = LogUtil.getLog(MarginCutServerStartup.class);
	private static final String ConfigName = "MarginCutQuartz.properties";
	/**
	 * 启动定时拉平仓调度
	 * @param args
	 * @throws Exception
	 */
	public static void main(String[] args) throws Exception {
		try {
			/*
			 * 预先对各数据源开启并提交一次事务，以初始化会话
			 */
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
			DbSessionFactory.beginTransaction(DbSessionFactory.INFO);
			DbSessionFactory.commitTransaction(DbSessionFactory.INFO);
			DbSessionFactory.beginTransaction(DbSessionFactory.UNIQUE);
			DbSessionFactory.commitTransaction(DbSessionFactory.UNIQUE);
			// The properties file is first looked up relative to the working directory; if it is
			// absent, the configPath system property supplies the directory.
			File configFile = new File(ConfigName);
			if(!configFile.exists()){
				String confPath = System.getProperty("configPath");
				configFile = new File(confPath + File.separator + ConfigName);
			}
			
			/*
			 * 初始化公式处理连接池
			 */
			log.info("init FormulaConnectPool...");
			// Borrowing one connection and closing it at once makes the pool initialise before any
			// job runs.
			FormulaConnectPool.getInstance().getConnection(false).close();
			log.info("init FormulaConnectPool ok!");
			
			StdSchedulerFactory factory = new StdSchedulerFactory();
			// Quartz reads its settings from the resolved file's absolute path.
			factory.initialize(configFile.getAbsolutePath());
			scheduler = factory.getScheduler();
			// Quartz runs jobs on its own worker threads, so main can return once start has been
			// called.
			scheduler.start();
			log.info("======MarginCutServerStartup start success! ======");
		} catch (Exception dx) {
			// Any startup failure is logged and rethrown to the caller.
			log.error("MarginCutServerStartup start failed", dx);
			throw dx;
		}
	}
}
