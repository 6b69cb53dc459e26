/*
 * Carries the same fields as JhfCashBalance but is keyed by JhfCashBalanceBkId, so the two types
 * do not substitute for each other even with equal contents. Values pass in through constructors
 * or setters and come back unchanged, with nothing computed or validated.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Declares no equals or hashCode, so two instances with equal fields are still distinct objects.
 */
public class JhfCashBalanceBk implements Serializable {

	private JhfCashBalanceBkId id;
	private BigDecimal prePreBalance;
	private BigDecimal previousBalance;
	private BigDecimal cashBalance;
	private String updateStaffId;
	private String inputStaffId;
	private BigDecimal activeFlag;
	private Date inputDate;
	private Date updateDate;

	public JhfCashBalanceBk() {
	}

	/**
	 * Unlike the shorter JhfCashBalance constructor, this one sets inputDate, and only activeFlag
	 * stays null.
	 */
	public JhfCashBalanceBk(JhfCashBalanceBkId id, BigDecimal prePreBalance,
			BigDecimal previousBalance, BigDecimal cashBalance,
			String updateStaffId, String inputStaffId, Date inputDate,
			Date updateDate) {
		this.id = id;
		this.prePreBalance = prePreBalance;
		this.previousBalance = previousBalance;
		this.cashBalance = cashBalance;
		this.updateStaffId = updateStaffId;
		this.inputStaffId = inputStaffId;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
	}

	/**
	 * Assigns all nine fields as passed, nulls included.
	 */
	public JhfCashBalanceBk(JhfCashBalanceBkId id, BigDecimal prePreBalance,
			BigDecimal previousBalance, BigDecimal cashBalance,
			String updateStaffId, String inputStaffId, BigDecimal activeFlag,
			Date inputDate, Date updateDate) {
		this.id = id;
		this.prePreBalance = prePreBalance;
		this.previousBalance = previousBalance;
		this.cashBalance = cashBalance;
		this.updateStaffId = updateStaffId;
		this.inputStaffId = inputStaffId;
		this.activeFlag = activeFlag;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
	}

	public JhfCashBalanceBkId getId() {
		return this.id;
	}

	public void setId(JhfCashBalanceBkId id) {
		this.id = id;
	}

	public BigDecimal getPrePreBalance() {
		return this.prePreBalance;
	}

	public void setPrePreBalance(BigDecimal prePreBalance) {
		this.prePreBalance = prePreBalance;
	}

	public BigDecimal getPreviousBalance() {
		return this.previousBalance;
	}

	public void setPreviousBalance(BigDecimal previousBalance) {
		this.previousBalance = previousBalance;
	}

	public BigDecimal getCashBalance() {
		return this.cashBalance;
	}

	/**
	 * Setting cashBalance leaves prePreBalance and previousBalance as they were; this bean does
	 * not move values between them.
	 */
	public void setCashBalance(BigDecimal cashBalance) {
		this.cashBalance = cashBalance;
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

	/**
	 * Stores the Date reference it is given, so later changes to that object show through
	 * getInputDate.
	 */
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
