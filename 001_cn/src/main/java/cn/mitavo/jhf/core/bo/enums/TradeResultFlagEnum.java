/*
 * Represents three trade-result outcomes, SUCCESS=1, FAIL=2 and UNKNOWN=3, as ValuedEnum
 * constants. Creating them registers them with the superclass. The name and int lookups and the
 * list, map and iterator views then resolve against that registry.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public class TradeResultFlagEnum extends ValuedEnum {

	private static final long serialVersionUID = -4662790594804238977L;

	/**
	 * The codes start at 1, so a stored 0 does not resolve to any outcome.
	 */
	private final static int SUCCESS = 1;

	private final static int FAIL = 2;
	
	private final static int UNKNOWN = 3;


	protected TradeResultFlagEnum(String name, int value) {
		super(name, value);
	}

	public final static TradeResultFlagEnum SUCCESS_ENUM = new TradeResultFlagEnum("SUCCESS", SUCCESS);

	public final static TradeResultFlagEnum FAIL_ENUM = new TradeResultFlagEnum("FAIL", FAIL);
	
	public final static TradeResultFlagEnum UNKNOWN_ENUM = new TradeResultFlagEnum("UNKNOWN", UNKNOWN);


	/**
	 * Takes a constant name such as "FAIL", not a boolean; an unmatched name returns null.
	 */
	public static TradeResultFlagEnum getEnum(String bool) {
		return (TradeResultFlagEnum) getEnum(TradeResultFlagEnum.class, bool);
	}

	/**
	 * For example 3 gives UNKNOWN_ENUM, while 0 or 4 gives null.
	 */
	public static TradeResultFlagEnum getEnum(int bool) {
		return (TradeResultFlagEnum) getEnum(TradeResultFlagEnum.class, bool);
	}

	public static Map getEnumMap() {
		return getEnumMap(TradeResultFlagEnum.class);
	}

	/**
	 * The list order is SUCCESS, FAIL, UNKNOWN, matching declaration order.
	 */
	public static List getEnumList() {
		return getEnumList(TradeResultFlagEnum.class);
	}

	public static Iterator iterator() {
		return iterator(TradeResultFlagEnum.class);
	}
}
