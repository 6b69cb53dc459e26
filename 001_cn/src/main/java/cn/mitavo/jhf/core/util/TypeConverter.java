/*
 * Converts boxed numbers, BigDecimal and strings to primitives or text; every numeric converter
 * maps null to zero.
 */
package cn.mitavo.jhf.core.util;

import java.math.BigDecimal;

public class TypeConverter {

	public static int toInt(Integer src) {
		return src==null? 0: src.intValue();
	}

	public static long toLong(Long src) {
		return src==null? 0: src.longValue();
	}
	
	public static long toLong(Integer src) {
		return src==null? 0: src.intValue();
	}
	/**
	 * The fractional part is dropped, so 3.9 gives 3.
	 */
	public static long toLong(BigDecimal src) {
		return src==null? 0: src.longValue();
	}

	public static int toInt(BigDecimal src) {
		return src==null? 0: src.intValue();
	}

	public static String toString(double value) {
		return Double.toString(value);
	}

	public static String toString(int value) {
		return Integer.toString(value);
	}
	
	/**
	 * These two have no null guard, unlike the numeric converters: a null value throws
	 * NullPointerException.
	 */
	public static String toString(Integer value) {
		return value.toString();
	}
	public static String toString(BigDecimal value) {
		return value.toString();
	}
	
	/**
	 * Null gives 0, but an empty or non-numeric string throws NumberFormatException.
	 */
	public static long toLong(String value) {
		return value==null? 0L: Long.parseLong(value);
	}
}
