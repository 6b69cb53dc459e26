/*
 * Starts 400 threads, 100 of each of four kinds, so their config service calls run concurrently.
 */
package cn.mitavo.jhf.core.configcache;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 多线程并发访问配置缓存的测试
 * </p>
 */
public class SimpleTreeCacheTest {

	public static void main(String[] args) {
		int num = 100;
		List<Thread> list = new ArrayList<Thread>();
		for (int i = 0; i < num; i++) {
			list.add(new TestThread1());
			list.add(new TestThread2());
			list.add(new TestThread3());
			list.add(new TestThread4());
		}
		// Starting threads only after all are built bunches their starts together; main never
		// joins them.
		for (Thread t : list) {
			t.start();
		}
	}
}
