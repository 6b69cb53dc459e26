package cn.mitavo.jhf.core.dao;

import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.bean.PositionInfo;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;

import java.math.BigDecimal;

import junit.framework.TestCase;
import junit.textui.TestRunner;

/**
 * Both tests store the same order (USD/JPY, 10000, side -1, price 50) with a null dealer code. The
 * expected customer amounts are 10000 and -500000. Execution id and staff ids are left as
 * PositionInfo's defaults.
 */
public class SysDaoTest extends TestCase {

	/*
	 * Class under test for void
	 * storeSysAlivePosition(OrderInfo, String, PositionInfo, String)
	 */
	public void testStoreDealSysAlivePosition() {
		SysDao sysDao = DAOFactory.getSysDao();
		OrderInfo order = new OrderInfo();
		String sFrontDate = "20061009";
		PositionInfo pdt = new PositionInfo();
		order.setCurrencyPair("USD/JPY");
		order.setOrderAmount(new BigDecimal("10000"));
		order.setSide(-1);
		pdt.setPrice(new BigDecimal("50"));
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			sysDao.storeSysAlivePosition(order, sFrontDate, pdt, null);
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (DaoException e) {
			e.printStackTrace();
			// Rollback happens only for DaoException. Any other exception is printed and leaves
			// transaction MAIN open. Either fails the test.
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			fail(e.toString());
		} catch (Exception e) {
			e.printStackTrace();
			fail(e.toString());
		}
	}

	/*
	 * Class under test for void
	 * storeSysAlivePosition(OrderInfo, String, PositionInfo, String)
	 */
	public void testStoreAutoSysAlivePosition() {
		SysDao sysDao = DAOFactory.getSysDao();
		OrderInfo order = new OrderInfo();
		String sFrontDate = "20061009";
		PositionInfo pdt = new PositionInfo();
		order.setCurrencyPair("USD/JPY");
		order.setOrderAmount(new BigDecimal("10000"));
		order.setSide(-1);
		pdt.setPrice(new BigDecimal("50"));
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			sysDao.storeSysAlivePosition(order, sFrontDate, pdt, null);
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (DaoException e) {
			e.printStackTrace();
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			fail(e.toString());
		} catch (Exception e) {
			e.printStackTrace();
			fail(e.toString());
		}
	}

	/**
	 * Runs the tests with the text runner of JUnit.
	 */
	public static void main(String[] args) {
		TestRunner.run(SysDaoTest.class);
	}
}
