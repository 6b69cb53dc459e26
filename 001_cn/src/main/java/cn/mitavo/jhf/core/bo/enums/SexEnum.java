/*
 * Represents a two-valued sex code, 0 for male and 1 for female, registered through ValuedEnum and
 * resolved by name or code.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public class SexEnum extends ValuedEnum {
	private static final long serialVersionUID = 5100909337439173094L;

	private static final int MALE = 0;

	private static final int FEMALE = 1;

	public static final SexEnum SEX_MALE = new SexEnum("MALE", MALE);

	public static final SexEnum SEX_FEMALE = new SexEnum("FEMALE", FEMALE);

	private SexEnum(String tempName, int tempValue) {
		super(tempName, tempValue);
	}

	/**
	 * Names match exactly, so "MALE" finds SEX_MALE while "male" returns null.
	 */
	public static SexEnum getEnum(String type) {
		return (SexEnum) getEnum(SexEnum.class, type);
	}

	public static SexEnum getEnum(int type) {
		return (SexEnum) getEnum(SexEnum.class, type);
	}

	/**
	 * The map is keyed by the names "MALE" and "FEMALE".
	 */
	public static Map getEnumMap() {
		return getEnumMap(SexEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(SexEnum.class);
	}

	public static Iterator iterator() {
		return iterator(SexEnum.class);
	}
}
