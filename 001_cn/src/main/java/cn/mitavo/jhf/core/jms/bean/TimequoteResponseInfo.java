/*
 * Mutable reply bean for a time-quote request, sent as a SimpleMessage. It carries the quote id,
 * price id, customer, product, pair and amount, the bid and ask rates, trade and value dates, a
 * tradable flag, quote and expiry timestamps, and an error code and message. Members are plain
 * accessors with no checks, and nothing relates the expiry to the quote time.
 */
package cn.mitavo.jhf.core.jms.bean;

import java.math.BigDecimal;
import java.sql.Timestamp;

public class TimequoteResponseInfo implements SimpleMessage {

	private static final long serialVersionUID = -1866203634402719399L;

	private String m_sTimeQuoteId;
	private String m_sPriceId;
	private String m_sCustomerId;
	private String m_sProductId;
	private String m_sCurrencyPair;
	/**
	 * Amount stays a String, matching TimequoteRequestInfo, while the two rates are BigDecimal.
	 */
	private String m_sAmount;
	/**
	 * Bid and ask rates are set separately; nothing here compares bid with ask.
	 */
	private BigDecimal m_bdBidRate;
	private BigDecimal m_bdAskRate;
	private String m_sTradeDate;
	private String m_sValueDate;
	/**
	 * Defaults to false, so a reply is not tradable unless setTradableFlag(true) is called.
	 */
	private boolean m_bTradableFlag;
	/**
	 * Timestamp is mutable and the getters return the stored objects, so a caller calling setTime
	 * on a returned value changes this bean.
	 */
	private Timestamp m_otQuoteTime;
	private Timestamp m_otExpireTime;

	/**
	 * Error code defaults to 0 and message to null. Their accessors are getErrorCode and
	 * getError_message, so the naming differs between the two.
	 */
	private int m_iError_code;
	private String m_sError_message;

	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("TimequoteResponseInfo:[");
		buffer.append("timequoteId=").append(m_sTimeQuoteId);
		buffer.append(",priceId=").append(m_sPriceId);
		buffer.append(",customerId=").append(m_sCustomerId);
		buffer.append(",productId=").append(m_sProductId);
		buffer.append(",currencyPair=").append(m_sCurrencyPair);
		buffer.append(",amount=").append(m_sAmount);
		buffer.append(",bidRate=").append(m_bdBidRate);
		buffer.append(",askRate=").append(m_bdAskRate);
		buffer.append(",tradeDate=").append(m_sTradeDate);
		buffer.append(",valueDate=").append(m_sValueDate);
		buffer.append(",tradableFlag=").append(m_bTradableFlag);
		// Timestamp.toString prints the yyyy-mm-dd hh:mm:ss.fffffffff form; null times print as
		// null.
		buffer.append(",quoteTime=").append(m_otQuoteTime);
		buffer.append(",expireTime=").append(m_otExpireTime);
		// The labels error_code and error_message match the field names, not the accessor names.
		buffer.append(",error_code=").append(m_iError_code);
		buffer.append(",error_message=").append(m_sError_message);
		buffer.append("]");
		return buffer.toString();
	}

	public String getAmount() {
		return m_sAmount;
	}

	public void setAmount(String amount) {
		this.m_sAmount = amount;
	}

	public BigDecimal getAskRate() {
		return m_bdAskRate;
	}

	public void setAskRate(BigDecimal askRate) {
		this.m_bdAskRate = askRate;
	}

	public BigDecimal getBidRate() {
		return m_bdBidRate;
	}

	public void setBidRate(BigDecimal bidRate) {
		this.m_bdBidRate = bidRate;
	}

	public String getCurrencyPair() {
		return m_sCurrencyPair;
	}

	public void setCurrencyPair(String currencyPair) {
		this.m_sCurrencyPair = currencyPair;
	}

	public String getCustomerId() {
		return this.m_sCustomerId;
	}

	public void setCustomerId(String customerId) {
		this.m_sCustomerId = customerId;
	}

	public int getErrorCode() {
		return m_iError_code;
	}

	public void setErrorCode(int error_code) {
		this.m_iError_code = error_code;
	}

	public String getError_message() {
		return m_sError_message;
	}

	public void setError_message(String error_message) {
		this.m_sError_message = error_message;
	}

	public Timestamp getExpireTime() {
		return m_otExpireTime;
	}

	public void setExpireTime(Timestamp expireTime) {
		this.m_otExpireTime = expireTime;
	}

	public String getPriceId() {
		return this.m_sPriceId;
	}

	public void setPriceId(String priceId) {
		this.m_sPriceId = priceId;
	}

	public String getProductId() {
		return this.m_sProductId;
	}

	public void setProductId(String productId) {
		this.m_sProductId = productId;
	}

	public Timestamp getQuoteTime() {
		return m_otQuoteTime;
	}

	public void setQuoteTime(Timestamp quoteTime) {
		this.m_otQuoteTime = quoteTime;
	}

	public String getTimeQuoteId() {
		return this.m_sTimeQuoteId;
	}

	/**
	 * The parameter is timequoteId but it sets m_sTimeQuoteId; toString shows it as timequoteId.
	 */
	public void setTimeQuoteId(String timequoteId) {
		this.m_sTimeQuoteId = timequoteId;
	}

	public boolean isTradableFlag() {
		return this.m_bTradableFlag;
	}

	public void setTradableFlag(boolean tradableFlag) {
		this.m_bTradableFlag = tradableFlag;
	}

	public String getTradeDate() {
		return m_sTradeDate;
	}

	public void setTradeDate(String tradeDate) {
		this.m_sTradeDate = tradeDate;
	}

	public String getValueDate() {
		return m_sValueDate;
	}

	public void setValueDate(String valueDate) {
		this.m_sValueDate = valueDate;
	}
}
