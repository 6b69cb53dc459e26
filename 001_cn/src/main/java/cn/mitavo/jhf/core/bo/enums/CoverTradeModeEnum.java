/*
 * Lists the two cover trade modes, DPP (1) and RFQ (2), as ValuedEnum singletons that can be
 * looked up by name or code.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**
 * 补合约模式
 *
 */
public class CoverTradeModeEnum extends ValuedEnum {
	
	private static final long serialVersionUID = -5309131080684260368L;

	private static final int DPP = 1;
	
	private static final int RFQ = 2;
	
	public static final CoverTradeModeEnum DPP_MODE_ENUM = new CoverTradeModeEnum("DPP", DPP);
	
	/**
	 * ValuedEnum's compareTo orders by value, so RFQ_MODE_ENUM (2) sorts after DPP_MODE_ENUM (1),
	 * and getEnum(3) returns null.
	 */
	public static final CoverTradeModeEnum RFQ_MODE_ENUM = new CoverTradeModeEnum("RFQ", RFQ);
	
	private CoverTradeModeEnum(String name, int value) {
		super(name, value);
	}

	/**
	 * 获得CoverTradeModeEnum值枚举
	 * @param name
	 */
	public static CoverTradeModeEnum getEnum(String name) {
		// Matches the exact name string, so getEnum("RFQ") returns RFQ_MODE_ENUM and
		// getEnum("rfq") returns null.
		return (CoverTradeModeEnum) getEnum(CoverTradeModeEnum.class, name);
	}
	
	/**
	 * 获得CoverTradeModeEnum值枚举
	 * @param value
	 */
	public static CoverTradeModeEnum getEnum(int value) {
		return (CoverTradeModeEnum) getEnum(CoverTradeModeEnum.class, value);
	}

	public static Map getEnumMap() {
		return getEnumMap(CoverTradeModeEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(CoverTradeModeEnum.class);
	}

	public static Iterator iterator() {
		return iterator(CoverTradeModeEnum.class);
	}
}
