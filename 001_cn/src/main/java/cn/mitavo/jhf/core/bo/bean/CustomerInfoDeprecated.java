/*
 * Holds one customer's account record as a mutable, serializable bean: identifiers, group
 * assignments, names in several scripts, several address blocks, contact details, account-opening
 * state, agreement data, staff ids, free-text notes and questionnaire-style flags and amounts.
 * Every instance field is private and reached through a plain getter and setter pair with no
 * validation, so any value, including null, is stored as given and returned unchanged. The
 * no-argument constructor sets nothing, leaving int fields at 0 and String, Date, Integer and
 * Boolean fields at null until callers fill them. toString is the one method with logic: it builds
 * a one-line dump of a subset of the fields, formats dates through a private copy of a shared
 * formatter and masks two credential values. The customer id has two accessor names, so
 * getAccountNo/setAccountNo and getCustomerId/setCustomerId read and write the same value.
 */
package cn.mitavo.jhf.core.bo.bean;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Implements Serializable so a whole record can be written with Java object serialization; every
 * instance field type used here (String, Date, Integer, Boolean and primitives) is itself
 * serializable, so no field needs special handling when the object is written or read.
 */
public class CustomerInfoDeprecated implements Serializable {
    /**
     * Java serialization matches stored instances to this class by this value, so changing it
     * makes previously serialized data fail to load with InvalidClassException; adding or removing
     * fields while keeping it lets such data load, with absent fields left at their defaults.
     */
    private static final long serialVersionUID = 4333668608069321812L;

    /**
     * Shared by all instances and not part of the serialized form because it is static.
     * SimpleDateFormat keeps mutable formatting state, so toString clones it and formats through
     * the clone instead of calling format on this shared object; any new code that formats dates
     * here should do the same. The pattern gives four year digits, two month digits and two day
     * digits with no separators, in the JVM default time zone.
     */
    private static final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");

    /**
     * Customer identifier, also exposed as the account number: getAccountNo, setAccountNo,
     * getCustomerId and setCustomerId all touch this one field, so writing through either name
     * changes what both getters return.
     */
    private String m_sCustomerId;
    /**
     * Single free-form address kept apart from the split A, B and post address fields; no method
     * here derives one from the others, so callers must keep them consistent themselves.
     */
    private String m_sAddress;
    /**
     * Primitive, so it reads 0 until set and cannot express "not set" separately from 0.
     */
    private int m_iCorporationType;
    /**
     * The group identifiers below are stored as opaque strings; nothing in this class checks that
     * they name existing groups or that they are non-null.
     */
    private String m_sTradableProductGroupId;
    private String m_sMarginGroupId;
    private String m_sCommissionGroupId;
    private String m_sLeverageGroupId;
    private String m_sSpreadGroupId;
    private String m_sSwapGroupId;
    /**
     * Search names in three forms (plain, kana and English); each is stored exactly as the caller
     * gives it, with no normalisation or trimming.
     */
    private String m_sCustomerSearchName;
    private String m_sCustomerSearchNameKana;
    private String m_sCustomerSearchNameEnglish;
    private String m_sAgentStaffId;
    private String m_sBranchName;
    /**
     * Two parallel address blocks, A and B, each made of a zip code and three address lines; they
     * share no logic and toString prints all eight values.
     */
    private String m_sZipCodeA;
    private String m_sAddressA1;
    private String m_sAddressA2;
    private String m_sAddressA3;
    private String m_sZipCodeB;
    private String m_sAddressB1;
    private String m_sAddressB2;
    private String m_sAddressB3;
    private String m_sTel;
    private String m_sFax;
    /**
     * Holds a boxed Integer despite the m_s prefix, so it is null until set; it is not included in
     * the toString output, unlike the other post fields.
     */
    private Integer m_sPostType;
    /**
     * Post block of zip, three address lines, name and tel; toString prints each of these six
     * values.
     */
    private String m_sPostZip;
    private String m_sPostAddressA1;
    private String m_sPostAddressA2;
    private String m_sPostAddressA3;
    private String m_sPostName;
    private String m_sPostTel;
    private String m_sConfirmNumber;
    private String m_sName;
    /**
     * The three registration-related dates are nullable; toString prints each as eight digits
     * through the cloned formatter, or the text null when unset.
     */
    private Date m_otApplicationDate;
    private Date m_otAccountTempRegistDay;
    private Date m_otAccountRegistDay;
    /**
     * Boxed Boolean, so it has three states: null (unset), true and false; callers unboxing it to
     * boolean throw NullPointerException when it is null.
     */
    private Boolean m_bMailSendFlag;
    private String m_sCustomerCode;
    /**
     * Boxed Integer values below are null until set, which lets callers tell "not given" from 0,
     * unlike the int fields in this class.
     */
    private Integer m_oiCustCheckDigit;
    private Integer m_oiDummyFlag;
    private Date m_otVirtualAccountUpdateDate;
    private String m_sIfVendorUserId;
    /**
     * Stored in plain form; toString only reveals whether it is set, printing four asterisks
     * instead of the value.
     */
    private String m_sIfVendorPassword;
    private Integer m_oiAccountOpenStatus;
    private String m_sAccountOpenRejectReason;
    private Boolean m_bAgreementFlag;
    private Date m_otAgreementDate;
    private Date m_otAgreementIndicationDate;
    /**
     * Masked in toString the same way as the vendor password: presence is shown, the value is not.
     */
    private String m_sAuthenticationKey;
    private Integer m_oiDefaultTradeChannel;
    private String m_sNote1;
    private String m_sNote2;
    private String m_sNote3;
    private String m_sInputStaffId;
    private String m_sUpdateStaffId;

    /**
     * Personal name parts kept separately from m_sName and from the custFirstName family further
     * down; no method copies between them.
     */
    private String m_sFirstName;
    private String m_sLastName;
    private String m_sFirstNameKana;
    private String m_slastNameKana;
    /**
     * Birthday is a String, not a Date, so it is never parsed or formatted here and its layout is
     * whatever the caller stored.
     */
    private String m_sBirthday;
    /**
     * Primitive int read as 0 until set; no mapping of its values is defined in this class.
     */
    private int m_iSex;
    private String m_sHandleName;
    private String m_sNickName;
    private int m_iPamphRequestFlag;

    /**
     * Company and contact details; none of the fields in this group appear in the toString output.
     */
    private String m_sPortableTel;
    private String m_sCompanyName;
    private String m_sCompanyTel;
    private String m_sCompanyFax;
    /**
     * Day and night contact types are primitive ints defaulting to 0; the class attaches no
     * meaning to particular values.
     */
    private int m_iDayContactType;
    private int m_iNightContactType;
    /**
     * Record input and update timestamps; stored as given and absent from the toString output.
     */
    private Date m_otInputDate;
    private Date m_otUpdateDate;

