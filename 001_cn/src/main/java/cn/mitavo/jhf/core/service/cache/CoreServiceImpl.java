/*
 * Computes the dates a currency-dealing system trades on: front, trade, settlement and realize
 * dates as yyyyMMdd strings. It also reads trading settings such as market-open constraints,
 * counterparty feed sources, hedge modes and properties. getPreOrNextDateWithDays steps over
 * weekends and system-market holidays, and the settlement and realize methods then roll further
 * past currency holidays. Trade dates come from an order's execution instant on a fixed GMT+9
 * clock, with New York or New Zealand daylight-saving rules setting where the market day starts.
 * Lookups without a Connection argument go through DAOFactory inside a transaction on
 * DbSessionFactory.MAIN that each method begins and ends itself. The overloads taking a Connection
 * run plain JDBC queries on the caller's connection and leave it open.
 */
package cn.mitavo.jhf.core.service.cache;

import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.ConstraintTypeEnum;
import cn.mitavo.jhf.core.bo.enums.CustTraderModeEnum;
import cn.mitavo.jhf.core.bo.enums.DateKeyEnum;
import cn.mitavo.jhf.core.bo.enums.ExecutionTypeEnum;
import cn.mitavo.jhf.core.bo.enums.FeedPriorityEnum;
import cn.mitavo.jhf.core.bo.enums.SideEnum;
import cn.mitavo.jhf.core.bo.enums.TradableConfigEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.dao.ConfigDao;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.bean.main.JhfApplicationDate;
import cn.mitavo.jhf.core.dao.bean.main.JhfCounterparty;
import cn.mitavo.jhf.core.dao.bean.main.JhfCounterpartyCurrencypair;
import cn.mitavo.jhf.core.dao.bean.main.JhfCurrencyPair;
import cn.mitavo.jhf.core.dao.bean.main.JhfCustomer;
import cn.mitavo.jhf.core.dao.bean.main.JhfDlProperty;
import cn.mitavo.jhf.core.dao.bean.main.JhfDlPropertyId;
import cn.mitavo.jhf.core.dao.bean.main.JhfStatusContrl;
import cn.mitavo.jhf.core.dao.bean.main.JhfTradeConstraint;
import cn.mitavo.jhf.core.dao.exception.AppPropertyNotFoundException;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.service.exception.CoreException;
import cn.mitavo.jhf.core.util.DateHelper;
import cn.mitavo.jhf.core.util.LogUtil;
import cn.mitavo.jhf.core.util.TypeConverter;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import org.apache.commons.logging.Log;

/**
 * Keeps no instance fields, only static constants, so every answer is read from the database on
 * each call and reflects table changes at once.
 */
public class CoreServiceImpl implements CoreService
{
	private static final Log m_log = LogUtil.getLog(CoreServiceImpl.class);

    private static final boolean PREV_FLAG = false;
    
    /**
     * Currency code whose holidays push realize dates forward whatever pair is involved.
     */
    private static final String JPY_CONSTANT = "JPY";
    
    /**
     * Fixed UTC+9 offset with no daylight saving, used by the trade-date, workday and business-day
     * calendars; because it never shifts, adding 24 hours of milliseconds always reaches the next
     * calendar day.
     */
    private static final String TimeZoneID = "GMT+9";
    
    /**
     * Reads the application-date row for the front-date key in its own MAIN transaction and
     * returns the front date held in its id.
     */
    public String getFrontDate()
        throws CoreException
    {  	  	
    	System.err.println("public String getFrontDate()");
    	
        return getApplicationDate(DateKeyEnum.FRONT_DATE_KEY_ENUM.getName()).getId().getFrontDate();       
    }

    /**
     * Same lookup with the swap key; the value still comes from the id's front-date field, only
     * the row key differs.
     */
    public String getSwapDate()
        throws CoreException
    {
        return getApplicationDate(DateKeyEnum.SWAP_DATE_KEY_ENUM.getName()).getId().getFrontDate();        
    }

    /**
     * Same lookup with the batch key, again returning the id's front-date field of that row.
     */
    public String getBatchDate()
        throws CoreException
    {
        return getApplicationDate(DateKeyEnum.BATCH_DATE_KEY_ENUM.getName()).getId().getFrontDate();        
    }
    
    /*************************************************
     * Following functions are used for
     * computing Business dates & time
     * ***********************************************/
    
