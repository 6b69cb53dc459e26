/*
 * Composite key of an affiliate id and a customer id with value-based equality. equals and
 * hashCode both use the two fields through their getters, so two keys holding equal strings are
 * interchangeable in hash-based collections.
 */
package cn.mitavo.jhf.core.dao.bean.register;

import java.io.Serializable;

public class JhfAffiliateBindId implements Serializable {

    private String affiliateId;
    private String customerId;

    public JhfAffiliateBindId() {
    }

    public JhfAffiliateBindId(String affiliateId, String customerId) {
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
     * Fields match when both are null (caught by ==) or both are non-null and String.equals
     * agrees. A null on one side only yields false.
     */
    @Override
    public boolean equals(Object other) {
        if ((this == other)) {
            return true;
        }
        if ((other == null)) {
            return false;
        }
        // instanceof also accepts subclasses and returns false for null, which makes the explicit
        // null check above redundant but harmless.
        if (!(other instanceof JhfAffiliateBindId)) {
            return false;
        }
        JhfAffiliateBindId castOther = (JhfAffiliateBindId) other;

        return ((this.getAffiliateId() == castOther.getAffiliateId()) || (this.getAffiliateId() != null && castOther.getAffiliateId() != null && this.getAffiliateId().equals(castOther.getAffiliateId())))
                && ((this.getCustomerId() == castOther.getCustomerId()) || (this.getCustomerId() != null && castOther.getCustomerId() != null && this.getCustomerId().equals(castOther.getCustomerId())));
    }

    @Override
    public int hashCode() {
        // Hash starts at 17 and folds in each field as 37 * result + fieldHash, using 0 for null.
        // With both fields null: 37*17 = 629, then 37*629 = 23273.
        int result = 17;

        result = 37 * result + (getAffiliateId() == null ? 0 : this.getAffiliateId().hashCode());
        result = 37 * result + (getCustomerId() == null ? 0 : this.getCustomerId().hashCode());
        return result;
    }

}
