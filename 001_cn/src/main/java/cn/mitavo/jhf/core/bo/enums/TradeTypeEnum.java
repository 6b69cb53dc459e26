/*
 * Defines four fixed trade type constants, each pairing a display name with an int code, on top of
 * commons-lang ValuedEnum, whose constructor registers every instance for its class so that the
 * static lookups can find it by name or by code.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public final class TradeTypeEnum extends ValuedEnum
{
	private static final long serialVersionUID = 6890159159507925738L;
	private static final int OPEN = 0;
	private static final int SETTLE = 1;
	private static final int DAILY_SETTLE = 2;
	/**
	 * The codes are not contiguous, so getEnum(5) finds no constant and returns null.
	 */
	private static final int SWAP_GET = 12;
	public static final TradeTypeEnum TRADE_OPEN_ENUM = new TradeTypeEnum(
			"新規", OPEN);
	public static final TradeTypeEnum TRADE_SETTLE_ENUM = new TradeTypeEnum(
			"決済", SETTLE);
	public static final TradeTypeEnum TRADE_DAILY_SETTLE_ENUM = new TradeTypeEnum(
			"日決済", DAILY_SETTLE);
	public static final TradeTypeEnum TRADE_SWAP_GET_ENUM = new TradeTypeEnum(
			"swapGet", SWAP_GET);

	private TradeTypeEnum(String name, int value)
	{
		super(name, value);
	}

	/**
	 * Matches on the display name, not the code; an unknown name yields null.
	 */
	public static TradeTypeEnum getEnum(String type)
	{
		return (TradeTypeEnum) ValuedEnum.getEnum(TradeTypeEnum.class, type);
	}

	public static TradeTypeEnum getEnum(int type)
	{
		return (TradeTypeEnum) ValuedEnum.getEnum(TradeTypeEnum.class, type);
	}

	public static Map getEnumMap()
	{
		return ValuedEnum.getEnumMap(TradeTypeEnum.class);
	}

	public static List getEnumList()
	{
		return ValuedEnum.getEnumList(TradeTypeEnum.class);
	}

	public static Iterator iterator()
	{
		return ValuedEnum.iterator(TradeTypeEnum.class);
	}
}
