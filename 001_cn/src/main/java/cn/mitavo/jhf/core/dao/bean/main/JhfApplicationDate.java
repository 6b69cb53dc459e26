/*
 * Holds a set of day and time values under a composite JhfApplicationDateId key, along with staff
 * and input or update audit fields and an active flag. Some day values are kept as Strings and
 * others as Date objects, and the class never converts between them. A bean is filled either by
 * one of two constructors or by the no-argument constructor followed by setters. The getters
 * return exactly what was stored, and nothing is checked, converted or derived here.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Declares no equals or hashCode, so two instances compare by object identity. Compare getId()
 * values when key equality is wanted, since JhfApplicationDateId defines field-by-field equality.
 */
public class JhfApplicationDate implements Serializable {

	/**
	 * Composite key. It stays null after the no-argument constructor until setId is called.
	 */
	private JhfApplicationDateId id;
	/**
	 * Kept as a String, while nextEodStartTime is a Date. The two are set independently and
	 * nothing here keeps them consistent.
	 */
	private String eodStartTime;
	private String weekendDate;
	private String monthFirstDate;
	private String monthEndDate;
	private String lastMonthEndDate;
	/**
	 * Date fields hold the caller's object itself: constructors and setters store the reference
	 * and getters hand it back. Mutating a returned Date therefore changes this bean too.
	 */
	private Date frontEndDatetime;
	private String openTime;
	private Date monthEndDatetime;
	private String closeTime;
	private Date weekendDatetime;
	private String updateStaffId;
	private String inputStaffId;
	/**
	 * Left null by the sixteen-argument constructor. Only the seventeen-argument constructor or
	 * setActiveFlag assigns it.
	 */
	private BigDecimal activeFlag;
	private Date inputDate;
	private Date updateDate;
	private Date nextEodStartTime;

	/**
	 * Leaves every field null, including the key, so getId() returns null until setId has been
	 * called.
	 */
	public JhfApplicationDate() {
	}

	/**
	 * Sets every field except activeFlag, which stays null. Many adjacent parameters share the
	 * String or Date type, so two swapped arguments compile without any warning.
	 */
	public JhfApplicationDate(JhfApplicationDateId id, String eodStartTime,
			String weekendDate, String monthFirstDate, String monthEndDate,
			String lastMonthEndDate, Date frontEndDatetime, String openTime,
			Date monthEndDatetime, String closeTime, Date weekendDatetime,
			String updateStaffId, String inputStaffId, Date inputDate,
			Date updateDate, Date nextEodStartTime) {
		this.id = id;
		this.eodStartTime = eodStartTime;
		this.weekendDate = weekendDate;
		this.monthFirstDate = monthFirstDate;
		this.monthEndDate = monthEndDate;
		this.lastMonthEndDate = lastMonthEndDate;
		this.frontEndDatetime = frontEndDatetime;
		this.openTime = openTime;
		this.monthEndDatetime = monthEndDatetime;
		this.closeTime = closeTime;
		this.weekendDatetime = weekendDatetime;
		this.updateStaffId = updateStaffId;
		this.inputStaffId = inputStaffId;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
		this.nextEodStartTime = nextEodStartTime;
	}

	/**
	 * Same as the constructor above, plus activeFlag, which is passed between inputStaffId and
	 * inputDate. No argument is validated or copied, so null is accepted for each one.
	 */
	public JhfApplicationDate(JhfApplicationDateId id, String eodStartTime,
			String weekendDate, String monthFirstDate, String monthEndDate,
			String lastMonthEndDate, Date frontEndDatetime, String openTime,
			Date monthEndDatetime, String closeTime, Date weekendDatetime,
			String updateStaffId, String inputStaffId, BigDecimal activeFlag,
			Date inputDate, Date updateDate, Date nextEodStartTime) {
		this.id = id;
		this.eodStartTime = eodStartTime;
		this.weekendDate = weekendDate;
		this.monthFirstDate = monthFirstDate;
		this.monthEndDate = monthEndDate;
		this.lastMonthEndDate = lastMonthEndDate;
		this.frontEndDatetime = frontEndDatetime;
		this.openTime = openTime;
		this.monthEndDatetime = monthEndDatetime;
		this.closeTime = closeTime;
		this.weekendDatetime = weekendDatetime;
		this.updateStaffId = updateStaffId;
		this.inputStaffId = inputStaffId;
		this.activeFlag = activeFlag;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
		this.nextEodStartTime = nextEodStartTime;
	}

	public JhfApplicationDateId getId() {
		return this.id;
	}

	public void setId(JhfApplicationDateId id) {
		this.id = id;
	}

	public String getEodStartTime() {
		return this.eodStartTime;
	}

	public void setEodStartTime(String eodStartTime) {
		this.eodStartTime = eodStartTime;
	}

	public String getWeekendDate() {
		return this.weekendDate;
	}

	public void setWeekendDate(String weekendDate) {
		this.weekendDate = weekendDate;
	}

	public String getMonthFirstDate() {
		return this.monthFirstDate;
	}

	public void setMonthFirstDate(String monthFirstDate) {
		this.monthFirstDate = monthFirstDate;
	}

	public String getMonthEndDate() {
		return this.monthEndDate;
	}

	public void setMonthEndDate(String monthEndDate) {
		this.monthEndDate = monthEndDate;
	}

	public String getLastMonthEndDate() {
		return this.lastMonthEndDate;
	}

	public void setLastMonthEndDate(String lastMonthEndDate) {
		this.lastMonthEndDate = lastMonthEndDate;
	}

	public Date getFrontEndDatetime() {
		return this.frontEndDatetime;
	}

	public void setFrontEndDatetime(Date frontEndDatetime) {
		this.frontEndDatetime = frontEndDatetime;
	}

	public String getOpenTime() {
		return this.openTime;
	}

	public void setOpenTime(String openTime) {
		this.openTime = openTime;
	}

	public Date getMonthEndDatetime() {
		return this.monthEndDatetime;
	}

	public void setMonthEndDatetime(Date monthEndDatetime) {
		this.monthEndDatetime = monthEndDatetime;
	}

	public String getCloseTime() {
		return this.closeTime;
	}

	public void setCloseTime(String closeTime) {
		this.closeTime = closeTime;
	}

	public Date getWeekendDatetime() {
		return this.weekendDatetime;
	}

	public void setWeekendDatetime(Date weekendDatetime) {
		this.weekendDatetime = weekendDatetime;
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

	/**
	 * Returns a Date, unlike getEodStartTime, which returns a String; the two values are not
	 * derived from each other.
	 */
	public Date getNextEodStartTime() {
		return this.nextEodStartTime;
	}

	public void setNextEodStartTime(Date nextEodStartTime) {
		this.nextEodStartTime = nextEodStartTime;
	}

}
