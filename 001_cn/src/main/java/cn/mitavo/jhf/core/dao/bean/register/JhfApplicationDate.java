/*
 * Holds one row of application date settings as a serializable bean, keyed by a
 * JhfApplicationDateId composite key. Callers fill it through one of the two constructors or the
 * setters and read it back through the getters, and no method computes or checks anything. Several
 * values appear twice, once as a String and once as a Date, and the class keeps no link between
 * the two forms. Equality is Object identity, because equals and hashCode are not overridden.
 */
package cn.mitavo.jhf.core.dao.bean.register;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * JhfApplicationDate entity.
 */

public class JhfApplicationDate  implements Serializable {


    // Fields    

     private JhfApplicationDateId id;
     /**
      * Kept as a String, like weekendDate, monthFirstDate, monthEndDate, lastMonthEndDate,
      * openTime and closeTime below. The class applies no format to any of them, so whatever text
      * a caller sets is returned unchanged.
      */
     private String eodStartTime;
     private String weekendDate;
     private String monthFirstDate;
     private String monthEndDate;
     private String lastMonthEndDate;
     private Date frontEndDatetime;
     private String openTime;
     /**
      * Date counterpart of monthEndDate. Setting either one leaves the other as it was, so code
      * that changes a month end must update both.
      */
     private Date monthEndDatetime;
     private String closeTime;
     /**
      * Date counterpart of weekendDate, with the same rule: the two are stored apart and nothing
      * here brings them into line.
      */
     private Date weekendDatetime;
     private String updateStaffId;
     private String inputStaffId;
     /**
      * BigDecimal rather than a primitive, so it can be null, and the minimal constructor leaves
      * it null.
      */
     private BigDecimal activeFlag;
     private Date inputDate;
     private Date updateDate;
     /**
      * Held as a Date, unlike eodStartTime, which is a String. The minimal constructor leaves it
      * null as well.
      */
     private Date nextEodStartTime;


    // Constructors

    /** default constructor */
    public JhfApplicationDate() {
    }

	/** minimal constructor */
    public JhfApplicationDate(JhfApplicationDateId id, String eodStartTime, String weekendDate, String monthFirstDate, String monthEndDate, String lastMonthEndDate, Date frontEndDatetime, String openTime, Date monthEndDatetime, String closeTime, Date weekendDatetime, String updateStaffId, String inputStaffId, Date inputDate, Date updateDate) {
        // Sets every field except activeFlag and nextEodStartTime, which stay null. Callers that
        // need those two must use the full constructor or call the setters afterwards.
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
    }
    
    /** full constructor */
    public JhfApplicationDate(JhfApplicationDateId id, String eodStartTime, String weekendDate, String monthFirstDate, String monthEndDate, String lastMonthEndDate, Date frontEndDatetime, String openTime, Date monthEndDatetime, String closeTime, Date weekendDatetime, String updateStaffId, String inputStaffId, BigDecimal activeFlag, Date inputDate, Date updateDate, Date nextEodStartTime) {
        // Stores each argument as given, with no null or range check. Date arguments are kept by
        // reference, so later changes to a passed Date show through this object.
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

   
    // Property accessors

    public JhfApplicationDateId getId() {
        // Returns the key object itself, so changing its dateKey or frontDate through it changes
        // this entity's key in place.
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
        // Returns the stored Date instance, not a copy, so a caller that mutates it changes this
        // bean. The same holds for the other Date getters.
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
        // Accepts null and a BigDecimal of any scale or sign, and no flag value is enforced.
        // BigDecimal is immutable, so the stored value cannot be altered through the argument
        // later.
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

    public Date getNextEodStartTime() {
        return this.nextEodStartTime;
    }
    
    public void setNextEodStartTime(Date nextEodStartTime) {
        this.nextEodStartTime = nextEodStartTime;
    }

}
