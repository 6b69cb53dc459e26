/*
 * Holds a three-part key of customer id, currency code and withdrawal flag. Two instances are
 * equal when all three parts match, and equal keys produce the same hashCode. The setters let any
 * part change after construction, which also changes the hash.
 */
package cn.mitavo.jhf.core.dao.bean.register;

import java.io.Serializable;
import java.math.BigDecimal;

public class JhfCustBankAccountRegId implements Serializable {

	// Fields

	private String customerId;
	private String currencyCode;
	/**
	 * BigDecimal.equals also compares scale, so a flag of 1 and a flag of 1.0 make different keys
	 * here.
	 */
	private BigDecimal withdrawalFlag;

	// Constructors

	/** default constructor */
	public JhfCustBankAccountRegId() {
	}

	/** full constructor */
	public JhfCustBankAccountRegId(String customerId, String currencyCode,
			BigDecimal withdrawalFlag) {
		this.customerId = customerId;
		this.currencyCode = currencyCode;
		this.withdrawalFlag = withdrawalFlag;
	}

	// Property accessors

	public String getCustomerId() {
		return this.customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getCurrencyCode() {
		return this.currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public BigDecimal getWithdrawalFlag() {
		return this.withdrawalFlag;
	}

	public void setWithdrawalFlag(BigDecimal withdrawalFlag) {
		this.withdrawalFlag = withdrawalFlag;
	}

	/**
	 * A part matches when both sides are null, or when both are non-null and equal. The first part
	 * that does not match makes the whole result false.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof JhfCustBankAccountRegId))
			return false;
		JhfCustBankAccountRegId castOther = (JhfCustBankAccountRegId) other;

		return ((this.getCustomerId() == castOther.getCustomerId()) || (this
				.getCustomerId() != null
				&& castOther.getCustomerId() != null && this.getCustomerId()
				.equals(castOther.getCustomerId())))
				&& ((this.getCurrencyCode() == castOther.getCurrencyCode()) || (this
						.getCurrencyCode() != null
						&& castOther.getCurrencyCode() != null && this
						.getCurrencyCode()
						.equals(castOther.getCurrencyCode())))
				&& ((this.getWithdrawalFlag() == castOther.getWithdrawalFlag()) || (this
						.getWithdrawalFlag() != null
						&& castOther.getWithdrawalFlag() != null && this
						.getWithdrawalFlag().equals(
								castOther.getWithdrawalFlag())));
	}

	/**
	 * Starts at 17, then for each field in declaration order multiplies by 37 and adds that
	 * field's hash, using 0 for null. With all three null this gives 17*37*37*37 = 861101.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result
				+ (getCustomerId() == null ? 0 : this.getCustomerId().hashCode());
		result = 37
				* result
				+ (getCurrencyCode() == null ? 0 : this.getCurrencyCode()
						.hashCode());
		result = 37
				* result
				+ (getWithdrawalFlag() == null ? 0 : this.getWithdrawalFlag()
						.hashCode());
		return result;
	}

}
