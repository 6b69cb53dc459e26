/*
 * Kinds of cover request as ValuedEnum instances coded 1 to 8, each registered under a name equal
 * to its constant's identifier and retrievable by name or code through the ValuedEnum registry.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public class FireCoverInfoTypeEnum extends ValuedEnum{
	private static final long serialVersionUID = -4708391470940259972L;
	
	private static final int TOTAL_COVER = 1;
	private static final int LONG_COVER = 2;
	private static final int SHORT_COVER = 3;
	private static final int NOTRIGGER_COVER = 4;
	private static final int ASSIGN_EXECUTIONID_COVER = 5;
	private static final int ASSIGN_AMOUNT_COVER = 6;
	private static final int ONLY_NET_COVER = 7;
	private static final int ONLY_POS_COVER = 8;
	
	/**
	 * ONLY_POS_COVER (8) and ONLY_NET_COVER (7) are created first, so getEnumList starts with
	 * codes 8 and 7 and then runs 1 to 6; code order and list order differ.
	 */
	public static final FireCoverInfoTypeEnum ONLY_POS_COVER_ENUM = new FireCoverInfoTypeEnum("ONLY_POS_COVER",ONLY_POS_COVER);
	public static final FireCoverInfoTypeEnum ONLY_NET_COVER_ENUM = new FireCoverInfoTypeEnum("ONLY_NET_COVER",ONLY_NET_COVER);
	public static final FireCoverInfoTypeEnum TOTAL_COVER_ENUM = new FireCoverInfoTypeEnum("TOTAL_COVER",TOTAL_COVER);
	public static final FireCoverInfoTypeEnum LONG_COVER_ENUM = new FireCoverInfoTypeEnum("LONG_COVER", LONG_COVER);
	public static final FireCoverInfoTypeEnum SHORT_COVER_ENUM = new FireCoverInfoTypeEnum("SHORT_COVER", SHORT_COVER);
	public static final FireCoverInfoTypeEnum NOTRIGGER_COVER_ENUM = new FireCoverInfoTypeEnum("NOTRIGGER_COVER",NOTRIGGER_COVER);
	public static final FireCoverInfoTypeEnum ASSIGN_EXECUTIONID_COVER_ENUM = new FireCoverInfoTypeEnum("ASSIGN_EXECUTIONID_COVER",ASSIGN_EXECUTIONID_COVER);
	public static final FireCoverInfoTypeEnum ASSIGN_AMOUNT_COVER_ENUM = new FireCoverInfoTypeEnum("ASSIGN_AMOUNT_COVER",ASSIGN_AMOUNT_COVER);

	/**
	 * Private, so these eight registered instances are the complete set.
	 */
	private FireCoverInfoTypeEnum(String name, int value) {
		super(name, value);
	}

	public static FireCoverInfoTypeEnum getEnum(String bool) {
		return (FireCoverInfoTypeEnum) getEnum(FireCoverInfoTypeEnum.class, bool);
	}

	/**
	 * Codes 1 to 8 each map to one instance, e.g. 5 returns ASSIGN_EXECUTIONID_COVER_ENUM; 0 or 9
	 * return null.
	 */
	public static FireCoverInfoTypeEnum getEnum(int bool) {
		return (FireCoverInfoTypeEnum) getEnum(FireCoverInfoTypeEnum.class, bool);
	}

	public static Map getEnumMap() {
		return getEnumMap(FireCoverInfoTypeEnum.class);
	}

	/**
	 * Every call reads the same registry, so the list follows creation order rather than code
	 * order.
	 */
	public static List getEnumList() {
		return getEnumList(FireCoverInfoTypeEnum.class);
	}

	public static Iterator iterator() {
		return iterator(FireCoverInfoTypeEnum.class);
	}
}
