/*
 * Holds two notice levels, IMPORT = 1 and SORT = 2, as ValuedEnum instances created only inside
 * this class. Each static helper passes this class to the matching commons-lang lookup.
 * getEnum("SORT") or getEnum(2) returns NOTICE_SORT_ENUM, and anything unregistered returns null.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public class NoticeLevelEnum extends ValuedEnum {

    private static final long serialVersionUID = 0L;

    private NoticeLevelEnum(String name, int value) {
        super(name, value);
    }

    /**
     * A compile-time constant, so it already holds 1 when the instance on the next line is built.
     */
    private static final int IMPORT = 1;
    public static final NoticeLevelEnum NOTICE_IMPORT_ENUM = new NoticeLevelEnum("IMPORT", IMPORT);

    private static final int SORT = 2;
    public static final NoticeLevelEnum NOTICE_SORT_ENUM = new NoticeLevelEnum("SORT", SORT);

    public static NoticeLevelEnum getEnum(String status) {
        return (NoticeLevelEnum) getEnum(NoticeLevelEnum.class, status);
    }

    public static NoticeLevelEnum getEnum(int status) {
        return (NoticeLevelEnum) getEnum(NoticeLevelEnum.class, status);
    }

    public static Map getEnumMap() {
        return getEnumMap(NoticeLevelEnum.class);
    }

    public static List getEnumList() {
        return getEnumList(NoticeLevelEnum.class);
    }

    public static Iterator iterator() {
        return iterator(NoticeLevelEnum.class);
    }

}
