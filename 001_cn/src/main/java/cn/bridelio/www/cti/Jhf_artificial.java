package cn.bridelio.www.cti;

/**
 * Corporate customer part of Customer_struct.
 */
public class Jhf_artificial  implements java.io.Serializable {
    private String annual_income_tax;

    private String charge_man_department;

    private String charge_man_fax;

    private String charge_man_first_name;

    private String charge_man_first_name_kana;

    private String charge_man_last_name;

    private String charge_man_last_name_kana;

    private String charge_man_mobile;

    private String charge_man_position;

    private String charge_man_sex;

    private String charge_man_tel;

    private String customer_id;

    private String delegate_name;

    private String delegate_name_kana;

    private String delegate_position;

    private String document_send_address_flag;

    private String duties_contents;

    private String final_accounting_day;

    private String home_page_address;

    private String industry_type;

    public Jhf_artificial() {
    }


    /**
     * Gets the annual_income_tax value for this Jhf_artificial.
     *
     * @return annual_income_tax
     */
    public String getAnnual_income_tax() {
        return annual_income_tax;
    }


    /**
     * Sets the annual_income_tax value for this Jhf_artificial.
     *
     * @param annual_income_tax
     */
    public void setAnnual_income_tax(String annual_income_tax) {
        this.annual_income_tax = annual_income_tax;
    }


    /**
     * Gets the charge_man_department value for this Jhf_artificial.
     *
     * @return charge_man_department
     */
    public String getCharge_man_department() {
        return charge_man_department;
    }


    /**
     * Sets the charge_man_department value for this Jhf_artificial.
     *
     * @param charge_man_department
     */
    public void setCharge_man_department(String charge_man_department) {
        this.charge_man_department = charge_man_department;
    }


    /**
     * Gets the charge_man_fax value for this Jhf_artificial.
     *
     * @return charge_man_fax
     */
    public String getCharge_man_fax() {
        return charge_man_fax;
    }


    /**
     * Sets the charge_man_fax value for this Jhf_artificial.
     *
     * @param charge_man_fax
     */
    public void setCharge_man_fax(String charge_man_fax) {
        this.charge_man_fax = charge_man_fax;
    }


    /**
     * Gets the charge_man_first_name value for this Jhf_artificial.
     *
     * @return charge_man_first_name
     */
    public String getCharge_man_first_name() {
        return charge_man_first_name;
    }


    /**
     * Sets the charge_man_first_name value for this Jhf_artificial.
     *
     * @param charge_man_first_name
     */
    public void setCharge_man_first_name(String charge_man_first_name) {
        this.charge_man_first_name = charge_man_first_name;
    }


    /**
     * Gets the charge_man_first_name_kana value for this Jhf_artificial.
     *
     * @return charge_man_first_name_kana
     */
    public String getCharge_man_first_name_kana() {
        return charge_man_first_name_kana;
    }


    /**
     * Sets the charge_man_first_name_kana value for this Jhf_artificial.
     *
     * @param charge_man_first_name_kana
     */
    public void setCharge_man_first_name_kana(String charge_man_first_name_kana) {
        this.charge_man_first_name_kana = charge_man_first_name_kana;
    }


    /**
     * Gets the charge_man_last_name value for this Jhf_artificial.
     *
     * @return charge_man_last_name
     */
    public String getCharge_man_last_name() {
        return charge_man_last_name;
    }


    /**
     * Sets the charge_man_last_name value for this Jhf_artificial.
     *
     * @param charge_man_last_name
     */
    public void setCharge_man_last_name(String charge_man_last_name) {
        this.charge_man_last_name = charge_man_last_name;
    }


    /**
     * Gets the charge_man_last_name_kana value for this Jhf_artificial.
     *
     * @return charge_man_last_name_kana
     */
    public String getCharge_man_last_name_kana() {
        return charge_man_last_name_kana;
    }


    /**
     * Sets the charge_man_last_name_kana value for this Jhf_artificial.
     *
     * @param charge_man_last_name_kana
     */
    public void setCharge_man_last_name_kana(String charge_man_last_name_kana) {
        this.charge_man_last_name_kana = charge_man_last_name_kana;
    }


