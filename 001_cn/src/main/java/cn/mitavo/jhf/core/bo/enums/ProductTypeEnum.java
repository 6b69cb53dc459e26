/*
 * Separates product types into SPOT with code 0 and FOWD with code 1, as two shared ValuedEnum
 * instances registered by those names and found again by code or name.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**
 * 商品类型
 *
 */
public final class ProductTypeEnum extends ValuedEnum {
    private static final long serialVersionUID = 3946530032004150594L;

    /**
     * 即期
     */
    private static final int SPOT = 0;

    /**
     * 远期
     */
    private static final int FOWD = 1;
    
    /**
     * SPOT is created first, so getEnumList and iterator yield SPOT then FOWD; getEnum(0) returns
     * PRODUCT_SPOT_ENUM and getEnum(2) returns null.
     */
    public static final ProductTypeEnum PRODUCT_SPOT_ENUM = new ProductTypeEnum("SPOT", SPOT);
    public static final ProductTypeEnum PRODUCT_FOWD_ENUM = new ProductTypeEnum("FOWD", FOWD);

    private ProductTypeEnum(String name, int value) {
        super(name, value);
    }

    public static ProductTypeEnum getEnum(String type) {
      return (ProductTypeEnum) getEnum(ProductTypeEnum.class, type);
    }

    public static ProductTypeEnum getEnum(int type) {
      return (ProductTypeEnum) getEnum(ProductTypeEnum.class, type);
    }

    public static Map getEnumMap() {
      return getEnumMap(ProductTypeEnum.class);
    }

    public static List getEnumList() {
      return getEnumList(ProductTypeEnum.class);
    }

    public static Iterator iterator() {
      return iterator(ProductTypeEnum.class);
    }
}
