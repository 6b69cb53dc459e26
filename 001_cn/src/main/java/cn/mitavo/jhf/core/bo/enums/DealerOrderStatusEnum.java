/*
 * Dealer order statuses as Commons Lang valued enums: codes 0 to 7 plus OCO_CANCELED at 9, with 8
 * unassigned. Each constant registers itself by name when the class initialises. The static
 * helpers read that registry to turn a stored name or code back into the shared constant. With a
 * private constructor these are the only instances, so callers can compare looked-up values with
 * ==.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public class DealerOrderStatusEnum extends ValuedEnum {

    private static final long serialVersionUID = 1L;
    private static final int WAITING = 0;
    private static final int WORKING = 1;
    // 注文取消
    private static final int CANCELED = 2;
    // 注文完了
    private static final int FILLED = 3;
    // 期限切れ
    private static final int EXPIRED = 4;
    /**
     * UPDATED, FAILED_FILLING and FILLING take codes 5 to 7, leaving 8 free, so getEnum(8) returns
     * null.
     */
    private static final int UPDATED = 5;
    private static final int FAILED_FILLING = 6;
    private static final int FILLING = 7;
    // OCOキャンセル
    private static final int OCO_CANCELED = 9;

    /**
     * WAITING and WORKING carry codes 0 and 1 and have no label comment. Name lookups for them
     * take the strings "WAITING" and "WORKING".
     */
    public static final DealerOrderStatusEnum DEALERORDER_WAITING_ENUM = new DealerOrderStatusEnum("WAITING", WAITING);
    public static final DealerOrderStatusEnum DEALERORDER_WORKING_ENUM = new DealerOrderStatusEnum("WORKING", WORKING);
    // 注文取消
    public static final DealerOrderStatusEnum DEALERORDER_CANCELED_ENUM = new DealerOrderStatusEnum("CANCELED", CANCELED);
    // 注文完了
    public static final DealerOrderStatusEnum DEALERORDER_FILLED_ENUM = new DealerOrderStatusEnum("FILLED", FILLED);
    // 期限切れ
    public static final DealerOrderStatusEnum DEALERORDER_EXPIRED_ENUM = new DealerOrderStatusEnum("EXPIRED", EXPIRED);
    public static final DealerOrderStatusEnum DEALERORDER_UPDATED_ENUM = new DealerOrderStatusEnum("UPDATED", UPDATED);
    public static final DealerOrderStatusEnum DEALERORDER_FAILED_FILLING_ENUM = new DealerOrderStatusEnum("FAILED_FILLING", FAILED_FILLING);
    public static final DealerOrderStatusEnum DEALERORDER_FILLING_ENUM = new DealerOrderStatusEnum("FILLING", FILLING);
    // OCOキャンセル
    public static final DealerOrderStatusEnum DEALERORDER_OCO_CANCELED_ENUM = new DealerOrderStatusEnum("OCO_CANCELED", OCO_CANCELED);

    private DealerOrderStatusEnum(String name, int value) {
        super(name, value);
    }

    public static DealerOrderStatusEnum getEnum(String status) {

        return (DealerOrderStatusEnum) getEnum(DealerOrderStatusEnum.class, status);
    }

    /**
     * Scans in declaration order, so getEnum(9) walks past the eight earlier constants before it
     * returns DEALERORDER_OCO_CANCELED_ENUM.
     */
    public static DealerOrderStatusEnum getEnum(int status) {

        return (DealerOrderStatusEnum) getEnum(DealerOrderStatusEnum.class, status);
    }

    public static Map getEnumMap() {

        return getEnumMap(DealerOrderStatusEnum.class);
    }

    public static List getEnumList() {

        // Returns an unmodifiable list in declaration order, which here matches ascending code.
        return getEnumList(DealerOrderStatusEnum.class);
    }

    public static Iterator iterator() {

        return iterator(DealerOrderStatusEnum.class);
    }
}
