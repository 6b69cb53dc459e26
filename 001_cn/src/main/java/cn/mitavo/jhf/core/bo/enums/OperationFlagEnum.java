package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**     
 * Class Name: OperationFlagEnum.java   
 * Description: 取引作成方法分类  
 */
public class OperationFlagEnum extends ValuedEnum {

    /** DPP约定注册 */
	public static final int DPP = 0;
	/** 离岸*/
	public static final int BACKYARD = 1;
	/** manual  */
	public static final int RFQ = 2;
	/** 系统mock */
	public static final int SYSTEM = 9;

	/** DPP约定注册 */
	public static final OperationFlagEnum ENUM_DPP = new OperationFlagEnum("DPP", DPP);

	/** manual */
	public static final OperationFlagEnum ENUM_RFQ = new OperationFlagEnum("RFQ", RFQ);

	/** 离岸 */
	public static final OperationFlagEnum ENUM_BACKYARD = new OperationFlagEnum("BACKYARD", BACKYARD);

	/** 系统mock */
	public static final OperationFlagEnum ENUM_SYSTEM = new OperationFlagEnum("SYSTEM", SYSTEM);

	/**  
    * @param name
    * @param value  
    */
    private OperationFlagEnum(String name, int value) {
        // Instances register in declaration order. getEnumList and iterator therefore yield DPP,
        // RFQ, BACKYARD, SYSTEM, not the value order 0, 2, 1, 9.
        super(name, value);
    }
    
    /**  
    * @param side
    * @return OperationFlagEnum  
    * @todo Description : 根据String取Instance. <br>           
    */
    public static OperationFlagEnum getEnum(String side) {
        // Name keys match the constant suffixes, e.g. "BACKYARD" for ENUM_BACKYARD. Lookup is
        // case-sensitive.
        return (OperationFlagEnum)getEnum(OperationFlagEnum.class,side);
    }
    /**  
    * @param side
    * @return OperationFlagEnum  
    * @todo Description : 根据int取Instance. <br>           
    */
    public static OperationFlagEnum getEnum(int side) {
        // Values 3 to 8 are unused, so getEnum(5) returns null; only 0, 1, 2 and 9 match.
        return (OperationFlagEnum)getEnum(OperationFlagEnum.class,side);
    }
    /**  
    * @return Map  
    * @todo Description : Instance的Map取得. <br>           
    */
    public static Map getEnumMap() {
        // The public int constants let callers compare getValue() directly, e.g. SYSTEM is 9.
        return getEnumMap(OperationFlagEnum.class);
    }
    /**  
    * @return List  
    * @todo Description : Instance取得. <br>           
    */
    public static List getEnumList() {
        return getEnumList(OperationFlagEnum.class);
    }
    /**  
    * @return Iterator  
    * @todo Description : Instance迭代开始. <br>           
    */
    public static Iterator iterator() {
        return iterator(OperationFlagEnum.class);
    }
}
