/*
 * Two-string value object of group id and product id, used as the id of JhfGroupProductBand.
 * Equality and hashing both depend on just these two fields, which keeps them consistent with each
 * other.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;

/**
 * JhfGroupProductBandId composite key.
 */
public class JhfGroupProductBandId implements Serializable {

	private String groupId;
	private String productId;

	public JhfGroupProductBandId() {
	}

	public String getGroupId() {
		return this.groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getProductId() {
		return this.productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	/**
	 * Fields compare pairwise, and null matches only null, so a key with groupId set and productId
	 * null differs from one with both set.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof JhfGroupProductBandId))
			return false;
		JhfGroupProductBandId castOther = (JhfGroupProductBandId) other;

		return ((this.getGroupId() == castOther.getGroupId()) || (this.getGroupId() != null
				&& castOther.getGroupId() != null && this.getGroupId().equals(castOther.getGroupId())))
				&& ((this.getProductId() == castOther.getProductId()) || (this.getProductId() != null
				&& castOther.getProductId() != null && this.getProductId().equals(castOther.getProductId())));
	}

	/**
	 * Seed 17, multiplier 37, null as 0, which gives hash = 37*(37*17 + h(groupId)) +
	 * h(productId). Int arithmetic wraps silently on overflow.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result + (getGroupId() == null ? 0 : this.getGroupId().hashCode());
		result = 37 * result + (getProductId() == null ? 0 : this.getProductId().hashCode());
		return result;
	}

}
