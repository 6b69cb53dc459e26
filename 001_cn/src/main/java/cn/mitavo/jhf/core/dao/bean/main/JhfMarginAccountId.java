/*
 * Two-part key of frontDate and customerId, using the same null-tolerant equality and 17/37 hash
 * scheme as the history key but without estimateId. The instanceof check means a
 * JhfMarginAccountId never equals a JhfMarginAccountHistoryId, even when both shared fields match.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;

public class JhfMarginAccountId  implements Serializable {


    // Fields    

     private String frontDate;
     private String customerId;


    // Constructors

    /** default constructor */
    public JhfMarginAccountId() {
    }

    
    /** full constructor */
    public JhfMarginAccountId(String frontDate, String customerId) {
        this.frontDate = frontDate;
        this.customerId = customerId;
    }

   
    // Property accessors

    public String getFrontDate() {
        return this.frontDate;
    }
    
    public void setFrontDate(String frontDate) {
        this.frontDate = frontDate;
    }

    public String getCustomerId() {
        return this.customerId;
    }
    
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
   



   /*
    * (non Javadoc)  * @see java.lang.Object#equals(java.lang.Object)
    */
    public boolean equals(Object other) {
         if ( (this == other ) ) return true;
		 if ( (other == null ) ) return false;
		 if ( !(other instanceof JhfMarginAccountId) ) return false;
		 JhfMarginAccountId castOther = ( JhfMarginAccountId ) other; 
         
		 // Two nulls count as a match, so two instances built with the no-argument constructor are
		 // equal to each other.
		 return ( (this.getFrontDate()==castOther.getFrontDate()) || ( this.getFrontDate()!=null && castOther.getFrontDate()!=null && this.getFrontDate().equals(castOther.getFrontDate()) ) )
 && ( (this.getCustomerId()==castOther.getCustomerId()) || ( this.getCustomerId()!=null && castOther.getCustomerId()!=null && this.getCustomerId().equals(castOther.getCustomerId()) ) );
   }
   
   /*
    * (non Javadoc)  * @see java.lang.Object#hashCode()
    */
   public int hashCode() {
         // With both fields null the result is 17*37 = 629, then 629*37 = 23273. Because the
         // running total is multiplied by 37 before each field's hash is added, swapping the two
         // values usually changes the hash.
         int result = 17;
         
         result = 37 * result + ( getFrontDate() == null ? 0 : this.getFrontDate().hashCode() );
         result = 37 * result + ( getCustomerId() == null ? 0 : this.getCustomerId().hashCode() );
         return result;
   }   





}
