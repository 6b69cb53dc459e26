/*
 * Composite key of an affiliate id and a customer id for JhfAffiliateBindReg, with value-based
 * equals and hashCode over both fields. The logic matches JhfAffiliateBindId, but the two types
 * never compare equal to each other.
 */
package cn.mitavo.jhf.core.dao.bean.register;

import java.io.Serializable;

public class JhfAffiliateBindRegId implements Serializable {

    private String affiliateId;
    private String customerId;

    public JhfAffiliateBindRegId() {
    }

    public JhfAffiliateBindRegId(String affiliateId, String customerId) {
        this.affiliateId = affiliateId;
        this.customerId = customerId;
    }

    public String getAffiliateId() {
        return affiliateId;
    }

    public void setAffiliateId(String affiliateId) {
        this.affiliateId = affiliateId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * Each field matches when both are null or both are non-null and equal. A null on only one
     * side makes the keys unequal.
     */
    @Override
    public boolean equals(Object other) {
        if ((this == other)) {
            return true;
        }
        if ((other == null)) {
            return false;
        }
        // Because of this type check, a JhfAffiliateBindId with identical strings is still not
        // equal.
        if (!(other instanceof JhfAffiliateBindRegId)) {
            return false;
        }
        JhfAffiliateBindRegId castOther = (JhfAffiliateBindRegId) other;

        return ((this.getAffiliateId() == castOther.getAffiliateId()) || (this.getAffiliateId() != null && castOther.getAffiliateId() != null && this.getAffiliateId().equals(castOther.getAffiliateId())))
                && ((this.getCustomerId() == castOther.getCustomerId()) || (this.getCustomerId() != null && castOther.getCustomerId() != null && this.getCustomerId().equals(castOther.getCustomerId())));
    }

    @Override
    public int hashCode() {
        // Same 17/37 fold as the sibling key, with 0 for null. For example, both fields null gives
        // 37 * (37 * 17) = 23273.
        int result = 17;

        result = 37 * result + (getAffiliateId() == null ? 0 : this.getAffiliateId().hashCode());
        result = 37 * result + (getCustomerId() == null ? 0 : this.getCustomerId().hashCode());
        return result;
    }

}
