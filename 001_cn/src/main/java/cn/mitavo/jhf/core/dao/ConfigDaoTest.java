/*
 * JUnit 3 test of ConfigDao lookups on the MAIN database. setUp fetches the DAO and opens a MAIN
 * transaction that tearDown rolls back, so each test runs in its own transaction. The expected row
 * counts depend on the data present in that database. main runs the suite with the text runner.
 */
package cn.mitavo.jhf.core.dao;

import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.dao.bean.main.JhfCurrencyPair;
import cn.mitavo.jhf.core.dao.bean.main.JhfProduct;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.util.LogUtil;

import java.util.List;

import junit.framework.TestCase;
import junit.textui.TestRunner;

import org.apache.commons.logging.Log;

@SuppressWarnings("unchecked")
public class ConfigDaoTest extends TestCase {
	private Log m_log = LogUtil.getLog(ConfigDaoTest.class);
	private ConfigDao configDao = null;

	public void setUp() throws Exception {
		configDao = DAOFactory.getConfigDao();
		DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
	}

	public void tearDown() throws Exception {
		DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
	}

	/**
	 * The catch takes only Exception, so DAO errors are just printed, while an assertion failure
	 * is an Error in JUnit and still fails the test.
	 */
	public void testGetAllProduct() {
		try {
			List<JhfProduct> rows = configDao.getAllProduct();
			assertNotNull(rows);
			assertEquals(rows.size(), 8);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void testobtainJhfCurrencyPair() {
		JhfCurrencyPair rows;
		try {
			rows = configDao.obtainJhfCurrencyPair("USD/JPY");
			assertNotNull(rows);
		} catch (DaoException e) {
			e.printStackTrace();
		}
	}
	
	public void testobtainProduct() {
		List rows;
		try {
			rows = configDao.obtainProduct("USD/JPY");
			assertNotNull(rows);
			assertEquals(rows.size(), 1);
		} catch (DaoException e) {
			e.printStackTrace();
		}
	}
	
	public void testgetProductsByLeverageLevelId() {
		List rows;
		try {
			// Leverage level 40000 is expected to yield the same eight products as getAllProduct.
			rows = configDao.getProductsByLeverageLevelId("40000");
			assertNotNull(rows);
			assertEquals(rows.size(), 8);
		} catch (DaoException e) {
			e.printStackTrace();
		}
	}
	
	public static void main(String[] args) {
		TestRunner.run(ConfigDaoTest.class);
	}
}
