/*
 * Holds one customer record made of four nested parts and a list of mail addresses, as a
 * serializable bean that Apache Axis converts to and from the customer_struct XML type. Getters
 * and setters read and replace each part as a whole. equals and hashCode compare and hash the
 * parts field by field, and per-instance flags stop a cycle of nested calls from recursing without
 * end. A static TypeDesc, built once at class load, maps each field to its XML element, and the
 * serializer and deserializer factories hand that same descriptor to Axis bean codecs.
 */
package cn.bridelio.www.cti;

public class Customer_struct  implements java.io.Serializable {
    private Jhf_customer jhf_customer;

    private Jhf_personal jhf_personal;

    private Jhf_artificial jhf_artificial;

    private Jhf_customer_status jhf_customer_status;

    private Mail_address[] jhf_mail_address;

    /**
     * The Axis bean deserializer creates instances through this no-argument constructor and then
     * fills the fields through the setters, so every field starts out null.
     */
    public Customer_struct() {
    }

    /**
     * Stores each argument as given, including the array reference, so later edits to the caller's
     * array show through this object.
     */
    public Customer_struct(
           Jhf_customer jhf_customer,
           Jhf_personal jhf_personal,
           Jhf_artificial jhf_artificial,
           Jhf_customer_status jhf_customer_status,
           Mail_address[] jhf_mail_address) {
           this.jhf_customer = jhf_customer;
           this.jhf_personal = jhf_personal;
           this.jhf_artificial = jhf_artificial;
           this.jhf_customer_status = jhf_customer_status;
           this.jhf_mail_address = jhf_mail_address;
    }


    /**
     * Gets the jhf_customer value for this Customer_struct.
     *
     * @return jhf_customer
     */
    public Jhf_customer getJhf_customer() {
        return jhf_customer;
    }


    /**
     * Sets the jhf_customer value for this Customer_struct.
     *
     * @param jhf_customer
     */
    public void setJhf_customer(Jhf_customer jhf_customer) {
        this.jhf_customer = jhf_customer;
    }


    /**
     * Gets the jhf_personal value for this Customer_struct.
     *
     * @return jhf_personal
     */
    public Jhf_personal getJhf_personal() {
        return jhf_personal;
    }


    /**
     * Sets the jhf_personal value for this Customer_struct.
     *
     * @param jhf_personal
     */
    public void setJhf_personal(Jhf_personal jhf_personal) {
        this.jhf_personal = jhf_personal;
    }


    /**
     * Gets the jhf_artificial value for this Customer_struct.
     *
     * @return jhf_artificial
     */
    public Jhf_artificial getJhf_artificial() {
        return jhf_artificial;
    }


    /**
     * Sets the jhf_artificial value for this Customer_struct.
     *
     * @param jhf_artificial
     */
    public void setJhf_artificial(Jhf_artificial jhf_artificial) {
        this.jhf_artificial = jhf_artificial;
    }


    /**
     * Gets the jhf_customer_status value for this Customer_struct.
     *
     * @return jhf_customer_status
     */
    public Jhf_customer_status getJhf_customer_status() {
        return jhf_customer_status;
    }


    /**
     * Sets the jhf_customer_status value for this Customer_struct.
     *
     * @param jhf_customer_status
     */
    public void setJhf_customer_status(Jhf_customer_status jhf_customer_status) {
        this.jhf_customer_status = jhf_customer_status;
    }


    /**
     * Gets the jhf_mail_address value for this Customer_struct.
     *
     * @return jhf_mail_address
     */
    public Mail_address[] getJhf_mail_address() {
        // Returns the stored array itself, so a caller that edits its elements changes this
        // object's state, its equality and its hash.
        return jhf_mail_address;
    }


    /**
     * Sets the jhf_mail_address value for this Customer_struct.
     *
     * @param jhf_mail_address
     */
    public void setJhf_mail_address(Mail_address[] jhf_mail_address) {
        this.jhf_mail_address = jhf_mail_address;
    }

