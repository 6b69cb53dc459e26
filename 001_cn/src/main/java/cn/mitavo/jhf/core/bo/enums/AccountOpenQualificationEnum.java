/*
 * Defines the account-opening qualification constants: REJECT is 0, UNLIMIT is 1 and LIMIT_1 is 2.
 * Each is registered under the English name shown in quotes. Lookup by that name or by value, plus
 * map, list and iterator views, all delegate to ValuedEnum's registry for this class. Values
 * outside 0 to 2 and unknown names give null.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public final class AccountOpenQualificationEnum extends ValuedEnum {

	private static final long serialVersionUID = -9058017074935904025L;

	// 拒绝
	private static final int REJECT = 0;
	// 无限制
	private static final int UNLIMIT = 1;
	// 可开设1户座
	private static final int LIMIT_1 = 2;

	// 拒绝
	public static final AccountOpenQualificationEnum REJECT_ENUM = new AccountOpenQualificationEnum(
			"REJECT", REJECT);
	// 无限制
	public static final AccountOpenQualificationEnum UNLIMIT_ENUM = new AccountOpenQualificationEnum(
			"UNLIMIT", UNLIMIT);
	// 可开设1户座
	public static final AccountOpenQualificationEnum LIMIT_1_ENUM = new AccountOpenQualificationEnum(
			"LIMIT_1", LIMIT_1);

	private AccountOpenQualificationEnum(String name, int id) {
		super(name, id);
	}

	/**
	 * Matches the registered name exactly. getEnum("LIMIT_1") returns LIMIT_1_ENUM, while
	 * getEnum("LIMIT_1_ENUM") returns null.
	 */
	public static AccountOpenQualificationEnum getEnum(String status) {
		return (AccountOpenQualificationEnum) getEnum(
				AccountOpenQualificationEnum.class, status);
	}

	/**
	 * getEnum(2) returns LIMIT_1_ENUM and getEnum(3) returns null.
	 */
	public static AccountOpenQualificationEnum getEnum(int status) {
		return (AccountOpenQualificationEnum) getEnum(
				AccountOpenQualificationEnum.class, status);
	}

	public static Map getEnumMap() {
		return getEnumMap(AccountOpenQualificationEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(AccountOpenQualificationEnum.class);
	}

	public static Iterator iterator() {
		return iterator(AccountOpenQualificationEnum.class);
	}

}
