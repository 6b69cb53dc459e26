/*
 * Classifies a margin-shortfall state as one of three ValuedEnum instances: OK = 0, OUT = 1 and
 * SAFE = 2. The class is final with a private constructor, so these three are the only instances.
 * Every static helper forwards to commons-lang with this class: getEnum(int) matches the code and
 * getEnum(String) matches the name, and both return null when nothing matches.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**     
 * Class Name: MarginCalledStatusEnum.java   
 * Description: 证金不足的状态  
 */
public final class MarginCalledStatusEnum  extends ValuedEnum {

    private static final long serialVersionUID = -8265882773628435288L;
    
    /** 未到安全  */
    private static final int OK = 0;
    
    /** 低于demand*/
    private static final int OUT =1;
    
    /** 低于安全 */
    private static final int SAFE =2;
   
    
    
    
    
    /**构造方法   */
    private MarginCalledStatusEnum(String name, int value){
        super(name,value);
    }
    /** ok状态 */
    public static final MarginCalledStatusEnum  ESTIMATED_OK_ENUM = new MarginCalledStatusEnum("OK",OK);
    /** out status */
    public static final MarginCalledStatusEnum ESTIMATED_OUT_ENUM = new MarginCalledStatusEnum("OUT",OUT);
    /** Safe */
    public static final MarginCalledStatusEnum  ESTIMATED_SAFE_ENUM = new MarginCalledStatusEnum("SAFE",SAFE);;
    
    /**  
    * @param type
    * @return MarginCalledStatusEnum  
    */
    public static MarginCalledStatusEnum getEnum(String type){
        return (MarginCalledStatusEnum)getEnum(MarginCalledStatusEnum.class, type);
    }
    /**  
    * @param type
    * @return MarginCalledStatusEnum  
    */
    public static MarginCalledStatusEnum getEnum(int type){
        // Codes run from 0 to 2, so e.g. getEnum(2) gives ESTIMATED_SAFE_ENUM and getEnum(3) gives
        // null.
        return (MarginCalledStatusEnum)getEnum(MarginCalledStatusEnum.class, type);
    }
    
    /**  
    * @return Map  
    * @todo 取得enum的map   
    */
    public static Map getEnumMap(){
        // Keyed by "OK", "OUT" and "SAFE".
        return getEnumMap(MarginCalledStatusEnum.class);
    }

    /**  
    * @return List  
    */
    public static List getEnumList(){
        return getEnumList(MarginCalledStatusEnum.class);
    }
    
    /**  
    * @return Iterator  
    */
    public static Iterator iterator(){
        return iterator(MarginCalledStatusEnum.class);
    }
}
