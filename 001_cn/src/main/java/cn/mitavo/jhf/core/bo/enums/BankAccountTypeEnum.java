/*
 * Maps bank account kinds to integer codes through the commons-lang ValuedEnum registry; lookups
 * by name or code return null when nothing matches, and the list, map and iterator views cover all
 * four instances.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public final class BankAccountTypeEnum extends ValuedEnum {
	
	private static final long serialVersionUID = 907970708487101160L;
	
	private static final int COMMON = 1;
	private static final int CHECKING = 2;
	private static final int SAVINGS = 3;
	private static final int OTHER = 0;

	public static final BankAccountTypeEnum BANK_ACCOUNT_COMMON_ENUM      = new BankAccountTypeEnum("COMMON", COMMON);
    public static final BankAccountTypeEnum BANK_ACCOUNT_CHECKING_ENUM      = new BankAccountTypeEnum("CHECKING", CHECKING);
    public static final BankAccountTypeEnum BANK_ACCOUNT_SAVINGS_ENUM      = new BankAccountTypeEnum("SAVINGS", SAVINGS);
    /**
     * OTHER carries value 0 but is declared last, so getEnumList yields COMMON, CHECKING, SAVINGS,
     * OTHER, while sorting by value puts OTHER first; getEnum(0) returns this instance.
     */
    public static final BankAccountTypeEnum BANK_ACCOUNT_OTHER_ENUM      = new BankAccountTypeEnum("OTHER", OTHER);
    
	private BankAccountTypeEnum(String name, int value) {
		super(name, value);
	}

	public static BankAccountTypeEnum getEnum(String type) {
		return (BankAccountTypeEnum) getEnum(BankAccountTypeEnum.class, type);
	}

	public static BankAccountTypeEnum getEnum(int type) {
		return (BankAccountTypeEnum) getEnum(BankAccountTypeEnum.class, type);
	}

	public static Map getEnumMap() {
		return getEnumMap(BankAccountTypeEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(BankAccountTypeEnum.class);
	}

	public static Iterator iterator() {
		return iterator(BankAccountTypeEnum.class);
	}
}
