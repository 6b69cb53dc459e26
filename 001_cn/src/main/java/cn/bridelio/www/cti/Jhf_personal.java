package cn.bridelio.www.cti;

/**
 * Personal (individual customer) part of Customer_struct.
 */
public class Jhf_personal  implements java.io.Serializable {
    private String customer_id;

    private String department;

    private String fax_2;

    private String finance_related_flag;

    private String job_address;

    private String job_name;

    private String job_name_note;

    private String job_year;

    private String mobile_1;

    private String pi_note;

    private String position;

    private String principal_income;

    private String sex;

    private String tel_2;

    public Jhf_personal() {
    }


    /**
     * Gets the customer_id value for this Jhf_personal.
     *
     * @return customer_id
     */
    public String getCustomer_id() {
        return customer_id;
    }


    /**
     * Sets the customer_id value for this Jhf_personal.
     *
     * @param customer_id
     */
    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }


    /**
     * Gets the department value for this Jhf_personal.
     *
     * @return department
     */
    public String getDepartment() {
        return department;
    }


    /**
     * Sets the department value for this Jhf_personal.
     *
     * @param department
     */
    public void setDepartment(String department) {
        this.department = department;
    }


    /**
     * Gets the fax_2 value for this Jhf_personal.
     *
     * @return fax_2
     */
    public String getFax_2() {
        return fax_2;
    }


    /**
     * Sets the fax_2 value for this Jhf_personal.
     *
     * @param fax_2
     */
    public void setFax_2(String fax_2) {
        this.fax_2 = fax_2;
    }


    /**
     * Gets the finance_related_flag value for this Jhf_personal.
     *
     * @return finance_related_flag
     */
    public String getFinance_related_flag() {
        return finance_related_flag;
    }


    /**
     * Sets the finance_related_flag value for this Jhf_personal.
     *
     * @param finance_related_flag
     */
    public void setFinance_related_flag(String finance_related_flag) {
        this.finance_related_flag = finance_related_flag;
    }


    /**
     * Gets the job_address value for this Jhf_personal.
     *
     * @return job_address
     */
    public String getJob_address() {
        return job_address;
    }


    /**
     * Sets the job_address value for this Jhf_personal.
     *
     * @param job_address
     */
    public void setJob_address(String job_address) {
        this.job_address = job_address;
    }


    /**
     * Gets the job_name value for this Jhf_personal.
     *
     * @return job_name
     */
    public String getJob_name() {
        return job_name;
    }


    /**
     * Sets the job_name value for this Jhf_personal.
     *
     * @param job_name
     */
    public void setJob_name(String job_name) {
        this.job_name = job_name;
    }


    /**
     * Gets the job_name_note value for this Jhf_personal.
     *
     * @return job_name_note
     */
    public String getJob_name_note() {
        return job_name_note;
    }


    /**
     * Sets the job_name_note value for this Jhf_personal.
     *
     * @param job_name_note
     */
    public void setJob_name_note(String job_name_note) {
        this.job_name_note = job_name_note;
    }


    /**
     * Gets the job_year value for this Jhf_personal.
     *
     * @return job_year
     */
    public String getJob_year() {
        return job_year;
    }


    /**
     * Sets the job_year value for this Jhf_personal.
     *
     * @param job_year
     */
    public void setJob_year(String job_year) {
        this.job_year = job_year;
    }


    /**
     * Gets the mobile_1 value for this Jhf_personal.
     *
     * @return mobile_1
     */
    public String getMobile_1() {
        return mobile_1;
    }


    /**
     * Sets the mobile_1 value for this Jhf_personal.
     *
     * @param mobile_1
     */
    public void setMobile_1(String mobile_1) {
        this.mobile_1 = mobile_1;
    }


    /**
     * Gets the pi_note value for this Jhf_personal.
     *
     * @return pi_note
     */
    public String getPi_note() {
        return pi_note;
    }


    /**
     * Sets the pi_note value for this Jhf_personal.
     *
     * @param pi_note
     */
    public void setPi_note(String pi_note) {
        this.pi_note = pi_note;
    }


    /**
     * Gets the position value for this Jhf_personal.
     *
     * @return position
     */
    public String getPosition() {
        return position;
    }


    /**
     * Sets the position value for this Jhf_personal.
     *
     * @param position
     */
    public void setPosition(String position) {
        this.position = position;
    }


    /**
     * Gets the principal_income value for this Jhf_personal.
     *
     * @return principal_income
     */
    public String getPrincipal_income() {
        return principal_income;
    }


    /**
     * Sets the principal_income value for this Jhf_personal.
     *
     * @param principal_income
     */
    public void setPrincipal_income(String principal_income) {
        this.principal_income = principal_income;
    }


    /**
     * Gets the sex value for this Jhf_personal.
     *
     * @return sex
     */
    public String getSex() {
        return sex;
    }


    /**
     * Sets the sex value for this Jhf_personal.
     *
     * @param sex
     */
    public void setSex(String sex) {
        this.sex = sex;
    }


    /**
     * Gets the tel_2 value for this Jhf_personal.
     *
     * @return tel_2
     */
    public String getTel_2() {
        return tel_2;
    }


    /**
     * Sets the tel_2 value for this Jhf_personal.
     *
     * @param tel_2
     */
    public void setTel_2(String tel_2) {
        this.tel_2 = tel_2;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(Jhf_personal.class, true);

    static {
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://www.bridelio.cn/cti", "jhf_personal"));
        org.apache.axis.description.ElementDesc elemField = null;
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("customer_id");
        elemField.setXmlName(new javax.xml.namespace.QName("", "customer_id"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("department");
        elemField.setXmlName(new javax.xml.namespace.QName("", "department"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("fax_2");
        elemField.setXmlName(new javax.xml.namespace.QName("", "fax_2"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("finance_related_flag");
        elemField.setXmlName(new javax.xml.namespace.QName("", "finance_related_flag"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("job_address");
        elemField.setXmlName(new javax.xml.namespace.QName("", "job_address"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("job_name");
        elemField.setXmlName(new javax.xml.namespace.QName("", "job_name"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("job_name_note");
        elemField.setXmlName(new javax.xml.namespace.QName("", "job_name_note"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("job_year");
        elemField.setXmlName(new javax.xml.namespace.QName("", "job_year"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("mobile_1");
        elemField.setXmlName(new javax.xml.namespace.QName("", "mobile_1"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("pi_note");
        elemField.setXmlName(new javax.xml.namespace.QName("", "pi_note"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("position");
        elemField.setXmlName(new javax.xml.namespace.QName("", "position"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("principal_income");
        elemField.setXmlName(new javax.xml.namespace.QName("", "principal_income"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("sex");
        elemField.setXmlName(new javax.xml.namespace.QName("", "sex"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("tel_2");
        elemField.setXmlName(new javax.xml.namespace.QName("", "tel_2"));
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
