/*
 * Marks a customer bank account as used for deposits, withdrawals or both, as ValuedEnum constants
 * 0, 1 and 2 whose registered names are the labels passed to the constructor. getEnum(String)
 * matches those labels exactly. getEnum(int) matches the values and returns null for anything
 * else. The map, list and iterator helpers expose all three from ValuedEnum's per-class registry.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**
 * 出金状態を定義する。
 */
public final class CustBankAccountWithdrawalFlagEnum extends ValuedEnum {
    private static final long serialVersionUID = -8239584238725610878L;
    
    /**
     * BOTH is a value of its own (2), not a combination of 0 and 1, so a check for accounts that
     * allow withdrawal has to accept both WITHDRAWAL_ENUM and BOTH_ENUM.
     */
    private static final int DEPOSIT = 0;
    private static final int WITHDRAWAL = 1;
    private static final int BOTH = 2;
    
    public static final CustBankAccountWithdrawalFlagEnum DEPOSIT_ENUM = new CustBankAccountWithdrawalFlagEnum("入金銀行账户", DEPOSIT);
    public static final CustBankAccountWithdrawalFlagEnum WITHDRAWAL_ENUM = new CustBankAccountWithdrawalFlagEnum("出金銀行账户", WITHDRAWAL);
    public static final CustBankAccountWithdrawalFlagEnum BOTH_ENUM = new CustBankAccountWithdrawalFlagEnum("入出金銀行账户", BOTH);
    
    private CustBankAccountWithdrawalFlagEnum(String name, int value) {
        super(name, value);
    }
    
    public static CustBankAccountWithdrawalFlagEnum getEnum(String status) {
        return (CustBankAccountWithdrawalFlagEnum) getEnum(CustBankAccountWithdrawalFlagEnum.class, status);
    }
    
    public static CustBankAccountWithdrawalFlagEnum getEnum(int status) {
        return (CustBankAccountWithdrawalFlagEnum) getEnum(CustBankAccountWithdrawalFlagEnum.class, status);
    }
    
    public static Map getEnumMap() {
        return getEnumMap(CustBankAccountWithdrawalFlagEnum.class);
    }
    
    public static List getEnumList() {
        return getEnumList(CustBankAccountWithdrawalFlagEnum.class);
    }
    
    public static Iterator iterator() {
        return iterator(CustBankAccountWithdrawalFlagEnum.class);
    }
}
