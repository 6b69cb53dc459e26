/*
 * Holds one week's open, high, low and close rate record as a mutable Serializable bean keyed by
 * JhfCp2weeklyRateSummaryId. Its fields, constructors and accessors match the daily summary bean
 * one for one and differ only in the key type, so both can be filled by the same steps. Values are
 * stored exactly as passed, and no setter validates or derives anything. Equality falls back to
 * object identity because equals is not overridden.
 */
package cn.mitavo.jhf.core.dao.bean.info;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 周汇率汇总
 */
public class JhfCp2weeklyRateSummary implements Serializable {

	// Fields

	private JhfCp2weeklyRateSummaryId id; // 周汇率汇总ID
	/**
	 * Open values are whatever the caller supplies; the bean does not compare openPriceTime with
	 * closePriceTime.
	 */
	private BigDecimal openAsk; // 第一条汇率信息的ASK汇率
	private BigDecimal openBid; // 第一条汇率信息的BID汇率
	private Date openPriceTime; // 第一条汇率信息的发行时间
	private BigDecimal openMid; // 第一条汇率信息的MID汇率
	/**
	 * When comparing BigDecimal rates, use compareTo rather than equals, because equals treats
	 * 2.50 and 2.5 as different.
	 */
	private BigDecimal highAsk; // ASK汇率最高的汇率
	private BigDecimal highBid; // BID汇率最高的汇率
	private Date highPriceTime; // 汇率最高的时间
	private BigDecimal highMid; // MID汇率最高的汇率
	private BigDecimal lowAsk; // ASK汇率最低的汇率
	private BigDecimal lowBid; // BID汇率最低的汇率
	private Date lowPriceTime; // 汇率最低的时间
	private BigDecimal lowMid; // MID汇率最低的汇率
	private BigDecimal closeAsk; // 最后一次ASK汇率
	private BigDecimal closeBid; // 最后一次BID汇率
	private Date closePriceTime; // 最后一次汇率发行时间
	private BigDecimal closeMid; // 最后一次MID汇率
	/**
	 * Kept as a number; this class assigns no meaning to its values.
	 */
	private BigDecimal activeFlag; // 有效标志
	private Date inputDate; // 生成记录的系统日时
	private Date updateDate; // 系统日时

	// Constructors

	/** default constructor */
	public JhfCp2weeklyRateSummary() {
	}

	/** minimal constructor */
	public JhfCp2weeklyRateSummary(JhfCp2weeklyRateSummaryId id, Date updateDate) {
		// Only the key and updateDate are set; every price field, activeFlag and inputDate start
		// as null.
		this.id = id;
		this.updateDate = updateDate;
	}

	/** full constructor */
	public JhfCp2weeklyRateSummary(JhfCp2weeklyRateSummaryId id, BigDecimal openAsk, BigDecimal openBid, Date openPriceTime, BigDecimal openMid,
			BigDecimal highAsk, BigDecimal highBid, Date highPriceTime, BigDecimal highMid, BigDecimal lowAsk, BigDecimal lowBid, Date lowPriceTime,
			BigDecimal lowMid, BigDecimal closeAsk, BigDecimal closeBid, Date closePriceTime, BigDecimal closeMid, BigDecimal activeFlag,
			Date inputDate, Date updateDate) {
		// Parameters map to fields in declaration order; same-typed neighbours mean a swapped
		// argument compiles without complaint.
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

	public JhfCp2weeklyRateSummaryId getId() {
		// The key object is returned by reference, so edits made through it change this record's
		// key.
		return this.id;
	}

	public void setId(JhfCp2weeklyRateSummaryId id) {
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

	/**
	 * Stores the caller's Date reference as-is, so later mutation of that Date changes this field
	 * too.
	 */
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
