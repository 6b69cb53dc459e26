/*
 * Serializable bean for a holiday rule, with a string id, a currency and a holiday string, numeric
 * type, month, week and day fields, an active flag and staff ids. It does not override equals, so
 * instances compare by identity, and every field is a plain property with no checks.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * JhfCurrencyHolidayMaster entity.
 */
public class JhfCurrencyHolidayMaster implements Serializable {

	private String id;
	private String currency;
	private String holiday;
	/**
	 * The type, month, week and day are BigDecimal with no range checks; values such as 13 or 0
	 * are stored as given, and nothing here combines them into a date.
	 */
	private BigDecimal type;
	private BigDecimal month;
	private BigDecimal week;
	private BigDecimal day;
	/**
	 * A numeric flag, so compare it with compareTo rather than equals when the scale may vary, as
	 * 1 and 1.0 differ under equals.
	 */
	private BigDecimal activeFlag;
	/**
	 * The staff ids are plain strings, and no date field accompanies them in this class.
	 */
	private String inputStaffId;
	private String updateStaffId;

	public JhfCurrencyHolidayMaster() {
	}

	public String getId() {
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCurrency() {
		return this.currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public String getHoliday() {
		return this.holiday;
	}

	public void setHoliday(String holiday) {
		this.holiday = holiday;
	}

	public BigDecimal getType() {
		return this.type;
	}

	public void setType(BigDecimal type) {
		this.type = type;
	}

	public BigDecimal getMonth() {
		return this.month;
	}

	public void setMonth(BigDecimal month) {
		this.month = month;
	}

	public BigDecimal getWeek() {
		return this.week;
	}

	public void setWeek(BigDecimal week) {
		this.week = week;
	}

	public BigDecimal getDay() {
		return this.day;
	}

	public void setDay(BigDecimal day) {
		this.day = day;
	}

	public BigDecimal getActiveFlag() {
		return this.activeFlag;
	}

	public void setActiveFlag(BigDecimal activeFlag) {
		this.activeFlag = activeFlag;
	}

	public String getInputStaffId() {
		return this.inputStaffId;
	}

	public void setInputStaffId(String inputStaffId) {
		this.inputStaffId = inputStaffId;
	}

	public String getUpdateStaffId() {
		return this.updateStaffId;
	}

	public void setUpdateStaffId(String updateStaffId) {
		this.updateStaffId = updateStaffId;
	}

}
