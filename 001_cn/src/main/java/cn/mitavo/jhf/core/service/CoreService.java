/*
 * Computes the trading calendar of a currency trading back end and decides how customer orders are
 * handled. Date methods start from application date rows and step over weekends, system holidays
 * and currency holidays to give trade, settle and realize dates. Each holiday-aware calculation
 * comes in two forms: one asks the config service, the other queries a Connection that the caller
 * supplies and keeps open. Trade-mode methods check the customer black list first and then the
 * pair's auto-hedge switches. The rate methods use the pair's sp mode and a slippage limit to
 * decide whether a new rate may fill an order. No instance state is kept.
 */
package cn.mitavo.jhf.core.service;

import cn.mitavo.jhf.core.bo.bean.InstantsOrderModeInfo;
import cn.mitavo.jhf.core.bo.enums.AutoHedgeSwitchEnum;
import cn.mitavo.jhf.core.bo.enums.BestHedgeEnum;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.CustTraderModeEnum;
import cn.mitavo.jhf.core.bo.enums.CustomerBlackListEnum;
import cn.mitavo.jhf.core.bo.enums.DateKeyEnum;
import cn.mitavo.jhf.core.bo.enums.ExecutionTypeEnum;
import cn.mitavo.jhf.core.bo.enums.FeedPriorityEnum;
import cn.mitavo.jhf.core.bo.enums.RatecacheTypeEnum;
import cn.mitavo.jhf.core.bo.enums.SideEnum;
import cn.mitavo.jhf.core.bo.enums.SpModeEnum;
import cn.mitavo.jhf.core.cpratecache.Hedge;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.bean.main.JhfApplicationDate;
import cn.mitavo.jhf.core.dao.bean.main.JhfCounterparty;
import cn.mitavo.jhf.core.dao.bean.main.JhfCounterpartyCurrencypair;
import cn.mitavo.jhf.core.dao.bean.main.JhfCustomer;
import cn.mitavo.jhf.core.dao.bean.main.JhfCustomerBlacklist;
import cn.mitavo.jhf.core.dao.bean.main.JhfCustomerBlacklistConfig;
import cn.mitavo.jhf.core.dao.bean.main.JhfStatusContrl;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfo;
import cn.mitavo.jhf.core.jms.bean.OrderBindInfo;
import cn.mitavo.jhf.core.service.exception.CoreException;
import cn.mitavo.jhf.core.util.DateHelper;
import cn.mitavo.jhf.core.util.LogUtil;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import org.apache.commons.logging.Log;

/***
 * 
 * 
 * This class is designed to be a Service Facade. This class will be called by
 * external service who want to use this service.
 * 
 */
public class CoreService {
	/**
	 * One logger shared by all methods; debug output traces the daylight saving boundaries
	 * computed below.
	 */
	private final static Log m_log = LogUtil.getLog(CoreService.class);

	private static final boolean PREV_FLAG = false;

	/**
	 * Currency code whose holidays every realize-date calculation skips on top of the business-day
	 * rules.
	 */
	private static final String JPY_CONSTANT = "JPY";

	/**
	 * Fixed UTC+9 offset with no daylight saving, which the javadoc of getCpTradeDate calls Tokyo
	 * time; weekday checks, week and month numbers and business-day stepping are all read in this
	 * zone.
	 */
	private static final String TimeZoneID = "GMT+9";

	public CoreService() {

	}

	/***
	 * This method returns current top application date (front date).
	 * 
	 * @return String - formatted date (yyyyMMdd)
	 * @throws CoreException
	 */
	public String getFrontDate() throws CoreException {
		// Reads the application date row for the front key through the config service and returns
		// the date string held in its id.
		return getApplicationDate(DateKeyEnum.FRONT_DATE_KEY_ENUM.getName())
				.getId().getFrontDate();
	}

	/***
	 * This method returns swap date.
	 * 
	 * @return String - formatted date (yyyyMMdd)
	 * @throws CoreException
	 */
	public String getSwapDate() throws CoreException {
		// The row for the swap key is read, yet the date still comes from the id's frontDate
		// field, so each key's row holds its own date in that same column.
		return getApplicationDate(DateKeyEnum.SWAP_DATE_KEY_ENUM.getName())
				.getId().getFrontDate();
	}

	/***
	 * This method returns batch date.
	 * 
	 * @return String - formatted date (yyyyMMdd)
	 * @throws CoreException
	 */
	public String getBatchDate() throws CoreException {
		// Same lookup as the swap date, keyed by the batch key.
		return getApplicationDate(DateKeyEnum.BATCH_DATE_KEY_ENUM.getName())
				.getId().getFrontDate();
	}

	/*
	 * This function will return the LAST (n-th) weekday of a month in a specify
	 * year, for example, the last Monday of August 2000.
	 */
	/**
	 * @param year
	 * @param month
	 *            is Calendar.MONTH
	 * @param dayOfWeek
	 *            is Calendar.DAY_OF_WEEK
	 * @param i
	 *            is i-th week from the end
	 * @return
	 */
	private Date getSpecifiedDateByYearTheLastNthWeekdayOfTheMonth(int year,
			int month, int dayOfWeek, int i) {
		// Works in the JVM default time zone: moving to the 1st of the next month and back one day
		// gives the month's last day, and that day's weekday tells how far back the wanted weekday
		// lies.
		Calendar cal = Calendar.getInstance();
		cal.set(year, month, 1);
		// last day of the specified month
		cal.add(Calendar.MONTH, 1);
		cal.add(Calendar.DATE, -1);
		int lastDayOfthisMonthsWeekday = cal.get(Calendar.DAY_OF_WEEK);
		// dif is the number of days from the last day back to the latest wanted weekday, wrapped
		// into 0..6. Example: September 2024 ends on Monday the 30th (DAY_OF_WEEK 2); for Sunday
		// (1) dif is 1, so with i = 1 the result is the 29th.
		int dif = lastDayOfthisMonthsWeekday - dayOfWeek;
		if (dif < 0)
			dif += 7;
		// Each further i steps back one more week; hour, minute and second are reset here because
		// the first set kept the current time of day.
		cal.set(year, month, cal.get(Calendar.DATE) - dif + (1 - i)
				* 7, 0, 0, 0);
		// Milliseconds are cleared separately because the six-field set leaves them untouched.
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTime();
	}

