/*
 * Defines the sort orders used in netting, as ValuedEnum instances built by a private constructor:
 * first in, first out (0), lot size ascending (1) or lot size descending (2). The static helpers
 * forward to commons-lang for this class and return null for an unknown name or code.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public class NetSortTypeEnum extends ValuedEnum {

    private static final long serialVersionUID = -4348314625655740598L;

    /** FIFO */
    private static final int FIFO = 0;
    /** 手数升序 */
    private static final int LOTASC = 1;
    /** 手数降序 */
    private static final int LOTDESC = 2;

    private NetSortTypeEnum(String name, int value) {
        super(name, value);
    }

    /** FIFO */
    public static final NetSortTypeEnum FIFO_ENUM = new NetSortTypeEnum("FIFO", FIFO);
    /** 手数升序 */
    public static final NetSortTypeEnum LOGASC_ENUM = new NetSortTypeEnum("LOTASC", LOTASC);
    /** 手数降序 */
    public static final NetSortTypeEnum LOTDESC_ENUM = new NetSortTypeEnum("LOTDESC", LOTDESC);

    public static NetSortTypeEnum getEnum(String type) {
        return (NetSortTypeEnum) getEnum(NetSortTypeEnum.class, type);
    }

    /**  
     * @param type  
     * @return NetSortTypeEnum  
     * @todo 取得枚举   
    */
    public static NetSortTypeEnum getEnum(int type) {
        // For example, getEnum(2) gives LOTDESC_ENUM.
        return (NetSortTypeEnum) getEnum(NetSortTypeEnum.class, type);
    }

    /**  
     * @return Map  
     * @todo 取得枚举的Map   
    */
    public static Map getEnumMap() {
        // Keyed by "FIFO", "LOTASC" and "LOTDESC".
        return getEnumMap(NetSortTypeEnum.class);
    }

    /**  
     * @return List  
     * @todo 取得枚举的LIST   
    */
    public static List getEnumList() {
        return getEnumList(NetSortTypeEnum.class);
    }

    /**  
     * @return Iterator  
     * @todo 取得枚举的Iterator   
     */
    public static Iterator iterator() {
        return iterator(NetSortTypeEnum.class);
    }
}
