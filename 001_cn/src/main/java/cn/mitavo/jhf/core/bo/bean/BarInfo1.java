/*
 * Holds the same bid/ask open, close, high and low prices, currency pair, front date and Date
 * quote time as BarInfo, minus the string time field. It is a plain serializable value object with
 * direct field accessors and no validation. toString prints the same "BarInfo[" prefix, so its log
 * lines look just like BarInfo's and cannot be told apart by that text.
 */
package cn.mitavo.jhf.core.bo.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class BarInfo1 implements Serializable {

	/**
	 * Same number as BarInfo's stream id; deserialization still matches by class name, so the two
	 * classes are not interchangeable.
	 */
	private static final long serialVersionUID = 8153913174631492019L;
	private String   currencyPair  ;
	private String   frontDate	   ;
	/**
	 * Kept by reference: setQuoteTime stores the caller's Date, and getQuoteTime returns that same
	 * object.
	 */
	private Date    	 quoteTime	   ;
	private BigDecimal 	 bidOpen	   ;
	private BigDecimal 	 bidClose	   ;
	private BigDecimal     bidHigh	   ;
	private BigDecimal     bidLow	   ;
	private BigDecimal 	 askOpen	   ;
	private BigDecimal 	 askClose	   ;
	private BigDecimal     askHigh	   ;
	private BigDecimal     askLow	   ; 

	public BarInfo1(){}
	

	@Override
	public String toString() {
		// Null prices print as "null", so a bar with only some fields set still renders without
		// error.
		StringBuffer sb = new StringBuffer(30);
		sb.append("BarInfo[")
		.append("currencyPair: ").append(getCurrencyPair())
		.append(", quoteTime: ").append(getQuoteTime())
		.append(", bidOpen: ").append(getBidOpen())
		.append(", bidClose: ").append(getBidClose())
		.append(", bidHigh: ").append(getBidHigh())
		.append(", bidLow: ").append(getBidLow())
		.append(", askOpen: ").append(getAskOpen())
		.append(", askClose: ").append(getAskClose())
		.append(", askHigh: ").append(getAskHigh())
		.append(", askLow: ").append(getAskLow())
		.append("]");
		return sb.toString();
	}
	

	public String getCurrencyPair() {
		return currencyPair;
	}

	public void setCurrencyPair(String currencyPair) {
		this.currencyPair = currencyPair;
	}
	public BigDecimal getAskClose() {
		return askClose;
	}

	public void setAskClose(BigDecimal askClose) {
		this.askClose = askClose;
	}

	public BigDecimal getAskHigh() {
		return askHigh;
	}

	public void setAskHigh(BigDecimal askHigh) {
		this.askHigh = askHigh;
	}

	public BigDecimal getAskLow() {
		return askLow;
	}

	public void setAskLow(BigDecimal askLow) {
		this.askLow = askLow;
	}

	public BigDecimal getAskOpen() {
		return askOpen;
	}

	public void setAskOpen(BigDecimal askOpen) {
		this.askOpen = askOpen;
	}

	public BigDecimal getBidClose() {
		return bidClose;
	}

	public void setBidClose(BigDecimal bidClose) {
		this.bidClose = bidClose;
	}

	public BigDecimal getBidHigh() {
		return bidHigh;
	}

	public void setBidHigh(BigDecimal bidHigh) {
		this.bidHigh = bidHigh;
	}

	public BigDecimal getBidLow() {
		return bidLow;
	}

	public void setBidLow(BigDecimal bidLow) {
		this.bidLow = bidLow;
	}

	public BigDecimal getBidOpen() {
		return bidOpen;
	}

	public void setBidOpen(BigDecimal bidOpen) {
		this.bidOpen = bidOpen;
	}

	public Date getQuoteTime() {
		return quoteTime;
	}

	public void setQuoteTime(Date quoteTime) {
		this.quoteTime = quoteTime;
	}


	/**
	 * Free-form string; any value, including null, is accepted.
	 */
	public String getFrontDate() {
		return frontDate;
	}


	public void setFrontDate(String frontDate) {
		this.frontDate = frontDate;
	}

	


}
