/*
 * Composite key for JhfSysMailAction that pairs a String action ID with a BigDecimal address type.
 * Its equals and hashCode are value-based, so equal keys match each other in hash-based
 * collections.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;

public class JhfSysMailActionId implements Serializable {
    private String mailActionId;
    private BigDecimal mailAddressType;

    public JhfSysMailActionId() {
    }

    public JhfSysMailActionId(String mailActionId, BigDecimal mailAddressType) {
        this.mailActionId = mailActionId;
        this.mailAddressType = mailAddressType;
    }

    public String getMailActionId() {
        return this.mailActionId;
    }

    public void setMailActionId(String mailActionId) {
        this.mailActionId = mailActionId;
    }

    public BigDecimal getMailAddressType() {
        return this.mailAddressType;
    }

    public void setMailAddressType(BigDecimal mailAddressType) {
        this.mailAddressType = mailAddressType;
    }

    /**
     * Two keys are equal when each part is either null on both sides or equal under equals.
     * BigDecimal.equals also compares scale, so address types 1 and 1.0 give different keys.
     */
    public boolean equals(Object other) {
        if ((this == other))
            return true;
        if ((other == null))
            return false;
        if (!(other instanceof JhfSysMailActionId))
            return false;
        JhfSysMailActionId castOther = (JhfSysMailActionId) other;

        return ((this.getMailActionId() == castOther.getMailActionId())
                || (this.getMailActionId() != null && castOther.getMailActionId() != null && this.getMailActionId()
                .equals(castOther.getMailActionId())))
                && ((this.getMailAddressType() == castOther.getMailAddressType())
                || (this.getMailAddressType() != null
                && castOther.getMailAddressType() != null
                && this.getMailAddressType().equals(
                castOther.getMailAddressType())));
    }

    /**
     * Mixes the two parts with the multipliers 17 and 37, treating null as 0. With both parts null
     * the result is 37 * (37 * 17) = 23273, which matches equals treating two all-null keys as
     * equal.
     */
    public int hashCode() {
        int result = 17;

        result = 37 * result + (getMailActionId() == null ? 0 : this.getMailActionId().hashCode());
        result = 37 * result + (getMailAddressType() == null ? 0 : this.getMailAddressType().hashCode());
        return result;
    }

}
