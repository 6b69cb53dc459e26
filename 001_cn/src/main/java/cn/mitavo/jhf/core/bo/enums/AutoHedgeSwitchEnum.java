/*
 * Models the auto-hedge switch as a two-state ValuedEnum, OFF as 0 and ON as 1. Lookups by name or
 * code return the matching instance, or null.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**
 * 自动对冲开关 枚举
 */
public final class AutoHedgeSwitchEnum extends ValuedEnum {

	private static final long serialVersionUID = 2637872849117801282L;

	private final static int OFF= 0;
	private final static int ON= 1;


	public final static AutoHedgeSwitchEnum OFF_ENUM = new AutoHedgeSwitchEnum("OFF", OFF); 
	public final static AutoHedgeSwitchEnum ON_ENUM = new AutoHedgeSwitchEnum("ON", ON); 


	private AutoHedgeSwitchEnum(String name, int value) {
		super(name, value);
	}

	public static AutoHedgeSwitchEnum getEnum(String side) {
		return (AutoHedgeSwitchEnum) getEnum(AutoHedgeSwitchEnum.class, side);
	}

	/**
	 * For example, 1 gives ON_ENUM, 0 gives OFF_ENUM, and any other code such as 2 gives null
	 * rather than a default.
	 */
	public static AutoHedgeSwitchEnum getEnum(int side) {
		return (AutoHedgeSwitchEnum) getEnum(AutoHedgeSwitchEnum.class, side);
	}

	public static Map getEnumMap() {
		return getEnumMap(AutoHedgeSwitchEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(AutoHedgeSwitchEnum.class);
	}

	public static Iterator iterator() {
		return iterator(AutoHedgeSwitchEnum.class);
	}
}
