/*
 * JUnit 3 test case for the trade DAO. Each test opens transaction MAIN, does its work and
 * commits. A DaoException rolls back and fails the test; any other exception prints its stack and
 * fails. main runs the class through the text runner.
 */
package cn.mitavo.jhf.core.dao;

import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.bo.params.GetExecutionsParams;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;

import junit.framework.TestCase;
import junit.textui.TestRunner;

public class TradeDaoTest extends TestCase {

	public void testGetExecutions() {
		GetExecutionsParams p = new GetExecutionsParams();
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			// Runs with default-constructed params and a null second argument. The result is not
			// checked, so the test fails only if an exception escapes.
			DAOFactory.getTradeDao().getExecutions(p,null);
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (DaoException e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			fail(e.toString());
		} catch (Exception e) {
			e.printStackTrace();
			fail(e.toString());
		}
	}

	public void testGreateExecBindInfoFromNetBind() {		
		try {
			// Nothing runs between begin and commit, so this test passes whenever opening and
			// committing MAIN both succeed.
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (DaoException e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			fail(e.toString());
		} catch (Exception e) {
			e.printStackTrace();
			fail(e.toString());
		}
	}

	public static void main(String[] args) {
		TestRunner.run(TradeDaoTest.class);
	}

}
