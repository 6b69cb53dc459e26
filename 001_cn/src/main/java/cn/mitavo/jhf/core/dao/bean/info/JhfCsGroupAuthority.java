/*
 * Holds one authority row for a group: a JhfCsGroupAuthorityId key object, a selected flag, an
 * active flag, and the time and staff id of the last update, each behind a plain getter and
 * setter.
 */
package cn.mitavo.jhf.core.dao.bean.info;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * JhfCsGroupAuthority entity.
 */
public class JhfCsGroupAuthority implements Serializable {

	private JhfCsGroupAuthorityId id;
	/**
	 * Separate from activeFlag: the class ties neither flag to the other, so each is changed only
	 * through its own setter.
	 */
	private BigDecimal selectedFlag;
	private BigDecimal activeFlag;
	private Date updateDate;
	private String updateStaffId;

	public JhfCsGroupAuthority() {
	}

	public JhfCsGroupAuthorityId getId() {
		return this.id;
	}

	public void setId(JhfCsGroupAuthorityId id) {
		this.id = id;
	}

	public BigDecimal getSelectedFlag() {
		return this.selectedFlag;
	}

	public void setSelectedFlag(BigDecimal selectedFlag) {
		this.selectedFlag = selectedFlag;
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
