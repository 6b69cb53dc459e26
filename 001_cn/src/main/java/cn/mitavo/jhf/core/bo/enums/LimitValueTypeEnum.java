/*
 * Holds two limit value kinds, available amount coded 0 and margin rate coded 1, as registered
 * valued enum constants.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public final class LimitValueTypeEnum extends ValuedEnum {

	private static final long serialVersionUID = -5756232714686506761L;
	
	private static final int AVAILABLE_AMOUNT = 0;
	private static final int MARGIN_RATE = 1;
	
	/**
	 * The field names differ from the registered names. TYPE_UPPER_LIMIT_ENUM is registered as
	 * "AVAILABLE_AMOUNT" (0) and TYPE_LOWER_LIMIT_ENUM as "MARGIN_RATE" (1), so
	 * getEnum("AVAILABLE_AMOUNT") returns the first.
	 */
	public static final LimitValueTypeEnum TYPE_UPPER_LIMIT_ENUM = new LimitValueTypeEnum("AVAILABLE_AMOUNT",AVAILABLE_AMOUNT);
	public static final LimitValueTypeEnum TYPE_LOWER_LIMIT_ENUM = new LimitValueTypeEnum("MARGIN_RATE",MARGIN_RATE);

	private LimitValueTypeEnum(String name, int value) {
		super(name, value);
	}
	
	/**
	 * Any string other than those two registered names returns null, and that includes the field
	 * names.
	 */
	public static LimitValueTypeEnum getEnum(String type) {
		return (LimitValueTypeEnum) getEnum(LimitValueTypeEnum.class, type);
	}
	
	public static LimitValueTypeEnum getEnum(int type) {
		return (LimitValueTypeEnum) getEnum(LimitValueTypeEnum.class, type);
	}
	
	public static Map getEnumMap() {
		return getEnumMap(LimitValueTypeEnum.class);
	}
	
	public static List getEnumList() {
		return getEnumList(LimitValueTypeEnum.class);
	}
	
	public static Iterator iterator() {
		return iterator(LimitValueTypeEnum.class);
	}
	
}
