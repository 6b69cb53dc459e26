/*
 * Lists the rounding units applied to currency amounts as ValuedEnum constants registered as
 * ROUND_UP, ROUND_DOWN and ROUND_FLOOR, with values 0, 1 and 3. The static helpers look them up by
 * name or by value in ValuedEnum's per-class registry, or return all three.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**
 * 四捨五入単位Enum
 */
public final class CurrencyRoundEnum extends ValuedEnum {
    private static final long serialVersionUID = 5062510286913891984L;
    private static final int ROUND_UP = 0;
    private static final int ROUND_DOWN = 1;

    /**
     * No constant has value 2, so getEnum(2) returns null, as it does for any other unlisted
     * value.
     */
    private static final int ROUND_FLOOR = 3;

    public static final CurrencyRoundEnum CCY_ROUND_UP_ENUM = new CurrencyRoundEnum("ROUND_UP", ROUND_UP);
    public static final CurrencyRoundEnum CCY_ROUND_DOWN_ENUM = new CurrencyRoundEnum("ROUND_DOWN", ROUND_DOWN);
    public static final CurrencyRoundEnum CCY_ROUND_FLOOR_ENUM = new CurrencyRoundEnum("ROUND_FLOOR", ROUND_FLOOR);

    /** コンストラクタ */
    private CurrencyRoundEnum(String name, int value) {
        super(name, value);
    }

    public static CurrencyRoundEnum getEnum(String round) {
        return (CurrencyRoundEnum) getEnum(CurrencyRoundEnum.class, round);
    }

    public static CurrencyRoundEnum getEnum(int round) {
        return (CurrencyRoundEnum) getEnum(CurrencyRoundEnum.class, round);
    }

    public static Map getEnumMap() {
        return getEnumMap(CurrencyRoundEnum.class);
    }

    public static List getEnumList() {
        return getEnumList(CurrencyRoundEnum.class);
    }

    public static Iterator iterator() {
        return iterator(CurrencyRoundEnum.class);
    }

}
