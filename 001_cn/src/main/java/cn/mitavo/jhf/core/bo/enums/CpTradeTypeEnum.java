package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Names are short codes, not the field names: "CV", "POSI", "T/N", "OTHER" and "FORWARD".
 */
public class CpTradeTypeEnum extends org.apache.commons.lang.enums.ValuedEnum {

	private static final long serialVersionUID = -58805816777418167L;
 
	/** 表示平仓交易 */
	private static final int COVER = 1;

	/** 表示开仓交易 */
	private static final int POSITION = 3;
	
	/** 表示TN交易 */
	private static final int TN = 4;
	
	/** 表示其他交易 */
	private static final int OTHER = 5;
	
	/**
	 * Values in use are 1, 3, 4, 5 and 8; getEnum(int) returns null for 2, 6 and 7.
	 */
	private static final int FORWARD = 8;

	/** 平仓交易 */
	public static final CpTradeTypeEnum COVER_ENUM = new CpTradeTypeEnum("CV", COVER);

	/** 开仓交易 */
	public static final CpTradeTypeEnum POSITION_ENUM = new CpTradeTypeEnum("POSI", POSITION);
	
	/** TN交易 */
	public static final CpTradeTypeEnum TN_ENUM = new CpTradeTypeEnum("T/N", TN);
	
	/** 其他交易 */
	public static final CpTradeTypeEnum OTHER_ENUM = new CpTradeTypeEnum("OTHER", OTHER);
	
	/** 远期交易 */
	public static final CpTradeTypeEnum FORWARD_ENUM = new CpTradeTypeEnum("FORWARD", FORWARD);
	
	private CpTradeTypeEnum(String name, int value) {
		super(name, value);
	}

	/**
	 * get the enum by name
	 * @param name
	 * @return
	 */
	public static CpTradeTypeEnum getEnum(String name) {
		// getEnum("TN") returns null because the TN constant is registered as "T/N".
		return (CpTradeTypeEnum) getEnum(CpTradeTypeEnum.class, name);
	}

	/**
	 * get the enum by value
	 * @param value
	 * @return
	 */
	public static CpTradeTypeEnum getEnum(int value) {
		return (CpTradeTypeEnum) getEnum(CpTradeTypeEnum.class, value);
	}

	/**
	 * Returns a map of name to enum.
	 */
	public static Map getEnumMap() {
		return getEnumMap(CpTradeTypeEnum.class);
	}

	/*
	 * Returns the list of all enums.
	 */
	public static List getEnumList() {
		return getEnumList(CpTradeTypeEnum.class);
	}

	/*
	 * Returns an iterator over all enums.
	 */
	public static Iterator iterator() {
		return iterator(CpTradeTypeEnum.class);
	}

}
