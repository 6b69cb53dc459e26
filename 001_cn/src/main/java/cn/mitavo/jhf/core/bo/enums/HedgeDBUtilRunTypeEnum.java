/*
 * Enumerates nine results and steps of the hedge database routine as valued enum constants, with
 * codes 0 to 4 and 6 to 9. Callers convert them to and from stored codes and names. The registry
 * keeps them in declaration order, not code order.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**
 * 信息执行订单状态标志位
 */
public class HedgeDBUtilRunTypeEnum extends ValuedEnum {

	/**
	 * The codes skip 5, so getEnum(5) finds no constant and returns null.
	 */
	private static final long serialVersionUID = -4348314625655740598L;

	// 执行完毕不成功。
	private static final int FAIL = 0;
	
	// 执行完毕成功。
	private static final int SUCESS = 1;

	// 未知标志。
	private static final int UNKNOWN = 2;

	// 插入自由仓标志。
	private static final int STORENET = 3;

	// 强平标志位
	private static final int FIRECOVENET = 4;
	
	//重新执行状态
	private static final int FAILRETRY = 6;
	
	//没有成交最优对冲喊价的错误码
	private static final int NOBESTHEDGECOVER=7;
	
	//部分平仓没有成交最优对冲喊价的错误码.
	private static final int PARTNOTBESTHEDGEFAIL=8;
	
	//保存order_trade_cover_request_status状态表
	private static final int SAVEREQUEST=9;
	

	/**
	 * 重新执行状态
	 */
	public static final HedgeDBUtilRunTypeEnum FAILRETRY_ENUM = new HedgeDBUtilRunTypeEnum(
			"FAILRETRY", FAILRETRY);
	
	// 执行完毕不成功、。
	public static final HedgeDBUtilRunTypeEnum FAIL_ENUM = new HedgeDBUtilRunTypeEnum(
			"FAIL", FAIL);
	
	
	/**
	 * This constant is declared third, after FAILRETRY (6) and FAIL (0), so getEnumList yields
	 * codes 6, 0, 8, 7, 1, 2, 3, 4, 9. Code that needs ascending codes must sort the list, which
	 * ValuedEnum's value comparison supports.
	 */
	public static final HedgeDBUtilRunTypeEnum PARTNOTBESTHEDGEFAIL_ENUM = new HedgeDBUtilRunTypeEnum(
			"PARTNOTBESTHEDGEFAIL", PARTNOTBESTHEDGEFAIL);
	
	public static final HedgeDBUtilRunTypeEnum NOBESTHEDGECOVER_ENUM = new HedgeDBUtilRunTypeEnum(
			"NOBESTHEDGECOVER", NOBESTHEDGECOVER);
	
	// 执行完毕成功。
	public static final HedgeDBUtilRunTypeEnum SUCESS_ENUM = new HedgeDBUtilRunTypeEnum(
			"SUCESS", SUCESS);

	// 未知。
	public static final HedgeDBUtilRunTypeEnum UNKNOWN_ENUM = new HedgeDBUtilRunTypeEnum(
			"UNKNOWN", UNKNOWN);

	// 插入自由仓。
	public static final HedgeDBUtilRunTypeEnum STORENET_ENUM = new HedgeDBUtilRunTypeEnum(
			"STORENET", STORENET);

	// 强平。
	public static final HedgeDBUtilRunTypeEnum FIRECOVENET_ENUM = new HedgeDBUtilRunTypeEnum(
			"FIRECOVENET", FIRECOVENET);
	
	//添加到强平处理流程状态表
	public static final HedgeDBUtilRunTypeEnum SAVEREQUEST_ENUM = new HedgeDBUtilRunTypeEnum(
			"SAVEREQUEST", SAVEREQUEST);
	

	private HedgeDBUtilRunTypeEnum(String name, int value) {
		super(name, value);
	}

	/**
	 * Names must match the strings passed at construction exactly, for example "SUCESS" for
	 * SUCESS_ENUM.
	 */
	public static HedgeDBUtilRunTypeEnum getEnum(String type) {
		return (HedgeDBUtilRunTypeEnum) getEnum(HedgeDBUtilRunTypeEnum.class,
				type);
	}

	/**
	 * Walks the declaration-ordered list and returns the first constant whose value equals the
	 * argument. For example, 7 yields NOBESTHEDGECOVER_ENUM after passing the three earlier
	 * entries.
	 */
	public static HedgeDBUtilRunTypeEnum getEnum(int type) {
		return (HedgeDBUtilRunTypeEnum) getEnum(HedgeDBUtilRunTypeEnum.class,
				type);
	}

	public static Map getEnumMap() {
		return getEnumMap(HedgeDBUtilRunTypeEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(HedgeDBUtilRunTypeEnum.class);
	}

	public static Iterator iterator() {
		return iterator(HedgeDBUtilRunTypeEnum.class);
	}
}
