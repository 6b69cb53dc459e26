/*
 * Composite key of a rate-mail record, built from customer id, mail address type, mail action id
 * and sequence number. Field-by-field equals and hashCode make two key objects with the same four
 * values compare equal and hash alike.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;

public class JhfRateMailId implements Serializable {

	// Fields

	private String customerId;
	private BigDecimal mailAddressType;
	private String mailActionId;
	private BigDecimal seqNo;

	// Constructors

	/** default constructor */
	public JhfRateMailId() {
	}

	/** full constructor */
	public JhfRateMailId(String customerId, BigDecimal mailAddressType,
			String mailActionId, BigDecimal seqNo) {
		this.customerId = customerId;
		this.mailAddressType = mailAddressType;
		this.mailActionId = mailActionId;
		this.seqNo = seqNo;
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

	public String getMailActionId() {
		return this.mailActionId;
	}

	public void setMailActionId(String mailActionId) {
		this.mailActionId = mailActionId;
	}

	public BigDecimal getSeqNo() {
		return this.seqNo;
	}

	/**
	 * All four setters change fields that equals and hashCode read, so a key altered while it sits
	 * in a hash-based collection is no longer found under its new hash.
	 */
	public void setSeqNo(BigDecimal seqNo) {
		this.seqNo = seqNo;
	}

	/**
	 * Returns true at once for the same instance, and false for null or a non-JhfRateMailId;
	 * subclasses pass the instanceof test. Each of the four fields must then match: both null, or
	 * both non-null and equal. BigDecimal.equals also compares scale, so a seqNo of 1 does not
	 * equal 1.0.
	 */
	@Override
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof JhfRateMailId))
			return false;
		JhfRateMailId castOther = (JhfRateMailId) other;

		return ((this.getCustomerId() == castOther.getCustomerId()) || (this
				.getCustomerId() != null && castOther.getCustomerId() != null && this
				.getCustomerId().equals(castOther.getCustomerId())))
				&& ((this.getMailAddressType() == castOther
						.getMailAddressType()) || (this.getMailAddressType() != null
						&& castOther.getMailAddressType() != null && this
						.getMailAddressType().equals(
								castOther.getMailAddressType())))
				&& ((this.getMailActionId() == castOther.getMailActionId()) || (this
						.getMailActionId() != null
						&& castOther.getMailActionId() != null && this
						.getMailActionId().equals(castOther.getMailActionId())))
				&& ((this.getSeqNo() == castOther.getSeqNo()) || (this
						.getSeqNo() != null && castOther.getSeqNo() != null && this
						.getSeqNo().equals(castOther.getSeqNo())));
	}

	/**
	 * Starts at 17 and, for each field in the same order as equals, multiplies by 37 and adds that
	 * field's hash, or 0 when it is null. With all four fields null the result is 17·37⁴ =
	 * 31860737. Keys that are equal under equals give the same hash because both methods use the
	 * same fields and the same null rule.
	 */
	@Override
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
				+ (getMailActionId() == null ? 0 : this.getMailActionId()
						.hashCode());
		result = 37 * result
				+ (getSeqNo() == null ? 0 : this.getSeqNo().hashCode());
		return result;
	}

}
