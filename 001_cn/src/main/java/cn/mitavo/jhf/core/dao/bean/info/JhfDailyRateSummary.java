/*
 * Keeps one daily rate summary keyed by a JhfDailyRateSummaryId: open, high, low and close prices,
 * each with ask, bid, mid and a timestamp, plus audit fields. Every value has a getter and setter
 * that pass it through untouched. Instances are built empty, with just the key and audit ids and
 * update date, or with all twenty-two values. Nothing computes or checks the prices, so any
 * consistency among them is the caller's job.
 */
package cn.mitavo.jhf.core.dao.bean.info;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@SuppressWarnings("serial")
public class JhfDailyRateSummary implements Serializable {

	/**
	 * The key object is stored and returned by reference. Changing it through getId alters the key
	 * this summary holds.
	 */
	private JhfDailyRateSummaryId id;
	/**
	 * All sixteen price and time fields are independent. Nothing derives openMid from openAsk and
	 * openBid, and nothing checks that high is not below low, so a caller setting highAsk must
	 * update related values itself.
	 */
	private BigDecimal openAsk;
	private BigDecimal openBid;
	/**
	 * Date fields are returned as the stored object, not a copy. Calling setTime on
	 * getOpenPriceTime's result moves this summary's open time.
	 */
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
	private String inputStaffId;
	private String updateStaffId;
	/**
	 * Compare this flag with compareTo, since BigDecimal.equals returns false for 1 against 1.0.
	 */
	private BigDecimal activeFlag;
	private Date inputDate;
	private Date updateDate;

	public JhfDailyRateSummary() {
	}

	/**
	 * Sets the key, both staff ids and updateDate. All sixteen price and time fields, activeFlag
	 * and inputDate remain null until set.
	 */
	public JhfDailyRateSummary(JhfDailyRateSummaryId id, String inputStaffId, String updateStaffId, Date updateDate) {
		this.id = id;
		this.inputStaffId = inputStaffId;
		this.updateStaffId = updateStaffId;
		this.updateDate = updateDate;
	}

	/**
	 * The twenty-two arguments follow field order, and each price group runs ask, bid, time, mid.
	 * Because ask and bid are both BigDecimal, swapping them at a call site compiles and stores
	 * the bid as the ask without any error.
	 */
	public JhfDailyRateSummary(JhfDailyRateSummaryId id, BigDecimal openAsk, BigDecimal openBid, Date openPriceTime,
			BigDecimal openMid, BigDecimal highAsk, BigDecimal highBid, Date highPriceTime, BigDecimal highMid,
			BigDecimal lowAsk, BigDecimal lowBid, Date lowPriceTime, BigDecimal lowMid, BigDecimal closeAsk,
			BigDecimal closeBid, Date closePriceTime, BigDecimal closeMid, String inputStaffId, String updateStaffId,
			BigDecimal activeFlag, Date inputDate, Date updateDate) {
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
