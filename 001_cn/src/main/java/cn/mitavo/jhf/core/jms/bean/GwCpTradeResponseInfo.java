/*
 * Carries a counterparty's answer to a trade request: the cover and price IDs, the counterparty's
 * confirm ID, side, base and counter amounts, executed rate, trade and value dates, a success flag
 * with error code and message, the response time and a confirm comment. Numeric fields take either
 * a BigDecimal or text. Dates are taken as yyyyMMdd text directly, or as yyyy-MM-dd text through
 * the underscore setters, which reformat it. The response time can be parsed from two text
 * layouts, with or without milliseconds, and read back in GMT or JST. toString writes every field
 * on one line with the time in GMT.
 */
package cn.mitavo.jhf.core.jms.bean;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class GwCpTradeResponseInfo implements SimpleMessage {

	private static final long serialVersionUID = -5262221894202787310L;
	
	private String m_sCpCoverId;			//gateway提供的报价ID
	
	private String m_sPriceId;				//期货报价ID
	
	private String m_sCpConfirmId;			//对手方成交ID
	
	private String m_sCurrencyPair;			//货币对
	
	private String m_sCounterpartyId;		//对手方ID
	
	private int m_iSide;					//Buy(1)/Sell(-1)
	
	private BigDecimal m_bdAmount;			//报价base货币数量
	
	private BigDecimal m_bdRate;			//成交价
	
	private BigDecimal m_bdCounterAmount;	//报价counter货币数量
	
	private String m_sTradeDate;			//成交时间，格式为yyyyMMdd
	
	private String m_sValueDate;			//起息日，格式为yyyyMMdd
	
	/**
	 * Starts false, so a response counts as not filled until setSuccessFlag(true) is called.
	 */
	private boolean m_bSuccessFlag;			//是否成交
	
	private String m_sErrorCode;			//errorcode
	
	private String m_sErrorMsg;				//errormsg
	
	private Date m_otResponseTime;			//线路提供的时间
	
	private String m_sTradeComment;			//成交确认消息
	
	/**
	 * Stays 0 when no layer is set.
	 */
	private int iLayerId=0;
	
	public int getLayerId() {
		return iLayerId;
	}

	public void setLayerId(int layerId) {
		this.iLayerId = layerId;
	}

	public String getCpCoverId() {
		return m_sCpCoverId;
	}

	public void setCpCoverId(String cpCoverId) {
		m_sCpCoverId = cpCoverId;
	}
	
	public String getPriceId() {
		return m_sPriceId;
	}

	public void setPriceId(String priceId) {
		this.m_sPriceId = priceId;
	}

	public String getCpConfirmId() {
		return m_sCpConfirmId;
	}

	public void setCpConfirmId(String cpConfirmId) {
		this.m_sCpConfirmId = cpConfirmId;
	}

	public String getCurrencyPair() {
		return m_sCurrencyPair;
	}

	public void setCurrencyPair(String currencyPair) {
		m_sCurrencyPair = currencyPair;
	}

	public String getCounterpartyId() {
		return m_sCounterpartyId;
	}

	public void setCounterpartyId(String counterpartyId) {
		m_sCounterpartyId = counterpartyId;
	}

	public int getSide() {
		return m_iSide;
	}

	public void setSide(int side) {
		m_iSide = side;
	}

	public BigDecimal getAmount() {
		return m_bdAmount;
	}

	public void setAmount(BigDecimal amount) {
		this.m_bdAmount = amount;
	}
	
	/**
	 * Text goes through new BigDecimal, so "1000000" keeps scale 0 and "150.25" keeps scale 2.
	 * Null or non-numeric text throws, and the earlier amount is kept.
	 */
	public void setAmount(String amount) {
		this.m_bdAmount = new BigDecimal(amount);
	}

	public BigDecimal getRate() {
		return m_bdRate;
	}

	public void setRate(BigDecimal rate) {
		this.m_bdRate = rate;
	}
	
	public void setRate(String rate) {
		this.m_bdRate = new BigDecimal(rate);
	}

	public BigDecimal getCounterAmount() {
		return m_bdCounterAmount;
	}

	public void setCounterAmount(BigDecimal counterAmount) {
		this.m_bdCounterAmount = counterAmount;
	}
	
	public void setCounterAmount(String counterAmount) {
		this.m_bdCounterAmount = new BigDecimal(counterAmount);
	}

	public String getTradeDate() {
		return m_sTradeDate;
	}

	public void setTradeDate(String tradeDate) {
		m_sTradeDate = tradeDate;
	}

	/**
	 * Converts yyyy-MM-dd text to yyyyMMdd by parsing and then reformatting in the same default
	 * zone, so the day does not shift and only the hyphens go. Null input, or text that fails to
	 * parse, leaves the stored trade date unchanged and reports nothing.
	 */
	public void setTradeDate_(String tradeDate) {
		if(tradeDate!=null){
			SimpleDateFormat formatSource = new SimpleDateFormat("yyyy-MM-dd");
			SimpleDateFormat formatResult = new SimpleDateFormat("yyyyMMdd");
			try{
				m_sTradeDate =  formatResult.format(formatSource.parse(tradeDate));
			}catch(Exception e){
				
			}
		}
	}

	public String getValueDate() {
		return m_sValueDate;
	}

	public void setValueDate(String valueDate) {
		m_sValueDate = valueDate;
	}

	/**
	 * Does the same conversion as setTradeDate_, for the value date, with the same silent handling
	 * of null and bad text.
	 */
	public void setValueDate_(String valueDate) {
		if(valueDate!=null){
			SimpleDateFormat formatSource = new SimpleDateFormat("yyyy-MM-dd");
			SimpleDateFormat formatResult = new SimpleDateFormat("yyyyMMdd");
			try{
				m_sValueDate =  formatResult.format(formatSource.parse(valueDate));
			}catch(Exception e){
				
			}
		}
	}
	
	public boolean getSuccessFlag() {
		return m_bSuccessFlag;
	}

	public void setSuccessFlag(boolean successFlag) {
		m_bSuccessFlag = successFlag;
	}

	public String getErrorCode() {
		return m_sErrorCode;
	}

	public void setErrorCode(String errorCode) {
		m_sErrorCode = errorCode;
	}

	public String getErrorMsg() {
		return m_sErrorMsg;
	}

	public void setErrorMsg(String errorMsg) {
		m_sErrorMsg = errorMsg;
	}

	public Date getResponseTime() {
		return m_otResponseTime;
	}
	
	/**
	 * Returns null when no response time is set. Otherwise it gives the instant in GMT with
	 * milliseconds, which is the form toString prints.
	 */
	public String getResponseTimeGMT(){
		if(m_otResponseTime != null) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS,z");	
			TimeZone gmttz = TimeZone.getTimeZone("GMT"); 
			sdf.setTimeZone(gmttz);
			return sdf.format(m_otResponseTime);	
		}
		return null;
	}

	/**
	 * Gives the JST form of the same instant, nine hours ahead of the GMT form: 00:00:00:000,GMT
	 * becomes 09:00:00:000,JST.
	 */
	public String getResponseTimeJST(){
		if(m_otResponseTime != null) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS,z");	
			TimeZone jsttz = TimeZone.getTimeZone("JST"); 
			sdf.setTimeZone(jsttz);
			return sdf.format(m_otResponseTime);	
		}
		return null;
	}
	
	/**
	 * Parses the millisecond layout the getters produce, and the text must end with a zone after
	 * the comma. A failed parse prints the stack trace and keeps the previous response time.
	 */
	public void setResponseTime(String responseTime) {
		try{
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS,z");
			TimeZone gmttz = TimeZone.getTimeZone("GMT");
			sdf.setTimeZone(gmttz);
			m_otResponseTime = sdf.parse(responseTime);	
			
		}catch(Exception e){			
			e.printStackTrace();			
		}
	}
	
	/**
	 * Takes response text with whole seconds only, such as 12:00:05,GMT for the time part. A
	 * failed parse prints the stack trace and leaves the earlier response time.
	 */
	public void setResponseTime4RFQ(String responseTime){
		try{
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss,z");	
			TimeZone gmttz = TimeZone.getTimeZone("GMT"); 
			sdf.setTimeZone(gmttz);
			m_otResponseTime = sdf.parse(responseTime);	
		}catch(Exception e){			
			e.printStackTrace();			
		}
	}

	public void setResponseTime(Date responseTime) {
		m_otResponseTime = responseTime;
	}

	public String getTradeComment() {
		return m_sTradeComment;
	}

	public void setTradeComment(String tradeComment) {
		this.m_sTradeComment = tradeComment;
	}

	/**
	 * The log line is labelled GwTradeResponseInfo, so search logs by that text. Side prints as 1
	 * or -1, and unset objects print as null.
	 */
	public String toString(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("GwTradeResponseInfo:[");
		buffer.append("cp_cover_id=").append(getCpCoverId());
		buffer.append(",PriceId=").append(getPriceId());
		buffer.append(",CpConfirmId=").append(getCpConfirmId());
		buffer.append(",CurrencyPair=").append(getCurrencyPair());
		buffer.append(",CounterpartyId=").append(getCounterpartyId());
		buffer.append(",Buy(1)/Sell(-1)=").append(getSide());
		buffer.append(",Amount=").append(getAmount());
		buffer.append(",cp_trade_rate=").append(getRate());
		buffer.append(",CounterAmount=").append(getCounterAmount());
		buffer.append(",LayerId=").append(getLayerId());
		buffer.append(",TradeDate=").append(getTradeDate());
		buffer.append(",ValueDate=").append(getValueDate());
		buffer.append(",Odr_Success=").append(getSuccessFlag());
		buffer.append(",Error_code=").append(getErrorCode());
		buffer.append(",Error_msg=").append(getErrorMsg());
		buffer.append(",ResponseTime=").append(getResponseTimeGMT());
		buffer.append(",TradeComment=").append(getTradeComment());
		buffer.append("]");
		
		return buffer.toString();
	}
}
