/*
 * Carries the nine values of one parent menu entry, each behind a getter and setter that pass the
 * value through untouched. An instance is built empty, with only the sequence and update date, or
 * with all nine values in one call. No ordering, validation or equality logic exists here, so
 * sorting by display order or matching entries is left to callers.
 */
package cn.mitavo.jhf.core.dao.bean.info;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@SuppressWarnings("serial")
public class JhfCsParentMenu implements Serializable {

	private String parentMenuSeq;
	private String parentMenuName;
	private String parentMenuImg;
	/**
	 * Held as BigDecimal, so compare display orders with compareTo. With equals, 2 and 2.00 would
	 * count as different orders.
	 */
	private BigDecimal displayOrder;
	private String updateStaffId;
	private String inputStaffId;
	private BigDecimal activeFlag;
	private Date inputDate;
	private Date updateDate;

	public JhfCsParentMenu() {
	}

	/**
	 * Sets only parentMenuSeq and updateDate. The other seven fields, including activeFlag and
	 * inputDate, remain null until their setters run.
	 */
	public JhfCsParentMenu(String parentMenuSeq, Date updateDate) {
		this.parentMenuSeq = parentMenuSeq;
		this.updateDate = updateDate;
	}

	/**
	 * Each argument lands in the field of the same name. Passing values in the wrong order among
	 * the adjacent Strings still compiles, because the compiler sees only the types.
	 */
	public JhfCsParentMenu(String parentMenuSeq, String parentMenuName, String parentMenuImg,
			BigDecimal displayOrder, String updateStaffId, String inputStaffId, BigDecimal activeFlag,
			Date inputDate, Date updateDate) {
		this.parentMenuSeq = parentMenuSeq;
		this.parentMenuName = parentMenuName;
		this.parentMenuImg = parentMenuImg;
		this.displayOrder = displayOrder;
		this.updateStaffId = updateStaffId;
		this.inputStaffId = inputStaffId;
		this.activeFlag = activeFlag;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
	}

	public String getParentMenuSeq() {
		return this.parentMenuSeq;
	}

	public void setParentMenuSeq(String parentMenuSeq) {
		this.parentMenuSeq = parentMenuSeq;
	}

	public String getParentMenuName() {
		return this.parentMenuName;
	}

	public void setParentMenuName(String parentMenuName) {
		this.parentMenuName = parentMenuName;
	}

	public String getParentMenuImg() {
		return this.parentMenuImg;
	}

	public void setParentMenuImg(String parentMenuImg) {
		this.parentMenuImg = parentMenuImg;
	}

	public BigDecimal getDisplayOrder() {
		return this.displayOrder;
	}

	public void setDisplayOrder(BigDecimal displayOrder) {
		this.displayOrder = displayOrder;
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

	/**
	 * Returns the same Date object that was stored, so changing it through this reference alters
	 * the bean's inputDate.
	 */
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
