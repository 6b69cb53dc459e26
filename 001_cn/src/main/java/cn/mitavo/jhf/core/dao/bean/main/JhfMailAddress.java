/*
 * Serializable bean keyed by a JhfMailAddressId. It holds one mail address string, a stop-mail
 * flag and an activeFlag (both BigDecimal), plus staff ids and timestamps for input and last
 * update. Accessors store and return values as given, with no format check on the address.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * JhfMailAddress entity.
 */
public class JhfMailAddress implements Serializable {

	private JhfMailAddressId id;
	private String mailAddress;
	/**
	 * Held as BigDecimal with no range enforced, and this bean does not interpret its value.
	 */
	private BigDecimal stopMailFlag;
	private BigDecimal activeFlag;
	private String inputStaffId;
	/**
	 * Stored and returned by reference, so changing a returned Date changes this bean's value.
	 */
	private Date inputDate;
	private String updateStaffId;
	private Date updateDate;

	public JhfMailAddress() {
	}

	public JhfMailAddressId getId() {
		return this.id;
	}

	public void setId(JhfMailAddressId id) {
		this.id = id;
	}

	public String getMailAddress() {
		return this.mailAddress;
	}

	public void setMailAddress(String mailAddress) {
		this.mailAddress = mailAddress;
	}

	public BigDecimal getStopMailFlag() {
		return this.stopMailFlag;
	}

	public void setStopMailFlag(BigDecimal stopMailFlag) {
		this.stopMailFlag = stopMailFlag;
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
