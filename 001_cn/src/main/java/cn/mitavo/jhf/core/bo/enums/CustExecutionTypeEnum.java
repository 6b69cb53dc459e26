/*
 * Defines four execution-type codes, 0 to 3, as named Commons Lang ValuedEnum instances. They
 * register themselves when the class loads and are looked up through the static helpers.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**
 * cust_position->execution_type
 */
public final class CustExecutionTypeEnum extends ValuedEnum {

	private static final long serialVersionUID = -5269378823909706057L;

	private static final int NORMAL = 0x0;

	private static final int MINUTE = 0x1;

	private static final int SPECIFIED_TIME = 0x2;

	private static final int URGENCY_SETTLE = 0x3;

	/**
	 * Declared first, so list and iterator order start with value 3, ahead of NORMAL (0).
	 */
	public static final CustExecutionTypeEnum URGENCY_SETTLE_ENUM = new CustExecutionTypeEnum("URGENCY_SETTLE",
			URGENCY_SETTLE);

	public static final CustExecutionTypeEnum NORMAL_ENUM = new CustExecutionTypeEnum("NORMAL", NORMAL);

	public static final CustExecutionTypeEnum MINUTE_ENUM = new CustExecutionTypeEnum("MINUTE", MINUTE);

	public static final CustExecutionTypeEnum SPECIFIED_TIME_ENUM = new CustExecutionTypeEnum("SPECIFIED_TIME",
			SPECIFIED_TIME);

	private CustExecutionTypeEnum(String name, int trdInstType) {
		super(name, trdInstType);
	}

	public static CustExecutionTypeEnum getEnum(String type) {
		return (CustExecutionTypeEnum) getEnum(CustExecutionTypeEnum.class, type);
	}

	/**
	 * Value 0 is a real constant here, so getEnum(0) returns NORMAL_ENUM. Any value outside 0 to 3
	 * returns null.
	 */
	public static CustExecutionTypeEnum getEnum(int type) {
		return (CustExecutionTypeEnum) getEnum(CustExecutionTypeEnum.class, type);
	}

	public static Map getEnumMap() {
		return getEnumMap(CustExecutionTypeEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(CustExecutionTypeEnum.class);
	}

	public static Iterator iterator() {
		return iterator(CustExecutionTypeEnum.class);
	}
}
