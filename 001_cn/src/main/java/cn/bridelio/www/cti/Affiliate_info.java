package cn.bridelio.www.cti;

/**
 * Affiliate master data, argument of importAffiliateInfo.
 */
public class Affiliate_info  implements java.io.Serializable {
    private String active_flag;

    private String affiliate_id;

    private String input_date;

    private String input_staff_id;

    private String link;

    private String name;

    private String status;

    private String tag;

    private String update_date;

    private String update_staff_id;

    private String url;

    public Affiliate_info() {
    }


    /**
     * Gets the active_flag value for this Affiliate_info.
     *
     * @return active_flag
     */
    public String getActive_flag() {
        return active_flag;
    }


    /**
     * Sets the active_flag value for this Affiliate_info.
     *
     * @param active_flag
     */
    public void setActive_flag(String active_flag) {
        this.active_flag = active_flag;
    }


    /**
     * Gets the affiliate_id value for this Affiliate_info.
     *
     * @return affiliate_id
     */
    public String getAffiliate_id() {
        return affiliate_id;
    }


    /**
     * Sets the affiliate_id value for this Affiliate_info.
     *
     * @param affiliate_id
     */
    public void setAffiliate_id(String affiliate_id) {
        this.affiliate_id = affiliate_id;
    }


    /**
     * Gets the input_date value for this Affiliate_info.
     *
     * @return input_date
     */
    public String getInput_date() {
        return input_date;
    }


    /**
     * Sets the input_date value for this Affiliate_info.
     *
     * @param input_date
     */
    public void setInput_date(String input_date) {
        this.input_date = input_date;
    }


    /**
     * Gets the input_staff_id value for this Affiliate_info.
     *
     * @return input_staff_id
     */
    public String getInput_staff_id() {
        return input_staff_id;
    }


    /**
     * Sets the input_staff_id value for this Affiliate_info.
     *
     * @param input_staff_id
     */
    public void setInput_staff_id(String input_staff_id) {
        this.input_staff_id = input_staff_id;
    }


    /**
     * Gets the link value for this Affiliate_info.
     *
     * @return link
     */
    public String getLink() {
        return link;
    }


    /**
     * Sets the link value for this Affiliate_info.
     *
     * @param link
     */
    public void setLink(String link) {
        this.link = link;
    }


    /**
     * Gets the name value for this Affiliate_info.
     *
     * @return name
     */
    public String getName() {
        return name;
    }


    /**
     * Sets the name value for this Affiliate_info.
     *
     * @param name
     */
    public void setName(String name) {
        this.name = name;
    }


    /**
     * Gets the status value for this Affiliate_info.
     *
     * @return status
     */
    public String getStatus() {
        return status;
    }


    /**
     * Sets the status value for this Affiliate_info.
     *
     * @param status
     */
    public void setStatus(String status) {
        this.status = status;
    }


    /**
     * Gets the tag value for this Affiliate_info.
     *
     * @return tag
     */
    public String getTag() {
        return tag;
    }


    /**
     * Sets the tag value for this Affiliate_info.
     *
     * @param tag
     */
    public void setTag(String tag) {
        this.tag = tag;
    }


    /**
     * Gets the update_date value for this Affiliate_info.
     *
     * @return update_date
     */
    public String getUpdate_date() {
        return update_date;
    }


    /**
     * Sets the update_date value for this Affiliate_info.
     *
     * @param update_date
     */
    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }


    /**
     * Gets the update_staff_id value for this Affiliate_info.
     *
     * @return update_staff_id
     */
    public String getUpdate_staff_id() {
        return update_staff_id;
    }


    /**
     * Sets the update_staff_id value for this Affiliate_info.
     *
     * @param update_staff_id
     */
    public void setUpdate_staff_id(String update_staff_id) {
        this.update_staff_id = update_staff_id;
    }


    /**
     * Gets the url value for this Affiliate_info.
     *
     * @return url
     */
    public String getUrl() {
        return url;
    }


    /**
     * Sets the url value for this Affiliate_info.
     *
     * @param url
     */
    public void setUrl(String url) {
        this.url = url;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(Affiliate_info.class, true);

    static {
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://www.bridelio.cn/cti", "affiliate_info"));
        org.apache.axis.description.ElementDesc elemField = null;
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("active_flag");
        elemField.setXmlName(new javax.xml.namespace.QName("", "active_flag"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("affiliate_id");
        elemField.setXmlName(new javax.xml.namespace.QName("", "affiliate_id"));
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
        elemField.setFieldName("link");
        elemField.setXmlName(new javax.xml.namespace.QName("", "link"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("name");
        elemField.setXmlName(new javax.xml.namespace.QName("", "name"));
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
        elemField.setFieldName("tag");
        elemField.setXmlName(new javax.xml.namespace.QName("", "tag"));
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
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("url");
        elemField.setXmlName(new javax.xml.namespace.QName("", "url"));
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