    /**
     * Gets the charge_man_mobile value for this Jhf_artificial.
     *
     * @return charge_man_mobile
     */
    public String getCharge_man_mobile() {
        return charge_man_mobile;
    }


    /**
     * Sets the charge_man_mobile value for this Jhf_artificial.
     *
     * @param charge_man_mobile
     */
    public void setCharge_man_mobile(String charge_man_mobile) {
        this.charge_man_mobile = charge_man_mobile;
    }


    /**
     * Gets the charge_man_position value for this Jhf_artificial.
     *
     * @return charge_man_position
     */
    public String getCharge_man_position() {
        return charge_man_position;
    }


    /**
     * Sets the charge_man_position value for this Jhf_artificial.
     *
     * @param charge_man_position
     */
    public void setCharge_man_position(String charge_man_position) {
        this.charge_man_position = charge_man_position;
    }


    /**
     * Gets the charge_man_sex value for this Jhf_artificial.
     *
     * @return charge_man_sex
     */
    public String getCharge_man_sex() {
        return charge_man_sex;
    }


    /**
     * Sets the charge_man_sex value for this Jhf_artificial.
     *
     * @param charge_man_sex
     */
    public void setCharge_man_sex(String charge_man_sex) {
        this.charge_man_sex = charge_man_sex;
    }


    /**
     * Gets the charge_man_tel value for this Jhf_artificial.
     *
     * @return charge_man_tel
     */
    public String getCharge_man_tel() {
        return charge_man_tel;
    }


    /**
     * Sets the charge_man_tel value for this Jhf_artificial.
     *
     * @param charge_man_tel
     */
    public void setCharge_man_tel(String charge_man_tel) {
        this.charge_man_tel = charge_man_tel;
    }


    /**
     * Gets the customer_id value for this Jhf_artificial.
     *
     * @return customer_id
     */
    public String getCustomer_id() {
        return customer_id;
    }


