/*
 * Execution kinds as ValuedEnum instances with sparse int codes (0, 1, 8, 9, 10, 11, 12, 99, 100).
 * The first four carry Japanese display names and the rest English ones, and both name and code
 * lookups resolve through the ValuedEnum registry for this class.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public final class ExecutionTypeEnum extends ValuedEnum {

	private static final long serialVersionUID = 6550929265801084846L;

	private static final int LIMIT = 0;
	private static final int STOP = 1;
	/**
	 * INSTANT is coded 12, yet its instance is created after LOSS_CUT, so getEnumList returns
	 * creation order, not code order.
	 */
	private static final int INSTANT = 12;
	private static final int LOSS_CUT = 8;
	private static final int REALTIME = 9;
	private static final int OTHER = 10;
	private static final int BATCH_REALTIME = 11;
	private static final int TIMEORDER = 99;
	private static final int EMERGENCY_SETTLE = 100;

	/**
	 * The registered names of these four are the Japanese labels, so getEnum("LIMIT") returns
	 * null; callers must pass the label or use the int code.
	 */
	public static final ExecutionTypeEnum EXEC_LIMIT_ENUM = new ExecutionTypeEnum("指値", LIMIT);
	public static final ExecutionTypeEnum EXEC_STOP_ENUM = new ExecutionTypeEnum("逆指値", STOP);
	public static final ExecutionTypeEnum EXEC_LOSS_CUT_ENUM = new ExecutionTypeEnum("ロスカット", LOSS_CUT);
	public static final ExecutionTypeEnum EXEC_INSTANT_ENUM = new ExecutionTypeEnum("成行", INSTANT);
	public static final ExecutionTypeEnum EXEC_REALTIME_ENUM = new ExecutionTypeEnum("REALTIME", REALTIME);
	public static final ExecutionTypeEnum EXEC_BATCH_REALTIME_ENUM = new ExecutionTypeEnum("BATCHREALTIME", BATCH_REALTIME);
	public static final ExecutionTypeEnum EXEC_OTHER_ENUM = new ExecutionTypeEnum("OTHER", OTHER);
	public static final ExecutionTypeEnum TIMEORDER_ENUM = new ExecutionTypeEnum("TIMEORDER", TIMEORDER);
	public static final ExecutionTypeEnum EMERGENCY_SETTLE_ENUM = new ExecutionTypeEnum("EMERGENCY_SETTLE", EMERGENCY_SETTLE);

	private ExecutionTypeEnum(java.lang.String name, int value) {
		super(name, value);
	}

	/**
	 * Matches the registered name exactly, e.g. "REALTIME" returns EXEC_REALTIME_ENUM; unknown
	 * names return null.
	 */
	public static ExecutionTypeEnum getEnum(String type) {
		return (ExecutionTypeEnum) getEnum(ExecutionTypeEnum.class, type);
	}

	public static ExecutionTypeEnum getEnum(int type) {
		return (ExecutionTypeEnum) getEnum(ExecutionTypeEnum.class, type);
	}

	public static Map getEnumMap() {
		return getEnumMap(ExecutionTypeEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(ExecutionTypeEnum.class);
	}

	public static Iterator iterator() {
		return iterator(ExecutionTypeEnum.class);
	}
}
