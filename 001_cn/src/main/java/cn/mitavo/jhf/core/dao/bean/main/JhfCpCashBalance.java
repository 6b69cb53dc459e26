/*
 * Holds one row of balance data as mutable properties. The row is identified by a
 * JhfCpCashBalanceId key made of front date, counterparty id and currency code. It carries several
 * BigDecimal balance values, an activeFlag and an estimateRate also held as BigDecimal, and input
 * and update timestamps. Instances are either built empty and filled through setters, or built by
 * one of two constructors. The class computes nothing and checks no values, so any field may be
 * null.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * JhfCpCashBalance entity.
 */

public class JhfCpCashBalance implements Serializable {

	// Fields

	private JhfCpCashBalanceId id;
	/**
	 * Left null by the minimal constructor, as is activeFlag; only the full constructor and the
	 * setter assign it.
	 */
	private BigDecimal prePreviousBalance;
	private BigDecimal cashBalanceDay;
	private BigDecimal previousBalance;
	private BigDecimal cashBalance;
	private BigDecimal activeFlag;
	private Date inputDate;
	private Date updateDate;
	private BigDecimal estimateRate;

	// Constructors

	/** default constructor */
	public JhfCpCashBalance() {
	}

	/** minimal constructor */
	public JhfCpCashBalance(JhfCpCashBalanceId id, BigDecimal cashBalanceDay,
			BigDecimal previousBalance, BigDecimal cashBalance,
			Date inputDate, Date updateDate, BigDecimal estimateRate) {
		// Parameters are positional and three of them are BigDecimal, so passing them in a
		// different order still compiles but stores values in the wrong fields.
		this.id = id;
		this.cashBalanceDay = cashBalanceDay;
		this.previousBalance = previousBalance;
		this.cashBalance = cashBalance;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
		this.estimateRate = estimateRate;
	}

	/** full constructor */
	public JhfCpCashBalance(JhfCpCashBalanceId id,
			BigDecimal prePreviousBalance, BigDecimal cashBalanceDay,
			BigDecimal previousBalance, BigDecimal cashBalance,
			BigDecimal activeFlag, Date inputDate, Date updateDate,
			BigDecimal estimateRate) {
		this.id = id;
		this.prePreviousBalance = prePreviousBalance;
		this.cashBalanceDay = cashBalanceDay;
		this.previousBalance = previousBalance;
		this.cashBalance = cashBalance;
		this.activeFlag = activeFlag;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
		this.estimateRate = estimateRate;
	}

	// Property accessors

	public JhfCpCashBalanceId getId() {
		return id;
	}

	/**
	 * The key object is stored by reference, not copied, so changing its fields later through its
	 * setters changes this entity's identity too.
	 */
	public void setId(JhfCpCashBalanceId id) {
		this.id = id;
	}

	public BigDecimal getPrePreviousBalance() {
		return prePreviousBalance;
	}

	public void setPrePreviousBalance(BigDecimal prePreviousBalance) {
		this.prePreviousBalance = prePreviousBalance;
	}

	public BigDecimal getCashBalanceDay() {
		return cashBalanceDay;
	}

	public void setCashBalanceDay(BigDecimal cashBalanceDay) {
		this.cashBalanceDay = cashBalanceDay;
	}

	public BigDecimal getPreviousBalance() {
		return previousBalance;
	}

	public void setPreviousBalance(BigDecimal previousBalance) {
		this.previousBalance = previousBalance;
	}

	public BigDecimal getCashBalance() {
		return cashBalance;
	}

	public void setCashBalance(BigDecimal cashBalance) {
		this.cashBalance = cashBalance;
	}

	public BigDecimal getActiveFlag() {
		return activeFlag;
	}

	public void setActiveFlag(BigDecimal activeFlag) {
		this.activeFlag = activeFlag;
	}

	public Date getInputDate() {
		// Returns the held Date instance itself, so a caller that modifies it alters this object's
		// inputDate.
		return inputDate;
	}

	public void setInputDate(Date inputDate) {
		this.inputDate = inputDate;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	public BigDecimal getEstimateRate() {
		return estimateRate;
	}

	public void setEstimateRate(BigDecimal estimateRate) {
		this.estimateRate = estimateRate;
	}

}
