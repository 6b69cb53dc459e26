package cn.mitavo.jhf.core.dao.bean.main;

/**
 * The BEAN class of table JhfHoliday.
 * 表JhfHoliday对应的BEAN类。
 */
public class JhfHolidayId implements java.io.Serializable {

	// Fields

	private String marketCode;
	/**
	 * holiday is text, so equals compares it character by character. Two different spellings of
	 * one date are two different keys.
	 */
	private String holiday;

	// Constructors

	/** default constructor */
	public JhfHolidayId() {
	}

	/** full constructor */
	public JhfHolidayId(String marketCode, String holiday) {
		this.marketCode = marketCode;
		this.holiday = holiday;
	}

	// Property accessors
	/**
	 * Get the 交易市场代码 of table JhfHoliday.
	 * 获取表JhfHoliday的字段：交易市场代码。 的值。
	 * 
	 * @return Get the 交易市场代码 of table JhfHoliday.
	 */
	public String getMarketCode() {
		return this.marketCode;
	}

	/**
	 * Set the 交易市场代码 of table JhfHoliday.
	 * 设置表JhfHoliday的字段：交易市场代码。 的值。
	 * 
	 * @param marketCode
	 *            Set the 交易市场代码 of table JhfHoliday.
	 */
	public void setMarketCode(String marketCode) {
		this.marketCode = marketCode;
	}

	/**
	 * Get the 休假日 of table JhfHoliday.
	 * 获取表JhfHoliday的字段：休假日。 的值。
	 * 
	 * @return Get the 休假日 of table JhfHoliday.
	 */
	public String getHoliday() {
		return this.holiday;
	}

	/**
	 * Set the 休假日 of table JhfHoliday.
	 * 设置表JhfHoliday的字段：休假日。 的值。
	 * 
	 * @param holiday
	 *            Set the 休假日 of table JhfHoliday.
	 */
	public void setHoliday(String holiday) {
		this.holiday = holiday;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof JhfHolidayId))
			return false;
		JhfHolidayId castOther = (JhfHolidayId) other;

		return ((this.getMarketCode() == castOther.getMarketCode()) || (this
				.getMarketCode() != null
				&& castOther.getMarketCode() != null && this.getMarketCode()
				.equals(castOther.getMarketCode())))
				&& ((this.getHoliday() == castOther.getHoliday()) || (this
						.getHoliday() != null
						&& castOther.getHoliday() != null && this.getHoliday()
						.equals(castOther.getHoliday())));
	}

	public int hashCode() {
		int result = 17;

		result = 37
				* result
				+ (getMarketCode() == null ? 0 : this.getMarketCode()
						.hashCode());
		// Null fields add 0, so with both fields null the result is 37*(37*17) = 23273. This
		// matches equals, which treats two nulls as a match.
		result = 37 * result
				+ (getHoliday() == null ? 0 : this.getHoliday().hashCode());
		return result;
	}

}
