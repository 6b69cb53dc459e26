/*
 * Records whether customers, dealers or both may use a currency pair, as ValuedEnum constants with
 * values 2 to 6. getEnum(int) returns the constant with that value or null, so getEnum(1) gives
 * null. getEnumMap, getEnumList and iterator expose all five, the list and iterator in declaration
 * order.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**
 * 客户和dealer是否能使用的状态
 */
public class CurrencyPairWhoUseEnum extends ValuedEnum {
    private static final long serialVersionUID = 411223742105569850L;
    
    private static final int DEALER_USE = 2;
    private static final int CUSTOMER_USE = 3;
    private static final int DEALER_ONLY_USE = 4;
    private static final int CUSTOMER_ONLY_USE = 5;
    private static final int CUSTOMER_AND_DEALER_USE = 6;
    /**
     * The first two constants register as "DEALER_USER" and "TRADER_USER", so name lookups through
     * getEnumMap must use those strings, not DEALER_USE or CUSTOMER_USE.
     */
    public static final CurrencyPairWhoUseEnum DEALER_USE_ENUM = new CurrencyPairWhoUseEnum("DEALER_USER", DEALER_USE);
    public static final CurrencyPairWhoUseEnum CUSTOMER_USE_ENUM = new CurrencyPairWhoUseEnum("TRADER_USER", CUSTOMER_USE);
    public static final CurrencyPairWhoUseEnum DEALER_ONLY_USE_ENUM = new CurrencyPairWhoUseEnum("DEALER_ONLY_USE", DEALER_ONLY_USE);
    public static final CurrencyPairWhoUseEnum CUSTOMER_ONLY_USE_ENUM = new CurrencyPairWhoUseEnum("CUSTOMER_ONLY_USE", CUSTOMER_ONLY_USE);
    public static final CurrencyPairWhoUseEnum CUSTOMER_AND_DEALER_USE_ENUM = new CurrencyPairWhoUseEnum("CUSTOMER_AND_DEALER_USE", CUSTOMER_AND_DEALER_USE);
    
    private CurrencyPairWhoUseEnum(String name, int value) {
        super(name, value);
    }
    
    public static CurrencyPairWhoUseEnum getEnum(int temp) {
        return (CurrencyPairWhoUseEnum) getEnum(CurrencyPairWhoUseEnum.class, temp);
    }
    
    public static Map getEnumMap() {
        return getEnumMap(CurrencyPairWhoUseEnum.class);
    }
    
    public static List getEnumList() {
        return getEnumList(CurrencyPairWhoUseEnum.class);
    }
    
    public static Iterator iterator() {
        return iterator(CurrencyPairWhoUseEnum.class);
    }
}
