/*
 * Carries one customer record as mutable fields, each with a getter and setter that only return or
 * assign the value, so the class applies no validation and derives nothing. Many date-like and
 * numeric-looking values, such as the birthday parts, account dates, income and zip codes, are
 * Strings, while the application, input, update and status-change timestamps are java.util.Date
 * and the flags, statuses and transfer amount are BigDecimal. No equals or hashCode is declared,
 * so equality is object identity. All field types are Serializable, so the whole bean can be
 * written by Java serialization.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * JhfCustomer entity.
 */
public class JhfCustomer implements Serializable {

	/**
	 * Identifies the customer; it is never checked for null or blank here, and two beans with the
	 * same id are still unequal.
	 */
	private String customerId;
	/**
	 * accountOpenDate and the other String date fields down to documentPostDate are parsed nowhere
	 * here, so sorting them compares text, not time.
	 */
	private String accountOpenDate;
	private String accountOpenFinishDate;
	/**
	 * accountStatusChangeDate is a String and accountStatusChangeDatetime is a Date; each setter
	 * touches only its own field, so nothing keeps the two in step.
	 */
	private String accountStatusChangeDate;
	/**
	 * annualIncome and financialAssets are Strings, not numbers, so any arithmetic or comparison
	 * needs a conversion by the caller.
	 */
	private String annualIncome;
	/**
	 * The birthday is split into three independent Strings; no check ties day, month and year into
	 * a real date, so a day of 31 with month 2 is stored as given.
	 */
	private String birthdayDay;
	private String birthdayMonth;
	private String birthdayYear;
	private String buildingName;
	private String buildingNameKana;
	/**
	 * city1 and city2, like section1 and section2 or zipCode1 and zipCode2, are separate numbered
	 * fields; the class does not combine them into one value.
	 */
	private String city1;
	private String city2;
	/**
	 * contractPurpose and contractPurpose1 through contractPurpose8 are nine unrelated Strings;
	 * setting one never changes another, and contractPurposeComment is stored separately.
	 */
	private String contractPurpose;
	private String contractPurpose1;
	private String contractPurpose2;
	private String contractPurpose3;
	private String contractPurpose4;
	private String contractPurpose5;
	private String contractPurpose6;
	private String contractPurpose7;
	private String contractPurpose8;
	private String contractPurposeComment;
	private String discoverSource;
	private String documentAcceptDate;
	private String documentPostDate;
	/**
	 * tel1 and fax1 are Strings, so leading zeros and separators are kept exactly as set.
	 */
	private String fax1;
	private String financialAssets;
	/**
	 * firstName, lastName and their Kana counterparts are independent; setting one does not fill
	 * the other.
	 */
	private String firstName;
	private String firstNameKana;
	private String flat1;
	private String flatKana1;
	private String houseNumber1;
	private String houseNumberKana1;
	/**
	 * inputStaffId and updateStaffId are plain Strings, not checked against any staff record here.
	 */
	private String inputStaffId;
	private String lastName;
	private String lastNameKana;
	/**
	 * memo1 to memo3 are free-text Strings with no length limit applied in this class.
	 */
	private String memo1;
	private String memo2;
	private String memo3;
	/**
	 * Each ExperienceYear or ExpYear String pairs by name with a BigDecimal flag further down, but
	 * no code here keeps a year and its flag consistent.
	 */
	private String mjhfExperienceYear;
	private String originalDepositDate;
	private String otherExperience;
	private String otherExperienceYear;
	private String productOptionExpYear;
	private String section1;
	private String section2;
	private String sectionKana1;
	private String sectionKana2;
	private String stockExperienceYear;
	private String stockIdxOptionExpYear;
	private String stockMarginExperienceYear;
	private String tel1;
	private String updateStaffId;
	/**
	 * Zip code parts are Strings, so a value such as 012 keeps its leading zero, which a numeric
	 * type would drop.
	 */
	private String zipCode1;
	private String zipCode2;
	/**
	 * The BigDecimal statuses and flags from here on carry no allowed-value check; compare them
	 * with compareTo, since equals also compares scale and treats 1 and 1.00 as different.
	 */
	private BigDecimal accountOpenStatus;
	private BigDecimal activeFlag;
	/**
	 * agreeFlag and the other flags are nullable objects, so calling a method such as intValue()
	 * on an unset flag throws NullPointerException.
	 */
	private BigDecimal agreeFlag;
	private BigDecimal corporationType;
	private BigDecimal dailyMailFlag;
	private BigDecimal documentSendStatus;
	/**
	 * BigDecimal keeps exact decimal digits, so new BigDecimal("0.1").add(new BigDecimal("0.2"))
	 * gives exactly 0.3, unlike double arithmetic.
	 */
	private BigDecimal firstTransferAmount;
	private BigDecimal mjhfExperienceFlag;
	private BigDecimal productOptionExpFlag;
	private BigDecimal stockExperienceFlag;
	private BigDecimal stockIdxOptionExpFlag;
	private BigDecimal stockMarginExperienceFlag;
	private BigDecimal fitFlag;
	/**
	 * applicationDate, inputDate, updateDate and accountStatusChangeDatetime are mutable Date
	 * objects shared with callers through the getters and setters.
	 */
	private Date applicationDate;
	private Date inputDate;
	private Date updateDate;
	private Date accountStatusChangeDatetime;

