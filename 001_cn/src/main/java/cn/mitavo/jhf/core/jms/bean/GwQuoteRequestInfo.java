/*
 * Holds one quote request sent to a counterparty: a time-stamped quote ID, currency pair, amount,
 * side, counterparty, request time and dealer code. Fields start null or 0 and are filled by plain
 * setters. toString prints them on one line, with the request time formatted by
 * getResponseTimeGTM.
 */
package cn.mitavo.jhf.core.jms.bean;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class GwQuoteRequestInfo implements SimpleMessage
{
	private static final long serialVersionUID = 5759250553539742921L;
	
	private String m_sTimeQuoteId = null;		// 时间戳报价ID
	
	private String m_sCurrencyPair = null;		// 货币对
	
	private BigDecimal m_bdAmount = null;		// 交易量
	
	/**
	 * Starts at 0, which toString's label reads as two-way; 1 means buy and -1 means sell.
	 */
	private int m_iSide = 0;					// 买卖方向
	
	private String m_sCounterpartyId = null;	// 对手方ID
	
	private Date m_otRequestTime = null;		// 报价请求时间
	
	private String m_sDealerCode = null;		// 交易员
	
	public void setTimeQuoteId(String timequoteId) {
		this.m_sTimeQuoteId = timequoteId;
	}

	
	public void setCurrencyPair(String currencyPair) {
		this.m_sCurrencyPair = currencyPair;
	}
	
	public void setAmount(BigDecimal amount)
	{
		this.m_bdAmount = amount;
	}

	
	public void setSide(int side) {
		this.m_iSide = side;
	}

	
	public void setCounterpartyId(String counterpartyId) {
		this.m_sCounterpartyId = counterpartyId;
	}

	
	public void setRequestTime(Date requestTime) {
		this.m_otRequestTime = requestTime;
	}
	
	public void setDealerCode(String dealerCode)
	{
		this.m_sDealerCode = dealerCode;
	}
	
	public String getTimeQuoteId()
	{
		return m_sTimeQuoteId;
	}
	
	public String getCurrencyPair()
	{
		return m_sCurrencyPair;
	}
	
	public BigDecimal getAmount()
	{
		return m_bdAmount;
	}
	
	public int getSide()
	{
		return m_iSide;
	}
	
	public String getCounterpartyId()
	{
		return m_sCounterpartyId;
	}
	
	public Date getRequestTime()
	{
		return m_otRequestTime;
	}
	
	public String getDealerCode()
	{
		return m_sDealerCode;
	}
	
	/**
	 * Formats the request time, not a response time, and returns null when none is set. The zone
	 * comes from TimeZone.getTimeZone("GTM"), and that method returns GMT for any ID it does not
	 * recognise.
	 */
	public String getResponseTimeGTM(){
		if(m_otRequestTime != null) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS,z");	
			TimeZone GTMtz = TimeZone.getTimeZone("GTM"); 
			sdf.setTimeZone(GTMtz);
			return sdf.format(m_otRequestTime);	
		}
		return null;
	}
	
	/**
	 * Side is labelled with three values here, because 0 is allowed alongside 1 and -1. An unset
	 * amount or time prints as null.
	 */
	public String toString(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("GwQuoteRequestInfo:[");
		buffer.append("timequoteId=").append(getTimeQuoteId());
		buffer.append(",CurrencyPair=").append(getCurrencyPair());
		buffer.append(",CounterpartyId=").append(getCounterpartyId());
		buffer.append(",Buy(1)/Sell(-1)/Two-Way(0)=").append(getSide());
		buffer.append(",Amount=").append(getAmount());
		buffer.append(",requestTime=").append(getResponseTimeGTM());
		buffer.append(",dealerCode=").append(getDealerCode());
		buffer.append("]");
		return buffer.toString();
	}
	
}
