/*
 * Defines the two push types for a manual dynamic spread change, new price (1) and push (2), as
 * ValuedEnum instances. There are no lookup helpers here, so callers use the public int constants
 * or the inherited commons-lang static methods with this class.
 */
package cn.mitavo.jhf.core.bo.enums;

import org.apache.commons.lang.enums.ValuedEnum;

/**
  * Class Name: ManualDynSpreadChangeObjectPushTypeEnum.java
  * Description: 动态点差变更推送类型枚举类
*/
public class ManualDynSpreadChangeObjectPushTypeEnum extends ValuedEnum {

    private static final long serialVersionUID = 1L;
    
    /** 新价格 */
    public final static int NEW_PRICE = 1;
    /** 推送 */
    public final static int PUSH = 2;

    protected ManualDynSpreadChangeObjectPushTypeEnum(String name, int value) {
        super(name, value);
    }

    /** 新价格 */
    public static final ManualDynSpreadChangeObjectPushTypeEnum NEW_PRICE_ENUM = new ManualDynSpreadChangeObjectPushTypeEnum("NEW_PRICE",NEW_PRICE);
    /** 推送 */
    public static final ManualDynSpreadChangeObjectPushTypeEnum PUSH_ENUM = new ManualDynSpreadChangeObjectPushTypeEnum("PUSH",PUSH);
    
    
}
