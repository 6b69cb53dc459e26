package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**录入类型 - 前台录入或后台导入 */
public final class CreditInputTypeEnum extends org.apache.commons.lang.enums.ValuedEnum {

	private static final long serialVersionUID = -2129403602877879463L;

	/**
	 * FRONT is 0 and BACKYARD is 1; the names are the constant names without the CREDIT_INPUTTYPE_
	 * prefix.
	 */
	private static final int FRONT = 0;
	
	private static final int BACKYARD = 1;
	
	/**录入类型 - 前台录入 */
	public static final CreditInputTypeEnum CREDIT_INPUTTYPE_FRONT_ENUM = new CreditInputTypeEnum("FRONT", FRONT);
	/**录入类型 - 后台导入 */
	public static final CreditInputTypeEnum CREDIT_INPUTTYPE_BACKYARD_ENUM = new CreditInputTypeEnum("BACKYARD", BACKYARD);

	/**
	 * Private, so the two constants below are the only instances of this class, each with a unique
	 * name.
	 */
	private CreditInputTypeEnum(String name, int value) {
		super(name, value);
	}

	/**
	 * get the CreditInputTypeEnum by name
	 * @param type
	 * @return
	 */
	public static  CreditInputTypeEnum getEnum(String type) {
		return (CreditInputTypeEnum) getEnum(CreditInputTypeEnum.class, type);
	}

	/**
	 * get the CreditInputTypeEnum by value
	 * @param type
	 * @return
	 */
	public static  CreditInputTypeEnum getEnum(int type) {
		return (CreditInputTypeEnum) getEnum(CreditInputTypeEnum.class, type);
	}

	/**
	 * Returns a map of name to CreditInputTypeEnum.
	 */
	public static Map getEnumMap() {
		return getEnumMap(CreditInputTypeEnum.class);
	}

	/**
	 * Returns the list of all CreditInputTypeEnums.
	 */
	public static List getEnumList() {
		return getEnumList(CreditInputTypeEnum.class);
	}

	/**
	 * Returns an iterator over all CreditInputTypeEnums.
	 */
	public static Iterator iterator() {
		return iterator(CreditInputTypeEnum.class);
	}

}
