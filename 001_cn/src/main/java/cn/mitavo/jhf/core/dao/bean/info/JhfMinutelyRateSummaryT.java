/*
 * Holds one set of open, high, low and close quotes (ask, bid, mid and a time for each), plus a
 * currency pair, a date string, a flag and two timestamps, as a plain serializable bean. Values go
 * in through the constructors or setters and come back out unchanged through the getters. Nothing
 * is computed, checked or ordered here, so any relation between fields, such as high being above
 * low, rests entirely on whoever fills the bean.
 */
package cn.mitavo.jhf.core.dao.bean.info;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 分钟汇率概要
 */
public class JhfMinutelyRateSummaryT implements Serializable {

    /**
     * rateId is an ordinary field. The class defines no equals or hashCode, so two instances with
     * the same rateId compare equal only when they are the same object, and a HashSet keeps both.
     */
    private BigDecimal rateId;

    /**
     * Each price level is a group of four fields: ask, bid, time and mid. The mid value is stored
     * on its own and not worked out from ask and bid, so setting openAsk or openBid leaves openMid
     * as it was.
     */
    private BigDecimal openAsk;

    private BigDecimal openBid;

    /**
     * Date fields keep the very object passed in; the setters and constructors make no copy, so a
     * later change a caller makes to that Date also shows through this bean.
     */
    private Date openPriceTime;

    private BigDecimal openMid;

    private BigDecimal highAsk;

    private BigDecimal highBid;

    /**
     * No check ties highPriceTime to the other times; a high time earlier than openPriceTime is
     * accepted as given.
     */
    private Date highPriceTime;

    private BigDecimal highMid;

    private BigDecimal lowAsk;

    private BigDecimal lowBid;

    private Date lowPriceTime;

    private BigDecimal lowMid;

    /**
     * The currency pair is free text here; any format, empty string or null is stored as passed.
     */
    private String currencyPair;

    /**
     * rateDate is a String, not a Date, so its format is whatever the caller supplies, and no
     * parsing or range check happens in this class.
     */
    private String rateDate;

    private BigDecimal closeAsk;

    private BigDecimal closeBid;

    private Date closePriceTime;

    /**
     * Like the other mids, closeMid does not follow closeAsk or closeBid; all three must be set
     * separately to stay consistent.
     */
    private BigDecimal closeMid;

    /**
     * Because the flag is a BigDecimal, compare it with compareTo rather than equals: BigDecimal
     * equals also compares scale, so 1 and 1.0 differ under equals but compareTo returns 0.
     */
    private BigDecimal activeFlag;

    /**
     * Neither timestamp is filled in automatically; both stay null until a constructor or setter
     * supplies them.
     */
    private Date inputDate;

    private Date updateDate;

    /**
     * Leaves every field null, so the bean must be filled through the setters before any getter
     * returns a value.
     */
    public JhfMinutelyRateSummaryT() {
    }

    /**
     * Sets only rateId, openAsk and updateDate; every other field stays null, so for example
     * getOpenBid() and getCurrencyPair() return null on a bean made this way.
     */
    public JhfMinutelyRateSummaryT(BigDecimal rateId, BigDecimal openAsk, Date updateDate) {
        this.rateId = rateId;
        this.openAsk = openAsk;
        this.updateDate = updateDate;
    }

    /**
     * Arguments are positional and many neighbours share a type, so swapping two of them still
     * compiles. For example, passing bid before ask silently stores each price in the other's
     * field.
     */
    public JhfMinutelyRateSummaryT(BigDecimal rateId, BigDecimal openAsk, BigDecimal openBid,
                                   Date openPriceTime, BigDecimal openMid, BigDecimal highAsk,
                                   BigDecimal highBid, Date highPriceTime, BigDecimal highMid,
                                   BigDecimal lowAsk, BigDecimal lowBid, Date lowPriceTime,
                                   BigDecimal lowMid, String currencyPair, String rateDate,
                                   BigDecimal closeAsk, BigDecimal closeBid, Date closePriceTime,
                                   BigDecimal closeMid, BigDecimal activeFlag, Date inputDate,
                                   Date updateDate) {
        this.rateId = rateId;
        this.openAsk = openAsk;
        this.openBid = openBid;
        this.openPriceTime = openPriceTime;
        this.openMid = openMid;
        this.highAsk = highAsk;
        this.highBid = highBid;
        this.highPriceTime = highPriceTime;
        this.highMid = highMid;
        this.lowAsk = lowAsk;
        this.lowBid = lowBid;
        this.lowPriceTime = lowPriceTime;
        this.lowMid = lowMid;
        this.currencyPair = currencyPair;
        this.rateDate = rateDate;
        this.closeAsk = closeAsk;
        this.closeBid = closeBid;
        this.closePriceTime = closePriceTime;
        this.closeMid = closeMid;
        this.activeFlag = activeFlag;
        this.inputDate = inputDate;
        this.updateDate = updateDate;
    }

