/*
 * Holds a row for one group, identified by csGroupId, with an active flag and the time and staff
 * id of its last update; all four are plain fields behind getters and setters.
 */
package cn.mitavo.jhf.core.dao.bean.info;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * JhfCsGroup entity.
 */
public class JhfCsGroup implements Serializable {

	/**
	 * A BigDecimal id, so any equals comparison on it also compares scale; compareTo ignores
	 * scale.
	 */
	private BigDecimal csGroupId;
	private BigDecimal activeFlag;
	private Date updateDate;
	private String updateStaffId;

	public JhfCsGroup() {
	}

	public BigDecimal getCsGroupId() {
		return this.csGroupId;
	}

	public void setCsGroupId(BigDecimal csGroupId) {
		this.csGroupId = csGroupId;
	}

	public BigDecimal getActiveFlag() {
		return this.activeFlag;
	}

	public void setActiveFlag(BigDecimal activeFlag) {
		this.activeFlag = activeFlag;
	}

	public Date getUpdateDate() {
		return this.updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	public String getUpdateStaffId() {
		return this.updateStaffId;
	}

	public void setUpdateStaffId(String updateStaffId) {
		this.updateStaffId = updateStaffId;
	}

}
