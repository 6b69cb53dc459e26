/*
 * Distinguishes the primary and secondary mail addresses as a ValuedEnum with codes 1 and 2. The
 * static methods delegate to commons-lang lookups for this class, so getEnum("FIRST") or
 * getEnum(1) yields PRIMARY. A code of 0, or a name such as "PRIMARY", yields null, because only
 * the registered strings "FIRST" and "SECOND" match.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**     
 * Class Name: MailPriorityEnum.java   
 * Description: 主邮箱的枚举：主邮箱/次邮箱  
 */
public class MailPriorityEnum extends ValuedEnum {

    private static final long serialVersionUID = 4426611275220414774L;
    /** 主mail*/
    private static final int FIRST = 1;
    /** 次mail*/  
    private static final int SECOND = 2;
    protected MailPriorityEnum(String name, int value) {
        super(name, value);
    }
    /**FIRST*/
    public static final MailPriorityEnum PRIMARY = new MailPriorityEnum("FIRST", FIRST);
    /**SECOND */
    public static final MailPriorityEnum SECONDARY = new MailPriorityEnum("SECOND", SECOND);
    /**  
    * @param side
    * @return MailPriorityEnum  
    * @todo  获取枚举  
    */
    
    public static MailPriorityEnum getEnum(String side) {
        // Matches the registered name exactly, case included.
        return (MailPriorityEnum)getEnum(MailPriorityEnum.class,side);
    }
    /**  
    * @param side
    * @return MailPriorityEnum  
    */
    public static MailPriorityEnum getEnum(int side) {
        return (MailPriorityEnum)getEnum(MailPriorityEnum.class,side);
    }
    /**  
    * @return Map  
    */
    public static Map getEnumMap() {
        return getEnumMap(MailPriorityEnum.class);
    }
    /**  
    * @return List  
    */
    public static List getEnumList() {
        // Returns PRIMARY, then SECONDARY, the order in which the instances are created.
        return getEnumList(MailPriorityEnum.class);
    }
    /**  
    * @return Iterator  
    */
    public static Iterator iterator() {
        return iterator(MailPriorityEnum.class);
    }
}
