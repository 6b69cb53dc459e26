/*
 * Records one day's figures for an account subject, keyed by JhfSubjectDailyAccountId: the
 * previous balance, debit and credit totals with their contract and tax parts, the current
 * balance, and audit fields. Amounts are stored exactly as supplied. Nothing here adds them up,
 * rounds them, or checks that the current balance follows from the others, so any such rule must
 * be kept by the code that fills the record.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class JhfSubjectDailyAccount implements Serializable {

	private JhfSubjectDailyAccountId id;
	/**
	 * lastBalance and currentBalance are independent fields; changing a total through its setter
	 * changes neither balance.
	 */
	private BigDecimal lastBalance;
	private BigDecimal debitTotalAmount;
	private BigDecimal contractDebitTotalAmount;
	private BigDecimal debitTaxSum;
	private BigDecimal contractCreditTotalAmount;
	private BigDecimal creditTotalAmount;
	private BigDecimal creditTaxSum;
	private BigDecimal currentBalance;
	private String updateStaffId;
	private String inputStaffId;
	private BigDecimal activeFlag;
	/**
	 * updateDate is declared before inputDate, the same order both constructors take these two
	 * dates in.
	 */
	private Date updateDate;
	private Date inputDate;

	/**
	 * Every field starts null, including the amounts. Code that sums them must handle null first,
	 * since BigDecimal arithmetic throws on a null argument.
	 */
	public JhfSubjectDailyAccount() {
	}

	/**
	 * Sets the key, every amount and updateDate; both staff ids, activeFlag and inputDate stay
	 * null.
	 */
	public JhfSubjectDailyAccount(JhfSubjectDailyAccountId id, BigDecimal lastBalance,
			BigDecimal debitTotalAmount, BigDecimal contractDebitTotalAmount, BigDecimal debitTaxSum,
			BigDecimal contractCreditTotalAmount, BigDecimal creditTotalAmount, BigDecimal creditTaxSum,
			BigDecimal currentBalance, Date updateDate) {
		this.id = id;
		this.lastBalance = lastBalance;
		this.debitTotalAmount = debitTotalAmount;
		this.contractDebitTotalAmount = contractDebitTotalAmount;
		this.debitTaxSum = debitTaxSum;
		this.contractCreditTotalAmount = contractCreditTotalAmount;
		this.creditTotalAmount = creditTotalAmount;
		this.creditTaxSum = creditTaxSum;
		this.currentBalance = currentBalance;
		this.updateDate = updateDate;
	}

	/**
	 * The eight amounts after the key are all BigDecimal, so their order must match the
	 * declaration exactly. A swapped pair, such as debitTaxSum and contractCreditTotalAmount,
	 * compiles and stores wrong values. The staff ids and the dates each come update first, input
	 * second.
	 */
	public JhfSubjectDailyAccount(JhfSubjectDailyAccountId id, BigDecimal lastBalance,
			BigDecimal debitTotalAmount, BigDecimal contractDebitTotalAmount, BigDecimal debitTaxSum,
			BigDecimal contractCreditTotalAmount, BigDecimal creditTotalAmount, BigDecimal creditTaxSum,
			BigDecimal currentBalance, String updateStaffId, String inputStaffId, BigDecimal activeFlag,
			Date updateDate, Date inputDate) {
		this.id = id;
		this.lastBalance = lastBalance;
		this.debitTotalAmount = debitTotalAmount;
		this.contractDebitTotalAmount = contractDebitTotalAmount;
		this.debitTaxSum = debitTaxSum;
		this.contractCreditTotalAmount = contractCreditTotalAmount;
		this.creditTotalAmount = creditTotalAmount;
		this.creditTaxSum = creditTaxSum;
		this.currentBalance = currentBalance;
		this.updateStaffId = updateStaffId;
		this.inputStaffId = inputStaffId;
		this.activeFlag = activeFlag;
		this.updateDate = updateDate;
		this.inputDate = inputDate;
	}

	public JhfSubjectDailyAccountId getId() {
		return this.id;
	}

	/**
	 * The key object is kept by reference. Changing its subject code, date or sort kind later
	 * changes which record this one identifies.
	 */
	public void setId(JhfSubjectDailyAccountId id) {
		this.id = id;
	}

	public BigDecimal getLastBalance() {
		return this.lastBalance;
	}

	public void setLastBalance(BigDecimal lastBalance) {
		this.lastBalance = lastBalance;
	}

	public BigDecimal getDebitTotalAmount() {
		return this.debitTotalAmount;
	}

	public void setDebitTotalAmount(BigDecimal debitTotalAmount) {
		this.debitTotalAmount = debitTotalAmount;
	}

	public BigDecimal getContractDebitTotalAmount() {
		return this.contractDebitTotalAmount;
	}

	public void setContractDebitTotalAmount(BigDecimal contractDebitTotalAmount) {
		this.contractDebitTotalAmount = contractDebitTotalAmount;
	}

	public BigDecimal getDebitTaxSum() {
		return this.debitTaxSum;
	}

	public void setDebitTaxSum(BigDecimal debitTaxSum) {
		this.debitTaxSum = debitTaxSum;
	}

	public BigDecimal getContractCreditTotalAmount() {
		return this.contractCreditTotalAmount;
	}

	public void setContractCreditTotalAmount(BigDecimal contractCreditTotalAmount) {
		this.contractCreditTotalAmount = contractCreditTotalAmount;
	}

	public BigDecimal getCreditTotalAmount() {
		return this.creditTotalAmount;
	}

	public void setCreditTotalAmount(BigDecimal creditTotalAmount) {
		this.creditTotalAmount = creditTotalAmount;
	}

	public BigDecimal getCreditTaxSum() {
		return this.creditTaxSum;
	}

	public void setCreditTaxSum(BigDecimal creditTaxSum) {
		this.creditTaxSum = creditTaxSum;
	}

	public BigDecimal getCurrentBalance() {
		return this.currentBalance;
	}

	public void setCurrentBalance(BigDecimal currentBalance) {
		this.currentBalance = currentBalance;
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

	public Date getUpdateDate() {
		return this.updateDate;
	}

	/**
	 * The Date passed in is stored as is, so later changes to that Date object show up here.
	 */
	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	public Date getInputDate() {
		return this.inputDate;
	}

	public void setInputDate(Date inputDate) {
		this.inputDate = inputDate;
	}

}