    /**
     * コンストラクタ
     */
    public CustomerInfoDeprecated() {
    }

    public String getTradableConversionGroupId() {
        return tradableConversionGroupId;
    }

    public void setTradableConversionGroupId(String val) {
        this.tradableConversionGroupId = val;
    }

    /**
     * Declared after its accessors and outside the m_-prefixed group, which Java allows since
     * field order does not affect access; toString prints it with an explicit null check so an
     * unset value shows as the text null.
     */
    private String tradableConversionGroupId;

    /**
     * Returns a primitive int, so an unset flag and one set to 0 read the same.
     */
    public int getRecApplicationFlag() {
        return recApplicationFlag;
    }

    public void setRecApplicationFlag(int val) {
        this.recApplicationFlag = val;
    }

    public int getIdProvenFlag() {
        return idProvenFlag;
    }

    public void setIdProvenFlag(int val) {
        this.idProvenFlag = val;
    }

    public int getRecFundsFlag() {
        return recFundsFlag;
    }

    public void setRecFundsFlag(int val) {
        this.recFundsFlag = val;
    }

    /**
     * The three flags are primitive ints defaulting to 0, and toString prints each of them at the
     * end of the dump.
     */
    private int recApplicationFlag;
    private int idProvenFlag;
    private int recFundsFlag;

    /**
     * @return corporationType
     */
    public int getCorporationType() {
        // Reads the primitive corporation type, 0 on a freshly constructed object.
        return m_iCorporationType;
    }

    /**
     * @return marginGroupId
     */
    public String getMarginGroupId() {
        return m_sMarginGroupId;
    }

    /**
     * @return commissionGroupId
     */
    public String getCommissionGroupId() {
        return m_sCommissionGroupId;
    }

    /**
     * @return leverageGroupId
     */
    public String getLeverageGroupId() {
        return m_sLeverageGroupId;
    }

    /**
     * @return spreadGroupId
     */
    public String getSpreadGroupId() {
        return m_sSpreadGroupId;
    }

    /**
     * @return swapGroupId
     */
    public String getSwapGroupId() {
        return m_sSwapGroupId;
    }

    /**
     * firstNameを返します。
     *
     * @return firstName firstName
     */
    public String getFirstName() {
        return m_sFirstName;
    }

    /**
     * lastNameを返します。
     *
     * @return lastName lastName
     */
    public String getLastName() {
        return m_sLastName;
    }

    /**
     * firstNameKanaを返します。
     *
     * @return firstNameKana firstNameKana
     */
    public String getFirstNameKana() {
        return m_sFirstNameKana;
    }

    /**
     * lastNameKanaを返します。
     *
     * @return lastNameKana lastNameKana
     */
    public String getLastNameKana() {
        // Reads m_slastNameKana, the field spelled with a lowercase l; toString prints the same
        // field under the label lastNameKana.
        return m_slastNameKana;
    }

    /**
     * customerSearchNameを返します。
     *
     * @return customerSearchName customerSearchName
     */
    public String getCustomerSearchName() {
        return m_sCustomerSearchName;
    }

    /**
     * customerSearchNameKanaを返します。
     *
     * @return customerSearchNameKana customerSearchNameKana
     */
    public String getCustomerSearchNameKana() {
        return m_sCustomerSearchNameKana;
    }

    /**
     * customerSearchNameEnglishを返します。
     *
     * @return customerSearchNameEnglish customerSearchNameEnglish
     */
    public String getCustomerSearchNameEnglish() {
        return m_sCustomerSearchNameEnglish;
    }


    /**
     * faxを返します。
     *
     * @return fax fax
     */
    public String getFax() {
        return m_sFax;
    }

    /**
     * corporationTypeを設定します。
     *
     * @param corporationType
     *            設定する corporationType
     */
    public void setCorporationType(int corporationType) {
        // Stores the int as given; no range check is made, so any int value is accepted.
        m_iCorporationType = corporationType;
    }

    /**
     * marginGroupIdを設定します。
     *
     * @param marginGroupId
     *            設定する marginGroupId
     */
    public void setMarginGroupId(String marginGroupId) {
        m_sMarginGroupId = marginGroupId;
    }

    /**
     * commissionGroupIdを設定します。
     *
     * @param commissionGroupId
     *            設定する commissionGroupId
     */
    public void setCommissionGroupId(String commissionGroupId) {
        m_sCommissionGroupId = commissionGroupId;
    }

    /**
     * leverageGroupIdを設定します。
     *
     * @param leverageGroupId
     *            設定する leverageGroupId
     */
    public void setLeverageGroupId(String leverageGroupId) {
        m_sLeverageGroupId = leverageGroupId;
    }

    /**
     * spreadGroupIdを設定します。
     *
     * @param spreadGroupId
     *            設定する spreadGroupId
     */
    public void setSpreadGroupId(String spreadGroupId) {
        m_sSpreadGroupId = spreadGroupId;
    }

    /**
     * swapGroupIdを設定します。
     *
     * @param swapGroupId
     *            設定する swapGroupId
     */
    public void setSwapGroupId(String swapGroupId) {
        m_sSwapGroupId = swapGroupId;
    }

    /**
     * firstNameを設定します。
     *
     * @param firstName
     *            設定する firstName
     */
    public void setFirstName(String firstName) {
        m_sFirstName = firstName;
    }

    /**
     * lastNameを設定します。
     *
     * @param lastName
     *            設定する lastName
     */
    public void setLastName(String lastName) {
        m_sLastName = lastName;
    }

    /**
     * firstNameKanaを設定します。
     *
     * @param firstNameKana
     *            設定する firstNameKana
     */
    public void setFirstNameKana(String firstNameKana) {
        m_sFirstNameKana = firstNameKana;
    }

    /**
     * lastNameKanaを設定します。
     *
     * @param lastNameKana
     *            設定する lastNameKana
     */
    public void setLastNameKana(String lastNameKana) {
        // Writes m_slastNameKana; this is the only setter for that field.
        m_slastNameKana = lastNameKana;
    }

    /**
     * customerSearchNameを設定します。
     *
     * @param customerSearchName
     *            設定する customerSearchName
     */
    public void setCustomerSearchName(String customerSearchName) {
        m_sCustomerSearchName = customerSearchName;
    }

    /**
     * customerSearchNameKanaを設定します。
     *
     * @param customerSearchNameKana
     *            設定する customerSearchNameKana
     */
    public void setCustomerSearchNameKana(String customerSearchNameKana) {
        m_sCustomerSearchNameKana = customerSearchNameKana;
    }

