/*
 * Acts as the three-part key of frontDate, customerId and estimateId for JhfMarginAccountHistory.
 * It provides value equality and a matching hash over those strings, so instances can be compared
 * by content and used in hashed collections.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;

public class JhfMarginAccountHistoryId  implements Serializable {


    // Fields    

     private String frontDate;
     private String customerId;
     private String estimateId;


    // Constructors

    /** default constructor */
    public JhfMarginAccountHistoryId() {
    }

    
    /** full constructor */
    public JhfMarginAccountHistoryId(String frontDate, String customerId, String estimateId) {
        this.frontDate = frontDate;
        this.customerId = customerId;
        this.estimateId = estimateId;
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

    public String getEstimateId() {
        return this.estimateId;
    }
    
    public void setEstimateId(String estimateId) {
        this.estimateId = estimateId;
    }
   



   /*
    * (non Javadoc)  * @see java.lang.Object#equals(java.lang.Object)
    */
    public boolean equals(Object other) {
         // A field counts as equal when both values are null (caught by the == test) or both are
         // non-null and String.equals agrees. One null against one non-null fails, so ("A", null,
         // "B") equals ("A", null, "B") but not ("A", "C", "B").
         if ( (this == other ) ) return true;
		 if ( (other == null ) ) return false;
		 if ( !(other instanceof JhfMarginAccountHistoryId) ) return false;
		 JhfMarginAccountHistoryId castOther = ( JhfMarginAccountHistoryId ) other; 
         
		 return ( (this.getFrontDate()==castOther.getFrontDate()) || ( this.getFrontDate()!=null && castOther.getFrontDate()!=null && this.getFrontDate().equals(castOther.getFrontDate()) ) )
 && ( (this.getCustomerId()==castOther.getCustomerId()) || ( this.getCustomerId()!=null && castOther.getCustomerId()!=null && this.getCustomerId().equals(castOther.getCustomerId()) ) )
 && ( (this.getEstimateId()==castOther.getEstimateId()) || ( this.getEstimateId()!=null && castOther.getEstimateId()!=null && this.getEstimateId().equals(castOther.getEstimateId()) ) );
   }
   
   /*
    * (non Javadoc)  * @see java.lang.Object#hashCode()
    */
   public int hashCode() {
         // Starts at 17, then for each field multiplies the running total by 37 and adds that
         // field's hash, with null adding 0. With all three fields null the result is 17*37*37*37
         // = 861101; larger values wrap around silently in int arithmetic.
         int result = 17;
         
         result = 37 * result + ( getFrontDate() == null ? 0 : this.getFrontDate().hashCode() );
         result = 37 * result + ( getCustomerId() == null ? 0 : this.getCustomerId().hashCode() );
         // Uses the same three fields as equals, so equal keys always produce equal hashes.
         // Changing a field through a setter while the key sits in a HashMap or HashSet leaves it
         // filed under its old hash.
         result = 37 * result + ( getEstimateId() == null ? 0 : this.getEstimateId().hashCode() );
         return result;
   }   





}
