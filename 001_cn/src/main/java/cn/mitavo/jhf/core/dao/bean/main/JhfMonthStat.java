/*
 * Holds one period's summary figures, keyed only by the frontDate string, as a mutable bean with
 * no logic. Counts, amounts, rates, staff IDs and audit dates go in through the constructors or
 * setters and come out unchanged through the getters. The class defines no equals or hashCode, so
 * instances compare by identity, and any removal of duplicates by frontDate falls to the caller.
 * Every figure, the counts included, is a BigDecimal rather than an int, so callers combine them
 * with add and compareTo instead of arithmetic operators.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Serializing an instance works only while every field type (String, BigDecimal, Date) stays
 * serializable.
 */
public class JhfMonthStat implements Serializable {

    /**
     * frontDate is a String, not a Date, so sorting or range checks on it compare text; these
     * follow chronological order only if every value uses the same fixed-width layout.
     */
    private String     frontDate;
    /**
     * Each count is a BigDecimal, and a count that was never set is null, not zero; code that adds
     * counts must treat the two cases separately.
     */
    private BigDecimal customerApplicationCount;
    private BigDecimal customerOpenCount;
    private BigDecimal customerHistoryCount;
    private BigDecimal customerLot;
    private BigDecimal todayDepositAmount;
    private BigDecimal todayWithdrawalAmount;
    private BigDecimal todayCashBalanceAmount;
    private BigDecimal sumDailySpotJpyPl;
    private BigDecimal cpsportCover;
    private BigDecimal sumDailySwapJpyPl;
    private BigDecimal spreadSwap;
    private BigDecimal rateUsdjpy;
    private BigDecimal cpLot;
    private BigDecimal germanyCharges;
    /**
     * updateStaffId and inputStaffId are free-form strings, stored exactly as given.
     */
    private String     updateStaffId;
    private String     inputStaffId;
    private BigDecimal activeFlag;
    /**
     * Both dates keep the caller's mutable Date objects, so changing such a Date afterwards also
     * changes this record.
     */
    private Date       inputDate;
    private Date       updateDate;
    /**
     * cpLotBackup is a separate field from cpLot; setting one never changes the other, so any code
     * that keeps a backup must copy the value itself.
     */
    private BigDecimal cpLotBackup;

    /**
     * Leaves every field null, frontDate included.
     */
    public JhfMonthStat() {
    }

    /**
     * Sets only frontDate and updateDate; inputDate, activeFlag and every figure stay null.
     */
    public JhfMonthStat(String frontDate, Date updateDate) {
        this.frontDate = frontDate;
        this.updateDate = updateDate;
    }

    /**
     * Takes 21 parameters in field order, ending with cpLotBackup after the two dates. Many
     * neighbouring parameters are BigDecimal, so swapped arguments, such as todayDepositAmount and
     * todayWithdrawalAmount, compile without complaint.
     */
    public JhfMonthStat(String frontDate, BigDecimal customerApplicationCount, BigDecimal customerOpenCount,
                        BigDecimal customerHistoryCount, BigDecimal customerLot, BigDecimal todayDepositAmount,
                        BigDecimal todayWithdrawalAmount, BigDecimal todayCashBalanceAmount,
                        BigDecimal sumDailySpotJpyPl, BigDecimal cpsportCover, BigDecimal sumDailySwapJpyPl,
                        BigDecimal spreadSwap, BigDecimal rateUsdjpy, BigDecimal cpLot, BigDecimal germanyCharges,
                        String updateStaffId, String inputStaffId, BigDecimal activeFlag, Date inputDate,
                        Date updateDate, BigDecimal cpLotBackup) {
        this.frontDate = frontDate;
        this.customerApplicationCount = customerApplicationCount;
        this.customerOpenCount = customerOpenCount;
        this.customerHistoryCount = customerHistoryCount;
        this.customerLot = customerLot;
        this.todayDepositAmount = todayDepositAmount;
        this.todayWithdrawalAmount = todayWithdrawalAmount;
        this.todayCashBalanceAmount = todayCashBalanceAmount;
        this.sumDailySpotJpyPl = sumDailySpotJpyPl;
        this.cpsportCover = cpsportCover;
        this.sumDailySwapJpyPl = sumDailySwapJpyPl;
        this.spreadSwap = spreadSwap;
        this.rateUsdjpy = rateUsdjpy;
        this.cpLot = cpLot;
        this.germanyCharges = germanyCharges;
        this.updateStaffId = updateStaffId;
        this.inputStaffId = inputStaffId;
        this.activeFlag = activeFlag;
        this.inputDate = inputDate;
        this.updateDate = updateDate;
        this.cpLotBackup = cpLotBackup;
    }


