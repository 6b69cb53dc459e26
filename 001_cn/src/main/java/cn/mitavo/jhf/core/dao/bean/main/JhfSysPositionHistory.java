/*
 * Holds one history record of a position as a plain serializable bean keyed by a
 * JhfSysPositionHistoryId, which adds a revision number to the currency pair, front date and
 * dealer code. Its body mirrors JhfSysPosition field for field, except that revisionNumber moves
 * into the key and a changeReason value takes its place. Callers build it empty, with just the key
 * and update date, or with every field at once, then use the getters and setters. No field is
 * checked, copied or derived, and since equals and hashCode are not overridden, two instances are
 * equal only when they are the same object.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * JhfSysPositionHistory entity.
 */

public class JhfSysPositionHistory implements Serializable {

	// Fields

	private JhfSysPositionHistoryId id;
	/**
	 * A BigDecimal held exactly as given; this class applies no range or default to it, and it
	 * stays null unless set.
	 */
	private BigDecimal changeReason;
	private String contractCurrencyCode;
	private String counterCurrencyCode;
	/**
	 * These are the same contract and counter amount groups as in JhfSysPosition, with
	 * execingContractAmount again unpaired. All are BigDecimal and null until set, so arithmetic
	 * over them must handle null first.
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
	/**
	 * A BigDecimal flag; BigDecimal.equals is scale-sensitive, so 1 and 1.00 differ under equals
	 * but match under compareTo.
	 */
	private BigDecimal activeFlag;
	/**
	 * Both dates are mutable java.util.Date objects kept by reference, not copied, so a caller's
	 * later change to a passed Date is visible through this object.
	 */
	private Date inputDate;
	private Date updateDate;

	// Constructors

	/** default constructor */
	public JhfSysPositionHistory() {
	}

	/** minimal constructor */
	public JhfSysPositionHistory(JhfSysPositionHistoryId id, Date updateDate) {
		// Sets only the key and update date, leaving changeReason, the amounts, staff ids, flag
		// and input date null.
		this.id = id;
		this.updateDate = updateDate;
	}

	/** full constructor */
	public JhfSysPositionHistory(JhfSysPositionHistoryId id,
			BigDecimal changeReason, String contractCurrencyCode,
			String counterCurrencyCode, BigDecimal cvContractAmount,
			BigDecimal cvCounterAmount, BigDecimal custContractAmount,
			BigDecimal custCounterAmount, BigDecimal posiContractAmount,
			BigDecimal posiCounterAmount, BigDecimal execingContractAmount,
			BigDecimal nearContractAmount, BigDecimal nearCounterAmount,
			BigDecimal farContractAmount, BigDecimal farCounterAmount,
			BigDecimal outrightContractAmount, BigDecimal outrightCounterAmount,
			String updateStaffId, String inputStaffId, BigDecimal activeFlag,
			Date inputDate, Date updateDate) {
		// Assigns each argument unchecked. The parameter list lines up with JhfSysPosition's full
		// constructor except that the second slot is changeReason rather than revisionNumber. Both
		// are BigDecimal, so code that passes the same arguments to both constructors compiles
		// even though that second value lands in a different field.
		this.id = id;
		this.changeReason = changeReason;
		this.contractCurrencyCode = contractCurrencyCode;
		this.counterCurrencyCode = counterCurrencyCode;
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

	// Property accessors

	public JhfSysPositionHistoryId getId() {
		return this.id;
	}

	/**
	 * The key is mutable and held by reference; its revisionNumber is part of equality, so
	 * changing it after this object sits in a hash-based collection shifts its hashCode.
	 */
	public void setId(JhfSysPositionHistoryId id) {
		this.id = id;
	}

	/**
	 * Returns the stored value unchanged, or null when no constructor or setter supplied one.
	 */
	public BigDecimal getChangeReason() {
		return this.changeReason;
	}

	public void setChangeReason(BigDecimal changeReason) {
		this.changeReason = changeReason;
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

	public Date getInputDate() {
		return this.inputDate;
	}

	public void setInputDate(Date inputDate) {
		// Keeps the caller's Date object, not a copy.
		this.inputDate = inputDate;
	}

	public Date getUpdateDate() {
		return this.updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		// Keeps the caller's Date object as well, so later edits to that object show here.
		this.updateDate = updateDate;
	}

}
