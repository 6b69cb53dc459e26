/*
 * Composite key of four Strings: templateId, dealerCode, counterpartyId and currencyPair. equals
 * compares all four with null-safe matching, and hashCode folds the same four in the same order,
 * so equal keys always hash alike. The fields are mutable through setters, so a key must not
 * change while it is stored in a hash-based collection.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;

public class JhfDlPriceTemplateId
       implements Serializable {

     private String templateId;
     private String dealerCode;
     private String counterpartyId;
     private String currencyPair;

    public JhfDlPriceTemplateId() {
    }

    /**
     * All four parameters are Strings. Passing them in a different order compiles but yields a key
     * that will not equal one built in the declared order.
     */
    public JhfDlPriceTemplateId(String templateId, String dealerCode, String counterpartyId, String currencyPair) {
        this.templateId = templateId;
        this.dealerCode = dealerCode;
        this.counterpartyId = counterpartyId;
        this.currencyPair = currencyPair;
    }

    public String getTemplateId() {
        return this.templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getDealerCode() {
        return this.dealerCode;
    }

    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }

    public String getCounterpartyId() {
        return this.counterpartyId;
    }

    public void setCounterpartyId(String counterpartyId) {
        this.counterpartyId = counterpartyId;
    }

    public String getCurrencyPair() {
        return this.currencyPair;
    }

    public void setCurrencyPair(String currencyPair) {
        this.currencyPair = currencyPair;
    }

   /**
    * All four fields must match. A null matches only a null, and non-null values are compared with
    * String.equals, so the comparison is case-sensitive and "usd/jpy" differs from "USD/JPY".
    */
   public boolean equals(Object other) {
         if ( (this == other ) ) return true;
		 if ( (other == null ) ) return false;
		 if ( !(other instanceof JhfDlPriceTemplateId) ) return false;
		 JhfDlPriceTemplateId castOther = ( JhfDlPriceTemplateId ) other;
         return ( (this.getTemplateId()==castOther.getTemplateId()) || ( this.getTemplateId()!=null && castOther.getTemplateId()!=null && this.getTemplateId().equals(castOther.getTemplateId()) ) )
 && ( (this.getDealerCode()==castOther.getDealerCode()) || ( this.getDealerCode()!=null && castOther.getDealerCode()!=null && this.getDealerCode().equals(castOther.getDealerCode()) ) )
 && ( (this.getCounterpartyId()==castOther.getCounterpartyId()) || ( this.getCounterpartyId()!=null && castOther.getCounterpartyId()!=null && this.getCounterpartyId().equals(castOther.getCounterpartyId()) ) )
 && ( (this.getCurrencyPair()==castOther.getCurrencyPair()) || ( this.getCurrencyPair()!=null && castOther.getCurrencyPair()!=null && this.getCurrencyPair().equals(castOther.getCurrencyPair()) ) );
   }

   /**
    * For each field in turn, the running value is multiplied by 37 and the field's hash is added,
    * with 0 for null. With all four null: 17 → 629 → 23273 → 861101 → 31860737. With real Strings
    * the int arithmetic wraps on overflow, which does not affect correctness.
    */
   public int hashCode() {
         int result = 17;

         result = 37 * result + ( getTemplateId() == null ? 0 : this.getTemplateId().hashCode() );
         result = 37 * result + ( getDealerCode() == null ? 0 : this.getDealerCode().hashCode() );
         result = 37 * result + ( getCounterpartyId() == null ? 0 : this.getCounterpartyId().hashCode() );
         result = 37 * result + ( getCurrencyPair() == null ? 0 : this.getCurrencyPair().hashCode() );
         return result;
   }


}
