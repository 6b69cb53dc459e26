/*
 * Composite key of counterparty, currency pair and rate date for the daily summary, with
 * value-based equals and hashCode so that equal keys match as map keys or set members. All three
 * parts are plain strings with public setters. Changing a part while the key sits in a hashed
 * collection leaves it filed under its old hash.
 */
package cn.mitavo.jhf.core.dao.bean.info;

import java.io.Serializable;

/**
 * 日汇率汇总ID
 */
public class JhfCp10dailyRateSummaryId implements Serializable {

	private String counterpartyId; // counter party id
	private String currencyPair; // 货币对
	/**
	 * Compared as text, so two spellings of the same day count as different keys.
	 */
	private String rateDate; // 汇率日期

	// Constructors

	/** default constructor */
	public JhfCp10dailyRateSummaryId() {
	}

	/** full constructor */
	public JhfCp10dailyRateSummaryId(String counterpartyId, String currencyPair, String rateDate) {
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
		// instanceof also lets an instance of a subclass pass on to the field comparison.
		if (!(other instanceof JhfCp10dailyRateSummaryId))
			return false;
		JhfCp10dailyRateSummaryId castOther = (JhfCp10dailyRateSummaryId) other;

		// Each part matches when both sides are null, or when both are non-null and String.equals
		// agrees; a null on one side against a value on the other fails.
		return ((this.getCounterpartyId() == castOther.getCounterpartyId()) || (this.getCounterpartyId() != null && castOther.getCounterpartyId() != null && this
				.getCounterpartyId().equals(castOther.getCounterpartyId())))
				&& ((this.getCurrencyPair() == castOther.getCurrencyPair()) || (this.getCurrencyPair() != null && castOther.getCurrencyPair() != null && this
						.getCurrencyPair().equals(castOther.getCurrencyPair())))
				&& ((this.getRateDate() == castOther.getRateDate()) || (this.getRateDate() != null && castOther.getRateDate() != null && this.getRateDate()
						.equals(castOther.getRateDate())));
	}

	@Override
	public int hashCode() {
		// Starts at 17 and folds in each part as 37 * result + hash, with null counting as 0; with
		// all three parts null the result is 17 * 37^3 = 861101. Overflow wraps silently rather
		// than failing.
		int result = 17;

		result = 37 * result + (getCounterpartyId() == null ? 0 : this.getCounterpartyId().hashCode());
		result = 37 * result + (getCurrencyPair() == null ? 0 : this.getCurrencyPair().hashCode());
		result = 37 * result + (getRateDate() == null ? 0 : this.getRateDate().hashCode());
		return result;
	}

}
