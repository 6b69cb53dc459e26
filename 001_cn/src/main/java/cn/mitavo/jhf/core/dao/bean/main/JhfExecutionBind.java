/*
 * Holds a JhfExecutionBindId key with an allocated amount, a type code, an active flag and input
 * and update staff ids and dates, all through unchecked accessors.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * JhfExecutionBind entity.
 */
public class JhfExecutionBind implements Serializable {

	private JhfExecutionBindId id;
	/**
	 * Kept as passed; this class does not compare it with any execution amount or check its sign.
	 */
	private BigDecimal allocateAmount;
	/**
	 * Any number is accepted as the type code; BigDecimal.equals treats 1 and 1.0 as different.
	 */
	private BigDecimal type;
	private BigDecimal activeFlag;
	private String inputStaffId;
	/**
	 * Input and update fields are independent; setting updateDate or updateStaffId leaves the
	 * input pair unchanged, and none is filled automatically.
	 */
	private Date inputDate;
	private String updateStaffId;
	private Date updateDate;

	public JhfExecutionBind() {
	}

	public JhfExecutionBindId getId() {
		return this.id;
	}

	public void setId(JhfExecutionBindId id) {
		this.id = id;
	}

	public BigDecimal getAllocateAmount() {
		return this.allocateAmount;
	}

	public void setAllocateAmount(BigDecimal allocateAmount) {
		this.allocateAmount = allocateAmount;
	}

	public BigDecimal getType() {
		return this.type;
	}

	public void setType(BigDecimal type) {
		this.type = type;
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

	public Date getInputDate() {
		return this.inputDate;
	}

	public void setInputDate(Date inputDate) {
		this.inputDate = inputDate;
	}

	public String getUpdateStaffId() {
		return this.updateStaffId;
	}

	public void setUpdateStaffId(String updateStaffId) {
		this.updateStaffId = updateStaffId;
	}

	public Date getUpdateDate() {
		return this.updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

}
