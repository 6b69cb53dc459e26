/*
 * Defines a yes/no flag as two Commons Lang ValuedEnum constants, each pairing a display name with
 * the int 1 or 0, and forwards the static lookups to the base class scoped to this class.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**
 * 口座開設確認フラグ
 * 
 */
public class AccountOpenConfirmFlagEnum extends ValuedEnum {

	private static final long serialVersionUID = -1735921412010056665L;

	private static final int YES = 1;
	private static final int NO = 0;

	public static final AccountOpenConfirmFlagEnum YES_ENUM = new AccountOpenConfirmFlagEnum(
			"はい", YES);
	public static final AccountOpenConfirmFlagEnum NO_ENUM = new AccountOpenConfirmFlagEnum(
			"いいえ", NO);

	/**
	 * Each construction registers the constant with ValuedEnum under this class.
	 */
	protected AccountOpenConfirmFlagEnum(String name, int value) {
		super(name, value);
	}

	/**
	 * Looks up by display name; an unknown name returns null.
	 */
	public static AccountOpenConfirmFlagEnum getEnum(String temp) {
		return (AccountOpenConfirmFlagEnum) getEnum(
				AccountOpenConfirmFlagEnum.class, temp);
	}

	/**
	 * Looks up by int value, so 0 returns NO_ENUM.
	 */
	public static AccountOpenConfirmFlagEnum getEnum(int temp) {
		return (AccountOpenConfirmFlagEnum) getEnum(
				AccountOpenConfirmFlagEnum.class, temp);
	}

	public static Map getEnumMap() {
		return getEnumMap(AccountOpenConfirmFlagEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(AccountOpenConfirmFlagEnum.class);
	}

	public static Iterator iterator() {
		return iterator(AccountOpenConfirmFlagEnum.class);
	}

}
