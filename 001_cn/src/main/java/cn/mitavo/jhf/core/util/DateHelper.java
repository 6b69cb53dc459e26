/*
 * Static date helpers built on shared SimpleDateFormat instances. Every method that touches those
 * shared formatters is static synchronized, so all of them serialize on the class lock;
 * convertFormat with three patterns, getDate and dateToString create their own formatters instead.
 * Formatting methods return null for a null date, and parseDate and parseYmdHms return null for
 * null or unparseable text. getOperateFlag and getDate compare yyyyMMdd strings after shifting a
 * date within its week.
 */
package cn.mitavo.jhf.core.util;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.apache.commons.lang.StringUtils;

/**
 * Utility class for Date and Timestamp handling.
 */
public class DateHelper {

	private static final DateFormat hmFormat = new SimpleDateFormat("HHmm");

	private static final DateFormat hmsFormat = new SimpleDateFormat("HHmmss");

	private static final DateFormat dateFormat = new SimpleDateFormat(
			"yyyyMMdd");
	
	private static final DateFormat dateTimeFormat = new SimpleDateFormat(
	"yyyyMMdd-HH-mm");

	private static final DateFormat ymdHmsFormat = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss");

	public static final int ALIVE_FLAG = 1;

	public static final int ALIVE_AND_FINISHED_FLAG = 2;
	
	public static final String YYYY_MM_DD = "yyyyMMdd";
	
	public static final int DEFAULT_DAYS = 2;

	public static Timestamp getTodaysTimestamp() {
		return getTimestamp(getTodaysDate());
	}

	public static synchronized Timestamp getTimestamp(Date date) {
		if (date == null)
			return null;
		return new Timestamp(date.getTime());
	}

	public static synchronized Date getTodaysDate() {
		return Calendar.getInstance().getTime();
	}

	public static synchronized String formatHms(Date date) {
		if (date == null)
			return null;
		return hmsFormat.format(date);
	}

	public static synchronized String formatHm(Date date) {
		if (date == null)
			return null;
		return hmFormat.format(date);
	}

	public static synchronized Timestamp getSystemTimestamp() {
		return new Timestamp(System.currentTimeMillis());
	}

	public static synchronized Timestamp getTimestamp(String date) {
		if (date == null)
			return null;
		Date d = parseDate(date);
		return getTimestamp(d);
	}

	/**
	 * Tries yyyyMMdd-HH-mm first, then plain yyyyMMdd, so "20070906-13-45" keeps the time while
	 * "20070906" gives midnight.
	 */
	public static synchronized Date parseDate(String date) {
		if (date == null)
			return null;
		Date d;
		try {
			d = dateTimeFormat.parse(date);
		} catch (ParseException e) {
			try {
				d = dateFormat.parse(date);
			} catch (ParseException pe) {
				return null;
			}
		}
		return d;
	}

	public static synchronized String formatTimestamp(Timestamp date) {
		if (date == null)
			return null;
		return dateFormat.format(date);
	}

	public static synchronized String formatDate(Date date) {
		if (date == null)
			return null;
		return dateFormat.format(date);
	}

	/**
	 * given a Date object return a string in yyyy-MM-dd HH:mm:ss format
	 * 
	 * @param date
	 *            the date
	 * @return the formatted date string
	 */
	public static synchronized String formatYmdHms(Date date) {
		if (date == null)
			return null;
		return ymdHmsFormat.format(date);
	}

	public static synchronized Date parseYmdHms(String s) {
		if (s == null)
			return null;
		Date d = null;
		// A parse failure is swallowed and null is returned.
		try {
			d = ymdHmsFormat.parse(s);
		} catch (ParseException e) {
		}
		return d;
	}

	public static synchronized String convertFormat(String dTime)
			throws Exception {
		if (dTime == null)
			return null;
		// Reads fixed character positions, so the input must be at least 16 characters or
		// substring throws; "2007-09-06 13:45:00" becomes "20070906-13-45", the form parseDate
		// tries first.
		String timestamp = dTime.substring(0, 4) + dTime.substring(5, 7)
				+ dTime.substring(8, 10) + "-" + dTime.substring(11, 13) + "-"
				+ dTime.substring(14, 16);
		return timestamp;
	}

	/**
	 * 日期格式转换
	 * 
	 * @param date
	 *            需要转换的日期字符串
	 * @param patternSource
	 *            日期字符串原格式
	 * @param patternTarget
	 *            日期字符串目标转换格式
	 * @return 转换后格式
	 * @throws ParseException
	 */
	public static String convertFormat(String date, String patternSource,
			String patternTarget) throws ParseException {
		// A blank date or pattern returns the input unchanged; otherwise a parse failure is thrown
		// as ParseException.
		if (StringUtils.isBlank(date) || StringUtils.isBlank(patternSource)
				|| StringUtils.isBlank(patternTarget)) {
			return date;
		}
		SimpleDateFormat sourceFormatter = new SimpleDateFormat(patternSource);
		SimpleDateFormat targetFormatter = new SimpleDateFormat(patternTarget);
		date = targetFormatter.format(sourceFormatter.parse(date));
		return date;
	}

	public static int getOperateFlag(String fromDate, String frontDate) {
		// frontDate moves to the Thursday given by getDate(..., false) and is then compared as
		// text with fromDate; yyyyMMdd strings sort like dates. An unparseable frontDate gives "",
		// which is never greater, so the result is ALIVE_FLAG.
		String date = getDate(frontDate, false);
		if (date.compareTo(fromDate) <= 0) {
			return ALIVE_FLAG;
		} else if (date.compareTo(fromDate) > 0) {
			return ALIVE_AND_FINISHED_FLAG;
		}
		return ALIVE_AND_FINISHED_FLAG;
	}

	/**
	 * 按星期调整日期：isValueDate为true时调整到所在周的周一，否则调整到该周一之前的周四
	 * 
	 * @param date
	 *            yyyyMMdd格式的日期字符串
	 * @param isValueDate
	 *            boolean
	 * @return yyyyMMdd格式的日期字符串，解析失败时返回空字符串
	 */
	public static String getDate(String date, boolean isValueDate) {
		Calendar cal = new GregorianCalendar();
		SimpleDateFormat sdf = new SimpleDateFormat(YYYY_MM_DD);
		try {
			// A parse failure returns an empty string instead of throwing.
			cal.setTimeInMillis(new Timestamp(sdf.parse(date).getTime())
					.getTime());
		} catch (ParseException e) {
			return "";
		}
		// DAY_OF_WEEK runs from Sunday=1 to Saturday=7. With true the date moves by 2 minus the
		// day, landing on a Monday; with false it moves by -(day + 2), four days earlier, landing
		// on a Thursday. For example, 20070906 is a Thursday (5): true gives 20070903 and false
		// gives 20070830. A Sunday (1) moves forward one day to the next Monday.
		if (isValueDate) {
			cal.add(Calendar.DATE, (cal.get(Calendar.DAY_OF_WEEK) - 2) * -1);
		} else {
			cal.add(Calendar.DATE, (cal.get(Calendar.DAY_OF_WEEK) + 2) * -1);
		}
		return dateToString(cal);
	}

	/**
	 * 日期转换
	 * 
	 * @param cal
	 * @return
	 */
	public static String dateToString(Calendar cal) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
		return formatter.format(cal.getTime());
	}
}
