package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**
 * Order status.
 *
 */
public final class OrderStatusEnum extends ValuedEnum {
	/**
	 * Changing this value stops previously serialized instances from deserializing.
	 */
	private static final long serialVersionUID = 2095532963776576499L;

	/**
	 * Waiting for the trigger.
	 */
	private static final int WAITING = 0;
	
	/**
	 * Working, partial filled or not filled at all.
	 */
	private static final int WORKING = 1;
	
	/**
	 * Canceled from UO cancel, or FOK, LC filling failure.
	 * <li>OCO child orders : canceled because its counterpart is filled
	 * <li>LC orders : canceled because of failed filling and no more filling trial
	 */
	private static final int CANCELED = 2;
	
	/**
	 * Filled completely.
	 */
	private static final int FILLED = 3;

	/**
     * Canceled due to timeout, or master order is canceled in the case of LC filling trial.
     * <li>Limit orders of IFD series : canceled because its master order is canceled or filled completely
     * <li>OCO child orders : expired because timeout
     * <li>LC child orders : canceled in the case of master order filled
     */
    private static final int EXPIRED = 4;

    /**
     * This status is only for LC orders, waiting for the LC filling trial.
     */
    private static final int FAILED_FILLING = 6;
    
    /**
     * In filling process.
     */
    private static final int FILLING = 7;
	
	/**
	 * Canceled because of OCO
	 */
	private static final int OCO_CANCELED = 9;
	
	/**
	 * Canceled due to all orders canceled
	 */
	private static final int ALL_CANCELED = 10;

	private static final int LC_CANCELED = 11;
	
	/**
	 * Delete
	 */
	private static final int DELETED = 14;

	/**
	 * Each construction registers the constant under its name and value. A repeated name makes
	 * class initialization fail. getEnumList and iterator return the constants in this declaration
	 * order.
	 */
	public static final OrderStatusEnum ORDER_WAITING_ENUM = new OrderStatusEnum("WAITING", WAITING);
	public static final OrderStatusEnum ORDER_WORKING_ENUM = new OrderStatusEnum("WORKING", WORKING);
	public static final OrderStatusEnum ORDER_CANCELED_ENUM = new OrderStatusEnum("CANCELED", CANCELED);
	public static final OrderStatusEnum ORDER_FILLED_ENUM = new OrderStatusEnum("FILLED", FILLED);
	public static final OrderStatusEnum ORDER_EXPIRED_ENUM = new OrderStatusEnum("EXPIRED", EXPIRED);
	public static final OrderStatusEnum ORDER_FAILED_FILLING_ENUM = new OrderStatusEnum("FAILED_FILLING", FAILED_FILLING);
	public static final OrderStatusEnum ORDER_FILLING_ENUM = new OrderStatusEnum("FILLING", FILLING);
	public static final OrderStatusEnum ORDER_OCO_CANCELED_ENUM = new OrderStatusEnum("OCO_CANCELED", OCO_CANCELED);
	public static final OrderStatusEnum ORDER_ALL_CANCELED_ENUM = new OrderStatusEnum("ALL_CANCELED", ALL_CANCELED);
	public static final OrderStatusEnum ORDER_LC_CANCELED_ENUM = new OrderStatusEnum("LC_CANCELED", LC_CANCELED);
	public static final OrderStatusEnum ORDER_DELETED_ENUM = new OrderStatusEnum("DELETED", DELETED);

	private OrderStatusEnum(String name, int value) {
		super(name, value);
	}

	/**
	 * Looks up by the registered name, for example "FILLED". The match is exact, and an unknown or
	 * null name returns null rather than throwing.
	 */
	public static OrderStatusEnum getEnum(String status) {
		return (OrderStatusEnum) getEnum(OrderStatusEnum.class, status);
	}

	/**
	 * Codes 5, 8, 12 and 13 are not defined, so getEnum(5) returns null. Callers turning stored
	 * codes into statuses must handle null.
	 */
	public static OrderStatusEnum getEnum(int status) {
		return (OrderStatusEnum) getEnum(OrderStatusEnum.class, status);
	}

	/**
	 * The map is keyed by registered name, and both the map and the list are unmodifiable.
	 */
	public static Map getEnumMap() {
		return getEnumMap(OrderStatusEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(OrderStatusEnum.class);
	}

	public static Iterator iterator() {
		return iterator(OrderStatusEnum.class);
	}
}
