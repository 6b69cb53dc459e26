/*
 * Plain serializable bean holding several date strings tied to one JhfSortDateId key: settled
 * register, return register, ttm, trade, tt return register and slip make dates, plus staff ids,
 * an active flag and two timestamps. Every date except the two timestamps is a String, so no
 * format or ordering between them is checked. Constructors and setters store values as given.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.math.BigDecimal;
import java.util.Date;

public class JhfSortDate implements java.io.Serializable {

	// Fields

	private JhfSortDateId id;
	private String settledRegisterDate;
	private String returnRegisterDate;
	private String ttmDate;
	private String tradeDate;
	private String updateStaffId;
	private String inputStaffId;
	private BigDecimal activeFlag;
	private Date updateDate;
	private Date inputDate;
	/**
	 * ttReturnRegisterDate and slipMakeDate come after the timestamps in field and parameter
	 * order, yet the minimal constructor still sets them.
	 */
	private String ttReturnRegisterDate;
	private String slipMakeDate;

	// Constructors

	/** default constructor */
	public JhfSortDate() {
	}

	/** minimal constructor */
	public JhfSortDate(JhfSortDateId id, String returnRegisterDate,
			String ttmDate, Date updateDate, String ttReturnRegisterDate,
			String slipMakeDate) {
		// The minimal constructor takes the return register, ttm, tt return register and slip make
		// dates plus the update timestamp; the settled register date, trade date, staff ids,
		// active flag and input date stay null.
		this.id = id;
		this.returnRegisterDate = returnRegisterDate;
		this.ttmDate = ttmDate;
		this.updateDate = updateDate;
		this.ttReturnRegisterDate = ttReturnRegisterDate;
		this.slipMakeDate = slipMakeDate;
	}

	/** full constructor */
	public JhfSortDate(JhfSortDateId id, String settledRegisterDate,
			String returnRegisterDate, String ttmDate, String tradeDate,
			String updateStaffId, String inputStaffId,
			BigDecimal activeFlag, Date updateDate, Date inputDate,
			String ttReturnRegisterDate, String slipMakeDate) {
		// Here updateDate precedes inputDate, as in JhfSlipDefinition but unlike JhfSlipData; both
		// are Date, so swapped arguments compile silently.
		this.id = id;
		this.settledRegisterDate = settledRegisterDate;
		this.returnRegisterDate = returnRegisterDate;
		this.ttmDate = ttmDate;
		this.tradeDate = tradeDate;
		this.updateStaffId = updateStaffId;
		this.inputStaffId = inputStaffId;
		this.activeFlag = activeFlag;
		this.updateDate = updateDate;
		this.inputDate = inputDate;
		this.ttReturnRegisterDate = ttReturnRegisterDate;
		this.slipMakeDate = slipMakeDate;
	}

	// Property accessors

	public JhfSortDateId getId() {
		return this.id;
	}

	public void setId(JhfSortDateId id) {
		this.id = id;
	}

	public String getSettledRegisterDate() {
		return this.settledRegisterDate;
	}

	public void setSettledRegisterDate(String settledRegisterDate) {
		this.settledRegisterDate = settledRegisterDate;
	}

	public String getReturnRegisterDate() {
		return this.returnRegisterDate;
	}

	public void setReturnRegisterDate(String returnRegisterDate) {
		this.returnRegisterDate = returnRegisterDate;
	}

	public String getTtmDate() {
		return this.ttmDate;
	}

	public void setTtmDate(String ttmDate) {
		this.ttmDate = ttmDate;
	}

	public String getTradeDate() {
		return this.tradeDate;
	}

	public void setTradeDate(String tradeDate) {
		this.tradeDate = tradeDate;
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

	/**
	 * Keeps the caller's Date object, not a copy.
	 */
	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	public Date getInputDate() {
		return this.inputDate;
	}

	public void setInputDate(Date inputDate) {
		this.inputDate = inputDate;
	}

	public String getTtReturnRegisterDate() {
		return this.ttReturnRegisterDate;
	}

	public void setTtReturnRegisterDate(String ttReturnRegisterDate) {
		this.ttReturnRegisterDate = ttReturnRegisterDate;
	}

	public String getSlipMakeDate() {
		return this.slipMakeDate;
	}

	public void setSlipMakeDate(String slipMakeDate) {
		this.slipMakeDate = slipMakeDate;
	}

}
