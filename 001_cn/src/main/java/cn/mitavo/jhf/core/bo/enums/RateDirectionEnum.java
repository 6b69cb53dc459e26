/*
 * Holds three rate-movement codes, 0 for no change, 1 for down and 2 for up, stored in the
 * ValuedEnum registry and resolved by name or code through the static helpers.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public final class RateDirectionEnum extends ValuedEnum {
	private static final long serialVersionUID = 3041101324982338120L;

	private static final int RATE_NO_CHANGE = 0;

	private static final int RATE_DOWN = 1;

	private static final int RATE_UP = 2;

	public static final RateDirectionEnum RATE_NO_CHANGE_ENUM = new RateDirectionEnum(
			"RATE_NO_CHANGE", RATE_NO_CHANGE);

	public static final RateDirectionEnum RATE_DOWN_ENUM = new RateDirectionEnum(
			"RATE_DOWN", RATE_DOWN);

	public static final RateDirectionEnum RATE_UP_ENUM = new RateDirectionEnum(
			"RATE_UP", RATE_UP);

	private RateDirectionEnum(String name, int value) {
		super(name, value);
	}

	public static RateDirectionEnum getEnum(String name) {
		return (RateDirectionEnum) getEnum(RateDirectionEnum.class, name);
	}

	/**
	 * Searches the registered constants for the code; getEnum(3) returns null, so callers passing
	 * a computed code must handle that.
	 */
	public static RateDirectionEnum getEnum(int value) {
		return (RateDirectionEnum) getEnum(RateDirectionEnum.class, value);
	}

	public static Map getEnumMap() {
		return getEnumMap(RateDirectionEnum.class);
	}

	/**
	 * The list holds RATE_NO_CHANGE_ENUM, RATE_DOWN_ENUM and RATE_UP_ENUM in that order, which
	 * here also matches ascending code.
	 */
	public static List getEnumList() {
		return getEnumList(RateDirectionEnum.class);
	}

	public static Iterator iterator() {
		return iterator(RateDirectionEnum.class);
	}
}
