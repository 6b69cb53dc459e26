/*
 * Defines seven trader-mode codes as named Commons Lang ValuedEnum instances, registered in
 * declaration order when the class loads and read back through the static helpers. Lookups by name
 * use the constructor text, and lookups by value scan the registered instances.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**
 * NORMAL is -1 and the values are not contiguous. 5 to 98 have no constant, so getEnum(int)
 * returns null for them.
 */
public class CustTraderModeEnum extends ValuedEnum {
	private static final long serialVersionUID = 6950056263030605469L;

	/**
	 * Negative, so ValuedEnum comparison orders NORMAL ahead of STAY_POSITION (0), and getEnum(-1)
	 * returns NORMAL_MODE_ENUM.
	 */
	private static final int NORMAL = -1; // 复制模式

	private static final int STAY_POSITION = 0; // 钉仓模式

	private static final int ONE_LOT_STAY_TRIGGER = 1; // 一手钉仓触发模式

	private static final int SELF = 2;

	private static final int SLIPPAGE_ONE_LOT_TRIGGER = 3; // 滑点一手钉仓触发模式

	private static final int SLIPPAGE_STAY = 4; // 钉仓一手滑点模式

	/**
	 * 99 stands apart from the run 0 to 4, and getEnum(99) returns OLD_MODE_ENUM.
	 */
	private static final int OLD_MODE = 99; // 老数据模式

	public static final CustTraderModeEnum NORMAL_MODE_ENUM = new CustTraderModeEnum("NORMAL", NORMAL);

	public static final CustTraderModeEnum STAY_POSITION_MODE_ENUM = new CustTraderModeEnum("STAY_POSITION",
			STAY_POSITION);

	public static final CustTraderModeEnum ONE_LOT_STAY_TRIGGER_MODE_ENUM = new CustTraderModeEnum(
			"ONE_LOT_STAY_TRIGGER", ONE_LOT_STAY_TRIGGER);

	/**
	 * Names in this class drop the _MODE_ENUM suffix, so getEnum("SELF") finds this instance while
	 * getEnum("SELF_MODE_ENUM") returns null.
	 */
	public static final CustTraderModeEnum SELF_MODE_ENUM = new CustTraderModeEnum("SELF", SELF);

	public static final CustTraderModeEnum SLIPPAGE_ONE_LOT_TRIGGER_MODE_ENUM = new CustTraderModeEnum(
			"SLIPPAGE_ONE_LOT_TRIGGER", SLIPPAGE_ONE_LOT_TRIGGER);

	public static final CustTraderModeEnum SLIPPAGE_STAY_MODE_ENUM = new CustTraderModeEnum("SLIPPAGE_STAY", SLIPPAGE_STAY);

	public static final CustTraderModeEnum OLD_MODE_ENUM = new CustTraderModeEnum("OLD_MODE", OLD_MODE);

	/**
	 * Protected, so instances can be created beyond the seven fields declared here.
	 */
	protected CustTraderModeEnum(String name, int value) {
		super(name, value);
	}

	public static CustTraderModeEnum getEnum(String type) {
		return (CustTraderModeEnum) getEnum(CustTraderModeEnum.class, type);
	}

	public static CustTraderModeEnum getEnum(int type) {
		return (CustTraderModeEnum) getEnum(CustTraderModeEnum.class, type);
	}

	public static Map getEnumMap() {
		return getEnumMap(CustTraderModeEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(CustTraderModeEnum.class);
	}

	public static Iterator iterator() {
		return iterator(CustTraderModeEnum.class);
	}

}
