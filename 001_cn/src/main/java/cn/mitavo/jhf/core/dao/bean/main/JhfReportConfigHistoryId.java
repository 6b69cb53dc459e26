/*
 * Compares and hashes a reportLinkTableName and revisionNumber pair by value. Two separately built
 * keys holding equal values therefore count as the same key in maps, sets and anything else that
 * relies on equals and hashCode.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Bean 報表設定履歷複合主鍵
 *
 */
public class JhfReportConfigHistoryId implements Serializable {

    private String reportLinkTableName;

    private BigDecimal revisionNumber;

    public JhfReportConfigHistoryId() {
    }

    public JhfReportConfigHistoryId(String reportLinkTableName, BigDecimal revisionNumber) {
        this.reportLinkTableName = reportLinkTableName;
        this.revisionNumber = revisionNumber;
    }

    public String getReportLinkTableName() {
        return reportLinkTableName;
    }

    public void setReportLinkTableName(String reportLinkTableName) {
        this.reportLinkTableName = reportLinkTableName;
    }

    public BigDecimal getRevisionNumber() {
        return revisionNumber;
    }

    public void setRevisionNumber(BigDecimal revisionNumber) {
        this.revisionNumber = revisionNumber;
    }

    /**
     * A field pair matches when both values are null, or when both are non-null and equal; a null
     * against a non-null fails. revisionNumber uses BigDecimal.equals, so 1 and 1.00 count as
     * different keys. Subclass instances also pass the instanceof test.
     */
    public boolean equals(Object other) {
        if ((this == other)) {
            return true;
        }
        if ((other == null)) {
            return false;
        }
        if (!(other instanceof JhfReportConfigHistoryId)) {
            return false;
        }
        JhfReportConfigHistoryId castOther = (JhfReportConfigHistoryId) other;

        return ((this.getReportLinkTableName() == castOther.getReportLinkTableName())
                || (this.getReportLinkTableName() != null && castOther.getReportLinkTableName() != null
                && this.getReportLinkTableName().equals(castOther.getReportLinkTableName())))
                && ((this.getRevisionNumber() == castOther.getRevisionNumber()) || (this.getRevisionNumber() != null
                && castOther.getRevisionNumber() != null && this.getRevisionNumber().equals(castOther.getRevisionNumber())));
    }

    /**
     * Stays consistent with equals: a null field adds 0, so with both fields null the result is 37
     * * (37 * 17 + 0) + 0 = 23273. BigDecimal.hashCode also depends on scale, which matches the
     * equals rule.
     */
    public int hashCode() {
        int result = 17;

        result = 37 * result + (getReportLinkTableName() == null ? 0 : this.getReportLinkTableName().hashCode());
        result = 37 * result + (getRevisionNumber() == null ? 0 : this.getRevisionNumber().hashCode());
        return result;
    }

}
