/*
 * Yes/no answer to whether a customer is a financial-group member, built on commons-lang
 * ValuedEnum. Each constant registers its Japanese label under this class with the value 1 or 0.
 * The static helpers then look up, list or iterate those registered members.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**
 * 顧客：金融グループ有無
 * 
 */
public class FinanceGroupMemberFlagEnum extends ValuedEnum {

	private static final long serialVersionUID = 6125080957545335811L;

	private static final int YES = 1;
	private static final int NO = 0;

	/**
	 * Protected, so a subclass could register more members. Labels must stay unique within the
	 * class, or the ValuedEnum constructor rejects them.
	 */
	protected FinanceGroupMemberFlagEnum(String name, int value) {
		super(name, value);
	}

	/**
	 * はい（登録しています）
	 */
	public static final FinanceGroupMemberFlagEnum YES_ENUM = new FinanceGroupMemberFlagEnum(
			"はい（登録しています）", YES);
	/**
	 * いいえ（登録していません）
	 */
	public static final FinanceGroupMemberFlagEnum NO_ENUM = new FinanceGroupMemberFlagEnum(
			"いいえ（登録していません）", NO);

	public static FinanceGroupMemberFlagEnum getEnum(String temp) {
		return (FinanceGroupMemberFlagEnum) getEnum(
				FinanceGroupMemberFlagEnum.class, temp);
	}

	public static FinanceGroupMemberFlagEnum getEnum(int temp) {
		return (FinanceGroupMemberFlagEnum) getEnum(
				FinanceGroupMemberFlagEnum.class, temp);
	}

	public static Map getEnumMap() {
		return getEnumMap(FinanceGroupMemberFlagEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(FinanceGroupMemberFlagEnum.class);
	}

	public static Iterator iterator() {
		return iterator(FinanceGroupMemberFlagEnum.class);
	}

}
