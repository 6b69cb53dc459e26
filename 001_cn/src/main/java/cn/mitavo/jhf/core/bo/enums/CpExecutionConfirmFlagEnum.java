package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Values start at 1, so getEnum(0) returns null rather than NOT_CONFIRMED_ENUM.
 */
public final class CpExecutionConfirmFlagEnum extends org.apache.commons.lang.enums.ValuedEnum {

	private static final long serialVersionUID = -6783546734627469052L;

	private static final int NOT_CONFIRMED = 1;

	private static final int CONFIRMED = 2;


	public static final CpExecutionConfirmFlagEnum NOT_CONFIRMED_ENUM = new CpExecutionConfirmFlagEnum("NOT_CONFIRMED", NOT_CONFIRMED);

	public static final CpExecutionConfirmFlagEnum CONFIRMED_ENUM = new CpExecutionConfirmFlagEnum("CONFIRMED", CONFIRMED);

	private CpExecutionConfirmFlagEnum(String name, int value) {
		super(name, value);
	}

	/**
	 * get the enum by name
	 * @param bool
	 * @return
	 */
	public static CpExecutionConfirmFlagEnum getEnum(String bool) {
		// Matches only the exact names "NOT_CONFIRMED" and "CONFIRMED"; any other string returns
		// null.
		return (CpExecutionConfirmFlagEnum) getEnum(CpExecutionConfirmFlagEnum.class, bool);
	}

	/**
	 * get the enum by value
	 * @param bool
	 * @return
	 */
	public static CpExecutionConfirmFlagEnum getEnum(int bool) {
		return (CpExecutionConfirmFlagEnum) getEnum(CpExecutionConfirmFlagEnum.class, bool);
	}

	/**
	 * Returns a map of name to enum.
	 */
	public static Map getEnumMap() {
		return getEnumMap(CpExecutionConfirmFlagEnum.class);
	}

	/*
	 * Returns the list of all enums.
	 */
	public static List getEnumList() {
		return getEnumList(CpExecutionConfirmFlagEnum.class);
	}

	/*
	 * Returns an iterator over all enums.
	 */
	public static Iterator iterator() {
		return iterator(CpExecutionConfirmFlagEnum.class);
	}

}
