/*
 * Truncates a Date to the start of its second, minute or hour, and shifts a Date by minutes, both
 * through a Calendar in the default time zone.
 */
package cn.mitavo.jhf.core.util;

import java.util.Calendar;
import java.util.Date;

public class TimeUtil {
    public final static int SECOND = Calendar.SECOND;
	public final static int MINUTE = Calendar.MINUTE;
	public final static int HOUR = Calendar.HOUR;
	
	
	/**
	 * Each larger field also clears the smaller ones: for HOUR, 10:42:17.350 becomes 10:00:00.000;
	 * any field other than the three constants throws ArrayIndexOutOfBoundsException.
	 */
	public static Date floor(int field,Date date) {
	    Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		if(field==SECOND) {
			calendar.set(Calendar.MILLISECOND, 0);
		}else if(field==MINUTE) {
			calendar.set(Calendar.MILLISECOND, 0);
			calendar.set(Calendar.SECOND,0);
		}else if(field==HOUR) {
			calendar.set(Calendar.MILLISECOND, 0);
			calendar.set(Calendar.SECOND,0);
			calendar.set(Calendar.MINUTE, 0);
		}else
			throw new ArrayIndexOutOfBoundsException();
		return calendar.getTime();
	}
	
	public static Date calculateMinAdd(Date date,int intervel){
        Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		// A negative interval moves the date back, and Calendar carries into hours and days, so
		// 23:50 plus 15 gives 00:05 on the next day.
		cal.add(MINUTE, intervel);
		
		return cal.getTime();
	}
	
	public static void main(String[] args) {
	}
}
