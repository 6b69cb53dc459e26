/*
 * Holds four hedge-to-self priority options with codes 0 to 3, registered as valued enum constants
 * and looked up by name or by code.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**
 * 指定对冲商的对冲优先级
 */
public class HedgeToSelfEnum extends ValuedEnum{

	private static final long serialVersionUID = 8751216169055446522L;
	
	private static final int SELF = 1;
	
	/**
	 * 普通对冲
	 * */
	private static final int NORMAL = 0;
	
	private static final int BUYSELF = 2;
	
	private static final int SELLSELF = 3;
	
	/**
	 * SELF (1) is constructed before NORMAL (0), so getEnumList and iterator yield codes 1, 0, 2,
	 * 3. Sort by value wherever code order matters.
	 */
	public static final HedgeToSelfEnum SELF_ENUM = new HedgeToSelfEnum("SELF",SELF) ;
	public static final HedgeToSelfEnum NORMAL_ENUM = new HedgeToSelfEnum("NORMAL",NORMAL) ;
	public static final HedgeToSelfEnum BUYSELF_ENUM = new HedgeToSelfEnum("BUYSELF",BUYSELF) ;
	public static final HedgeToSelfEnum SELLSELF_ENUM = new HedgeToSelfEnum("SELLSELF",SELLSELF) ;
	
	private HedgeToSelfEnum(String name, int value) {
		super(name, value);
	}

	public static HedgeToSelfEnum getEnum(String name){
		return (HedgeToSelfEnum)getEnum(HedgeToSelfEnum.class,name);
	}
	
	/**
	 * Code 0 resolves to NORMAL_ENUM rather than null; only codes outside 0 to 3 return null.
	 */
	public static HedgeToSelfEnum getEnum(int value){
		return (HedgeToSelfEnum)getEnum(HedgeToSelfEnum.class,value);
	}
	
	public static Map getEnumMap(){
		return getEnumMap(HedgeToSelfEnum.class);
	}
	
	public static List getEnumList(){
		return getEnumList(HedgeToSelfEnum.class);
	}
	
	public static Iterator iterator(){
		return iterator(HedgeToSelfEnum.class);
	}
}
