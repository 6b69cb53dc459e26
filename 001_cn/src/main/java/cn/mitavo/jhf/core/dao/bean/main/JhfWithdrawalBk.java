/*
 * Holds one withdrawal record as a mutable, serializable bean, with one private field per column
 * named in the field comments. Callers build it in one of three ways: with the empty constructor
 * and then setters, with the four-argument constructor, or with the constructor that takes every
 * field. No method checks, converts or derives anything, and each getter returns the reference
 * last stored by a constructor or its setter. Fields are read and written independently, so no
 * call order is required.
 */
package cn.mitavo.jhf.core.dao.bean.main;

/**
 * Bean: JhfWithdrawalBk
 */
public class JhfWithdrawalBk implements java.io.Serializable {

	//------------------------- mappings: props and getter/setter ----------------------------

    /** WITHDRAWAL_ID */
	private java.lang.String withdrawalId;

    /** INPUT_TYPE */
	private java.math.BigDecimal inputType;

    /** STATUS */
	private java.math.BigDecimal status;

    /** REQUEST_CODE */
	private java.lang.String requestCode;

    /** WITHDRAWAL_EXPECT_DATE */
	private java.lang.String withdrawalExpectDate;

    /** REVISION_NUMBER */
	private java.math.BigDecimal revisionNumber;

    /** WITHDRAWAL_AMOUNT */
	private java.math.BigDecimal withdrawalAmount;

    /** WITHDRAWAL_COMPLETE_DATE */
	private java.lang.String withdrawalCompleteDate;

    /** WITHDRAWAL_COMPLETE_DATETIME */
	private java.util.Date withdrawalCompleteDatetime;

    /** CAMPAIGN_ID */
	private java.lang.String campaignId;

    /** CUSTOMER_ID */
	private java.lang.String customerId;

    /** CURRENCY_CODE */
	private java.lang.String currencyCode;

    /** ACCTG_CODE */
	private java.lang.String acctgCode;

    /** WITHDRAWAL_ACCEPT_DATE */
	private java.lang.String withdrawalAcceptDate;

    /** WITHDRAWAL_ACCEPT_DATETIME */
	private java.util.Date withdrawalAcceptDatetime;

    /** NOTE1 */
	private java.lang.String note1;

    /** NOTE2 */
	private java.lang.String note2;

    /** NOTE3 */
	private java.lang.String note3;

    /** NOTE4 */
	private java.lang.String note4;

    /** CASH_BALANCE */
	private java.math.BigDecimal cashBalance;

    /** AGENT_STAFF_ID */
	private java.lang.String agentStaffId;

    /** UPDATE_STAFF_ID */
	private java.lang.String updateStaffId;

    /** INPUT_STAFF_ID */
	private java.lang.String inputStaffId;

    /** ACTIVE_FLAG */
	private java.math.BigDecimal activeFlag;

    /** INPUT_DATE */
	private java.util.Date inputDate;

    /** UPDATE_DATE */
	private java.util.Date updateDate;

    /** CHANGE_REASON */
	private java.math.BigDecimal changeReason;

	//------------------------- Constructors --------------------------------

	public JhfWithdrawalBk() {
	}

	/**
	 * Fills only the identifier, the two timestamps and the change reason, and leaves every other
	 * field null. A caller who needs the status, amount or customer must set them afterwards
	 * through setters.
	 */
	public JhfWithdrawalBk(
		java.lang.String withdrawalId,
		java.util.Date inputDate,
		java.util.Date updateDate,
		java.math.BigDecimal changeReason
	) {
		// Arguments are stored as given with no null check, so a null identifier is kept and
		// returned unchanged by getWithdrawalId.
		this.withdrawalId = withdrawalId;
		// The Date instances are stored by reference rather than copied, so later changes to the
		// caller's Date object also change what getInputDate returns.
		this.inputDate = inputDate;
		this.updateDate = updateDate;
		this.changeReason = changeReason;
	}

