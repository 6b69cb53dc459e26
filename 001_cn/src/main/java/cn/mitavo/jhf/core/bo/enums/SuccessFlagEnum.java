/*
 * Defines three outcome flags, both succeeded (0), both failed (1) and one of the two succeeded
 * (2), as a Commons Lang ValuedEnum whose static helpers look an instance up by name or code or
 * list all three.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**
 * 成功フラグ列挙
 */
public class SuccessFlagEnum extends ValuedEnum{
    
    private static final long serialVersionUID = 8663485846680096284L;
    
    /**両方成功*/
    private static final int ALL_SUCCESS = 0;
    
    /**両方失敗*/
    private static final int ALL_FAILURE = 1;

    /**片方成功*/
    private static final int SUCCESS_FAILURE = 2;
    
    /**
     * Private, so only the three constants below exist; each is registered with the library under
     * this class when the class is initialized.
     */
    private SuccessFlagEnum(String name, int value) {
        super(name, value);
    }
    
    /**両方成功*/
    public static final SuccessFlagEnum 
        ALL_SUCCESS_ENUM = new SuccessFlagEnum("ALL_SUCCESS", ALL_SUCCESS);
    
    /**両方失敗*/
    public static final SuccessFlagEnum 
        ALL_FAILURE_ENUM = new SuccessFlagEnum("ALL_FAILURE", ALL_FAILURE);
    
    /**片方成功*/
    public static final SuccessFlagEnum 
        SUCCESS_FAILURE_ENUM = new SuccessFlagEnum("SUCCESS_FAILURE", SUCCESS_FAILURE);
    
    /**
     * 文字列の引数で、意味の値を返す
     * @param side
     * @return SuccessFlagEnum
     */
    public static SuccessFlagEnum getEnum(String side) {
        // The name must match exactly, for example "ALL_SUCCESS"; any other string, including the
        // same word in lower case, returns null.
        return (SuccessFlagEnum)getEnum(SuccessFlagEnum.class,side);
    }
    
    /**
     * intの引数で、意味の値を返す
     * @param side
     * @return SuccessFlagEnum
     */
    public static SuccessFlagEnum getEnum(int side){
        // Any code other than 0, 1 or 2 yields null rather than an exception.
        return (SuccessFlagEnum)getEnum(SuccessFlagEnum.class,side);
    }
    
    /**
     * Mapを返す
     * @return Map
     */
    public static Map getEnumMap() {
        return getEnumMap(SuccessFlagEnum.class);
    }
    
    /**
     * Listを返す
     * @return List
     */
    public static List getEnumList() {
        return getEnumList(SuccessFlagEnum.class);
    }
    
    /**
     * Iteratorを返す
     * @return Iterator
     */
    public static Iterator iterator() {
        return iterator(SuccessFlagEnum.class);
    }
}
