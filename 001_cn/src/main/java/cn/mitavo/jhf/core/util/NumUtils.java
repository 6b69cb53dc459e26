/*
 * Normalizes and formats BigDecimal amounts: stripTrailingZeros gives the shortest plain scale,
 * formatNum renders a value at a fixed number of decimals through a DecimalFormat pattern, and the
 * convert helpers turn objects or nulls into BigDecimal values.
 */
package cn.mitavo.jhf.core.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import org.apache.commons.lang.StringUtils;

public class NumUtils {
	private static final String PATTERN = "#,##0";

	public static BigDecimal stripTrailingZeros(BigDecimal num) {
		num = num.stripTrailingZeros();
		// Zero is returned as BigDecimal.ZERO with scale 0, whatever scale it came in with.
		if(num.compareTo(BigDecimal.ZERO) == 0)
			return BigDecimal.ZERO;
		// Stripping can leave a negative scale, e.g. 1200 becomes 1.2E+3 with scale -2;
		// setScale(0) turns it back into 1200.
		if (num.scale() < 0)
			num = num.setScale(0);
		return num;
	}

	public static String formatNum(BigDecimal value, Integer scale, Integer round,String pattern) {
		if (value == null)
			return null;
		if (scale == null)
			scale = value.scale();
		if (round == null)
			round = BigDecimal.ROUND_DOWN;
		if(pattern==null) pattern = PATTERN;
		DecimalFormat formatter = new DecimalFormat(pattern);
		// Equal minimum and maximum fraction digits fix the decimals shown; with scale 2 and the
		// default truncating mode, 1234.567 prints as "1,234.56".
		formatter.setMaximumFractionDigits(scale);
		formatter.setMinimumFractionDigits(scale);
		return formatter.format(value.setScale(scale, round));
	}

	public static String formatNum(BigDecimal value, boolean stripTrailingZeros) {
		if (stripTrailingZeros)
			value = stripTrailingZeros(value);
		return formatNum(value, null, null,null);
	}

	public static String formatNum(BigDecimal value) {
		return formatNum(value, false);
	}
	/**
	 * 
	 * @Description: 转换对象为BigDecimal
	 * @param num 
	 * @return BigDecimal
	 */
	public static BigDecimal convertToBigDecimal(Object num) throws NumberFormatException{
		if(num==null)
			return null;
		// String.valueOf on a Double gives its shortest decimal text, so 0.1 becomes exactly 0.1;
		// non-numeric text throws NumberFormatException.
		String str = String.valueOf(num);
		if(StringUtils.isBlank(str))
			return null;
		return new BigDecimal(str);
	}
	
	/**
	 * 
	 * @Description: 如果对象为空，转换为BigDecimal.ZERO
	 * @param num
	 * @return BigDecimal
	 */
	public static BigDecimal obtainBigDecimal(BigDecimal num){
		if(num==null)
			num = BigDecimal.ZERO;
		return num;
	}
	
}
