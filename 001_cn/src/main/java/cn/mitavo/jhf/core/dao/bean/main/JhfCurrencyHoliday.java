/*
 * Serializable bean that attaches a numeric active flag and input and update staff ids to a
 * JhfCurrencyHolidayId key; the fields start null and are changed only through setters, with no
 * validation.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * JhfCurrencyHoliday entity.
 */
public class JhfCurrencyHoliday implements Serializable {

	/**
	 * Key made of a currency and a holiday string. This class has no equals of its own, so only
	 * the keys compare by value.
	 */
	private JhfCurrencyHolidayId id;
	private BigDecimal activeFlag;
	private String inputStaffId;
	private String updateStaffId;

	public JhfCurrencyHoliday() {
	}

	public JhfCurrencyHolidayId getId() {
		return this.id;
	}

	public void setId(JhfCurrencyHolidayId id) {
		this.id = id;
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
