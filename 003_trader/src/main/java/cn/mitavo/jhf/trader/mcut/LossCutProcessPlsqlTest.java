/*
 * JUnit timing test for the loss-cut stored procedure. Each test seeds a fixed number of accounts
 * through DataInit, times one CallHelper.call on the main connection, and prints the lengths of
 * the three customer-ID arrays together with the elapsed time. setUp and tearDown both clear the
 * seeded data, so each case runs after a clear.
 */
package cn.mitavo.jhf.trader.mcut;

import cn.mitavo.jhf.core.dao.util.JdbcConnectionPool;

import java.sql.Connection;

import junit.framework.TestCase;

public class LossCutProcessPlsqlTest extends TestCase {
	
	private DataInit data = null;
	private Connection conn = null;

	@Override
	protected void setUp() throws Exception {
		// One connection is shared by DataInit and CallHelper, so the seeded rows and the
		// procedure call both run on it.
		conn = JdbcConnectionPool.mainConnection();
		data = new DataInit(conn);	
		data.clear();
	}

	@Override
	protected void tearDown() throws Exception {
		data.clear();
	}
	
	/**
	 * 测试圈损状态的账户数目为10条的sql的存储过程
	 * @throws Exception
	 */
	public void test_10() throws Exception {
		int record_size = 10;
		data.init(record_size);
		
		CallHelper helper = new CallHelper();
		
		long start = System.currentTimeMillis();
		helper.call(conn);
		// Only the call is timed; seeding finishes before start is taken.
		long end = System.currentTimeMillis()-start;
		
		System.err.println("cid1:"+helper.getCids1().length);
		System.err.println("cid2:"+helper.getCids2().length);
		System.err.println("cid3:"+helper.getCids3().length);
		// end/1000 is integer division, so 1999 ms prints as 1 sec.
		System.err.println("RecordSize:"+record_size+",USE Time:"+end+"ms,"+end/1000+"sec");
		
	}
	
	/**
	 * 测试圈损状态的账户数目为100条的sql的存储过程
	 * @throws Exception
	 */
	public void test_100() throws Exception {
		int record_size = 100;
		data.init(record_size);
		
		CallHelper helper = new CallHelper();
		
		long start = System.currentTimeMillis();
		helper.call(conn);
		long end = System.currentTimeMillis()-start;
		
		System.err.println("cid1:"+helper.getCids1().length);
		System.err.println("cid2:"+helper.getCids2().length);
		System.err.println("cid3:"+helper.getCids3().length);
		System.err.println("RecordSize:"+record_size+",USE Time:"+end+"ms,"+end/1000+"sec");
		
	}
	
	/**
	 * 测试圈损状态的账户数目为500条的sql的存储过程
	 * @throws Exception
	 */
	public void test_500() throws Exception {
		int record_size = 500;
		data.init(record_size);
		
		CallHelper helper = new CallHelper();
		
		long start = System.currentTimeMillis();
		helper.call(conn);
		long end = System.currentTimeMillis()-start;
		
		System.err.println("cid1:"+helper.getCids1().length);
		System.err.println("cid2:"+helper.getCids2().length);
		System.err.println("cid3:"+helper.getCids3().length);
		System.err.println("RecordSize:"+record_size+",USE Time:"+end+"ms,"+end/1000+"sec");
		
	}
}
