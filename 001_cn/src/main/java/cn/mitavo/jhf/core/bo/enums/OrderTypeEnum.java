/*
 * Gives nine order types an int code and a label each, held as commons-lang ValuedEnum singletons
 * that register under their label when the class loads. The static helpers map a code or label
 * back to the shared instance, or list all nine in creation order.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public final class OrderTypeEnum extends ValuedEnum {

	private static final long serialVersionUID = 6156457622700314322L;

	/**
	 * Public so raw codes can be stored or compared; getEnum(6) returns ORDER_THEN_OCO1_ENUM and
	 * an unlisted code such as 9 returns null.
	 */
	public static final int SINGLE = 0;
	public static final int IFD = 1;
	public static final int THEN = 2;
	public static final int OCO1 = 3;
	public static final int OCO2 = 4;
	public static final int IFO = 5;
	public static final int THEN_OCO1 = 6;
	public static final int THEN_OCO2 = 7;
	public static final int STREAMING = 8;

	public static final OrderTypeEnum ORDER_SINGLE_ENUM = new OrderTypeEnum("通常", SINGLE);
	public static final OrderTypeEnum ORDER_IFD_ENUM = new OrderTypeEnum("IFD", IFD);
	public static final OrderTypeEnum ORDER_THEN_ENUM = new OrderTypeEnum("通常(IFD)", THEN);
	public static final OrderTypeEnum ORDER_OCO1_ENUM = new OrderTypeEnum("OCO1", OCO1);
	public static final OrderTypeEnum ORDER_OCO2_ENUM = new OrderTypeEnum("OCO2", OCO2);
	public static final OrderTypeEnum ORDER_IFO_ENUM = new OrderTypeEnum("IFO", IFO);
	public static final OrderTypeEnum ORDER_THEN_OCO1_ENUM = new OrderTypeEnum("THEN_OCO1", THEN_OCO1);
	public static final OrderTypeEnum ORDER_THEN_OCO2_ENUM = new OrderTypeEnum("THEN_OCO2", THEN_OCO2);
	public static final OrderTypeEnum ORDER_STREAMING_ENUM = new OrderTypeEnum("STREAMING",STREAMING);

	private OrderTypeEnum(String name, int value) {
		super(name, value);
	}

	/**
	 * Matches the label, not the field name: the single and then types are registered under the
	 * Chinese labels shown above, so getEnum("SINGLE") returns null.
	 */
	public static OrderTypeEnum getEnum(String type) {
		return (OrderTypeEnum) getEnum(OrderTypeEnum.class, type);
	}

	public static OrderTypeEnum getEnum(int type) {
		return (OrderTypeEnum) getEnum(OrderTypeEnum.class, type);
	}

	public static Map getEnumMap() {
		return getEnumMap(OrderTypeEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(OrderTypeEnum.class);
	}

	public static Iterator iterator() {
		return iterator(OrderTypeEnum.class);
	}
}
