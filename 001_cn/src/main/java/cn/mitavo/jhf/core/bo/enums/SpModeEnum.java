/*
 * Holds three spread modes with codes 0, 1 and 2, registered through ValuedEnum and looked up by
 * name or code through the static helpers.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public class SpModeEnum extends ValuedEnum {
	private static final long serialVersionUID = 949799599371345367L;

	private static final int DEFAULT = 0;

	private static final int BETTER_FOR_FX = 1;

	private static final int BETTER_FOR_CUSTOMER = 2;

	/**
	 * Names equal the field names, such as "DEFAULT_MODE", so getEnum(String) takes those strings.
	 */
	public static final SpModeEnum DEFAULT_MODE = new SpModeEnum("DEFAULT_MODE",
			DEFAULT);

	public static final SpModeEnum BETTER_FOR_FX_MODE = new SpModeEnum(
			"BETTER_FOR_FX_MODE", BETTER_FOR_FX);

	public static final SpModeEnum BETTER_FOR_CUSTOMER_MODE = new SpModeEnum(
			"BETTER_FOR_CUSTOMER_MODE", BETTER_FOR_CUSTOMER);

	private SpModeEnum(String name, int value) {
		super(name, value);
	}

	public static SpModeEnum getEnum(String side) {
		return (SpModeEnum) getEnum(SpModeEnum.class, side);
	}

	/**
	 * The parameter is a mode code; any value other than 0, 1 or 2 returns null.
	 */
	public static SpModeEnum getEnum(int side) {
		return (SpModeEnum) getEnum(SpModeEnum.class, side);
	}

	public static Map getEnumMap() {
		return getEnumMap(SpModeEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(SpModeEnum.class);
	}

	public static Iterator iterator() {
		return iterator(SpModeEnum.class);
	}
}
