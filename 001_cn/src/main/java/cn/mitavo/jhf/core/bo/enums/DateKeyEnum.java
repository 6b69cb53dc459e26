/*
 * Defines three date-key codes, the single letters F, B and S, as plain Commons Lang Enum
 * instances whose name is the code. Lookups and getName() both work on that letter.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** 
* 日期类型键
*/
public class DateKeyEnum extends org.apache.commons.lang.enums.Enum {

	private static final long serialVersionUID = 1412919338734569757L;

	/**
	 * F 为前台类型
	 */
	private static final String FRONT_DATE_KEY = "F";

	/**
	 * B 为后台类型
	 */
	private static final String BATCH_DATE_KEY = "B";

	/**
	 * S 为Swap类型
	 */
	private static final String SWAP_DATE_KEY = "S";

	public static final DateKeyEnum FRONT_DATE_KEY_ENUM = new DateKeyEnum(FRONT_DATE_KEY);

	public static final DateKeyEnum BATCH_DATE_KEY_ENUM = new DateKeyEnum(BATCH_DATE_KEY);

	public static final DateKeyEnum SWAP_DATE_KEY_ENUM = new DateKeyEnum(SWAP_DATE_KEY);

	/**
	 * Private, so these three fields are the only instances.
	 */
	private DateKeyEnum(String name) {
		super(name);
	}

	/**
	 * Case-sensitive: "F" returns FRONT_DATE_KEY_ENUM, while "f" or any other text returns null.
	 */
	public static DateKeyEnum getEnum(String name) {
		return (DateKeyEnum) getEnum(DateKeyEnum.class, name);
	}

	public static Map getEnumMap() {
		return getEnumMap(DateKeyEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(DateKeyEnum.class);
	}

	public static Iterator iterator() {
		return iterator(DateKeyEnum.class);
	}
}