    /**
     * Get Any Year's i-th last date with specific weekday of specific month
     * eg.  dayOfWeek = 1;(SUNDAY) month = 2;(MARCH) i = 1 => The Last SUNDAY of March
     */
    private Date getSpecifiedDateByYearTheLastNthWeekdayOfTheMonth(int year,int month,int dayOfWeek, int i)
    {
        // Sets the 1st, adds one month and goes back one day to reach the month's last day, then
        // steps back dif days to the last matching weekday and a further (i-1) weeks. Example:
        // September 2023 (month 8), Sunday, i=1: the 30th is a Saturday (7), dif=6, giving the
        // 24th.
        Calendar cal = Calendar.getInstance();
        cal.set(year,month,1);
        cal.add(Calendar.MONTH, 1);
        cal.add(Calendar.DAY_OF_MONTH, -1);
        int lastDayOfthisMonthsWeekday  = cal.get(Calendar.DAY_OF_WEEK);
        int dif = lastDayOfthisMonthsWeekday - dayOfWeek;
        if(dif < 0)
            dif += 7;
        // Setting hour, minute and second, then millisecond, to zero gives local midnight in the
        // JVM default zone; a day number of zero or less rolls leniently into the previous month.
        cal.set(year,month,cal.get(Calendar.DAY_OF_MONTH) - dif + (1 - i) * 7,0,0,0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

    /**
     * Get Any Year's Nth Date with specific weekday of specific month
     * eg.  dayOfWeek = 1;(SUNDAY) month = 2;(MARCH) i = 1 => The 1st SUNDAY of March
     */
    private Date getSpecifiedDateByYearTheNthWeekdayOfTheMonth(int year,int month,int dayOfWeek, int i)
    {
        // Finds the weekday of the 1st, takes dif as the days forward to the first matching
        // weekday (mod 7), then adds (i-1) weeks. Example: March 2023 (month 2), Sunday, i=2: the
        // 1st is a Wednesday (4), dif = -3+7 = 4, day = 1+4+7 = 12. A day past the month's end
        // rolls leniently into the next month.
        Calendar cal = Calendar.getInstance();
        cal.set(year,month,1);
        int firstDayOfthisMonthsWeekday  = cal.get(Calendar.DAY_OF_WEEK);
        int dif = dayOfWeek - firstDayOfthisMonthsWeekday;
        if(dif < 0)
            dif += 7;
        cal.set(year,month,1 + dif + (i - 1) * 7,0,0,0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }//getSpecifiedDateByYearTheNthWeekdayOfTheMonth




    /**
     * Tells whether cal falls in New York daylight time, by comparing a rebased instant with the
     * March start and November end of that year.
     */
    public boolean isNewYorkSummerDate(Calendar cal)
    {
        // Shifts the instant by (UTC-5 raw offset minus cal's raw offset), so the Date's fields,
        // read in a zone with cal's offset, show the time on a fixed UTC-5 clock. The bounds below
        // are built in the JVM default zone, so the comparison lines up with that clock when the
        // default zone has cal's offset.
        Date date = new Date(cal.getTimeInMillis()-
                cal.getTimeZone().getRawOffset()+
                TimeZone.getTimeZone("GMT-5:00").getRawOffset());
        m_log.debug("date="+date);
        // Year is taken from cal's own zone. Years before 2007 are refused with
        // IllegalArgumentException, which is unchecked and so passes through callers declared with
        // CoreException.
        int year = cal.get(Calendar.YEAR);
        /////////////////////////////////////////////////////////////////////
        //New York city switches daylight saving time every year
        //All daylight saving starts every year at the second Sunday in March
        /////////////////////////////////////////////////////////////////////

        if(year < 2007)
            throw new IllegalArgumentException("This Method " +
            		"is designed for Calculating years after 2007(Including 2007)");
        // Second Sunday of March (month index 2); hour 2 is when the switch happens on the
        // standard-time clock.
        Date nySummerStartDate = getSpecifiedDateByYearTheNthWeekdayOfTheMonth(year,2,1,2);
        nySummerStartDate.setHours(2);
        m_log.debug("nySummerStartDate="+nySummerStartDate);
        /////////////////////////////////////////////////////////////////////
        //New York city switches back to standard time every year at 2 a.m
        //All daylight saving ends every year at the first Sunday in November.
        ////////////////////////////////////////////////////////////////////
        Date nyWinterStartDate = getSpecifiedDateByYearTheNthWeekdayOfTheMonth(year,10,1,1);
        // Daylight time ends at 2 a.m. daylight time, which is 1 a.m. on the fixed UTC-5 clock
        // that date is measured on.
        nyWinterStartDate.setHours(1);
        m_log.debug("nyWinterStartDate="+nyWinterStartDate);

        // Half-open window: true from the start instant up to but not including the end instant.
        if(date.compareTo(nySummerStartDate)>=0&&date.compareTo(nyWinterStartDate)<0)
            return true;
        else
            return false;
    }//isNewYorkSummerDate
    
    
    /**
     * New Zealand USES Daylight Saving Time every year
     * Starting at 2am on the last Sunday in September
     *   				and
     * ending at 2am on the first Sunday in April
     * 
     * Except that before 2007 it starts on the first Sunday in October,
     * and up to 2007 it ends on the third Sunday in March.
     * @param cal
     * @return
     */
    public boolean isNzSummerDate(Calendar cal)
    {
        //Recalculate the time in NZ Time zone
        //Because New Zealand has different Summer and Winter time, 
        // the Time zone will also change. Time zones are:
        //+12 UTC standard time (Winter)
        //+13 UTC Daylight's Saving Time (Summer))
        Date date = new Date(cal.getTimeInMillis()-
                cal.getTimeZone().getRawOffset()+
                TimeZone.getTimeZone("GMT+12:00").getRawOffset());
        m_log.debug("date="+date);
        // As in the New York check, date is rebased to a fixed UTC+12 clock (New Zealand standard
        // time), while the year comes from cal's zone; both bounds sit at 2 a.m. on that clock.
        int year = cal.get(Calendar.YEAR);
        Date nzSummerStartDate;
        // Start of daylight time: first Sunday of October (month 9) before 2007, otherwise the
        // last Sunday of September (month 8).
        if(year<2007)
            nzSummerStartDate =
                getSpecifiedDateByYearTheNthWeekdayOfTheMonth(year,9,1,1);
        else
            nzSummerStartDate = 
            	getSpecifiedDateByYearTheLastNthWeekdayOfTheMonth(year,8,1,1);
        nzSummerStartDate.setHours(2);
        m_log.debug("nzSummerStartDate: "+nzSummerStartDate);
        Date nzWinterStartDate;
        // End of daylight time: third Sunday of March up to and including 2007, otherwise the
        // first Sunday of April (month 3).
        if(year<=2007)
            nzWinterStartDate = 
            	getSpecifiedDateByYearTheNthWeekdayOfTheMonth(year,2,1,3);
        else
            nzWinterStartDate = 
                getSpecifiedDateByYearTheNthWeekdayOfTheMonth(year,3,1,1);
        nzWinterStartDate.setHours(2);
        m_log.debug("nzWinterStartDate: "+nzWinterStartDate);
        // Southern-hemisphere daylight time spans the new year, so the test is inverted: only the
        // window from the end of daylight time up to its next start returns false. Example: a
        // mid-January instant lies before that window and returns true.
        if(date.compareTo(nzWinterStartDate)>=0&&
            date.compareTo(nzSummerStartDate)<0)
            return false;
        else
            return true;
    }//isNzSummerDate
    
    /**
     * Get New Zealand(NZ) Front Date
     * 
     * @param cal, execution time (GTM +9) 
     * @return Front Date. Format yyyyMMdd
     * @throws CoreException
     */
    private String getNzdFrontDate(Calendar cal) throws CoreException
    {
        // Builds the New Zealand market open on cal's own date and zone (GMT+9 when called from
        // getCpTradeDate): 03:00 in NZ daylight time, 04:00 otherwise; AM_PM is set to AM so HOUR
        // gives the hour of day.
        Calendar nzMartketOpenTime =(Calendar)cal.clone();
        nzMartketOpenTime.set(Calendar.MINUTE, 0);
        nzMartketOpenTime.set(Calendar.SECOND, 0);
        nzMartketOpenTime.set(Calendar.MILLISECOND, 0);
        nzMartketOpenTime.set(Calendar.AM_PM, Calendar.AM);
        if(isNzSummerDate(cal))
            nzMartketOpenTime.set(Calendar.HOUR,3);
        else
            nzMartketOpenTime.set(Calendar.HOUR,4);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        String currentDate;
        // An instant before the open belongs to the previous calendar day. Example: in NZ winter,
        // 04:30 is on or after 04:00 and keeps its date, while 03:30 maps to the day before.
        if(cal.compareTo(nzMartketOpenTime)>=0)
            currentDate = format.format(cal.getTime());
        else{
            Calendar preDay =(Calendar)cal.clone();
            preDay.add(Calendar.DAY_OF_MONTH, -1);
            currentDate = format.format(preDay.getTime());
        }//if
        //date is not business day: move to the next business day
        if(isBussinessDate(currentDate))
            return currentDate;
        // A non-business date becomes the next business date after it, so a Saturday trading day
        // becomes Monday when Monday is not a system holiday.
        return getPreOrNextDateWithDays(currentDate, 1);
    }//getNzdFrontDate



    /**
     * Get Not New Zealand(non-NZ) Front Date
     * @param cal	Timestamp for incoming order (Tokyo time zone which is GMT +9)
     * @return
     */
    private String getNotNzdFrontDate(Calendar cal) throws CoreException
    {
        // Same scheme with the New York boundary: 06:00 in New York daylight time, 07:00
        // otherwise, on cal's date. Example: 06:30 on a July morning keeps its date, while 05:30
        // that morning maps to the previous day.
        Calendar nyMartketOpenTime = (Calendar)cal.clone();
        nyMartketOpenTime.set(Calendar.MINUTE, 0);
        nyMartketOpenTime.set(Calendar.SECOND, 0);
        nyMartketOpenTime.set(Calendar.MILLISECOND, 0);
        nyMartketOpenTime.set(Calendar.AM_PM, Calendar.AM);
        if(isNewYorkSummerDate(cal))
            nyMartketOpenTime.set(Calendar.HOUR,6);
        else
            nyMartketOpenTime.set(Calendar.HOUR,7);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        String currentDate;
        if(cal.compareTo(nyMartketOpenTime)>=0)
        {
            currentDate = format.format(cal.getTime());
        }
        else{
            Calendar preDay = (Calendar)cal.clone();
            preDay.add(Calendar.DAY_OF_MONTH, -1);
            currentDate = format.format(preDay.getTime());
        }//if
        //date is not business day: move to the next business day
        if(isBussinessDate(currentDate))
        {
            return currentDate;
        }
        
        return getPreOrNextDateWithDays(currentDate, 1);
    }

    public String getCpTradeDate(String currencyPair, Date executeDateTime)
        throws CoreException
    {
        // Reads executeDateTime on the fixed GMT+9 clock; a pair string containing NZD anywhere
        // takes the New Zealand boundary, all others the New York one.
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone(TimeZoneID));
        cal.setTime(executeDateTime);
        if(currencyPair.contains("NZD"))
            return getNzdFrontDate(cal);
        else
            return getNotNzdFrontDate(cal);
    }
    
    
    /**
     * get trade's settle date of @param executeDateTime in terms of currencyPair
     * 
     * @param currencyPair	Currency Pair
     * @param executeDateTime	time stamp of incoming order (Tokyo time zone which is GMT +9)
     *
     * @return trade's settle date in yyyyMMdd
     */
    public String getCpSettleDate(String currencyPair, Date executeDateTime) throws CoreException{
    	// Settlement is one business day for pairs ending in USD/CAD or CAD/USD and two for all
    	// others; endsWith lets a prefixed pair string match, and getNextCurrencyPairDate then
    	// rolls past currency holidays.
    	String tradeDate = getCpTradeDate(currencyPair, executeDateTime);
        int n = (currencyPair.endsWith("USD/CAD")
        		||currencyPair.endsWith("CAD/USD"))?1:2;
        return getNextCurrencyPairDate(currencyPair, tradeDate, n);
    }
    
    public String getSettleDate(String currencyPair)
        throws CoreException
    {
        // Uses the stored front date as the trade date.
        String frontDate = getFrontDate();
        return getSettleDate(currencyPair, frontDate);
    }

    public String getSettleDate(String currencyPair,String tradeDate)
        throws CoreException
    {
        // A trade date that is a weekend or a system holiday is rejected before any rolling.
        if(!isBussinessDate(tradeDate)) {
            throw new CoreException(tradeDate + " is not BussinessDate, Please check!");
        }
        /*
         * All we need is to know which n.
         * USD/CAD settles after 1 business day, other pairs after 2.
         * */
        HashSet<String> set = new HashSet<String>();
        int n;
        try{
            // Characters 0-2 and 4-6 are read as the two currency codes; a string shorter than
            // seven characters makes substring throw StringIndexOutOfBoundsException, which is not
            // a CoreException and passes through the handler below.
            String currency1 = currencyPair.substring(0,3);
            String currency2 = currencyPair.substring(4,7);
            if(!currency1.equalsIgnoreCase("USD"))
            {
                set.add(currency1);
            }
            if(!currency2.equalsIgnoreCase("USD"))
            {
                set.add(currency2);
            }
            // Only an exact, case-insensitive USD/CAD gets one day here, so CAD/USD gets two,
            // unlike in getCpSettleDate.
            if(currencyPair.equalsIgnoreCase("USD/CAD"))
                n = 1;
            else
                n = 2;
            return getNextCurrencyPairDate(currencyPair, tradeDate, n);
        }catch(CoreException e){
            m_log.error("[CoreSerice.getSettleDate()] error!", e);
            throw new CoreException(e);
        } 
    }//getSettleDate

    public String getNextCurrencyPairDate(String currencyPair,
            String tradeDate, int days) throws CoreException
    {
        // The trade date must be a business day, otherwise CoreException.
        if(!isBussinessDate(tradeDate)) {
            throw new CoreException(tradeDate + " is not BussinessDate, Please check!");
        }
        /*
         * All the Currencies & is USD?
         * Using loop,check every single date in [tradeDate,tradeDate + n - 1]
         * count every currency's Holidays
         * all the currencies's Holidays max number = m
         * the settle date is then tradeDate + (m + n) business days
         * */
        String settleDate = tradeDate.trim();
        HashSet<String> set = new HashSet<String>();
        int n;
        try{
            n = days;
            String currency1 = currencyPair.substring(0,3);
            String currency2 = currencyPair.substring(4,7);
            // USD stays out of the counting set, so only the non-USD currencies can lengthen the
            // walk; USD joins for the final holiday check.
            if(!currency1.equalsIgnoreCase("USD"))
            {
                set.add(currency1);
            }
            if(!currency2.equalsIgnoreCase("USD"))
            {
                set.add(currency2);
            }

            // count[j] tallies holidays per currency by its position in the set's iteration order,
            // which stays the same because the set is unchanged during the loop. m is the highest
            // tally, and n is recomputed as constant + m after each step, so each new maximum
            // lengthens the walk by one day.
            int m = 0;
            int constant = n;
            int[] count = new int[set.size()];
            // Example with days=2, EUR/JPY, a Monday trade date and no system holidays: i=1 checks
            // Tuesday; if it is a JPY holiday, m=1 and n becomes 3; i=2 checks a plain Wednesday,
            // n stays 3; i=3 ends the loop and the final step starts at Thursday. With days=1 the
            // loop never runs.
            for(int i=1;i < n;n = constant + m,i++)
            {
                settleDate =
                    getNextBussinessDate(settleDate,1);
                int j = 0;
                for(String currency:set)
                {
                    //CAD holidays on the first day are not counted
                    if( i==1 && currency.equalsIgnoreCase("CAD"))
                    {
                        // j must still advance when CAD is skipped, or the following currency
                        // would tally into CAD's slot.
                        j++;
                        continue;
                    }
                    // This check also treats 1 January as a holiday of every currency, so a New
                    // Year's Day that is a system business day lengthens the walk too.
                    if(isCurrencyHoliday(settleDate,currency))
                    {
                        count[j]++;
                    }//if
                    if(m < count[j])
                        m = count[j];
                    j++;
                }//for(String currency:set)
            }//for
            //the final date must not be a holiday of any involved currency or USD
            set.add("USD");
            // Starting at tradeDate + n business days, tries one more business day each pass until
            // the date is no holiday of any pair currency or USD; n still increments on the last
            // pass, but the date returned is the one computed before it. days=0 gets a null date
            // from the stepper, which ends in CoreException.
            do{
                settleDate =
                   getNextBussinessDate(tradeDate,n);
                n++;
            }while(isCurrencyHoliday(settleDate, set));
            return settleDate;
        }catch(CoreException e){
            m_log.error("[CoreSerice.getSettleDate()] error!", e);
            throw new CoreException(e);
        } 
    }//getNextCurrencyPairDate

    /**
     * Same counting scheme as getNextCurrencyPairDate, with n fixed at 1 for USD/CAD and 2
     * otherwise, and every business-day and holiday check run as JDBC queries on conn. Its
     * currency-holiday check has no 1 January rule, so New Year's Day counts only when the holiday
     * table lists it.
     */
    public String getSettleDate(Connection conn, String currencyPair,String tradeDate)
            throws CoreException{
        if(!isBussinessDate(conn,tradeDate)) {
            throw new CoreException(tradeDate + " is not BussinessDate, Please check!");
        }
        /*
         * All the Currencies & is USD?
         * Using loop,check every single date in [tradeDate,tradeDate + n - 1]
         * count every currency's Holidays
         * all the currencies's Holidays max number = m
         * the settle date is then tradeDate + (m + n) business days
         * */
        String settleDate = tradeDate.trim();
        HashSet<String> set = new HashSet<String>();
        int n;
        try{
            String currency1 = currencyPair.substring(0,3);
            String currency2 = currencyPair.substring(4,7);
            if(!currency1.equalsIgnoreCase("USD"))
            {
                set.add(currency1);
            }
            if(!currency2.equalsIgnoreCase("USD"))
            {
                set.add(currency2);
            }
            if(currencyPair.equalsIgnoreCase("USD/CAD"))
                n = 1;
            else
                n = 2;
            int constant = n;
            int m = 0;
            int[] count = new int[set.size()];
            for(int i=1;i < n;n = constant + m,i++)
            {
                settleDate =
                    getPreOrNextDateWithDays(conn,settleDate,1);
                int j = 0;
                for(String currency:set)
                {
                    //CAD holidays on the first day are not counted
                    if( i==1 && currency.equalsIgnoreCase("CAD"))
                    {
                        j++;
                        continue;
                    }
                    if(isCurrencyHoliday(conn, settleDate,currency))
                    {
                        count[j]++;
                    }//if
                    if(m < count[j])
                        m = count[j];
                    j++;
                }//for(String currency:set)
            }//for
            //the final date must not be a holiday of any involved currency or USD
            set.add("USD");
            do{
                settleDate =
                   getPreOrNextDateWithDays(conn,tradeDate,n);
                n++;
            }while(isCurrencyHoliday(conn, settleDate, set));
            return settleDate;
        }catch(CoreException e){
            m_log.error("[CoreSerice.getSettleDate()] error!", e);
            throw new CoreException(e);
        } 
    }
    
    
    /**
     * get trade's settle date in terms of currencyPair
     * 
     * @param currencyPair
     * 
     * @return trade's settle date in yyyyMMdd
     */
    public String getCpSettleDate(String currencyPair) throws CoreException{
    	// Uses the current time from DateHelper.getTodaysDate as the execution instant.
    	Date exeuteDateTime = DateHelper.getTodaysDate();
    	return getCpSettleDate(currencyPair, exeuteDateTime);
    }
    
    public String getCpSettleDate(String currencyPair,String tradeDate)
        throws CoreException
    {
        // Takes tradeDate as given; no execution-time boundary is applied.
        int n = (currencyPair.endsWith("USD/CAD")
        		||currencyPair.endsWith("CAD/USD"))?1:2;
        return getNextCurrencyPairDate(currencyPair, tradeDate, n);
    }//getCpSettleDate
    
    public String getCpSettleDate(String currencyPair,
            String tradeDate, Date executeDateTime)
			throws CoreException {
        // tradeDate is not used; the result depends only on executeDateTime, as in the
        // two-argument form.
        return getCpSettleDate(currencyPair, executeDateTime);
    }
    
    

    public String getCpTradeDate(String currencyPair,
            String frontDate, Date executeDateTime) throws CoreException
	{
        // frontDate is not used; gives the same result as getCpTradeDate(currencyPair,
        // executeDateTime).
        return getCpTradeDate(currencyPair, executeDateTime);
    }
     
     
    
    
    /**
     * Get Front Date from given the date and time when an order is generated
     * 
     * @param executionDatatime        time when an order is generated
     * 
     * @return frontDate
     * 
     */
    public String getFrontDateByExecutionDatatime(Date executionDatatime)
        throws CoreException
    {
        String frontDate = null;
        String retDate = null;
        DateFormat format = new SimpleDateFormat("yyyyMMdd");
        // simCal holds the execution day at local midnight in the JVM default zone and is used to
        // count whole days to the front date; cal keeps the full time of day for the HHmmss
        // comparison with the close time.
        Calendar simCal = Calendar.getInstance();
        Calendar cal = Calendar.getInstance();
        simCal.setTime(executionDatatime);
        cal.setTime(executionDatatime);
        simCal.set(Calendar.HOUR_OF_DAY, 0);
        simCal.set(Calendar.MINUTE, 0);
        simCal.set(Calendar.SECOND, 0);
        simCal.set(Calendar.MILLISECOND, 0);
        
        try {
            frontDate = getFrontDate();
        } catch (CoreException e) {
            m_log.error("[CoreService.getFrontDateByExecutionDatatime()] error!", e);
            throw e;
        }
        
        // Comparing the two dates as whole numbers orders them by date when both are yyyyMMdd
        // digits. In this branch the execution is on a day before the front date; an execution
        // before the close time belongs one day further back.
        if (Long.valueOf(DateHelper.formatDate(executionDatatime)) < Long.valueOf(frontDate)){
            String eodStartTime = null;
            long days = 0;
            try {
                eodStartTime = getApplicationDate(DateKeyEnum.FRONT_DATE_KEY_ENUM.getName()).getCloseTime();
            } catch (CoreException e) {
                m_log.error("[CoreService.getFrontDateByExecutionDatatime()] error!", e);
                throw e;
            }
            try {
                // Example: front date Wednesday, execution Tuesday 05:00, close time 070000:
                // days=1 and 050000 is earlier, so the result is two calendar days back, Monday,
                // moved further back past any weekend or system holiday.
                days = (format.parse(frontDate).getTime()-
                        simCal.getTime().getTime())/(1000*60*60*24);
            } catch (ParseException e) {
                m_log.error("parse front date error!", e);
                throw new CoreException(e);
            }
            // This works as a time-of-day comparison when the stored close time is six digits,
            // HHmmss, like converCal's output.
            if(converCal(cal).compareTo(eodStartTime)<0)
            {
                retDate = getPreOrNextDateWithDaysForDealer(frontDate, ((int)days+1)*-1);
            }
            else{
                retDate = getPreOrNextDateWithDaysForDealer(frontDate, ((int)days)*-1);
            }
        }
        
        // Execution on a day after the front date: after the close time it maps forward the full
        // gap, otherwise one day less. Example: front date Monday, close 070000: Wednesday 08:00
        // gives days=2 and Wednesday; Wednesday 06:00 gives Tuesday.
        if (Long.valueOf(DateHelper.formatDate(executionDatatime)) > Long.valueOf(frontDate)){
            String closeTime = null;
            long days = 0;
            try {
                closeTime = getApplicationDate(DateKeyEnum.FRONT_DATE_KEY_ENUM.getName()).getCloseTime();
            } catch (CoreException e) {
                m_log.error("[CoreService.getFrontDateByExecutionDatatime()] error!", e);
                throw e;
            }
            try {
                days = (simCal.getTime().getTime()-
                format.parse(frontDate).getTime())/(1000*60*60*24);
            } catch (ParseException e) {
                m_log.error("parse front date error!", e);
                throw new CoreException(e);
            }
            if(converCal(cal).compareTo(closeTime)>0)
            {
                retDate = getPreOrNextDateWithDaysForDealer(frontDate, (int)days);
            }
            else{
                retDate = getPreOrNextDateWithDaysForDealer(frontDate,((int)days)-1);
            }
        }
        // Execution on the front date itself: before the close time the result is the calendar day
        // before the execution, with no weekend or holiday adjustment; from the close time on it
        // is the front date.
        if (Long.valueOf(DateHelper.formatDate(executionDatatime)).longValue() == Long.valueOf(frontDate).longValue()){
            String eodStartTime = null;
            try {
                eodStartTime = getApplicationDate(DateKeyEnum.FRONT_DATE_KEY_ENUM.getName()).getCloseTime();
            } catch (CoreException e) {
                m_log.error("[CoreService.getFrontDateByExecutionDatatime()] error!", e);
                throw e;
            }
            if(converCal(cal).compareTo(eodStartTime)<0)
            {
                cal.setTime(executionDatatime);
                cal.setTimeInMillis(cal.getTimeInMillis() - 24L * 3600L * 1000L);
                retDate = DateHelper.formatDate(cal.getTime());
            }
            else{
                retDate = frontDate;
            }
                
        } 
        return retDate;
    }

    /**
     * Transfer Calendar's time of day to HHMMSS
     * @param cal
     * @return
     */
    private String converCal(Calendar cal) {
        // Zero-pads each field to two digits using the 24-hour field. Example: 9:05:07 gives
        // 090507 and 21:30:00 gives 213000.
        String strCal = "";
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int min = cal.get(Calendar.MINUTE);
        int sec = cal.get(Calendar.SECOND);
        strCal=strCal.concat((hour>9)?String.valueOf(hour):"0".concat(String.valueOf(hour)));
        strCal=strCal.concat((min>9)?String.valueOf(min):"0".concat(String.valueOf(min)));
        strCal=strCal.concat((sec>9)?String.valueOf(sec):"0".concat(String.valueOf(sec)));
        return strCal;
    }

    /**
     * Get settle date from given the date and time when an order is generated
     * 
     * @param executionDatatime
     * 
     * @return Settle Date
     * 
     * @see getFrontDateByExecutionDatatime
     * @see getNextBussinessDate
     */
    public String getSettleDateByExecutionDatatime(Date executionDatatime)
        throws CoreException 
    {
        // Adds two business days, counting weekends and system holidays only, with no currency
        // holidays, to the front date found for the execution.
        String frontDate = null;
        try {
            frontDate = getFrontDateByExecutionDatatime(executionDatatime);
        } catch (CoreException e) {
            m_log.error("[CoreService.getSettleDateByExecutionDatatime()] error!", e);
            throw new CoreException(e);
        }
        return getNextBussinessDate(frontDate, 2);
    }

    /**
     * get next n BUSINESS date. based on
     *  1. SysHoliday
     *  2. Weekend (Sat & Sun)
     *  
     * @param currentDate   current business date (YYYYMMDD)
     * @param days          n days prior to or after currentDate
     * 
     * @return   currentDate+n-days
     * @throws CoreException
     */
    private String getPreOrNextDateWithDaysForDealer(String currentDate, long days)
        throws CoreException 
    {
        // The date days prior to or after currentDate 
        int direction = 1;
        // Unlike getPreOrNextDateWithDays, this jumps days calendar days in one move and only then
        // rolls, in the direction of days, past weekends and system holidays; days=0 keeps
        // currentDate or rolls it forward. Example: Wednesday with days=-2 lands on Monday; Monday
        // with days=-1 lands on Sunday and rolls back to Friday.
        if(days < 0)
        {
            direction = -1;
        }//if

        //test is resultDate business day?
        //date is business day: return resultDate
        // do While weekend or SysHoliday
        String resultDate = null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateHelper.parseDate(currentDate));
            calendar.setTimeInMillis(calendar.getTimeInMillis() +
                days * 24L * 3600L * 1000L);
        resultDate = DateHelper.formatDate(calendar.getTime());
        // Day of week.1(Sunday),6(Friday),7(Saturday)
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        try {
            while(dayOfWeek==7||dayOfWeek==1||isSysHoliday(resultDate))
            {   //not business day, add back 'direction' days
                calendar.setTimeInMillis(calendar.getTimeInMillis() + 
                		direction * 24 * 3600 * 1000);
                resultDate = DateHelper.formatDate(calendar.getTime());
                dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            }//this weekend or sysHoliday
        } catch (CoreException e) {
            m_log.error("[CoreService.getPreOrNextDateWithDays()] error!", e);
            throw e;
        }  
        return resultDate;
    }//getPreOrNextDateWithDaysForDealer 
    
    
    /***************************************************************
     * Following functions are used for
     * computing next next some business dates based on given currency
     * ************************************************************* */
    
    
    /**
     * Get T Date 
     * 
     * @return T Date
     */
    public String getTDate() throws CoreException{
        // The T date is the front date unchanged, since getTDate(String) returns its argument.
        String T = getFrontDate();
        return getTDate(T);
    }
    
    /**
     * Get T Date 
     * 
     * @param tradeDate     FXT10 based Trade Date
     *  
     * @return T Date
     * 
     * @throws CoreException
     */
    private String getTDate(String tradeDate) throws CoreException{
        // Returns tradeDate as it is.
        return tradeDate;
    }//getTDate
    
    
    /**
     * Get T Date 
     * 
     * @param tradeDate     FXT10 based Trade Date
     *  
     * @return T Date
     * 
     * @throws CoreException
     */
    public String getTDate(Connection con, String tradeDate) throws CoreException{
        // Returns tradeDate as it is; con is not read.
        return tradeDate;
    }
    
    
    
    /* --
     * 规定日元建货币日期调整(natural holiday + JPY Holiday) 【前提标准日】
     */
    public String getRealizeDate()
        throws CoreException
    {
        // Realize date two business days after the front date.
        String tradeDate = getFrontDate();
        return getRealizeDate(tradeDate, 2);
    }//getRealizeDate


    /* --
     * 规定日元建货币日期调整(natural holiday + JPY Holiday) 【前提标准日】
     */
    public String getRealizeDate(String tradeDate, int days)
        throws CoreException
    {
        String realizeDate = null;
        // The trade date must be a business day, otherwise CoreException.
        if(!isBussinessDate(tradeDate)) 
        {
            throw new CoreException(tradeDate + " is not BussinessDate, Please check!");
        }
        String T = getTDate(tradeDate);     // FXT10 Trade Date
        try{
            // First moves days business days, then, while the date is a JPY holiday (which here
            // includes 1 January), one business day more. Example: T on a Monday with days=2 gives
            // Wednesday; a JPY holiday on Wednesday gives Thursday if Thursday is none.
            realizeDate = 
                getNextBussinessDate(T,days);
            /* Besides, Cash Date applies a different rule. 进行date rolling 
             *     第一：系统假日和周末滚动 进行假日调整
             *     第二：货币假日处理：
             *     -- If your transaction involves Japanese Yen then you adjust the date to
             *   be no later than the "Following Date", provided that is a business day. 日元假日处理：日元，就要求不能往进
             *   -- if the realize date is also a JPY’s holiday,  the next business day for
             *   the settlement date  下一业务日
            */
            while(isCurrencyHoliday(realizeDate,JPY_CONSTANT))
            {
                //日元假日 顺延到下一业务日
                realizeDate =
                    getNextBussinessDate(realizeDate,1);
            }
            return realizeDate;     
        }catch(CoreException e){
            m_log.error("[CoreService.getCashflowRealizeDate()] error!", e);
            throw new CoreException(e);
        }
    }//getRealizeDate
    
    /* --
     * 规定日元建货币日期调整(natural holiday + JPY Holiday) 【前提标准日】
     */
    public String getRealizeDate(Connection con,String tradeDate, int days)
        throws CoreException
    {
        String realizeDate = null;
        if(!isBussinessDate(con,tradeDate)) 
        {
            throw new CoreException(tradeDate + " is not BussinessDate, Please check!");
        }
        String T = getTDate(tradeDate);     // FXT10 Trade Date
        try{
            // JDBC form of the same rule on con; the JPY check here has no built-in 1 January
            // case, so only table rows and weekends count.
            realizeDate = 
                getPreOrNextDateWithDays(con,T,days);
            /* Besides, Cash Date applies a different rule. 进行date rolling 
             *     第一：系统假日和周末滚动 进行假日调整
             *     第二：货币假日处理：
             *     -- If your transaction involves Japanese Yen then you adjust the date to
             *   be no later than the "Following Date", provided that is a business day. 日元假日处理：日元，就要求不能往进
             *   -- if the realize date is also a JPY’s holiday,  the next business day for
             *   the settlement date  下一业务日
            */
            while(isCurrencyHoliday(con, realizeDate,JPY_CONSTANT))
            {
                //日元假日 顺延到下一业务日
                realizeDate =
                    getPreOrNextDateWithDays(con,realizeDate,1);
            }
            return realizeDate;     
        }catch(CoreException e){
            m_log.error("[CoreService.getCashflowRealizeDate()] error!", e);
            throw new CoreException(e);
        }
    }//getRealizeDate

    /* --
     * 根据currencyPair日元建，先把Realize日算出来
     * Realize日必须是两种货币和日元都不是假日的业务日
     */
    public String getRealizeDate(String currencyPair)
        throws CoreException
    {
        // Uses the front date and two business days.
        String tradeDate = getFrontDate();
        return getRealizeDate(currencyPair, tradeDate, 2);
    }//getRealizeDate

    public String getRealizeDate(String currencyPair,String tradeDate,int days)
        throws CoreException
    {
        String realizeDate = null;
        if(!isBussinessDate(tradeDate)) 
        {
            throw new CoreException(tradeDate + " is not BussinessDate, Please check!");
        }
        /*
         * 根据currencyPair日元建，先把Realize日算出来
         * 然后，根据currencyPair自身的Holiday日调整算出实际的Realize Date
         * */
        String T = getTDate(tradeDate);     // FXT10 Trade Date
        try{
            // Both pair currencies plus JPY, with duplicates collapsing, e.g. USD/JPY checks only
            // USD and JPY; the date rolls forward until none of them has a holiday.
            HashSet<String> set = new HashSet<String>();
            String currency1 = currencyPair.substring(0,3);
            String currency2 = currencyPair.substring(4,7);
            set.add(currency1);
            set.add(currency2);
            set.add(JPY_CONSTANT);
            realizeDate = 
                getNextBussinessDate(T,days);
            while(isCurrencyHoliday(realizeDate,set))
            {
                //货币假日 顺延到下一业务日
                realizeDate =
                    getNextBussinessDate(realizeDate,1);
            }
            return realizeDate;     
        }catch(CoreException e){
            m_log.error("[CoreService.getCashflowRealizeDate()] error!", e);
            throw new CoreException(e);
        }
    }//getRealizeDate

    /* --
     * 根据currencyPair日元建，先把Realize日算出来
     * Realize日必须是两种货币和日元都不是假日的业务日
     */
    public String getRealizeDate(Connection con,String currencyPair,String tradeDate,int days)
        throws CoreException
    {
        String realizeDate = null;
        if(!isBussinessDate(con,tradeDate)) 
        {
            throw new CoreException(tradeDate + " is not BussinessDate, Please check!");
        }
        /*
         * 根据currencyPair日元建，先把Realize日算出来
         * 然后，根据currencyPair自身的Holiday日调整算出实际的Realize Date
         * */
        String T = getTDate(tradeDate);     // FXT10 Trade Date
        try{
            // JDBC form of the same set check; 1 January counts only when listed in the
            // currency-holiday table.
            HashSet<String> set = new HashSet<String>();
            String currency1 = currencyPair.substring(0,3);
            String currency2 = currencyPair.substring(4,7);
            set.add(currency1);
            set.add(currency2);
            set.add(JPY_CONSTANT);
            realizeDate = 
                getPreOrNextDateWithDays(con,T,days);
            while(isCurrencyHoliday(con, realizeDate,set))
            {
                //货币假日 顺延到下一业务日
                realizeDate =
                    getPreOrNextDateWithDays(con,realizeDate,1);
            }
            return realizeDate;     
        }catch(CoreException e){
            m_log.error("[CoreService.getCashflowRealizeDate()] error!", e);
            throw new CoreException(e);
        }
    }//getRealizeDate
    
    /**
     * get previous n BUSINESS date. based on
     *  1. SysHoliday
     *  2. Weekend
     *  @param dateStr      e.g. yyyyMMdd
     *  @param days         previous number x
     *  @return             date ( as String ) x days ago 
     */
    public String getPrevBussinessDate(String dateStr, int days) 
        throws CoreException {
        // Negates days so the shared stepper walks backwards, e.g. Monday with days=1 gives the
        // previous Friday when that is not a system holiday.
        return getPreOrNextDateWithDays(dateStr, days*-1);
    }//getPrevBussinessDate

    /**
     * get next n BUSINESS date. based on
     *  1. SysHoliday
     *  2. Weekend
     *  @param dateStr      e.g. yyyyMMdd
     *  @param days         next number x
     *  @return             date ( as String ) x days after 
     *  
     *  @see                {getNextBusinessDate}
     */
    public String getNextBussinessDate(String dateStr,int days) 
        throws CoreException{
        // Counts business days forward; days=0 returns null because the stepper never moves.
        return getPreOrNextDateWithDays(dateStr, days);
    }
    
    /**
     * get next n BUSINESS date. based on
     *  1. SysHoliday
     *  2. Weekend
     *  
     * @param dateStr       current business date (YYYYMMDD)
     * @param days          n days prior to or after currentDate
     * 
     * @return              currentDate+n-days
     *  
     * @see                {getNextBussinessDate}
     */
    public String getNextBusinessDate(Connection con, String dateStr,int days) 
        throws CoreException{
        // JDBC form; business days are checked with queries on con.
        return getPreOrNextDateWithDays(con,dateStr, days);
    }

    /**
     * 用于判断给定的日是否为一周的最后一个业务日
     */
    public boolean isEOW(Date date) throws CoreException {
        // WEEK_OF_YEAR follows the default locale's first day of the week, since the calendar is
        // created with only a time zone.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(TimeZoneID));
        calendar.setTime(date);
        int weekCurrOfYear = calendar.get(Calendar.WEEK_OF_YEAR);
        /* 如果给定的日为周末 则不是一周的最后一天 */
        String dateStr = DateHelper.formatDate(date);
        // Only weekends fail here; a weekday system holiday still goes on to the week comparison.
        if(!isWorkday(dateStr)) return false;
        /* 如果下一个业务日和当前时间的周序号相同 则不是一周的最后一天 */
        try {
            // The day is the week's last business day when the next business date falls in another
            // week number. Example: a Friday followed by Monday returns true; a Wednesday followed
            // by Thursday returns false.
            String nextBusinessDate = getNextBussinessDate(DateHelper.formatDate(date), 1);
            calendar.clear();
            calendar.setTime(DateHelper.parseDate(nextBusinessDate));
            int weekNextOfYear = calendar.get(Calendar.WEEK_OF_YEAR);
            if(weekCurrOfYear == weekNextOfYear) return false;
        } catch (Exception e) {
            m_log.error("[CoreService.isEOW()] error!", e);
            throw new CoreException(e);
        }
        return true;
    }

    /**
     * 用于判断给定的日是否为一月的最后一个业务日
     */
    public boolean isEOM(Date date) throws CoreException {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(TimeZoneID));
        calendar.setTime(date);
        // Month index on the GMT+9 calendar.
        int monthCurrOfYear = calendar.get(Calendar.MONTH);
        /* 如果给定的日为周末 则不是一月的最后一天 */
        String dateStr = DateHelper.formatDate(date);
        if(!isWorkday(dateStr)) return false;
        /* 如果下一个业务日和当前时间的月序号相同 则不是一月的最后一天 */
        try {
            // Same test on the month: the last business day of a month returns true because its
            // next business date falls in the following month.
            String nextBusinessDate = getNextBussinessDate(DateHelper.formatDate(date), 1);
            calendar.clear();
            calendar.setTime(DateHelper.parseDate(nextBusinessDate));
            int monthNextOfYear = calendar.get(Calendar.MONTH);
            if(monthCurrOfYear == monthNextOfYear) return false;
        } catch (Exception e) {
            m_log.error("[CoreService.isEOM()] error!", e);
            throw new CoreException(e);
        }
        return true;
    }
    
