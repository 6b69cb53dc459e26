/*
 * Two-member commons-lang ValuedEnum that pairs the display names "有" and "無し" with the ints 1 and
 * 0. The constructor registers each member under this class. The static helpers pass this class to
 * the inherited ValuedEnum lookups, which search those registered members.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**
 * 顧客対象Trust商品取引経験フラグENUM
 * 
 */
public class ExperienceFlagEnum extends ValuedEnum {

	private static final long serialVersionUID = 926961981392979351L;
	private static final int HAVE = 1;
	private static final int L0 = 0;
	
	protected ExperienceFlagEnum(String name, int value) {
        super(name, value);
    }

    /**
     * 有り
     */
	public final static ExperienceFlagEnum HAVE_ENUM = new ExperienceFlagEnum("有", HAVE);
	/**
     * 無し
     */
	public final static ExperienceFlagEnum NONE_ENUM = new ExperienceFlagEnum("無し", L0);
	
    /**
     * Matches the display name, not the number: getEnum("有") gives HAVE_ENUM, while getEnum("1")
     * finds nothing and returns null.
     */
    public static ExperienceFlagEnum getEnum(String temp) {
        return (ExperienceFlagEnum) getEnum(ExperienceFlagEnum.class, temp);
    }

    /**
     * getEnum(0) gives NONE_ENUM; an int with no member returns null.
     */
    public static ExperienceFlagEnum getEnum(int temp) {
        return (ExperienceFlagEnum) getEnum(ExperienceFlagEnum.class, temp);
    }

    public static Map getEnumMap() {
        return getEnumMap(ExperienceFlagEnum.class);
    }

    public static List getEnumList() {
        return getEnumList(ExperienceFlagEnum.class);
    }

    public static Iterator iterator() {
        return iterator(ExperienceFlagEnum.class);
    } 

}
