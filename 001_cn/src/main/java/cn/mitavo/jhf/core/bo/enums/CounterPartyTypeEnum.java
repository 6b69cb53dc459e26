/*
 * Holds a single counterparty type, ORDER, with code 2, which can be looked up by name or code.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**
 * 交易对手类型<br>
 *
 */
public final class CounterPartyTypeEnum extends ValuedEnum {
	private static final long serialVersionUID = -4986191135205951268L;

	private static final int ORDER = 2;

	/**
	 * This is the only instance, so getEnumList has one element and getEnum(int) returns null for
	 * every code except 2, including 0 and 1.
	 */
	public static final CounterPartyTypeEnum CP_ORDER_ENUM = new CounterPartyTypeEnum(
			"ORDER", ORDER);

	private CounterPartyTypeEnum(String name, int value) {
		super(name, value);
	}

	/**
	 * 获得CounterPartyTypeEnum值枚举
	 *
	 * @param type
	 */
	public static CounterPartyTypeEnum getEnum(String type) {
		return (CounterPartyTypeEnum) getEnum(CounterPartyTypeEnum.class, type);
	}

	/**
	 * 根据值获得CounterPartyTypeEnum值枚举
	 *
	 * @param type
	 */
	public static CounterPartyTypeEnum getEnum(int type) {
		// Performs a linear scan of the one-element list and compares the int value.
		return (CounterPartyTypeEnum) getEnum(CounterPartyTypeEnum.class, type);
	}

	public static Map getEnumMap() {
		return getEnumMap(CounterPartyTypeEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(CounterPartyTypeEnum.class);
	}

	public static Iterator iterator() {
		return iterator(CounterPartyTypeEnum.class);
	}
}
