/*
 * Holds two credit lock keys as name-only Commons Lang enum constants, each named by its own key
 * string.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 授信锁
 */
public class LockEnum extends org.apache.commons.lang.enums.Enum{
	private static final long serialVersionUID = -3234527191102883062L;
	private static final String ACCOUNT_OPEN = "ACCOUNT_OPEN";
	private static final String AUTOBAHN_INPUT = "AUTOBAHN_INPUT";
	
	/**
	 * Each constant's getName returns the same string as its field prefix, so
	 * getEnum("ACCOUNT_OPEN") returns ACCOUNT_OPEN_ENUM.
	 */
	public static final LockEnum ACCOUNT_OPEN_ENUM = new LockEnum(ACCOUNT_OPEN);
	public static final LockEnum AUTOBAHN_INPUT_ENUM = new LockEnum(AUTOBAHN_INPUT);

	private LockEnum(String name) {
		super(name);
	}
	
	/**
	 * Unknown strings, or strings in a different case, return null.
	 */
	public static LockEnum getEnum(String type) {
		return (LockEnum) getEnum(LockEnum.class, type);
	}
	
	public static Map getEnumMap() {
		return getEnumMap(LockEnum.class);
	}
	
	public static List getEnumList() {
		return getEnumList(LockEnum.class);
	}
	
	public static Iterator iterator() {
		return iterator(LockEnum.class);
	}

}
