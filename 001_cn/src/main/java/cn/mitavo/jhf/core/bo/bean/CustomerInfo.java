/*
 * Carries a customer's back-office account data as a mutable bean. It holds identity, current and
 * pre-assigned groups, the investor profile answers (income, assets, purpose, and a flag with a
 * year for each kind of trading experience), three e-mail addresses and the account status. Each
 * field has a plain getter and setter with no checks, so nulls pass through and every coded value
 * is kept exactly as given. The two display-preparation methods have empty bodies, so calling them
 * in any order, or not at all, leaves the bean unchanged.
 */
package cn.mitavo.jhf.core.bo.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A customer's account data for the back office: the customer, status and JPY bank account rows copied in by
 * AccountService.obtainCustomerInfo, with the three mail addresses and the group names. AccountService also
 * reads the account-opening answers from it to decide the customer's qualification.
 */
public class CustomerInfo implements Serializable {

	/**
	 * With the UID fixed at 1, adding fields keeps earlier serialized instances readable; changing
	 * a field's type does not.
	 */
	private static final long serialVersionUID = 1L;

	private String customerId;
	/**
	 * Coded values are held as BigDecimal and stay null until set, so an unanswered item differs
	 * from one answered with 0.
	 */
	private BigDecimal corporationType;
	private BigDecimal accountOpenQualification;
	/**
	 * The pre-assigned group id and name are stored separately from groupId and groupName, and no
	 * method here copies one pair into the other.
	 */
	private String preAssignedGroupId;
	private String preAssignedGroupName;
	private BigDecimal financeTradePursueFlag;
	private BigDecimal financeGroupMemberFlag;
	private BigDecimal capitalSource;
	/**
	 * The birthday is split into three Strings with no date check, so values such as 1980, 2 and
	 * 30 are stored as given.
	 */
	private String birthdayYear;
	private String birthdayMonth;
	private String birthdayDay;
	private BigDecimal principalIncome;
	private BigDecimal financialAssets;
	private BigDecimal annualIncome;
	private BigDecimal contractPurpose;
	/**
	 * Each experience is kept as a flag and a year; setting one of the pair never sets or clears
	 * the other.
	 */
	private BigDecimal mjhfExperienceFlag;
	private BigDecimal mjhfExperienceYear;
	private BigDecimal stockExperienceFlag;
	private BigDecimal stockExperienceYear;
	private BigDecimal stockMarginExperienceFlag;
	private BigDecimal stockMarginExperienceYear;
	private BigDecimal stockIdxOptionExpFlag;
	private BigDecimal stockIdxOptionExpYear;
	private BigDecimal productOptionExpFlag;
	private BigDecimal productOptionExpYear;
	private BigDecimal otherExperienceFlag;
	/**
	 * Free text held beside otherExperienceFlag and otherExperienceYear, with no link enforced
	 * between the three.
	 */
	private String otherExperience;
	private BigDecimal otherExperienceYear;
	/**
	 * The three addresses are independent; nothing here requires any of them or checks their
	 * format.
	 */
	private String emailPc;
	private String emailPcSecondary;
	private String emailMobile;
	/**
	 * A coded status held as BigDecimal, null until set.
	 */
	private BigDecimal accountStatus;
	/**
	 * The id and name of the group are set separately, so they agree only if the caller sets both.
	 */
	private String groupId;
	private String groupName;
	/**
	 * Has no id counterpart in this bean; only the name is kept.
	 */
	private String futureGroupName;
	private String showOriginalPassword;

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	/**
	 * Returns the stored BigDecimal itself; sharing it is harmless because BigDecimal values
	 * cannot be changed.
	 */
	public BigDecimal getCorporationType() {
		return corporationType;
	}

	public void setCorporationType(BigDecimal corporationType) {
		this.corporationType = corporationType;
	}

	public BigDecimal getAccountOpenQualification() {
		return accountOpenQualification;
	}

