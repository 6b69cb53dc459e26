/*
 * Base exception for the dltrade layer, extending ServiceException and defining the numeric error
 * codes that callers pass through the int id constructors. The codes are plain int constants, and
 * nothing here maps them to messages, so the id and the message travel separately to
 * ServiceException. Each of the five constructors passes its arguments on unchanged.
 */
package cn.mitavo.jhf.core.dltrade.exception;

import cn.mitavo.jhf.core.bo.exceptions.ServiceException;

public class DlTraderException extends ServiceException {
	
	private static final long serialVersionUID = -1473865475243540180L;

	/**
	 * All codes below are distinct and lie between 3203 and 3299. They are not listed in numeric
	 * order, so search the whole block before choosing a value for a new code.
	 */
	public static final int MARKET_ORDER_TIME_ERROR = 3203;
	public static final int PRODUCT_STOP_ERROR = 3204;
	public static final int CUSTOMER_STATUS_STOP_ERROR = 3205;
	public static final int MARKET_STOP_ERROR = 3226;
	public static final int CP_STOP_ERROR = 3206;
	public static final int ORDER_PRICE_MOVE_LIMIT_ERROR = 3215;
	public static final int INVALID_DURATION_ERROR = 3216;
	public static final int INVALID_DURATION_HOLIDAY_ERROR = 3217;
	public static final int INVALID_DURATION_END_ERROR = 3218;
	public static final int ORDER_RATE_DISADVANTAGE_ERROR = 3221;
	public static final int ORDER_PRICE_DISADVANTAGE_ERROR = 3228;
	public static final int RELATIVE_ORDER_QUANTITY_ERROR = 3222;
	public static final int RELATIVE_ORDER_AMOUNT_ERROR = 3211;
	public static final int CLOSE_ORDER_QUANTITY_ERROR = 3229;
	public static final int IFD_ASSORTMENT_ERROR = 3250;
	public static final int OCO_ASSORTMENT_ERROR = 3251;
	public static final int IFO_ASSORTMENT_ERROR = 3252;
	public static final int ORDER_NUMBER_ERROR = 3254;
	public static final int IFD_CURRENCY_PAIR_ERROR = 3260;
	public static final int OCO_CURRENCY_PAIR_ERROR = 3261;
	public static final int IFO_CURRENCY_PAIR_ERROR = 3262;
	public static final int IFD_SIDE_ERROR = 3263;
	public static final int OCO_SIDE_ERROR = 3264;
	public static final int IFO_SIDE_ERROR = 3265;
	public static final int OCO_EXPIRATION_ERROR = 3280;
	public static final int IFO_EXPIRATION_ERROR = 3281;
	public static final int OCO_EXECUTION_TYPE_ERROR = 3283;
	public static final int IFO_EXECUTION_TYPE_ERROR = 3284;
	public static final int COMP_EXECUTION_TYPE_ERROR = 3285;
	public static final int IFD_TRADE_TYPE_ERROR = 3270;
	public static final int OCO_TRADE_TYPE_ERROR = 3271;
	public static final int IFO_TRADE_TYPE_ERROR = 3272;
	public static final int DAO_EXCEPTION_ERROR = 3290;
	public static final int ORDER_EXCEPTION_ERROR = 3291;
	public static final int EXCEPTION_ERROR = 3299;
	public static final int REALTIME_SLIPPAGE_ERROR = 3288;
	public static final int LEAVE_ORDER_FILDED = 3295;
	public static final int DEAlER_ORDER_NO = 3294;
	
	/**
	 * Wraps a cause with a message, and both go to ServiceException unchanged.
	 */
	public DlTraderException(String message, Throwable e) {
		super(message, e);
	}

	public DlTraderException(String message) {
		super(message);
	}

	public DlTraderException(Throwable e) {
		super(e);
	}

	/**
	 * Only this overload and the next take a code; the other three give ServiceException no id
	 * argument.
	 */
	public DlTraderException(int id, Throwable e) {
		super(id, e);
	}

	public DlTraderException(int id, String message) {
		super(id, message);
	}

}
