/*
 * JUnit 3 tests that drive MailDao against the MAIN database inside a transaction, committing on
 * success and rolling back then failing on any exception. A test passes as long as no exception is
 * thrown, since results are not checked. main runs the suite through the text runner.
 */
package cn.mitavo.jhf.core.dao;

import cn.mitavo.jhf.core.dao.util.DbSessionFactory;

import java.math.BigDecimal;

import junit.framework.TestCase;
import junit.textui.TestRunner;

/**
 * MailDaoTest class extends TestCase
 * 
 */
public class MailDaoTest extends TestCase {

	@Override
	public void setUp() throws Exception {

	}

	@Override
	public void tearDown() throws Exception {

	}

	public void testGetMailAddress() {
		try {
			// A database error rolls the transaction back and fails the test.
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);

			MailDao mailDao = DAOFactory.getMailDao();

			mailDao.getMailAddress("1001");
			
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (Exception e) {
			e.printStackTrace();
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			fail(e.toString());
		}

	}

	/**
	 * Deletes the entry for customer "bbbb" with address type 0 and priority 1. A missing row
	 * still passes, because only an exception fails the test.
	 */
	public void testDeleteMailAddress() {
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);

			String customerId = "bbbb";
			BigDecimal mailAddressType = new BigDecimal("0");
			BigDecimal bdMailAddressPriority = new BigDecimal(1);

			MailDao mailDao = DAOFactory.getMailDao();

			mailDao.deleteMailAddress(customerId, mailAddressType, bdMailAddressPriority);
			
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (Exception e) {
			e.printStackTrace();
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			fail(e.toString());
		}

	}

	/**
	 * Lets the suite run from the command line without an IDE or build tool.
	 */
	public static void main(String[] args) {

		TestRunner.run(MailDaoTest.class);

	}

}
