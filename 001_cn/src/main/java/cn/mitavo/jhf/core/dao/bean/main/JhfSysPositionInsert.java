/*
 * Holds one row of position data as a mutable, serializable value object: a sequence number, a
 * currency pair with its contract and counter currency codes, a dealer code, source details, a set
 * of paired BigDecimal amounts, and staff ids and timestamps. Callers fill an instance either
 * through one of the two value constructors or through the no-arg constructor followed by setters,
 * then read it back through the matching getters. No method checks, converts or derives anything,
 * since each accessor reads or writes exactly one field, so whatever a caller stores is returned
 * unchanged.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class JhfSysPositionInsert implements Serializable {

	/**
	 * A primitive long, so it is never null. An instance made with the no-arg constructor reports
	 * 0 here until setSeqNo is called.
	 */
	private long seqNo;
	private String currencyPair;
	/**
	 * Kept as a String, unlike inputDate and updateDate, so no date format or range is enforced on
	 * it.
	 */
	private String frontDate;
	/**
	 * The contract and counter currency codes are separate from currencyPair, and nothing here
	 * keeps the three consistent, so a caller that changes one must update the others itself.
	 */
	private String contractCurrencyCode;
	private String counterCurrencyCode;
	private String dealerCode;
	/**
	 * The flags are BigDecimal, so compare them with compareTo rather than equals: new
	 * BigDecimal("1").equals(new BigDecimal("1.0")) is false because the scales differ, while
	 * compareTo returns 0.
	 */
	private BigDecimal positionSourceFlag;
	private String positionSourceId;
	/**
	 * The amounts come in contract/counter pairs that line up with the two currency codes. An
	 * amount left unset stays null, not zero, so arithmetic on it throws NullPointerException.
	 */
	private BigDecimal cvContractAmount;
	private BigDecimal cvCounterAmount;
	private BigDecimal custContractAmount;
	private BigDecimal custCounterAmount;
	private BigDecimal posiContractAmount;
	private BigDecimal posiCounterAmount;
	private BigDecimal execingContractAmount;
	private BigDecimal nearContractAmount;
	private BigDecimal nearCounterAmount;
	private BigDecimal farContractAmount;
	private BigDecimal farCounterAmount;
	private BigDecimal outrightContractAmount;
	private BigDecimal outrightCounterAmount;
	private String updateStaffId;
	private String inputStaffId;
	private BigDecimal activeFlag;
	/**
	 * Date is mutable and is stored and returned by reference, so changing a Date after passing it
	 * in, or after reading it out, also changes this object.
	 */
	private Date inputDate;
	private Date updateDate;

	/**
	 * Leaves every reference field null and seqNo at 0, for code that builds the object empty and
	 * fills it through setters.
	 */
	public JhfSysPositionInsert() {
	}

	/**
	 * Sets only the six identifying fields and updateDate. inputDate, every amount, both flags,
	 * the source id and both staff ids stay null.
	 */
	public JhfSysPositionInsert(long seqNo, String currencyPair, String frontDate, String contractCurrencyCode,
			String counterCurrencyCode, String dealerCode, Date updateDate) {
		super();
		this.seqNo = seqNo;
		this.currencyPair = currencyPair;
		this.frontDate = frontDate;
		this.contractCurrencyCode = contractCurrencyCode;
		this.counterCurrencyCode = counterCurrencyCode;
		this.dealerCode = dealerCode;
		this.updateDate = updateDate;
	}
	
	/**
	 * Assigns all 26 fields in declaration order. Most parameters are BigDecimal or String and sit
	 * side by side, so two arguments passed in swapped positions compile and run without error;
	 * match each argument to its parameter name.
	 */
	public JhfSysPositionInsert(long seqNo, String currencyPair, String frontDate, String contractCurrencyCode,
			String counterCurrencyCode, String dealerCode, BigDecimal positionSourceFlag, String positionSourceId,
			BigDecimal cvContractAmount, BigDecimal cvCounterAmount, BigDecimal custContractAmount,
			BigDecimal custCounterAmount, BigDecimal posiContractAmount, BigDecimal posiCounterAmount,
			BigDecimal execingContractAmount, BigDecimal nearContractAmount, BigDecimal nearCounterAmount,
			BigDecimal farContractAmount, BigDecimal farCounterAmount, BigDecimal outrightContractAmount,
			BigDecimal outrightCounterAmount, String updateStaffId, String inputStaffId, BigDecimal activeFlag,
			Date inputDate, Date updateDate) {
		super();
		this.seqNo = seqNo;
		this.currencyPair = currencyPair;
		this.frontDate = frontDate;
		this.contractCurrencyCode = contractCurrencyCode;
		this.counterCurrencyCode = counterCurrencyCode;
		this.dealerCode = dealerCode;
		this.positionSourceFlag = positionSourceFlag;
		this.positionSourceId = positionSourceId;
		this.cvContractAmount = cvContractAmount;
		this.cvCounterAmount = cvCounterAmount;
		this.custContractAmount = custContractAmount;
		this.custCounterAmount = custCounterAmount;
		this.posiContractAmount = posiContractAmount;
		this.posiCounterAmount = posiCounterAmount;
		this.execingContractAmount = execingContractAmount;
		this.nearContractAmount = nearContractAmount;
		this.nearCounterAmount = nearCounterAmount;
		this.farContractAmount = farContractAmount;
		this.farCounterAmount = farCounterAmount;
		this.outrightContractAmount = outrightContractAmount;
		this.outrightCounterAmount = outrightCounterAmount;
		this.updateStaffId = updateStaffId;
		this.inputStaffId = inputStaffId;
		this.activeFlag = activeFlag;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
	}

	/**
	 * Returns the primitive value, which is 0 when it was never set.
	 */
	public long getSeqNo() {
		return this.seqNo;
	}

	public void setSeqNo(long seqNo) {
		this.seqNo = seqNo;
	}

	public String getCurrencyPair() {
		return this.currencyPair;
	}

	public void setCurrencyPair(String currencyPair) {
		this.currencyPair = currencyPair;
	}

	public String getFrontDate() {
		return this.frontDate;
	}

	public void setFrontDate(String frontDate) {
		this.frontDate = frontDate;
	}

	public String getContractCurrencyCode() {
		return this.contractCurrencyCode;
	}

	public void setContractCurrencyCode(String contractCurrencyCode) {
		this.contractCurrencyCode = contractCurrencyCode;
	}

	public String getCounterCurrencyCode() {
		return this.counterCurrencyCode;
	}

	public void setCounterCurrencyCode(String counterCurrencyCode) {
		this.counterCurrencyCode = counterCurrencyCode;
	}

	public String getDealerCode() {
		return this.dealerCode;
	}

	public void setDealerCode(String dealerCode) {
		this.dealerCode = dealerCode;
	}

	public BigDecimal getPositionSourceFlag() {
		return this.positionSourceFlag;
	}

	/**
	 * Stores the value as given, including null or any scale, without validation.
	 */
	public void setPositionSourceFlag(BigDecimal positionSourceFlag) {
		this.positionSourceFlag = positionSourceFlag;
	}

	public String getPositionSourceId() {
		return this.positionSourceId;
	}

	public void setPositionSourceId(String positionSourceId) {
		this.positionSourceId = positionSourceId;
	}

	public BigDecimal getCvContractAmount() {
		return this.cvContractAmount;
	}

	public void setCvContractAmount(BigDecimal cvContractAmount) {
		this.cvContractAmount = cvContractAmount;
	}

	public BigDecimal getCvCounterAmount() {
		return this.cvCounterAmount;
	}

	public void setCvCounterAmount(BigDecimal cvCounterAmount) {
		this.cvCounterAmount = cvCounterAmount;
	}

	public BigDecimal getCustContractAmount() {
		return this.custContractAmount;
	}

	public void setCustContractAmount(BigDecimal custContractAmount) {
		this.custContractAmount = custContractAmount;
	}

	public BigDecimal getCustCounterAmount() {
		return this.custCounterAmount;
	}

	public void setCustCounterAmount(BigDecimal custCounterAmount) {
		this.custCounterAmount = custCounterAmount;
	}

	public BigDecimal getPosiContractAmount() {
		return this.posiContractAmount;
	}

	public void setPosiContractAmount(BigDecimal posiContractAmount) {
		this.posiContractAmount = posiContractAmount;
	}

	public BigDecimal getPosiCounterAmount() {
		return this.posiCounterAmount;
	}

	public void setPosiCounterAmount(BigDecimal posiCounterAmount) {
		this.posiCounterAmount = posiCounterAmount;
	}

	public BigDecimal getExecingContractAmount() {
		return this.execingContractAmount;
	}

	public void setExecingContractAmount(BigDecimal execingContractAmount) {
		this.execingContractAmount = execingContractAmount;
	}

	public BigDecimal getNearContractAmount() {
		return this.nearContractAmount;
	}

	public void setNearContractAmount(BigDecimal nearContractAmount) {
		this.nearContractAmount = nearContractAmount;
	}

	public BigDecimal getNearCounterAmount() {
		return this.nearCounterAmount;
	}

	public void setNearCounterAmount(BigDecimal nearCounterAmount) {
		this.nearCounterAmount = nearCounterAmount;
	}

	public BigDecimal getFarContractAmount() {
		return this.farContractAmount;
	}

	public void setFarContractAmount(BigDecimal farContractAmount) {
		this.farContractAmount = farContractAmount;
	}

	public BigDecimal getFarCounterAmount() {
		return this.farCounterAmount;
	}

	public void setFarCounterAmount(BigDecimal farCounterAmount) {
		this.farCounterAmount = farCounterAmount;
	}

	public BigDecimal getOutrightContractAmount() {
		return this.outrightContractAmount;
	}

	public void setOutrightContractAmount(BigDecimal outrightContractAmount) {
		this.outrightContractAmount = outrightContractAmount;
	}

	public BigDecimal getOutrightCounterAmount() {
		return this.outrightCounterAmount;
	}

	public void setOutrightCounterAmount(BigDecimal outrightCounterAmount) {
		this.outrightCounterAmount = outrightCounterAmount;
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

	/**
	 * Returns the stored Date instance itself, so a caller that modifies it modifies this object.
	 */
	public Date getInputDate() {
		return this.inputDate;
	}

	public void setInputDate(Date inputDate) {
		this.inputDate = inputDate;
	}

	public Date getUpdateDate() {
		return this.updateDate;
	}

	/**
	 * Replaces the stored reference, so a later change to the passed Date shows through
	 * getUpdateDate.
	 */
	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

}
