/*
 * Defines the two mail-address kinds as commons-lang ValuedEnum instances, each pairing a
 * registered name with an int code. Creating the two static instances registers them with the
 * library. The static helpers only forward to the library lookups for this class: getEnum(String)
 * matches the name, getEnum(int) matches the code, and both return null when nothing matches.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**     
 * Class Name: MailAddressTypeEnum.java   
 * Description: 邮件地址类型  （普通邮件、移动邮件）  
 */
public final class MailAddressTypeEnum extends ValuedEnum {
   
    private static final long serialVersionUID = -5118876697559836878L;
    /** 普通地址 */
    public static final int PC_MAIL = 0;
    /** 移动地址 */    
    public static final int MOBILE_MAIL = 1;
    /** 普通邮件 */
    public static final MailAddressTypeEnum ADDR_PC_MAIL_ENUM = new MailAddressTypeEnum("NORMAL", PC_MAIL);
    /** 移动邮件 */
    public static final MailAddressTypeEnum ADDR_MOBILE_MAIL_ENUM = new MailAddressTypeEnum("MOBILE_MAIL", MOBILE_MAIL);
    
	private MailAddressTypeEnum(String name, int value) {
		super(name, value);
	}
    /**  
    * @param type
    * @return MailAddressTypeEnum  
    * @todo  获取枚举  
    */
    public static MailAddressTypeEnum getEnum(String type) {
        return (MailAddressTypeEnum)getEnum(MailAddressTypeEnum.class,type);
    }
    /**  
    * @param type
    * @return MailAddressTypeEnum  
    * @todo  获取枚举  
    */
    public static MailAddressTypeEnum getEnum(int type) {
        return (MailAddressTypeEnum)getEnum(MailAddressTypeEnum.class,type);
    }
    /**  
    * @return Map  
    * @todo  获取枚举MAP  
    */
    @SuppressWarnings("unchecked")
    public static Map getEnumMap() {
        return getEnumMap(MailAddressTypeEnum.class);
    }
    /**  
    * @return List  
    * @todo  获取枚举List  
    */
    @SuppressWarnings("unchecked")
    public static List getEnumList() {
        // The list follows creation order, so the PC instance comes before the mobile one.
        return getEnumList(MailAddressTypeEnum.class);
    }
    /**  
    * @return Iterator  
    * @todo  获取枚举迭代对象  
    */
    @SuppressWarnings("unchecked")
    public static Iterator iterator() {
        return iterator(MailAddressTypeEnum.class);
    }

}
