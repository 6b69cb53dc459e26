/*
 * Identifies the two chart kinds, tick and candle, as a ValuedEnum with values 1 and 2, plus
 * forwarding helpers for lookup and listing.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public final class ChartTypeEnum extends ValuedEnum {

	private static final long serialVersionUID = -7032693991995441358L;

	private ChartTypeEnum ( final String name, final int type ) {
		super ( name, type );
	}

	/**
	 * These are compile-time constants, so they are inlined into the declarations below even
	 * though they follow the constructor.
	 */
	private final static int TICK = 1;
	private final static int CANDLE = 2;

	public final static ChartTypeEnum CHART_TYPE_TICK_ENUM =
	              	 new ChartTypeEnum ( "TICK", TICK );

	public final static ChartTypeEnum CHART_TYPE_CANDLE_ENUM =
	              	 new ChartTypeEnum ( "CANDLE", CANDLE );

	public static ChartTypeEnum getEnum ( final String type ) {
		return ( ChartTypeEnum ) getEnum ( ChartTypeEnum.class, type );
	}

	/**
	 * Returns CHART_TYPE_CANDLE_ENUM for 2 and CHART_TYPE_TICK_ENUM for 1. Any other code returns
	 * null.
	 */
	public static ChartTypeEnum getEnum ( final int type ) {
		return ( ChartTypeEnum ) getEnum ( ChartTypeEnum.class, type );
	}

	public static Map getEnumMap() {
		return getEnumMap ( ChartTypeEnum.class );
	}

	public static List getEnumList() {
		return getEnumList ( ChartTypeEnum.class );
	}

	public static Iterator iterator() {
		return iterator ( ChartTypeEnum.class );
	}

}
