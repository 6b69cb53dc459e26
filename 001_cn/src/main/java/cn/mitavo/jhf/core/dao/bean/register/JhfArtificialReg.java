/*
 * Holds the same detail fields as JhfArtificial plus a batchedFlag, as a subclass of
 * JhfCustomerReg. Because the customerId and batchedFlag accessors are overridden, code that
 * handles the object as a JhfCustomerReg reads and writes the values declared here. The field list
 * is written out again rather than shared with JhfArtificial, so the two classes stay alike only
 * when both are edited together. No method validates input, and equals and hashCode come from
 * JhfCustomerReg, since none are declared here.
 */
package cn.mitavo.jhf.core.dao.bean.register;

import java.math.BigDecimal;

/**
 * JhfArtificialReg entity.
 */

public class JhfArtificialReg  extends JhfCustomerReg   {


    // Fields    

     private String customerId;
     /**
      * From here through annualIncomeTax, the fields repeat JhfArtificial's with the same names
      * and types. Nothing in the code links the two, so a change to one class is not reflected in
      * the other.
      */
     private BigDecimal documentSendAddressFlag;
     private BigDecimal industryType;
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
     /**
      * BigDecimal-coded values here accept any scale and sign. Equal numbers with different
      * scales, such as 1 and 1.0, are not equal under BigDecimal.equals.
      */
     private BigDecimal chargeManSex;
     private String chargeManTel;
     private String chargeManMobile;
     private String chargeManFax;
     private BigDecimal annualIncomeTax;
     /**
      * Added on top of the JhfArtificial fields. Its accessors override JhfCustomerReg, so
      * JhfCustomerReg-typed code reading the flag gets this value. It stays null until set,
      * including after the minimal constructor.
      */
     private BigDecimal batchedFlag;



   
    // Constructors
    
    /** default constructor */
    public JhfArtificialReg() {
    }

	/** minimal constructor */
    public JhfArtificialReg(String customerId) {
        // Assigns the field directly, not through setCustomerId. The implicit super() call runs
        // the no-argument JhfCustomerReg constructor first.
        this.customerId = customerId;
    }
    
    /** full constructor */
    public JhfArtificialReg(String customerId, BigDecimal documentSendAddressFlag, BigDecimal industryType, String dutiesContents, String finalAccountingDay, String homePageAddress, String delegatePosition, String delegateName, String delegateNameKana, String chargeManDepartment, String chargeManPosition, String chargeManLastName, String chargeManFirstName, String chargeManLastNameKana, String chargeManFirstNameKana, BigDecimal chargeManSex, String chargeManTel, String chargeManMobile, String chargeManFax, BigDecimal annualIncomeTax, BigDecimal batchedFlag) {
        // Takes the same arguments in the same order and types as the JhfArtificial full
        // constructor, with batchedFlag appended last. Every value, null included, is stored as
        // given.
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
        this.batchedFlag = batchedFlag;
    }

   
    // Property accessors

    @Override
    public String getCustomerId() {
        // Overrides the JhfCustomerReg getter, so even through a JhfCustomerReg reference this
        // returns the customerId declared in this class.
        return this.customerId;
    }
    
    /**
     * Writing through a JhfCustomerReg reference also lands here, which keeps the getter and
     * setter on the same field.
     */
    @Override
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public BigDecimal getDocumentSendAddressFlag() {
        // This accessor and the ones down to getAnnualIncomeTax mirror JhfArtificial one for one,
        // and each returns or stores its field unchanged.
        return this.documentSendAddressFlag;
    }
    
    public void setDocumentSendAddressFlag(BigDecimal documentSendAddressFlag) {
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
        // Returns the stored immutable BigDecimal, so the caller cannot change this bean's value
        // through it.
        return this.annualIncomeTax;
    }
    
    public void setAnnualIncomeTax(BigDecimal annualIncomeTax) {
        this.annualIncomeTax = annualIncomeTax;
    }

    /**
     * Overrides JhfCustomerReg, so a batchedFlag set here is what JhfCustomerReg-typed callers
     * read.
     */
    @Override
    public BigDecimal getBatchedFlag() {
        return this.batchedFlag;
    }
    
    /**
     * Accepts null and any BigDecimal value, and no allowed set of flag values is enforced.
     */
    @Override
    public void setBatchedFlag(BigDecimal batchedFlag) {
        this.batchedFlag = batchedFlag;
    }

}
