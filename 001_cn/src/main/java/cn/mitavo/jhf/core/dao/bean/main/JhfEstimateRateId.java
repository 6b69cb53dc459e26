/*
 * Pairs a front date string and an estimate id string into one serializable value whose equality
 * and hash code both depend on exactly those two fields, so it behaves consistently as a key in
 * hash-based maps and sets.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;

public class JhfEstimateRateId implements Serializable {

    private String frontDate;
    private String estimateId;

    /**
     * Leaves both fields null; two instances built this way are still equal and share a hash code.
     */
    public JhfEstimateRateId() {
    }

    public JhfEstimateRateId(String frontDate, String estimateId) {
        this.frontDate = frontDate;
        this.estimateId = estimateId;
    }

    public String getFrontDate() {
        return this.frontDate;
    }

    public void setFrontDate(String frontDate) {
        this.frontDate = frontDate;
    }

    public String getEstimateId() {
        return this.estimateId;
    }

    public void setEstimateId(String estimateId) {
        this.estimateId = estimateId;
    }

    /**
     * Each field matches when both sides are null, or both are non-null and String.equals agrees;
     * a null on one side only gives false.
     */
    public boolean equals(Object other) {
        if ((this == other))
            return true;
        if ((other == null))
            return false;
        if (!(other instanceof JhfEstimateRateId))
            return false;
        JhfEstimateRateId castOther = (JhfEstimateRateId) other;

        return ((this.getFrontDate() == castOther.getFrontDate()) || (this.getFrontDate() != null
                && castOther.getFrontDate() != null && this.getFrontDate().equals(castOther.getFrontDate())))
                && ((this.getEstimateId() == castOther.getEstimateId())
                        || (this.getEstimateId() != null && castOther.getEstimateId() != null
                                && this.getEstimateId().equals(castOther.getEstimateId())));
    }

    /**
     * With both fields null the result is 37 * (37 * 17) = 23273, since each null adds 0.
     */
    public int hashCode() {
        int result = 17;

        result = 37 * result + (getFrontDate() == null ? 0 : this.getFrontDate().hashCode());
        result = 37 * result + (getEstimateId() == null ? 0 : this.getEstimateId().hashCode());
        return result;
    }

}
