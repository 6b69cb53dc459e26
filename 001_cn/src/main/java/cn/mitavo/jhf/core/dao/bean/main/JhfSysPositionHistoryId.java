/*
 * Composite key for JhfSysPositionHistory made of currency pair, front date, dealer code and
 * revision number, with value equality over all four fields. equals and hashCode read the same
 * four fields through the getters and treat null the same way, so equal ids always hash equally.
 * Every field is mutable through setters, and two ids built with the default constructor are equal
 * because each field is null.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * JhfSysPositionHistoryId entity.
 */

public class JhfSysPositionHistoryId implements Serializable {

	// Fields

	private String currencyPair;
	private String frontDate;
	private String dealerCode;
	/**
	 * Compared with BigDecimal.equals, which counts scale: revision 1 and revision 1.0 make two
	 * different keys, with different hash codes as well.
	 */
	private BigDecimal revisionNumber;

	// Constructors

	/** default constructor */
	public JhfSysPositionHistoryId() {
	}

	/** full constructor */
	public JhfSysPositionHistoryId(String currencyPair, String frontDate,
			String dealerCode, BigDecimal revisionNumber) {
		this.currencyPair = currencyPair;
		this.frontDate = frontDate;
		this.dealerCode = dealerCode;
		this.revisionNumber = revisionNumber;
	}

	// Property accessors

	public String getCurrencyPair() {
		return this.currencyPair;
	}

	public void setCurrencyPair(String currencyPair) {
		this.currencyPair = currencyPair;
	}

	public String getFrontDate() {
		return this.frontDate;
	}

	public void setFrontDate(String frontDate) {
		this.frontDate = frontDate;
	}

	public String getDealerCode() {
		return this.dealerCode;
	}

	public void setDealerCode(String dealerCode) {
		this.dealerCode = dealerCode;
	}

	public BigDecimal getRevisionNumber() {
		return this.revisionNumber;
	}

	public void setRevisionNumber(BigDecimal revisionNumber) {
		this.revisionNumber = revisionNumber;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof JhfSysPositionHistoryId))
			return false;
		JhfSysPositionHistoryId castOther = (JhfSysPositionHistoryId) other;

		// Each field matches when both sides are null, or when both are non-null and equal; a null
		// against a value fails. The instanceof check lets subclasses compare equal, but a
		// JhfSysPositionId is never equal to this type.
		return ((this.getCurrencyPair() == castOther.getCurrencyPair()) || (this
				.getCurrencyPair() != null
				&& castOther.getCurrencyPair() != null && this
				.getCurrencyPair().equals(castOther.getCurrencyPair())))
				&& ((this.getFrontDate() == castOther.getFrontDate()) || (this
						.getFrontDate() != null
						&& castOther.getFrontDate() != null && this
						.getFrontDate().equals(castOther.getFrontDate())))
				&& ((this.getDealerCode() == castOther.getDealerCode()) || (this
						.getDealerCode() != null
						&& castOther.getDealerCode() != null && this
						.getDealerCode().equals(castOther.getDealerCode())))
				&& ((this.getRevisionNumber() == castOther.getRevisionNumber()) || (this
						.getRevisionNumber() != null
						&& castOther.getRevisionNumber() != null && this
						.getRevisionNumber().equals(
								castOther.getRevisionNumber())));
	}

	public int hashCode() {
		// Starts at 17, then for each field multiplies by 37 and adds the field's hash, using 0
		// for null. With all four fields null the result is 17 times 37 to the fourth, which is
		// 31860737. Real string hashes overflow int and wrap silently; only agreement with equals
		// matters here.
		int result = 17;

		result = 37
				* result
				+ (getCurrencyPair() == null ? 0 : this.getCurrencyPair()
						.hashCode());
		result = 37 * result
				+ (getFrontDate() == null ? 0 : this.getFrontDate().hashCode());
		result = 37
				* result
				+ (getDealerCode() == null ? 0 : this.getDealerCode()
						.hashCode());
		result = 37
				* result
				+ (getRevisionNumber() == null ? 0 : this.getRevisionNumber()
						.hashCode());
		return result;
	}

}
