/*
 * Holds one personal customer's profile as plain mutable properties: contact numbers, employment
 * details, income with its note, industry and several confirmation markers, with customerId tying
 * it to other records. It validates and converts nothing, so every value comes back exactly as it
 * was stored. An object is built with the no-argument constructor and setters, with the
 * customerId-only constructor, or with the full constructor that fills every field at once.
 */
package cn.mitavo.jhf.core.dao.bean.register;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 
 * JhfPersonal (投资人客户信息子类bean)
 */
public class JhfPersonal implements Serializable {

	private String customerId; //客户编号

	/**
	 * Coded values such as sex, occupation, industry and the confirmation fields are held as
	 * BigDecimal, and this class gives no number a meaning. Compare them with compareTo rather
	 * than equals, because BigDecimal.equals also compares scale: 1 and 1.0 are not equal under
	 * it.
	 */
	private BigDecimal sex; //性别

	/**
	 * Phone and fax fields here and below are free strings with no format or length check; an
	 * empty string and null are both kept as given.
	 */
	private String mobile1; //联系人手机

	private BigDecimal jobName; //职业

	private String jobAddress; //工作单位名称

	private String department; //所属部门

	private String position; //所任职务

	private BigDecimal jobYear; //从业年限

	private String tel2; //办公电话

	private String fax2; //传真

	/**
	 * principalIncome and piNote are stored independently, so a note can exist with no amount or
	 * the reverse.
	 */
	private BigDecimal principalIncome; //月收入

	private String piNote; //月收入说明

	private BigDecimal financeRelatedFlag; //亲属是否有金融相关工作

	private String jobNameNote; //职业备注说明

	private BigDecimal jobIndustryType; //所属行业

	private String jobIndustryTypeNote; //所属行业备注

	private BigDecimal depositConfirm; //存款负债情况已提供

	private BigDecimal onlineTradeExpConfirm; //网上交易知识已了解

	private BigDecimal mjhfExperienceConfirm; //金霍尔系统交易体验已使用

	// Constructors

	/** default constructor */
	public JhfPersonal() {
	}

	/**
	 * 只设置customerID,其他属性为空。
	 * 
	 * @param customerId
	 */
	public JhfPersonal(String customerId) {
		// Only customerId is set; every other field keeps its default null until its setter is
		// called.
		super();
		this.customerId = customerId;
	}

	/** full constructor */
	public JhfPersonal(String customerId, BigDecimal sex, String mobile1, BigDecimal jobName, String jobAddress, String department, String position, BigDecimal jobYear, String tel2, String fax2, BigDecimal principalIncome, String piNote, BigDecimal financeRelatedFlag, String jobNameNote, BigDecimal jobIndustryType, String jobIndustryTypeNote, BigDecimal depositConfirm, BigDecimal onlineTradeExpConfirm, BigDecimal mjhfExperienceConfirm) {
		// Arguments are assigned in declared parameter order, which places jobNameNote after
		// financeRelatedFlag; JhfPersonalReg's full constructor takes the same values in a
		// different order, so positional argument lists cannot be reused between the two classes.
		this.customerId = customerId;
		this.sex = sex;
		this.mobile1 = mobile1;
		this.jobName = jobName;
		this.jobAddress = jobAddress;
		this.department = department;
		this.position = position;
		this.jobYear = jobYear;
		this.tel2 = tel2;
		this.fax2 = fax2;
		this.principalIncome = principalIncome;
		this.piNote = piNote;
		this.financeRelatedFlag = financeRelatedFlag;
		this.jobNameNote = jobNameNote;
		this.jobIndustryType = jobIndustryType;
		this.jobIndustryTypeNote = jobIndustryTypeNote;
		this.depositConfirm = depositConfirm;
		this.onlineTradeExpConfirm = onlineTradeExpConfirm;
		this.mjhfExperienceConfirm = mjhfExperienceConfirm;
	}

	// Property accessors

	public String getCustomerId() {
		// Getters hand back the stored reference; String and BigDecimal are immutable, so a caller
		// cannot change the bean through a returned value.
		return this.customerId;
	}

	public void setCustomerId(String customerId) {
		// Setters accept null or any other value and may replace customerId on an existing object,
		// which changes the identifier this profile refers to.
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

	public String getJobNameNote() {
		return this.jobNameNote;
	}

	public void setJobNameNote(String jobNameNote) {
		this.jobNameNote = jobNameNote;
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

}
