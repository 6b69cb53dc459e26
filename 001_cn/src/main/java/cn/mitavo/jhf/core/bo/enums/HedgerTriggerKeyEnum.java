/*
 * Holds two trigger keys, "AutoHedge" and "FireCover", as name-only Commons Lang enum constants
 * with no int code.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class HedgerTriggerKeyEnum extends org.apache.commons.lang.enums.Enum{

	private static final long serialVersionUID = -6470840661399125208L;
	
	private static final String AUTOHEDGE = "AutoHedge";
	private static final String FIRECOVER = "FireCover";
	
	public static final HedgerTriggerKeyEnum AUTOHEDGE_ENUM = new HedgerTriggerKeyEnum(AUTOHEDGE);
	public static final HedgerTriggerKeyEnum FIRECOVER_ENUM = new HedgerTriggerKeyEnum(FIRECOVER);
	
	/**
	 * The constant's name is the key string itself, so getName returns "AutoHedge" or "FireCover".
	 */
	protected HedgerTriggerKeyEnum(String name) {
		super(name);
	}

	/**
	 * The lookup is exact, so "autohedge" returns null. There is no int overload because these
	 * constants carry no value.
	 */
	public static HedgerTriggerKeyEnum getEnum(String name){
		return (HedgerTriggerKeyEnum)getEnum(HedgerTriggerKeyEnum.class,name);
	}
	
	public static Map getEnumMap(){
		return getEnumMap(HedgerTriggerKeyEnum.class);
	}
	
	public static List getEnumList(){
		return getEnumList(HedgerTriggerKeyEnum.class);
	}
	
	public static Iterator iterator(){
		return iterator(HedgerTriggerKeyEnum.class);
	}

}
