/*
 * Yes/no answer to whether a customer works in the financial-instruments trading business, as a
 * commons-lang ValuedEnum. Its two members carry the value 1 for yes and 0 for no. Lookups
 * delegate to the inherited registry, which is keyed by class.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**
 * 顧客：金融商品取引業務への従事有無
 * 
 */
public class FinanceTradePursueFlagEnum extends ValuedEnum {

	private static final long serialVersionUID = -8209339370066535706L;

	private static final int YES = 1;
	private static final int NO = 0;

	protected FinanceTradePursueFlagEnum(String name, int value) {
		super(name, value);
	}

	/**
	 * はい（金融商品取引業務に従事しています）
	 */
	public static final FinanceTradePursueFlagEnum YES_ENUM = new FinanceTradePursueFlagEnum(
			"はい（金融商品取引業務に従事しています）", YES);
	
	/**
	 * いいえ（金融商品取引業務に従事していません）
	 */
	public static final FinanceTradePursueFlagEnum NO_ENUM = new FinanceTradePursueFlagEnum(
			"いいえ（金融商品取引業務に従事していません）", NO);

	/**
	 * Looks up by the full Japanese label, exactly as registered; any other text, including "1",
	 * returns null.
	 */
	public static FinanceTradePursueFlagEnum getEnum(String temp) {
		return (FinanceTradePursueFlagEnum) getEnum(
				FinanceTradePursueFlagEnum.class, temp);
	}

	public static FinanceTradePursueFlagEnum getEnum(int temp) {
		return (FinanceTradePursueFlagEnum) getEnum(
				FinanceTradePursueFlagEnum.class, temp);
	}

	public static Map getEnumMap() {
		return getEnumMap(FinanceTradePursueFlagEnum.class);
	}

	/**
	 * Lists YES_ENUM, then NO_ENUM, in the order the constants were created.
	 */
	public static List getEnumList() {
		return getEnumList(FinanceTradePursueFlagEnum.class);
	}

	public static Iterator iterator() {
		return iterator(FinanceTradePursueFlagEnum.class);
	}

}
