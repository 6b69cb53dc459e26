/*
 * Holds three hedge mode sources, coded 1 to 3, as registered valued enum constants that can be
 * resolved by name or by code.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public class HedgeModeSourceTypeEnum extends ValuedEnum{

	private static final long serialVersionUID = 7312748997933016176L;
	
	/**
	 * The trailing mode labels do not follow the codes. DEALER_PRICE has code 2 but is labelled
	 * mode 3, and DEALER_LEAVE has code 3 but is labelled mode 2, so translate through the
	 * constant rather than by mode number.
	 */
	private static final int AUTO_HEDGE = 1;	//模式1
	private static final int DEALER_PRICE = 2;	//模式3
	private static final int DEALER_LEAVE = 3;	//模式2
	
	public static final HedgeModeSourceTypeEnum AUTO_HEDGE_ENUM = new HedgeModeSourceTypeEnum("AUTO_HEDGE",AUTO_HEDGE);
	public static final HedgeModeSourceTypeEnum DEALER_PRICE_ENUM = new HedgeModeSourceTypeEnum("DEALER_PRICE",DEALER_PRICE);
	public static final HedgeModeSourceTypeEnum DEALER_LEAVE_ENUM = new HedgeModeSourceTypeEnum("DEALER_LEAVE",DEALER_LEAVE);
	
	private HedgeModeSourceTypeEnum(String name, int value) {
		super(name, value);
	}

	public static HedgeModeSourceTypeEnum getEnum(String name) {
		return (HedgeModeSourceTypeEnum) getEnum(HedgeModeSourceTypeEnum.class, name);
	}

	/**
	 * Returns null for any code outside 1 to 3.
	 */
	public static HedgeModeSourceTypeEnum getEnum(int value) {
		return (HedgeModeSourceTypeEnum) getEnum(HedgeModeSourceTypeEnum.class, value);
	}
	
	public static Map getEnumMap() {
		return getEnumMap(HedgeModeSourceTypeEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(HedgeModeSourceTypeEnum.class);
	}

	public static Iterator iterator() {
		return iterator(HedgeModeSourceTypeEnum.class);
	}
}