    /**
     * customerSearchNameEnglishを設定します。
     *
     * @param customerSearchNameEnglish
     *            設定する customerSearchNameEnglish
     */
    public void setCustomerSearchNameEnglish(String customerSearchNameEnglish) {
        m_sCustomerSearchNameEnglish = customerSearchNameEnglish;
    }


    /**
     * faxを設定します。
     *
     * @param fax
     *            設定する fax
     */
    public void setFax(String fax) {
        m_sFax = fax;
    }

    /**
     * 口座番号を返します。
     *
     * @return 口座番号
     */
    public String getAccountNo() {
        // Returns the same field as getCustomerId; both names exist for the one identifier.
        return m_sCustomerId;
    }

    /**
     * 住所を返します。
     *
     * @return 住所
     */
    public String getAddress() {
        // Returns the single free-form address, not a join of the split address lines.
        return m_sAddress;
    }

    /**
     * 名前を返します。
     *
     * @return 名前
     */
    public String getName() {
        return m_sName;
    }

    /**
     * 電話番号を返します。
     *
     * @return 電話番号
     */
    public String getTel() {
        return m_sTel;
    }

    /**
     * 口座番号を設定します。
     *
     * @param accountNo
     *            口座番号
     */
    public void setAccountNo(String accountNo) {
        // Writes the same field as setCustomerId, so the last of the two calls wins; for example
        // setCustomerId("A") followed by setAccountNo("B") makes both getAccountNo and
        // getCustomerId return "B".
        m_sCustomerId = accountNo;
    }

    /**
     * 住所を設定します。
     *
     * @param address
     *            住所
     */
    public void setAddress(String address) {
        m_sAddress = address;
    }

    /**
     * 名前を設定します。
     *
     * @param name
     *            名前
     */
    public void setName(String name) {
        m_sName = name;
    }

    /**
     * 電話番号を設定します。
     *
     * @param tel
     *            電話番号
     */
    public void setTel(String tel) {
        m_sTel = tel;
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Clones the shared static formatter so this call formats through its own instance; the
        // shared object is never used for formatting, so concurrent toString calls do not share
        // formatter state.
        DateFormat dateFormat = (DateFormat) CustomerInfoDeprecated.dateFormat.clone();
        // Each field below is appended as label=value; string concatenation turns a null reference
        // into the text null, so unset fields print as null instead of failing.
        StringBuffer buffer = new StringBuffer();
        buffer.append("CustomerInfo[");
        buffer.append("customerId=" + m_sCustomerId);
        buffer.append(", corporationType = " + m_iCorporationType);
        buffer.append(", tradableProductGroupId=" + m_sTradableProductGroupId);
        buffer.append(", marginGroupId=" + m_sMarginGroupId);
        buffer.append(", commissionGroupId=" + m_sCommissionGroupId);
        buffer.append(", leverageGroupId=" + m_sLeverageGroupId);
        buffer.append(", spreadGroupId=" + m_sSpreadGroupId);
        buffer.append(", swapGroupId=" + m_sSwapGroupId);
        buffer.append(", customerSearchName=" + m_sCustomerSearchName);
        buffer.append(", customerSearchNameKana=" + m_sCustomerSearchNameKana);
        buffer.append(", customerSearchNameEnglish=" + m_sCustomerSearchNameEnglish);
        buffer.append(", agentStaffId=" + m_sAgentStaffId);
        buffer.append(", branchName=" + m_sBranchName);
        buffer.append(", zipCodeA=" + m_sZipCodeA);
        buffer.append(", addressA1=" + m_sAddressA1);
        buffer.append(", addressA2=" + m_sAddressA2);
        buffer.append(", addressA3=" + m_sAddressA3);
        buffer.append(", zipCodeB=" + m_sZipCodeB);
        buffer.append(", addressB1=" + m_sAddressB1);
        buffer.append(", addressB2=" + m_sAddressB2);
        buffer.append(", addressB3=" + m_sAddressB3);
        buffer.append(", tel=" + m_sTel);
        buffer.append(", fax=" + m_sFax);
        buffer.append(", postZip=" + m_sPostZip);
        buffer.append(", postAddressA1=" + m_sPostAddressA1);
        buffer.append(", postAddressA2=" + m_sPostAddressA2);
        buffer.append(", postAddressA3=" + m_sPostAddressA3);
        buffer.append(", postName=" + m_sPostName);
        buffer.append(", postTel=" + m_sPostTel);
        buffer.append(", confirmNumber=" + m_sConfirmNumber);
        // A null date is passed through as null rather than handed to the formatter, so an unset
        // application date prints as the text null.
        String strDate = null;
        if (m_otApplicationDate != null) {
            strDate = dateFormat.format(m_otApplicationDate);
        }
        buffer.append(", applicationDate=" + strDate);
        // Same null guard as above, written as a conditional expression; each date field in the
        // dump uses this pattern before formatting.
        strDate = (m_otAccountTempRegistDay != null) ? dateFormat.format(m_otAccountTempRegistDay) : null;
        buffer.append(", accountTempRegistDay=" + strDate);
        strDate = (m_otAccountRegistDay != null) ? dateFormat.format(m_otAccountRegistDay) : null;
        buffer.append(", accountRegistDay=" + strDate);
        buffer.append(", mailSendFlag=" + m_bMailSendFlag);
        buffer.append(", customerCode=" + m_sCustomerCode);
        buffer.append(", custCheckDigit=" + m_oiCustCheckDigit);
        buffer.append(", dummyFlag=" + m_oiDummyFlag);
        strDate = (m_otVirtualAccountUpdateDate != null) ? dateFormat.format(m_otVirtualAccountUpdateDate) : null;
        buffer.append(", virtualAccountUpdateDate=" + strDate);
        buffer.append(", ifVendorUserId=" + m_sIfVendorUserId);
        // Reveals only whether a vendor password is stored: any non-null value prints as four
        // asterisks and null prints as null, so the real value never reaches log output produced
        // from this method.
        buffer.append(", ifVendorPassword=" + (m_sIfVendorPassword != null ? "****" : null));
        buffer.append(", accountOpenStatus=" + m_oiAccountOpenStatus);
        buffer.append(", accountOpenRejectReason=" + m_sAccountOpenRejectReason);
        buffer.append(", agreementFlag=" + m_bAgreementFlag);
        strDate = (m_otAgreementDate != null) ? dateFormat.format(m_otAgreementDate) : null;
        buffer.append(", agreementDate=" + strDate);
        strDate = (m_otAgreementIndicationDate != null) ? dateFormat.format(m_otAgreementIndicationDate) : null;
        buffer.append(", agreementIndicationDate=" + strDate);
        // Masks the authentication key the same way as the vendor password, printing four
        // asterisks when a key is set.
        buffer.append(", authenticationKey=" + (m_sAuthenticationKey != null ? "****" : null));
        buffer.append(", defaultTradeChannel=" + m_oiDefaultTradeChannel);
        buffer.append(", note1=" + m_sNote1);
        buffer.append(", note2=" + m_sNote2);
        buffer.append(", note3=" + m_sNote3);
        buffer.append(", inputStaffId=" + m_sInputStaffId);
        buffer.append(", updateStaffId=" + m_sUpdateStaffId);
        buffer.append(", firstName=" + m_sFirstName);
        buffer.append(", lastName=" + m_sLastName);
        buffer.append(", firstNameKana=" + m_sFirstNameKana);
        buffer.append(", lastNameKana=" + m_slastNameKana);
        // Goes through getAccountNo, which reads the same field as customerId printed at the
        // start, so both labels always show the same value.
        buffer.append(", accountNo=" + getAccountNo());
        buffer.append(", address=" + m_sAddress);
        buffer.append(", name=" + m_sName);
        // Birthday is appended as its stored string, with no date formatting applied.
        buffer.append(", birthday=" + m_sBirthday);
        buffer.append(", handleName=" + m_sHandleName);
        // Only calls toString on a non-null value; an unset group id leaves strGroupId null, which
        // prints as the text null.
        String strGroupId = null;
        if (tradableConversionGroupId != null) {
            strGroupId = tradableConversionGroupId.toString();
        }
        buffer.append(", tradableConversionGroupId =" + strGroupId);
        buffer.append(" nickName =" + m_sNickName);
        buffer.append(" pamphRequestFlag =" + m_iPamphRequestFlag);
        buffer.append(" recApplicationFlag =" + recApplicationFlag);
        buffer.append(" idProvenFlag =" + idProvenFlag);
        buffer.append(" recFundsFlag =" + recFundsFlag);
        // Fields not appended above, such as sex, post type, company and contact details, the
        // input and update dates and the flags and notes declared further down, never appear in
        // this output, so a field that must show up in logs needs its own append line here.
        buffer.append("]");
        return buffer.toString();
    }

