/*
 * An on/off switch as a Commons Lang ValuedEnum, with ON carrying code 1 and OFF code 0, and
 * static helpers that look the two up by name or code or list them.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**
 * スイッチ
 */
public final class SwitchEnum extends ValuedEnum {
	
	private static final long serialVersionUID = -2420917719531764557L;

	private static final int ON = 1;
    private static final int OFF = 0;
    
    /**
     * The class is final and the constructor private, which keeps the set at exactly these two
     * instances.
     */
    private SwitchEnum(String name, int value) {
        super(name, value);
    }
    
    /**ON*/
    public static final SwitchEnum 
        BOOL_ON_ENUM = new SwitchEnum("ON", ON);
    
    /**OFF*/
    public static final SwitchEnum
        BOOL_OFF_ENUM = new SwitchEnum("OFF", OFF);
    
    /**
     * 文字列の引数で、意味の値を返す
     * @param bool
     * @return SwitchEnum
     */
    public static SwitchEnum getEnum(String bool) {
        // Case-sensitive: "ON" and "OFF" match, while "on" or "true" return null.
        return (SwitchEnum)getEnum(SwitchEnum.class,bool);
    }
    
    /**
     * intの引数で、意味の値を返す
     * @param bool
     * @return SwitchEnum
     */
    public static SwitchEnum getEnum(int bool){
        // Only 0 and 1 map to an instance; getEnum(2) or getEnum(-1) returns null, so no other
        // nonzero code is read as ON.
        return (SwitchEnum)getEnum(SwitchEnum.class,bool);
    }
    
    /**
     * Mapを返す
     * @return Map
     */
    public static Map getEnumMap() {
        return getEnumMap(SwitchEnum.class);
    }
    
    /**
     * Listを返す
     * @return List
     */
    public static List getEnumList() {
        return getEnumList(SwitchEnum.class);
    }
    
    /**
     * Iteratorを返す
     * @return Iterator
     */
    public static Iterator iterator() {
        return iterator(SwitchEnum.class);
    }
}
