package cn.bridelio.www.cti;

/**
 * One mail address of the customer, an element of Customer_struct's address array.
 */
public class Mail_address  implements java.io.Serializable {
    private String active_flag;

    private String customer_id;

    private String input_date;

    private String input_staff_id;

    private String mail_address;

    private String mail_address_priority;

    private String mail_address_type;

    private String update_date;

    private String update_staff_id;

    public Mail_address() {
    }


    /**
     * Gets the active_flag value for this Mail_address.
     *
     * @return active_flag
     */
    public String getActive_flag() {
        return active_flag;
    }


    /**
     * Sets the active_flag value for this Mail_address.
     *
     * @param active_flag
     */
    public void setActive_flag(String active_flag) {
        this.active_flag = active_flag;
    }


    /**
     * Gets the customer_id value for this Mail_address.
     *
     * @return customer_id
     */
    public String getCustomer_id() {
        return customer_id;
    }


    /**
     * Sets the customer_id value for this Mail_address.
     *
     * @param customer_id
     */
    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }


    /**
     * Gets the input_date value for this Mail_address.
     *
     * @return input_date
     */
    public String getInput_date() {
        return input_date;
    }


    /**
     * Sets the input_date value for this Mail_address.
     *
     * @param input_date
     */
    public void setInput_date(String input_date) {
        this.input_date = input_date;
    }


    /**
     * Gets the input_staff_id value for this Mail_address.
     *
     * @return input_staff_id
     */
    public String getInput_staff_id() {
        return input_staff_id;
    }


    /**
     * Sets the input_staff_id value for this Mail_address.
     *
     * @param input_staff_id
     */
    public void setInput_staff_id(String input_staff_id) {
        this.input_staff_id = input_staff_id;
    }


    /**
     * Gets the mail_address value for this Mail_address.
     *
     * @return mail_address
     */
    public String getMail_address() {
        return mail_address;
    }


    /**
     * Sets the mail_address value for this Mail_address.
     *
     * @param mail_address
     */
    public void setMail_address(String mail_address) {
        this.mail_address = mail_address;
    }


    /**
     * Gets the mail_address_priority value for this Mail_address.
     *
     * @return mail_address_priority
     */
    public String getMail_address_priority() {
        return mail_address_priority;
    }


    /**
     * Sets the mail_address_priority value for this Mail_address.
     *
     * @param mail_address_priority
     */
    public void setMail_address_priority(String mail_address_priority) {
        this.mail_address_priority = mail_address_priority;
    }


    /**
     * Gets the mail_address_type value for this Mail_address.
     *
     * @return mail_address_type
     */
    public String getMail_address_type() {
        return mail_address_type;
    }


    /**
     * Sets the mail_address_type value for this Mail_address.
     *
     * @param mail_address_type
     */
    public void setMail_address_type(String mail_address_type) {
        this.mail_address_type = mail_address_type;
    }


    /**
     * Gets the update_date value for this Mail_address.
     *
     * @return update_date
     */
    public String getUpdate_date() {
        return update_date;
    }


    /**
     * Sets the update_date value for this Mail_address.
     *
     * @param update_date
     */
    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }


    /**
     * Gets the update_staff_id value for this Mail_address.
     *
     * @return update_staff_id
     */
    public String getUpdate_staff_id() {
        return update_staff_id;
    }


    /**
     * Sets the update_staff_id value for this Mail_address.
     *
     * @param update_staff_id
     */
    public void setUpdate_staff_id(String update_staff_id) {
        this.update_staff_id = update_staff_id;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(Mail_address.class, true);

    static {
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://www.bridelio.cn/cti", "mail_address"));
        org.apache.axis.description.ElementDesc elemField = null;
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("active_flag");
        elemField.setXmlName(new javax.xml.namespace.QName("", "active_flag"));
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
        elemField.setFieldName("input_date");
        elemField.setXmlName(new javax.xml.namespace.QName("", "input_date"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("input_staff_id");
        elemField.setXmlName(new javax.xml.namespace.QName("", "input_staff_id"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("mail_address");
        elemField.setXmlName(new javax.xml.namespace.QName("", "mail_address"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("mail_address_priority");
        elemField.setXmlName(new javax.xml.namespace.QName("", "mail_address_priority"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("mail_address_type");
        elemField.setXmlName(new javax.xml.namespace.QName("", "mail_address_type"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("update_date");
        elemField.setXmlName(new javax.xml.namespace.QName("", "update_date"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("update_staff_id");
        elemField.setXmlName(new javax.xml.namespace.QName("", "update_staff_id"));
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