    /**
     * m_sAccountOpenRejectReasonを返します。
     *
     * @return m_sAccountOpenRejectReason
     */
    public String getAccountOpenRejectReason() {
        return m_sAccountOpenRejectReason;
    }

    /**
     * m_oiAccountOpenStatusを返します。
     *
     * @return m_oiAccountOpenStatus
     */
    public Integer getAccountOpenStatus() {
        // Returns the boxed status, null until set; a caller assigning it to an int throws
        // NullPointerException on a record where no status was stored.
        return m_oiAccountOpenStatus;
    }

    /**
     * m_otAccountRegistDayを返します。
     *
     * @return m_otAccountRegistDay
     */
    public Date getAccountRegistDay() {
        // Returns the stored Date reference itself, so changing the returned object with setTime
        // also changes the value this bean holds and prints.
        return m_otAccountRegistDay;
    }

    /**
     * m_otAccountTempRegistDayを返します。
     *
     * @return m_otAccountTempRegistDay
     */
    public Date getAccountTempRegistDay() {
        return m_otAccountTempRegistDay;
    }

    /**
     * AddressA1を返します。
     *
     * @return AddressA1
     */
    public String getAddressA1() {
        return m_sAddressA1;
    }

    /**
     * AddressA2を返します。
     *
     * @return AddressA2
     */
    public String getAddressA2() {
        return m_sAddressA2;
    }

    /**
     * AddressA3を返します。
     *
     * @return AddressA3
     */
    public String getAddressA3() {
        return m_sAddressA3;
    }

    /**
     * AddressB1を返します。
     *
     * @return AddressB1
     */
    public String getAddressB1() {
        return m_sAddressB1;
    }

    /**
     * AddressB2を返します。
     *
     * @return AddressB2
     */
    public String getAddressB2() {
        return m_sAddressB2;
    }

    /**
     * AddressB3を返します。
     *
     * @return AddressB3
     */
    public String getAddressB3() {
        return m_sAddressB3;
    }

    /**
     * m_sAgentStaffIdを返します。
     *
     * @return m_sAgentStaffId
     */
    public String getAgentStaffId() {
        return m_sAgentStaffId;
    }

    /**
     * m_otAgreementDateを返します。
     *
     * @return m_otAgreementDate
     */
    public Date getAgreementDate() {
        return m_otAgreementDate;
    }

    /**
     * bAgreementFlagを返します。
     *
     * @return m_bAgreementFlag
     */
    public Boolean getAgreementFlag() {
        // Boxed Boolean, so callers must handle null as well as true and false.
        return m_bAgreementFlag;
    }

    /**
     * m_otAgreementIndicationDateを返します。
     *
     * @return m_otAgreementIndicationDate
     */
    public Date getAgreementIndicationDate() {
        return m_otAgreementIndicationDate;
    }

    /**
     * m_otApplicationDateを返します。
     *
     * @return m_otApplicationDate
     */
    public Date getApplicationDate() {
        return m_otApplicationDate;
    }

    /**
     * m_sAuthenticationKeyを返します。
     *
     * @return m_sAuthenticationKey
     */
    public String getAuthenticationKey() {
        // Returns the unmasked key, unlike toString, which prints only asterisks for it.
        return m_sAuthenticationKey;
    }

    /**
     * m_sBranchNameを返します。
     *
     * @return m_sBranchName
     */
    public String getBranchName() {
        return m_sBranchName;
    }

    /**
     * m_sConfirmNumberを返します。
     *
     * @return m_sConfirmNumber
     */
    public String getConfirmNumber() {
        return m_sConfirmNumber;
    }

    /**
     * m_oiCustCheckDigitを返します。
     *
     * @return m_oiCustCheckDigit
     */
    public Integer getCustCheckDigit() {
        return m_oiCustCheckDigit;
    }

    /**
     * m_sCustomerCodeを返します。
     *
     * @return m_sCustomerCode
     */
    public String getCustomerCode() {
        return m_sCustomerCode;
    }

    /**
     * m_sCustomerIdを返します。
     *
     * @return m_sCustomerId
     */
    public String getCustomerId() {
        // Reads the same field as getAccountNo.
        return m_sCustomerId;
    }

