/*
 * Key object pairing a currency pair string with a rate date string, with the same equals and
 * hashCode logic as the daily key. Because of its instanceof check, it never equals a
 * Jhf10dailyRateSummaryId, even one holding the same strings.
 */
package cn.mitavo.jhf.core.dao.bean.info;

import java.io.Serializable;

/**
 * Jhf2weeklyRateSummaryId entity.
 */

public class Jhf2weeklyRateSummaryId implements Serializable {

	// Fields

	private String currencyPair;
	private String rateDate;

	// Constructors

	/** default constructor */
	public Jhf2weeklyRateSummaryId() {
	}

	/** full constructor */
	public Jhf2weeklyRateSummaryId(String currencyPair, String rateDate) {
		this.currencyPair = currencyPair;
		this.rateDate = rateDate;
	}

	// Property accessors

	public String getCurrencyPair() {
		return this.currencyPair;
	}

	public void setCurrencyPair(String currencyPair) {
		this.currencyPair = currencyPair;
	}

	public String getRateDate() {
		return this.rateDate;
	}

	public void setRateDate(String rateDate) {
		this.rateDate = rateDate;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof Jhf2weeklyRateSummaryId))
			return false;
		Jhf2weeklyRateSummaryId castOther = (Jhf2weeklyRateSummaryId) other;

		// Compares each field null-safely: two nulls match, but a null and a non-null value do
		// not. For example, (null, d) equals (null, d) but not ("X", d).
		return ((this.getCurrencyPair() == castOther.getCurrencyPair()) || (this
				.getCurrencyPair() != null
				&& castOther.getCurrencyPair() != null && this
				.getCurrencyPair().equals(castOther.getCurrencyPair())))
				&& ((this.getRateDate() == castOther.getRateDate()) || (this
						.getRateDate() != null
						&& castOther.getRateDate() != null && this
						.getRateDate().equals(castOther.getRateDate())));
	}

	public int hashCode() {
		int result = 17;

		// Uses the same 17 and 37 fold as the daily key, with null fields hashing as 0, so equal
		// keys get equal hashes. With both fields null the result is 23273.
		result = 37
				* result
				+ (getCurrencyPair() == null ? 0 : this.getCurrencyPair()
						.hashCode());
		result = 37 * result
				+ (getRateDate() == null ? 0 : this.getRateDate().hashCode());
		return result;
	}

}
