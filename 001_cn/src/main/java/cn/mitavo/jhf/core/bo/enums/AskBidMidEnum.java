/*
 * Models the quote side as a ValuedEnum with three instances, ASK, MID and BID. Lookups resolve a
 * side by its exact name or by its signed int code, and return null when nothing matches.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**
 * ASK/MID/BID 枚举
 */
public final class AskBidMidEnum extends ValuedEnum {

	private static final long serialVersionUID = -8729616150619924611L;

	/**
	 * The signs put BID below MID below ASK when instances are compared by value.
	 */
	private final static int ASK = 1;
	private final static int MID = 0;
	private final static int BID = -1;


	public final static AskBidMidEnum ASK_ENUM = new AskBidMidEnum("ASK", ASK);
	public final static AskBidMidEnum MID_ENUM = new AskBidMidEnum("MID", MID);
	public final static AskBidMidEnum BID_ENUM = new AskBidMidEnum("BID", BID);

	private AskBidMidEnum(String name, int value) {
		super(name, value);
	}

	public static AskBidMidEnum getEnum(String side) {
		return (AskBidMidEnum) getEnum(AskBidMidEnum.class, side);
	}

	/**
	 * For example, -1 gives BID_ENUM, 0 gives MID_ENUM, and any other int gives null.
	 */
	public static AskBidMidEnum getEnum(int side) {
		return (AskBidMidEnum) getEnum(AskBidMidEnum.class, side);
	}

	public static Map getEnumMap() {
		return getEnumMap(AskBidMidEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(AskBidMidEnum.class);
	}

	public static Iterator iterator() {
		return iterator(AskBidMidEnum.class);
	}
}