    /**
     * m_oiDefaultTradeChannelを返します。
     *
     * @return m_oiDefaultTradeChannel
     */
    public Integer getDefaultTradeChannel() {
        return m_oiDefaultTradeChannel;
    }

    /**
     * m_oiDummyFlagを返します。
     *
     * @return m_oiDummyFlag
     */
    public Integer getDummyFlag() {
        return m_oiDummyFlag;
    }

    /**
     * m_sIfVendorPasswordを返します。
     *
     * @return m_sIfVendorPassword
     */
    public String getIfVendorPassword() {
        // Returns the plain stored password; only toString masks it.
        return m_sIfVendorPassword;
    }

    /**
     * m_sIfVendorUserIdを返します。
     *
     * @return m_sIfVendorUserId
     */
    public String getIfVendorUserId() {
        return m_sIfVendorUserId;
    }

    /**
     * m_sInputStaffIdを返します。
     *
     * @return m_sInputStaffId
     */
    public String getInputStaffId() {
        return m_sInputStaffId;
    }

    /**
     * bMailSendFlagを返します。
     *
     * @return m_bMailSendFlag
     */
    public Boolean getMailSendFlag() {
        return m_bMailSendFlag;
    }

    /**
     * m_sNote1を返します。
     *
     * @return m_sNote1
     */
    public String getNote1() {
        return m_sNote1;
    }

    /**
     * m_sNote2を返します。
     *
     * @return m_sNote2
     */
    public String getNote2() {
        return m_sNote2;
    }

    /**
     * m_sNote3を返します。
     *
     * @return m_sNote3
     */
    public String getNote3() {
        return m_sNote3;
    }

    /**
     * m_sPostAddressA1を返します。
     *
     * @return m_sPostAddressA1
     */
    public String getPostAddressA1() {
        return m_sPostAddressA1;
    }

    /**
     * m_sPostAddressA2を返します。
     *
     * @return m_sPostAddressA2
     */
    public String getPostAddressA2() {
        return m_sPostAddressA2;
    }

    /**
     * m_sPostAddressA3を返します。
     *
     * @return m_sPostAddressA3
     */
    public String getPostAddressA3() {
        return m_sPostAddressA3;
    }

    /**
     * m_sPostNameを返します。
     *
     * @return m_sPostName
     */
    public String getPostName() {
        return m_sPostName;
    }

    /**
     * m_sPostTypeを返します。
     *
     * @return m_sPostType
     */
    public Integer getPostType() {
        // Returns the boxed Integer held in m_sPostType, null when no post type was set.
        return m_sPostType;
    }

    /**
     * m_sPostZipを返します。
     *
     * @return m_sPostZip
     */
    public String getPostZip() {
        return m_sPostZip;
    }

    /**
     * m_sTradableProductGroupIdを返します。
     *
     * @return m_sTradableProductGroupId
     */
    public String getTradableProductGroupId() {
        return m_sTradableProductGroupId;
    }

    /**
     * m_sUpdateStaffIdを返します。
     *
     * @return m_sUpdateStaffId
     */
    public String getUpdateStaffId() {
        return m_sUpdateStaffId;
    }

    /**
     * m_otVirtualAccountUpdateDateを返します。
     *
     * @return m_otVirtualAccountUpdateDate
     */
    public Date getVirtualAccountUpdateDate() {
        return m_otVirtualAccountUpdateDate;
    }

    /**
     * ZipCodeAを返します。
     *
     * @return ZipCodeA
     */
    public String getZipCodeA() {
        return m_sZipCodeA;
    }

    /**
     * ZipCodeBを返します。
     *
     * @return ZipCodeB
     */
    public String getZipCodeB() {
        return m_sZipCodeB;
    }

    /**
     * m_sAccountOpenRejectReasonを設定します。
     *
     * @param accountOpenRejectReason
     *            m_sAccountOpenRejectReason に設定する
     */
    public void setAccountOpenRejectReason(String accountOpenRejectReason) {
        m_sAccountOpenRejectReason = accountOpenRejectReason;
    }

    /**
     * m_oiAccountOpenStatusを設定します。
     *
     * @param accountOpenStatus
     *            m_oiAccountOpenStatus に設定する
     */
    public void setAccountOpenStatus(Integer accountOpenStatus) {
        // Accepts null, which returns the status to the unset state.
        m_oiAccountOpenStatus = accountOpenStatus;
    }

    /**
     * m_otAccountRegistDayを設定します。
     *
     * @param accountRegistDay
     *            m_otAccountRegistDay に設定する
     */
    public void setAccountRegistDay(Date accountRegistDay) {
        // Stores the caller's Date reference as is, so later changes the caller makes to that Date
        // object show through getAccountRegistDay and toString.
        m_otAccountRegistDay = accountRegistDay;
    }

    /**
     * m_otAccountTempRegistDayを設定します。
     *
     * @param accountTempRegistDay
     *            m_otAccountTempRegistDay に設定する
     */
    public void setAccountTempRegistDay(Date accountTempRegistDay) {
        m_otAccountTempRegistDay = accountTempRegistDay;
    }

    /**
     * AddressA1を設定します。
     *
     * @param addressA1
     *            AddressA1 に設定する
     */
    public void setAddressA1(String addressA1) {
        m_sAddressA1 = addressA1;
    }

    /**
     * AddressA2を設定します。
     *
     * @param addressA2
     *            AddressA2 に設定する
     */
    public void setAddressA2(String addressA2) {
        m_sAddressA2 = addressA2;
    }

    /**
     * AddressA3を設定します。
     *
     * @param addressA3
     *            AddressA3 に設定する
     */
    public void setAddressA3(String addressA3) {
        m_sAddressA3 = addressA3;
    }

    /**
     * AddressB1を設定します。
     *
     * @param addressB1
     *            AddressB1 に設定する
     */
    public void setAddressB1(String addressB1) {
        m_sAddressB1 = addressB1;
    }

    /**
     * AddressB2を設定します。
     *
     * @param addressB2
     *            AddressB2 に設定する
     */
    public void setAddressB2(String addressB2) {
        m_sAddressB2 = addressB2;
    }

    /**
     * AddressB3を設定します。
     *
     * @param addressB3
     *            AddressB3 に設定する
     */
    public void setAddressB3(String addressB3) {
        m_sAddressB3 = addressB3;
    }

    /**
     * AgentStaffIdを設定します。
     *
     * @param agentStaffId
     *            AgentStaffId に設定する
     */
    public void setAgentStaffId(String agentStaffId) {
        m_sAgentStaffId = agentStaffId;
    }

    /**
     * AgreementDateを設定します。
     *
     * @param agreementDate
     *            AgreementDate に設定する
     */
    public void setAgreementDate(Date agreementDate) {
        m_otAgreementDate = agreementDate;
    }

