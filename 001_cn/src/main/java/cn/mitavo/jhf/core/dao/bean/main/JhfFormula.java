/*
 * Holds one customer's account figures as a mutable, serializable bean: a customer id, commission,
 * swap, deposit, cash, withdrawal and margin amounts, four ratio fields, status and flag values,
 * two timestamps and a few further amounts plus a sequence number. Nothing is computed here; each
 * value is only stored and returned, so any relation between the amounts must be kept by the code
 * that fills it. The three constructors differ only in which fields they set. No equals or
 * hashCode is defined, so two instances holding the same values are still unequal and hash by
 * identity.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class JhfFormula implements Serializable {

    /**
     * customerId is the only String field; all others are BigDecimal or Date, and none is checked,
     * so any of them may be null.
     */
    private String customerId;
    /**
     * tradeInRecent is one of five fields the 17-argument constructor does not set; the others are
     * activeFlag, inputDate, inoutAmount and nowPl, and all stay null unless a setter fills them.
     */
    private BigDecimal tradeInRecent;
    private BigDecimal openCommission;
    private BigDecimal settleCommission;
    private BigDecimal swapInterest;
    private BigDecimal positionDeposit;
    private BigDecimal orderDeposit;
    private BigDecimal cashBalance;
    private BigDecimal withdrawalAmount;
    private BigDecimal remainMarginBalance;
    private BigDecimal withdrawalMarginBalance;
    private BigDecimal noticeRatio;
    private BigDecimal alertRatio;
    private BigDecimal losscutWarnRatio;
    private BigDecimal losscutRatio;
    /**
     * Status and flag values are BigDecimal, so BigDecimal.equals treats 1 and 1.00 as different
     * because it compares scale too, while compareTo returns 0 for both.
     */
    private BigDecimal accountActiveStatus;
    private BigDecimal activeFlag;
    /**
     * Dates are stored by reference: the setter keeps the caller's object and the getter hands out
     * that same object, so mutating it elsewhere changes this bean's value.
     */
    private Date inputDate;
    private Date updateDate;
    private BigDecimal inoutAmount;
    private BigDecimal nowPl;
    private BigDecimal doneSeq;

    /**
     * Leaves all 22 fields null; callers fill them one by one through the setters.
     */
    public JhfFormula() {
    }

    /**
     * Sets 17 of the 22 fields, following declaration order with the five gaps skipped; since
     * almost every parameter is a BigDecimal, swapping two adjacent arguments still compiles but
     * stores the values in the wrong fields.
     */
    public JhfFormula(String customerId, BigDecimal openCommission, BigDecimal settleCommission, BigDecimal swapInterest,
            BigDecimal positionDeposit, BigDecimal orderDeposit, BigDecimal cashBalance, BigDecimal withdrawalAmount,
            BigDecimal remainMarginBalance, BigDecimal withdrawalMarginBalance, BigDecimal noticeRatio,
            BigDecimal alertRatio, BigDecimal losscutWarnRatio, BigDecimal losscutRatio, BigDecimal accountActiveStatus,
            Date updateDate, BigDecimal doneSeq) {
        this.customerId = customerId;
        this.openCommission = openCommission;
        this.settleCommission = settleCommission;
        this.swapInterest = swapInterest;
        this.positionDeposit = positionDeposit;
        this.orderDeposit = orderDeposit;
        this.cashBalance = cashBalance;
        this.withdrawalAmount = withdrawalAmount;
        this.remainMarginBalance = remainMarginBalance;
        this.withdrawalMarginBalance = withdrawalMarginBalance;
        this.noticeRatio = noticeRatio;
        this.alertRatio = alertRatio;
        this.losscutWarnRatio = losscutWarnRatio;
        this.losscutRatio = losscutRatio;
        this.accountActiveStatus = accountActiveStatus;
        this.updateDate = updateDate;
        this.doneSeq = doneSeq;
    }

    /**
     * Sets every field in declaration order; 19 of the 22 parameters are BigDecimal and 2 are
     * Date, so the compiler cannot catch arguments given in the wrong position.
     */
    public JhfFormula(String customerId, BigDecimal tradeInRecent, BigDecimal openCommission,
            BigDecimal settleCommission, BigDecimal swapInterest, BigDecimal positionDeposit, BigDecimal orderDeposit,
            BigDecimal cashBalance, BigDecimal withdrawalAmount, BigDecimal remainMarginBalance,
            BigDecimal withdrawalMarginBalance, BigDecimal noticeRatio, BigDecimal alertRatio,
            BigDecimal losscutWarnRatio, BigDecimal losscutRatio, BigDecimal accountActiveStatus,
            BigDecimal activeFlag, Date inputDate, Date updateDate, BigDecimal inoutAmount, BigDecimal nowPl,
            BigDecimal doneSeq) {
        this.customerId = customerId;
        this.tradeInRecent = tradeInRecent;
        this.openCommission = openCommission;
        this.settleCommission = settleCommission;
        this.swapInterest = swapInterest;
        this.positionDeposit = positionDeposit;
        this.orderDeposit = orderDeposit;
        this.cashBalance = cashBalance;
        this.withdrawalAmount = withdrawalAmount;
        this.remainMarginBalance = remainMarginBalance;
        this.withdrawalMarginBalance = withdrawalMarginBalance;
        this.noticeRatio = noticeRatio;
        this.alertRatio = alertRatio;
        this.losscutWarnRatio = losscutWarnRatio;
        this.losscutRatio = losscutRatio;
        this.accountActiveStatus = accountActiveStatus;
        this.activeFlag = activeFlag;
        this.inputDate = inputDate;
        this.updateDate = updateDate;
        this.inoutAmount = inoutAmount;
        this.nowPl = nowPl;
        this.doneSeq = doneSeq;
    }

    public String getCustomerId() {
        return this.customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * Returns null for an instance built with the 17-argument constructor unless setTradeInRecent
     * was called.
     */
    public BigDecimal getTradeInRecent() {
        return this.tradeInRecent;
    }

    /**
     * No validation happens in any setter: null, negative or zero amounts are accepted as given.
     */
    public void setTradeInRecent(BigDecimal tradeInRecent) {
        this.tradeInRecent = tradeInRecent;
    }

    public BigDecimal getOpenCommission() {
        return this.openCommission;
    }

    public void setOpenCommission(BigDecimal openCommission) {
        this.openCommission = openCommission;
    }

    public BigDecimal getSettleCommission() {
        return this.settleCommission;
    }

    public void setSettleCommission(BigDecimal settleCommission) {
        this.settleCommission = settleCommission;
    }

    public BigDecimal getSwapInterest() {
        return this.swapInterest;
    }

    public void setSwapInterest(BigDecimal swapInterest) {
        this.swapInterest = swapInterest;
    }

    public BigDecimal getPositionDeposit() {
        return this.positionDeposit;
    }

    public void setPositionDeposit(BigDecimal positionDeposit) {
        this.positionDeposit = positionDeposit;
    }

    public BigDecimal getOrderDeposit() {
        return this.orderDeposit;
    }

    public void setOrderDeposit(BigDecimal orderDeposit) {
        this.orderDeposit = orderDeposit;
    }

    public BigDecimal getCashBalance() {
        return this.cashBalance;
    }

    public void setCashBalance(BigDecimal cashBalance) {
        this.cashBalance = cashBalance;
    }

    public BigDecimal getWithdrawalAmount() {
        return this.withdrawalAmount;
    }

    public void setWithdrawalAmount(BigDecimal withdrawalAmount) {
        this.withdrawalAmount = withdrawalAmount;
    }

    public BigDecimal getRemainMarginBalance() {
        return this.remainMarginBalance;
    }

    public void setRemainMarginBalance(BigDecimal remainMarginBalance) {
        this.remainMarginBalance = remainMarginBalance;
    }

    public BigDecimal getWithdrawalMarginBalance() {
        return this.withdrawalMarginBalance;
    }

    public void setWithdrawalMarginBalance(BigDecimal withdrawalMarginBalance) {
        this.withdrawalMarginBalance = withdrawalMarginBalance;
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

    public BigDecimal getAccountActiveStatus() {
        return this.accountActiveStatus;
    }

    public void setAccountActiveStatus(BigDecimal accountActiveStatus) {
        this.accountActiveStatus = accountActiveStatus;
    }

    /**
     * Like tradeInRecent, this is null after the 17-argument constructor unless set explicitly.
     */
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
     * updateDate is set by both argument-taking constructors, whereas inputDate is set only by the
     * full one.
     */
    public Date getUpdateDate() {
        return this.updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * inoutAmount and nowPl are only set by the full constructor or their setters; otherwise these
     * getters return null.
     */
    public BigDecimal getInoutAmount() {
        return this.inoutAmount;
    }

    public void setInoutAmount(BigDecimal inoutAmount) {
        this.inoutAmount = inoutAmount;
    }

    public BigDecimal getNowPl() {
        return this.nowPl;
    }

    public void setNowPl(BigDecimal nowPl) {
        this.nowPl = nowPl;
    }

    /**
     * doneSeq is set by both argument-taking constructors and is neither incremented nor checked
     * here; it changes only through this setter or a constructor.
     */
    public BigDecimal getDoneSeq() {
        return this.doneSeq;
    }

    public void setDoneSeq(BigDecimal doneSeq) {
        this.doneSeq = doneSeq;
    }

}
