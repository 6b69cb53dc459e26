/*
 * Deposit input types as Commons Lang valued enums whose registered names are Unicode-escaped
 * labels. The codes are 0 to 4, but the constants are declared in the order 0, 1, 3, 4, 2, which
 * is the order the list and iterator return. Lookups by code ignore that order and match on value.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public final class DepositInputTypeEnum extends ValuedEnum {

	private static final long serialVersionUID = 1746652280488990603L;
	
	// クイック入金
	private static final int DIRECT = 0;

	// その他・代理入金
	private static final int BACKYARD = 1;

	// キャッシュバック
	private static final int CASHBACK = 3;

	// バーチャル口座入金（自動）
	private static final int VIRTUAL_AUTO = 4;
	
	// バーチャル口座入金（手動）
	private static final int VIRTUAL_MANUAL = 2;
		 
	// クイック入金
	public static final DepositInputTypeEnum CREDIT_INPUTTYPE_DIRECT_ENUM = new DepositInputTypeEnum("\u30af\u30a4\u30c3\u30af\u5165\u91d1", DIRECT);
	
	// その他・代理入金
	public static final DepositInputTypeEnum CREDIT_INPUTTYPE_BACKYARD_ENUM = new DepositInputTypeEnum("\u305d\u306e\u4ed6\u30fb\u4ee3\u7406\u5165\u91d1", BACKYARD);
	
	// キャッシュバック
	public static final DepositInputTypeEnum CREDIT_INPUTTYPE_CASHBACK_ENUM = new DepositInputTypeEnum("\u30ad\u30e3\u30c3\u30b7\u30e5\u30d0\u30c3\u30af", CASHBACK);

	// バーチャル口座入金（自動）
	public static final DepositInputTypeEnum CREDIT_INPUTTYPE_VIRTUAL_AUTO_ENUM = new DepositInputTypeEnum("\u30d0\u30fc\u30c1\u30e3\u30eb\u53e3\u5ea7\u5165\u91d1\uff08\u81ea\u52d5\uff09", VIRTUAL_AUTO);
	
	// バーチャル口座入金（手動）
	public static final DepositInputTypeEnum CREDIT_INPUTTYPE_VIRTUAL_MANUAL_ENUM = new DepositInputTypeEnum("\u30d0\u30fc\u30c1\u30e3\u30eb\u53e3\u5ea7\u5165\u91d1\uff08\u624b\u52d5\uff09", VIRTUAL_MANUAL);
	
	private DepositInputTypeEnum(String name, int value) {
		super(name, value);
	}

	/**
	 * Needs the escaped label text exactly as registered. Identifiers such as "DIRECT" do not
	 * match and give null.
	 */
	public static DepositInputTypeEnum getEnum(String type) {

		return (DepositInputTypeEnum) getEnum(DepositInputTypeEnum.class, type);
	}

	/**
	 * getEnum(2) returns CREDIT_INPUTTYPE_VIRTUAL_MANUAL_ENUM even though it is declared last.
	 * Codes above 4 give null.
	 */
	public static DepositInputTypeEnum getEnum(int type) {

		return (DepositInputTypeEnum) getEnum(DepositInputTypeEnum.class, type);
	}

	public static Map getEnumMap() {

		return getEnumMap(DepositInputTypeEnum.class);
	}

	/**
	 * Follows declaration order, so VIRTUAL_MANUAL (2) comes after VIRTUAL_AUTO (4).
	 */
	public static List getEnumList() {

		return getEnumList(DepositInputTypeEnum.class);
	}

	public static Iterator iterator() {

		return iterator(DepositInputTypeEnum.class);
	}
}