	/** 用于匹配所有字段 */
	public JhfWithdrawalBk(
		java.lang.String withdrawalId,
		java.math.BigDecimal inputType,
		java.math.BigDecimal status,
		java.lang.String requestCode,
		java.lang.String withdrawalExpectDate,
		java.math.BigDecimal revisionNumber,
		java.math.BigDecimal withdrawalAmount,
		java.lang.String withdrawalCompleteDate,
		java.util.Date withdrawalCompleteDatetime,
		java.lang.String campaignId,
		java.lang.String customerId,
		java.lang.String currencyCode,
		java.lang.String acctgCode,
		java.lang.String withdrawalAcceptDate,
		java.util.Date withdrawalAcceptDatetime,
		java.lang.String note1,
		java.lang.String note2,
		java.lang.String note3,
		java.lang.String note4,
		java.math.BigDecimal cashBalance,
		java.lang.String agentStaffId,
		java.lang.String updateStaffId,
		java.lang.String inputStaffId,
		java.math.BigDecimal activeFlag,
		java.util.Date inputDate,
		java.util.Date updateDate,
		java.math.BigDecimal changeReason
	) {
		// Each argument is assigned to the field of the same name, so the argument order must
		// match the parameter list exactly. Many neighbouring parameters share a type, such as
		// note1 through note4 or the staff ID strings, so swapped arguments still compile and
		// silently land in the wrong fields.
		this.withdrawalId = withdrawalId;
		this.inputType = inputType;
		this.status = status;
		this.requestCode = requestCode;
		// The expected, complete and accept dates are kept as plain strings, separate from the
		// Date-typed datetime fields. Setting one form never updates the other.
		this.withdrawalExpectDate = withdrawalExpectDate;
		this.revisionNumber = revisionNumber;
		this.withdrawalAmount = withdrawalAmount;
		this.withdrawalCompleteDate = withdrawalCompleteDate;
		// withdrawalCompleteDatetime and withdrawalCompleteDate are independent, so a bean can
		// hold a Date here while the string date is null, or the reverse.
		this.withdrawalCompleteDatetime = withdrawalCompleteDatetime;
		this.campaignId = campaignId;
		this.customerId = customerId;
		this.currencyCode = currencyCode;
		this.acctgCode = acctgCode;
		this.withdrawalAcceptDate = withdrawalAcceptDate;
		this.withdrawalAcceptDatetime = withdrawalAcceptDatetime;
		this.note1 = note1;
		this.note2 = note2;
		this.note3 = note3;
		this.note4 = note4;
		// cashBalance is stored alongside withdrawalAmount and is not calculated from it; any
		// relation between the two must be kept by the caller.
		this.cashBalance = cashBalance;
		this.agentStaffId = agentStaffId;
		this.updateStaffId = updateStaffId;
		this.inputStaffId = inputStaffId;
		this.activeFlag = activeFlag;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
		this.changeReason = changeReason;
	}

	//------------------------- setters/getters ----------------------------

	/** 获取WITHDRAWAL_ID */
	public java.lang.String getWithdrawalId() {
		return this.withdrawalId;
	}

	/** 设置WITHDRAWAL_ID */
	public void setWithdrawalId(java.lang.String value) {
		this.withdrawalId = value;
	}

	/** 获取INPUT_TYPE */
	public java.math.BigDecimal getInputType() {
		return this.inputType;
	}

	/** 设置INPUT_TYPE */
	public void setInputType(java.math.BigDecimal value) {
		this.inputType = value;
	}

	/** 获取STATUS */
	public java.math.BigDecimal getStatus() {
		// status is a BigDecimal, so comparisons should use compareTo rather than equals. For
		// example, new BigDecimal("1").equals(new BigDecimal("1.0")) is false because the scales
		// differ, while compareTo returns 0.
		return this.status;
	}

	/** 设置STATUS */
	public void setStatus(java.math.BigDecimal value) {
		this.status = value;
	}

