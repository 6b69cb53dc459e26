/*
 * Composite key for a daily statistics record: a frontDate string and a currencyPair string,
 * compared by value through equals and hashCode so equal keys collide in hash-based collections.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;

/**
 * JhfDailyStatId entity.
 */
public class JhfDailyStatId  implements Serializable {


    // Fields    

     private String frontDate;
     private String currencyPair;


    // Constructors

    /** default constructor */
    public JhfDailyStatId() {
    }

    
    /** full constructor */
    public JhfDailyStatId(String frontDate, String currencyPair) {
        this.frontDate = frontDate;
        this.currencyPair = currencyPair;
    }

   
    // Property accessors

    public String getFrontDate() {
        return this.frontDate;
    }
    
    public void setFrontDate(String frontDate) {
        this.frontDate = frontDate;
    }

    public String getCurrencyPair() {
        return this.currencyPair;
    }
    
    public void setCurrencyPair(String currencyPair) {
        this.currencyPair = currencyPair;
    }

	/**
	 * Keys match when each field is the same reference, which includes both null, or is non-null
	 * and equal by String.equals. Because of instanceof, subclass instances can also compare
	 * equal.
	 */
	public boolean equals(Object other) {
        if ( (this == other ) ) return true;
		 if ( (other == null ) ) return false;
		 if ( !(other instanceof JhfDailyStatId) ) return false;
		 JhfDailyStatId castOther = ( JhfDailyStatId ) other; 
        
		 return ( (this.getFrontDate()==castOther.getFrontDate()) || ( this.getFrontDate()!=null && castOther.getFrontDate()!=null && this.getFrontDate().equals(castOther.getFrontDate()) ) )
 && ( (this.getCurrencyPair()==castOther.getCurrencyPair()) || ( this.getCurrencyPair()!=null && castOther.getCurrencyPair()!=null && this.getCurrencyPair().equals(castOther.getCurrencyPair()) ) );
   }
   
   /**
    * Computes 37 * (37 * 17 + h1) + h2, counting a null field as 0; with both fields null the
    * result is 23273. Keep a key unchanged while it sits in a hash map or set.
    */
   public int hashCode() {
         int result = 17;
         
         result = 37 * result + ( getFrontDate() == null ? 0 : this.getFrontDate().hashCode() );
         result = 37 * result + ( getCurrencyPair() == null ? 0 : this.getCurrencyPair().hashCode() );
         return result;
   }   

}
