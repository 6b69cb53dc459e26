/*
 * Bundles counterparty, currency pair and rate date into one value object that serves as the id of
 * JhfCp4weeklyRateSummary and compares and hashes by those three strings. equals and hashCode use
 * the same fields with the same null rules, so ids that are equal always hash alike. Because the
 * setters change those fields, an id that is mutated after being put into a hash-based collection
 * can no longer be found there.
 */
package cn.mitavo.jhf.core.dao.bean.info;

import java.io.Serializable;

/**
 * JhfCp4weeklyRateSummaryId entity.
 */
public class JhfCp4weeklyRateSummaryId implements Serializable
{

    // Fields    

    private String counterpartyId;
    private String currencyPair;
    private String rateDate;


    // Constructors

    /** default constructor */
    public JhfCp4weeklyRateSummaryId()
    {
    }


    /** full constructor */
    public JhfCp4weeklyRateSummaryId(String counterpartyId, String currencyPair, String rateDate)
    {
        this.counterpartyId = counterpartyId;
        this.currencyPair = currencyPair;
        this.rateDate = rateDate;
    }


    // Property accessors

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


    /**
     * Equality requires all three strings to match, with two nulls in the same field counting as a
     * match. instanceof limits matches to this class and its subclasses, so a
     * JhfCp3weeklyRateSummaryId with identical strings is never equal to this id.
     */
    public boolean equals(Object other)
    {
        if ((this == other))
            return true;
        if ((other == null))
            return false;
        if (!(other instanceof JhfCp4weeklyRateSummaryId))
            return false;
        JhfCp4weeklyRateSummaryId castOther = (JhfCp4weeklyRateSummaryId) other;

        return ((this.getCounterpartyId() == castOther.getCounterpartyId()) || (this.getCounterpartyId() != null && castOther
                .getCounterpartyId() != null && this.getCounterpartyId().equals(castOther.getCounterpartyId())))
                && ((this.getCurrencyPair() == castOther.getCurrencyPair()) || (this.getCurrencyPair() != null && castOther.getCurrencyPair() != null && this
                        .getCurrencyPair().equals(castOther.getCurrencyPair())))
                && ((this.getRateDate() == castOther.getRateDate()) || (this.getRateDate() != null && castOther.getRateDate() != null && this
                        .getRateDate().equals(castOther.getRateDate())));
    }


    public int hashCode()
    {
        // Folds the three fields in order as result = 37 * result + fieldHash, using 0 for a null
        // field. With all fields null: 17 becomes 629, then 23273, then 861101; int overflow on
        // larger values just wraps.
        int result = 17;

        result = 37 * result + (getCounterpartyId() == null ? 0 : this.getCounterpartyId().hashCode());
        result = 37 * result + (getCurrencyPair() == null ? 0 : this.getCurrencyPair().hashCode());
        result = 37 * result + (getRateDate() == null ? 0 : this.getRateDate().hashCode());
        return result;
    }

}
