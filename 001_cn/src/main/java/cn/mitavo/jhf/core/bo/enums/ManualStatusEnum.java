/*
 * Marks whether an order is taken manually, as a ValuedEnum with IN_MANUAL = 1 and NOT_IN_MANUAL =
 * 2. No code 0 exists, so getEnum(0) returns null. The static helpers forward to commons-lang with
 * this class, so getEnum("IN_MANUAL") and getEnum(1) both give IN_MANUAL_STATUS.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**     
 * Class Name: ManualStatusEnum.java   
 * Description: 是否人工   
 */
public class ManualStatusEnum extends ValuedEnum {

    private static final long serialVersionUID = -4922486215982894642L;
    
    /** 人工接单 */
    private static final int IN_MANUAL = 1;
    

    /** 非人工接单 */
    private static final int NOT_IN_MANUAL = 2;

    
    
    protected ManualStatusEnum(String name, int value) {
        super(name, value);
    }
    
    /** 人工接单 */
    public static final ManualStatusEnum IN_MANUAL_STATUS = new ManualStatusEnum("IN_MANUAL", IN_MANUAL);
    /** 非人工接单 */
    public static final ManualStatusEnum NOT_IN_MANUAL_STATUS = new ManualStatusEnum("NOT_IN_MANUAL", NOT_IN_MANUAL);


    /**  
    * @param side
    * @return ManualStatusEnum  
    * @todo  获取枚举  
    */
    public static ManualStatusEnum getEnum(String side) {
        return (ManualStatusEnum)getEnum(ManualStatusEnum.class,side);
    }
    /**  
    * @param side
    * @return ManualStatusEnum  
    */
    public static ManualStatusEnum getEnum(int side) {
        // Returns the first registered instance whose value matches; e.g. 2 yields
        // NOT_IN_MANUAL_STATUS, and any other number than 1 or 2 yields null.
        return (ManualStatusEnum)getEnum(ManualStatusEnum.class,side);
    }
    /**  
    * @return Map  
    */
    public static Map getEnumMap() {
        return getEnumMap(ManualStatusEnum.class);
    }
    /**  
    * @return List  
    */
    public static List getEnumList() {
        // The order follows creation: IN_MANUAL_STATUS, then NOT_IN_MANUAL_STATUS.
        return getEnumList(ManualStatusEnum.class);
    }
    /**  
    * @return Iterator  
    */
    public static Iterator iterator() {
        return iterator(ManualStatusEnum.class);
    }
}
