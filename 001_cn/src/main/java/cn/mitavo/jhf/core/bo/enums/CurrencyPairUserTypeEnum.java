/*
 * Names which users a currency pair applies to (all users, dealers or traders) as ValuedEnum
 * constants 1, 2 and 3, registered under their field names without the _ENUM suffix. Lookup by int
 * value goes through getEnum(int), which returns null for any other value. Lookup by name goes
 * through the map from getEnumMap, keyed by those registered names.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public class CurrencyPairUserTypeEnum extends ValuedEnum {
    private static final long serialVersionUID = 9195042814701298823L;
    
    private static final int ALL_USER = 1;
    private static final int DEALER_USER = 2;
    private static final int TRADER_USER = 3;
    
    
    public static final CurrencyPairUserTypeEnum ALL_USER_ENUM = new CurrencyPairUserTypeEnum("ALL_USER", ALL_USER);
    public static final CurrencyPairUserTypeEnum DEALER_USER_ENUM = new CurrencyPairUserTypeEnum("DEALER_USER", DEALER_USER);
    public static final CurrencyPairUserTypeEnum TRADER_USER_ENUM = new CurrencyPairUserTypeEnum("TRADER_USER", TRADER_USER);
    private CurrencyPairUserTypeEnum(String name, int value) {
        super(name, value);
    }

    public static CurrencyPairUserTypeEnum getEnum(int temp) {
        return (CurrencyPairUserTypeEnum) getEnum(CurrencyPairUserTypeEnum.class, temp);
    }
    
    public static Map getEnumMap() {
        return getEnumMap(CurrencyPairUserTypeEnum.class);
    }
    
    public static List getEnumList() {
        return getEnumList(CurrencyPairUserTypeEnum.class);
    }
    
    public static Iterator iterator() {
        return iterator(CurrencyPairUserTypeEnum.class);
    }

}
