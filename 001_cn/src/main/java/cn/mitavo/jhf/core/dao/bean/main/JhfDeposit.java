/*
 * Holds one deposit record (入金予定) as a plain mutable bean, with a String key in depositId plus
 * transfer, bank, amount, staff and audit fields. Data enters either through one of three
 * constructors or through the per-field setters, and leaves through the matching getters. No
 * method here validates, converts or derives anything, so every rule about which values are legal
 * lives in the code that fills and reads the bean. Several facts are kept in two forms, such as
 * transferDay with transferDatetime and accountDate with accountDatetime. Nothing links each pair,
 * so callers must set both forms themselves.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 入金予定
 *
 */
public class JhfDeposit implements Serializable {

    /**
     * 入金Id 主キー
     */
    private String depositId;

    /**
     * 入力区分
     */
    private BigDecimal inputType;

    /**
     * ステータス
     */
    private BigDecimal status;

    /**
     * 取引先銀行口座種別ID
     */
    private BigDecimal bankAccountType;

    /**
     * リクエストコード
     */
    private String requestCode;

    /**
     * エラーコード
     */
    private String errorCode;

    /**
     * First of four parallel free-text String slots, note1 to note4. None has a length or content
     * check, and each is written only by its own setter or by the full constructor.
     */
    private String note1;

    private String note2;

    private String note3;

    private String note4;

    /**
     * 口座ID
     */
    private String customerId;

    /**
     * 入金銀行口座番号
     */
    private String depositBankAccountNo;

    /**
     * 振込日
     */
    private String transferDay;

    /**
     * 振込日付
     */
    private Date transferDatetime;

    /**
     * 振込人名
     */
    private String transferPersonName;

    /**
     * 通貨
     */
    private String currencyCode;

    /**
     * 受付日
     */
    private String depositAcceptDate;

    /**
     * 受付日付
     */
    private Date depositAcceptDatetime;

    /**
     * 銀行コード
     */
    private String bankCode;

    /**
     * 支店コード
     */
    private String bankBranchCode;

    /**
     * 交互計算コード
     */
    private String acctgCode;

    /**
     * 入金金額
     */
    private BigDecimal depositAmount;

    /**
     * Holds whatever the caller passes. Nothing in this class increments or compares it, so any
     * counting behaviour comes from the code that calls setRevisionNumber.
     */
    private BigDecimal revisionNumber;

    /**
     * The String form of the account date. It is stored apart from accountDatetime, and setting
     * one does not update the other.
     */
    private String accountDate;

    /**
     * The Date object is kept by reference. A caller that later mutates the Date it passed in also
     * changes what getAccountDatetime returns.
     */
    private Date accountDatetime;

    /**
     * Stored as given, with no arithmetic or sign check. Any scale or negative value is accepted.
     */
    private BigDecimal cashBalance;

    /**
     * Free-text String, stored and returned unchanged.
     */
    private String registeredName;

    /**
     * Stored as an opaque String. This class neither computes nor verifies it.
     */
    private String signature;

    /**
     * 振込人コード
     */
    private BigDecimal transferPersonCd;

    /**
     * 銀行名カナ
     */
    private String bankNameKana;

    /**
     * 相互参照NO
     */
    private BigDecimal referenceNo;

    /**
     * 支店名カナ
     */
    private String bankBranchNameKana;

    /**
     * 担当者
     */
    private String agentStaffId;

    /**
     * 更新者
     */
    private String updateStaffId;

    /**
     * 登録者
     */
    private String inputStaffId;

    /**
     * 削除フラグ
     */
    private BigDecimal activeFlag;

    /**
     * 登録日時
     */
    private Date inputDate;

    /**
     * 更新日
     */
    private Date updateDate;

    /**
     * 変更理由
     */
    private BigDecimal changeReason;

    /**
     * Leaves every field null, so a bean built this way has no key until setDepositId is called.
     */
    public JhfDeposit() {
    }

    /**
     * Fills only the key, the two audit dates and changeReason. The other 35 fields stay null.
     */
    public JhfDeposit(String depositId, Date inputDate, Date updateDate, BigDecimal changeReason) {
        this.depositId = depositId;
        this.inputDate = inputDate;
        this.updateDate = updateDate;
        this.changeReason = changeReason;
    }

