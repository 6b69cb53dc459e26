/*
 * Represents a PB or SB flag as one of two shared ValuedEnum instances with codes 1 and 2,
 * recoverable from either the code or the name.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public final class PbSbFlagEnum extends ValuedEnum {
	
	private static final long serialVersionUID = -1L;
	
	/**
	 * There is no code 0, so getEnum(0) on an unset int returns null rather than either flag.
	 */
	private static final int PB = 1;
	
	private static final int SB = 2;
	
	public static final PbSbFlagEnum PB_ENUM = new PbSbFlagEnum("PB", PB);
	
	public static final PbSbFlagEnum SB_ENUM = new PbSbFlagEnum("SB", SB);
	
	private PbSbFlagEnum(String name, int value) {
		super(name, value);
	}
	
	public static PbSbFlagEnum getEnum(String side) {
		return (PbSbFlagEnum) getEnum(PbSbFlagEnum.class, side);
	}
	
	public static PbSbFlagEnum getEnum(int side) {
		return (PbSbFlagEnum) getEnum(PbSbFlagEnum.class, side);
	}
	
	public static Map getEnumMap() {
		return getEnumMap(PbSbFlagEnum.class);
	}
	
	public static List getEnumList() {
		return getEnumList(PbSbFlagEnum.class);
	}
	
	public static Iterator iterator() {
		return iterator(PbSbFlagEnum.class);
	}
}
