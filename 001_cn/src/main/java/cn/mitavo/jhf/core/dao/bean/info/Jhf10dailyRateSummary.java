/*
 * Holds one summary row of rates: open, high, low and close, each given as ask, bid, mid and a
 * price time, plus an active flag and input and update dates. The row's key is a separate
 * Jhf10dailyRateSummaryId object carrying currency pair and rate date, so comparing rows by key
 * goes through that object's equals and hashCode. Apart from the two constructors that fill
 * fields, every member is a plain getter or setter with no checks.
 */
package cn.mitavo.jhf.core.dao.bean.info;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Jhf10dailyRateSummary entity.
 */

public class Jhf10dailyRateSummary implements Serializable {

	// Fields

	private Jhf10dailyRateSummaryId id;
	/**
	 * Prices are BigDecimal, so values keep their exact decimal scale. The same four fields (ask,
	 * bid, price time, mid) repeat for open, high, low and close.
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
	 * Held as a BigDecimal, with no range check anywhere in this class.
	 */
	private BigDecimal activeFlag;
	/**
	 * inputDate and updateDate are separate values, and only updateDate is taken by the minimal
	 * constructor.
	 */
	private Date inputDate;
	private Date updateDate;

	// Constructors

	/** default constructor */
	public Jhf10dailyRateSummary() {
	}

	/** minimal constructor */
	public Jhf10dailyRateSummary(Jhf10dailyRateSummaryId id, Date updateDate) {
		// The minimal constructor sets only the key and updateDate. Every price, price time,
		// activeFlag and inputDate stays null until its setter runs, so readers must expect nulls.
		this.id = id;
		this.updateDate = updateDate;
	}

	/** full constructor */
	public Jhf10dailyRateSummary(Jhf10dailyRateSummaryId id,
			BigDecimal openAsk, BigDecimal openBid, Date openPriceTime,
			BigDecimal openMid, BigDecimal highAsk, BigDecimal highBid,
			Date highPriceTime, BigDecimal highMid, BigDecimal lowAsk,
			BigDecimal lowBid, Date lowPriceTime, BigDecimal lowMid,
			BigDecimal closeAsk, BigDecimal closeBid, Date closePriceTime,
			BigDecimal closeMid, BigDecimal activeFlag, Date inputDate,
			Date updateDate) {
		// Arguments are assigned as given, with no validation. The Date arguments are stored as
		// the same objects, so later changes by the caller show through the getters.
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

	public Jhf10dailyRateSummaryId getId() {
		// Returns the key object itself, not a copy. Calling its setters changes this row's key
		// and the key's hash code.
		return this.id;
	}

	public void setId(Jhf10dailyRateSummaryId id) {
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

	/**
	 * Returns the stored Date itself, so changing the returned object changes this row.
	 */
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

	/**
	 * Replaces the update timestamp exactly as given. Nothing in this class sets it automatically,
	 * so code that changes other fields must call this when it wants the timestamp current.
	 */
	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

}
