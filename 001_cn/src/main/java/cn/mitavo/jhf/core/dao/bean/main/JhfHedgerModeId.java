package cn.mitavo.jhf.core.dao.bean.main;

import java.math.BigDecimal;

/**
 * The BEAN class of table JhfHedgerMode.
 * 表JhfHedgerMode对应的BEAN类。
 */
public class JhfHedgerModeId implements java.io.Serializable {

	// Fields

	// 对冲商编号
	private String counterpartyId;
	// 币种对
	private String currencyPair;
	// 对冲来源类型
	private BigDecimal sourceType;

	// Constructors

	/** default constructor */
	public JhfHedgerModeId() {
	}

	/** full constructor */
	public JhfHedgerModeId(String counterpartyId, String currencyPair,
			BigDecimal sourceType) {
		this.counterpartyId = counterpartyId;
		this.currencyPair = currencyPair;
		this.sourceType = sourceType;
	}

	// Property accessors
	/**
	 * Get the 对冲商编号 of table JhfHedgerMode.
	 * 获取表JhfHedgerMode的字段：对冲商编号。 的值。
	 * 
	 * @return Get the 对冲商编号 of table JhfHedgerMode.
	 */
	public String getCounterpartyId() {
		return this.counterpartyId;
	}

	/**
	 * Set the 对冲商编号 of table JhfHedgerMode.
	 * 设置表JhfHedgerMode的字段：对冲商编号。 的值。
	 * 
	 * @param counterpartyId
	 *            Set the 对冲商编号 of table JhfHedgerMode.
	 */
	public void setCounterpartyId(String counterpartyId) {
		this.counterpartyId = counterpartyId;
	}

	/**
	 * Get the 币种对 of table JhfHedgerMode.
	 * 获取表JhfHedgerMode的字段：币种对。 的值。
	 * 
	 * @return Get the 币种对 of table JhfHedgerMode.
	 */
	public String getCurrencyPair() {
		return this.currencyPair;
	}

	/**
	 * Set the 币种对 of table JhfHedgerMode.
	 * 设置表JhfHedgerMode的字段：币种对。 的值。
	 * 
	 * @param currencyPair
	 *            Set the 币种对 of table JhfHedgerMode.
	 */
	public void setCurrencyPair(String currencyPair) {
		this.currencyPair = currencyPair;
	}

	/**
	 * Get the 对冲来源类型 of table JhfHedgerMode.
	 * 获取表JhfHedgerMode的字段：对冲来源类型。 的值。
	 * 
	 * @return Get the 对冲来源类型 of table JhfHedgerMode.
	 */
	public BigDecimal getSourceType() {
		return this.sourceType;
	}

	/**
	 * Set the 对冲来源类型 of table JhfHedgerMode.
	 * 设置表JhfHedgerMode的字段：对冲来源类型。 的值。
	 * 
	 * @param sourceType
	 *            Set the 对冲来源类型 of table JhfHedgerMode.
	 */
	public void setSourceType(BigDecimal sourceType) {
		this.sourceType = sourceType;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		// Because this is an instanceof test, an instance of a subclass may also compare equal.
		if (!(other instanceof JhfHedgerModeId))
			return false;
		JhfHedgerModeId castOther = (JhfHedgerModeId) other;

		// Each field matches when both values are null, or when both are non-null and equal.
		// sourceType is compared with BigDecimal.equals, which also compares scale, so 1 and 1.0
		// make different keys.
		return ((this.getCounterpartyId() == castOther.getCounterpartyId()) || (this
				.getCounterpartyId() != null
				&& castOther.getCounterpartyId() != null && this
				.getCounterpartyId()
				.equals(castOther.getCounterpartyId())))
				&& ((this.getCurrencyPair() == castOther.getCurrencyPair()) || (this
						.getCurrencyPair() != null
						&& castOther.getCurrencyPair() != null && this
						.getCurrencyPair().equals(
								castOther.getCurrencyPair())))
				&& ((this.getSourceType() == castOther.getSourceType()) || (this
						.getSourceType() != null
						&& castOther.getSourceType() != null && this
						.getSourceType()
						.equals(castOther.getSourceType())));
	}

	public int hashCode() {
		// Null fields add 0, so with all three fields null the result is 37*37*37*17 = 861101. A
		// setter call changes the hash, so a key must not be modified while it sits in a
		// hash-based collection.
		int result = 17;

		result = 37
				* result
				+ (getCounterpartyId() == null ? 0 : this.getCounterpartyId()
						.hashCode());
		result = 37
				* result
				+ (getCurrencyPair() == null ? 0 : this.getCurrencyPair()
						.hashCode());
		result = 37
				* result
				+ (getSourceType() == null ? 0 : this.getSourceType()
						.hashCode());
		return result;
	}

}
