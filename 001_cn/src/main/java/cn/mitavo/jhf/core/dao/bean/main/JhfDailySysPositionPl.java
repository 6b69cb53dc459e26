/*
 * Holds daily figures keyed by currency pair, front date, type and dealer code, as a serializable
 * bean with twelve fields besides the key. These are seven BigDecimal amounts named with Pl, staff
 * ids, an active flag, and input and update dates. Nothing is calculated: amounts are stored as
 * given, so any consistency between the plain, swap and spot values rests with the code that fills
 * them.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * JhfDailySysPositionPl VO bean
 */
public class JhfDailySysPositionPl implements Serializable {

	// Fields

	private JhfDailySysPositionPlId id;
	/**
	 * dailyPl, dailyJpyPl and dailyUsdPl are independent fields; setting one neither derives nor
	 * updates the others.
	 */
	private BigDecimal dailyPl;
	private BigDecimal dailyJpyPl;
	private BigDecimal dailyUsdPl;
	private String updateStaffId;
	private String inputStaffId;
	private BigDecimal activeFlag;
	private Date inputDate;
	private Date updateDate;
	/**
	 * The swap and spot fields come after the audit fields, and the full constructor takes them
	 * last, in this same order, after updateDate.
	 */
	private BigDecimal dailySwapPl;
	private BigDecimal dailySwapJpyPl;
	private BigDecimal dailySpotPl;
	private BigDecimal dailySpotJpyPl;

	// Constructors

	/** default constructor */
	public JhfDailySysPositionPl() {
	}

	/** minimal constructor */
	public JhfDailySysPositionPl(JhfDailySysPositionPlId id, Date inputDate, Date updateDate) {
		// Sets the key and both dates, leaving every amount, staff id and the active flag null;
		// unlike the customer bean's minimal constructor, inputDate is also required here.
		this.id = id;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
	}

	/** full constructor */
	public JhfDailySysPositionPl(JhfDailySysPositionPlId id, BigDecimal dailyPl, BigDecimal dailyJpyPl,
			BigDecimal dailyUsdPl, String updateStaffId, String inputStaffId, BigDecimal activeFlag, Date inputDate,
			Date updateDate, BigDecimal dailySwapPl, BigDecimal dailySwapJpyPl, BigDecimal dailySpotPl,
			BigDecimal dailySpotJpyPl) {
		this.id = id;
		this.dailyPl = dailyPl;
		this.dailyJpyPl = dailyJpyPl;
		this.dailyUsdPl = dailyUsdPl;
		this.updateStaffId = updateStaffId;
		this.inputStaffId = inputStaffId;
		this.activeFlag = activeFlag;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
		// Swap and spot values are the last four arguments; passing them in the wrong order still
		// compiles, since all four are BigDecimal.
		this.dailySwapPl = dailySwapPl;
		this.dailySwapJpyPl = dailySwapJpyPl;
		this.dailySpotPl = dailySpotPl;
		this.dailySpotJpyPl = dailySpotJpyPl;
	}

	// Property accessors

	public JhfDailySysPositionPlId getId() {
		return this.id;
	}

	public void setId(JhfDailySysPositionPlId id) {
		// Replaces the whole composite key; the key is held by reference, so later changes made
		// through its setters show in this bean.
		this.id = id;
	}

	public BigDecimal getDailyPl() {
		return this.dailyPl;
	}

	public void setDailyPl(BigDecimal dailyPl) {
		this.dailyPl = dailyPl;
	}

	public BigDecimal getDailyJpyPl() {
		return this.dailyJpyPl;
	}

	public void setDailyJpyPl(BigDecimal dailyJpyPl) {
		this.dailyJpyPl = dailyJpyPl;
	}

	public BigDecimal getDailyUsdPl() {
		return this.dailyUsdPl;
	}

	public void setDailyUsdPl(BigDecimal dailyUsdPl) {
		this.dailyUsdPl = dailyUsdPl;
	}

	public String getUpdateStaffId() {
		return this.updateStaffId;
	}

	public void setUpdateStaffId(String updateStaffId) {
		this.updateStaffId = updateStaffId;
	}

	public String getInputStaffId() {
		return this.inputStaffId;
	}

	public void setInputStaffId(String inputStaffId) {
		this.inputStaffId = inputStaffId;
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
		// updateDate is never set automatically; callers that change an amount must also set it if
		// it is meant to track changes.
		this.updateDate = updateDate;
	}

	public BigDecimal getDailySwapPl() {
		return this.dailySwapPl;
	}

	public void setDailySwapPl(BigDecimal dailySwapPl) {
		this.dailySwapPl = dailySwapPl;
	}

	public BigDecimal getDailySwapJpyPl() {
		return this.dailySwapJpyPl;
	}

	public void setDailySwapJpyPl(BigDecimal dailySwapJpyPl) {
		this.dailySwapJpyPl = dailySwapJpyPl;
	}

	public BigDecimal getDailySpotPl() {
		return this.dailySpotPl;
	}

	public void setDailySpotPl(BigDecimal dailySpotPl) {
		this.dailySpotPl = dailySpotPl;
	}

	public BigDecimal getDailySpotJpyPl() {
		// Like every amount here, null unless set; summing spot and swap values needs a null check
		// first.
		return this.dailySpotJpyPl;
	}

	public void setDailySpotJpyPl(BigDecimal dailySpotJpyPl) {
		this.dailySpotJpyPl = dailySpotJpyPl;
	}
}
