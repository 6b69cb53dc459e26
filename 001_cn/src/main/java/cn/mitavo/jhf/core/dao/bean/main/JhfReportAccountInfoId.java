/*
 * Serves as the composite key for JhfReportAccountInfo, made of front date, customer id and
 * currency code. equals and hashCode both use exactly these three fields, so two ids that are
 * equal always give the same hash. Because the setters can change those fields, changing an id
 * after it is placed in a hash-based collection changes its hash.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;

public class JhfReportAccountInfoId implements Serializable {
	public JhfReportAccountInfoId() {
	}
	private String frontDate;
	private String customerId;
	private String currencyCode;

    public JhfReportAccountInfoId(String frontDate, String customerId, String currencyCode) {
        this.frontDate = frontDate;
        this.customerId = customerId;
        this.currencyCode = currencyCode;
    }
    public String getFrontDate() {
        return frontDate;
    }

    public void setFrontDate(String frontDate) {
        this.frontDate = frontDate;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * Compares field by field; a pair counts as equal when both values are the same reference,
     * which includes both being null, or when both are non-null and String.equals matches. A null
     * on only one side makes them unequal.
     */
    public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof JhfReportAccountInfoId))
			return false;
		JhfReportAccountInfoId castOther = (JhfReportAccountInfoId) other;

		return ((this.getFrontDate() == castOther.getFrontDate()) || (this
				.getFrontDate() != null
				&& castOther.getFrontDate() != null && this.getFrontDate()
				.equals(castOther.getFrontDate())))
				&& ((this.getCustomerId() == castOther.getCustomerId()) || (this
						.getCustomerId() != null
						&& castOther.getCustomerId() != null && this
						.getCustomerId().equals(castOther.getCustomerId())))
				&& ((this.getCurrencyCode() == castOther.getCurrencyCode()) || (this
						.getCurrencyCode() != null
						&& castOther.getCurrencyCode() != null && this
						.getCurrencyCode().equals(castOther.getCurrencyCode())));
	}

	/**
	 * Folds the three hashes with 17 and 37, using 0 for null. For an all-null id: 37*17+0=629,
	 * 37*629=23273, 37*23273=861101.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result
				+ (getFrontDate() == null ? 0 : this.getFrontDate().hashCode());
		result = 37 * result
				+ (getCustomerId() == null ? 0 : this.getCustomerId()
						.hashCode());
		result = 37 * result
				+ (getCurrencyCode() == null ? 0 : this.getCurrencyCode()
						.hashCode());
		return result;
	}
}
