/*
 * Defines a change-log type with a single Commons Lang ValuedEnum instance, named
 * CUSTOMER_CHANGE_LOG_TYPE_ENUM1 with value 1. The static helpers find it by name or value.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public final class CustomerChangeLogTypeEnum extends ValuedEnum{
	private static final long serialVersionUID = 6782801544553102033L;
	
	private static final int ENUM1 = 0x01;

	public static final CustomerChangeLogTypeEnum CUSTOMER_CHANGE_LOG_TYPE_ENUM1 = new CustomerChangeLogTypeEnum(
			"CUSTOMER_CHANGE_LOG_TYPE_ENUM1", ENUM1);

	private CustomerChangeLogTypeEnum(String name, int value) {
		super(name, value);
	}

	/**
	 * Only the exact text "CUSTOMER_CHANGE_LOG_TYPE_ENUM1" matches; "ENUM1" returns null.
	 */
	public static CustomerChangeLogTypeEnum getEnum(String name) {
		return (CustomerChangeLogTypeEnum) getEnum(CustomerChangeLogTypeEnum.class, name);
	}

	/**
	 * Only 1 returns an instance; every other value returns null.
	 */
	public static CustomerChangeLogTypeEnum getEnum(int value) {
		return (CustomerChangeLogTypeEnum) getEnum(CustomerChangeLogTypeEnum.class, value);
	}

	public static Map getEnumMap() {
		return getEnumMap(CustomerChangeLogTypeEnum.class);
	}

	/**
	 * A one-element list while the class declares one constant.
	 */
	public static List getEnumList() {
		return getEnumList(CustomerChangeLogTypeEnum.class);
	}

	public static Iterator iterator() {
		return iterator(CustomerChangeLogTypeEnum.class);
	}

}
