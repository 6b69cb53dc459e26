/*
 * Defines three post-type codes, DENY 0, HOME 1 and FOWD 2, as Commons Lang ValuedEnum instances.
 * The raw ints are also public, so callers can compare stored values without a lookup.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**
 * cust_trade -> post_type/home_delivery
 */
public final class CustomerPostTypeEnum extends ValuedEnum {

	private static final long serialVersionUID = -1107804748351650924L;

	/**
	 * Public, unlike the value constants in the sibling classes, so a raw int can be checked
	 * against DENY directly. These are compile-time constants, so they hold their values before
	 * the instances below are built.
	 */
	public static final int DENY = 0x00;

	public static final int HOME = 0x01;

	public static final int FOWD = 0x02;

	public static final CustomerPostTypeEnum POST_DENY_ENUM = new CustomerPostTypeEnum("DENY", DENY);

	public static final CustomerPostTypeEnum POST_HOME_ENUM = new CustomerPostTypeEnum("HOME", HOME);

	public static final CustomerPostTypeEnum POST_FOWD_ENUM = new CustomerPostTypeEnum("FOWD", FOWD);

	private CustomerPostTypeEnum(String name, int trade_service) {
		super(name, trade_service);
	}

	public static CustomerPostTypeEnum getEnum(String type) {
		return (CustomerPostTypeEnum) getEnum(CustomerPostTypeEnum.class, type);
	}

	/**
	 * Values outside 0 to 2 return null.
	 */
	public static CustomerPostTypeEnum getEnum(int type) {
		return (CustomerPostTypeEnum) getEnum(CustomerPostTypeEnum.class, type);
	}

	public static Map getEnumMap() {
		return getEnumMap(CustomerPostTypeEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(CustomerPostTypeEnum.class);
	}

	public static Iterator iterator() {
		return iterator(CustomerPostTypeEnum.class);
	}
}
