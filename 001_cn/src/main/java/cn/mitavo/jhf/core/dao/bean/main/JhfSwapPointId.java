/*
 * Pairs a date string with a product id as one composite key with value equality; equals and
 * hashCode read the same two fields, so equal instances hash alike.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;

public class JhfSwapPointId implements Serializable {

	private String frontDate;
	private String productId;

	public JhfSwapPointId() {
	}

	public JhfSwapPointId(String frontDate, String productId) {
		this.frontDate = frontDate;
		this.productId = productId;
	}

	public String getFrontDate() {
		return this.frontDate;
	}

	public void setFrontDate(String frontDate) {
		this.frontDate = frontDate;
	}

	public String getProductId() {
		return this.productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	/**
	 * Each field matches when both sides are null, or both are non-null and equal; the instanceof
	 * test also admits subclasses.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof JhfSwapPointId))
			return false;
		JhfSwapPointId castOther = (JhfSwapPointId) other;

		return ((this.getFrontDate() == castOther.getFrontDate()) || (this.getFrontDate() != null
				&& castOther.getFrontDate() != null && this.getFrontDate().equals(castOther.getFrontDate())))
				&& ((this.getProductId() == castOther.getProductId())
						|| (this.getProductId() != null && castOther.getProductId() != null
								&& this.getProductId().equals(castOther.getProductId())));
	}

	/**
	 * Starts at 17 and multiplies by 37 before adding each field's hash, using 0 for null; two
	 * null fields give 17 × 37 × 37 = 23273.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result + (getFrontDate() == null ? 0 : this.getFrontDate().hashCode());
		result = 37 * result + (getProductId() == null ? 0 : this.getProductId().hashCode());
		return result;
	}

}
