/*
 * Identifies a row by three values taken together: a date string, a numeric execution type and a
 * currency code. equals and hashCode both read the same three fields through the getters, so equal
 * instances always hash alike and can serve as map or set keys.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;

public class JhfReportTrdDailySumId implements Serializable {

	private String frontDate;
	private BigDecimal executionType;
	private String currencyCode;

	public JhfReportTrdDailySumId() {
	}

	public JhfReportTrdDailySumId(String frontDate, BigDecimal executionType, String currencyCode) {
		this.frontDate = frontDate;
		this.executionType = executionType;
		this.currencyCode = currencyCode;
	}

	public String getFrontDate() {
		return this.frontDate;
	}

	public void setFrontDate(String frontDate) {
		this.frontDate = frontDate;
	}

	public BigDecimal getExecutionType() {
		return this.executionType;
	}

	public void setExecutionType(BigDecimal executionType) {
		this.executionType = executionType;
	}

	public String getCurrencyCode() {
		return this.currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	/**
	 * Compares each field null-safely: two nulls match, one null does not, and otherwise the
	 * field's equals decides. The execution type uses BigDecimal.equals, which counts scale, so 1
	 * and 1.0 differ.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof JhfReportTrdDailySumId))
			return false;
		JhfReportTrdDailySumId castOther = (JhfReportTrdDailySumId) other;

		return ((this.getFrontDate() == castOther.getFrontDate()) || (this.getFrontDate() != null
				&& castOther.getFrontDate() != null && this.getFrontDate().equals(castOther.getFrontDate())))
				&& ((this.getExecutionType() == castOther.getExecutionType())
						|| (this.getExecutionType() != null && castOther.getExecutionType() != null
								&& this.getExecutionType().equals(castOther.getExecutionType())))
				&& ((this.getCurrencyCode() == castOther.getCurrencyCode())
						|| (this.getCurrencyCode() != null && castOther.getCurrencyCode() != null
								&& this.getCurrencyCode().equals(castOther.getCurrencyCode())));
	}

	/**
	 * Folds each field in as result times 37 plus its hash, using 0 for null; with all three
	 * fields null this gives 17 × 37³ = 861101. Changing a field while the instance sits in a
	 * hash-based collection leaves it stored under its old hash.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result + (getFrontDate() == null ? 0 : this.getFrontDate().hashCode());
		result = 37 * result + (getExecutionType() == null ? 0 : this.getExecutionType().hashCode());
		result = 37 * result + (getCurrencyCode() == null ? 0 : this.getCurrencyCode().hashCode());
		return result;
	}

}
