/*
 * Combines cpCoverId, a numeric custtradeType and custtradeId into one serializable value; equals
 * requires all three fields to match and hashCode mixes the same three, so equal instances hash
 * alike.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;

public class JhfHedgeBindId implements Serializable {

    private String cpCoverId;
    /**
     * custtradeType is a BigDecimal, so equals and hashCode see scale: 1 and 1.0 are unequal here
     * and hash differently, and callers must use the same scale on both sides.
     */
    private BigDecimal custtradeType;
    private String custtradeId;

    public JhfHedgeBindId() {
    }

    /**
     * Arguments are stored as given, with no null check.
     */
    public JhfHedgeBindId(String cpCoverId, BigDecimal custtradeType, String custtradeId) {
        this.cpCoverId = cpCoverId;
        this.custtradeType = custtradeType;
        this.custtradeId = custtradeId;
    }

    public String getCpCoverId() {
        return this.cpCoverId;
    }

    public void setCpCoverId(String cpCoverId) {
        this.cpCoverId = cpCoverId;
    }

    public BigDecimal getCusttradeType() {
        return this.custtradeType;
    }

    public void setCusttradeType(BigDecimal custtradeType) {
        this.custtradeType = custtradeType;
    }

    public String getCusttradeId() {
        return this.custtradeId;
    }

    public void setCusttradeId(String custtradeId) {
        this.custtradeId = custtradeId;
    }

    /**
     * Fields are compared in declaration order and && stops at the first mismatch; a null field
     * matches only another null.
     */
    public boolean equals(Object other) {
        if ((this == other))
            return true;
        if ((other == null))
            return false;
        if (!(other instanceof JhfHedgeBindId))
            return false;
        JhfHedgeBindId castOther = (JhfHedgeBindId) other;

        return ((this.getCpCoverId() == castOther.getCpCoverId()) || (this.getCpCoverId() != null
                && castOther.getCpCoverId() != null && this.getCpCoverId().equals(castOther.getCpCoverId())))
                && ((this.getCusttradeType() == castOther.getCusttradeType()) || (this.getCusttradeType() != null
                        && castOther.getCusttradeType() != null && this.getCusttradeType().equals(castOther.getCusttradeType())))
                && ((this.getCusttradeId() == castOther.getCusttradeId()) || (this.getCusttradeId() != null
                        && castOther.getCusttradeId() != null && this.getCusttradeId().equals(castOther.getCusttradeId())));
    }

    /**
     * With all three fields null the result is 37 * 23273 = 861101, since 37 * 17 = 629 and 37 *
     * 629 = 23273.
     */
    public int hashCode() {
        int result = 17;

        result = 37 * result + (getCpCoverId() == null ? 0 : this.getCpCoverId().hashCode());
        result = 37 * result + (getCusttradeType() == null ? 0 : this.getCusttradeType().hashCode());
        result = 37 * result + (getCusttradeId() == null ? 0 : this.getCusttradeId().hashCode());
        return result;
    }

}
