/*
 * Holds one report-setting row: the linked table name, report name, revision number, output-permit
 * flag, storage life, output base date and audit fields. All fields are private with plain getters
 * and setters, and nothing is validated or derived. Flags, revision, storage life and output base
 * date are BigDecimal codes or counts passed through untouched. There is no equals or hashCode, so
 * instances compare by identity.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 帐票设置表
 */
public class JhfReportConfig implements Serializable {
	/**
	 * First argument of both constructors; it does not take part in any equality, because the
	 * class has no equals.
	 */
	private String reportLinkTableName;//帐票联系表名
	private String reportName;  //帐票名称
	private BigDecimal revisionNumber; //改订版数
	private BigDecimal outputPermitFlag; //输出许可标志
	private BigDecimal storageLife;  //保存期限
	private String inputStaffId;  //登录员工ID
	private String updateStaffId;  //更新员工ID
	private BigDecimal activeFlag;  //有效标志
	private Date inputDate;   //录入日期
	private Date updateDate;  //更新日期
	/**
	 * Kept as a number here, whereas JhfReportContractLink keeps its base date as a String;
	 * converting between them is left to callers.
	 */
	private BigDecimal outputBaseDate;  //输出基准日
	/**
	 * Leaves all eleven fields null for setter-based filling.
	 */
	public JhfReportConfig() {
	}

	/** minimal constructor */
	public JhfReportConfig(String reportLinkTableName, String reportName, BigDecimal revisionNumber,
                           BigDecimal outputPermitFlag, BigDecimal storageLife, Date inputDate,
                           Date updateDate, BigDecimal outputBaseDate) {
		// Sets eight fields; inputStaffId, updateStaffId and activeFlag stay null.
		this.reportLinkTableName = reportLinkTableName;
		this.reportName = reportName;
		this.revisionNumber = revisionNumber;
		this.outputPermitFlag = outputPermitFlag;
		this.storageLife = storageLife;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
		this.outputBaseDate = outputBaseDate;
	}

	/** full constructor */
	public JhfReportConfig(String reportLinkTableName, String reportName,
                           BigDecimal revisionNumber, BigDecimal outputPermitFlag,
                           BigDecimal storageLife, String inputStaffId, String updateStaffId,
                           BigDecimal activeFlag, Date inputDate, Date updateDate, BigDecimal outputBaseDate){
		// Sets all eleven fields in the order they are declared.
		this.reportLinkTableName = reportLinkTableName;
		this.reportName = reportName;
		this.revisionNumber = revisionNumber;
		this.outputPermitFlag = outputPermitFlag;
		this.storageLife = storageLife;
		this.inputStaffId = inputStaffId;
		this.updateStaffId = updateStaffId;
		this.activeFlag = activeFlag;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
		this.outputBaseDate = outputBaseDate;
	}

    public String getReportLinkTableName() {
        return reportLinkTableName;
    }

    public void setReportLinkTableName(String reportLinkTableName) {
        this.reportLinkTableName = reportLinkTableName;
    }

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public BigDecimal getRevisionNumber() {
        return revisionNumber;
    }

    public void setRevisionNumber(BigDecimal revisionNumber) {
        this.revisionNumber = revisionNumber;
    }

    public BigDecimal getOutputPermitFlag() {
        return outputPermitFlag;
    }

    /**
     * Stores any value, including null; the class never reads the flag to allow or block anything.
     */
    public void setOutputPermitFlag(BigDecimal outputPermitFlag) {
        this.outputPermitFlag = outputPermitFlag;
    }

    public BigDecimal getStorageLife() {
        return storageLife;
    }

    /**
     * The unit of storage life is not fixed here; the value is stored exactly as supplied.
     */
    public void setStorageLife(BigDecimal storageLife) {
        this.storageLife = storageLife;
    }

    public String getInputStaffId() {
        return inputStaffId;
    }

    public void setInputStaffId(String inputStaffId) {
        this.inputStaffId = inputStaffId;
    }

    public String getUpdateStaffId() {
        return updateStaffId;
    }

    public void setUpdateStaffId(String updateStaffId) {
        this.updateStaffId = updateStaffId;
    }

    public BigDecimal getActiveFlag() {
        return activeFlag;
    }

    public void setActiveFlag(BigDecimal activeFlag) {
        this.activeFlag = activeFlag;
    }

    public Date getInputDate() {
        return inputDate;
    }

    public void setInputDate(Date inputDate) {
        this.inputDate = inputDate;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    public BigDecimal getOutputBaseDate() {
        return outputBaseDate;
    }

    /**
     * Any BigDecimal is accepted; there is no range check.
     */
    public void setOutputBaseDate(BigDecimal outputBaseDate) {
        this.outputBaseDate = outputBaseDate;
    }
}
