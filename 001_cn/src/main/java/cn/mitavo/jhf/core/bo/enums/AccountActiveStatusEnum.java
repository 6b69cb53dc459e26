/*
 * Defines the account active statuses as commons-lang ValuedEnum constants: normal is 0,
 * practicing is 1 and inefficacy is 2. Each constant is registered under its English name. The
 * static helpers look up a constant by that name or by its int value, or expose all constants as a
 * map, list or iterator, each delegating to ValuedEnum's registry for this class. A name or value
 * that no constant carries gives null.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public final class AccountActiveStatusEnum extends ValuedEnum {

	private static final long serialVersionUID = -8239584238725610878L;

	// 正常
	private static final int NORMAL = 0;
	// 练习中
	private static final int PRACTICING = 1;
	// 失效中
	private static final int INEFFICACY = 2;

	// 正常
	public static final AccountActiveStatusEnum NORMAL_ENUM = new AccountActiveStatusEnum(
			"NORMAL", NORMAL);
	// 练习中
	public static final AccountActiveStatusEnum PRACTICING_ENUM = new AccountActiveStatusEnum(
			"PRACTICING", PRACTICING);
	// 失效中
	public static final AccountActiveStatusEnum INEFFICACY_ENUM = new AccountActiveStatusEnum(
			"INEFFICACY", INEFFICACY);

	/**
	 * Private, so the three constants below are the only instances. commons-lang rejects a second
	 * constant with an already used name.
	 */
	private AccountActiveStatusEnum(String name, int id) {
		super(name, id);
	}

	public static AccountActiveStatusEnum getEnum(String status) {
		return (AccountActiveStatusEnum) getEnum(AccountActiveStatusEnum.class,
				status);
	}

	public static AccountActiveStatusEnum getEnum(int status) {
		return (AccountActiveStatusEnum) getEnum(AccountActiveStatusEnum.class,
				status);
	}

	public static Map getEnumMap() {
		return getEnumMap(AccountActiveStatusEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(AccountActiveStatusEnum.class);
	}

	public static Iterator iterator() {
		return iterator(AccountActiveStatusEnum.class);
	}
}
