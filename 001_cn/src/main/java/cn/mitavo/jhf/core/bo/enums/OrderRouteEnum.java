package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**     
 * Class Name: OrderRouteEnum.java   
 * Description: hit 渠道  
 */
public final class OrderRouteEnum extends ValuedEnum {

    /**
     * Registered names are abbreviated: the mobile and admin routes are "MOB" and "ADMN".
     * getEnum("MOBILE") or getEnum("ADMIN") returns null.
     */
    private static final long serialVersionUID = -3653531537482166264L;
    /** WEB  */
    private static final int WEB = 0;
    /** 手机  */
    private static final int MOB = 1;
    /** ADMIN  */
    private static final int ADMN = 2;
    /** AJAX  */
    private static final int AJAX = 3;
    
    private OrderRouteEnum(String name, int value) {
        // The constructor is private and the class is final, so these four, valued 0 to 3, are the
        // only routes.
        super(name, value);
    }
    /** WEB */
    public static final OrderRouteEnum ORDER_ROUTE_WEB_ENUM = new OrderRouteEnum("WEB",WEB);
    /** MOBILE */
    public static final OrderRouteEnum ORDER_ROUTE_MOBILE_ENUM = new  OrderRouteEnum("MOB",MOB);
    /** ADMIN */
    public static final OrderRouteEnum ORDER_ROUTE_ADMIN_ENUM = new  OrderRouteEnum("ADMN",ADMN);
    /** AJAX */
    public static final OrderRouteEnum ORDER_ROUTE_AJAX_ENUM = new  OrderRouteEnum("AJAX",AJAX);


    /**  
    * @param status
    * @return OrderRouteEnum  
    * @todo 取得是枚举   
    */
    public static OrderRouteEnum getEnum(String status) {
        return (OrderRouteEnum)getEnum(OrderRouteEnum.class,status);
    }
    /**  
    * @param status
    * @return OrderRouteEnum  
    * @todo 取得是枚举   
    */
    public static OrderRouteEnum getEnum(int status) {
        // Returns null for negative values or values above 3.
        return (OrderRouteEnum)getEnum(OrderRouteEnum.class,status);
    }
    /**  
    * @return Map  
    * @todo 取得map   
    */
    public static Map getEnumMap() {
        return getEnumMap(OrderRouteEnum.class);
    }
    /**  
    * @return List  
    * @todo 取得list   
    */
    @SuppressWarnings("unchecked")
    public static List getEnumList() {
        // The list is unmodifiable; adding a route means declaring another instance in this class.
        return getEnumList(OrderRouteEnum.class);
    }
    /**  
    * @return Iterator  
    * @todo 取得迭代对象   
    */
    @SuppressWarnings("unchecked")
    public static Iterator iterator() {
        return iterator(OrderRouteEnum.class);
    }
}
