/*
 * Defines the three route constants SYS (1), CS (2) and DEALER (3) as Commons Lang valued enums.
 * Each constructor call registers its constant under this class, so the static lookups below find
 * all three once the class has loaded.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**
 * 成交路由
 */
public class DealerExecutionRouteEnum extends ValuedEnum {

    private static final long serialVersionUID = 2705431306309721732L;
    private static final int SYS = 1;
    private static final int CS = 2;
    private static final int DEALER = 3;
    public static final DealerExecutionRouteEnum SYS_ENUM = new DealerExecutionRouteEnum("SYS", SYS);
    public static final DealerExecutionRouteEnum CS_ENUM = new DealerExecutionRouteEnum("CS", CS);
    public static final DealerExecutionRouteEnum DEALER_ENUM = new DealerExecutionRouteEnum("DEALER", DEALER);

    private DealerExecutionRouteEnum(String name, int value) {
        super(name, value);
    }

    /**
     * Looks up by registered name, so "CS" gives CS_ENUM. An unknown name gives null from the
     * library rather than an exception.
     */
    public static DealerExecutionRouteEnum getEnum(String type) {
        return (DealerExecutionRouteEnum) getEnum(DealerExecutionRouteEnum.class, type);
    }

    /**
     * Scans the constants in declaration order for the matching int, so getEnum(3) gives
     * DEALER_ENUM and getEnum(0) gives null.
     */
    public static DealerExecutionRouteEnum getEnum(int type) {
        return (DealerExecutionRouteEnum) getEnum(DealerExecutionRouteEnum.class, type);
    }

    public static Map getEnumMap() {
        return getEnumMap(DealerExecutionRouteEnum.class);
    }

    public static List getEnumList() {
        return getEnumList(DealerExecutionRouteEnum.class);
    }

    public static Iterator iterator() {
        return iterator(DealerExecutionRouteEnum.class);
    }
}
