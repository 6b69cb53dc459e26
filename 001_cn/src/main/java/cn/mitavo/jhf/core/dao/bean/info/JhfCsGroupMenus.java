/*
 * Holds one menu entry: its sequence key, URL, display name and image, a numeric display order, a
 * parent sequence, the staff ids for input and update, an active flag, and input and update dates.
 * The class only stores and returns values. No equals or hashCode is declared, so instances
 * compare by identity.
 */
package cn.mitavo.jhf.core.dao.bean.info;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * JhfCsGroupMenus entity.
 */
public class JhfCsGroupMenus implements Serializable {

	// Fields

	private String sonMenuSeq;
	private String sonMenuUrl;
	private String sonMenuName;
	private String sonMenuImg;
	/**
	 * The order is stored as a BigDecimal, and nothing in this class sorts entries or keeps the
	 * order values unique.
	 */
	private BigDecimal displayOrder;
	/**
	 * Nothing here checks that the parent sequence matches an existing entry's sonMenuSeq or
	 * differs from this entry's own.
	 */
	private String parentMenuSeq;
	private String updateStaffId;
	private String inputStaffId;
	private BigDecimal activeFlag;
	private Date inputDate;
	private Date updateDate;

	// Constructors

	/** default constructor */
	public JhfCsGroupMenus() {
	}

	/** minimal constructor */
	public JhfCsGroupMenus(String sonMenuSeq, Date updateDate) {
		// Only the sequence and update date are set, and every other field stays null until its
		// setter runs.
		this.sonMenuSeq = sonMenuSeq;
		this.updateDate = updateDate;
	}

	/** full constructor */
	public JhfCsGroupMenus(String sonMenuSeq, String sonMenuUrl,
			String sonMenuName, String sonMenuImg, BigDecimal displayOrder,
			String parentMenuSeq, String updateStaffId, String inputStaffId,
			BigDecimal activeFlag, Date inputDate, Date updateDate) {
		// Eight of the first nine parameters are Strings. Swapping, for example, sonMenuUrl and
		// sonMenuName compiles without complaint and silently stores each in the other's field.
		this.sonMenuSeq = sonMenuSeq;
		this.sonMenuUrl = sonMenuUrl;
		this.sonMenuName = sonMenuName;
		this.sonMenuImg = sonMenuImg;
		this.displayOrder = displayOrder;
		this.parentMenuSeq = parentMenuSeq;
		this.updateStaffId = updateStaffId;
		this.inputStaffId = inputStaffId;
		this.activeFlag = activeFlag;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
	}

	// Property accessors

	public String getSonMenuSeq() {
		return this.sonMenuSeq;
	}

	public void setSonMenuSeq(String sonMenuSeq) {
		this.sonMenuSeq = sonMenuSeq;
	}

	public String getSonMenuUrl() {
		return this.sonMenuUrl;
	}

	public void setSonMenuUrl(String sonMenuUrl) {
		this.sonMenuUrl = sonMenuUrl;
	}

	public String getSonMenuName() {
		return this.sonMenuName;
	}

	public void setSonMenuName(String sonMenuName) {
		this.sonMenuName = sonMenuName;
	}

	public String getSonMenuImg() {
		return this.sonMenuImg;
	}

	public void setSonMenuImg(String sonMenuImg) {
		this.sonMenuImg = sonMenuImg;
	}

	public BigDecimal getDisplayOrder() {
		return this.displayOrder;
	}

	public void setDisplayOrder(BigDecimal displayOrder) {
		this.displayOrder = displayOrder;
	}

	public String getParentMenuSeq() {
		return this.parentMenuSeq;
	}

	public void setParentMenuSeq(String parentMenuSeq) {
		this.parentMenuSeq = parentMenuSeq;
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

	/**
	 * The stored Date object is returned directly, so changing it changes this entry's update
	 * date.
	 */
	public Date getUpdateDate() {
		return this.updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

}
