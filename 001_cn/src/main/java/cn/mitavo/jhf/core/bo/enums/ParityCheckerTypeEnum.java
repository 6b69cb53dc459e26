/*
 * Holds two shared ValuedEnum instances, DEALER with code 0 and TRADER with code 1. They register
 * under those names when the class initializes and are recovered by code or name.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**
 * 板块名称
 *
 */
public class ParityCheckerTypeEnum extends ValuedEnum {
    private static final long serialVersionUID = -2843996099017141184L;

    /**
     * The codes stay private, so callers pass around the MOUDLENAME_ instances or read getValue;
     * getEnum(1) returns MOUDLENAME_TRADER and any code other than 0 or 1 returns null.
     */
    private static final int DEALER = 0;
    private static final int TRADER  = 1;
    
    public static final ParityCheckerTypeEnum MOUDLENAME_DEALER = new ParityCheckerTypeEnum("DEALER", DEALER);
    public static final ParityCheckerTypeEnum MOUDLENAME_TRADER = new ParityCheckerTypeEnum("TRADER", TRADER);

    
    private ParityCheckerTypeEnum(String name, int value) {
        super(name, value);
    }

    public static ParityCheckerTypeEnum getEnum(String name) {
        return (ParityCheckerTypeEnum) getEnum(ParityCheckerTypeEnum.class, name);
    }

    public static ParityCheckerTypeEnum getEnum(int value) {
        return (ParityCheckerTypeEnum) getEnum(ParityCheckerTypeEnum.class, value);
    }

    public static Map getEnumMap() {
        return getEnumMap(ParityCheckerTypeEnum.class);
    }

    public static List getEnumList() {
        return getEnumList(ParityCheckerTypeEnum.class);
    }

    public static Iterator iterator() {
        return iterator(ParityCheckerTypeEnum.class);
    }
}
