/*
 * Defines three integer codes for the same kind of setting as the instant-order variant, but for
 * other orders, as a Commons Lang ValuedEnum with static helpers for lookup by name or value and
 * for listing. The codes are 0, 1 and -1, and the two slippage modes of the instant-order variant
 * have no counterpart here. The two classes register under different classes, so lookups in one
 * never return the other's objects, even for equal codes.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**
 * 滞留パターン列挙
 */
public class StayPositionSettingModeForOtherOrderEnum extends ValuedEnum {

    private static final long serialVersionUID = 2458555383751827733L;

    /**通常滞留*/
    private static final int STAY = 0;
    
    /**通常1LOT滞留*/
    private static final int ONE_LOT_STAY = 1;
    
    /**完全同期*/
    private static final int NOT_STAY = -1;
    
    /**
     * Private, so the three constants below make up the complete set registered under this class.
     */
    private StayPositionSettingModeForOtherOrderEnum(String name, int value) {
        super(name, value);
    }
    
    /**通常滞留*/
    public static final StayPositionSettingModeForOtherOrderEnum STAY_ENUM 
            = new StayPositionSettingModeForOtherOrderEnum("\u901a\u5e38\u6ede\u7559", STAY);
    
    /**通常1LOT滞留*/
    public static final StayPositionSettingModeForOtherOrderEnum ONE_LOT_STAY_ENUM 
            = new StayPositionSettingModeForOtherOrderEnum("\u901a\u5e381LOT\u6ede\u7559", ONE_LOT_STAY);
    
    /**完全同期*/
    public static final StayPositionSettingModeForOtherOrderEnum NOT_STAY_ENUM 
            = new StayPositionSettingModeForOtherOrderEnum("\u5b8c\u5168\u540c\u671f", NOT_STAY);
    
    /**
     * 文字列の引数で、意味の値を返す
     * @param temp
     * @return StayPositionSettingModeForOtherOrderEnum
     */
    public static StayPositionSettingModeForOtherOrderEnum getEnum(String temp) {
        return (StayPositionSettingModeForOtherOrderEnum)getEnum(StayPositionSettingModeForOtherOrderEnum.class,temp);
    }
    
    /**
     * intの引数で、意味の値を返す
     * @param temp
     * @return StayPositionSettingModeForOtherOrderEnum
     */
    public static StayPositionSettingModeForOtherOrderEnum getEnum(int temp){
        // Accepts only 0, 1 or -1. The codes 3 and 4, which are valid in the instant-order
        // variant, return null here, so a caller converting a code from that setting must handle
        // the null.
        return (StayPositionSettingModeForOtherOrderEnum)getEnum(StayPositionSettingModeForOtherOrderEnum.class,temp);
    }
    
    /**
     * Mapを返す
     * @return Map
     */
    public static Map getEnumMap() {
        return getEnumMap(StayPositionSettingModeForOtherOrderEnum.class);
    }
    
    /**
     * Listを返す
     * @return List
     */
    public static List getEnumList() {
        // Ordered as declared: STAY (0), ONE_LOT_STAY (1), NOT_STAY (-1).
        return getEnumList(StayPositionSettingModeForOtherOrderEnum.class);
    }
    
    /**
     * Iteratorを返す
     * @return Iterator
     */
    public static Iterator iterator() {
        return iterator(StayPositionSettingModeForOtherOrderEnum.class);
    }
}