    /**
     * Sets the customer_id value for this Jhf_artificial.
     *
     * @param customer_id
     */
    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }


    /**
     * Gets the delegate_name value for this Jhf_artificial.
     *
     * @return delegate_name
     */
    public String getDelegate_name() {
        return delegate_name;
    }


    /**
     * Sets the delegate_name value for this Jhf_artificial.
     *
     * @param delegate_name
     */
    public void setDelegate_name(String delegate_name) {
        this.delegate_name = delegate_name;
    }


    /**
     * Gets the delegate_name_kana value for this Jhf_artificial.
     *
     * @return delegate_name_kana
     */
    public String getDelegate_name_kana() {
        return delegate_name_kana;
    }


    /**
     * Sets the delegate_name_kana value for this Jhf_artificial.
     *
     * @param delegate_name_kana
     */
    public void setDelegate_name_kana(String delegate_name_kana) {
        this.delegate_name_kana = delegate_name_kana;
    }


    /**
     * Gets the delegate_position value for this Jhf_artificial.
     *
     * @return delegate_position
     */
    public String getDelegate_position() {
        return delegate_position;
    }


    /**
     * Sets the delegate_position value for this Jhf_artificial.
     *
     * @param delegate_position
     */
    public void setDelegate_position(String delegate_position) {
        this.delegate_position = delegate_position;
    }


    /**
     * Gets the document_send_address_flag value for this Jhf_artificial.
     *
     * @return document_send_address_flag
     */
    public String getDocument_send_address_flag() {
        return document_send_address_flag;
    }


    /**
     * Sets the document_send_address_flag value for this Jhf_artificial.
     *
     * @param document_send_address_flag
     */
    public void setDocument_send_address_flag(String document_send_address_flag) {
        this.document_send_address_flag = document_send_address_flag;
    }


    /**
     * Gets the duties_contents value for this Jhf_artificial.
     *
     * @return duties_contents
     */
    public String getDuties_contents() {
        return duties_contents;
    }


    /**
     * Sets the duties_contents value for this Jhf_artificial.
     *
     * @param duties_contents
     */
    public void setDuties_contents(String duties_contents) {
        this.duties_contents = duties_contents;
    }


    /**
     * Gets the final_accounting_day value for this Jhf_artificial.
     *
     * @return final_accounting_day
     */
    public String getFinal_accounting_day() {
        return final_accounting_day;
    }


    /**
     * Sets the final_accounting_day value for this Jhf_artificial.
     *
     * @param final_accounting_day
     */
    public void setFinal_accounting_day(String final_accounting_day) {
        this.final_accounting_day = final_accounting_day;
    }


    /**
     * Gets the home_page_address value for this Jhf_artificial.
     *
     * @return home_page_address
     */
    public String getHome_page_address() {
        return home_page_address;
    }


    /**
     * Sets the home_page_address value for this Jhf_artificial.
     *
     * @param home_page_address
     */
    public void setHome_page_address(String home_page_address) {
        this.home_page_address = home_page_address;
    }


    /**
     * Gets the industry_type value for this Jhf_artificial.
     *
     * @return industry_type
     */
    public String getIndustry_type() {
        return industry_type;
    }


    /**
     * Sets the industry_type value for this Jhf_artificial.
     *
     * @param industry_type
     */
    public void setIndustry_type(String industry_type) {
        this.industry_type = industry_type;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(Jhf_artificial.class, true);

    static {
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://www.bridelio.cn/cti", "jhf_artificial"));
        org.apache.axis.description.ElementDesc elemField = null;
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("annual_income_tax");
        elemField.setXmlName(new javax.xml.namespace.QName("", "annual_income_tax"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("charge_man_department");
        elemField.setXmlName(new javax.xml.namespace.QName("", "charge_man_department"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("charge_man_fax");
        elemField.setXmlName(new javax.xml.namespace.QName("", "charge_man_fax"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("charge_man_first_name");
        elemField.setXmlName(new javax.xml.namespace.QName("", "charge_man_first_name"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("charge_man_first_name_kana");
        elemField.setXmlName(new javax.xml.namespace.QName("", "charge_man_first_name_kana"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("charge_man_last_name");
        elemField.setXmlName(new javax.xml.namespace.QName("", "charge_man_last_name"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("charge_man_last_name_kana");
        elemField.setXmlName(new javax.xml.namespace.QName("", "charge_man_last_name_kana"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("charge_man_mobile");
        elemField.setXmlName(new javax.xml.namespace.QName("", "charge_man_mobile"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("charge_man_position");
        elemField.setXmlName(new javax.xml.namespace.QName("", "charge_man_position"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("charge_man_sex");
        elemField.setXmlName(new javax.xml.namespace.QName("", "charge_man_sex"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("charge_man_tel");
        elemField.setXmlName(new javax.xml.namespace.QName("", "charge_man_tel"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("customer_id");
        elemField.setXmlName(new javax.xml.namespace.QName("", "customer_id"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("delegate_name");
        elemField.setXmlName(new javax.xml.namespace.QName("", "delegate_name"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("delegate_name_kana");
        elemField.setXmlName(new javax.xml.namespace.QName("", "delegate_name_kana"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("delegate_position");
        elemField.setXmlName(new javax.xml.namespace.QName("", "delegate_position"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("document_send_address_flag");
        elemField.setXmlName(new javax.xml.namespace.QName("", "document_send_address_flag"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("duties_contents");
        elemField.setXmlName(new javax.xml.namespace.QName("", "duties_contents"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("final_accounting_day");
        elemField.setXmlName(new javax.xml.namespace.QName("", "final_accounting_day"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("home_page_address");
        elemField.setXmlName(new javax.xml.namespace.QName("", "home_page_address"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("industry_type");
        elemField.setXmlName(new javax.xml.namespace.QName("", "industry_type"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
    }

    /**
     * Return type metadata object
     */
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        return typeDesc;
    }

    /**
     * Get Custom Serializer
     */
    public static org.apache.axis.encoding.Serializer getSerializer(
           java.lang.String mechType, 
           java.lang.Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        return 
          new  org.apache.axis.encoding.ser.BeanSerializer(
            _javaType, _xmlType, typeDesc);
    }

    /**
     * Get Custom Deserializer
     */
    public static org.apache.axis.encoding.Deserializer getDeserializer(
           java.lang.String mechType, 
           java.lang.Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        return 
          new  org.apache.axis.encoding.ser.BeanDeserializer(
            _javaType, _xmlType, typeDesc);
    }

}
