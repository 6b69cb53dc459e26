/*
 * JUnit 3 test that reads minutely rate summaries through ChartDao. It asks for the summaries
 * between 10:29:00 and 10:31:00 on one day and loads the row with key 4304 twice. It prints what
 * it gets and asserts nothing about the results. main repeats a single key lookup outside the test
 * runner, opening and rolling back its own INFO transaction because setUp and tearDown do not run
 * there.
 */
package cn.mitavo.jhf.core.dao;

import cn.mitavo.jhf.core.bo.bean.RateSummaryInfo;
import cn.mitavo.jhf.core.dao.bean.info.JhfMinutelyRateSummary;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import junit.framework.TestCase;

/**
 * Every test opens transaction INFO in setUp and rolls it back in tearDown, so the test leaves no
 * rows behind.
 */
public class ChartDaoTest extends TestCase {
	/**
	 * JUnit 3 builds a new instance for each test method, so this field is fetched from DAOFactory
	 * once per test.
	 */
	ChartDao dao = DAOFactory.getChartDao();

	@Override
	protected void setUp() throws Exception {
		DbSessionFactory.beginTransaction(DbSessionFactory.INFO);
	}

	@Override
	protected void tearDown() throws Exception {
		DbSessionFactory.rollbackTransaction(DbSessionFactory.INFO);
	}

	public void testgetRateSummaryForChartWriter() {
		Date from;
		try {
			from = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
					.parse("2006-11-03 10:29:00");
			Date to = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
					.parse("2006-11-03 10:31:00");
			List lst = dao.getRateSummaryForChartWriter(from, to, null,
					"JhfMinutelyRateSummary");

			JhfMinutelyRateSummary rate = (JhfMinutelyRateSummary) dao.get(
					JhfMinutelyRateSummary.class, BigDecimal.valueOf(4304L));
			JhfMinutelyRateSummary rate1 = (JhfMinutelyRateSummary) dao.get(
					JhfMinutelyRateSummary.class, BigDecimal.valueOf(4304L));

			if (lst == null) {
				System.out.println("lst is null");
			} else {
				System.out.println(lst.size());
			}

			// Each element is cast to RateSummaryInfo; a failed cast lands in the catch below.
			for (Object object : lst) {
				System.out.println(((RateSummaryInfo) object).getRateId());

			}

		} catch (Exception e) {
			// Any exception, including a date parse error, is printed and then turned into a test
			// failure by fail.
			e.printStackTrace();
			fail(e.toString());
		}

	}
	
	public static void main(String[] args) {
		ChartDao dao = DAOFactory.getChartDao();
		try	{
			DbSessionFactory.beginTransaction(DbSessionFactory.INFO);
			JhfMinutelyRateSummary rate = (JhfMinutelyRateSummary) dao
					.get(JhfMinutelyRateSummary.class, BigDecimal.valueOf(4069L));
			
			System.out.println(rate);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.INFO);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
