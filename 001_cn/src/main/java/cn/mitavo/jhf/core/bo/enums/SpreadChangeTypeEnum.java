/*
 * Names three kinds of spread change with codes 1 to 3, registered through ValuedEnum; unlike the
 * private codes in the sibling enums, these raw codes are public so callers can compare ints
 * directly.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public class SpreadChangeTypeEnum extends ValuedEnum {
	private static final long serialVersionUID = 1L;

	/**
	 * Public compile-time constants are inlined into callers, so changing a value here also
	 * requires recompiling those callers.
	 */
	public static final int CHANGE_TO_VARIABLE = 1;

	public static final int NOTHING_CHANGE = 2;

	public static final int CHANGE_TO_OTHER_FIX = 3;

	public static final SpreadChangeTypeEnum CHANGE_TO_VARIABLE_ENUM = new SpreadChangeTypeEnum(
			"CHANGE_TO_VARIABLE", CHANGE_TO_VARIABLE);

	public static final SpreadChangeTypeEnum NOTHING_CHANGE_ENUM = new SpreadChangeTypeEnum(
			"NOTHING_CHANGE", NOTHING_CHANGE);

	/**
	 * Registered as "CHANGE_TO_OTHER_FIX" although the field is CHANGE_TO_OTHER_ENUM, so name
	 * lookups must use that string.
	 */
	public static final SpreadChangeTypeEnum CHANGE_TO_OTHER_ENUM = new SpreadChangeTypeEnum(
			"CHANGE_TO_OTHER_FIX", CHANGE_TO_OTHER_FIX);

	private SpreadChangeTypeEnum(String name, int bool) {
		super(name, bool);
	}

	public static SpreadChangeTypeEnum getEnum(String bool) {
		return (SpreadChangeTypeEnum) getEnum(SpreadChangeTypeEnum.class, bool);
	}

	/**
	 * Code 0 or anything above 3 yields null.
	 */
	public static SpreadChangeTypeEnum getEnum(int bool) {
		return (SpreadChangeTypeEnum) getEnum(SpreadChangeTypeEnum.class, bool);
	}

	public static Map getEnumMap() {
		return getEnumMap(SpreadChangeTypeEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(SpreadChangeTypeEnum.class);
	}

	public static Iterator iterator() {
		return iterator(SpreadChangeTypeEnum.class);
	}
}
