/*
 * Holds two hedge modes, HEDGE coded 1 and NET coded 2, as Commons Lang valued enum constants.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/*
 * 对冲模式
 */

public class HedgeModeType extends ValuedEnum {

	
	private static final long serialVersionUID = 4577520760040473462L;

	private static final int HEDGE = 1; //对冲

	private static final int NET = 2; //自由仓

	//对冲
	public static final HedgeModeType HEDGE_MODE_ENUM = new HedgeModeType(
			"HEDGE", HEDGE);

	//自由仓
	public static final HedgeModeType NET_MODE_ENUM = new HedgeModeType("NET",
			NET);
	
	

	private HedgeModeType(String name, int value) {
		super(name, value);
	}

	/**
	 * Looks up by the construction names "HEDGE" and "NET", not by the field names HEDGE_MODE_ENUM
	 * or NET_MODE_ENUM. Any other string returns null.
	 */
	public static HedgeModeType getEnum(String name) {
		return (HedgeModeType) getEnum(HedgeModeType.class, name);
	}

	/**
	 * Any code other than 1 or 2 yields null.
	 */
	public static HedgeModeType getEnum(int value) {
		return (HedgeModeType) getEnum(HedgeModeType.class, value);
	}

	public static Map getEnumMap() {
		return getEnumMap(HedgeModeType.class);
	}

	public static List getEnumList() {
		return getEnumList(HedgeModeType.class);
	}

	public static Iterator iterator() {
		return iterator(HedgeModeType.class);
	}
}
