package cn.bridelio.www.cti;

/**
 * Binding of a customer to an affiliate, argument of importUserAffiliate.
 */
public class Affiliate_user  implements java.io.Serializable {
    private String affiliate_id;

    private String customer_id;

    public Affiliate_user() {
    }


    /**
     * Gets the affiliate_id value for this Affiliate_user.
     *
     * @return affiliate_id
     */
    public String getAffiliate_id() {
        return affiliate_id;
    }


    /**
     * Sets the affiliate_id value for this Affiliate_user.
     *
     * @param affiliate_id
     */
    public void setAffiliate_id(String affiliate_id) {
        this.affiliate_id = affiliate_id;
    }


    /**
     * Gets the customer_id value for this Affiliate_user.
     *
     * @return customer_id
     */
    public String getCustomer_id() {
        return customer_id;
    }


    /**
     * Sets the customer_id value for this Affiliate_user.
     *
     * @param customer_id
     */
    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(Affiliate_user.class, true);

    static {
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://www.bridelio.cn/cti", "affiliate_user"));
        org.apache.axis.description.ElementDesc elemField = null;
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("affiliate_id");
        elemField.setXmlName(new javax.xml.namespace.QName("", "affiliate_id"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("customer_id");
        elemField.setXmlName(new javax.xml.namespace.QName("", "customer_id"));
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
