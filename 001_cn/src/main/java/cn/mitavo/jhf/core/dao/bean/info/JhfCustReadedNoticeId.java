/*
 * Composite key pairing a notice number with a customer id and compared by value. equals and
 * hashCode read the same two fields through the getters, so keys that are equal always get the
 * same hash.
 */
package cn.mitavo.jhf.core.dao.bean.info;

/**
 * JhfCustReadedNoticeId entity.
 */

public class JhfCustReadedNoticeId implements java.io.Serializable {

	// Fields
     private java.math.BigDecimal noticeNo;
     private String customerId;
    // Constructors 

    /** default constructor */
    public JhfCustReadedNoticeId() {
    }
    
    /** full constructor */
    public JhfCustReadedNoticeId(java.math.BigDecimal noticeNo, String customerId) {
        this.noticeNo = noticeNo;
        this.customerId = customerId;
    }

   
    // Property accessors

    public java.math.BigDecimal getNoticeNo() {
        return this.noticeNo;
    }
    
    public void setNoticeNo(java.math.BigDecimal noticeNo) {
        this.noticeNo = noticeNo;
    }

    public String getCustomerId() {
        return this.customerId;
    }
    
    /**
     * Changing either field changes hashCode, so leave an id unmodified while it is a key in a
     * hash-based collection.
     */
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
   
    @Override
    public boolean equals(Object other) {
         if ( (this == other ) ) return true;
		 if ( (other == null ) ) return false;
		 if ( !(other instanceof JhfCustReadedNoticeId) ) return false;
		 JhfCustReadedNoticeId castOther = ( JhfCustReadedNoticeId ) other; 
         
		 // A field matches when both sides are null, or when both are non-null and equal.
		 // BigDecimal.equals also compares scale, so a noticeNo of 1.0 does not match 1.00.
		 return ( (this.getNoticeNo()==castOther.getNoticeNo()) || ( this.getNoticeNo()!=null && castOther.getNoticeNo()!=null && this.getNoticeNo().equals(castOther.getNoticeNo()) ) )
 && ( (this.getCustomerId()==castOther.getCustomerId()) || ( this.getCustomerId()!=null && castOther.getCustomerId()!=null && this.getCustomerId().equals(castOther.getCustomerId()) ) );
   }
   
   @Override
   public int hashCode() {
         // Starts at 17 and, for each field, multiplies by 37 and adds that field's hash, with
         // null adding 0. With both fields null the result is 37*(37*17) = 23273.
         int result = 17;
         
         result = 37 * result + ( getNoticeNo() == null ? 0 : this.getNoticeNo().hashCode() );
         result = 37 * result + ( getCustomerId() == null ? 0 : this.getCustomerId().hashCode() );
         return result;
   }   

}
