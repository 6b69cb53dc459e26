/*
 * Checks that CustomerDao.changeOperatorWebAgreeFlag runs without throwing. tearDown rolls back
 * each test's changes, so the database is left as it was.
 */
package cn.mitavo.jhf.core.dao;

import cn.mitavo.jhf.core.dao.util.DbSessionFactory;

import junit.framework.TestCase;

public class CustomerDaoTest extends TestCase {

	public CustomerDaoTest(String arg0) {
		super(arg0);
		// The property is set in the constructor, which JUnit runs before setUp, so it is in place
		// before setUp first touches DbSessionFactory.
		String config_path = "d:\\project\\jhf_core\\conf";
		System.setProperty("configPath", config_path);
	}

	@Override
	protected void setUp() throws Exception {
		DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
		super.setUp();
	}

	@Override
	protected void tearDown() throws Exception {
		DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
		super.tearDown();
	}

	public void testchangeOperatorWebAgreeFlag() throws Exception {
		CustomerDao dao = DAOFactory.getCustomerDao();
		dao.changeOperatorWebAgreeFlag("010466", 1);
		// This assertion always holds; the test fails only if the call throws.
		assertTrue(true);
	}
}
