/*
 * Three-part key made of netExecutionId, custtradeType and custtradeId. It provides null-tolerant,
 * field-by-field equality and a hash built from the same fields, so instances behave as values in
 * comparisons and in hashed collections.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;

public class JhfNetBindId  implements Serializable {


    // Fields    

     private String netExecutionId;
     /**
      * custtradeType is a BigDecimal, whose equals and hashCode both take scale into account. Keys
      * holding new BigDecimal("1") and new BigDecimal("1.0") are therefore unequal; keys match
      * only when callers build this value with one consistent scale.
      */
     private BigDecimal custtradeType;
     private String custtradeId;


    // Constructors

    /** default constructor */
    public JhfNetBindId() {
    }

    
    /** full constructor */
    public JhfNetBindId(String netExecutionId, BigDecimal custtradeType, String custtradeId) {
        this.netExecutionId = netExecutionId;
        this.custtradeType = custtradeType;
        this.custtradeId = custtradeId;
    }

   
    // Property accessors

    public String getNetExecutionId() {
        return this.netExecutionId;
    }
    
    public void setNetExecutionId(String netExecutionId) {
        this.netExecutionId = netExecutionId;
    }

    public BigDecimal getCusttradeType() {
        return this.custtradeType;
    }
    
    public void setCusttradeType(BigDecimal custtradeType) {
        this.custtradeType = custtradeType;
    }

    public String getCusttradeId() {
        return this.custtradeId;
    }
    
    public void setCusttradeId(String custtradeId) {
        this.custtradeId = custtradeId;
    }
   



   /*
    * (non Javadoc)  * @see java.lang.Object#equals(java.lang.Object)
    */
    public boolean equals(Object other) {
         if ( (this == other ) ) return true;
		 if ( (other == null ) ) return false;
		 if ( !(other instanceof JhfNetBindId) ) return false;
		 JhfNetBindId castOther = ( JhfNetBindId ) other; 
         
		 // The fields are checked in order and the && chain stops at the first mismatch. Each
		 // field matches when both values are null, or both are non-null and their equals agrees.
		 return ( (this.getNetExecutionId()==castOther.getNetExecutionId()) || ( this.getNetExecutionId()!=null && castOther.getNetExecutionId()!=null && this.getNetExecutionId().equals(castOther.getNetExecutionId()) ) )
 && ( (this.getCusttradeType()==castOther.getCusttradeType()) || ( this.getCusttradeType()!=null && castOther.getCusttradeType()!=null && this.getCusttradeType().equals(castOther.getCusttradeType()) ) )
 && ( (this.getCusttradeId()==castOther.getCusttradeId()) || ( this.getCusttradeId()!=null && castOther.getCusttradeId()!=null && this.getCusttradeId().equals(castOther.getCusttradeId()) ) );
   }
   
   /*
    * (non Javadoc)  * @see java.lang.Object#hashCode()
    */
   public int hashCode() {
         // Follows the same 17/37 scheme as the other keys, giving 861101 when every field is
         // null. A null custtradeType adds 0, as does BigDecimal.ZERO, whose hash is 0, so those
         // two keys hash alike while staying unequal.
         int result = 17;
         
         result = 37 * result + ( getNetExecutionId() == null ? 0 : this.getNetExecutionId().hashCode() );
         result = 37 * result + ( getCusttradeType() == null ? 0 : this.getCusttradeType().hashCode() );
         result = 37 * result + ( getCusttradeId() == null ? 0 : this.getCusttradeId().hashCode() );
         // The hash depends on all three mutable fields, so changing any of them through a setter
         // while the key is stored in a HashMap or HashSet leaves it under its old hash.
         return result;
   }   





}
