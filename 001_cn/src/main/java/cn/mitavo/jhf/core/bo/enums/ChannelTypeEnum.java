/*
 * Names the request channels as a name-only Commons Lang Enum with no int values, so lookup is by
 * name alone.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ChannelTypeEnum extends org.apache.commons.lang.enums.Enum {

	private static final long serialVersionUID = -2903984347216796665L;

	private ChannelTypeEnum ( String name ) {
		super ( name );
	}

	/**
	 * Names are case-sensitive keys: getEnum("WEB") gives CHANNEL_WEB_EUNM, while getEnum("web")
	 * returns null.
	 */
	public static final ChannelTypeEnum CHANNEL_WEB_EUNM = new ChannelTypeEnum ("WEB");
	public static final ChannelTypeEnum CHANNEL_MOB_ENUM = new ChannelTypeEnum ("MOB");
	public static final ChannelTypeEnum CHANNEL_AJAX_ENUM = new ChannelTypeEnum ("AJAX");
	public static final ChannelTypeEnum CHANNEL_ADMN_ENUM = new ChannelTypeEnum ("ADMN");

	/**
	 * Returns null for null or for an unknown channel name, so callers must check the result
	 * before use.
	 */
	public static ChannelTypeEnum getEnum ( String channel ) {
		return ( ChannelTypeEnum ) getEnum ( ChannelTypeEnum.class, channel );
	}

	public static Map getEnumMap() {
		return getEnumMap ( ChannelTypeEnum.class );
	}

	public static List getEnumList() {
		return getEnumList ( ChannelTypeEnum.class );
	}

	public static Iterator iterator() {
		return iterator ( ChannelTypeEnum.class );
	}
}
