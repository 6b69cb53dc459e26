/*
 * Holds one row of withdrawal report data as a plain serializable bean: a composite key object, a
 * value date and summary text kept as strings, four BigDecimal amounts, a memo, an active flag and
 * two timestamps. Nothing is validated or computed: the constructors and setters only store what
 * they are given, so any field may be null.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.math.BigDecimal;
import java.util.Date;

public class JhfReportWithdrawalInfo implements java.io.Serializable {

	/**
	 * The key is a separate JhfReportWithdrawalInfoId object, stored by reference; neither the
	 * constructors nor setId copy it.
	 */
	private JhfReportWithdrawalInfoId id;
	private String valueDate;
	private String abstractInfo;
	private BigDecimal guaranteeAmount;
	private BigDecimal spotAmount;
	private BigDecimal swapAmount;
	private BigDecimal otherAmount;
	private String memo;
	private BigDecimal activeFlag;
	private Date inputDate;
	private Date updateDate;

	// Constructors

	/** default constructor */
	public JhfReportWithdrawalInfo() {
	}

	/** minimal constructor */
	public JhfReportWithdrawalInfo(JhfReportWithdrawalInfoId id, Date updateDate) {
		// Only the key and the update timestamp are set here; the value date, summary text, all
		// four amounts, memo, active flag and input date stay null until their setters are called.
		this.id = id;
		this.updateDate = updateDate;
	}

	/** full constructor */
	public JhfReportWithdrawalInfo(JhfReportWithdrawalInfoId id,
			String valueDate, String abstractInfo, BigDecimal guaranteeAmount,
			BigDecimal spotAmount, BigDecimal swapAmount,
			BigDecimal otherAmount, String memo, BigDecimal activeFlag, Date inputDate,
			Date updateDate) {
		this.id = id;
		this.valueDate = valueDate;
		this.abstractInfo = abstractInfo;
		this.guaranteeAmount = guaranteeAmount;
		this.spotAmount = spotAmount;
		this.swapAmount = swapAmount;
		this.otherAmount = otherAmount;
		this.memo = memo;
		// The active flag is a BigDecimal, not a boolean, so any numeric value, including null, is
		// stored as given.
		this.activeFlag = activeFlag;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
	}

	// Property accessors

	public JhfReportWithdrawalInfoId getId() {
		return id;
	}

	public void setId(JhfReportWithdrawalInfoId id) {
		this.id = id;
	}

	public String getValueDate() {
		return this.valueDate;
	}

	public void setValueDate(String valueDate) {
		this.valueDate = valueDate;
	}

	public String getAbstractInfo() {
		return this.abstractInfo;
	}

	public void setAbstractInfo(String abstractInfo) {
		this.abstractInfo = abstractInfo;
	}

	public BigDecimal getGuaranteeAmount() {
		return this.guaranteeAmount;
	}

	public void setGuaranteeAmount(BigDecimal guaranteeAmount) {
		this.guaranteeAmount = guaranteeAmount;
	}

	public BigDecimal getSpotAmount() {
		return this.spotAmount;
	}

	public void setSpotAmount(BigDecimal spotAmount) {
		this.spotAmount = spotAmount;
	}

	public BigDecimal getSwapAmount() {
		return this.swapAmount;
	}

	public void setSwapAmount(BigDecimal swapAmount) {
		this.swapAmount = swapAmount;
	}

	public BigDecimal getOtherAmount() {
		return this.otherAmount;
	}

	public void setOtherAmount(BigDecimal otherAmount) {
		this.otherAmount = otherAmount;
	}

	public String getMemo() {
		return this.memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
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

	/**
	 * Stores the caller's Date object itself, not a copy, so later changes made through that
	 * object's own setters show up in this bean too.
	 */
	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

}
