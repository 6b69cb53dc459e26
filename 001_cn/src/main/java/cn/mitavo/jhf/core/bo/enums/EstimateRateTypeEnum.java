/*
 * Two estimate-rate kinds as ValuedEnum instances, NORMAL with code 0 and LOSSCUT with code 1,
 * looked up by name or code through the ValuedEnum registry.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public final class EstimateRateTypeEnum extends ValuedEnum {

	private static final long serialVersionUID = -967374967815310228L;

	private static final int NORMAL = 0;
	private static final int LOSSCUT = 1;

	public static final EstimateRateTypeEnum E_RATE_NORMAL_ENUM = new EstimateRateTypeEnum("NORMAL", NORMAL);
	public static final EstimateRateTypeEnum E_RATE_LOSSCUT_ENUM = new EstimateRateTypeEnum("LOSSCUT", LOSSCUT);

	/**
	 * Private, so exactly these two instances exist, and both are registered when the class
	 * initialises.
	 */
	private EstimateRateTypeEnum(java.lang.String name, int value) {
		super(name, value);
	}

	public static EstimateRateTypeEnum getEnum(String type) {
		return (EstimateRateTypeEnum) getEnum(EstimateRateTypeEnum.class, type);
	}

	/**
	 * Code 1 returns E_RATE_LOSSCUT_ENUM; codes other than 0 or 1 return null.
	 */
	public static EstimateRateTypeEnum getEnum(int type) {
		return (EstimateRateTypeEnum) getEnum(EstimateRateTypeEnum.class, type);
	}

	public static Map getEnumMap() {
		return getEnumMap(EstimateRateTypeEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(EstimateRateTypeEnum.class);
	}

	public static Iterator iterator() {
		return iterator(EstimateRateTypeEnum.class);
	}
}
