/*
 * Two request-purpose codes, CV=1 and POSI=3, are kept as Commons Lang ValuedEnum constants. Their
 * construction registers them with the superclass, which backs the name and int lookups and the
 * list, map and iterator views.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public class TadeRequestPurposeEnum  extends ValuedEnum {

	private static final long serialVersionUID = -6411456936707573947L;

	private final static int CV = 1;

	/**
	 * The codes are not contiguous: there is no constant for 2.
	 */
	private final static int POSI = 3;

	public final static TadeRequestPurposeEnum CV_ENUM = new TadeRequestPurposeEnum("CV",CV);

	public final static TadeRequestPurposeEnum POSI_ENUM = new TadeRequestPurposeEnum("POSI",POSI);

	protected TadeRequestPurposeEnum(String name, int value) {
		super(name, value);
	}
	/**
	 * Resolves "CV" or "POSI" exactly; any other string returns null.
	 */
	public static TadeRequestPurposeEnum getEnum(String temp) {
		return (TadeRequestPurposeEnum) getEnum(TadeRequestPurposeEnum.class, temp);
	}

	/**
	 * Returns CV_ENUM for 1 and POSI_ENUM for 3; 2 or any other int returns null because no
	 * constant carries it.
	 */
	public static TadeRequestPurposeEnum getEnum(int temp) {
		return (TadeRequestPurposeEnum) getEnum(TadeRequestPurposeEnum.class, temp);
	}

	public static Map getEnumMap() {
		return getEnumMap(TadeRequestPurposeEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(TadeRequestPurposeEnum.class);
	}

	public static Iterator iterator() {
		return iterator(TadeRequestPurposeEnum.class);
	}

}
