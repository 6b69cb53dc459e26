/*
 * Mutable serializable bean for one affiliate log registration entry. It has the same fields as
 * JhfAffiliateLog plus a batched flag: log id, affiliate and customer ids, name, access origin
 * page, front date as text, application date, batched and active flags, and input and update
 * dates. Accessors store and return values unchanged, and, lacking equals and hashCode, instances
 * compare by reference.
 */
package cn.mitavo.jhf.core.dao.bean.register;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class JhfAffiliateLogReg implements Serializable {

    /**
     * Primitive long defaulting to 0 under the no-argument constructor, unlike the reference
     * fields, which default to null.
     */
    private long logId;
    private String affiliateId;
    private String frontDate;
    private Date applicationDate;
    private String customerId;
    private String name;
    /**
     * Flag kept as BigDecimal; any numeric value or null is accepted.
     */
    private BigDecimal batchedFlag;
    private BigDecimal activeFlag;
    private String accessOriginalPage;
    private Date inputDate;
    private Date updateDate;

    public JhfAffiliateLogReg() {
    }

    /**
     * Six-argument constructor; frontDate, applicationDate, customerId, batchedFlag and activeFlag
     * remain null.
     */
    public JhfAffiliateLogReg(long logId, String affiliateId, String name, String accessOriginalPage, Date inputDate, Date updateDate) {
        this.logId = logId;
        this.affiliateId = affiliateId;
        this.name = name;
        this.accessOriginalPage = accessOriginalPage;
        this.inputDate = inputDate;
        this.updateDate = updateDate;
    }

    /**
     * Full constructor assigning all eleven fields in declaration order with no checks.
     */
    public JhfAffiliateLogReg(long logId, String affiliateId, String frontDate, Date applicationDate, String customerId, String name, BigDecimal batchedFlag, BigDecimal activeFlag, String accessOriginalPage, Date inputDate, Date updateDate) {
        this.logId = logId;
        this.affiliateId = affiliateId;
        this.frontDate = frontDate;
        this.applicationDate = applicationDate;
        this.customerId = customerId;
        this.name = name;
        this.batchedFlag = batchedFlag;
        this.activeFlag = activeFlag;
        this.accessOriginalPage = accessOriginalPage;
        this.inputDate = inputDate;
        this.updateDate = updateDate;
    }

    public long getLogId() {
        return logId;
    }

    public void setLogId(long logId) {
        this.logId = logId;
    }

    public String getAffiliateId() {
        return affiliateId;
    }

    public void setAffiliateId(String affiliateId) {
        this.affiliateId = affiliateId;
    }

    public String getFrontDate() {
        return frontDate;
    }

    public void setFrontDate(String frontDate) {
        this.frontDate = frontDate;
    }

    public Date getApplicationDate() {
        return applicationDate;
    }

    public void setApplicationDate(Date applicationDate) {
        this.applicationDate = applicationDate;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BigDecimal getBatchedFlag() {
        return batchedFlag;
    }

    /**
     * No range check: any BigDecimal, or null, is stored.
     */
    public void setBatchedFlag(BigDecimal batchedFlag) {
        this.batchedFlag = batchedFlag;
    }

    public BigDecimal getActiveFlag() {
        return activeFlag;
    }

    public void setActiveFlag(BigDecimal activeFlag) {
        this.activeFlag = activeFlag;
    }

    public String getAccessOriginalPage() {
        return accessOriginalPage;
    }

    public void setAccessOriginalPage(String accessOriginalPage) {
        this.accessOriginalPage = accessOriginalPage;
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
