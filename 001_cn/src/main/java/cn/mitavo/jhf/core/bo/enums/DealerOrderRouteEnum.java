/*
 * A single order-route constant, SWT with code 1, wrapped as a Commons Lang valued enum with the
 * usual name and code lookups.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public class DealerOrderRouteEnum extends ValuedEnum {

    private static final long serialVersionUID = -7471092923563780675L;

    private static final int SWT = 1;
    /**
     * This is the only constant of the class, so getEnumList has one element and every code except
     * 1 fails to resolve.
     */
    public static final DealerOrderRouteEnum SWT_ENUM = new DealerOrderRouteEnum("SWT", SWT);

    private DealerOrderRouteEnum(String name, int value) {
        super(name, value);
    }

    public static DealerOrderRouteEnum getEnum(String status) {

        return (DealerOrderRouteEnum) getEnum(DealerOrderRouteEnum.class, status);
    }

    public static DealerOrderRouteEnum getEnum(int status) {

        // Returns SWT_ENUM for 1 and null otherwise, so callers need a null check.
        return (DealerOrderRouteEnum) getEnum(DealerOrderRouteEnum.class, status);
    }

    public static Map getEnumMap() {

        return getEnumMap(DealerOrderRouteEnum.class);
    }

    public static List getEnumList() {

        return getEnumList(DealerOrderRouteEnum.class);
    }

    public static Iterator iterator() {

        return iterator(DealerOrderRouteEnum.class);
    }
}
