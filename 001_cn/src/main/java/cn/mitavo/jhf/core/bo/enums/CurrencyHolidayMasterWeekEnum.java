/*
 * Classifies a date by its week within the month for the holiday master, as values 1 to 4 for the
 * first four weeks and 5 for the last week. getEnum(Date) reads WEEK_OF_MONTH from a Calendar and
 * decides whether the date lies in the month's final week, so a date may come back as
 * LAST_WEEK_ENUM instead of its plain week number. The other lookups and the helpers read the
 * ValuedEnum registry that the five constants fill.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**
 * マスタ定義に格納される週
 */
public final class CurrencyHolidayMasterWeekEnum extends ValuedEnum {

    private static final long serialVersionUID = 3518129997789791872L;

    private static final int FirstWeek = 1;
    private static final int SecondWeek = 2;
    private static final int ThirdWeek = 3;
    private static final int FourthWeek = 4;
    /**
     * Value 5 means the last week of the month, not the fifth week. Its registered name is "最終"
     * rather than a digit, so getEnum("5") returns null while getEnum(5) returns LAST_WEEK_ENUM.
     */
    private static final int LastWeek = 5;

    /** コンストラクタ */
    private CurrencyHolidayMasterWeekEnum(String name, int value) {
        super(name, value);
    }

    public static final CurrencyHolidayMasterWeekEnum FIRST_WEEK_ENUM = new CurrencyHolidayMasterWeekEnum("1", FirstWeek);
    public static final CurrencyHolidayMasterWeekEnum SECOND_WEEK_ENUM = new CurrencyHolidayMasterWeekEnum("2", SecondWeek);
    public static final CurrencyHolidayMasterWeekEnum THIRD_WEEK_ENUM = new CurrencyHolidayMasterWeekEnum("3", ThirdWeek);
    public static final CurrencyHolidayMasterWeekEnum FOURTH_WEEK_ENUM = new CurrencyHolidayMasterWeekEnum("4", FourthWeek);
    public static final CurrencyHolidayMasterWeekEnum LAST_WEEK_ENUM = new CurrencyHolidayMasterWeekEnum("最終", LastWeek);

    public static CurrencyHolidayMasterWeekEnum getEnum(String temp) {
        return (CurrencyHolidayMasterWeekEnum) getEnum(CurrencyHolidayMasterWeekEnum.class, temp);
    }

    public static CurrencyHolidayMasterWeekEnum getEnum(int temp) {
        return (CurrencyHolidayMasterWeekEnum) getEnum(CurrencyHolidayMasterWeekEnum.class, temp);
    }

    public static Map getEnumMap() {
        return getEnumMap(CurrencyHolidayMasterWeekEnum.class);
    }

    public static List getEnumList() {
        return getEnumList(CurrencyHolidayMasterWeekEnum.class);
    }

    public static Iterator iterator() {
        return iterator(CurrencyHolidayMasterWeekEnum.class);
    }

    /**
     * 与えられた日付の週を取得する
     * 祝日マスタテーブルの週のため、最終週(5)は考慮する
     * 
     * @param date 与えられた日付
     * @return 週Enum
     */
    public static CurrencyHolidayMasterWeekEnum getEnum(Date date) {
        if (date == null) {
            return null;
        }
        // WEEK_OF_MONTH follows the default locale's first day of the week and its minimal days in
        // the first week, so the same date can fall into different week numbers under different
        // locales.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        CurrencyHolidayMasterWeekEnum result = null;
        switch (cal.get(Calendar.WEEK_OF_MONTH)) {
            case 1:
                result = FIRST_WEEK_ENUM;
                break;
            case 2:
                result = SECOND_WEEK_ENUM;
                break;
            case 3:
                result = THIRD_WEEK_ENUM;
                break;
            case 4:
                // Only a month spanning exactly four weeks makes week 4 the last, for example a
                // 28-day February whose 1st is the first day of the week. In longer months a
                // week-4 date stays FOURTH_WEEK_ENUM even when its weekday does not come again.
                if(cal.getActualMaximum(Calendar.WEEK_OF_MONTH) == 4){
                    result = LAST_WEEK_ENUM;
                  }else{
                      result = FOURTH_WEEK_ENUM;
                  }
                
                break;
            // In a five-week month every week-5 date passes the test below, since the date seven
            // days later would lie past the month's end.
            case 5:
                // In a six-week month a week-5 date is the last only when its weekday does not
                // come again in week 6; e.g. with 31 days from a Saturday, Monday the 24th is not.
                if(cal.get(Calendar.DAY_OF_MONTH) + 7 > cal.getActualMaximum(Calendar.DAY_OF_MONTH)){
                    result = LAST_WEEK_ENUM;
                }
                break;
            // A sixth week is always the month's final one, so every date in it is LAST_WEEK_ENUM.
            case 6:
                result = LAST_WEEK_ENUM;
                break;
            // Week 0 (days before the first counted week) and a week-5 date whose weekday comes
            // again in week 6 leave result null.
            default:
            	break;
        }
        return result;
    }
}