    /**
     * Takes all 39 fields positionally, in the same order as the field declarations. Many
     * neighbouring parameters share a type, for example note1 to note4 or the run of Strings from
     * customerId onward, so passing two of them in swapped order still compiles and silently
     * stores them in the wrong fields.
     */
    public JhfDeposit(String depositId, BigDecimal inputType, BigDecimal status, BigDecimal bankAccountType, String requestCode, String errorCode, String note1, String note2, String note3, String note4,
                      String customerId, String depositBankAccountNo, String transferDay, Date transferDatetime, String transferPersonName, String currencyCode, String depositAcceptDate, Date depositAcceptDatetime,
                      String bankCode, String bankBranchCode, String acctgCode, BigDecimal depositAmount, BigDecimal revisionNumber, String accountDate, Date accountDatetime,
                      BigDecimal cashBalance, String registeredName, String signature, BigDecimal transferPersonCd, String bankNameKana, BigDecimal referenceNo, String bankBranchNameKana, String agentStaffId,
                      String updateStaffId, String inputStaffId, BigDecimal activeFlag, Date inputDate, Date updateDate, BigDecimal changeReason) {
        // Each argument is stored as is, with no null, blank or range check. A null for depositId
        // gives a bean with no key.
        this.depositId = depositId;
        this.inputType = inputType;
        this.status = status;
        this.bankAccountType = bankAccountType;
        this.requestCode = requestCode;
        this.errorCode = errorCode;
        this.note1 = note1;
        this.note2 = note2;
        this.note3 = note3;
        this.note4 = note4;
        this.customerId = customerId;
        this.depositBankAccountNo = depositBankAccountNo;
        this.transferDay = transferDay;
        this.transferDatetime = transferDatetime;
        this.transferPersonName = transferPersonName;
        this.currencyCode = currencyCode;
        this.depositAcceptDate = depositAcceptDate;
        this.depositAcceptDatetime = depositAcceptDatetime;
        this.bankCode = bankCode;
        this.bankBranchCode = bankBranchCode;
        this.acctgCode = acctgCode;
        this.depositAmount = depositAmount;
        this.revisionNumber = revisionNumber;
        this.accountDate = accountDate;
        this.accountDatetime = accountDatetime;
        this.cashBalance = cashBalance;
        this.registeredName = registeredName;
        this.signature = signature;
        this.transferPersonCd = transferPersonCd;
        this.bankNameKana = bankNameKana;
        this.referenceNo = referenceNo;
        this.bankBranchNameKana = bankBranchNameKana;
        this.agentStaffId = agentStaffId;
        this.updateStaffId = updateStaffId;
        this.inputStaffId = inputStaffId;
        this.activeFlag = activeFlag;
        this.inputDate = inputDate;
        this.updateDate = updateDate;
        this.changeReason = changeReason;
    }

    /**
     * Returns the primary key exactly as last stored, which may be null after the no-arg
     * constructor.
     */
    public String getDepositId() {
        return depositId;
    }

    /**
     * Accepts any String, including null or empty, without a check.
     */
    public void setDepositId(String depositId) {
        this.depositId = depositId;
    }

    public BigDecimal getInputType() {
        return inputType;
    }

    public void setInputType(BigDecimal inputType) {
        this.inputType = inputType;
    }

    /**
     * Status is a BigDecimal code. Comparing it with equals depends on scale: new BigDecimal("1")
     * and new BigDecimal("1.0") are not equal, although compareTo returns 0 for them.
     */
    public BigDecimal getStatus() {
        return status;
    }

    public void setStatus(BigDecimal status) {
        this.status = status;
    }

    public BigDecimal getBankAccountType() {
        return bankAccountType;
    }

    public void setBankAccountType(BigDecimal bankAccountType) {
        this.bankAccountType = bankAccountType;
    }

