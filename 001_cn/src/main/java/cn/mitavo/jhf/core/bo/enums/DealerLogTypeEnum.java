/*
 * Two dealer log levels, INFO (1) and ERROR (2), as Commons Lang valued enums with lookups by name
 * or code.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public final class DealerLogTypeEnum extends ValuedEnum {

    private static final long serialVersionUID = -4071207151871439151L;

    private static final int INFO = 1;

    private static final int ERROR = 2;

    public static final DealerLogTypeEnum DEALERLOG_INFO_ENUM = new DealerLogTypeEnum("INFO", INFO);

    public static final DealerLogTypeEnum DEALERLOG_ERROR_ENUM = new DealerLogTypeEnum("ERROR", ERROR);

    private DealerLogTypeEnum(String name, int value) {
        super(name, value);
    }

    public static DealerLogTypeEnum getEnum(String type) {

        // Takes "INFO" or "ERROR". Lowercase or any other text gives null, since the registry
        // matches names exactly.
        return (DealerLogTypeEnum) getEnum(DealerLogTypeEnum.class, type);
    }

    public static DealerLogTypeEnum getEnum(int type) {

        // Any code other than 1 or 2 yields null rather than a default level.
        return (DealerLogTypeEnum) getEnum(DealerLogTypeEnum.class, type);
    }

    public static Map getEnumMap() {

        return getEnumMap(DealerLogTypeEnum.class);
    }

    public static List getEnumList() {

        return getEnumList(DealerLogTypeEnum.class);
    }

    public static Iterator iterator() {

        return iterator(DealerLogTypeEnum.class);
    }
}
