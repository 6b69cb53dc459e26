/*
 * Composite key of templateId and currencyPair, both Strings. Equality and hashing cover both
 * fields, treat null as a matchable value, and stay consistent with each other.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;

public class JhfDlPositionTemplateId
       implements Serializable {

     private String templateId;
     private String currencyPair;

    public JhfDlPositionTemplateId() {
    }

    public JhfDlPositionTemplateId(String templateId, String currencyPair) {
        this.templateId = templateId;
        this.currencyPair = currencyPair;
    }

    public String getTemplateId() {
        return this.templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getCurrencyPair() {
        return this.currencyPair;
    }

    public void setCurrencyPair(String currencyPair) {
        this.currencyPair = currencyPair;
    }

   /**
    * A field pair matches when both values are null or both are non-null and equal. Any instance
    * of this class or a subclass can match.
    */
   public boolean equals(Object other) {
         if ( (this == other ) ) return true;
		 if ( (other == null ) ) return false;
		 if ( !(other instanceof JhfDlPositionTemplateId) ) return false;
		 JhfDlPositionTemplateId castOther = ( JhfDlPositionTemplateId ) other;
         return ( (this.getTemplateId()==castOther.getTemplateId()) || ( this.getTemplateId()!=null && castOther.getTemplateId()!=null && this.getTemplateId().equals(castOther.getTemplateId()) ) )
 && ( (this.getCurrencyPair()==castOther.getCurrencyPair()) || ( this.getCurrencyPair()!=null && castOther.getCurrencyPair()!=null && this.getCurrencyPair().equals(castOther.getCurrencyPair()) ) );
   }

   /**
    * Order-sensitive: swapping templateId and currencyPair usually changes the hash, because the
    * first field is multiplied by 37 once more. Two nulls give 23273.
    */
   public int hashCode() {
         int result = 17;

         result = 37 * result + ( getTemplateId() == null ? 0 : this.getTemplateId().hashCode() );
         result = 37 * result + ( getCurrencyPair() == null ? 0 : this.getCurrencyPair().hashCode() );
         return result;
   }


}
