/*
 * Distinguishes two destinations for trade-result information, CUST_TRADE=1 and CP_TRADE=2, as
 * ValuedEnum constants. The class is final and its constructor private, so these two instances are
 * the only ones. They register with the superclass, which backs the static lookups and collection
 * views.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public final class TradeResultInfoDestFlagEnum extends ValuedEnum {



	private static final long serialVersionUID = -8729616150619924115L;

	/**
	 * There is no constant for 0, so an unset int field cannot resolve to a destination.
	 */
	private final static int CUST_TRADE = 1;
	
	private final static int CP_TRADE = 2;
	

	public final static TradeResultInfoDestFlagEnum CUST_TRADE_ENUM = new TradeResultInfoDestFlagEnum("CUST_TRADE", CUST_TRADE);
	
	public final static TradeResultInfoDestFlagEnum CP_TRADE_ENUM = new TradeResultInfoDestFlagEnum("CP_TRADE", CP_TRADE);

	

	private TradeResultInfoDestFlagEnum(String name, int value) {
		super(name, value);
	}

	/**
	 * Resolves "CUST_TRADE" or "CP_TRADE" by exact name; other strings return null.
	 */
	public static TradeResultInfoDestFlagEnum getEnum(String side) {
		return (TradeResultInfoDestFlagEnum) getEnum(TradeResultInfoDestFlagEnum.class, side);
	}

	/**
	 * 1 yields CUST_TRADE_ENUM, 2 yields CP_TRADE_ENUM, and any other int yields null.
	 */
	public static TradeResultInfoDestFlagEnum getEnum(int side) {
		return (TradeResultInfoDestFlagEnum) getEnum(TradeResultInfoDestFlagEnum.class, side);
	}

	public static Map getEnumMap() {
		return getEnumMap(TradeResultInfoDestFlagEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(TradeResultInfoDestFlagEnum.class);
	}

	public static Iterator iterator() {
		return iterator(TradeResultInfoDestFlagEnum.class);
	}
}
