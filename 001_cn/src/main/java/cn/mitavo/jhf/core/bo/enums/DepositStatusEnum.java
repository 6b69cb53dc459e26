/*
 * Deposit status constants on Commons Lang ValuedEnum, registered under their Japanese labels with
 * codes 0 to 4, 6 and 7. Code 5 has no constant. The two backyard statuses are declared as 7 then
 * 6, so declaration order and code order differ.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public final class DepositStatusEnum extends ValuedEnum {

	private static final long serialVersionUID = -4071207151871439151L;

	// 予約中
	private static final int RESERVING = 0;

	// 予約成功
	private static final int SUCCESS = 1;

	// 失敗
	private static final int FAIL = 2;

	// 完了
	private static final int COMPLETE = 3;

	// 取消
	private static final int CANCEL = 4;
	
	// 完了（照合完了）
	private static final int BACKYARDSUCCESS = 6;

	// 完了（照合失敗）
	private static final int BACKYARDFAIL = 7;

	// 予約中
	public static final DepositStatusEnum DEPOSIT_RESERVE_ENUM = new DepositStatusEnum("予約中", RESERVING);

	// 予約成功
	public static final DepositStatusEnum DEPOSIT_SUCCESS_ENUM = new DepositStatusEnum("予約成功", SUCCESS);

	// 失敗
	public static final DepositStatusEnum DEPOSIT_FAIL_ENUM = new DepositStatusEnum("失敗", FAIL);

	// 完了
	public static final DepositStatusEnum DEPOSIT_COMPLETE_ENUM = new DepositStatusEnum("完了", COMPLETE);

	// 取消
	public static final DepositStatusEnum DEPOSIT_CANCEL_ENUM = new DepositStatusEnum("取消", CANCEL);

	// 完了(照合失敗)
	public static final DepositStatusEnum DEPOSIT_BACKYARDFAIL_ENUM = new DepositStatusEnum("完了（照合失敗）", BACKYARDFAIL);

	// 完了(照合完了)
	public static final DepositStatusEnum DEPOSIT_BACKYARDSUCCESS_ENUM = new DepositStatusEnum("完了（照合完了）", BACKYARDSUCCESS);

	private DepositStatusEnum(String name, int value) {
		super(name, value);
	}

	/**
	 * Matches the Japanese label exactly, including the full-width parentheses in the two backyard
	 * names. Any other text returns null.
	 */
	public static DepositStatusEnum getEnum(String type) {

		return (DepositStatusEnum) getEnum(DepositStatusEnum.class, type);
	}

	/**
	 * getEnum(6) returns DEPOSIT_BACKYARDSUCCESS_ENUM, while getEnum(5) returns null.
	 */
	public static DepositStatusEnum getEnum(int type) {

		return (DepositStatusEnum) getEnum(DepositStatusEnum.class, type);
	}

	public static Map getEnumMap() {

		return getEnumMap(DepositStatusEnum.class);
	}

	/**
	 * The list follows declaration order: 0, 1, 2, 3, 4, 7, 6.
	 */
	public static List getEnumList() {

		return getEnumList(DepositStatusEnum.class);
	}

	public static Iterator iterator() {

		return iterator(DepositStatusEnum.class);
	}
}
