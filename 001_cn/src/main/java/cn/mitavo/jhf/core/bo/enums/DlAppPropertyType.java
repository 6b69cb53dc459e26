/*
 * Groups string property keys as interface constants; each value matches its field name except
 * decimalFractionRound, stored as "DECIMAL_FRACTION_ROUND".
 */
package cn.mitavo.jhf.core.bo.enums;

public interface DlAppPropertyType {
    public static final String LastLongCoverTime = "LastLongCoverTime";
    public static final String LastShortCoverTime = "LastShortCoverTime";
    public static final String HEDGE = "HEDGE";
    public static final String decimalFractionRound = "DECIMAL_FRACTION_ROUND";

}
