/*
 * Maps calendar months to the values 1 to 12 used by the holiday master's month definitions, each
 * constant registered under its month number as a string. getEnum(Date) reads the month of a date
 * through a Calendar and translates it to a constant. The other lookups and the map, list and
 * iterator helpers read the ValuedEnum registry that the twelve constants fill when the class
 * loads. Because name and value carry the same number, getEnum("3") and getEnum(3) both return
 * MARCH_ENUM.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**
 * マスタ定義に格納される月（Type:1）
 */
public final class CurrencyHolidayMasterMonthEnum extends ValuedEnum {

    private static final long serialVersionUID = -7289924535798522944L;

    /**
     * These values are one-based, unlike Calendar.MONTH, which counts January as 0. The switch in
     * getEnum(Date) bridges the two, so a raw Calendar month must not be handed directly to
     * getEnum(int).
     */
    private static final int JANUARY = 1;
    private static final int FEBRUARY = 2;
    private static final int MARCH = 3;
    private static final int APRIL = 4;
    private static final int MAY = 5;
    private static final int JUNE = 6;
    private static final int JULY = 7;
    private static final int AUGUST = 8;
    private static final int SEPTEMBER = 9;
    private static final int OCTOBER = 10;
    private static final int NOVEMBER = 11;
    private static final int DECEMBER = 12;

    /** コンストラクタ */
    private CurrencyHolidayMasterMonthEnum(String name, int value) {
        super(name, value);
    }

    /**
     * Names are decimal strings without leading zeros, so getEnum("03") finds nothing and returns
     * null, while getEnum("3") finds MARCH_ENUM.
     */
    public static final CurrencyHolidayMasterMonthEnum JANUARY_ENUM = new CurrencyHolidayMasterMonthEnum("1", JANUARY);
    public static final CurrencyHolidayMasterMonthEnum FEBRUARY_ENUM = new CurrencyHolidayMasterMonthEnum("2", FEBRUARY);
    public static final CurrencyHolidayMasterMonthEnum MARCH_ENUM = new CurrencyHolidayMasterMonthEnum("3", MARCH);
    public static final CurrencyHolidayMasterMonthEnum APRIL_ENUM = new CurrencyHolidayMasterMonthEnum("4", APRIL);
    public static final CurrencyHolidayMasterMonthEnum MAY_ENUM = new CurrencyHolidayMasterMonthEnum("5", MAY);
    public static final CurrencyHolidayMasterMonthEnum JUNE_ENUM = new CurrencyHolidayMasterMonthEnum("6", JUNE);
    public static final CurrencyHolidayMasterMonthEnum JULY_ENUM = new CurrencyHolidayMasterMonthEnum("7", JULY);
    public static final CurrencyHolidayMasterMonthEnum AUGUST_ENUM = new CurrencyHolidayMasterMonthEnum("8", AUGUST);
    public static final CurrencyHolidayMasterMonthEnum SEPTEMBER_ENUM = new CurrencyHolidayMasterMonthEnum("9", SEPTEMBER);
    public static final CurrencyHolidayMasterMonthEnum OCTOBER_ENUM = new CurrencyHolidayMasterMonthEnum("10", OCTOBER);
    public static final CurrencyHolidayMasterMonthEnum NOVEMBER_ENUM = new CurrencyHolidayMasterMonthEnum("11", NOVEMBER);
    public static final CurrencyHolidayMasterMonthEnum DECEMBER_ENUM = new CurrencyHolidayMasterMonthEnum("12", DECEMBER);

    public static CurrencyHolidayMasterMonthEnum getEnum(String temp) {
        return (CurrencyHolidayMasterMonthEnum) getEnum(CurrencyHolidayMasterMonthEnum.class, temp);
    }

    public static CurrencyHolidayMasterMonthEnum getEnum(int temp) {
        return (CurrencyHolidayMasterMonthEnum) getEnum(CurrencyHolidayMasterMonthEnum.class, temp);
    }

    public static Map getEnumMap() {
        return getEnumMap(CurrencyHolidayMasterMonthEnum.class);
    }

    public static List getEnumList() {
        return getEnumList(CurrencyHolidayMasterMonthEnum.class);
    }

    public static Iterator iterator() {
        return iterator(CurrencyHolidayMasterMonthEnum.class);
    }

    /**
     * 与えられた日付の月を取得する
     * 祝日マスタテーブルの月のため、1～12
     * 
     * @param date 与えられた日付
     * @return 月Enum
     */
    public static CurrencyHolidayMasterMonthEnum getEnum(Date date) {
    	 // A null date yields null rather than an exception, as in the weekday and week lookups of
    	 // this package.
    	 if (date == null) {
             return null;
         }
         // The month comes from a new Calendar in the JVM's default time zone, so an instant near
         // midnight on a month boundary can fall in different months under different defaults.
         Calendar cal = Calendar.getInstance();
         cal.setTime(date);
         CurrencyHolidayMasterMonthEnum result = null;
         // Worked case: a date in March gives Calendar.MONTH 2, which equals Calendar.MARCH and
         // selects MARCH_ENUM with value 3. In effect each result's value is Calendar.MONTH plus
         // one.
         switch (cal.get(Calendar.MONTH)) {
             case Calendar.JANUARY:
                 result = JANUARY_ENUM;
                 break;
             case Calendar.FEBRUARY:
                 result = FEBRUARY_ENUM;
                 break;
             case Calendar.MARCH:
                 result = MARCH_ENUM;
                 break;
             case Calendar.APRIL:
                 result = APRIL_ENUM;
                 break;
             case Calendar.MAY:
                 result = MAY_ENUM;
                 break;
             case Calendar.JUNE:
                 result = JUNE_ENUM;
                 break;
             case Calendar.JULY:
                 result = JULY_ENUM;
                 break;
             case Calendar.AUGUST:
                 result = AUGUST_ENUM;
                 break;
             case Calendar.SEPTEMBER:
                 result = SEPTEMBER_ENUM;
                 break;
             case Calendar.OCTOBER:
                 result = OCTOBER_ENUM;
                 break;
             case Calendar.NOVEMBER:
                 result = NOVEMBER_ENUM;
                 break;
             case Calendar.DECEMBER:
                 result = DECEMBER_ENUM;
                 break;
         }
         return result;
    }
}
