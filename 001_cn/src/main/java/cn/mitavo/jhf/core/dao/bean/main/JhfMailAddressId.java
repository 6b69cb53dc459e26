/*
 * Composite key made of customerId, mailAddressType and mailAddressPriority, with value-based
 * equals and hashCode so that keys built separately with equal parts are interchangeable in maps
 * and sets. The class is mutable, so changing a part after the key is stored in a hash-based
 * collection leaves it filed under its old hash, where lookups no longer find it.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * JhfMailAddressId entity.
 */

public class JhfMailAddressId implements Serializable {

	// Fields

	private String customerId;
	private BigDecimal mailAddressType;
	private BigDecimal mailAddressPriority;

	// Constructors

	/** default constructor */
	public JhfMailAddressId() {
	}

	/** full constructor */
	public JhfMailAddressId(String customerId, BigDecimal mailAddressType, BigDecimal mailAddressPriority) {
		this.customerId = customerId;
		this.mailAddressType = mailAddressType;
		this.mailAddressPriority = mailAddressPriority;
	}

	// Property accessors

	public String getCustomerId() {
		return this.customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public BigDecimal getMailAddressType() {
		return this.mailAddressType;
	}

	public void setMailAddressType(BigDecimal mailAddressType) {
		this.mailAddressType = mailAddressType;
	}

	public BigDecimal getMailAddressPriority() {
		return this.mailAddressPriority;
	}

	public void setMailAddressPriority(BigDecimal mailAddressPriority) {
		this.mailAddressPriority = mailAddressPriority;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof JhfMailAddressId))
			return false;
		JhfMailAddressId castOther = (JhfMailAddressId) other;

		// A part matches when both sides are null or both are non-null and equal. Because the type
		// test uses instanceof, an instance of a subclass can compare equal to an instance of this
		// class.
		return ((this.getCustomerId() == castOther.getCustomerId()) || (this.getCustomerId() != null && castOther.getCustomerId() != null && this.getCustomerId().equals(castOther.getCustomerId())))
				&& ((this.getMailAddressType() == castOther.getMailAddressType()) || (this.getMailAddressType() != null && castOther.getMailAddressType() != null && this.getMailAddressType().equals(castOther.getMailAddressType())))
				&& ((this.getMailAddressPriority() == castOther.getMailAddressPriority()) || (this.getMailAddressPriority() != null && castOther.getMailAddressPriority() != null && this.getMailAddressPriority().equals(castOther.getMailAddressPriority())));
	}

	public int hashCode() {
		// Folds parts in with 17 and 37, counting null as 0, so all-null parts give 629, then
		// 23273, then 861101. hashCode uses the same parts as equals, so equal keys always share a
		// hash.
		int result = 17;

		result = 37 * result + (getCustomerId() == null ? 0 : this.getCustomerId().hashCode());
		result = 37 * result + (getMailAddressType() == null ? 0 : this.getMailAddressType().hashCode());
		result = 37 * result + (getMailAddressPriority() == null ? 0 : this.getMailAddressPriority().hashCode());
		return result;
	}

}
