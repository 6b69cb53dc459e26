/*
 * Enumerates four tradability settings, with ints 0 to 3, as ValuedEnum constants under a private
 * constructor, so no further instances can be made. Each constant joins the superclass registry
 * for this class on creation. The name and int lookups, the name-keyed map, the
 * declaration-ordered list and the iterator all read that registry.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public class TradableConfigEnum extends ValuedEnum {

	private static final long serialVersionUID = 853894335001928049L;

	/**
	 * These ints are the values carried by the constants and returned by getValue; they run
	 * contiguously from 0 to 3.
	 */
	private final static int NON_TRADE = 0;
	private final static int CAN_TRADE = 1;
	private final static int NORMAL1 = 2;
	private final static int NORMAL2 = 3;
	
	
	
	
	/**商品为不可交易
	 */
	public final static TradableConfigEnum NON_TRADE_ENUM = new TradableConfigEnum("NON_TRADE", NON_TRADE);
	
	/**商品为可交易
	 */
	public final static TradableConfigEnum CAN_TRADE_ENUM = new TradableConfigEnum("CAN_TRADE", CAN_TRADE);
	
	/**预留常量 作为枚举处理
	 */
	public final static TradableConfigEnum NORMAL1_ENUM = new TradableConfigEnum("NORMAL1", NORMAL1);
	
	/**预留常量 作为枚举处理
	 */
	public final static TradableConfigEnum NORMAL2_ENUM = new TradableConfigEnum("NORMAL2", NORMAL2);
	


	/**
	 * The superclass rejects a second constant with an already-used name, so the four names must
	 * stay unique.
	 */
	private TradableConfigEnum(String name, int value) {
		super(name, value);
	}

	/**
	 * Accepts the exact names "NON_TRADE", "CAN_TRADE", "NORMAL1" or "NORMAL2"; others return
	 * null.
	 */
	public static TradableConfigEnum getEnum(String name) {
		return (TradableConfigEnum) getEnum(TradableConfigEnum.class, name);
	}

	/**
	 * For example 1 returns CAN_TRADE_ENUM, 3 returns NORMAL2_ENUM, and 4 returns null.
	 */
	public static TradableConfigEnum getEnum(int value) {
		return (TradableConfigEnum) getEnum(TradableConfigEnum.class, value);
	}

	public static Map getEnumMap() {
		return getEnumMap(TradableConfigEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(TradableConfigEnum.class);
	}

	public static Iterator iterator() {
		return iterator(TradableConfigEnum.class);
	}
}
