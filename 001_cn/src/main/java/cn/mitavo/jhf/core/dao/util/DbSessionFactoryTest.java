/*
 * Starts HibernateTestThread runnables on named threads. main starts three at once so they run
 * HibernateTestService concurrently, while runTest starts only one.
 */
package cn.mitavo.jhf.core.dao.util;

import cn.mitavo.jhf.core.util.LogUtil;

import org.apache.commons.logging.Log;

public class DbSessionFactoryTest {

	private static Log log = LogUtil.getLog(DbSessionFactoryTest.class);
	
	protected void runTest() throws Throwable 
	{
		Thread t1 = new Thread(new HibernateTestThread(),"TestThread-1");
		t1.start();
	}
	
	public static void main(String[] args) {
		Thread t1 = new Thread(new HibernateTestThread(),"TestThread-1");
		Thread t2 = new Thread(new HibernateTestThread(),"TestThread-2");
		Thread t3 = new Thread(new HibernateTestThread(),"TestThread-3");
		t1.start();
		t2.start();
		t3.start();
	}

	
}