    /**
     * AgreementFlagを設定します。
     *
     * @param agreementFlag
     *            AgreementFlag に設定する
     */
    public void setAgreementFlag(Boolean agreementFlag) {
        m_bAgreementFlag = agreementFlag;
    }

    /**
     * AgreementIndicationDateを設定します。
     *
     * @param agreementIndicationDate
     *            AgreementIndicationDate に設定する
     */
    public void setAgreementIndicationDate(Date agreementIndicationDate) {
        m_otAgreementIndicationDate = agreementIndicationDate;
    }

    /**
     * ApplicationDateを設定します。
     *
     * @param applicationDate
     *            ApplicationDate に設定する
     */
    public void setApplicationDate(Date applicationDate) {
        // Stores the reference directly; passing null clears the date, and toString then prints
        // the text null for it.
        m_otApplicationDate = applicationDate;
    }

    /**
     * AuthenticationKeyを設定します。
     *
     * @param authenticationKey
     *            AuthenticationKey に設定する
     */
    public void setAuthenticationKey(String authenticationKey) {
        // Stores the key in plain form; toString masks it but the getter returns it unchanged.
        m_sAuthenticationKey = authenticationKey;
    }

    /**
     * BranchNameを設定します。
     *
     * @param branchName
     *            BranchName に設定する
     */
    public void setBranchName(String branchName) {
        m_sBranchName = branchName;
    }

    /**
     * ConfirmNumberを設定します。
     *
     * @param confirmNumber
     *            ConfirmNumber に設定する
     */
    public void setConfirmNumber(String confirmNumber) {
        m_sConfirmNumber = confirmNumber;
    }

    /**
     * CustCheckDigitを設定します。
     *
     * @param custCheckDigit
     *            CustCheckDigit に設定する
     */
    public void setCustCheckDigit(Integer custCheckDigit) {
        m_oiCustCheckDigit = custCheckDigit;
    }

    /**
     * CustomerCodeを設定します。
     *
     * @param customerCode
     *            CustomerCode に設定する
     */
    public void setCustomerCode(String customerCode) {
        m_sCustomerCode = customerCode;
    }

    /**
     * CustomerIdを設定します。
     *
     * @param customerId
     *            CustomerId に設定する
     */
    public void setCustomerId(String customerId) {
        // Writes the same field as setAccountNo, replacing any value set through that name.
        m_sCustomerId = customerId;
    }

    /**
     * DefaultTradeChannelを設定します。
     *
     * @param defaultTradeChannel
     *            DefaultTradeChannel に設定する
     */
    public void setDefaultTradeChannel(Integer defaultTradeChannel) {
        m_oiDefaultTradeChannel = defaultTradeChannel;
    }

    /**
     * DummyFlagを設定します。
     *
     * @param dummyFlag
     *            DummyFlag に設定する
     */
    public void setDummyFlag(Integer dummyFlag) {
        m_oiDummyFlag = dummyFlag;
    }

    /**
     * IfVendorPasswordを設定します。
     *
     * @param ifVendorPassword
     *            IfVendorPassword に設定する
     */
    public void setIfVendorPassword(String ifVendorPassword) {
        // Stores the password as given; only toString hides it.
        m_sIfVendorPassword = ifVendorPassword;
    }

    /**
     * IfVendorUserIdを設定します。
     *
     * @param ifVendorUserId
     *            IfVendorUserId に設定する
     */
    public void setIfVendorUserId(String ifVendorUserId) {
        m_sIfVendorUserId = ifVendorUserId;
    }

    /**
     * InputStaffIdを設定します。
     *
     * @param inputStaffId
     *            InputStaffId に設定する
     */
    public void setInputStaffId(String inputStaffId) {
        m_sInputStaffId = inputStaffId;
    }

    /**
     * MailSendFlagを設定します。
     *
     * @param mailSendFlag
     *            MailSendFlag に設定する
     */
    public void setMailSendFlag(Boolean mailSendFlag) {
        m_bMailSendFlag = mailSendFlag;
    }

    /**
     * Note1を設定します。
     *
     * @param note1
     *            Note1 に設定する
     */
    public void setNote1(String note1) {
        m_sNote1 = note1;
    }

    /**
     * Note2を設定します。
     *
     * @param note2
     *            Note2 に設定する
     */
    public void setNote2(String note2) {
        m_sNote2 = note2;
    }

    /**
     * Note3を設定します。
     *
     * @param note3
     *            Note3 に設定する
     */
    public void setNote3(String note3) {
        m_sNote3 = note3;
    }

    /**
     * PostAddressA1を設定します。
     *
     * @param postAddressA1
     *            PostAddressA1 に設定する
     */
    public void setPostAddressA1(String postAddressA1) {
        m_sPostAddressA1 = postAddressA1;
    }

    /**
     * PostAddressA2を設定します。
     *
     * @param postAddressA2
     *            PostAddressA2 に設定する
     */
    public void setPostAddressA2(String postAddressA2) {
        m_sPostAddressA2 = postAddressA2;
    }

    /**
     * PostAddressA3を設定します。
     *
     * @param postAddressA3
     *            PostAddressA3 に設定する
     */
    public void setPostAddressA3(String postAddressA3) {
        m_sPostAddressA3 = postAddressA3;
    }

    /**
     * PostNameを設定します。
     *
     * @param postName
     *            PostName に設定する
     */
    public void setPostName(String postName) {
        m_sPostName = postName;
    }

    /**
     * PostTypeを設定します。
     *
     * @param postType
     *            PostType に設定する
     */
    public void setPostType(Integer postType) {
        // Accepts null; the value is kept in m_sPostType and does not appear in toString.
        m_sPostType = postType;
    }

    /**
     * PostZipを設定します。
     *
     * @param postZip
     *            PostZip に設定する
     */
    public void setPostZip(String postZip) {
        m_sPostZip = postZip;
    }

    /**
     * TradableProductGroupIdを設定します。
     *
     * @param tradableProductGroupId
     *            TradableProductGroupId に設定する
     */
    public void setTradableProductGroupId(String tradableProductGroupId) {
        m_sTradableProductGroupId = tradableProductGroupId;
    }

    /**
     * UpdateStaffIdを設定します。
     *
     * @param updateStaffId
     *            UpdateStaffId に設定する
     */
    public void setUpdateStaffId(String updateStaffId) {
        m_sUpdateStaffId = updateStaffId;
    }

