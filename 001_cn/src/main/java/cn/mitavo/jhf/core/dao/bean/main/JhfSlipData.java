/*
 * Plain serializable bean for one slip data row: a numeric id, a slip code, a front date string
 * and a subject sort kind, then a debit side and a credit side. Each side has a subject string and
 * three BigDecimal amounts, followed by staff ids, an active flag and two timestamps. Constructors
 * and setters only store values: no amount is checked or derived from another, and the debit and
 * credit totals are not compared here.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.math.BigDecimal;
import java.util.Date;

public class JhfSlipData implements java.io.Serializable
{

    // Fields

    private long slipDataId;

    /**
     * Slip code and front date are plain fields here. They are the same two values that
     * JhfSlipDataId compares in its equals, but this bean has no equals or hashCode of its own, so
     * two instances are equal only when they are the same object.
     */
    private String slipCode;

    /**
     * The front date is a String, so no date format or range is enforced; whatever text the caller
     * passes is stored.
     */
    private String frontDate;

    private String subjectSortKind;

    private String debitSubject;

    /**
     * On the debit side, the contract amount, the tax and the Jpy amount are independent
     * BigDecimal fields, none computed from the others, so a caller that changes one must set the
     * rest itself.
     */
    private BigDecimal debitSubjectContractAmount;

    private BigDecimal debitSubjectTax;

    private BigDecimal debitSubjectJpyAmount;

    private String creditSubject;

    /**
     * The credit side mirrors the debit side field for field, with the same lack of cross-checks.
     */
    private BigDecimal creditSubjectContractAmount;

    private BigDecimal creditSubjectTax;

    private BigDecimal creditSubjectJpyAmount;

    private String updateStaffId;

    private String inputStaffId;

    /**
     * The active flag is numeric rather than boolean, and it stays null unless the full
     * constructor or its setter sets it.
     */
    private BigDecimal activeFlag;

    private Date inputDate;

    private Date updateDate;

    // Constructors

    /** default constructor */
    public JhfSlipData()
    {
    }

    /** minimal constructor */
    public JhfSlipData(long slipDataId, String slipCode, String frontDate,
            String subjectSortKind, String debitSubject,
            BigDecimal debitSubjectContractAmount, BigDecimal debitSubjectTax,
            BigDecimal debitSubjectJpyAmount, String creditSubject,
            BigDecimal creditSubjectContractAmount,
            BigDecimal creditSubjectTax, BigDecimal creditSubjectJpyAmount,
            String updateStaffId, String inputStaffId, Date updateDate)
    {
        // This minimal constructor still takes every field except the active flag and the input
        // date, which are left null.
        this.slipDataId = slipDataId;
        this.slipCode = slipCode;
        this.frontDate = frontDate;
        this.subjectSortKind = subjectSortKind;
        this.debitSubject = debitSubject;
        this.debitSubjectContractAmount = debitSubjectContractAmount;
        this.debitSubjectTax = debitSubjectTax;
        this.debitSubjectJpyAmount = debitSubjectJpyAmount;
        this.creditSubject = creditSubject;
        this.creditSubjectContractAmount = creditSubjectContractAmount;
        this.creditSubjectTax = creditSubjectTax;
        this.creditSubjectJpyAmount = creditSubjectJpyAmount;
        this.updateStaffId = updateStaffId;
        this.inputStaffId = inputStaffId;
        this.updateDate = updateDate;
    }

    /** full constructor */
    public JhfSlipData(long slipDataId, String slipCode, String frontDate,
            String subjectSortKind, String debitSubject,
            BigDecimal debitSubjectContractAmount, BigDecimal debitSubjectTax,
            BigDecimal debitSubjectJpyAmount, String creditSubject,
            BigDecimal creditSubjectContractAmount,
            BigDecimal creditSubjectTax, BigDecimal creditSubjectJpyAmount,
            String updateStaffId, String inputStaffId, BigDecimal activeFlag,
            Date inputDate, Date updateDate)
    {
        // The parameter order ends with activeFlag, inputDate, updateDate. JhfSlipDefinition and
        // JhfSortDate take updateDate before inputDate, and both are Date, so a positional call
        // that swaps them compiles without error.
        this.slipDataId = slipDataId;
        this.slipCode = slipCode;
        this.frontDate = frontDate;
        this.subjectSortKind = subjectSortKind;
        this.debitSubject = debitSubject;
        this.debitSubjectContractAmount = debitSubjectContractAmount;
        this.debitSubjectTax = debitSubjectTax;
        this.debitSubjectJpyAmount = debitSubjectJpyAmount;
        this.creditSubject = creditSubject;
        this.creditSubjectContractAmount = creditSubjectContractAmount;
        this.creditSubjectTax = creditSubjectTax;
        this.creditSubjectJpyAmount = creditSubjectJpyAmount;
        this.updateStaffId = updateStaffId;
        this.inputStaffId = inputStaffId;
        this.activeFlag = activeFlag;
        this.inputDate = inputDate;
        this.updateDate = updateDate;
    }

    // Property accessors

    public long getSlipDataId()
    {
        // Being a primitive long, the id is never null; the default constructor leaves it at 0
        // until setSlipDataId is called.
        return slipDataId;
    }

    public void setSlipDataId(long slipDataId)
    {
        this.slipDataId = slipDataId;
    }

    public String getSlipCode()
    {
        return this.slipCode;
    }

    public void setSlipCode(String slipCode)
    {
        this.slipCode = slipCode;
    }

    public String getFrontDate()
    {
        return this.frontDate;
    }

    public void setFrontDate(String frontDate)
    {
        this.frontDate = frontDate;
    }

    public String getSubjectSortKind()
    {
        return this.subjectSortKind;
    }

    public void setSubjectSortKind(String subjectSortKind)
    {
        this.subjectSortKind = subjectSortKind;
    }

    public String getDebitSubject()
    {
        return this.debitSubject;
    }

    public void setDebitSubject(String debitSubject)
    {
        this.debitSubject = debitSubject;
    }

    public BigDecimal getDebitSubjectContractAmount()
    {
        return this.debitSubjectContractAmount;
    }

    public void setDebitSubjectContractAmount(
            BigDecimal debitSubjectContractAmount)
    {
        this.debitSubjectContractAmount = debitSubjectContractAmount;
    }

    public BigDecimal getDebitSubjectTax()
    {
        return this.debitSubjectTax;
    }

    public void setDebitSubjectTax(BigDecimal debitSubjectTax)
    {
        this.debitSubjectTax = debitSubjectTax;
    }

    public BigDecimal getDebitSubjectJpyAmount()
    {
        return this.debitSubjectJpyAmount;
    }

    public void setDebitSubjectJpyAmount(BigDecimal debitSubjectJpyAmount)
    {
        this.debitSubjectJpyAmount = debitSubjectJpyAmount;
    }

    public String getCreditSubject()
    {
        return this.creditSubject;
    }

    public void setCreditSubject(String creditSubject)
    {
        this.creditSubject = creditSubject;
    }

    public BigDecimal getCreditSubjectContractAmount()
    {
        return this.creditSubjectContractAmount;
    }

    public void setCreditSubjectContractAmount(
            BigDecimal creditSubjectContractAmount)
    {
        this.creditSubjectContractAmount = creditSubjectContractAmount;
    }

    public BigDecimal getCreditSubjectTax()
    {
        return this.creditSubjectTax;
    }

    public void setCreditSubjectTax(BigDecimal creditSubjectTax)
    {
        this.creditSubjectTax = creditSubjectTax;
    }

    public BigDecimal getCreditSubjectJpyAmount()
    {
        return this.creditSubjectJpyAmount;
    }

    public void setCreditSubjectJpyAmount(BigDecimal creditSubjectJpyAmount)
    {
        this.creditSubjectJpyAmount = creditSubjectJpyAmount;
    }

    public String getUpdateStaffId()
    {
        return this.updateStaffId;
    }

    public void setUpdateStaffId(String updateStaffId)
    {
        this.updateStaffId = updateStaffId;
    }

    public String getInputStaffId()
    {
        return this.inputStaffId;
    }

    public void setInputStaffId(String inputStaffId)
    {
        this.inputStaffId = inputStaffId;
    }

    public BigDecimal getActiveFlag()
    {
        return this.activeFlag;
    }

    /**
     * Any BigDecimal, including null, is accepted with no range check.
     */
    public void setActiveFlag(BigDecimal activeFlag)
    {
        this.activeFlag = activeFlag;
    }

    public Date getInputDate()
    {
        return this.inputDate;
    }

    /**
     * Like the other Date setters, this keeps the caller's object rather than a copy, so mutating
     * that Date later changes this bean's value.
     */
    public void setInputDate(Date inputDate)
    {
        this.inputDate = inputDate;
    }

    public Date getUpdateDate()
    {
        return this.updateDate;
    }

    public void setUpdateDate(Date updateDate)
    {
        this.updateDate = updateDate;
    }
}
