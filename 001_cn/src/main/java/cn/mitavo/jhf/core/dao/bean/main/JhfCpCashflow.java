/*
 * Holds a single cashflow record as plain mutable properties keyed by the string cpCashflowId.
 * Amounts, rate and tax are BigDecimal, and so are the status, type, booking and flag codes.
 * realizeDate and eventDate are strings, while eventDateAndTime, inputDate and updateDate are Date
 * values. The record refers to a counterparty and to staff only by id strings, not by object
 * links. Nothing is validated or derived here: fields are filled by the constructors or setters
 * and read back unchanged.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * JhfCpCashflow entity.
 */

public class JhfCpCashflow implements Serializable {

	// Fields

	private String cpCashflowId;
	/**
	 * Status, type and flag values are numeric codes stored as BigDecimal, so compare them with
	 * compareTo, because BigDecimal.equals also compares scale and treats 1 and 1.0 as different.
	 */
	private BigDecimal status;
	private BigDecimal cashflowType;
	private String counterpartyId;
	private BigDecimal rate;
	/**
	 * The amount appears twice: cashflowAmountOriginal is paired with currencyCodeOriginal, and
	 * cashflowAmount with currencyCode. This class does not convert one into the other or relate
	 * either to rate.
	 */
	private String currencyCodeOriginal;
	private BigDecimal cashflowAmountOriginal;
	private BigDecimal tax;
	/**
	 * realizeDate and eventDate are plain strings with no format enforced here, while
	 * eventDateAndTime carries the moment as a Date.
	 */
	private String realizeDate;
	private String eventDate;
	private Date eventDateAndTime;
	private String cashflowSourceId;
	private BigDecimal cashflowAmount;
	private String currencyCode;
	private BigDecimal bookingType;
	private BigDecimal swapNfFlag;
	private String swapNfRealationId;
	private String relationPbcpId;
	private String agentStaffId;
	private String updateStaffId;
	private String inputStaffId;
	private BigDecimal activeFlag;
	private Date inputDate;
	private Date updateDate;

	// Constructors

	/** default constructor */
	public JhfCpCashflow() {
	}

	/** minimal constructor */
	public JhfCpCashflow(String cpCashflowId, BigDecimal status,
			BigDecimal cashflowType, String counterpartyId,
			String currencyCodeOriginal, BigDecimal cashflowAmountOriginal,
			String realizeDate, String eventDate, Date eventDateAndTime,
			BigDecimal cashflowAmount, String currencyCode,
			BigDecimal bookingType,  String updateStaffId,
			String inputStaffId, Date inputDate, Date updateDate) {
		// The minimal constructor leaves rate, tax, cashflowSourceId, swapNfFlag,
		// swapNfRealationId, relationPbcpId, agentStaffId and activeFlag null, so readers of those
		// getters must handle null.
		this.cpCashflowId = cpCashflowId;
		this.status = status;
		this.cashflowType = cashflowType;
		this.counterpartyId = counterpartyId;
		this.currencyCodeOriginal = currencyCodeOriginal;
		this.cashflowAmountOriginal = cashflowAmountOriginal;
		this.realizeDate = realizeDate;
		this.eventDate = eventDate;
		this.eventDateAndTime = eventDateAndTime;
		this.cashflowAmount = cashflowAmount;
		this.currencyCode = currencyCode;
		this.bookingType = bookingType;
		this.updateStaffId = updateStaffId;
		this.inputStaffId = inputStaffId;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
	}

	/** full constructor */
	public JhfCpCashflow(String cpCashflowId, BigDecimal status,
			BigDecimal cashflowType, String counterpartyId, BigDecimal rate,
			String currencyCodeOriginal, BigDecimal cashflowAmountOriginal,
			BigDecimal tax, String realizeDate, String eventDate,
			Date eventDateAndTime, String cashflowSourceId,
			BigDecimal cashflowAmount, String currencyCode,
			BigDecimal bookingType, BigDecimal swapNfFlag,
			String swapNfRealationId, String relationPbcpId,
			String agentStaffId, String updateStaffId, String inputStaffId,
			BigDecimal activeFlag, Date inputDate, Date updateDate) {
		// With 24 positional parameters, many sharing the String or BigDecimal type, a swapped
		// argument compiles silently. Note that currencyCodeOriginal comes before
		// cashflowAmountOriginal, but cashflowAmount comes before currencyCode.
		this.cpCashflowId = cpCashflowId;
		this.status = status;
		this.cashflowType = cashflowType;
		this.counterpartyId = counterpartyId;
		this.rate = rate;
		this.currencyCodeOriginal = currencyCodeOriginal;
		this.cashflowAmountOriginal = cashflowAmountOriginal;
		this.tax = tax;
		this.realizeDate = realizeDate;
		this.eventDate = eventDate;
		this.eventDateAndTime = eventDateAndTime;
		this.cashflowSourceId = cashflowSourceId;
		this.cashflowAmount = cashflowAmount;
		this.currencyCode = currencyCode;
		this.bookingType = bookingType;
		this.swapNfFlag = swapNfFlag;
		this.swapNfRealationId = swapNfRealationId;
		this.relationPbcpId = relationPbcpId;
		this.agentStaffId = agentStaffId;
		this.updateStaffId = updateStaffId;
		this.inputStaffId = inputStaffId;
		this.activeFlag = activeFlag;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
	}

