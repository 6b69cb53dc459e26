/*
 * Describes trading constraints, from ENABLE_ALL (0) through DISABLE_ALL (3), as a ValuedEnum. Its
 * lookup and listing helpers forward to the Commons Lang registry.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public final class ConstraintTypeEnum extends ValuedEnum {

    private static final long serialVersionUID = -2541458839456195475L;

    /**
     * Values run from 0 to 3 in declaration order, and the base compareTo orders constants by
     * these values.
     */
    private final static int ENABLE_ALL = 0; // 取引可
    private final static int DISABLE_TQST = 1; // 平值不可
    private final static int DISABLE_MARKET = 2; // 时価不可
    private final static int DISABLE_ALL = 3; // 取引不可

    public final static ConstraintTypeEnum TYPE_ENABLE_ALL_ENUM = new ConstraintTypeEnum(
	    "ENABLE_ALL", ENABLE_ALL);

    public final static ConstraintTypeEnum TYPE_DISABLE_TQST_ENUM = new ConstraintTypeEnum(
	    "DISABLE_TQST", DISABLE_TQST);

    public final static ConstraintTypeEnum TYPE_DISABLE_MARKET_ENUM = new ConstraintTypeEnum(
	    "DISABLE_MARKET", DISABLE_MARKET);

    public final static ConstraintTypeEnum TYPE_DISABLE_ALL_ENUM = new ConstraintTypeEnum(
	    "DISABLE_ALL", DISABLE_ALL);

    private ConstraintTypeEnum(final String name, final int type) {
	super(name, type);
    }

    /**
     * Matches the exact upper-case name, such as "DISABLE_MARKET". An unknown name or null returns
     * null.
     */
    public static ConstraintTypeEnum getEnum(final String name) {
	return (ConstraintTypeEnum) getEnum(ConstraintTypeEnum.class, name);
    }

    /**
     * Returns the constraint for a stored value; for example, 1 gives TYPE_DISABLE_TQST_ENUM.
     * Values outside 0 to 3 return null, so callers must check the result.
     */
    public static ConstraintTypeEnum getEnum(final int value) {
	return (ConstraintTypeEnum) getEnum(ConstraintTypeEnum.class, value);
    }

    public static Map getEnumMap() {
	return getEnumMap(ConstraintTypeEnum.class);
    }

    public static List getEnumList() {
	return getEnumList(ConstraintTypeEnum.class);
    }

    public static Iterator iterator() {
	return iterator(ConstraintTypeEnum.class);
    }
}
