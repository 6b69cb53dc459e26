/*
 * Composite key for JhfDailyCpStat built from a front date string, a currency pair string and a
 * BigDecimal stat type. Its equals and hashCode cover all three fields, so keys built separately
 * from the same values match.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.math.BigDecimal;

/**
 * JhfDailyCpStatId entity.
 */

public class JhfDailyCpStatId implements java.io.Serializable {

	// Fields

	private String frontDate;
	private String currencyPair;
	/**
	 * Equality for this part follows BigDecimal.equals, which counts scale. A type of 1 and a type
	 * of 1.0 therefore make different keys with different hash codes.
	 */
	private BigDecimal dailyDealerStatType;

	// Constructors

	/** default constructor */
	public JhfDailyCpStatId() {
	}

	/** full constructor */
	public JhfDailyCpStatId(String frontDate, String currencyPair,
			BigDecimal dailyDealerStatType) {
		this.frontDate = frontDate;
		this.currencyPair = currencyPair;
		this.dailyDealerStatType = dailyDealerStatType;
	}

	// Property accessors

	public String getFrontDate() {
		return this.frontDate;
	}

	public void setFrontDate(String frontDate) {
		this.frontDate = frontDate;
	}

	public String getCurrencyPair() {
		return this.currencyPair;
	}

	public void setCurrencyPair(String currencyPair) {
		this.currencyPair = currencyPair;
	}

	public BigDecimal getDailyDealerStatType() {
		return this.dailyDealerStatType;
	}

	/**
	 * Change key fields only while the key is outside any hash-based collection, because hashCode
	 * is derived from them.
	 */
	public void setDailyDealerStatType(BigDecimal dailyDealerStatType) {
		this.dailyDealerStatType = dailyDealerStatType;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof JhfDailyCpStatId))
			return false;
		JhfDailyCpStatId castOther = (JhfDailyCpStatId) other;

		// The three field tests are joined by &&, so comparison stops at the first field that
		// differs. Within each test, two nulls count as equal.
		return ((this.getFrontDate() == castOther.getFrontDate()) || (this
				.getFrontDate() != null && castOther.getFrontDate() != null && this
				.getFrontDate().equals(castOther.getFrontDate())))
				&& ((this.getCurrencyPair() == castOther.getCurrencyPair()) || (this
						.getCurrencyPair() != null
						&& castOther.getCurrencyPair() != null && this
						.getCurrencyPair().equals(castOther.getCurrencyPair())))
				&& ((this.getDailyDealerStatType() == castOther
						.getDailyDealerStatType()) || (this
						.getDailyDealerStatType() != null
						&& castOther.getDailyDealerStatType() != null && this
						.getDailyDealerStatType().equals(
								castOther.getDailyDealerStatType())));
	}

	/**
	 * Each field multiplies the running value by 37 before adding its own hash, and a null field
	 * adds 0. With all three fields null the value goes from 17 to 629, then 23273, then 861101.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result
				+ (getFrontDate() == null ? 0 : this.getFrontDate().hashCode());
		result = 37
				* result
				+ (getCurrencyPair() == null ? 0 : this.getCurrencyPair()
						.hashCode());
		result = 37
				* result
				+ (getDailyDealerStatType() == null ? 0 : this
						.getDailyDealerStatType().hashCode());
		return result;
	}

}
