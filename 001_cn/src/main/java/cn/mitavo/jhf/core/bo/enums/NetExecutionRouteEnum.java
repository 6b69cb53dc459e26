/*
 * Lists the routes a net execution can take, NORMAL = 1, AUTOHEDGE = 4 and COVER = 5, as
 * ValuedEnum instances that only this class can create. The static methods delegate to the
 * commons-lang lookups for this class. Because the codes are not contiguous, getEnum(0),
 * getEnum(2) and getEnum(3) all return null, while getEnum(4) returns AUTOHEDGE_ENUM.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**
  * Class Name: NetExecutionRouteEnum.java
  * Description: 轧差成交路由
  */
public class NetExecutionRouteEnum extends ValuedEnum {


    private static final long serialVersionUID = -4348314625655740598L;
    
    /**  普通 */
    private static final int NORMAL = 1;
    /** 某种规则的小于0.2的  */
    private static final int AUTOHEDGE = 4;
    /** <0.2行情小于0.2 */
    private static final int COVER = 5;

    private NetExecutionRouteEnum(String name, int value) {
        super(name, value);
    }
    /**  普通 */
    public static final NetExecutionRouteEnum NORMAL_ENUM = new NetExecutionRouteEnum("NORMAL",NORMAL);
    /**  某种规则的小于0.2的  */
    public static final NetExecutionRouteEnum AUTOHEDGE_ENUM = new  NetExecutionRouteEnum("AUTOHEDGE",AUTOHEDGE);
    /** <0.2行情小于0.2 */
    public static final NetExecutionRouteEnum COVER_ENUM = new NetExecutionRouteEnum("COVER",COVER);
    

    
    /**  
    * @param type
    * @return NetExecutionRouteEnum  
    * @todo 取得枚举   
    */
    public static NetExecutionRouteEnum getEnum(String type) {
        // Takes the registered name, e.g. "COVER", not the int code as text, so getEnum("5")
        // returns null.
        return (NetExecutionRouteEnum)getEnum(NetExecutionRouteEnum.class,type);
    }
    /**  
    * @param type
    * @return NetExecutionRouteEnum  
    * @todo 取得枚举   
    */
    public static NetExecutionRouteEnum getEnum(int type) {
        // Scans the instances in creation order and returns the first whose code matches.
        return (NetExecutionRouteEnum)getEnum(NetExecutionRouteEnum.class,type);
    }
    /**  
    * @return Map  
    * @todo 取得枚举的Map   
    */
    public static Map getEnumMap() {
        return getEnumMap(NetExecutionRouteEnum.class);
    }
    /**  
    * @return List  
    * @todo 取得枚举的LIST   
    */
    public static List getEnumList() {
        // The order is NORMAL_ENUM, AUTOHEDGE_ENUM, COVER_ENUM, which here also matches ascending
        // code.
        return getEnumList(NetExecutionRouteEnum.class);
    }
    /**  
    * @return Iterator  
    * @todo 取得枚举的Iterator   
    */
    public static Iterator iterator() {
        return iterator(NetExecutionRouteEnum.class);
    }
}
