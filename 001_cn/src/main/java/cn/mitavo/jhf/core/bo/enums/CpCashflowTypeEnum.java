package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Values have gaps (2, 3 and 8 belong to no constant), so getEnum(int) returns null for them.
 */
public class CpCashflowTypeEnum extends org.apache.commons.lang.enums.ValuedEnum {

	private static final long serialVersionUID = -4715891929224692567L;

	/** 出入金 */
	private static final int WITHDRAW_DEPOSIT = 0;
	/** 交易 */
	private static final int TRADEAMOUNT = 1;
	/** 外汇兑换 */
	private static final int EXCHANGE = 4;
	private static final int MODIFY_CONVER = 5;
	/** 隔夜 */
	private static final int TN = 6;
	private static final int NH = 7;
	/** 其他等 */
	private static final int OHTER = 9;
	
	/** 出入金type */
	public static final CpCashflowTypeEnum WITHDRAW_DEPOSIT_ENUM = new CpCashflowTypeEnum("WITHDRAW_DEPOSIT", WITHDRAW_DEPOSIT);
	/** 交易type */
	public static final CpCashflowTypeEnum TRADEAMOUNT_ENUM = new CpCashflowTypeEnum("TRADEAMOUNT", TRADEAMOUNT);
	/** 外汇兑换 */
	public static final CpCashflowTypeEnum EXCHANGE_ENUM = new CpCashflowTypeEnum("EXCHANGE", EXCHANGE);
	public static final CpCashflowTypeEnum MODIFY_CONVER_ENUM = new CpCashflowTypeEnum("MODIFY_CONVER", MODIFY_CONVER);
	/** 隔夜 */
	public static final CpCashflowTypeEnum TN_ENUM = new CpCashflowTypeEnum("TN", TN);
	public static final CpCashflowTypeEnum NH_ENUM = new CpCashflowTypeEnum("NH", NH);
	/** 其他等 */
	public static final CpCashflowTypeEnum OHTER_ENUM = new CpCashflowTypeEnum("OHTER", OHTER);
	
	/**
	 * Private, so the constants above are the only instances; each name must be unique within the
	 * class or the superclass constructor throws.
	 */
	private CpCashflowTypeEnum(String name, int value) {
		super(name, value);
	}
	
	/**
	 * get the enum by name
	 * @param name
	 * @return
	 */
	public static CpCashflowTypeEnum getEnum(String name) {
		return (CpCashflowTypeEnum) getEnum(CpCashflowTypeEnum.class, name);
	}

	/**
	 * get the enum by value
	 * @param value
	 * @return
	 */
	public static CpCashflowTypeEnum getEnum(int value) {
		// Walks the constants in declaration order and returns the first with this value, or null
		// when none has it.
		return (CpCashflowTypeEnum) getEnum(CpCashflowTypeEnum.class, value);
	}

	/**
	 * Returns a map of name to enum.
	 */
	public static Map getEnumMap() {
		return getEnumMap(CpCashflowTypeEnum.class);
	}

	/*
	 * Returns the list of all enums.
	 */
	public static List getEnumList() {
		return getEnumList(CpCashflowTypeEnum.class);
	}

	/*
	 * Returns an iterator over all enums.
	 */
	public static Iterator iterator() {
		return iterator(CpCashflowTypeEnum.class);
	}

}
