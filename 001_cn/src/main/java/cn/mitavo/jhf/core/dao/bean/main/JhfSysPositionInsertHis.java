/*
 * Mirrors JhfSysPositionInsert field for field: the same 26 fields with the same names and types,
 * the same three constructors, and the same plain getters and setters. Because names and types
 * match exactly, a row can move from one class to the other by passing each getter result of one
 * into the matching setter of the other, or straight into the full constructor in the same order.
 * It is mutable and serializable, and it validates or derives nothing; each accessor touches one
 * field only.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class JhfSysPositionInsertHis implements Serializable {

	/**
	 * This long cannot hold null; it reads 0 after the no-arg constructor until a value is set.
	 */
	private long seqNo;
	private String currencyPair;
	/**
	 * Stored as text, while inputDate and updateDate are Date objects, so any date format is left
	 * to the caller.
	 */
	private String frontDate;
	/**
	 * Nothing ties these two codes to currencyPair, so the three can disagree unless callers set
	 * them together.
	 */
	private String contractCurrencyCode;
	private String counterCurrencyCode;
	private String dealerCode;
	/**
	 * Compare this and activeFlag with compareTo, not equals: a value of 1 stored with scale 0 and
	 * one stored as 1.0 are not equal under equals but compareTo gives 0.
	 */
	private BigDecimal positionSourceFlag;
	private String positionSourceId;
	/**
	 * Each amount pairs a contract figure with a counter figure, and any amount not supplied stays
	 * null rather than zero.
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
	 * Both Date fields hold the caller's instance by reference, so later mutation of that Date is
	 * visible through the getter.
	 */
	private Date inputDate;
	private Date updateDate;

	/**
	 * Produces an empty row: seqNo 0 and every other field null.
	 */
	public JhfSysPositionInsertHis() {
	}

	/**
	 * Fills the identifying fields plus updateDate only; the amounts, flags, source id, staff ids
	 * and inputDate remain null.
	 */
	public JhfSysPositionInsertHis(long seqNo, String currencyPair, String frontDate, String contractCurrencyCode,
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
	 * Takes all 26 values in field declaration order. Adjacent parameters share types, so a
	 * misordered call still compiles and silently stores values in the wrong fields.
	 */
	public JhfSysPositionInsertHis(long seqNo, String currencyPair, String frontDate, String contractCurrencyCode,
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
	 * Returns 0 if the value was never assigned.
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
	 * Accepts any BigDecimal, including null, and stores it unchanged.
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
	 * Hands back the stored Date itself, not a copy, so edits by the caller change this row.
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
	 * Keeps the caller's Date reference as is, so later edits to that Date also change what
	 * getUpdateDate returns.
	 */
	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

}
