/*
 * Composite key value made of frontDate, currencyPair and rate. equals and hashCode both use all
 * three fields in the same null-safe way, so two keys built from equal values match in hash-based
 * collections. The setters let the fields change after construction.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;

public class JhfDlCallOrderConfigId
       implements Serializable {

     private String frontDate;
     private String currencyPair;
     private BigDecimal rate;

    public JhfDlCallOrderConfigId() {
    }

    public JhfDlCallOrderConfigId(String frontDate, String currencyPair, BigDecimal rate) {
        this.frontDate = frontDate;
        this.currencyPair = currencyPair;
        this.rate = rate;
    }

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

    public BigDecimal getRate() {
        return this.rate;
    }

    public void setRate(BigDecimal rate) {
        this.rate = rate;
    }


   /**
    * Each field matches if both sides are null or both are non-null and equal. The instanceof test
    * also accepts subclasses. rate goes through BigDecimal.equals, so 1.5 and 1.50 do not match.
    */
   public boolean equals(Object other) {
         if ( (this == other ) ) return true;
		 if ( (other == null ) ) return false;
		 if ( !(other instanceof JhfDlCallOrderConfigId) ) return false;
		 JhfDlCallOrderConfigId castOther = ( JhfDlCallOrderConfigId ) other;
         return ( (this.getFrontDate()==castOther.getFrontDate()) || ( this.getFrontDate()!=null && castOther.getFrontDate()!=null && this.getFrontDate().equals(castOther.getFrontDate()) ) )
 && ( (this.getCurrencyPair()==castOther.getCurrencyPair()) || ( this.getCurrencyPair()!=null && castOther.getCurrencyPair()!=null && this.getCurrencyPair().equals(castOther.getCurrencyPair()) ) )
 && ( (this.getRate()==castOther.getRate()) || ( this.getRate()!=null && castOther.getRate()!=null && this.getRate().equals(castOther.getRate()) ) );
   }

   /**
    * Starts at 17 and, for each field in order, multiplies by 37 and adds that field's hash, with
    * 0 for null. With all three null this gives 17 → 629 → 23273 → 861101. Changing a field while
    * the key sits in a HashMap changes this value, so lookups stop finding the entry.
    */
   public int hashCode() {
         int result = 17;

         result = 37 * result + ( getFrontDate() == null ? 0 : this.getFrontDate().hashCode() );
         result = 37 * result + ( getCurrencyPair() == null ? 0 : this.getCurrencyPair().hashCode() );
         result = 37 * result + ( getRate() == null ? 0 : this.getRate().hashCode() );
         return result;
   }


}
