package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Values run 1 to 3, so getEnum(0) returns null rather than a default route.
 */
public class CpTradeRouteEnum extends org.apache.commons.lang.enums.ValuedEnum {

	private static final long serialVersionUID = 646857481673042407L;

	private static final int SYSTEM_CREATION = 1;

	private static final int CS_CREATION = 2;

	private static final int DEALER_CREATION = 3;

	/** 系统产生 */
	public static final CpTradeRouteEnum SYSTEM_CREATION_ENUM = new CpTradeRouteEnum("SYSTEM_CREATION", SYSTEM_CREATION);

	/** cs产生 */
	public static final CpTradeRouteEnum CS_CREATION_ENUM = new CpTradeRouteEnum("CS_CREATION", CS_CREATION);

	/** 交易员产生 */
	public static final CpTradeRouteEnum DEALER_CREATION_ENUM = new CpTradeRouteEnum("DEALER_CREATION", DEALER_CREATION);

	/**
	 * Private, so these three constants are the only instances; names must be unique within the
	 * class.
	 */
	private CpTradeRouteEnum(String name, int value) {
		super(name, value);
	}

	/**
	 * get the enum by name
	 * @param name
	 * @return
	 */
	public static CpTradeRouteEnum getEnum(String name) {
		return (CpTradeRouteEnum) getEnum(CpTradeRouteEnum.class, name);
	}

	/**
	 * get the enum by value
	 * @param value
	 * @return
	 */
	public static CpTradeRouteEnum getEnum(int value) {
		return (CpTradeRouteEnum) getEnum(CpTradeRouteEnum.class, value);
	}

	/**
	 * Returns a map of name to enum.
	 */
	public static Map getEnumMap() {
		return getEnumMap(CpTradeRouteEnum.class);
	}

	/*
	 * Returns the list of all enums.
	 */
	public static List getEnumList() {
		return getEnumList(CpTradeRouteEnum.class);
	}

	/*
	 * Returns an iterator over all enums.
	 */
	public static Iterator iterator() {
		return iterator(CpTradeRouteEnum.class);
	}

}
