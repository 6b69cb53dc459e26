/*
 * Composite key value built from three strings: counterpartyId, currencyPair and rateDate.
 * Equality and hashing are defined over all three fields, so two separately created keys with the
 * same strings compare equal and hash alike, and the setters let each part be filled in after
 * default construction.
 */
package cn.mitavo.jhf.core.dao.bean.info;

import java.io.Serializable;

/**
 * JhfCpDailyRateSummaryId entity.
 */

public class JhfCpDailyRateSummaryId implements Serializable {

	// Fields

	private String counterpartyId;
	private String currencyPair;
	private String rateDate;

	// Constructors

	/** default constructor */
	public JhfCpDailyRateSummaryId() {
	}

	/** full constructor */
	public JhfCpDailyRateSummaryId(String counterpartyId, String currencyPair,
			String rateDate) {
		this.counterpartyId = counterpartyId;
		this.currencyPair = currencyPair;
		this.rateDate = rateDate;
	}

	// Property accessors

	public String getCounterpartyId() {
		return this.counterpartyId;
	}

	public void setCounterpartyId(String counterpartyId) {
		this.counterpartyId = counterpartyId;
	}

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

	@Override
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof JhfCpDailyRateSummaryId))
			return false;
		JhfCpDailyRateSummaryId castOther = (JhfCpDailyRateSummaryId) other;

		// The fields are compared in order and the comparison stops at the first mismatch. A pair
		// of nulls counts as a match, while a null against a non-null does not. Since the check is
		// instanceof this class, a JhfCp5dailyRateSummaryId with identical values still compares
		// unequal.
		return ((this.getCounterpartyId() == castOther.getCounterpartyId()) || (this
				.getCounterpartyId() != null
				&& castOther.getCounterpartyId() != null && this
				.getCounterpartyId().equals(castOther.getCounterpartyId())))
				&& ((this.getCurrencyPair() == castOther.getCurrencyPair()) || (this
						.getCurrencyPair() != null
						&& castOther.getCurrencyPair() != null && this
						.getCurrencyPair().equals(castOther.getCurrencyPair())))
				&& ((this.getRateDate() == castOther.getRateDate()) || (this
						.getRateDate() != null && castOther.getRateDate() != null && this
						.getRateDate().equals(castOther.getRateDate())));
	}

	@Override
	public int hashCode() {
		// The hash starts at 17 and, for each field, multiplies the running value by 37 and adds
		// the field's hash or 0. If only rateDate is set, the result is 861101 plus
		// rateDate.hashCode(), with int overflow wrapping silently. Mutating a field while the key
		// sits in a HashMap changes this result.
		int result = 17;

		result = 37
				* result
				+ (getCounterpartyId() == null ? 0 : this.getCounterpartyId()
						.hashCode());
		result = 37
				* result
				+ (getCurrencyPair() == null ? 0 : this.getCurrencyPair()
						.hashCode());
		result = 37 * result
				+ (getRateDate() == null ? 0 : this.getRateDate().hashCode());
		return result;
	}

}
