/*
 * Key for JhfDlManualRate made of a rate date string and a price id string; equals and hashCode
 * both read the same two getters, so keys can serve as hash map or set entries as long as their
 * fields are not changed after insertion.
 */
package cn.mitavo.jhf.core.dao.bean.info;

public class JhfDlManualRateId implements java.io.Serializable {

    // Fields
    
    private String rateDate;
    private String priceId;

    // Constructors

    /** default constructor */
    public JhfDlManualRateId() {
    }

    /** full constructor */
    public JhfDlManualRateId(String rateDate, String priceId) {
        this.rateDate = rateDate;
        this.priceId = priceId;
    }

    // Property accessors

    public String getRateDate() {
        return this.rateDate;
    }

    public void setRateDate(String rateDate) {
        this.rateDate = rateDate;
    }

    public String getPriceId() {
        return this.priceId;
    }

    public void setPriceId(String priceId) {
        this.priceId = priceId;
    }

    public boolean equals(Object other) {
        if ((this == other)) return true;
        if ((other == null)) return false;
        if (!(other instanceof JhfDlManualRateId)) return false;
        JhfDlManualRateId castOther = (JhfDlManualRateId) other;

        // Two null fields count as a match, as do two equal strings; null against a value does
        // not.
        return ((this.getRateDate() == castOther.getRateDate()) || (this.getRateDate() != null && castOther.getRateDate() != null && this.getRateDate().equals(castOther.getRateDate())))
              && ((this.getPriceId() == castOther.getPriceId()) || (this.getPriceId() != null && castOther.getPriceId() != null && this.getPriceId().equals(castOther.getPriceId())));
    }

    public int hashCode() {
        int result = 17;

        // Null fields add 0, so a key with both fields null hashes to 37 * 629 + 0 = 23273.
        result = 37 * result + (getRateDate() == null ? 0 : this.getRateDate().hashCode());
        result = 37 * result + (getPriceId() == null ? 0 : this.getPriceId().hashCode());
        return result;
    }

}