	public void setAccountOpenQualification(BigDecimal accountOpenQualification) {
		this.accountOpenQualification = accountOpenQualification;
	}

	public String getPreAssignedGroupId() {
		return preAssignedGroupId;
	}

	public void setPreAssignedGroupId(String preAssignedGroupId) {
		this.preAssignedGroupId = preAssignedGroupId;
	}

	public String getPreAssignedGroupName() {
		return preAssignedGroupName;
	}

	public void setPreAssignedGroupName(String preAssignedGroupName) {
		this.preAssignedGroupName = preAssignedGroupName;
	}

	public BigDecimal getFinanceTradePursueFlag() {
		return financeTradePursueFlag;
	}

	public void setFinanceTradePursueFlag(BigDecimal financeTradePursueFlag) {
		this.financeTradePursueFlag = financeTradePursueFlag;
	}

	public BigDecimal getFinanceGroupMemberFlag() {
		return financeGroupMemberFlag;
	}

	public void setFinanceGroupMemberFlag(BigDecimal financeGroupMemberFlag) {
		this.financeGroupMemberFlag = financeGroupMemberFlag;
	}

	public BigDecimal getCapitalSource() {
		return capitalSource;
	}

	public void setCapitalSource(BigDecimal capitalSource) {
		this.capitalSource = capitalSource;
	}

	public String getBirthdayYear() {
		return birthdayYear;
	}

	/**
	 * Stores the String as given, including null or an empty value.
	 */
	public void setBirthdayYear(String birthdayYear) {
		this.birthdayYear = birthdayYear;
	}

	public String getBirthdayMonth() {
		return birthdayMonth;
	}

	public void setBirthdayMonth(String birthdayMonth) {
		this.birthdayMonth = birthdayMonth;
	}

	public String getBirthdayDay() {
		return birthdayDay;
	}

	public void setBirthdayDay(String birthdayDay) {
		this.birthdayDay = birthdayDay;
	}

	public BigDecimal getPrincipalIncome() {
		return principalIncome;
	}

	public void setPrincipalIncome(BigDecimal principalIncome) {
		this.principalIncome = principalIncome;
	}

	public BigDecimal getFinancialAssets() {
		return financialAssets;
	}

	public void setFinancialAssets(BigDecimal financialAssets) {
		this.financialAssets = financialAssets;
	}

	public BigDecimal getAnnualIncome() {
		return annualIncome;
	}

	public void setAnnualIncome(BigDecimal annualIncome) {
		this.annualIncome = annualIncome;
	}

	public BigDecimal getContractPurpose() {
		return contractPurpose;
	}

	public void setContractPurpose(BigDecimal contractPurpose) {
		this.contractPurpose = contractPurpose;
	}

	public BigDecimal getMjhfExperienceFlag() {
		return mjhfExperienceFlag;
	}

	/**
	 * Takes the flag alone; the matching year field keeps whatever value it had before.
	 */
	public void setMjhfExperienceFlag(BigDecimal mjhfExperienceFlag) {
		this.mjhfExperienceFlag = mjhfExperienceFlag;
	}

	public BigDecimal getMjhfExperienceYear() {
		return mjhfExperienceYear;
	}

	public void setMjhfExperienceYear(BigDecimal mjhfExperienceYear) {
		this.mjhfExperienceYear = mjhfExperienceYear;
	}

	public BigDecimal getStockExperienceFlag() {
		return stockExperienceFlag;
	}

	public void setStockExperienceFlag(BigDecimal stockExperienceFlag) {
		this.stockExperienceFlag = stockExperienceFlag;
	}

	public BigDecimal getStockExperienceYear() {
		return stockExperienceYear;
	}

	public void setStockExperienceYear(BigDecimal stockExperienceYear) {
		this.stockExperienceYear = stockExperienceYear;
	}

	public BigDecimal getStockMarginExperienceFlag() {
		return stockMarginExperienceFlag;
	}

