/*
 * Holds one weekly rate summary row keyed by a JhfWeeklyRateSummaryId object. It carries four
 * price points, open, high, low and close, each with an ask, a bid, a mid value and a time, plus a
 * numeric active flag and input and update dates. Values go in through the full constructor or the
 * setters and come back unchanged from the getters. The class computes nothing and checks nothing,
 * so any relation between the four points, such as high not being below low, is left to whoever
 * fills it.
 */
package cn.mitavo.jhf.core.dao.bean.info;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * JhfWeeklyRateSummary entity.
 */

public class JhfWeeklyRateSummary implements Serializable {

	// Fields

	private JhfWeeklyRateSummaryId id;
	/**
	 * Each field in a group is written on its own; setting openAsk leaves openBid, openMid and
	 * openPriceTime as they were, so a partial update can leave a group mixed from different
	 * quotes.
	 */
	private BigDecimal openAsk;
	private BigDecimal openBid;
	private Date openPriceTime;
	/**
	 * Mid is stored, not computed from ask and bid, so it keeps whatever was last set even if
	 * those two change.
	 */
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
	 * Numeric flag held as a BigDecimal; compareTo treats 1 and 1.00 as equal while equals does
	 * not, so use compareTo when testing it.
	 */
	private BigDecimal activeFlag;
	/**
	 * These dates, like the price times, keep the caller's Date object itself, so mutating it
	 * afterwards also changes this summary.
	 */
	private Date inputDate;
	private Date updateDate;

	// Constructors

	/** default constructor */
	public JhfWeeklyRateSummary() {
	}

	/** minimal constructor */
	public JhfWeeklyRateSummary(JhfWeeklyRateSummaryId id, Date updateDate) {
		// Sets only the key and update date; every other field stays null.
		this.id = id;
		this.updateDate = updateDate;
	}

	/** full constructor */
	public JhfWeeklyRateSummary(JhfWeeklyRateSummaryId id, BigDecimal openAsk,
			BigDecimal openBid, Date openPriceTime, BigDecimal openMid,
			BigDecimal highAsk, BigDecimal highBid, Date highPriceTime,
			BigDecimal highMid, BigDecimal lowAsk, BigDecimal lowBid,
			Date lowPriceTime, BigDecimal lowMid, BigDecimal closeAsk,
			BigDecimal closeBid, Date closePriceTime, BigDecimal closeMid,
			BigDecimal activeFlag, Date inputDate, Date updateDate) {
		// Takes all twenty values in field order; with thirteen BigDecimal and six Date
		// parameters, swapping two of the same type compiles and stores them in the wrong fields
		// without any error.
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

	public JhfWeeklyRateSummaryId getId() {
		return this.id;
	}

	public void setId(JhfWeeklyRateSummaryId id) {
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
		return this.openPriceTime;
	}

	public void setOpenPriceTime(Date openPriceTime) {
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
		return this.updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

}
