/*
 * Pairs a mail address type with a mail address priority as a two-part key whose equality and hash
 * code depend on both numbers.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;

public class JhfStopErrorMailId implements Serializable {

	/**
	 * Both parts are BigDecimal, whose equals compares scale as well as value. A type of 1 and a
	 * type of 1.0 therefore make different keys here, even though compareTo would call them equal.
	 */
	private BigDecimal mailAddressType;
	private BigDecimal mailAddressPriority;

	public JhfStopErrorMailId() {
	}

	public JhfStopErrorMailId(BigDecimal mailAddressType, BigDecimal mailAddressPriority) {
		this.mailAddressType = mailAddressType;
		this.mailAddressPriority = mailAddressPriority;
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

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof JhfStopErrorMailId))
			return false;
		JhfStopErrorMailId castOther = (JhfStopErrorMailId) other;

		// On each side null matches only null; otherwise BigDecimal.equals decides. This stays
		// consistent with the BigDecimal.hashCode folded in below.
		return ((this.getMailAddressType() == castOther.getMailAddressType())
				|| (this.getMailAddressType() != null && castOther.getMailAddressType() != null
						&& this.getMailAddressType().equals(castOther.getMailAddressType())))
				&& ((this.getMailAddressPriority() == castOther.getMailAddressPriority())
						|| (this.getMailAddressPriority() != null && castOther.getMailAddressPriority() != null
								&& this.getMailAddressPriority().equals(castOther.getMailAddressPriority())));
	}

	public int hashCode() {
		int result = 17;

		// With both parts null the result is 17*37 = 629, then 629*37 = 23273; the type is folded
		// in first, then the priority.
		result = 37 * result + (getMailAddressType() == null ? 0 : this.getMailAddressType().hashCode());
		result = 37 * result + (getMailAddressPriority() == null ? 0 : this.getMailAddressPriority().hashCode());
		return result;
	}

}
