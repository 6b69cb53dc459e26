/*
 * Maps whether a party is an individual or a corporation to the int codes 0 and 1, as two
 * ValuedEnum singletons. These can be looked up by name or by code and listed in declaration
 * order.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public final class CorporationTypeEnum extends ValuedEnum {

	private static final long serialVersionUID = 4566097608388118655L;
	/**
	 * 个人
	 */
	private static final int PERSONAL = 0;
	/**
	 * 企业
	 */
	private static final int CORPORATE = 1;
	
	/**
	 * Its value is 0, so an int that was never set (Java's default) resolves to this instance
	 * through getEnum(int).
	 */
	public static final CorporationTypeEnum TYPE_PERSONAL_ENUM=new CorporationTypeEnum("PERSONAL",PERSONAL);
	public static final CorporationTypeEnum TYPE_CORPORATE_ENUM=new CorporationTypeEnum("CORPORATE",CORPORATE);
	
	
	private CorporationTypeEnum(String name, int value) {
		super(name, value);
	}

	/**
	 * 获得CorporationTypeEnum值枚举
	 * 
	 * @param name
	 *            枚举名称
	 */
	public static CorporationTypeEnum getEnum(String name) {
		return (CorporationTypeEnum) getEnum(CorporationTypeEnum.class, name);
	}
	
	/**
	 * 根据值获得CorporationTypeEnum值枚举
	 * 
	 * @param value
	 *            枚举值
	 */
	public static CorporationTypeEnum getEnum(int value) {
		// Returns null for any code other than 0 or 1, for example getEnum(2).
		return (CorporationTypeEnum) getEnum(CorporationTypeEnum.class, value);
	}

	public static Map getEnumMap() {
		return getEnumMap(CorporationTypeEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(CorporationTypeEnum.class);
	}

	public static Iterator iterator() {
		return iterator(CorporationTypeEnum.class);
	}	
	
}