    /**
     * Each getter returns the field exactly as held, including null for anything the chosen
     * constructor or the setters never filled.
     */
    public BigDecimal getRateId() {
        return this.rateId;
    }

    public void setRateId(BigDecimal rateId) {
        this.rateId = rateId;
    }

    public BigDecimal getOpenAsk() {
        return this.openAsk;
    }

    public void setOpenAsk(BigDecimal openAsk) {
        this.openAsk = openAsk;
    }

    public BigDecimal getOpenBid() {
        return this.openBid;
    }

    public void setOpenBid(BigDecimal openBid) {
        this.openBid = openBid;
    }

    public Date getOpenPriceTime() {
        return this.openPriceTime;
    }

    public void setOpenPriceTime(Date openPriceTime) {
        this.openPriceTime = openPriceTime;
    }

    public BigDecimal getOpenMid() {
        return this.openMid;
    }

    public void setOpenMid(BigDecimal openMid) {
        this.openMid = openMid;
    }

    public BigDecimal getHighAsk() {
        return this.highAsk;
    }

    public void setHighAsk(BigDecimal highAsk) {
        this.highAsk = highAsk;
    }

    public BigDecimal getHighBid() {
        return this.highBid;
    }

    public void setHighBid(BigDecimal highBid) {
        this.highBid = highBid;
    }

    public Date getHighPriceTime() {
        return this.highPriceTime;
    }

    public void setHighPriceTime(Date highPriceTime) {
        this.highPriceTime = highPriceTime;
    }

    public BigDecimal getHighMid() {
        return this.highMid;
    }

    public void setHighMid(BigDecimal highMid) {
        this.highMid = highMid;
    }

    public BigDecimal getLowAsk() {
        return this.lowAsk;
    }

    public void setLowAsk(BigDecimal lowAsk) {
        this.lowAsk = lowAsk;
    }

    public BigDecimal getLowBid() {
        return this.lowBid;
    }

    public void setLowBid(BigDecimal lowBid) {
        this.lowBid = lowBid;
    }

    public Date getLowPriceTime() {
        return this.lowPriceTime;
    }

    public void setLowPriceTime(Date lowPriceTime) {
        this.lowPriceTime = lowPriceTime;
    }

    public BigDecimal getLowMid() {
        return this.lowMid;
    }

    public void setLowMid(BigDecimal lowMid) {
        this.lowMid = lowMid;
    }

    public String getCurrencyPair() {
        return this.currencyPair;
    }

    public void setCurrencyPair(String currencyPair) {
        this.currencyPair = currencyPair;
    }

    public String getRateDate() {
        return this.rateDate;
    }

    public void setRateDate(String rateDate) {
        this.rateDate = rateDate;
    }

    public BigDecimal getCloseAsk() {
        return this.closeAsk;
    }

    public void setCloseAsk(BigDecimal closeAsk) {
        this.closeAsk = closeAsk;
    }

    public BigDecimal getCloseBid() {
        return this.closeBid;
    }

    public void setCloseBid(BigDecimal closeBid) {
        this.closeBid = closeBid;
    }

    public Date getClosePriceTime() {
        return this.closePriceTime;
    }

    public void setClosePriceTime(Date closePriceTime) {
        this.closePriceTime = closePriceTime;
    }

    public BigDecimal getCloseMid() {
        return this.closeMid;
    }

    public void setCloseMid(BigDecimal closeMid) {
        this.closeMid = closeMid;
    }

    /**
     * Returns the stored flag object; a null here means no flag was ever given, which the short
     * constructor produces.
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

    public Date getUpdateDate() {
        return this.updateDate;
    }

    /**
     * Replaces the timestamp only when called; no getter or setter in this class touches
     * updateDate on its own.
     */
    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

}
