/*
 * Singleton that turns dates into text and SQL timestamps. Each of three DateFormatEnum formats
 * maps to a ConvertInfo holding a shared formatter, a suffix that pads the text out to seconds,
 * and one unit of that format in milliseconds. convertDateFrom formats a date as it is;
 * convertDateTo first moves it forward one unit. The remaining methods parse yyyyMMdd or
 * yyyyMMddHHmm strings into Timestamps and return null on empty or unparseable input.
 */
package cn.mitavo.jhf.core.util;

import cn.mitavo.jhf.core.bo.enums.DateFormatEnum;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 日期格式转换工具类
 */
public class DateFromToUtils {

	private static final DateFromToUtils instance = new DateFromToUtils();
	
	public static DateFromToUtils getInstance(){
		return instance;
	}
	
	private DateFromToUtils(){};
	
	/**
	 * An instance field, filled when the single instance is built during class initialization.
	 */
	private final Map enumMap = initEnumMap();
	
	/**
	 * 初始化Map，保存格式信息
	 */
	private Map initEnumMap(){
		Map<DateFormatEnum, ConvertInfo> map = new HashMap<DateFormatEnum, ConvertInfo>();
		// The day format pads " 00:00:00" and steps 86400*1000 = 86,400,000 ms; the minute format
		// pads ":00" and steps 60,000 ms; the second format pads nothing and steps 1,000 ms.
		map.put(DateFormatEnum.YMD_FORMAT_ENUM, new ConvertInfo(new SimpleDateFormat(DateFormatEnum.YMD_FORMAT_ENUM.getName()), " 00:00:00", 86400*1000));
		map.put(DateFormatEnum.YMDHM_FORMAT_ENUM, new ConvertInfo(new SimpleDateFormat(DateFormatEnum.YMDHM_FORMAT_ENUM.getName()), ":00", 60*1000));
		map.put(DateFormatEnum.YMDHMS_FORMAT_ENUM,new ConvertInfo(new SimpleDateFormat(DateFormatEnum.YMDHMS_FORMAT_ENUM.getName()), "", 1000));
		return map;
	}
	
	/**
	 * 根据参数格式化日期
	 * @param date
	 * @param dateFormatEnum
	 * @return
	 * @throws Exception
	 */
	public String convertDateFrom(Date date, DateFormatEnum dateFormatEnum) throws Exception{
		ConvertInfo conv =  (ConvertInfo) enumMap.get(dateFormatEnum);
		// Only the three formats above are accepted; any other value, including null, throws.
		if(conv == null){
			throw new Exception("conertDateFormat() parameter error");
		}
		DateFormat dateFormat = conv.dateFormat;
		String dateStr;
		// The formatter is shared by all callers and SimpleDateFormat is not thread-safe, so
		// formatting is done under its lock.
		synchronized (dateFormat) {
			dateStr = dateFormat.format(date);
		}
		dateStr += conv.addStr;
		return dateStr;
	}
	
	/**
	 * 根据参数格式化日期
	 * @param date
	 * @param dateFormatEnum
	 * @return
	 * @throws Exception
	 */
	public String convertDateTo(Date date, DateFormatEnum dateFormatEnum) throws Exception{
		ConvertInfo conv =  (ConvertInfo) enumMap.get(dateFormatEnum);
		if(conv == null){
			throw new Exception("conertDateFormat() parameter error");
		}
		Date toDate = new Date();
		// Adds one unit before formatting, for example 86,400,000 ms for the day format, so the
		// text falls one unit later than convertDateFrom's.
		toDate.setTime(date.getTime()+conv.addMSec);
		DateFormat dateFormat = conv.dateFormat;
		String dateStr;
		synchronized (dateFormat) {
			dateStr = dateFormat.format(toDate);
		}
		dateStr += conv.addStr;
		return dateStr;
	}
	
	/**
	 * 将日期转换为 数据库 Date 类型标准格式[yyyy-MM-dd hh:mm:ss.fffffffff](20070906 to 2007-09-06 00:00:00.000000000)
	 * @param sDate
	 * @return
	 */
	public String to_timestamp(String sDate){		
		if (sDate == null || sDate.length() == 0){
			return null;
		}		
		// A new formatter is made per call, so no locking is needed; parsing is lenient by default
		// and gives midnight in the default time zone.
		SimpleDateFormat bartDateFormat = new SimpleDateFormat("yyyyMMdd");
		Date date  = null;
		
		try {
			date = bartDateFormat.parse(sDate);
		} catch (ParseException e) {
			e.printStackTrace();
			return null;
		}
		
		Timestamp timestamp = new Timestamp(date.getTime());		
		return timestamp.toString();		
	}
	
	   /**
     * 将字符串日期转换成sql timestamp
     * @param sDate
     * @return
     */
    public Timestamp changeto_timestamp_1(String sDate){     
        if (sDate == null || sDate.length() == 0){
            return null;
        }       
        //yyyyMMdd
        SimpleDateFormat bartDateFormat = new SimpleDateFormat("yyyyMMdd");
        Date date  = null;
        
        try {
            date = bartDateFormat.parse(sDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        
        Timestamp timestamp = new Timestamp(date.getTime());        
        return timestamp;        
    }
    
	
	/**
	 * 将字符串日期转换成sql timestamp (有两种日期格式 yyyyMMdd 和 yyyyMMddHHmm)
	 * @param sDate
	 * @return
	 */
	public Timestamp changeto_timestamp(String sDate){		
		// Length picks the pattern: under 12 characters is read as yyyyMMdd and 12 or more as
		// yyyyMMddHHmm, so "200709061345" becomes 13:45 on 2007-09-06.
		if(null != sDate && sDate.length() > 0 && sDate.length() < 12){
			//yyyyMMdd
			SimpleDateFormat bartDateFormat = new SimpleDateFormat("yyyyMMdd");
			Date date  = null;
			
			try {
				date = bartDateFormat.parse(sDate);
			} catch (ParseException e) {
				e.printStackTrace();
				return null;
			}
			
			Timestamp timestamp = new Timestamp(date.getTime());		
			return timestamp;
		} else if(null != sDate && sDate.length() != 0 && sDate.length() >= 12){
			//yyyyMMddHHmm
			SimpleDateFormat bartDateFormat = new SimpleDateFormat("yyyyMMddHHmm");
			Date date  = null;
			
			try {
				date = bartDateFormat.parse(sDate);
			} catch (ParseException e) {
				e.printStackTrace();
				return null;
			}
			
			Timestamp timestamp = new Timestamp(date.getTime());		
			return timestamp;			
		} else {
			return null;			
		}
	}
	
	/**
	 * 返回当前时间之前指定秒数的日期时间
	 * 
	 * @param seconds
	 * @return
	 */
	public static Date getCurrentDateBeforeSeconds(int seconds){
		// Based on the current clock time; for example, 90 seconds gives a Date 90,000 ms earlier.
		return new Date(DateHelper.getTodaysDate().getTime()-(seconds*1000));
	}
	
	
	
	/**
	 * 内部类，保存格式信息
	 */
	private class ConvertInfo{
		private DateFormat dateFormat;
		private String addStr;
		/**
		 * Milliseconds that convertDateTo adds before formatting.
		 */
		private long addMSec;
		private ConvertInfo(DateFormat dateFormat, String addStr, long addMSec){
			this.dateFormat = dateFormat;
			this.addStr = addStr;
			this.addMSec = addMSec;
		}
	}
}
