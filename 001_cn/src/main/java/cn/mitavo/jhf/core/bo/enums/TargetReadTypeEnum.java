/*
 * Enumerates three target-reader scopes as ValuedEnum constants: ALLCUSTOMER=0, GROUP=1 and
 * CUSTOMER=2. Each constant registers with the superclass when the class initialises. The static
 * helpers resolve names and ints to these instances and expose them as a map, a list or an
 * iterator.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public class TargetReadTypeEnum  extends ValuedEnum {

	private static final long serialVersionUID = 5010578420530982100L;
	
	/**
	 * The values 0 to 2 are contiguous, so an int lookup for anything outside that range returns
	 * null.
	 */
	private final static int ALLCUSTOMER = 0;
	
	private final static int GROUP = 1;
	
	private final static int CUSTOMER = 2;
	
	public final static TargetReadTypeEnum ALLCUSTOMER_ENUM = new TargetReadTypeEnum("ALLCUSTOMER",ALLCUSTOMER);
	
	public final static TargetReadTypeEnum GROUP_ENUM = new TargetReadTypeEnum("GROUP",GROUP);
	
	public final static TargetReadTypeEnum CUSTOMER_ENUM = new TargetReadTypeEnum("CUSTOMER",CUSTOMER);

	
	protected TargetReadTypeEnum(String name, int value) {
		super(name, value);
	}
	
	/**
	 * Needs the exact registered name, such as "GROUP", and returns null for anything else.
	 */
	public static TargetReadTypeEnum getEnum(String temp) {
		return (TargetReadTypeEnum) getEnum(TargetReadTypeEnum.class, temp);
	}

	/**
	 * For example 2 gives CUSTOMER_ENUM and 3 gives null.
	 */
	public static TargetReadTypeEnum getEnum(int temp) {
		return (TargetReadTypeEnum) getEnum(TargetReadTypeEnum.class, temp);
	}

	public static Map getEnumMap() {
		return getEnumMap(TargetReadTypeEnum.class);
	}

	/**
	 * The list keeps declaration order: ALLCUSTOMER, GROUP, CUSTOMER.
	 */
	public static List getEnumList() {
		return getEnumList(TargetReadTypeEnum.class);
	}

	public static Iterator iterator() {
		return iterator(TargetReadTypeEnum.class);
	}

}
