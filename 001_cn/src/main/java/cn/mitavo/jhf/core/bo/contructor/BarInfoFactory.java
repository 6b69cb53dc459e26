/*
 * Converts lists of summary objects into BarInfo bars by calling their getters through reflection,
 * so any element type with the named public no-arg getters works. The "1" methods read the
 * currency pair, and in one overload the rate date, from the object returned by getId. The "2"
 * methods read the currency pair straight from the summary. The overloads that take rateFlag fill
 * only the bid or only the ask open/high/low/close, and the overloads without it fill both. Every
 * value passes through getProperty, and reflection exceptions reach the caller unchanged.
 */
package cn.mitavo.jhf.core.bo.contructor;

import cn.mitavo.jhf.core.bo.bean.BarInfo;
import cn.mitavo.jhf.core.util.LogUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;

/**
 *  HighLow Bar坐标数据
 */

public class BarInfoFactory {
    /** m_log用来记录本模块的log信息 */
    private static final Log m_log = LogUtil.getLog(BarInfoFactory.class);

    /** constructor */
    private BarInfoFactory() {
    }

    /** instance */
    private static BarInfoFactory m_instance = new BarInfoFactory();

    /**
     * 获取BarInfoFactory对象
     * 
     * @return 返回BarInfoFactory对象
     */
    public static BarInfoFactory getInstance() {
        return m_instance;
    }

