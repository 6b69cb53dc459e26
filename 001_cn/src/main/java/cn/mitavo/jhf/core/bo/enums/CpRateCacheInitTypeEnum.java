/*
 * Defines two rate-cache initialisation types as commons-lang valued enum constants, each pairing
 * a name with an int code, and passes this class to the library's per-class registry for name,
 * map, list and iterator lookups.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CpRateCacheInitTypeEnum extends org.apache.commons.lang.enums.ValuedEnum {

	private static final long serialVersionUID = 573619166263343161L;

	private static final int RATE_MANAGER = 1;

	private static final int DEALER = 2;

	/**
	 * Registered under the name "RATE_MANAGER" rather than the field name, so getEnum must be
	 * given that string; a name that matches no constant returns null.
	 */
	public static final CpRateCacheInitTypeEnum RATE_MANAGER_USE_ENUM = new CpRateCacheInitTypeEnum("RATE_MANAGER", RATE_MANAGER);

	public static final CpRateCacheInitTypeEnum DEALER_USE_ENUM = new CpRateCacheInitTypeEnum("DEALER", DEALER);

	private CpRateCacheInitTypeEnum(String name, int value) {
		super(name, value);
	}

	/**
	 * get the enum by name
	 * @param s
	 * @return
	 */
	public static CpRateCacheInitTypeEnum getEnum(String s) {
		return (CpRateCacheInitTypeEnum) getEnum(CpRateCacheInitTypeEnum.class, s);
	}

	public static Map getEnumMap() {
		return getEnumMap(CpRateCacheInitTypeEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(CpRateCacheInitTypeEnum.class);
	}

	public static Iterator iterator() {
		return iterator(CpRateCacheInitTypeEnum.class);
	}

}
