package cn.mitavo.jhf.core.service.exception;

import cn.mitavo.jhf.core.bo.exceptions.ServiceException;

/**
 * 	ErrorCode & Message -- 
 *  	2002  Input ERROR
 * 		2008  此品種不能同時進行OCO和IFO 
 * 		
 * 		3200  经销商下单
 * 		4003  市场单下单时间未到！
 * 		4004  该商品现在处于停止交易状态，请稍候！
 * 		4005  现在顾客处于停止交易的状态，Please contact customer service!
 * 		4006  该货币现在处于停止交易的状态
 * 		4007  您的槓桿設定與後台資料有衝突，請回覆電子郵件
 * 		4010  订单売买单位数目超过最小单位数目的有效位数。
 * 		4011  每次最大委託建式不得超過{0}建式.
 * 		4012  每次最少委托建式不可低於 {0}建式
 * 		4013  不能對是實時報價行情更新點
 * 		4015  价格提示范围错误！
 * 		4016  此有效时间无效。
 * 		4017  假日無此時效
 * 		4018  有效期限錯誤
 * 		4021  请注文价格必须高于成立值！
 * 		4022  購買余额不足！
 * 		4023  平仓出错，不得委托新注文！
 * 		4025  您的顧客端被 锁定 无法交易，请洽客服！
 * 		4026  您所交易的幣別已關閉交易，迄開盤前請維持現金水準1萬日圓以上，若保證金不足將立即斷倉，且日圓存入部份將以60萬日圓為上限停收利息，請見諒。
 * 		4027  您的匯率為斷倉狀態，無法持有其他未平倉部位，若保證金不足將立即斷倉，請見諒。
 * 		4028  請注文價格必須低於成立值！
 * 		4029  請輸入少於現有注文数量
 * 		4030  提供不足。
 * 		4031  指示的受注価格必须超过實時报价的LDI-(买-卖)点数( spread )！
 * 		4032  指示的受注価格必须低于實時报价的LDI+(买-卖)点数( spread )！
 * 		4033  指示的平仓的受注価格必须超过實時报价的LDI-(买-卖)点数( spread )！
 * 		4034  指示的平仓的受注価格必须低于實時报价的LDI+(买-卖)点数( spread )！
 * 		4035  指示的受注価格必须在實時报价的LDI-(买-卖)点数和LDI+(买-卖)点数范围之内！
 * 		4036  指示的受注価格必须低于實時报价的LDI-(买-卖)点数( spread )！
 * 		4037  指示的受注価格必须超过實時报价的LDI+(买-卖)点数( spread )！
 * 		4038  指示的平仓的受注価格必须低于實時报价的LDI-(买-卖)点数( spread )！
 * 		4039  指示的平仓的受注価格必须超过實時报价的LDI+(买-卖)点数( spread )！
 * 		4040  指示的受注価格必须超过實時报价的LDI-(买-卖)点数( spread )或必须低于實時报价的LDI+(买-卖)点数( spread )！
 * 		4041  逆指订单建立时の价格小于预设的范围，无法下单，请结清平仓后は取消逆指订单。
 * 		4042  固趴订单建立时の价格小于预设的范围，无法下单，请结清后に取消趴指订单。
 * 		4043  该货币已经停止交易，您所売买相等的货币对需立即清算，不得爲清算之開仓，请了解，谢谢！
 * 		4050  が設定されてない
 * 		4051  が設定されてない
 * 		4052  が設定されてない
 * 		4054  注文数目不合法！
 * 		4060  が設, 請注意大小版
 * 		4061  が設, 請注意大小版
 * 		4062  が設, 請注意大小版
 * 		4063  が設定されてない, 請注意大小版
 * 		4064  が設定されてない, 請注意大小版
 * 		4065  が設定されてない, 請注意大小版
 * 		4066  が設, 請注意大小版
 * 		4067  が設, 請注意大小版
 * 		4068  が設, 請注意大小版
 * 		4070  請注意開倉注文
 * 		4071  請注意開倉注文
 * 		4072  請注意開倉注文
 * 		4080  がデプトとなってない
 * 		4081  がデプトとなってない
 * 		4083  注文種別が間違っている
 * 		4084  注文種別が間違っている
 * 		4085  注文種別が間違っている
 * 		4086  下单价格不可大于上次國際价格。
 * 		4087  以下同盘差价不足，不得委托新注文。
 * 		4088  以下顧客端选择非LDI报价进行行情，略过该值
 * 		4090  DAO错误
 * 		4091  下单参数错误
 * 		4099  其他异常—请洽客服
 * 		4112  訂單匯率超過查詢筆數,請洽客服人員!
 * 		6000  此交割日期有误！
 * 		6028  書留ポシションと指し注文の関連付けが紊乱され、ポシション反対が不成功です。ご面倒でも実時注文で反対してください。
 * 		6029  所开立的仓位超过最大限额
 * 		9012  系統限制您的出金，請與客服聯絡，謝謝！
 * 		9013  您的出金被客服限制，請與客服聯絡，謝謝！
 */

