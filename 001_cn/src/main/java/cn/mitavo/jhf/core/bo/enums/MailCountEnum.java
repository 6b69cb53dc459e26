/*
 * Defines how many mails are sent per day as ValuedEnum instances whose int value is the daily
 * count, with 0 meaning one mail for each hit. The lookups forward to commons-lang for this class.
 * Names are the Japanese labels, so getEnum("1日3件") returns THREE_TIMES_PER_DAY_ENUM, and
 * getEnum(3) returns the same instance. An unknown label or count gives null.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**     
 * Class Name: MailCountEnum.java   
 * Description: 每天 发送邮件多少条  
 */
public class MailCountEnum extends ValuedEnum {

    private static final long serialVersionUID = 6573304743621549788L;
    /** hit发送邮件 */
    private   static  int EACH_HIT = 0;
    /** 一天一条 */
    private   static  int ONCE_PER_DAY = 1;
     
    /** 一天三条 */
    private   static  int THREE_TIMES_PER_DAY = 3;
    
  /** 一天五条 */
    private   static  int FIVE_TIMES_PER_DAY = 5;

    protected MailCountEnum(String name, int value) {
        super(name, value);
    }
    /** hit发送邮件 */
    public static final MailCountEnum EACH_HIT_ENUM = new MailCountEnum("每回hit",EACH_HIT);
    /** 一天一条 */
    public static final MailCountEnum ONCE_PER_DAY_ENUM = new MailCountEnum("1日1件",ONCE_PER_DAY);
    /** 一天三条 */
    public static final MailCountEnum THREE_TIMES_PER_DAY_ENUM = new MailCountEnum("1日3件",THREE_TIMES_PER_DAY );
    
    /** 一天五条 */
    public static final MailCountEnum FIVE_TIMES_PER_DAY_ENUM = new MailCountEnum("1日5件",FIVE_TIMES_PER_DAY);
    /**  
    * @param status
    * @return MailCountEnum  
    */
    public static MailCountEnum getEnum(String status) {
         return (MailCountEnum)getEnum(MailCountEnum.class,status);
    }

    /**  
    * @param status
    * @return MailCountEnum  
    */
    public static MailCountEnum getEnum(int status) {
         return (MailCountEnum)getEnum(MailCountEnum.class,status);
    }
    public static Map getEnumMap() {
        return getEnumMap(MailCountEnum.class);
    }

    public static List getEnumList() {
        return getEnumList(MailCountEnum.class);
    }

    public static Iterator iterator() {
        return iterator(MailCountEnum.class);
    }
    
    /**  
    * @param args  
    */
    public static void main(String[] args) {
        System.setProperty("file.encoding","Shift_JIS"); 
        System.out.println("每次hit");
        System.out.println(Charset.defaultCharset());
    }
    
    
}
