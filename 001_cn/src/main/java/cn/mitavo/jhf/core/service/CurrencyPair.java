/*
 * Computes spot settlement dates for currency pairs from yyyyMMdd trade-date strings. Static
 * helpers treat Saturdays, Sundays and every 1 January as non-trading days and step forward to the
 * next trading day. getCurrencyPairObject picks the USD or non-USD subclass, whose getSettleDate
 * adds currency holidays reported by CurrencyObject. All parsing and formatting share one static
 * SimpleDateFormat.
 */
package cn.mitavo.jhf.core.service;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public abstract class CurrencyPair {
    protected static CurrencyObject USD = new CurrencyObject("USD");
    private static DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
    
    protected String currencyPair;
    protected int spotDays = 2;
    protected CurrencyObject cc1;
    protected CurrencyObject cc2;
    
    public abstract String getSettleDate(String tradeDate);
    public abstract boolean isUSDpair();
    
    /**
     * A string that does not parse as yyyyMMdd is rethrown as an unchecked RuntimeException.
     */
    public static boolean isWeekend(String tradeDate){
        Date date = null;
        try {
            date = dateFormat.parse(tradeDate);
        } catch (ParseException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
        return (dayOfWeek == Calendar.SATURDAY) || (dayOfWeek == Calendar.SUNDAY);
    }
    
    /**
     * Checks characters 4 to 7, the month and day, so every 1 January is a holiday. A string
     * shorter than eight characters throws StringIndexOutOfBoundsException.
     */
    public static boolean isSystemHoliday(String tradeDate){
        return tradeDate.substring(4, 8).equalsIgnoreCase("0101");
    }
    
    public static boolean isSystemWorkday(String tradeDate){
        return !isWeekend(tradeDate) && !isSystemHoliday(tradeDate);
    }
    
    public static String tradeDayPlusOne(String tradeDate){
        Date date = null;
        try {
            date = dateFormat.parse(tradeDate);
        } catch (ParseException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.DATE, 1);
        return dateFormat.format(cal.getTime());
    }
    
    /**
     * Adds a day and repeats until it reaches a workday. For example, 20080725, a Friday, skips
     * 20080726 and 20080727 and returns 20080728.
     */
    public static String nextTradeDay(String tradeDate){
        final String result = tradeDayPlusOne(tradeDate);
        if(isSystemWorkday(result)){
          return result;
        } else {
          return nextTradeDay(result);
        }
    }
    
    /**
     * Uses fixed positions 0 to 2 and 4 to 6, so USD/JPY gives USD and JPY. The separator
     * character is never checked.
     */
    public static String[] splitCcp(String ccp){
        return new String[]{ccp.substring(0, 3), ccp.substring(4, 7)};
    }
    
    /**
     * USD on either side, in any case, selects CurrencyPairWithUSD.
     */
    public static CurrencyPair getCurrencyPairObject(String currencyPair){
        final String[] ccs = splitCcp(currencyPair);
        if("USD".equalsIgnoreCase(ccs[0]) || "USD".equalsIgnoreCase(ccs[1])){
          return new CurrencyPairWithUSD(currencyPair);
        } else {
          return new CurrencyPairWithoutUSD(currencyPair);
        }
    }
    // 调用这一方法
    public static String getNextCurrencyPairDate(String currencyPair, String tradeDate, int days){
        // days not use now
        return getCurrencyPairObject(currencyPair).getSettleDate(tradeDate);
    }
    
    /**
     * Equality requires the exact same runtime class and an equal currencyPair field, and hashCode
     * uses that same field to stay consistent.
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int result = 1;
        result = PRIME * result + ((currencyPair == null) ? 0 : currencyPair.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final CurrencyPair other = (CurrencyPair) obj;
        if (currencyPair == null) {
            if (other.currencyPair != null) {
                return false;
            }
        } else if (!currencyPair.equals(other.currencyPair)) {
            return false;
        }
        return true;
    }

    
    public static void main(String[] args) {
        System.out.println(tradeDayPlusOne("20080425"));
        System.out.println(splitCcp("USD/JPY")[0]);
        System.out.println(splitCcp("USD/JPY")[1]);
        System.out.println(isSystemHoliday("20080101"));
        System.out.println(isWeekend("20080428"));
        System.out.println(isSystemWorkday("20080101"));
        System.out.println(nextTradeDay("20080725"));
    }
    
    
}
