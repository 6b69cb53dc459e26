/*
 * Holds one summary row of rate data for a counterparty and currency pair, with identifying fields
 * (rateId, counterpartyId, currencyPair, rateDate), four price groups (open, high, low and close),
 * an active flag, and input and update timestamps. Each price group has an ask, a bid, a mid and
 * the time of that price. A bean is built empty, or with the five-argument constructor that fills
 * only the identifying fields and updateDate, or with the full constructor, and is then read and
 * changed through plain getters and setters. No method checks, converts or relates one value to
 * another. Unlike the weekly summaries, the identifying values sit directly on this class rather
 * than in a separate key object, and the class defines no equals or hashCode, so instances compare
 * by reference.
 */
package cn.mitavo.jhf.core.dao.bean.info;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * JhfCp30minutelyRateSummary entity.
 */
public class JhfCp30minutelyRateSummary implements Serializable
{

    // Fields    

    private BigDecimal rateId;
    /**
     * Together with currencyPair and rateDate, these are the same three values that the weekly
     * summaries keep in their own key classes; here they are plain fields that nothing compares or
     * validates.
     */
    private String counterpartyId;
    private String currencyPair;
    /**
     * Kept as a String rather than a Date, so no parsing or format check happens; whatever text
     * the caller supplies is stored and returned unchanged.
     */
    private String rateDate;
    /**
     * Each of the four price groups repeats the same shape: ask, bid, a Date for when that price
     * applied, and mid. Mid is never computed from ask and bid here, so all three are stored only
     * as the caller supplies them.
     */
    private BigDecimal openAsk;
    private BigDecimal openBid;
    private Date openPriceTime;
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
     * A BigDecimal rather than a boolean, so any numeric value can be stored; the class attaches
     * no meaning to particular values and leaves it null unless it is set.
     */
    private BigDecimal activeFlag;
    /**
     * Null by default; only the full constructor or setInputDate fills it, while the minimal
     * constructor sets updateDate alone.
     */
    private Date inputDate;
    private Date updateDate;


    // Constructors

    /** default constructor */
    public JhfCp30minutelyRateSummary()
    {
    }


    /** minimal constructor */
    public JhfCp30minutelyRateSummary(BigDecimal rateId, String counterpartyId, String currencyPair, String rateDate, Date updateDate)
    {
        // Sets only these five fields; every price, price time, activeFlag and inputDate stays
        // null until a setter runs, so code reading a bean built this way must allow for nulls.
        this.rateId = rateId;
        this.counterpartyId = counterpartyId;
        this.currencyPair = currencyPair;
        this.rateDate = rateDate;
        this.updateDate = updateDate;
    }


