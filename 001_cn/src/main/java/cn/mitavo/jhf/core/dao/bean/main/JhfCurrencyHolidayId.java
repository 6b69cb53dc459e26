/*
 * Composite key of a currency string and a holiday string, compared by value so that equal pairs
 * hash alike. Both constructors exist: the empty one leaves the parts null, and the two-argument
 * one sets them together.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;

/**
 * JhfCurrencyHolidayId composite key.
 */
public class JhfCurrencyHolidayId implements Serializable {

	private String currency;
	private String holiday;

	public JhfCurrencyHolidayId() {
	}

	public JhfCurrencyHolidayId(String currency, String holiday) {
		this.currency = currency;
		this.holiday = holiday;
	}

	public String getCurrency() {
		return this.currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public String getHoliday() {
		return this.holiday;
	}

	public void setHoliday(String holiday) {
		this.holiday = holiday;
	}

	/**
	 * Both parts are compared as text with String.equals, so the holiday has to be written in the
	 * same format on both sides; null matches only null.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof JhfCurrencyHolidayId))
			return false;
		JhfCurrencyHolidayId castOther = (JhfCurrencyHolidayId) other;

		return ((this.getCurrency() == castOther.getCurrency()) || (this.getCurrency() != null
				&& castOther.getCurrency() != null && this.getCurrency().equals(castOther.getCurrency())))
				&& ((this.getHoliday() == castOther.getHoliday()) || (this.getHoliday() != null
				&& castOther.getHoliday() != null && this.getHoliday().equals(castOther.getHoliday())));
	}

	/**
	 * Combines 17, the currency hash and the holiday hash with factor 37; with both null the
	 * result is 23273.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result + (getCurrency() == null ? 0 : this.getCurrency().hashCode());
		result = 37 * result + (getHoliday() == null ? 0 : this.getHoliday().hashCode());
		return result;
	}

}
