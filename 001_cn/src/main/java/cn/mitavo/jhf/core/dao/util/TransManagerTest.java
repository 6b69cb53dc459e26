/*
 * Exercises TransManager under load and prints the statistics a TransStateListener gathers. main
 * runs three rounds. Each round times three ways of running MyBuss.execute from 10 pooled threads
 * making 300 calls each: through a wrapped proxy, through doTransaction, and by opening and
 * committing the main transaction by hand. It then forces one failing transaction and prints the
 * commit and rollback counts plus the slowest recorded transactions of each kind.
 */
package cn.mitavo.jhf.core.dao.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Future;

public class TransManagerTest {
	public static void main(String[] args) throws Exception {
		// Called before the listener is registered, so this transaction is not counted.
		MyBuss b = TransManager.wrap(MyBuss.class);
		b.execute();

		TransStateListener state = new TransStateListener();
		TransManager.addListener(state);

		// If every call succeeds, the two TransManager paths add 3000 commits each per round, so
		// the final commit count is 3 × 6000 = 18000; the manual path bypasses the listener.
		for (int j = 0; j < 3; j++) {
			System.out.println("------------------------------");
			long start = System.currentTimeMillis();
			System.out.println(doTest1() + "====1=====:" + (System.currentTimeMillis() - start));

			start = System.currentTimeMillis();
			System.out.println(doTest2() + "====2=====:" + (System.currentTimeMillis() - start));

			start = System.currentTimeMillis();
			System.out.println(doTest3() + "====3=====:" + (System.currentTimeMillis() - start));
		}
		try {
			// TransManager rolls back this transaction when its exception is thrown, which gives a
			// rollback count of 1.
			TransManager.doTransaction(new TransManager.Transaction<Object>() {
				@Override
				public Object execute() throws Exception {
					throw new Exception("test");
				}
			});
		} catch (Exception e) {
			// IGNORE
		}

		System.out.println("------------------------------");
		System.out.println("getCommitTimes:" + state.getCommitTimes());
		System.out.println("getRollbackTimes:" + state.getRollbackTimes());

		System.out.println("------------------------------");
		Set<TransInfo> sets1 = state.getMaxCostedTimeTransOfCommit();
		for (TransInfo info : sets1) {
			System.out.println(info);
		}

		System.out.println("------------------------------");
		Set<TransInfo> sets2 = state.getMaxCostedTimeTransOfRollback();
		for (TransInfo info : sets2) {
			System.out.println(info);
		}
	}

	static int times = 300;
	static int threadNum = 10;

	private static long doTest1() throws Exception {
		List<java.util.concurrent.Callable<Long>> tasks = new ArrayList<java.util.concurrent.Callable<Long>>();
		for (int i = 0; i < threadNum; i++) {
			tasks.add(new java.util.concurrent.Callable<Long>() {
				@Override
				public Long call() throws Exception {
					long sum = 0;
					for (int i = 0; i < times; i++) {
						// wrap reuses the proxy cached for this pool thread, so only the first
						// call on each thread builds one.
						sum += TransManager.wrap(MyBuss.class).execute();
					}
					return sum;
				}
			});
		}

		java.util.concurrent.ExecutorService exe = java.util.concurrent.Executors.newFixedThreadPool(threadNum);
		// invokeAll blocks until every task finishes; f.get surfaces any task failure as an
		// exception.
		List<Future<Long>> futures = exe.invokeAll(tasks);
		long res = 0;
		for (Future<Long> f : futures) {
			res += f.get();
		}
		exe.shutdown();
		return res;
	}

	private static long doTest2() throws Exception {
		List<java.util.concurrent.Callable<Long>> tasks = new ArrayList<java.util.concurrent.Callable<Long>>();
		for (int i = 0; i < threadNum; i++) {
			tasks.add(new java.util.concurrent.Callable<Long>() {
				@Override
				public Long call() throws Exception {
					long sum = 0;
					for (int i = 0; i < times; i++) {
						sum += TransManager.doTransaction(new MyBuss());
					}
					return sum;
				}
			});
		}
		java.util.concurrent.ExecutorService exe = java.util.concurrent.Executors.newFixedThreadPool(threadNum);
		List<Future<Long>> futures = exe.invokeAll(tasks);
		long res = 0;
		for (Future<Long> f : futures) {
			res += f.get();
		}
		exe.shutdown();
		return res;
	}

	private static long doTest3() throws Exception {
		List<java.util.concurrent.Callable<Long>> tasks = new ArrayList<java.util.concurrent.Callable<Long>>();
		for (int i = 0; i < threadNum; i++) {
			tasks.add(new java.util.concurrent.Callable<Long>() {
				@Override
				public Long call() throws Exception {
					long sum = 0;
					for (int i = 0; i < times; i++) {
						// Bypasses TransManager, so no listener sees these transactions.
						DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
						sum += new MyBuss().execute();
						DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
					}
					return sum;
				}
			});
		}
		java.util.concurrent.ExecutorService exe = java.util.concurrent.Executors.newFixedThreadPool(threadNum);
		List<Future<Long>> futures = exe.invokeAll(tasks);
		long res = 0;
		for (Future<Long> f : futures) {
			res += f.get();
		}
		exe.shutdown();
		return res;
	}
}