    public String getFrontDate() {
        return this.frontDate;
    }

    public void setFrontDate(String frontDate) {
        this.frontDate = frontDate;
    }

    public BigDecimal getCustomerApplicationCount() {
        return this.customerApplicationCount;
    }

    public void setCustomerApplicationCount(BigDecimal customerApplicationCount) {
        this.customerApplicationCount = customerApplicationCount;
    }

    public BigDecimal getCustomerOpenCount() {
        return this.customerOpenCount;
    }

    public void setCustomerOpenCount(BigDecimal customerOpenCount) {
        this.customerOpenCount = customerOpenCount;
    }

    public BigDecimal getCustomerHistoryCount() {
        return this.customerHistoryCount;
    }

    public void setCustomerHistoryCount(BigDecimal customerHistoryCount) {
        this.customerHistoryCount = customerHistoryCount;
    }

    public BigDecimal getCustomerLot() {
        return this.customerLot;
    }

    public void setCustomerLot(BigDecimal customerLot) {
        this.customerLot = customerLot;
    }

    public BigDecimal getTodayDepositAmount() {
        return this.todayDepositAmount;
    }

    public void setTodayDepositAmount(BigDecimal todayDepositAmount) {
        this.todayDepositAmount = todayDepositAmount;
    }

    public BigDecimal getTodayWithdrawalAmount() {
        return this.todayWithdrawalAmount;
    }

    public void setTodayWithdrawalAmount(BigDecimal todayWithdrawalAmount) {
        this.todayWithdrawalAmount = todayWithdrawalAmount;
    }

    public BigDecimal getTodayCashBalanceAmount() {
        return this.todayCashBalanceAmount;
    }

    public void setTodayCashBalanceAmount(BigDecimal todayCashBalanceAmount) {
        this.todayCashBalanceAmount = todayCashBalanceAmount;
    }

    public BigDecimal getSumDailySpotJpyPl() {
        return this.sumDailySpotJpyPl;
    }

    public void setSumDailySpotJpyPl(BigDecimal sumDailySpotJpyPl) {
        this.sumDailySpotJpyPl = sumDailySpotJpyPl;
    }

    public BigDecimal getCpsportCover() {
        return this.cpsportCover;
    }

    public void setCpsportCover(BigDecimal cpsportCover) {
        this.cpsportCover = cpsportCover;
    }

    public BigDecimal getSumDailySwapJpyPl() {
        return this.sumDailySwapJpyPl;
    }

    public void setSumDailySwapJpyPl(BigDecimal sumDailySwapJpyPl) {
        this.sumDailySwapJpyPl = sumDailySwapJpyPl;
    }

    public BigDecimal getSpreadSwap() {
        return this.spreadSwap;
    }

    public void setSpreadSwap(BigDecimal spreadSwap) {
        this.spreadSwap = spreadSwap;
    }

    public BigDecimal getRateUsdjpy() {
        return this.rateUsdjpy;
    }

    /**
     * The rate is stored with no rounding or rescaling, so its scale is whatever the caller's
     * BigDecimal had.
     */
    public void setRateUsdjpy(BigDecimal rateUsdjpy) {
        this.rateUsdjpy = rateUsdjpy;
    }

    public BigDecimal getCpLot() {
        return this.cpLot;
    }

    public void setCpLot(BigDecimal cpLot) {
        this.cpLot = cpLot;
    }

    public BigDecimal getGermanyCharges() {
        return this.germanyCharges;
    }

    public void setGermanyCharges(BigDecimal germanyCharges) {
        this.germanyCharges = germanyCharges;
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

    /**
     * activeFlag is numeric, so testing it with equals is sensitive to scale; compareTo treats 1
     * and 1.0 as the same value.
     */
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

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    public BigDecimal getCpLotBackup() {
        return this.cpLotBackup;
    }

    /**
     * Accepts null and stores it like every other setter, with no link to cpLot.
     */
    public void setCpLotBackup(BigDecimal cpLotBackup) {
        this.cpLotBackup = cpLotBackup;
    }


}
