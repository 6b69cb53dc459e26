/*
 * Shared constants for customer settings: initial values for the favourite-pair order, slippage,
 * price-board colours and the order confirmation dialog, plus the string codes that name each
 * setting type. It also holds mail address type, send-flag and priority codes, buy/sell side
 * markers and the batch-limit switch. Nothing here computes; callers compare stored values against
 * these names.
 */
package cn.mitavo.jhf.core.bo.enums;

/**
 * Declared as an interface, so each field is implicitly public static final and any implementing
 * class sees the names unqualified. Setting types, send flags and confirm flags are Strings, while
 * mail types, priorities, sides and rate-limit flags are ints, so a comparison must match the
 * type: "1".equals(CUSTOMER_CONFIG_TYPE_ORDER), but MAIL_PRIORITY_MAIN == 1. Colours are six hex
 * digits with no leading '#'. PAGE_CONFIRM_DEFAULT equals PAGE_CONFIRM_YES, so the dialog starts
 * switched on. MAIL_SEND_NO is "2", not "0".
 */
public interface CustomerSettingEnum {
	
	/** お気に入り通貨ペア設定初期値 */
	public static final String INITIAL_ORDER_NUMBER = "1";
	/** スリッページ設定初期値 */
	public static final String INITIAL_SLIPPAGE = "0";
	/** プライスボード背景色初期値（白） */
	public static final String BACK_COLOR_DEFAULT = "EEFEFE";
	/** プライスボード文字色初期値（黒） */
	public static final String FONT_COLOR_DEFAULT = "000000";
	/** プライスボード具体的値段文字色初期値（黒）*/
	public static final String FONT_COLOR_CHANGE_DEFAULT = "000000";
	/** 査交易背景色昇色初期値（赤）*/
	public static final String BACK_COLOR_CHANGE_UP_DEFAULT = "ff0033";
	/** 査交易背景色落色初期値（緑）*/
	public static final String BACK_COLOR_CHANGE_DOWN_DEFAULT = "339966";
	/** 注文時確認ダイアログ開閉初期値*/
	public static final String PAGE_CONFIRM_DEFAULT = "1";
	/** 注文時確認ダイアログ確認*/
	public static final String PAGE_CONFIRM_YES = "1";
	/** 注文時確認ダイアログ非確認*/
	public static final String PAGE_CONFIRM_NO = "0";
	/** 顧客対象TradeBoardPair买入标志 **/
	public static final int BUY_SIDE_VALUE = 1;
	/** 顧客対象TradeBoardPair卖出标志 **/
	public static final int SELL_SIDE_VALUE = -1;
	/** 策略交易单批量数量限制功能 默认不启动**/
	public static final int RATE_LIMIT_DEFAULT = 0;
	/** 策略交易单批量数量限制功能启动**/
	public static final int RATE_LIMIT_SET = 1;
	
	// 顾客的设定种类
	/** 1. お気に入り通貨ペア設定 */
	public static final String CUSTOMER_CONFIG_TYPE_ORDER = "1";
	/** 2. プライスボード設定 */
	public static final String CUSTOMER_CONFIG_TYPE_PRICEBOARD = "2";
	/** 3. 注文時確認ダイアログ開閉設定 */
	public static final String CUSTOMER_CONFIG_TYPE_CONFIRM = "3";
	/** 4. スリッページ設定 */
	public static final String CUSTOMER_CONFIG_TYPE_SLIPPAGE = "4";
	/** 5. 言語設定 */
	public static final String CUSTOMER_CONFIG_TYPE_LANUAGE = "5";
	/** 6. チャート設定 */
	public static final String CUSTOMER_CONFIG_TYPE_CHART = "6";
	/** 7. レバレッジ設定 */
	public static final String CUSTOMER_CONFIG_TYPE_LEVERAGE = "7";
	
	// 顾客邮件种类
	/** 1. PCメール */
	public static final int MAILADDRESS_TYPE_PC = 0;
	/** 2. モバイルメール */
	public static final int MAILADDRESS_TYPE_MOBILE = 1;
	// 顾客邮件发送标志
	/** 1. メール送信　する */
	public static final String MAIL_SEND_YES = "1";
	/** 2. メール送信　しない*/
	public static final String MAIL_SEND_NO = "2";
	// 顾客邮件优先级
	/** 1.主メール */
	public static final int MAIL_PRIORITY_MAIN = 1;
	/** 2.副メール */
	public static final int MAIL_PRIORITY_SUB = 2;
	
	/**
	 * 顧客価格通貨ペア使用FLG
	 */
	public final static String CUSTOMER_PAIR_USED = "1";
	
}
