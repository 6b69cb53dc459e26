/*
 * Enumerates auto-hedge settings as a ValuedEnum whose int codes come from two overlapping groups.
 * One group holds side choices from -1 to 2. The other holds the stored cover types from 1 to 8.
 * Names are unique, so lookup by name is exact. Lookup by code returns the first instance in
 * declaration order that has the code.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**
 * 自动对冲方式 枚举
 */
public final class AutoHedgeEnum extends ValuedEnum {

	private static final long serialVersionUID = -8729616150619924611L;

	/**
	 * Side codes run from -1 (sell) through 0 (no hedge) to 2 (both); the two cover-only codes are
	 * 7 and 8.
	 */
	private final static int BOTH_SIDE= 2;
	private final static int BUY_SIDE= 1;
	private final static int NOT_HEDGE = 0;
	private final static int SELL_SIDE = -1;
	private final static int ONLY_NET_COVER=7;
	private final static int ONLY_POS_COVER=8;
	//系统存储时采用这type存储
	private final static int NET_LOT=1;
	private final static int POS_LOT=2;
	private final static int TOTAL_LOT=3;
	private final static int NET=4;
	private final static int POS=5;
	private final static int TOTAL=6;



	/**
	 * The cover types are declared before the side choices, so they come first in getEnumList and
	 * in code lookups.
	 */
	public final static AutoHedgeEnum TOTAL_ENUM = new AutoHedgeEnum("TOTAL", TOTAL); 
	public final static AutoHedgeEnum POS_ENUM = new AutoHedgeEnum("POS", POS); 
	public final static AutoHedgeEnum NET_ENUM = new AutoHedgeEnum("NET", NET); 
	public final static AutoHedgeEnum TOTAL_LOT_ENUM = new AutoHedgeEnum("TOTAL_LOT", TOTAL_LOT); 
	public final static AutoHedgeEnum POS_LOT_ENUM = new AutoHedgeEnum("POS_LOT", POS_LOT); 
	public final static AutoHedgeEnum NET_LOT_ENUM = new AutoHedgeEnum("NET_LOT", NET_LOT); 

	
	public final static AutoHedgeEnum ONLY_NET_COVER_ENUM = new AutoHedgeEnum("ONLY_NET_COVER", ONLY_NET_COVER); 
	public final static AutoHedgeEnum ONLY_POS_COVER_ENUM = new AutoHedgeEnum("ONLY_POS_COVER", ONLY_POS_COVER); 

	public final static AutoHedgeEnum BOTH_SIDE_ENUM = new AutoHedgeEnum("BOTH_SIDE", BOTH_SIDE);
	public final static AutoHedgeEnum BUY_SIDE_ENUM = new AutoHedgeEnum("BUY_SIDE", BUY_SIDE);
	public final static AutoHedgeEnum NOT_HEDGE_ENUM = new AutoHedgeEnum("NOT_HEDGE", NOT_HEDGE);
	public final static AutoHedgeEnum SELL_SIDE_ENUM = new AutoHedgeEnum("SELL_SIDE", SELL_SIDE);

	private AutoHedgeEnum(String name, int value) {
		super(name, value);
	}

	/**
	 * Names are unique, so "BUY_SIDE" always gives BUY_SIDE_ENUM.
	 */
	public static AutoHedgeEnum getEnum(String side) {
		return (AutoHedgeEnum) getEnum(AutoHedgeEnum.class, side);
	}

	/**
	 * Codes 1 and 2 are each used twice; getEnum(1) gives NET_LOT_ENUM rather than BUY_SIDE_ENUM,
	 * and getEnum(2) gives POS_LOT_ENUM rather than BOTH_SIDE_ENUM, because those are declared
	 * first.
	 */
	public static AutoHedgeEnum getEnum(int side) {
		return (AutoHedgeEnum) getEnum(AutoHedgeEnum.class, side);
	}

	public static Map getEnumMap() {
		return getEnumMap(AutoHedgeEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(AutoHedgeEnum.class);
	}

	public static Iterator iterator() {
		return iterator(AutoHedgeEnum.class);
	}
}
