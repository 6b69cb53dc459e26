/*
 * Holds the two priority sides for hedging net positions, coded 1 and 2, registered so they can be
 * resolved from a stored name or code.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**
 * 自由仓对冲优先级
 */
public class HedgePriorityEnum extends ValuedEnum{

	private static final long serialVersionUID = 8751216169055446522L;
	
	private static final int COUNTERPARTY = 1; //对客户端
	private static final int DEALER = 2; //对Dealer端
	
	/**
	 * Lookups by name need "COUNTERPARTY" or "DEALER", the strings passed here, rather than the
	 * longer field names.
	 */
	public static final HedgePriorityEnum HEDGE_COUNTERPARTY_ENUM = new HedgePriorityEnum("COUNTERPARTY",COUNTERPARTY) ;
	public static final HedgePriorityEnum HEDGE_DEALER_ENUM = new HedgePriorityEnum("DEALER",DEALER) ;
	
	private HedgePriorityEnum(String name, int value) {
		super(name, value);
	}

	public static HedgePriorityEnum getEnum(String name){
		return (HedgePriorityEnum)getEnum(HedgePriorityEnum.class,name);
	}
	
	/**
	 * Iterates the two registered constants and returns the one with the matching value, or null
	 * for anything other than 1 or 2.
	 */
	public static HedgePriorityEnum getEnum(int value){
		return (HedgePriorityEnum)getEnum(HedgePriorityEnum.class,value);
	}
	
	public static Map getEnumMap(){
		return getEnumMap(HedgePriorityEnum.class);
	}
	
	public static List getEnumList(){
		return getEnumList(HedgePriorityEnum.class);
	}
	
	public static Iterator iterator(){
		return iterator(HedgePriorityEnum.class);
	}
}
