/*
 * Holds the three states of a hedge binding, coded 1 to 3, as registered valued enum constants
 * that can be resolved by name or by code.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**
 * 绑定对冲的标志位
 */
public class HedgeBindStatusEnum extends ValuedEnum{

	
	private static final long serialVersionUID = -3277102029751215675L;
	private static final int HEDGING = 1;
	private static final int HEDGE_SUCCESS = 2;
	private static final int HEDGE_FAIL = 3;
	
	/**
	 * ValuedEnum compares constants by their int value, so HEDGING sorts before HEDGE_SUCCESS,
	 * which sorts before HEDGE_FAIL.
	 */
	public static final HedgeBindStatusEnum HEDGING_ENUM = new HedgeBindStatusEnum("HEDGING",HEDGING);
	public static final HedgeBindStatusEnum HEDGE_SUCCESS_ENUM = new HedgeBindStatusEnum("HEDGE_SUCCESS",HEDGE_SUCCESS);
	public static final HedgeBindStatusEnum HEDGE_FAIL_ENUM = new HedgeBindStatusEnum("HEDGE_FAIL",HEDGE_FAIL);
	
	private HedgeBindStatusEnum(String name, int value) {
		super(name, value);
	}

	public static HedgeBindStatusEnum getEnum(String status) {
		return (HedgeBindStatusEnum) getEnum(HedgeBindStatusEnum.class, status);
	}
	
	/**
	 * Returns null for any code outside 1 to 3, including 0, so a caller passing a defaulted int
	 * gets null back and must check for it.
	 */
	public static HedgeBindStatusEnum getEnum(int status) {
		return (HedgeBindStatusEnum) getEnum(HedgeBindStatusEnum.class, status);
	}
	
	public static Map getEnumMap() {
		return getEnumMap(HedgeBindStatusEnum.class);
	}
	
	public static List getEnumList() {
		return getEnumList(HedgeBindStatusEnum.class);
	}
	
	public static Iterator iterator() {
		return iterator(HedgeBindStatusEnum.class);
	}
}
