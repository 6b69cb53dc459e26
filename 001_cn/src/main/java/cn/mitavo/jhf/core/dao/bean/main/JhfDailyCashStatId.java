/*
 * Composite key for JhfDailyCashStat made of a front date string and a currency code. Its equals
 * and hashCode are based on the values of both fields, so two separately built keys with the same
 * strings match.
 */
package cn.mitavo.jhf.core.dao.bean.main;

/**
 * JhfDailyCashStatId entity.
 */

public class JhfDailyCashStatId implements java.io.Serializable {

	// Fields

	private String frontDate;
	private String currencyCode;

	// Constructors

	/** default constructor */
	public JhfDailyCashStatId() {
	}

	/** full constructor */
	public JhfDailyCashStatId(String frontDate, String currencyCode) {
		this.frontDate = frontDate;
		this.currencyCode = currencyCode;
	}

	// Property accessors

	public String getFrontDate() {
		return this.frontDate;
	}

	public void setFrontDate(String frontDate) {
		this.frontDate = frontDate;
	}

	public String getCurrencyCode() {
		return this.currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof JhfDailyCashStatId))
			return false;
		JhfDailyCashStatId castOther = (JhfDailyCashStatId) other;

		// Each field matches when both sides are null, or when both are non-null and equal. A key
		// with a null currency code therefore equals another only if that one's code is also null.
		return ((this.getFrontDate() == castOther.getFrontDate()) || (this
				.getFrontDate() != null && castOther.getFrontDate() != null && this
				.getFrontDate().equals(castOther.getFrontDate())))
				&& ((this.getCurrencyCode() == castOther.getCurrencyCode()) || (this
						.getCurrencyCode() != null
						&& castOther.getCurrencyCode() != null && this
						.getCurrencyCode().equals(castOther.getCurrencyCode())));
	}

	/**
	 * Folds the fields with the 17/37 scheme, counting null as 0. With both fields null the result
	 * is 37 × (37 × 17 + 0) + 0 = 23273.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result
				+ (getFrontDate() == null ? 0 : this.getFrontDate().hashCode());
		result = 37
				* result
				+ (getCurrencyCode() == null ? 0 : this.getCurrencyCode()
						.hashCode());
		return result;
	}

}
