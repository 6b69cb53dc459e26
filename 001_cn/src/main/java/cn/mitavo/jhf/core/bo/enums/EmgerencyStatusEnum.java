/*
 * Two-state status as a ValuedEnum: IN_EMGERENCY has code 1 and NOT_IN_EMGERENCY has code 2, so no
 * instance uses 0.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public class EmgerencyStatusEnum extends ValuedEnum {

    private static final long serialVersionUID = -7686301787479300030L;

    private static final int IN_EMGERENCY = 1;
    private static final int NOT_IN_EMGERENCY = 2;

    public static final EmgerencyStatusEnum IN_EMGERENCY_STATUS = new EmgerencyStatusEnum("IN_EMGERENCY",IN_EMGERENCY);
    public static final EmgerencyStatusEnum NOT_IN_EMGERENCY_STATUS = new EmgerencyStatusEnum("NOT_IN_EMGERENCY",NOT_IN_EMGERENCY);

    /**
     * Protected, so subclasses can call it; within this class only the two constants below are
     * created.
     */
    protected EmgerencyStatusEnum(String name, int value) {
        super(name, value);

    }
    /**
     * Looks up by registered name, e.g. "IN_EMGERENCY" returns IN_EMGERENCY_STATUS; an unknown
     * name returns null.
     */
    public static EmgerencyStatusEnum getEnum(String side) {
    	return (EmgerencyStatusEnum) getEnum(EmgerencyStatusEnum.class, side);
	}

	/**
	 * Looks up by int code: 1 gives IN_EMGERENCY_STATUS, 2 gives NOT_IN_EMGERENCY_STATUS, anything
	 * else gives null.
	 */
	public static EmgerencyStatusEnum getEnum(int side) {
		return (EmgerencyStatusEnum) getEnum(EmgerencyStatusEnum.class, side);
	}

	public static Map getEnumMap() {
	    return getEnumMap(EmgerencyStatusEnum.class);
	}

	public static List getEnumList() {
	    return getEnumList(EmgerencyStatusEnum.class);
	}

	public static Iterator iterator() {
	    return iterator(EmgerencyStatusEnum.class);
	}
}
