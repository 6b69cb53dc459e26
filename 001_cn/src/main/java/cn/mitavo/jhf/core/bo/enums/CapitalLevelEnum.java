/*
 * Lists five capital levels as a ValuedEnum with values 0 to 4, declared from the lowest band up.
 * Static helpers forward to the Commons Lang registry to look a level up by name or value, or to
 * list every level.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public final class CapitalLevelEnum extends ValuedEnum {

    private static final long serialVersionUID = 1712961855033903657L;

    private CapitalLevelEnum(String name, int value) {
        super(name, value);
    }

    /**
     * These are compile-time constants, so they are inlined even though they sit below the
     * constructor. The base compareTo orders levels by these values.
     */
    private static final int UNDER_1SEN = 0;
    private static final int UNDER_1OKU = 1;
    private static final int UNDER_5OKU = 2;
    private static final int UNDER_10OKU = 3;
    private static final int OVER_10OKU = 4;

    public static final CapitalLevelEnum LEVEL_UNDER_1SEN = new CapitalLevelEnum(
	    "UNDER_1SEN", UNDER_1SEN);
    public static final CapitalLevelEnum LEVEL_UNDER_1OKU = new CapitalLevelEnum(
	    "UNDER_1OKU", UNDER_1OKU);
    public static final CapitalLevelEnum LEVEL_UNDER_5OKU = new CapitalLevelEnum(
	    "UNDER_5OKU", UNDER_5OKU);
    public static final CapitalLevelEnum LEVEL_UNDER_10OKU = new CapitalLevelEnum(
	    "UNDER_10OKU", UNDER_10OKU);
    public static final CapitalLevelEnum LEVEL_OVER_10OKU = new CapitalLevelEnum(
	    "OVER_10OKU", OVER_10OKU);

    /**
     * Matches the exact name, such as "UNDER_5OKU". An unknown name or null returns null rather
     * than throwing.
     */
    public static CapitalLevelEnum getEnum(final String capitalLevel) {
	return (CapitalLevelEnum) getEnum(CapitalLevelEnum.class, capitalLevel);
    }

    /**
     * Finds the level whose value matches; for example, 3 gives LEVEL_UNDER_10OKU. Any value
     * outside 0 to 4 returns null.
     */
    public static CapitalLevelEnum getEnum(final int capitalLevel) {
	return (CapitalLevelEnum) getEnum(CapitalLevelEnum.class, capitalLevel);
    }

    public static Map getEnumMap() {
	return getEnumMap(CapitalLevelEnum.class);
    }

    public static List getEnumList() {
	return getEnumList(CapitalLevelEnum.class);
    }

    public static Iterator iterator() {
	return iterator(CapitalLevelEnum.class);
    }
}
