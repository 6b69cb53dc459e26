/*
 * Selectable financial institutions as ValuedEnum instances whose registered names are Japanese
 * display labels and whose int codes are not sequential. Six named institutions are followed by a
 * catch-all coded -1 and an unknown entry coded -2, and lookups by name or code go through the
 * ValuedEnum registry for this class.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public final class FinancialInstitutionSelectEnum extends ValuedEnum {

	private static final long serialVersionUID = -396086120500077547L;

	/**
	 * The numeric suffix of each BANK_n constant does not follow its code; BANK_2 is coded 1 and
	 * BANK_1 is coded 9, so look entries up by value, not by suffix.
	 */
	private static final int BANK_1 = 9;
	private static final int BANK_2 = 1;
	private static final int BANK_3 = 5;
	private static final int BANK_4 = 33;
	private static final int BANK_5 = 36;
	private static final int BANK_6 = 397;
	private static final int OTHER = -1;
	private static final int UNKNOW = -2;

	public static final FinancialInstitutionSelectEnum BANK_1_ENUM = new FinancialInstitutionSelectEnum("三井住友銀行", BANK_1);
	public static final FinancialInstitutionSelectEnum BANK_2_ENUM = new FinancialInstitutionSelectEnum("みずほ銀行", BANK_2);
	public static final FinancialInstitutionSelectEnum BANK_3_ENUM = new FinancialInstitutionSelectEnum("三菱東京UFJ銀行", BANK_3);
	public static final FinancialInstitutionSelectEnum BANK_4_ENUM = new FinancialInstitutionSelectEnum("ジャパンネット銀行", BANK_4);
	public static final FinancialInstitutionSelectEnum BANK_5_ENUM = new FinancialInstitutionSelectEnum("イーバンク銀行", BANK_5);
	public static final FinancialInstitutionSelectEnum BANK_6_ENUM = new FinancialInstitutionSelectEnum("新生銀行", BANK_6);
	public static final FinancialInstitutionSelectEnum OTHER_ENUM = new FinancialInstitutionSelectEnum("上記以外の金融機関", OTHER);
	public static final FinancialInstitutionSelectEnum UNKNOW_ENUM = new FinancialInstitutionSelectEnum("不明", UNKNOW);

	private FinancialInstitutionSelectEnum(java.lang.String name, int value) {
		super(name, value);
	}

	/**
	 * Matches the Japanese label registered for each instance, so constant identifiers such as
	 * "BANK_1" are not accepted and return null.
	 */
	public static FinancialInstitutionSelectEnum getEnum(String status) {
		return (FinancialInstitutionSelectEnum) getEnum(FinancialInstitutionSelectEnum.class, status);
	}

	/**
	 * For example 397 returns BANK_6_ENUM and -2 returns UNKNOW_ENUM; unmatched codes return null.
	 */
	public static FinancialInstitutionSelectEnum getEnum(int status) {
		return (FinancialInstitutionSelectEnum) getEnum(FinancialInstitutionSelectEnum.class, status);
	}

	public static Map getEnumMap() {
		return getEnumMap(FinancialInstitutionSelectEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(FinancialInstitutionSelectEnum.class);
	}

	public static Iterator iterator() {
		return iterator(FinancialInstitutionSelectEnum.class);
	}

}
