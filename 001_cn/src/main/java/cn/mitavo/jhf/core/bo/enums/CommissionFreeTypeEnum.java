/*
 * Marks whether commission is waived as a two-value ValuedEnum, with YES as 1 and NO as 0, plus
 * helpers that forward to the Commons Lang registry.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public class CommissionFreeTypeEnum extends ValuedEnum {
	private static final long serialVersionUID = -1236990053508816366L;
	private final static int YES = 1;
    private final static int NO = 0;

    /**
     * YES is declared first, so getEnumList and iterator return YES before NO, even though NO has
     * the lower value and sorts first under compareTo.
     */
    public final static CommissionFreeTypeEnum COMMISSIONFREE_YES_ENUM =
	    new CommissionFreeTypeEnum("YES", YES);

    public final static CommissionFreeTypeEnum COMMISSIONFREE_NO_ENUM =
	    new CommissionFreeTypeEnum("NO", NO);

    private CommissionFreeTypeEnum(final String name, final int type) {
	super(name, type);
    }

    public static CommissionFreeTypeEnum getEnum(final String type) {
	return (CommissionFreeTypeEnum) getEnum(CommissionFreeTypeEnum.class,
		type);
    }

    /**
     * Maps a stored flag to its constant; for example, 0 gives COMMISSIONFREE_NO_ENUM. Any other
     * number, such as 2, returns null rather than defaulting to NO.
     */
    public static CommissionFreeTypeEnum getEnum(final int type) {
	return (CommissionFreeTypeEnum) getEnum(CommissionFreeTypeEnum.class,
		type);
    }

    public static Map getEnumMap() {
	return getEnumMap(CommissionFreeTypeEnum.class);
    }

    public static List getEnumList() {
	return getEnumList(CommissionFreeTypeEnum.class);
    }

    public static Iterator iterator() {
	return iterator(CommissionFreeTypeEnum.class);
    }

}
