/*
 * Forms the composite key of a position-sum row from currency pair, front date and dealer code.
 * Its value-based equals and hashCode let two separately built keys with the same three strings
 * match in sets and maps.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;

/**
 * JhfSysPositionSumId entity.
 * <p>
 * 递延集计表(复合主键部分)
 */

public class JhfSysPositionSumId implements Serializable {

	// Fields

	/**
	 * 通貨ペア
	 */
	private String currencyPair;
	/**
	 * 清算日
	 */
	private String frontDate;
	/**
	 * 交易员代码
	 */
	private String dealerCode;

	// Constructors

	/** default constructor */
	public JhfSysPositionSumId() {
	}

	/** full constructor */
	public JhfSysPositionSumId(String currencyPair, String frontDate, String dealerCode) {
		this.currencyPair = currencyPair;
		this.frontDate = frontDate;
		this.dealerCode = dealerCode;
	}

	// Property accessors

	/**
	 * 通貨ペア
	 */
	public String getCurrencyPair() {
		return this.currencyPair;
	}

	public void setCurrencyPair(String currencyPair) {
		this.currencyPair = currencyPair;
	}

	/**
	 * 清算日
	 */
	public String getFrontDate() {
		return this.frontDate;
	}

	public void setFrontDate(String frontDate) {
		this.frontDate = frontDate;
	}

	/**
	 * 交易员代码
	 */
	public String getDealerCode() {
		return this.dealerCode;
	}

	public void setDealerCode(String dealerCode) {
		this.dealerCode = dealerCode;
	}

	/**
	 * 判断两个主键实体是否相等
	 */
	public boolean equals(Object other) {
		// Each of the three fields is compared through its getter. Two null fields count as equal,
		// and one null against a non-null value counts as unequal. The instanceof test lets a
		// subclass compare equal too. frontDate is compared as text, so two spellings of the same
		// day are different keys.
		if (this == other)
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof JhfSysPositionSumId))
			return false;
		JhfSysPositionSumId castOther = (JhfSysPositionSumId) other;

		return ((this.getCurrencyPair() == castOther.getCurrencyPair())
				|| (this.getCurrencyPair() != null && castOther.getCurrencyPair() != null
						&& this.getCurrencyPair().equals(castOther.getCurrencyPair())))
				&& ((this.getFrontDate() == castOther.getFrontDate()) || (this.getFrontDate() != null
						&& castOther.getFrontDate() != null && this.getFrontDate().equals(castOther.getFrontDate())))
				&& ((this.getDealerCode() == castOther.getDealerCode())
						|| (this.getDealerCode() != null && castOther.getDealerCode() != null
								&& this.getDealerCode().equals(castOther.getDealerCode())));
	}

	/**
	 * 返回主键实体对应的Hashcode
	 */
	public int hashCode() {
		// Starts at 17 and folds in each field as 37 * result + hash, with null adding 0; if all
		// three fields are null, the result is 17*37*37*37 = 861101. It uses the same fields as
		// equals, so equal keys hash alike. Changing a field after the key is placed in a hash set
		// changes its hash, and the key can no longer be found there.
		int result = 17;

		result = 37 * result + (getCurrencyPair() == null ? 0 : this.getCurrencyPair().hashCode());
		result = 37 * result + (getFrontDate() == null ? 0 : this.getFrontDate().hashCode());
		result = 37 * result + (getDealerCode() == null ? 0 : this.getDealerCode().hashCode());
		return result;
	}

}
