/*
 * Defines five trade-purpose constants on the plain commons-lang Enum, so each is identified only
 * by its name string with no int code, and the static helpers read them back from the library's
 * per-class registry.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CpTradePurposeEnum extends org.apache.commons.lang.enums.Enum {

	private static final long serialVersionUID = -1777132326760020490L;

	private static final String CV = "CV";

	private static final String BH = "BH";
	
	private static final String NH = "NH";
	
	private static final String NC = "NC";
	
	private static final String TN = "TN";

	/**
	 * Constants are registered in declaration order, so getEnumList and iterator yield CV, BH, NH,
	 * NC, TN in that order.
	 */
	public static final CpTradePurposeEnum CV_ENUM = new CpTradePurposeEnum(CV);
	public static final CpTradePurposeEnum BH_ENUM = new CpTradePurposeEnum(BH);
	public static final CpTradePurposeEnum NH_ENUM = new CpTradePurposeEnum(NH);
	/**
	 * The field name differs from the registered name: getEnum("NC") returns this constant, while
	 * getEnum("NC_CONVER") returns null.
	 */
	public static final CpTradePurposeEnum NC_CONVER_ENUM = new CpTradePurposeEnum(NC);
	
	public static final CpTradePurposeEnum TN_ENUM = new CpTradePurposeEnum(TN);

	private CpTradePurposeEnum(String name) {
		super(name);
	}

	/**
	 * get the enum by name
	 * @param name
	 * @return
	 */
	public static CpTradePurposeEnum getEnum(String name) {
		return (CpTradePurposeEnum) getEnum(CpTradePurposeEnum.class, name);
	}

	/**
	 * Returns a map of name to enum.
	 */
	public static Map getEnumMap() {
		return getEnumMap(CpTradePurposeEnum.class);
	}

	/*
	 * Returns the list of all enums.
	 */
	public static List getEnumList() {
		return getEnumList(CpTradePurposeEnum.class);
	}

	/*
	 * Returns an iterator over all enums.
	 */
	public static Iterator iterator() {
		return iterator(CpTradePurposeEnum.class);
	}

}
