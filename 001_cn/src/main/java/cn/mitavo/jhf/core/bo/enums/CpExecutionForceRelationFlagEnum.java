package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Fields carry a FLAG_ prefix that the names lack, so look up "OTHER", "ORIGINAL" or "CANCELED",
 * not the field names.
 */
public final class CpExecutionForceRelationFlagEnum extends org.apache.commons.lang.enums.ValuedEnum {

	private static final long serialVersionUID = -3124842361658963993L;

	/**
	 * Value 0 maps to FLAG_OTHER_ENUM, so an int left at its default 0 resolves to OTHER, not
	 * null.
	 */
	private static final int OTHER = 0;
	
	private static final int ORIGINAL = 1;

	private static final int CANCELED = 2;

	public static final CpExecutionForceRelationFlagEnum FLAG_OTHER_ENUM = new CpExecutionForceRelationFlagEnum("OTHER", OTHER);
	
	public static final CpExecutionForceRelationFlagEnum FLAG_ORIGINAL_ENUM = new CpExecutionForceRelationFlagEnum("ORIGINAL", ORIGINAL);

	public static final CpExecutionForceRelationFlagEnum FLAG_CANCELED_ENUM = new CpExecutionForceRelationFlagEnum("CANCELED", CANCELED);

	private CpExecutionForceRelationFlagEnum(String name, int value) {
		super(name, value);
	}

	/**
	 * get the enum by name
	 * @param status
	 * @return
	 */
	public static CpExecutionForceRelationFlagEnum getEnum(String status) {
		return (CpExecutionForceRelationFlagEnum) getEnum(CpExecutionForceRelationFlagEnum.class, status);
	}

	/**
	 * get the enum by value
	 * @param status
	 * @return
	 */
	public static CpExecutionForceRelationFlagEnum getEnum(int status) {
		// Returns null for any value other than 0, 1 or 2.
		return (CpExecutionForceRelationFlagEnum) getEnum(CpExecutionForceRelationFlagEnum.class, status);
	}

	/**
	 * Returns a map of name to enum.
	 */
	public static Map getEnumMap() {
		return getEnumMap(CpExecutionForceRelationFlagEnum.class);
	}

	/*
	 * Returns the list of all enums.
	 */
	public static List getEnumList() {
		return getEnumList(CpExecutionForceRelationFlagEnum.class);
	}

	/*
	 * Returns an iterator over all enums.
	 */
	public static Iterator iterator() {
		return iterator(CpExecutionForceRelationFlagEnum.class);
	}

}
