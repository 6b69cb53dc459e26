/*
 * Defines seven registered ValuedEnum constants, coded -1 through 5, with lookups by display name
 * or by code and class-wide listings. Their order in getEnumList follows declaration order, which
 * here matches ascending code from BEGIN to DOING.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public final class WithdrawalStatusEnum extends ValuedEnum
{
	private static final long serialVersionUID = -2070294815508614320L;
	/**
	 * The negative code -1 is a valid registered value, so getEnum(-1) returns
	 * WITHDRAWAL_BEGIN_ENUM, not null.
	 */
	private static final int BEGIN = -1;
	private static final int RESERVING = 0;
	private static final int SUCCESS = 1;
	private static final int FAIL = 2;
	private static final int COMPLETE = 3;
	private static final int CANCEL = 4;
	private static final int DOING = 5;
	public static final WithdrawalStatusEnum WITHDRAWAL_BEGIN_ENUM = new WithdrawalStatusEnum(
			"未記録", BEGIN);
	public static final WithdrawalStatusEnum WITHDRAWAL_RESERVING_ENUM = new WithdrawalStatusEnum(
			"予約中", RESERVING);
	public static final WithdrawalStatusEnum WITHDRAWAL_SUCCESS_ENUM = new WithdrawalStatusEnum(
			"予約成功", SUCCESS);
	public static final WithdrawalStatusEnum WITHDRAWAL_FAIL_ENUM = new WithdrawalStatusEnum(
			"失敗", FAIL);
	public static final WithdrawalStatusEnum WITHDRAWAL_COMPLETE_ENUM = new WithdrawalStatusEnum(
			"完了", COMPLETE);
	public static final WithdrawalStatusEnum WITHDRAWAL_CANCEL_ENUM = new WithdrawalStatusEnum(
			"取消", CANCEL);
	public static final WithdrawalStatusEnum WITHDRAWAL_DOING_ENUM = new WithdrawalStatusEnum(
			"処理中", DOING);
	private WithdrawalStatusEnum(String name, int value)
	{
		super(name, value);
	}

	/**
	 * Names are the display labels, so passing a constant's field name, such as
	 * WITHDRAWAL_FAIL_ENUM, as text finds nothing and returns null.
	 */
	public static WithdrawalStatusEnum getEnum(String type)
	{
		return (WithdrawalStatusEnum) ValuedEnum.getEnum(
				WithdrawalStatusEnum.class, type);
	}

	/**
	 * Any int outside -1 to 5, for example 6, returns null.
	 */
	public static WithdrawalStatusEnum getEnum(int type)
	{
		return (WithdrawalStatusEnum) ValuedEnum.getEnum(
				WithdrawalStatusEnum.class, type);
	}

	public static Map getEnumMap()
	{
		return ValuedEnum.getEnumMap(WithdrawalStatusEnum.class);
	}

	public static List getEnumList()
	{
		return ValuedEnum.getEnumList(WithdrawalStatusEnum.class);
	}

	public static Iterator iterator()
	{
		return ValuedEnum.iterator(WithdrawalStatusEnum.class);
	}
}
