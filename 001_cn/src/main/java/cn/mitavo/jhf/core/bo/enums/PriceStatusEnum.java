/*
 * Marks a price as FINE with code 1 or MOVED with code 0, as two shared ValuedEnum instances that
 * callers recover from a stored code or name.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public class PriceStatusEnum extends ValuedEnum {
    private static final long serialVersionUID = 5432252884528262143L;

    /**
     * 价格正常
     */
    public static final int FINE = 1;
    /**
     * 价格移动
     */
    public static final int MOVED = 0;
    
    public static final PriceStatusEnum FINE_ENUM = new PriceStatusEnum("FINE", FINE);
    public static final PriceStatusEnum MOVED_ENUM = new PriceStatusEnum("MOVED", MOVED);
    
    private PriceStatusEnum(String name, int value) {
        super(name, value);
    }

    public static PriceStatusEnum getEnum(String type) {
      return (PriceStatusEnum) getEnum(PriceStatusEnum.class, type);
    }

    public static PriceStatusEnum getEnum(int type) {
      return (PriceStatusEnum) getEnum(PriceStatusEnum.class, type);
    }

    public static Map getEnumMap() {
      return getEnumMap(PriceStatusEnum.class);
    }

    public static List getEnumList() {
      return getEnumList(PriceStatusEnum.class);
    }

    public static Iterator iterator() {
      return iterator(PriceStatusEnum.class);
    }
}
