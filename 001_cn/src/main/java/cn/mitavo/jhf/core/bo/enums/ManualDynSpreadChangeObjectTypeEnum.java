/*
 * Enumerates the kinds of change a manual dynamic spread adjustment can make. These range from
 * moving a side or widening and narrowing the spread to setting it to zero, stopping changes or
 * following cost. Each kind has a public int code from 1 to 11 and a matching ValuedEnum instance
 * whose registered name equals the constant's name. The class adds no lookup helpers, so resolving
 * a code or name means calling the inherited commons-lang statics with this class, which return
 * null when nothing matches.
 */
package cn.mitavo.jhf.core.bo.enums;

import org.apache.commons.lang.enums.ValuedEnum;

/**
  * Class Name: ManualDynSpreadChangeObjectTypeEnum.java
  * Description: 动态点差变更对象类型枚举类
*/
public class ManualDynSpreadChangeObjectTypeEnum extends ValuedEnum {

    private static final long serialVersionUID = 1L;
    
    /** BID and ASK*/
    public final static int BID_SIDE_MOVE = 1;
    /** BID and ASK*/
    public final static  int ASK_SIDE_MOVE = 2;

    /** increase */
    public final static int INCREASE_SPREAD = 3;
    /** decrease */
    public final static int REDUCE_SPREAD = 4;
    
    /** decrease Bid */
    public final static  int REDUCE_BID = 5;
    /** increase Bid*/
    public final static int INCREASE_BID = 6;
    
    /** decrease Ask*/
    public final static int REDUCE_ASK = 7;
    /** increase Ask*/
    public final static int INCREASE_ASK = 8;

    /**count for zero spread*/
    public final static int ZERO_SPREAD = 9;
    /**count for not changing*/
    public final static int STOP_CHANGE = 10;
    /**count for the cost's ratio*/
    public final static int COST_RATE = 11;

    /**
     * Every name passed in must be unique for this class, because commons-lang rejects a second
     * instance registered under the same name.
     */
    protected ManualDynSpreadChangeObjectTypeEnum(String name, int value) {
        super(name, value);
    }
    
    /** 买卖移动 */
    public static final ManualDynSpreadChangeObjectTypeEnum BID_SIDE_MOVE_ENUM = new ManualDynSpreadChangeObjectTypeEnum("BID_SIDE_MOVE",BID_SIDE_MOVE);
    /** 买卖移动 */
    public static final ManualDynSpreadChangeObjectTypeEnum ASK_SIDE_MOVE_ENUM = new ManualDynSpreadChangeObjectTypeEnum("ASK_SIDE_MOVE",ASK_SIDE_MOVE);
    
    /** 点差变大*/
    public static final ManualDynSpreadChangeObjectTypeEnum INCREASE_SPREAD_ENUM = new ManualDynSpreadChangeObjectTypeEnum("INCREASE_SPREAD",INCREASE_SPREAD);
    /** 点差变小 */
    public static final ManualDynSpreadChangeObjectTypeEnum REDUCE_SPREAD_ENUM = new ManualDynSpreadChangeObjectTypeEnum("REDUCE_SPREAD",REDUCE_SPREAD);
    
    /** 买方降低 */
    public static final ManualDynSpreadChangeObjectTypeEnum REDUCE_BID_ENUM = new ManualDynSpreadChangeObjectTypeEnum("REDUCE_BID",REDUCE_BID);
    /** 买方变高 */
    public static final ManualDynSpreadChangeObjectTypeEnum INCREASE_BID_ENUM = new ManualDynSpreadChangeObjectTypeEnum("INCREASE_BID",INCREASE_BID);
    
    /** 卖方降低 */
    public static final ManualDynSpreadChangeObjectTypeEnum REDUCE_ASK_ENUM = new ManualDynSpreadChangeObjectTypeEnum("REDUCE_ASK",REDUCE_ASK);
    /** 卖方变高 */
    public static final ManualDynSpreadChangeObjectTypeEnum INCREASE_ASK_ENUM = new ManualDynSpreadChangeObjectTypeEnum("INCREASE_ASK",INCREASE_ASK);

    /** 变为0点差 */
    public static final ManualDynSpreadChangeObjectTypeEnum ZERO_SPREAD_ENUM = new ManualDynSpreadChangeObjectTypeEnum("ZERO_SPREAD",ZERO_SPREAD);

    /** 停止变化 */
    public static final ManualDynSpreadChangeObjectTypeEnum STOP_CHANGE_ENUM = new ManualDynSpreadChangeObjectTypeEnum("STOP_CHANGE",STOP_CHANGE);

    /** 根据成本变化 */
    public static final ManualDynSpreadChangeObjectTypeEnum COST_RATE_ENUM = new ManualDynSpreadChangeObjectTypeEnum("COST_RATE",COST_RATE);

    
}
