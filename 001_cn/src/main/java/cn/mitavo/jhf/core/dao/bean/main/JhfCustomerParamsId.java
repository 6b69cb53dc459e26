/*
 * Packs a customer id and a parameter name into one Serializable value whose equality and hash
 * code both depend on the pair, so it can act as a composite key in hash-based collections.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;

public class JhfCustomerParamsId implements Serializable {

	private String customerId;
	private String paramName;

	public JhfCustomerParamsId() {
	}

	public JhfCustomerParamsId(String customerId, String paramName) {
		this.customerId = customerId;
		this.paramName = paramName;
	}

	public String getCustomerId() {
		return this.customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getParamName() {
		return this.paramName;
	}

	public void setParamName(String paramName) {
		this.paramName = paramName;
	}

	/**
	 * Each field matches when both sides hold the same reference, which covers both being null, or
	 * when both are non-null and String.equals holds; a null on only one side makes the objects
	 * unequal.
	 */
	@Override
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof JhfCustomerParamsId))
			return false;
		JhfCustomerParamsId castOther = (JhfCustomerParamsId) other;

		return ((this.getCustomerId() == castOther.getCustomerId()) || (this
				.getCustomerId() != null
				&& castOther.getCustomerId() != null && this.getCustomerId()
				.equals(castOther.getCustomerId())))
				&& ((this.getParamName() == castOther.getParamName()) || (this
						.getParamName() != null
						&& castOther.getParamName() != null && this
						.getParamName().equals(castOther.getParamName())));
	}

	@Override
	public int hashCode() {
		// Folds each field in as 37 * result + hash, counting null as 0; with both fields null the
		// result is 37 * (37 * 17) = 23273, and equal instances give equal hashes because both
		// methods use the same two fields.
		int result = 17;

		result = 37 * result
				+ (getCustomerId() == null ? 0 : this.getCustomerId().hashCode());
		result = 37 * result
				+ (getParamName() == null ? 0 : this.getParamName().hashCode());
		return result;
	}

}
