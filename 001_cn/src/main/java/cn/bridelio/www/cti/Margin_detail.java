/*
 * Holds one account margin status and one customer id as two strings, and describes them to Apache
 * Axis so they can travel as an XML complex type. A static block fills one shared type descriptor
 * when the class loads, and the serializer and deserializer factories below reuse that descriptor
 * for every call.
 */
package cn.bridelio.www.cti;

/**
 * Margin status of one customer, argument of updateMarginStatus.
 */
public class Margin_detail  implements java.io.Serializable {
    /**
     * Setters do no checks, so a field that is never set stays null.
     */
    private String account_margin_status;

    private String fx_customer_id;

    public Margin_detail() {
    }


    /**
     * Gets the account_margin_status value for this Margin_detail.
     *
     * @return account_margin_status
     */
    public String getAccount_margin_status() {
        return account_margin_status;
    }


    /**
     * Sets the account_margin_status value for this Margin_detail.
     *
     * @param account_margin_status
     */
    public void setAccount_margin_status(String account_margin_status) {
        this.account_margin_status = account_margin_status;
    }


    /**
     * Gets the fx_customer_id value for this Margin_detail.
     *
     * @return fx_customer_id
     */
    public String getFx_customer_id() {
        return fx_customer_id;
    }


    /**
     * Sets the fx_customer_id value for this Margin_detail.
     *
     * @param fx_customer_id
     */
    public void setFx_customer_id(String fx_customer_id) {
        this.fx_customer_id = fx_customer_id;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(Margin_detail.class, true);

    static {
        // Gives the bean its XML type name in the service namespace, which is the name Axis uses
        // to pick this class.
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://www.bridelio.cn/cti", "margin_detail"));
        org.apache.axis.description.ElementDesc elemField = null;
        // Each ElementDesc links a bean property name to an unqualified element of XML Schema
        // string type, declared non-nillable.
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("account_margin_status");
        elemField.setXmlName(new javax.xml.namespace.QName("", "account_margin_status"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("fx_customer_id");
        elemField.setXmlName(new javax.xml.namespace.QName("", "fx_customer_id"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
    }

    /**
     * Return type metadata object
     */
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        // Returns the single static instance that the static block filled, so any change made to
        // it is seen by all callers.
        return typeDesc;
    }

    /**
     * Get Custom Serializer
     */
    public static org.apache.axis.encoding.Serializer getSerializer(
           java.lang.String mechType, 
           java.lang.Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        // mechType is ignored; a new BeanSerializer is built on each call from the given Java
        // class and XML type plus the shared descriptor.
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
        // Mirrors getSerializer, building a new BeanDeserializer from the same shared descriptor.
        return 
          new  org.apache.axis.encoding.ser.BeanDeserializer(
            _javaType, _xmlType, typeDesc);
    }

}