	/** 获取REQUEST_CODE */
	public java.lang.String getRequestCode() {
		return this.requestCode;
	}

	/** 设置REQUEST_CODE */
	public void setRequestCode(java.lang.String value) {
		this.requestCode = value;
	}

	/** 获取WITHDRAWAL_EXPECT_DATE */
	public java.lang.String getWithdrawalExpectDate() {
		return this.withdrawalExpectDate;
	}

	/** 设置WITHDRAWAL_EXPECT_DATE */
	public void setWithdrawalExpectDate(java.lang.String value) {
		this.withdrawalExpectDate = value;
	}

	/** 获取REVISION_NUMBER */
	public java.math.BigDecimal getRevisionNumber() {
		return this.revisionNumber;
	}

	/** 设置REVISION_NUMBER */
	public void setRevisionNumber(java.math.BigDecimal value) {
		// The revision number is only stored here and never incremented. Any caller relying on it
		// to change between saves has to set it explicitly.
		this.revisionNumber = value;
	}

	/** 获取WITHDRAWAL_AMOUNT */
	public java.math.BigDecimal getWithdrawalAmount() {
		return this.withdrawalAmount;
	}

	/** 设置WITHDRAWAL_AMOUNT */
	public void setWithdrawalAmount(java.math.BigDecimal value) {
		// No sign, scale or rounding rule is applied. A value such as 100.005 keeps its three
		// decimal places exactly as passed.
		this.withdrawalAmount = value;
	}

	/** 获取WITHDRAWAL_COMPLETE_DATE */
	public java.lang.String getWithdrawalCompleteDate() {
		return this.withdrawalCompleteDate;
	}

	/** 设置WITHDRAWAL_COMPLETE_DATE */
	public void setWithdrawalCompleteDate(java.lang.String value) {
		this.withdrawalCompleteDate = value;
	}

	/** 获取WITHDRAWAL_COMPLETE_DATETIME */
	public java.util.Date getWithdrawalCompleteDatetime() {
		return this.withdrawalCompleteDatetime;
	}

	/** 设置WITHDRAWAL_COMPLETE_DATETIME */
	public void setWithdrawalCompleteDatetime(java.util.Date value) {
		// Like every Date field here, the value is kept by reference, so changing the passed Date
		// afterwards changes this bean's value too.
		this.withdrawalCompleteDatetime = value;
	}

	/** 获取CAMPAIGN_ID */
	public java.lang.String getCampaignId() {
		return this.campaignId;
	}

	/** 设置CAMPAIGN_ID */
	public void setCampaignId(java.lang.String value) {
		this.campaignId = value;
	}

	/** 获取CUSTOMER_ID */
	public java.lang.String getCustomerId() {
		return this.customerId;
	}

	/** 设置CUSTOMER_ID */
	public void setCustomerId(java.lang.String value) {
		this.customerId = value;
	}

	/** 获取CURRENCY_CODE */
	public java.lang.String getCurrencyCode() {
		return this.currencyCode;
	}

	/** 设置CURRENCY_CODE */
	public void setCurrencyCode(java.lang.String value) {
		this.currencyCode = value;
	}

	/** 获取ACCTG_CODE */
	public java.lang.String getAcctgCode() {
		return this.acctgCode;
	}

	/** 设置ACCTG_CODE */
	public void setAcctgCode(java.lang.String value) {
		this.acctgCode = value;
	}

	/** 获取WITHDRAWAL_ACCEPT_DATE */
	public java.lang.String getWithdrawalAcceptDate() {
		return this.withdrawalAcceptDate;
	}

	/** 设置WITHDRAWAL_ACCEPT_DATE */
	public void setWithdrawalAcceptDate(java.lang.String value) {
		this.withdrawalAcceptDate = value;
	}

	/** 获取WITHDRAWAL_ACCEPT_DATETIME */
	public java.util.Date getWithdrawalAcceptDatetime() {
		return this.withdrawalAcceptDatetime;
	}

