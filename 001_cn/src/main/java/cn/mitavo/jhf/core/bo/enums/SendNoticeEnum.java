/*
 * Represents a send or do-not-send flag for notices, with codes 1 and 2 registered through
 * ValuedEnum and resolved by name or code.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public class SendNoticeEnum extends ValuedEnum {
	private static final long serialVersionUID = -1946793157356344913L;

	/**
	 * Codes start at 1, so getEnum(0) returns null rather than a default.
	 */
	private static final int SEND = 1;

	private static final int NOSEND = 2;

	public static final SendNoticeEnum SEND_NOTICE = new SendNoticeEnum(
			"SEND_NOTICE", SEND);

	public static final SendNoticeEnum NO_SEND_NOTICE = new SendNoticeEnum(
			"NO_SEND_NOTICE", NOSEND);

	/**
	 * Unlike the private constructors in the sibling enums, this one is protected, so a subclass
	 * can call it.
	 */
	protected SendNoticeEnum(String name, int value) {
		super(name, value);
	}

	public static SendNoticeEnum getEnum(String side) {
		return (SendNoticeEnum) getEnum(SendNoticeEnum.class, side);
	}

	public static SendNoticeEnum getEnum(int side) {
		return (SendNoticeEnum) getEnum(SendNoticeEnum.class, side);
	}

	public static Map getEnumMap() {
		return getEnumMap(SendNoticeEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(SendNoticeEnum.class);
	}

	public static Iterator iterator() {
		return iterator(SendNoticeEnum.class);
	}
}
