/*
 * Models a yes/no flag for whether a mail relation is generated, as a ValuedEnum with NO = 0 and
 * YES = 1. The lookups forward to commons-lang for this class. getEnum("YES") and getEnum(1) both
 * return NEEDMAP_YES_ENUM, and any other name or code returns null rather than throwing.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**     
 * Class Name: MailNeedMapFlagEnum.java   
 * Description: 是否生成邮件关系flag  
 */
public final class MailNeedMapFlagEnum extends ValuedEnum {

    private static final long serialVersionUID = -6783546734627469052L;
    /** 否 */
    private static final int NO = 0;
    /** 是 */
    private static final int YES = 1;
    
    private MailNeedMapFlagEnum(String name, int value) {
        super(name, value);
    }
    /** 否  */
    public static final MailNeedMapFlagEnum NEEDMAP_NO_ENUM = new MailNeedMapFlagEnum("NO",NO);
    /** 是  */
    public static final MailNeedMapFlagEnum NEEDMAP_YES_ENUM = new MailNeedMapFlagEnum("YES",YES);
    /**  
    * @param bool
    * @return MailNeedMapFlagEnum  
    * @todo 取得状态   
    */
    public static MailNeedMapFlagEnum getEnum(String bool) {
         return (MailNeedMapFlagEnum)getEnum(MailNeedMapFlagEnum.class,bool);
    }
    /**  
    * @param bool
    * @return MailNeedMapFlagEnum  
    */
    public static MailNeedMapFlagEnum getEnum(int bool) {
         return (MailNeedMapFlagEnum)getEnum(MailNeedMapFlagEnum.class,bool);
    }
    /**  
    * @return Map  
    */
    public static Map getEnumMap() {
        // Keyed by the name strings "NO" and "YES", not by the int codes.
        return getEnumMap(MailNeedMapFlagEnum.class);
    }
    /**  
    * @return List  
    */
    public static List getEnumList() {
        return getEnumList(MailNeedMapFlagEnum.class);
    }
    /**  
    * @return Iterator  
    */
    public static Iterator iterator() {
        return iterator(MailNeedMapFlagEnum.class);
    }
    
   
}
