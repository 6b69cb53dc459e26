/*
 * Carries one price bar for a currency pair: open, close, high and low for both the bid and ask
 * sides, plus the bar's time. Prices are BigDecimal so their decimal digits are kept exactly. The
 * time exists twice, as a Date and as a string; the two are set separately and nothing keeps them
 * in step. No check ties high to low or open to close. toString prints the pair, the Date time and
 * the eight prices, but not frontDate or quoteStrTime.
 */
package cn.mitavo.jhf.core.bo.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class BarInfo implements Serializable {

	/**
	 * Stream version id; BarInfo1 declares the same number, but serialization also matches on the
	 * class name, so the two never read each other's data.
	 */
	private static final long serialVersionUID = 8153913174631492019L;
	private String   currencyPair  ;
	private String   frontDate	   ;
	private Date    	 quoteTime	   ;
	/**
	 * Text form of the time, filled only through setQuoteStrTime; setQuoteTime does not touch it.
	 */
	private String   quoteStrTime	   ;
	private BigDecimal 	 bidOpen	   ;
	private BigDecimal 	 bidClose	   ;
	private BigDecimal     bidHigh	   ;
	private BigDecimal     bidLow	   ;
	private BigDecimal 	 askOpen	   ;
	private BigDecimal 	 askClose	   ;
	private BigDecimal     askHigh	   ;
	private BigDecimal     askLow	   ; 

	public BarInfo(){}
	

	@Override
	public String toString() {
		// 30 is only the starting capacity; the buffer grows as the full text is appended.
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

	/**
	 * Hands back the stored Date object itself, so changing it through the caller's reference also
	 * changes this bar's time.
	 */
	public Date getQuoteTime() {
		return quoteTime;
	}

	public void setQuoteTime(Date quoteTime) {
		this.quoteTime = quoteTime;
	}


	public String getFrontDate() {
		return frontDate;
	}


	public void setFrontDate(String frontDate) {
		this.frontDate = frontDate;
	}

	public String getQuoteStrTime() {
		return quoteStrTime;
	}

	public void setQuoteStrTime(String quoteStrTime) {
		this.quoteStrTime = quoteStrTime;
	}

	/**
	 * Static accessor that returns the class's fixed stream version constant.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	


}