    /**
     * Fetches the application-date row for a key; any failure rolls MAIN back and is rethrown as
     * CoreException.
     */
    private JhfApplicationDate getApplicationDate(String dateKey) throws CoreException{
    	JhfApplicationDate date = null;
        try {
            // All DAO reads in this class share transaction id MAIN. Each method begins it, then
            // commits or rolls it back before returning.
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            date = DAOFactory.getConfigDao()
                .getJhfApplicationDateByType(dateKey);    
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
        } catch (Exception e) {
            m_log.error("[CoreService.getFrontDate()] error!", e);
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            throw new CoreException(e);
        }
        return date;
    }
    
    /**
     * Counts business days one at a time: each outer pass steps at least one calendar day in the
     * given direction and keeps stepping while the day is Saturday (7), Sunday (1) or a system
     * holiday. Example: Friday with days=1 returns Monday; Thursday with days=2 also returns
     * Monday. days=0 returns null, since resultDate is only set inside the loop.
     */
    private String getPreOrNextDateWithDays(String currentDate,int days) 
        throws CoreException
    {
        String resultDate = null;
        int dayOfWeek = 0;
        int direction = 1;
        if(days < 0)
            direction = -1;
        days = Math.abs(days);
        
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(TimeZoneID));
        calendar.setTime(DateHelper.parseDate(currentDate));
        try{
            for(int i=0;i<days;i++)
            {
                // isSysHoliday opens its own MAIN transaction for each day tried, so a long roll
                // costs one transaction per day.
                do{ 
                    // direction * 24 * 3600 * 1000 is int arithmetic; 86,400,000 fits in an int,
                    // and on the fixed GMT+9 calendar it moves exactly one calendar day.
                    calendar.setTimeInMillis(calendar.getTimeInMillis() + 
                    		direction * 24 * 3600 * 1000);
                    
                    dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);                    
                    resultDate = DateHelper.formatDate(calendar.getTime());
                } while(dayOfWeek==7||dayOfWeek==1||isSysHoliday(resultDate));
                
            }//for
        }catch(Exception e){
            m_log.error("[CoreService.getPreOrNextDateWithDays()] error!", e);
            throw new CoreException(e);
        } 
        return resultDate;
    }//getPreOrNextDateWithDays
    
    /**
     * Same stepping on conn; isSysHoliday(conn, ...) runs a market-code query and a holiday query
     * for each weekday tried.
     */
    private String getPreOrNextDateWithDays(Connection conn,String currentDate,int days) 
        throws CoreException
    {
        String resultDate = null;
        int dayOfWeek = 0;
        int direction = 1;
        if(days < 0)
            direction = -1;
        days = Math.abs(days);
        
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(TimeZoneID));
        calendar.setTime(DateHelper.parseDate(currentDate));
        try{
            for(int i=0;i<days;i++)
            {	
            	do{ 
	                calendar.setTimeInMillis(calendar.getTimeInMillis() + 
	                		direction * 24 * 3600 * 1000);	                
	                dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
                    resultDate = DateHelper.formatDate(calendar.getTime());
            	}while(dayOfWeek==7||dayOfWeek==1||isSysHoliday(conn, resultDate));
            }//for
        }catch(Exception e){
            m_log.error("[CoreService.getPreOrNextDateWithDays()] error!", e);
            throw new CoreException(e);
        }
        
        return resultDate;
    }//getPreOrNextDateWithDays
    
    
    /* ---------------------------------------------------
     * Following functions are used for
     *     0. check with weekend
     * 	   1. check is SysHoliday
     * 	   2. check is Holiday of a currency
     * ------------------------------------------------- */
    
    public boolean isCurrencyHoliday(String sDate, String currency)
        throws CoreException
    {
        //if sDate is weekend
        boolean bRet = false;
        try{
        	// 1 January in any year is a holiday of every currency without a lookup; characters
        	// 4-7 are read as MMdd, so a null or shorter string fails and becomes CoreException.
        	if ("0101".equals(sDate.substring(4,8)))
        	{
        		return true;//元旦
        	}
        	// Weekends are holidays of every currency.
        	if(!isWorkday(sDate))
        	{
        		return true;//周末
        	}
        }catch(Exception e){
            throw new CoreException(e);
        }

        // Each lookup runs in its own transaction MAIN, so rolling loops cost one transaction per
        // date checked.
        try {
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            ConfigDao dao = DAOFactory.getConfigDao();
            // Any non-null result from the DAO counts as a holiday.
            Object holiday = dao
                .getCurrencyHoliday(sDate, currency);
            if (holiday == null)
            {
                bRet = false;
            }
            else
                bRet = true;
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
        } catch (DaoException e) {
            m_log.error("Error in isCurrencyHoliday" + e, e);
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            throw new CoreException(e);
        } catch (Exception e) {
            m_log.error("Error in isCurrencyHoliday" + e, e);
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            throw new CoreException(e);
        }
        return bRet;
    }

    /**
     * check if sDate is holiday on currency
     * @param con  connection    
     * @param sDate  str in format 'yyyymmdd'
     * @param currency e.g. 'JPY', 'USD'
     * @return  if holiday of NOT
     */
    public boolean isCurrencyHoliday(Connection con,String sDate,String currency)
        throws CoreException
    {
        // A null or empty currency is rejected; unlike the DAO form there is no 1 January
        // shortcut.
        if(currency==null||
           currency.length()==0)
        {
            throw new CoreException("Parameter 'currency' is empty.");
        }
        //if sDate is weekend
        try{
            if(!isWorkday(sDate))
            {
                return true;
            }
        }catch(Exception e){
            throw new CoreException(e);
        }        

        PreparedStatement stmt = null;
        ResultSet rs = null;
        StringBuffer sql = null;
        try{
            //从JHF_CURRENCY_HOLIDAY取出币种假日
            sql = new StringBuffer(140);
            // Matches only active rows, ACTIVE_FLAG equal to the BoolEnum yes value, for the exact
            // date string and currency.
            sql.append("SELECT JCH.HOLIDAY FROM JHF_CURRENCY_HOLIDAY JCH ");
            sql.append("WHERE JCH.ACTIVE_FLAG = ? ");
            sql.append("AND JCH.HOLIDAY = ? ");
            sql.append("AND JCH.CURRENCY = ? ");
            
            stmt = con.prepareStatement(sql.toString());
            stmt.setInt(1, BoolEnum.BOOL_YES_ENUM.getValue());
            stmt.setString(2, sDate);
            stmt.setString(3, currency);

            rs = stmt.executeQuery();
            // One row is enough; returning inside try still runs the finally block that closes the
            // statement and result set.
            if( rs.next() )        	
            {
                return true;
            }
        }catch(Exception e){
            m_log.error("Error in isCurrencyHoliday(Connection,String,String)" +e, e);
            throw new CoreException(e);
        }finally{
            try {
                if (stmt != null) {
                    stmt.close();
                }
            } catch (Exception e) {}
            try {
                if (rs != null) {
                    rs.close();
                }
            } catch (Exception e) {}
        }
        return false;
    }//isCurrencyHoliday
    
    
    /**
     * check if sDate is a holiday of any currency in set
     * @param sDate
     * @param set
     * @return
     * @throws CoreException
     */
    private boolean isCurrencyHoliday(String sDate, Set<String> set)
        throws CoreException
    {
        // Stops at the first currency with a holiday, so order only affects how many lookups run;
        // an empty set returns false.
        Iterator<String> it = set.iterator();
        while(it.hasNext()) {
            if(isCurrencyHoliday(sDate,it.next()))
            {
                return true;
            }
        }
        return false;
    }//isCurrencyHoliday
    
        
    private boolean isCurrencyHoliday(Connection con,String sDate, Set<String> set)
        throws CoreException
    {
    	// JDBC form: one query on con for each currency until a holiday is found.
    	Iterator<String> it = set.iterator();
        while(it.hasNext()) {
            if(isCurrencyHoliday(con, sDate,it.next()))
            {
                return true;
            }
        }
        return false;
    }//isCurrencyHoliday

    public boolean isFrontMarketOpen()
        throws CoreException
    {
        JhfTradeConstraint oJhfTradeConstraint = null;

        try
        {
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            oJhfTradeConstraint  = DAOFactory.getConfigDao().getTradeConstraint();
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);

        }  catch (DaoException e) {
            m_log.error("Error in obtainFrontDate" + e, e);

            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);

            throw new CoreException(e);
        } catch (Exception e) {
            m_log.error("Error in obtainFrontDate" + e, e);

            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);

            throw new CoreException(e);

        }

        // Closed only when the open-buy constraint is DISABLE_ALL; every other value counts as
        // open here, whereas isMarketOpen needs ENABLE_ALL.
        if (ConstraintTypeEnum.TYPE_DISABLE_ALL_ENUM.getValue() ==
        	TypeConverter.toInt(oJhfTradeConstraint.getOpenBuyConstraint()))
        {
            return false;
        }

        return true;

    }
    
    public boolean isMarketOpen()
        throws CoreException
    {
        JhfTradeConstraint oJhfTradeConstraint = null;

        try
        {
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            oJhfTradeConstraint  = DAOFactory.getConfigDao().getTradeConstraint();
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);

        }  catch (Exception e) {
            m_log.error("Error in obtainFrontDate" + e, e);
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);

            throw new CoreException(e);

        }
        
        // Open only when the open-buy constraint is exactly ENABLE_ALL; any other value returns
        // false.
        if (ConstraintTypeEnum.TYPE_ENABLE_ALL_ENUM.getValue() ==
        	TypeConverter.toInt(oJhfTradeConstraint.getOpenBuyConstraint()))
        {
            return true;
        }

        return false;
    }

    /**
     * Reads one property by type and key in its own MAIN transaction; a missing property, a DAO
     * error or any other failure rolls back and becomes CoreException.
     */
    public String obtainAppProperty(String sPropType, String sPropertyKey)
        throws CoreException
    {
        m_log.debug("PropType: " + sPropType);
        m_log.debug("PropertyKey: " + sPropertyKey);

        try
        {
            String sValue = null;

            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            sValue = DAOFactory.getConfigDao().getAppPropertyValue(sPropType, sPropertyKey);
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);

            return sValue;
        }
        catch(AppPropertyNotFoundException e)
        {
            m_log.error("obtainAppProperty: " + e, e);

            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);

            throw new CoreException(e);
        }
        catch(DaoException e)
        {
            m_log.error("obtainAppProperty: " + e, e);

            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);

            throw new CoreException(e);
        }
        catch(Exception e)
        {
            m_log.error("obtainAppProperty: " + e, e);

            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);

            throw new CoreException(e);
        }
    }
    
    /**
     * check if @param datestr is a business date
     * (neither weekend nor system holiday)
     * 
     * @param datestr       str in format 'yyyymmdd'
     * 
     * @return              true if business date, false if not.
     * 
     * @throws CoreException
     */
    public boolean isBussinessDate(String datestr)
    	throws CoreException
    {
    	//if sDate is weekend
        if(!isWorkday(datestr))
        {
            return false;
        }
        // A weekday is a business day unless it is listed as a holiday for the system market code;
        // weekends return false without a database call.
        return !isSysHoliday(datestr);
    }//isBussinessDate
    
    public boolean isBussinessDate(Connection conn,String datestr)
        throws CoreException
    {
        //if sDate is weekend
        if(!isWorkday(datestr))
        {
            return false;
        }//if
        // JDBC form; isSysHoliday(conn, ...) repeats the weekend test before querying.
        return !isSysHoliday(conn,datestr);
    }//isBussinessDate
    
    /**
     * check if @param dateStr is holiday for this system/market
     * 
     * @param dateStr       str in format 'yyyymmdd'
     * 
     * @return              true if holiday, false if not.
     * 
     * @throws CoreException
     */
    private boolean isSysHoliday(String dateStr)
        throws CoreException
    {
        // Reads the market code from property SYSTEM/systemMarketCode, then checks the holiday
        // table for that code, both in one MAIN transaction; the property is read again on every
        // call.
        boolean isHolidayOfSystem = false;
        String sSystemCode = null;
        try{
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            sSystemCode = DAOFactory.getConfigDao().getAppPropertyValue(
                        "SYSTEM"
                        , "systemMarketCode");
            isHolidayOfSystem = DAOFactory.getConfigDao().isHolidayForTheCode(dateStr, sSystemCode);
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
            m_log.debug("isHolidayOfSystem: "+isHolidayOfSystem);
        } catch (AppPropertyNotFoundException e) {
            m_log.error("Error in isHoliday" +e, e);
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            throw new CoreException(e);
        } catch (DaoException e) {
            m_log.error("Error in isHoliday" +e, e);
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            throw new CoreException(e);
        } catch (Exception e) {
            m_log.error("Error in isHoliday" +e, e);
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            throw new CoreException(e);
        }
        
        return isHolidayOfSystem;
    }//isSysHoliday
    
    private boolean isSysHoliday(Connection conn, String sDate)
        throws CoreException
    {
        
        // Weekends count as system holidays here, so this form answers true without a query.
        if(!this.isWorkday(sDate))
        {
            return true;
        }//if
        
        PreparedStatement stmt = null;
        ResultSet rs = null;
        String marketCode = null;
        try{
            StringBuffer sql = new StringBuffer();
            // Looks for an active JHF_APP_PROPERTY row for SYSTEM/systemMarketCode; no row or a
            // null value stops with CoreException.
            sql.append("SELECT JAP.PROPERTY_VALUE FROM JHF_APP_PROPERTY JAP ");
            sql.append("WHERE JAP.ACTIVE_FLAG = ? ");
            sql.append("AND JAP.PROP_TYPE = ? ");
            sql.append("AND JAP.PROPERTY_KEY = ? ");
            
            stmt = conn.prepareStatement(sql.toString());
            stmt.setInt(1, BoolEnum.BOOL_YES_ENUM.getValue());
            stmt.setString(2, "SYSTEM");
            stmt.setString(3, "systemMarketCode");
            rs = stmt.executeQuery();
            if(rs.next()) 
                marketCode = rs.getString(1);
            if(marketCode == null)
            {
                throw new CoreException("Market Code is null, please check JHF_APP_PROPERTY");
            }//if

            
        }catch(CoreException e){
            // Rethrown as it is, so the missing-market-code message reaches the caller unwrapped.
            throw e;
        }catch(SQLException e){
            throw new CoreException(e);
        }catch(Exception e){
            throw new CoreException(e);
        }finally{
            try {
                if (stmt != null) {
                    stmt.close();
                }
            } catch (Exception e) {}
            try {
                if (rs != null) {
                    rs.close();
                }
            } catch (Exception e) {}
        }//try finally
        // stmt and rs were closed in the previous finally and are reassigned here for the holiday
        // query.
        try{
            StringBuffer sql = new StringBuffer();
            sql.append("SELECT JH.HOLIDAY FROM JHF_HOLIDAY JH ");
        	sql.append("WHERE JH.ACTIVE_FLAG = ? ");
            sql.append("AND JH.HOLIDAY = ? ");
            sql.append("AND JH.MARKET_CODE = ? ");
            
            stmt = conn.prepareStatement(sql.toString());
            stmt.setInt(1, BoolEnum.BOOL_YES_ENUM.getValue());
            stmt.setString(2, sDate);
            stmt.setString(3, marketCode);
            rs = stmt.executeQuery();
            // True when an active holiday row exists for the date and market code.
            return rs.next();
        }catch(Exception e){
            throw new CoreException(e);
        }finally{
            try {
                if (stmt != null) {
                    stmt.close();
                }
            } catch (Exception e) {}
            try {
                if (rs != null) {
                    rs.close();
                }
            } catch (Exception e) {}
        }//try finally
       
    }//end isSysHoliday 

    public boolean isCpCcPairTradable(String sCurrencyPair, String sCounterPartyId)
        throws CoreException
    {
        m_log.debug("====== CoreService.isCpCcPairTradable() Start:");
        m_log.debug("====== CoreService[currencyPair] "+ sCurrencyPair);

        JhfCounterpartyCurrencypair[] rows;
        int size;
        
        BigDecimal bdReturn = null;
        try
        {
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            // All running counterparty-currency-pair rows are loaded; an empty result raises
            // CoreException, which the catch below rolls back and wraps again.
            rows = DAOFactory.getConfigDao().obtainRunningCounterpartyCurrencypair();
            if( rows.length == 0 )
            {
                m_log.error("====== CoreService.isCpCcPairTradable Have Not CounterpartyCurrencypair Data");
                throw new CoreException("CoreService.isCpCcPairTradable Have Not CounterpartyCurrencypair Data");
            }//if
            
            size = rows.length;
            // Later matches overwrite earlier ones, so among duplicate rows the last one's
            // tradable value decides.
            for ( int i=0;i<size; i++ )
            {
                if ( sCurrencyPair.equals(rows[i].getId().getCurrencyPair()) && sCounterPartyId.equals(rows[i].getId().getCounterpartyId()))
                {
                    bdReturn = rows[i].getTradable();
                }//if
            }//for
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
            m_log.debug("====== CoreService.isCpCcPairTradable() End: ");

        }
        catch (Exception e)
        {
            m_log.error("====== CoreService.isCpCcPairTradable() Error: ", e);
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            
            throw new CoreException(e);
        }

        // compareTo ignores scale, so 1 and 1.00 both match the CAN_TRADE value; no matching row
        // or a null tradable value gives false.
        return bdReturn != null
                && bdReturn.compareTo(new BigDecimal(TradableConfigEnum.CAN_TRADE_ENUM.getValue())) == 0;
    }

    /**
     * check if @param datestr is a workday
     * 
     * @param datestr       str in format 'yyyymmdd'
     * 
     * @return              true if workday, false if not.
     */
    private boolean isWorkday(String datestr) {
    	
        // Day of week on the fixed GMT+9 calendar; only Saturday (7) and Sunday (1) fail, and
        // holidays are not consulted.
        Date date = DateHelper.parseDate(datestr);
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone(TimeZoneID));
        cal.setTime(date);
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
        if(   dayOfWeek == 7   // Saturday
            ||dayOfWeek == 1   // Sunday
                ){
            return false;
        }
        else{
            return true;
        }
        
    }//end isWorkday(datestr)


    /***********************************************/
    /*             Alert Threhold                  */
    /***********************************************/
    public BigDecimal obtainSpreadAlertValue( String sCurrencyPair,String sCounterPartyId )
        throws CoreException
    {
        m_log.debug("====== CoreService.obtainSpreadAlertValue() Start : ");

        JhfCounterpartyCurrencypair row = null;

        try
        {
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            // Looks up the single running row for the pair and counterparty; no row returns null
            // rather than throwing.
            row = DAOFactory.getConfigDao().
                  obtainRunningCounterpartyCurrencypair(sCurrencyPair,sCounterPartyId);
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);

        }
        catch (Exception e)
        {
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            m_log.error("======  CoreService.obtainSpreadAlertValue() Error : ", e);
            throw new CoreException(e);
        }

        if ( row == null )
        {
            m_log.info("====== CoreService.obtainSpreadAlertValue Have Not CounterpartyCurrencypair Data");
            return null;
        }//if

        m_log.debug("====== CoreService.obtainSpreadAlertValue() End : ");

        return row.getSpreadAlertValue();
    }

    public BigDecimal obtainsCurrencyPairUserValue( String sCurrencyPair )
        throws CoreException
    {
        JhfCurrencyPair rows = null;

        BigDecimal bdReturn = null;

        m_log.debug("====== CoreService.obtainsCurrencyPairUserValue() Start : ");

        try
        {
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            // Returns the pair's who-use value, or null when the pair has no row.
            rows = DAOFactory.getConfigDao().obtainJhfCurrencyPair(sCurrencyPair);
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);

        }
        catch (Exception e)
        {
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            m_log.error("======  CoreService.obtainsCurrencyPairUserValue() Error : ", e);
            throw new CoreException(e);
        }

        if ( rows == null )
        {
            m_log.info("====== CoreService.obtainsCurrencyPairUserValue Have Not JHF_CURRENCY_PAIR Data");
            return null;
        }
        else
        {
            bdReturn = rows.getWhoUse();    
            m_log.debug("====== CoreService.obtainsCurrencyPairUserValue() End : ");
            return bdReturn;
        }
    }


    public Map<String, String> obtainAllCounterPartyCurrencyPair() throws CoreException
    {
        m_log.debug("====== CoreService.obtainAllCounterPartyCurrencyPair() Start : ");

        Map<String, String> mapReturn = null;
        

        try
        {
            mapReturn = new HashMap<String, String>();
            
            // An empty or null status-control list returns null, not an empty map.
            List<JhfStatusContrl> lstRows = obtainAllStatusContrl();
            if(lstRows==null || lstRows.size() == 0)
            {
                m_log.info("JhfStatusContrl not date");
                return null;
            }
            JhfStatusContrl row = null;
            int size = lstRows.size();
            for(int i=0;i<size; i++)
            {
                row=lstRows.get(i); 
                // Pairs with a manual primary feed are left out. For the rest, a counterparty-type
                // primary source that exists wins, then an existing secondary source, then the
                // first counterparty from obtainAllCounterparty, and no entry when that is null.
                // Each existence check opens its own MAIN transaction.
                if ( row.getPriFeedSrcType().intValue() != FeedPriorityEnum.FEED_MANUAL_ENUM.getValue())
                {
                    if ( row.getPriFeedSrcType().intValue() == FeedPriorityEnum.FEED_COUNTERYPARTY_ENUM.getValue() && obtainCounterparty(row.getPriFeedSrc()))
                    {
                        mapReturn.put(row.getCurrencyPair(), row.getPriFeedSrc());
                        // Skips the secondary check once the primary source is accepted.
                        continue;
                    }//if
                    if ( obtainCounterparty(row.getSecFeedSrc()) )
                    {
                        mapReturn.put(row.getCurrencyPair(), row.getSecFeedSrc());
                    }//if
                    else
                    {
                        // The fallback query runs again for every pair that reaches it.
                        String sValidcpId = obtainAllCounterparty();
                        if ( sValidcpId != null )
                        {
                            mapReturn.put(row.getCurrencyPair(), sValidcpId);
                        }//if
                    }//else
                }//if
            }//for

        }
        catch (Exception e)
        {
            m_log.error("======  CoreService.obtainAllCounterPartyCurrencyPair() Error : ", e);
            // Lookup failures arrive already rolled back by the helpers and are wrapped once more
            // here.
            throw new CoreException(e);
        }


        return mapReturn;
    }


    /**
     * True when the DAO returns at least one counterparty for the id; null and empty lists both
     * give false.
     */
    public boolean obtainCounterparty(String sCurrencypartyId) throws CoreException
    {
        List<JhfCounterparty> lstCounterparty = null;

        try
        {
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            lstCounterparty = DAOFactory.getConfigDao().obtainCounterparty(sCurrencypartyId);
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);

        }
        catch (Exception e)
        {
            m_log.error(" Obtain Counterparty Errors : ", e);
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            throw new CoreException(e);
        }

        if ( lstCounterparty != null && lstCounterparty.size() != 0)
        {
            return true;
        }//if

        return false;
    }//obtainCounterparty
    
    public String obtainAllCounterparty() throws CoreException
    {
        String sReturn = null;
        
        List<JhfCounterparty> lstCounterparty = null; 
        
        try
        {
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            // Passes null as the id and returns the first row's counterparty id, or null when no
            // rows come back; which row is first depends on the DAO's ordering.
            lstCounterparty = DAOFactory.getConfigDao().obtainCounterparty(null);
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);

        }
        catch (Exception e)
        {
            m_log.error(" Obtain obtainAllCounterparty Errors : ", e);
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            throw new CoreException(e);
        }

        if ( lstCounterparty != null && lstCounterparty.size() != 0)
        {
            sReturn = lstCounterparty.get(0).getCounterpartyId();
            return sReturn;
        }//if
        return null;
    }//obtainAllCounterparty
    
    /**
     * obtain all JhfStatusContrl rows.
     */
    private List<JhfStatusContrl> obtainAllStatusContrl() throws CoreException
    {
        List<JhfStatusContrl> lstRows = null;
        
        try
        {
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            // Returns the DAO list as it is, which may be null or empty.
            lstRows = DAOFactory.getConfigDao().obtainAllStatusContrl();
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
            return lstRows;
        }
        catch (Exception e)
        {
            m_log.error(" Obtain obtainStatusContrl Errors : ", e);
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            throw new CoreException(e);
        }
    }//obtainAllStatusContrl

    /**
     * obtain the JhfStatusContrl row of a currency pair.
     */
    public JhfStatusContrl obtainStatusContrl(String sCurrencyPair) throws CoreException
    {
        JhfStatusContrl jhfStatusContrl = null;

        List<JhfStatusContrl> lstRows = null;
        
        try
        {
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            lstRows = DAOFactory.getConfigDao().obtainStatusContrl(sCurrencyPair);
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
        }
        catch (Exception e)
        {
            m_log.error(" Obtain obtainStatusContrl Errors : ", e);
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            throw new CoreException(e);
        }   

        if ( lstRows == null || lstRows.size() == 0)
        {
            return null;
        }//if

        // Only the first row is used when the pair has several.
        jhfStatusContrl = lstRows.get(0);


        return jhfStatusContrl;
    }//obtainStatusContrl

    public String obtainCustomerName(String sCustomerId) throws CoreException
    {
        JhfCustomer jhfCustomer = null;
        try{
        DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
        jhfCustomer = DAOFactory.getCustomerDao().obtainCustomer(sCustomerId);
        DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
        }catch(Exception e)
        {
            m_log.error(" Obtain obtainStatusContrl Errors : ", e);
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            throw new CoreException(e);
        }
        
        if(jhfCustomer == null)
        {
            m_log.error("not the customerid info "+sCustomerId);
            return null;
        }
        // Formatted as last name, a space, first name; an unknown customer id gives null.
        return (jhfCustomer.getLastName())+" "+(jhfCustomer.getFirstName());
    }

    public String getITSDate() {
        // Uses the JVM default zone and the current time: Saturday and Sunday move to Monday, and
        // from 16:00 a weekday moves to the next weekday. Only weekends are skipped, not system
        // holidays. Example: Thursday 17:00 gives Friday, Friday 16:30 gives Monday, Tuesday 09:00
        // gives Tuesday.
        Calendar cal = Calendar.getInstance();
        String retDate = DateHelper.formatDate(cal.getTime());
        int hours = cal.get(Calendar.HOUR_OF_DAY);
        switch(cal.get(Calendar.DAY_OF_WEEK)){
        case Calendar.SUNDAY:
            //星期日只允许下星期一的
            cal.setTimeInMillis(
                    cal.getTimeInMillis() + (1L * 24L*3600L*1000L));
            retDate = DateHelper.formatDate(cal.getTime());
            break;
        case Calendar.SATURDAY:
            //星期六只允许下星期一的
            cal.setTimeInMillis(
                    cal.getTimeInMillis() + (2L * 24L*3600L*1000L));
            retDate = DateHelper.formatDate(cal.getTime());
            break;
        // From Friday, adding three days lands on Monday.
        case Calendar.FRIDAY:
            if (hours>=16){
                cal.setTimeInMillis(
                        cal.getTimeInMillis() + 1L * 24L*3600L*1000L * 3);
                retDate = DateHelper.formatDate(cal.getTime());                
            }//if
            break;
        default :
            if (hours>=16){
                cal.setTimeInMillis(
                        cal.getTimeInMillis() + (1L * 24L*3600L*1000L));
                retDate = DateHelper.formatDate(cal.getTime());                
            }            
        }//switch
        return retDate;
    }//getITSDate()

    /**
     * Reads property SYSTEM/systemStaffId in its own MAIN transaction; failures roll back and
     * become CoreException.
     */
    public String getSystemStaffId() throws CoreException {
        String staffId = null;
        try {
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            staffId= DAOFactory.getConfigDao()
                .getAppPropertyValue("SYSTEM", "systemStaffId");    
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);            
        } catch (AppPropertyNotFoundException e) {
            m_log.error("[CoreService.getSystemStaffId()] error!", e);
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            throw new CoreException(e);
        } catch (DaoException e) {
            m_log.error("[CoreService.getSystemStaffId()] error!", e);
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            throw new CoreException(e);            
        } catch (Exception e) {
            m_log.error("[CoreService.getSystemStaffId()] error!", e);
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            throw new CoreException(e);            
        }

        return staffId;
    }//getSystemStaffId
    
    /************************************************
     * Helper computing the NZD settle day count
     * from the NZD summer/winter period type.
     */
    private static class NZDHelper {
        
        /**
         * Period codes returned by getType_NZD and matched in getN_NZD; the literals 0, 1 and 2 in
         * getType_NZD are these same values.
         */
        private static final int SUM_WIN = 0;
        
        private static final int SUM_SUM = 1;
        
        private static final int WIN_SUM = 2;
        
        /**
         * 
         * @param date              format：yyyyMMdd
         * @param executeDateTime   execution time
         */
        public static int getN_NZD(String date, Date executeDateTime)
        {
            // Returns 2 or 3 from the period of date and the GMT+9 hour of execution: 3 for hours
            // 4-6 in SUM_WIN, 3-6 in SUM_SUM and 3-7 in WIN_SUM, otherwise 2. Example: hour 5 in a
            // SUM_WIN period gives 3, hour 8 gives 2.
            Calendar cld = Calendar.getInstance(TimeZone.getTimeZone(TimeZoneID));
            cld.setTime(executeDateTime);
            int hour = cld.get(Calendar.HOUR_OF_DAY);
            switch(getType_NZD(date)) {
            case SUM_WIN:             
                if(hour<4||hour>6) {
                    return 2;
                }//if
                return 3;
            case SUM_SUM:
                if(hour<3||hour>6) {
                    return 2;
                }//if
                else{
                    return 3;
                }//if
            case WIN_SUM:
                if(hour<3||hour>7) {
                    return 2;
                }//if    
                return 3;
            default:
                throw  new RuntimeException("Date Format is un logic - "+date);
            }
        }
        
        private static int getType_NZD(String date){
            if(date.length()!=8) {
                throw new RuntimeException("Date Format is un logic - "+date);
            }//if
            // Month index 0-11 from characters 4-5. January, February and December give WIN_SUM,
            // April to September give SUM_WIN, and March, October and November depend on the week
            // number from weekCount.
            int month = new Integer(date.substring(4,6)).intValue()-1;
            int count = 0;
            switch(month) {
            case 0:return 2;
            case 1:return 2;
            // March: weeks 1-2 give WIN_SUM, week 3 SUM_SUM, later weeks SUM_WIN.
            case 2:count = weekCount(date);
                    if(count<3){
                        return 2;
                    }
                    if(count==3) {
                        return 1;
                    }//if
                    if(count>3){
                        return 0;
                    }
            case 3:return 0;
            case 4:return 0;
            case 5:return 0;
            case 6:return 0;
            case 7:return 0;
            case 8:return 0;
            // October: weeks 1-2 give SUM_WIN, later weeks SUM_SUM.
            case 9:count = weekCount(date);
                   if(count<=2) {
                       return 0;//sum-win
                   }
                   if(count>2) {
                       return 1;//sum-sum
                   }
            // November: week 1 gives SUM_SUM, later weeks WIN_SUM.
            case 10:count = weekCount(date);
                    if(count==1) {
                        return 1;//sum-sum
                    }
                    if(count>1) {
                        return 2;//win-sum
                    }
            case 11:return 2;
            default: 
                throw new RuntimeException("Date Format is un logic - "+date);
            }
        }
        private static int weekCount(int year,int month,int day)
        {
            // Day 1 is always week 1. Otherwise the week is Calendar.WEEK_OF_MONTH under the
            // default locale's week rules, plus one when the month starts on a Sunday. Example
            // with weeks starting on Sunday: 12 March 2023, the 1st being a Wednesday, is week 3
            // with nothing added.
            if(day==1) {
                return 1;    
            }//if
            int add = 0; //如果一号星期天，就算本月第一个星期
            Calendar calBase = Calendar.getInstance(TimeZone.getTimeZone(TimeZoneID));
            // month arrives 1-based and is converted to Calendar's 0-based index.
            calBase.set(year,month-1,1);
            if(calBase.get(Calendar.DAY_OF_WEEK)==1) {
                add = 1;
            }//if
            Calendar calCurrent = Calendar.getInstance(TimeZone.getTimeZone(TimeZoneID));
            calCurrent.set(year,month-1,day);
            
            int count = calCurrent.get(Calendar.WEEK_OF_MONTH)+add;
            return count;
        }
        private static int weekCount(String date){
            if(date.length()!=8) {
                throw new RuntimeException("Date Format is un logic - "+date);
            }//if
            
            // Fields are cut from yyyyMMdd positions; a length other than 8 throws
            // RuntimeException, and non-digits throw NumberFormatException from the Integer
            // constructor.
            int year = new Integer(date.substring(0,4)).intValue();
            int month = new Integer(date.substring(4,6)).intValue();
            int day = new Integer(date.substring(6,8)).intValue();
            return weekCount( year, month,day);
        }
    }//NZDHelper
    
    /** get Customer Hedge Trade Model according to the currencypair, side, exectype
     * 
     * @param currencyPair, side, executionType
     * @return the customer trade mode
     */
	public int getHedgeCustTradeMode(String currencyPair, int side, int executionType)
			throws CoreException {
		// Starts in NORMAL mode and switches to STAY_POSITION when the status-control auto-hedge
		// flag for the execution type and side equals the yes value; any side other than buy reads
		// the sell flag, and an unrecognised execution type stays NORMAL.
		int retMode = CustTraderModeEnum.NORMAL_MODE_ENUM.getValue();
        try{
            // A pair with no status row leaves contrl null, and the NullPointerException that
            // follows is caught below.
            JhfStatusContrl contrl = obtainStatusContrl(currencyPair);
            if ( executionType == ExecutionTypeEnum.EXEC_LIMIT_ENUM.getValue() ){
                if ( side == SideEnum.SIDE_BUY.getValue() ){
                    if ( contrl.getAutohedgeLimitBuy().intValue() == BoolEnum.BOOL_YES_ENUM.getValue() ){
                        retMode = CustTraderModeEnum.STAY_POSITION_MODE_ENUM.getValue();
                    }//if
                }
                else{
                    if ( contrl.getAutohedgeLimitSell().intValue() == BoolEnum.BOOL_YES_ENUM.getValue() ){
                        retMode = CustTraderModeEnum.STAY_POSITION_MODE_ENUM.getValue();
                    }//if                    
                }
            }
            else if ( executionType == ExecutionTypeEnum.EXEC_STOP_ENUM.getValue() ){
                if ( side == SideEnum.SIDE_BUY.getValue() ){
                    if ( contrl.getAutohedgeStopBuy().intValue() == BoolEnum.BOOL_YES_ENUM.getValue() ){
                        retMode = CustTraderModeEnum.STAY_POSITION_MODE_ENUM.getValue();
                    }//if
                }
                else{
                    if ( contrl.getAutohedgeStopSell().intValue() == BoolEnum.BOOL_YES_ENUM.getValue()){
                        retMode = CustTraderModeEnum.STAY_POSITION_MODE_ENUM.getValue();
                    }//if                    
                }                
            }
            else if ( executionType == ExecutionTypeEnum.EXEC_INSTANT_ENUM.getValue()){
                if ( side == SideEnum.SIDE_BUY.getValue() ){
                    if ( contrl.getAutohedgeMarketBuy().intValue() == BoolEnum.BOOL_YES_ENUM.getValue() ){
                        retMode = CustTraderModeEnum.STAY_POSITION_MODE_ENUM.getValue();
                    }//if
                }
                else{
                    if ( contrl.getAutohedgeMarketSell().intValue() == BoolEnum.BOOL_YES_ENUM.getValue() ){
                        retMode = CustTraderModeEnum.STAY_POSITION_MODE_ENUM.getValue();
                    }//if                    
                }                  
            }
            else if ( executionType == ExecutionTypeEnum.EXEC_LOSS_CUT_ENUM.getValue() ){
                if ( side == SideEnum.SIDE_BUY.getValue() ){
                    if ( contrl.getAutohedgeLosscutBuy().intValue() == BoolEnum.BOOL_YES_ENUM.getValue() ){
                        retMode = CustTraderModeEnum.STAY_POSITION_MODE_ENUM.getValue();
                    }//if
                }
                else{
                    if ( contrl.getAutohedgeLosscutSell().intValue() == BoolEnum.BOOL_YES_ENUM.getValue() ){
                        retMode = CustTraderModeEnum.STAY_POSITION_MODE_ENUM.getValue();
                    }//if                    
                }                   
            }
            
            //near the next EOD start, switch back to NORMAL mode
            if ( retMode == CustTraderModeEnum.STAY_POSITION_MODE_ENUM.getValue() ){
                // With the switch enabled, STAY_POSITION reverts to NORMAL once now reaches the
                // next EOD start plus the stop time converted from seconds to milliseconds. The
                // offset is added, so -600 reverts ten minutes before the next EOD start, and a
                // positive value only after it.
                if ( contrl.getStopTimeBeforeEodSwitch().intValue() == BoolEnum.BOOL_YES_ENUM.getValue() ){
                    JhfApplicationDate date = getApplicationDate(DateKeyEnum.FRONT_DATE_KEY_ENUM.getName());
                    long beforeTime = contrl.getStopTimeBeforeEod().longValue()*1000;
                    long currDateTime = System.currentTimeMillis();
                    long eodDateTime = date.getNextEodStartTime().getTime();
                    if ( currDateTime >= eodDateTime + beforeTime){
                        retMode = CustTraderModeEnum.NORMAL_MODE_ENUM.getValue();
                    }//if
                }//if
            }//if        	
        }
        catch (Exception e){
            // Any failure is logged with its cause and replaced by a CoreException carrying only
            // the message.
            m_log.error("getHedgeCustTradeMode error !!", e);
            throw new CoreException("getHedgeCustTradeMode error !!");
        }
        return retMode;
	}//getHedgeCustTradeMode
	
    public String getDlProperty(String type, String key) throws CoreException
    {
    	try {
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            // Loads the property by its composite id (type, key); if the DAO returns null,
            // getPropertyValue throws NullPointerException, which is rolled back and reported as a
            // CoreException naming the type and key.
            JhfDlPropertyId id=new JhfDlPropertyId();
            id.setPropType(type);
            id.setPropertyKey(key);         
            JhfDlProperty prop=((JhfDlProperty)DAOFactory.getConfigDao().get(JhfDlProperty.class,id));
            String s =prop.getPropertyValue();
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);         
            return s;
          }catch(Exception e){
        	  DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
          e.printStackTrace();
          throw new CoreException("getDlProperty failed for PROP_TYPE="+type+"/PROPERTY_KEY"+key,e);
        }
    }

    public Date getFrontDateNextEodStartTime() throws CoreException {
        // Next EOD start time from the front-date application row, the same value
        // getHedgeCustTradeMode compares against.
        return getApplicationDate(DateKeyEnum.FRONT_DATE_KEY_ENUM.getName()).getNextEodStartTime();
    }
    
}//CoreServiceImpl
