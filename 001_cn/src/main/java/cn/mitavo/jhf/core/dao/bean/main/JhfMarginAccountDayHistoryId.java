/*
 * Serves as the two-string composite key (front date plus customer id) of a margin-account
 * day-history row, giving value equality so that keys built from equal strings compare and hash
 * alike.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;

public class JhfMarginAccountDayHistoryId implements Serializable {

	// Fields

	private String frontDate;
	private String customerId;

	// Constructors

	/** default constructor */
	public JhfMarginAccountDayHistoryId() {
	}

	/** full constructor */
	public JhfMarginAccountDayHistoryId(String frontDate, String customerId) {
		this.frontDate = frontDate;
		this.customerId = customerId;
	}

	// Property accessors

	/**
	 * @return the frontDate
	 */
	public String getFrontDate() {
		return frontDate;
	}

	/**
	 * @param frontDate the frontDate to set
	 */
	public void setFrontDate(String frontDate) {
		this.frontDate = frontDate;
	}

	/**
	 * @return the customerId
	 */
	public String getCustomerId() {
		return customerId;
	}

	/**
	 * @param customerId the customerId to set
	 */
	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	/**
	 * Each field matches only when both are the same reference (which covers both null) or both
	 * are non-null and String.equals agrees, so a null field never equals a non-null one.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof JhfMarginAccountDayHistoryId))
			return false;
		JhfMarginAccountDayHistoryId castOther = (JhfMarginAccountDayHistoryId) other;

		return ((this.getFrontDate() == castOther.getFrontDate()) || (this
				.getFrontDate() != null && castOther.getFrontDate() != null && this
				.getFrontDate().equals(castOther.getFrontDate())))
				&& ((this.getCustomerId() == castOther.getCustomerId()) || (this
						.getCustomerId() != null
						&& castOther.getCustomerId() != null && this
						.getCustomerId().equals(castOther.getCustomerId())));
	}

	/**
	 * Starts at 17 and folds each field in as 37*result+hash, with null counting as 0; with both
	 * fields null that gives 37*(37*17) = 23273.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result
				+ (getFrontDate() == null ? 0 : this.getFrontDate().hashCode());
		result = 37
				* result
				+ (getCustomerId() == null ? 0 : this.getCustomerId()
						.hashCode());
		return result;
	}

}
