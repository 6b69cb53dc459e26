/*
 * Selects which recipient groups a system mail goes to, as a Commons Lang ValuedEnum with seven
 * codes. These are the single groups CUSTOMERS (1), FX_SERVICE (2) and DEALER (3), the pairs
 * CSANDFX (4), CSANDDEALER (5) and FXANDDEALER (6), and ALL (0). Static helpers look an instance
 * up by name or code or list them in declaration order.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public class SysMailReceiverTypeEnum extends ValuedEnum {
	private static final long serialVersionUID = 240895839126230641L;

	private static final int ALL = 0;
    private static final int CUSTOMERS = 1;
    private static final int FX_SERVICE = 2;
    private static final int DEALER = 3;
    private static final int CSANDFX = 4;
    private static final int CSANDDEALER = 5;
    private static final int FXANDDEALER = 6;
    
    /**
     * Protected rather than private, so subclasses may call it; the seven constants below are the
     * instances this class creates.
     */
    protected SysMailReceiverTypeEnum(String name, int value) {
        super(name, value);        
    }

    /**
     * Field names carry a SEND_ prefix but the registered names do not, so getEnum("CUSTOMERS")
     * finds SEND_CUSTOMERS while getEnum("SEND_CUSTOMERS") returns null.
     */
    public static final SysMailReceiverTypeEnum SEND_CUSTOMERS 
        = new SysMailReceiverTypeEnum(
    		"CUSTOMERS", CUSTOMERS);
    
    public static final SysMailReceiverTypeEnum SEND_FX_SERVICE 
        = new SysMailReceiverTypeEnum(
    		"FX_SERVICE", FX_SERVICE);
    
    public static final SysMailReceiverTypeEnum SEND_DEALER 
        = new SysMailReceiverTypeEnum(
    		"DEALER", DEALER);
    
    public static final SysMailReceiverTypeEnum SEND_CSANDFX 
        = new SysMailReceiverTypeEnum(
    		"CSANDFX", CSANDFX);
    
    public static final SysMailReceiverTypeEnum SEND_CSANDDEALER 
        = new SysMailReceiverTypeEnum(
    		"CSANDDEALER", CSANDDEALER);
    
    public static final SysMailReceiverTypeEnum SEND_FXANDDEALER 
        = new SysMailReceiverTypeEnum(
    		"FXANDDEALER", FXANDDEALER);
    
    /**
     * ALL has the lowest code but is declared last, so getEnumList and iterator put it after
     * FXANDDEALER.
     */
    public static final SysMailReceiverTypeEnum SEND_ALL 
        = new SysMailReceiverTypeEnum(
    		"ALL", ALL);
    
    public static SysMailReceiverTypeEnum getEnum(String side) {
        // Matches the registered name exactly; null or an unknown name returns null.
        return (SysMailReceiverTypeEnum)getEnum(SysMailReceiverTypeEnum.class,side);
    }
    
    public static SysMailReceiverTypeEnum getEnum(int side){
        // Codes 0 to 6 each map to one instance; 7 or any negative code returns null.
        return (SysMailReceiverTypeEnum)getEnum(SysMailReceiverTypeEnum.class,side);
    }
	
	/**
     * Mapを返す
     * @return Map
     */
    public static Map getEnumMap() {
        return getEnumMap(SysMailReceiverTypeEnum.class);
    }
    
    /**
     * Listを返す
     * @return List
     */
    public static List getEnumList() {
        return getEnumList(SysMailReceiverTypeEnum.class);
    }
    
    /**
     * Iteratorを返す
     * @return Iterator
     */
    public static Iterator iterator() {
        return iterator(SysMailReceiverTypeEnum.class);
    }

}
