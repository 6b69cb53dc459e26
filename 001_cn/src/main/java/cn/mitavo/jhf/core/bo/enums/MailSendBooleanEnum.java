/*
 * Represents a yes/no choice about sending mail as a ValuedEnum with NO = 0 and YES = 1. The
 * constructor is private, so no code outside this class can create more instances. Lookups
 * delegate to commons-lang for this class, by name ("NO", "YES") or by code (0, 1), and return
 * null for anything else, e.g. getEnum(2) or getEnum("no").
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**     
 * Class Name: MailSendBooleanEnum.java   
 * Description: 邮件发送枚举  
 */
public class MailSendBooleanEnum extends ValuedEnum {

    private static final long serialVersionUID = -551863287589926366L;
    /** 否 */
    private static final int NO = 0;
    /** 是 */
    private static final int YES = 1;
    
    private MailSendBooleanEnum(String name, int value) {
        super(name, value);
    }
    /** 否  */
    public static final MailSendBooleanEnum BOOL_NO_ENUM = new MailSendBooleanEnum("NO",NO);
    /** 是  */
    public static final MailSendBooleanEnum BOOL_YES_ENUM = new MailSendBooleanEnum("YES",YES);
    /**  
    * @param bool
    * @return MailSendBooleanEnum  
    * @todo 取得状态   
    */
    public static MailSendBooleanEnum getEnum(String bool) {
         return (MailSendBooleanEnum)getEnum(MailSendBooleanEnum.class,bool);
    }
    /**  
    * @param bool
    * @return MailSendBooleanEnum  
    */
    public static MailSendBooleanEnum getEnum(int bool) {
         // Scans the registered instances and returns the first whose value equals the argument.
         return (MailSendBooleanEnum)getEnum(MailSendBooleanEnum.class,bool);
    }
    /**  
    * @return Map  
    */
    public static Map getEnumMap() {
        return getEnumMap(MailSendBooleanEnum.class);
    }
    /**  
    * @return List  
    */
    public static List getEnumList() {
        // An unmodifiable list in creation order: BOOL_NO_ENUM, then BOOL_YES_ENUM.
        return getEnumList(MailSendBooleanEnum.class);
    }
    /**  
    * @return Iterator  
    */
    public static Iterator iterator() {
        return iterator(MailSendBooleanEnum.class);
    }
}
