/*
 * Defines four registered ValuedEnum constants, coded 0 to 3 and labelled new, change, cancel and
 * fail. They are built in declaration order, so getEnumList and iterator return them in code order
 * 0, 1, 2, 3.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public final class WithdrawalChangeReasonEnum extends ValuedEnum
{
	private static final long serialVersionUID = -2070294815508614320L;
	private static final int NEW = 0;
	private static final int CHANGE = 1;
	private static final int CANCEL = 2;
	private static final int FAIL = 3;
	public static final WithdrawalChangeReasonEnum CHANGEREASON_WITHDRAWAL_NEW_ENUM = new WithdrawalChangeReasonEnum(
			"新规出金", NEW);
	public static final WithdrawalChangeReasonEnum CHANGEREASON_WITHDRAWAL_CHANGE_ENUM = new WithdrawalChangeReasonEnum(
			"出金变更", CHANGE);
	public static final WithdrawalChangeReasonEnum CHANGEREASON_WITHDRAWAL_CANCEL_ENUM = new WithdrawalChangeReasonEnum(
			"出金取消", CANCEL);
	public static final WithdrawalChangeReasonEnum CHANGEREASON_WITHDRAWAL_FAIL_ENUM = new WithdrawalChangeReasonEnum(
			"出金失败", FAIL);
	private WithdrawalChangeReasonEnum(String name, int value)
	{
		super(name, value);
	}

	public static WithdrawalChangeReasonEnum getEnum(String type)
	{
		return (WithdrawalChangeReasonEnum) ValuedEnum.getEnum(
				WithdrawalChangeReasonEnum.class, type);
	}

	/**
	 * Looks up by the int code; any value outside 0 to 3 returns null instead of throwing, so
	 * callers must check the result.
	 */
	public static WithdrawalChangeReasonEnum getEnum(int type)
	{
		return (WithdrawalChangeReasonEnum) ValuedEnum.getEnum(
				WithdrawalChangeReasonEnum.class, type);
	}

	/**
	 * The map is keyed by display name, so code lookups should go through getEnum(int).
	 */
	public static Map getEnumMap()
	{
		return ValuedEnum.getEnumMap(WithdrawalChangeReasonEnum.class);
	}

	public static List getEnumList()
	{
		return ValuedEnum.getEnumList(WithdrawalChangeReasonEnum.class);
	}

	public static Iterator iterator()
	{
		return ValuedEnum.iterator(WithdrawalChangeReasonEnum.class);
	}
}
