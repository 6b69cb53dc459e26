/*
 * Defines four fixed constants, each pairing a name with an int code from 1 to 4. They are
 * registered with the Commons Lang enum registry, so callers can find them by name or by code.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public class FixSpreadEnum extends ValuedEnum {

	private static final long serialVersionUID = -4708391470940259972L;

	/**
	 * 市场基准目标价格
	 */
	private static final int BASE = 1;
	
	/**
	 * A价差
	 */
	private static final int A_SPREAD = 2;
	
	/**
	 * B价差
	 */
	private static final int B_SPREAD = 3;
	
	
	/**
	 * C价差
	 */
	private static final int C_SPREAD = 4;
	
	/**
	 * Construction order here is the order that getEnumList and iterator return. A second constant
	 * reusing a name would be rejected when the class initialises.
	 */
	public static final FixSpreadEnum BASE_ADJUSTMENT_ENUM = new FixSpreadEnum("BASE", BASE);
	public static final FixSpreadEnum FIX_A_SPREAD_ENUM = new FixSpreadEnum("A_SPREAD", A_SPREAD);
	public static final FixSpreadEnum FIX_B_SPREAD_ENUM = new FixSpreadEnum("B_SPREAD", B_SPREAD);
	public static final FixSpreadEnum FIX_C_SPREAD_ENUM = new FixSpreadEnum("C_SPREAD", C_SPREAD);
	
	private FixSpreadEnum(String name, int value) {
		super(name, value);
	}

	public static FixSpreadEnum getEnum(String name) {
		return (FixSpreadEnum) getEnum(FixSpreadEnum.class, name);
	}
	
	/**
	 * Scans the registered constants for the given code and returns the first match. A code such
	 * as 0 or 5 has no match and returns null.
	 */
	public static FixSpreadEnum getEnum(int value) {
		return (FixSpreadEnum) getEnum(FixSpreadEnum.class, value);
	}
	
	public static Map getEnumMap() {
		return getEnumMap(FixSpreadEnum.class);
	}
	
	public static List getEnumList() {
		return getEnumList(FixSpreadEnum.class);
	}
	
	public static Iterator iterator() {
		return iterator(FixSpreadEnum.class);
	}
}
