/*
 * Serializable bean for one cashflow row, keyed by a plain cashflowId string rather than a
 * composite key class. It keeps type and status codes, tax, a source id, and customer and product
 * ids. It holds amounts and currency in both converted and original form alongside a rate, plus a
 * cash balance, event and value dates, and audit staff ids and timestamps. Every accessor stores
 * or returns one field as given, and no amount is derived from another here.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * JhfUnrealizedCashflow entity.
 */
public class JhfUnrealizedCashflow implements Serializable {

	private String cashflowId;
	/**
	 * Type and status are BigDecimal codes that this bean never checks against any set of values.
	 */
	private BigDecimal cashflowType;
	private BigDecimal processStatus;
	private BigDecimal tax;
	private String cashflowSourceId;
	private String customerId;
	private String currencyCode;
	/**
	 * The original currency and amount sit beside the converted pair, and nothing here recomputes
	 * cashflowAmount from cashflowAmountOriginal and rate.
	 */
	private String currencyCodeOriginal;
	/**
	 * eventDate is a String while eventDateAndTime is a Date. They are set independently, so they
	 * can disagree.
	 */
	private String eventDate;
	private BigDecimal rate;
	/**
	 * Stored and returned by reference like the other Date fields, so mutating a returned Date
	 * changes this bean.
	 */
	private Date eventDateAndTime;
	/**
	 * Set directly, and it is not updated when cashflowAmount changes.
	 */
	private BigDecimal cashBalance;
	private String productId;
	private String purpose;
	private BigDecimal cashflowAmountOriginal;
	private BigDecimal cashflowAmount;
	/**
	 * A String like eventDate, so comparing two value dates compares text.
	 */
	private String valueDate;
	private String updateStaffId;
	private String inputStaffId;
	private BigDecimal activeFlag;
	private Date updateDate;
	private Date inputDate;

	public JhfUnrealizedCashflow() {
	}

	public String getCashflowId() {
		return this.cashflowId;
	}

	public void setCashflowId(String cashflowId) {
		this.cashflowId = cashflowId;
	}

	public BigDecimal getCashflowType() {
		return this.cashflowType;
	}

	public void setCashflowType(BigDecimal cashflowType) {
		this.cashflowType = cashflowType;
	}

	public BigDecimal getProcessStatus() {
		return this.processStatus;
	}

	public void setProcessStatus(BigDecimal processStatus) {
		this.processStatus = processStatus;
	}

	public BigDecimal getTax() {
		return this.tax;
	}

	public void setTax(BigDecimal tax) {
		this.tax = tax;
	}

	public String getCashflowSourceId() {
		return this.cashflowSourceId;
	}

	public void setCashflowSourceId(String cashflowSourceId) {
		this.cashflowSourceId = cashflowSourceId;
	}

	public String getCustomerId() {
		return this.customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getCurrencyCode() {
		return this.currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public String getCurrencyCodeOriginal() {
		return this.currencyCodeOriginal;
	}

	public void setCurrencyCodeOriginal(String currencyCodeOriginal) {
		this.currencyCodeOriginal = currencyCodeOriginal;
	}

	public String getEventDate() {
		return this.eventDate;
	}

	public void setEventDate(String eventDate) {
		this.eventDate = eventDate;
	}

	public BigDecimal getRate() {
		return this.rate;
	}

	public void setRate(BigDecimal rate) {
		this.rate = rate;
	}

	public Date getEventDateAndTime() {
		return this.eventDateAndTime;
	}

	public void setEventDateAndTime(Date eventDateAndTime) {
		this.eventDateAndTime = eventDateAndTime;
	}

	public BigDecimal getCashBalance() {
		return this.cashBalance;
	}

	public void setCashBalance(BigDecimal cashBalance) {
		this.cashBalance = cashBalance;
	}

	public String getProductId() {
		return this.productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getPurpose() {
		return this.purpose;
	}

	public void setPurpose(String purpose) {
		this.purpose = purpose;
	}

	public BigDecimal getCashflowAmountOriginal() {
		return this.cashflowAmountOriginal;
	}

	public void setCashflowAmountOriginal(BigDecimal cashflowAmountOriginal) {
		this.cashflowAmountOriginal = cashflowAmountOriginal;
	}

	public BigDecimal getCashflowAmount() {
		return this.cashflowAmount;
	}

	public void setCashflowAmount(BigDecimal cashflowAmount) {
		this.cashflowAmount = cashflowAmount;
	}

	public String getValueDate() {
		return this.valueDate;
	}

	public void setValueDate(String valueDate) {
		this.valueDate = valueDate;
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
