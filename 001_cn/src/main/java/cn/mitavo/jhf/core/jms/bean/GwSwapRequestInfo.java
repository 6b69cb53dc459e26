package cn.mitavo.jhf.core.jms.bean;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * Mutable message bean for a swap request. Every field starts null or 0, is filled only through
 * setters and is never validated here.
 */
public class GwSwapRequestInfo implements SimpleMessage {

	/**
	 * Java serialization matches on this value, so changing it stops instances serialized under
	 * the old value from being read back.
	 */
	private static final long serialVersionUID = 3328850119422968566L;
	private String timequoteId = null;
	private String currencyPair = null;
	private BigDecimal amount = null;
	/**
	 * toString labels 1 as buy, -1 as sell and 0 as two-way, so a side that is never set reads as
	 * two-way.
	 */
	private int side = 0;
	private String counterpartyId = null;
	private java.util.Date requestTime = null;
	private String dealerCode = null;

	/**
	 * @return Returns the amount.
	 */
	public BigDecimal getAmount() {
		return amount;
	}

	/**
	 * @param amount
	 *            The amount to set.
	 */
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	/**
	 * @return Returns the counterpartyId.
	 */
	public String getCounterpartyId() {
		return counterpartyId;
	}

	/**
	 * @param counterpartyId
	 *            The counterpartyId to set.
	 */
	public void setCounterpartyId(String counterpartyId) {
		this.counterpartyId = counterpartyId;
	}

	/**
	 * @return Returns the currencyPair.
	 */
	public String getCurrencyPair() {
		return currencyPair;
	}

	/**
	 * @param currencyPair
	 *            The currencyPair to set.
	 */
	public void setCurrencyPair(String currencyPair) {
		this.currencyPair = currencyPair;
	}

	/**
	 * @return Returns the dealerCode.
	 */
	public String getDealerCode() {
		return dealerCode;
	}

	/**
	 * @param dealerCode
	 *            The dealerCode to set.
	 */
	public void setDealerCode(String dealerCode) {
		this.dealerCode = dealerCode;
	}

	/**
	 * @return Returns the requestTime.
	 */
	public java.util.Date getRequestTime() {
		return requestTime;
	}

	/**
	 * @param requestTime
	 *            The requestTime to set.
	 */
	public void setRequestTime(java.util.Date requestTime) {
		this.requestTime = requestTime;
	}

	/**
	 * @return Returns the side.
	 */
	public int getSide() {
		return side;
	}

	/**
	 * @param side
	 *            The side to set.
	 */
	public void setSide(int side) {
		this.side = side;
	}

	/**
	 * @return Returns the timequoteId.
	 */
	public String getTimequoteId() {
		return timequoteId;
	}

	/**
	 * @param timequoteId
	 *            The timequoteId to set.
	 */
	public void setTimequoteId(String timequoteId) {
		this.timequoteId = timequoteId;
	}

	/**
	 * Gives requestTime as text in the pattern below: seconds, then ":" and three-digit
	 * milliseconds, then "," and the zone name. Returns null when requestTime is unset.
	 */
	public java.lang.String getResponseTimeGTM() {
		if (requestTime != null) {
			// A new formatter is built on every call because SimpleDateFormat keeps mutable state
			// and cannot be shared between threads.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS,z");
			TimeZone timeZone = TimeZone.getTimeZone("GTM");
			sdf.setTimeZone(timeZone);
			return sdf.format(requestTime);
		} else {
			return null;
		}
	}

	public String toString() {

		StringBuffer buffer = new StringBuffer();
		buffer.append("GwQuoteRequestInfo:[");
		buffer.append("timequoteId=").append(this.getTimequoteId());
		buffer.append(",CurrencyPair=").append(this.getCurrencyPair());
		buffer.append(",CounterpartyId=").append(this.getCounterpartyId());
		buffer.append(",Buy(1)/Sell(-1)/Two-Way(0)=").append(this.getSide());
		buffer.append(",Amount=").append(this.getAmount());
		// Printed through the formatter above rather than Date.toString, with the zone set
		// explicitly, so the text does not depend on the JVM default zone.
		buffer.append(",requestTime=").append(this.getResponseTimeGTM());
		buffer.append(",dealerCode=").append(this.getDealerCode());
		buffer.append("]");
		return buffer.toString();

	}

}
