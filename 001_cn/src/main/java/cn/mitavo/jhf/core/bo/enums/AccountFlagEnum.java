/*
 * Defines two account flag constants, valued 0 and 1, registered under the Japanese labels
 * repeated in their comments rather than under their Java field names. The lookup and listing
 * helpers delegate to ValuedEnum's registry for this class.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public class AccountFlagEnum extends ValuedEnum {

	private static final long serialVersionUID = 1246547454313699896L;

	// 口座利用不可
	private static final int NO_DIGIT_DECIMAL = 0;
	// 口座利用可
	private static final int ONE_DIGIT_DECIMAL = 1;

	/**
	 * The class is not final, but this private constructor still keeps every other class from
	 * creating constants.
	 */
	private AccountFlagEnum(String name, int id) {
		super(name, id);
	}

	// 口座利用不可
	public static final AccountFlagEnum NO_DIGIT_DECIMAL_ENUM = new AccountFlagEnum(
			"口座利用不可", NO_DIGIT_DECIMAL);
	// 口座利用可
	public static final AccountFlagEnum ONE_DIGIT_DECIMAL_ENUM = new AccountFlagEnum(
			"口座利用可", ONE_DIGIT_DECIMAL);

	/**
	 * Takes the registered label, not the field name, so passing "NO_DIGIT_DECIMAL_ENUM" returns
	 * null.
	 */
	public static AccountFlagEnum getEnum(String temp) {
		return (AccountFlagEnum) getEnum(AccountFlagEnum.class, temp);
	}

	public static AccountFlagEnum getEnum(int temp) {
		return (AccountFlagEnum) getEnum(AccountFlagEnum.class, temp);
	}

	public static Map getEnumMap() {
		return getEnumMap(AccountFlagEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(AccountFlagEnum.class);
	}

	public static Iterator iterator() {
		return iterator(AccountFlagEnum.class);
	}

}
