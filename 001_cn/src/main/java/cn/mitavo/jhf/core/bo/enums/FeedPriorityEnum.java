/*
 * Two feed priority levels as ValuedEnum instances: COUNTERYPARTY coded 1 and MANUAL coded 3, with
 * no instance for 2.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public class FeedPriorityEnum extends ValuedEnum {
	private static final long serialVersionUID = 8751216169055446522L;

	private static final int COUNTERYPARTY = 1;
	private static final int MANUAL = 3;

	public static final FeedPriorityEnum FEED_COUNTERYPARTY_ENUM = new FeedPriorityEnum("COUNTERYPARTY", COUNTERYPARTY);
	public static final FeedPriorityEnum FEED_MANUAL_ENUM = new FeedPriorityEnum("MANUAL", MANUAL);

	/**
	 * Private, so only the two constants exist; the class is not final, yet no outside subclass
	 * can call this constructor.
	 */
	private FeedPriorityEnum(String name, int value) {
		super(name, value);
	}

	public static FeedPriorityEnum getEnum(String bool) {
		return (FeedPriorityEnum) getEnum(FeedPriorityEnum.class, bool);
	}

	/**
	 * Takes an int code: 3 returns FEED_MANUAL_ENUM, and 2 returns null since no instance has it.
	 */
	public static FeedPriorityEnum getEnum(int bool) {
		return (FeedPriorityEnum) getEnum(FeedPriorityEnum.class, bool);
	}

	public static Map getEnumMap() {
		return getEnumMap(FeedPriorityEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(FeedPriorityEnum.class);
	}

	public static Iterator iterator() {
		return iterator(FeedPriorityEnum.class);
	}
}
