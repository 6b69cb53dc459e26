/*
 * Holds one weekly rate summary row, identified by a separate composite key object. It carries
 * open, high, low and close prices, each as an ask, bid and mid value with its own price time,
 * plus an active flag and input and update timestamps. It is a plain mutable serializable bean:
 * values go in through one of three constructors or the setters and come back unchanged through
 * the getters, with no computation in between. Equality and hashing live on
 * JhfCpWeeklyRateSummaryId, not here.
 */
package cn.mitavo.jhf.core.dao.bean.info;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * No equals or hashCode is declared, so two summaries compare by identity; compare getId() to
 * match rows by counterparty, currency pair and rate date.
 */
public class JhfCpWeeklyRateSummary implements Serializable {
    /**
     * May be null, as it is after the no-argument constructor. The key object is stored by
     * reference, so changing its fields through its setters changes which row this summary refers
     * to.
     */
    private JhfCpWeeklyRateSummaryId id;
    private BigDecimal openAsk;
    private BigDecimal openBid;
    private Date openPriceTime;
    /**
     * Mid values are stored as given: nothing here derives them from ask and bid, and nothing
     * checks that high is at least low or that the price times fall in order.
     */
    private BigDecimal openMid;
    private BigDecimal highAsk;
    private BigDecimal highBid;
    private Date highPriceTime;
    private BigDecimal highMid;
    private BigDecimal lowAsk;
    private BigDecimal lowBid;
    private Date lowPriceTime;
    private BigDecimal lowMid;
    private BigDecimal closeAsk;
    private BigDecimal closeBid;
    private Date closePriceTime;
    private BigDecimal closeMid;
    /**
     * Test this with compareTo, because BigDecimal.equals also compares scale, so 1 and 1.00 are
     * not equal.
     */
    private BigDecimal activeFlag;
    private Date inputDate;
    private Date updateDate;

    /**
     * Leaves id and all 19 value fields null.
     */
    public JhfCpWeeklyRateSummary() {
    }

    /**
     * Sets only the key and updateDate; every price, time and flag stays null.
     */
    public JhfCpWeeklyRateSummary(JhfCpWeeklyRateSummaryId id, Date updateDate) {
        this.id = id;
        this.updateDate = updateDate;
    }

    /**
     * Fills all 20 fields. The 16 price parameters repeat BigDecimal, BigDecimal, Date, BigDecimal
     * in each group of four, so swapping two prices of the same type, such as openAsk and openBid,
     * still compiles.
     */
    public JhfCpWeeklyRateSummary(JhfCpWeeklyRateSummaryId id, BigDecimal openAsk, BigDecimal openBid, Date openPriceTime, BigDecimal openMid, BigDecimal highAsk, BigDecimal highBid, Date highPriceTime, BigDecimal highMid, BigDecimal lowAsk, BigDecimal lowBid, Date lowPriceTime, BigDecimal lowMid, BigDecimal closeAsk, BigDecimal closeBid, Date closePriceTime, BigDecimal closeMid, BigDecimal activeFlag, Date inputDate, Date updateDate) {
        this.id = id;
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
        this.closeAsk = closeAsk;
        this.closeBid = closeBid;
        this.closePriceTime = closePriceTime;
        this.closeMid = closeMid;
        this.activeFlag = activeFlag;
        this.inputDate = inputDate;
        this.updateDate = updateDate;
    }

    public JhfCpWeeklyRateSummaryId getId() {
        return id;
    }

    public void setId(JhfCpWeeklyRateSummaryId id) {
        this.id = id;
    }

    public BigDecimal getOpenAsk() {
        return openAsk;
    }

    public void setOpenAsk(BigDecimal openAsk) {
        this.openAsk = openAsk;
    }

    public BigDecimal getOpenBid() {
        return openBid;
    }

    public void setOpenBid(BigDecimal openBid) {
        this.openBid = openBid;
    }

    public Date getOpenPriceTime() {
        return openPriceTime;
    }

    public void setOpenPriceTime(Date openPriceTime) {
        this.openPriceTime = openPriceTime;
    }

    public BigDecimal getOpenMid() {
        return openMid;
    }

    public void setOpenMid(BigDecimal openMid) {
        this.openMid = openMid;
    }

    public BigDecimal getHighAsk() {
        return highAsk;
    }

    public void setHighAsk(BigDecimal highAsk) {
        this.highAsk = highAsk;
    }

    public BigDecimal getHighBid() {
        return highBid;
    }

    public void setHighBid(BigDecimal highBid) {
        this.highBid = highBid;
    }

    public Date getHighPriceTime() {
        return highPriceTime;
    }

    public void setHighPriceTime(Date highPriceTime) {
        this.highPriceTime = highPriceTime;
    }

    public BigDecimal getHighMid() {
        return highMid;
    }

    public void setHighMid(BigDecimal highMid) {
        this.highMid = highMid;
    }

    public BigDecimal getLowAsk() {
        return lowAsk;
    }

    public void setLowAsk(BigDecimal lowAsk) {
        this.lowAsk = lowAsk;
    }

    public BigDecimal getLowBid() {
        return lowBid;
    }

    public void setLowBid(BigDecimal lowBid) {
        this.lowBid = lowBid;
    }

    public Date getLowPriceTime() {
        return lowPriceTime;
    }

    public void setLowPriceTime(Date lowPriceTime) {
        this.lowPriceTime = lowPriceTime;
    }

    public BigDecimal getLowMid() {
        return lowMid;
    }

    public void setLowMid(BigDecimal lowMid) {
        this.lowMid = lowMid;
    }

    public BigDecimal getCloseAsk() {
        return closeAsk;
    }

    public void setCloseAsk(BigDecimal closeAsk) {
        this.closeAsk = closeAsk;
    }

    public BigDecimal getCloseBid() {
        return closeBid;
    }

    public void setCloseBid(BigDecimal closeBid) {
        this.closeBid = closeBid;
    }

    public Date getClosePriceTime() {
        return closePriceTime;
    }

    public void setClosePriceTime(Date closePriceTime) {
        this.closePriceTime = closePriceTime;
    }

    public BigDecimal getCloseMid() {
        return closeMid;
    }

    public void setCloseMid(BigDecimal closeMid) {
        this.closeMid = closeMid;
    }

    public BigDecimal getActiveFlag() {
        return activeFlag;
    }

    public void setActiveFlag(BigDecimal activeFlag) {
        this.activeFlag = activeFlag;
    }

    public Date getInputDate() {
        return inputDate;
    }

    public void setInputDate(Date inputDate) {
        this.inputDate = inputDate;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

}