	// Property accessors

	public String getCpCashflowId() {
		return cpCashflowId;
	}

	/**
	 * This class defines no equals or hashCode, so two instances with the same cpCashflowId are
	 * still distinct objects to collections.
	 */
	public void setCpCashflowId(String cpCashflowId) {
		this.cpCashflowId = cpCashflowId;
	}

	public BigDecimal getStatus() {
		return status;
	}

	public void setStatus(BigDecimal status) {
		this.status = status;
	}

	public BigDecimal getCashflowType() {
		return cashflowType;
	}

	public void setCashflowType(BigDecimal cashflowType) {
		this.cashflowType = cashflowType;
	}

	public String getCounterpartyId() {
		return counterpartyId;
	}

	public void setCounterpartyId(String counterpartyId) {
		this.counterpartyId = counterpartyId;
	}

	public BigDecimal getRate() {
		return rate;
	}

	public void setRate(BigDecimal rate) {
		this.rate = rate;
	}

	public String getCurrencyCodeOriginal() {
		return currencyCodeOriginal;
	}

	public void setCurrencyCodeOriginal(String currencyCodeOriginal) {
		this.currencyCodeOriginal = currencyCodeOriginal;
	}

	public BigDecimal getCashflowAmountOriginal() {
		return cashflowAmountOriginal;
	}

	public void setCashflowAmountOriginal(BigDecimal cashflowAmountOriginal) {
		this.cashflowAmountOriginal = cashflowAmountOriginal;
	}

	public BigDecimal getTax() {
		return tax;
	}

	public void setTax(BigDecimal tax) {
		this.tax = tax;
	}

	public String getRealizeDate() {
		return realizeDate;
	}

	public void setRealizeDate(String realizeDate) {
		this.realizeDate = realizeDate;
	}

	public String getEventDate() {
		return eventDate;
	}

	public void setEventDate(String eventDate) {
		this.eventDate = eventDate;
	}

	public Date getEventDateAndTime() {
		return eventDateAndTime;
	}

	/**
	 * Stores the caller's Date reference as is, so later changes to that Date show through this
	 * record.
	 */
	public void setEventDateAndTime(Date eventDateAndTime) {
		this.eventDateAndTime = eventDateAndTime;
	}

	public String getCashflowSourceId() {
		return cashflowSourceId;
	}

	public void setCashflowSourceId(String cashflowSourceId) {
		this.cashflowSourceId = cashflowSourceId;
	}

	public BigDecimal getCashflowAmount() {
		return cashflowAmount;
	}

	/**
	 * Any scale or sign is accepted; nothing here rounds the amount or ties it to the original
	 * amount and rate.
	 */
	public void setCashflowAmount(BigDecimal cashflowAmount) {
		this.cashflowAmount = cashflowAmount;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public BigDecimal getBookingType() {
		return bookingType;
	}

	public void setBookingType(BigDecimal bookingType) {
		this.bookingType = bookingType;
	}

	public BigDecimal getSwapNfFlag() {
		return swapNfFlag;
	}

	public void setSwapNfFlag(BigDecimal swapNfFlag) {
		this.swapNfFlag = swapNfFlag;
	}

	public String getSwapNfRealationId() {
		return swapNfRealationId;
	}

	public void setSwapNfRealationId(String swapNfRealationId) {
		this.swapNfRealationId = swapNfRealationId;
	}

	public String getRelationPbcpId() {
		return relationPbcpId;
	}

	public void setRelationPbcpId(String relationPbcpId) {
		this.relationPbcpId = relationPbcpId;
	}

	public String getAgentStaffId() {
		return agentStaffId;
	}

	public void setAgentStaffId(String agentStaffId) {
		this.agentStaffId = agentStaffId;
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

	/**
	 * Neither inputDate nor updateDate is set automatically; callers must assign both themselves.
	 */
	public void setInputDate(Date inputDate) {
		this.inputDate = inputDate;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

}
