/*
 * Lists how many decimal places a currency rate standard carries, as commons-lang ValuedEnum
 * constants whose int value equals the digit count from 0 to 4. Each constant registers itself
 * under its name when the class loads. The static helpers return entries from ValuedEnum's
 * per-class registry, looked up by name or by value, or all of them as a map, list or iterator.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**
 * 汇率标准有几位小数位
 * 0:没有小数位
 */
public class CurrencyDecimalEnum extends ValuedEnum {
    private static final long serialVersionUID = -6513973991432798842L;
    
    /**
     * Each value is the count of decimal places itself, so getEnum(3) yields
     * THREE_DIGIT_DECIMAL_ENUM, and a value outside 0 to 4, such as 5, yields null.
     */
    private static final int NO_DIGIT_DECIMAL = 0;
    private static final int ONE_DIGIT_DECIMAL = 1;
    private static final int TWO_DIGIT_DECIMAL = 2;
    private static final int THREE_DIGIT_DECIMAL = 3;
    private static final int FOUR_DIGIT_DECIMAL = 4;
    
    /** 没有小数位 */
    public static final CurrencyDecimalEnum NO_DIGIT_DECIMAL_ENUM = new CurrencyDecimalEnum("NO_DIGIT_DECIMAL", NO_DIGIT_DECIMAL);
    /** 有1位小数位 */
    public static final CurrencyDecimalEnum ONE_DIGIT_DECIMAL_ENUM = new CurrencyDecimalEnum("ONE_DIGIT_DECIMAL", ONE_DIGIT_DECIMAL);
    /** 有2位小数位 */
    public static final CurrencyDecimalEnum TWO_DIGIT_DECIMAL_ENUM = new CurrencyDecimalEnum("TWO_DIGIT_DECIMAL", TWO_DIGIT_DECIMAL);
    /** 有3位小数位 */
    public static final CurrencyDecimalEnum THREE_DIGIT_DECIMAL_ENUM = new CurrencyDecimalEnum("THREE_DIGIT_DECIMAL", THREE_DIGIT_DECIMAL);
    /** 有4位小数位 */
    public static final CurrencyDecimalEnum FOUR_DIGIT_DECIMAL_ENUM = new CurrencyDecimalEnum("FOUR_DIGIT_DECIMAL", FOUR_DIGIT_DECIMAL);
    
    /**
     * ValuedEnum's constructor registers the instance under its name for this class and rejects a
     * name already used, so every added constant needs a fresh name.
     */
    private CurrencyDecimalEnum(String name, int value) {
        super(name, value);
    }
    
    /**
     * Matches the registered name, such as "TWO_DIGIT_DECIMAL", not the field name
     * TWO_DIGIT_DECIMAL_ENUM.
     */
    public static CurrencyDecimalEnum getEnum(String temp) {
        return (CurrencyDecimalEnum) getEnum(CurrencyDecimalEnum.class, temp);
    }
    
    public static CurrencyDecimalEnum getEnum(int temp) {
        return (CurrencyDecimalEnum) getEnum(CurrencyDecimalEnum.class, temp);
    }
    
    public static Map getEnumMap() {
        return getEnumMap(CurrencyDecimalEnum.class);
    }
    
    public static List getEnumList() {
        return getEnumList(CurrencyDecimalEnum.class);
    }
    
    public static Iterator iterator() {
        return iterator(CurrencyDecimalEnum.class);
    }
}
