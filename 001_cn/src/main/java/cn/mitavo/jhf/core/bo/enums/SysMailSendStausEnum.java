/*
 * Defines a two-member enumeration on Commons Lang ValuedEnum that pairs the names "YES" and "NO"
 * with the ints 1 and 0. Each constant registers itself with the superclass as it is built. The
 * static lookups, map, list and iterator all read that one per-class registry, so they only ever
 * see these two instances.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public class SysMailSendStausEnum extends ValuedEnum {

	private static final long serialVersionUID = -7891219484299373373L;

	private final static int YES = 1;

	private final static int NO = 0;

	public final static SysMailSendStausEnum SYSMAILSENDENMU = new SysMailSendStausEnum("YES",YES);
	public final static SysMailSendStausEnum SYSMAILNOTSENDENMU = new SysMailSendStausEnum("NO",NO);
	


	protected SysMailSendStausEnum(String name, int value) {
		super(name, value);
	}

	/**
	 * Matches the exact registered name, so "YES" finds SYSMAILSENDENMU while "yes" or an unknown
	 * name returns null, not an exception.
	 */
	public static SysMailSendStausEnum getEnum(String side) {
		return (SysMailSendStausEnum) getEnum(SysMailSendStausEnum.class, side);
	}

	/**
	 * Finds a constant by its int: 1 gives SYSMAILSENDENMU, 0 gives SYSMAILNOTSENDENMU, and any
	 * other number gives null.
	 */
	public static SysMailSendStausEnum getEnum(int side) {
		return (SysMailSendStausEnum) getEnum(SysMailSendStausEnum.class, side);
	}

	public static Map getEnumMap() {
		return getEnumMap(SysMailSendStausEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(SysMailSendStausEnum.class);
	}

	public static Iterator iterator() {
		return iterator(SysMailSendStausEnum.class);
	}
}
