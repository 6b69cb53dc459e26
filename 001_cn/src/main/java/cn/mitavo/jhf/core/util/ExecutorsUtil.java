/*
 * Builds cached thread pools with no core threads, a 60-second idle timeout and a fair
 * SynchronousQueue, so each task goes straight to an idle thread or a new one.
 */
package cn.mitavo.jhf.core.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorsUtil {

	/**
	 * 创建一个一定量的线程池的线程池，如果60秒钟没有线程出现任务，则该线程从线程池释放，如果需要再创建。公平机制。
	 * 
	 * @return
	 */
	public static ExecutorService newCachedThreadPool() {
		return new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L,
				TimeUnit.SECONDS, new SynchronousQueue<Runnable>(true));
	}

	/**
	 * 创建一个一定量的线程池的线程池，如果60秒钟没有线程出现任务，则该线程从线程池释放，如果需要再创建。公平机制。
	 * 
	 * @param maximumPoolSize
	 * @return
	 */
	public static ExecutorService newCachedThreadPool(int maximumPoolSize) {
		// Once maximumPoolSize threads are busy, new tasks are rejected by the default policy; the
		// value must be at least 1.
		return new ThreadPoolExecutor(0, maximumPoolSize, 60L,
				TimeUnit.SECONDS, new SynchronousQueue<Runnable>(true));
	}
}
