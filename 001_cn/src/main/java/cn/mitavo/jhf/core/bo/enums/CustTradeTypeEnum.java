/*
 * Defines three trade-type codes, 1 to 3, as named Commons Lang ValuedEnum instances. They are
 * registered in declaration order at class load, and the static helpers query them by name or
 * value.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**
 * Cust_order , Cust_trade
 */
public class CustTradeTypeEnum extends ValuedEnum {

	private static final long serialVersionUID = 6950056263030605469L;

	private static final int CUST_NORMAL_ORDER = 0x01; // 正常委托

	private static final int CUST_STORE_ORDER = 0x02; // 反向委托

	private static final int CUST_FIRE_COVER = 0x03; // 强平订单

	public static final CustTradeTypeEnum CUST_NORMAL_ORDER_ENUM = new CustTradeTypeEnum("CUST_NORMAL_ORDER",
			CUST_NORMAL_ORDER);

	public static final CustTradeTypeEnum CUST_STORE_ORDER_ENUM = new CustTradeTypeEnum("CUST_STORE_ORDER",
			CUST_STORE_ORDER);

	public static final CustTradeTypeEnum CUST_FIRE_COVER_ENUM = new CustTradeTypeEnum("CUST_FIRE_COVER",
			CUST_FIRE_COVER);

	/**
	 * Protected rather than private, so code in this package or a subclass can create instances
	 * beyond the three fields declared here.
	 */
	protected CustTradeTypeEnum(String name, int value) {
		super(name, value);
	}

	public static CustTradeTypeEnum getEnum(String type) {
		return (CustTradeTypeEnum) getEnum(CustTradeTypeEnum.class, type);
	}

	/**
	 * Returns null for 0 or any value above 3, since no constant holds them.
	 */
	public static CustTradeTypeEnum getEnum(int type) {
		return (CustTradeTypeEnum) getEnum(CustTradeTypeEnum.class, type);
	}

	public static Map getEnumMap() {
		return getEnumMap(CustTradeTypeEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(CustTradeTypeEnum.class);
	}

	public static Iterator iterator() {
		return iterator(CustTradeTypeEnum.class);
	}
}