    /**
     * 根据UC2原始的Summary格式，生成List对象
     * 
     * @param rateFlag 数据类型，-1：Bid值，1：Ask值，其它：抛出异常
     * @param lstSummary Summary坐标数据
     * @return List<BarInfo>
     * @throws NoSuchMethodException 
     * @throws InvocationTargetException 
     * @throws IllegalAccessException 
     * @throws IllegalArgumentException 
     * @throws SecurityException 
     */
    public List<BarInfo> buildLstBarInfo1(String rateFlag, List lstSummary) throws SecurityException,
            IllegalArgumentException, NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        // One BarInfo is added per element, in iteration order; an empty list yields an empty
        // result, and a null list fails at the iterator call.
        List<BarInfo> lstBarInfo = new ArrayList<BarInfo>();
        Iterator iter = lstSummary.iterator();
        while (iter.hasNext()) {
            Object summary = iter.next();
            BarInfo oBarInfo = new BarInfo();
            // The getter's result is cast to Date, so a getter returning another type throws
            // ClassCastException; a null result is stored as null.
            oBarInfo.setQuoteTime((Date) getProperty(summary, "getOpenPriceTime"));
            
            // The id object is itself read reflectively; if getId returns null, getProperty fails
            // on obj.getClass() with a NullPointerException.
            Object id = getProperty(summary, "getId");
            oBarInfo.setCurrencyPair((String) getProperty(id, "getCurrencyPair"));

            // The flag is checked inside the loop, once per element. A null flag throws only when
            // the list has at least one element, and with an empty list an unknown flag passes
            // unnoticed.
            if (rateFlag.equals("-1")) {
                oBarInfo.setBidClose((BigDecimal) getProperty(summary, "getCloseBid"));
                oBarInfo.setBidHigh((BigDecimal) getProperty(summary, "getHighBid"));
                oBarInfo.setBidLow((BigDecimal) getProperty(summary, "getLowBid"));
                oBarInfo.setBidOpen((BigDecimal) getProperty(summary, "getOpenBid"));
            }
            else if (rateFlag.equals("1")) {
                // Flag "1" fills only the ask values; the bid fields of the BarInfo are left as
                // its own defaults.
                oBarInfo.setAskClose((BigDecimal) getProperty(summary, "getCloseAsk"));
                oBarInfo.setAskHigh((BigDecimal) getProperty(summary, "getHighAsk"));
                oBarInfo.setAskLow((BigDecimal) getProperty(summary, "getLowAsk"));
                oBarInfo.setAskOpen((BigDecimal) getProperty(summary, "getOpenAsk"));
            } else {
                // Any flag other than "-1" or "1", such as "0", logs and throws on the first
                // element, and the partly built list is discarded.
                m_log.error("buildLstBarInfo dataType is not m,b or a");
                throw new RuntimeException("buildLstBarInfo dataType is not m,b or a");
            }
            lstBarInfo.add(oBarInfo);
        }
        m_log.debug("lstBarInfo.size: " + lstBarInfo.size());
        return lstBarInfo;
    }

    /**
     * 根据UC2原始的SummaryA格式，生成List对象
     * 
     * @param rateFlag 数据类型，-1：Bid值，1：Ask值，其它：抛出异常
     * @param lstSummary Summary坐标数据
     * @return List<BarInfo>
     * @throws NoSuchMethodException 
     * @throws InvocationTargetException 
     * @throws IllegalAccessException 
     * @throws IllegalArgumentException 
     * @throws SecurityException 
     */
    public List<BarInfo> buildLstBarInfo2(String rateFlag, List lstSummary) throws SecurityException,
            IllegalArgumentException, NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        // Same flow as the first flag overload, except that the currency pair is read directly
        // from each summary and no id object is used.
        List<BarInfo> lstBarInfo = new ArrayList<BarInfo>();
        Iterator iter = lstSummary.iterator();
        while (iter.hasNext()) {
            Object summary = iter.next();
            BarInfo oBarInfo = new BarInfo();
            oBarInfo.setQuoteTime((Date) getProperty(summary, "getOpenPriceTime"));
            oBarInfo.setCurrencyPair((String) getProperty(summary, "getCurrencyPair"));
                        
            // Same rule as the other flag overload: "-1" reads bid getters, "1" reads ask getters,
            // and anything else throws on the first element.
            if (rateFlag.equals("-1")) {
                oBarInfo.setBidClose((BigDecimal) getProperty(summary, "getCloseBid"));
                oBarInfo.setBidHigh((BigDecimal) getProperty(summary, "getHighBid"));
                oBarInfo.setBidLow((BigDecimal) getProperty(summary, "getLowBid"));
                oBarInfo.setBidOpen((BigDecimal) getProperty(summary, "getOpenBid"));
            }
            else if (rateFlag.equals("1")) {
                oBarInfo.setAskClose((BigDecimal) getProperty(summary, "getCloseAsk"));
                oBarInfo.setAskHigh((BigDecimal) getProperty(summary, "getHighAsk"));
                oBarInfo.setAskLow((BigDecimal) getProperty(summary, "getLowAsk"));
                oBarInfo.setAskOpen((BigDecimal) getProperty(summary, "getOpenAsk"));
            } else {
                // Throws a RuntimeException, so callers that catch only the declared reflection
                // exceptions do not catch it.
                m_log.error("buildLstBarInfo dataType is not m,b or a");
                throw new RuntimeException("buildLstBarInfo dataType is not m,b or a");
            }
            lstBarInfo.add(oBarInfo);
        }
        m_log.debug("lstBarInfo.size: " + lstBarInfo.size());
        return lstBarInfo;
    }

    /**
     * 根据对象名称，执行该对象的某个get方法函数，返回对象
     * 
     * @param obj 对象
     * @param sMethod 该对象的get方法函数名称
     * @return Object
     * @throws NoSuchMethodException 
     * @throws InvocationTargetException 
     * @throws IllegalAccessException 
     * @throws IllegalArgumentException 
     * @throws SecurityException 
     */
    private Object getProperty(Object obj, String sMethod) throws SecurityException, NoSuchMethodException,
            IllegalArgumentException, IllegalAccessException, InvocationTargetException {
        Object bdReturnValue = null;
        Method oMethod = null;

        // A null parameter-types array makes getMethod look up the public method with no
        // parameters, including inherited ones. A non-public or missing getter throws
        // NoSuchMethodException, and a null obj throws NullPointerException.
        oMethod = obj.getClass().getMethod(sMethod, null);
        // Invoked with no arguments; an exception thrown inside the getter arrives wrapped in
        // InvocationTargetException, and a primitive result comes back boxed.
        bdReturnValue = oMethod.invoke(obj, null);
        return bdReturnValue;
    }
    
    /**
     * 根据UC2原始的Summary格式，生成List对象
     * 
     * @param lstSummary Summary坐标数据
     * @return List<BarInfo>
     * @throws NoSuchMethodException 
     * @throws InvocationTargetException 
     * @throws IllegalAccessException 
     * @throws IllegalArgumentException 
     * @throws SecurityException 
     */
    public List<BarInfo> buildLstBarInfo1(List lstSummary) throws SecurityException,
            IllegalArgumentException, NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        // Fills bid and ask in one pass, so every element must provide all eight price getters;
        // one missing getter aborts the whole call with NoSuchMethodException.
        List<BarInfo> lstBarInfo = new ArrayList<BarInfo>();
        Iterator iter = lstSummary.iterator();
        while (iter.hasNext()) {
            Object summary = iter.next();
            BarInfo oBarInfo = new BarInfo();
            oBarInfo.setQuoteTime((Date) getProperty(summary, "getOpenPriceTime"));
            
            Object id = getProperty(summary, "getId");
            oBarInfo.setCurrencyPair((String) getProperty(id, "getCurrencyPair"));
            // Only this overload sets the front date, taken from the id object's getRateDate; bars
            // from the other three builders leave it unset.
            oBarInfo.setFrontDate((String) getProperty(id, "getRateDate"));

            // Bid values first, then ask; both sides end up on the same BarInfo, unlike the flag
            // overloads, which fill one side.
            oBarInfo.setBidClose((BigDecimal) getProperty(summary, "getCloseBid"));
            oBarInfo.setBidHigh((BigDecimal) getProperty(summary, "getHighBid"));
            oBarInfo.setBidLow((BigDecimal) getProperty(summary, "getLowBid"));
            oBarInfo.setBidOpen((BigDecimal) getProperty(summary, "getOpenBid"));
                        
            oBarInfo.setAskClose((BigDecimal) getProperty(summary, "getCloseAsk"));
            oBarInfo.setAskHigh((BigDecimal) getProperty(summary, "getHighAsk"));
            oBarInfo.setAskLow((BigDecimal) getProperty(summary, "getLowAsk"));
            oBarInfo.setAskOpen((BigDecimal) getProperty(summary, "getOpenAsk"));
            
            lstBarInfo.add(oBarInfo);
        }
        m_log.debug("lstBarInfo.size: " + lstBarInfo.size());
        return lstBarInfo;
    }
    /**
     * 根据UC2原始的SummaryA格式，生成List对象
     * 
     * @param lstSummary Summary坐标数据
     * @return List<BarInfo>
     * @throws NoSuchMethodException 
     * @throws InvocationTargetException 
     * @throws IllegalAccessException 
     * @throws IllegalArgumentException 
     * @throws SecurityException 
     */
    public List<BarInfo> buildLstBarInfo2(List lstSummary) throws SecurityException,
            IllegalArgumentException, NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        // Both sides are filled as in the no-flag "1" overload, but the currency pair comes from
        // the summary itself and no front date is set.
        List<BarInfo> lstBarInfo = new ArrayList<BarInfo>();
        Iterator iter = lstSummary.iterator();
        while (iter.hasNext()) {
            Object summary = iter.next();
            BarInfo oBarInfo = new BarInfo();
            oBarInfo.setQuoteTime((Date) getProperty(summary, "getOpenPriceTime"));
            oBarInfo.setCurrencyPair((String) getProperty(summary, "getCurrencyPair"));

            oBarInfo.setBidClose((BigDecimal) getProperty(summary, "getCloseBid"));
            oBarInfo.setBidHigh((BigDecimal) getProperty(summary, "getHighBid"));
            oBarInfo.setBidLow((BigDecimal) getProperty(summary, "getLowBid"));
            oBarInfo.setBidOpen((BigDecimal) getProperty(summary, "getOpenBid"));
            
            oBarInfo.setAskClose((BigDecimal) getProperty(summary, "getCloseAsk"));
            oBarInfo.setAskHigh((BigDecimal) getProperty(summary, "getHighAsk"));
            oBarInfo.setAskLow((BigDecimal) getProperty(summary, "getLowAsk"));
            oBarInfo.setAskOpen((BigDecimal) getProperty(summary, "getOpenAsk"));
        
            lstBarInfo.add(oBarInfo);
        }
        m_log.debug("lstBarInfo.size: " + lstBarInfo.size());
        return lstBarInfo;
    }
    
}
