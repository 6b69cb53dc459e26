/*
 * Holds the same three parts as JhfMailAddressId: customer id, address type and priority, with
 * value-based equals and hashCode. It is a separate type, though, and the instanceof check keeps
 * it from ever equaling a JhfMailAddressId.
 */
package cn.mitavo.jhf.core.dao.bean.register;

import java.io.Serializable;
import java.math.BigDecimal;

public class JhfMailAddressRegId implements Serializable {

	// Fields

	private String customerId;
	private BigDecimal mailAddressType;
	/**
	 * Both this priority and the address type above are BigDecimal, whose equals compares scale as
	 * well as value.
	 */
	private BigDecimal mailAddressPriority;

	// Constructors

	/** default constructor */
	public JhfMailAddressRegId() {
	}

	/** full constructor */
	public JhfMailAddressRegId(String customerId, BigDecimal mailAddressType,
			BigDecimal mailAddressPriority) {
		this.customerId = customerId;
		this.mailAddressType = mailAddressType;
		this.mailAddressPriority = mailAddressPriority;
	}

	// Property accessors

	public String getCustomerId() {
		return this.customerId;
	}

	/**
	 * Changing any part alters hashCode. Do not mutate an instance while it is a key in a
	 * hash-based collection.
	 */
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

	/**
	 * Compares customer id, address type and priority in turn. Both null is a match, one null is a
	 * mismatch, and otherwise the parts' own equals decides.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof JhfMailAddressRegId))
			return false;
		JhfMailAddressRegId castOther = (JhfMailAddressRegId) other;

		return ((this.getCustomerId() == castOther.getCustomerId()) || (this
				.getCustomerId() != null
				&& castOther.getCustomerId() != null && this.getCustomerId()
				.equals(castOther.getCustomerId())))
				&& ((this.getMailAddressType() == castOther.getMailAddressType()) || (this
						.getMailAddressType() != null
						&& castOther.getMailAddressType() != null && this
						.getMailAddressType().equals(
								castOther.getMailAddressType())))
				&& ((this.getMailAddressPriority() == castOther
						.getMailAddressPriority()) || (this
						.getMailAddressPriority() != null
						&& castOther.getMailAddressPriority() != null && this
						.getMailAddressPriority().equals(
								castOther.getMailAddressPriority())));
	}

	/**
	 * Folds the three parts with 17 and 37, using 0 for null. For example, all null gives 861101,
	 * matching JhfMailAddressId for the same parts.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result
				+ (getCustomerId() == null ? 0 : this.getCustomerId().hashCode());
		result = 37
				* result
				+ (getMailAddressType() == null ? 0 : this.getMailAddressType()
						.hashCode());
		result = 37
				* result
				+ (getMailAddressPriority() == null ? 0 : this
						.getMailAddressPriority().hashCode());
		return result;
	}

}
