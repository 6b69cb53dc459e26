/*
 * Names the two rate cache kinds with codes 0 and 1, resolved through the ValuedEnum registry by
 * name or code.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public final class RatecacheTypeEnum extends ValuedEnum {
	private static final long serialVersionUID = -8239584238725610878L;

	private static final int JBOSS = 0;

	private static final int TERRACOTTA = 1;

	/**
	 * The value-1 constant is declared before the value-0 one, so getEnumList and iterator yield
	 * code 1 first, then code 0.
	 */
	public static final RatecacheTypeEnum TERRACOTTA_ENUM = new RatecacheTypeEnum(
			"TERRACOTTA", TERRACOTTA);

	public static final RatecacheTypeEnum JBOSS_ENUM = new RatecacheTypeEnum(
			"JBOSS", JBOSS);

	private RatecacheTypeEnum(String name, int value) {
		super(name, value);
	}

	public static RatecacheTypeEnum getEnum(String type) {
		return (RatecacheTypeEnum) getEnum(RatecacheTypeEnum.class, type);
	}

	/**
	 * Codes outside 0 and 1 return null.
	 */
	public static RatecacheTypeEnum getEnum(int type) {
		return (RatecacheTypeEnum) getEnum(RatecacheTypeEnum.class, type);
	}

	public static Map getEnumMap() {
		return getEnumMap(RatecacheTypeEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(RatecacheTypeEnum.class);
	}

	public static Iterator iterator() {
		return iterator(RatecacheTypeEnum.class);
	}
}