    public String getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(String requestCode) {
        this.requestCode = requestCode;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getNote1() {
        return note1;
    }

    public void setNote1(String note1) {
        this.note1 = note1;
    }

    public String getNote2() {
        return note2;
    }

    public void setNote2(String note2) {
        this.note2 = note2;
    }

    public String getNote3() {
        return note3;
    }

    public void setNote3(String note3) {
        this.note3 = note3;
    }

    public String getNote4() {
        return note4;
    }

    public void setNote4(String note4) {
        this.note4 = note4;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getDepositBankAccountNo() {
        return depositBankAccountNo;
    }

    public void setDepositBankAccountNo(String depositBankAccountNo) {
        this.depositBankAccountNo = depositBankAccountNo;
    }

    public String getTransferDay() {
        return transferDay;
    }

    public void setTransferDay(String transferDay) {
        this.transferDay = transferDay;
    }

    /**
     * Returns the stored Date itself, not a copy, so changes the caller makes to it show up in
     * this bean.
     */
    public Date getTransferDatetime() {
        return transferDatetime;
    }

    /**
     * Keeps the caller's Date reference. Setting transferDay is a separate call.
     */
    public void setTransferDatetime(Date transferDatetime) {
        this.transferDatetime = transferDatetime;
    }

    public String getTransferPersonName() {
        return transferPersonName;
    }

    public void setTransferPersonName(String transferPersonName) {
        this.transferPersonName = transferPersonName;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getDepositAcceptDate() {
        return depositAcceptDate;
    }

    public void setDepositAcceptDate(String depositAcceptDate) {
        this.depositAcceptDate = depositAcceptDate;
    }

    /**
     * Same sharing rule as the other Date getters: the returned object is the bean's own.
     */
    public Date getDepositAcceptDatetime() {
        return depositAcceptDatetime;
    }

    public void setDepositAcceptDatetime(Date depositAcceptDatetime) {
        this.depositAcceptDatetime = depositAcceptDatetime;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankBranchCode() {
        return bankBranchCode;
    }

    public void setBankBranchCode(String bankBranchCode) {
        this.bankBranchCode = bankBranchCode;
    }

    public String getAcctgCode() {
        return acctgCode;
    }

    public void setAcctgCode(String acctgCode) {
        this.acctgCode = acctgCode;
    }

    /**
     * The amount is returned with the scale it was stored with. No rounding is applied here.
     */
    public BigDecimal getDepositAmount() {
        return depositAmount;
    }

    /**
     * Any BigDecimal is accepted, including null, zero or a negative value.
     */
    public void setDepositAmount(BigDecimal depositAmount) {
        this.depositAmount = depositAmount;
    }

    public BigDecimal getRevisionNumber() {
        return revisionNumber;
    }

    public void setRevisionNumber(BigDecimal revisionNumber) {
        this.revisionNumber = revisionNumber;
    }

    public String getAccountDate() {
        return accountDate;
    }

    public void setAccountDate(String accountDate) {
        this.accountDate = accountDate;
    }

    public Date getAccountDatetime() {
        return accountDatetime;
    }

    public void setAccountDatetime(Date accountDatetime) {
        this.accountDatetime = accountDatetime;
    }

    public BigDecimal getCashBalance() {
        return cashBalance;
    }

    public void setCashBalance(BigDecimal cashBalance) {
        this.cashBalance = cashBalance;
    }

    public String getRegisteredName() {
        return registeredName;
    }

    public void setRegisteredName(String registeredName) {
        this.registeredName = registeredName;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public BigDecimal getTransferPersonCd() {
        return transferPersonCd;
    }

    public void setTransferPersonCd(BigDecimal transferPersonCd) {
        this.transferPersonCd = transferPersonCd;
    }

    public String getBankNameKana() {
        return bankNameKana;
    }

    public void setBankNameKana(String bankNameKana) {
        this.bankNameKana = bankNameKana;
    }

    public BigDecimal getReferenceNo() {
        return referenceNo;
    }

    public void setReferenceNo(BigDecimal referenceNo) {
        this.referenceNo = referenceNo;
    }

    public String getBankBranchNameKana() {
        return bankBranchNameKana;
    }

    public void setBankBranchNameKana(String bankBranchNameKana) {
        this.bankBranchNameKana = bankBranchNameKana;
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

    /**
     * A BigDecimal code for the 削除フラグ. Which values mean active or deleted is not defined in this
     * class, and equals comparisons depend on scale as with status.
     */
    public BigDecimal getActiveFlag() {
        return activeFlag;
    }

    public void setActiveFlag(BigDecimal activeFlag) {
        this.activeFlag = activeFlag;
    }

    /**
     * Returns the registration timestamp as stored. The bean never fills it automatically, so it
     * is null unless a constructor or setter supplied it.
     */
    public Date getInputDate() {
        return inputDate;
    }

    public void setInputDate(Date inputDate) {
        this.inputDate = inputDate;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    /**
     * Not updated by any other setter. Callers must set it themselves when they change the record.
     */
    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    public BigDecimal getChangeReason() {
        return changeReason;
    }

    /**
     * Holds the reason code as given, with no check against a set of allowed values.
     */
    public void setChangeReason(BigDecimal changeReason) {
        this.changeReason = changeReason;
    }
}
