/*
 * Defines three date patterns as plain Commons Lang Enum instances whose name is the pattern text
 * itself. getName() therefore yields the pattern, and getEnum looks an instance up by it.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * yyyyMMdd yyyyMMdd HH:mm yyyyMMdd HH:mm:ss
 * 
 * @Description: 日期格式
 */
public final class DateFormatEnum extends org.apache.commons.lang.enums.Enum {

	private static final long serialVersionUID = 1412919338734569757L;

	private static final String YMD = "yyyyMMdd";

	private static final String YMDHM = "yyyyMMdd HH:mm";

	private static final String YMDHMS = "yyyyMMdd HH:mm:ss";

	public static final DateFormatEnum YMD_FORMAT_ENUM = new DateFormatEnum(YMD);

	public static final DateFormatEnum YMDHM_FORMAT_ENUM = new DateFormatEnum(YMDHM);

	public static final DateFormatEnum YMDHMS_FORMAT_ENUM = new DateFormatEnum(YMDHMS);

	private DateFormatEnum(String name) {
		super(name);
	}

	/**
	 * The match is exact: "yyyyMMdd HH:mm" finds YMDHM_FORMAT_ENUM, while "yyyy-MM-dd" or a
	 * pattern with extra spaces returns null.
	 */
	public static DateFormatEnum getEnum(String name) {
		return (DateFormatEnum) getEnum(DateFormatEnum.class, name);
	}

	public static Map getEnumMap() {
		return getEnumMap(DateFormatEnum.class);
	}

	/**
	 * Entries follow declaration order: date only, then minutes, then seconds.
	 */
	public static List getEnumList() {
		return getEnumList(DateFormatEnum.class);
	}

	public static Iterator iterator() {
		return iterator(DateFormatEnum.class);
	}
}
