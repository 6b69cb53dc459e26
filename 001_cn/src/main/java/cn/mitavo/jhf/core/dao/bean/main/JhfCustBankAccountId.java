/*
 * Combines a customer id, a currency code and a withdrawal flag into one serializable value whose
 * equality and hash cover all three fields, so it can serve as a key in hash-based collections.
 * Any field may be null, and two nulls in the same position count as equal. Changing a field
 * through a setter after the object is in a HashMap or HashSet changes its hash and can make it
 * unreachable there.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;

public class JhfCustBankAccountId implements Serializable {
    private String customerId;
    private String currencyCode;
    private BigDecimal withdrawalFlag;

    public JhfCustBankAccountId() {
    }

    public JhfCustBankAccountId(String customerId, String currencyCode, BigDecimal withdrawalFlag) {
        this.customerId = customerId;
        this.currencyCode = currencyCode;
        this.withdrawalFlag = withdrawalFlag;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public BigDecimal getWithdrawalFlag() {
        return withdrawalFlag;
    }

    public void setWithdrawalFlag(BigDecimal withdrawalFlag) {
        this.withdrawalFlag = withdrawalFlag;
    }

    /**
     * The withdrawal flag is compared with BigDecimal.equals, which also compares scale. Flags of
     * 1 and 1.0 therefore make two ids unequal even though their numeric value matches.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( (other == null ) ) return false;
        if ( !(other instanceof JhfCustBankAccountId) ) return false;
        JhfCustBankAccountId castOther = ( JhfCustBankAccountId ) other;

        return ( (this.getCustomerId()==castOther.getCustomerId()) || ( this.getCustomerId()!=null && castOther.getCustomerId()!=null && this.getCustomerId().equals(castOther.getCustomerId()) ) )
                && ( (this.getCurrencyCode()==castOther.getCurrencyCode()) || ( this.getCurrencyCode()!=null && castOther.getCurrencyCode()!=null && this.getCurrencyCode().equals(castOther.getCurrencyCode()) ) )
                && ( (this.getWithdrawalFlag()==castOther.getWithdrawalFlag()) || ( this.getWithdrawalFlag()!=null && castOther.getWithdrawalFlag()!=null && this.getWithdrawalFlag().equals(castOther.getWithdrawalFlag()) ) );
    }

    /**
     * With all three fields null the result is ((17*37)*37)*37 = 861101. Each non-null field adds
     * its own hash at its step, and BigDecimal.hashCode depends on scale just as equals does.
     */
    public int hashCode() {
        int result = 17;

        result = 37 * result + ( getCustomerId() == null ? 0 : this.getCustomerId().hashCode() );
        result = 37 * result + ( getCurrencyCode() == null ? 0 : this.getCurrencyCode().hashCode() );
        result = 37 * result + ( getWithdrawalFlag() == null ? 0 : this.getWithdrawalFlag().hashCode() );
        return result;
    }
}
