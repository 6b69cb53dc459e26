/*
 * Holds a value string under a JhfDlPropertyId key together with an active flag, update date and
 * updating staff id, with plain accessors only.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * JhfDlProperty entity.
 */
public class JhfDlProperty implements Serializable {

	private JhfDlPropertyId id;
	/**
	 * Stored as text; any parsing into numbers or dates is left to callers, and null is accepted.
	 */
	private String propertyValue;
	private BigDecimal activeFlag;
	/**
	 * Set only by setUpdateDate, never refreshed automatically when propertyValue changes.
	 */
	private Date updateDate;
	private String updateStaffId;

	public JhfDlProperty() {
	}

	public JhfDlPropertyId getId() {
		return this.id;
	}

	public void setId(JhfDlPropertyId id) {
		this.id = id;
	}

	public String getPropertyValue() {
		return this.propertyValue;
	}

	public void setPropertyValue(String propertyValue) {
		this.propertyValue = propertyValue;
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
