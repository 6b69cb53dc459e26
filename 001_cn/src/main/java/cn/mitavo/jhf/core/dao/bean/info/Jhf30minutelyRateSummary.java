/*
 * Holds one rate-summary record as a serializable bean keyed by a plain rateId rather than a
 * separate key object. It carries open, high, low and close groups of ask, bid, mid and price
 * time, plus a currency pair, a rate date held as text, an active flag and input and update dates.
 * Data goes in through the setters or two value constructors and comes out through the getters,
 * stored by reference with no checks.
 */
package cn.mitavo.jhf.core.dao.bean.info;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Jhf30minutelyRateSummary entity.
 */

public class Jhf30minutelyRateSummary implements Serializable {

	// Fields

	private BigDecimal rateId;
	/**
	 * Opening group: ask, bid, price time and mid. The high, low and close groups repeat this
	 * shape.
	 */
	private BigDecimal openAsk;
	private BigDecimal openBid;
	private Date openPriceTime;
	private BigDecimal openMid;
	private BigDecimal highAsk;
	private BigDecimal highBid;
	private Date highPriceTime;
	private BigDecimal highMid;
	private BigDecimal lowAsk;
	private BigDecimal lowBid;
	private Date lowPriceTime;
	private BigDecimal lowMid;
	/**
	 * The currency pair is free text; no format is checked here.
	 */
	private String currencyPair;
	/**
	 * The rate date is kept as a String, not a Date, so no parsing or format check happens in this
	 * class.
	 */
	private String rateDate;
	private BigDecimal closeAsk;
	private BigDecimal closeBid;
	private Date closePriceTime;
	private BigDecimal closeMid;
	/**
	 * The active flag is a BigDecimal, not a boolean, and no allowed values are enforced.
	 */
	private BigDecimal activeFlag;
	private Date inputDate;
	private Date updateDate;

	// Constructors

	/** default constructor */
	public Jhf30minutelyRateSummary() {
	}

	/** minimal constructor */
	public Jhf30minutelyRateSummary(BigDecimal rateId, BigDecimal openAsk,
			Date updateDate) {
		// Sets the rate id, open ask and update date. All other fields stay null until their
		// setters run.
		this.rateId = rateId;
		this.openAsk = openAsk;
		this.updateDate = updateDate;
	}

	/** full constructor */
	public Jhf30minutelyRateSummary(BigDecimal rateId, BigDecimal openAsk,
			BigDecimal openBid, Date openPriceTime, BigDecimal openMid,
			BigDecimal highAsk, BigDecimal highBid, Date highPriceTime,
			BigDecimal highMid, BigDecimal lowAsk, BigDecimal lowBid,
			Date lowPriceTime, BigDecimal lowMid, String currencyPair,
			String rateDate, BigDecimal closeAsk, BigDecimal closeBid,
			Date closePriceTime, BigDecimal closeMid, BigDecimal activeFlag,
			Date inputDate, Date updateDate) {
		// Argument order puts the currency pair and rate date between the low mid and the close
		// ask, not beside the rate id. Calls must follow this order, since adjacent BigDecimal or
		// String arguments can be swapped without a compile error.
		this.rateId = rateId;
		this.openAsk = openAsk;
		this.openBid = openBid;
		this.openPriceTime = openPriceTime;
		this.openMid = openMid;
		this.highAsk = highAsk;
		this.highBid = highBid;
		this.highPriceTime = highPriceTime;
		this.highMid = highMid;
		this.lowAsk = lowAsk;
		this.lowBid = lowBid;
		this.lowPriceTime = lowPriceTime;
		this.lowMid = lowMid;
		this.currencyPair = currencyPair;
		this.rateDate = rateDate;
		this.closeAsk = closeAsk;
		this.closeBid = closeBid;
		this.closePriceTime = closePriceTime;
		this.closeMid = closeMid;
		this.activeFlag = activeFlag;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
	}

	// Property accessors

	public BigDecimal getRateId() {
		// The rate id is the record's only key field.
		return this.rateId;
	}

	public void setRateId(BigDecimal rateId) {
		// Changing the rate id changes which record this bean identifies.
		this.rateId = rateId;
	}

