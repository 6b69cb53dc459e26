package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * The Class JhfWithdrawal.
 */
public class JhfWithdrawal implements Serializable {
    /**
     * Plain row holder with no equals or hashCode override. Two instances are equal only when they
     * are the same object.
     */
    private String withdrawalId;
    /**
     * inputType, status, revisionNumber, activeFlag and changeReason are BigDecimal. Compare them
     * with compareTo, because equals also compares scale.
     */
    private BigDecimal inputType;
    private BigDecimal status;
    private String requestCode;
    /**
     * The expected, accept and complete dates are Strings with no format check here. Any text
     * passed in is stored unchanged.
     */
    private String withdrawalExpectDate;
    private BigDecimal revisionNumber;
    /**
     * The withdrawal amount and cash balance are exact decimals kept at the scale given. Nothing
     * in this class relates one to the other.
     */
    private BigDecimal withdrawalAmount;
    /**
     * The String complete date and the Date complete datetime are separate fields. Setting one
     * leaves the other unchanged.
     */
    private String withdrawalCompleteDate;
    private Date withdrawalCompleteDatetime;
    private String campaignId;
    private String customerId;
    private String currencyCode;
    private String acctgCode;
    private String withdrawalAcceptDate;
    /**
     * The accept datetime is kept apart from the String accept date above, and neither setter
     * updates the other.
     */
    private Date withdrawalAcceptDatetime;
    /**
     * The four notes are independent free-text fields with no length limit or null check here.
     */
    private String note1;
    private String note2;
    private String note3;
    private String note4;
    private BigDecimal cashBalance;
    private String agentStaffId;
    private String updateStaffId;
    private String inputStaffId;
    private BigDecimal activeFlag;
    /**
     * Date fields are stored by reference, not copied, so a caller that later changes its Date
     * object changes this record.
     */
    private Date inputDate;
    private Date updateDate;
    private BigDecimal changeReason;
    private String accountClassification;
    private String financialInstitutionCode;
    private String financialInstitutionName;
    private String branchCode;
    private String branchName;
    private BigDecimal accountNumber;

    /**
     * Instantiates a new jhf withdrawal.
     */
    public JhfWithdrawal() {
    }

    /**
     * Instantiates a new jhf withdrawal.
     *
     * @param withdrawalId
     *            the withdrawal id
     * @param inputDate
     *            the input date
     * @param updateDate
     *            the update date
     * @param changeReason
     *            the change reason
     */
    public JhfWithdrawal(String withdrawalId, Date inputDate, Date updateDate, BigDecimal changeReason) {
        // This short form sets only the id, the two stamps and the change reason. All other fields
        // stay null, amount and status included.
        this.withdrawalId = withdrawalId;
        this.inputDate = inputDate;
        this.updateDate = updateDate;
        this.changeReason = changeReason;
    }

    /**
     * Instantiates a new jhf withdrawal.
     *
     * @param withdrawalId
     *            the withdrawal id
     * @param inputType
     *            the input type
     * @param status
     *            the status
     * @param requestCode
     *            the request code
     * @param withdrawalExpectDate
     *            the withdrawal expect date
     * @param revisionNumber
     *            the revision number
     * @param withdrawalAmount
     *            the withdrawal amount
     * @param withdrawalCompleteDate
     *            the withdrawal complete date
     * @param withdrawalCompleteDatetime
     *            the withdrawal complete datetime
     * @param campaignId
     *            the campaign id
     * @param customerId
     *            the customer id
     * @param currencyCode
     *            the currency code
     * @param acctgCode
     *            the acctg code
     * @param withdrawalAcceptDate
     *            the withdrawal accept date
     * @param withdrawalAcceptDatetime
     *            the withdrawal accept datetime
     * @param note1
     *            the note 1
     * @param note2
     *            the note 2
     * @param note3
     *            the note 3
     * @param note4
     *            the note 4
     * @param cashBalance
     *            the cash balance
     * @param agentStaffId
     *            the agent staff id
     * @param updateStaffId
     *            the update staff id
     * @param inputStaffId
     *            the input staff id
     * @param activeFlag
     *            the active flag
     * @param inputDate
     *            the input date
     * @param updateDate
     *            the update date
     * @param changeReason
     *            the change reason
     */
    public JhfWithdrawal(String withdrawalId, BigDecimal inputType, BigDecimal status, String requestCode,
            String withdrawalExpectDate, BigDecimal revisionNumber, BigDecimal withdrawalAmount,
            String withdrawalCompleteDate, Date withdrawalCompleteDatetime, String campaignId, String customerId,
            String currencyCode, String acctgCode, String withdrawalAcceptDate, Date withdrawalAcceptDatetime,
            String note1, String note2, String note3, String note4, BigDecimal cashBalance, String agentStaffId,
            String updateStaffId, String inputStaffId, BigDecimal activeFlag, Date inputDate, Date updateDate,
            BigDecimal changeReason) {
        // Stores every argument as given, with no null or range checks.
        this.withdrawalId = withdrawalId;
        this.inputType = inputType;
        this.status = status;
        this.requestCode = requestCode;
        this.withdrawalExpectDate = withdrawalExpectDate;
        this.revisionNumber = revisionNumber;
        this.withdrawalAmount = withdrawalAmount;
        this.withdrawalCompleteDate = withdrawalCompleteDate;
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
        this.cashBalance = cashBalance;
        this.agentStaffId = agentStaffId;
        this.updateStaffId = updateStaffId;
        this.inputStaffId = inputStaffId;
        this.activeFlag = activeFlag;
        this.inputDate = inputDate;
        this.updateDate = updateDate;
        this.changeReason = changeReason;
    }

