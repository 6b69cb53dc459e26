/*
 * Holds a single name-only commons-lang Enum whose one instance is named AUTO; getEnum matches
 * that exact name and returns null for any other, and the list, map and iterator views each
 * contain only that instance.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AutoTypeEnum extends org.apache.commons.lang.enums.Enum {
    private static final long serialVersionUID = -2674695040762528245L;
    private static final String AUTO                   = "AUTO";
    public static final  AutoTypeEnum AUTO_TYPE_ENUM  = new AutoTypeEnum(AUTO);
    
    private AutoTypeEnum(String name) {
        super(name);
    }

    public static AutoTypeEnum getEnum(String type) {
        return (AutoTypeEnum) getEnum(AutoTypeEnum.class, type);
    }

    public static Map getEnumMap() {
        return getEnumMap(AutoTypeEnum.class);
    }

    public static List getEnumList() {
        return getEnumList(AutoTypeEnum.class);
    }

    public static Iterator iterator() {
        return iterator(AutoTypeEnum.class);
    }
}
