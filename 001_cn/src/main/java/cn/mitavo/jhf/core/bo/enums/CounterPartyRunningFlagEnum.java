/*
 * Flags a counterparty as in error (0) or running (1) with two ValuedEnum singletons. These can be
 * looked up by name or by int code.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**
 * 交易对手是否在运行标示<br>
 * 
 */
public class CounterPartyRunningFlagEnum extends ValuedEnum {

	private static final long serialVersionUID = 3301255935583254063L;

	// 错误状态
	private static final int ERROR = 0;

	// 运行状态
	private static final int RUNNING = 1;

	/**
	 * The constructor is protected and the class is not final, unlike its sibling enums. Although
	 * the constructor is declared above the instances, static fields are still initialized in
	 * textual order, so ERROR_STATUS registers first.
	 */
	protected CounterPartyRunningFlagEnum(String name, int value) {
		super(name, value);
	}

	/**
	 * 错误状态标示
	 */
	public static final CounterPartyRunningFlagEnum ERROR_STATUS = new CounterPartyRunningFlagEnum(
			"ERROR", ERROR);

	/**
	 * 运行中的状态标示
	 */
	public static final CounterPartyRunningFlagEnum RUNNING_STATUS = new CounterPartyRunningFlagEnum(
			"RUNNING", RUNNING);

	/**
	 * 获得CounterPartyRunningFlagEnum值枚举
	 * 
	 * @param type
	 */
	public static CounterPartyRunningFlagEnum getEnum(String type) {
		return (CounterPartyRunningFlagEnum) getEnum(
				CounterPartyRunningFlagEnum.class, type);
	}

	/**
	 * 根据值获得CounterPartyRunningFlagEnum值枚举
	 * 
	 * @param type
	 */
	public static CounterPartyRunningFlagEnum getEnum(int type) {
		// Returns null for any code other than 0 or 1.
		return (CounterPartyRunningFlagEnum) getEnum(
				CounterPartyRunningFlagEnum.class, type);
	}

	public static Map getEnumMap() {
		return getEnumMap(CounterPartyRunningFlagEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(CounterPartyRunningFlagEnum.class);
	}

	public static Iterator iterator() {
		return iterator(CounterPartyRunningFlagEnum.class);
	}
}