    /**
     * Holds the object under comparison while equals runs on this instance; null means no
     * comparison is in progress.
     */
    private java.lang.Object __equalsCalc = null;
    public synchronized boolean equals(java.lang.Object obj) {
        if (!(obj instanceof Customer_struct)) return false;
        Customer_struct other = (Customer_struct) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        // A re-entrant call made during a comparison, such as through a cycle among the nested
        // parts, answers by identity with the object already under comparison instead of recursing
        // again.
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        // Set before the field comparisons so that any nested equals call that comes back to this
        // instance sees the guard.
        __equalsCalc = obj;
        boolean _equals;
        // A field matches when both sides are null, or when this side is non-null and equal to the
        // other. The array is compared element by element through Arrays.equals, so two distinct
        // arrays holding equal addresses in the same order count as equal.
        _equals = true && 
            ((this.jhf_customer==null && other.getJhf_customer()==null) || 
             (this.jhf_customer!=null &&
              this.jhf_customer.equals(other.getJhf_customer()))) &&
            ((this.jhf_personal==null && other.getJhf_personal()==null) || 
             (this.jhf_personal!=null &&
              this.jhf_personal.equals(other.getJhf_personal()))) &&
            ((this.jhf_artificial==null && other.getJhf_artificial()==null) || 
             (this.jhf_artificial!=null &&
              this.jhf_artificial.equals(other.getJhf_artificial()))) &&
            ((this.jhf_customer_status==null && other.getJhf_customer_status()==null) || 
             (this.jhf_customer_status!=null &&
              this.jhf_customer_status.equals(other.getJhf_customer_status()))) &&
            ((this.jhf_mail_address==null && other.getJhf_mail_address()==null) || 
             (this.jhf_mail_address!=null &&
              java.util.Arrays.equals(this.jhf_mail_address, other.getJhf_mail_address())));
        // Cleared before returning so the next top-level comparison starts fresh; synchronized
        // keeps threads from sharing the guard mid-comparison.
        __equalsCalc = null;
        return _equals;
    }

    /**
     * True while hashCode runs on this instance; a nested call made in that window gets 0.
     */
    private boolean __hashCodeCalc = false;
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // Sums the part hashes onto a base of 1 and skips nulls, so int overflow just wraps
        // around. Example: a customer hash of 10, the other parts null, and two addresses hashing
        // 3 and 4 gives 1 + 10 + 3 + 4 = 18.
        int _hashCode = 1;
        if (getJhf_customer() != null) {
            _hashCode += getJhf_customer().hashCode();
        }
        if (getJhf_personal() != null) {
            _hashCode += getJhf_personal().hashCode();
        }
        if (getJhf_artificial() != null) {
            _hashCode += getJhf_artificial().hashCode();
        }
        if (getJhf_customer_status() != null) {
            _hashCode += getJhf_customer_status().hashCode();
        }
        if (getJhf_mail_address() != null) {
            for (int i=0;
                 i<java.lang.reflect.Array.getLength(getJhf_mail_address());
                 i++) {
                java.lang.Object obj = java.lang.reflect.Array.get(getJhf_mail_address(), i);
                // Null elements and elements that are themselves arrays add nothing to the sum.
                if (obj != null &&
                    !obj.getClass().isArray()) {
                    _hashCode += obj.hashCode();
                }
            }
        }
        // Reset so later calls compute the hash again instead of returning 0.
        __hashCodeCalc = false;
        return _hashCode;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(Customer_struct.class, true);

    static {
        // Runs once at class load. It names the type customer_struct in the cti namespace and
        // registers one element per field in declaration order, each with an unqualified element
        // name, a type in the same namespace and nillable set to false.
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://www.bridelio.cn/cti", "customer_struct"));
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("jhf_customer");
        elemField.setXmlName(new javax.xml.namespace.QName("", "jhf_customer"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.bridelio.cn/cti", "jhf_customer"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("jhf_personal");
        elemField.setXmlName(new javax.xml.namespace.QName("", "jhf_personal"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.bridelio.cn/cti", "jhf_personal"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("jhf_artificial");
        elemField.setXmlName(new javax.xml.namespace.QName("", "jhf_artificial"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.bridelio.cn/cti", "jhf_artificial"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("jhf_customer_status");
        elemField.setXmlName(new javax.xml.namespace.QName("", "jhf_customer_status"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.bridelio.cn/cti", "jhf_customer_status"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("jhf_mail_address");
        elemField.setXmlName(new javax.xml.namespace.QName("", "jhf_mail_address"));
        // The XML type given here is mail_address, the type of each entry, not an array type.
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.bridelio.cn/cti", "mail_address"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
    }

    /**
     * Return type metadata object
     */
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        // Returns the one static descriptor that every serializer and deserializer built below
        // also holds.
        return typeDesc;
    }

    /**
     * Get Custom Serializer
     */
    public static org.apache.axis.encoding.Serializer getSerializer(
           java.lang.String mechType, 
           java.lang.Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        // Builds a new BeanSerializer on each call, driven by the shared descriptor so that
        // writing uses the same field-to-element mapping as reading.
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
        // Counterpart of getSerializer: reads elements back into an instance of the given Java
        // type through the same descriptor.
        return 
          new  org.apache.axis.encoding.ser.BeanDeserializer(
            _javaType, _xmlType, typeDesc);
    }

}
