/*
 * Defines the thirteen account-opening statuses, valued 0 through 12 with no gaps, each registered
 * under the Japanese label repeated in its comment. Several public constants carry an ACCOUNT_
 * prefix that their private int fields lack. Lookups go by the registered label or the int value,
 * never by the Java field name. Listing helpers return constants in creation order, which here is
 * also value order.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public final class AccountOpenStatusEnum extends ValuedEnum {

	private static final long serialVersionUID = -3124842361658963993L;

	// 申込み前
	private static final int BEFORE_APPLY = 0;
	
	// 書類待ち
	private static final int DOCUMENT_WAIT = 1;
	// 口座開設申請中
	private static final int APPLY_WEB = 2;
	// 審査差戻
	private static final int DATA_IMPERFECTION = 3;
	// 不備確認中
	private static final int IMPERFECTION_CONFIRMING = 4;
	// 口座開設不受理
	private static final int REJECT = 5;
	//口座開設済：入金待ち
	private static final int CONFIRM_ACCEPT = 6;
	//口座開設済
	private static final int OPEN = 7;
	//口座開設済：取引済
	private static final int HAVE_EXECUTION = 8;
	//解約
	private static final int BREAK = 9;
	//自動取消
	private static final int AUTO_CANCEL = 10;
	//自動解約
	private static final int AUTO_BREAK = 11;
	//口座開設取消
	private static final int CANCEL_APPLY = 12;

	// 申込み前
	public static final AccountOpenStatusEnum BEFORE_APPLY_ENUM = new AccountOpenStatusEnum(
			"申込み前", BEFORE_APPLY);
	
	// 書類待ち
	public static final AccountOpenStatusEnum ACCOUNT_DOCUMENT_WAIT_ENUM = new AccountOpenStatusEnum(
			"書類待ち", DOCUMENT_WAIT);
	// 口座開設申請中
	public static final AccountOpenStatusEnum ACCOUNT_APPLY_WEB_ENUM = new AccountOpenStatusEnum(
			"口座開設申請中", APPLY_WEB);
	// 審査差戻
	public static final AccountOpenStatusEnum DATA_IMPERFECTION_ENUM = new AccountOpenStatusEnum(
			"審査差戻", DATA_IMPERFECTION);
	// 不備確認中
	public static final AccountOpenStatusEnum IMPERFECTION_CONFIRMING_ENUM = new AccountOpenStatusEnum(
			"不備確認中", IMPERFECTION_CONFIRMING);
	// 口座開設不受理
	public static final AccountOpenStatusEnum REJECT_ENUM = new AccountOpenStatusEnum(
			"口座開設不受理", REJECT);
	//口座開設済：入金待ち
	public static final AccountOpenStatusEnum ACCOUNT_CONFIRM_ACCEPT_ENUM = new AccountOpenStatusEnum(
			"口座開設済：入金待ち", CONFIRM_ACCEPT);
	//口座開設済
	public static final AccountOpenStatusEnum ACCOUNT_OPEN_ENUM = new AccountOpenStatusEnum(
			"口座開設済", OPEN);
	//口座開設済：取引済
	public static final AccountOpenStatusEnum HAVE_EXECUTION_ENUM= new AccountOpenStatusEnum(
			"口座開設済：取引済", HAVE_EXECUTION);
	//解約
	public static final AccountOpenStatusEnum ACCOUNT_BREAK_ENUM= new AccountOpenStatusEnum(
			"解約", BREAK);
	//自動取消
	public static final AccountOpenStatusEnum AUTO_CANCEL_ENUM= new AccountOpenStatusEnum(
			"自動取消", AUTO_CANCEL);
	//自動解約
	public static final AccountOpenStatusEnum AUTO_BREAK_ENUM= new AccountOpenStatusEnum(
			"自動解約", AUTO_BREAK);
	//口座開設取消
	public static final AccountOpenStatusEnum CANCEL_APPLY_ENUM= new AccountOpenStatusEnum(
			"口座開設取消", CANCEL_APPLY);

	private AccountOpenStatusEnum(String name, int id) {
		super(name, id);
	}

	/**
	 * Needs the exact label text; the field name such as "ACCOUNT_OPEN_ENUM" gives null.
	 */
	public static AccountOpenStatusEnum getEnum(String status) {
		return (AccountOpenStatusEnum) getEnum(AccountOpenStatusEnum.class,
				status);
	}

	/**
	 * getEnum(7) returns ACCOUNT_OPEN_ENUM, and getEnum(13) returns null.
	 */
	public static AccountOpenStatusEnum getEnum(int status) {
		return (AccountOpenStatusEnum) getEnum(AccountOpenStatusEnum.class,
				status);
	}

	public static Map getEnumMap() {
		return getEnumMap(AccountOpenStatusEnum.class);
	}

	/**
	 * Constants appear in the order they are created above, 0 first and 12 last.
	 */
	public static List getEnumList() {
		return getEnumList(AccountOpenStatusEnum.class);
	}

	public static Iterator iterator() {
		return iterator(AccountOpenStatusEnum.class);
	}

}
