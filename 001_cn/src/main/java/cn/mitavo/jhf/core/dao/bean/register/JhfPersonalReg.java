/*
 * Holds the same personal profile properties as JhfPersonal plus batchedFlag, as a subclass of
 * JhfCustomerReg so it can be passed wherever that type is expected. It declares its own
 * customerId and batchedFlag fields and overrides the getters and setters for them, so calls
 * through a JhfCustomerReg reference read and write the fields declared here. Like JhfPersonal it
 * performs no validation. Its full constructor puts jobNameNote right after jobName and appends
 * batchedFlag as the last argument.
 */
package cn.mitavo.jhf.core.dao.bean.register;

import java.math.BigDecimal;

/**
 * 
 * 个人客户信息表
 */

public class JhfPersonalReg extends JhfCustomerReg {
	// Fields

	private String customerId; // 客户编号

	/**
	 * These fields mirror JhfPersonal one for one and are declared separately here, so a value is
	 * never copied between the two beans unless calling code does it.
	 */
	private BigDecimal sex; // 性别

	private String mobile1; // 联系人手机

	private BigDecimal jobName; // 职业

	private String jobNameNote; // 职业备注说明

	private String jobAddress; // 工作单位名称

	private String department; // 所属部门

	private String position; // 所任职务

	private BigDecimal jobYear; // 从业年限

	private String tel2; // 办公电话

	private String fax2; // 传真

	private BigDecimal principalIncome; // 月收入

	private String piNote; // 月收入说明

	private BigDecimal financeRelatedFlag; // 亲属是否有金融相关工作

	private BigDecimal jobIndustryType; // 所属行业

	private String jobIndustryTypeNote; // 所属行业备注

	private BigDecimal depositConfirm; // 存款负债情况已提供

	private BigDecimal onlineTradeExpConfirm; // 网上交易知识已了解

	private BigDecimal mjhfExperienceConfirm; // 金霍尔系统交易体验已使用
	
	/**
	 * batchedFlag is the only field absent from JhfPersonal; only the full constructor and
	 * setBatchedFlag assign it, so the other constructors leave it null.
	 */
	private BigDecimal batchedFlag; // 批量客户标识

	// Constructors

	/** default constructor */
	public JhfPersonalReg() {
	}

	/**
	 * 只设置customerID,其他属性为空。
	 * 
	 * @param customerId
	 */
	public JhfPersonalReg(String customerId) {
		// super() runs the superclass's no-argument constructor first; customerId is then stored
		// in this class's own field, which the overriding getCustomerId returns.
		super();
		this.customerId = customerId;
	}

	/** full constructor */
	public JhfPersonalReg(String customerId, BigDecimal sex, String mobile1,
			BigDecimal jobName, String jobNameNote, String jobAddress,
			String department, String position, BigDecimal jobYear,
			String tel2, String fax2, BigDecimal principalIncome,
			String piNote, BigDecimal financeRelatedFlag,
			BigDecimal jobIndustryType, String jobIndustryTypeNote,
			BigDecimal depositConfirm, BigDecimal onlineTradeExpConfirm,
			BigDecimal mjhfExperienceConfirm,BigDecimal batchedFlag) {

		// The superclass's no-argument constructor also runs implicitly before these assignments,
		// so whatever it initialises is in place first. The arguments then fill this class's
		// fields in the order declared here.
		this.customerId = customerId;
		this.sex = sex;
		this.mobile1 = mobile1;
		this.jobName = jobName;
		this.jobNameNote = jobNameNote;
		this.jobAddress = jobAddress;
		this.department = department;
		this.position = position;
		this.jobYear = jobYear;
		this.tel2 = tel2;
		this.fax2 = fax2;
		this.principalIncome = principalIncome;
		this.piNote = piNote;
		this.financeRelatedFlag = financeRelatedFlag;
		this.jobIndustryType = jobIndustryType;
		this.jobIndustryTypeNote = jobIndustryTypeNote;
		this.depositConfirm = depositConfirm;
		this.onlineTradeExpConfirm = onlineTradeExpConfirm;
		this.mjhfExperienceConfirm = mjhfExperienceConfirm;
		this.batchedFlag = batchedFlag;

	}

