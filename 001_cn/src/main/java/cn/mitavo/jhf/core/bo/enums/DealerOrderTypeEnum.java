/*
 * Order-type codes 0 to 8 paired with Commons Lang valued enum constants. Unlike the sibling
 * enums, the int codes are public. Callers can therefore switch on DealerOrderTypeEnum.IFD and
 * similar codes, while getEnum(int) turns the same code into the registered constant.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public final class DealerOrderTypeEnum extends ValuedEnum {

    private static final long serialVersionUID = 6156457622700314322L;

    // 1件注文
    public static final int SINGLE = 0;
    // IFD
    public static final int IFD = 1;
    // 親子
    public static final int THEN = 2;
    // OCO1
    public static final int OCO1 = 3;
    // OCO2
    public static final int OCO2 = 4;
    // IFO
    public static final int IFO = 5;
    // 親子OCO1
    public static final int THEN_OCO1 = 6;
    // 親子OCO2
    public static final int THEN_OCO2 = 7;
    // ストリーミング
    public static final int STREAMING = 8;

    /**
     * Codes run without gaps from SINGLE (0) to STREAMING (8) in declaration order, so a
     * constant's index in getEnumList equals its code. Inserting a constant out of code order
     * would break that match.
     */
    public static final DealerOrderTypeEnum ORDER_SINGLE_ENUM = new DealerOrderTypeEnum("SINGLE", SINGLE);
    public static final DealerOrderTypeEnum ORDER_IFD_ENUM = new DealerOrderTypeEnum("IFD", IFD);
    public static final DealerOrderTypeEnum ORDER_THEN_ENUM = new DealerOrderTypeEnum("THEN", THEN);
    public static final DealerOrderTypeEnum ORDER_OCO1_ENUM = new DealerOrderTypeEnum("OCO1", OCO1);
    public static final DealerOrderTypeEnum ORDER_OCO2_ENUM = new DealerOrderTypeEnum("OCO2", OCO2);
    public static final DealerOrderTypeEnum ORDER_IFO_ENUM = new DealerOrderTypeEnum("IFO", IFO);
    public static final DealerOrderTypeEnum ORDER_THEN_OCO1_ENUM = new DealerOrderTypeEnum("THEN_OCO1", THEN_OCO1);
    public static final DealerOrderTypeEnum ORDER_THEN_OCO2_ENUM = new DealerOrderTypeEnum("THEN_OCO2", THEN_OCO2);
    public static final DealerOrderTypeEnum ORDER_STREAMING_ENUM = new DealerOrderTypeEnum("STREAMING", STREAMING);

    private DealerOrderTypeEnum(String name, int value) {
        super(name, value);
    }

    /**
     * Expects names such as "THEN_OCO2", matching the constructor argument exactly.
     */
    public static DealerOrderTypeEnum getEnum(String type) {

        return (DealerOrderTypeEnum) getEnum(DealerOrderTypeEnum.class, type);
    }

    /**
     * getEnum(6) returns ORDER_THEN_OCO1_ENUM. A code of 9 or a negative code returns null.
     */
    public static DealerOrderTypeEnum getEnum(int type) {

        return (DealerOrderTypeEnum) getEnum(DealerOrderTypeEnum.class, type);
    }

    public static Map getEnumMap() {

        return getEnumMap(DealerOrderTypeEnum.class);
    }

    /**
     * Returns a read-only list of all nine constants.
     */
    public static List getEnumList() {

        return getEnumList(DealerOrderTypeEnum.class);
    }

    public static Iterator iterator() {

        return iterator(DealerOrderTypeEnum.class);
    }
}
