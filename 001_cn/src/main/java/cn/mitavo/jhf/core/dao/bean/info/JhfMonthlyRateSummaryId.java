/*
 * Composite key of a currency pair and a rate date held as Strings, with the same layout as the
 * daily key but as a separate type. Two keys are equal only when both fields match by value, and
 * hashCode combines the same fields.
 */
package cn.mitavo.jhf.core.dao.bean.info;

/**
 * JhfMonthlyRateSummaryId entity.
 */

public class JhfMonthlyRateSummaryId implements java.io.Serializable {

	// Fields
     private String currencyPair;
     private String rateDate;
    // Constructors 

    /** default constructor */
    public JhfMonthlyRateSummaryId() {
    }
    
    /** full constructor */
    public JhfMonthlyRateSummaryId(String currencyPair, String rateDate) {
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
		 // JhfDailyRateSummaryId does not extend this class, so this check means a daily key never
		 // equals a monthly key, even when both strings are the same.
		 if ( !(other instanceof JhfMonthlyRateSummaryId) ) return false;
		 JhfMonthlyRateSummaryId castOther = ( JhfMonthlyRateSummaryId ) other; 
         
		 return ( (this.getCurrencyPair()==castOther.getCurrencyPair()) || ( this.getCurrencyPair()!=null && castOther.getCurrencyPair()!=null && this.getCurrencyPair().equals(castOther.getCurrencyPair()) ) )
 && ( (this.getRateDate()==castOther.getRateDate()) || ( this.getRateDate()!=null && castOther.getRateDate()!=null && this.getRateDate().equals(castOther.getRateDate()) ) );
   }
   
   @Override
   public int hashCode() {
         // Starts at 17 and applies 37*result plus each field's hash in turn, with null fields
         // adding 0. Two null fields give 23273.
         int result = 17;
         
         result = 37 * result + ( getCurrencyPair() == null ? 0 : this.getCurrencyPair().hashCode() );
         result = 37 * result + ( getRateDate() == null ? 0 : this.getRateDate().hashCode() );
         return result;
   }   

}
