/*
 * Defines the fixed set of change-reason codes as named Commons Lang ValuedEnum instances with int
 * values from 1 to 10. Each constructor call registers its instance with the library under this
 * class, in the order the fields are declared. The static helpers only query that registry.
 * Calling any static method first initializes the class, so all ten instances exist before a
 * lookup runs.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**
 * cust_position->change_reason
 */
public class CustChangeReasonEnum extends ValuedEnum {

	private static final long serialVersionUID = 5662218702744396642L;

	private static final int NEW = 0x01; // 新规

	private static final int NET = 0x02; // 净仓

	private static final int HEDGECP = 0x03; // 差值

	private static final int HEDGERSUCCESS = 0x04; // 对冲成功

	private static final int HEDGERFAIL = 0x05; // 对冲失败

	private static final int CS = 0x06; // 客户强平

	private static final int REVERSE = 0x07;// 成交反向

	private static final int HEDGERUNKNOWN = 0x08;// 对冲未知

	private static final int HEDGERONLYNET = 0x09;// Net对冲

	private static final int HEDGERONLYPOS = 0x0A;// 追平Pos模式

	/**
	 * Declared first, so getEnumList and iterator yield this value-10 entry ahead of NEW (1).
	 * ValuedEnum compares instances by value, so sorting the list restores the order 1 to 10.
	 */
	public static final CustChangeReasonEnum HEDGERONLYPOS_ENUM = new CustChangeReasonEnum("HEDGERONLYPOS",
			HEDGERONLYPOS);

	public static final CustChangeReasonEnum HEDGERONLYNET_ENUM = new CustChangeReasonEnum("HEDGERONLYNET",
			HEDGERONLYNET);

	public static final CustChangeReasonEnum HEDGERUNKNOWN_ENUM = new CustChangeReasonEnum("HEDGERUNKNOWN",
			HEDGERUNKNOWN);

	public static final CustChangeReasonEnum NEW_ENUM = new CustChangeReasonEnum("NEW", NEW);

	public static final CustChangeReasonEnum NET_ENUM = new CustChangeReasonEnum("NET", NET);

	public static final CustChangeReasonEnum HEDGECP_ENUM = new CustChangeReasonEnum("HEDGECP", HEDGECP);

	public static final CustChangeReasonEnum HEDGERSUCCESS_ENUM = new CustChangeReasonEnum("HEDGERSUCCESS",
			HEDGERSUCCESS);

	public static final CustChangeReasonEnum HEDGERFAIL_ENUM = new CustChangeReasonEnum("HEDGERFAIL", HEDGERFAIL);

	public static final CustChangeReasonEnum CS_ENUM = new CustChangeReasonEnum("CS", CS);

	public static final CustChangeReasonEnum REVERSE_ENUM = new CustChangeReasonEnum("REVERSE", REVERSE);

	/**
	 * Private, so the ten fields are the only instances. The library rejects an empty name, or a
	 * name already registered for this class, with IllegalArgumentException.
	 */
	private CustChangeReasonEnum(String name, int trdInstType) {
		super(name, trdInstType);
	}

	/**
	 * Matches the name given to the constructor, not the field name. "HEDGERONLYPOS" finds
	 * HEDGERONLYPOS_ENUM, while "HEDGERONLYPOS_ENUM" or unknown text yields null.
	 */
	public static CustChangeReasonEnum getEnum(String type) {
		return (CustChangeReasonEnum) getEnum(CustChangeReasonEnum.class, type);
	}

	/**
	 * Scans the registered instances for the value, so 10 returns HEDGERONLYPOS_ENUM, and 0 or 11
	 * return null.
	 */
	public static CustChangeReasonEnum getEnum(int type) {
		return (CustChangeReasonEnum) getEnum(CustChangeReasonEnum.class, type);
	}

	/**
	 * The map is keyed by constructor name and cannot be modified.
	 */
	public static Map getEnumMap() {
		return getEnumMap(CustChangeReasonEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(CustChangeReasonEnum.class);
	}

	public static Iterator iterator() {
		return iterator(CustChangeReasonEnum.class);
	}
}