    /**
     * VirtualAccountUpdateDateを設定します。
     *
     * @param virtualAccountUpdateDate
     *            VirtualAccountUpdateDate に設定する
     */
    public void setVirtualAccountUpdateDate(Date virtualAccountUpdateDate) {
        m_otVirtualAccountUpdateDate = virtualAccountUpdateDate;
    }

    /**
     * ZipCodeAを設定します。
     *
     * @param zipCodeA
     *            ZipCodeA に設定する
     */
    public void setZipCodeA(String zipCodeA) {
        m_sZipCodeA = zipCodeA;
    }

    /**
     * ZipCodeBを設定します。
     *
     * @param zipCodeB
     *            ZipCodeB に設定する
     */
    public void setZipCodeB(String zipCodeB) {
        m_sZipCodeB = zipCodeB;
    }

    /**
     * Returns the birthday string unchanged; no parsing or validation happens anywhere in this
     * class.
     */
    public String getBirthday() {
        return m_sBirthday;
    }

    /**
     * The parameter shadows the field, so this. is needed; without it the assignment would write
     * the parameter to itself and leave the field unchanged. The setters below that reuse field
     * names as parameter names rely on the same rule.
     */
    public void setBirthday(String m_sBirthday) {
        this.m_sBirthday = m_sBirthday;
    }

    public String getPostTel() {
        return m_sPostTel;
    }

    public void setPostTel(String m_sPostTel) {
        this.m_sPostTel = m_sPostTel;
    }

    public String getHandleName() {
        return m_sHandleName;
    }

    public void setHandleName(String m_sHandleName) {
        this.m_sHandleName = m_sHandleName;
    }

    /**
     * Reads the primitive sex value, 0 when never set.
     */
    public int getSex() {
        return m_iSex;
    }

    public void setSex(int m_iSex) {
        this.m_iSex = m_iSex;
    }

    public String getNickName() {
        return m_sNickName;
    }

    /**
     * Stores the nickname, which toString prints near the end of the dump.
     */
    public void setNickName(String nickName) {
        this.m_sNickName = nickName;
    }

    public int getPamphRequestFlag() {
        return m_iPamphRequestFlag;
    }

    /**
     * Stores the flag as an int; any value is accepted and printed by toString.
     */
    public void setPamphRequestFlag(int m_iPamphRequestFlag) {
        this.m_iPamphRequestFlag = m_iPamphRequestFlag;
    }

    /**
     * Company getters return the stored strings as given; none of them is included in toString.
     */
    public String getCompanyFax() {
        return m_sCompanyFax;
    }

    public String getCompanyName() {
        return m_sCompanyName;
    }

    public String getCompanyTel() {
        return m_sCompanyTel;
    }

    /**
     * Returns the day contact type, 0 until set.
     */
    public int getDayContactType() {
        return m_iDayContactType;
    }

    public int getNightContactType() {
        return m_iNightContactType;
    }

    public String getPortableTel() {
        return m_sPortableTel;
    }

    public void setCompanyFax(String m_sCompanyFax) {
        this.m_sCompanyFax = m_sCompanyFax;
    }

    public void setCompanyName(String m_sCompanyName) {
        this.m_sCompanyName = m_sCompanyName;
    }

    public void setCompanyTel(String m_sCompanyTel) {
        this.m_sCompanyTel = m_sCompanyTel;
    }

    public void setDayContactType(int m_iDayContactType) {
        this.m_iDayContactType = m_iDayContactType;
    }

    public void setNightContactType(int m_iNightContactType) {
        this.m_iNightContactType = m_iNightContactType;
    }

    public void setPortableTel(String m_sPortableTel) {
        this.m_sPortableTel = m_sPortableTel;
    }

    /**
     * Fields from here on are each declared right before their own accessors, are primitives or
     * Strings, and none is printed by toString.
     */
    private int activeFlag;

    public int getActiveFlag() {
        return activeFlag;
    }

    public void setActiveFlag(int activeFlag) {
        this.activeFlag = activeFlag;
    }

    /**
     * Plain int with no unit or range fixed by this class; negative values and 0 are stored like
     * any other.
     */
    private int annualIncome;

    public int getAnnualIncome() {
        return annualIncome;
    }

    public void setAnnualIncome(int annualIncome) {
        this.annualIncome = annualIncome;
    }

    /**
     * Free-text note fields such as this one are stored as given, with no length limit or trimming
     * in this class.
     */
    private String ceNote;

    public String getCeNote() {
        return ceNote;
    }

    public void setCeNote(String ceNote) {
        this.ceNote = ceNote;
    }

    private int cmailSendFlag;

    public int getCmailSendFlag() {
        return cmailSendFlag;
    }

    public void setCmailSendFlag(int cmailSendFlag) {
        this.cmailSendFlag = cmailSendFlag;
    }

    /**
     * The accessor names use the same spelling, getComapanyNameKana and setComapanyNameKana, so
     * property lookups that follow getter and setter names must use that spelling.
     */
    private String comapanyNameKana;

    public String getComapanyNameKana() {
        return comapanyNameKana;
    }

    public void setComapanyNameKana(String comapanyNameKana) {
        this.comapanyNameKana = comapanyNameKana;
    }

    /**
     * Experience flags such as this one are primitive ints defaulting to 0; no set of allowed
     * values is defined here.
     */
    private int commodityExperienceFlag;

    public int getCommodityExperienceFlag() {
        return commodityExperienceFlag;
    }

    public void setCommodityExperienceFlag(int commodityExperienceFlag) {
        this.commodityExperienceFlag = commodityExperienceFlag;
    }

    /**
     * Three company address lines plus zip and code below, kept apart from the customer's own A, B
     * and post address blocks.
     */
    private String companyAddress1;

    public String getCompanyAddress1() {
        return companyAddress1;
    }

    public void setCompanyAddress1(String companyAddress1) {
        this.companyAddress1 = companyAddress1;
    }

    private String companyAddress2;

    public String getCompanyAddress2() {
        return companyAddress2;
    }

    public void setCompanyAddress2(String companyAddress2) {
        this.companyAddress2 = companyAddress2;
    }

    private String companyAddress3;

    public String getCompanyAddress3() {
        return companyAddress3;
    }

    public void setCompanyAddress3(String companyAddress3) {
        this.companyAddress3 = companyAddress3;
    }

    private String companyCode;

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    private String companyZip;

    public String getCompanyZip() {
        return companyZip;
    }

    public void setCompanyZip(String companyZip) {
        this.companyZip = companyZip;
    }

    /**
     * Primitive int, 0 until set; the class gives no meaning to particular channel numbers.
     */
    private int confirmationChannel;

    public int getConfirmationChannel() {
        return confirmationChannel;
    }

