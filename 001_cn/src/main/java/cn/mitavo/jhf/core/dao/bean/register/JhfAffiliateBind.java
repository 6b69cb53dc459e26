/*
 * Mutable serializable bean that pairs a composite JhfAffiliateBindId key with an active flag, a
 * front date held as text, and input and update dates. All accessors store and return fields
 * unchanged.
 */
package cn.mitavo.jhf.core.dao.bean.register;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class JhfAffiliateBind implements Serializable {

    /**
     * Identity of the record lives in this key object. Its equals and hashCode compare affiliateId
     * and customerId, so mutating the key after it is used as a map key changes its hash.
     */
    private JhfAffiliateBindId id;
    private BigDecimal activeFlag;
    /**
     * Kept as a String; nothing here parses or validates its format.
     */
    private String frontDate;
    private Date inputDate;
    private Date updateDate;

    public JhfAffiliateBind() {
    }

    /**
     * Two-argument constructor; activeFlag, frontDate and inputDate stay null.
     */
    public JhfAffiliateBind(JhfAffiliateBindId id, Date updateDate) {
        this.id = id;
        this.updateDate = updateDate;
    }

    public JhfAffiliateBind(JhfAffiliateBindId id, BigDecimal activeFlag, String frontDate, Date inputDate, Date updateDate) {
        this.id = id;
        this.activeFlag = activeFlag;
        this.frontDate = frontDate;
        this.inputDate = inputDate;
        this.updateDate = updateDate;
    }

    public JhfAffiliateBindId getId() {
        return id;
    }

    public void setId(JhfAffiliateBindId id) {
        this.id = id;
    }

    public BigDecimal getActiveFlag() {
        return activeFlag;
    }

    public void setActiveFlag(BigDecimal activeFlag) {
        this.activeFlag = activeFlag;
    }

    public String getFrontDate() {
        return frontDate;
    }

    public void setFrontDate(String frontDate) {
        this.frontDate = frontDate;
    }

    public Date getInputDate() {
        return inputDate;
    }

    public void setInputDate(Date inputDate) {
        this.inputDate = inputDate;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

}
