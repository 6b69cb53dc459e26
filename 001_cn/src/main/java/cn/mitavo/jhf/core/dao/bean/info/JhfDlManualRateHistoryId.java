/*
 * Two-string key made of a rate date and a price id, whose equality and hash both come from those
 * two values, with null allowed in either.
 */
package cn.mitavo.jhf.core.dao.bean.info;

public class JhfDlManualRateHistoryId implements java.io.Serializable {

    // Fields

    private String rateDate;
    private String priceId;

    // Constructors

    /** default constructor */
    public JhfDlManualRateHistoryId() {
    }

    /** full constructor */
    public JhfDlManualRateHistoryId(String rateDate, String priceId) {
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
        if (!(other instanceof JhfDlManualRateHistoryId)) return false;
        JhfDlManualRateHistoryId castOther = (JhfDlManualRateHistoryId) other;

        // Each field matches when both sides are null or both are non-null and equal; a null on
        // one side only makes the keys unequal.
        return ((this.getRateDate() == castOther.getRateDate()) || (this.getRateDate() != null && castOther.getRateDate() != null && this.getRateDate().equals(castOther.getRateDate())))
                && ((this.getPriceId() == castOther.getPriceId()) || (this.getPriceId() != null && castOther.getPriceId() != null && this.getPriceId().equals(castOther.getPriceId())));
    }

    public int hashCode() {
        int result = 17;

        // Starts from 17 and multiplies by 37 before adding each field's hash; with both fields
        // null the result is 37 * (37 * 17) = 23273, and equal keys always hash alike because both
        // methods read the same two fields.
        result = 37 * result + (getRateDate() == null ? 0 : this.getRateDate().hashCode());
        result = 37 * result + (getPriceId() == null ? 0 : this.getPriceId().hashCode());
        return result;
    }

}
