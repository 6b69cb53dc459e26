/*
 * Lists three price types, BID, ASK and MID, as shared commons-lang Enum instances that carry only
 * a name and no int code.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class PriceTypeEnum extends org.apache.commons.lang.enums.Enum {
	private static final long serialVersionUID = 4868786034893136851L;

	private static final String BID = "BID";
	
	private static final String ASK = "ASK";
	
	/**
	 * 中间价
	 */
	private static final String MID = "MID";
	
	public static final PriceTypeEnum PRICE_BID_ENUM = new PriceTypeEnum(BID);
	
	public static final PriceTypeEnum PRICE_ASK_ENUM = new PriceTypeEnum(ASK);
	
	public static final PriceTypeEnum PRICE_MID_ENUM = new PriceTypeEnum(MID);
	
	private PriceTypeEnum(String color) {
		super(color);
	}
	
	/**
	 * Name lookup is the only way back to an instance: getEnum("MID") returns PRICE_MID_ENUM and
	 * an unknown name returns null.
	 */
	public static PriceTypeEnum getEnum(String type) {
		return (PriceTypeEnum) getEnum(PriceTypeEnum.class, type);
	}
	
	public static Map getEnumMap() {
		return getEnumMap(PriceTypeEnum.class);
	}
	
	public static List getEnumList() {
		return getEnumList(PriceTypeEnum.class);
	}
	
	public static Iterator iterator() {
		return iterator(PriceTypeEnum.class);
	}

}
