/*
 * Defines a two-state flag, VALID as 1 and INVALID as 0, as Commons Lang ValuedEnum instances.
 * They are registered at class load and found by name or value through the static helpers.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public class CustomerBlackListEnum extends ValuedEnum {

	private static final long serialVersionUID = 8394525392532899458L;

	private static final int VALID = 0x01;

	private static final int INVALID = 0x00; 

	/**
	 * VALID is built first, so getEnumList and iterator give VALID then INVALID, even though
	 * INVALID has the lower value.
	 */
	public static final CustomerBlackListEnum VALID_ENUM = new CustomerBlackListEnum("VALID", VALID);

	public static final CustomerBlackListEnum INVALID_ENUM = new CustomerBlackListEnum("INVALID", INVALID);

	private CustomerBlackListEnum(String name, final int trade_service) {
		super(name, trade_service);
	}

	public static CustomerBlackListEnum getEnum(String type) {
		return (CustomerBlackListEnum) getEnum(CustomerBlackListEnum.class, type);
	}

	/**
	 * Any value other than 0 or 1 returns null.
	 */
	public static CustomerBlackListEnum getEnum(int type) {
		return (CustomerBlackListEnum) getEnum(CustomerBlackListEnum.class, type);
	}

	public static Map getEnumMap() {
		return getEnumMap(CustomerBlackListEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(CustomerBlackListEnum.class);
	}

	public static Iterator iterator() {
		return iterator(CustomerBlackListEnum.class);
	}
}
