/*
 * Composite key of orderId and revisionNumber. equals and hashCode use both fields with the same
 * null handling, so they stay consistent. Both fields can be changed through setters.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;

public class JhfDlOrderStatusHistoryId
       implements Serializable {

     private String orderId;
     private BigDecimal revisionNumber;

    public JhfDlOrderStatusHistoryId() {
    }

    public JhfDlOrderStatusHistoryId(String orderId, BigDecimal revisionNumber) {
        this.orderId = orderId;
        this.revisionNumber = revisionNumber;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public BigDecimal getRevisionNumber() {
        return this.revisionNumber;
    }

    public void setRevisionNumber(BigDecimal revisionNumber) {
        this.revisionNumber = revisionNumber;
    }

   /**
    * Two keys match when each field is null on both sides or equal by equals. revisionNumber is a
    * BigDecimal, so 2 and 2.0 count as different.
    */
   public boolean equals(Object other) {
         if ( (this == other ) ) return true;
		 if ( (other == null ) ) return false;
		 if ( !(other instanceof JhfDlOrderStatusHistoryId) ) return false;
		 JhfDlOrderStatusHistoryId castOther = ( JhfDlOrderStatusHistoryId ) other;
         return ( (this.getOrderId()==castOther.getOrderId()) || ( this.getOrderId()!=null && castOther.getOrderId()!=null && this.getOrderId().equals(castOther.getOrderId()) ) )
 && ( (this.getRevisionNumber()==castOther.getRevisionNumber()) || ( this.getRevisionNumber()!=null && castOther.getRevisionNumber()!=null && this.getRevisionNumber().equals(castOther.getRevisionNumber()) ) );
   }

   /**
    * Uses 17, then 37 times the running value plus each field's hash, with 0 for null. Two nulls
    * give 37*17 = 629, then 37*629 = 23273.
    */
   public int hashCode() {
         int result = 17;

         result = 37 * result + ( getOrderId() == null ? 0 : this.getOrderId().hashCode() );
         result = 37 * result + ( getRevisionNumber() == null ? 0 : this.getRevisionNumber().hashCode() );
         return result;
   }


}
