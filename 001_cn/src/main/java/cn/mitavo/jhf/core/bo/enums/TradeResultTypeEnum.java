/*
 * Separates two trade-result types, HEDGE=1 and NET=2, as ValuedEnum constants behind a private
 * constructor. Both register with the superclass as they are built, and the name and int lookups
 * and collection views resolve against them.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public class TradeResultTypeEnum extends ValuedEnum {

	private static final long serialVersionUID = 1142164657522210151L;

	/**
	 * The codes begin at 1, so 0 has no matching type.
	 */
	private final static int HEDGE = 1;

	private final static int NET = 2;

	public final static TradeResultTypeEnum HEDGE_ENUM = new TradeResultTypeEnum("HEDGE",HEDGE);
	public final static TradeResultTypeEnum NET_ENUM = new TradeResultTypeEnum("NET",NET);

	private TradeResultTypeEnum(String name, int value) {
		super(name, value);
	}

	/**
	 * Resolves "HEDGE" or "NET" exactly; other names return null.
	 */
	public static TradeResultTypeEnum getEnum(String side) {
		return (TradeResultTypeEnum) getEnum(TradeResultTypeEnum.class, side);
	}

	/**
	 * For example 2 yields NET_ENUM and 3 yields null.
	 */
	public static TradeResultTypeEnum getEnum(int side) {
		return (TradeResultTypeEnum) getEnum(TradeResultTypeEnum.class, side);
	}

	public static Map getEnumMap() {
		return getEnumMap(TradeResultTypeEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(TradeResultTypeEnum.class);
	}

	public static Iterator iterator() {
		return iterator(TradeResultTypeEnum.class);
	}
}
