package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;

/**
 * The Class JhfTtmRateId.
 */
public class JhfTtmRateId implements Serializable {
    /**
     * Front date comes first, then currency pair, the reverse of the position keys. hashCode folds
     * the fields in this order.
     */
    private String frontDate;
    private String currencyPair;

    /**
     * Instantiates a new jhf ttm rate id.
     */
    public JhfTtmRateId() {
    }

    /**
     * Instantiates a new jhf ttm rate id.
     *
     * @param frontDate
     *            the front date
     * @param currencyPair
     *            the currency pair
     */
    public JhfTtmRateId(String frontDate, String currencyPair) {
        this.frontDate = frontDate;
        this.currencyPair = currencyPair;
    }

    /**
     * Gets the front date.
     *
     * @return the front date
     */
    public String getFrontDate() {
        return this.frontDate;
    }

    /**
     * Sets the front date.
     *
     * @param frontDate
     *            the new front date
     */
    public void setFrontDate(String frontDate) {
        this.frontDate = frontDate;
    }

    /**
     * Gets the currency pair.
     *
     * @return the currency pair
     */
    public String getCurrencyPair() {
        return this.currencyPair;
    }

    /**
     * Sets the currency pair.
     *
     * @param currencyPair
     *            the new currency pair
     */
    public void setCurrencyPair(String currencyPair) {
        this.currencyPair = currencyPair;
    }

    @Override
    public boolean equals(Object other) {
        if ((this == other))
            return true;
        if ((other == null))
            return false;
        if (!(other instanceof JhfTtmRateId))
            return false;
        JhfTtmRateId castOther = (JhfTtmRateId) other;

        // Both null fields match each other, but a null never matches a value. The setters change
        // the key, so an instance must not be mutated while it is held in a hash set or map.
        return ((this.getFrontDate() == castOther.getFrontDate())
                || (this.getFrontDate() != null && castOther.getFrontDate() != null
                        && this.getFrontDate().equals(castOther.getFrontDate())))
                && ((this.getCurrencyPair() == castOther.getCurrencyPair())
                        || (this.getCurrencyPair() != null && castOther.getCurrencyPair() != null
                                && this.getCurrencyPair().equals(castOther.getCurrencyPair())));
    }

    @Override
    public int hashCode() {
        int result = 17;

        // A null field adds 0, so with both null the hash is 17 * 37 * 37 = 23273. Swapping these
        // two lines changes every hash.
        result = 37 * result + (getFrontDate() == null ? 0 : this.getFrontDate().hashCode());
        result = 37 * result + (getCurrencyPair() == null ? 0 : this.getCurrencyPair().hashCode());
        return result;
    }

}
