/*
 * Reasons for a deposit change, codes 0 to 3, as Commons Lang valued enums. The registered names
 * are Unicode-escaped label strings rather than the code identifiers. Name lookups must therefore
 * pass that exact label text, while code lookups use the ints.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public final class DepositChangeReasonEnum extends ValuedEnum {

    private static final long serialVersionUID = -2070294815508614320L;

    // 新規
    private static final int NEW = 0;

    // 入金変更
    private static final int CHANGE = 1;

    // 入金取消
    private static final int CANCEL = 2;

    // 入金失敗
    private static final int FAIL = 3;

    // 新規入金
    public static final DepositChangeReasonEnum CHANGEREASON_DEPOSIT_NEW_ENUM = new DepositChangeReasonEnum("\u65b0\u89c4\u5165\u91d1", NEW);

    // 入金変更
    public static final DepositChangeReasonEnum CHANGEREASON_DEPOSIT_CHANGE_ENUM = new DepositChangeReasonEnum("\u5165\u91d1\u53d8\u66f4", CHANGE);

    // 入金取消
    public static final DepositChangeReasonEnum CHANGEREASON_DEPOSIT_CANCEL_ENUM = new DepositChangeReasonEnum("\u5165\u91d1\u53d6\u6d88", CANCEL);

    // 入金失敗
    public static final DepositChangeReasonEnum CHANGEREASON_DEPOSIT_FAIL_ENUM = new DepositChangeReasonEnum("\u5165\u91d1\u5931\u8d25", FAIL);

    private DepositChangeReasonEnum(String name, int value) {
        super(name, value);
    }

    /**
     * Passing "NEW" or "CANCEL" returns null, because only the escaped label given to the
     * constructor matches.
     */
    public static DepositChangeReasonEnum getEnum(String type) {

        return (DepositChangeReasonEnum) getEnum(DepositChangeReasonEnum.class, type);
    }

    /**
     * getEnum(2) returns CHANGEREASON_DEPOSIT_CANCEL_ENUM. Codes outside 0 to 3 give null.
     */
    public static DepositChangeReasonEnum getEnum(int type) {

        return (DepositChangeReasonEnum) getEnum(DepositChangeReasonEnum.class, type);
    }

    public static Map getEnumMap() {

        // The keys are the label strings, not NEW or CHANGE.
        return getEnumMap(DepositChangeReasonEnum.class);
    }

    public static List getEnumList() {

        return getEnumList(DepositChangeReasonEnum.class);
    }

    public static Iterator iterator() {

        return iterator(DepositChangeReasonEnum.class);
    }
}
