package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**
 * The Class PersonContractPurposeEnum.
 */
@SuppressWarnings({ "rawtypes" })
public class PersonContractPurposeEnum extends ValuedEnum{

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 2045954330748692162L;

	/** The Constant PURPOSE_3. */
	private static final int PURPOSE_3 = 3;
	
	/** The Constant PURPOSE_4. */
	private static final int PURPOSE_4 = 4;
	
	/** The Constant PURPOSE_5. */
	private static final int PURPOSE_5 = 5;
	
	/** The Constant PURPOSE_6. */
	private static final int PURPOSE_6 = 6;
	
	/** The Constant PURPOSE_7. */
	private static final int PURPOSE_7 = 7;
	
	/** The Constant PURPOSE_8. */
	private static final int PURPOSE_8 = 8;
	

	/** The purpose 3 enum. */
	public static final PersonContractPurposeEnum PURPOSE_3_ENUM = new PersonContractPurposeEnum("短期売買差益重視",PURPOSE_3);
	
	/** The purpose 4 enum. */
	public static final PersonContractPurposeEnum PURPOSE_4_ENUM = new PersonContractPurposeEnum("長期保有スワップポイント重視",PURPOSE_4);
	
	/** The purpose 6 enum. */
	public static final PersonContractPurposeEnum PURPOSE_6_ENUM = new PersonContractPurposeEnum("短期的売買と長期的資産運用を組み合わせた投資",PURPOSE_6);
	
	/** The purpose 5 enum. */
	public static final PersonContractPurposeEnum PURPOSE_5_ENUM = new PersonContractPurposeEnum("外貨建て資産のヘッジ手段",PURPOSE_5);
	
	/** The purpose 7 enum. */
	public static final PersonContractPurposeEnum PURPOSE_7_ENUM = new PersonContractPurposeEnum("元本保証された資産運用",PURPOSE_7);
	
	/** The purpose 8 enum. */
	public static final PersonContractPurposeEnum PURPOSE_8_ENUM = new PersonContractPurposeEnum("生活維持資金獲得の為",PURPOSE_8);
	
	
	/**
	 * Instantiates a new person contract purpose enum.
	 *
	 * @param name the name
	 * @param value the value
	 */
	protected PersonContractPurposeEnum(String name, int value) {
		// Names are the purpose labels and serve as lookup keys. The base rejects an empty or
		// repeated label, so each purpose needs distinct text.
		super(name, value);
	}
	
	/**
	 * Gets the enum.
	 *
	 * @param temp the temp
	 * @return the enum
	 */
	public static PersonContractPurposeEnum getEnum(String temp) {
		// Needs the full label text exactly as declared. A code written as digits, such as "3",
		// yields null.
		return (PersonContractPurposeEnum) getEnum(PersonContractPurposeEnum.class, temp);
	}
	
	/**
	 * Gets the enum.
	 *
	 * @param temp the temp
	 * @return the enum
	 */
	public static PersonContractPurposeEnum getEnum(int temp) {
		// Codes start at 3 and run to 8. 0, 1, 2 and anything above 8 yield null.
		return (PersonContractPurposeEnum) getEnum(PersonContractPurposeEnum.class, temp);
	}
	
	/**
	 * Gets the enum map.
	 *
	 * @return the enum map
	 */
	public static Map getEnumMap() {
		return getEnumMap(PersonContractPurposeEnum.class);
	}
	
	/**
	 * Gets the enum list.
	 *
	 * @return the enum list
	 */
	public static List getEnumList() {
		// The list follows declaration order, where PURPOSE_6_ENUM precedes PURPOSE_5_ENUM. The
		// codes therefore come out 3, 4, 6, 5, 7, 8 rather than sorted.
		return getEnumList(PersonContractPurposeEnum.class);
	}
	
	/**
	 * Iterator.
	 *
	 * @return the iterator
	 */
	public static Iterator iterator() {
		// Iterates in that same declaration order.
		return iterator(PersonContractPurposeEnum.class);
	}
	
}
