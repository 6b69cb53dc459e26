/*
 * Composite key for JhfDailyStatValueCustomer made of a customer id and a front date string,
 * compared by value so two separately built keys with the same strings count as equal and hash
 * alike.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;

public class JhfDailyStatValueCustomerId implements Serializable {

	// Fields

	private String customerId;
	private String frontDate;

	// Constructors

	/** default constructor */
	public JhfDailyStatValueCustomerId() {
	}

	/** full constructor */
	public JhfDailyStatValueCustomerId(String customerId, String frontDate) {
		this.customerId = customerId;
		this.frontDate = frontDate;
	}

	// Property accessors

	public String getCustomerId() {
		return this.customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getFrontDate() {
		return this.frontDate;
	}

	public void setFrontDate(String frontDate) {
		this.frontDate = frontDate;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (other == null) {
			return false;
		}
		if (!(other instanceof JhfDailyStatValueCustomerId)) {
			return false;
		}
		JhfDailyStatValueCustomerId castOther = (JhfDailyStatValueCustomerId) other;

		// Each field matches when both sides are null, or both are non-null and equal; a null
		// against a non-null value makes the keys unequal.
		return ((this.getCustomerId() == castOther.getCustomerId())
				|| (this.getCustomerId() != null && castOther.getCustomerId() != null
						&& this.getCustomerId().equals(castOther.getCustomerId()))) && ((this.getFrontDate() == castOther.getFrontDate())
				|| (this.getFrontDate() != null && castOther.getFrontDate() != null && this.getFrontDate().equals(castOther.getFrontDate())));
	}

	@Override
	public int hashCode() {
		// Starts at 17 and folds in each field by multiplying by 37, with null counting as 0, so
		// equal keys always get equal hashes; with both fields null the result is 17 times 37
		// times 37, or 23273.
		int result = 17;

		result = 37 * result + (getCustomerId() == null ? 0 : this.getCustomerId().hashCode());
		result = 37 * result + (getFrontDate() == null ? 0 : this.getFrontDate().hashCode());
		return result;
	}

}
