/*
 * Defines a two-state flag, YES as 0 and NO as 1, as Commons Lang ValuedEnum instances. Their
 * names are non-ASCII text written as Unicode escapes, not the field names.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public final class DailyMailFlagEnum extends ValuedEnum {
	private static final long serialVersionUID = 145172461583207599L;

	private static final int YES = 0x00; // 检索对象

	private static final int NO = 0x01; //检索对象除外 

	/**
	 * The escaped text is this instance's name, so getEnum(String) must receive that exact text;
	 * getEnum("YES") returns null.
	 */
	public static final DailyMailFlagEnum YES_ENUM = new DailyMailFlagEnum("\u691c\u7d22\u5bfe\u8c61", YES);

	public static final DailyMailFlagEnum NO_ENUM = new DailyMailFlagEnum("\u691c\u7d22\u5bfe\u8c61\u9664\u5916", NO);

	private DailyMailFlagEnum(String name, int value) {
		super(name, value);
	}

	public static DailyMailFlagEnum getEnum(String name) {
		return (DailyMailFlagEnum) getEnum(DailyMailFlagEnum.class, name);
	}

	/**
	 * 0 returns YES_ENUM, 1 returns NO_ENUM, and anything else returns null.
	 */
	public static DailyMailFlagEnum getEnum(int value) {
		return (DailyMailFlagEnum) getEnum(DailyMailFlagEnum.class, value);
	}

	public static Map getEnumMap() {
		return getEnumMap(DailyMailFlagEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(DailyMailFlagEnum.class);
	}

	public static Iterator iterator() {
		return iterator(DailyMailFlagEnum.class);
	}

}
