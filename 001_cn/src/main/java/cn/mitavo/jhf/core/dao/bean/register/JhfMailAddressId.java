/*
 * Holds a three-part key of customer id, mail address type and priority, compared by value. Its
 * fields and logic match JhfMailAddressRegId. An instance of one class is never equal to an
 * instance of the other, because equals checks its own type with instanceof.
 */
package cn.mitavo.jhf.core.dao.bean.register;

import java.io.Serializable;
import java.math.BigDecimal;

public class JhfMailAddressId implements Serializable {

	// Fields

	private String customerId;
	/**
	 * This value and the priority below are BigDecimal, so 2 and 2.0 count as different keys.
	 */
	private BigDecimal mailAddressType;
	private BigDecimal mailAddressPriority;

	// Constructors

	/** default constructor */
	public JhfMailAddressId() {
	}

	/** full constructor */
	public JhfMailAddressId(String customerId, BigDecimal mailAddressType,
			BigDecimal mailAddressPriority) {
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

	/**
	 * Returns true only when all three parts match. Each part matches when both are null, or when
	 * both are non-null and equal.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof JhfMailAddressId))
			return false;
		JhfMailAddressId castOther = (JhfMailAddressId) other;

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
	 * Order matters: customerId ends up weighted by 37*37 and priority by 1. With every part null
	 * the result is 17*37*37*37 = 861101.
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
