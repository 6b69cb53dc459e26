/*
 * Composite key of three fields with value-based equals and hashCode, so two instances with the
 * same customer id, config type and config code match as keys in hashed collections.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * JhfCustomerConfigId composite key.
 */
public class JhfCustomerConfigId implements Serializable {

	private String customerId;
	private BigDecimal configType;
	private String configCode;

	public JhfCustomerConfigId() {
	}

	public String getCustomerId() {
		return this.customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public BigDecimal getConfigType() {
		return this.configType;
	}

	public void setConfigType(BigDecimal configType) {
		this.configType = configType;
	}

	public String getConfigCode() {
		return this.configCode;
	}

	public void setConfigCode(String configCode) {
		this.configCode = configCode;
	}

	/**
	 * Compares the three fields null-safely: two nulls match, but one null and one value do not;
	 * configType uses BigDecimal.equals, so 1 and 1.00 give different keys.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof JhfCustomerConfigId))
			return false;
		JhfCustomerConfigId castOther = (JhfCustomerConfigId) other;

		return ((this.getCustomerId() == castOther.getCustomerId()) || (this.getCustomerId() != null
				&& castOther.getCustomerId() != null && this.getCustomerId().equals(castOther.getCustomerId())))
				&& ((this.getConfigType() == castOther.getConfigType()) || (this.getConfigType() != null
				&& castOther.getConfigType() != null && this.getConfigType().equals(castOther.getConfigType())))
				&& ((this.getConfigCode() == castOther.getConfigCode()) || (this.getConfigCode() != null
				&& castOther.getConfigCode() != null && this.getConfigCode().equals(castOther.getConfigCode())));
	}

	/**
	 * Folds each field's hash into a running total with multiplier 37 from seed 17, counting null
	 * as 0; with all three fields null the result is 17×37×37×37 = 861101.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result + (getCustomerId() == null ? 0 : this.getCustomerId().hashCode());
		result = 37 * result + (getConfigType() == null ? 0 : this.getConfigType().hashCode());
		result = 37 * result + (getConfigCode() == null ? 0 : this.getConfigCode().hashCode());
		return result;
	}

}
