/*
 * Enumerates seven change-reason codes, 0 through 6, as Commons Lang ValuedEnum constants carrying
 * both a name and an int. The private constructor means only the seven constants here can exist.
 * Each one joins the superclass registry for this class when the class initialises. The name and
 * int lookups, the map, the list and the iterator all read that registry.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public class SysPositionHisChangeReasonEnum extends ValuedEnum {

	private static final long serialVersionUID = -1847843185533595997L;

	/**
	 * The codes run without gaps from 0 (INSERT) to 6 (POSI_SPLIT); a new reason should take the
	 * next free number so int lookups stay unambiguous.
	 */
	private final static int INSERT = 0;
	
	private final static int TRADER_CUST = 1;
	
	private final static int COVER_CP = 2;
	
	private final static int MANUAL_CUST = 3;
	
	private final static int MANUAL_COVER = 4;
	
	private final static int COVER_CP_SEND_REQUEST = 5;
	
	private final static int POSI_SPLIT = 6;
	
	/**
	 * Declaration order here is the order that getEnumList and iterator return, because the
	 * superclass appends each constant to its list as it is constructed.
	 */
	public final static SysPositionHisChangeReasonEnum INSERT_ENUM = new SysPositionHisChangeReasonEnum("INSERT",INSERT);
	
	public final static SysPositionHisChangeReasonEnum TRADER_CUST_ENUM = new SysPositionHisChangeReasonEnum("TRADER_CUST",TRADER_CUST);
	
	public final static SysPositionHisChangeReasonEnum COVER_CP_ENUM = new SysPositionHisChangeReasonEnum("COVER_CP",COVER_CP);
	
	public final static SysPositionHisChangeReasonEnum MANUAL_CUST_ENUM = new SysPositionHisChangeReasonEnum("MANUAL_CUST",MANUAL_CUST);
	
	public final static SysPositionHisChangeReasonEnum MANUAL_COVER_ENUM = new SysPositionHisChangeReasonEnum("MANUAL_COVER",MANUAL_COVER);
	
	public final static SysPositionHisChangeReasonEnum COVER_CP_SEND_REQUEST_ENUM = new SysPositionHisChangeReasonEnum("COVER_CP_SEND_REQUEST",COVER_CP_SEND_REQUEST);
	
	public final static SysPositionHisChangeReasonEnum POSI_SPLIT_ENUM = new SysPositionHisChangeReasonEnum("POSI_SPLIT",POSI_SPLIT);
	

	/**
	 * Passing a name already registered for this class makes the superclass reject the constant,
	 * so every name here must stay distinct.
	 */
	private SysPositionHisChangeReasonEnum(String name, int value) {
		super(name, value);
	}

	/**
	 * Looks up by the exact registered name, such as "COVER_CP"; an unmatched name returns null.
	 */
	public static SysPositionHisChangeReasonEnum getEnum(String name) {
		return (SysPositionHisChangeReasonEnum) getEnum(SysPositionHisChangeReasonEnum.class, name);
	}

	/**
	 * Searches the registered constants for a matching int, so 5 yields COVER_CP_SEND_REQUEST_ENUM
	 * and 7 or -1 yields null.
	 */
	public static SysPositionHisChangeReasonEnum getEnum(int value) {
		return (SysPositionHisChangeReasonEnum) getEnum(SysPositionHisChangeReasonEnum.class, value);
	}

	/**
	 * The map is keyed by each constant's name.
	 */
	public static Map getEnumMap() {
		return getEnumMap(SysPositionHisChangeReasonEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(SysPositionHisChangeReasonEnum.class);
	}

	public static Iterator iterator() {
		return iterator(SysPositionHisChangeReasonEnum.class);
	}
}
