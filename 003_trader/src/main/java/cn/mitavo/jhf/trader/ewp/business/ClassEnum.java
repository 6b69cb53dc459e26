/*
 * Maps a column type name, ignoring case, to a Java class: DECIMAL to BigDecimal, DATE to Date,
 * VARCHAR2 to String, and anything else to null.
 */
package cn.mitavo.jhf.trader.ewp.business;

import java.math.BigDecimal;
import java.util.Date;

public class ClassEnum {
	/**
	 * A null name throws NullPointerException at the first equalsIgnoreCase.
	 */
	public static Class getClass(String name) {
		if (name.equalsIgnoreCase("DECIMAL")) {
			return java.math.BigDecimal.class;
		} else if (name.equalsIgnoreCase("DATE")) {
			return Date.class;
		} else if (name.equalsIgnoreCase("VARCHAR2")) {
			return String.class;
		}else{
			return null;
		}
	}
}
