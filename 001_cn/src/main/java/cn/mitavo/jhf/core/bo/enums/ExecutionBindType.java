/*
 * Two execution binding modes, HEDGE coded 1 and NET coded 2, as ValuedEnum instances resolvable
 * by name or code.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public class ExecutionBindType extends ValuedEnum{

	private static final long serialVersionUID = 5906911310841213845L;
	
	/**
	 * These codes are not final, so they are not compile-time constants; they must stay declared
	 * above the instances, otherwise the instances would be built while both fields still read 0.
	 */
	private static int HEDGE = 1; 
	private static int NET = 2;
	
	public static final ExecutionBindType EXEC_HEDGE_ENUM = new ExecutionBindType("HEDGE", HEDGE);
	public static final ExecutionBindType EXEC_NET_ENUM = new ExecutionBindType("NET", NET);
	
	protected ExecutionBindType(String name, int value) {
		super(name, value);
	}
	
	public static ExecutionBindType getEnum(String type) {
		return (ExecutionBindType)getEnum(ExecutionBindType.class, type);
	}
	
	/**
	 * Returns null for any code other than 1 or 2.
	 */
	public static ExecutionBindType getEnum(int type) {
		return (ExecutionBindType)getEnum(ExecutionBindType.class, type);
	}

	public static Map getEnumMap() {
	    return getEnumMap(ExecutionBindType.class);
	}

	public static List getEnumList() {
	    return getEnumList(ExecutionBindType.class);
	}

	public static Iterator iterator() {
	    return iterator(ExecutionBindType.class);
	}

}
