/*
 * Serializable value object of customer id and product id, used as the id of JhfLeverageGroup.
 * Equals and hashCode both use exactly these two strings, so instances work as map or set keys.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;

/**
 * JhfLeverageGroupId composite key.
 */
public class JhfLeverageGroupId implements Serializable {

	private String customerId;
	private String productId;

	public JhfLeverageGroupId() {
	}

	public String getCustomerId() {
		return this.customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getProductId() {
		return this.productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	/**
	 * Each field must be the same reference (both null counts) or non-null and String-equal, and
	 * the comparison is case-sensitive.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof JhfLeverageGroupId))
			return false;
		JhfLeverageGroupId castOther = (JhfLeverageGroupId) other;

		return ((this.getCustomerId() == castOther.getCustomerId()) || (this.getCustomerId() != null
				&& castOther.getCustomerId() != null && this.getCustomerId().equals(castOther.getCustomerId())))
				&& ((this.getProductId() == castOther.getProductId()) || (this.getProductId() != null
				&& castOther.getProductId() != null && this.getProductId().equals(castOther.getProductId())));
	}

	/**
	 * Customer id is mixed in first. For example, with customerId null and productId "A" the
	 * result is 37*629 + 65 = 23338.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result + (getCustomerId() == null ? 0 : this.getCustomerId().hashCode());
		result = 37 * result + (getProductId() == null ? 0 : this.getProductId().hashCode());
		return result;
	}

}
