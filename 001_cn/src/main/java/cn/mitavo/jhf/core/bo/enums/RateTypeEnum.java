/*
 * Enumerates rate intervals from tick to month under non-sequential codes, and maps them to the
 * summary bean class for each interval, to a daily-or-longer check, and from a minute count back
 * to a constant. Constants register with ValuedEnum in declaration order, so RATE_TYPE_DAILY5
 * comes first in lists even though its code is 14. The three helper methods each cover a different
 * subset of types and treat uncovered ones differently: one returns null, one throws, and one
 * throws with the rejected minute count.
 */
package cn.mitavo.jhf.core.bo.enums;

import cn.mitavo.jhf.core.dao.bean.info.Jhf2weeklyRateSummary;
import cn.mitavo.jhf.core.dao.bean.info.Jhf30minutelyRateSummary;
import cn.mitavo.jhf.core.dao.bean.info.Jhf5dailyRateSummary;
import cn.mitavo.jhf.core.dao.bean.info.Jhf5minutelyRateSummary;
import cn.mitavo.jhf.core.dao.bean.info.JhfDailyRateSummary;
import cn.mitavo.jhf.core.dao.bean.info.JhfHourlyRateSummary;
import cn.mitavo.jhf.core.dao.bean.info.JhfMinutelyRateSummary;
import cn.mitavo.jhf.core.dao.bean.info.JhfMonthlyRateSummary;
import cn.mitavo.jhf.core.dao.bean.info.JhfWeeklyRateSummary;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public final class RateTypeEnum extends ValuedEnum {
	private static final long serialVersionUID = 1342904889721020581L;

	/**
	 * Codes do not follow interval length: MINUTE10 is 9 and DAILY5 is 14, so sorting by code puts
	 * MONTH(8) before MINUTE10(9) and numeric comparison of codes does not compare durations.
	 */
	private static final int TICK = 1;

	private static final int MINUTE = 2;

	private static final int MINUTE5 = 3;

	private static final int MINUTE10 = 9;

	private static final int MINUTE30 = 4;

	private static final int HOUR = 5;

	private static final int DAILY = 6;

	private static final int DAILY5 = 14;

	private static final int DAILY10 = 10;

	private static final int WEEK = 7;

	private static final int WEEK2 = 11;

	private static final int WEEK3 = 12;

	private static final int WEEK4 = 13;

	private static final int MONTH = 8;

	public static final RateTypeEnum RATE_TYPE_DAILY5 = new RateTypeEnum(
			"DAILY5", DAILY5);

	public static final RateTypeEnum RATE_TYPE_TICK = new RateTypeEnum("TICK",
			TICK);

	public static final RateTypeEnum RATE_TYPE_MINUTE = new RateTypeEnum(
			"MINUTE", MINUTE);

	public static final RateTypeEnum RATE_TYPE_MINUTE5 = new RateTypeEnum(
			"MINUTE5", MINUTE5);

	public static final RateTypeEnum RATE_TYPE_MINUTE10 = new RateTypeEnum(
			"MINUTE10", MINUTE10);

	public static final RateTypeEnum RATE_TYPE_MINUTE30 = new RateTypeEnum(
			"MINUTE30", MINUTE30);

	public static final RateTypeEnum RATE_TYPE_HOUR = new RateTypeEnum("HOUR",
			HOUR);

	public static final RateTypeEnum RATE_TYPE_DAILY = new RateTypeEnum(
			"DAILY", DAILY);

	public static final RateTypeEnum RATE_TYPE_DAILY10 = new RateTypeEnum(
			"DAILY10", DAILY10);

	public static final RateTypeEnum RATE_TYPE_WEEK = new RateTypeEnum("WEEK",
			WEEK);

	public static final RateTypeEnum RATE_TYPE_WEEK2 = new RateTypeEnum(
			"WEEK2", WEEK2);

	public static final RateTypeEnum RATE_TYPE_WEEK3 = new RateTypeEnum(
			"WEEK3", WEEK3);

	public static final RateTypeEnum RATE_TYPE_WEEK4 = new RateTypeEnum(
			"WEEK4", WEEK4);

	public static final RateTypeEnum RATE_TYPE_MONTH = new RateTypeEnum(
			"MONTH", MONTH);

	private RateTypeEnum(String tempName, int tempValue) {
		super(tempName, tempValue);
	}

	public static RateTypeEnum getEnum(String type) {
		return (RateTypeEnum) getEnum(RateTypeEnum.class, type);
	}

	public static RateTypeEnum getEnum(int type) {
		return (RateTypeEnum) getEnum(RateTypeEnum.class, type);
	}

	public static Map getEnumMap() {
		return getEnumMap(RateTypeEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(RateTypeEnum.class);
	}

	public static Iterator iterator() {
		return iterator(RateTypeEnum.class);
	}

	/**
	 * Compares the code with each constant's value in turn and returns the bean class for that
	 * interval. TICK, MINUTE10, DAILY10, WEEK3 and WEEK4 have no branch, so their codes, like
	 * unknown ones, return null; for example 11 returns Jhf2weeklyRateSummary.class while 12
	 * returns null.
	 */
	@SuppressWarnings("unchecked")
	public static Class getTargetClass(int iRateType) {

		if (iRateType == RATE_TYPE_MINUTE.getValue()) {
			return JhfMinutelyRateSummary.class;
		} else if (iRateType == RATE_TYPE_MINUTE5.getValue()) {
			return Jhf5minutelyRateSummary.class;
		} else if (iRateType == RATE_TYPE_MINUTE30.getValue()) {
			return Jhf30minutelyRateSummary.class;
		} else if (iRateType == RATE_TYPE_HOUR.getValue()) {
			return JhfHourlyRateSummary.class;
		} else if (iRateType == RATE_TYPE_DAILY.getValue()) {
			return JhfDailyRateSummary.class;
		} else if (iRateType == RATE_TYPE_DAILY5.getValue()) {
			return Jhf5dailyRateSummary.class;
		} else if (iRateType == RATE_TYPE_WEEK.getValue()) {
			return JhfWeeklyRateSummary.class;
		} else if (iRateType == RATE_TYPE_WEEK2.getValue()) {
			return Jhf2weeklyRateSummary.class;
		} else if (iRateType == RATE_TYPE_MONTH.getValue()) {
			return JhfMonthlyRateSummary.class;
		}

		return null;
	}

	// ■日サマリ以上か否かを返します。
	public static boolean isDailySumOrOver(int iRateType) {

		// Intervals up to an hour give false and daily through monthly give true, so 14 (DAILY5)
		// yields true and 9 (MINUTE10) yields false; TICK (code 1) matches no branch.
		if (iRateType == RATE_TYPE_MINUTE.getValue()) {
			return false;
		} else if (iRateType == RATE_TYPE_MINUTE5.getValue()) {
			return false;
		} else if (iRateType == RATE_TYPE_MINUTE10.getValue()) {
			return false;
		} else if (iRateType == RATE_TYPE_MINUTE30.getValue()) {
			return false;
		} else if (iRateType == RATE_TYPE_HOUR.getValue()) {
			return false;
		} else if (iRateType == RATE_TYPE_DAILY.getValue()) {
			return true;
		} else if (iRateType == RATE_TYPE_DAILY5.getValue()) {
			return true;
		} else if (iRateType == RATE_TYPE_DAILY10.getValue()) {
			return true;
		} else if (iRateType == RATE_TYPE_WEEK.getValue()) {
			return true;
		} else if (iRateType == RATE_TYPE_WEEK2.getValue()) {
			return true;
		} else if (iRateType == RATE_TYPE_WEEK3.getValue()) {
			return true;
		} else if (iRateType == RATE_TYPE_WEEK4.getValue()) {
			return true;
		} else if (iRateType == RATE_TYPE_MONTH.getValue()) {
			return true;
		}
		// Reached for TICK and for any code without a matching constant, so callers must not pass
		// a tick type here.
		throw new UnsupportedOperationException();
	}

	/**
	 * Turns a length in minutes into the matching intraday type; only 1, 5, 10, 30 and 60 are
	 * accepted, so 60 yields RATE_TYPE_HOUR while 15 or 120 throw UnsupportedOperationException.
	 * Daily and longer types cannot be reached this way.
	 */
	public static RateTypeEnum getRateTypeEnumFromMinIntervel(int intervel) {
		RateTypeEnum result;
		switch (intervel) {
		case 1:
			result = RateTypeEnum.RATE_TYPE_MINUTE;
			break;

		case 5:
			result = RateTypeEnum.RATE_TYPE_MINUTE5;
			break;

		case 10:
			result = RateTypeEnum.RATE_TYPE_MINUTE10;
			break;

		case 30:
			result = RateTypeEnum.RATE_TYPE_MINUTE30;
			break;

		case 60:
			result = RateTypeEnum.RATE_TYPE_HOUR;
			break;

		default:
			// The message carries the rejected value, for example "intervel=15", so the failing
			// input can be identified.
			throw new UnsupportedOperationException("intervel=" + intervel);
		}
		return result;
	}
}
