/*
 * Defines two registered ValuedEnum constants, coded 0 and 1, for an unused and an in-use state.
 * It offers the same name and code lookups and class-wide listing helpers as the other enums in
 * this package.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public final class VirtualAccountStatusEnum extends ValuedEnum
{
	private static final long serialVersionUID = -5094595484163687894L;
	private static final int UNUSED = 0;
	private static final int USED = 1;

	public static final VirtualAccountStatusEnum VIRTUALACCOUNTSTATUS_UNUSED_ENUM = new VirtualAccountStatusEnum("空き",UNUSED);
	public static final VirtualAccountStatusEnum VIRTUALACCOUNTSTATUS_USED_ENUM = new VirtualAccountStatusEnum("利用中",USED);
	private VirtualAccountStatusEnum(String name, int value)
	{
		super(name, value);
	}

	/**
	 * The parameter is matched against the display name, so a digit string such as "1" finds
	 * nothing and returns null.
	 */
	public static VirtualAccountStatusEnum getEnum(String bool)
	{
		return (VirtualAccountStatusEnum) ValuedEnum.getEnum(VirtualAccountStatusEnum.class, bool);
	}

	public static VirtualAccountStatusEnum getEnum(int bool)
	{
		return (VirtualAccountStatusEnum) ValuedEnum.getEnum(VirtualAccountStatusEnum.class, bool);
	}

	public static Map getEnumMap()
	{
		return ValuedEnum.getEnumMap(VirtualAccountStatusEnum.class);
	}

	public static List getEnumList()
	{
		return ValuedEnum.getEnumList(VirtualAccountStatusEnum.class);
	}

	public static Iterator iterator()
	{
		return ValuedEnum.iterator(VirtualAccountStatusEnum.class);
	}
}
