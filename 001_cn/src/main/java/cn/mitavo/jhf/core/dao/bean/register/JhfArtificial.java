/*
 * Carries the detail fields of one record keyed by customerId: delegate name and position, a
 * contact person's department, names with kana readings, sex and phone numbers, and several
 * BigDecimal-coded values. It is a serializable bean with no logic; data enters through a
 * constructor or the setters and leaves through the getters. Equality is Object identity, because
 * equals and hashCode are not overridden.
 */
package cn.mitavo.jhf.core.dao.bean.register;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * JhfArtificial entity.
 */

public class JhfArtificial  implements Serializable {


    // Fields    

     private String customerId;
     /**
      * Stored as a BigDecimal, like industryType, chargeManSex and annualIncomeTax. The class does
      * not restrict which numbers are valid, so any scale or sign passes through unchanged.
      */
     private BigDecimal documentSendAddressFlag;
     private BigDecimal industryType;
     private String dutiesContents;
     /**
      * Kept as free text, with no date or day format checked here.
      */
     private String finalAccountingDay;
     private String homePageAddress;
     private String delegatePosition;
     private String delegateName;
     /**
      * Separate field for the kana reading of delegateName. Setting one does not touch the other.
      */
     private String delegateNameKana;
     private String chargeManDepartment;
     private String chargeManPosition;
     /**
      * Last and first names are held apart, each with its own kana field, so a caller must
      * assemble a full name.
      */
     private String chargeManLastName;
     private String chargeManFirstName;
     private String chargeManLastNameKana;
     private String chargeManFirstNameKana;
     private BigDecimal chargeManSex;
     /**
      * Phone, mobile and fax numbers are plain Strings with no format or length check.
      */
     private String chargeManTel;
     private String chargeManMobile;
     private String chargeManFax;
     private BigDecimal annualIncomeTax;


    // Constructors

    /** default constructor */
    public JhfArtificial() {
    }

	/** minimal constructor */
    public JhfArtificial(String customerId) {
        // Leaves every field other than customerId null, so their getters return null until the
        // fields are set.
        this.customerId = customerId;
    }
    
    /** full constructor */
    public JhfArtificial(String customerId, BigDecimal documentSendAddressFlag, BigDecimal industryType, String dutiesContents, String finalAccountingDay, String homePageAddress, String delegatePosition, String delegateName, String delegateNameKana, String chargeManDepartment, String chargeManPosition, String chargeManLastName, String chargeManFirstName, String chargeManLastNameKana, String chargeManFirstNameKana, BigDecimal chargeManSex, String chargeManTel, String chargeManMobile, String chargeManFax, BigDecimal annualIncomeTax) {
        // Copies each argument straight into its field without validation, and null is allowed for
        // any of them.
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

   
    // Property accessors

    public String getCustomerId() {
        // customerId is the only value the minimal constructor takes, but nothing here stops it
        // from being set to null later.
        return this.customerId;
    }
    
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public BigDecimal getDocumentSendAddressFlag() {
        return this.documentSendAddressFlag;
    }
    
    public void setDocumentSendAddressFlag(BigDecimal documentSendAddressFlag) {
        this.documentSendAddressFlag = documentSendAddressFlag;
    }

    public BigDecimal getIndustryType() {
        // Returns a numeric code rather than text; this class does not define what each number
        // means.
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

    public String getFinalAccountingDay() {
        return this.finalAccountingDay;
    }
    
    public void setFinalAccountingDay(String finalAccountingDay) {
        this.finalAccountingDay = finalAccountingDay;
    }

    public String getHomePageAddress() {
        // Stored as free text, with no address form checked.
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

    public BigDecimal getChargeManSex() {
        // Returned as stored. BigDecimal.equals also compares scale, so a value of 1 and a value
        // of 1.0 are not equal to code that compares them that way.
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
        // BigDecimal is immutable, so a caller cannot change this bean's value through the
        // returned object. Replacing it needs the setter.
        return this.annualIncomeTax;
    }
    
    public void setAnnualIncomeTax(BigDecimal annualIncomeTax) {
        this.annualIncomeTax = annualIncomeTax;
    }

}
