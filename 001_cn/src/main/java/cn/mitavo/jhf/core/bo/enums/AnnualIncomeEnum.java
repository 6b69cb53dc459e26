/*
 * Defines the nine annual-income bands as a commons-lang ValuedEnum, each pairing a yen range
 * label with an int code from 0 to 8. The band constants register themselves with the ValuedEnum
 * base class when the class loads. The static lookups then find a band by its exact label or by
 * its code, and return null when nothing matches. The list and iterator return the bands in
 * declaration order, which is ascending income. The codes do not follow that order.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public class AnnualIncomeEnum extends ValuedEnum {

    private static final long serialVersionUID = -7138897524842594749L;

    /**
     * These are the stored codes; the two lowest-income bands take the two highest codes (7 and
     * 8), so sorting by code does not sort by income.
     */
    private static final int L1 = 0;
    private static final int L2 = 1;
    private static final int L3 = 2;
    private static final int L4 = 3;
    private static final int L5 = 4;
    private static final int L6 = 5;
    private static final int L7 = 6;
    private static final int L8 = 7;
    private static final int L9 = 8;

    private AnnualIncomeEnum(String name, int value) {
        super(name, value);
    }

    /**
     * The declaration order sets the order of getEnumList and iterator, so the list runs from the
     * lowest band to the highest even though the codes run 7, 8, 0, 1 … 6.
     */
    public final static AnnualIncomeEnum L8_ENUM = new AnnualIncomeEnum("30万円未満", L8);
    public final static AnnualIncomeEnum L9_ENUM = new AnnualIncomeEnum("30万円～100万円未満", L9);
    public final static AnnualIncomeEnum L1_ENUM = new AnnualIncomeEnum("100万円～250万円未満", L1);
    public final static AnnualIncomeEnum L2_ENUM = new AnnualIncomeEnum("250万円～500万円未満", L2);
    public final static AnnualIncomeEnum L3_ENUM = new AnnualIncomeEnum("500万円～1000万円未満", L3);
    public final static AnnualIncomeEnum L4_ENUM = new AnnualIncomeEnum("1000万円～2500万円未満", L4);
    public final static AnnualIncomeEnum L5_ENUM = new AnnualIncomeEnum("2500万円～5000万円未満", L5);
    public final static AnnualIncomeEnum L6_ENUM = new AnnualIncomeEnum("5000万円～1億円未満", L6);
    public final static AnnualIncomeEnum L7_ENUM = new AnnualIncomeEnum("1億円以上", L7);

    /**
     * Matches the full label text character for character; a partial or differently spaced label
     * returns null.
     */
    public static AnnualIncomeEnum getEnum(String temp) {
        return (AnnualIncomeEnum) getEnum(AnnualIncomeEnum.class, temp);
    }

    /**
     * Maps a stored code back to its band, e.g. 7 gives L8_ENUM; a value outside 0–8 gives null.
     */
    public static AnnualIncomeEnum getEnum(int temp) {
        return (AnnualIncomeEnum) getEnum(AnnualIncomeEnum.class, temp);
    }

    public static Map getEnumMap() {
        return getEnumMap(AnnualIncomeEnum.class);
    }

    public static List getEnumList() {
        return getEnumList(AnnualIncomeEnum.class);
    }

    public static Iterator iterator() {
        return iterator(AnnualIncomeEnum.class);
    }
}
