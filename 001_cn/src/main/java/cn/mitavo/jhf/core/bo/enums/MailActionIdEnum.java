/*
 * Defines sixteen mail action ids, each a name-only Commons Lang enum constant whose name is a
 * four-digit code string. An id read as text therefore maps straight to its constant. All lookups
 * and listings go through the registry that is filled as the constants are built.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class  MailActionIdEnum extends org.apache.commons.lang.enums.Enum {
	
	private static final long serialVersionUID = 7280508999269113803L;
	
	/**
	 * The codes are strings, not ints, so a lookup needs the exact text. A caller holding a number
	 * must first convert it to the same digits; "2003" finds MARGIN_LOSSCUT_ENUM, but " 2003" with
	 * a space finds nothing.
	 */
	private static final String FILL_ORDER = "1002";
	private static final String DAY_EXPIRE_ORDER = "1003";
	private static final String WEEK_EXPIRE_ORDER = "1004";
	private static final String MONTH_EXPIRE_ORDER = "1005";
	private static final String GTDH_EXPIRE_ORDER = "1006";
	private static final String MARGIN_ALTER = "2002";
	private static final String MARGIN_LOSSCUT = "2003";
	private static final String RATE_MAIL = "3004";
	private static final String OPEN_ACCOUNT = "4000";
	private static final String ENTER_MONEY = "5200";
	private static final String OUT_MONEY = "5300";
	private static final String APPLICATION_OK = "5100";
	private static final String WITHDRAWAL_COMPLETE = "5400";
	private static final String CUST_FINANCOAL_REPAIR = "5900";
	
	
	/**
	 * These two codes are declared apart from the others but are registered the same way.
	 */
	private static final String VIRTUAL_OPEN = "6000";
	private static final String RED_ALERT = "7001";
	
	
	/**
	 * RED_ALERT_ENUM is constructed first, so getEnumList and iterator start with code "7001". The
	 * rest follow the declaration order below, not numeric order.
	 */
	public static final MailActionIdEnum RED_ALERT_ENUM = new MailActionIdEnum(RED_ALERT);
	public static final MailActionIdEnum FILL_ORDER_ENUM = new MailActionIdEnum(FILL_ORDER);
	public static final MailActionIdEnum DAY_EXPIRE_ORDER_ENUM = new MailActionIdEnum(DAY_EXPIRE_ORDER);
	public static final MailActionIdEnum WEEK_EXPIRE_ORDER_ENUM = new MailActionIdEnum(WEEK_EXPIRE_ORDER);
	public static final MailActionIdEnum MONTH_EXPIRE_ORDER_ENUM = new MailActionIdEnum(MONTH_EXPIRE_ORDER);
	public static final MailActionIdEnum GTDH_EXPIRE_ORDER_ENUM = new MailActionIdEnum(GTDH_EXPIRE_ORDER);
	public static final MailActionIdEnum MARGIN_ALTER_ENUM = new MailActionIdEnum(MARGIN_ALTER);
	public static final MailActionIdEnum MARGIN_LOSSCUT_ENUM = new MailActionIdEnum(MARGIN_LOSSCUT);
	public static final MailActionIdEnum RATE_MAIL_ENUM = new MailActionIdEnum(RATE_MAIL);
	public static final MailActionIdEnum OPEN_ACCOUNT_ENUM = new MailActionIdEnum(OPEN_ACCOUNT);
	public static final MailActionIdEnum ENTER_MONEY_ENUM = new MailActionIdEnum(ENTER_MONEY);
	public static final MailActionIdEnum OUT_MONEY_ENUM = new MailActionIdEnum(OUT_MONEY);
	public static final MailActionIdEnum APPLICATION_OK_ENUM = new MailActionIdEnum(APPLICATION_OK);
	public static final MailActionIdEnum WITHDRAWAL_COMPLETE_ENUM = new MailActionIdEnum(WITHDRAWAL_COMPLETE);
	public static final MailActionIdEnum CUST_FINANCOAL_REPAIR_ENUM = new MailActionIdEnum(CUST_FINANCOAL_REPAIR);
	public static final MailActionIdEnum VIRTUAL_OPEN_ENUM = new MailActionIdEnum(VIRTUAL_OPEN);
	
	/**
	 * Registers the code as the constant's name. A second constant with an existing code would be
	 * rejected with an exception when the class initialises.
	 */
	protected MailActionIdEnum(String name) {
		super(name);
	}
	public static MailActionIdEnum getEnum(String name) {
		return (MailActionIdEnum) getEnum(MailActionIdEnum.class, name);
	}
	
	/**
	 * The map is keyed by code string, so getEnumMap().get("5200") gives the same constant as
	 * getEnum("5200").
	 */
	public static Map getEnumMap() {
		return getEnumMap(MailActionIdEnum.class);
	}
	
	public static List getEnumList() {
		return getEnumList(MailActionIdEnum.class);
	}
	
	public static Iterator iterator() {
		return iterator(MailActionIdEnum.class);
	}
	
}
