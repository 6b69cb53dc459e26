/*
 * Mutable serializable bean keyed by JhfAffiliateBindRegId. It carries a batched flag, an active
 * flag, a front date as text, and input and update dates. Its fields mirror JhfAffiliateBind plus
 * batchedFlag.
 */
package cn.mitavo.jhf.core.dao.bean.register;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class JhfAffiliateBindReg implements Serializable {

    /**
     * The key's equals and hashCode cover affiliateId and customerId, so changing the key's fields
     * while it sits in a hash collection makes it unfindable.
     */
    private JhfAffiliateBindRegId id;
    /**
     * BigDecimal, so an unset flag is null rather than zero.
     */
    private BigDecimal batchedFlag;
    private BigDecimal activeFlag;
    private String frontDate;
    private Date inputDate;
    private Date updateDate;

    public JhfAffiliateBindReg() {
    }

    /**
     * Two-argument constructor; batchedFlag, activeFlag, frontDate and inputDate remain null.
     */
    public JhfAffiliateBindReg(JhfAffiliateBindRegId id, Date updateDate) {
        this.id = id;
        this.updateDate = updateDate;
    }

    public JhfAffiliateBindReg(JhfAffiliateBindRegId id, BigDecimal batchedFlag, BigDecimal activeFlag, String frontDate, Date inputDate, Date updateDate) {
        this.id = id;
        this.batchedFlag = batchedFlag;
        this.activeFlag = activeFlag;
        this.frontDate = frontDate;
        this.inputDate = inputDate;
        this.updateDate = updateDate;
    }

    public JhfAffiliateBindRegId getId() {
        return id;
    }

    public void setId(JhfAffiliateBindRegId id) {
        this.id = id;
    }

    public BigDecimal getBatchedFlag() {
        return batchedFlag;
    }

    public void setBatchedFlag(BigDecimal batchedFlag) {
        this.batchedFlag = batchedFlag;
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
