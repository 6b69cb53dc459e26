/*
 * Order binding types LIMITSTOP (1) and MARKET (2) are registered with the Commons Lang enum
 * registry as they are constructed, so the static helpers can resolve them by name or code.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public class DealerOrderBindTypeEnum extends ValuedEnum {

    private static final long serialVersionUID = -1980024770025986010L;

    private static final int LIMITSTOP = 1;
    private static final int MARKET = 2;

    public static final DealerOrderBindTypeEnum LIMITSTOP_ENUM = new DealerOrderBindTypeEnum("LIMITSTOP", LIMITSTOP);

    public static final DealerOrderBindTypeEnum MARKET_ENUM = new DealerOrderBindTypeEnum("MARKET", MARKET);

    private DealerOrderBindTypeEnum(String name, int value) {
        super(name, value);
    }

    public static DealerOrderBindTypeEnum getEnum(String status) {

        // The parameter is named status but holds a bind-type name such as "MARKET". Unmatched
        // names return null.
        return (DealerOrderBindTypeEnum) getEnum(DealerOrderBindTypeEnum.class, status);
    }

    public static DealerOrderBindTypeEnum getEnum(int status) {

        // Code 1 resolves to LIMITSTOP_ENUM, 2 to MARKET_ENUM, and anything else to null.
        return (DealerOrderBindTypeEnum) getEnum(DealerOrderBindTypeEnum.class, status);
    }

    public static Map getEnumMap() {

        // The map is keyed by name and holds two entries.
        return getEnumMap(DealerOrderBindTypeEnum.class);
    }

    public static List getEnumList() {

        return getEnumList(DealerOrderBindTypeEnum.class);
    }

    public static Iterator iterator() {

        return iterator(DealerOrderBindTypeEnum.class);
    }
}
