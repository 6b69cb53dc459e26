/*
 * Composite key of three plain strings: counterpartyId, currencyPair and rateDate.
 * JhfCp5dailyRateSummary uses it as its id. equals and hashCode are value-based over all three
 * fields, so separately built keys with the same strings match and work as keys in hash-based
 * collections.
 */
package cn.mitavo.jhf.core.dao.bean.info;

import java.io.Serializable;

/**
 * JhfCp5dailyRateSummaryId entity.
 */

public class JhfCp5dailyRateSummaryId implements Serializable {

	// Fields

	private String counterpartyId;
	private String currencyPair;
	private String rateDate;

	// Constructors

	/** default constructor */
	public JhfCp5dailyRateSummaryId() {
	}

	/** full constructor */
	public JhfCp5dailyRateSummaryId(String counterpartyId, String currencyPair,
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
		if (!(other instanceof JhfCp5dailyRateSummaryId))
			return false;
		JhfCp5dailyRateSummaryId castOther = (JhfCp5dailyRateSummaryId) other;

		// Each field matches when both sides are null, or when both are non-null and String.equals
		// holds, so the comparison is exact and case-sensitive. Because of the instanceof check, a
		// JhfCpDailyRateSummaryId or JhfCpMonthlyRateSummaryId holding the same three strings is
		// never equal to this type.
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
		// Uses the 17/37 scheme with 0 for a null field, consistent with equals. With all three
		// fields null the result is ((17*37)*37)*37 = 861101. Changing a field after the key is
		// stored in a hash set or map changes this value and leaves the entry unreachable.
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
