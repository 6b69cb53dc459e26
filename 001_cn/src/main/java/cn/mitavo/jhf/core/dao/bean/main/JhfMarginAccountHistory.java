/*
 * Holds one snapshot of a customer's margin account figures as a plain mutable bean with no
 * calculations of its own. Each snapshot is keyed by a JhfMarginAccountHistoryId that combines
 * frontDate, customerId and estimateId. Values enter through one of three constructors or the
 * setters and come back unchanged through the getters, so any rule linking the numbers, such as
 * how a ratio relates to its line, must be kept by the code that fills the bean. No field is
 * validated, defaulted or derived from another. The class does not override equals or hashCode, so
 * two instances with the same key compare equal only when they are the same object.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Instances are Serializable, so each field type used here (the key class, BigDecimal, String,
 * Date) must also be serializable; a new field of a non-serializable type would make writeObject
 * throw NotSerializableException at run time.
 */
public class JhfMarginAccountHistory implements Serializable {

     /**
      * The bean stores the key reference it is given, so later setter calls on that key object
      * also change this bean's key.
      */
     private JhfMarginAccountHistoryId id;
     private BigDecimal accountStatus;
     private BigDecimal remainMarginBalance;
     private BigDecimal availableAmount;
     private BigDecimal positionMargin;
     private BigDecimal contractPl;
     private BigDecimal contractAvailableAmount;
     private BigDecimal withdrawalAvailableAmount;
     private BigDecimal pureMarginBalance;
     /**
      * The ratio fields from marginRatio to losscutRatio and the matching Line fields are stored
      * independently; nothing here checks one against another, so a caller changing a ratio must
      * update any related value itself.
      */
     private BigDecimal marginRatio;
     private BigDecimal noticeRatio;
     private BigDecimal alertRatio;
     private BigDecimal losscutWarnRatio;
     private BigDecimal losscutRatio;
     private BigDecimal noticeRatioLine;
     private BigDecimal alertRatioLine;
     private BigDecimal losscutWarnRatioLine;
     private BigDecimal losscutLine;
     private BigDecimal accountStatusAccessary;
     /**
      * processId and ipAddess are plain strings stored exactly as given, with no format or length
      * check.
      */
     private String     processId;
     private String     ipAddess;
     /**
      * activeFlag is a BigDecimal rather than a boolean; BigDecimal.equals treats 1 and 1.00 as
      * different because their scales differ, so compareTo is the scale-insensitive way to test
      * it.
      */
     private BigDecimal activeFlag;
     /**
      * inputDate and updateDate keep the caller's Date objects; since Date is mutable, changing
      * such a Date after passing it in also changes what this bean reports.
      */
     private Date       inputDate;
     private Date       updateDate;
     private BigDecimal orderMargin;

    /**
     * Leaves every field null, including id, so calling getId().getCustomerId() on a fresh
     * instance throws NullPointerException until setId is called.
     */
    public JhfMarginAccountHistory() {
    }

	
    /**
     * Sets only the key, accountStatus and the two dates; every other figure stays null, so code
     * that sums these BigDecimals with add must check for null first.
     */
    public JhfMarginAccountHistory(JhfMarginAccountHistoryId id, BigDecimal accountStatus, Date inputDate, Date updateDate) {
        this.id = id;
        this.accountStatus = accountStatus;
        this.inputDate = inputDate;
        this.updateDate = updateDate;
    }
    /**
     * Parameters follow the field order, with orderMargin last after the two dates. Because most
     * of them are BigDecimal, swapped arguments still compile; for example, noticeRatioLine passed
     * in the noticeRatio slot would go unnoticed until the values are read.
     */
    public JhfMarginAccountHistory(JhfMarginAccountHistoryId id, BigDecimal accountStatus, BigDecimal remainMarginBalance, BigDecimal availableAmount, BigDecimal positionMargin, BigDecimal contractPl, BigDecimal contractAvailableAmount, BigDecimal withdrawalAvailableAmount, BigDecimal pureMarginBalance, BigDecimal marginRatio, BigDecimal noticeRatio, BigDecimal alertRatio, BigDecimal losscutWarnRatio, BigDecimal losscutRatio, BigDecimal noticeRatioLine, BigDecimal alertRatioLine, BigDecimal losscutWarnRatioLine, BigDecimal losscutLine, BigDecimal accountStatusAccessary, String processId, String ipAddess, BigDecimal activeFlag, Date inputDate, Date updateDate, BigDecimal orderMargin) {
       this.id = id;
       this.accountStatus = accountStatus;
       this.remainMarginBalance = remainMarginBalance;
       this.availableAmount = availableAmount;
       this.positionMargin = positionMargin;
       this.contractPl = contractPl;
       this.contractAvailableAmount = contractAvailableAmount;
       this.withdrawalAvailableAmount = withdrawalAvailableAmount;
       this.pureMarginBalance = pureMarginBalance;
       this.marginRatio = marginRatio;
       this.noticeRatio = noticeRatio;
       this.alertRatio = alertRatio;
       this.losscutWarnRatio = losscutWarnRatio;
       this.losscutRatio = losscutRatio;
       this.noticeRatioLine = noticeRatioLine;
       this.alertRatioLine = alertRatioLine;
       this.losscutWarnRatioLine = losscutWarnRatioLine;
       this.losscutLine = losscutLine;
       this.accountStatusAccessary = accountStatusAccessary;
       this.processId = processId;
       this.ipAddess = ipAddess;
       this.activeFlag = activeFlag;
       this.inputDate = inputDate;
       this.updateDate = updateDate;
       this.orderMargin = orderMargin;
    }
   
