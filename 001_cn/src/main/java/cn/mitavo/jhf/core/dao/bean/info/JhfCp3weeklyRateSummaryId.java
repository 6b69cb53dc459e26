/*
 * Groups counterparty, currency pair and rate date into one value object that compares and hashes
 * by those three strings, for use as the id of JhfCp3weeklyRateSummary. equals and hashCode read
 * the same three fields with the same null handling, so equal ids always give equal hash codes.
 * Changing a field through a setter changes both results, so an id should not be altered while it
 * sits in a hash-based collection.
 */
package cn.mitavo.jhf.core.dao.bean.info;

import java.io.Serializable;

/**
 * JhfCp3weeklyRateSummaryId entity.
 */
public class JhfCp3weeklyRateSummaryId implements Serializable
{

    // Fields    

    private String counterpartyId;
    private String currencyPair;
    private String rateDate;


    // Constructors

    /** default constructor */
    public JhfCp3weeklyRateSummaryId()
    {
    }


    /** full constructor */
    public JhfCp3weeklyRateSummaryId(String counterpartyId, String currencyPair, String rateDate)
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
     * Two ids are equal when each of the three strings is either null in both or equal by
     * String.equals. The instanceof test rejects every other type, including a
     * JhfCp4weeklyRateSummaryId holding the same three strings.
     */
    public boolean equals(Object other)
    {
        if ((this == other))
            return true;
        if ((other == null))
            return false;
        if (!(other instanceof JhfCp3weeklyRateSummaryId))
            return false;
        JhfCp3weeklyRateSummaryId castOther = (JhfCp3weeklyRateSummaryId) other;

        return ((this.getCounterpartyId() == castOther.getCounterpartyId()) || (this.getCounterpartyId() != null && castOther
                .getCounterpartyId() != null && this.getCounterpartyId().equals(castOther.getCounterpartyId())))
                && ((this.getCurrencyPair() == castOther.getCurrencyPair()) || (this.getCurrencyPair() != null && castOther.getCurrencyPair() != null && this
                        .getCurrencyPair().equals(castOther.getCurrencyPair())))
                && ((this.getRateDate() == castOther.getRateDate()) || (this.getRateDate() != null && castOther.getRateDate() != null && this
                        .getRateDate().equals(castOther.getRateDate())));
    }


    public int hashCode()
    {
        // Starts at 17, then for each field in order multiplies by 37 and adds that field's hash,
        // or 0 for null. With all three fields null this gives 629, then 23273, then 861101;
        // larger values simply wrap on int overflow.
        int result = 17;

        result = 37 * result + (getCounterpartyId() == null ? 0 : this.getCounterpartyId().hashCode());
        result = 37 * result + (getCurrencyPair() == null ? 0 : this.getCurrencyPair().hashCode());
        result = 37 * result + (getRateDate() == null ? 0 : this.getRateDate().hashCode());
        return result;
    }

}