    public void setConfirmationChannel(int confirmationChannel) {
        this.confirmationChannel = confirmationChannel;
    }

    private String confirmationPapers;

    public String getConfirmationPapers() {
        return confirmationPapers;
    }

    public void setConfirmationPapers(String confirmationPapers) {
        this.confirmationPapers = confirmationPapers;
    }

    /**
     * Separate from m_sFirstName and the other name fields above; setting one never changes the
     * other.
     */
    private String custFirstName;

    public String getCustFirstName() {
        return custFirstName;
    }

    public void setCustFirstName(String custFirstName) {
        this.custFirstName = custFirstName;
    }

    private String custFirstNameKana;

    public String getCustFirstNameKana() {
        return custFirstNameKana;
    }

    public void setCustFirstNameKana(String custFirstNameKana) {
        this.custFirstNameKana = custFirstNameKana;
    }

    private String custLastName;

    public String getCustLastName() {
        return custLastName;
    }

    public void setCustLastName(String custLastName) {
        this.custLastName = custLastName;
    }

    private String custLastNameKana;

    public String getCustLastNameKana() {
        return custLastNameKana;
    }

    public void setCustLastNameKana(String custLastNameKana) {
        this.custLastNameKana = custLastNameKana;
    }

    private String department;

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    private String dtNote;

    public String getDtNote() {
        return dtNote;
    }

    public void setDtNote(String dtNote) {
        this.dtNote = dtNote;
    }

    private int dwellingType;

    public int getDwellingType() {
        return dwellingType;
    }

    public void setDwellingType(int dwellingType) {
        this.dwellingType = dwellingType;
    }

    private String fcNote;

    public String getFcNote() {
        return fcNote;
    }

    public void setFcNote(String fcNote) {
        this.fcNote = fcNote;
    }

    private int financialAssets;

    public int getFinancialAssets() {
        return financialAssets;
    }

    public void setFinancialAssets(int financialAssets) {
        this.financialAssets = financialAssets;
    }

    private int foreignCurrencyDepositFlag;

    public int getForeignCurrencyDepositFlag() {
        return foreignCurrencyDepositFlag;
    }

    public void setForeignCurrencyDepositFlag(int foreignCurrencyDepositFlag) {
        this.foreignCurrencyDepositFlag = foreignCurrencyDepositFlag;
    }

    /**
     * An int group id, unlike the String group identifiers near the top; the two kinds are
     * unrelated in this class.
     */
    private int groupId;

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    private String jobCode;

    public String getJobCode() {
        return jobCode;
    }

    public void setJobCode(String jobCode) {
        this.jobCode = jobCode;
    }

    private String jobName;

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    private String keyPerson;

    public String getKeyPerson() {
        return keyPerson;
    }

    public void setKeyPerson(String keyPerson) {
        this.keyPerson = keyPerson;
    }

    private String keyPersonKana;

    public String getKeyPersonKana() {
        return keyPersonKana;
    }

    public void setKeyPersonKana(String keyPersonKana) {
        this.keyPersonKana = keyPersonKana;
    }

    private String meNote;

    public String getMeNote() {
        return meNote;
    }

    public void setMeNote(String meNote) {
        this.meNote = meNote;
    }

    /**
     * Primitive int flag defaulting to 0, stored and returned unchanged.
     */
    private int mfxExperienceFlag;

    public int getMfxExperienceFlag() {
        return mfxExperienceFlag;
    }

    public void setMfxExperienceFlag(int mfxExperienceFlag) {
        this.mfxExperienceFlag = mfxExperienceFlag;
    }

    private String piNote;

    public String getPiNote() {
        return piNote;
    }

    public void setPiNote(String piNote) {
        this.piNote = piNote;
    }

    private String president;

    public String getPresident() {
        return president;
    }

    public void setPresident(String president) {
        this.president = president;
    }

    private String presidentKana;

    public String getPresidentKana() {
        return presidentKana;
    }

    public void setPresidentKana(String presidentKana) {
        this.presidentKana = presidentKana;
    }

    private int principalIncome;

    public int getPrincipalIncome() {
        return principalIncome;
    }

    public void setPrincipalIncome(int principalIncome) {
        this.principalIncome = principalIncome;
    }

    private String smeNote;

    public String getSmeNote() {
        return smeNote;
    }

    public void setSmeNote(String smeNote) {
        this.smeNote = smeNote;
    }

    private int stockExperienceFlag;

    public int getStockExperienceFlag() {
        return stockExperienceFlag;
    }

    public void setStockExperienceFlag(int stockExperienceFlag) {
        this.stockExperienceFlag = stockExperienceFlag;
    }

    private int stockMarginExperienceFlag;

    public int getStockMarginExperienceFlag() {
        return stockMarginExperienceFlag;
    }

    public void setStockMarginExperienceFlag(int stockMarginExperienceFlag) {
        this.stockMarginExperienceFlag = stockMarginExperienceFlag;
    }

    private String teNote;

    public String getTeNote() {
        return teNote;
    }

    public void setTeNote(String teNote) {
        this.teNote = teNote;
    }

    private String seNote;

    public String getSeNote() {
        return seNote;
    }

    public void setSeNote(String seNote) {
        this.seNote = seNote;
    }

    private String tradeMotiveNote;

    public String getTradeMotiveNote() {
        return tradeMotiveNote;
    }

    public void setTradeMotiveNote(String tradeMotiveNote) {
        this.tradeMotiveNote = tradeMotiveNote;
    }

    /**
     * Accessors share this spelling, getTradExperienceNote and setTradExperienceNote, which fixes
     * the property name seen by name-based lookups.
     */
    private String tradExperienceNote;

    public String getTradExperienceNote() {
        return tradExperienceNote;
    }

    public void setTradExperienceNote(String tradExperienceNote) {
        this.tradExperienceNote = tradExperienceNote;
    }

    private int trustExperienceFlag;

    public int getTrustExperienceFlag() {
        return trustExperienceFlag;
    }

    public void setTrustExperienceFlag(int trustExperienceFlag) {
        this.trustExperienceFlag = trustExperienceFlag;
    }

    /**
     * Returns the stored Date reference; the input date is not included in toString.
     */
    public Date getInputDate() {
        return m_otInputDate;
    }

    public void setInputDate(Date m_otInputDate) {
        this.m_otInputDate = m_otInputDate;
    }

    public Date getUpdateDate() {
        return m_otUpdateDate;
    }

    /**
     * Stores the caller's Date reference as is; passing null clears the update date.
     */
    public void setUpdateDate(Date m_otUpdateDate) {
        this.m_otUpdateDate = m_otUpdateDate;
    }

}
