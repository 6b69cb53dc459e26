/*
 * Names the three kinds of holiday master entry (by month and day, by weekday, and by full year,
 * month and day) as ValuedEnum constants 1, 2 and 3, with Japanese labels as their registered
 * names. The static helpers return constants from ValuedEnum's per-class registry by name or by
 * value, or all of them as a map, list or iterator.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**
 * 祝日タイプ
 */
public final class CurrencyHolidayMasterTypeEnum extends ValuedEnum {
    private static final long serialVersionUID = 6613754171709037307L;
    /**
     * The month and weekday enums mark themselves Type:1 and Type:2 in their class comments, which
     * lines up with MONTH_DAY and WEEK here. getEnum(int) returns null for any value other than 1,
     * 2 or 3.
     */
    private static final int MONTH_DAY = 1;
    private static final int WEEK = 2;
    private static final int YEAR_MONTH_DAY = 3;
    
    /** コンストラクタ */
    private CurrencyHolidayMasterTypeEnum(String name, int value) {
        super(name, value);
    }

    public static final CurrencyHolidayMasterTypeEnum MONTH_DAY_ENUM = new CurrencyHolidayMasterTypeEnum("日付指定マスタ", MONTH_DAY);
    public static final CurrencyHolidayMasterTypeEnum WEEK_ENUM = new CurrencyHolidayMasterTypeEnum("曜日指定マスタ", WEEK);
    public static final CurrencyHolidayMasterTypeEnum YEAR_MONTH_DAY_ENUM = new CurrencyHolidayMasterTypeEnum("年月日指定", YEAR_MONTH_DAY);
    
    public static CurrencyHolidayMasterTypeEnum getEnum(String temp) {
        return (CurrencyHolidayMasterTypeEnum) getEnum(CurrencyHolidayMasterTypeEnum.class, temp);
    }
    
    public static CurrencyHolidayMasterTypeEnum getEnum(int temp) {
        return (CurrencyHolidayMasterTypeEnum) getEnum(CurrencyHolidayMasterTypeEnum.class, temp);
    }
    
    public static Map getEnumMap() {
        return getEnumMap(CurrencyHolidayMasterTypeEnum.class);
    }
    
    public static List getEnumList() {
        return getEnumList(CurrencyHolidayMasterTypeEnum.class);
    }
    
    public static Iterator iterator() {
        return iterator(CurrencyHolidayMasterTypeEnum.class);
    }
}
