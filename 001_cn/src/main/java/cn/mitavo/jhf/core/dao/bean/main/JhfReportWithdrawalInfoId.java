/*
 * Serializable three-part key of a front date string, a customer id and a currency code. Equals
 * and hashCode both span all three fields, so equal keys hash alike.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;

/**
 * JhfReportWithdrawalInfoId composite key.
 */
public class JhfReportWithdrawalInfoId implements Serializable {

	/**
	 * The date is a String, so two spellings of the same day make different keys.
	 */
	private String frontDate;
	private String customerId;
	private String currencyCode;

	public JhfReportWithdrawalInfoId() {
	}

	public String getFrontDate() {
		return this.frontDate;
	}

	public void setFrontDate(String frontDate) {
		this.frontDate = frontDate;
	}

	public String getCustomerId() {
		return this.customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getCurrencyCode() {
		return this.currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	/**
	 * Equal only if all three fields match, each by the same reference (both null counts) or by
	 * non-null String equality, which is case-sensitive.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof JhfReportWithdrawalInfoId))
			return false;
		JhfReportWithdrawalInfoId castOther = (JhfReportWithdrawalInfoId) other;

		return ((this.getFrontDate() == castOther.getFrontDate()) || (this.getFrontDate() != null
				&& castOther.getFrontDate() != null && this.getFrontDate().equals(castOther.getFrontDate())))
				&& ((this.getCustomerId() == castOther.getCustomerId()) || (this.getCustomerId() != null
				&& castOther.getCustomerId() != null && this.getCustomerId().equals(castOther.getCustomerId())))
				&& ((this.getCurrencyCode() == castOther.getCurrencyCode()) || (this.getCurrencyCode() != null
				&& castOther.getCurrencyCode() != null && this.getCurrencyCode().equals(castOther.getCurrencyCode())));
	}

	/**
	 * Folds frontDate, customerId, then currencyCode from seed 17 with multiplier 37, with null as
	 * 0. Any field added to equals must also be added here.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result + (getFrontDate() == null ? 0 : this.getFrontDate().hashCode());
		result = 37 * result + (getCustomerId() == null ? 0 : this.getCustomerId().hashCode());
		result = 37 * result + (getCurrencyCode() == null ? 0 : this.getCurrencyCode().hashCode());
		return result;
	}

}
