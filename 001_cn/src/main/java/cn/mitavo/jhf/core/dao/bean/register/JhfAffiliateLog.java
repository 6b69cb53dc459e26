/*
 * Mutable serializable bean for one affiliate log entry. It holds a numeric log id, the affiliate
 * and customer ids, a name, the access origin page, a front date as text, an application date, an
 * active flag, and input and update dates. The class defines no equals or hashCode, so two
 * instances with the same logId are equal only if they are the same object.
 */
package cn.mitavo.jhf.core.dao.bean.register;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class JhfAffiliateLog implements Serializable {

    /**
     * Primitive long, so it is never null: the no-argument constructor leaves it at 0, which
     * cannot be told apart from an explicit id of 0.
     */
    private long logId;
    private String affiliateId;
    /**
     * Text, unlike the Date-typed applicationDate beside it; no conversion between them happens
     * here.
     */
    private String frontDate;
    private Date applicationDate;
    private String customerId;
    private String name;
    private BigDecimal activeFlag;
    private String accessOriginalPage;
    private Date inputDate;
    private Date updateDate;

    public JhfAffiliateLog() {
    }

    /**
     * Six-argument constructor; frontDate, applicationDate, customerId and activeFlag stay null.
     */
    public JhfAffiliateLog(long logId, String affiliateId, String name, String accessOriginalPage, Date inputDate, Date updateDate) {
        this.logId = logId;
        this.affiliateId = affiliateId;
        this.name = name;
        this.accessOriginalPage = accessOriginalPage;
        this.inputDate = inputDate;
        this.updateDate = updateDate;
    }

    /**
     * Full constructor assigning all ten fields without validation; null is accepted for every
     * reference argument.
     */
    public JhfAffiliateLog(long logId, String affiliateId, String frontDate, Date applicationDate, String customerId, String name, BigDecimal activeFlag, String accessOriginalPage, Date inputDate, Date updateDate) {
        this.logId = logId;
        this.affiliateId = affiliateId;
        this.frontDate = frontDate;
        this.applicationDate = applicationDate;
        this.customerId = customerId;
        this.name = name;
        this.activeFlag = activeFlag;
        this.accessOriginalPage = accessOriginalPage;
        this.inputDate = inputDate;
        this.updateDate = updateDate;
    }

    public long getLogId() {
        return logId;
    }

    /**
     * Accepts any long, including 0 and negatives.
     */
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

    public BigDecimal getActiveFlag() {
        return activeFlag;
    }

    /**
     * Stored as BigDecimal; null means the flag was never set.
     */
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
