/*
 * Holds one link between a report and its generated files: report id and number, report date, PDF
 * and CSV locations, active flag, audit dates and a base date kept as text. Fields are private,
 * reached through plain getters and setters, and no method checks or derives a value. The report
 * id is a primitive long, so it is 0 rather than null when it is never set.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 帐票和合约关联表。
 */
public class JhfReportContractLink implements Serializable {
	/**
	 * A primitive, so the no-arg constructor leaves it at 0 and it can never be null.
	 */
	private long reportId;//帐票ID
	private String reportNumber;//帐票序号
	private Date reportDate;//帐票日期
	/**
	 * Kept as plain text; nothing here checks its format or whether the file exists.
	 */
	private String reportUrlPdf;//帐票PDF的地址
	private String reportUrlCsv;//帐票CSV的地址
	private BigDecimal activeFlag; //有效标志
	private Date inputDate;//登录日期
	private Date updateDate;  //更新日期
	/**
	 * A String, unlike reportDate, which is a Date; the two are never compared or synchronized.
	 */
	private String reportBaseDate; //输出基准日
	/**
	 * reportId starts at 0 and every object field starts as null.
	 */
	public JhfReportContractLink() {
	}

	/** minimal constructor */
	public JhfReportContractLink(long reportId, String reportNumber, Date reportDate, Date inputDate, Date updateDate) {
		// Leaves reportUrlPdf, reportUrlCsv, activeFlag and reportBaseDate null.
		this.reportId = reportId;
		this.reportNumber = reportNumber;
		this.reportDate = reportDate;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
	}

	/** full constructor */
	public JhfReportContractLink(long reportId, String reportNumber, Date reportDate,
                                 String reportUrlPdf, String reportUrlCsv, BigDecimal activeFlag,
                                 Date inputDate, Date updateDate, String reportBaseDate){
		// Sets all nine fields; a null argument leaves its field null.
		this.reportId = reportId;
		this.reportNumber = reportNumber;
		this.reportDate = reportDate;
		this.reportUrlPdf = reportUrlPdf;
		this.reportUrlCsv = reportUrlCsv;
		this.activeFlag = activeFlag;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
		this.reportBaseDate = reportBaseDate;
	}

    public long getReportId() {
        return reportId;
    }

    public void setReportId(long reportId) {
        this.reportId = reportId;
    }

    public String getReportNumber() {
        return reportNumber;
    }

    public void setReportNumber(String reportNumber) {
        this.reportNumber = reportNumber;
    }

    public Date getReportDate() {
        return reportDate;
    }

    public void setReportDate(Date reportDate) {
        this.reportDate = reportDate;
    }

    public String getReportUrlPdf() {
        return reportUrlPdf;
    }

    public void setReportUrlPdf(String reportUrlPdf) {
        this.reportUrlPdf = reportUrlPdf;
    }

    public String getReportUrlCsv() {
        return reportUrlCsv;
    }

    public void setReportUrlCsv(String reportUrlCsv) {
        this.reportUrlCsv = reportUrlCsv;
    }

    public BigDecimal getActiveFlag() {
        return activeFlag;
    }

    /**
     * Accepts any value, including null; this class never reads the flag.
     */
    public void setActiveFlag(BigDecimal activeFlag) {
        this.activeFlag = activeFlag;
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

    public String getReportBaseDate() {
        return reportBaseDate;
    }

    /**
     * Accepts any text; there is no check against reportDate.
     */
    public void setReportBaseDate(String reportBaseDate) {
        this.reportBaseDate = reportBaseDate;
    }
}
