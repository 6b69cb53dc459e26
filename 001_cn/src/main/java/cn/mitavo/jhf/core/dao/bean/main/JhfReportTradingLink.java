/*
 * Holds one report record as plain mutable properties: an id, a number, a Date report date and a
 * string base date, a currency pair, three link strings for PDF, CSV and XLS forms, a numeric
 * active flag, and input and update dates. Callers fill it through one of the constructors or
 * through the setters, and read it back through the getters. No method checks, converts or copies
 * a value on the way in or out.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Inherits equals and hashCode from Object, so two instances holding the same values count as
 * different, and a set or map keeps both.
 */
public class JhfReportTradingLink implements Serializable {

	private long reportId;
	private String reportNumber;
	private Date reportDate;
	private String reportBaseDate;
	private String currencyPair;
	private String reportUrlPdf;
	private String reportUrlCsv;
	private String reportUrlXls;
	/**
	 * Held as a BigDecimal, where equals counts scale: 1 and 1.0 are not equal under equals,
	 * though compareTo returns 0 for them.
	 */
	private BigDecimal activeFlag;
	private Date inputDate;
	private Date updateDate;

	public JhfReportTradingLink() {
	}

	/**
	 * Sets only these four fields; the base date, currency pair, the three link strings, the
	 * active flag and the input date stay null, so readers must allow for null there.
	 */
	public JhfReportTradingLink(long reportId, String reportNumber, Date reportDate, Date updateDate) {
		this.reportId = reportId;
		this.reportNumber = reportNumber;
		this.reportDate = reportDate;
		this.updateDate = updateDate;
	}

	public JhfReportTradingLink(long reportId, String reportNumber, Date reportDate, String reportBaseDate,
			String currencyPair, String reportUrlPdf, String reportUrlCsv, String reportUrlXls,
			BigDecimal activeFlag, Date inputDate, Date updateDate) {
		this.reportId = reportId;
		this.reportNumber = reportNumber;
		this.reportDate = reportDate;
		this.reportBaseDate = reportBaseDate;
		this.currencyPair = currencyPair;
		this.reportUrlPdf = reportUrlPdf;
		this.reportUrlCsv = reportUrlCsv;
		this.reportUrlXls = reportUrlXls;
		this.activeFlag = activeFlag;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
	}

	public long getReportId() {
		return this.reportId;
	}

	public void setReportId(long reportId) {
		this.reportId = reportId;
	}

	public String getReportNumber() {
		return this.reportNumber;
	}

	public void setReportNumber(String reportNumber) {
		this.reportNumber = reportNumber;
	}

	/**
	 * Returns the held Date object itself, so a caller that changes it changes this record too;
	 * the Date setters and constructors likewise keep the caller's object.
	 */
	public Date getReportDate() {
		return this.reportDate;
	}

	public void setReportDate(Date reportDate) {
		this.reportDate = reportDate;
	}

	public String getReportBaseDate() {
		return this.reportBaseDate;
	}

	public void setReportBaseDate(String reportBaseDate) {
		this.reportBaseDate = reportBaseDate;
	}

	public String getCurrencyPair() {
		return this.currencyPair;
	}

	public void setCurrencyPair(String currencyPair) {
		this.currencyPair = currencyPair;
	}

	public String getReportUrlPdf() {
		return this.reportUrlPdf;
	}

	public void setReportUrlPdf(String reportUrlPdf) {
		this.reportUrlPdf = reportUrlPdf;
	}

	public String getReportUrlCsv() {
		return this.reportUrlCsv;
	}

	public void setReportUrlCsv(String reportUrlCsv) {
		this.reportUrlCsv = reportUrlCsv;
	}

	public String getReportUrlXls() {
		return this.reportUrlXls;
	}

	public void setReportUrlXls(String reportUrlXls) {
		this.reportUrlXls = reportUrlXls;
	}

	public BigDecimal getActiveFlag() {
		return this.activeFlag;
	}

	public void setActiveFlag(BigDecimal activeFlag) {
		this.activeFlag = activeFlag;
	}

	public Date getInputDate() {
		return this.inputDate;
	}

	public void setInputDate(Date inputDate) {
		this.inputDate = inputDate;
	}

	public Date getUpdateDate() {
		return this.updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

}
