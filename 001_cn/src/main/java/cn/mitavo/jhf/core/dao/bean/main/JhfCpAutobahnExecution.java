/*
 * Holds one execution record as a mutable, serializable value object. It carries a near leg and a
 * far leg, each with a side, a counterparty execution id, left and right amounts, a rate and a
 * value date. It also stores forward and swap points, the execution date and timestamp, a client
 * reference, and the outcome as a success flag with an error code and message. The dealer user id,
 * writeCpexecutionFlag and audit fields complete the record. Values are only stored and returned;
 * nothing here computes one field from another or checks that fields agree.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape; any field
 * change breaks reading copies serialized before it.
 */
public class JhfCpAutobahnExecution implements Serializable {

	private String cpConfirmId;
	private BigDecimal bookingType;
	private String currencyPair;
	private String counterpartyId;
	/**
	 * The near-leg block holds the side as a BigDecimal, the counterparty's execution id, left and
	 * right amounts, the rate, and the value date as text. The far-leg block below mirrors this
	 * layout field for field, and nothing here requires the far leg to be filled.
	 */
	private BigDecimal nearSide;
	private String nearCpExecutionId;
	private BigDecimal nearLeftAmount;
	/**
	 * Left and right amounts are stored independently of nearRate, and nothing here checks that
	 * one equals the other times the rate; callers that rely on that relation must keep it
	 * themselves.
	 */
	private BigDecimal nearRightAmount;
	private BigDecimal nearRate;
	private String nearValueDate;
	private BigDecimal farSide;
	private String farCpExecutionId;
	private BigDecimal farLeftAmount;
	private BigDecimal farRightAmount;
	private BigDecimal farRate;
	private String farValueDate;
	/**
	 * Forward points and swap points are separate fields with no derivation between them or from
	 * the two rates; setting one leaves the other unchanged.
	 */
	private BigDecimal forwardPoints;
	private BigDecimal swapPoints;
	/**
	 * The execution date is a string while executionDatetime is a Date; the two are set
	 * separately, and nothing here keeps them consistent.
	 */
	private String executionDate;
	private Date executionDatetime;
	private String clientReference;
	/**
	 * The success flag, error code and error message are independent, so a row may hold a success
	 * flag alongside an error code, or the reverse, unless callers prevent it.
	 */
	private BigDecimal successFlag;
	private String errorCode;
	private String errorMsg;
	private String dealerUserId;
	private BigDecimal writeCpexecutionFlag;
	private Date inputDate;
	private Date updateDate;
	private BigDecimal activeFlag;

	public JhfCpAutobahnExecution() {
	}

	/**
	 * Sets only cpConfirmId, bookingType and updateDate; every other field stays null, including
	 * both legs, the outcome fields, inputDate and activeFlag.
	 */
	public JhfCpAutobahnExecution(String cpConfirmId, BigDecimal bookingType, Date updateDate) {
		this.cpConfirmId = cpConfirmId;
		this.bookingType = bookingType;
		this.updateDate = updateDate;
	}

	/**
	 * Assigns all twenty-nine arguments to their same-named fields. Long runs of same-typed
	 * parameters, such as the amounts and rate of each leg and the forward and swap points, mean a
	 * swapped argument compiles without warning. Building through the no-arg constructor and
	 * setters avoids that risk.
	 */
	public JhfCpAutobahnExecution(String cpConfirmId, BigDecimal bookingType, String currencyPair,
			String counterpartyId, BigDecimal nearSide, String nearCpExecutionId, BigDecimal nearLeftAmount,
			BigDecimal nearRightAmount, BigDecimal nearRate, String nearValueDate, BigDecimal farSide,
			String farCpExecutionId, BigDecimal farLeftAmount, BigDecimal farRightAmount, BigDecimal farRate,
			String farValueDate, BigDecimal forwardPoints, BigDecimal swapPoints, String executionDate,
			Date executionDatetime, String clientReference, BigDecimal successFlag, String errorCode, String errorMsg,
			String dealerUserId, BigDecimal writeCpexecutionFlag, Date inputDate, Date updateDate,
			BigDecimal activeFlag) {
		this.cpConfirmId = cpConfirmId;
		this.bookingType = bookingType;
		this.currencyPair = currencyPair;
		this.counterpartyId = counterpartyId;
		this.nearSide = nearSide;
		this.nearCpExecutionId = nearCpExecutionId;
		this.nearLeftAmount = nearLeftAmount;
		this.nearRightAmount = nearRightAmount;
		this.nearRate = nearRate;
		this.nearValueDate = nearValueDate;
		this.farSide = farSide;
		this.farCpExecutionId = farCpExecutionId;
		this.farLeftAmount = farLeftAmount;
		this.farRightAmount = farRightAmount;
		this.farRate = farRate;
		this.farValueDate = farValueDate;
		this.forwardPoints = forwardPoints;
		this.swapPoints = swapPoints;
		this.executionDate = executionDate;
		this.executionDatetime = executionDatetime;
		this.clientReference = clientReference;
		this.successFlag = successFlag;
		this.errorCode = errorCode;
		this.errorMsg = errorMsg;
		this.dealerUserId = dealerUserId;
		this.writeCpexecutionFlag = writeCpexecutionFlag;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
		this.activeFlag = activeFlag;
	}

