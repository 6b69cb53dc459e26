/*
 * Enumerates cash-flow kinds, codes 1 to 15, as a ValuedEnum whose display names are Japanese or
 * Chinese labels. The int codes are public, so callers can test stored values against them or
 * switch on them. getEnum turns a stored code or label back into its constant, and the list, map
 * and iterator helpers expose every registered kind in declaration order.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public final class CashflowTypeEnum extends ValuedEnum {

	private static final long serialVersionUID = -6120493626800505796L;

	/**
	 * These are public compile-time constants, so they can serve as case labels. Each code must be
	 * unique, because value lookup returns the first constant with a matching value.
	 */
	public final static int WITHDRAWAL = 1; //出金完了
	public final static int DEPOSIT = 2; //クイック入金
	public final static int SPOT = 3; //spot损益
	public final static int SWAP = 4; //swap损益
	public final static int OPEN_COMMISSION = 5; //新规手续费
	public final static int SETTLE_COMMISSION = 6; //决计手续费
	public final static int DEPOSIT_CHANGE = 7; //入金（订正）
	public final static int WITHDRAWAL_CHANGE = 8; //出金完了（订正）
	public final static int TRADE_PROFIT = 9; //取引损益（订正）
	public final static int SWAP_AMOUNT = 10; //スワップ金利（订正）
	public final static int OTHER = 11; //その他
	public final static int SWAP_PRE = 12; //SWAP预收取
	public final static int CASHBACK = 13; //CASHBACK入金
	public final static int VIRTUAL = 14; //虚拟入金
	public final static int CASHBACK_CHANGE = 15; //CASHBACK入金（订正）

    /**
     * Each label doubles as the key for getEnum(String). Labels must be unique, because the base
     * constructor rejects a repeated name.
     */
    public static final CashflowTypeEnum CASHFLOW_WITHDRAWAL_ENUM =
                      new CashflowTypeEnum("出金完了", WITHDRAWAL);

    public static final CashflowTypeEnum CASHFLOW_DEPOSIT_ENUM =
                      new CashflowTypeEnum("クイック入金", DEPOSIT);

    public static final CashflowTypeEnum CASHFLOW_SPOT_ENUM =
                      new CashflowTypeEnum("spot损益", SPOT);

    public static final CashflowTypeEnum CASHFLOW_SWAP_ENUM =
                      new CashflowTypeEnum("swap损益", SWAP);

    public static final CashflowTypeEnum CASHFLOW_OPEN_COMMISSION_ENUM =
                      new CashflowTypeEnum("新规手续费", OPEN_COMMISSION);

    public static final CashflowTypeEnum CASHFLOW_SETTLE_COMMISSION_ENUM =
                      new CashflowTypeEnum("决计手续费", SETTLE_COMMISSION);

    /**
     * The corrected kinds use full-width parentheses and the 訂正 form in their labels, which
     * differs from the 订正 in the code comments above. A name lookup must match the label text
     * exactly.
     */
    public static final CashflowTypeEnum CASHFLOW_DEPOSIT_CHANGE_ENUM =
                      new CashflowTypeEnum("入金（訂正）", DEPOSIT_CHANGE);

    public static final CashflowTypeEnum CASHFLOW_WITHDRAWAL_CHANGE_ENUM =
                      new CashflowTypeEnum("出金完了（訂正）", WITHDRAWAL_CHANGE);

    public static final CashflowTypeEnum CASHFLOW_TRADE_PROFIT_ENUM =
                      new CashflowTypeEnum("取引損益（訂正）", TRADE_PROFIT);

    public static final CashflowTypeEnum CASHFLOW_SWAP_AMOUNT_ENUM =
                      new CashflowTypeEnum("スワップ金利（訂正）", SWAP_AMOUNT);

    public static final CashflowTypeEnum CASHFLOW_OTHER_ENUM =
                      new CashflowTypeEnum("その他", OTHER);
    
    public static final CashflowTypeEnum CASHFLOW_SWAP_PRE_ENUM =
                      new CashflowTypeEnum("SWAP预收取", SWAP_PRE);
    
    public static final CashflowTypeEnum CASHFLOW_CASHBACK_ENUM =
            new CashflowTypeEnum("CASHBACK入金", CASHBACK);
    
    public static final CashflowTypeEnum CASHFLOW_VIRTUAL_ENUM =
                      new CashflowTypeEnum("虚拟入金", VIRTUAL);
    
    public static final CashflowTypeEnum CASHFLOW_CASHBACK_CHANGE_ENUM =
            new CashflowTypeEnum("CASHBACK入金（訂正）", CASHBACK_CHANGE); 

    private CashflowTypeEnum ( final String name, final int value ) {
        super ( name, value );
    }

    /**
     * Returns the constant whose label equals the argument; for example, "その他" gives
     * CASHFLOW_OTHER_ENUM. A label not listed returns null.
     */
    public static CashflowTypeEnum getEnum ( final String CashflowType ) {
        return ( CashflowTypeEnum ) getEnum ( CashflowTypeEnum.class, CashflowType );
    }

    /**
     * Maps a stored code to its constant; for example, 11 gives CASHFLOW_OTHER_ENUM. A code of 0,
     * a negative code or anything above 15 returns null, so callers must check the result.
     */
    public static CashflowTypeEnum getEnum ( final int CashflowType ) {
        return ( CashflowTypeEnum ) getEnum ( CashflowTypeEnum.class, CashflowType );
    }

    /**
     * The map is keyed by label and is unmodifiable.
     */
    public static Map getEnumMap() {
        return getEnumMap ( CashflowTypeEnum.class );
    }

    public static List getEnumList() {
        return getEnumList ( CashflowTypeEnum.class );
    }

    public static Iterator iterator() {
        return iterator ( CashflowTypeEnum.class );
    }
}