	/**
	 * @param year
	 * @param month
	 *            is Calendar.MONTH
	 * @param dayOfWeek
	 *            is Calendar.DAY_OF_WEEK
	 * @param i
	 *            is i-th week
	 * @return
	 */
	private Date getSpecifiedDateByYearTheNthWeekdayOfTheMonth(int year,
			int month, int dayOfWeek, int i) {
		Calendar cal = Calendar.getInstance();
		cal.set(year, month, 1);
		// The weekday of the 1st decides how far forward the first wanted weekday lies.
		int firstDayOfthisMonthsWeekday = cal.get(Calendar.DAY_OF_WEEK);
		// Example: March 2024 starts on a Friday (6); for Sunday (1) dif is -5, wrapped to 2, so
		// the first Sunday is the 3rd, and with i = 2 the result is 1 + 2 + 7, the 10th.
		int dif = dayOfWeek - firstDayOfthisMonthsWeekday;
		if (dif < 0)
			dif += 7;
		cal.set(year, month, 1 + dif + (i - 1)
				* 7, 0, 0, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTime();
	}

	/**
	 * Checks whether the given time is in New York summer time.
	 * 
	 * @param cal
	 * @return
	 */
	public boolean isNewYorkSummerDate(Calendar cal) {

		// Shifts the instant by removing cal's raw offset and adding UTC-5. When cal's zone has
		// the same raw offset as the JVM default zone, this Date read in the default zone shows
		// New York standard wall time. The boundaries below are default-zone wall times, so the
		// comparison is between wall clocks.
		Date date = new Date(cal.getTimeInMillis()
				- cal.getTimeZone().getRawOffset()
				+ TimeZone.getTimeZone("GMT-5:00").getRawOffset());
		m_log.debug("date=" + date);

		int year = cal.get(Calendar.YEAR);
		// Only the rule in force from 2007 is encoded, so earlier years throw
		// IllegalArgumentException.
		if (year < 2007)
			throw new IllegalArgumentException(
					"This Method is designed for Calculating years after 2007(Including 2007)");
		// the 2nd Sunday of March
		Date nySummerStartDate = getSpecifiedDateByYearTheNthWeekdayOfTheMonth(
				year, Calendar.MARCH, Calendar.SUNDAY, 2);
		// Daylight time starts at 02:00 local standard time on that Sunday.
		nySummerStartDate.setHours(2);
		m_log.debug("nySummerStartDate=" + nySummerStartDate);

		// the 1st Sunday of November
		Date nyWinterStartDate = getSpecifiedDateByYearTheNthWeekdayOfTheMonth(
				year, Calendar.NOVEMBER, Calendar.SUNDAY, 1);
		// The change back happens at 02:00 daylight time, which on the standard-time clock held in
		// date is 01:00, hence hour 1.
		nyWinterStartDate.setHours(1);
		m_log.debug("nyWinterStartDate=" + nyWinterStartDate);

		// Half-open window: the start instant counts as summer and the end instant as winter.
		if (date.compareTo(nySummerStartDate) >= 0
				&& date.compareTo(nyWinterStartDate) < 0)
			return true;
		else
			return false;
	}

	/**
	 * Checks whether the given time is in New Zealand summer time. Summer
	 * starts on the last Sunday of September (the first Sunday of October
	 * before 2007) and ends on the first Sunday of April (the third Sunday of
	 * March up to 2007).
	 * 
	 * @param cal
	 * @return
	 */
	public boolean isNzSummerDate(Calendar cal) {

		// Same shift as in the New York check, but to UTC+12, New Zealand standard time.
		Date date = new Date(cal.getTimeInMillis()
				- cal.getTimeZone().getRawOffset()
				+ TimeZone.getTimeZone("GMT+12:00").getRawOffset());
		m_log.debug("date=" + date);

		Date nzSummerStartDate;
		int year = cal.get(Calendar.YEAR);
		// The start rule depends on the year: the first Sunday of October before 2007, the last
		// Sunday of September from 2007 on.
		if (year < 2007) {
			// the first Sunday of October
			nzSummerStartDate = getSpecifiedDateByYearTheNthWeekdayOfTheMonth(
					year, Calendar.OCTOBER, Calendar.SUNDAY, 1);
		} else {
			// the last Sunday of September
			nzSummerStartDate = getSpecifiedDateByYearTheLastNthWeekdayOfTheMonth(
					year, Calendar.SEPTEMBER, Calendar.SUNDAY, 1);
		}
		nzSummerStartDate.setHours(2);
		m_log.debug("nzSummerStartDate: " + nzSummerStartDate);

		Date nzWinterStartDate;
		// The end rule tests year <= 2007, so 2007 combines the newer start rule with the older
		// third-Sunday-of-March end.
		if (year <= 2007) {
			// the third Sunday of March
			nzWinterStartDate = getSpecifiedDateByYearTheNthWeekdayOfTheMonth(
					year, Calendar.MARCH, Calendar.SUNDAY, 3);
		} else {
			// the first Sunday of April
			nzWinterStartDate = getSpecifiedDateByYearTheNthWeekdayOfTheMonth(
					year, Calendar.APRIL, Calendar.SUNDAY, 1);
		}
		nzWinterStartDate.setHours(2);
		m_log.debug("nzWinterStartDate: " + nzWinterStartDate);

		// Summer spans the new year, so only the winter window [winter start, summer start)
		// returns false; a January date lies before the autumn switch and returns true.
		if (date.compareTo(nzWinterStartDate) >= 0
				&& date.compareTo(nzSummerStartDate) < 0)
			return false;
		else
			return true;
	}

	/**
	 * Front date of NZD pairs: the day changes at the NZ market open time
	 * (3AM in summer, 4AM otherwise).
	 * 
	 * @return
	 */
	private String getNzdFrontDate(Calendar cal) throws CoreException {

		// Cloned so the caller's calendar is untouched; the copy keeps cal's zone and day, and
		// only its time is replaced by the market open hour.
		Calendar nzMartketOpenTime = (Calendar) cal.clone();
		nzMartketOpenTime.set(Calendar.MINUTE, 0);
		nzMartketOpenTime.set(Calendar.SECOND, 0);
		nzMartketOpenTime.set(Calendar.MILLISECOND, 0);
		// AM_PM together with HOUR fixes the hour of day to 3 or 4 in cal's zone.
		nzMartketOpenTime.set(Calendar.AM_PM, Calendar.AM);
		if (isNzSummerDate(cal)) {
			// set time as 3AM
			nzMartketOpenTime.set(Calendar.HOUR, 3);
		} else {
			// set time as 4AM
			nzMartketOpenTime.set(Calendar.HOUR, 4);
		}

		// SimpleDateFormat formats in the JVM default zone, so the day string matches cal's own
		// day only when that zone agrees with cal's zone.
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");

		String currentDate;
		// Before the open, the trade still belongs to the previous day. Example: 02:30 in NZ
		// summer is before the 03:00 open, so the day before is used.
		if (cal.compareTo(nzMartketOpenTime) >= 0) {
			currentDate = format.format(cal.getTime());
		} else {
			Calendar preDay = (Calendar) cal.clone();
			preDay.add(Calendar.DATE, -1);
			currentDate = format.format(preDay.getTime());
		}

		// A weekend or system holiday is pushed forward to the next business day; for example, a
		// Saturday becomes the following Monday when that Monday is no holiday.
		if (isBussinessDate(currentDate))
			return currentDate;
		return getPreOrNextDateWithDays(currentDate, 1);
	}

	/**
	 * Front date of non-NZD pairs: the day changes at the New York based open
	 * time (6AM in New York summer time, 7AM otherwise).
	 * 
	 * @return
	 */
	private String getNotNzdFrontDate(Calendar cal) throws CoreException {

		// Same scheme as the NZD version, with the cut at 06:00 during New York summer time and at
		// 07:00 otherwise.
		Calendar nyMartketOpenTime = (Calendar) cal.clone();
		nyMartketOpenTime.set(Calendar.MINUTE, 0);
		nyMartketOpenTime.set(Calendar.SECOND, 0);
		nyMartketOpenTime.set(Calendar.MILLISECOND, 0);
		nyMartketOpenTime.set(Calendar.AM_PM, Calendar.AM);
		if (isNewYorkSummerDate(cal)) {
			// set time as 6AM
			nyMartketOpenTime.set(Calendar.HOUR, 6);
		} else {
			// set time as 7AM
			nyMartketOpenTime.set(Calendar.HOUR, 7);
		}

		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");

		String currentDate;
		// At or after the cut, the calendar day itself is the trade day; earlier instants roll
		// back one day. Example: 06:30 outside New York summer time is before 07:00, so the
		// previous day is used.
		if (cal.compareTo(nyMartketOpenTime) >= 0) {
			currentDate = format.format(cal.getTime());
		} else {
			Calendar preDay = (Calendar) cal.clone();
			preDay.add(Calendar.DATE, -1);
			currentDate = format.format(preDay.getTime());
		}

		// Non-business days move forward to the next business day, as in the NZD case.
		if (isBussinessDate(currentDate))
			return currentDate;
		return getPreOrNextDateWithDays(currentDate, 1);
	}

	/**
	 * @param executeDateTime
	 *            execution time, evaluated in Tokyo time.
	 * @return
	 */
	public String getCpTradeDate(String currencyPair, Date executeDateTime)
			throws CoreException {

		// The execution instant is read in the fixed UTC+9 zone, so the hour compared with the
		// open time is a UTC+9 hour.
		Calendar cal = Calendar.getInstance(TimeZone.getTimeZone(TimeZoneID));
		cal.setTime(executeDateTime);

		/*
		 * First check NZD by checking that "NZD" is included in the
		 * currencypair, for sake of processing facility. If the currencyPair
		 * returns true, then we use the front date of a NZD pair. Otherwise, we
		 * use the front date of The other pair.
		 */
		if (currencyPair.contains("NZD")) {
			// Any pair whose string contains "NZD", in either position, takes the NZ open time.
			return getNzdFrontDate(cal);
		} else {
			return getNotNzdFrontDate(cal);
		}
	}

	/**
	 * ***USD/CAD settle is (T)+1 while, other currency is (T)+2.***
	 * 
	 * @param currencyPair
	 * @param executeDateTime
	 * @return
	 * @throws CoreException
	 */
	public String getCpSettleDate(String currencyPair, Date executeDateTime)
			throws CoreException {
		// T is the trade day derived from the execution instant; settlement then adds n business
		// days, adjusted for currency holidays.
		String tradeDate = getCpTradeDate(currencyPair, executeDateTime);
		int n;
		// Both orientations of USD/CAD, and any longer string ending in one of them, settle one
		// day out; every other pair settles two.
		if (currencyPair.endsWith("USD/CAD")
				|| currencyPair.endsWith("CAD/USD"))
			n = 1;
		else
			n = 2;
		return getNextCurrencyPairDate(currencyPair, tradeDate, n);
	}

	/**
	 * This function is return (T+2), the front date is regarded as T.
	 * 
	 * @param currencyPair
	 * @return
	 * @throws CoreException
	 */
	public String getSettleDate(String currencyPair) throws CoreException {
		// Uses the current front date as T.
		String frontDate = this.getFrontDate();
		return getSettleDate(currencyPair, frontDate);
	}

	/**
	 * @param tradeDate
	 *            must be a bussiness date
	 * @return
	 * @throws CoreException
	 */
	public String getSettleDate(String currencyPair, String tradeDate)
			throws CoreException {
		// A weekend or system holiday given as the trade date is refused with CoreException before
		// any stepping.
		if (!isBussinessDate(tradeDate))
			throw new CoreException(tradeDate
					+ " is not BussinessDate, Please check!");
		// get The N, which is depend on currencyPair.
		String settleDate = null;
		String currency1, currency2;
		HashSet<String> set = new HashSet<String>();

		try {
			int n = 0;

			// Expects the form "CCY/CCY": currencies are read at positions 0-2 and 4-6, and a
			// shorter string throws StringIndexOutOfBoundsException, which the catch below does
			// not handle.
			currency1 = currencyPair.substring(0, 3);
			currency2 = currencyPair.substring(4, 7);
			if (!currency1.equalsIgnoreCase("USD"))
				set.add(currency1);
			if (!currency2.equalsIgnoreCase("USD"))
				set.add(currency2);

			// Only the exact string USD/CAD, in any case, gets one day here; CAD/USD gets two,
			// unlike in getCpSettleDate.
			if (currencyPair.equalsIgnoreCase("USD/CAD"))
				n = 1;
			else
				n = 2;

			settleDate = getNextCurrencyPairDate(currencyPair, tradeDate, n);
			return settleDate;
		} catch (CoreException ce) {
			// A CoreException from the date stepping is logged and rethrown wrapped.
			m_log.error("[CoreSerice.getSettleDate()] error!", ce);
			throw new CoreException(ce);
		}
	}

	/**
	 * Settlement is n business days after the trade date, pushed out by currency holidays in two
	 * stages. First the window is widened by the largest holiday count of any single non-USD
	 * currency. Then the candidate date moves forward until neither currency of the pair, nor USD,
	 * has a holiday on it.
	 */
	public String getNextCurrencyPairDate(String currencyPair, String tradeDate,
			int n) throws CoreException {
		// The trade date must already be a business date.
		if (!isBussinessDate(tradeDate))
			throw new CoreException(tradeDate
					+ " is not BussinessDate, Please check!");
		String localDate = tradeDate.trim();
		String settleDate = null;
		String currency1, currency2;
		HashSet<String> set = new HashSet<String>();

		try {
			int constant = n;
			currency1 = currencyPair.substring(0, 3);
			currency2 = currencyPair.substring(4, 7);
			if (!currency1.equalsIgnoreCase("USD"))
				set.add(currency1);
			if (!currency2.equalsIgnoreCase("USD"))
				set.add(currency2);

			int max = 0;
			int i = 1;
			// One counter per non-USD currency, indexed by the set's iteration order; that order
			// stays fixed because the set is not changed until the loop ends.
			int count[] = new int[set.size()];
			// extend n by the largest number of holidays of a single currency
			for (; i < n; n = constant + max, i++) {
				// Each pass looks at the next business day of the widening window, and after the
				// body n becomes constant plus max, so a holiday found keeps the loop running one
				// more day. Example for EUR/JPY with n = 2: a JPY holiday on T+1 makes max 1 and n
				// 3, so T+2 is scanned too; with no more holidays the window ends at 3.
				localDate = getNextBussinessDate(localDate, 1);
				int j = 0;
				for (Iterator<String> it = set.iterator(); it.hasNext();) {
					String currency = it.next();
					// CAD holidays on the first day after T are not counted, but j still advances
					// so the counters stay aligned with the set order.
					if (i == 1 && currency.equalsIgnoreCase("CAD")) {
						j++;
						continue;
					}
					if (isCurrencyHoliday(localDate, currency)) {
						count[j]++;
					}
					// Only the largest single-currency count widens n, so holidays of different
					// currencies do not add up: an EUR holiday on day 1 and a JPY holiday on day 2
					// give max 1, not 2.
					if (max < count[j]) {
						max = count[j];
					}
					j++;
				}
			} // end for

			// Every datedate is a USD's working date, mainly for US Dollar
			// Holiday.
			set.add("USD");
			// Each retry restarts from the trade date with n one larger, so the result is the
			// first business day from T+n onward that is no holiday for any currency in the set,
			// which now includes USD.
			do {
				settleDate = getNextBussinessDate(tradeDate, n);
				n++;
			} while (isCurrencyHoliday(settleDate, set));
			return settleDate;
		} catch (CoreException ce) {
			m_log.error("[CoreSerice.getSettleDate()] error!", ce);
			throw new CoreException(ce);
		}
	}

	/**
	 * Same two-stage calculation as getSettleDate with getNextCurrencyPairDate, but every
	 * business-day and holiday lookup runs on con, which is neither committed nor closed here.
	 */
	public String getSettleDate(Connection con, String currencyPair,
			String tradeDate) throws CoreException {
		if (!isBussinessDate(con, tradeDate))
			throw new CoreException(tradeDate
					+ " is not BussinessDate, Please check!");
		// get The N, which is depend on currencyPair.
		String localDate = tradeDate.trim();
		String settleDate = null;
		String currency1, currency2;
		HashSet<String> set = new HashSet<String>();

		try {
			int n = 0;

			currency1 = currencyPair.substring(0, 3);
			currency2 = currencyPair.substring(4, 7);
			if (!currency1.equalsIgnoreCase("USD"))
				set.add(currency1);
			if (!currency2.equalsIgnoreCase("USD"))
				set.add(currency2);

			if (currencyPair.equalsIgnoreCase("USD/CAD"))
				n = 1;
			else
				n = 2;

			int constant = n;
			int max = 0;
			int i = 1;
			int count[] = new int[set.size()];
			// extend n by the largest number of holidays of a single currency
			for (; i < n; n = constant + max, i++) {
				// Stepping uses the connection form, so system holidays come from the JHF_HOLIDAY
				// query for the configured market code.
				localDate = getPreOrNextDateWithDays(con, localDate, 1);
				int j = 0;
				for (Iterator<String> it = set.iterator(); it.hasNext();) {
					String currency = it.next();
					if (i == 1 && currency.equalsIgnoreCase("CAD")) {
						j++;
						continue;
					}
					// The connection form of the currency check also answers true for Saturday and
					// Sunday without querying.
					if (isCurrencyHoliday(con, localDate, currency)) {
						count[j]++;
					}
					if (max < count[j]) {
						max = count[j];
					}
					j++;
				}
			} // end for

			// Every datedate is a USD's working date, mainly for US Dollar
			// Holiday.
			set.add("USD");
			// Same retry as in getNextCurrencyPairDate: restart from T with n one larger until no
			// currency in the set, USD included, has a holiday.
			do {
				settleDate = getPreOrNextDateWithDays(con, tradeDate, n);
				n++;
			} while (isCurrencyHoliday(con, settleDate, set));
			return settleDate;
		} catch (CoreException ce) {
			m_log.error("[CoreSerice.getSettleDate()] error!", ce);
			throw new CoreException(ce);
		}
	}

	/**
	 * Settle date for the current time.
	 * 
	 * @param currencyPair
	 * @return
	 * @throws CoreException
	 */
	public String getCpSettleDate(String currencyPair) throws CoreException {
		// Uses the current time from DateHelper as the execution instant.
		Date exeuteDateTime = DateHelper.getTodaysDate();
		return getCpSettleDate(currencyPair, exeuteDateTime);
	}

	/**
	 * This function is return (T+2,T+1), the front date is regarded as T.
	 * Note The date must be a bussiness date.
	 * 
	 * @param currencyPair
	 * @param tradeDate
	 * @return
	 * @throws CoreException
	 */
	public String getCpSettleDate(String currencyPair, String tradeDate)
			throws CoreException {
		// get The N, which is depend on currencyPair.
		int n;
		// Same n rule as the execution-time form, but the trade date is taken as given and
		// validated inside getNextCurrencyPairDate.
		if (currencyPair.endsWith("USD/CAD")
				|| currencyPair.endsWith("CAD/USD"))
			n = 1;
		else
			n = 2;
		return getNextCurrencyPairDate(currencyPair, tradeDate, n);
	}

	/**
	 * tradeDate is not used; the settle date is calculated from
	 * executeDateTime.
	 * 
	 * @param currencyPair
	 * @param tradeDate
	 * @param executeDateTime
	 * @return
	 * @throws CoreException
	 */
	public String getCpSettleDate(String currencyPair, String tradeDate,
			Date executeDateTime) throws CoreException {
		return getCpSettleDate(currencyPair, executeDateTime);
	}

	/**
	 * frontDate is not used; the trade date is calculated from
	 * executeDateTime.
	 * 
	 * @param currencyPair
	 * @param frontDate
	 * @param executeDateTime
	 * @return
	 * @throws CoreException
	 */
	public String getCpTradeDate(String currencyPair, String frontDate,
			Date executeDateTime) throws CoreException {
		return getCpTradeDate(currencyPair, executeDateTime);
	}

	/**
	 * Obtain front date based on executionDatatime
	 * 
	 * @return
	 * @throws CoreException
	 */
	public String getFrontDateByExecutionDatatime(Date executionDatatime)
			throws CoreException {
		String frontDate = null;
		String retDate = null;
		// Both calendars use the JVM default zone. simCal is the execution time cut to midnight.
		DateFormat format = new SimpleDateFormat("yyyyMMdd");
		Calendar simCal = Calendar.getInstance();
		Calendar cal = Calendar.getInstance();
		simCal.setTime(executionDatatime);
		cal.setTime(executionDatatime);
		simCal.set(Calendar.HOUR_OF_DAY, 0);
		simCal.set(Calendar.MINUTE, 0);
		simCal.set(Calendar.SECOND, 0);
		simCal.set(Calendar.MILLISECOND, 0);

		// The day strings below are compared as numbers, which orders yyyyMMdd values by date. The
		// three branches cover less, greater and equal, so exactly one of them sets retDate.
		try {
			frontDate = getFrontDate();
		} catch (CoreException ce) {
			m_log.error("[CoreService.getFrontDateByExecutionDatatime()] error!",
					ce);
			throw ce;
		}
		/**
		 * if execution Date < front date execution Date is the date of the past
		 * .calculate from the close time of the front date backward
		 */
		if (Long.valueOf(DateHelper.formatDate(executionDatatime)) < Long
				.valueOf(frontDate)) {

			String eodStartTime = null;
			long days = 0;
			try {
				// The close time is expected as an HHmmss string, so that it compares as text with
				// the output of converCal.
				eodStartTime = getApplicationDate(
						DateKeyEnum.FRONT_DATE_KEY_ENUM.getName())
						.getCloseTime();
			} catch (CoreException ce) {
				m_log.error("[CoreService.getFrontDateByExecutionDatatime()] error!",
						ce);
				throw ce;
			}

			try {
				// Whole days between the execution's midnight and the front date, both in the
				// default zone; the integer division drops any part of a day.
				days = (format.parse(frontDate).getTime() - simCal.getTime()
						.getTime())
						/ (1000 * 60 * 60 * 24);
			} catch (ParseException e) {
				m_log.error("parse front date error!", e);
				throw new CoreException(e);
			}
			// Before the close, the execution still belongs to the previous session, so one more
			// day is stepped back. Example: front 20240110, execution 20240108 at 05:00 with close
			// 070000. days is 2 and 050000 < 070000, so the dealer step goes back 3 days to Sunday
			// 20240107, then slides on to Friday 20240105 if that is no holiday.
			if (converCal(cal).compareTo(eodStartTime) < 0) {

				retDate = getPreOrNextDateWithDaysForDealer(frontDate,
						(int) (days + 1) * (-1));
			} else {
				retDate = getPreOrNextDateWithDaysForDealer(frontDate,
						(int) days * (-1));
			}
		}

		/**
		 * if execution Date > front date execution Date is the date of the
		 * future .calculate from the close time of the front date forward
		 */
		if (Long.valueOf(DateHelper.formatDate(executionDatatime)) > Long
				.valueOf(frontDate)) {

			String closeTime = null;
			long days = 0;
			try {
				closeTime = getApplicationDate(
						DateKeyEnum.FRONT_DATE_KEY_ENUM.getName())
						.getCloseTime();
			} catch (CoreException ce) {
				m_log.error("[CoreService.getFrontDateByExecutionDatatime()] error!",
						ce);
				throw ce;
			}

			try {
				// Days by which the execution day lies after the front date, truncated the same
				// way.
				days = (simCal.getTime().getTime() - format.parse(frontDate)
						.getTime())
						/ (1000 * 60 * 60 * 24);
			} catch (ParseException e) {
				m_log.error("parse front date error!", e);
				throw new CoreException(e);
			}

			// Only an execution after the close counts for its own calendar day; at or before the
			// close it belongs to the day before. Example: front 20240110, execution 20240111 at
			// 05:00, close 070000. days is 1 and the time is not after the close, so the step is 0
			// and the front date itself is returned when it is a business day.
			if (converCal(cal).compareTo(closeTime) > 0) {
				retDate = getPreOrNextDateWithDaysForDealer(frontDate,
						(int) days);
			} else {
				retDate = getPreOrNextDateWithDaysForDealer(frontDate,
						(int) days - 1);
			}
		}

		/**
		 * if execution Date == front date and the time is before the close
		 * time, the result is the execution date minus one day.
		 */
		if (Long.valueOf(DateHelper.formatDate(executionDatatime))
				.longValue() == Long.valueOf(frontDate).longValue()) {

			String eodStartTime = null;
			try {
				eodStartTime = getApplicationDate(
						DateKeyEnum.FRONT_DATE_KEY_ENUM.getName())
						.getCloseTime();
			} catch (CoreException ce) {
				m_log.error("[CoreService.getFrontDateByExecutionDatatime()] error!",
						ce);
				throw ce;
			}
			// Before the close on the front date itself, the result is simply 24 hours earlier,
			// formatted without any weekend or holiday adjustment.
			if (converCal(cal).compareTo(eodStartTime) < 0) {
				cal.setTime(executionDatatime);
				cal.setTimeInMillis(cal.getTimeInMillis() - 24 * 3600 * 1000);
				retDate = DateHelper.formatDate(cal.getTime());
			} else {
				retDate = frontDate;
			}
		}
		return retDate;
	}

	/**
	 * Builds a zero-padded HHmmss string in the calendar's own zone, so 9:05:03 becomes "090503";
	 * text comparison with a close time of the same form then orders by time of day.
	 */
	private String converCal(Calendar cal) {
		String strCal = "";
		int hour = cal.get(Calendar.HOUR_OF_DAY);
		int min = cal.get(Calendar.MINUTE);
		int sec = cal.get(Calendar.SECOND);
		strCal = strCal.concat(hour > 9 ? String.valueOf(hour) : "0"
				.concat(String.valueOf(hour)));
		strCal = strCal.concat(min > 9 ? String.valueOf(min) : "0"
				.concat(String.valueOf(min)));
		strCal = strCal.concat(sec > 9 ? String.valueOf(sec) : "0"
				.concat(String.valueOf(sec)));
		return strCal;
	}

	/**
	 * Obtain settle date according to execution date time
	 * 
	 * normally T+2
	 * 
	 * @return
	 * @throws CoreException
	 */
	public String getSettleDateByExecutionDatatime(Date executionDatatime)
			throws CoreException {
		// Two business days after the derived front date, stepping over weekends and system
		// holidays only; currency holidays are not considered.
		String frontDate = null;
		try {
			frontDate = getFrontDateByExecutionDatatime(executionDatatime);
		} catch (CoreException e) {
			m_log.error("[CoreService.getSettleDateByExecutionDatatime()] error!", e);
			throw new CoreException(e);
		}
		return getNextBussinessDate(frontDate, 2);
	}

	/**
	 * Retrieve previous or next date from current date for dealer ,when the
	 * days value (parameter) equals to -1 means previous date, 1 means next
	 * date
	 * 
	 * @param currentDate
	 *            current Date
	 * @param days
	 *            how much date to go forward
	 * @return date in string format yyyyMMdd
	 * @throws CoreException
	 */
	private String getPreOrNextDateWithDaysForDealer(String currentDate,
			long days) throws CoreException {
		// Unlike getPreOrNextDateWithDays, this jumps the whole calendar-day distance at once and
		// only then slides past a weekend or system holiday in the direction of the sign; a count
		// of zero slides forward.
		int direction = 1;
		if (days < 0) {
			direction = -1;
		}
		String resultDate = null;
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(DateHelper.parseDate(currentDate));
		// days is a long, so the millisecond product is computed in long arithmetic.
		calendar.setTimeInMillis(calendar.getTimeInMillis() + days * 24 * 3600
				* 1000);
		resultDate = DateHelper.formatDate(calendar.getTime());
		int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

		try {
			// Example: from Friday 20240105, -1 lands on Thursday and stops; +1 lands on Saturday
			// and slides to Monday 20240108, unless that day is a holiday.
			while ((dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY)
					|| isSysHoliday(resultDate)) {
				calendar.setTimeInMillis(calendar.getTimeInMillis() + direction
						* 24 * 3600 * 1000);
				resultDate = DateHelper.formatDate(calendar.getTime());
				dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
			}
			return resultDate;
		} catch (CoreException ce) {
			m_log.error("[CoreService.getPreOrNextDateWithDays()] error!", ce);
			throw ce;
		}
	}

	/**
	 * 
	 * @return
	 * @throws CoreException
	 */
	public String getTDate() throws CoreException {

		// The T date is the front date, unchanged.
		String T = this.getFrontDate();

		return getTDate(T);

	}

	/**
	 * 
	 * @param tradeDate
	 * @return
	 * @throws CoreException
	 */
	private String getTDate(String tradeDate) throws CoreException {
		// Returns the trade date unchanged; the realize-date methods use it directly as T.
		return tradeDate;
	}

	public String getTDate(Connection con, String tradeDate) throws CoreException {
		return tradeDate;
	}

	/**
	 * default : just be the same as settle date.
	 * 
	 * @return
	 * @throws CoreException
	 */
	public String getRealizeDate() throws CoreException {
		// Default realize date: the front date plus two business days, then moved past JPY
		// holidays.
		String tradeDate = this.getFrontDate();

		return getRealizeDate(tradeDate, 2);
	}

	/***
	 * This method returns the realize date, skipping JPY holidays.
	 * 
	 * @param tradeDate
	 * @param days
	 * @return
	 * @throws CoreException
	 */
	public String getRealizeDate(String tradeDate, int days)
			throws CoreException {
		String realizeDate = null;
		// The trade date must be a business date, or CoreException is thrown.
		if (!isBussinessDate(tradeDate))
			throw new CoreException(tradeDate
					+ " is not BussinessDate, Please check!");

		String T = getTDate(tradeDate);

		try {
			realizeDate = this.getNextBussinessDate(T, days);
			// Each JPY holiday moves the result one more business day forward.
			while (isCurrencyHoliday(realizeDate, JPY_CONSTANT)) {
				realizeDate = this.getNextBussinessDate(realizeDate, 1);
			}
			return realizeDate;
		} catch (CoreException ce) {
			m_log.error("[CoreService.getCashflowRealizeDate()] error!", ce);
			throw new CoreException(ce);
		}
	}

	public String getRealizeDate(Connection con, String tradeDate, int days)
			throws CoreException {
		String realizeDate = null;
		// Connection variant: stepping and holiday checks run on con, which stays with the caller.
		if (!isBussinessDate(con, tradeDate))
			throw new CoreException(tradeDate
					+ " is not BussinessDate, Please check!");

		String T = getTDate(tradeDate);

		try {
			realizeDate = this.getPreOrNextDateWithDays(con, T, days);
			// The connection form also treats Saturday and Sunday as JPY holidays, though the
			// stepping never lands on them.
			while (isCurrencyHoliday(con, realizeDate, JPY_CONSTANT)) {
				realizeDate = this.getPreOrNextDateWithDays(con, realizeDate, 1);
			}
			return realizeDate;
		} catch (CoreException ce) {
			m_log.error("[CoreService.getCashflowRealizeDate()] error!", ce);
			throw new CoreException(ce);
		}
	}

	/**
	 * 
	 * default : just be the same as settle date.
	 * 
	 * @param currencyPair
	 * @return
	 * @throws CoreException
	 */
	public String getRealizeDate(String currencyPair) throws CoreException {
		String tradeDate = this.getFrontDate();

		return getRealizeDate(currencyPair, tradeDate, 2);

	}

	/***
	 * This method returns the realize date, skipping holidays of both
	 * currencies of the pair and JPY.
	 * 
	 * @param tradeDate
	 * @param days
	 * @return
	 * @throws CoreException
	 */
	public String getRealizeDate(String currencyPair, String tradeDate, int days)
			throws CoreException {
		String realizeDate = null;
		if (!isBussinessDate(tradeDate))
			throw new CoreException(tradeDate
					+ " is not BussinessDate, Please check!");

		String T = getTDate(tradeDate);

		try {
			// The set holds both pair currencies plus JPY, with duplicates merged: USD/JPY gives
			// {USD, JPY}, and EUR/USD gives {EUR, USD, JPY}.
			HashSet<String> set = new HashSet<String>();
			String currency1 = currencyPair.substring(0, 3);
			String currency2 = currencyPair.substring(4, 7);
			set.add(currency1);
			set.add(currency2);
			set.add(JPY_CONSTANT);
			realizeDate = this.getNextBussinessDate(T, days);
			// The result moves forward one business day at a time until no currency in the set has
			// a holiday.
			while (isCurrencyHoliday(realizeDate, set)) {
				realizeDate = this.getNextBussinessDate(realizeDate, 1);
			}
			return realizeDate;
		} catch (CoreException ce) {
			m_log.error("[CoreService.getCashflowRealizeDate()] error!", ce);
			throw new CoreException(ce);
		}

	}

	public String getRealizeDate(Connection con, String currencyPair, String tradeDate, int days)
			throws CoreException {
		String realizeDate = null;
		if (!isBussinessDate(con, tradeDate))
			throw new CoreException(tradeDate
					+ " is not BussinessDate, Please check!");

		String T = getTDate(tradeDate);

		try {
			// Same currency set, with every lookup on the caller's connection.
			HashSet<String> set = new HashSet<String>();
			String currency1 = currencyPair.substring(0, 3);
			String currency2 = currencyPair.substring(4, 7);
			set.add(currency1);
			set.add(currency2);
			set.add(JPY_CONSTANT);
			realizeDate = this.getPreOrNextDateWithDays(con, T, days);
			while (isCurrencyHoliday(con, realizeDate, set)) {
				realizeDate = this.getPreOrNextDateWithDays(con, realizeDate, 1);
			}
			return realizeDate;
		} catch (CoreException ce) {
			m_log.error("[CoreService.getCashflowRealizeDate()] error!", ce);
			throw new CoreException(ce);
		}

	}

	/**
	 * Get prev date from the application date
	 * 
	 * @param dateStr
	 *            formatted date (yyyyMMdd)
	 * @param days
	 *            from 0 to n days
	 * @throws CoreException
	 * @return String is previous date
	 */
	public String getPrevBussinessDate(String dateStr, int days) // 获得上个日期
			throws CoreException {
		// Negated so that a positive count steps backwards.
		return getPreOrNextDateWithDays(dateStr, days * -1);
	}

	/****
	 * Get next date from the application date
	 * 
	 * @param dateStr
	 *            formatted date (yyyyMMdd)
	 * @param days
	 *            from 0 to n days
	 * @throws CoreException
	 * @return String is next date
	 */
	public String getNextBussinessDate(String dateStr, int days)
			throws CoreException {
		return getPreOrNextDateWithDays(dateStr, days);
	}

	public String getNextBusinessDate(Connection im_con, String dateStr, int days)
			throws CoreException {
		return getPreOrNextDateWithDays(im_con, dateStr, days);
	}

	/***
	 * this method is to return the flag whether today is End Of Week or not.
	 * 
	 */
	public boolean isEOW(Date date) throws CoreException {
		// A workday is the end of a week when the next business day falls in a different
		// WEEK_OF_YEAR, with both read in the UTC+9 calendar. With the usual Sunday or Monday week
		// start, a Friday followed by a business Monday gives true. So does a Thursday before a
		// Friday holiday, because its next business day is the Monday.
		Calendar calendar = Calendar
				.getInstance(TimeZone.getTimeZone(TimeZoneID));
		calendar.setTime(date);
		int weekCurrOfYear = calendar.get(Calendar.WEEK_OF_YEAR);

		String dateStr = DateHelper.formatDate(date);
		// Saturdays and Sundays give false at once; a system holiday is not excluded by this
		// check.
		if (!isWorkday(dateStr))
			return false;
		String nextBusinessDate;
		int weekNextOfYear;
		try {
			nextBusinessDate = this.getNextBussinessDate(DateHelper
					.formatDate(date), 1);
			// clear() drops every field before the next date is loaded, so its week is computed
			// from that date alone.
			calendar.clear();
			calendar.setTime(DateHelper.parseDate(nextBusinessDate));
			weekNextOfYear = calendar.get(Calendar.WEEK_OF_YEAR);

		} catch (Exception e) {
			m_log.error("[CoreService.isEOW()] error!", e);
			throw new CoreException(e);
		}
		if (weekCurrOfYear == weekNextOfYear) {

			return false;
		} else {
			return true;
		}
	}

	/****
	 * this method is to return the flag whether today is End Of Month or not.
	 */
	public boolean isEOM(Date date) throws CoreException {
		// Same test for months: a workday whose next business day falls in another month. Example:
		// Wednesday 20240131, with next business day 20240201, gives true.
		Calendar calendar = Calendar
				.getInstance(TimeZone.getTimeZone(TimeZoneID));
		calendar.setTime(date);
		int monthCurrOfYear = calendar.get(Calendar.MONTH);

		String dateStr = DateHelper.formatDate(date);
		if (!isWorkday(dateStr))
			return false;
		String nextBusinessDate;
		int monthNextOfYear;
		try {
			nextBusinessDate = this.getNextBussinessDate(DateHelper
					.formatDate(date), 1);
			calendar.clear();
			calendar.setTime(DateHelper.parseDate(nextBusinessDate));
			monthNextOfYear = calendar.get(Calendar.MONTH);

		} catch (Exception e) {
			m_log.error("[CoreService.isEOM()] error!", e);
			throw new CoreException(e);
		}
		if (monthCurrOfYear == monthNextOfYear) {

			return false;
		} else {
			return true;
		}
	}

	private JhfApplicationDate getApplicationDate(String dateKey)
			throws CoreException {
		return ServiceFactory.getConfigService().getApplicationDate(dateKey);
	}

	private String getPreOrNextDateWithDays(String currentDate, int days)
			throws CoreException {
		// Counts business days one at a time: each step moves 24 hours in the sign's direction and
		// keeps moving while on a Saturday, Sunday or system holiday. Example: from Friday
		// 20240105, +2 gives Monday the 8th and then Tuesday the 9th, so 20240109 when neither is
		// a holiday. With days 0 no step runs and null is returned.
		String resultDate = null;
		int dayOfWeek = 0;
		int direction = 1;
		if (days < 0) {
			direction = -1;
		}
		days = Math.abs(days);
		Calendar calendar = Calendar
				.getInstance(TimeZone.getTimeZone(TimeZoneID));
		calendar.setTime(DateHelper.parseDate(currentDate));

		try {
			for (int i = 0; i < days; i++) {
				do {
					calendar.setTimeInMillis(calendar.getTimeInMillis()
							+ direction * 24 * 3600 * 1000);
					dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
					resultDate = DateHelper.formatDate(calendar.getTime());
				} while (dayOfWeek == Calendar.SATURDAY
						|| dayOfWeek == Calendar.SUNDAY
						|| isSysHoliday(resultDate));
			}
			return resultDate;
		} catch (Exception ce) {
			// Any failure inside the stepping loop is logged and wrapped in CoreException.
			m_log.error("[CoreService.getPreOrNextDateWithDays()] error!", ce);
			throw new CoreException(ce);
		}
	}

	private String getPreOrNextDateWithDays(Connection conn, String currentDate, int days)
			throws CoreException {
		// Same stepping, with the system holiday check run on the caller's connection.
		String resultDate = null;
		int dayOfWeek = 0;
		int direction = 1;
		if (days < 0) {
			direction = -1;
		}
		days = Math.abs(days);
		Calendar calendar = Calendar
				.getInstance(TimeZone.getTimeZone(TimeZoneID));
		calendar.setTime(DateHelper.parseDate(currentDate));

		try {
			for (int i = 0; i < days; i++) {
				do {
					calendar.setTimeInMillis(calendar.getTimeInMillis()
							+ direction * 24 * 3600 * 1000);
					dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
					resultDate = DateHelper.formatDate(calendar.getTime());
				} while (dayOfWeek == Calendar.SATURDAY
						|| dayOfWeek == Calendar.SUNDAY
						|| isSysHoliday(conn, resultDate));
			}
			return resultDate;
		} catch (Exception ce) {
			m_log.error("[CoreService.getPreOrNextDateWithDays()] error!", ce);
			throw new CoreException(ce);
		}
	}

	public boolean isCurrencyHoliday(String sDate, String currency)
			throws CoreException {
		return ServiceFactory.getConfigService().isCurrencyHoliday(sDate,
				currency);
	}

	public boolean isCurrencyHoliday(Connection con, String sDate, String currency)
			throws CoreException {
		// A null or empty currency is refused before any lookup.
		if ((currency == null || currency.length() == 0))
			throw new CoreException("Parameter 'currency' is empty.");
		try {
			// Weekends count as currency holidays without a query.
			if(!this.isWorkday(sDate))
				return true;
		} catch (Exception e1) {
			throw new CoreException(e1);
		}

		PreparedStatement stmt = null;
		ResultSet rs = null;
		StringBuffer sql = null;
		try {
			sql = new StringBuffer(140);
			// A holiday exists when an active row matches both the date string and the currency.
			sql.append("SELECT JCH.HOLIDAY FROM JHF_CURRENCY_HOLIDAY JCH ");
			sql.append("WHERE JCH.ACTIVE_FLAG = ? ");
			sql.append("AND JCH.HOLIDAY = ? ");
			sql.append("AND JCH.CURRENCY = ? ");

			stmt = con.prepareStatement(sql.toString());
			stmt.setInt(1, BoolEnum.BOOL_YES_ENUM.getValue());
			stmt.setString(2, sDate);
			stmt.setString(3, currency);

			rs = stmt.executeQuery();
			if (rs.next())
				return true;
			return false;
		} catch (Exception e) {
			m_log.error("Error in isCurrencyHoliday(Connection,String,String)"
					+ e, e);
			throw new CoreException(e);
		} finally {
			// The statement and result set are closed quietly here; the connection is left open
			// for the caller.
			try {
				if (stmt != null)
					stmt.close();
			} catch (Exception e0) {
			}
			try {
				if (rs != null)
					rs.close();
			} catch (Exception e0) {
			}
		}
	}

	private boolean isCurrencyHoliday(String sDate, Set<String> set)
			throws CoreException {
		// True as soon as any currency in the set has a holiday; an empty set gives false.
		for (Iterator<String> it = set.iterator(); it.hasNext();) {
			if (isCurrencyHoliday(sDate, it.next()))
				return true;
		}
		return false;
	}

	private boolean isCurrencyHoliday(Connection con, String sDate, Set<String> set)
			throws CoreException {
		for (Iterator<String> it = set.iterator(); it.hasNext();) {
			if (isCurrencyHoliday(con, sDate, it.next()))
				return true;
		}
		return false;
	}

	/**
	 * check front market is open or close.
	 * 
	 */
	public boolean isFrontMarketOpen() throws CoreException {
		return ServiceFactory.getConfigService().isFrontMarketOpen();
	}

	/**
	 * check back market is open or close.
	 * 
	 */
	public boolean isMarketOpen() throws CoreException {
		return ServiceFactory.getConfigService().isMarketOpen();
	}

	/**
	 * Return the property value.
	 * 
	 * @param sPropType
	 *            property type such as USER_SETTING
	 * @param sPropertyKey
	 *            property key such as timeout
	 * @return value of the property.
	 * @throws CoreException
	 */
	public String obtainAppProperty(String sPropType, String sPropertyKey)
			throws CoreException {
		return ServiceFactory.getConfigService().obtainAppProperty(sPropType,
				sPropertyKey);
	}

	/**
	 * to check whether it's sunday,saturday, or one kind of holiday.
	 * 
	 */
	public boolean isBussinessDate(String datestr) throws CoreException {
		// The weekend test comes first, so weekend dates never reach the holiday lookup.
		if (!isWorkday(datestr))
			return false;
		if (isSysHoliday(datestr))
			return false;
		return true;
	}

	/**
	 * to check whether it's sunday,saturday, or one kind of holiday.
	 * 
	 */
	public boolean isBussinessDate(Connection conn, String datestr) throws CoreException {
		if (!isWorkday(datestr))
			return false;
		if (isSysHoliday(conn, datestr))
			return false;
		return true;
	}

	/**
	 * to check whether this day belongs to one kind of holiday.
	 * 
	 */
	private boolean isSysHoliday(String dateStr) throws CoreException {

		return ServiceFactory.getConfigService().isSysHoliday(dateStr);
	}

	/***
	 * to check whether this day belongs to one kind of holiday.
	 * 
	 * @param sDate
	 * @return
	 * @throws CoreException
	 */
	private boolean isSysHoliday(Connection conn, String sDate)
			throws CoreException {

		// Weekends count as holidays without any query.
		if (!isWorkday(sDate))
			return true;

		PreparedStatement stmt = null;
		ResultSet rs = null;
		String marketCode = null;
		try {
			StringBuffer sql = new StringBuffer();
			// The first query finds the active market code stored under SYSTEM/systemMarketCode;
			// without one, the lookup stops with CoreException.
			sql.append("SELECT JAP.PROPERTY_VALUE FROM JHF_APP_PROPERTY JAP ");
			sql.append("WHERE JAP.ACTIVE_FLAG = ? ");
			sql.append("AND JAP.PROP_TYPE = ? ");
			sql.append("AND JAP.PROPERTY_KEY = ? ");

			stmt = conn.prepareStatement(sql.toString());
			stmt.setInt(1, BoolEnum.BOOL_YES_ENUM.getValue());
			stmt.setString(2, "SYSTEM");
			stmt.setString(3, "systemMarketCode");

			rs = stmt.executeQuery();
			if (rs.next())
				marketCode = rs.getString(1);
			if (marketCode == null)
				throw new CoreException(
						"Market Code is null, please check JHF_APP_PROPERTY");
		} catch (CoreException ce) {
			// A CoreException is rethrown as is; other failures are wrapped.
			throw ce;
		} catch (SQLException e1) {
			throw new CoreException(e1);
		} catch (Exception e) {
			throw new CoreException(e);
		} finally {
			// This finally closes the first query's objects before the same variables are reused
			// for the second query.
			try {
				if (stmt != null)
					stmt.close();
			} catch (Exception e0) {
			}
			try {
				if (rs != null)
					rs.close();
			} catch (Exception e0) {
			}
		}

		try {
			StringBuffer sql = new StringBuffer();
			// Second query: a holiday exists when an active JHF_HOLIDAY row matches the date and
			// that market code.
			sql.append("SELECT JH.HOLIDAY FROM JHF_HOLIDAY JH ");
			sql.append("WHERE JH.ACTIVE_FLAG = ? ");
			sql.append("AND JH.HOLIDAY = ? ");
			sql.append("AND JH.MARKET_CODE = ? ");

			stmt = conn.prepareStatement(sql.toString());
			stmt.setInt(1, BoolEnum.BOOL_YES_ENUM.getValue());
			stmt.setString(2, sDate);
			stmt.setString(3, marketCode);

			rs = stmt.executeQuery();
			return rs.next();
		} catch (Exception e) {
			throw new CoreException(e);
		} finally {
			try {
				if (stmt != null)
					stmt.close();
			} catch (Exception e0) {
			}
			try {
				if (rs != null)
					rs.close();
			} catch (Exception e0) {
			}
		}

	}

	/**
	 * Check the counter party currency pair is tradable.
	 * 
	 * @param sCurrencyPair
	 * @param sCounterPartyId
	 * @return
	 * @throws CoreException
	 */
	public boolean isCpCcPairTradable(String sCurrencyPair,
			String sCounterPartyId) throws CoreException {
		return ServiceFactory.getConfigService().isCpCcPairTradable(
				sCurrencyPair, sCounterPartyId);
	}

	/***
	 * to check whether this day belongs to work day.
	 * 
	 * @param datestr
	 * @return
	 */
	private boolean isWorkday(String datestr) {
		// Only Saturday and Sunday are rejected, judged in the UTC+9 calendar; holidays are left
		// to the callers.
		Date date = DateHelper.parseDate(datestr);
		Calendar cal = Calendar.getInstance(TimeZone.getTimeZone(TimeZoneID));
		cal.setTime(date);
		int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
		if (dayOfWeek == java.util.Calendar.SATURDAY
				|| dayOfWeek == java.util.Calendar.SUNDAY)
			return false;
		return true;
	}

	/**
	 * Obtain spread alert percentage according to currency pair.
	 * 
	 * @param sCurrencyPair
	 * @param sCounterPartyId
	 * @return
	 * @throws CoreException
	 */
	public BigDecimal obtainSpreadAlertValue(String sCurrencyPair,
			String sCounterPartyId) throws CoreException {
		return ServiceFactory.getConfigService().obtainSpreadAlertValue(
				sCurrencyPair, sCounterPartyId);
	}

	/***
	 * Obtain the user setting value in percentage.
	 * 
	 * @param sCurrencyPair
	 * @return
	 * @throws CoreException
	 */
	public BigDecimal obtainsCurrencyPairUserValue(String sCurrencyPair)
			throws CoreException {
		return ServiceFactory.getConfigService().obtainsCurrencyPairUserValue(
				sCurrencyPair);
	}

	/**
	 * Obtain all the counterparty-currency pair for registering to counterparty
	 * spot system.
	 * 
	 * @return
	 * @throws CoreException
	 */
	public Map<String, String> obtainAllCounterPartyCurrencyPair()
			throws CoreException {
		m_log.debug("====== CoreService.obtainAllCounterPartyCurrencyPair() Start : ");

		Map<String, String> mapReturn = null;
		try {
			mapReturn = new HashMap<String, String>();

			// A null or empty status list returns null rather than an empty map.
			List<JhfStatusContrl> lstRows = this.obtainAllStatusContrl();
			if (lstRows == null || lstRows.size() == 0) {
				m_log.info("JhfStatusContrl not date");
				return null;
			}
			JhfStatusContrl row = null;
			int size = lstRows.size();
			for (int i = 0; i < size; i++) {
				row = lstRows.get(i);
				// Pairs fed manually get no entry.
				if (row.getPriFeedSrcType().intValue()==FeedPriorityEnum.FEED_MANUAL_ENUM.getValue())  continue;
				// The primary source is used only when the primary feed type is a counterparty and
				// that counterparty passes obtainCounterparty. Otherwise the secondary source is
				// tried, and last the single id from obtainAllCounterparty, with no entry when
				// that id is null. A pair that appears in two rows keeps the later row's choice.
				if (row.getPriFeedSrcType().intValue()==FeedPriorityEnum.FEED_COUNTERYPARTY_ENUM.getValue() &&
						obtainCounterparty(row.getPriFeedSrc())) {
					mapReturn.put(row.getCurrencyPair(), row.getPriFeedSrc());
				} else if (obtainCounterparty(row.getSecFeedSrc())) {
					mapReturn.put(row.getCurrencyPair(), row.getSecFeedSrc());
				} else {
					String sValidcpId = obtainAllCounterparty();
					if (sValidcpId != null) {
						mapReturn.put(row.getCurrencyPair(), sValidcpId);
					}
				}
				
			}
			return mapReturn;
		} catch (Exception e) {
			m_log.error("======  CoreService.obtainAllCounterPartyCurrencyPair() Error : ",
					e);

			// Every failure, CoreException included, is wrapped in a new CoreException.
			throw new CoreException(e);
		}
	}

	/***
	 * Only obtain one
	 * @param sCurrencypartyId
	 * @return
	 */
	public boolean obtainCounterparty(String sCurrencypartyId) throws CoreException{
		return ServiceFactory.getConfigService().obtainCounterparty(sCurrencypartyId);
	}
	
	/**
	 * Obtain the ids of all running counterparties.
	 * 
	 * @return
	 * @throws CoreException
	 */
	public List<String> obtainAllRunningCounterparyId() throws CoreException {
		List<JhfCounterparty> list = null;
		try {
			// Any failure of the lookup is wrapped with a message; the ids are then copied out in
			// list order.
			list = ServiceFactory.getConfigService()
					.obtainAllRunningCounterparyId();
		} catch (Exception e) {
			throw new CoreException("Get obtainAllRunningCounterparyId ERROR", e);
		}
		List<String> lst = new ArrayList<String>();
		for (JhfCounterparty temp : list) {
			lst.add(temp.getCounterpartyId());
		}
		return lst;
	}

	/***
	 * Obtain Counter Party Id.
	 * @return
	 * @throws CoreException
	 */
	public String obtainAllCounterparty() throws CoreException {
		return ServiceFactory.getConfigService().obtainAllCounterparty();
	}

	/***
	 * Obtain the status control object.
	 * 
	 * @return
	 * @throws CoreException
	 */
	private List<JhfStatusContrl> obtainAllStatusContrl() throws CoreException {
		return ServiceFactory.getConfigService().obtainAllStatusContrl();
	}

	/**
	 * Get fx spot status information
	 * 
	 * @param sCurrencyPair
	 *            is currencyPair
	 * @return JhfStatusContrl
	 * @throws CoreException
	 */
	public JhfStatusContrl obtainStatusContrl(String sCurrencyPair)
			throws CoreException {
		return ServiceFactory.getConfigService().obtainStatusContrl(
				sCurrencyPair);
	}

	/**
	 * Obtain customer name by customer id. customer Id like [00000001]
	 * 
	 * @return
	 * @throws CoreException
	 */
	public String obtainCustomerName(String sCustomerId) throws CoreException {
		JhfCustomer jhfCustomer = null;

		try {
			// The same transaction id MAIN is used for begin, commit and rollback.
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			jhfCustomer = DAOFactory.getCustomerDao().obtainCustomer(
					sCustomerId);
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (Exception e) {
			m_log.error(" Obtain obtainStatusContrl Errors : ", e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new CoreException(e);
		}
		// An unknown customer id gives null after logging, not an exception.
		if (jhfCustomer == null) {
			m_log.error("not the customerid info " + sCustomerId);
			return null;
		}
		// The name is built as last name and first name joined by one space.
		return jhfCustomer.getLastName() + " " + jhfCustomer.getFirstName();
	}

	  public String getITSDate(){
	        // Returns the day after a 16:00 cut in the JVM default zone and rolls weekends to
	        // Monday, without any holiday check.
	        Calendar cal = Calendar.getInstance();
	        String retDate = DateHelper.formatDate(cal.getTime());

	        int hours = cal.get(Calendar.HOUR_OF_DAY);

	        switch (cal.get(Calendar.DAY_OF_WEEK)) {
	            case Calendar.FRIDAY:
	                // From 16:00 on a Friday the date jumps 3 days to Monday; 24 * 3600 * 1000 * 3
	                // is 259,200,000, which still fits in an int.
	                if (hours >= 16) {
	                    cal.setTimeInMillis(cal.getTimeInMillis() + 24 * 3600 * 1000 * 3);
	                    retDate = DateHelper.formatDate(cal.getTime());
	                }
	                break;
	            // Saturday always moves two days and Sunday one, so both land on Monday.
	            case Calendar.SATURDAY:
	                cal.setTimeInMillis(cal.getTimeInMillis() + 24 * 3600 * 1000 * 2);
	                retDate = DateHelper.formatDate(cal.getTime());
	                break;
	            case Calendar.SUNDAY:
	                cal.setTimeInMillis(cal.getTimeInMillis() + 24 * 3600 * 1000);
	                retDate = DateHelper.formatDate(cal.getTime());
	                break;
	            default:
	                // Other weekdays from 16:00 move to the next day; for example, Thursday at
	                // 17:00 gives Friday.
	                if (hours >= 16) {
	                    cal.setTimeInMillis(cal.getTimeInMillis() + 24 * 3600 * 1000);
	                    retDate = DateHelper.formatDate(cal.getTime());
	                }
	                break;
	        }
	        return retDate;
	    }


    public String getSystemStaffId() throws CoreException {
        return ServiceFactory.getConfigService().getSystemStaffId();
    }


    /*
     * This helper class calculates N for NZD pairs: N_NZD = 3 if the
     * executionDateTime hour (Tokyo time) falls in the range of the season
     * type of the date, otherwise 2.
     */
    private static class NZDHelper {
        /**
         * Season types returned by getType_NZD; each one selects an hour window in getN_NZD.
         */
        private static final int SUM_WIN = 0;

        private static final int SUM_SUM = 1;

        private static final int WIN_SUM = 2;

        public static int getN_NZD(String date, Date executeDateTime) {
            // The hour is read in UTC+9, and each window includes both ends: for SUM_SUM, hours 3
            // through 6 give 3 and hour 7 gives 2.
            Calendar cld = Calendar
                    .getInstance(TimeZone.getTimeZone(TimeZoneID));
            cld.setTime(executeDateTime);
            int hour = cld.get(Calendar.HOUR_OF_DAY);
            switch (getType_NZD(date)) {
            case SUM_WIN:
                return (hour >= 4 && hour <= 6) ? 3 : 2;
            case SUM_SUM:
                return (hour >= 3 && hour <= 6) ? 3 : 2;
            case WIN_SUM:
                return (hour >= 3 && hour <= 7) ? 3 : 2;
            }
            // Reached only if getType_NZD returns a value outside the three types.
            throw new RuntimeException("Date Format is un logic - " + date);
        }

        private static int getType_NZD(String date) {
            // Only 8-character yyyyMMdd strings are accepted.
            if (date.length() != 8)
                throw new RuntimeException("Date Format is un logic - " + date);
            // Converted to Calendar's 0-based month numbering.
            int month = new Integer(date.substring(4, 6)).intValue() - 1;

            int count = 0;
            switch (month) {
            case 0: // JAN
            case 1: // FEB
            case 11: // DEC
                // December, January and February are WIN_SUM.
                return WIN_SUM;
            case 2: // MAR
                // In March the week count chooses the type: counts 1 and 2 give WIN_SUM, 3 gives
                // SUM_SUM, and 4 or more give SUM_WIN.
                count = weekCount(date);// month count
                if (count < 3)
                    return WIN_SUM;
                if (count == 3)
                    return SUM_SUM;
                if (count > 3)
                    return SUM_WIN;
                break;
            case 3: // APR
            case 4: // MAY
            case 5: // JUN
            case 6: // JUL
            case 7: // AUG
            case 8: // SEP
                // April to September fall out of the switch to the SUM_WIN return at the end.
                break;
            case 9: // OCT
                // In October, counts up to 2 give SUM_WIN and higher counts give SUM_SUM; together
                // they cover every count, so October never reaches the November case.
                count = weekCount(date);// month count
                if (count <= 2)
                    return SUM_WIN;
                if (count > 2)
                    return SUM_SUM;
            case 10: // NOV
                // In November a count of 1 gives SUM_SUM and higher counts give WIN_SUM; a count
                // below 1 falls into the default and throws.
                count = weekCount(date);// month count
                if (count == 1)
                    return SUM_SUM;
                if (count > 1)
                    return WIN_SUM;
            default:
                // Month numbers outside 1-12 throw.
                throw new RuntimeException("Date Format is un logic - " + date);
            }
            return SUM_WIN;
        }

        private static int weekCount(int year, int month, int day) {
            // The 1st always counts as week 1.
            if (day == 1)
                return 1;
            int add = 0;
            Calendar calBase = Calendar.getInstance(TimeZone
                    .getTimeZone(TimeZoneID));
            // month - 1 converts the 1-based month into Calendar's 0-based one.
            calBase.set(year, month - 1, 1);
            if (calBase.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY)
                add = 1;
            Calendar calCurrent = Calendar.getInstance(TimeZone
                    .getTimeZone(TimeZoneID));
            calCurrent.set(year, month - 1, day);
            // WEEK_OF_MONTH follows the default locale's week settings, and one is added when the
            // 1st is a Sunday. Example with Sunday-start weeks and a one-day first week: March
            // 2024 begins on a Friday, so the 10th is in week 3 and the count is 3.
            return calCurrent.get(Calendar.WEEK_OF_MONTH) + add;
        }

        // date format : yyyyMMdd
        private static int weekCount(String date) {
            if (date.length() != 8)
                throw new RuntimeException("Date Format is un logic - " + date);
            // Year, month and day are read from fixed positions; non-digits throw
            // NumberFormatException.
            int year = new Integer(date.substring(0, 4)).intValue();
            int month = new Integer(date.substring(4, 6)).intValue();
            int day = new Integer(date.substring(6, 8)).intValue();
            return weekCount(year, month, day);
        }

    }


	/****
	 * 
	 * @param currencyPair
	 * @param side
	 * @param executionType
	 * @param amount
	 * @param id
	 * @return
	 * @throws CoreException
	 */
	public int getHedgeCustTradeMode(String currencyPair, int side,
			int executionType, BigDecimal amount, String id) throws CoreException {
		// The mode passes three gates: the amount picks the low- or high-amount auto-hedge switch,
		// the execution type and side pick an order switch, and the matching price switch value
		// becomes the mode. Any closed gate leaves NORMAL.
		int retMode = CustTraderModeEnum.NORMAL_MODE_ENUM.getValue();
		try {
			JhfStatusContrl control = ServiceFactory.getConfigService()
					.obtainStatusContrl(currencyPair);
			BigDecimal amountLine = control.getTradeAmountLine();
			boolean isStayOn = false;
			boolean isMoreThanAmountLine = false;

			// An amount equal to the line counts as a low amount.
			if (amount.compareTo(amountLine) <= 0) {
				isMoreThanAmountLine = false;
				isStayOn = control.getLowamountAutohedgeSwatich().intValue() == AutoHedgeSwitchEnum.ON_ENUM
						.getValue();
			} else {
				isMoreThanAmountLine = true;
				isStayOn = control.getHighamountAutohedgeSwatich().intValue() == AutoHedgeSwitchEnum.ON_ENUM
						.getValue();
			}
			m_log.info(" after amount check ,isMoreThanAmountLine="
					+ isMoreThanAmountLine + ",isStayOn=" + isStayOn + ",id="
					+ id);
			if (isStayOn) {
				// Reset so that, after this block, isStayOn reflects only the order-type switch.
				isStayOn = false;

				/**
				 * It's identify which kind of order swtich need to check.
				 */
				if (executionType == ExecutionTypeEnum.EXEC_INSTANT_ENUM.getValue()
						|| executionType == ExecutionTypeEnum.EMERGENCY_SETTLE_ENUM
								.getValue()
						|| executionType == ExecutionTypeEnum.EXEC_BATCH_REALTIME_ENUM
								.getValue()) {
					// Instant, emergency settle and batch realtime orders use the market switches
					// and the instant price switch; any side other than buy is treated as sell.
					if (side == SideEnum.SIDE_BUY.getValue()) {
						isStayOn = control.getAutohedgeMarketBuy().intValue() == BoolEnum.BOOL_YES_ENUM
								.getValue();
					} else {
						isStayOn = control.getAutohedgeMarketSell().intValue() == BoolEnum.BOOL_YES_ENUM
								.getValue();
					}
					if (isStayOn) {
						if (isMoreThanAmountLine) {
							retMode = control.getHighamountInstantPriceSwatich().intValue();
						} else {
							retMode = control.getLowamountInstantPriceSwatich().intValue();
						}
					}
				} else if (executionType == ExecutionTypeEnum.EXEC_LIMIT_ENUM
						.getValue()) {
					// Limit, stop and loss-cut orders each use their own switches but share the
					// other-price switch.
					if (side == SideEnum.SIDE_BUY.getValue()) {
						isStayOn = control.getAutohedgeLimitBuy().intValue() == BoolEnum.BOOL_YES_ENUM
								.getValue();
					} else {
						isStayOn = control.getAutohedgeLimitSell().intValue() == BoolEnum.BOOL_YES_ENUM
								.getValue();
					}

					if (isStayOn) {
						if (isMoreThanAmountLine) {
							retMode = control.getHighamountOtherPriceSwatich().intValue();
						} else {
							retMode = control.getLowamountOtherPriceSwatich().intValue();
						}

					}
				} else if (executionType == ExecutionTypeEnum.EXEC_STOP_ENUM
						.getValue()) {
					if (side == SideEnum.SIDE_BUY.getValue()) {
						isStayOn = control.getAutohedgeStopBuy().intValue() == BoolEnum.BOOL_YES_ENUM
								.getValue();
					} else {
						isStayOn = control.getAutohedgeStopSell().intValue() == BoolEnum.BOOL_YES_ENUM
								.getValue();
					}
					if (isStayOn) {

						if (isMoreThanAmountLine) {
							retMode = control.getHighamountOtherPriceSwatich().intValue();
						} else {
							retMode = control.getLowamountOtherPriceSwatich().intValue();
						}

					}
				} else if (executionType == ExecutionTypeEnum.EXEC_LOSS_CUT_ENUM
						.getValue()) {
					if (side == SideEnum.SIDE_BUY.getValue()) {
						isStayOn = control.getAutohedgeLosscutBuy().intValue() == BoolEnum.BOOL_YES_ENUM
								.getValue();
					} else {
						isStayOn = control.getAutohedgeLosscutSell().intValue() == BoolEnum.BOOL_YES_ENUM
								.getValue();
					}
					if (isStayOn) {
						if (isMoreThanAmountLine) {
							retMode = control.getHighamountOtherPriceSwatich().intValue();
						} else {
							retMode = control.getLowamountOtherPriceSwatich().intValue();
						}

					}
				}
			}
       
			m_log.info(" after order executionType check ,isStayOn="+isStayOn+",mode=" +
					CustTraderModeEnum.getEnum(retMode).getName()+",id="+id);


			// Only a stay mode can be cut back. When the pre-EOD switch is on, the mode becomes
			// NORMAL from stopTimeBeforeEod minutes before the next EOD start. Example: 10 minutes
			// is 600,000 ms, so with EOD at 17:00, orders from 16:50 on are NORMAL.
			if (isStayMode(retMode)) {
				if (control.getStopTimeBeforeEodSwitch().intValue() == BoolEnum.BOOL_YES_ENUM.getValue()) {
	                JhfApplicationDate  date= this.getApplicationDate(DateKeyEnum.FRONT_DATE_KEY_ENUM.getName());
	                long beforeTime = control.getStopTimeBeforeEod().longValue()*1000*60 ;
	                long currDateTime = System.currentTimeMillis();
	                long eodDateTime  = date.getNextEodStartTime().getTime();
	                if(currDateTime>= (eodDateTime - beforeTime)){
	                	retMode = CustTraderModeEnum.NORMAL_MODE_ENUM.getValue();
	                	m_log.info("mode =" + CustTraderModeEnum.getEnum(retMode).getName() +" After EOD beforeTime Check  mode is Normal ! id="+id);
	                }
	            } 
			}
			return retMode;
		} catch (Exception e) {
			m_log.error("getHedgeCustTradeMode error !!",e);
			// Failures become a CoreException carrying only the message; the cause appears only in
			// the log.
			throw new CoreException("getHedgeCustTradeMode error !!");
		}
	}

	/**
	 * Customer hedge trade mode of a currency pair, side and execution type, without the amount
	 * lines: STAY_POSITION when the pair's auto-hedge switch for the order type and side is on,
	 * else NORMAL. Near the next EOD start the stay mode falls back to NORMAL as in the five
	 * argument form.
	 *
	 * @param currencyPair
	 * @param side
	 * @param executionType
	 * @return the customer trade mode
	 * @throws CoreException
	 */
	public int getHedgeCustTradeMode(String currencyPair, int side, int executionType)
			throws CoreException {
		int retMode = CustTraderModeEnum.NORMAL_MODE_ENUM.getValue();
		try {
			JhfStatusContrl contrl = obtainStatusContrl(currencyPair);
			boolean isStayOn = false;
			// Only limit, stop, instant and loss-cut types are checked here; emergency settle,
			// batch realtime and all other types stay NORMAL.
			if (executionType == ExecutionTypeEnum.EXEC_LIMIT_ENUM.getValue()) {
				isStayOn = (side == SideEnum.SIDE_BUY.getValue() ? contrl.getAutohedgeLimitBuy() : contrl
						.getAutohedgeLimitSell()).intValue() == BoolEnum.BOOL_YES_ENUM.getValue();
			} else if (executionType == ExecutionTypeEnum.EXEC_STOP_ENUM.getValue()) {
				isStayOn = (side == SideEnum.SIDE_BUY.getValue() ? contrl.getAutohedgeStopBuy() : contrl
						.getAutohedgeStopSell()).intValue() == BoolEnum.BOOL_YES_ENUM.getValue();
			} else if (executionType == ExecutionTypeEnum.EXEC_INSTANT_ENUM.getValue()) {
				isStayOn = (side == SideEnum.SIDE_BUY.getValue() ? contrl.getAutohedgeMarketBuy() : contrl
						.getAutohedgeMarketSell()).intValue() == BoolEnum.BOOL_YES_ENUM.getValue();
			} else if (executionType == ExecutionTypeEnum.EXEC_LOSS_CUT_ENUM.getValue()) {
				isStayOn = (side == SideEnum.SIDE_BUY.getValue() ? contrl.getAutohedgeLosscutBuy() : contrl
						.getAutohedgeLosscutSell()).intValue() == BoolEnum.BOOL_YES_ENUM.getValue();
			}
			if (isStayOn) {
				retMode = CustTraderModeEnum.STAY_POSITION_MODE_ENUM.getValue();
				// Same pre-EOD fallback as in the five-argument form, applied to the stay mode.
				if (contrl.getStopTimeBeforeEodSwitch().intValue() == BoolEnum.BOOL_YES_ENUM.getValue()) {
					JhfApplicationDate date = this.getApplicationDate(DateKeyEnum.FRONT_DATE_KEY_ENUM.getName());
					long beforeTime = contrl.getStopTimeBeforeEod().longValue() * 1000 * 60;
					if (System.currentTimeMillis() >= (date.getNextEodStartTime().getTime() - beforeTime)) {
						retMode = CustTraderModeEnum.NORMAL_MODE_ENUM.getValue();
					}
				}
			}
			return retMode;
		} catch (Exception e) {
			m_log.error("getHedgeCustTradeMode error !!", e);
			throw new CoreException("getHedgeCustTradeMode error !!");
		}
	}

	/**
	 * The trade mode of a customer's order: the black list configuration's mode for the pair when
	 * the customer is on the black list, else the default mode.
	 */
	public int customerTradeModeCheckOut(String customerId, String currencyPair, int side,
			int executionType, int defaultMode) throws Exception {
		return customerTradeModeCheckOut(customerId, currencyPair, side, executionType, defaultMode, "");
	}

	public int customerTradeModeCheckOut(String customerId, String currencyPair, int side,
			int executionType, int defaultMode, String logPrefix) throws Exception {
		// The black list config is fetched only for black orders, and its mode then replaces
		// defaultMode.
		if (isBlackOrderInBlackListTable(customerId, currencyPair, side, executionType, defaultMode, logPrefix)) {
			JhfCustomerBlacklistConfig blacklistCfg = ServiceFactory.getConfigService()
					.obtainJhfCustomerBlacklistConfig(currencyPair);
			return getBlackOrderModeFromBlacklistConfig(blacklistCfg, executionType);
		}
		return defaultMode;
	}

	public String getDlProperty(String type,String key) throws CoreException{
		return ServiceFactory.getConfigService().getDlProperty(type, key);
	}
	
	/**
	 * 获取下一个结算日所对应的结算时间(真实时间)
	 * @return
	 * @throws CoreException 
	 */
	public Date getFrontDateNextEodStartTime() throws CoreException{
		return this.getApplicationDate(DateKeyEnum.FRONT_DATE_KEY_ENUM.getName()).getNextEodStartTime();
	}
	
	public List<String> obtainPriFeedCurrencyPair() throws CoreException{
		List<String> lstRows = null;
		try {
			// Runs in its own MAIN transaction, which is rolled back and the error wrapped on any
			// failure.
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			lstRows = DAOFactory.getConfigDao().obtainPriFeedCurrencyPair();
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
			return lstRows;
		} catch (Exception e) {
			m_log.error(" Obtain obtainStatusContrl Errors : ", e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new CoreException(e);
		}
	}


	/****
	 * BlackListing
	 * @param customerId
	 * @param currencyPair
	 * @param side
	 * @param executionType
	 * @param defaultMode
	 * @param logPrefix
	 * @return
	 * @throws Exception
	 */
	public boolean isBlackOrderInBlackListTable(String customerId,String currencyPair,
			int side, int executionType, int defaultMode,String logPrefix)
			throws Exception {
		boolean isBlackOrder = false;
		// A null customer is never a black order.
		if(customerId==null){
			 
			m_log.info(logPrefix+" CustomerId is null,executionType:"+
					executionType  + " endPoint-> customerTradeModeCheckOut()"
					+" CustomerMode:" + defaultMode);
			return false;
		}
		// The black list row is per customer; the currency pair is only logged, and defaultMode is
		// likewise used only in log text.
		JhfCustomerBlacklist blackCustomer = ServiceFactory.getConfigService().obtainBlackCustomer(customerId);
		if (blackCustomer== null){
			m_log.info(logPrefix +" Customer:"+customerId +" not in BLACK LIST. " +
					" endPoint: customerTradeModeCheckOut() CustomerMode:" + defaultMode);
			return false;
		}else{
			m_log.info(logPrefix +" Customer:"+customerId+" be in BLACK LIST . " +
					"JhfCustomerBlacklist in Cache OR DB :"
					+ "|currencyPair:" + currencyPair+ "|side:" + side
					+"|executionType:" + executionType  
					+ "|defaultMode:" + defaultMode);
		}

		// Instant, realtime, batch realtime, emergency settle and time orders share the realtime
		// switches; execution types not listed here give false.
		if (executionType == ExecutionTypeEnum.EXEC_INSTANT_ENUM.getValue()
				|| executionType == ExecutionTypeEnum.EXEC_REALTIME_ENUM
				.getValue()
				|| executionType == ExecutionTypeEnum.EXEC_BATCH_REALTIME_ENUM
				.getValue()
				|| executionType == ExecutionTypeEnum.EMERGENCY_SETTLE_ENUM
				.getValue()
				|| executionType == ExecutionTypeEnum.TIMEORDER_ENUM
				.getValue()) {
			isBlackOrder = validateBlackRealtimeOrder(blackCustomer,side);

		} else if (executionType == ExecutionTypeEnum.EXEC_LIMIT_ENUM
				.getValue()) {
			isBlackOrder = validateBlackLimitOrder(blackCustomer, side);

		} else if (executionType == ExecutionTypeEnum.EXEC_STOP_ENUM
				.getValue()) {
			isBlackOrder = validateBlackStopOrder(blackCustomer, side);

		} else if (executionType == ExecutionTypeEnum.EXEC_LOSS_CUT_ENUM
				.getValue()) {
			isBlackOrder = validateBlackLosscutOrder(blackCustomer, side);

		}
		m_log.info(logPrefix +" customer:"+customerId+",isBlackOrder ="+ isBlackOrder);
		return isBlackOrder;
	}
	
	private boolean validateBlackRealtimeOrder(JhfCustomerBlacklist blackCustomer,
			int side) {
		m_log.info(" customerId:"+blackCustomer.getCustomerId()+",RealtimeOrder Swtich  [long:"+blackCustomer.getRealtimeOrderLong()+",short:"+blackCustomer.getRealtimeOrderShort() +"]");
		return isBlackListOrder(side, blackCustomer.getRealtimeOrderLong(),
				blackCustomer.getRealtimeOrderShort());
	}

	private boolean validateBlackLimitOrder(JhfCustomerBlacklist blackCustomer,
			int side) {
		m_log.info(" customerId:"+blackCustomer.getCustomerId()+",LimitOrder Swtich  [long:"+blackCustomer.getLimitOrderLong()+",short:"+blackCustomer.getLimitOrderShort() +"]");
		return isBlackListOrder(side, blackCustomer.getLimitOrderLong(),
				blackCustomer.getLimitOrderShort());
	}

	private boolean validateBlackStopOrder(JhfCustomerBlacklist blackCustomer,
			int side) {
		m_log.info(" customerId:"+blackCustomer.getCustomerId()+",StopOrder Swtich  [long:"+blackCustomer.getStopOrderLong()+",short:"+blackCustomer.getStopOrderShort() +"]");
		return isBlackListOrder(side, blackCustomer.getStopOrderLong(),
				blackCustomer.getStopOrderShort());
	}

	private boolean validateBlackLosscutOrder(JhfCustomerBlacklist blackCustomer,
			int side) {
		m_log.info(" customerId:"+blackCustomer.getCustomerId()+",LosscutOrder Swtich  [long:"+blackCustomer.getLosscutOrderLong()+",short:"+blackCustomer.getLosscutOrderShort() +"]");
		return isBlackListOrder(side, blackCustomer.getLosscutOrderLong(),
				blackCustomer.getLosscutOrderShort());
	}

	private boolean isBlackListOrder(int side, BigDecimal lng, BigDecimal sht) {
		// Buy reads the long switch and sell reads the short switch; a null switch means not
		// blacklisted, and any other side value is logged and gives false.
		boolean blackOrder = false;
		if (side == SideEnum.SIDE_BUY.getValue()) {
			if (lng == null) {
				blackOrder = false;
			} else {
				blackOrder = isBlackOrder(lng);
			}
		} else if (side == SideEnum.SIDE_SELL.getValue()) {
			if (sht == null) {
				blackOrder = false;
			} else {
				blackOrder = isBlackOrder(sht);
			}
		} else {
			m_log.error("======> should not run here in valiateCommonOrderStayPos() ! <====== side："
					+ side);
		}
		return blackOrder;
	}

	private boolean isBlackOrder(BigDecimal type) {
		boolean isBlack = false;
		// intValue drops any fraction; values other than VALID and INVALID are logged and treated
		// as not black.
		if (type.intValue() == CustomerBlackListEnum.VALID_ENUM.getValue()) {
			isBlack = true;
		} else if (type.intValue() == CustomerBlackListEnum.INVALID_ENUM.getValue()) {
			isBlack = false;
		} else {
			m_log.error("should not run here,: canStayPostion type = " + type);
		}
		return isBlack;
	}
	
	
	public String getDlLastCoverTime(String type,String currencyPair) throws CoreException{
		
		try {
			// Read-only MAIN transaction, rolled back on failure, with the type and pair placed in
			// the error message.
			DbSessionFactory.beginReadOnlyTransaction(DbSessionFactory.MAIN);
			String slastCoverTime = DAOFactory.getConfigDao().getLastCoverTime(type, currencyPair);
			DbSessionFactory.commitReadOnlyTransaction(DbSessionFactory.MAIN);
			return slastCoverTime;
		} catch (Exception e) {
			 DbSessionFactory.rollbackReadOnlyTransaction(DbSessionFactory.MAIN);
			m_log.error("======== CoreService.getDlLastCoverTime() ERROR",e);
			throw new CoreException("getDlProperty failed for PROP_TYPE="
					+ type + "/PROPERTY_KEY" + currencyPair,e);
		}
	}


	 
	    /***
	     * 
	     * @param ordBindInfo
	     * @param orderPrice
	     * @param newRate
	     * @param newRatePriceId
	     * @return
	     */
	    public boolean canRateTrade(OrderBindInfo ordBindInfo,BigDecimal orderPrice ,BigDecimal newRate,String newRatePriceId) throws Exception {
	        // The pair's sp mode decides acceptance through SpModeSelect. In default and
	        // better-for-customer modes, an accepted rate is written to the bind's ask price for
	        // buys or bid price for sells, together with its price id, so this call changes
	        // ordBindInfo.
	        JhfStatusContrl jhfStatusContrl=ServiceFactory.getConfigService().getStatusContrl(ordBindInfo.getCurrencyPair());
	        int spMode=jhfStatusContrl.getSpMode().intValue();
	        m_log.info("canRateTrade()" +
	        		": orderBindId="+ordBindInfo.getOrderBindId()+
	        		"|orderId="+ordBindInfo.getOrderId()+
	        		"|customerId="+ordBindInfo.getCustomerId()+
	        		"|newRate="+newRate+
	        		"|orderprice="+orderPrice+
	        		
	                "|newRatePriceId="+newRatePriceId+
	        		"|orderBindPriceId="+ordBindInfo.getPriceId()+
	                "|side="+ordBindInfo.getSide()+
	                "|executionType="+ordBindInfo.getType()+
	                "|slippage="+ordBindInfo.getSlippage()+
	                "|currencyPair="+ordBindInfo.getCurrencyPair()+
	                "|spMode:"+ SpModeEnum.getEnum(spMode).getName());
	        boolean canTrade=SpModeSelect(newRate, ordBindInfo.getSide(), orderPrice, ordBindInfo.getType(), ordBindInfo.getSlippage(),ordBindInfo.getCurrencyPair(),spMode);
	        if(canTrade){
	            if(spMode==SpModeEnum.DEFAULT_MODE.getValue()){
	                if(ordBindInfo.getSide()==SideEnum.SIDE_BUY.getValue()) {
                        ordBindInfo.setTradeAskPrice(newRate);
                    } else {
                        ordBindInfo.setTradeBidPrice(newRate);
                    }
	                ordBindInfo.setPriceId(newRatePriceId);
	                return canTrade;
	            }else if (spMode==SpModeEnum.BETTER_FOR_FX_MODE.getValue()){
	                /***
	                 * Checking if the rate price better than orderbind original price. 
	                 */
	                boolean rateCanOrder=this.checkOutstandingPricePnt(newRate, orderPrice,ordBindInfo.getSide());
	                // In this mode the bind is updated only when the new rate is worse for the
	                // customer than the order price; a better or equal rate leaves the bind's
	                // trade price and price id as they were.
	                if(!rateCanOrder){
	                    if(ordBindInfo.getSide()==SideEnum.SIDE_BUY.getValue()) {
                            ordBindInfo.setTradeAskPrice(newRate);
                        } else {
                            ordBindInfo.setTradeBidPrice(newRate);
                        }
	                    ordBindInfo.setPriceId(newRatePriceId);
	                }
	                return canTrade;
	            }else if (spMode==SpModeEnum.BETTER_FOR_CUSTOMER_MODE.getValue()){
	                if(ordBindInfo.getSide()==SideEnum.SIDE_BUY.getValue()) {
                        ordBindInfo.setTradeAskPrice(newRate);
                    } else {
                        ordBindInfo.setTradeBidPrice(newRate);
                    }
	                ordBindInfo.setPriceId(newRatePriceId);
	                return canTrade;
	            }
	        }else{
	            // A rejected rate is only logged, and the bind is left unchanged.
	            m_log.info("SpModeSelect() return : "+canTrade+" ,orderBindId:"+ ordBindInfo.getOrderBindId());
	        }
	        return canTrade;
	    }
	    
	    /***
	     * @param newRate
	     * @param side
	     * @param orderPrice
	     * @return
	     * @throws Exception
	     */
	    public boolean canRateTrade(BigDecimal newRate, int side, BigDecimal orderPrice,int executionType,BigDecimal slippage, String currencyPair) throws Exception {
	        // Same decision as the bind form, without touching any order binding.
	        JhfStatusContrl jhfStatusContrl=ServiceFactory.getConfigService().getStatusContrl(currencyPair);
	        int spMode=jhfStatusContrl.getSpMode().intValue();
	        return SpModeSelect(newRate, side, orderPrice,executionType,slippage,currencyPair, spMode);
	    }
	    
	    private boolean SpModeSelect(BigDecimal newRate, int side, BigDecimal orderPrice,int executionType,BigDecimal slippage, String currencyPair,int spMode) throws Exception {
	        // An sp mode that matches none of the three gives false.
	        boolean rtValue=false;
	        if(spMode==SpModeEnum.DEFAULT_MODE.getValue()){
	            rtValue=defaultSpMode(newRate,side,orderPrice,executionType,slippage);
	            m_log.info(" defaultSpMode() return value :"+rtValue);
	            return rtValue;
	        }else if (spMode==SpModeEnum.BETTER_FOR_FX_MODE.getValue()){
	            rtValue=betterForFxSpMode(newRate, side, orderPrice, executionType, slippage);
	            m_log.info(" betterForFxSpMode() return value :"+rtValue);
	            return rtValue;
	        }else if (spMode==SpModeEnum.BETTER_FOR_CUSTOMER_MODE.getValue()){
	            rtValue=betterForCustomerSpMode(newRate, side, orderPrice, executionType, slippage);
	            m_log.info(" betterForCustomerSpMode() return value :"+rtValue);
	            return rtValue;
	        }
	        m_log.info(" SpModeSelect() default return value :"+rtValue);
	        return rtValue;
	    }
	    
	    private boolean defaultSpMode(BigDecimal newRate, int side, BigDecimal orderPrice,int executionType,BigDecimal slippage) throws Exception{
	        // The default mode rejects a rate strictly better for the customer, then applies the
	        // slippage limit. Example for a buy at 110.00 with slippage 0.03: 109.99 is rejected,
	        // 110.02 passes and 110.05 fails.
	        boolean rateBetterThanOrderPriceForCustomer=this.checkOutstandingPriceMj(newRate, orderPrice,side);
	        if(rateBetterThanOrderPriceForCustomer) {
                return false;
            }
	        return this.canPassSlippageCheck(newRate, orderPrice, slippage,executionType);
	    }
	    
	    /***
	     * Accepts the rate if it is not worse for the customer than the order
	     * price, otherwise applies the slippage check.
	     * 
	     * @param newRate
	     * @param side
	     * @param orderPrice
	     * @param slippage
	     * @return
	     * @throws Exception
	     */
	    private boolean betterForFxSpMode(BigDecimal newRate, int side, BigDecimal orderPrice,int executionType,BigDecimal slippage) throws Exception {
	        // A rate better than or equal to the order price for the customer passes at once; a
	        // worse one must stay within the slippage. Example for a sell at 110.00 with slippage
	        // 0.03: 110.01 passes, 109.98 passes and 109.95 fails.
	        boolean rateBetterThanOrderPriceForCustomer=this.checkOutstandingPricePnt(newRate,orderPrice, side);
	        if(!rateBetterThanOrderPriceForCustomer){
	            return this.canPassSlippageCheck(newRate, orderPrice, slippage,executionType);
	        }
	        return true;
	    }
	    
	    /***
	     * 实现方式同 betterForFxSpMode
	     * @param newRate
	     * @param side
	     * @param orderPrice
	     * @param slippage
	     * @return
	     */
	    private boolean betterForCustomerSpMode(BigDecimal newRate, int side, BigDecimal orderPrice,int executionType,BigDecimal slippage) throws Exception {
	        boolean rateBetterThanOrderPriceForCustomer=this.checkOutstandingPricePnt(newRate,orderPrice, side);
	        if(!rateBetterThanOrderPriceForCustomer){
	            return this.canPassSlippageCheck(newRate, orderPrice, slippage,executionType);
	        }
	        return true;
	    }
	    
	    /****
	     * check order rate whether for Customer're more advantage. true ,for FX false 
	     * @param newRate
	     * @param orderPrice
	     * @param side
	     * @return
	     * 
	     */
	    private boolean checkOutstandingPriceMj(BigDecimal newRate,BigDecimal orderPrice,int side) throws Exception{
	        // Strict comparison: buying below or selling above the order price; any other side
	        // gives false.
	        if(side==SideEnum.SIDE_BUY.getValue()) {
            if (newRate.compareTo(orderPrice) < 0) {
                return true;
            } else {
                return false;
            }
        } else if (side==SideEnum.SIDE_SELL.getValue()) {
            if (newRate.compareTo(orderPrice) > 0) {
                return true;
            } else {
                return false;
            }
        }
	        return false;
	    }
	    
	    private boolean checkOutstandingPricePnt(BigDecimal newRate,BigDecimal orderPrice,int side) throws Exception{
	        // Inclusive counterpart of checkOutstandingPriceMj, so an unchanged rate counts as at
	        // least as good for the customer.
	        if(side==SideEnum.SIDE_BUY.getValue()) {
            if (newRate.compareTo(orderPrice) <= 0) {
                return true;
            } else {
                return false;
            }
        } else if (side==SideEnum.SIDE_SELL.getValue()) {
            if (newRate.compareTo(orderPrice) >= 0) {
                return true;
            } else {
                return false;
            }
        }
	        return false;
	    }
	    
	    private boolean canPassSlippageCheck(BigDecimal newRate,BigDecimal orderPrice,BigDecimal slippage,int executionType) {
	        boolean needSlippageCheck=true;
	        // Emergency settle orders skip the limit entirely.
	        if (executionType ==ExecutionTypeEnum.EMERGENCY_SETTLE_ENUM.getValue()) {
                needSlippageCheck=false;
            }
	        if(needSlippageCheck) {
	            // A distance exactly equal to the slippage still passes.
	            BigDecimal bdRateMargin = newRate.subtract(orderPrice).abs();
	            if(bdRateMargin.compareTo(slippage)>0) {
                return false;
            }
	        }
	        return true;
	    }

	    public boolean checkPriceInHistory(String priceId,FxSpotRateInfo rateInfo){
	        // A missing or empty history accepts any price id.
	        String[]  rateHisArr = rateInfo.getPriceIdHistory();
	        if(rateHisArr==null || rateHisArr.length==0){
	        	m_log.info(" rate history switch is OFF maybe ! rateHisArr is Empty |priceId:"+priceId);
	        	return true;
	        }
	        return this.inStrArray(rateHisArr,priceId);   
	    }

	    private boolean inStrArray(String [] sArray,String str){
	        // Null entries are skipped; on a miss, the whole history is logged.
	        if(sArray==null || str==null)  return false;
	        for(int i=0; i<sArray.length; i++){
	          if(sArray[i]==null) continue;
	          if(sArray[i].equals(str))  return true;
	        } 
	        StringBuffer msg = new StringBuffer(200);
	        msg.append(" priceId not in history ,priceId ["+str+"] his :");
	        for(int i=0; i<sArray.length; i++){
	           msg.append(sArray[i]+",");
	        }
            m_log.info(msg);
	        return false;
	    }
	
	    public boolean canBestfeed(String currencyPair,String counterParty) throws Exception{
	        
	        try {
	            JhfCounterpartyCurrencypair jhfCounterpartyCurrencypair =ServiceFactory.getConfigService().getCounterpartyCurrencypair(counterParty, currencyPair); 
	            // Any failure while reading the row or its flag is wrapped in CoreException.
	            if(jhfCounterpartyCurrencypair.getCanBestfeedFlag().intValue()==BoolEnum.BOOL_YES_ENUM.getValue()) {
                return true;
            } else {
                return false;
            }
            } catch (Exception e) {
                throw new CoreException("error when select CounterpartyCurrencypair", e);
            }
	    }

	    public boolean canBesthedge(String currencyPair,String counterParty) throws Exception{
	    	try {
	            JhfCounterpartyCurrencypair jhfCounterpartyCurrencypair =ServiceFactory.getConfigService().getCounterpartyCurrencypair(counterParty, currencyPair); 
	            // Same lookup as canBestfeed, reading the best-hedge flag instead.
	            if(jhfCounterpartyCurrencypair.getCanBesthedgeFlag().intValue()==BoolEnum.BOOL_YES_ENUM.getValue()) {
                return true;
            } else {
                return false;
            }
	        } catch (Exception e) {
	             throw new CoreException("error when select CounterpartyCurrencypair", e);
	        }
	    }

	    public boolean isPrimaryBank(String counterParty) throws Exception{
	        try {
	            JhfCounterparty jhfCounterparty =ServiceFactory.getConfigService().getCounterparty(counterParty); 
	            // True only for the primary bank flag value; lookup failures are wrapped.
	            if(jhfCounterparty.getPbSbFlag().intValue()==BestHedgeEnum.PB_FLAG_ENUM.getValue()) {
                return true;
            } else {
                return false;
            }
	        } catch (Exception e) {
	             throw new CoreException("error when select Counterparty", e);
	        }
	    
	    }
	    
	    public boolean isTCRateCachMode() throws CoreException{
	        // The ratecacheType property must parse as an integer; otherwise NumberFormatException
	        // escapes.
	        if(RatecacheTypeEnum.TERRACOTTA_ENUM.getValue()==Integer.parseInt(this.obtainAppProperty("RATE", "ratecacheType"))) {
            return true;
        } else {
            return false;
        }
	    }

		public boolean isRateExpired(FxSpotRateInfo fxSpotRateInfo)
				throws NumberFormatException, CoreException {
			// The limit is read on every call and compared with the quote's age in milliseconds;
			// an age equal to the limit still counts as fresh. Example: a limit of 3000 and a
			// quote 3500 ms old gives true.
			long expiredTime=Long.valueOf(this.obtainAppProperty("RATE","ratecacheexpiredtime"));
			long currentTime=System.currentTimeMillis();
			long differentTime = currentTime - fxSpotRateInfo.getQuoteTime().getTime();
			m_log.info("expiredTime:"+expiredTime+"|differentTime :"+differentTime+
					"|currencyPair:"+fxSpotRateInfo.getCurrencyPair()+"|priceId:"+
					fxSpotRateInfo.getPriceId());
			if(differentTime>expiredTime) {
            return true;
        } else {
            return false;
        }
		}

		public boolean isHedgeRateExpired(Hedge hg, String currencyPair) throws NumberFormatException, CoreException{
			// Same age test, applied to a hedge quote.
			long expiredTime=Long.valueOf(this.obtainAppProperty("RATE","ratecacheexpiredtime"));
			long currentTime=System.currentTimeMillis();
			long differentTime = currentTime - hg.getQuoteTime().getTime();
			m_log.info("expiredTime:"+expiredTime+"|differentTime :"+differentTime+
					"|currencyPair:"+currencyPair+"|priceId:"+
					hg.getFxPriceId());
			if(differentTime>expiredTime) {
            return true;
        } else {
            return false;
        }
			
		}
		
		public int getBlackOrderModeFromBlacklistConfig(JhfCustomerBlacklistConfig blackCfg,int executionType){
			 int orderMode ;
	            // Only instant, emergency settle and batch realtime orders use the instant mode.
	            // Realtime and time orders, which the black list check groups with instant orders,
	            // take the other-order mode here.
	            if (executionType == ExecutionTypeEnum.EXEC_INSTANT_ENUM
	                    .getValue()
	                    || executionType == ExecutionTypeEnum.EMERGENCY_SETTLE_ENUM
	                    .getValue()
	                    || executionType == ExecutionTypeEnum.EXEC_BATCH_REALTIME_ENUM
	                    .getValue()) {
	                orderMode = blackCfg.getModeForInstantOrder().intValue();
	            } else {
	                orderMode = blackCfg.getModeForOtherOrder().intValue();
	            }
			return orderMode;
		}
		
		/***
		 * BlackListing
		 * @param customerId
		 * @param currencyPair
		 * @param side
		 * @param executionType
		 * @param amount
		 * @param id
		 * @return
		 * @throws Exception
		 */
		public int getTradeModeForOthers(String customerId,String currencyPair,
				int side, int executionType, BigDecimal amount,String id) throws Exception {
			// The black list decides first; only non-black orders reach the auto-hedge switches of
			// the five-argument getHedgeCustTradeMode.
			int tradeMode = CustTraderModeEnum.NORMAL_MODE_ENUM.getValue();

			// NORMAL is passed as the default mode only for logging.
			boolean isBlackOrder = this.isBlackOrderInBlackListTable(customerId, currencyPair, side, executionType, tradeMode,"");
			if (isBlackOrder) {
		        JhfCustomerBlacklistConfig blacklistCfg = ServiceFactory.getConfigService().obtainJhfCustomerBlacklistConfig(currencyPair);
				tradeMode = this.getBlackOrderModeFromBlacklistConfig(blacklistCfg, executionType);
				m_log.info(" Trade Mode is "+ tradeMode +",[IS] black order ,Id="+id);
				return tradeMode;
			}
			tradeMode = this.getHedgeCustTradeMode(currencyPair, side,
					executionType, amount, id);
			m_log.info(" Trade Mode is "+ tradeMode +",[NOT] black order ,Id="+id);
			return tradeMode;
		}
		
		/***
		 * Trade mode and black order flag for instant orders.
		 * @param customerId
		 * @param currencyPair
		 * @param side
		 * @param executionType
		 * @param amount
		 * @param id
		 * @return
		 * @throws Exception
		 */
		public InstantsOrderModeInfo getTradeModeForInstantsOrder(String customerId,String currencyPair,
				int side, int executionType, BigDecimal amount,String id) throws Exception {

			// Same decision order as getTradeModeForOthers, returned together with the black order
			// flag so that callers can tell which path produced the mode.
			InstantsOrderModeInfo otInfo = new InstantsOrderModeInfo();
			 
			int tradeMode = CustTraderModeEnum.NORMAL_MODE_ENUM.getValue();

			boolean isBlackOrder = this.isBlackOrderInBlackListTable(customerId, currencyPair, side, executionType, tradeMode,"");
			
			if (isBlackOrder) {
				JhfCustomerBlacklistConfig blacklistCfg = ServiceFactory.getConfigService().obtainJhfCustomerBlacklistConfig(currencyPair);
				tradeMode = this.getBlackOrderModeFromBlacklistConfig(blacklistCfg, executionType);
				m_log.info(" Trade Mode is "+ tradeMode +",[IS] black order ,Id="+id);
				
				otInfo.setMode(tradeMode);
				otInfo.setBlackOrder(isBlackOrder);
				return otInfo;
			}

			tradeMode = this.getHedgeCustTradeMode(currencyPair, side,
					executionType, amount, id);
			m_log.info(" Trade Mode is "+ tradeMode +",[NOT] black order ,Id="+id);

			otInfo.setMode(tradeMode);
			otInfo.setBlackOrder(isBlackOrder);
			return otInfo;
		}
		
		/****
		 * 不需要判断是 order 还是 amodnd ,is StayMode
		 * @param mode
		 * @return
		 */
		public boolean isStayMode(int mode) {
			// Four modes count as stay modes; getHedgeCustTradeMode uses this to decide whether
			// the pre-EOD fallback applies.
			if (mode == CustTraderModeEnum.STAY_POSITION_MODE_ENUM
					.getValue()
					|| mode == CustTraderModeEnum.ONE_LOT_STAY_TRIGGER_MODE_ENUM
							.getValue()
					|| mode == CustTraderModeEnum.SLIPPAGE_ONE_LOT_TRIGGER_MODE_ENUM
							.getValue()
					|| mode == CustTraderModeEnum.SLIPPAGE_STAY_MODE_ENUM
							.getValue()) {
				return true;
			} else {
				return false;
			}

		}
}
