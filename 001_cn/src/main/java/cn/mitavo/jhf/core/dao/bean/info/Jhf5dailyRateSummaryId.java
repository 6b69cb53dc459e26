/*
 * Key made of currency pair and rate date strings whose equality and hash are both computed from
 * those two fields alone, null-safely.
 */
package cn.mitavo.jhf.core.dao.bean.info;

import java.io.Serializable;

public class Jhf5dailyRateSummaryId implements Serializable {

    private String currencyPair;
    private String rateDate;

    public Jhf5dailyRateSummaryId() {
    }

    public Jhf5dailyRateSummaryId(String currencyPair, String rateDate) {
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
		// Fields match when both are null or both are equal text; the date is compared as written,
		// so differently formatted dates count as different keys.
		if ( (this == other ) ) return true;
		 if ( (other == null ) ) return false;
		 if ( !(other instanceof Jhf5dailyRateSummaryId) ) return false;
		 Jhf5dailyRateSummaryId castOther = ( Jhf5dailyRateSummaryId ) other; 
		 
		 return ( (this.getCurrencyPair()==castOther.getCurrencyPair()) || ( this.getCurrencyPair()!=null && castOther.getCurrencyPair()!=null && this.getCurrencyPair().equals(castOther.getCurrencyPair()) ) )
 && ( (this.getRateDate()==castOther.getRateDate()) || ( this.getRateDate()!=null && castOther.getRateDate()!=null && this.getRateDate().equals(castOther.getRateDate()) ) );
	}
	
	@Override
	public int hashCode() {
		// With pair null and date d, the result is (17*37 + 0)*37 + d.hashCode() = 23273 +
		// d.hashCode(), wrapping on int overflow. Equal keys therefore always share a hash, and a
		// key changed after insertion into a hash set or map hashes differently.
		int result = 17;
		
		result = 37 * result + ( getCurrencyPair() == null ? 0 : this.getCurrencyPair().hashCode() );
         result = 37 * result + ( getRateDate() == null ? 0 : this.getRateDate().hashCode() );
         return result;
	}  
}
