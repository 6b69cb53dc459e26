/*
 * Holds a two-valued YES/NO code, 1 and 0, as Commons Lang ValuedEnum instances. Building the
 * constants registers them with the superclass, and every static helper below reads that registry
 * for this class.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public class SysMailSendTypeEnum extends ValuedEnum {

	private static final long serialVersionUID = -7891219484299373373L;

	private final static int YES = 1;

	private final static int NO = 0;

	public final static SysMailSendTypeEnum SYSMAILSENDENMU = new SysMailSendTypeEnum("YES",YES);
	public final static SysMailSendTypeEnum SYSMAILNOTSENDENMU = new SysMailSendTypeEnum("NO",NO);
	protected SysMailSendTypeEnum(String name, int value) {
		super(name, value);
	}

	/**
	 * Name lookup is case-sensitive against "YES" and "NO"; anything else returns null.
	 */
	public static SysMailSendTypeEnum getEnum(String side) {
		return (SysMailSendTypeEnum) getEnum(SysMailSendTypeEnum.class, side);
	}

	/**
	 * Maps a stored int back to its constant, for example 0 to SYSMAILNOTSENDENMU; values outside
	 * 0 and 1 return null.
	 */
	public static SysMailSendTypeEnum getEnum(int side) {
		return (SysMailSendTypeEnum) getEnum(SysMailSendTypeEnum.class, side);
	}

	public static Map getEnumMap() {
		return getEnumMap(SysMailSendTypeEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(SysMailSendTypeEnum.class);
	}

	public static Iterator iterator() {
		return iterator(SysMailSendTypeEnum.class);
	}
}
