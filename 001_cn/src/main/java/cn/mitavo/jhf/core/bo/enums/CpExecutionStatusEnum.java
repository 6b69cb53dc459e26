package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CpExecutionStatusEnum extends org.apache.commons.lang.enums.ValuedEnum {

	private static final long serialVersionUID = -1243745097380591470L;

	/**
	 * The field is UNKNOW but the name is "UNKNOWN", so getEnum("UNKNOW") returns null.
	 */
	private static final int UNKNOW = 0;

	private static final int TRADED = 1;
	
	private static final int MANUALED = 2;
	
	private static final int MOVEPOSITION = 3;
	
	private static final int SPLIT = 4;
	
	/** 未知 */
	public static final CpExecutionStatusEnum UNKNOW_ENUM = new CpExecutionStatusEnum("UNKNOWN", UNKNOW);
	
	/** 成交 */
	public static final CpExecutionStatusEnum TRADED_ENUM = new CpExecutionStatusEnum("TRADED", TRADED);
	
	/** 手工生成 */
	public static final CpExecutionStatusEnum MANUALED_ENUM = new CpExecutionStatusEnum("MANUALED", MANUALED);
	
	/** 移仓 */
	public static final CpExecutionStatusEnum MOVEPOSITION_ENUM = new CpExecutionStatusEnum("MOVEPOSITION", MOVEPOSITION);
	
	/** 拆单 */
	public static final CpExecutionStatusEnum SPLIT_ENUM = new CpExecutionStatusEnum("SPLIT", SPLIT);
	
	/**
	 * Names must stay unique in this class; a repeated name makes the superclass constructor throw
	 * while the class initialises.
	 */
	private CpExecutionStatusEnum(String name, int value) {
		super(name, value);
	}

	/**
	 * get the enum by name
	 * @param name
	 * @return
	 */
	public static CpExecutionStatusEnum getEnum(String name) {
		return (CpExecutionStatusEnum) getEnum(CpExecutionStatusEnum.class, name);
	}

	/**
	 * get the enum by value
	 * @param value
	 * @return
	 */
	public static CpExecutionStatusEnum getEnum(int value) {
		// Values run 0 to 4 with no gaps; anything outside that range gives null.
		return (CpExecutionStatusEnum) getEnum(CpExecutionStatusEnum.class, value);
	}

	/**
	 * Returns a map of name to enum.
	 */
	public static Map getEnumMap() {
		return getEnumMap(CpExecutionStatusEnum.class);
	}

	/*
	 * Returns the list of all enums.
	 */
	public static List getEnumList() {
		return getEnumList(CpExecutionStatusEnum.class);
	}

	/*
	 * Returns an iterator over all enums.
	 */
	public static Iterator iterator() {
		return iterator(CpExecutionStatusEnum.class);
	}

}
