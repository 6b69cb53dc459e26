/*
 * Lists three forced-close relation flags, coded 0 to 2, as final Commons Lang valued enum
 * constants that callers resolve from a stored name or int code.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public final class ForceRelationFlagEnum extends ValuedEnum {
	
	private static final long serialVersionUID = -3124842361658963993L;
	private static final int OTHER = 0;				//无
	private static final int ORIGINAL = 1;			//原始订单（此订单没有被取消的强平关系订单）
	private static final int CANCELED = 2;			//被取消的强平关系订单
	
	/**
	 * Because the codes start at 0, a lookup by 0 gives FLAG_OTHER_ENUM rather than null; only
	 * codes outside 0 to 2 come back null.
	 */
	public static final ForceRelationFlagEnum FLAG_OTHER_ENUM = new ForceRelationFlagEnum("OTHER",OTHER);
	public static final ForceRelationFlagEnum FLAG_ORIGINAL_ENUM = new ForceRelationFlagEnum("ORIGINAL",ORIGINAL);
	public static final ForceRelationFlagEnum FLAG_CANCELED_ENUM = new ForceRelationFlagEnum("CANCELED",CANCELED);

	
	private ForceRelationFlagEnum(String name, int value) {
		super(name, value);
	}
	
	/**
	 * Looks the name up in the class's registry map. The match is exact and case-sensitive, so
	 * "canceled" returns null while "CANCELED" returns FLAG_CANCELED_ENUM.
	 */
	public static ForceRelationFlagEnum getEnum(String status) {
		return (ForceRelationFlagEnum) getEnum(ForceRelationFlagEnum.class, status);
	}
	
	public static ForceRelationFlagEnum getEnum(int status) {
		return (ForceRelationFlagEnum) getEnum(ForceRelationFlagEnum.class, status);
	}
	
	public static Map getEnumMap() {
		return getEnumMap(ForceRelationFlagEnum.class);
	}
	
	public static List getEnumList() {
		return getEnumList(ForceRelationFlagEnum.class);
	}
	
	public static Iterator iterator() {
		return iterator(ForceRelationFlagEnum.class);
	}

}
