package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**
 * The Class PrincipalIncomeEnum.
 */
@SuppressWarnings({ "rawtypes" })
public class PrincipalIncomeEnum extends ValuedEnum{

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = -8700124820502804509L;

	/** The Constant ONE. */
	private static final int ONE = 1;//給与所得 
	
	/** The Constant TWO. */
	private static final int TWO = 2;//事業所得 
	
	/** The Constant THREE. */
	private static final int THREE = 3;//利子・配当 
	
	/** The Constant FOUR. */
	private static final int FOUR = 4;//年金・恩給 
	
	/** The Constant OTHER. */
	private static final int OTHER = 5;//その他 
	
	/** The Constant NOJOB. */
	private static final int NOJOB = 6;//無職 
	
	/** The one enum. */
	public static final PrincipalIncomeEnum ONE_ENUM = new PrincipalIncomeEnum("給与所得",ONE);
	
	/** The two enum. */
	public static final PrincipalIncomeEnum TWO_ENUM = new PrincipalIncomeEnum("事業所得",TWO);
	
	/** The three enum. */
	public static final PrincipalIncomeEnum THREE_ENUM = new PrincipalIncomeEnum("利子・配当",THREE);
	
	/** The four enum. */
	public static final PrincipalIncomeEnum FOUR_ENUM = new PrincipalIncomeEnum("年金・恩給",FOUR);
	
	/** The other enum. */
	public static final PrincipalIncomeEnum OTHER_ENUM = new PrincipalIncomeEnum("その他",OTHER);
	
	/** The nojob enum. */
	public static final PrincipalIncomeEnum NOJOB_ENUM = new PrincipalIncomeEnum("無職",NOJOB);
	
	/**
	 * Instantiates a new principal income enum.
	 *
	 * @param name the name
	 * @param value the value
	 */
	protected PrincipalIncomeEnum(String name, int value) {
		// Names are the income-source labels and double as lookup keys. The base rejects an empty
		// or repeated label, so each source needs distinct text.
		super(name, value);
	}
	
	/**
	 * Gets the enum.
	 *
	 * @param temp the temp
	 * @return the enum
	 */
	public static PrincipalIncomeEnum getEnum(String temp) {
		// Needs the label text exactly: "無職" gives NOJOB_ENUM, while "6" yields null.
		return (PrincipalIncomeEnum) getEnum(PrincipalIncomeEnum.class, temp);
	}
	
	/**
	 * Gets the enum.
	 *
	 * @param temp the temp
	 * @return the enum
	 */
	public static PrincipalIncomeEnum getEnum(int temp) {
		// Codes run from 1 to 6 with no 0, so getEnum(0) yields null, as does any value above 6.
		return (PrincipalIncomeEnum) getEnum(PrincipalIncomeEnum.class, temp);
	}
	
	/**
	 * Gets the enum map.
	 *
	 * @return the enum map
	 */
	public static Map getEnumMap() {
		return getEnumMap(PrincipalIncomeEnum.class);
	}
	
	/**
	 * Gets the enum list.
	 *
	 * @return the enum list
	 */
	public static List getEnumList() {
		// Constants are declared in code order, so the list runs 1 through 6.
		return getEnumList(PrincipalIncomeEnum.class);
	}
	
	/**
	 * Iterator.
	 *
	 * @return the iterator
	 */
	public static Iterator iterator() {
		return iterator(PrincipalIncomeEnum.class);
	}
	
}