	public String getCpConfirmId() {
		return this.cpConfirmId;
	}

	public void setCpConfirmId(String cpConfirmId) {
		this.cpConfirmId = cpConfirmId;
	}

	public BigDecimal getBookingType() {
		return this.bookingType;
	}

	public void setBookingType(BigDecimal bookingType) {
		this.bookingType = bookingType;
	}

	public String getCurrencyPair() {
		return this.currencyPair;
	}

	public void setCurrencyPair(String currencyPair) {
		this.currencyPair = currencyPair;
	}

	public String getCounterpartyId() {
		return this.counterpartyId;
	}

	public void setCounterpartyId(String counterpartyId) {
		this.counterpartyId = counterpartyId;
	}

	public BigDecimal getNearSide() {
		return this.nearSide;
	}

	public void setNearSide(BigDecimal nearSide) {
		this.nearSide = nearSide;
	}

	public String getNearCpExecutionId() {
		return this.nearCpExecutionId;
	}

	public void setNearCpExecutionId(String nearCpExecutionId) {
		this.nearCpExecutionId = nearCpExecutionId;
	}

	public BigDecimal getNearLeftAmount() {
		return this.nearLeftAmount;
	}

	public void setNearLeftAmount(BigDecimal nearLeftAmount) {
		this.nearLeftAmount = nearLeftAmount;
	}

	public BigDecimal getNearRightAmount() {
		return this.nearRightAmount;
	}

	public void setNearRightAmount(BigDecimal nearRightAmount) {
		this.nearRightAmount = nearRightAmount;
	}

	public BigDecimal getNearRate() {
		return this.nearRate;
	}

	public void setNearRate(BigDecimal nearRate) {
		this.nearRate = nearRate;
	}

	public String getNearValueDate() {
		return this.nearValueDate;
	}

	public void setNearValueDate(String nearValueDate) {
		this.nearValueDate = nearValueDate;
	}

	public BigDecimal getFarSide() {
		return this.farSide;
	}

	public void setFarSide(BigDecimal farSide) {
		this.farSide = farSide;
	}

	public String getFarCpExecutionId() {
		return this.farCpExecutionId;
	}

	public void setFarCpExecutionId(String farCpExecutionId) {
		this.farCpExecutionId = farCpExecutionId;
	}

	public BigDecimal getFarLeftAmount() {
		return this.farLeftAmount;
	}

	public void setFarLeftAmount(BigDecimal farLeftAmount) {
		this.farLeftAmount = farLeftAmount;
	}

	public BigDecimal getFarRightAmount() {
		return this.farRightAmount;
	}

	public void setFarRightAmount(BigDecimal farRightAmount) {
		this.farRightAmount = farRightAmount;
	}

	public BigDecimal getFarRate() {
		return this.farRate;
	}

	public void setFarRate(BigDecimal farRate) {
		this.farRate = farRate;
	}

	public String getFarValueDate() {
		return this.farValueDate;
	}

	public void setFarValueDate(String farValueDate) {
		this.farValueDate = farValueDate;
	}

	public BigDecimal getForwardPoints() {
		return this.forwardPoints;
	}

	public void setForwardPoints(BigDecimal forwardPoints) {
		this.forwardPoints = forwardPoints;
	}

	public BigDecimal getSwapPoints() {
		return this.swapPoints;
	}

	public void setSwapPoints(BigDecimal swapPoints) {
		this.swapPoints = swapPoints;
	}

	public String getExecutionDate() {
		return this.executionDate;
	}

	public void setExecutionDate(String executionDate) {
		this.executionDate = executionDate;
	}

	/**
	 * Returns the stored Date itself, and the setter keeps the caller's object, so later changes
	 * to that Date show up here; inputDate and updateDate behave the same way.
	 */
	public Date getExecutionDatetime() {
		return this.executionDatetime;
	}

	public void setExecutionDatetime(Date executionDatetime) {
		this.executionDatetime = executionDatetime;
	}

	public String getClientReference() {
		return this.clientReference;
	}

	public void setClientReference(String clientReference) {
		this.clientReference = clientReference;
	}

	public BigDecimal getSuccessFlag() {
		return this.successFlag;
	}

	public void setSuccessFlag(BigDecimal successFlag) {
		this.successFlag = successFlag;
	}

	public String getErrorCode() {
		return this.errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorMsg() {
		return this.errorMsg;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public String getDealerUserId() {
		return this.dealerUserId;
	}

	public void setDealerUserId(String dealerUserId) {
		this.dealerUserId = dealerUserId;
	}

	public BigDecimal getWriteCpexecutionFlag() {
		return this.writeCpexecutionFlag;
	}

	public void setWriteCpexecutionFlag(BigDecimal writeCpexecutionFlag) {
		this.writeCpexecutionFlag = writeCpexecutionFlag;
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

	/**
	 * activeFlag, like every flag here, is a BigDecimal, so equals tells 1 apart from 1.00 while
	 * compareTo does not.
	 */
	public BigDecimal getActiveFlag() {
		return this.activeFlag;
	}

	public void setActiveFlag(BigDecimal activeFlag) {
		this.activeFlag = activeFlag;
	}

}
