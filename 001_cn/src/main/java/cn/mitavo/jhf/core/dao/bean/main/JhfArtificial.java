/*
 * Extends JhfCustomer with its own customerId field and a set of descriptive attributes. Some
 * attributes are coded as BigDecimal and the rest are Strings. Values enter through one of three
 * constructors or the setters and come back unchanged from the getters; nothing is validated,
 * trimmed or derived. The customerId overrides point the inherited accessors at this class's
 * field, so code holding a JhfCustomer reference reads the id stored here.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.math.BigDecimal;

/**
 * Declares no equals or hashCode of its own, so equality is whatever JhfCustomer provides.
 */
public class JhfArtificial extends JhfCustomer {

	/**
	 * Kept apart from any state inside JhfCustomer: only the overridden accessors below read or
	 * write this field. Every constructor calls the superclass's no-argument constructor
	 * implicitly and passes nothing on to it.
	 */
	private String customerId;
	/**
	 * Coded values are held as BigDecimal, and the class attaches no range to them. Any number, or
	 * null, is stored as given.
	 */
	private BigDecimal documentSendAddressFlag;
	private BigDecimal industryType;
	/**
	 * The Strings from here through chargeManFax are stored with no length or format check.
	 */
	private String dutiesContents;
	private String finalAccountingDay;
	private String homePageAddress;
	private String delegatePosition;
	private String delegateName;
	private String delegateNameKana;
	private String chargeManDepartment;
	private String chargeManPosition;
	private String chargeManLastName;
	private String chargeManFirstName;
	private String chargeManLastNameKana;
	private String chargeManFirstNameKana;
	private BigDecimal chargeManSex;
	private String chargeManTel;
	private String chargeManMobile;
	private String chargeManFax;
	/**
	 * BigDecimal keeps the scale it is given, so 10.0 and 10.00 are stored and returned as
	 * different representations.
	 */
	private BigDecimal annualIncomeTax;

	/**
	 * Leaves every field null. The implicit super() call still runs JhfCustomer's no-argument
	 * constructor.
	 */
	public JhfArtificial() {
	}

	/**
	 * Sets only customerId and leaves every other attribute null.
	 */
	public JhfArtificial(String customerId) {
		this.customerId = customerId;
	}

	/**
	 * Assigns all twenty attributes in declaration order, without checking or copying them.
	 * Swapping two adjacent String arguments, such as the last name and the first name, compiles
	 * without warning.
	 */
	public JhfArtificial(String customerId,
			BigDecimal documentSendAddressFlag, BigDecimal industryType,
			String dutiesContents, String finalAccountingDay,
			String homePageAddress, String delegatePosition,
			String delegateName, String delegateNameKana,
			String chargeManDepartment, String chargeManPosition,
			String chargeManLastName, String chargeManFirstName,
			String chargeManLastNameKana, String chargeManFirstNameKana,
			BigDecimal chargeManSex, String chargeManTel,
			String chargeManMobile, String chargeManFax,
			BigDecimal annualIncomeTax) {
		this.customerId = customerId;
		this.documentSendAddressFlag = documentSendAddressFlag;
		this.industryType = industryType;
		this.dutiesContents = dutiesContents;
		this.finalAccountingDay = finalAccountingDay;
		this.homePageAddress = homePageAddress;
		this.delegatePosition = delegatePosition;
		this.delegateName = delegateName;
		this.delegateNameKana = delegateNameKana;
		this.chargeManDepartment = chargeManDepartment;
		this.chargeManPosition = chargeManPosition;
		this.chargeManLastName = chargeManLastName;
		this.chargeManFirstName = chargeManFirstName;
		this.chargeManLastNameKana = chargeManLastNameKana;
		this.chargeManFirstNameKana = chargeManFirstNameKana;
		this.chargeManSex = chargeManSex;
		this.chargeManTel = chargeManTel;
		this.chargeManMobile = chargeManMobile;
		this.chargeManFax = chargeManFax;
		this.annualIncomeTax = annualIncomeTax;
	}

	/**
	 * Overrides the JhfCustomer accessor to return this class's own field. A JhfArtificial viewed
	 * as a JhfCustomer therefore reports the id set here.
	 */
	@Override
	public String getCustomerId() {
		return this.customerId;
	}

