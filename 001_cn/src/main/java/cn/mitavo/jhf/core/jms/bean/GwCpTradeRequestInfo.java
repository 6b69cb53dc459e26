/*
 * Carries one trade request made against a counterparty's quote: the gateway and price-service
 * quote IDs, currency pair, side, rate, base amount, request time, value date, layer and sequence
 * number. Values come in through setters, and the rate and amount setters accept either a
 * BigDecimal or text to convert. toString gathers every field into one log line, with the request
 * time shown in JST. Each time-formatting method builds its own SimpleDateFormat, because that
 * class is not thread-safe, so concurrent calls share no formatter state.
 */
package cn.mitavo.jhf.core.jms.bean;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class GwCpTradeRequestInfo implements SimpleMessage {

	private static final long serialVersionUID = -618140465700475890L;

	private String m_sCpCoverId;		//gateway提供的报价ID
	
	private String m_sPriceId;			//price service提供的报价ID
	
	private String m_sCurrencyPair;		//货币对
	
	private String m_sCounterpartyId;	//对手方ID
	
	private int m_iSide;				//Buy(1)/Sell(-1)
	
	private BigDecimal m_bdRate;		//报价
	
	private BigDecimal m_bdAmount;		//报价base货币数量
	
	private Date m_otRequestTime;		//报价请求时间
	
	private String m_sSerialNumber;		// 系列号
	
	private String m_sValueDate;		// 起息日
	
	private int m_iLayerId;
	
	private BigDecimal seqNo;
	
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
		m_sPriceId = priceId;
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

	public BigDecimal getRate() {
		return m_bdRate;
	}

	/**
	 * The text is converted with new BigDecimal, so the scale follows the digits given: "1.2345"
	 * keeps four decimal places. Null or non-numeric text throws, and the old rate stays in place.
	 */
	public void setRate(String rate) {
		this.m_bdRate = new BigDecimal(rate);
	}
	
	public void setRate(BigDecimal rate) {
		this.m_bdRate = rate;
	}

	public BigDecimal getAmount() {
		return m_bdAmount;
	}

	public void setAmount(String amount) {
		this.m_bdAmount = new BigDecimal(amount);
	}
	
	public void setAmount(BigDecimal amount) {
		this.m_bdAmount = amount;
	}

	public Date getRequestTime() {
		return m_otRequestTime;
	}
	
	public void setSeqNo(BigDecimal seqNo)
	{
		this.seqNo=seqNo;
	}
	public BigDecimal getSeqNo()
	{
		return seqNo;
	}

	/**
	 * Returns null when no request time is set. Otherwise it writes the time with the milliseconds
	 * after a colon and the zone name after a comma, in GMT.
	 */
	public String getRequestTimeGMT(){
		if(m_otRequestTime == null) {
			return null;
		}
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS,z");	
		TimeZone gmttz = TimeZone.getTimeZone("GMT"); 
		sdf.setTimeZone(gmttz);
		return sdf.format(m_otRequestTime);	
	}
	
	/**
	 * Uses the same layout as the GMT form but in JST, nine hours ahead, so 00:00:00:000,GMT
	 * prints as 09:00:00:000,JST. toString uses this form.
	 */
	public String getRequestimeJST() {
		if(m_otRequestTime != null) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS,z");	
			TimeZone jsttz = TimeZone.getTimeZone("JST"); 
			sdf.setTimeZone(jsttz);
			return sdf.format(m_otRequestTime);	
		}
		return null;
	}
	
	/**
	 * Expects the getters' layout, ending in a zone after the comma. No zone is set on the parser,
	 * so the zone in the text decides the instant. On any failure the stack trace is printed and
	 * the previous request time stays.
	 */
	public void setRequestTime(String requestTime) {
		try{
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS,z");	
			m_otRequestTime = sdf.parse(requestTime);	
			
		}catch(Exception e){			
			e.printStackTrace();			
		}
	}

	public void setRequestTime(Date requestTime) {
		m_otRequestTime = requestTime;
	}

	public String getSerialNumber() {
		return m_sSerialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.m_sSerialNumber = serialNumber;
	}
	
	public int getLayerId() {
		return m_iLayerId;
	}

	public void setLayerId(int layerId) {
		this.m_iLayerId = layerId;
	}

	public String toString(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("GwCpTradeRequestInfo:[");
		buffer.append("cp_cover_id=").append(getCpCoverId());
		buffer.append(",PriceId=").append(getPriceId());
		buffer.append(",CurrencyPair=").append(getCurrencyPair());
		buffer.append(",CounterpartyId=").append(getCounterpartyId());
		buffer.append(",Buy(1)/Sell(-1)=").append(getSide());
		buffer.append(",cp_trade_rate=").append(getRate());
		buffer.append(",amount=").append(getAmount());
		buffer.append(",RequestTime=").append(getRequestimeJST());
		buffer.append(",SerialNumber=").append(getSerialNumber());
		buffer.append(",valueDate=").append(getValueDate());
		buffer.append(",layerId=").append(getLayerId());
		buffer.append(",seqNo=").append(getSeqNo());
		buffer.append("]");
		
		return buffer.toString();
	}

	public String getValueDate() {
		return m_sValueDate;
	}

	public void setValueDate(String valueDate) {
		m_sValueDate = valueDate;
	}
	
}
