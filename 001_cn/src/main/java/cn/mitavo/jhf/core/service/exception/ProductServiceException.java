package cn.mitavo.jhf.core.service.exception;

import cn.mitavo.jhf.core.bo.exceptions.ServiceException;

/**
 * Product ERROR CODE
 * 
 * 	4100  資料庫連線錯誤
 *  4110  取得Currency DB連線錯誤
 *  4120  取得日文大小版對應Currency DB連線錯誤
 *  4130  取得幣商對應名稱Currency DB連線錯誤
 *  4140  取得所有Pair代碼Currency DB連線錯誤
 *  4150  取得商品槓桿代碼集合Currency DB連線錯誤
 *  4160  取得指定代碼商品DB連線錯誤
 *  4170  取得所有有效商品Currency DB連線錯誤
 *  4180  更新顧客槓桿Currency DB連線錯誤
 */
public class ProductServiceException extends ServiceException {

	/**
	 * Codes 4100 to 4180 share the 4xxx band with TradeException, so callers should tell the two
	 * apart by type.
	 */
	private static final long serialVersionUID = -228377111764962449L;
	
	/**<code>4100  產品管理資料庫錯誤 </code>*/
	public static final int DATABASE_EXCEPTION = 4100;
	/**<code>4110  此Currency代碼查無資料</code>*/
	public static final int GET_CURRENCYINFO_ERROR = 4110;
	/**<code>4120  此通貨代碼查無通貨對照資料 </code>*/
	public static final int GET_JAPANESE_CURRENCYPAIR_NAME_ERROR = 4120;
	/**<code>4130  沒找到幣商對應名稱 </code>*/
	public static final int GET_ALL_CURRENCYPAIR_NAME_ERROR = 4130;
	/**<code>4140  無任何所有Pair </code>*/
	public static final int GET_ALL_CURRENCYPAIR_ERROR = 4140;
	/**<code>4150  查無符合代碼群組之槓桿資料 </code>*/
	public static final int GET_CUSTOMER_lEVERAGE_GROUP_ERROR = 4150;
	/**<code>4160  查無商品資料 </code>*/
	public static final int GET_PRODUCT_ERROR = 4160;
	/**<code>4170  查無有效商品 </code>*/
	public static final int GET_ALL_PRODUCTS_ERROR = 4170;
	/**<code>4180  更新槓桿資料錯誤 </code>*/
	public static final int UPDATE_CUSTOMER_LEVERAGE_GROUP_ERROR = 4180;
	
	public ProductServiceException(String errorMsg, Throwable cause) {
		super(errorMsg, cause);
	}

	public ProductServiceException(String errorMsg) {
		super(errorMsg);
	}

	public ProductServiceException(Throwable cause) {
		super(cause);
	}
	
	/**
	 * This is the only constructor that sets a code, and it needs a cause argument with it.
	 */
	public ProductServiceException(int errorCode, String errorMsg, Throwable cause) {
		super(errorCode, errorMsg, cause);
	}
}
