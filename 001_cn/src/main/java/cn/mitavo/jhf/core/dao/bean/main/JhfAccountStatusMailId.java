package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Key built from four values. Two keys match only when all four match, and a null value matches
 * only another null.
 */
public class JhfAccountStatusMailId implements Serializable {

	private BigDecimal accountStatus;
	private String mailActionId;
	private BigDecimal mailAddressType;
	private String customerId;

	public JhfAccountStatusMailId() {
	}

	public JhfAccountStatusMailId(BigDecimal accountStatus, String mailActionId,
			BigDecimal mailAddressType) {
		this.accountStatus = accountStatus;
		this.mailActionId = mailActionId;
		this.mailAddressType = mailAddressType;
	}

	public BigDecimal getAccountStatus() {
		return this.accountStatus;
	}

	/**
	 * Changing a field of a key already stored in a hash-based set or map changes its hash, so
	 * lookups will no longer find it.
	 */
	public void setAccountStatus(BigDecimal accountStatus) {
		this.accountStatus = accountStatus;
	}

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

	public String getCustomerId() {
		return this.customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	/**
	 * BigDecimal equality also compares scale, so an accountStatus of 1 and one of 1.0 make
	 * unequal keys.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof JhfAccountStatusMailId))
			return false;
		JhfAccountStatusMailId castOther = (JhfAccountStatusMailId) other;

		return ((this.getAccountStatus() == castOther.getAccountStatus()) || (this
				.getAccountStatus() != null && castOther.getAccountStatus() != null && this
				.getAccountStatus().equals(castOther.getAccountStatus())))
				&& ((this.getMailActionId() == castOther.getMailActionId()) || (this
						.getMailActionId() != null
						&& castOther.getMailActionId() != null && this
						.getMailActionId().equals(castOther.getMailActionId())))
				&& ((this.getMailAddressType() == castOther
						.getMailAddressType()) || (this.getMailAddressType() != null
						&& castOther.getMailAddressType() != null && this
						.getMailAddressType().equals(
								castOther.getMailAddressType())))
				&& ((this.getCustomerId() == castOther.getCustomerId()) || (this.getCustomerId() != null
						&& castOther.getCustomerId() != null && this.getCustomerId().equals(castOther.getCustomerId())));
	}

	/**
	 * Hashes the same four fields that equals compares, so equal keys get equal hashes.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result
				+ (getAccountStatus() == null ? 0 : this.getAccountStatus()
						.hashCode());
		result = 37 * result
				+ (getMailActionId() == null ? 0 : this.getMailActionId()
						.hashCode());
		result = 37
				* result
				+ (getMailAddressType() == null ? 0 : this.getMailAddressType()
						.hashCode());
		result = 37 * result + (getCustomerId() == null ? 0 : this.getCustomerId().hashCode());
		return result;
	}

}
