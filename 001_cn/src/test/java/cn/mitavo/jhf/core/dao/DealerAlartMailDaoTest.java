package cn.mitavo.jhf.core.dao;

import static org.junit.Assert.assertEquals;

import cn.mitavo.jhf.core.custtrade.ServicesTestData;
import cn.mitavo.jhf.core.dao.util.JdbcConnectionPool;

import java.math.BigDecimal;
import java.sql.Connection;

import org.junit.Test;

/**
 * The dealer's monthly and weekly deficits sum only the P/L of the same month or week of the
 * front date's own year, not of the same month or week of earlier years.
 */
public class DealerAlartMailDaoTest {

	@Test
	public void deficitsCountOnlyTheFrontDatesYear() throws Exception {
		String dealer = "DAM" + (System.currentTimeMillis() % 1000000L);
		String insert = "INSERT INTO JHF_DAILY_SYS_POSITION_PL (CURRENCY_PAIR, FRONT_DATE, TYPE,"
				+ " DEALER_CODE, DAILY_JPY_PL, ACTIVE_FLAG) VALUES ('USD/JPY', ?, 1, ?, ?, 1)";
		Connection con = JdbcConnectionPool.mainConnection();
		try {
			ServicesTestData.run(insert, "20250312", dealer, new BigDecimal("-1000.50"));
			ServicesTestData.run(insert, "20240312", dealer, new BigDecimal("-5000.25"));
			DealerAlartMailDao dao = new DealerAlartMailDao(con);

			assertEquals(0, new BigDecimal("-1100.50").compareTo(dao.getMonthDeficitAcount(dealer, new BigDecimal("-100"), "20250313")));
			assertEquals(0, new BigDecimal("-1100.50").compareTo(dao.getWeekDeficitAcount(dealer, new BigDecimal("-100"), "20250313")));
		} finally {
			ServicesTestData.run("DELETE FROM JHF_DAILY_SYS_POSITION_PL WHERE DEALER_CODE = ?", dealer);
			con.close();
		}
	}
}
