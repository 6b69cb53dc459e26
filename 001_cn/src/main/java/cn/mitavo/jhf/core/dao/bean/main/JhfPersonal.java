/*
 * Holds one personal customer's record as a mutable bean: contact numbers, employment details,
 * income, coded values and three confirmation values, with the customer key kept in a field of
 * this class. Three constructors fill no field, only the key, or every field. Each getter returns
 * exactly what its setter or a constructor last stored, and no method checks or derives a value.
 * Coded items such as sex, job name and industry type are kept as BigDecimal numbers. Job name and
 * industry type each also have a separate free-text String note.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.math.BigDecimal;

/**
 * JhfPersonal entity.
 */

public class JhfPersonal extends JhfCustomer {

	// Fields

	private String customerId;
	/**
	 * Kept as a BigDecimal rather than a String; nothing in this class checks its range, so
	 * whatever number a caller sets is returned unchanged.
	 */
	private BigDecimal sex;
	private String mobile1;
	/**
	 * jobName is numeric while its companion jobNameNote is a String; the two are set
	 * independently and nothing here keeps them consistent.
	 */
	private BigDecimal jobName;
	private String jobAddress;
	private String department;
	private String position;
	private BigDecimal jobYear;
	private String tel2;
	private String fax2;
	private BigDecimal principalIncome;
	private String piNote;
	private BigDecimal financeRelatedFlag;
	private String jobNameNote;
	/**
	 * jobIndustryType and jobIndustryTypeNote follow the same pattern as jobName: a numeric value
	 * and a separate note, each with its own setter.
	 */
	private BigDecimal jobIndustryType;
	private String jobIndustryTypeNote;
	/**
	 * depositConfirm, onlineTradeExpConfirm and mjhfExperienceConfirm are independent BigDecimals;
	 * setting one never changes another.
	 */
	private BigDecimal depositConfirm;
	private BigDecimal onlineTradeExpConfirm;
	private BigDecimal mjhfExperienceConfirm;

	// Constructors

	/** default constructor */
	public JhfPersonal() {
	}

	/** minimal constructor */
	public JhfPersonal(String customerId) {
		// Only the key is set, so every other getter on an instance built this way returns null
		// until its setter runs.
		this.customerId = customerId;
	}

	/** full constructor */
	public JhfPersonal(String customerId, BigDecimal sex, String mobile1,
			BigDecimal jobName, String jobAddress, String department,
			String position, BigDecimal jobYear, String tel2, String fax2,
			BigDecimal principalIncome, String piNote,
			BigDecimal financeRelatedFlag, String jobNameNote,
			BigDecimal jobIndustryType, String jobIndustryTypeNote,
			BigDecimal depositConfirm, BigDecimal onlineTradeExpConfirm,
			BigDecimal mjhfExperienceConfirm) {
		// Arguments are positional and many share the BigDecimal or String type, so swapping two
		// of them still compiles and silently stores values in the wrong fields; keep callers in
		// this exact parameter order.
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

	@Override
	public String getCustomerId() {
		// Overrides the JhfCustomer method, so code that holds this object as a JhfCustomer reads
		// this class's own customerId field.
		return this.customerId;
	}

	@Override
	public void setCustomerId(String customerId) {
		// Writes only this class's field, matching the overridden getter, so both accessors always
		// see the same value.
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
