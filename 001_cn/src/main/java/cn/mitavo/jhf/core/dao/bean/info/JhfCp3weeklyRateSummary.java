/*
 * Holds one rate summary row whose identity is a separate JhfCp3weeklyRateSummaryId object made of
 * counterparty, currency pair and rate date. Around that key it keeps open, high, low and close
 * groups of ask, bid, mid and price time, an active flag, and input and update timestamps. A bean
 * is filled through setters, through the two-argument constructor that sets just the id and update
 * time, or through the full constructor. The bean defines no equals or hashCode, so two instances
 * compare by reference, while their id objects compare by the three key strings.
 */
package cn.mitavo.jhf.core.dao.bean.info;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * JhfCp3weeklyRateSummary entity.
 */
public class JhfCp3weeklyRateSummary implements Serializable
{

    // Fields    

    private JhfCp3weeklyRateSummaryId id;
    /**
     * Open, high, low and close groups each hold an ask, a bid, a mid and a price time; none is
     * derived from another, so each is only what the caller set.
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
     * A BigDecimal that accepts any numeric value; the class gives no particular value a meaning
     * and leaves it null unless set.
     */
    private BigDecimal activeFlag;
    private Date inputDate;
    private Date updateDate;


    // Constructors

    /** default constructor */
    public JhfCp3weeklyRateSummary()
    {
    }


    /** minimal constructor */
    public JhfCp3weeklyRateSummary(JhfCp3weeklyRateSummaryId id, Date updateDate)
    {
        // Only the id and updateDate are set; the prices, times, activeFlag and inputDate remain
        // null. A null id is stored as given, without any check.
        this.id = id;
        this.updateDate = updateDate;
    }


    /** full constructor */
    public JhfCp3weeklyRateSummary(JhfCp3weeklyRateSummaryId id, BigDecimal openAsk, BigDecimal openBid, Date openPriceTime, BigDecimal openMid,
            BigDecimal highAsk, BigDecimal highBid, Date highPriceTime, BigDecimal highMid, BigDecimal lowAsk, BigDecimal lowBid, Date lowPriceTime,
            BigDecimal lowMid, BigDecimal closeAsk, BigDecimal closeBid, Date closePriceTime, BigDecimal closeMid, BigDecimal activeFlag,
            Date inputDate, Date updateDate)
    {
        // Assigns all 20 parameters in declaration order. Because most share the BigDecimal or
        // Date type, a misordered call still compiles and stores values in the wrong fields.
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


    // Property accessors

    public JhfCp3weeklyRateSummaryId getId()
    {
        // Returns the stored id object itself, so calling its setters changes this bean's
        // identifying values and also the id's equals and hashCode results.
        return this.id;
    }


    /**
     * Replaces the whole key in one step; the individual key fields can instead be changed through
     * the object getId returns.
     */
    public void setId(JhfCp3weeklyRateSummaryId id)
    {
        this.id = id;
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
     * Returns the stored Date reference, not a copy, so mutating it alters this bean; the same
     * holds for every Date getter here.
     */
    public Date getOpenPriceTime()
    {
        return this.openPriceTime;
    }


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
     * Set by both constructors, so it is the one field besides id that a minimal-constructor bean
     * carries.
     */
    public Date getUpdateDate()
    {
        return this.updateDate;
    }


    public void setUpdateDate(Date updateDate)
    {
        this.updateDate = updateDate;
    }

}
