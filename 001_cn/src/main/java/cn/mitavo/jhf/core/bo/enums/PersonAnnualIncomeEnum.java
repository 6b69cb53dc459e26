package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**
 * The Class PersonAnnualIncomeEnum.
 */
@SuppressWarnings({ "rawtypes" })
public class PersonAnnualIncomeEnum extends ValuedEnum{

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 6765936304065616641L;

	/** The Constant L0. */
	private static final int L0 = 0;
	
	/** The Constant L1. */
	private static final int L1 = 1;
	
	/** The Constant L2. */
	private static final int L2 = 2;
	
	/** The Constant L3. */
	private static final int L3 = 3;
	
	/** The Constant L4. */
	private static final int L4 = 4;
	
	/** The Constant L5. */
	private static final int L5 = 5;
	
	/** The Constant L6. */
	private static final int L6 = 6;
	
	/** The Constant L7. */
	private static final int L7 = 7;
	
	/** The Constant L8. */
	private static final int L8 = 8;
	
	/** The l0 enum. */
	public static final PersonAnnualIncomeEnum L0_ENUM = new PersonAnnualIncomeEnum("30万円未満",L0);
	
	/** The l1 enum. */
	public static final PersonAnnualIncomeEnum L1_ENUM = new PersonAnnualIncomeEnum("30万円～100万円未満",L1);
	
	/** The l2 enum. */
	public static final PersonAnnualIncomeEnum L2_ENUM = new PersonAnnualIncomeEnum("100万円～250万円未満",L2);
	
	/** The l3 enum. */
	public static final PersonAnnualIncomeEnum L3_ENUM = new PersonAnnualIncomeEnum("250万円～500万円未満",L3);
	
	/** The l4 enum. */
	public static final PersonAnnualIncomeEnum L4_ENUM = new PersonAnnualIncomeEnum("500万円～1000万円未満",L4);
	
	/** The l5 enum. */
	public static final PersonAnnualIncomeEnum L5_ENUM = new PersonAnnualIncomeEnum("1000万円～2500万円未満",L5);
	
	/** The l6 enum. */
	public static final PersonAnnualIncomeEnum L6_ENUM = new PersonAnnualIncomeEnum("2500万円～5000万円未満",L6);
	
	/** The l7 enum. */
	public static final PersonAnnualIncomeEnum L7_ENUM = new PersonAnnualIncomeEnum("5000万円～1億円未満",L7);
	
	/** The l8 enum. */
	public static final PersonAnnualIncomeEnum L8_ENUM = new PersonAnnualIncomeEnum("1億円以上",L8);

	/**
	 * Instantiates a new person annual income enum.
	 *
	 * @param name the name
	 * @param value the value
	 */
	private PersonAnnualIncomeEnum(String name, int value) {
		// Each constant's name is its yen band label, so the labels double as lookup keys. Editing
		// a label changes what getEnum(String) accepts, and the base rejects an empty or repeated
		// label.
		super(name, value);
	}
	
	/**
	 * Gets the enum.
	 *
	 * @param temp the temp
	 * @return the enum
	 */
	public static PersonAnnualIncomeEnum getEnum(String temp) {
		// Needs the full label text exactly as declared, e.g. "1億円以上" for L8_ENUM. A bare code
		// such as "8" yields null.
		return (PersonAnnualIncomeEnum) getEnum(PersonAnnualIncomeEnum.class, temp);
	}
	
	/**
	 * Gets the enum.
	 *
	 * @param temp the temp
	 * @return the enum
	 */
	public static PersonAnnualIncomeEnum getEnum(int temp) {
		// Codes 0 to 8 rise with the income band, from L0_ENUM to L8_ENUM. Anything outside that
		// range yields null.
		return (PersonAnnualIncomeEnum) getEnum(PersonAnnualIncomeEnum.class, temp);
	}
	
	/**
	 * Gets the enum map.
	 *
	 * @return the enum map
	 */
	public static Map getEnumMap() {
		return getEnumMap(PersonAnnualIncomeEnum.class);
	}
	
	/**
	 * Gets the enum list.
	 *
	 * @return the enum list
	 */
	public static List getEnumList() {
		// Constants are declared in rising code order, so the list runs from the lowest band to
		// the highest.
		return getEnumList(PersonAnnualIncomeEnum.class);
	}
	
	/**
	 * Iterator.
	 *
	 * @return the iterator
	 */
	public static Iterator iterator() {
		return iterator(PersonAnnualIncomeEnum.class);
	}
}
