/*
 * Defines the integer codes 0, 1 and 2 as NO, YES and TWO and adds strict helpers that turn a
 * stored 0/1 code, given as an int or a BigDecimal, into a boolean. The BigDecimal overloads
 * truncate to int and delegate to the int versions, which accept only 0 and 1.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**
 * 布尔
 */
public final class BoolEnum extends ValuedEnum {

    private static final long serialVersionUID = -6783546734627469052L;
    private static final int NO = 0;
    private static final int YES = 1;
    private static final int TWO = 2;

    public static final BoolEnum BOOL_NO_ENUM = new BoolEnum("NO", NO);
    public static final BoolEnum BOOL_YES_ENUM = new BoolEnum("YES", YES);
    public static final BoolEnum BOOL_TWO_ENUM = new BoolEnum("TWO", TWO);

    private BoolEnum(String name, int value) {
        super(name, value);
    }

    public static BoolEnum getEnum(String bool) {
        return (BoolEnum) getEnum(BoolEnum.class, bool);
    }

    public static BoolEnum getEnum(int bool) {
        return (BoolEnum) getEnum(BoolEnum.class, bool);
    }

    public static Map getEnumMap() {
        return getEnumMap(BoolEnum.class);
    }

    public static List getEnumList() {
        return getEnumList(BoolEnum.class);
    }

    public static Iterator iterator() {
        return iterator(BoolEnum.class);
    }

    /**
     * 判断i是否是0或false，如果i等于1则返回false，否则抛出IllegalArgumentException
     *
     * @param i 0,1
     * @return
     */
    public static boolean isFalseOrNo(int i) {
        // Negates isTrueOrYes, so it throws for the same values, including 2, the value of
        // BOOL_TWO_ENUM.
        return !isTrueOrYes(i);
    }

    /**
     * 判断i是否是0或false，如果i等于1则返回false，否则抛出IllegalArgumentException
     *
     * @param i 0,1
     * @return
     */
    public static boolean isFalseOrNo(BigDecimal i) {
        // intValue drops the fraction, so 0.9 becomes 0 and this returns true; a null argument
        // throws NullPointerException.
        return isFalseOrNo(i.intValue());
    }

    /**
     * 判断i是否是1或true,如果i等于0或false则范围false,否则抛出IllegalArgumentException
     *
     * @param i 0,1
     * @return
     */
    public static boolean isTrueOrYes(int i) {
        if (i == BOOL_YES_ENUM.getValue()) {
            return true;
        } else if (i == BOOL_NO_ENUM.getValue()) {
            return false;
        } else {
            // Any code other than 0 or 1 ends here, including 2 and negative numbers.
            throw new IllegalArgumentException("i=" + i + " is illegal");
        }
    }

    /**
     * 判断i是否不为NO,不为NO时返回true否则返回false
     *
     * @param i 0,1
     * @return 不为NO时返回true否则返回false
     */
    public static boolean isNotOffOrFalse(BigDecimal i) {
        // Only values that truncate to 0 return false, so 0.5 and -0.5 give false while 2 gives
        // true; unlike isTrueOrYes, this does not throw for an unexpected non-null code.
        if (i.intValue() == BOOL_NO_ENUM.getValue()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 判断i是否是1或true,如果i等于0或false则范围false,否则抛出IllegalArgumentException
     *
     * @param i 0,1
     * @return
     */
    public static boolean isTrueOrYes(BigDecimal i) {
        // Truncates like isFalseOrNo, so 1.7 becomes 1 and returns true, while 2.3 becomes 2 and
        // throws.
        return isTrueOrYes(i.intValue());
    }

}
