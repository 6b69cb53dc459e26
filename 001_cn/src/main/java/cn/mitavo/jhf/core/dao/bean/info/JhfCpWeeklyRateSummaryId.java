/*
 * Three-string composite key of counterparty, currency pair and rate date whose equals and
 * hashCode compare by value, so separately built keys holding the same strings are equal and hash
 * alike.
 */
package cn.mitavo.jhf.core.dao.bean.info;

import java.io.Serializable;

public class JhfCpWeeklyRateSummaryId implements Serializable {
    private String counterpartyId;
    private String currencyPair;
    private String rateDate;

    public JhfCpWeeklyRateSummaryId() {
    }

    public JhfCpWeeklyRateSummaryId(String counterpartyId, String currencyPair, String rateDate) {
        this.counterpartyId = counterpartyId;
        this.currencyPair = currencyPair;
        this.rateDate = rateDate;
    }

    public String getCounterpartyId() {
        return counterpartyId;
    }

    public void setCounterpartyId(String counterpartyId) {
        this.counterpartyId = counterpartyId;
    }

    public String getCurrencyPair() {
        return currencyPair;
    }

    public void setCurrencyPair(String currencyPair) {
        this.currencyPair = currencyPair;
    }

    public String getRateDate() {
        return rateDate;
    }

    public void setRateDate(String rateDate) {
        this.rateDate = rateDate;
    }

    /**
     * A field matches when both values are null or String.equals agrees; a null against a non-null
     * value fails, and all three fields must match.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if ((other == null)) return false;
        if (!(other instanceof JhfCpWeeklyRateSummaryId)) return false;
        JhfCpWeeklyRateSummaryId castOther = (JhfCpWeeklyRateSummaryId) other;

        return ((this.getCounterpartyId() == castOther.getCounterpartyId()) || (this.getCounterpartyId() != null && castOther.getCounterpartyId() != null && this.getCounterpartyId().equals(castOther.getCounterpartyId())))
                && ((this.getCurrencyPair() == castOther.getCurrencyPair()) || (this.getCurrencyPair() != null && castOther.getCurrencyPair() != null && this.getCurrencyPair().equals(castOther.getCurrencyPair())))
                && ((this.getRateDate() == castOther.getRateDate()) || (this.getRateDate() != null && castOther.getRateDate() != null && this.getRateDate().equals(castOther.getRateDate())));
    }

    /**
     * Folds the fields in the order counterparty, pair, date, using seed 17 and multiplier 37 with
     * nulls adding 0, so all-null gives 37*37*37*17 = 861101; larger values wrap around in int
     * arithmetic. Changing a field through a setter changes this hash, so do not alter a key held
     * in a hash-based collection.
     */
    public int hashCode() {
        int result = 17;

        result = 37 * result + (getCounterpartyId() == null ? 0 : this.getCounterpartyId().hashCode());
        result = 37 * result + (getCurrencyPair() == null ? 0 : this.getCurrencyPair().hashCode());
        result = 37 * result + (getRateDate() == null ? 0 : this.getRateDate().hashCode());
        return result;
    }

}