    /**
     * Gets the withdrawal id.
     *
     * @return the withdrawal id
     */
    public String getWithdrawalId() {
        return this.withdrawalId;
    }

    /**
     * Sets the withdrawal id.
     *
     * @param withdrawalId
     *            the new withdrawal id
     */
    public void setWithdrawalId(String withdrawalId) {
        this.withdrawalId = withdrawalId;
    }

    /**
     * Gets the input type.
     *
     * @return the input type
     */
    public BigDecimal getInputType() {
        return this.inputType;
    }

    /**
     * Sets the input type.
     *
     * @param inputType
     *            the new input type
     */
    public void setInputType(BigDecimal inputType) {
        this.inputType = inputType;
    }

    /**
     * Gets the status.
     *
     * @return the status
     */
    public BigDecimal getStatus() {
        // May be null when the short constructor was used.
        return this.status;
    }

    /**
     * Sets the status.
     *
     * @param status
     *            the new status
     */
    public void setStatus(BigDecimal status) {
        this.status = status;
    }

    /**
     * Gets the request code.
     *
     * @return the request code
     */
    public String getRequestCode() {
        return this.requestCode;
    }

    /**
     * Sets the request code.
     *
     * @param requestCode
     *            the new request code
     */
    public void setRequestCode(String requestCode) {
        this.requestCode = requestCode;
    }

    /**
     * Gets the withdrawal expect date.
     *
     * @return the withdrawal expect date
     */
    public String getWithdrawalExpectDate() {
        return this.withdrawalExpectDate;
    }

    /**
     * Sets the withdrawal expect date.
     *
     * @param withdrawalExpectDate
     *            the new withdrawal expect date
     */
    public void setWithdrawalExpectDate(String withdrawalExpectDate) {
        this.withdrawalExpectDate = withdrawalExpectDate;
    }

    /**
     * Gets the revision number.
     *
     * @return the revision number
     */
    public BigDecimal getRevisionNumber() {
        // Returned as stored. Nothing in this class increments or checks it.
        return this.revisionNumber;
    }

    /**
     * Sets the revision number.
     *
     * @param revisionNumber
     *            the new revision number
     */
    public void setRevisionNumber(BigDecimal revisionNumber) {
        // Accepts any value, including null. This class does not compare it with the previous
        // revision.
        this.revisionNumber = revisionNumber;
    }

    /**
     * Gets the withdrawal amount.
     *
     * @return the withdrawal amount
     */
    public BigDecimal getWithdrawalAmount() {
        // May be null when the short constructor was used. BigDecimal is immutable, so a caller
        // cannot alter the stored amount through the returned value.
        return this.withdrawalAmount;
    }

    /**
     * Sets the withdrawal amount.
     *
     * @param withdrawalAmount
     *            the new withdrawal amount
     */
    public void setWithdrawalAmount(BigDecimal withdrawalAmount) {
        // Keeps the scale of the value passed. Setting 100 and setting 100.00 produce amounts that
        // BigDecimal equals treats as different.
        this.withdrawalAmount = withdrawalAmount;
    }

    /**
     * Gets the withdrawal complete date.
     *
     * @return the withdrawal complete date
     */
    public String getWithdrawalCompleteDate() {
        return this.withdrawalCompleteDate;
    }

