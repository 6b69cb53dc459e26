/*
 * Expiration-type constants built on Commons Lang ValuedEnum: five codes 0 to 4 plus REAL at -1,
 * each registered by name when the class initialises. The static helpers delegate to the library
 * registry for lookup by name or value and for the map, list and iterator views.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**
 * 有効期限タイプ
 *
 */
public class DealerExpirationTypeEnum extends ValuedEnum {

    private static final long serialVersionUID = -7531449298818410949L;
    // 本日中 / "DAY"
    private static final int DAY = 0;
    // 今週中 / "WEEK"
    private static final int WEEK = 1;
    // 今月中 / "MONTH"
    private static final int MONTH = 2;
    // 無限定 / "GTC"
    private static final int GTC = 3;
    // "GTDH"
    private static final int GTDH = 4;

    /**
     * This is the only negative code in the set and sits outside the 0-to-4 run, so any range
     * check on these codes must allow -1 to keep REAL.
     */
    private static final int REAL = -1;

    public static final DealerExpirationTypeEnum ORDER_DAY_ENUM = new DealerExpirationTypeEnum("DAY", DAY);
    public static final DealerExpirationTypeEnum ORDER_WEEK_ENUM = new DealerExpirationTypeEnum("WEEK", WEEK);
    public static final DealerExpirationTypeEnum ORDER_MONTH_ENUM = new DealerExpirationTypeEnum("MONTH", MONTH);
    public static final DealerExpirationTypeEnum ORDER_GTC_ENUM = new DealerExpirationTypeEnum("GTC", GTC);
    public static final DealerExpirationTypeEnum ORDER_GTDH_ENUM = new DealerExpirationTypeEnum("GTDH", GTDH);
    public static final DealerExpirationTypeEnum ORDER_REAL_ENUM = new DealerExpirationTypeEnum("REAL", REAL);

    private DealerExpirationTypeEnum(String name, int value) {
        super(name, value);
    }

    public static DealerExpirationTypeEnum getEnum(String type) {
        return (DealerExpirationTypeEnum) getEnum(DealerExpirationTypeEnum.class, type);
    }

    /**
     * getEnum(-1) returns ORDER_REAL_ENUM, while getEnum(5) returns null.
     */
    public static DealerExpirationTypeEnum getEnum(int type) {
        return (DealerExpirationTypeEnum) getEnum(DealerExpirationTypeEnum.class, type);
    }

    public static Map getEnumMap() {
        return getEnumMap(DealerExpirationTypeEnum.class);
    }

    /**
     * Declaration order puts REAL last, but ValuedEnum's compareTo orders by value and so sorts
     * REAL first.
     */
    public static List getEnumList() {
        return getEnumList(DealerExpirationTypeEnum.class);
    }

    public static Iterator iterator() {
        return iterator(DealerExpirationTypeEnum.class);
    }

}
