/*
 * Two-string key of currency pair and rate date with value equality and a matching hash, so equal
 * keys behave as one entry in hash-based maps and sets.
 */
package cn.mitavo.jhf.core.dao.bean.info;

import java.io.Serializable;

public class Jhf3weeklyRateSummaryId implements Serializable {

    private String currencyPair;
    private String rateDate;

    public Jhf3weeklyRateSummaryId() {
    }

    public Jhf3weeklyRateSummaryId(String currencyPair, String rateDate) {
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
		// Both fields are compared null-safely: two nulls match, a null never matches a non-null,
		// and the date is matched as exact text, so two spellings of one date differ.
		if ( (this == other ) ) return true;
		 if ( (other == null ) ) return false;
		 if ( !(other instanceof Jhf3weeklyRateSummaryId) ) return false;
		 Jhf3weeklyRateSummaryId castOther = ( Jhf3weeklyRateSummaryId ) other; 
		 
		 return ( (this.getCurrencyPair()==castOther.getCurrencyPair()) || ( this.getCurrencyPair()!=null && castOther.getCurrencyPair()!=null && this.getCurrencyPair().equals(castOther.getCurrencyPair()) ) )
 && ( (this.getRateDate()==castOther.getRateDate()) || ( this.getRateDate()!=null && castOther.getRateDate()!=null && this.getRateDate().equals(castOther.getRateDate()) ) );
	}
	
	@Override
	public int hashCode() {
		// Folds both fields with multiplier 37 from seed 17, a null counting as 0; with both null
		// the result is 17*37*37 = 23273. Changing a field after the key is stored in a hash set
		// or map changes this value.
		int result = 17;
		
		result = 37 * result + ( getCurrencyPair() == null ? 0 : this.getCurrencyPair().hashCode() );
         result = 37 * result + ( getRateDate() == null ? 0 : this.getRateDate().hashCode() );
         return result;
	}  
}
