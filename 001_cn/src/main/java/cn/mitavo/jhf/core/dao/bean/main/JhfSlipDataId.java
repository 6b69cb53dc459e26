/*
 * Composite key made of a slip code and a front date string. Its equals and hashCode treat two
 * keys as equal when both strings match, so it behaves consistently as a key in hash-based
 * collections.
 */
package cn.mitavo.jhf.core.dao.bean.main;

public class JhfSlipDataId implements java.io.Serializable {

	// Fields

	private String slipCode;
	private String frontDate;

	// Constructors

	/** default constructor */
	public JhfSlipDataId() {
	}

	/** full constructor */
	public JhfSlipDataId(String slipCode, String frontDate) {
		this.slipCode = slipCode;
		this.frontDate = frontDate;
	}

	// Property accessors

	public String getSlipCode() {
		return this.slipCode;
	}

	public void setSlipCode(String slipCode) {
		this.slipCode = slipCode;
	}

	public String getFrontDate() {
		return this.frontDate;
	}

	public void setFrontDate(String frontDate) {
		this.frontDate = frontDate;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof JhfSlipDataId))
			return false;
		JhfSlipDataId castOther = (JhfSlipDataId) other;

		// A part matches when both sides are null, or both are non-null and equal by
		// String.equals, which is case-sensitive; one null and one non-null never match.
		return ((this.getSlipCode() == castOther.getSlipCode()) || (this
				.getSlipCode() != null && castOther.getSlipCode() != null && this
				.getSlipCode().equals(castOther.getSlipCode())))
				&& ((this.getFrontDate() == castOther.getFrontDate()) || (this
						.getFrontDate() != null
						&& castOther.getFrontDate() != null && this
						.getFrontDate().equals(castOther.getFrontDate())));
	}

	public int hashCode() {
		int result = 17;

		result = 37 * result + (getSlipCode() == null ? 0 : this.getSlipCode().hashCode());
		// With both parts null the result is 37 * 629 = 23273.
		result = 37 * result
				+ (getFrontDate() == null ? 0 : this.getFrontDate().hashCode());
		return result;
	}

}
