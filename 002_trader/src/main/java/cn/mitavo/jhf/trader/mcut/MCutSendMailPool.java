/*
 * Submits alert tasks for customers to a shared thread pool and caps how many each customer gets
 * per front date. The single instance reads the front date when it is built. Each add call reads
 * the date again and empties the per-customer counters when it has changed, then loads the
 * customer's AlertMailCount limit from the database. A limit of zero submits a Sender every time;
 * otherwise a Sender is submitted only while that day's count is below the limit. The pool exists
 * only after init, so init must run before add.
 */
package cn.mitavo.jhf.trader.mcut;

import cn.mitavo.jhf.core.bo.bean.AccountInfo;
import cn.mitavo.jhf.core.bo.enums.DateKeyEnum;
import cn.mitavo.jhf.core.configcache.ConfigService;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.bean.main.JhfCustomerStatus;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.service.ServiceFactory;
import cn.mitavo.jhf.core.service.exception.CoreException;
import cn.mitavo.jhf.core.util.LogUtil;
import cn.mitavo.jhf.core.util.NumUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;

public class MCutSendMailPool {

	private static Log log = LogUtil.getLog(MCutSendMailPool.class);
    /**
     * Static, but created by the instance method init; the count getters report 0 until then.
     */
    private static ThreadPoolExecutor threadPool = null;
	/**
	 * Declared after log so that the constructor's debug line has a logger; static fields
	 * initialize in textual order.
	 */
	private static MCutSendMailPool instance = new MCutSendMailPool();

	/**
	 * Per-customer count of tasks submitted for the current front date; every access locks on the
	 * map itself.
	 */
	private Map<String, Long> custMailMap = new HashMap<String, Long>();

	private ConfigService cs = ServiceFactory.getConfigService();

	/**
	 * Initialized after cs because instance fields run in textual order; if the two were swapped,
	 * getFrontDate would call a method on a null cs.
	 */
	private String frontdate = getFrontDate();

	private MCutSendMailPool() {
		log.debug("FrontDate=" + frontdate);
	}

	private String getFrontDate() {

		try {
			return cs.getApplicationDate(DateKeyEnum.FRONT_DATE_KEY_ENUM.getName()).getId().getFrontDate();
		} catch (CoreException e) {
			e.printStackTrace();
			log.error("get frontdate error", e);
			// Wrapped in ExceptionInInitializerError, so a failure while the singleton is being
			// built aborts class initialization; when called from add, the same Error reaches the
			// caller.
			throw new ExceptionInInitializerError(e);

		}
    }

    public void init(MargincutParameter parameter) {
        // CallerRunsPolicy makes the submitting thread run a task itself once the maximum number
        // of threads is busy and the bounded queue is full, so add slows down instead of rejecting
        // the task.
        threadPool = new ThreadPoolExecutor(parameter.getThreadPoolCorePoolSize(), parameter.getThreadPoolMaximumPoolSize(), parameter
                .getThreadPoolKeepAliveTime(), TimeUnit.SECONDS,
                new ArrayBlockingQueue<Runnable>(parameter.getThreadPoolTaskQueueSize()), new ThreadPoolExecutor.CallerRunsPolicy());
    }

    public int getActiveCount() {
        if (threadPool == null) {
            return 0;
        } else {
            return threadPool.getActiveCount();
        }
    }

    public long getCompletedTaskCount() {
        if (threadPool == null) {
            return 0;
        } else {
            return threadPool.getCompletedTaskCount();
        }
    }

    public long getTaskCount() {
        if (threadPool == null) {
            return 0;
        } else {
            return threadPool.getTaskCount();
        }
    }

    public static MCutSendMailPool getInstance() {
		return instance;
	}

	public void add(AccountInfo accountInfo) throws Exception {
	    String customerId = accountInfo.getCustomerId();
		// The front date is read again on every call; the unsynchronized compare covers the common
		// case where the date is unchanged.
		String nowDate = getFrontDate();

		if (!nowDate.equals(frontdate)) {
			// Double-checked: another thread may already have cleared the map and moved frontdate
			// on, so the date is read again under the lock before clearing.
			synchronized (this) {
				nowDate = getFrontDate();
				if (!nowDate.equals(frontdate)) {
					synchronized (custMailMap) {
						custMailMap.clear();
					}
				}

				frontdate = nowDate;
			}
		}

		JhfCustomerStatus jhfCustomerStatus = getCustomerStatus(customerId);

		// Example: an AlertMailCount of 3 lets the first three add calls for a customer on one
		// front date submit tasks and drops the fourth and later calls until the date changes.
		int limitCount = NumUtils.obtainBigDecimal(jhfCustomerStatus.getAlertMailCount()).intValue();

		// Zero means no limit, and the counter map is not touched for this customer.
		if (limitCount == 0) {
		    threadPool.execute(new Sender(accountInfo, jhfCustomerStatus));
		} else {
			boolean send = false;
			synchronized (custMailMap) {
				// The check and the increment share one lock, so two threads cannot both take the
				// last slot.
				long count = custMailMap.get(customerId) == null ? 0 : custMailMap.get(customerId);
				if (count < limitCount) {
					custMailMap.put(customerId, ++count);
					send = true;
				}
			}
			if (send) {
                // Submitted outside the lock, so a task run by the caller under CallerRunsPolicy
                // does not hold custMailMap.
                threadPool.execute(new Sender(accountInfo, jhfCustomerStatus));
			}
		}
	}

	/**
	 * Read-only transaction that is rolled back and rethrown on any failure, so add submits
	 * nothing for this customer when the read fails.
	 */
	private JhfCustomerStatus getCustomerStatus(String customerId) throws Exception {
		try {
			DbSessionFactory.beginReadOnlyTransaction(DbSessionFactory.MAIN);
			JhfCustomerStatus jhfCustomerStatus = DAOFactory.getCustomerDao().obtainCustomerStatus(customerId);
			DbSessionFactory.commitReadOnlyTransaction(DbSessionFactory.MAIN);
			return jhfCustomerStatus;
		} catch (Exception e) {
			DbSessionFactory.rollbackReadOnlyTransaction(DbSessionFactory.MAIN);
			log.error("getCustomerStatus error", e);
			e.printStackTrace();
			throw e;
		}
	}
}
