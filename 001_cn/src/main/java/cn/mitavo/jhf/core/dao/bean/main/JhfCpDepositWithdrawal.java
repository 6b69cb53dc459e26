/*
 * Holds one record keyed by the string depositId as mutable properties. It carries an amount, a
 * balance and a currency, with event and value dates as strings and the counterparty and staff
 * referenced by id strings. Flow, input and active codes are stored as BigDecimal. It defines no
 * equals or hashCode, so instances compare by identity. It performs no validation or computation,
 * and every value passes through the constructors and setters unchanged.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * JhfCpDepositWithdrawal entity.
 */

public class JhfCpDepositWithdrawal implements Serializable {

	// Fields

	private String depositId;
	private BigDecimal flowType;
	private BigDecimal inputType;
	private String currencyCode;
	private BigDecimal depositAmount;
	/**
	 * balance is stored independently of depositAmount; nothing here adds the amount to it or
	 * recomputes it.
	 */
	private BigDecimal balance;
	private String eventDate;
	private String valueDate;
	private String updateStaffId;
	private String inputStaffId;
	private BigDecimal activeFlag;
	private Date inputDate;
	private Date updateDate;
	private String counterpartyId;

	// Constructors

	/** default constructor */
	public JhfCpDepositWithdrawal() {
	}

	/** minimal constructor */
	public JhfCpDepositWithdrawal(String depositId, String eventDate,
			String valueDate, Date inputDate, Date updateDate,
			String counterpartyId) {
		// The minimal constructor leaves flowType, inputType, currencyCode, depositAmount,
		// balance, updateStaffId, inputStaffId and activeFlag null, so readers of those getters
		// must handle null.
		this.depositId = depositId;
		this.eventDate = eventDate;
		this.valueDate = valueDate;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
		this.counterpartyId = counterpartyId;
	}

	/** full constructor */
	public JhfCpDepositWithdrawal(String depositId, BigDecimal flowType,
			BigDecimal inputType, String currencyCode,
			BigDecimal depositAmount, BigDecimal balance, String eventDate,
			String valueDate, String updateStaffId,
			String inputStaffId, BigDecimal activeFlag, Date inputDate,
			Date updateDate, String counterpartyId) {
		// Arguments are positional: eventDate, valueDate and the two staff ids are all Strings,
		// and flowType, inputType, depositAmount and balance are all BigDecimal. A swap therefore
		// compiles but lands in the wrong field.
		this.depositId = depositId;
		this.flowType = flowType;
		this.inputType = inputType;
		this.currencyCode = currencyCode;
		this.depositAmount = depositAmount;
		this.balance = balance;
		this.eventDate = eventDate;
		this.valueDate = valueDate;
		this.updateStaffId = updateStaffId;
		this.inputStaffId = inputStaffId;
		this.activeFlag = activeFlag;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
		this.counterpartyId = counterpartyId;
	}

	// Property accessors

	public String getDepositId() {
		return depositId;
	}

	public void setDepositId(String depositId) {
		this.depositId = depositId;
	}

	/**
	 * flowType and inputType are codes held as BigDecimal; compare them with compareTo rather than
	 * equals, since equals treats 1 and 1.0 as different.
	 */
	public BigDecimal getFlowType() {
		return flowType;
	}

	public void setFlowType(BigDecimal flowType) {
		this.flowType = flowType;
	}

	public BigDecimal getInputType() {
		return inputType;
	}

	public void setInputType(BigDecimal inputType) {
		this.inputType = inputType;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public BigDecimal getDepositAmount() {
		return depositAmount;
	}

	public void setDepositAmount(BigDecimal depositAmount) {
		this.depositAmount = depositAmount;
	}

	public BigDecimal getBalance() {
		return balance;
	}

	public void setBalance(BigDecimal balance) {
		this.balance = balance;
	}

	public String getEventDate() {
		return eventDate;
	}

	/**
	 * eventDate and valueDate are unparsed strings, so any format or ordering check has to happen
	 * in the caller.
	 */
	public void setEventDate(String eventDate) {
		this.eventDate = eventDate;
	}

	public String getValueDate() {
		return valueDate;
	}

	public void setValueDate(String valueDate) {
		this.valueDate = valueDate;
	}

	public String getUpdateStaffId() {
		return updateStaffId;
	}

	public void setUpdateStaffId(String updateStaffId) {
		this.updateStaffId = updateStaffId;
	}

	public String getInputStaffId() {
		return inputStaffId;
	}

	public void setInputStaffId(String inputStaffId) {
		this.inputStaffId = inputStaffId;
	}

	public BigDecimal getActiveFlag() {
		return activeFlag;
	}

	public void setActiveFlag(BigDecimal activeFlag) {
		this.activeFlag = activeFlag;
	}

	public Date getInputDate() {
		return inputDate;
	}

	public void setInputDate(Date inputDate) {
		this.inputDate = inputDate;
	}

	public Date getUpdateDate() {
		// Returns the stored Date itself, so modifying the returned object changes this record's
		// updateDate.
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	public String getCounterpartyId() {
		return counterpartyId;
	}

	public void setCounterpartyId(String counterpartyId) {
		this.counterpartyId = counterpartyId;
	}

}
