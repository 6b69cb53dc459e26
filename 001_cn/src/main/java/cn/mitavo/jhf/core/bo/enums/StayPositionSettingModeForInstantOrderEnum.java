/*
 * Defines a fixed set of five integer codes for an instant-order setting on top of the Commons
 * Lang ValuedEnum registry, with static helpers that look instances up by name or value or list
 * them all. When the class is initialized, each public constant is registered with the library
 * under this class. Each one pairs a Unicode-escaped display name with one of the private codes 0,
 * 1, 3, 4 or -1. The helpers read only that class-keyed registry, so they see exactly the
 * instances created here.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**
 * 滞留パターン列挙
 */
public class StayPositionSettingModeForInstantOrderEnum extends ValuedEnum {
    
    private static final long serialVersionUID = 1588804678280634067L;

    /**通常滞留*/
    private static final int STAY = 0;
    
    /**通常1LOT滞留*/
    private static final int ONE_LOT_STAY = 1;
    
    /**スリップ1LOT滞留*/
    private static final int SLIPAGE_ONE_LOT_STAY = 3;

    /**スリップ滞留*/
    private static final int SLIPAGE_STAY = 4;
    
    /**完全同期*/
    private static final int NOT_STAY = -1;
    
    /**
     * Private, so the five constants below are the only instances; the library constructor
     * registers each one by name under this class.
     */
    private StayPositionSettingModeForInstantOrderEnum(String name, int value) {
        super(name, value);
    }
    
    /**通常滞留*/
    public static final StayPositionSettingModeForInstantOrderEnum STAY_ENUM 
            = new StayPositionSettingModeForInstantOrderEnum("\u901a\u5e38\u6ede\u7559", STAY);
    
    /**通常1LOT滞留*/
    public static final StayPositionSettingModeForInstantOrderEnum ONE_LOT_STAY_ENUM 
            = new StayPositionSettingModeForInstantOrderEnum("\u901a\u5e381LOT\u6ede\u7559", ONE_LOT_STAY);
    
    /**スリップ1LOT滞留*/
    public static final StayPositionSettingModeForInstantOrderEnum SLIPAGE_ONE_LOT_STAY_ENUM 
            = new StayPositionSettingModeForInstantOrderEnum("\u30b9\u30ea\u30c3\u30d71LOT\u6ede\u7559", SLIPAGE_ONE_LOT_STAY);
    
    /**スリップ滞留*/
    public static final StayPositionSettingModeForInstantOrderEnum SLIPAGE_STAY_ENUM 
            = new StayPositionSettingModeForInstantOrderEnum("\u30b9\u30ea\u30c3\u30d7\u6ede\u7559", SLIPAGE_STAY);
    
    /**完全同期*/
    public static final StayPositionSettingModeForInstantOrderEnum NOT_STAY_ENUM 
            = new StayPositionSettingModeForInstantOrderEnum("\u5b8c\u5168\u540c\u671f", NOT_STAY);
    
    /**
     * 文字列の引数で、意味の値を返す
     * @param temp
     * @return StayPositionSettingModeForInstantOrderEnum
     */
    public static StayPositionSettingModeForInstantOrderEnum getEnum(String temp) {
        // Matches the registered name exactly, meaning the escaped display string and not a field
        // name such as STAY_ENUM; an unknown name returns null.
        return (StayPositionSettingModeForInstantOrderEnum)getEnum(StayPositionSettingModeForInstantOrderEnum.class,temp);
    }
    
    /**
     * intの引数で、意味の値を返す
     * @param temp
     * @return StayPositionSettingModeForInstantOrderEnum
     */
    public static StayPositionSettingModeForInstantOrderEnum getEnum(int temp){
        // Scans the registered instances for the value. No instance holds 2, so getEnum(2) returns
        // null, as does any code other than 0, 1, 3, 4 or -1.
        return (StayPositionSettingModeForInstantOrderEnum)getEnum(StayPositionSettingModeForInstantOrderEnum.class,temp);
    }
    
    /**
     * Mapを返す
     * @return Map
     */
    public static Map getEnumMap() {
        return getEnumMap(StayPositionSettingModeForInstantOrderEnum.class);
    }
    
    /**
     * Listを返す
     * @return List
     */
    public static List getEnumList() {
        // The list follows declaration order, not value order: STAY (0), ONE_LOT_STAY (1),
        // SLIPAGE_ONE_LOT_STAY (3), SLIPAGE_STAY (4), then NOT_STAY (-1) last.
        return getEnumList(StayPositionSettingModeForInstantOrderEnum.class);
    }
    
    /**
     * Iteratorを返す
     * @return Iterator
     */
    public static Iterator iterator() {
        return iterator(StayPositionSettingModeForInstantOrderEnum.class);
    }
}
