/*
 * Enumerates nine rate bases as integer codes, three each for bid, mid and ask, through the
 * commons-lang ValuedEnum registry. The int constants are public so code can compare or switch on
 * raw values directly. The _ENUM instances and the getEnum overloads convert between those values,
 * their names and the instances.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public class BaseRateTypeEnum extends ValuedEnum {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Values run in blocks of three: each side starts at 1, 4 or 7 and adds 1 for UP and 2 for
	 * DOWN, so ASK_BASE_DOWN is 7 + 2 = 9.
	 */
	public final static int BID_BASE = 1;
	
	public final static int BID_BASE_UP = 2;
	
	public final static int BID_BASE_DOWN = 3;
	
	public final static int MID_BASE = 4;
	
	public final static int MID_BASE_UP = 5;
	
	public final static int MID_BASE_DOWN = 6;
	
	public final static int ASK_BASE = 7;
	
	public final static int ASK_BASE_UP = 8;
	
	public final static int ASK_BASE_DOWN = 9;
	
	
	public static final BaseRateTypeEnum BID_BASE_ENUM = new BaseRateTypeEnum("BID_BASE", BID_BASE);
	
	public static final BaseRateTypeEnum BID_BASE_UP_ENUM = new BaseRateTypeEnum("BID_BASE_UP", BID_BASE_UP);
	
	public static final BaseRateTypeEnum BID_BASE_DOWN_ENUM = new BaseRateTypeEnum("BID_BASE_DOWN", BID_BASE_DOWN);
	
	public static final BaseRateTypeEnum MID_BASE_ENUM = new BaseRateTypeEnum("MID_BASE", MID_BASE);
	
	public static final BaseRateTypeEnum MID_BASE_UP_ENUM = new BaseRateTypeEnum("MID_BASE_UP", MID_BASE_UP);
	
	public static final BaseRateTypeEnum MID_BASE_DOWN_ENUM = new BaseRateTypeEnum("MID_BASE_DOWN", MID_BASE_DOWN);
	
	public static final BaseRateTypeEnum ASK_BASE_ENUM = new BaseRateTypeEnum("ASK_BASE", ASK_BASE);
	
	public static final BaseRateTypeEnum ASK_BASE_UP_ENUM = new BaseRateTypeEnum("ASK_BASE_UP", ASK_BASE_UP);
	
	public static final BaseRateTypeEnum ASK_BASE_DOWN_ENUM = new BaseRateTypeEnum("ASK_BASE_DOWN", ASK_BASE_DOWN);
	
	
	private BaseRateTypeEnum(String name, int value) {
		super(name, value);
	}

	/**
	 * 按名称取得枚举
	 * 
	 * @param bool
	 *            枚举名称
	 * @return
	 */
	public static BaseRateTypeEnum getEnum(String bool) {
		return (BaseRateTypeEnum) getEnum(BaseRateTypeEnum.class, bool);
	}

	/**
	 * Returns null for any code outside 1 to 9, for example 0 or 10, since no instance carries it.
	 */
	public static BaseRateTypeEnum getEnum(int bool) {
		return (BaseRateTypeEnum) getEnum(BaseRateTypeEnum.class, bool);
	}

	public static Map getEnumMap() {
		return getEnumMap(BaseRateTypeEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(BaseRateTypeEnum.class);
	}

	public static Iterator iterator() {
		return iterator(BaseRateTypeEnum.class);
	}
}
