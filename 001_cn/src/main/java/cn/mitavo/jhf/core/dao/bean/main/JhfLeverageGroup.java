/*
 * Serializable bean keyed by a JhfLeverageGroupId of customer id and product id. It carries a
 * currency pair, an activeFlag BigDecimal and the updating staff id, and no field is validated.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * JhfLeverageGroup entity.
 */
public class JhfLeverageGroup implements Serializable {

	private JhfLeverageGroupId id;
	private String currencyPair;
	private BigDecimal activeFlag;
	/**
	 * Only the updating staff id is kept, with no input staff id or timestamps beside it.
	 */
	private String updateStaffId;

	public JhfLeverageGroup() {
	}

	public JhfLeverageGroupId getId() {
		return this.id;
	}

	public void setId(JhfLeverageGroupId id) {
		this.id = id;
	}

	public String getCurrencyPair() {
		return this.currencyPair;
	}

	public void setCurrencyPair(String currencyPair) {
		this.currencyPair = currencyPair;
	}

	public BigDecimal getActiveFlag() {
		return this.activeFlag;
	}

	public void setActiveFlag(BigDecimal activeFlag) {
		this.activeFlag = activeFlag;
	}

	public String getUpdateStaffId() {
		return this.updateStaffId;
	}

	public void setUpdateStaffId(String updateStaffId) {
		this.updateStaffId = updateStaffId;
	}

}
