/*
 * Names the unit of a swap price as JPY (code 1) or CCY2 (code 2), using the Commons Lang
 * ValuedEnum registry with static helpers for lookup by name or code and for listing.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**
 * スワップ-定価単位列挙
 */
public class SwapUnitEnum extends ValuedEnum {
    
	private static final long serialVersionUID = -5567544057268404160L;
	
	private static final int JPY = 1;
    private static final int CCY2 = 2;

    /**
     * Private, so JPY_ENUM and FAR_ENUM are the only registered instances.
     */
    private SwapUnitEnum(String name, int value) {
        super(name, value);
    }
    
    /** JPY*/
    public static final SwapUnitEnum JPY_ENUM = new SwapUnitEnum("JPY", JPY);
    
    /** CCY2*/
    public static final SwapUnitEnum FAR_ENUM = new SwapUnitEnum("CCY2", CCY2);
    
    /**
     * 文字列の引数で、意味の値を返す
     * 
     * @param side
     * @return SwapUnitEnum
     */
    public static SwapUnitEnum getEnum(String side) {
        // The CCY2 instance is held in the field FAR_ENUM, so getEnum("CCY2") returns FAR_ENUM;
        // field names play no part in lookup.
        return (SwapUnitEnum) getEnum(SwapUnitEnum.class, side);
    }

    /**
     * intの引数で、意味の値を返す
     * 
     * @param side
     * @return SwapUnitEnum
     */
    public static SwapUnitEnum getEnum(int side) {
        // getEnum(2) likewise returns FAR_ENUM, and codes other than 1 and 2 give null.
        return (SwapUnitEnum) getEnum(SwapUnitEnum.class, side);
    }

    /**
     * Mapを返す
     * 
     * @return Map
     */
    public static Map getEnumMap() {
        return getEnumMap(SwapUnitEnum.class);
    }

    /**
     * Listを返す
     * 
     * @return List
     */
    public static List getEnumList() {
        return getEnumList(SwapUnitEnum.class);
    }

    /**
     * Iteratorを返す
     * 
     * @return Iterator
     */
    public static Iterator iterator() {
        return iterator(SwapUnitEnum.class);
    }
}
