/*
 * Marks whether a swap-related value belongs to the near date (code 1) or the far date (code 2),
 * as a Commons Lang ValuedEnum with static lookups by name or code and listings of both instances.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**
 * The class is final and the constructor private, so NEAR_ENUM and FAR_ENUM are the only instances
 * and no subclass can add more.
 */
public final class SwapNearFarFlagEnum extends ValuedEnum {
    
    private static final long serialVersionUID = -8729616150619925662L;
    
    private static final int NEAR = 1;
    private static final int FAR = 2;
    
    private SwapNearFarFlagEnum(String name, int value) {
        super(name, value);
    }

    /** 近日付*/
    public static final SwapNearFarFlagEnum NEAR_ENUM = new SwapNearFarFlagEnum("NEAR", NEAR);
    
    /** 遠日付*/
    public static final SwapNearFarFlagEnum FAR_ENUM = new SwapNearFarFlagEnum("FAR", FAR);

    /**
     * 文字列の引数で、意味の値を返す
     * @param side
     * @return SwapNearFarFlagEnum
     */
    public static SwapNearFarFlagEnum getEnum(String side) {
        // Matches "NEAR" or "FAR" exactly; anything else returns null.
        return (SwapNearFarFlagEnum)getEnum(SwapNearFarFlagEnum.class,side);
    }
    
    /**
     * intの引数で、意味の値を返す
     * @param side
     * @return SwapNearFarFlagEnum
     */
    public static SwapNearFarFlagEnum getEnum(int side){
        // There is no code 0, so getEnum(0) returns null, as does any value other than 1 or 2.
        return (SwapNearFarFlagEnum)getEnum(SwapNearFarFlagEnum.class,side);
    }
    
    /**
     * Mapを返す
     * @return Map
     */
    public static Map getEnumMap() {
        return getEnumMap(SwapNearFarFlagEnum.class);
    }
    
    /**
     * Listを返す
     * @return List
     */
    public static List getEnumList() {
        return getEnumList(SwapNearFarFlagEnum.class);
    }
    
    /**
     * Iteratorを返す
     * @return Iterator
     */
    public static Iterator iterator() {
        return iterator(SwapNearFarFlagEnum.class);
    }

}
