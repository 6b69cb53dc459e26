/*
 * Holds a two-part key, mail action id plus mail address type, which serves as JhfMailAction's id.
 * equals and hashCode work by value, so two keys built separately with equal parts match.
 */
package cn.mitavo.jhf.core.dao.bean.register;

import java.io.Serializable;
import java.math.BigDecimal;

public class JhfMailActionId implements Serializable {

	// Fields
	private String mailActionId;
	private BigDecimal mailAddressType;

	// Constructors

	/** default constructor */
	public JhfMailActionId() {
	}

	/** full constructor */
	public JhfMailActionId(String mailActionId, BigDecimal mailAddressType) {
		this.mailActionId = mailActionId;
		this.mailAddressType = mailAddressType;
	}

	// Property accessors

	public String getMailActionId() {
		return this.mailActionId;
	}

	/**
	 * Setting either part changes hashCode. Avoid this while the key sits in a hash-based
	 * collection.
	 */
	public void setMailActionId(String mailActionId) {
		this.mailActionId = mailActionId;
	}

	public BigDecimal getMailAddressType() {
		return this.mailAddressType;
	}

	public void setMailAddressType(BigDecimal mailAddressType) {
		this.mailAddressType = mailAddressType;
	}

	/**
	 * Each part is compared null-safely. Both null counts as a match, and exactly one null is a
	 * mismatch. The address type uses BigDecimal.equals, which is scale-sensitive.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof JhfMailActionId))
			return false;
		JhfMailActionId castOther = (JhfMailActionId) other;

		return ((this.getMailActionId() == castOther.getMailActionId()) || (this
				.getMailActionId() != null
				&& castOther.getMailActionId() != null && this
				.getMailActionId().equals(castOther.getMailActionId())))
				&& ((this.getMailAddressType() == castOther.getMailAddressType()) || (this
						.getMailAddressType() != null
						&& castOther.getMailAddressType() != null && this
						.getMailAddressType().equals(
								castOther.getMailAddressType())));
	}

	/**
	 * Applies the 17 and 37 scheme over the two parts in order, using 0 for null. With both null
	 * the result is 17*37*37 = 23273.
	 */
	public int hashCode() {
		int result = 17;

		result = 37
				* result
				+ (getMailActionId() == null ? 0 : this.getMailActionId()
						.hashCode());
		result = 37
				* result
				+ (getMailAddressType() == null ? 0 : this.getMailAddressType()
						.hashCode());
		return result;
	}

}
