/*
 * Composite key for JhfDailySysPositionPl made of currency pair, front date, numeric type and
 * dealer code, with equals and hashCode over all four fields so two keys built separately from the
 * same values match.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;

public class JhfDailySysPositionPlId implements Serializable {

	// Fields

	private String currencyPair;
	private String frontDate;
	/**
	 * type is a BigDecimal, and equals below uses BigDecimal.equals, which also compares scale, so
	 * keys with type 1 and type 1.0 are unequal and hash differently.
	 */
	private BigDecimal type;
	private String dealerCode;

	// Constructors

	/** default constructor */
	public JhfDailySysPositionPlId() {
	}

	/** full constructor */
	public JhfDailySysPositionPlId(String currencyPair, String frontDate, BigDecimal type, String dealerCode) {
		this.currencyPair = currencyPair;
		this.frontDate = frontDate;
		this.type = type;
		this.dealerCode = dealerCode;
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

	public BigDecimal getType() {
		return this.type;
	}

	public void setType(BigDecimal type) {
		this.type = type;
	}

	public String getDealerCode() {
		return this.dealerCode;
	}

	public void setDealerCode(String dealerCode) {
		this.dealerCode = dealerCode;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (other == null) {
			return false;
		}
		if (!(other instanceof JhfDailySysPositionPlId)) {
			return false;
		}
		JhfDailySysPositionPlId castOther = (JhfDailySysPositionPlId) other;

		// All four fields must match; each one matches when both sides are null, or both are
		// non-null and equal by their own equals.
		return ((this.getCurrencyPair() == castOther.getCurrencyPair())
				|| (this.getCurrencyPair() != null && castOther.getCurrencyPair() != null
						&& this.getCurrencyPair().equals(castOther.getCurrencyPair())))
				&& ((this.getFrontDate() == castOther.getFrontDate())
						|| (this.getFrontDate() != null && castOther.getFrontDate() != null
								&& this.getFrontDate().equals(castOther.getFrontDate())))
				&& ((this.getType() == castOther.getType()) || (this.getType() != null && castOther.getType() != null
						&& this.getType().equals(castOther.getType())))
				&& ((this.getDealerCode() == castOther.getDealerCode())
						|| (this.getDealerCode() != null && castOther.getDealerCode() != null
								&& this.getDealerCode().equals(castOther.getDealerCode())));
	}

	@Override
	public int hashCode() {
		// Folds the four fields in declaration order, multiplying by 37 at each step and using 0
		// for null; with every field null the result is 17 times 37 to the fourth power, or
		// 31860737.
		int result = 17;

		result = 37 * result + (getCurrencyPair() == null ? 0 : this.getCurrencyPair().hashCode());
		result = 37 * result + (getFrontDate() == null ? 0 : this.getFrontDate().hashCode());
		result = 37 * result + (getType() == null ? 0 : this.getType().hashCode());
		result = 37 * result + (getDealerCode() == null ? 0 : this.getDealerCode().hashCode());
		return result;
	}

}
