/*
 * Composite key that pairs a dateKey string with a frontDate string and compares them by value, so
 * two separately built keys for the same pair match in hash-based collections. Either part may be
 * null, and a null matches only another null.
 */
package cn.mitavo.jhf.core.dao.bean.register;

import java.io.Serializable;

/**
 * JhfApplicationDateId entity.
 */

public class JhfApplicationDateId  implements Serializable {


    // Fields    

     private String dateKey;
     private String frontDate;


    // Constructors

    /** default constructor */
    public JhfApplicationDateId() {
    }

    
    /** full constructor */
    public JhfApplicationDateId(String dateKey, String frontDate) {
        this.dateKey = dateKey;
        this.frontDate = frontDate;
    }

   
    // Property accessors

    public String getDateKey() {
        return this.dateKey;
    }
    
    public void setDateKey(String dateKey) {
        this.dateKey = dateKey;
    }

    public String getFrontDate() {
        return this.frontDate;
    }
    
    public void setFrontDate(String frontDate) {
        this.frontDate = frontDate;
    }
   

   /**
    * Two keys are equal only when both parts match. The == test in each clause covers two nulls or
    * the same String instance, and instanceof also accepts subclasses.
    */
   @Override
   public boolean equals(Object other) {
         if ( (this == other ) ) return true;
		 if ( (other == null ) ) return false;
		 if ( !(other instanceof JhfApplicationDateId) ) return false;
		 JhfApplicationDateId castOther = ( JhfApplicationDateId ) other; 
         
		 return ( (this.getDateKey()==castOther.getDateKey()) || ( this.getDateKey()!=null && castOther.getDateKey()!=null && this.getDateKey().equals(castOther.getDateKey()) ) )
 && ( (this.getFrontDate()==castOther.getFrontDate()) || ( this.getFrontDate()!=null && castOther.getFrontDate()!=null && this.getFrontDate().equals(castOther.getFrontDate()) ) );
   }
   
   @Override
   public int hashCode() {
         // Starts at 17 and folds in each part times 37, with null counting as 0. With both parts
         // null the result goes 17*37 = 629, then 629*37 = 23273.
         int result = 17;
         
         result = 37 * result + ( getDateKey() == null ? 0 : this.getDateKey().hashCode() );
         result = 37 * result + ( getFrontDate() == null ? 0 : this.getFrontDate().hashCode() );
         return result;
   }   

}
