package cn.bridelio.www.cti;

/**
 * E-mail opt-out flag of one customer, argument of syncEmailoptout.
 */
public class Sync_emailoptout  implements java.io.Serializable {
    private String fx_customer_id;

    private String mail_invalid;

    public Sync_emailoptout() {
    }


    /**
     * Gets the fx_customer_id value for this Sync_emailoptout.
     *
     * @return fx_customer_id
     */
    public String getFx_customer_id() {
        return fx_customer_id;
    }


    /**
     * Sets the fx_customer_id value for this Sync_emailoptout.
     *
     * @param fx_customer_id
     */
    public void setFx_customer_id(String fx_customer_id) {
        this.fx_customer_id = fx_customer_id;
    }


    /**
     * Gets the mail_invalid value for this Sync_emailoptout.
     *
     * @return mail_invalid
     */
    public String getMail_invalid() {
        return mail_invalid;
    }


    /**
     * Sets the mail_invalid value for this Sync_emailoptout.
     *
     * @param mail_invalid
     */
    public void setMail_invalid(String mail_invalid) {
        this.mail_invalid = mail_invalid;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(Sync_emailoptout.class, true);

    static {
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://www.bridelio.cn/cti", "sync_emailoptout"));
        org.apache.axis.description.ElementDesc elemField = null;
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("fx_customer_id");
        elemField.setXmlName(new javax.xml.namespace.QName("", "fx_customer_id"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("mail_invalid");
        elemField.setXmlName(new javax.xml.namespace.QName("", "mail_invalid"));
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
