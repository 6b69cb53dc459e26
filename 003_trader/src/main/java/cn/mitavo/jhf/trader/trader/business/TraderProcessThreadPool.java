/*
 * Holds one eagerly built singleton that owns two fixed-size thread pools, with sizes read from
 * trader_thread_pool.properties when the class initialises. Callers get the instance through
 * getInstance and pass Runnables to executeOrder or executeSendMail, which queue them on the
 * matching pool.
 */
package cn.mitavo.jhf.trader.trader.business;

import cn.mitavo.jhf.core.util.LogUtil;
import cn.mitavo.jhf.core.util.PropertiesLoader;

import java.io.IOException;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.logging.Log;

public class TraderProcessThreadPool {
	private static Log m_log = LogUtil.getLog(TraderProcessThreadPool.class);

	private ExecutorService fillOrderExecutor = null;
	private int fillOrderExecutorSize;
	private ExecutorService mailExecutor = null;
	private int mailExecutorSize;

	private Properties execProp = null;
	private static final String PROPS_FILE_NAME = "trader_thread_pool.properties";

	/**
	 * If loading the properties throws IOException, the error is logged and execProp stays null.
	 */
	private TraderProcessThreadPool() {
		try {
			execProp = PropertiesLoader.getProperties(PROPS_FILE_NAME);
		} catch (IOException e) {
			m_log.error("trader init trader_thread_pool.properties error !", e);
		}
		// Integer.valueOf throws NumberFormatException when a key is absent or not a whole number.
		fillOrderExecutorSize = Integer.valueOf(execProp
				.getProperty("TRADERESULT_EXECUTOR_POOL_SIZE"));
		mailExecutorSize = Integer.valueOf(execProp
				.getProperty("TRADERESULT_MAIL_EXECUTOR_POOL_SIZE"));
		fillOrderExecutor = Executors.newFixedThreadPool(fillOrderExecutorSize);
		mailExecutor = Executors.newFixedThreadPool(mailExecutorSize);
		if (fillOrderExecutorSize == 0 || mailExecutorSize == 0) {
			m_log.error(" fillOrderExecutorSize : " + fillOrderExecutorSize
					+ "," + "mailExecutorSize:" + mailExecutorSize);
		}
		m_log.info("fillOrderExecutor size :" + fillOrderExecutorSize
				+ "," + "mailExecutor     size :" + mailExecutorSize);

	}

	/**
	 * Declared after m_log, so the logger already exists when this constructor runs during class
	 * initialisation.
	 */
	private static TraderProcessThreadPool instance = new TraderProcessThreadPool();

	public static TraderProcessThreadPool getInstance() {
		return instance;
	}

	public void executeSendMail(Runnable obj) {
		// newFixedThreadPool queues work without bound, so tasks wait here while all mail threads
		// are busy.
		mailExecutor.execute(obj);
	}

	public void executeOrder(Runnable obj) {
		fillOrderExecutor.execute(obj);
	}
}
