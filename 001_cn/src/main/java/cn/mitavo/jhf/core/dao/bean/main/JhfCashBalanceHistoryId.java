/*
 * Three-String composite key of frontDate, customerId and currencyCode. Its equals and hashCode
 * compare all three fields by value, so equal triples find each other in hash-based collections. A
 * key must not be mutated while it sits in such a collection, because its hash would no longer
 * match its bucket.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;

public class JhfCashBalanceHistoryId implements Serializable {

	/**
	 * hashCode mixes the fields in this order, so the same values placed under different fields
	 * generally give a different hash.
	 */
	private String frontDate;
	private String customerId;
	private String currencyCode;

	public JhfCashBalanceHistoryId() {
	}

	public JhfCashBalanceHistoryId(String frontDate, String customerId,
			String currencyCode) {
		this.frontDate = frontDate;
		this.customerId = customerId;
		this.currencyCode = currencyCode;
	}

	public String getFrontDate() {
		return this.frontDate;
	}

	public void setFrontDate(String frontDate) {
		this.frontDate = frontDate;
	}

	public String getCustomerId() {
		return this.customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getCurrencyCode() {
		return this.currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	/**
	 * Compares through the getters one field at a time. The same reference or two nulls passes,
	 * otherwise String.equals decides. A mismatch on any one field makes the result false.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof JhfCashBalanceHistoryId))
			return false;
		JhfCashBalanceHistoryId castOther = (JhfCashBalanceHistoryId) other;

		return ((this.getFrontDate() == castOther.getFrontDate()) || (this
				.getFrontDate() != null && castOther.getFrontDate() != null && this
				.getFrontDate().equals(castOther.getFrontDate())))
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
	 * Folds the three fields in order using 17 and 37, with a null field adding 0. With all three
	 * null the result is 17*37*37*37 = 861101, and any int overflow simply wraps around.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result
				+ (getFrontDate() == null ? 0 : this.getFrontDate().hashCode());
		result = 37
				* result
				+ (getCustomerId() == null ? 0 : this.getCustomerId()
						.hashCode());
		result = 37
				* result
				+ (getCurrencyCode() == null ? 0 : this.getCurrencyCode()
						.hashCode());
		return result;
	}

}
