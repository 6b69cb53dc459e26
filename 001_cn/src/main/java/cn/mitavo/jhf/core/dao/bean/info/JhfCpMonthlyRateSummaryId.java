/*
 * Composite key of counterpartyId, currencyPair and rateDate, used as the id of
 * JhfCpMonthlyRateSummary. equals and hashCode treat it as a value over those three strings, so a
 * key built anew with the same strings finds the same entry in hash-based collections.
 */
package cn.mitavo.jhf.core.dao.bean.info;

import java.io.Serializable;

/**
 * JhfCpMonthlyRateSummaryId entity.
 */

public class JhfCpMonthlyRateSummaryId implements Serializable {

	// Fields

	private String counterpartyId;
	private String currencyPair;
	private String rateDate;

	// Constructors

	/** default constructor */
	public JhfCpMonthlyRateSummaryId() {
	}

	/** full constructor */
	public JhfCpMonthlyRateSummaryId(String counterpartyId,
			String currencyPair, String rateDate) {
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
		if (!(other instanceof JhfCpMonthlyRateSummaryId))
			return false;
		JhfCpMonthlyRateSummaryId castOther = (JhfCpMonthlyRateSummaryId) other;

		// Null-safe comparison per field: identical references, including two nulls, match, and
		// otherwise both must be non-null and String.equals must hold. rateDate is compared as
		// text, so any difference in characters, such as padding, makes the keys unequal.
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
		// Combines the three field hashes as 37*(37*(37*17 + h1) + h2) + h3, using 0 for any null,
		// so keys equal under equals always share a hash. For three null fields this gives 861101.
		// Do not change a field while the key is held in a hash collection.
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
