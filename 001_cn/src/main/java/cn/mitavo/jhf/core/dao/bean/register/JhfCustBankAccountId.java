/*
 * Three-part composite key made of a customerId, a currencyCode and a BigDecimal withdrawalFlag,
 * compared by value so that equal keys hash alike in collections. equals and hashCode use the same
 * three parts with the same null handling, which keeps the two consistent. A null part matches
 * only another null.
 */
package cn.mitavo.jhf.core.dao.bean.register;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * JhfCustBankAccountId entity.
 */

public class JhfCustBankAccountId  implements Serializable {


    // Fields    

     private String customerId;
     private String currencyCode;
     /**
      * Compared with BigDecimal.equals, which also compares scale: new BigDecimal("1") and new
      * BigDecimal("1.0") make different keys, so flags must be built with one consistent scale to
      * match.
      */
     private BigDecimal withdrawalFlag;


    // Constructors

    /** default constructor */
    public JhfCustBankAccountId() {
    }

    
    /** full constructor */
    public JhfCustBankAccountId(String customerId, String currencyCode, BigDecimal withdrawalFlag) {
        this.customerId = customerId;
        this.currencyCode = currencyCode;
        this.withdrawalFlag = withdrawalFlag;
    }

   
    // Property accessors

    public String getCustomerId() {
        return this.customerId;
    }
    
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCurrencyCode() {
        return this.currencyCode;
    }
    
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public BigDecimal getWithdrawalFlag() {
        return this.withdrawalFlag;
    }
    
    public void setWithdrawalFlag(BigDecimal withdrawalFlag) {
        this.withdrawalFlag = withdrawalFlag;
    }
   

   /**
    * Returns true only when all three parts match. The == check in each clause covers two nulls or
    * the same instance, and instanceof also accepts subclasses.
    */
   @Override
   public boolean equals(Object other) {
         if ( (this == other ) ) return true;
		 if ( (other == null ) ) return false;
		 if ( !(other instanceof JhfCustBankAccountId) ) return false;
		 JhfCustBankAccountId castOther = ( JhfCustBankAccountId ) other; 
         
		 return ( (this.getCustomerId()==castOther.getCustomerId()) || ( this.getCustomerId()!=null && castOther.getCustomerId()!=null && this.getCustomerId().equals(castOther.getCustomerId()) ) )
 && ( (this.getCurrencyCode()==castOther.getCurrencyCode()) || ( this.getCurrencyCode()!=null && castOther.getCurrencyCode()!=null && this.getCurrencyCode().equals(castOther.getCurrencyCode()) ) )
 && ( (this.getWithdrawalFlag()==castOther.getWithdrawalFlag()) || ( this.getWithdrawalFlag()!=null && castOther.getWithdrawalFlag()!=null && this.getWithdrawalFlag().equals(castOther.getWithdrawalFlag()) ) );
   }
   
   @Override
   public int hashCode() {
         // Each part is folded in as 37*result plus its hash, with null counting as 0. With all
         // three parts null the result goes 17, then 629, then 23273, then 861101.
         int result = 17;
         
         result = 37 * result + ( getCustomerId() == null ? 0 : this.getCustomerId().hashCode() );
         result = 37 * result + ( getCurrencyCode() == null ? 0 : this.getCurrencyCode().hashCode() );
         result = 37 * result + ( getWithdrawalFlag() == null ? 0 : this.getWithdrawalFlag().hashCode() );
         return result;
   }   

}