	/**
	 * Leaves every field null; setters can run in any order because none reads another field.
	 */
	public JhfCustomer() {
	}

	/**
	 * Returns null until setCustomerId is called.
	 */
	public String getCustomerId() {
		return this.customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getAccountOpenDate() {
		return this.accountOpenDate;
	}

	public void setAccountOpenDate(String accountOpenDate) {
		this.accountOpenDate = accountOpenDate;
	}

	public String getAccountOpenFinishDate() {
		return this.accountOpenFinishDate;
	}

	public void setAccountOpenFinishDate(String accountOpenFinishDate) {
		this.accountOpenFinishDate = accountOpenFinishDate;
	}

	public String getAccountStatusChangeDate() {
		return this.accountStatusChangeDate;
	}

	public void setAccountStatusChangeDate(String accountStatusChangeDate) {
		this.accountStatusChangeDate = accountStatusChangeDate;
	}

	public String getAnnualIncome() {
		return this.annualIncome;
	}

	public void setAnnualIncome(String annualIncome) {
		this.annualIncome = annualIncome;
	}

	public String getBirthdayDay() {
		return this.birthdayDay;
	}

	public void setBirthdayDay(String birthdayDay) {
		this.birthdayDay = birthdayDay;
	}

	public String getBirthdayMonth() {
		return this.birthdayMonth;
	}

	public void setBirthdayMonth(String birthdayMonth) {
		this.birthdayMonth = birthdayMonth;
	}

	public String getBirthdayYear() {
		return this.birthdayYear;
	}

	/**
	 * Stores any String, including empty or non-numeric text; nothing parses it.
	 */
	public void setBirthdayYear(String birthdayYear) {
		this.birthdayYear = birthdayYear;
	}

	public String getBuildingName() {
		return this.buildingName;
	}

	public void setBuildingName(String buildingName) {
		this.buildingName = buildingName;
	}

	public String getBuildingNameKana() {
		return this.buildingNameKana;
	}

	/**
	 * Stores the Kana form only; buildingName is untouched.
	 */
	public void setBuildingNameKana(String buildingNameKana) {
		this.buildingNameKana = buildingNameKana;
	}

	public String getCity1() {
		return this.city1;
	}

	public void setCity1(String city1) {
		this.city1 = city1;
	}

	public String getCity2() {
		return this.city2;
	}

	public void setCity2(String city2) {
		this.city2 = city2;
	}

	public String getContractPurpose() {
		return this.contractPurpose;
	}

	public void setContractPurpose(String contractPurpose) {
		this.contractPurpose = contractPurpose;
	}

	public String getContractPurpose1() {
		return this.contractPurpose1;
	}

	/**
	 * Affects only contractPurpose1; contractPurpose is a distinct field.
	 */
	public void setContractPurpose1(String contractPurpose1) {
		this.contractPurpose1 = contractPurpose1;
	}

	public String getContractPurpose2() {
		return this.contractPurpose2;
	}

	public void setContractPurpose2(String contractPurpose2) {
		this.contractPurpose2 = contractPurpose2;
	}

	public String getContractPurpose3() {
		return this.contractPurpose3;
	}

	public void setContractPurpose3(String contractPurpose3) {
		this.contractPurpose3 = contractPurpose3;
	}

	public String getContractPurpose4() {
		return this.contractPurpose4;
	}

	public void setContractPurpose4(String contractPurpose4) {
		this.contractPurpose4 = contractPurpose4;
	}

	public String getContractPurpose5() {
		return this.contractPurpose5;
	}

	public void setContractPurpose5(String contractPurpose5) {
		this.contractPurpose5 = contractPurpose5;
	}

	public String getContractPurpose6() {
		return this.contractPurpose6;
	}

	public void setContractPurpose6(String contractPurpose6) {
		this.contractPurpose6 = contractPurpose6;
	}

	public String getContractPurpose7() {
		return this.contractPurpose7;
	}

	public void setContractPurpose7(String contractPurpose7) {
		this.contractPurpose7 = contractPurpose7;
	}

	public String getContractPurpose8() {
		return this.contractPurpose8;
	}

	public void setContractPurpose8(String contractPurpose8) {
		this.contractPurpose8 = contractPurpose8;
	}

	public String getContractPurposeComment() {
		return this.contractPurposeComment;
	}

	public void setContractPurposeComment(String contractPurposeComment) {
		this.contractPurposeComment = contractPurposeComment;
	}

	public String getDiscoverSource() {
		return this.discoverSource;
	}

	public void setDiscoverSource(String discoverSource) {
		this.discoverSource = discoverSource;
	}

	public String getDocumentAcceptDate() {
		return this.documentAcceptDate;
	}

	public void setDocumentAcceptDate(String documentAcceptDate) {
		this.documentAcceptDate = documentAcceptDate;
	}

	public String getDocumentPostDate() {
		return this.documentPostDate;
	}

	public void setDocumentPostDate(String documentPostDate) {
		this.documentPostDate = documentPostDate;
	}

	public String getFax1() {
		return this.fax1;
	}

	public void setFax1(String fax1) {
		this.fax1 = fax1;
	}

	public String getFinancialAssets() {
		return this.financialAssets;
	}

	/**
	 * A String, so a value like 1,000 keeps its comma; callers must parse it before arithmetic.
	 */
	public void setFinancialAssets(String financialAssets) {
		this.financialAssets = financialAssets;
	}

	public String getFirstName() {
		return this.firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getFirstNameKana() {
		return this.firstNameKana;
	}

	public void setFirstNameKana(String firstNameKana) {
		this.firstNameKana = firstNameKana;
	}

	public String getFlat1() {
		return this.flat1;
	}

	public void setFlat1(String flat1) {
		this.flat1 = flat1;
	}

	public String getFlatKana1() {
		return this.flatKana1;
	}

	/**
	 * Each Kana field is set on its own; no conversion from the plain field takes place.
	 */
	public void setFlatKana1(String flatKana1) {
		this.flatKana1 = flatKana1;
	}

	public String getHouseNumber1() {
		return this.houseNumber1;
	}

	public void setHouseNumber1(String houseNumber1) {
		this.houseNumber1 = houseNumber1;
	}

	public String getHouseNumberKana1() {
		return this.houseNumberKana1;
	}

	public void setHouseNumberKana1(String houseNumberKana1) {
		this.houseNumberKana1 = houseNumberKana1;
	}

	public String getInputStaffId() {
		return this.inputStaffId;
	}

	public void setInputStaffId(String inputStaffId) {
		this.inputStaffId = inputStaffId;
	}

	public String getLastName() {
		return this.lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getLastNameKana() {
		return this.lastNameKana;
	}

	public void setLastNameKana(String lastNameKana) {
		this.lastNameKana = lastNameKana;
	}

	public String getMemo1() {
		return this.memo1;
	}

	public void setMemo1(String memo1) {
		this.memo1 = memo1;
	}

	public String getMemo2() {
		return this.memo2;
	}

	public void setMemo2(String memo2) {
		this.memo2 = memo2;
	}

	public String getMemo3() {
		return this.memo3;
	}

	public void setMemo3(String memo3) {
		this.memo3 = memo3;
	}

	public String getMjhfExperienceYear() {
		return this.mjhfExperienceYear;
	}

	/**
	 * Stored independently of mjhfExperienceFlag; clearing the flag leaves this year in place.
	 */
	public void setMjhfExperienceYear(String mjhfExperienceYear) {
		this.mjhfExperienceYear = mjhfExperienceYear;
	}

	public String getOriginalDepositDate() {
		return this.originalDepositDate;
	}

	public void setOriginalDepositDate(String originalDepositDate) {
		this.originalDepositDate = originalDepositDate;
	}

	public String getOtherExperience() {
		return this.otherExperience;
	}

	public void setOtherExperience(String otherExperience) {
		this.otherExperience = otherExperience;
	}

	public String getOtherExperienceYear() {
		return this.otherExperienceYear;
	}

	public void setOtherExperienceYear(String otherExperienceYear) {
		this.otherExperienceYear = otherExperienceYear;
	}

	public String getProductOptionExpYear() {
		return this.productOptionExpYear;
	}

	public void setProductOptionExpYear(String productOptionExpYear) {
		this.productOptionExpYear = productOptionExpYear;
	}

	public String getSection1() {
		return this.section1;
	}

	public void setSection1(String section1) {
		this.section1 = section1;
	}

	public String getSection2() {
		return this.section2;
	}

	public void setSection2(String section2) {
		this.section2 = section2;
	}

	public String getSectionKana1() {
		return this.sectionKana1;
	}

	/**
	 * Like the other numbered fields, sectionKana1 is independent of section1 and sectionKana2.
	 */
	public void setSectionKana1(String sectionKana1) {
		this.sectionKana1 = sectionKana1;
	}

	public String getSectionKana2() {
		return this.sectionKana2;
	}

	public void setSectionKana2(String sectionKana2) {
		this.sectionKana2 = sectionKana2;
	}

	public String getStockExperienceYear() {
		return this.stockExperienceYear;
	}

	public void setStockExperienceYear(String stockExperienceYear) {
		this.stockExperienceYear = stockExperienceYear;
	}

	public String getStockIdxOptionExpYear() {
		return this.stockIdxOptionExpYear;
	}

	/**
	 * Stored apart from stockIdxOptionExpFlag; no check requires a year when the flag is set.
	 */
	public void setStockIdxOptionExpYear(String stockIdxOptionExpYear) {
		this.stockIdxOptionExpYear = stockIdxOptionExpYear;
	}

	public String getStockMarginExperienceYear() {
		return this.stockMarginExperienceYear;
	}

	public void setStockMarginExperienceYear(String stockMarginExperienceYear) {
		this.stockMarginExperienceYear = stockMarginExperienceYear;
	}

	public String getTel1() {
		return this.tel1;
	}

	public void setTel1(String tel1) {
		this.tel1 = tel1;
	}

	public String getUpdateStaffId() {
		return this.updateStaffId;
	}

	public void setUpdateStaffId(String updateStaffId) {
		this.updateStaffId = updateStaffId;
	}

	public String getZipCode1() {
		return this.zipCode1;
	}

	/**
	 * Assigns only the first zip part; zipCode2 keeps its own value.
	 */
	public void setZipCode1(String zipCode1) {
		this.zipCode1 = zipCode1;
	}

	public String getZipCode2() {
		return this.zipCode2;
	}

	public void setZipCode2(String zipCode2) {
		this.zipCode2 = zipCode2;
	}

	public BigDecimal getAccountOpenStatus() {
		return this.accountOpenStatus;
	}

	/**
	 * Any BigDecimal or null is stored; no status transition is checked.
	 */
	public void setAccountOpenStatus(BigDecimal accountOpenStatus) {
		this.accountOpenStatus = accountOpenStatus;
	}

	public BigDecimal getActiveFlag() {
		return this.activeFlag;
	}

	public void setActiveFlag(BigDecimal activeFlag) {
		this.activeFlag = activeFlag;
	}

	public BigDecimal getAgreeFlag() {
		return this.agreeFlag;
	}

	public void setAgreeFlag(BigDecimal agreeFlag) {
		this.agreeFlag = agreeFlag;
	}

	public BigDecimal getCorporationType() {
		return this.corporationType;
	}

	public void setCorporationType(BigDecimal corporationType) {
		this.corporationType = corporationType;
	}

	public BigDecimal getDailyMailFlag() {
		return this.dailyMailFlag;
	}

	/**
	 * Any BigDecimal is accepted; no mapping from flag values to behaviour exists in this class.
	 */
	public void setDailyMailFlag(BigDecimal dailyMailFlag) {
		this.dailyMailFlag = dailyMailFlag;
	}

	public BigDecimal getDocumentSendStatus() {
		return this.documentSendStatus;
	}

	public void setDocumentSendStatus(BigDecimal documentSendStatus) {
		this.documentSendStatus = documentSendStatus;
	}

	public BigDecimal getFirstTransferAmount() {
		return this.firstTransferAmount;
	}

	/**
	 * Accepts negative, zero or null amounts; no range is enforced.
	 */
	public void setFirstTransferAmount(BigDecimal firstTransferAmount) {
		this.firstTransferAmount = firstTransferAmount;
	}

	public BigDecimal getMjhfExperienceFlag() {
		return this.mjhfExperienceFlag;
	}

	public void setMjhfExperienceFlag(BigDecimal mjhfExperienceFlag) {
		this.mjhfExperienceFlag = mjhfExperienceFlag;
	}

	public BigDecimal getProductOptionExpFlag() {
		return this.productOptionExpFlag;
	}

	public void setProductOptionExpFlag(BigDecimal productOptionExpFlag) {
		this.productOptionExpFlag = productOptionExpFlag;
	}

	public BigDecimal getStockExperienceFlag() {
		return this.stockExperienceFlag;
	}

	public void setStockExperienceFlag(BigDecimal stockExperienceFlag) {
		this.stockExperienceFlag = stockExperienceFlag;
	}

	public BigDecimal getStockIdxOptionExpFlag() {
		return this.stockIdxOptionExpFlag;
	}

	public void setStockIdxOptionExpFlag(BigDecimal stockIdxOptionExpFlag) {
		this.stockIdxOptionExpFlag = stockIdxOptionExpFlag;
	}

	public BigDecimal getStockMarginExperienceFlag() {
		return this.stockMarginExperienceFlag;
	}

	public void setStockMarginExperienceFlag(BigDecimal stockMarginExperienceFlag) {
		this.stockMarginExperienceFlag = stockMarginExperienceFlag;
	}

	/**
	 * Returns the stored flag, or null if it was never set.
	 */
	public BigDecimal getFitFlag() {
		return this.fitFlag;
	}

	public void setFitFlag(BigDecimal fitFlag) {
		this.fitFlag = fitFlag;
	}

	public Date getApplicationDate() {
		return this.applicationDate;
	}

	/**
	 * Keeps the caller's Date instance, so later mutation of that object changes this bean's
	 * applicationDate.
	 */
	public void setApplicationDate(Date applicationDate) {
		this.applicationDate = applicationDate;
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

	/**
	 * updateDate is not set automatically; callers must assign it on each change if they rely on
	 * it.
	 */
	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	public Date getAccountStatusChangeDatetime() {
		return this.accountStatusChangeDatetime;
	}

	/**
	 * Updates only the Date field; accountStatusChangeDate, the String, stays as it was.
	 */
	public void setAccountStatusChangeDatetime(Date accountStatusChangeDatetime) {
		this.accountStatusChangeDatetime = accountStatusChangeDatetime;
	}

}
