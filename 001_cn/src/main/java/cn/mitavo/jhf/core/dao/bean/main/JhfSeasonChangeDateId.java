/*
 * Composite key of a year string and a BigDecimal usage flag, with equals and hashCode built over
 * both parts so that two separate key objects holding the same values match.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.math.BigDecimal;

public class JhfSeasonChangeDateId implements java.io.Serializable {

	// Fields

	private String year;
	private BigDecimal usageFlag;

	// Constructors

	/** default constructor */
	public JhfSeasonChangeDateId() {
	}

	/** full constructor */
	public JhfSeasonChangeDateId(String year, BigDecimal usageFlag) {
		this.year = year;
		this.usageFlag = usageFlag;
	}

	// Property accessors

	public String getYear() {
		return this.year;
	}

	public void setYear(String year) {
		this.year = year;
	}

	public BigDecimal getUsageFlag() {
		return this.usageFlag;
	}

	public void setUsageFlag(BigDecimal usageFlag) {
		this.usageFlag = usageFlag;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof JhfSeasonChangeDateId))
			return false;
		JhfSeasonChangeDateId castOther = (JhfSeasonChangeDateId) other;

		// Each part matches when both sides are null, or both are non-null and equal; a null on
		// one side only gives false. BigDecimal.equals also compares scale, so a flag of 1 and one
		// of 1.0 do not match.
		return ((this.getYear() == castOther.getYear()) || (this.getYear() != null
				&& castOther.getYear() != null && this.getYear().equals(
				castOther.getYear())))
				&& ((this.getUsageFlag() == castOther.getUsageFlag()) || (this
						.getUsageFlag() != null
						&& castOther.getUsageFlag() != null && this
						.getUsageFlag().equals(castOther.getUsageFlag())));
	}

	public int hashCode() {
		int result = 17;

		// With both parts null the result is 37 * (37 * 17) = 23273.
		result = 37 * result + (getYear() == null ? 0 : this.getYear().hashCode());
		result = 37
				* result
				+ (getUsageFlag() == null ? 0 : this.getUsageFlag().hashCode());
		return result;
	}

}