	/** 设置WITHDRAWAL_ACCEPT_DATETIME */
	public void setWithdrawalAcceptDatetime(java.util.Date value) {
		// Setting the accept datetime does not touch withdrawalAcceptDate; both must be set if
		// both are to agree.
		this.withdrawalAcceptDatetime = value;
	}

	/** 获取NOTE1 */
	public java.lang.String getNote1() {
		return this.note1;
	}

	/** 设置NOTE1 */
	public void setNote1(java.lang.String value) {
		this.note1 = value;
	}

	/** 获取NOTE2 */
	public java.lang.String getNote2() {
		return this.note2;
	}

	/** 设置NOTE2 */
	public void setNote2(java.lang.String value) {
		this.note2 = value;
	}

	/** 获取NOTE3 */
	public java.lang.String getNote3() {
		return this.note3;
	}

	/** 设置NOTE3 */
	public void setNote3(java.lang.String value) {
		this.note3 = value;
	}

	/** 获取NOTE4 */
	public java.lang.String getNote4() {
		return this.note4;
	}

	/** 设置NOTE4 */
	public void setNote4(java.lang.String value) {
		this.note4 = value;
	}

	/** 获取CASH_BALANCE */
	public java.math.BigDecimal getCashBalance() {
		return this.cashBalance;
	}

	/** 设置CASH_BALANCE */
	public void setCashBalance(java.math.BigDecimal value) {
		// Replacing the balance leaves withdrawalAmount unchanged, since the class keeps no link
		// between the two values.
		this.cashBalance = value;
	}

	/** 获取AGENT_STAFF_ID */
	public java.lang.String getAgentStaffId() {
		return this.agentStaffId;
	}

	/** 设置AGENT_STAFF_ID */
	public void setAgentStaffId(java.lang.String value) {
		this.agentStaffId = value;
	}

	/** 获取UPDATE_STAFF_ID */
	public java.lang.String getUpdateStaffId() {
		return this.updateStaffId;
	}

	/** 设置UPDATE_STAFF_ID */
	public void setUpdateStaffId(java.lang.String value) {
		this.updateStaffId = value;
	}

	/** 获取INPUT_STAFF_ID */
	public java.lang.String getInputStaffId() {
		return this.inputStaffId;
	}

	/** 设置INPUT_STAFF_ID */
	public void setInputStaffId(java.lang.String value) {
		this.inputStaffId = value;
	}

	/** 获取ACTIVE_FLAG */
	public java.math.BigDecimal getActiveFlag() {
		return this.activeFlag;
	}

	/** 设置ACTIVE_FLAG */
	public void setActiveFlag(java.math.BigDecimal value) {
		// activeFlag is a BigDecimal rather than a boolean, so compare it by value with compareTo,
		// for the same reason as status.
		this.activeFlag = value;
	}

	/** 获取INPUT_DATE */
	public java.util.Date getInputDate() {
		return this.inputDate;
	}

	/** 设置INPUT_DATE */
	public void setInputDate(java.util.Date value) {
		// The class does not override equals or hashCode, so two beans holding identical field
		// values are still unequal unless they are the same object.
		this.inputDate = value;
	}

	/** 获取UPDATE_DATE */
	public java.util.Date getUpdateDate() {
		return this.updateDate;
	}

	/** 设置UPDATE_DATE */
	public void setUpdateDate(java.util.Date value) {
		// updateDate is not refreshed automatically when other setters run; it changes only when
		// this setter or a constructor assigns it.
		this.updateDate = value;
	}

	/** 获取CHANGE_REASON */
	public java.math.BigDecimal getChangeReason() {
		return this.changeReason;
	}

	/** 设置CHANGE_REASON */
	public void setChangeReason(java.math.BigDecimal value) {
		// changeReason is one of the four fields filled by the short constructor, and it accepts
		// null here just as there.
		this.changeReason = value;
	}

}
