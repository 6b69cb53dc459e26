/*
 * Names the reasons an order record changes, from creation and modification to execution, failure
 * and trailing-stop updates, as a ValuedEnum with values 1 to 11. Callers turn a stored reason
 * code or name back into a constant with getEnum. The list, map and iterator helpers walk every
 * reason in the order declared here.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public final class ChangeReasonEnum extends ValuedEnum {
    private static final long serialVersionUID = -3653531537482166299L;

    /**
     * These private compile-time codes must stay distinct, because value lookup returns the first
     * constant with a matching value.
     */
    private final static int BUILD = 1; // build
    private final static int MODIFY = 2; // modify
    private final static int CANCEL = 3; // cancel
    private final static int ACTIVATE = 4; // OCO注文をactivateする
    private final static int EXPIRATE = 5; // 過期
    private final static int EXECUTING = 6; // 発注処理中
    private final static int EXECUTED = 7; // 约定返信（执行完了）
    private final static int REVERSE = 8; // 逆張り
    private final static int FAILED = 9; // 发注失败
    private final static int TRAILING_STOP = 10; // 逆指值幅更新
    private final static int TIME_ORDER_FILLING = 11; // 预约发注执行中
    /**
     * Each name is the upper-case spelling that getEnum(String) matches against. A repeated name
     * would make the base constructor throw.
     */
    public static final ChangeReasonEnum ORDER_REASON_BUILD_ENUM = new ChangeReasonEnum(
	    "BUILD", BUILD);
    public static final ChangeReasonEnum ORDER_REASON_MODIFY_ENUM = new ChangeReasonEnum(
	    "MODIFY", MODIFY);
    public static final ChangeReasonEnum ORDER_REASON_CANCEL_ENUM = new ChangeReasonEnum(
	    "CANCEL", CANCEL);
    public static final ChangeReasonEnum ORDER_REASON_ACTIVATE_ENUM = new ChangeReasonEnum(
	    "ACTIVATE", ACTIVATE);
    public static final ChangeReasonEnum ORDER_REASON_EXPIRATE_ENUM = new ChangeReasonEnum(
	    "EXPIRATE", EXPIRATE);
    public static final ChangeReasonEnum ORDER_REASON_EXECUTING_ENUM = new ChangeReasonEnum(
	    "EXECUTING", EXECUTING);
    public static final ChangeReasonEnum ORDER_REASON_EXECUTED_ENUM = new ChangeReasonEnum(
	    "EXECUTED", EXECUTED);
    public static final ChangeReasonEnum ORDER_REASON_REVERSE_ENUM = new ChangeReasonEnum(
	    "REVERSE", REVERSE);
    public static final ChangeReasonEnum ORDER_REASON_FAILED_ENUM = new ChangeReasonEnum(
	    "FAILED", FAILED);
    public static final ChangeReasonEnum ORDER_REASON_TRAILING_STOP_ENUM = new ChangeReasonEnum(
	    "TRAILING_STOP", TRAILING_STOP);
    public static final ChangeReasonEnum ORDER_REASON_TIME_ORDER_FILLING_ENUM = new ChangeReasonEnum(
	    "TIME_ORDER_FILLING", TIME_ORDER_FILLING);

    private ChangeReasonEnum(final String name, final int value) {
	super(name, value);
    }

    /**
     * Despite the parameter name, this looks a reason up by its exact name; for example,
     * "EXECUTED" gives ORDER_REASON_EXECUTED_ENUM. Lower-case "executed" or an unknown name
     * returns null.
     */
    public static ChangeReasonEnum getEnum(final String status) {
	return (ChangeReasonEnum) getEnum(ChangeReasonEnum.class, status);
    }

    /**
     * Returns the reason with this code; for example, 10 gives ORDER_REASON_TRAILING_STOP_ENUM. A
     * code of 0 or 12 returns null.
     */
    public static ChangeReasonEnum getEnum(final int status) {
	return (ChangeReasonEnum) getEnum(ChangeReasonEnum.class, status);
    }

    public static Map getEnumMap() {
	return getEnumMap(ChangeReasonEnum.class);
    }

    public static List getEnumList() {
	return getEnumList(ChangeReasonEnum.class);
    }

    /**
     * Iterates in declaration order, with BUILD first and TIME_ORDER_FILLING last.
     */
    public static Iterator iterator() {
	return iterator(ChangeReasonEnum.class);
    }
}