	public void setStockMarginExperienceFlag(BigDecimal stockMarginExperienceFlag) {
		this.stockMarginExperienceFlag = stockMarginExperienceFlag;
	}

	public BigDecimal getStockMarginExperienceYear() {
		return stockMarginExperienceYear;
	}

	public void setStockMarginExperienceYear(BigDecimal stockMarginExperienceYear) {
		this.stockMarginExperienceYear = stockMarginExperienceYear;
	}

	public BigDecimal getStockIdxOptionExpFlag() {
		return stockIdxOptionExpFlag;
	}

	public void setStockIdxOptionExpFlag(BigDecimal stockIdxOptionExpFlag) {
		this.stockIdxOptionExpFlag = stockIdxOptionExpFlag;
	}

	public BigDecimal getStockIdxOptionExpYear() {
		return stockIdxOptionExpYear;
	}

	public void setStockIdxOptionExpYear(BigDecimal stockIdxOptionExpYear) {
		this.stockIdxOptionExpYear = stockIdxOptionExpYear;
	}

	public BigDecimal getProductOptionExpFlag() {
		return productOptionExpFlag;
	}

	public void setProductOptionExpFlag(BigDecimal productOptionExpFlag) {
		this.productOptionExpFlag = productOptionExpFlag;
	}

	public BigDecimal getProductOptionExpYear() {
		return productOptionExpYear;
	}

	public void setProductOptionExpYear(BigDecimal productOptionExpYear) {
		this.productOptionExpYear = productOptionExpYear;
	}

	public BigDecimal getOtherExperienceFlag() {
		return otherExperienceFlag;
	}

	public void setOtherExperienceFlag(BigDecimal otherExperienceFlag) {
		this.otherExperienceFlag = otherExperienceFlag;
	}

	public String getOtherExperience() {
		return otherExperience;
	}

	public void setOtherExperience(String otherExperience) {
		this.otherExperience = otherExperience;
	}

	public BigDecimal getOtherExperienceYear() {
		return otherExperienceYear;
	}

	public void setOtherExperienceYear(BigDecimal otherExperienceYear) {
		this.otherExperienceYear = otherExperienceYear;
	}

	public String getEmailPc() {
		return emailPc;
	}

	/**
	 * Replaces only the primary PC address; the secondary and mobile addresses are left untouched.
	 */
	public void setEmailPc(String emailPc) {
		this.emailPc = emailPc;
	}

	public String getEmailPcSecondary() {
		return emailPcSecondary;
	}

	public void setEmailPcSecondary(String emailPcSecondary) {
		this.emailPcSecondary = emailPcSecondary;
	}

	public String getEmailMobile() {
		return emailMobile;
	}

	public void setEmailMobile(String emailMobile) {
		this.emailMobile = emailMobile;
	}

	public BigDecimal getAccountStatus() {
		return accountStatus;
	}

	public void setAccountStatus(BigDecimal accountStatus) {
		this.accountStatus = accountStatus;
	}

	public String getGroupId() {
		return groupId;
	}

	/**
	 * Changing the id leaves groupName as it was, so both setters are needed to move a customer's
	 * group.
	 */
	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getFutureGroupName() {
		return futureGroupName;
	}

	public void setFutureGroupName(String futureGroupName) {
		this.futureGroupName = futureGroupName;
	}

	public String getShowOriginalPassword() {
		return showOriginalPassword;
	}

	/**
	 * Stores the value unchanged; this bean derives nothing from it.
	 */
	public void setShowOriginalPassword(String showOriginalPassword) {
		this.showOriginalPassword = showOriginalPassword;
	}

	/**
	 * Prepares the data for display. Every field of this bean is shown as it is stored, so there is
	 * nothing to combine here.
	 */
	public void organizeShowCustomerInfo() {
	}

	/**
	 * Splits the final accounting day for display. This bean does not hold that day (it belongs to
	 * corporate customers' own rows), so there is nothing to split here.
	 */
	public void splitFinalAccountingDay() {
	}

}
