/*
 * Holds one customer-and-notice record: a composite key object, three BigDecimal flags, and input
 * and update timestamps. Identity comparison depends on JhfCustReadedNoticeId's equals and
 * hashCode, not on anything in this class. Every member is a plain field with a getter and setter,
 * and nothing is validated, defaulted or derived.
 */
package cn.mitavo.jhf.core.dao.bean.info;

import java.util.Date;

/**
 * JhfCustReadedNotice entity.
 */

public class JhfCustReadedNotice implements java.io.Serializable {

	// Fields
     private JhfCustReadedNoticeId id;
     private java.math.BigDecimal readedFlag;
     private java.math.BigDecimal deletedFlag;
     private java.math.BigDecimal activeFlag;
     private Date inputDate;
     private Date updateDate;
    // Constructors 

    /** default constructor */
    public JhfCustReadedNotice() {
    }

	/** minimal constructor */
    public JhfCustReadedNotice(JhfCustReadedNoticeId id, Date updateDate) {
        this.id = id;
        this.updateDate = updateDate;
    }
    
    /** full constructor */
    public JhfCustReadedNotice(JhfCustReadedNoticeId id, java.math.BigDecimal readedFlag, java.math.BigDecimal deletedFlag, java.math.BigDecimal activeFlag, Date inputDate, Date updateDate) {
        this.id = id;
        this.readedFlag = readedFlag;
        this.deletedFlag = deletedFlag;
        this.activeFlag = activeFlag;
        this.inputDate = inputDate;
        this.updateDate = updateDate;
    }

   
    // Property accessors

    public JhfCustReadedNoticeId getId() {
        return this.id;
    }
    
    /**
     * Stores the given key object itself, so later setter calls on that same instance change this
     * record's key too.
     */
    public void setId(JhfCustReadedNoticeId id) {
        this.id = id;
    }

    public java.math.BigDecimal getReadedFlag() {
        return this.readedFlag;
    }
    
    public void setReadedFlag(java.math.BigDecimal readedFlag) {
        this.readedFlag = readedFlag;
    }

    public java.math.BigDecimal getDeletedFlag() {
        return this.deletedFlag;
    }
    
    public void setDeletedFlag(java.math.BigDecimal deletedFlag) {
        this.deletedFlag = deletedFlag;
    }

    public java.math.BigDecimal getActiveFlag() {
        return this.activeFlag;
    }
    
    public void setActiveFlag(java.math.BigDecimal activeFlag) {
        this.activeFlag = activeFlag;
    }

    public Date getInputDate() {
        return this.inputDate;
    }
    
    /**
     * Keeps the caller's Date reference, so changing that Date afterwards also changes the value
     * held here.
     */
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
