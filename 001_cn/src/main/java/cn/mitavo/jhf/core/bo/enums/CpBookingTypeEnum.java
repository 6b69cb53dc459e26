/*
 * Names the three counterparty booking types, SPOT, SWAP and OUTRIGHT, with int codes 1 to 3. Each
 * one is a ValuedEnum singleton registered when the class is first initialized, and the static
 * methods only read that registry.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**
 * 交易对手簿记类型
 * 
 */
public class CpBookingTypeEnum extends ValuedEnum {

	private static final long serialVersionUID = -1847843185533595937L;

	private static final int SPOT = 1;

	private static final int SWAP = 2;

	private static final int OUTRIGHT = 3;

	public static final CpBookingTypeEnum SPOT_ENUM = new CpBookingTypeEnum(
			"SPOT", SPOT);

	public static final CpBookingTypeEnum SWAP_ENUM = new CpBookingTypeEnum(
			"SWAP", SWAP);

	/**
	 * Both getEnum("OUTRIGHT") and getEnum(3) return this instance, and sorting with compareTo
	 * puts it after SPOT and SWAP because it orders by the int value.
	 */
	public static final CpBookingTypeEnum OUTRIGHT_ENUM = new CpBookingTypeEnum(
			"OUTRIGHT", OUTRIGHT);

	private CpBookingTypeEnum(String name, int value) {
		super(name, value);
	}

	/**
	 * 获得CpBookingTypeEnum值枚举
	 * 
	 * @param name
	 */
	public static CpBookingTypeEnum getEnum(String name) {
		return (CpBookingTypeEnum) getEnum(CpBookingTypeEnum.class, name);
	}

	/**
	 * 获得CpBookingTypeEnum值枚举
	 * 
	 * @param value
	 */
	public static CpBookingTypeEnum getEnum(int value) {
		// Returns null for codes outside 1 to 3, such as 0, because the scan over the registered
		// list finds no match.
		return (CpBookingTypeEnum) getEnum(CpBookingTypeEnum.class, value);
	}

	public static Map getEnumMap() {
		return getEnumMap(CpBookingTypeEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(CpBookingTypeEnum.class);
	}

	public static Iterator iterator() {
		return iterator(CpBookingTypeEnum.class);
	}
}
