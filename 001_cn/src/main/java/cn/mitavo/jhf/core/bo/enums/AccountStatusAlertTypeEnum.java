/*
 * Defines the two account status alert types: AVAILABLE_AMOUNT is 1 and MARGIN_RATE is 2. They are
 * registered under those English names, and lookups and listings delegate to ValuedEnum. No
 * constant has value 0, so getEnum(0) returns null.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public final class AccountStatusAlertTypeEnum extends ValuedEnum {

	private static final long serialVersionUID = -6778467360483559553L;

	// 清算金额
	private static final int AVAILABLE_AMOUNT = 1;
	// 保证金维持率
	private static final int MARGIN_RATE = 2;

	// 清算金额
	public static final AccountStatusAlertTypeEnum ALERT_TYPE_AVAILABLE_AMOUNT_ENUM = new AccountStatusAlertTypeEnum(
			"AVAILABLE_AMOUNT", AVAILABLE_AMOUNT);
	// 保证金维持率
	public static final AccountStatusAlertTypeEnum ALERT_TYPE_MARGIN_RATE_ENUM = new AccountStatusAlertTypeEnum(
			"MARGIN_RATE", MARGIN_RATE);

	private AccountStatusAlertTypeEnum(String name, int id) {
		super(name, id);
	}

	/**
	 * Expects "AVAILABLE_AMOUNT" or "MARGIN_RATE"; the constants' field names, with their
	 * ALERT_TYPE_ prefix, do not match.
	 */
	public static AccountStatusAlertTypeEnum getEnum(String name) {
		return (AccountStatusAlertTypeEnum) getEnum(
				AccountStatusAlertTypeEnum.class, name);
	}

	public static AccountStatusAlertTypeEnum getEnum(int id) {
		return (AccountStatusAlertTypeEnum) getEnum(
				AccountStatusAlertTypeEnum.class, id);
	}

	public static Map getEnumMap() {
		return getEnumMap(AccountStatusAlertTypeEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(AccountStatusAlertTypeEnum.class);
	}

	public static Iterator iterator() {
		return iterator(AccountStatusAlertTypeEnum.class);
	}

}