	// Property accessors

	@Override
	public String getCustomerId() {
		// Returns the field declared in this class. If the superclass has a field of the same
		// name, it is hidden rather than shared, so code that reaches it directly sees a separate
		// value.
		return this.customerId;
	}

	/**
	 * Overriding the setter keeps setCustomerId and getCustomerId on the same field, including for
	 * calls made through a JhfCustomerReg reference.
	 */
	@Override
	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public BigDecimal getSex() {
		return this.sex;
	}

	public void setSex(BigDecimal sex) {
		this.sex = sex;
	}

	public String getMobile1() {
		return this.mobile1;
	}

	public void setMobile1(String mobile1) {
		this.mobile1 = mobile1;
	}

	public BigDecimal getJobName() {
		return this.jobName;
	}

	public void setJobName(BigDecimal jobName) {
		this.jobName = jobName;
	}

	public String getJobNameNote() {
		return this.jobNameNote;
	}

	public void setJobNameNote(String jobNameNote) {
		this.jobNameNote = jobNameNote;
	}

	public String getJobAddress() {
		return this.jobAddress;
	}

	public void setJobAddress(String jobAddress) {
		this.jobAddress = jobAddress;
	}

	public String getDepartment() {
		return this.department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public String getPosition() {
		return this.position;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public BigDecimal getJobYear() {
		return this.jobYear;
	}

	public void setJobYear(BigDecimal jobYear) {
		this.jobYear = jobYear;
	}

	public String getTel2() {
		return this.tel2;
	}

	public void setTel2(String tel2) {
		this.tel2 = tel2;
	}

	public String getFax2() {
		return this.fax2;
	}

	public void setFax2(String fax2) {
		this.fax2 = fax2;
	}

	public BigDecimal getPrincipalIncome() {
		return this.principalIncome;
	}

	public void setPrincipalIncome(BigDecimal principalIncome) {
		this.principalIncome = principalIncome;
	}

	public String getPiNote() {
		return this.piNote;
	}

	public void setPiNote(String piNote) {
		this.piNote = piNote;
	}

	public BigDecimal getFinanceRelatedFlag() {
		return this.financeRelatedFlag;
	}

	public void setFinanceRelatedFlag(BigDecimal financeRelatedFlag) {
		this.financeRelatedFlag = financeRelatedFlag;
	}

	public BigDecimal getJobIndustryType() {
		return this.jobIndustryType;
	}

	public void setJobIndustryType(BigDecimal jobIndustryType) {
		this.jobIndustryType = jobIndustryType;
	}

	public String getJobIndustryTypeNote() {
		return this.jobIndustryTypeNote;
	}

	public void setJobIndustryTypeNote(String jobIndustryTypeNote) {
		this.jobIndustryTypeNote = jobIndustryTypeNote;
	}

	public BigDecimal getDepositConfirm() {
		return this.depositConfirm;
	}

	public void setDepositConfirm(BigDecimal depositConfirm) {
		this.depositConfirm = depositConfirm;
	}

	public BigDecimal getOnlineTradeExpConfirm() {
		return this.onlineTradeExpConfirm;
	}

	public void setOnlineTradeExpConfirm(BigDecimal onlineTradeExpConfirm) {
		this.onlineTradeExpConfirm = onlineTradeExpConfirm;
	}

	public BigDecimal getMjhfExperienceConfirm() {
		return this.mjhfExperienceConfirm;
	}

	public void setMjhfExperienceConfirm(BigDecimal mjhfExperienceConfirm) {
		this.mjhfExperienceConfirm = mjhfExperienceConfirm;
	}
	
	/**
	 * Overriding both accessors keeps reads and writes through the superclass type on this class's
	 * batchedFlag field.
	 */
	@Override
	public BigDecimal getBatchedFlag() {
		return this.batchedFlag;
	}

	@Override
	public void setBatchedFlag(BigDecimal batchedFlag) {
		this.batchedFlag = batchedFlag;
	}

}
