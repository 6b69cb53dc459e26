/*
 * Composite key for JhfMailActionMap made of four parts: customerId, mailAddressType,
 * mailAddressPriority and mailActionId. It repeats the three parts of JhfMailAddressId and adds
 * mailActionId, so it also holds both parts of a JhfMailActionId. equals and hashCode compare all
 * four parts by value.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * JhfMailActionMapId entity.
 */

public class JhfMailActionMapId implements Serializable {

	// Fields

	private String customerId;
	private BigDecimal mailAddressType;
	private BigDecimal mailAddressPriority;
	private String mailActionId;

	// Constructors

	/** default constructor */
	public JhfMailActionMapId() {
	}

	/** full constructor */
	public JhfMailActionMapId(String customerId, BigDecimal mailAddressType, BigDecimal mailAddressPriority, String mailActionId) {
		// No argument is checked, so a key may hold null parts; equals and hashCode below treat
		// null as its own value instead of failing.
		this.customerId = customerId;
		this.mailAddressType = mailAddressType;
		this.mailAddressPriority = mailAddressPriority;
		this.mailActionId = mailActionId;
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

	public String getMailActionId() {
		return this.mailActionId;
	}

	public void setMailActionId(String mailActionId) {
		this.mailActionId = mailActionId;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof JhfMailActionMapId))
			return false;
		JhfMailActionMapId castOther = (JhfMailActionMapId) other;

		// All four parts must match for equality, so a key with the same customer, type and action
		// but priority 2 instead of 1 is a different key. Null matches only null, and BigDecimal
		// comparison includes scale, so priority 1 and 1.00 differ.
		return ((this.getCustomerId() == castOther.getCustomerId()) || (this.getCustomerId() != null && castOther.getCustomerId() != null && this.getCustomerId().equals(castOther.getCustomerId())))
				&& ((this.getMailAddressType() == castOther.getMailAddressType()) || (this.getMailAddressType() != null && castOther.getMailAddressType() != null && this.getMailAddressType().equals(castOther.getMailAddressType())))
				&& ((this.getMailAddressPriority() == castOther.getMailAddressPriority()) || (this.getMailAddressPriority() != null && castOther.getMailAddressPriority() != null && this.getMailAddressPriority().equals(castOther.getMailAddressPriority())))
				&& ((this.getMailActionId() == castOther.getMailActionId()) || (this.getMailActionId() != null && castOther.getMailActionId() != null && this.getMailActionId().equals(castOther.getMailActionId())));
	}

	public int hashCode() {
		// Uses the same 17 and 37 scheme as the other ids; with all four parts null the steps give
		// 629, 23273, 861101 and finally 31860737. Larger values wrap around in int arithmetic
		// without error.
		int result = 17;

		result = 37 * result + (getCustomerId() == null ? 0 : this.getCustomerId().hashCode());
		result = 37 * result + (getMailAddressType() == null ? 0 : this.getMailAddressType().hashCode());
		result = 37 * result + (getMailAddressPriority() == null ? 0 : this.getMailAddressPriority().hashCode());
		result = 37 * result + (getMailActionId() == null ? 0 : this.getMailActionId().hashCode());
		return result;
	}

}
