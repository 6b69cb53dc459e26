/*
 * Groups three separate on/off or selector flags under one commons-lang ValuedEnum, so several
 * instances share the same numeric value and only their names are unique.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public class BestHedgeEnum extends ValuedEnum {
	private static final long serialVersionUID = -8884229971131974062L;
	private static final int SWITCH_ON = 1;
	private static final int SWITCH_OFF = 0;
	private static final int PB_FLAG = 1;
	private static final int SB_FLAG = 2;
	private static final int CAN_BESTHEDGE_ON_FLAG = 1;
	private static final int CAN_BESTHEDGE_OFF_FLAG = 0;

	/**
	 * SWITCH_ON, PB_FLAG and CAN_BESTHEDGE_ON_FLAG all carry 1, and SWITCH_OFF and
	 * CAN_BESTHEDGE_OFF_FLAG both carry 0.
	 */
	public static final BestHedgeEnum SWITCH_ON_ENUM = new BestHedgeEnum("SWITCH_ON", SWITCH_ON);
    public static final BestHedgeEnum SWITCH_OFF_ENUM = new BestHedgeEnum("SWITCH_OFF", SWITCH_OFF);
    public static final BestHedgeEnum PB_FLAG_ENUM = new BestHedgeEnum("PB_FLAG", PB_FLAG);
    public static final BestHedgeEnum SB_FLAG_ENUM = new BestHedgeEnum("SB_FLAG", SB_FLAG);
    public static final BestHedgeEnum CAN_BESTHEDGE_ON_FLAG_ENUM = new BestHedgeEnum("CAN_BESTHEDGE_ON_FLAG", CAN_BESTHEDGE_ON_FLAG);
    public static final BestHedgeEnum CAN_BESTHEDGE_OFF_FLAG_ENUM = new BestHedgeEnum("CAN_BESTHEDGE_OFF_FLAG", CAN_BESTHEDGE_OFF_FLAG);
    
	private BestHedgeEnum(String name, int value) {
		super(name, value);
	}

	public static BestHedgeEnum getEnum(String type) {
		return (BestHedgeEnum) getEnum(BestHedgeEnum.class, type);
	}

	/**
	 * Returns the first registered instance with the given value, so getEnum(1) gives
	 * SWITCH_ON_ENUM and getEnum(0) gives SWITCH_OFF_ENUM, never the other flags with those
	 * values; reach those by name instead.
	 */
	public static BestHedgeEnum getEnum(int type) {
		return (BestHedgeEnum) getEnum(BestHedgeEnum.class, type);
	}

	public static Map getEnumMap() {
		return getEnumMap(BestHedgeEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(BestHedgeEnum.class);
	}

	public static Iterator iterator() {
		return iterator(BestHedgeEnum.class);
	}
}
