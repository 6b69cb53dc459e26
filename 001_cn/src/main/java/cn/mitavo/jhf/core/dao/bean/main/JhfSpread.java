/*
 * Holds the bid and ask adjustments for one spread entry, keyed by a JhfSpreadId that combines a
 * spread id and a currency pair. It also carries a use indicator, an active flag and audit fields.
 * The class only stores values; finding or comparing records by key depends on the id's equals and
 * hashCode.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class JhfSpread implements Serializable {

	private JhfSpreadId id;
	private BigDecimal bidAdjustment;
	private BigDecimal askAdjustment;
	private BigDecimal whoUse;
	private String updateStaffId;
	private String inputStaffId;
	private BigDecimal activeFlag;
	private Date inputDate;
	private Date updateDate;

	public JhfSpread() {
	}

	/**
	 * Sets only the key, both adjustments and updateDate; whoUse, both staff ids, activeFlag and
	 * inputDate stay null.
	 */
	public JhfSpread(JhfSpreadId id, BigDecimal bidAdjustment, BigDecimal askAdjustment,
			Date updateDate) {
		this.id = id;
		this.bidAdjustment = bidAdjustment;
		this.askAdjustment = askAdjustment;
		this.updateDate = updateDate;
	}

	/**
	 * Takes updateStaffId before inputStaffId. Both are Strings, so passing them the other way
	 * round compiles and silently swaps them.
	 */
	public JhfSpread(JhfSpreadId id, BigDecimal bidAdjustment, BigDecimal askAdjustment,
			BigDecimal whoUse, String updateStaffId, String inputStaffId, BigDecimal activeFlag,
			Date inputDate, Date updateDate) {
		this.id = id;
		this.bidAdjustment = bidAdjustment;
		this.askAdjustment = askAdjustment;
		this.whoUse = whoUse;
		this.updateStaffId = updateStaffId;
		this.inputStaffId = inputStaffId;
		this.activeFlag = activeFlag;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
	}

	public JhfSpreadId getId() {
		return this.id;
	}

	/**
	 * The JhfSpreadId is kept by reference. Changing its fields later, through this record or any
	 * other holder, changes the key this record answers to.
	 */
	public void setId(JhfSpreadId id) {
		this.id = id;
	}

	public BigDecimal getBidAdjustment() {
		return this.bidAdjustment;
	}

	public void setBidAdjustment(BigDecimal bidAdjustment) {
		this.bidAdjustment = bidAdjustment;
	}

	public BigDecimal getAskAdjustment() {
		return this.askAdjustment;
	}

	public void setAskAdjustment(BigDecimal askAdjustment) {
		this.askAdjustment = askAdjustment;
	}

	public BigDecimal getWhoUse() {
		return this.whoUse;
	}

	public void setWhoUse(BigDecimal whoUse) {
		this.whoUse = whoUse;
	}

	public String getUpdateStaffId() {
		return this.updateStaffId;
	}

	public void setUpdateStaffId(String updateStaffId) {
		this.updateStaffId = updateStaffId;
	}

	public String getInputStaffId() {
		return this.inputStaffId;
	}

	public void setInputStaffId(String inputStaffId) {
		this.inputStaffId = inputStaffId;
	}

	public BigDecimal getActiveFlag() {
		return this.activeFlag;
	}

	public void setActiveFlag(BigDecimal activeFlag) {
		this.activeFlag = activeFlag;
	}

	public Date getInputDate() {
		return this.inputDate;
	}

	public void setInputDate(Date inputDate) {
		this.inputDate = inputDate;
	}

	public Date getUpdateDate() {
		return this.updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

}
