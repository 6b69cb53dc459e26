/*
 * Composite key for JhfSysPosition made of currency pair, front date and dealer code, with value
 * equality over those three fields. equals and hashCode use the same three fields and the same
 * null handling, so equal keys hash equally and can find each other in hash maps as long as their
 * fields stay unchanged.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;

/**
 * JhfSysPositionId entity.
 */

public class JhfSysPositionId implements Serializable {

	// Fields

	private String currencyPair;
	private String frontDate;
	private String dealerCode;

	// Constructors

	/** default constructor */
	public JhfSysPositionId() {
	}

	/** full constructor */
	public JhfSysPositionId(String currencyPair, String frontDate,
			String dealerCode) {
		this.currencyPair = currencyPair;
		this.frontDate = frontDate;
		this.dealerCode = dealerCode;
	}

	// Property accessors

	public String getCurrencyPair() {
		return this.currencyPair;
	}

	public void setCurrencyPair(String currencyPair) {
		this.currencyPair = currencyPair;
	}

	public String getFrontDate() {
		return this.frontDate;
	}

	public void setFrontDate(String frontDate) {
		this.frontDate = frontDate;
	}

	public String getDealerCode() {
		return this.dealerCode;
	}

	public void setDealerCode(String dealerCode) {
		this.dealerCode = dealerCode;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof JhfSysPositionId))
			return false;
		JhfSysPositionId castOther = (JhfSysPositionId) other;

		// Fields match when both are null, or when both are non-null and equal; a null against a
		// value fails. A JhfSysPositionHistoryId is never equal to this type, even when its first
		// three fields match.
		return ((this.getCurrencyPair() == castOther.getCurrencyPair()) || (this
				.getCurrencyPair() != null
				&& castOther.getCurrencyPair() != null && this
				.getCurrencyPair().equals(castOther.getCurrencyPair())))
				&& ((this.getFrontDate() == castOther.getFrontDate()) || (this
						.getFrontDate() != null
						&& castOther.getFrontDate() != null && this
						.getFrontDate().equals(castOther.getFrontDate())))
				&& ((this.getDealerCode() == castOther.getDealerCode()) || (this
						.getDealerCode() != null
						&& castOther.getDealerCode() != null && this
						.getDealerCode().equals(castOther.getDealerCode())));
	}

	public int hashCode() {
		// Starts at 17, then multiplies by 37 and adds each field's hash, using 0 for null. With
		// all three fields null this gives 17 times 37 cubed, which is 861101.
		int result = 17;

		result = 37
				* result
				+ (getCurrencyPair() == null ? 0 : this.getCurrencyPair()
						.hashCode());
		result = 37 * result
				+ (getFrontDate() == null ? 0 : this.getFrontDate().hashCode());
		result = 37
				* result
				+ (getDealerCode() == null ? 0 : this.getDealerCode()
						.hashCode());
		return result;
	}

}
