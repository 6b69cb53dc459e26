/*
 * Composite key for JhfMailAction, pairing a mailActionId string with a BigDecimal
 * mailAddressType. Its equals and hashCode work by value, so two keys built separately with the
 * same parts match in hash-based collections.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * JhfMailActionId entity.
 */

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

	public void setMailActionId(String mailActionId) {
		this.mailActionId = mailActionId;
	}

	public BigDecimal getMailAddressType() {
		return this.mailAddressType;
	}

	public void setMailAddressType(BigDecimal mailAddressType) {
		this.mailAddressType = mailAddressType;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof JhfMailActionId))
			return false;
		JhfMailActionId castOther = (JhfMailActionId) other;

		// Each part matches when both sides are null, or both are non-null and equal; a null
		// against a value fails. BigDecimal.equals checks scale, so type 1 and type 1.0 give
		// different keys.
		return ((this.getMailActionId() == castOther.getMailActionId()) || (this.getMailActionId() != null && castOther.getMailActionId() != null && this.getMailActionId().equals(castOther.getMailActionId())))
				&& ((this.getMailAddressType() == castOther.getMailAddressType()) || (this.getMailAddressType() != null && castOther.getMailAddressType() != null && this.getMailAddressType().equals(castOther.getMailAddressType())));
	}

	public int hashCode() {
		// Starts at 17 and folds each part in with multiplier 37, counting null as 0; with both
		// parts null the result is 37*17 = 629, then 37*629 = 23273.
		int result = 17;

		result = 37 * result + (getMailActionId() == null ? 0 : this.getMailActionId().hashCode());
		result = 37 * result + (getMailAddressType() == null ? 0 : this.getMailAddressType().hashCode());
		return result;
	}

}
