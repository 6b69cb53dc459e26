/*
 * Defines four fixed contact kinds as commons-lang ValuedEnum instances, each with a name and an
 * int code from 0 to 3. Every static lookup and listing passes this class to ValuedEnum, which
 * keeps the instances keyed by class.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public final class EmergencyContactTypeEnum extends ValuedEnum {

	private static final long serialVersionUID = -4989624837093487327L;

	private static final int HOME = 0;
	private static final int MOBILE = 1;
	private static final int OFFICE = 2;
	private static final int OTHER = 3;

	public static final EmergencyContactTypeEnum CONTACT_HOME_ENUM = new EmergencyContactTypeEnum("HOME", HOME);
	public static final EmergencyContactTypeEnum CONTACT_MOBILE_ENUM = new EmergencyContactTypeEnum("MOBILE", MOBILE);
	public static final EmergencyContactTypeEnum CONTACT_OFFICE_ENUM = new EmergencyContactTypeEnum("OFFICE", OFFICE);
	public static final EmergencyContactTypeEnum CONTACT_OTHER_ENUM = new EmergencyContactTypeEnum("OTHER", OTHER);

	/**
	 * Private, so the four constants are the only instances; each construction registers itself
	 * with the ValuedEnum registry for this class.
	 */
	private EmergencyContactTypeEnum(java.lang.String name, int value) {
		super(name, value);
	}

	/**
	 * Matches on the registered name such as "HOME"; an unknown name yields null.
	 */
	public static EmergencyContactTypeEnum getEnum(String type) {
		return (EmergencyContactTypeEnum) getEnum(EmergencyContactTypeEnum.class, type);
	}

	/**
	 * Matches on the int code, e.g. 2 returns CONTACT_OFFICE_ENUM; codes outside 0 to 3 return
	 * null.
	 */
	public static EmergencyContactTypeEnum getEnum(int type) {
		return (EmergencyContactTypeEnum) getEnum(EmergencyContactTypeEnum.class, type);
	}

	public static Map getEnumMap() {
		return getEnumMap(EmergencyContactTypeEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(EmergencyContactTypeEnum.class);
	}

	public static Iterator iterator() {
		return iterator(EmergencyContactTypeEnum.class);
	}
}
