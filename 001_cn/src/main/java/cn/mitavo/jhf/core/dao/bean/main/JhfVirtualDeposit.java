package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * The Class JhfVirtualDeposit.
 */
public class JhfVirtualDeposit implements Serializable {
    /**
     * Plain row holder with no equals or hashCode override. Two instances with the same deposit id
     * are equal only when they are the same object.
     */
    private String depositId;
    /**
     * status, errorCode and activeFlag are held as BigDecimal. Compare them with compareTo,
     * because equals treats 1 and 1.00 as different.
     */
    private BigDecimal status;
    private BigDecimal errorCode;
    private String customerId;
    private String nameKana;
    private String virtualAccountNo;
    private String currencyCode;
    /**
     * The accept, customer deposit and file create dates are Strings with no format check here.
     * Whatever text the caller passes is stored as is.
     */
    private String depositAcceptDate;
    private String bankBranchName;
    /**
     * The amount is an exact decimal and keeps the scale it was given.
     */
    private BigDecimal depositAmount;
    private String updateStaffId;
    private String inputStaffId;
    private BigDecimal activeFlag;
    /**
     * The input and update stamps are java.util.Date, unlike the String dates above. They are
     * stored by reference, so a caller that later changes its Date object also changes this
     * record.
     */
    private Date inputDate;
    private Date updateDate;
    private String bankBranchNo;
    private String custDepositDate;
    private String fileCreateDate;
    private String fileName;

    /**
     * Instantiates a new jhf virtual deposit.
     */
    public JhfVirtualDeposit() {
    }

    /**
     * Instantiates a new jhf virtual deposit.
     *
     * @param depositId
     *            the deposit id
     * @param inputDate
     *            the input date
     * @param updateDate
     *            the update date
     * @param bankBranchNo
     *            the bank branch no
     */
    public JhfVirtualDeposit(String depositId, Date inputDate, Date updateDate, String bankBranchNo) {
        // This short form sets only the id, the two stamps and the branch number. Every other
        // field stays null, including status and amount.
        this.depositId = depositId;
        this.inputDate = inputDate;
        this.updateDate = updateDate;
        this.bankBranchNo = bankBranchNo;
    }

    /**
     * Instantiates a new jhf virtual deposit.
     *
     * @param depositId
     *            the deposit id
     * @param status
     *            the status
     * @param errorCode
     *            the error code
     * @param customerId
     *            the customer id
     * @param nameKana
     *            the name kana
     * @param virtualAccountNo
     *            the virtual account no
     * @param currencyCode
     *            the currency code
     * @param depositAcceptDate
     *            the deposit accept date
     * @param bankBranchName
     *            the bank branch name
     * @param depositAmount
     *            the deposit amount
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
     * @param bankBranchNo
     *            the bank branch no
     * @param custDepositDate
     *            the cust deposit date
     * @param fileCreateDate
     *            the file create date
     * @param fileName
     *            the file name
     */
    public JhfVirtualDeposit(String depositId, BigDecimal status, BigDecimal errorCode, String customerId,
            String nameKana, String virtualAccountNo, String currencyCode, String depositAcceptDate,
            String bankBranchName, BigDecimal depositAmount, String updateStaffId, String inputStaffId,
            BigDecimal activeFlag, Date inputDate, Date updateDate, String bankBranchNo, String custDepositDate,
            String fileCreateDate, String fileName) {
        // Stores each argument as given, with no null or range checks.
        this.depositId = depositId;
        this.status = status;
        this.errorCode = errorCode;
        this.customerId = customerId;
        this.nameKana = nameKana;
        this.virtualAccountNo = virtualAccountNo;
        this.currencyCode = currencyCode;
        this.depositAcceptDate = depositAcceptDate;
        this.bankBranchName = bankBranchName;
        this.depositAmount = depositAmount;
        this.updateStaffId = updateStaffId;
        this.inputStaffId = inputStaffId;
        this.activeFlag = activeFlag;
        this.inputDate = inputDate;
        this.updateDate = updateDate;
        this.bankBranchNo = bankBranchNo;
        this.custDepositDate = custDepositDate;
        this.fileCreateDate = fileCreateDate;
        this.fileName = fileName;
    }

