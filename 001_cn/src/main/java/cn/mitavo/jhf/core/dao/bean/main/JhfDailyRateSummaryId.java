/*
 * Composite key value that pairs a currency pair string with a rate date string, compared and
 * hashed field by field so that two instances holding equal strings act as the same key.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;

public class JhfDailyRateSummaryId implements Serializable
{
    private String currencyPair;
    private String rateDate;

    /**
     * The no-argument constructor leaves both fields null; equals then treats two such keys as
     * equal, and hashCode gives 37 * (37 * 17) = 23273.
     */
    public JhfDailyRateSummaryId()
    {
    }

    public JhfDailyRateSummaryId(String currencyPair, String rateDate)
    {
        this.currencyPair = currencyPair;
        this.rateDate = rateDate;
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

    @Override
    public boolean equals(Object other)
    {
        if ((this == other)) return true;
        if ((other == null)) return false;
        if (!(other instanceof JhfDailyRateSummaryId)) return false;
        JhfDailyRateSummaryId castOther = (JhfDailyRateSummaryId) other;

        // A field matches when both sides are null or both are equal by String.equals; one null
        // and one non-null fails.
        return ((this.getCurrencyPair() == castOther.getCurrencyPair()) || (this.getCurrencyPair() != null && castOther.getCurrencyPair() != null && this.getCurrencyPair().equals(castOther.getCurrencyPair())))
                && ((this.getRateDate() == castOther.getRateDate()) || (this.getRateDate() != null && castOther.getRateDate() != null && this.getRateDate().equals(castOther.getRateDate())));
    }

    @Override
    public int hashCode()
    {
        int result = 17;

        // A null field adds 0; because the two fields are folded in order, swapping their values
        // usually changes the hash.
        result = 37 * result + (getCurrencyPair() == null ? 0 : this.getCurrencyPair().hashCode());
        result = 37 * result + (getRateDate() == null ? 0 : this.getRateDate().hashCode());
        return result;
    }

}
