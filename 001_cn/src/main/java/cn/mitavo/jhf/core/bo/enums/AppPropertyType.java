/*
 * Holds property type strings as constants in an interface. It sits alongside AppPropertyKey,
 * which holds the key names. Lookups match these values exactly and case-sensitively, and Java
 * inlines them into the classes that use them.
 */
package cn.mitavo.jhf.core.bo.enums;

/**
 * 存放Property 属性
 */
public interface AppPropertyType {

	final static public String COMMISSION	= "COMMISSION";
	final static public String MAIL_ADDRESS	= "MAIL_ADDRESS";
	final static public String MAIL_SERVER	= "MAIL_SERVER";
    final static public String MAIL_PWD = "MAIL_PWD";

    final static public String mcsRatio	= "mcsRatio";
    final static public String PARITY_RATE	= "PARITY_RATE";
    final static public String mailTemplate = "mailTemplate";
    final static public String JMSProvider = "JMSProvider";
    final static public String JMS = "JMS";
	final static public String SYSTEM = "SYSTEM";
	final static public String CASH = "CASH";
	final static public String SYSTEM_STATUS = "SYSTEM_STATUS";
    final static public String BILLING = "BILLING";
    final static public String RATE = "RATE";
    final static public String DAILY_PASSPORT = "DAILY_PASSPORT";
    final static public String TOMCAT_SESSION = "TOMCAT_SESSION";
    final static public String ITS = "ITS";

    final static public String JHF_GROUP = "JHF_GROUP";
    final static public String DEALER = "DEALER";
    final static public String HEDGE = "HEDGE";

    final static public String REALTIME = "REALTIME";
    final static public String APPHA = "APPHA";
    final static public String HABITUATION = "HABITUATION";

    final static public String BestRate = "BestRate";

    final static public String CTI = "CTI";
    final static public String WITHDRAW = "WITHDRAW";
    final static public String LIME = "LIME";
    final static public String ORDER = "ORDER";
    final static public String BLACKLIST = "BLACKLIST";
    final static public String DEAL_PWD_CHECK = "DEAL_PWD_CHECK";

    /**
     * FIT_CHECK maps to "FITCHECK" with no underscore.
     */
    final static public String FIT_CHECK = "FITCHECK";


	/**
	 * This LDAP_TIMEOUT holds "ADMIN", while the same-named constant in AppPropertyKey holds
	 * "LDAP_TIMEOUT", so which interface a caller names decides the string it gets.
	 */
	final static public String LDAP_TIMEOUT = "ADMIN";
	
	/**
	 * LDAPSERVICE maps to "SUGAR_LOGIN", a value unlike its field name.
	 */
	final static public String LDAPSERVICE = "SUGAR_LOGIN";

}
