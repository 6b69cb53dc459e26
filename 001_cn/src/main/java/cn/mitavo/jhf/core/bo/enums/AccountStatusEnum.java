/*
 * Defines ten account statuses valued 0 through 9, each registered under its English name, with
 * the usual lookup and listing helpers delegating to ValuedEnum. The public constants are not
 * created in value order. RED_DISABLED (6) comes before PINCH_MYRIAD (5), and SPECIAL (9) before
 * ALL_SETTLING (8). getEnumList and iterator follow that creation order, while compareTo on a
 * ValuedEnum compares values.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public final class AccountStatusEnum extends ValuedEnum {

	private static final long serialVersionUID = 221903128004723258L;

	// 正常
	private static final int NORMAL = 0;
	// 通知
	private static final int NOTICE = 1;
	// 警报
	private static final int ALERT = 2;
	// 损切警报
	private static final int LOSSCUT_WARN = 3;
	// 损切执行中
	private static final int LOSS_CUTTING = 4;
	// 红色禁止
	private static final int RED_DISABLED = 6;
	/**
	 * Value 5 fills the gap between LOSS_CUTTING (4) and RED_DISABLED (6).
	 */
	private static final int PINCH_MYRIAD = 5;

	// 实时清算中
	private static final int REALTIME_SETTLING = 7;

	// 每日清算中
	private static final int SPECIAL = 9;

	// 清算中
	private static final int ALL_SETTLING = 8;

	// 正常
	public static final AccountStatusEnum ACCOUNT_NORMAL = new AccountStatusEnum(
			"NORMAL", NORMAL);
	// 通知
	public static final AccountStatusEnum ACCOUNT_NOTICE = new AccountStatusEnum(
			"NOTICE", NOTICE);
	// 警报
	public static final AccountStatusEnum ACCOUNT_ALERT = new AccountStatusEnum(
			"ALERT", ALERT);
	// 损切警报
	public static final AccountStatusEnum ACCOUNT_LOSSCUT_WARN = new AccountStatusEnum(
			"LOSSCUT_WARN", LOSSCUT_WARN);
	// 损切执行中
	public static final AccountStatusEnum ACCOUNT_LOSS_CUTTING = new AccountStatusEnum(
			"LOSS_CUTTING", LOSS_CUTTING);
	// 红色禁止
	public static final AccountStatusEnum ACCOUNT_RED_DISABLED = new AccountStatusEnum(
			"RED_DISABLED", RED_DISABLED);
	/**
	 * Created after the constant valued 6, so listings show 6 before 5.
	 */
	public static final AccountStatusEnum ACCOUNT_PINCH_MYRIAD = new AccountStatusEnum(
			"PINCH_MYRIAD", PINCH_MYRIAD);

	// 实时清算中
	public static final AccountStatusEnum ACCOUNT_REALTIME_SETTLING = new AccountStatusEnum(
			"REALTIME_SETTLING", REALTIME_SETTLING);

	// 每日清算中
	public static final AccountStatusEnum ACCOUNT_SPECIAL = new AccountStatusEnum(
			"SPECIAL", SPECIAL);

	// 清算中
	public static final AccountStatusEnum ACCOUNT_ALL_SETTLING = new AccountStatusEnum(
			"ALL_SETTLING", ALL_SETTLING);

	private AccountStatusEnum(String name, int id) {
		super(name, id);
	}

	/**
	 * Takes the registered name, such as "NORMAL", not the field name "ACCOUNT_NORMAL".
	 */
	public static AccountStatusEnum getEnum(String status) {
		return (AccountStatusEnum) getEnum(AccountStatusEnum.class, status);
	}

	/**
	 * getEnum(5) returns ACCOUNT_PINCH_MYRIAD, and getEnum(10) returns null.
	 */
	public static AccountStatusEnum getEnum(int status) {
		return (AccountStatusEnum) getEnum(AccountStatusEnum.class, status);
	}

	public static Map getEnumMap() {
		return getEnumMap(AccountStatusEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(AccountStatusEnum.class);
	}

	public static Iterator iterator() {
		return iterator(AccountStatusEnum.class);
	}
}
