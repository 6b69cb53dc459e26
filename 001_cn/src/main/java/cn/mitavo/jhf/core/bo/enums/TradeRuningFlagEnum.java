/*
 * Tracks a trade's running state with four ValuedEnum constants: EXECUTING=0, SUCESS_RESPONSE=1,
 * FAILURE_RESPONSE=8 and TIMEOUT=9. The private constructor limits the type to these instances,
 * each registered with the superclass when the class initialises. The static helpers map names or
 * stored ints back to these instances and list them in declaration order.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public class TradeRuningFlagEnum  extends ValuedEnum{
	
	private static final long serialVersionUID = 8954314410111381058L;

	private final static int EXECUTING = 0;
	
	/**
	 * The codes jump from 1 to 8, so ints 2 to 7 correspond to no state.
	 */
	private final static int SUCESS_RESPONSE = 1;
	
	private final static int FAILURE_RESPONSE = 8;
	
	private final static int TIMEOUT = 9;
	
	public final static TradeRuningFlagEnum ENUM_EXECUTING_ENUM = new TradeRuningFlagEnum("EXECUTING",EXECUTING) ;
	
	public final static TradeRuningFlagEnum ENUM_SUCESS_RESPONSE_ENUM = new TradeRuningFlagEnum("SUCESS_RESPONSE",SUCESS_RESPONSE) ;
	
	public final static TradeRuningFlagEnum ENUM_FAILURE_RESPONSE_ENUM = new TradeRuningFlagEnum("FAILURE_RESPONSE",FAILURE_RESPONSE) ;
	
	public final static TradeRuningFlagEnum ENUM_TIMEOUT_ENUM = new TradeRuningFlagEnum("TIMEOUT",TIMEOUT) ;
	
	

	/**
	 * The superclass rejects a name that is already registered for this class, so every state name
	 * must stay unique.
	 */
	private TradeRuningFlagEnum(String name, int value) {
		super(name,value);
	}

	/**
	 * Matches the names exactly as spelled here, for example "SUCESS_RESPONSE"; a differently
	 * spelled name returns null.
	 */
	public static TradeRuningFlagEnum getEnum(String name) {
		return (TradeRuningFlagEnum) getEnum(TradeRuningFlagEnum.class, name);
	}

	/**
	 * For example 9 gives ENUM_TIMEOUT_ENUM and 0 gives ENUM_EXECUTING_ENUM, while 5 gives null.
	 */
	public static TradeRuningFlagEnum getEnum(int value) {
		return (TradeRuningFlagEnum) getEnum(TradeRuningFlagEnum.class, value);
	}

	public static Map getEnumMap() {
		return getEnumMap(TradeRuningFlagEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(TradeRuningFlagEnum.class);
	}

	public static Iterator iterator() {
		return iterator(TradeRuningFlagEnum.class);
	}



}
