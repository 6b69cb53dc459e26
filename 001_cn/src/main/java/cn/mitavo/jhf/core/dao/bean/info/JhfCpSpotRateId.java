/*
 * Two-string composite key, made of a front date and a spot rate identifier, with value-based
 * equality, so two separately built keys holding the same strings match.
 */
package cn.mitavo.jhf.core.dao.bean.info;

import java.io.Serializable;

public class JhfCpSpotRateId implements Serializable {
    private String frontDate;
    private String cpSpotRateId;

    public JhfCpSpotRateId() {
    }

    public JhfCpSpotRateId(String frontDate, String cpSpotRateId) {
        this.frontDate = frontDate;
        this.cpSpotRateId = cpSpotRateId;
    }

    public String getFrontDate() {
        return frontDate;
    }

    public void setFrontDate(String frontDate) {
        this.frontDate = frontDate;
    }

    public String getCpSpotRateId() {
        return cpSpotRateId;
    }

    public void setCpSpotRateId(String cpSpotRateId) {
        this.cpSpotRateId = cpSpotRateId;
    }


    /**
     * A field counts as equal when both values are null, or when both are non-null and
     * String.equals agrees; one null against a non-null value makes the keys unequal.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if ((other == null)) return false;
        if (!(other instanceof JhfCpSpotRateId)) return false;
        JhfCpSpotRateId castOther = (JhfCpSpotRateId) other;

        return ((this.getFrontDate() == castOther.getFrontDate()) || (this.getFrontDate() != null && castOther.getFrontDate() != null && this.getFrontDate().equals(castOther.getFrontDate())))
                && ((this.getCpSpotRateId() == castOther.getCpSpotRateId()) || (this.getCpSpotRateId() != null && castOther.getCpSpotRateId() != null && this.getCpSpotRateId().equals(castOther.getCpSpotRateId())));
    }

    /**
     * Mixes both fields using seed 17 and multiplier 37, with null adding 0: when both are null
     * the result is 37*(37*17) = 23273. Changing a field through a setter changes this hash, so a
     * key must not be mutated while it is stored in a hash-based collection.
     */
    public int hashCode() {
        int result = 17;

        result = 37 * result + (getFrontDate() == null ? 0 : this.getFrontDate().hashCode());
        result = 37 * result + (getCpSpotRateId() == null ? 0 : this.getCpSpotRateId().hashCode());
        return result;
    }

}
