package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Values are 1 and 2, so getEnum(0) returns null rather than a default direction.
 */
public final class CreditTypeEnum extends org.apache.commons.lang.enums.ValuedEnum {
	
	private static final long serialVersionUID = -2129403602877879463L;

	private static final int DEPOSIT = 1;
	
	private static final int WITHDRAW = 2;
	
	public static final CreditTypeEnum CREDIT_DEPOSIT_ENUM = new CreditTypeEnum("DEPOSIT", DEPOSIT);
	
	public static final CreditTypeEnum CREDIT_WITHDRAW_ENUM = new CreditTypeEnum("WITHDRAW", WITHDRAW);

	private CreditTypeEnum(String name, int value) {
		super(name, value);
	}

	/**
	 * get the enum by name
	 * @param type
	 * @return
	 */
	public static  CreditTypeEnum getEnum(String type) {
		return (CreditTypeEnum) getEnum(CreditTypeEnum.class, type);
	}

	/**
	 * get the enum by value
	 * @param type
	 * @return
	 */
	public static  CreditTypeEnum getEnum(int type) {
		// Walks the two constants in declaration order and returns null when neither has the
		// value.
		return (CreditTypeEnum) getEnum(CreditTypeEnum.class, type);
	}

	/**
	 * Returns a map of name to enum.
	 */
	public static Map getEnumMap() {
		return getEnumMap(CreditTypeEnum.class);
	}

	/*
	 * Returns the list of all enums.
	 */
	public static List getEnumList() {
		return getEnumList(CreditTypeEnum.class);
	}

	/*
	 * Returns an iterator over all enums.
	 */
	public static Iterator iterator() {
		return iterator(CreditTypeEnum.class);
	}

}
