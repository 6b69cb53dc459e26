/*
 * Records whether the system sends a mail, as a ValuedEnum where YES = 1 means sending and NO = 0
 * means not sending. The static helpers pass this class to the commons-lang lookups. getEnum(1)
 * returns SYSMAILSENDENMU, getEnum("NO") returns SYSMAILNOTSENDENMU, and unmatched input yields
 * null.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**     
 * Class Name: MailSendStausEnum.java   
 */
public class MailSendStausEnum extends ValuedEnum {

    private static final long serialVersionUID = -7891219484299373373L;
    /** 是 */
    private static final int YES = 1;
    /** 否 */
    private static final int NO = 0;
    protected MailSendStausEnum(String name, int value) {
        super(name, value);
    }
    /** 系统发送 */
    public static final MailSendStausEnum SYSMAILSENDENMU = new MailSendStausEnum("YES", YES);
    /** 系统不发送 */
    public static final MailSendStausEnum SYSMAILNOTSENDENMU = new MailSendStausEnum("NO", NO);
    /**  
    * @param side
    * @return MailSendStausEnum  
    * @todo  获取枚举  
    */
    public static MailSendStausEnum getEnum(String side) {
        return (MailSendStausEnum)getEnum(MailSendStausEnum.class,side);
    }
    /**  
    * @param side
    * @return MailSendStausEnum  
    */
    public static MailSendStausEnum getEnum(int side) {
        return (MailSendStausEnum)getEnum(MailSendStausEnum.class,side);
    }
    /**  
    * @return Map  
    */
    public static Map getEnumMap() {
        // Keys are the names "YES" and "NO".
        return getEnumMap(MailSendStausEnum.class);
    }
    /**  
    * @return List  
    */
    public static List getEnumList() {
        return getEnumList(MailSendStausEnum.class);
    }
    /**  
    * @return Iterator  
    */
    public static Iterator iterator() {
        return iterator(MailSendStausEnum.class);
    }
}
