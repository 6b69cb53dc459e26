/*
 * Maps a yes/no parity-check flag between its int codes 1 and 0 and two shared ValuedEnum
 * instances, which the static helpers look up by int or by name.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**
 * Parity check status flag.
 *
 */
public class ParityCheckBoolEnum extends ValuedEnum {
    private static final long serialVersionUID = 4575349308593686165L;

    /**
     * Yes.
     */
    public static final int YES = 1;
    
    /**
     * No.
     */
    public static final int NO = 0;
    
    /**
     * NO is created before YES, so getEnumList and iterator yield NO then YES even though the YES
     * code is declared first; getEnum(2) finds neither and returns null.
     */
    public static final ParityCheckBoolEnum BOOLEAN_PARITYCHECK_NO = new ParityCheckBoolEnum("NO", NO);
    public static final ParityCheckBoolEnum BOOLEAN_PARITYCHECK_YES = new ParityCheckBoolEnum("YES", YES);
    
    private ParityCheckBoolEnum(String name, int value) {
        super(name, value);
    }

    public static ParityCheckBoolEnum getEnum(String name) {
        return (ParityCheckBoolEnum) getEnum(ParityCheckBoolEnum.class, name);
    }

    public static ParityCheckBoolEnum getEnum(int value) {
        return (ParityCheckBoolEnum) getEnum(ParityCheckBoolEnum.class, value);
    }

    public static Map getEnumMap() {
        return getEnumMap(ParityCheckBoolEnum.class);
    }

    public static List getEnumList() {
        return getEnumList(ParityCheckBoolEnum.class);
    }

    public static Iterator iterator() {
        return iterator(ParityCheckBoolEnum.class);
    }
}
