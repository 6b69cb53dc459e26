/*
 * Runs CpCashflowDao's two ROS queries with a 120-second window against the MAIN database and
 * expects both to return no rows, so the outcome depends on that database's contents.
 */
package cn.mitavo.jhf.core.dao;

import cn.mitavo.jhf.core.dao.bean.main.JhfCpExecution;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;

import java.util.List;

import junit.framework.TestCase;

/**
 * 说明:CPCashflowDAO测试类
 */
public class CpCashflowDaoTest extends TestCase {
	/**
	 * Each test runs inside transaction MAIN. setUp opens it and tearDown commits it.
	 */
	private CpCashflowDao cpCashflowDao;

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// 开始交易
		DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);

		cpCashflowDao = DAOFactory.getCpCashflowDao();
	}

	@Override
	protected void tearDown() throws Exception {
		// super.tearDown runs before the commit. These tests only query, so the commit just ends
		// the transaction.
		super.tearDown();
		// 提交
		DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
	}

	public void testGetCpExecutionForRos() throws Exception {
		int rosTime = 120;
		
		List<JhfCpExecution> list = cpCashflowDao.getCpExecutionForRos(rosTime);
		// The ids are printed before the assertion, so a failing run shows which executions were
		// found.
		for(JhfCpExecution execution : list){
			System.out.println(execution.getCpExecutionId());
		}
		assertEquals(0, list.size());
	}
	
	public void testGetCpExecutionForRosxxx() throws Exception {
		int rosTime = 120;
		
		// This method returns a superset of getCpExecutionForRos, so an empty result here implies
		// an empty result there for the same cutoff.
		List<JhfCpExecution> list = cpCashflowDao.getCpExecutionForRosxxx(rosTime);
		assertEquals(0, list.size());
	}
}