    /**
     * Sets the withdrawal complete date.
     *
     * @param withdrawalCompleteDate
     *            the new withdrawal complete date
     */
    public void setWithdrawalCompleteDate(String withdrawalCompleteDate) {
        // Does not touch withdrawalCompleteDatetime. Callers that change one must set the other
        // themselves.
        this.withdrawalCompleteDate = withdrawalCompleteDate;
    }

    /**
     * Gets the withdrawal complete datetime.
     *
     * @return the withdrawal complete datetime
     */
    public Date getWithdrawalCompleteDatetime() {
        // Returns the same Date object this record holds. Calling setTime on it changes the
        // record.
        return this.withdrawalCompleteDatetime;
    }

    /**
     * Sets the withdrawal complete datetime.
     *
     * @param withdrawalCompleteDatetime
     *            the new withdrawal complete datetime
     */
    public void setWithdrawalCompleteDatetime(Date withdrawalCompleteDatetime) {
        // Keeps the caller's Date object, not a copy, and does not touch the String complete date.
        this.withdrawalCompleteDatetime = withdrawalCompleteDatetime;
    }

    /**
     * Gets the campaign id.
     *
     * @return the campaign id
     */
    public String getCampaignId() {
        return this.campaignId;
    }

    /**
     * Sets the campaign id.
     *
     * @param campaignId
     *            the new campaign id
     */
    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    /**
     * Gets the customer id.
     *
     * @return the customer id
     */
    public String getCustomerId() {
        return this.customerId;
    }

    /**
     * Sets the customer id.
     *
     * @param customerId
     *            the new customer id
     */
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * Gets the currency code.
     *
     * @return the currency code
     */
    public String getCurrencyCode() {
        return this.currencyCode;
    }

    /**
     * Sets the currency code.
     *
     * @param currencyCode
     *            the new currency code
     */
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * Gets the acctg code.
     *
     * @return the acctg code
     */
    public String getAcctgCode() {
        return this.acctgCode;
    }

    /**
     * Sets the acctg code.
     *
     * @param acctgCode
     *            the new acctg code
     */
    public void setAcctgCode(String acctgCode) {
        this.acctgCode = acctgCode;
    }

    /**
     * Gets the withdrawal accept date.
     *
     * @return the withdrawal accept date
     */
    public String getWithdrawalAcceptDate() {
        return this.withdrawalAcceptDate;
    }

    /**
     * Sets the withdrawal accept date.
     *
     * @param withdrawalAcceptDate
     *            the new withdrawal accept date
     */
    public void setWithdrawalAcceptDate(String withdrawalAcceptDate) {
        // Does not touch withdrawalAcceptDatetime. Callers that change one must set the other
        // themselves.
        this.withdrawalAcceptDate = withdrawalAcceptDate;
    }

    /**
     * Gets the withdrawal accept datetime.
     *
     * @return the withdrawal accept datetime
     */
    public Date getWithdrawalAcceptDatetime() {
        // Returns the same Date object this record holds. Calling setTime on it changes the
        // record.
        return this.withdrawalAcceptDatetime;
    }

    /**
     * Sets the withdrawal accept datetime.
     *
     * @param withdrawalAcceptDatetime
     *            the new withdrawal accept datetime
     */
    public void setWithdrawalAcceptDatetime(Date withdrawalAcceptDatetime) {
        // Keeps the caller's Date object, not a copy, and does not touch the String accept date.
        this.withdrawalAcceptDatetime = withdrawalAcceptDatetime;
    }

    /**
     * Gets the note 1.
     *
     * @return the note 1
     */
    public String getNote1() {
        return this.note1;
    }

    /**
     * Sets the note 1.
     *
     * @param note1
     *            the new note 1
     */
    public void setNote1(String note1) {
        this.note1 = note1;
    }

    /**
     * Gets the note 2.
     *
     * @return the note 2
     */
    public String getNote2() {
        return this.note2;
    }

    /**
     * Sets the note 2.
     *
     * @param note2
     *            the new note 2
     */
    public void setNote2(String note2) {
        this.note2 = note2;
    }

    /**
     * Gets the note 3.
     *
     * @return the note 3
     */
    public String getNote3() {
        return this.note3;
    }

    /**
     * Sets the note 3.
     *
     * @param note3
     *            the new note 3
     */
    public void setNote3(String note3) {
        this.note3 = note3;
    }

