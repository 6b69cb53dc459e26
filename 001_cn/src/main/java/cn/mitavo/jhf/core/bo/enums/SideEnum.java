/*
 * Holds the trade side, buy as 1 and sell as -1, with single-character Japanese names registered
 * through ValuedEnum.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public final class SideEnum extends ValuedEnum {
	private static final long serialVersionUID = -8729616150619924662L;

	/**
	 * Buy and sell carry opposite signs, so the sign of the code identifies the side.
	 */
	private static final int BUY = 1;

	private static final int SELL = -1;

	/**
	 * The registered names are the characters 買 and 売, so getEnum("BUY") returns null; look sides
	 * up by code.
	 */
	public static final SideEnum SIDE_BUY = new SideEnum("買", BUY);

	public static final SideEnum SIDE_SELL = new SideEnum("売", SELL);

	private SideEnum(String tempName, int tempValue) {
		super(tempName, tempValue);
	}

	public static SideEnum getEnum(String side) {
		return (SideEnum) getEnum(SideEnum.class, side);
	}

	public static SideEnum getEnum(int side) {
		return (SideEnum) getEnum(SideEnum.class, side);
	}

	public static Map getEnumMap() {
		return getEnumMap(SideEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(SideEnum.class);
	}

	public static Iterator iterator() {
		return iterator(SideEnum.class);
	}
}
