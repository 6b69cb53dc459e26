/*
 * Key of currency pair and rate date text whose equals and hashCode depend only on those two
 * strings, letting equal keys find the same entry in a hash-based collection.
 */
package cn.mitavo.jhf.core.dao.bean.info;

import java.io.Serializable;

public class Jhf4weeklyRateSummaryId implements Serializable {

    private String currencyPair;
    private String rateDate;

    public Jhf4weeklyRateSummaryId() {
    }

    public Jhf4weeklyRateSummaryId(String currencyPair, String rateDate) {
        this.currencyPair = currencyPair;
        this.rateDate = rateDate;
    }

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
		// Identity and null are settled first; after that, each field matches when both are null
		// or both are equal strings, so a date in another text format never matches.
		if ( (this == other ) ) return true;
		 if ( (other == null ) ) return false;
		 if ( !(other instanceof Jhf4weeklyRateSummaryId) ) return false;
		 Jhf4weeklyRateSummaryId castOther = ( Jhf4weeklyRateSummaryId ) other; 
		 
		 return ( (this.getCurrencyPair()==castOther.getCurrencyPair()) || ( this.getCurrencyPair()!=null && castOther.getCurrencyPair()!=null && this.getCurrencyPair().equals(castOther.getCurrencyPair()) ) )
 && ( (this.getRateDate()==castOther.getRateDate()) || ( this.getRateDate()!=null && castOther.getRateDate()!=null && this.getRateDate().equals(castOther.getRateDate()) ) );
	}
	
	@Override
	public int hashCode() {
		// Starts at 17 and multiplies by 37 before adding each field's hash, using 0 for null; int
		// overflow wraps without error. Both null gives 23273; keys that are equal here always
		// hash alike, but mutating a stored key moves its hash.
		int result = 17;
		
		result = 37 * result + ( getCurrencyPair() == null ? 0 : this.getCurrencyPair().hashCode() );
         result = 37 * result + ( getRateDate() == null ? 0 : this.getRateDate().hashCode() );
         return result;
	}  
}
