/*
 * Composite key of a slip code string and a BigDecimal display sequence. Its equals and hashCode
 * cover both parts, so entries sharing one slip code are told apart by their sequence value.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.math.BigDecimal;

public class JhfSlipFormatId implements java.io.Serializable {

	// Fields

	private String slipCode;
	private BigDecimal displaySeq;

	// Constructors

	/** default constructor */
	public JhfSlipFormatId() {
	}

	/** full constructor */
	public JhfSlipFormatId(String slipCode, BigDecimal displaySeq) {
		this.slipCode = slipCode;
		this.displaySeq = displaySeq;
	}

	// Property accessors

	public String getSlipCode() {
		return this.slipCode;
	}

	public void setSlipCode(String slipCode) {
		this.slipCode = slipCode;
	}

	public BigDecimal getDisplaySeq() {
		return this.displaySeq;
	}

	public void setDisplaySeq(BigDecimal displaySeq) {
		this.displaySeq = displaySeq;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof JhfSlipFormatId))
			return false;
		JhfSlipFormatId castOther = (JhfSlipFormatId) other;

		// Matching is null-safe for each part. For the sequence, BigDecimal.equals also compares
		// scale, so 2 and 2.00 count as different keys, and their hash codes may differ as well.
		return ((this.getSlipCode() == castOther.getSlipCode()) || (this
				.getSlipCode() != null && castOther.getSlipCode() != null && this
				.getSlipCode().equals(castOther.getSlipCode())))
				&& ((this.getDisplaySeq() == castOther.getDisplaySeq()) || (this
						.getDisplaySeq() != null
						&& castOther.getDisplaySeq() != null && this
						.getDisplaySeq().equals(castOther.getDisplaySeq())));
	}

	public int hashCode() {
		int result = 17;

		// Starting from 17, each part adds its hash after the running result is multiplied by 37;
		// a null part adds 0.
		result = 37 * result + (getSlipCode() == null ? 0 : this.getSlipCode().hashCode());
		result = 37
				* result
				+ (getDisplaySeq() == null ? 0 : this.getDisplaySeq()
						.hashCode());
		return result;
	}

}
