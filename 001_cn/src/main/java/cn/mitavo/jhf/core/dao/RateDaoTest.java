package cn.mitavo.jhf.core.dao;

import cn.mitavo.jhf.core.dao.bean.info.JhfCpSpot;
import cn.mitavo.jhf.core.dao.bean.info.JhfSpotRate;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;

import java.util.List;

import junit.framework.TestCase;

/**
 * Each test opens transaction INFO, prints one field of the result and commits. Exceptions are
 * printed instead of rethrown, so JUnit reports a pass either way, and a failed call leaves the
 * transaction uncommitted.
 */
public class RateDaoTest extends TestCase {

	/*
	 * @see TestCase#setUp()
	 */
	public void setUp() throws Exception {
	}

	/*
	 * @see TestCase#tearDown()
	 */
	public void tearDown() throws Exception {
	}

	/*
	 * Test method for
	 * 'cn.mitavo.jhf.core.dao.RateDao.obtainHighRateFromJhfSpotRate(String,
	 * String, String, String)'
	 */
	public void testBbtainHighRateFromJhfSpotRate() {
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.INFO);
			RateDao oRateDao = DAOFactory.getRateDao();
			// The high-rate lookup passes "DESC" as the last argument. The low-rate lookup passes
			// "ASC".
			JhfSpotRate result = oRateDao.obtainHighRateFromJhfSpotRate(
					"USD/JPY", "20061009", "1", "DESC");
			System.out.println(result.getBid());
			DbSessionFactory.commitTransaction(DbSessionFactory.INFO);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/*
	 * Test method for
	 * 'cn.mitavo.jhf.core.dao.RateDao.obtainLowRateFromJhfSpotRate(String,
	 * String, String, String)'
	 */
	public void testBbtainLowRateFromJhfSpotRate() {
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.INFO);
			RateDao oRateDao = DAOFactory.getRateDao();
			JhfSpotRate result = oRateDao.obtainLowRateFromJhfSpotRate(
					"USD/JPY", "20061009", "1", "ASC");
			System.out.println(result.getBid());
			DbSessionFactory.commitTransaction(DbSessionFactory.INFO);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void testgetJhfCpSpot() {
		try {

			DbSessionFactory.beginTransaction(DbSessionFactory.INFO);

			RateDao rateDao = DAOFactory.getRateDao();
			// Both filters are null here.
			List<JhfCpSpot> result = rateDao.getJhfCpSpot(null, null);

			for (JhfCpSpot object : result) {
				System.err.println(object.getMid());
			}
			DbSessionFactory.commitTransaction(DbSessionFactory.INFO);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
