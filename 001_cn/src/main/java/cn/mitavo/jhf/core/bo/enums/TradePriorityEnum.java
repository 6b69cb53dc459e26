/*
 * Holds a two-valued priority flag, NO=0 and YES=1, as ValuedEnum constants. Constructing them
 * registers both with the superclass, and every static helper resolves against that registry.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public class TradePriorityEnum extends ValuedEnum {

	private static final long serialVersionUID = -4118588373415771299L;

	private final static int NO = 0;

	private final static int YES = 1;

	/**
	 * Constants declared after this constructor still get the right ints, because NO and YES are
	 * compile-time constants.
	 */
	protected TradePriorityEnum(String name, int value) {
		super(name, value);
	}

	public final static TradePriorityEnum BOOL_NO_ENUM = new TradePriorityEnum("NO", NO);

	public final static TradePriorityEnum BOOL_YES_ENUM = new TradePriorityEnum("YES", YES);

	/**
	 * Looks up "NO" or "YES" by exact name; other strings return null.
	 */
	public static TradePriorityEnum getEnum(String bool) {
		return (TradePriorityEnum) getEnum(TradePriorityEnum.class, bool);
	}

	/**
	 * 1 gives BOOL_YES_ENUM and 0 gives BOOL_NO_ENUM; any other int gives null.
	 */
	public static TradePriorityEnum getEnum(int bool) {
		return (TradePriorityEnum) getEnum(TradePriorityEnum.class, bool);
	}

	public static Map getEnumMap() {
		return getEnumMap(TradePriorityEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(TradePriorityEnum.class);
	}

	public static Iterator iterator() {
		return iterator(TradePriorityEnum.class);
	}
}