    /**
     * Returns the stored key itself, not a copy, so setFrontDate or setCustomerId on the result
     * also re-keys this bean.
     */
    public JhfMarginAccountHistoryId getId() {
        return this.id;
    }
    
    public void setId(JhfMarginAccountHistoryId id) {
        this.id = id;
    }
    public BigDecimal getAccountStatus() {
        return this.accountStatus;
    }
    
    public void setAccountStatus(BigDecimal accountStatus) {
        this.accountStatus = accountStatus;
    }
    public BigDecimal getRemainMarginBalance() {
        return this.remainMarginBalance;
    }
    
    public void setRemainMarginBalance(BigDecimal remainMarginBalance) {
        this.remainMarginBalance = remainMarginBalance;
    }
    public BigDecimal getAvailableAmount() {
        return this.availableAmount;
    }
    
    public void setAvailableAmount(BigDecimal availableAmount) {
        this.availableAmount = availableAmount;
    }
    public BigDecimal getPositionMargin() {
        return this.positionMargin;
    }
    
    public void setPositionMargin(BigDecimal positionMargin) {
        this.positionMargin = positionMargin;
    }
    public BigDecimal getContractPl() {
        return this.contractPl;
    }
    
    public void setContractPl(BigDecimal contractPl) {
        this.contractPl = contractPl;
    }
    public BigDecimal getContractAvailableAmount() {
        return this.contractAvailableAmount;
    }
    
    public void setContractAvailableAmount(BigDecimal contractAvailableAmount) {
        this.contractAvailableAmount = contractAvailableAmount;
    }
    public BigDecimal getWithdrawalAvailableAmount() {
        return this.withdrawalAvailableAmount;
    }
    
    public void setWithdrawalAvailableAmount(BigDecimal withdrawalAvailableAmount) {
        this.withdrawalAvailableAmount = withdrawalAvailableAmount;
    }
    public BigDecimal getPureMarginBalance() {
        return this.pureMarginBalance;
    }
    
    public void setPureMarginBalance(BigDecimal pureMarginBalance) {
        this.pureMarginBalance = pureMarginBalance;
    }
    public BigDecimal getMarginRatio() {
        return this.marginRatio;
    }
    
    public void setMarginRatio(BigDecimal marginRatio) {
        this.marginRatio = marginRatio;
    }
    public BigDecimal getNoticeRatio() {
        return this.noticeRatio;
    }
    
    public void setNoticeRatio(BigDecimal noticeRatio) {
        this.noticeRatio = noticeRatio;
    }
    public BigDecimal getAlertRatio() {
        return this.alertRatio;
    }
    
    public void setAlertRatio(BigDecimal alertRatio) {
        this.alertRatio = alertRatio;
    }
    public BigDecimal getLosscutWarnRatio() {
        return this.losscutWarnRatio;
    }
    
    public void setLosscutWarnRatio(BigDecimal losscutWarnRatio) {
        this.losscutWarnRatio = losscutWarnRatio;
    }
    public BigDecimal getLosscutRatio() {
        return this.losscutRatio;
    }
    
    public void setLosscutRatio(BigDecimal losscutRatio) {
        this.losscutRatio = losscutRatio;
    }
    public BigDecimal getNoticeRatioLine() {
        return this.noticeRatioLine;
    }
    
    public void setNoticeRatioLine(BigDecimal noticeRatioLine) {
        this.noticeRatioLine = noticeRatioLine;
    }
    public BigDecimal getAlertRatioLine() {
        return this.alertRatioLine;
    }
    
    public void setAlertRatioLine(BigDecimal alertRatioLine) {
        this.alertRatioLine = alertRatioLine;
    }
    public BigDecimal getLosscutWarnRatioLine() {
        return this.losscutWarnRatioLine;
    }
    
    public void setLosscutWarnRatioLine(BigDecimal losscutWarnRatioLine) {
        this.losscutWarnRatioLine = losscutWarnRatioLine;
    }
    public BigDecimal getLosscutLine() {
        return this.losscutLine;
    }
    
    public void setLosscutLine(BigDecimal losscutLine) {
        this.losscutLine = losscutLine;
    }
    public BigDecimal getAccountStatusAccessary() {
        return this.accountStatusAccessary;
    }
    
    public void setAccountStatusAccessary(BigDecimal accountStatusAccessary) {
        this.accountStatusAccessary = accountStatusAccessary;
    }
    public String getProcessId() {
        return this.processId;
    }
    
    public void setProcessId(String processId) {
        this.processId = processId;
    }
    public String getIpAddess() {
        return this.ipAddess;
    }
    
    public void setIpAddess(String ipAddess) {
        this.ipAddess = ipAddess;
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
    /**
     * No other setter touches updateDate, so code that changes a figure must call setUpdateDate
     * itself if the timestamp is meant to follow the change.
     */
    public Date getUpdateDate() {
        return this.updateDate;
    }
    
    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }
    public BigDecimal getOrderMargin() {
        return this.orderMargin;
    }
    
    /**
     * Like every setter here, it accepts null and stores it without any check.
     */
    public void setOrderMargin(BigDecimal orderMargin) {
        this.orderMargin = orderMargin;
    }




}
