package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Values are 0, 1, 8 and 9 only; getEnum(int) returns null for 2 through 7.
 */
public class CpTradeRequestStatusEnum extends org.apache.commons.lang.enums.ValuedEnum {

	private static final long serialVersionUID = 3713222000067872169L;

	/**
	 * WORKING is 0, so an int left at its default resolves to WORKING_ENUM, not null.
	 */
	private static final int WORKING = 0;

	private static final int SUCESS = 1;

	private static final int FAIL = 8;

	private static final int TIMEOUT = 9;

	public static final CpTradeRequestStatusEnum WORKING_ENUM = new CpTradeRequestStatusEnum("WORKING", WORKING);

	/**
	 * The name is spelled "SUCESS"; lookups by name must use that spelling.
	 */
	public static final CpTradeRequestStatusEnum SUCESS_ENUM = new CpTradeRequestStatusEnum("SUCESS", SUCESS);

	public static final CpTradeRequestStatusEnum FAIL_ENUM = new CpTradeRequestStatusEnum("FAIL", FAIL);

	public static final CpTradeRequestStatusEnum TIMEOUT_ENUM = new CpTradeRequestStatusEnum("TIMEOUT", TIMEOUT);

	private CpTradeRequestStatusEnum(String name, int value) {
		super(name, value);
	}

	/**
	 * get the enum by name
	 * @param status
	 * @return
	 */
	public static CpTradeRequestStatusEnum getEnum(String status) {
		return (CpTradeRequestStatusEnum) getEnum(CpTradeRequestStatusEnum.class, status);
	}

	/**
	 * get the enum by value
	 * @param status
	 * @return
	 */
	public static CpTradeRequestStatusEnum getEnum(int status) {
		return (CpTradeRequestStatusEnum) getEnum(CpTradeRequestStatusEnum.class, status);
	}

	/**
	 * Returns a map of name to enum.
	 */
	public static Map getEnumMap() {
		return getEnumMap(CpTradeRequestStatusEnum.class);
	}

	/*
	 * Returns the list of all enums.
	 */
	public static List getEnumList() {
		return getEnumList(CpTradeRequestStatusEnum.class);
	}

	/*
	 * Returns an iterator over all enums.
	 */
	public static Iterator iterator() {
		return iterator(CpTradeRequestStatusEnum.class);
	}

}
