/*
 * Exception type with integer error codes between 8801 and 8836, published to callers as
 * constants. Its six constructors hand a code, message and cause, in six combinations, unchanged
 * to ServiceException.
 */
package cn.mitavo.jhf.core.service.exception;

import cn.mitavo.jhf.core.bo.exceptions.ServiceException;

/**
 * 	ErrorCode & Message -- 
 *不正な入力パラメータです -- 8802
 *出金依頼中には出金通帳及び同時刻帯に出金通帳の変更はできません。  -- 8810
 *較閉関祇。  -- 8814
 *入金不銀行制限、出金対象外通貨のため、入金できません。 -- 8815
 *顧客個人(またはシステム)はため、出金できません。  -- 8827
 *出金通帳は1日1回のみです。次回の出金は変更月の翌営業日になります。  -- 8828
 *パスワードが誤っています。 -- 8829
 *你的出金不足後、佣金還原相關程序，將依照系統說明處理 -- 8830
 *出金通帳上限已達 -- 8831
 *出金通帳已達上限 -- 8832
 *請勿使用特殊字元出金通帳名稱 -- 8834
 *該出金通帳已經存在無需再次加入 -- 8835
 *更新失敗，請再試一次 -- 8836
 *
 */


public class TreasureException extends ServiceException{

	private static final long serialVersionUID = -5718405437036117913L;
	
	/**
	 * The values are all distinct but not in numeric order: WITHDRAWAL_LOW_LIMIT (8824) sits
	 * between 8830 and 8831, so check the full list before adding a code.
	 */
	public static final int DATA_ACCESS_ERROR = 8801;
    public static final int INVALID_PARAMETER = 8802;
    public static final int OTHER_EXCEPTION_ERROR = 8803;
    public static final int NOT_ENOUGH_POWER_ERROR = 8810;
    public static final int SYSTEM_PROHIBIT_ERROR = 8814;
    public static final int CURRENCY_WITHDRAWAL_CONSTRAINT_ERROR = 8815;
    public static final int CUSTOMER_LOCK_ERROR = 8827;
    public static final int WITHDRAWAL_ONE_PER_DAY = 8828;
    public static final int PASSWORD_INCORRECT = 8829;
    public static final int GET_NEWSDETAIL_FAILD = 8830;
    public static final int WITHDRAWAL_LOW_LIMIT = 8824;
    public static final int ALERT_LOSSCUT_ERROR = 8831;
    public static final int ALERT_SUB_LOSSCUT_ERROR = 8832;
    public static final int WITHDRAWAL_CONTAINS_POINT = 8834;
    public static final int WITHDRAWAL_HAS_FINISHED = 8835;
    public static final int NEW_PASSWORD_ERROR = 8836;
	
	/**
	 * The three constructors without a code leave the error code to ServiceException.
	 */
	public TreasureException(String message, Throwable cause) {
		super(message, cause);
	}

	public TreasureException(String message) {
		super(message);
	}

	public TreasureException(Throwable cause) {
		super(cause);
	}

	/**
	 * Takes one of the constants above along with a message and the underlying cause.
	 */
	public TreasureException(int errorCode, String message, Throwable cause) {
		super(errorCode, message, cause);
	}

	/**
	 * Use this when there is no underlying exception to chain.
	 */
	public TreasureException(int errorCode, String message) {
		super(errorCode, message);
	}

	public TreasureException(int errorCode, Throwable cause) {
		super(errorCode, cause);
	}

}
