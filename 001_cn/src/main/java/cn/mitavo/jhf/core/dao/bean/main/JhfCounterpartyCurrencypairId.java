/*
 * Serves as the two-part key, counterparty id plus currency pair, for JhfCounterpartyCurrencypair,
 * with null-safe, value-based equals and hashCode.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;

public class JhfCounterpartyCurrencypairId implements Serializable {

	private String counterpartyId;
	private String currencyPair;

	public JhfCounterpartyCurrencypairId() {
	}

	public JhfCounterpartyCurrencypairId(String counterpartyId, String currencyPair) {
		this.counterpartyId = counterpartyId;
		this.currencyPair = currencyPair;
	}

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

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof JhfCounterpartyCurrencypairId))
			return false;
		JhfCounterpartyCurrencypairId castOther = (JhfCounterpartyCurrencypairId) other;

		// Each part matches when both hold the same reference, including both being null, or when
		// both are non-null and equal; a null part never matches a non-null one.
		return ((this.getCounterpartyId() == castOther.getCounterpartyId())
				|| (this.getCounterpartyId() != null && castOther.getCounterpartyId() != null
						&& this.getCounterpartyId().equals(castOther.getCounterpartyId())))
				&& ((this.getCurrencyPair() == castOther.getCurrencyPair())
						|| (this.getCurrencyPair() != null && castOther.getCurrencyPair() != null
								&& this.getCurrencyPair().equals(castOther.getCurrencyPair())));
	}

	public int hashCode() {
		// Computes 37*(37*17 + h1) + h2, with a null part counting as 0; with both parts null the
		// result is 37*629 = 23273. Setters change this value, so don't mutate a key stored in a
		// hashed collection.
		int result = 17;

		result = 37 * result + (getCounterpartyId() == null ? 0 : this.getCounterpartyId().hashCode());
		result = 37 * result + (getCurrencyPair() == null ? 0 : this.getCurrencyPair().hashCode());
		return result;
	}

}