    /**
     * Gets the deposit id.
     *
     * @return the deposit id
     */
    public String getDepositId() {
        return this.depositId;
    }

    /**
     * Sets the deposit id.
     *
     * @param depositId
     *            the new deposit id
     */
    public void setDepositId(String depositId) {
        this.depositId = depositId;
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
     * Gets the error code.
     *
     * @return the error code
     */
    public BigDecimal getErrorCode() {
        return this.errorCode;
    }

    /**
     * Sets the error code.
     *
     * @param errorCode
     *            the new error code
     */
    public void setErrorCode(BigDecimal errorCode) {
        this.errorCode = errorCode;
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
     * Gets the name kana.
     *
     * @return the name kana
     */
    public String getNameKana() {
        return this.nameKana;
    }

    /**
     * Sets the name kana.
     *
     * @param nameKana
     *            the new name kana
     */
    public void setNameKana(String nameKana) {
        this.nameKana = nameKana;
    }

    /**
     * Gets the virtual account no.
     *
     * @return the virtual account no
     */
    public String getVirtualAccountNo() {
        return this.virtualAccountNo;
    }

    /**
     * Sets the virtual account no.
     *
     * @param virtualAccountNo
     *            the new virtual account no
     */
    public void setVirtualAccountNo(String virtualAccountNo) {
        this.virtualAccountNo = virtualAccountNo;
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
     * Gets the deposit accept date.
     *
     * @return the deposit accept date
     */
    public String getDepositAcceptDate() {
        return this.depositAcceptDate;
    }

    /**
     * Sets the deposit accept date.
     *
     * @param depositAcceptDate
     *            the new deposit accept date
     */
    public void setDepositAcceptDate(String depositAcceptDate) {
        this.depositAcceptDate = depositAcceptDate;
    }

    /**
     * Gets the bank branch name.
     *
     * @return the bank branch name
     */
    public String getBankBranchName() {
        return this.bankBranchName;
    }

    /**
     * Sets the bank branch name.
     *
     * @param bankBranchName
     *            the new bank branch name
     */
    public void setBankBranchName(String bankBranchName) {
        this.bankBranchName = bankBranchName;
    }

    /**
     * Gets the deposit amount.
     *
     * @return the deposit amount
     */
    public BigDecimal getDepositAmount() {
        // May be null when the short constructor was used. BigDecimal is immutable, so a caller
        // cannot alter the stored amount through the returned value.
        return this.depositAmount;
    }

    /**
     * Sets the deposit amount.
     *
     * @param depositAmount
     *            the new deposit amount
     */
    public void setDepositAmount(BigDecimal depositAmount) {
        // Keeps the scale of the value passed. Setting 100 and setting 100.00 produce amounts that
        // BigDecimal equals treats as different.
        this.depositAmount = depositAmount;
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
     * Gets the bank branch no.
     *
     * @return the bank branch no
     */
    public String getBankBranchNo() {
        return this.bankBranchNo;
    }

    /**
     * Sets the bank branch no.
     *
     * @param bankBranchNo
     *            the new bank branch no
     */
    public void setBankBranchNo(String bankBranchNo) {
        this.bankBranchNo = bankBranchNo;
    }

    /**
     * Gets the cust deposit date.
     *
     * @return the cust deposit date
     */
    public String getCustDepositDate() {
        // Held separately from the accept date. Nothing in this class keeps the two in step.
        return this.custDepositDate;
    }

    /**
     * Sets the cust deposit date.
     *
     * @param custDepositDate
     *            the new cust deposit date
     */
    public void setCustDepositDate(String custDepositDate) {
        this.custDepositDate = custDepositDate;
    }

    /**
     * Gets the file create date.
     *
     * @return the file create date
     */
    public String getFileCreateDate() {
        return this.fileCreateDate;
    }

    /**
     * Sets the file create date.
     *
     * @param fileCreateDate
     *            the new file create date
     */
    public void setFileCreateDate(String fileCreateDate) {
        this.fileCreateDate = fileCreateDate;
    }

    /**
     * Gets the file name.
     *
     * @return the file name
     */
    public String getFileName() {
        return this.fileName;
    }

    /**
     * Sets the file name.
     *
     * @param fileName
     *            the new file name
     */
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

}
