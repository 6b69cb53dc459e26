/*
 * Encodes two trade-result operations, NEW=1 and DELETE=-1, as ValuedEnum constants. The
 * constructor is private, so no other instances exist. Each constant registers with the superclass
 * when the class initialises, and the lookups and views read that registry.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public class TradeResultOperationFlagEnum extends ValuedEnum {

	private static final long serialVersionUID = 1142164657522210151L;

	private final static int NEW = 1;
	
	/**
	 * The negative value means ValuedEnum's value-based compareTo orders DELETE before NEW, while
	 * getEnumList keeps declaration order, with NEW first.
	 */
	private final static int DELETE = -1;

	public final static TradeResultOperationFlagEnum NEW_ENUM = new TradeResultOperationFlagEnum("NEW",NEW);
	
	public final static TradeResultOperationFlagEnum DELETE_ENUM = new TradeResultOperationFlagEnum("DELETE",DELETE);

	private TradeResultOperationFlagEnum(String name, int value) {
		super(name, value);
	}

	/**
	 * Looks up "NEW" or "DELETE" by exact name; anything else returns null.
	 */
	public static TradeResultOperationFlagEnum getEnum(String side) {
		return (TradeResultOperationFlagEnum) getEnum(TradeResultOperationFlagEnum.class, side);
	}

	/**
	 * 1 gives NEW_ENUM and -1 gives DELETE_ENUM; 0 and every other int give null.
	 */
	public static TradeResultOperationFlagEnum getEnum(int side) {
		return (TradeResultOperationFlagEnum) getEnum(TradeResultOperationFlagEnum.class, side);
	}

	public static Map getEnumMap() {
		return getEnumMap(TradeResultOperationFlagEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(TradeResultOperationFlagEnum.class);
	}

	public static Iterator iterator() {
		return iterator(TradeResultOperationFlagEnum.class);
	}


}
