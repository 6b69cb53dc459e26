/*
 * Holds one credit record as a mutable bean of twenty fields, each with a plain getter and setter.
 * No method validates or derives a value, so every rule on the fields lies with the code that
 * fills and reads them.
 */
package cn.mitavo.jhf.core.bo.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A credit record: a deposit or a withdrawal of a customer, as TreasureService books and completes it. The credit type
 * tells which (CreditTypeEnum); DepositInfo and WithdrawalInfo add the fields of each.
 */
public class CreditInfo implements Serializable {

	/**
	 * With the UID fixed, adding fields keeps earlier serialized instances readable; changing a
	 * field's type does not.
	 */
	private static final long serialVersionUID = 1L;

	private String creditId;
	/**
	 * An int that reads 0 when never set, so an unset type cannot be told apart from a stored 0.
	 */
	private int creditType;
	private String customerId;
	private String currencyCode;
	private BigDecimal amount;
	/**
	 * Like creditType, the status defaults to 0 instead of null.
	 */
	private int status;
	/**
	 * A BigDecimal, so it stays null until set, unlike the int fields.
	 */
	private BigDecimal changeReason;
	private int inputType;
	/**
	 * Set independently of inputType; nothing here keeps the int and the BigDecimal in step.
	 */
	private BigDecimal inputTypeEnumValue;
	/**
	 * Dates held as Strings with no format enforced by this bean.
	 */
	private String valueDate;
	private String frontDate;
	/**
	 * The getter returns the stored Date itself, so a caller that mutates it also changes this
	 * record.
	 */
	private Date dateTime;
	private String requestCode;
	private String acctgCode;
	private String note1;
	private String note2;
	private String note3;
	private String note4;
	private String inputStaffId;
	/**
	 * Defaults to false when never set.
	 */
	private boolean backyardDirect;

	public String getCreditId() {
		return creditId;
	}

	public void setCreditId(String creditId) {
		this.creditId = creditId;
	}

	public int getCreditType() {
		return creditType;
	}

	public void setCreditType(int creditType) {
		this.creditType = creditType;
	}

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public BigDecimal getChangeReason() {
		return changeReason;
	}

	public void setChangeReason(BigDecimal changeReason) {
		this.changeReason = changeReason;
	}

	public int getInputType() {
		return inputType;
	}

	public void setInputType(int inputType) {
		this.inputType = inputType;
	}

	public BigDecimal getInputTypeEnumValue() {
		return inputTypeEnumValue;
	}

	public void setInputTypeEnumValue(BigDecimal inputTypeEnumValue) {
		this.inputTypeEnumValue = inputTypeEnumValue;
	}

	public String getValueDate() {
		return valueDate;
	}

	public void setValueDate(String valueDate) {
		this.valueDate = valueDate;
	}

	public String getFrontDate() {
		return frontDate;
	}

	public void setFrontDate(String frontDate) {
		this.frontDate = frontDate;
	}

	public Date getDateTime() {
		return dateTime;
	}

	/**
	 * Keeps the caller's Date instance rather than a copy, so later changes to that instance show
	 * through this bean.
	 */
	public void setDateTime(Date dateTime) {
		this.dateTime = dateTime;
	}

	public String getRequestCode() {
		return requestCode;
	}

	public void setRequestCode(String requestCode) {
		this.requestCode = requestCode;
	}

	public String getAcctgCode() {
		return acctgCode;
	}

	public void setAcctgCode(String acctgCode) {
		this.acctgCode = acctgCode;
	}

	public String getNote1() {
		return note1;
	}

	public void setNote1(String note1) {
		this.note1 = note1;
	}

	public String getNote2() {
		return note2;
	}

	public void setNote2(String note2) {
		this.note2 = note2;
	}

	public String getNote3() {
		return note3;
	}

	public void setNote3(String note3) {
		this.note3 = note3;
	}

	public String getNote4() {
		return note4;
	}

	public void setNote4(String note4) {
		this.note4 = note4;
	}

	public String getInputStaffId() {
		return inputStaffId;
	}

	public void setInputStaffId(String inputStaffId) {
		this.inputStaffId = inputStaffId;
	}

	public boolean isBackyardDirect() {
		return backyardDirect;
	}

	public void setBackyardDirect(boolean backyardDirect) {
		this.backyardDirect = backyardDirect;
	}
}
