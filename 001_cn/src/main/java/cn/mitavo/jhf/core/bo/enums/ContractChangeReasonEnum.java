/*
 * Names the reasons a contract can change, with each singleton pairing a name string with an int
 * code from 1 to 7. Instances register themselves through the ValuedEnum constructor.
 * getEnum(String) then matches the name, and getEnum(int) scans the registered list for the code.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**
 * 合同变更原因<br>
 * 
 */
public final class ContractChangeReasonEnum extends ValuedEnum {

	private static final long serialVersionUID = -3653531537482166299L;

	/**
	 * 新合同
	 */
	private static final int OPEN = 1;

	/**
	 * 平仓
	 */
	private static final int SETTLE = 2;
     
    /**
	 * 建仓
	 */
	private static final int BUILD = 3; 

	/**
	 * 取消
	 */
	private static final int CANCEL = 4;

	/**
	 * 修改
	 */
	private static final int MODIFY = 5;

	/**
	 * The name string is what getEnum(String) matches and the int is what getEnum(int) matches, so
	 * both getEnum("OPEN") and getEnum(1) return this instance.
	 */
	public static final ContractChangeReasonEnum CONTRACT_REASON_OPEN_ENUM = new ContractChangeReasonEnum(
			"OPEN", OPEN);
	public static final ContractChangeReasonEnum CONTRACT_REASON_SETTLE_ENUM = new ContractChangeReasonEnum(
			"SETTLE", SETTLE);
	public static final ContractChangeReasonEnum CONTRACT_REASON_BUILD_ENUM = new ContractChangeReasonEnum(
			"BUILD", BUILD);
	public static final ContractChangeReasonEnum CONTRACT_REASON_CANCEL_ENUM = new ContractChangeReasonEnum(
			"CANCEL", CANCEL);
	public static final ContractChangeReasonEnum CONTRACT_REASON_MODIFY_ENUM = new ContractChangeReasonEnum(
			"MODIFY", MODIFY);
	
	/**
	 * 平仓中
	 */
	private static final int SETTLING = 6;
	/**
	 * ValuedEnum's compareTo orders by the int value, so SETTLING (6) sorts after MODIFY (5) even
	 * though it is declared in a separate block.
	 */
	public static final ContractChangeReasonEnum CONTRACT_REASON_SETTLING_ENUM = new ContractChangeReasonEnum(
			"SETTLING", SETTLING);
	
	/**
	 * 平仓取消
	 */
	private static final int SETTLE_CANCEL = 7;
	public static final ContractChangeReasonEnum CONTRACT_REASON_SETTLE_CANCEL_ENUM = new ContractChangeReasonEnum(
			"SETTLE_CANCEL", SETTLE_CANCEL);

	private ContractChangeReasonEnum(String name, int value) {
		super(name, value);
	}

	/**
	 * 获得ContractChangeReasonEnum值枚举
	 * 
	 * @param status
	 *            枚举名称
	 */
	public static ContractChangeReasonEnum getEnum(String status) {
		return (ContractChangeReasonEnum) getEnum(
				ContractChangeReasonEnum.class, status);
	}

	/**
	 * 获得ContractChangeReasonEnum值枚举
	 * 
	 * @param status
	 *            枚举值
	 */
	public static ContractChangeReasonEnum getEnum(int status) {
		// Scans the instances in creation order and returns the first whose value matches, or null
		// for codes such as 0 or 8; if a code were ever repeated, the earlier instance would win.
		return (ContractChangeReasonEnum) getEnum(
				ContractChangeReasonEnum.class, status);
	}

	public static Map getEnumMap() {
		return getEnumMap(ContractChangeReasonEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(ContractChangeReasonEnum.class);
	}

	public static Iterator iterator() {
		return iterator(ContractChangeReasonEnum.class);
	}
}
