/*
 * Describes a currency pair as a serializable bean: the pair code and display names, the contract
 * and counter currency codes, and decimal and rounding settings for general and dealer use. It
 * also holds flags, a swap unit, staff ids and input and update timestamps. Instances come from
 * one of three constructors or are filled by setters, and each accessor reads or writes its field
 * with no validation or conversion. The contract and counter codes are plain strings, so nothing
 * here checks them against currency data or checks that they differ. Equality is the Object
 * identity default, as no equals or hashCode is defined.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class JhfCurrencyPair implements Serializable {
    private String currencyPair;
    /**
     * currencyDecimal and currencyRound are separate from dealerCurrencyDecimal and
     * dealerCurrencyRound below. Setting one pair never changes the other, so code that needs both
     * must set both.
     */
    private BigDecimal currencyDecimal;
    private BigDecimal currencyRound;
    private String contractCurrencyCode;
    private BigDecimal displaySortOrder;
    private String currencyPairName;
    private String counterCurrencyCode;
    /**
     * whoUse, usableFlag and activeFlag are BigDecimal rather than boolean, so an unset value is
     * null rather than false. Callers comparing them must handle null and scale, since
     * BigDecimal.equals treats 1 and 1.00 as different.
     */
    private BigDecimal whoUse;
    private BigDecimal dealerCurrencyDecimal;
    private BigDecimal dealerCurrencyRound;
    private BigDecimal usableFlag;
    private BigDecimal swapUnit;
    private String inputStaffId;
    private String updateStaffId;
    private BigDecimal activeFlag;
    /**
     * The timestamps keep the caller's Date object as given. A later change to that Date shows
     * through getInputDate or getUpdateDate.
     */
    private Date inputDate;
    private Date updateDate;
    private String currencyPairNameHalf;

    public JhfCurrencyPair() {
    }

    /**
     * Sets thirteen of the eighteen fields. It leaves swapUnit, inputStaffId, updateStaffId,
     * activeFlag and currencyPairNameHalf null until their setters are called.
     */
    public JhfCurrencyPair(String currencyPair, BigDecimal currencyDecimal, BigDecimal currencyRound, String contractCurrencyCode, BigDecimal displaySortOrder, String currencyPairName, String counterCurrencyCode, BigDecimal whoUse, BigDecimal dealerCurrencyDecimal, BigDecimal dealerCurrencyRound, BigDecimal usableFlag, Date inputDate, Date updateDate) {
        this.currencyPair = currencyPair;
        this.currencyDecimal = currencyDecimal;
        this.currencyRound = currencyRound;
        this.contractCurrencyCode = contractCurrencyCode;
        this.displaySortOrder = displaySortOrder;
        this.currencyPairName = currencyPairName;
        this.counterCurrencyCode = counterCurrencyCode;
        this.whoUse = whoUse;
        this.dealerCurrencyDecimal = dealerCurrencyDecimal;
        this.dealerCurrencyRound = dealerCurrencyRound;
        this.usableFlag = usableFlag;
        this.inputDate = inputDate;
        this.updateDate = updateDate;
    }

    /**
     * Assigns all eighteen fields, and its parameter list follows field declaration order. Long
     * runs of parameters share BigDecimal or String types, so a misplaced argument compiles but
     * lands in the wrong field.
     */
    public JhfCurrencyPair(String currencyPair, BigDecimal currencyDecimal, BigDecimal currencyRound, String contractCurrencyCode, BigDecimal displaySortOrder, String currencyPairName, String counterCurrencyCode, BigDecimal whoUse, BigDecimal dealerCurrencyDecimal, BigDecimal dealerCurrencyRound, BigDecimal usableFlag, BigDecimal swapUnit, String inputStaffId, String updateStaffId, BigDecimal activeFlag, Date inputDate, Date updateDate, String currencyPairNameHalf) {
        this.currencyPair = currencyPair;
        this.currencyDecimal = currencyDecimal;
        this.currencyRound = currencyRound;
        this.contractCurrencyCode = contractCurrencyCode;
        this.displaySortOrder = displaySortOrder;
        this.currencyPairName = currencyPairName;
        this.counterCurrencyCode = counterCurrencyCode;
        this.whoUse = whoUse;
        this.dealerCurrencyDecimal = dealerCurrencyDecimal;
        this.dealerCurrencyRound = dealerCurrencyRound;
        this.usableFlag = usableFlag;
        this.swapUnit = swapUnit;
        this.inputStaffId = inputStaffId;
        this.updateStaffId = updateStaffId;
        this.activeFlag = activeFlag;
        this.inputDate = inputDate;
        this.updateDate = updateDate;
        this.currencyPairNameHalf = currencyPairNameHalf;
    }

    public String getCurrencyPair() {
        return this.currencyPair;
    }

    public void setCurrencyPair(String currencyPair) {
        this.currencyPair = currencyPair;
    }

    public BigDecimal getCurrencyDecimal() {
        return this.currencyDecimal;
    }

    public void setCurrencyDecimal(BigDecimal currencyDecimal) {
        this.currencyDecimal = currencyDecimal;
    }

    public BigDecimal getCurrencyRound() {
        return this.currencyRound;
    }

    public void setCurrencyRound(BigDecimal currencyRound) {
        this.currencyRound = currencyRound;
    }

    /**
     * Returns the code string as stored; no lookup or case normalisation happens here.
     */
    public String getContractCurrencyCode() {
        return this.contractCurrencyCode;
    }

    public void setContractCurrencyCode(String contractCurrencyCode) {
        this.contractCurrencyCode = contractCurrencyCode;
    }

    public BigDecimal getDisplaySortOrder() {
        return this.displaySortOrder;
    }

    public void setDisplaySortOrder(BigDecimal displaySortOrder) {
        this.displaySortOrder = displaySortOrder;
    }

    public String getCurrencyPairName() {
        return this.currencyPairName;
    }

    public void setCurrencyPairName(String currencyPairName) {
        this.currencyPairName = currencyPairName;
    }

    public String getCounterCurrencyCode() {
        return this.counterCurrencyCode;
    }

    public void setCounterCurrencyCode(String counterCurrencyCode) {
        this.counterCurrencyCode = counterCurrencyCode;
    }

    public BigDecimal getWhoUse() {
        return this.whoUse;
    }

    public void setWhoUse(BigDecimal whoUse) {
        this.whoUse = whoUse;
    }

    public BigDecimal getDealerCurrencyDecimal() {
        return this.dealerCurrencyDecimal;
    }

    public void setDealerCurrencyDecimal(BigDecimal dealerCurrencyDecimal) {
        this.dealerCurrencyDecimal = dealerCurrencyDecimal;
    }

    public BigDecimal getDealerCurrencyRound() {
        return this.dealerCurrencyRound;
    }

    public void setDealerCurrencyRound(BigDecimal dealerCurrencyRound) {
        this.dealerCurrencyRound = dealerCurrencyRound;
    }

    public BigDecimal getUsableFlag() {
        return this.usableFlag;
    }

    public void setUsableFlag(BigDecimal usableFlag) {
        this.usableFlag = usableFlag;
    }

    /**
     * Null when the bean was built with the thirteen-argument or no-argument constructor and
     * setSwapUnit was not called afterwards.
     */
    public BigDecimal getSwapUnit() {
        return this.swapUnit;
    }

    public void setSwapUnit(BigDecimal swapUnit) {
        this.swapUnit = swapUnit;
    }

    public String getInputStaffId() {
        return this.inputStaffId;
    }

    public void setInputStaffId(String inputStaffId) {
        this.inputStaffId = inputStaffId;
    }

    public String getUpdateStaffId() {
        return this.updateStaffId;
    }

    public void setUpdateStaffId(String updateStaffId) {
        this.updateStaffId = updateStaffId;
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

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * Null unless the full constructor or setCurrencyPairNameHalf supplied it. It is independent
     * of currencyPairName, so changing one leaves the other as it was.
     */
    public String getCurrencyPairNameHalf() {
        return this.currencyPairNameHalf;
    }

    public void setCurrencyPairNameHalf(String currencyPairNameHalf) {
        this.currencyPairNameHalf = currencyPairNameHalf;
    }
}
