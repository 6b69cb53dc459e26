/*
 * Defines the reason codes as ValuedEnum constants valued 1 to 7, 10 and 12. Values 0, 8, 9 and 11
 * have no constant, so getEnum(int) gives null for them. The lookup and listing helpers delegate
 * to ValuedEnum's registry for this class. The class is not final and its constructor is
 * protected, so subclasses can create further instances.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public class AlertFrontReasonEnum extends ValuedEnum {

	private static final long serialVersionUID = 6573304743621549792L;

	protected AlertFrontReasonEnum(String name, int id) {
		super(name, id);
	}

	// FRONT自动清算
	private static int FRONT_SETTLED = 1;

	// 交易员手填
	private static int TRADER_FILL = 2;

	// 其他
	private static int OTHER = 3;

	// 交易员手填冲销
	private static int TRADER_REVERSE = 4;

	// 交易员手填 清算失败
	private static int TRADER_FAILFILL = 5;

	// 交易员手填 中止orde
	private static int ABORT_ORDRE = 7;

	// 交易员 损切额自动价格付近清算
	private static int LOSSCUT = 6;

	// EWP 清算
	private static int EWP = 10;

	// SWAPDEAL清算
	private static int SWAP_DEAL = 12;

	// EWP 清算
	public static final AlertFrontReasonEnum EWP_ENUM = new AlertFrontReasonEnum(
			"EWP", EWP);

	// 中止 order
	public static final AlertFrontReasonEnum ABORT_ORDRE_ENUM = new AlertFrontReasonEnum(
			"ABORT_ORDRE", ABORT_ORDRE);

	// FRONT自动清算
	public static final AlertFrontReasonEnum FRONT_SETTLED_ENUM = new AlertFrontReasonEnum(
			"FRONT_SETTLED", FRONT_SETTLED);

	// 交易员手填
	public static final AlertFrontReasonEnum TRADER_FILL_ENUM = new AlertFrontReasonEnum(
			"TRADER_FILL", TRADER_FILL);

	// 其他
	public static final AlertFrontReasonEnum OTHER_ENUM = new AlertFrontReasonEnum(
			"OTHER", OTHER);

	// 交易员手填 冲销
	public static final AlertFrontReasonEnum TRADER_REVERSE_ENUM = new AlertFrontReasonEnum(
			"TRADER_REVERSE", TRADER_REVERSE);

	// 交易员 手填 清算失败
	public static final AlertFrontReasonEnum TRADER_FAILFILL_ENUM = new AlertFrontReasonEnum(
			"TRADER_FAILFILL", TRADER_FAILFILL);

	// 交易员 损切额自动价格付近清算
	public static final AlertFrontReasonEnum LOSSCUT_ENUM = new AlertFrontReasonEnum(
			"LOSSCUT", LOSSCUT);

	// SWAP_DEAL清算
	public static final AlertFrontReasonEnum SWAP_DEAL_ENUM = new AlertFrontReasonEnum(
			"SWAP_DEAL", SWAP_DEAL);

	/**
	 * Expects the registered English name, for example "SWAP_DEAL".
	 */
	public static AlertFrontReasonEnum getEnum(String status) {
		return (AlertFrontReasonEnum) getEnum(AlertFrontReasonEnum.class,
				status);
	}

	/**
	 * getEnum(12) returns SWAP_DEAL_ENUM, and getEnum(8) returns null.
	 */
	public static AlertFrontReasonEnum getEnum(int status) {
		return (AlertFrontReasonEnum) getEnum(AlertFrontReasonEnum.class,
				status);
	}

	public static Map getEnumMap() {
		return getEnumMap(AlertFrontReasonEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(AlertFrontReasonEnum.class);
	}

	public static Iterator iterator() {
		return iterator(AlertFrontReasonEnum.class);
	}

}
