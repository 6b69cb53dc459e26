/*
 * Defines seven profit-trigger settings, each a display name paired with an int code from 0 to 6,
 * kept in the Commons Lang ValuedEnum registry. Each constructor call registers its instance under
 * this class, so the static helpers resolve constants by exact name or code and list them in
 * declaration order.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public class ProfitTriggerEnum extends ValuedEnum {
	private static final long serialVersionUID = -2420917719531764557L;

	private static final int OFF = 0;

	private static final int NET_LOT = 1;

	private static final int POSITION_LOT = 2;

	private static final int TOTAL_LOT = 3;

	private static final int NET = 4;

	private static final int POSITION = 5;

	private static final int TOTAL = 6;

	/**
	 * Name lookups use "OFF", not the field name, and slashed names such as "NET/LOT" must match
	 * exactly, case included.
	 */
	public static final ProfitTriggerEnum BOOL_OFF_ENUM = new ProfitTriggerEnum(
			"OFF", OFF);

	public static final ProfitTriggerEnum NET_LOT_ENUM = new ProfitTriggerEnum(
			"NET/LOT", NET_LOT);

	public static final ProfitTriggerEnum POSITION_LOT_ENUM = new ProfitTriggerEnum(
			"Position/LOT", POSITION_LOT);

	public static final ProfitTriggerEnum TOTAL_LOT_ENUM = new ProfitTriggerEnum(
			"Total/LOT", TOTAL_LOT);

	public static final ProfitTriggerEnum NET_ENUM = new ProfitTriggerEnum(
			"NET", NET);

	public static final ProfitTriggerEnum POSITION_ENUM = new ProfitTriggerEnum(
			"Position", POSITION);

	public static final ProfitTriggerEnum TOTAL_ENUM = new ProfitTriggerEnum(
			"Total", TOTAL);

	private ProfitTriggerEnum(String tempName, int tempValue) {
		super(tempName, tempValue);
	}

	public static ProfitTriggerEnum getEnum(String temp) {
		return (ProfitTriggerEnum) getEnum(ProfitTriggerEnum.class, temp);
	}

	/**
	 * Calling this static method of this class forces class initialization, so all seven constants
	 * are registered before the search; codes outside 0 to 6 return null.
	 */
	public static ProfitTriggerEnum getEnum(int temp) {
		return (ProfitTriggerEnum) getEnum(ProfitTriggerEnum.class, temp);
	}

	public static Map getEnumMap() {
		return getEnumMap(ProfitTriggerEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(ProfitTriggerEnum.class);
	}

	public static Iterator iterator() {
		return iterator(ProfitTriggerEnum.class);
	}
}
