/*
 * Encodes the price side as a signed code, ASK 1, MID 0 and BID -1, on three shared ValuedEnum
 * instances found by code or name.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public final class PriceSideEnum extends ValuedEnum {
	
	private static final long serialVersionUID = -8729616150619924662L;

	private static final int ASK	 = 1;
	
	private static final int MID	 = 0;
	
	/**
	 * ValuedEnum compares by code, so sorting puts BID before MID before ASK, while getEnumList
	 * keeps the creation order ASK, MID, BID; getEnum(-1) returns SIDE_BID.
	 */
	private static final int BID	 = -1;
	
	public static final PriceSideEnum SIDE_ASK = new PriceSideEnum("ASK", ASK);
	
	public static final PriceSideEnum SIDE_MID = new PriceSideEnum("MID", MID);
	
	public static final PriceSideEnum SIDE_BID = new PriceSideEnum("BID", BID);
	
	private PriceSideEnum(String name, int value) {
		super(name, value);
	}
	
	public static PriceSideEnum getEnum(String side) {
		return (PriceSideEnum) getEnum(PriceSideEnum.class, side);
	}
	
	public static PriceSideEnum getEnum(int side) {
		return (PriceSideEnum) getEnum(PriceSideEnum.class, side);
	}
	
	public static Map getEnumMap() {
		return getEnumMap(PriceSideEnum.class);
	}
	
	public static List getEnumList() {
		return getEnumList(PriceSideEnum.class);
	}
	
	public static Iterator iterator() {
		return iterator(PriceSideEnum.class);
	}
}
