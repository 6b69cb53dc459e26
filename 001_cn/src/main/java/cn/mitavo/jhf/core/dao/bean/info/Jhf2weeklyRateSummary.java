/*
 * Holds one rate-summary record as a serializable bean keyed by a separate id object. It carries
 * open, high, low and close groups, each made of an ask, a bid, a mid value and a price time, plus
 * an active flag and input and update dates. Values come in through the setters or the two value
 * constructors and go out through the getters. These store and return references as given, with no
 * checks and no copying.
 */
package cn.mitavo.jhf.core.dao.bean.info;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Jhf2weeklyRateSummary entity.
 */

public class Jhf2weeklyRateSummary implements Serializable {

	// Fields

	private Jhf2weeklyRateSummaryId id;
	/**
	 * Opening group: ask, bid, the time of that price and the mid value. The high, low and close
	 * groups below follow the same four-field pattern.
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
	private BigDecimal closeAsk;
	private BigDecimal closeBid;
	private Date closePriceTime;
	private BigDecimal closeMid;
	/**
	 * The active flag is held as a BigDecimal, not a boolean, and no range of values is enforced
	 * here.
	 */
	private BigDecimal activeFlag;
	/**
	 * Input and update dates are plain fields; nothing in this class sets them automatically.
	 */
	private Date inputDate;
	private Date updateDate;

	// Constructors

	/** default constructor */
	public Jhf2weeklyRateSummary() {
	}

	/** minimal constructor */
	public Jhf2weeklyRateSummary(Jhf2weeklyRateSummaryId id, Date updateDate) {
		// Sets only the key and update date. Every price field, the active flag and the input date
		// stay null until they are set.
		this.id = id;
		this.updateDate = updateDate;
	}

	/** full constructor */
	public Jhf2weeklyRateSummary(Jhf2weeklyRateSummaryId id,
			BigDecimal openAsk, BigDecimal openBid, Date openPriceTime,
			BigDecimal openMid, BigDecimal highAsk, BigDecimal highBid,
			Date highPriceTime, BigDecimal highMid, BigDecimal lowAsk,
			BigDecimal lowBid, Date lowPriceTime, BigDecimal lowMid,
			BigDecimal closeAsk, BigDecimal closeBid, Date closePriceTime,
			BigDecimal closeMid, BigDecimal activeFlag, Date inputDate,
			Date updateDate) {
		// Arguments are assigned in declared order. Many share the type BigDecimal or Date, so
		// swapping two of them in a call still compiles but stores wrong values.
		this.id = id;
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
		this.closeAsk = closeAsk;
		this.closeBid = closeBid;
		this.closePriceTime = closePriceTime;
		this.closeMid = closeMid;
		this.activeFlag = activeFlag;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
	}

	// Property accessors

	public Jhf2weeklyRateSummaryId getId() {
		// Returns the same key object that was stored, not a copy.
		return this.id;
	}

	public void setId(Jhf2weeklyRateSummaryId id) {
		this.id = id;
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
		// Keeps the caller's Date reference; later changes to that object show up here.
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
		// Same shared-reference rule as the other date getters: the stored Date is returned as is.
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
		// The low price time is returned by reference like the other dates.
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
		// The close price time is returned by reference like the other dates.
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
		// Returned unchanged. Because BigDecimal equals also compares scale, 1 and 1.0 differ
		// under equals but match under compareTo.
		return this.activeFlag;
	}

	public void setActiveFlag(BigDecimal activeFlag) {
		this.activeFlag = activeFlag;
	}

	public Date getInputDate() {
		return this.inputDate;
	}

	public void setInputDate(Date inputDate) {
		this.inputDate = inputDate;
	}

	public Date getUpdateDate() {
		// The update date is the one date the minimal constructor requires.
		return this.updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		// Replaces the update date reference with no check against the input date.
		this.updateDate = updateDate;
	}

}
