package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CpTradeStatusEnum extends org.apache.commons.lang.enums.ValuedEnum {

	private static final long serialVersionUID = 7854879647902761215L;

	/**
	 * The raw int codes are public so callers can compare stored values without a lookup.
	 */
	public static final int UNKNOWN = 0;              // 未知状态
	
	public static final int TRADED = 1;               // 已成交  已审核拆分
	
	public static final int MANUALED = 2;             // 手工输入
		
	public static final int CONFIRMING = 3;           // 已确认  待授权
	
	public static final int CONFIRMED = 4;            // 授权确认
	
	/**
	 * Values jump from 4 to 10, so getEnum(5) through getEnum(9) return null.
	 */
	public static final int AUTHORIZED = 10;          // 授权
	
	public static final int CANCEL = 11;              // 放弃
	
	/** 状态 未知*/
	public static final CpTradeStatusEnum UNKNOWN_STATUS_ENUM = new CpTradeStatusEnum("UNKNOWN", UNKNOWN);
	
	/** 状态 手工输入 */
	public static final CpTradeStatusEnum MANUALED_STATUS_ENUM = new CpTradeStatusEnum("MANUALED", MANUALED);
	
	/** 状态 已成交 已审核拆分 */
	public static final CpTradeStatusEnum TRADED_STATUS_ENUM = new CpTradeStatusEnum("TRADED", TRADED);
	
	/** 状态 已确认  待授权 */
	public static final CpTradeStatusEnum CONFIRMING_STATUS_ENUM = new CpTradeStatusEnum("CONFIRMING", CONFIRMING);
	
	/** 状态 授权确认 */
	public static final CpTradeStatusEnum CONFIRMED_STATUS_ENUM = new CpTradeStatusEnum("CONFIRMED", CONFIRMED);

	/** 状态 授权 */
	public static final CpTradeStatusEnum AUTHORIZED_STATUS_ENUM = new CpTradeStatusEnum("AUTHORIZED", AUTHORIZED);

	/** 状态 放弃 */
	public static final CpTradeStatusEnum CANCEL_STATUS_ENUM = new CpTradeStatusEnum("CANCEL", CANCEL);

	private CpTradeStatusEnum(String name, int value) {
		super(name, value);
	}

	/**
	 * get the enum by name
	 * @param name
	 * @return
	 */
	public static CpTradeStatusEnum getEnum(String name) {
		return (CpTradeStatusEnum) getEnum(CpTradeStatusEnum.class, name);
	}

	/**
	 * get the enum by value
	 * @param value
	 * @return
	 */
	public static CpTradeStatusEnum getEnum(int value) {
		return (CpTradeStatusEnum) getEnum(CpTradeStatusEnum.class, value);
	}

	/**
	 * Returns a map of name to enum.
	 */
	public static Map getEnumMap() {
		return getEnumMap(CpTradeStatusEnum.class);
	}

	/*
	 * Returns the list of all enums.
	 */
	public static List getEnumList() {
		// The list follows declaration order: UNKNOWN, MANUALED, TRADED, CONFIRMING, CONFIRMED,
		// AUTHORIZED, CANCEL. That is not ascending value order.
		return getEnumList(CpTradeStatusEnum.class);
	}

	/*
	 * Returns an iterator over all enums.
	 */
	public static Iterator iterator() {
		return iterator(CpTradeStatusEnum.class);
	}

}
