/*
 * Holds one row of daily cash statistics, keyed by a JhfDailyCashStatId that combines a front date
 * string with a currency code. The class only holds values. Constructors and setters store what
 * they are given, and getters return the same references. No field is computed, validated or
 * checked against another. Amounts and counts are all BigDecimal, so compare them with compareTo
 * when their scale can differ.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.math.BigDecimal;
import java.util.Date;

/**
 * JhfDailyCashStat entity.
 */

public class JhfDailyCashStat implements java.io.Serializable {

	// Fields

	private JhfDailyCashStatId id;
	/**
	 * The balance amount and count, the withdrawal, get, deposit and loss amounts, and the two
	 * counts are independent here. None is derived from the others, so a caller that changes one
	 * must update any related figure itself.
	 */
	private BigDecimal todayCashBalanceAmount;
	private BigDecimal todayCashBalanceCount;
	private BigDecimal todayWithdrawalAmount;
	private BigDecimal todayGetAmount;
	private BigDecimal todayDepositAmount;
	private BigDecimal todayLossAmount;
	private BigDecimal todayWithdrawalCount;
	private BigDecimal todayDepositCount;
	/**
	 * The flag is a BigDecimal rather than a boolean, and this class places no limit on its
	 * values.
	 */
	private BigDecimal activeFlag;
	private Date inputDate;
	private Date updateDate;

	// Constructors

	/** default constructor */
	public JhfDailyCashStat() {
	}

	/** minimal constructor */
	public JhfDailyCashStat(JhfDailyCashStatId id, Date updateDate) {
		// Only the key and update date are set here. Every statistic, the active flag and the
		// input date stay null until a setter assigns them.
		this.id = id;
		this.updateDate = updateDate;
	}

	/** full constructor */
	public JhfDailyCashStat(JhfDailyCashStatId id,
			BigDecimal todayCashBalanceAmount, BigDecimal todayCashBalanceCount,
			BigDecimal todayWithdrawalAmount, BigDecimal todayGetAmount,
			BigDecimal todayDepositAmount, BigDecimal todayLossAmount,
			BigDecimal todayWithdrawalCount, BigDecimal todayDepositCount,
			BigDecimal activeFlag, Date inputDate, Date updateDate) {
		this.id = id;
		this.todayCashBalanceAmount = todayCashBalanceAmount;
		this.todayCashBalanceCount = todayCashBalanceCount;
		this.todayWithdrawalAmount = todayWithdrawalAmount;
		this.todayGetAmount = todayGetAmount;
		this.todayDepositAmount = todayDepositAmount;
		this.todayLossAmount = todayLossAmount;
		this.todayWithdrawalCount = todayWithdrawalCount;
		this.todayDepositCount = todayDepositCount;
		this.activeFlag = activeFlag;
		// Every parameter may be null; nothing here rejects a missing value or supplies a default.
		this.inputDate = inputDate;
		this.updateDate = updateDate;
	}

	// Property accessors

	public JhfDailyCashStatId getId() {
		return this.id;
	}

	/**
	 * The key is stored by reference, so changing its fields later through its own setters also
	 * changes this row's identity.
	 */
	public void setId(JhfDailyCashStatId id) {
		this.id = id;
	}

	public BigDecimal getTodayCashBalanceAmount() {
		return this.todayCashBalanceAmount;
	}

	public void setTodayCashBalanceAmount(BigDecimal todayCashBalanceAmount) {
		this.todayCashBalanceAmount = todayCashBalanceAmount;
	}

	public BigDecimal getTodayCashBalanceCount() {
		return this.todayCashBalanceCount;
	}

	public void setTodayCashBalanceCount(BigDecimal todayCashBalanceCount) {
		this.todayCashBalanceCount = todayCashBalanceCount;
	}

	public BigDecimal getTodayWithdrawalAmount() {
		return this.todayWithdrawalAmount;
	}

	public void setTodayWithdrawalAmount(BigDecimal todayWithdrawalAmount) {
		this.todayWithdrawalAmount = todayWithdrawalAmount;
	}

	public BigDecimal getTodayGetAmount() {
		return this.todayGetAmount;
	}

	public void setTodayGetAmount(BigDecimal todayGetAmount) {
		this.todayGetAmount = todayGetAmount;
	}

	public BigDecimal getTodayDepositAmount() {
		return this.todayDepositAmount;
	}

	public void setTodayDepositAmount(BigDecimal todayDepositAmount) {
		this.todayDepositAmount = todayDepositAmount;
	}

	public BigDecimal getTodayLossAmount() {
		return this.todayLossAmount;
	}

	public void setTodayLossAmount(BigDecimal todayLossAmount) {
		this.todayLossAmount = todayLossAmount;
	}

	public BigDecimal getTodayWithdrawalCount() {
		return this.todayWithdrawalCount;
	}

	public void setTodayWithdrawalCount(BigDecimal todayWithdrawalCount) {
		this.todayWithdrawalCount = todayWithdrawalCount;
	}

	public BigDecimal getTodayDepositCount() {
		return this.todayDepositCount;
	}

	public void setTodayDepositCount(BigDecimal todayDepositCount) {
		this.todayDepositCount = todayDepositCount;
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

	/**
	 * Returns the stored Date itself, not a copy, so calling setTime on the result alters this
	 * object's update date.
	 */
	public Date getUpdateDate() {
		return this.updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

}
