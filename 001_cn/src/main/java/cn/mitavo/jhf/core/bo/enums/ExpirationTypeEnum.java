/*
 * Order expiration kinds as ValuedEnum instances with codes 0 to 4 plus REAL coded -1, looked up
 * by name or code through the ValuedEnum registry.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public final class ExpirationTypeEnum extends ValuedEnum {

	private static final long serialVersionUID = -7531449298818410949L;

	private static final int DAY = 0;
	private static final int WEEK = 1;
	private static final int MONTH = 2;
	private static final int GTC = 3;
	private static final int GTDH = 4;
	/**
	 * A negative code is accepted by ValuedEnum, so getEnum(-1) returns ORDER_REAL_ENUM.
	 */
	private static final int REAL = -1;

	public static final ExpirationTypeEnum ORDER_DAY_ENUM = new ExpirationTypeEnum("DAY", DAY);
	public static final ExpirationTypeEnum ORDER_WEEK_ENUM = new ExpirationTypeEnum("WEEK", WEEK);
	public static final ExpirationTypeEnum ORDER_MONTH_ENUM = new ExpirationTypeEnum("MONTH", MONTH);
	public static final ExpirationTypeEnum ORDER_GTC_ENUM = new ExpirationTypeEnum("GTC", GTC);
	public static final ExpirationTypeEnum ORDER_GTDH_ENUM = new ExpirationTypeEnum("GTDH", GTDH);
	/**
	 * Created last, so ORDER_REAL_ENUM is the final element of getEnumList even though its code is
	 * the lowest.
	 */
	public static final ExpirationTypeEnum ORDER_REAL_ENUM = new ExpirationTypeEnum("REAL", REAL);

	private ExpirationTypeEnum(java.lang.String name, int value) {
		super(name, value);
	}

	public static ExpirationTypeEnum getEnum(String type) {
		return (ExpirationTypeEnum) getEnum(ExpirationTypeEnum.class, type);
	}

	/**
	 * Any code outside -1 to 4, such as 5, returns null.
	 */
	public static ExpirationTypeEnum getEnum(int type) {
		return (ExpirationTypeEnum) getEnum(ExpirationTypeEnum.class, type);
	}

	public static Map getEnumMap() {
		return getEnumMap(ExpirationTypeEnum.class);
	}

	/**
	 * List in creation order: DAY, WEEK, MONTH, GTC, GTDH, REAL.
	 */
	public static List getEnumList() {
		return getEnumList(ExpirationTypeEnum.class);
	}

	public static Iterator iterator() {
		return iterator(ExpirationTypeEnum.class);
	}

}
