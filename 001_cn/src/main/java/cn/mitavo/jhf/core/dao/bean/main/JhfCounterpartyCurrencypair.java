/*
 * Holds one counterparty's settings for a single currency pair as a mutable, serializable value
 * object, keyed by a JhfCounterpartyCurrencypairId that carries both the counterparty id and the
 * pair. Besides the key, it stores feed and hedge priorities, a spread alert value, best-hedge,
 * best-feed and tradable flags, opening and closing times as text, and audit fields. Values are
 * only stored and returned; no method checks or combines them.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Does not override equals or hashCode, so two instances with equal keys are still distinct in
 * sets and maps; compare getId() values when matching rows by key.
 */
public class JhfCounterpartyCurrencypair implements Serializable {

	/**
	 * The key object is shared by reference, because getId returns it and setId stores the one
	 * passed in. Mutating the key through either route changes this row's key, and changes its
	 * hash if the key sits in a hashed collection.
	 */
	private JhfCounterpartyCurrencypairId id;
	private BigDecimal feedPriortiy;
	private BigDecimal hedgePriortiy;
	private BigDecimal spreadAlertValue;
	private BigDecimal canBesthedgeFlag;
	private BigDecimal canBestfeedFlag;
	private BigDecimal tradable;
	private String openTime;
	private String closeTime;
	private String updateStaffId;
	private String inputStaffId;
	private BigDecimal activeFlag;
	private Date inputDate;
	private Date updateDate;

	public JhfCounterpartyCurrencypair() {
	}

	/**
	 * Sets only the key, the two priorities and updateDate; the spread alert value, the flags, the
	 * times, the staff ids, activeFlag and inputDate all stay null.
	 */
	public JhfCounterpartyCurrencypair(JhfCounterpartyCurrencypairId id, BigDecimal feedPriortiy,
			BigDecimal hedgePriortiy, Date updateDate) {
		this.id = id;
		this.feedPriortiy = feedPriortiy;
		this.hedgePriortiy = hedgePriortiy;
		this.updateDate = updateDate;
	}

	/**
	 * Assigns each of the fourteen arguments to its same-named field. The six BigDecimal arguments
	 * after the key sit side by side, from feedPriortiy through tradable, so swapping two of them
	 * at a call site still compiles.
	 */
	public JhfCounterpartyCurrencypair(JhfCounterpartyCurrencypairId id, BigDecimal feedPriortiy,
			BigDecimal hedgePriortiy, BigDecimal spreadAlertValue, BigDecimal canBesthedgeFlag,
			BigDecimal canBestfeedFlag, BigDecimal tradable, String openTime, String closeTime, String updateStaffId,
			String inputStaffId, BigDecimal activeFlag, Date inputDate, Date updateDate) {
		this.id = id;
		this.feedPriortiy = feedPriortiy;
		this.hedgePriortiy = hedgePriortiy;
		this.spreadAlertValue = spreadAlertValue;
		this.canBesthedgeFlag = canBesthedgeFlag;
		this.canBestfeedFlag = canBestfeedFlag;
		this.tradable = tradable;
		this.openTime = openTime;
		this.closeTime = closeTime;
		this.updateStaffId = updateStaffId;
		this.inputStaffId = inputStaffId;
		this.activeFlag = activeFlag;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
	}

	public JhfCounterpartyCurrencypairId getId() {
		return this.id;
	}

	public void setId(JhfCounterpartyCurrencypairId id) {
		this.id = id;
	}

	public BigDecimal getFeedPriortiy() {
		return this.feedPriortiy;
	}

	public void setFeedPriortiy(BigDecimal feedPriortiy) {
		this.feedPriortiy = feedPriortiy;
	}

	public BigDecimal getHedgePriortiy() {
		return this.hedgePriortiy;
	}

	public void setHedgePriortiy(BigDecimal hedgePriortiy) {
		this.hedgePriortiy = hedgePriortiy;
	}

	public BigDecimal getSpreadAlertValue() {
		return this.spreadAlertValue;
	}

	public void setSpreadAlertValue(BigDecimal spreadAlertValue) {
		this.spreadAlertValue = spreadAlertValue;
	}

	public BigDecimal getCanBesthedgeFlag() {
		return this.canBesthedgeFlag;
	}

	public void setCanBesthedgeFlag(BigDecimal canBesthedgeFlag) {
		this.canBesthedgeFlag = canBesthedgeFlag;
	}

	public BigDecimal getCanBestfeedFlag() {
		return this.canBestfeedFlag;
	}

	public void setCanBestfeedFlag(BigDecimal canBestfeedFlag) {
		this.canBestfeedFlag = canBestfeedFlag;
	}

	public BigDecimal getTradable() {
		return this.tradable;
	}

	public void setTradable(BigDecimal tradable) {
		this.tradable = tradable;
	}

	public String getOpenTime() {
		return this.openTime;
	}

	public void setOpenTime(String openTime) {
		this.openTime = openTime;
	}

	public String getCloseTime() {
		return this.closeTime;
	}

	public void setCloseTime(String closeTime) {
		this.closeTime = closeTime;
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
		this.updateDate = updateDate;
	}

}
