package cn.mitavo.jhf.core.service;

import static org.junit.Assert.assertEquals;

import cn.mitavo.jhf.core.custtrade.ServicesTestData;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;

/**
 * Settle and front dates of the core service.
 */
public class CoreServiceDatesTest {

	/**
	 * CAD/ZAR from Monday 20310310 with a ZAR holiday on Tuesday and a CAD holiday on Wednesday:
	 * the largest count of one currency is 1, so the settle date is 3 business days on, Thursday.
	 */
	@Test
	public void holidaysOfDifferentCurrenciesAreNotAddedUp() throws Exception {
		String insert = "INSERT INTO JHF_CURRENCY_HOLIDAY (CURRENCY, HOLIDAY, ACTIVE_FLAG) VALUES (?, ?, 1)";
		ServicesTestData.run(insert, "ZAR", "20310311");
		ServicesTestData.run(insert, "CAD", "20310312");
		try {
			assertEquals("20310313", ServiceFactory.getCoreService().getNextCurrencyPairDate("CAD/ZAR", "20310310", 2));
		} finally {
			ServicesTestData.run("DELETE FROM JHF_CURRENCY_HOLIDAY WHERE (CURRENCY = ? AND HOLIDAY = ?) OR (CURRENCY = ? AND HOLIDAY = ?)",
					"ZAR", "20310311", "CAD", "20310312");
		}
	}

	/**
	 * An execution some weekdays before the front date gives the same front date whatever its
	 * milliseconds.
	 */
	@Test
	public void millisecondsOfTheExecutionTimeDoNotChangeTheFrontDate() throws Exception {
		CoreService service = ServiceFactory.getCoreService();
		Calendar execution = Calendar.getInstance();
		execution.setTime(new SimpleDateFormat("yyyyMMdd").parse(service.getFrontDate()));
		execution.add(Calendar.DATE, -2);
		while (!isWeekday(execution) || !isWeekday(next(execution))) {
			execution.add(Calendar.DATE, -1);
		}
		execution.set(Calendar.HOUR_OF_DAY, 12);
		String onTheSecond = service.getFrontDateByExecutionDatatime(execution.getTime());
		execution.set(Calendar.MILLISECOND, 500);
		assertEquals(onTheSecond, service.getFrontDateByExecutionDatatime(execution.getTime()));
	}

	private static Calendar next(Calendar day) {
		Calendar next = (Calendar) day.clone();
		next.add(Calendar.DATE, 1);
		return next;
	}

	private static boolean isWeekday(Calendar day) {
		int dayOfWeek = day.get(Calendar.DAY_OF_WEEK);
		return dayOfWeek != Calendar.SATURDAY && dayOfWeek != Calendar.SUNDAY;
	}
}
