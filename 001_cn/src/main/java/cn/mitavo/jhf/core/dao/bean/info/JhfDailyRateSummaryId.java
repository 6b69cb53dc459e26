/*
 * Composite key of a currency pair and a rate date, both held as Strings and compared by value.
 * equals and hashCode use the same two fields in the same order, so equal keys always hash alike.
 */
package cn.mitavo.jhf.core.dao.bean.info;

/**
 * JhfDailyRateSummaryId entity.
 */

public class JhfDailyRateSummaryId implements java.io.Serializable {

	// Fields
     private String currencyPair;
     private String rateDate;
    // Constructors 

    /** default constructor */
    public JhfDailyRateSummaryId() {
    }
    
    /** full constructor */
    public JhfDailyRateSummaryId(String currencyPair, String rateDate) {
        this.currencyPair = currencyPair;
        this.rateDate = rateDate;
    }

   
    // Property accessors

    public String getCurrencyPair() {
        return this.currencyPair;
    }
    
    public void setCurrencyPair(String currencyPair) {
        this.currencyPair = currencyPair;
    }

    public String getRateDate() {
        return this.rateDate;
    }
    
    public void setRateDate(String rateDate) {
        this.rateDate = rateDate;
    }
   
    @Override
    public boolean equals(Object other) {
         if ( (this == other ) ) return true;
		 if ( (other == null ) ) return false;
		 if ( !(other instanceof JhfDailyRateSummaryId) ) return false;
		 JhfDailyRateSummaryId castOther = ( JhfDailyRateSummaryId ) other; 
         
		 // Both fields must match, and null matches only null. rateDate is compared as exact text,
		 // so two spellings of the same day form different keys.
		 return ( (this.getCurrencyPair()==castOther.getCurrencyPair()) || ( this.getCurrencyPair()!=null && castOther.getCurrencyPair()!=null && this.getCurrencyPair().equals(castOther.getCurrencyPair()) ) )
 && ( (this.getRateDate()==castOther.getRateDate()) || ( this.getRateDate()!=null && castOther.getRateDate()!=null && this.getRateDate().equals(castOther.getRateDate()) ) );
   }
   
   @Override
   public int hashCode() {
         // Seeds with 17 and multiplies by 37 before adding each field, so field order counts.
         // Swapping the currencyPair and rateDate strings usually gives a different hash.
         int result = 17;
         
         result = 37 * result + ( getCurrencyPair() == null ? 0 : this.getCurrencyPair().hashCode() );
         result = 37 * result + ( getRateDate() == null ? 0 : this.getRateDate().hashCode() );
         return result;
   }   

}
