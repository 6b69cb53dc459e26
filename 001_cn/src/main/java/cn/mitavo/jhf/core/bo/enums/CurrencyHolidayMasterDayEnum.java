/*
 * Maps the weekdays Monday to Friday to the values 1 to 5 stored in the holiday master's weekday
 * definitions, with Japanese weekday names as the registered names. getEnum(Date) reads the day of
 * week through a Calendar and picks the matching constant. The other getEnum overloads and the
 * map, list and iterator helpers read the ValuedEnum registry that the five constants fill when
 * the class loads.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**
 * マスタ定義に格納される曜日（Type:2）
 */
public final class CurrencyHolidayMasterDayEnum extends ValuedEnum {

    private static final long serialVersionUID = 3666251124821016265L;

    /**
     * These values run 1 to 5 from Monday, whereas Calendar numbers Sunday 1 and Monday 2, so a
     * Calendar day must not be passed straight to getEnum(int): Calendar.MONDAY (2) would give
     * TUESDAY_ENUM.
     */
    private static final int Monday = 1;
    private static final int Tuesday = 2;
    private static final int Wednesday = 3;
    private static final int Thursday = 4;
    private static final int Friday = 5;

    /** コンストラクタ */
    private CurrencyHolidayMasterDayEnum(String name, int value) {
        super(name, value);
    }

    public static final CurrencyHolidayMasterDayEnum MONDAY_ENUM = new CurrencyHolidayMasterDayEnum("月曜日", Monday);
    public static final CurrencyHolidayMasterDayEnum TUESDAY_ENUM = new CurrencyHolidayMasterDayEnum("火曜日", Tuesday);
    public static final CurrencyHolidayMasterDayEnum WEDNESDAY_ENUM = new CurrencyHolidayMasterDayEnum("水曜日", Wednesday);
    public static final CurrencyHolidayMasterDayEnum THURSDAY_ENUM = new CurrencyHolidayMasterDayEnum("木曜日", Thursday);
    public static final CurrencyHolidayMasterDayEnum FRIDAY_ENUM = new CurrencyHolidayMasterDayEnum("金曜日", Friday);

    public static CurrencyHolidayMasterDayEnum getEnum(String temp) {
        return (CurrencyHolidayMasterDayEnum) getEnum(CurrencyHolidayMasterDayEnum.class, temp);
    }

    public static CurrencyHolidayMasterDayEnum getEnum(int temp) {
        return (CurrencyHolidayMasterDayEnum) getEnum(CurrencyHolidayMasterDayEnum.class, temp);
    }

    public static Map getEnumMap() {
        return getEnumMap(CurrencyHolidayMasterDayEnum.class);
    }

    public static List getEnumList() {
        return getEnumList(CurrencyHolidayMasterDayEnum.class);
    }

    public static Iterator iterator() {
        return iterator(CurrencyHolidayMasterDayEnum.class);
    }

    /**
     * 与えられた日付の曜日を取得する
     * 祝日マスタテーブルの曜日のため、土曜日と日曜日は対象外となっている
     * 
     * @param date 与えられた日付
     * @return 土曜日・日曜日に該当しない場合は曜日Enumを返す、そうでない場合はnull
     */
    public static CurrencyHolidayMasterDayEnum getEnum(Date date) {
        if (date == null) {
            return null;
        }
        
        // A new Calendar in the default time zone is built on each call, so the weekday reported
        // for an instant near midnight depends on the JVM's default time zone.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        
        CurrencyHolidayMasterDayEnum result = null;
        // Saturday and Sunday match no case and leave result null, which is how callers learn the
        // date has no weekday entry here.
        switch (cal.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.MONDAY:
                result = MONDAY_ENUM;
                break;
            case Calendar.TUESDAY:
                result = TUESDAY_ENUM;
                break;
            case Calendar.WEDNESDAY:
                result = WEDNESDAY_ENUM;
                break;
            case Calendar.THURSDAY:
                result = THURSDAY_ENUM;
                break;
            case Calendar.FRIDAY:
                result = FRIDAY_ENUM;
                break;
        }
        return result;
    }
}