public class TradeException extends ServiceException{

	private static final long serialVersionUID = 3653802975767634682L;
	
	/**
	 * Constants are grouped by topic, not sorted by number. For example, 4028 sits beside 4021 and
	 * 4111 beside 4022. Search the whole class before you pick a new value so no code is used
	 * twice.
	 */
	public static final int AMOUNT_OVER = 6029;
	public static final int ALL_REALTIME_ERROR = 6028;
	public static final int TIME_APPOINT_ERROR = 6000; //此交割日期有误
	public static final int MARKET_ORDER_TIME_ERROR = 4003; //市场单下单时间未到！！
	public static final int PRODUCT_STOP_ERROR = 4004; //该商品现在处于停止交易状态，请稍候！

	/**
	 * 4026 is declared here among the stop-state codes, not in numeric order.
	 */
	public static final int CUSTOMER_STATUS_STOP_ERROR = 4005; //现在顾客处于停止交易的状态，请联络顾客服务！
	public static final int MARKET_STOP_ERROR = 4026;
	public static final int CP_STOP_ERROR = 4006; //该货币现在处于停止交易的状态
	public static final int LEVERAGE_ERROR = 4007;
	public static final int ORDER_LOT_SIZE_ERROR = 4010; //订单売買单位数目超过最小单位数目的有效位数。
	public static final int ORDER_MAX_QUANTITY_ERROR = 4011; //订单売買数量超过上限（单停）。
	public static final int ORDER_MIN_QUANTITY_ERROR = 4012; //订单売買数量超过下限（单停）。
	public static final int ORDER_PRICE_MOVE_LIMIT_ERROR = 4015; //价格提示范围错误！
	public static final int INVALID_DURATION_ERROR = 4016; //此有效时间无效。
	public static final int INVALID_DURATION_HOLIDAY_ERROR = 4017; //假日無此時效 
	public static final int INVALID_DURATION_END_ERROR = 4018; // 有效期限錯誤
	public static final int ORDER_RATE_DISADVANTAGE_ERROR = 4021; //逆指的订单建立时価格小于预设的范围，无法下单，请结清平仓后再取消逆指订单。
	public static final int ORDER_PRICE_DISADVANTAGE_ERROR = 4028; //固宝订单建立时価格小于预设的范围，无法下单，请结清平仓后再取消固宝订单。
	public static final int RELATIVE_ORDER_QUANTITY_ERROR = 4022; //持仓戸数量为负数。
	public static final int RELATIVE_ORDER_AMOUNT_ERROR = 4111;
	public static final int CLOSE_ORDER_QUANTITY_ERROR = 4029; //请输入少于现有注文数量
	public static final int CUSTOMER_ACCOUNT_ALL_SETTLING_ERROR = 4023; //平仓出错，不得委托新注文。
	public static final int CUSTOMER_ACCOUNT_OPEN_ERROR = 4025;
	public static final int CUSTOMER_ACCOUNT_LOSS_CUTTING_ERROR = 4027; //您的顧客端被击出状态，无法下单。
	public static final int NOT_ENOUGH_POWER_ERROR = 4030; //提供不足
	//IFD
	public static final int IFD_ASSORTMENT_ERROR = 4050; //除币别外无设定内容
	//OCO
	public static final int OCO_ASSORTMENT_ERROR = 4051; //除币别外无设定内容
	//IFO
	public static final int IFO_ASSORTMENT_ERROR = 4052; //除币别外无设定内容
	public static final int ORDER_NUMBER_ERROR = 4054; //订单数目不合法
	//IFD
	public static final int IFD_CURRENCY_PAIR_ERROR = 4060; //未设定币别, 按币种区分大小版
	//OCO
	public static final int OCO_CURRENCY_PAIR_ERROR = 4061; //未设定币别, 按币种区分大小版
	//IFO
	public static final int IFO_CURRENCY_PAIR_ERROR = 4062; //未设定币别, 按币种区分大小版
	//IFD
	public static final int IFD_SIDE_ERROR = 4063; //未设定方向, 按币种区分大小版
	//OCO
	public static final int OCO_SIDE_ERROR = 4064; //未设定方向, 按币种区分大小版
	//IFO
	public static final int IFO_SIDE_ERROR = 4065; //未设定方向, 按币种区分大小版
	//IFD
	public static final int IFD_LEVERAGE_ERROR = 4066; //未设定槓桿, 按币种区分大小版
	//OCO
	public static final int OCO_LEVERAGE_ERROR = 4067; //未设定槓桿, 按币种区分大小版
	//IFO
	public static final int IFO_LEVERAGE_ERROR = 4068; //未设定槓桿, 按币种区分大小版
	
