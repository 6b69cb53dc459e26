/*
 * Selects which quote column to display, bid, ask or mid, encoded as -1, 1 and 0 and resolved
 * through the ValuedEnum registry by name or code.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public class RateDisplayColumnEnum extends ValuedEnum {
	private static final long serialVersionUID = 6480148174378202857L;

	/**
	 * Bid and ask take opposite signs around mid at zero, so ordering by code through the base
	 * class compareTo gives BID(-1), MID(0), ASK(1).
	 */
	private static final int BID = -1;

	private static final int ASK = 1;

	private static final int MID = 0;

	public static final RateDisplayColumnEnum DISPLAY_TYPE_BID = new RateDisplayColumnEnum(
			"BID", BID);

	public static final RateDisplayColumnEnum DISPLAY_TYPE_ASK = new RateDisplayColumnEnum(
			"ASK", ASK);

	public static final RateDisplayColumnEnum DISPLAY_TYPE_MID = new RateDisplayColumnEnum(
			"MID", MID);

	private RateDisplayColumnEnum(String tempName, int tempValue) {
		super(tempName, tempValue);
	}

	public static RateDisplayColumnEnum getEnum(String type) {
		return (RateDisplayColumnEnum) getEnum(RateDisplayColumnEnum.class,
				type);
	}

	public static RateDisplayColumnEnum getEnum(int type) {
		return (RateDisplayColumnEnum) getEnum(RateDisplayColumnEnum.class,
				type);
	}

	public static Map getEnumMap() {
		return getEnumMap(RateDisplayColumnEnum.class);
	}

	/**
	 * Returns constants in declaration order, BID, ASK, MID, which differs from code order; sort
	 * the list when code order is needed.
	 */
	public static List getEnumList() {
		return getEnumList(RateDisplayColumnEnum.class);
	}

	public static Iterator iterator() {
		return iterator(RateDisplayColumnEnum.class);
	}
}
