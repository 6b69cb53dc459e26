/*
 * Combines a numeric group id with a string menu sequence as one composite key, with value
 * equality over both parts. equals and hashCode each treat a null part as matching only null and
 * use the same two fields in the same order, so equal keys always hash alike.
 */
package cn.mitavo.jhf.core.dao.bean.info;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * JhfCsGroupAuthorityId entity.
 */
public class JhfCsGroupAuthorityId implements Serializable {

	// Fields

	private BigDecimal csGroupId;
	private String sonMenuSeq;

	// Constructors

	/** default constructor */
	public JhfCsGroupAuthorityId() {
	}

	/** full constructor */
	public JhfCsGroupAuthorityId(BigDecimal csGroupId, String sonMenuSeq) {
		this.csGroupId = csGroupId;
		this.sonMenuSeq = sonMenuSeq;
	}

	// Property accessors

	public BigDecimal getCsGroupId() {
		return this.csGroupId;
	}

	public void setCsGroupId(BigDecimal csGroupId) {
		this.csGroupId = csGroupId;
	}

	public String getSonMenuSeq() {
		return this.sonMenuSeq;
	}

	public void setSonMenuSeq(String sonMenuSeq) {
		this.sonMenuSeq = sonMenuSeq;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof JhfCsGroupAuthorityId))
			return false;
		JhfCsGroupAuthorityId castOther = (JhfCsGroupAuthorityId) other;

		// BigDecimal.equals counts scale, so keys with csGroupId 5 and 5.0 are unequal, even with
		// the same sonMenuSeq.
		return ((this.getCsGroupId() == castOther.getCsGroupId()) || (this
				.getCsGroupId() != null
				&& castOther.getCsGroupId() != null && this.getCsGroupId()
				.equals(castOther.getCsGroupId())))
				&& ((this.getSonMenuSeq() == castOther.getSonMenuSeq()) || (this
						.getSonMenuSeq() != null
						&& castOther.getSonMenuSeq() != null && this
						.getSonMenuSeq().equals(castOther.getSonMenuSeq())));
	}

	public int hashCode() {
		// The hash starts at 17, and each part in turn multiplies it by 37 and adds the part's
		// hash, or 0 when null. With both parts null the result is 23273.
		int result = 17;

		result = 37 * result
				+ (getCsGroupId() == null ? 0 : this.getCsGroupId().hashCode());
		result = 37
				* result
				+ (getSonMenuSeq() == null ? 0 : this.getSonMenuSeq()
						.hashCode());
		return result;
	}

}
