/*
 * Defines twelve dealer status codes, values 1 to 12 in steps of one, as Commons Lang ValuedEnum
 * instances. Each constructor call registers its instance under this class in declaration order,
 * which is also value order here, so getEnumList runs from BUILD to FAITHUPDATE. The static
 * helpers only read that registry. Calling any of them first loads the class, so every instance
 * exists before a lookup.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**
 * Dealer发送状态
 */

public class DealerChangeReasonEnum extends ValuedEnum {
	/**
	 * A compile-time constant, so its value is fixed before the instances below are constructed;
	 * the same holds for the other eleven.
	 */
	private static final int BUILD = 0x01;// build

	private static final int MODIFY = 0x02;// modify

	private static final int CANCEL = 0x03;// cancel
	
	private static final int ACTIVATE = 0x04;// activate

	private static final int EXPIRATE = 0x05;// expriate

	private static final int EXECUTING = 0x06;// executing
	
	private static final int EXECUTED = 0x07;// executed
	
	private static final int REVERSE = 0x08;// reverse
	
	private static final int FAILED = 0x09;// failed

	private static final int FAITH = 0x0A;// FAITH
	
	private static final int FAITHCANCEL = 0x0B;// FAITH CANCEL
	
	private static final int FAITHUPDATE = 0x0C;// FAITH UPDATE
	
	/**
	 * The registered name is the short text BUILD, not the field name, and the same pattern holds
	 * for the other eleven.
	 */
	public static final DealerChangeReasonEnum DEALERORDER_REASON_BUILD_ENUM =
			new DealerChangeReasonEnum("BUILD", BUILD);

	public static final DealerChangeReasonEnum DEALERORDER_REASON_MODIFY_ENUM =
			new DealerChangeReasonEnum("MODIFY", MODIFY);

	public static final DealerChangeReasonEnum DEALERORDER_REASON_CANCEL_ENUM =
			new DealerChangeReasonEnum("CANCEL", CANCEL);
	
	public static final DealerChangeReasonEnum DEALERORDER_REASON_ACTIVATE_ENUM =
			new DealerChangeReasonEnum("ACTIVATE", ACTIVATE);
	
	public static final DealerChangeReasonEnum DEALERORDER_REASON_EXPIRATE_ENUM =
			new DealerChangeReasonEnum("EXPIRATE", EXPIRATE);
	
	public static final DealerChangeReasonEnum DEALERORDER_REASON_EXECUTING_ENUM =
			new DealerChangeReasonEnum("EXECUTING", EXECUTING);
	
	public static final DealerChangeReasonEnum DEALERORDER_REASON_EXECUTED_ENUM =
			new DealerChangeReasonEnum("EXECUTED", EXECUTED);
	
	public static final DealerChangeReasonEnum DEALERORDER_REASON_REVERSE_ENUM =
			new DealerChangeReasonEnum("REVERSE", REVERSE);
	
	public static final DealerChangeReasonEnum DEALERORDER_REASON_FAILED_ENUM =
			new DealerChangeReasonEnum("FAILED", FAILED);

	public static final DealerChangeReasonEnum DEALERORDER_REASON_FAITH_ENUM =
			new DealerChangeReasonEnum("FAITH", FAITH);

	public static final DealerChangeReasonEnum DEALERORDER_REASON_FAITHCANCEL_ENUM =
			new DealerChangeReasonEnum("FAITHCANCEL", FAITHCANCEL);
	
	public static final DealerChangeReasonEnum DEALERORDER_REASON_FAITHUPDATE_ENUM =
			new DealerChangeReasonEnum("FAITHUPDATE", FAITHUPDATE);

	private DealerChangeReasonEnum(String name, int orderType) {
		super(name, orderType);
	}

	/**
	 * getEnum("EXECUTED") returns DEALERORDER_REASON_EXECUTED_ENUM, while the field name or
	 * lowercase text returns null.
	 */
	public static DealerChangeReasonEnum getEnum(String status) {
		return (DealerChangeReasonEnum) getEnum(DealerChangeReasonEnum.class, status);
	}

	/**
	 * Scans the registered instances: 7 returns DEALERORDER_REASON_EXECUTED_ENUM, while 0 or 13
	 * return null.
	 */
	public static DealerChangeReasonEnum getEnum(int status) {
		return (DealerChangeReasonEnum) getEnum(DealerChangeReasonEnum.class, status);
	}

	/**
	 * The map is keyed by the short names, such as BUILD.
	 */
	public static Map getEnumMap() {
		return getEnumMap(DealerChangeReasonEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(DealerChangeReasonEnum.class);
	}

	public static Iterator iterator() {
		return iterator(DealerChangeReasonEnum.class);
	}

}
