package cn.mitavo.www.lime;

/**
 * Customer sent to the survey system (LIME): names, account open status and the PC and mobile mail.
 */
public class Jhf_customer  implements java.io.Serializable {
    private String customer_id;

    private String first_name;

    private String last_name;

    private String status;

    private String pcmail;

    private String mobilemail;

    public Jhf_customer() {
    }


    /**
     * Gets the customer_id value for this Jhf_customer.
     *
     * @return customer_id
     */
    public String getCustomer_id() {
        return customer_id;
    }


    /**
     * Sets the customer_id value for this Jhf_customer.
     *
     * @param customer_id
     */
    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }


    /**
     * Gets the first_name value for this Jhf_customer.
     *
     * @return first_name
     */
    public String getFirst_name() {
        return first_name;
    }


    /**
     * Sets the first_name value for this Jhf_customer.
     *
     * @param first_name
     */
    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }


    /**
     * Gets the last_name value for this Jhf_customer.
     *
     * @return last_name
     */
    public String getLast_name() {
        return last_name;
    }


    /**
     * Sets the last_name value for this Jhf_customer.
     *
     * @param last_name
     */
    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }


    /**
     * Gets the status value for this Jhf_customer.
     *
     * @return status
     */
    public String getStatus() {
        return status;
    }


    /**
     * Sets the status value for this Jhf_customer.
     *
     * @param status
     */
    public void setStatus(String status) {
        this.status = status;
    }


    /**
     * Gets the pcmail value for this Jhf_customer.
     *
     * @return pcmail
     */
    public String getPcmail() {
        return pcmail;
    }


    /**
     * Sets the pcmail value for this Jhf_customer.
     *
     * @param pcmail
     */
    public void setPcmail(String pcmail) {
        this.pcmail = pcmail;
    }


    /**
     * Gets the mobilemail value for this Jhf_customer.
     *
     * @return mobilemail
     */
    public String getMobilemail() {
        return mobilemail;
    }


    /**
     * Sets the mobilemail value for this Jhf_customer.
     *
     * @param mobilemail
     */
    public void setMobilemail(String mobilemail) {
        this.mobilemail = mobilemail;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(Jhf_customer.class, true);

    static {
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://www.mitavo.cn/lime", "jhf_customer"));
        org.apache.axis.description.ElementDesc elemField = null;
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("customer_id");
        elemField.setXmlName(new javax.xml.namespace.QName("", "customer_id"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("first_name");
        elemField.setXmlName(new javax.xml.namespace.QName("", "first_name"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("last_name");
        elemField.setXmlName(new javax.xml.namespace.QName("", "last_name"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("status");
        elemField.setXmlName(new javax.xml.namespace.QName("", "status"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("pcmail");
        elemField.setXmlName(new javax.xml.namespace.QName("", "pcmail"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("mobilemail");
        elemField.setXmlName(new javax.xml.namespace.QName("", "mobilemail"));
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
