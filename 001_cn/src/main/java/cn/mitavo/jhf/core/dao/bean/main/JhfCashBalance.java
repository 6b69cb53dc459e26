/*
 * Holds three BigDecimal balance figures for one row keyed by a JhfCashBalanceId, plus staff and
 * date audit fields and an active flag. It only stores and returns values and never computes,
 * shifts or checks a balance. Any relationship among prePreBalance, previousBalance and
 * cashBalance has to be kept by callers.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Declares no equals or hashCode, so instances compare by identity; compare getId() values to
 * match rows by key.
 */
public class JhfCashBalance implements Serializable {

	private JhfCashBalanceId id;
	private BigDecimal prePreBalance;
	private BigDecimal previousBalance;
	private BigDecimal cashBalance;
	private String updateStaffId;
	private String inputStaffId;
	private BigDecimal activeFlag;
	private Date inputDate;
	private Date updateDate;

	public JhfCashBalance() {
	}

	/**
	 * Leaves activeFlag and inputDate null while still taking updateDate. A bean built this way
	 * has an update time but no input time until setInputDate is called.
	 */
	public JhfCashBalance(JhfCashBalanceId id, BigDecimal prePreBalance,
			BigDecimal previousBalance, BigDecimal cashBalance,
			String updateStaffId, String inputStaffId, Date updateDate) {
		this.id = id;
		this.prePreBalance = prePreBalance;
		this.previousBalance = previousBalance;
		this.cashBalance = cashBalance;
		this.updateStaffId = updateStaffId;
		this.inputStaffId = inputStaffId;
		this.updateDate = updateDate;
	}

	/**
	 * Full form: every field is assigned from its argument, and none is validated.
	 */
	public JhfCashBalance(JhfCashBalanceId id, BigDecimal prePreBalance,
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

	public JhfCashBalanceId getId() {
		return this.id;
	}

	public void setId(JhfCashBalanceId id) {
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
	 * Replaces only the current balance. prePreBalance and previousBalance keep their values
	 * unless they are set separately.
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
