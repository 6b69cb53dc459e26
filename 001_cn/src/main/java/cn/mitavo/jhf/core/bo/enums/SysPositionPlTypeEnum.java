/*
 * Models three P/L type codes, ALL=1, AUTO=2 and DEALER=3, as ValuedEnum constants. Because the
 * class is final and its constructor private, these three are the only instances. They are
 * registered with the superclass so that lookup by name or int and listing all work from that
 * shared registry.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public final class SysPositionPlTypeEnum extends ValuedEnum {



	private static final long serialVersionUID = -6783546734627469052L;

	/**
	 * Codes start at 1, so a stored 0 has no matching constant.
	 */
	private final static int ALL = 1;
	
	private final static int AUTO = 2;
	
	private final static int DEALER = 3;
	

	public final static SysPositionPlTypeEnum ALL_ENUM = new SysPositionPlTypeEnum("ALL", ALL);
	
	public final static SysPositionPlTypeEnum AUTO_ENUM = new SysPositionPlTypeEnum("AUTO", AUTO);
	
	public final static SysPositionPlTypeEnum DEALER_ENUM = new SysPositionPlTypeEnum("DEALER", DEALER);

	

	private SysPositionPlTypeEnum(String name, int value) {
		super(name, value);
	}

	/**
	 * Despite the parameter name, this takes a constant name such as "AUTO"; an unmatched string
	 * returns null.
	 */
	public static SysPositionPlTypeEnum getEnum(String bool) {
		return (SysPositionPlTypeEnum) getEnum(SysPositionPlTypeEnum.class, bool);
	}

	/**
	 * For example 3 gives DEALER_ENUM, while 0 or 4 gives null.
	 */
	public static SysPositionPlTypeEnum getEnum(int bool) {
		return (SysPositionPlTypeEnum) getEnum(SysPositionPlTypeEnum.class, bool);
	}

	public static Map getEnumMap() {
		return getEnumMap(SysPositionPlTypeEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(SysPositionPlTypeEnum.class);
	}

	public static Iterator iterator() {
		return iterator(SysPositionPlTypeEnum.class);
	}
}
