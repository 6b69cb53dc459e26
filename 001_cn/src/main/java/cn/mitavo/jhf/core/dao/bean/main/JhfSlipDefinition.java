/*
 * Plain serializable bean describing one slip definition: a slip code, name and kind, a free-text
 * comment, content and abstract, a department number, staff ids, an active flag and two
 * timestamps. It has no behaviour beyond storing and returning these values. It holds no reference
 * to JhfSlipData or JhfSlipFormatId objects and shares only the slip code field with them.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.math.BigDecimal;
import java.util.Date;

public class JhfSlipDefinition implements java.io.Serializable
{

    // Fields

    private String slipCode;

    private String slipName;

    private String slipKind;

    private String tradeComment;

    private String content;

    private String slipAbstract;

    private String slipDepartNo;

    private String updateStaffId;

    private String inputStaffId;

    private BigDecimal activeFlag;

    private Date updateDate;

    private Date inputDate;

    // Constructors

    /** default constructor */
    public JhfSlipDefinition()
    {
    }

    /** minimal constructor */
    public JhfSlipDefinition(String slipCode, String slipName, String slipKind,
            Date updateDate)
    {
        // Only the code, name, kind and update timestamp are set; the comment, content, abstract,
        // department number, staff ids, active flag and input date stay null.
        this.slipCode = slipCode;
        this.slipName = slipName;
        this.slipKind = slipKind;
        this.updateDate = updateDate;
    }

    /** full constructor */
    public JhfSlipDefinition(String slipCode, String slipName, String slipKind,
            String tradeComment, String content, String slipAbstract,
            String slipDepartNo, String updateStaffId, String inputStaffId,
            BigDecimal activeFlag, Date updateDate, Date inputDate)
    {
        // Here updateDate comes before inputDate, the reverse of JhfSlipData's full constructor;
        // both are Date, so a swap compiles silently.
        this.slipCode = slipCode;
        this.slipName = slipName;
        this.slipKind = slipKind;
        this.tradeComment = tradeComment;
        this.content = content;
        this.slipAbstract = slipAbstract;
        this.slipDepartNo = slipDepartNo;
        this.updateStaffId = updateStaffId;
        this.inputStaffId = inputStaffId;
        this.activeFlag = activeFlag;
        this.updateDate = updateDate;
        this.inputDate = inputDate;
    }

    // Property accessors

    public String getSlipCode()
    {
        return this.slipCode;
    }

    public void setSlipCode(String slipCode)
    {
        this.slipCode = slipCode;
    }

    public String getSlipName()
    {
        return this.slipName;
    }

    public void setSlipName(String slipName)
    {
        this.slipName = slipName;
    }

    public String getSlipKind()
    {
        return this.slipKind;
    }

    public void setSlipKind(String slipKind)
    {
        this.slipKind = slipKind;
    }

    public String getTradeComment()
    {
        return this.tradeComment;
    }

    public void setTradeComment(String tradeComment)
    {
        this.tradeComment = tradeComment;
    }

    public String getContent()
    {
        return this.content;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    public String getSlipAbstract()
    {
        return this.slipAbstract;
    }

    public void setSlipAbstract(String slipAbstract)
    {
        this.slipAbstract = slipAbstract;
    }

    public String getSlipDepartNo()
    {
        return this.slipDepartNo;
    }

    public void setSlipDepartNo(String slipDepartNo)
    {
        this.slipDepartNo = slipDepartNo;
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
     * Any BigDecimal, including null, is stored without a range check.
     */
    public void setActiveFlag(BigDecimal activeFlag)
    {
        this.activeFlag = activeFlag;
    }

    public Date getUpdateDate()
    {
        return this.updateDate;
    }

    /**
     * Stores the given Date by reference, so changing that Date object afterwards also changes
     * what getUpdateDate returns.
     */
    public void setUpdateDate(Date updateDate)
    {
        this.updateDate = updateDate;
    }

    public Date getInputDate()
    {
        return this.inputDate;
    }

    public void setInputDate(Date inputDate)
    {
        this.inputDate = inputDate;
    }
}
