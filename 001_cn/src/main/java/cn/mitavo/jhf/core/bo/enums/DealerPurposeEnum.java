/*
 * Purpose constants CV (1) and POSI (3) as Commons Lang valued enums, with lookup by code and the
 * registry views. The class declares no name lookup method of its own.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**
 * 目的
 *
 */
public class DealerPurposeEnum extends ValuedEnum {

    private static final long serialVersionUID = -5854210312077113206L;
    private static final int CV = 1;

    private static final int POSI = 3;

    public static final DealerPurposeEnum Purpose_CV_ENUM = new DealerPurposeEnum("CV", CV);

    public static final DealerPurposeEnum Purpose_POSI_ENUM = new DealerPurposeEnum("POSI", POSI);

    /**
     * The constructor is public, so other code can create and register further constants. Reusing
     * a name already registered for this class makes the library constructor throw
     * IllegalArgumentException.
     */
    public DealerPurposeEnum(String name, int value) {
        super(name, value);
    }

    /**
     * Code 2 falls between the two constants and returns null.
     */
    public static DealerPurposeEnum getEnum(int type) {

        return (DealerPurposeEnum) getEnum(DealerPurposeEnum.class, type);
    }

    public static Map getEnumMap() {

        return getEnumMap(DealerPurposeEnum.class);
    }

    public static List getEnumList() {

        return getEnumList(DealerPurposeEnum.class);
    }

    public static Iterator iterator() {

        return iterator(DealerPurposeEnum.class);
    }
}
