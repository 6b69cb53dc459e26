/*
 * Holds three publish-flag constants with codes 0, 1 and 2, registered through ValuedEnum and
 * looked up by name or code through the static helpers.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public class PublishFlagEnum extends ValuedEnum {
	private static final long serialVersionUID = 8600724902487401810L;

	private static final int NO = 0;

	private static final int YES = 1;

	private static final int BASES_CP = 2;

	public static final PublishFlagEnum PUBLISH_NO_ENUM = new PublishFlagEnum(
			"NO", NO);

	public static final PublishFlagEnum PUBLISH_YES_ENUM = new PublishFlagEnum(
			"YES", YES);

	public static final PublishFlagEnum PUBLISH_BASES_CP_ENUM = new PublishFlagEnum(
			"BASES_CP", BASES_CP);

	private PublishFlagEnum(String name, int bool) {
		super(name, bool);
	}

	public static PublishFlagEnum getEnum(String bool) {
		return (PublishFlagEnum) getEnum(PublishFlagEnum.class, bool);
	}

	/**
	 * Only codes 0 to 2 are registered, so getEnum(3) or a negative code returns null rather than
	 * throwing.
	 */
	public static PublishFlagEnum getEnum(int bool) {
		return (PublishFlagEnum) getEnum(PublishFlagEnum.class, bool);
	}

	public static Map getEnumMap() {
		return getEnumMap(PublishFlagEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(PublishFlagEnum.class);
	}

	/**
	 * Iterates in declaration order, NO, YES, BASES_CP, which here also matches ascending code.
	 */
	public static Iterator iterator() {
		return iterator(PublishFlagEnum.class);
	}
}
