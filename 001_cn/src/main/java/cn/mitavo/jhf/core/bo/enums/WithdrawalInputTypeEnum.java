/*
 * Defines two registered ValuedEnum input-type constants whose display names are the plain words
 * RESERVING and BACKYARD, coded 5 and 7, with the usual name and code lookups.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public final class WithdrawalInputTypeEnum extends ValuedEnum
{
	private static final long serialVersionUID = -5556982717413781902L;
	/**
	 * Only 5 and 7 are valid codes; getEnum(int) returns null for any other value, including 0.
	 */
	private static final int RESERVING = 5;
	private static final int BACKYARD = 7;

	public static final WithdrawalInputTypeEnum CREDIT_INPUTTYPE_RESERVING_ENUM = new WithdrawalInputTypeEnum(
			"RESERVING", RESERVING);
	public static final WithdrawalInputTypeEnum CREDIT_INPUTTYPE_BACKYARD_ENUM = new WithdrawalInputTypeEnum(
			"BACKYARD", BACKYARD);

	private WithdrawalInputTypeEnum(String name, int value)
	{
		super(name, value);
	}

	/**
	 * The name lookup is exact and case-sensitive, so "reserving" does not match RESERVING.
	 */
	public static WithdrawalInputTypeEnum getEnum(String type)
	{
		return (WithdrawalInputTypeEnum) ValuedEnum.getEnum(
				WithdrawalInputTypeEnum.class, type);
	}

	public static WithdrawalInputTypeEnum getEnum(int type)
	{
		return (WithdrawalInputTypeEnum) ValuedEnum.getEnum(
				WithdrawalInputTypeEnum.class, type);
	}

	public static Map getEnumMap()
	{
		return ValuedEnum.getEnumMap(WithdrawalInputTypeEnum.class);
	}

	public static List getEnumList()
	{
		return ValuedEnum.getEnumList(WithdrawalInputTypeEnum.class);
	}

	public static Iterator iterator()
	{
		return ValuedEnum.iterator(WithdrawalInputTypeEnum.class);
	}
}
