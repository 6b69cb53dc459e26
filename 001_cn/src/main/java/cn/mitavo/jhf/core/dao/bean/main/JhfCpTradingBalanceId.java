/*
 * Holds an execution date and a contract currency code as one serializable value. Its equality and
 * hash depend on both fields together, so two instances built from the same pair of strings match
 * as map keys or set members. Calling a setter after the object is in a hash-based collection
 * changes its hash.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;

public class JhfCpTradingBalanceId implements Serializable {
    private String executionDate;
    private String contractCurrencyCode;

    public JhfCpTradingBalanceId() {
    }

    public JhfCpTradingBalanceId(String executionDate, String contractCurrencyCode) {
        this.executionDate = executionDate;
        this.contractCurrencyCode = contractCurrencyCode;
    }

    public String getExecutionDate() {
        return executionDate;
    }

    public void setExecutionDate(String executionDate) {
        this.executionDate = executionDate;
    }

    public String getContractCurrencyCode() {
        return contractCurrencyCode;
    }

    public void setContractCurrencyCode(String contractCurrencyCode) {
        this.contractCurrencyCode = contractCurrencyCode;
    }

    /**
     * Two fields match when both are null or both are non-null and equal by String.equals. The
     * check uses instanceof, so a subclass instance can compare equal.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( (other == null ) ) return false;
        if ( !(other instanceof JhfCpTradingBalanceId) ) return false;
        JhfCpTradingBalanceId castOther = ( JhfCpTradingBalanceId ) other;

        return ( (this.getExecutionDate()==castOther.getExecutionDate()) || ( this.getExecutionDate()!=null && castOther.getExecutionDate()!=null && this.getExecutionDate().equals(castOther.getExecutionDate()) ) )
                && ( (this.getContractCurrencyCode()==castOther.getContractCurrencyCode()) || ( this.getContractCurrencyCode()!=null && castOther.getContractCurrencyCode()!=null && this.getContractCurrencyCode().equals(castOther.getContractCurrencyCode()) ) );
    }

    /**
     * Starts at 17 and folds in each field by multiplying by 37, with null counting as zero. With
     * both fields null the result is 17*37 = 629, then 629*37 = 23273.
     */
    public int hashCode() {
        int result = 17;

        result = 37 * result + ( getExecutionDate() == null ? 0 : this.getExecutionDate().hashCode() );
        result = 37 * result + ( getContractCurrencyCode() == null ? 0 : this.getContractCurrencyCode().hashCode() );
        return result;
    }
}