    /**
     * Gets the note 4.
     *
     * @return the note 4
     */
    public String getNote4() {
        return this.note4;
    }

    /**
     * Sets the note 4.
     *
     * @param note4
     *            the new note 4
     */
    public void setNote4(String note4) {
        this.note4 = note4;
    }

    /**
     * Gets the cash balance.
     *
     * @return the cash balance
     */
    public BigDecimal getCashBalance() {
        // May be null. Nothing here derives it from the withdrawal amount.
        return this.cashBalance;
    }

    /**
     * Sets the cash balance.
     *
     * @param cashBalance
     *            the new cash balance
     */
    public void setCashBalance(BigDecimal cashBalance) {
        this.cashBalance = cashBalance;
    }

    /**
     * Gets the agent staff id.
     *
     * @return the agent staff id
     */
    public String getAgentStaffId() {
        return this.agentStaffId;
    }

    /**
     * Sets the agent staff id.
     *
     * @param agentStaffId
     *            the new agent staff id
     */
    public void setAgentStaffId(String agentStaffId) {
        this.agentStaffId = agentStaffId;
    }

    /**
     * Gets the update staff id.
     *
     * @return the update staff id
     */
    public String getUpdateStaffId() {
        return this.updateStaffId;
    }

    /**
     * Sets the update staff id.
     *
     * @param updateStaffId
     *            the new update staff id
     */
    public void setUpdateStaffId(String updateStaffId) {
        this.updateStaffId = updateStaffId;
    }

    /**
     * Gets the input staff id.
     *
     * @return the input staff id
     */
    public String getInputStaffId() {
        return this.inputStaffId;
    }

    /**
     * Sets the input staff id.
     *
     * @param inputStaffId
     *            the new input staff id
     */
    public void setInputStaffId(String inputStaffId) {
        this.inputStaffId = inputStaffId;
    }

    /**
     * Gets the active flag.
     *
     * @return the active flag
     */
    public BigDecimal getActiveFlag() {
        return this.activeFlag;
    }

    /**
     * Sets the active flag.
     *
     * @param activeFlag
     *            the new active flag
     */
    public void setActiveFlag(BigDecimal activeFlag) {
        this.activeFlag = activeFlag;
    }

    /**
     * Gets the input date.
     *
     * @return the input date
     */
    public Date getInputDate() {
        // Returns the same Date object this record holds. Calling setTime on it changes the
        // record.
        return this.inputDate;
    }

    /**
     * Sets the input date.
     *
     * @param inputDate
     *            the new input date
     */
    public void setInputDate(Date inputDate) {
        // Keeps the caller's Date object itself, not a copy.
        this.inputDate = inputDate;
    }

    /**
     * Gets the update date.
     *
     * @return the update date
     */
    public Date getUpdateDate() {
        // Returns the same Date object this record holds. Calling setTime on it changes the
        // record.
        return this.updateDate;
    }

    /**
     * Sets the update date.
     *
     * @param updateDate
     *            the new update date
     */
    public void setUpdateDate(Date updateDate) {
        // Keeps the caller's Date object itself, not a copy.
        this.updateDate = updateDate;
    }

    /**
     * Gets the change reason.
     *
     * @return the change reason
     */
    public BigDecimal getChangeReason() {
        // Set by both constructors, so it is the one code field the short form fills in.
        return this.changeReason;
    }

    /**
     * Sets the change reason.
     *
     * @param changeReason
     *            the new change reason
     */
    public void setChangeReason(BigDecimal changeReason) {
        this.changeReason = changeReason;
    }

    public String getAccountClassification() {
        return this.accountClassification;
    }

    public void setAccountClassification(String accountClassification) {
        this.accountClassification = accountClassification;
    }

    public String getFinancialInstitutionCode() {
        return this.financialInstitutionCode;
    }

    public void setFinancialInstitutionCode(String financialInstitutionCode) {
        this.financialInstitutionCode = financialInstitutionCode;
    }

    public String getFinancialInstitutionName() {
        return this.financialInstitutionName;
    }

    public void setFinancialInstitutionName(String financialInstitutionName) {
        this.financialInstitutionName = financialInstitutionName;
    }

    public String getBranchCode() {
        return this.branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getBranchName() {
        return this.branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public BigDecimal getAccountNumber() {
        return this.accountNumber;
    }

    public void setAccountNumber(BigDecimal accountNumber) {
        this.accountNumber = accountNumber;
    }


}
