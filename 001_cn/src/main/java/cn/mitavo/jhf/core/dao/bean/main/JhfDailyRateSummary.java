/*
 * Holds a daily rate summary row keyed by a JhfDailyRateSummaryId. It records four price points
 * for the day, open, high, low and close, each as an ask, a bid, a mid value and a time. It also
 * keeps input and update staff id strings, an active flag and input and update timestamps. Values
 * are stored as given; nothing here computes the mid from ask and bid or checks that the high lies
 * above the low.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.math.BigDecimal;
import java.util.Date;

/**
 * JhfDailyRateSummary entity.
 */

public class JhfDailyRateSummary implements java.io.Serializable {

	// Fields

	private JhfDailyRateSummaryId id;
	/**
	 * Each price point keeps its ask, bid and mid as BigDecimal and its time as a separate Date.
	 * Updating a price without its matching time leaves the two out of step.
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
	 * Staff ids are plain strings with no format check.
	 */
	private String inputStaffId;
	private String updateStaffId;
	private BigDecimal activeFlag;
	private Date inputDate;
	private Date updateDate;

	// Constructors

	/** default constructor */
	public JhfDailyRateSummary() {
	}

	/** minimal constructor */
	public JhfDailyRateSummary(JhfDailyRateSummaryId id, Date openPriceTime,
			Date highPriceTime, Date lowPriceTime, Date closePriceTime,
			String inputStaffId, String updateStaffId, Date inputDate,
			Date updateDate) {
		// This constructor fills the key, the four price times, both staff ids and both
		// timestamps, but no price value. Every ask, bid and mid and the active flag are left
		// null.
		this.id = id;
		this.openPriceTime = openPriceTime;
		this.highPriceTime = highPriceTime;
		this.lowPriceTime = lowPriceTime;
		this.closePriceTime = closePriceTime;
		this.inputStaffId = inputStaffId;
		this.updateStaffId = updateStaffId;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
	}

	/** full constructor */
	public JhfDailyRateSummary(JhfDailyRateSummaryId id, BigDecimal openAsk,
			BigDecimal openBid, Date openPriceTime, BigDecimal openMid,
			BigDecimal highAsk, BigDecimal highBid, Date highPriceTime,
			BigDecimal highMid, BigDecimal lowAsk, BigDecimal lowBid,
			Date lowPriceTime, BigDecimal lowMid, BigDecimal closeAsk,
			BigDecimal closeBid, Date closePriceTime, BigDecimal closeMid,
			String inputStaffId, String updateStaffId, BigDecimal activeFlag,
			Date inputDate, Date updateDate) {
		// The twenty-two arguments are assigned in order without checks. Many share the BigDecimal
		// type, so a call that swaps highAsk and highBid still compiles.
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
		this.inputStaffId = inputStaffId;
		this.updateStaffId = updateStaffId;
		this.activeFlag = activeFlag;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
	}

	// Property accessors

	public JhfDailyRateSummaryId getId() {
		return this.id;
	}

	public void setId(JhfDailyRateSummaryId id) {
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
	 * Returns the stored Date without copying it, so mutating the result moves this row's open
	 * time.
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

	/**
	 * Mid values are set independently of ask and bid, so setting a new highAsk does not update
	 * highMid.
	 */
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

	/**
	 * The close time is kept as given; nothing compares it with the open time.
	 */
	public void setClosePriceTime(Date closePriceTime) {
		this.closePriceTime = closePriceTime;
	}

	public BigDecimal getCloseMid() {
		return this.closeMid;
	}

	public void setCloseMid(BigDecimal closeMid) {
		this.closeMid = closeMid;
	}

	public String getInputStaffId() {
		return this.inputStaffId;
	}

	public void setInputStaffId(String inputStaffId) {
		this.inputStaffId = inputStaffId;
	}

	public String getUpdateStaffId() {
		return this.updateStaffId;
	}

	public void setUpdateStaffId(String updateStaffId) {
		this.updateStaffId = updateStaffId;
	}

	/**
	 * The active flag is a BigDecimal with no range limit in this class.
	 */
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
	 * Null is accepted; the class requires no timestamp to be present.
	 */
	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

}
