/*
 * Holds one mapping row as a mutable, serializable bean keyed by a JhfMailActionMapId, which
 * combines customer id, address type, address priority and mail action id. Besides that key, the
 * bean adds only staff ids, an activeFlag and two timestamps.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * JhfMailActionMap entity.
 */

public class JhfMailActionMap implements Serializable {

	// Fields

	private JhfMailActionMapId id;
	private String updateStaffId;
	private String inputStaffId;
	private BigDecimal activeFlag;
	private Date updateDate;
	private Date inputDate;

	// Constructors

	/** default constructor */
	public JhfMailActionMap() {
	}

	/** minimal constructor */
	public JhfMailActionMap(JhfMailActionMapId id, Date updateDate) {
		// Sets only id and updateDate; both staff ids, activeFlag and inputDate stay null, so
		// readers must allow for missing values on beans built this way.
		this.id = id;
		this.updateDate = updateDate;
	}

	/** full constructor */
	public JhfMailActionMap(JhfMailActionMapId id, String updateStaffId, String inputStaffId, BigDecimal activeFlag, Date updateDate, Date inputDate) {
		// The parameter order puts updateDate before inputDate, unlike the other beans in this
		// package, and swapping the two Date arguments still compiles.
		this.id = id;
		this.updateStaffId = updateStaffId;
		this.inputStaffId = inputStaffId;
		this.activeFlag = activeFlag;
		this.updateDate = updateDate;
		this.inputDate = inputDate;
	}

	// Property accessors

	public JhfMailActionMapId getId() {
		return this.id;
	}

	public void setId(JhfMailActionMapId id) {
		this.id = id;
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

	public Date getUpdateDate() {
		return this.updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	public Date getInputDate() {
		return this.inputDate;
	}

	public void setInputDate(Date inputDate) {
		this.inputDate = inputDate;
	}

}