	public BigDecimal getOpenAsk() {
		return this.openAsk;
	}

	public void setOpenAsk(BigDecimal openAsk) {
		this.openAsk = openAsk;
	}

	public BigDecimal getOpenBid() {
		return this.openBid;
	}

	public void setOpenBid(BigDecimal openBid) {
		this.openBid = openBid;
	}

	public Date getOpenPriceTime() {
		// Returns the stored Date object itself, so a caller that changes it also changes this
		// bean.
		return this.openPriceTime;
	}

	public void setOpenPriceTime(Date openPriceTime) {
		// Keeps the caller's Date reference rather than a copy.
		this.openPriceTime = openPriceTime;
	}

	public BigDecimal getOpenMid() {
		return this.openMid;
	}

	public void setOpenMid(BigDecimal openMid) {
		this.openMid = openMid;
	}

	public BigDecimal getHighAsk() {
		return this.highAsk;
	}

	public void setHighAsk(BigDecimal highAsk) {
		this.highAsk = highAsk;
	}

	public BigDecimal getHighBid() {
		return this.highBid;
	}

	public void setHighBid(BigDecimal highBid) {
		this.highBid = highBid;
	}

	public Date getHighPriceTime() {
		return this.highPriceTime;
	}

	public void setHighPriceTime(Date highPriceTime) {
		this.highPriceTime = highPriceTime;
	}

	public BigDecimal getHighMid() {
		return this.highMid;
	}

	public void setHighMid(BigDecimal highMid) {
		this.highMid = highMid;
	}

	public BigDecimal getLowAsk() {
		return this.lowAsk;
	}

	public void setLowAsk(BigDecimal lowAsk) {
		this.lowAsk = lowAsk;
	}

	public BigDecimal getLowBid() {
		return this.lowBid;
	}

	public void setLowBid(BigDecimal lowBid) {
		this.lowBid = lowBid;
	}

	public Date getLowPriceTime() {
		return this.lowPriceTime;
	}

	public void setLowPriceTime(Date lowPriceTime) {
		this.lowPriceTime = lowPriceTime;
	}

	public BigDecimal getLowMid() {
		return this.lowMid;
	}

	public void setLowMid(BigDecimal lowMid) {
		this.lowMid = lowMid;
	}

	public String getCurrencyPair() {
		// Returned exactly as stored, including null when it was never set.
		return this.currencyPair;
	}

	public void setCurrencyPair(String currencyPair) {
		this.currencyPair = currencyPair;
	}

	public String getRateDate() {
		// The text is returned as stored; turning it into a date is left to callers.
		return this.rateDate;
	}

	public void setRateDate(String rateDate) {
		// Any String is accepted, including null or an empty value.
		this.rateDate = rateDate;
	}

	public BigDecimal getCloseAsk() {
		return this.closeAsk;
	}

	public void setCloseAsk(BigDecimal closeAsk) {
		this.closeAsk = closeAsk;
	}

	public BigDecimal getCloseBid() {
		return this.closeBid;
	}

	public void setCloseBid(BigDecimal closeBid) {
		this.closeBid = closeBid;
	}

	public Date getClosePriceTime() {
		return this.closePriceTime;
	}

	public void setClosePriceTime(Date closePriceTime) {
		this.closePriceTime = closePriceTime;
	}

	public BigDecimal getCloseMid() {
		return this.closeMid;
	}

	public void setCloseMid(BigDecimal closeMid) {
		this.closeMid = closeMid;
	}

	public BigDecimal getActiveFlag() {
		// BigDecimal equals is scale-sensitive, so compare this value with compareTo when 1 and
		// 1.0 must match.
		return this.activeFlag;
	}

	public void setActiveFlag(BigDecimal activeFlag) {
		this.activeFlag = activeFlag;
	}

	public Date getInputDate() {
		// The input date is returned by reference like the other dates.
		return this.inputDate;
	}

	public void setInputDate(Date inputDate) {
		this.inputDate = inputDate;
	}

	public Date getUpdateDate() {
		// The update date is one of the three values the minimal constructor requires.
		return this.updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		// Replaces the update date reference with no ordering check against the input date.
		this.updateDate = updateDate;
	}

}
