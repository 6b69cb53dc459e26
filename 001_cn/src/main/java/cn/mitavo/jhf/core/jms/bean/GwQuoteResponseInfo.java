/*
 * Carries a counterparty's two-sided quote answer. Bid and ask each have their own price ID, rate,
 * counter amount, layer ID and tradable flag. Both sides share the fields for pair, side, amount,
 * trade and value dates, message time, expiry, success and error details, trade comment and serial
 * number. Each field has a plain getter and setter; dates also accept yyyy-MM-dd text through the
 * underscore setters, and the message time also accepts text. toString lists every field on one
 * line, with the message time in JST to the second.
 */
package cn.mitavo.jhf.core.jms.bean;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class GwQuoteResponseInfo implements SimpleMessage {

	private static final long serialVersionUID = -2690028046314033495L;
	
	private String m_sTimeQuoteId = null;		// 时间戳报价ID
	
	private String m_sAskPriceId = null;		// 期货报价ID
	
	private String m_sBidPriceId = null;		// 期货报价ID
	
	private String m_sCurrencyPair = null;		// 货币对
	
	private String m_sCounterpartyId = null;	// 对手方ID
	
	private int m_iSide = 0;					// 买卖方向
	
	private BigDecimal m_bdBidRate = null;		// Bid价
	
	private BigDecimal m_bdAskRate = null;		// Ask价
	
	private BigDecimal m_bdAmount = null;		// 交易量
	
	private BigDecimal m_bdCounterAmountBid = null;	// BID报价counter货币数量
	
	private BigDecimal m_bdCounterAmountAsk = null;	// ASK报价counter货币数量
	
	private String m_sTradeDate = null;			// 成交时间，格式为yyyyMMdd
	
	private String m_sValueDate = null;			// 起息日，格式为yyyyMMdd
	
	/**
	 * Bid and ask tradability both start false, so neither side counts as tradable until its
	 * setter is called with true.
	 */
	private boolean m_bBidTradable = false;		// Bid是否可成交
	
	private boolean m_bAskTradable = false;		// Ask是否可成交
	
	private Date m_otMessageTime = null;				// 发送报价时

	private int m_iExpireTime = 0;				// 有效期
	
	/**
	 * Unlike the trade response, success starts true here, so an instance is treated as successful
	 * unless setSuccessFlag(false) is called.
	 */
	private boolean m_bSuccessFlag = true;	
	
	private String m_sErrorCode = null;
	
	private String m_sErrorMsg = null;
	
	private String m_sTradeComment = null;
	
	private String m_sSerialNumber = null;		// 系列号
	
	/**
	 * Bid and ask carry separate layer IDs, both 0 until set.
	 */
	private int iBidLayerId=0;
	
	private int iAskLayerId=0;
	
	public int getAskLayerId() {
		return iAskLayerId;
	}

	public int getBidLayerId() {
		return iBidLayerId;
	}

	
	public String getTimeQuoteId() {
		return m_sTimeQuoteId;
	}
	
	public String getAskPriceId() {
		return m_sAskPriceId;
	}
	
	public String getBidPriceId() {
		return m_sBidPriceId;
	}
	
	public String getCurrencyPair() {
		return m_sCurrencyPair;
	}
	
	public String getCounterpartyId() {
		return m_sCounterpartyId;
	}
	
	public int getSide() {
		return m_iSide;
	}
	
	public BigDecimal getBidRate() {
		return m_bdBidRate;
	}
	
	public BigDecimal getAskRate() {
		return m_bdAskRate;
	}
	
	public BigDecimal getAmount() {
		return m_bdAmount;
	}
	
	public BigDecimal getCounterAmountBid() {
		return m_bdCounterAmountBid;
	}
	
	public BigDecimal getCounterAmountAsk() {
		return m_bdCounterAmountAsk;
	}
	
	public String getTradeDate() {
		return m_sTradeDate;
	}
	
	public String getValueDate() {
		return m_sValueDate;
	}
	
	public Date getMessageTime() {
		return m_otMessageTime;
	}
	
	/**
	 * Returns null when no message time is set. Otherwise it gives JST with whole seconds and no
	 * milliseconds, the same layout that setMessageTime(String) reads.
	 */
	public String getMessageTimeJST() {
		if(m_otMessageTime == null) return null;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss,z");	
		TimeZone gmttz = TimeZone.getTimeZone("JST"); 
		sdf.setTimeZone(gmttz);
		return sdf.format(m_otMessageTime);
	}
	
	public int getExpireTime() {
		return m_iExpireTime;
	}
	
	public boolean getSuccessFlag() {
		return m_bSuccessFlag;
	}
	
	public String getErrorCode() {
		return m_sErrorCode;
	}
	
	public String getErrorMsg() {
		return m_sErrorMsg;
	}
	
	public String getTradeComment() {
		return m_sTradeComment;
	}
	
	public boolean isBidTradable() {
		return m_bBidTradable;
	}

	public void setBidTradable(boolean bidTradable) {
		this.m_bBidTradable = bidTradable;
	}

	public boolean isAskTradable() {
		return m_bAskTradable;
	}

	public void setAskTradable(boolean askTradable) {
		this.m_bAskTradable = askTradable;
	}

	public void setAskLayerId(int askLayerId) {
		this.iAskLayerId = askLayerId;
	}

	public void setBidLayerId(int bidLayerId) {
		this.iBidLayerId = bidLayerId;
	}

	public void setTimeQuoteId(String timequoteId) {
		this.m_sTimeQuoteId = timequoteId;
	}
	
	public void setAskPriceId(String priceId) {
		this.m_sAskPriceId = priceId;
	}
	
	public void setBidPriceId(String priceId) {
		this.m_sBidPriceId = priceId;
	}

	public void setCurrencyPair(String currencyPair) {
		this.m_sCurrencyPair = currencyPair;
	}
	
	public void setCounterpartyId(String counterpartyId) {
		this.m_sCounterpartyId = counterpartyId;
	}

	public void setSide(int side) {
		this.m_iSide = side;
	}
	
	public void setBidRate(BigDecimal bidRate) {
		this.m_bdBidRate = bidRate;
	}
	
	public void setAskRate(BigDecimal askRate) {
		this.m_bdAskRate = askRate;
	}
	
	public void setAmount(BigDecimal amount) {
		this.m_bdAmount = amount;
	}
	
	public void setCounterAmountBid(BigDecimal counterAmountBid) {
		this.m_bdCounterAmountBid = counterAmountBid;
	}
	
	public void setCounterAmountAsk(BigDecimal counterAmountAsk) {
		this.m_bdCounterAmountAsk = counterAmountAsk;
	}
	
	public void setTradeDate(String tradeDate) {
		this.m_sTradeDate = tradeDate;
	}
	
	/**
	 * Rewrites yyyy-MM-dd text as yyyyMMdd by parsing and reformatting in the default zone. Null
	 * input or a parse failure is ignored without any trace, and the earlier trade date is kept.
	 */
	public void setTradeDate_(String tradedate){
		if(tradedate!=null){
			SimpleDateFormat formatSource = new SimpleDateFormat("yyyy-MM-dd");
			SimpleDateFormat formatResult = new SimpleDateFormat("yyyyMMdd");
			try{
				this.m_sTradeDate =  formatResult.format(formatSource.parse(tradedate));
			}catch(Exception e){
				
			}
		}
	}
	
	public void setValueDate(String valueDate) {
		this.m_sValueDate = valueDate;
	}
	
	/**
	 * Does the same conversion for the value date, and failures are likewise ignored silently.
	 */
	public void setValueDate_(String valuedate){
		if(valuedate!=null){
			SimpleDateFormat formatSource = new SimpleDateFormat("yyyy-MM-dd");
			SimpleDateFormat formatResult = new SimpleDateFormat("yyyyMMdd");
			try{
				this.m_sValueDate =  formatResult.format(formatSource.parse(valuedate));
			}catch(Exception e){
				
			}
		}
	}
	
	public void setMessageTime(Date messageTime) {
		this.m_otMessageTime = messageTime;
	}
	
	/**
	 * Reads seconds-precision text ending in a zone after a comma. The parser has no zone set, so
	 * the zone in the text fixes the instant. A parse failure prints the stack trace and leaves
	 * the earlier message time.
	 */
	public void setMessageTime(String time){
		try{
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss,z");	
			this.m_otMessageTime = sdf.parse(time);	
			
		}catch(Exception e){			
			e.printStackTrace();			
		}
	}
	

	public void setExpireTime(int expireTime) {
		this.m_iExpireTime = expireTime;
	}
	
	public void setSuccessFlag(boolean successFlag) {
		this.m_bSuccessFlag = successFlag;
	}
	
	public void setErrorCode(String errorCode) {
		this.m_sErrorCode = errorCode;
	}
	
	public void setErrorMsg(String errorMsg) {
		this.m_sErrorMsg = errorMsg;
	}
	
	public void setTradeComment(String tradecomment) {
		this.m_sTradeComment = tradecomment;
	}

	public String getSerialNumber() {
		return m_sSerialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.m_sSerialNumber = serialNumber;
	}

	/**
	 * Every field goes into the line, with bid before ask in each pair. Booleans print as true or
	 * false, and unset objects print as null.
	 */
	public String toString(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("GwQuoteResponseInfo:[");
		buffer.append("timequoteId=").append(getTimeQuoteId());
		buffer.append(",askPriceId=").append(getAskPriceId());
		buffer.append(",bidPriceId=").append(getBidPriceId());
		buffer.append(",CurrencyPair=").append(getCurrencyPair());
		buffer.append(",CounterpartyId=").append(getCounterpartyId());
		buffer.append(",Buy(1)/Sell(-1)/Two-Way(0)=").append(getSide());
		buffer.append(",Amount=").append(getAmount());
		buffer.append(",BidRate=").append(getBidRate());
		buffer.append(",AskRate=").append(getAskRate());
		buffer.append(",CounterAmountBid=").append(getCounterAmountBid());
		buffer.append(",CounterAmountAsk=").append(getCounterAmountAsk());
		buffer.append(",BidLayerId=").append(getBidLayerId());
		buffer.append(",AskLayerId=").append(getAskLayerId());
		buffer.append(",TradeDate=").append(getTradeDate());
		buffer.append(",ValueDate=").append(getValueDate());
		buffer.append(",BidTradable=").append(isBidTradable());
		buffer.append(",AskTradable=").append(isAskTradable());
		buffer.append(",ExpireTime=").append(getExpireTime());
		buffer.append(",SuccessFlag=").append(getSuccessFlag());
		buffer.append(",Error_code=").append(getErrorCode());
		buffer.append(",Error_msg=").append(getErrorMsg());
		buffer.append(",messageTime=").append(getMessageTimeJST());
		buffer.append(",TradeComment=").append(getTradeComment());
		buffer.append("]");
		
		return buffer.toString();
	}
}
