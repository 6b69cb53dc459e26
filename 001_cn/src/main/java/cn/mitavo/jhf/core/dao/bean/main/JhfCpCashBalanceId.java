/*
 * Composite identifier of three strings, frontDate, counterpartyId and currencyCode, that
 * JhfCpCashBalance holds as its id. Value equality and hashing both use exactly these three
 * fields. Two separately built keys with the same strings are therefore interchangeable in maps
 * and sets.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;

/**
 * JhfCpCashBalanceId entity.
 */

public class JhfCpCashBalanceId implements Serializable {

	// Fields

	private String frontDate;
	private String counterpartyId;
	private String currencyCode;

	// Constructors

	/** default constructor */
	public JhfCpCashBalanceId() {
	}

	/** full constructor */
	public JhfCpCashBalanceId(String frontDate, String counterpartyId,
			String currencyCode) {
		this.frontDate = frontDate;
		this.counterpartyId = counterpartyId;
		this.currencyCode = currencyCode;
	}

	// Property accessors

	public String getFrontDate() {
		return frontDate;
	}

	/**
	 * Changing any field of a key already stored in a hash-based collection changes its hash code,
	 * so the entry can no longer be found there.
	 */
	public void setFrontDate(String frontDate) {
		this.frontDate = frontDate;
	}

	public String getCounterpartyId() {
		return counterpartyId;
	}

	public void setCounterpartyId(String counterpartyId) {
		this.counterpartyId = counterpartyId;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	@Override
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		// instanceof also accepts subclass instances, and it is false for null, which the earlier
		// check already handles.
		if (!(other instanceof JhfCpCashBalanceId))
			return false;
		JhfCpCashBalanceId castOther = (JhfCpCashBalanceId) other;

		// Each field matches when both sides are null, or when both are non-null and equal by
		// String.equals; a null against a non-null value never matches.
		return ((this.getFrontDate() == castOther.getFrontDate()) || (this
				.getFrontDate() != null
				&& castOther.getFrontDate() != null && this.getFrontDate()
				.equals(castOther.getFrontDate())))
				&& ((this.getCounterpartyId() == castOther.getCounterpartyId()) || (this
						.getCounterpartyId() != null
						&& castOther.getCounterpartyId() != null && this
						.getCounterpartyId().equals(
								castOther.getCounterpartyId())))
				&& ((this.getCurrencyCode() == castOther.getCurrencyCode()) || (this
						.getCurrencyCode() != null
						&& castOther.getCurrencyCode() != null && this
						.getCurrencyCode()
						.equals(castOther.getCurrencyCode())));
	}

	@Override
	public int hashCode() {
		// Uses a 17/37 accumulation with a null field counted as 0; with all three fields null the
		// result is 37*(37*(37*17)) = 861101, and int overflow simply wraps.
		int result = 17;

		result = 37 * result
				+ (getFrontDate() == null ? 0 : this.getFrontDate().hashCode());
		result = 37
				* result
				+ (getCounterpartyId() == null ? 0 : this.getCounterpartyId()
						.hashCode());
		result = 37
				* result
				+ (getCurrencyCode() == null ? 0 : this.getCurrencyCode()
						.hashCode());
		return result;
	}

}
