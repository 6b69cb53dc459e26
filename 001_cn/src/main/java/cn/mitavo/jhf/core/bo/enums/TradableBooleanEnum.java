/*
 * Represents a yes/no tradability flag as two ValuedEnum constants, NO=0 and YES=1. The constants
 * register with the superclass as they are created, and the static lookups and collection views
 * read that registry.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public class TradableBooleanEnum extends ValuedEnum {

	private static final long serialVersionUID = -4118588373415771299L;

	private final static int NO = 0;

	private final static int YES = 1;


	/**
	 * The constant declarations below the constructor still see NO and YES correctly, because
	 * static final int fields with literal values are compile-time constants.
	 */
	protected TradableBooleanEnum(String name, int value) {
		super(name, value);
	}

	public final static TradableBooleanEnum BOOL_NO_ENUM = new TradableBooleanEnum("NO", NO);

	public final static TradableBooleanEnum BOOL_YES_ENUM = new TradableBooleanEnum("YES", YES);


	/**
	 * Resolves "NO" or "YES" exactly; other strings return null.
	 */
	public static TradableBooleanEnum getEnum(String bool) {
		return (TradableBooleanEnum) getEnum(TradableBooleanEnum.class, bool);
	}

	/**
	 * 0 gives BOOL_NO_ENUM, 1 gives BOOL_YES_ENUM, and anything else gives null.
	 */
	public static TradableBooleanEnum getEnum(int bool) {
		return (TradableBooleanEnum) getEnum(TradableBooleanEnum.class, bool);
	}

	public static Map getEnumMap() {
		return getEnumMap(TradableBooleanEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(TradableBooleanEnum.class);
	}

	public static Iterator iterator() {
		return iterator(TradableBooleanEnum.class);
	}
}
