package cn.mitavo.jhf.core.bo.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/********************************************************************
 * 报价信息
 */
public class TickInfo implements Serializable {

	private static final long serialVersionUID = -3350125472150471800L;

	/** 通貨の対 */
	private String currencyPair;

	/** レートの取得時刻 */
	private Date quoteTime;

	/**时间格式字串**/			
	private String quoteStrTime;//yyyy/MM/dd HH:mm:ss.SSS	
	/** レート */
	private java.math.BigDecimal rate;

	/** Bid */
	private java.math.BigDecimal bid_rate;

	/** Ask */
	private java.math.BigDecimal ask_rate;

	/** Low */
	private java.math.BigDecimal low_rate;

	/** High */
	private java.math.BigDecimal high_rate;

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {

		// The initial capacity of 30 is only a hint, and the buffer grows as needed. The output
		// covers only currency pair, quote time and rate; bid, ask, high and low are left out.
		StringBuffer sb = new StringBuffer(30);

		// quoteTime is printed with Date.toString(), not in the yyyy/MM/dd HH:mm:ss.SSS form kept
		// in quoteStrTime.
		sb.append("TickInfo[").append("currencyPair: ").append(getCurrencyPair())
				.append(", quoteTime: ").append(getQuoteTime()).append(", rate: ")
				.append(getRate()).append("]");

		return sb.toString();
	}

	/**
	 * 返回 currencyPair。
	 * 
	 * @return String
	 */
	public String getCurrencyPair() {
		return currencyPair;
	}

	/**
	 * 设置 currencyPair。
	 * 
	 * @param currencyPair
	 *            要设置的 currencyPair
	 */
	public void setCurrencyPair(String currencyPair) {
		this.currencyPair = currencyPair;
	}

	/**
	 * 返回 quoteTime。
	 * 
	 * @return java.util.Date
	 */
	public Date getQuoteTime() {
		// The stored Date object itself is returned. Changing it through this reference changes
		// the bean.
		return quoteTime;
	}

	/**
	 * 设置 quoteTime。
	 * 
	 * @param quoteTime
	 *            要设置的 quoteTime
	 */
	public void setQuoteTime(Date quoteTime) {
		// This does not update quoteStrTime. The two time fields are set separately and can
		// disagree.
		this.quoteTime = quoteTime;
	}

	/**
	 * 返回 rate。
	 * 
	 * @return java.math.BigDecimal
	 */
	public java.math.BigDecimal getRate() {
		return rate;
	}

	/**
	 * 设置 rate。
	 * 
	 * @param rate
	 *            要设置的 rate
	 */
	public void setRate(java.math.BigDecimal rate) {
		this.rate = rate;
	}

	/**
	 * 返回 ask_rate。
	 * 
	 * @return java.math.BigDecimal
	 */
	public java.math.BigDecimal getAsk_rate() {
		return ask_rate;
	}

	/**
	 * 设置 ask_rate。
	 * 
	 * @param ask_rate
	 *            要设置的 ask_rate
	 */
	public void setAsk_rate(java.math.BigDecimal ask_rate) {
		this.ask_rate = ask_rate;
	}

	/**
	 * 返回 bid_rate。
	 * 
	 * @return java.math.BigDecimal
	 */
	public java.math.BigDecimal getBid_rate() {
		return bid_rate;
	}

	/**
	 * 设置 bid_rate。
	 * 
	 * @param bid_rate
	 *            要设置的 bid_rate
	 */
	public void setBid_rate(java.math.BigDecimal bid_rate) {
		this.bid_rate = bid_rate;
	}

	/**
	 * 返回 high_rate。
	 * 
	 * @return java.math.BigDecimal
	 */
	public java.math.BigDecimal getHigh_rate() {
		return high_rate;
	}

	/**
	 * 设置 high_rate。
	 * 
	 * @param high_rate
	 *            要设置的 high_rate
	 */
	public void setHigh_rate(java.math.BigDecimal high_rate) {
		this.high_rate = high_rate;
	}

	/**
	 * 返回 low_rate。
	 * 
	 * @return java.math.BigDecimal
	 */
	public java.math.BigDecimal getLow_rate() {
		return low_rate;
	}

	/**
	 * 设置 low_rate。
	 * 
	 * @param low_rate
	 *            要设置的 low_rate
	 */
	public void setLow_rate(java.math.BigDecimal low_rate) {
		this.low_rate = low_rate;
	}

	/** 
	 * @return quoteStrTime
	 */
	public String getQuoteStrTime() {
		return quoteStrTime;
	}

	/** 
	 * @param quoteStrTime 
	 */
	public void setQuoteStrTime(String quoteStrTime) {
		this.quoteStrTime = quoteStrTime;
	}

	/**
	 * @return serialVersionUID
	 */
	public static long getSerialVersionUID() {
		// This is a static accessor, so it can be called without an instance.
		return serialVersionUID;
	}

}
