/*
 * Maps execution-type codes to Commons Lang valued enum constants, each pairing a registered name
 * with an int code. The codes are sparse (0, 1, 3, 8, 9, 12), so gaps such as 2 or 10 resolve to
 * no constant. Lookups go through the library registry, which the private constructor fills as
 * each constant is created during class initialisation.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**
 * 約定種別
 */
public final class DealerExecutionTypeEnum extends ValuedEnum {

    private static final long serialVersionUID = 6550929265801084896L;
    // 指値
    private static final int LIMIT = 0;
    // 逆指値
    private static final int STOP = 1;
    // Trigger-Orders
    private static final int PRICEORDER = 3;
    // 損切
    private static final int LOSS_CUT = 8;
    // リアルタイム
    private static final int REALTIME = 9;
    // 成行
    private static final int INSTANT = 12;
    // 指値 - Limit Order
    public static final DealerExecutionTypeEnum EXEC_LIMIT_ENUM = new DealerExecutionTypeEnum("LIMIT", LIMIT);
    // 逆指値
    public static final DealerExecutionTypeEnum EXEC_STOP_ENUM = new DealerExecutionTypeEnum("STOP", STOP);
    // Trigger-Orders
    public static final DealerExecutionTypeEnum EXEC_PRICEORDER_ENUM = new DealerExecutionTypeEnum("PRICEORDER", PRICEORDER);
    // 損切
    public static final DealerExecutionTypeEnum EXEC_LOSS_CUT_ENUM = new DealerExecutionTypeEnum("LOSS_CUT", LOSS_CUT);
    // 成行 - Market Order
    public static final DealerExecutionTypeEnum EXEC_INSTANT_ENUM = new DealerExecutionTypeEnum("INSTANT", INSTANT);
    // リアルタイム
    public static final DealerExecutionTypeEnum EXEC_REALTIME_ENUM = new DealerExecutionTypeEnum("REALTIME", REALTIME);

    private DealerExecutionTypeEnum(String name, int value) {
        super(name, value);
    }

    /**
     * Matches the English name passed to the constructor, such as "LOSS_CUT", not the Japanese
     * comment text. Returns null when nothing matches.
     */
    public static DealerExecutionTypeEnum getEnum(String type) {
        return (DealerExecutionTypeEnum) getEnum(DealerExecutionTypeEnum.class, type);
    }

    /**
     * Scans by value, so getEnum(8) returns EXEC_LOSS_CUT_ENUM and getEnum(2) returns null.
     */
    public static DealerExecutionTypeEnum getEnum(int type) {
        return (DealerExecutionTypeEnum) getEnum(DealerExecutionTypeEnum.class, type);
    }

    public static Map getEnumMap() {
        return getEnumMap(DealerExecutionTypeEnum.class);
    }

    /**
     * The list follows declaration order, not code order, so INSTANT (12) comes before REALTIME
     * (9).
     */
    public static List getEnumList() {
        return getEnumList(DealerExecutionTypeEnum.class);
    }

    public static Iterator iterator() {
        return iterator(DealerExecutionTypeEnum.class);
    }
}
