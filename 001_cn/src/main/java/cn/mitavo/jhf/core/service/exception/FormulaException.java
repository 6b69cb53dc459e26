package cn.mitavo.jhf.core.service.exception;

import cn.mitavo.jhf.core.bo.exceptions.ServiceException;

import java.sql.SQLException;

/**
 * 	ErrorCode & Message -- 
 * 	-20000  caller had trouble
 * 	-20001  Customer ID is null
 * 
 * 	-20100  Not Found Today Date - TDate
 *  -20101  ERROR TIMESTAMP TO DATE
 * 
 *  -20110  Not Found Rate From Table - Product
 *  -20111  Sell Rate / Buy Rate is null in Formula
 *  -20112  get Rate into Formula CAL. had trouble
 *  
 *	-20220  SPOT Rate not found
 *  -20221  SPOT RATE NOT FOUND TABLE CUSTOMER SP MARGIN OR PRODUCT SP MARGIN
 *  -20222  SPOT Rate have some trouble when caled from caller
 *  
 *	-20230  get ratio --> not found table - CompanyInfo
 *  -20231  get ratio caller had trouble
 * 
 *	-20240  get CRMargin caller had trouble
 * 		
 *  -20250  get InfoPack function caller had trouble
 *	
 *	-20260  Get Balance ERROR
 * 
 * 	-20270  Get Withdraw Amount ERROR
 * 
 * 	-20280	Get Margin Info. ERROR
 * 
 * 	-20281	Get Sell / Buy Rate Error because of Margin Info. Empty
 * 
 * 	-20290	Get Customer Order Margin ERROR 
 * 
 * 	-20800	getConnection ERROR;	Close getConnection ERROR
 * 
 * 	-20999  Other Exception
 */

public class FormulaException extends ServiceException{

	/**
	 * Codes are negative, from -20000 to -20999. They cannot equal the positive codes used by the
	 * other exceptions in this package.
	 */
	private static final long serialVersionUID = 35956142628787588L;
	
	public static final int Caller_ERR = -20000;
	public static final int Customer_ID_Is_Null = -20001;
	public static final int Not_Found_TDate = -20100;
	public static final int Convert_TDate_ERR = -20101;
	public static final int Convert_Rate_ERR = -20110;
	public static final int Rate_Is_Null = -20111;
	public static final int Get_Rate_ERR = -20112;
	public static final int Get_Spot_Not_Found_Rate = -20220;
	public static final int Get_Spot_Not_Found_Other = -20221;
	public static final int Get_Spot_ERR = -20222;
	public static final int Not_Found_Ratio = -20230;
	public static final int Get_Ratio_ERR = -20231;
	public static final int CRMargin_ERR = -20240;
	public static final int Get_InfoPack_ERR = -20250;
	public static final int Get_Balance_ERR = -20260;
	public static final int Get_WithdrawAmount_ERR = -20270;
	public static final int Get_Margin_Info_ERR = -20280;
	public static final int Get_Margin_Not_Found_Rate = -20281;
	public static final int Get_Order_Margin_ERR = -20290;
	public static final int Get_DB_Connect_Err = -20800;
	public static final int Other_ERR = -20999;

	/**
	 * Every instance carries a code, because no message-only constructor exists. No cause can be
	 * attached.
	 */
	public FormulaException( int errorCode, String message) {
		super(errorCode, message);
	}

	public FormulaException( SQLException dx ){
		// The database error code and message are passed through unchanged. The code only matches
		// a constant above if the database reports that exact number. The SQLException is not kept
		// as the cause, so its stack trace is lost. A null argument throws NullPointerException.
		this( dx.getErrorCode(), dx.getMessage() );
	}
	
}
