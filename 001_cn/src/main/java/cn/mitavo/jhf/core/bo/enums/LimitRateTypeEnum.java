/*
 * Holds the upper and lower limit types, coded 0 and 1, as registered valued enum constants for
 * lookup by name or by code.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public final class LimitRateTypeEnum extends ValuedEnum{
    
	private static final long serialVersionUID = -7350548756552831283L;
	
	/**
	 * These codes are public, so callers can compare getValue() against UPPER_LIMIT or LOWER_LIMIT
	 * directly without a lookup.
	 */
	public static final int UPPER_LIMIT = 0;  //上限
	public static final int LOWER_LIMIT = 1;  //下限
	
	public static final LimitRateTypeEnum TYPE_UPPER_LIMIT_ENUM = new LimitRateTypeEnum("UPPER_LIMIT", UPPER_LIMIT);
	public static final LimitRateTypeEnum TYPE_LOWER_LIMIT_ENUM = new LimitRateTypeEnum("LOWER_LIMIT", LOWER_LIMIT);
	
	private LimitRateTypeEnum(String name, int value) {
		super(name, value);
	}	
	
	public static LimitRateTypeEnum getEnum(String type) {
		return (LimitRateTypeEnum) getEnum(LimitRateTypeEnum.class, type);
	}
	
	/**
	 * 0 resolves to TYPE_UPPER_LIMIT_ENUM and 1 to TYPE_LOWER_LIMIT_ENUM; any other code returns
	 * null.
	 */
	public static LimitRateTypeEnum getEnum(int type) {
		return (LimitRateTypeEnum) getEnum(LimitRateTypeEnum.class, type);
	}
	
	public static Map getEnumMap() {
		return getEnumMap(LimitRateTypeEnum.class);
	}
	
	public static List getEnumList() {
		return getEnumList(LimitRateTypeEnum.class);
	}
	
	public static Iterator iterator() {
		return iterator(LimitRateTypeEnum.class);
	}
}