	//IFD
	public static final int IFD_TRADE_TYPE_ERROR = 4070; //开立部位订单错误
	//OCO
	public static final int OCO_TRADE_TYPE_ERROR = 4071; //開倉待受注文 開倉待受who：注文A
	//IFO
	public static final int IFO_TRADE_TYPE_ERROR = 4072; //開倉待受注文 開倉待受who：注文B
	//OCO
	public static final int OCO_EXPIRATION_ERROR = 4080; //「OCO」がデプトとなってない
	//IFO
	public static final int IFO_EXPIRATION_ERROR = 4081; //「IFO」がデプトとなってない
	//OCO
	public static final int OCO_EXECUTION_TYPE_ERROR = 4083; //注文種別が間違っている
	//IFO
	public static final int IFO_EXECUTION_TYPE_ERROR = 4084; //注文種別が間違っている
	public static final int COMP_EXECUTION_TYPE_ERROR = 4085; //注文種別が間違っている OCO,IFO都是新注文但是ExecutionType不一致
	public static final int UPPER_ERROR = 4086; //下单数据不可大于实时数据
	public static final int STRADDLE_ERROR = 4087; //差價不足(Straddle!!)不得新增下單
	public static final int REALTIME_SLIPPAGE_ERROR = 4088; //客戶端選擇非LDI報價滑點
	public static final int DAO_EXCEPTION_ERROR = 4090;
	public static final int ORDER_EXCEPTION_ERROR = 4091; //下单参数错误
	public static final int EXCEPTION_ERROR = 4099; //其他異常—請洽客服 
	/**
	 * 2002 here is the same number as CoreException.PARAMETER_ERROR, so code alone does not show
	 * which exception was thrown.
	 */
	public static final int POSITION_USED_EXCEPTION = 2008;//此品種不能同時進行OCO和IFO
	public static final int INPUT_ERROR = 2002;
	public static final int DEALER_FILLORDER = 3200; //经销商下单
	
	// 訂單匯率超過查詢筆數錯誤
	public static final int ORDER_RATE_TRABLE_FALSE = 4112;
	public static final int FILL_ORDER_FAILURE = 4013;
	
	// 提現被限制的錯誤
	/**<code>9011 您有訂單在系統執行中，目前無法出金。 </code>**/
	public static final int ORDER_CANCEL_CONFIRM = 9011;
	
	/**<code>9012 系統限制您的出金，請與客服聯絡，謝謝！</code>**/
	public static final int SYSTEM_WITHDRAW_FORBIDDEN = 9012;
	
	/**<code>9013 您的出金被客服限制，請與客服聯絡，謝謝！</code>**/
	public static final int CUSTOMER_WITHDRAW_FORBIDDEN = 9013;
		
	/**
	 * 4031 to 4035 are the SPECIFY checks and 4036 to 4040 the UNSPECIFY ones. Each run goes: new
	 * ask, new bid, settle ask, settle bid, then one code for the new order as a whole.
	 */
	public static final int NEWORDER_ASK_SPECIFY = 4031; //ホールド注文の時に売買幣別
	public static final int NEWORDER_BID_SPECIFY = 4032; //ホールド注文の時に売買幣別
	public static final int SETTLEORDER_ASK_SPECIFY = 4033; //ホールド注文の時に売買幣別（决济）
	public static final int SETTLEORDER_BID_SPECIFY = 4034; //ホールド注文の時に売買幣別（决济）
	public static final int NEWORDER_SPECIFY = 4035; //ホールド注文の時ならサプレード注文の時に売買幣別
	public static final int NEWORDER_ASK_UNSPECIFY = 4036; //売り注文の時に売買幣別
	public static final int NEWORDER_BID_UNSPECIFY = 4037; //売り注文の時に売買幣別
	public static final int SETTLEORDER_ASK_UNSPECIFY = 4038; //売り注文の時に売買幣別(清算)
	public static final int SETTLEORDER_BID_UNSPECIFY = 4039; //売り注文の時に売買幣別(清算)
	public static final int NEWORDER_UNSPECIFY = 4040; //売り注文もしくは買い注文の販売価格
	public static final int LOSSCUT_ORDER_ERROR = 4041; //逆指的订单建立时のLOSS CUT価格小于预设的范围，无法下单。
	public static final int FIX_ORDER_ERROR = 4042; //逆指的订单建立时のPROFIT价格小于预设的范围，无法下单
	public static final int ZERO_SWAP_ERROR = 4043; //不可清0, 否则匯率為0 

	
	/**
	 * Both coded and uncoded constructors exist. Only the first three set one of the codes above.
	 */
	public TradeException(int errorCode, String message, Throwable cause) {
		super(errorCode, message, cause);
	}

	public TradeException(int errorCode, String message) {
		super(errorCode, message);
	}

	public TradeException(int errorCode, Throwable cause) {
		super(errorCode, cause);
	}

	public TradeException(String message, Throwable cause) {
		super(message, cause);
	}

	public TradeException(String message) {
		super(message);
	}

	public TradeException(Throwable cause) {
		super(cause);
	}

}
