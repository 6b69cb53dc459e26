/*
 * Runs rate-mail sends on one shared ThreadPoolExecutor held in a static field. init builds it
 * from RpmParameter, add submits one Sender per mail, and close stops it. init has to run before
 * add or close.
 */
package cn.mitavo.jhf.trader.rpmmail.business;

import cn.mitavo.jhf.core.util.DataLogger;
import cn.mitavo.jhf.core.util.LogUtil;
import cn.mitavo.jhf.trader.rpmmail.RpmParameter;

import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;

public class RpmSendMailPool {

	private static ThreadPoolExecutor threadPool = null;

	private static RpmSendMailPool instance = new RpmSendMailPool();

	private static Log m_log = LogUtil.getLog(RpmSendMailPool.class);

	private RpmSendMailPool() {
	}

	@SuppressWarnings("unchecked")
	public void init(RpmParameter parameter) {
		// With CallerRunsPolicy a send is never rejected: once the maximum threads are busy and
		// the queue is full, the thread calling add runs the Sender itself. Threads beyond the
		// core size start only after the queue fills.
		threadPool = new ThreadPoolExecutor(
				// -- Core pool size
				parameter.getThreadPoolCorePoolSize(),
				// -- Max pool size
				parameter.getThreadPoolMaximumPoolSize(),
				// -- Keep alive time (sec)
				parameter.getThreadPoolKeepAliveTime(),
				// -- Time unit: seconds
				TimeUnit.SECONDS,
				// -- Task queue
				new ArrayBlockingQueue(parameter.getThreadPoolTaskQueueSize()),
				new ThreadPoolExecutor.CallerRunsPolicy());

		m_log.info("[RpmSendMailPool#init] send mail pool init ok!");
	}

	public int getActiveCount() {
		// Before init, each counter reports 0 rather than failing.
		if (threadPool == null)
			return 0;
		return threadPool.getActiveCount();
	}

	public long getCompletedTaskCount() {
		if (threadPool == null)
			return 0;
		return threadPool.getCompletedTaskCount();
	}

	public long getTaskCount() {
		if (threadPool == null)
			return 0;
		return threadPool.getTaskCount();
	}

	public static RpmSendMailPool getInstance() {
		return instance;
	}

	public void add(String customer_id, String smailActionId, Map map) {
		threadPool.execute(new Sender(customer_id, smailActionId, map));
	}

	public void close() {
		// shutdownNow interrupts running sends, and the list of unstarted tasks it returns is
		// discarded.
		threadPool.shutdownNow();
		DataLogger.clear();
	}
}