    /** full constructor */
    public JhfCp30minutelyRateSummary(BigDecimal rateId, String counterpartyId, String currencyPair, String rateDate, BigDecimal openAsk,
            BigDecimal openBid, Date openPriceTime, BigDecimal openMid, BigDecimal highAsk, BigDecimal highBid, Date highPriceTime,
            BigDecimal highMid, BigDecimal lowAsk, BigDecimal lowBid, Date lowPriceTime, BigDecimal lowMid, BigDecimal closeAsk, BigDecimal closeBid,
            Date closePriceTime, BigDecimal closeMid, BigDecimal activeFlag, Date inputDate, Date updateDate)
    {
        // Assigns all 23 parameters in declaration order. Many of them share the BigDecimal or
        // Date type, so a call with two arguments swapped still compiles and silently stores
        // values in the wrong fields.
        this.rateId = rateId;
        this.counterpartyId = counterpartyId;
        this.currencyPair = currencyPair;
        this.rateDate = rateDate;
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


    // Property accessors

    public BigDecimal getRateId()
    {
        return this.rateId;
    }


    public void setRateId(BigDecimal rateId)
    {
        this.rateId = rateId;
    }


    public String getCounterpartyId()
    {
        return this.counterpartyId;
    }


    public void setCounterpartyId(String counterpartyId)
    {
        this.counterpartyId = counterpartyId;
    }


    public String getCurrencyPair()
    {
        return this.currencyPair;
    }


    public void setCurrencyPair(String currencyPair)
    {
        this.currencyPair = currencyPair;
    }


    public String getRateDate()
    {
        return this.rateDate;
    }


    public void setRateDate(String rateDate)
    {
        this.rateDate = rateDate;
    }


    public BigDecimal getOpenAsk()
    {
        return this.openAsk;
    }


    public void setOpenAsk(BigDecimal openAsk)
    {
        this.openAsk = openAsk;
    }


    public BigDecimal getOpenBid()
    {
        return this.openBid;
    }


    public void setOpenBid(BigDecimal openBid)
    {
        this.openBid = openBid;
    }


    /**
     * Returns the stored Date reference itself, as the other Date getters do, so mutating the
     * returned object also changes this bean.
     */
    public Date getOpenPriceTime()
    {
        return this.openPriceTime;
    }


    /**
     * Stores the caller's Date reference directly; later changes the caller makes to that object
     * show up in this bean too.
     */
    public void setOpenPriceTime(Date openPriceTime)
    {
        this.openPriceTime = openPriceTime;
    }


    public BigDecimal getOpenMid()
    {
        return this.openMid;
    }


    public void setOpenMid(BigDecimal openMid)
    {
        this.openMid = openMid;
    }


    public BigDecimal getHighAsk()
    {
        return this.highAsk;
    }


    public void setHighAsk(BigDecimal highAsk)
    {
        this.highAsk = highAsk;
    }


    public BigDecimal getHighBid()
    {
        return this.highBid;
    }


    public void setHighBid(BigDecimal highBid)
    {
        this.highBid = highBid;
    }


    public Date getHighPriceTime()
    {
        return this.highPriceTime;
    }


    public void setHighPriceTime(Date highPriceTime)
    {
        this.highPriceTime = highPriceTime;
    }


    public BigDecimal getHighMid()
    {
        return this.highMid;
    }


    public void setHighMid(BigDecimal highMid)
    {
        this.highMid = highMid;
    }


    public BigDecimal getLowAsk()
    {
        return this.lowAsk;
    }


    public void setLowAsk(BigDecimal lowAsk)
    {
        this.lowAsk = lowAsk;
    }


    public BigDecimal getLowBid()
    {
        return this.lowBid;
    }


    public void setLowBid(BigDecimal lowBid)
    {
        this.lowBid = lowBid;
    }


    public Date getLowPriceTime()
    {
        return this.lowPriceTime;
    }


    public void setLowPriceTime(Date lowPriceTime)
    {
        this.lowPriceTime = lowPriceTime;
    }


    public BigDecimal getLowMid()
    {
        return this.lowMid;
    }


    public void setLowMid(BigDecimal lowMid)
    {
        this.lowMid = lowMid;
    }


    public BigDecimal getCloseAsk()
    {
        return this.closeAsk;
    }


    public void setCloseAsk(BigDecimal closeAsk)
    {
        this.closeAsk = closeAsk;
    }


    public BigDecimal getCloseBid()
    {
        return this.closeBid;
    }


    public void setCloseBid(BigDecimal closeBid)
    {
        this.closeBid = closeBid;
    }


    public Date getClosePriceTime()
    {
        return this.closePriceTime;
    }


    public void setClosePriceTime(Date closePriceTime)
    {
        this.closePriceTime = closePriceTime;
    }


    public BigDecimal getCloseMid()
    {
        return this.closeMid;
    }


    public void setCloseMid(BigDecimal closeMid)
    {
        this.closeMid = closeMid;
    }


    public BigDecimal getActiveFlag()
    {
        return this.activeFlag;
    }


    public void setActiveFlag(BigDecimal activeFlag)
    {
        this.activeFlag = activeFlag;
    }


    public Date getInputDate()
    {
        return this.inputDate;
    }


    public void setInputDate(Date inputDate)
    {
        this.inputDate = inputDate;
    }


    /**
     * updateDate is the one timestamp that both constructors set, so it is the only value beyond
     * the identifying fields that a minimal-constructor bean carries.
     */
    public Date getUpdateDate()
    {
        return this.updateDate;
    }


    /**
     * No other setter touches this field, so it changes only when this setter or a constructor is
     * called.
     */
    public void setUpdateDate(Date updateDate)
    {
        this.updateDate = updateDate;
    }

}
