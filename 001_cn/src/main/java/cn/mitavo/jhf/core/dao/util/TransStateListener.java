/*
 * Counts commits and rollbacks and keeps, for each outcome, the 20 slowest transactions with their
 * call stacks. begin stamps the start time for the current thread, and commit and rollback measure
 * from that stamp. All counters and sets are static, so every instance reports the same totals.
 */
package cn.mitavo.jhf.core.dao.util;

import java.util.Collections;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.atomic.AtomicLong;

public class TransStateListener implements TransManager.TransListener {

	private static final int MAX_LOG_NUM = 20;

	private static AtomicLong commitTimes = new AtomicLong(0);

	private static AtomicLong rollbackTimes = new AtomicLong(0);

	private static SortedSet<TransInfo> maxCostedTimeTransOfCommit = Collections.synchronizedSortedSet(new TransSet());

	private static SortedSet<TransInfo> maxCostedTimeTransOfRollback = Collections.synchronizedSortedSet(new TransSet());

	private static final ThreadLocal<Long> startTime = new ThreadLocal<Long>();

	public void begin(int dbtype, boolean isReadOnly) {
		startTime.set(System.currentTimeMillis());
	}

	public void commit(int dbtype, boolean isReadOnly) {
		logTransInfo(true);
	}

	public void rollback(int dbtype, boolean isReadOnly) {
		logTransInfo(false);
	}

	/*******************************************************
	 * 记录事务的执行信息
	 */
	private static void logTransInfo(boolean isCommit) {
		SortedSet<TransInfo> sets = null;
		if (isCommit) {
			commitTimes.incrementAndGet();
			sets = maxCostedTimeTransOfCommit;
		} else {
			rollbackTimes.incrementAndGet();
			sets = maxCostedTimeTransOfRollback;
		}
		Long st = startTime.get();
		// If begin never ran on this thread, the count still rises but no timing is kept.
		if (st != null) {
			long time = System.currentTimeMillis() - st;
			// Locks the synchronized set's own monitor, so the size check, removal and add happen
			// as one step.
			synchronized (sets) {
				// When full, a new record replaces the fastest one only if it is strictly slower:
				// with a fastest of 5 ms, a 7 ms transaction replaces it and a 5 ms one is
				// dropped.
				if (sets.size() >= MAX_LOG_NUM) {
					TransInfo min = sets.first();
					if (min.getTime() < time) {
						sets.remove(min);
						sets.add(new TransInfo(Thread.currentThread().getStackTrace(), time));
					}
				} else {
					sets.add(new TransInfo(Thread.currentThread().getStackTrace(), time));
				}
			}
		}
	}

	public long getCommitTimes() {
		return commitTimes.get();
	}

	public long getRollbackTimes() {
		return rollbackTimes.get();
	}

	public Set<TransInfo> getMaxCostedTimeTransOfCommit() {
		return maxCostedTimeTransOfCommit;
	}

	public Set<TransInfo> getMaxCostedTimeTransOfRollback() {
		return maxCostedTimeTransOfRollback;
	}
}
