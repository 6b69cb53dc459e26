/*
 * Composite key of a spread id and a currency pair. Two keys are equal only when both strings
 * match, with null matching only null.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;

public class JhfSpreadId implements Serializable {

	private String spreadId;
	private String currencyPair;

	public JhfSpreadId() {
	}

	public JhfSpreadId(String spreadId, String currencyPair) {
		this.spreadId = spreadId;
		this.currencyPair = currencyPair;
	}

	public String getSpreadId() {
		return this.spreadId;
	}

	public void setSpreadId(String spreadId) {
		this.spreadId = spreadId;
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
		if (!(other instanceof JhfSpreadId))
			return false;
		JhfSpreadId castOther = (JhfSpreadId) other;

		// spreadId is compared first and the && stops on a mismatch, so currencyPair is read only
		// when the ids agree.
		return ((this.getSpreadId() == castOther.getSpreadId()) || (this.getSpreadId() != null
				&& castOther.getSpreadId() != null && this.getSpreadId().equals(castOther.getSpreadId())))
				&& ((this.getCurrencyPair() == castOther.getCurrencyPair())
						|| (this.getCurrencyPair() != null && castOther.getCurrencyPair() != null
								&& this.getCurrencyPair().equals(castOther.getCurrencyPair())));
	}

	public int hashCode() {
		int result = 17;

		// With both fields null this gives 17*37 = 629, then 629*37 = 23273. Changing either field
		// while the key sits in a hash-based collection moves it to a different bucket.
		result = 37 * result + (getSpreadId() == null ? 0 : this.getSpreadId().hashCode());
		result = 37 * result + (getCurrencyPair() == null ? 0 : this.getCurrencyPair().hashCode());
		return result;
	}

}