	/**
	 * Writes only this class's field, and leaves any customerId state held by JhfCustomer
	 * untouched.
	 */
	@Override
	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public BigDecimal getDocumentSendAddressFlag() {
		return this.documentSendAddressFlag;
	}

	public void setDocumentSendAddressFlag(
			BigDecimal documentSendAddressFlag) {
		this.documentSendAddressFlag = documentSendAddressFlag;
	}

	public BigDecimal getIndustryType() {
		return this.industryType;
	}

	public void setIndustryType(BigDecimal industryType) {
		this.industryType = industryType;
	}

	public String getDutiesContents() {
		return this.dutiesContents;
	}

	public void setDutiesContents(String dutiesContents) {
		this.dutiesContents = dutiesContents;
	}

	/**
	 * Kept as a String, so no date parsing happens here; callers decide its format.
	 */
	public String getFinalAccountingDay() {
		return this.finalAccountingDay;
	}

	public void setFinalAccountingDay(String finalAccountingDay) {
		this.finalAccountingDay = finalAccountingDay;
	}

	public String getHomePageAddress() {
		return this.homePageAddress;
	}

	public void setHomePageAddress(String homePageAddress) {
		this.homePageAddress = homePageAddress;
	}

	public String getDelegatePosition() {
		return this.delegatePosition;
	}

	public void setDelegatePosition(String delegatePosition) {
		this.delegatePosition = delegatePosition;
	}

	public String getDelegateName() {
		return this.delegateName;
	}

	public void setDelegateName(String delegateName) {
		this.delegateName = delegateName;
	}

	public String getDelegateNameKana() {
		return this.delegateNameKana;
	}

	public void setDelegateNameKana(String delegateNameKana) {
		this.delegateNameKana = delegateNameKana;
	}

	public String getChargeManDepartment() {
		return this.chargeManDepartment;
	}

	public void setChargeManDepartment(String chargeManDepartment) {
		this.chargeManDepartment = chargeManDepartment;
	}

	public String getChargeManPosition() {
		return this.chargeManPosition;
	}

	public void setChargeManPosition(String chargeManPosition) {
		this.chargeManPosition = chargeManPosition;
	}

	public String getChargeManLastName() {
		return this.chargeManLastName;
	}

	public void setChargeManLastName(String chargeManLastName) {
		this.chargeManLastName = chargeManLastName;
	}

	public String getChargeManFirstName() {
		return this.chargeManFirstName;
	}

	public void setChargeManFirstName(String chargeManFirstName) {
		this.chargeManFirstName = chargeManFirstName;
	}

	public String getChargeManLastNameKana() {
		return this.chargeManLastNameKana;
	}

	public void setChargeManLastNameKana(String chargeManLastNameKana) {
		this.chargeManLastNameKana = chargeManLastNameKana;
	}

	public String getChargeManFirstNameKana() {
		return this.chargeManFirstNameKana;
	}

	public void setChargeManFirstNameKana(String chargeManFirstNameKana) {
		this.chargeManFirstNameKana = chargeManFirstNameKana;
	}

	/**
	 * Returned as the BigDecimal stored; no mapping to labels happens in this class.
	 */
	public BigDecimal getChargeManSex() {
		return this.chargeManSex;
	}

	public void setChargeManSex(BigDecimal chargeManSex) {
		this.chargeManSex = chargeManSex;
	}

	public String getChargeManTel() {
		return this.chargeManTel;
	}

	public void setChargeManTel(String chargeManTel) {
		this.chargeManTel = chargeManTel;
	}

	public String getChargeManMobile() {
		return this.chargeManMobile;
	}

	public void setChargeManMobile(String chargeManMobile) {
		this.chargeManMobile = chargeManMobile;
	}

	public String getChargeManFax() {
		return this.chargeManFax;
	}

	public void setChargeManFax(String chargeManFax) {
		this.chargeManFax = chargeManFax;
	}

	public BigDecimal getAnnualIncomeTax() {
		return this.annualIncomeTax;
	}

	public void setAnnualIncomeTax(BigDecimal annualIncomeTax) {
		this.annualIncomeTax = annualIncomeTax;
	}

}
