/*
 * Compares settle dates from CoreService with those from the static CurrencyPair calculation. Two
 * tests check them against expected values read from files in setUp. A third walks every trade day
 * of 2008 for 33 pairs and asserts that the two calculations agree.
 */
package cn.mitavo.jhf.core.service;

import cn.mitavo.jhf.core.service.exception.CoreException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import junit.framework.TestCase;

public class CoreServiceTest2 extends TestCase {
    
    /**
     * Filled from the data files in setUp. Entries may be null, and every loop skips them.
     */
    List<TempSettleDateTestBean> lst = new ArrayList<>();
    CoreService coreService = ServiceFactory.getCoreService();
    
    /*
     * @see TestCase#setUp()
     */
    protected void setUp() throws Exception {
        super.setUp();
        // Paths are relative to the working directory, so the tests must run from the directory
        // that holds test/valueDateData.
        Collections.addAll(lst, TempSettleDateTestBean.readFromFile("./test/valueDateData/April1.vd"));
        Collections.addAll(lst, TempSettleDateTestBean.readFromFile("./test/valueDateData/April2.vd"));
    }

    /*
     * @see TestCase#tearDown()
     */
    protected void tearDown() throws Exception {
        super.tearDown();
        // Collects the distinct currency pairs read from the files and prints them once the test
        // has run.
        Set<String> s = new HashSet<>(); 
        for (TempSettleDateTestBean bean : lst) {
            if (bean == null) {
                continue;
            }
            s.add(bean.getCurrencyPair());
        }
        System.out.println(s);
    }

    /*
     * JUnit Test case for CoreService.getNextCurrencyPairDate
     */
    public void testGetNextCurrencyPairDate(){
        // A CoreException ends the loop and is only printed, so the remaining beans go unchecked
        // and the test still passes.
        try {
            for (TempSettleDateTestBean bean : lst) {
                if (bean == null) {
                    continue;
                }
                final String resultDate = coreService.getNextCurrencyPairDate(bean.getCurrencyPair(), bean.getTradeDate(), bean.getDays());
                assertEquals(bean.toString(), bean.getExpectedResult(), resultDate);
            }
        } catch (CoreException ce) {
            ce.printStackTrace();
        }
    }
    
    /*
     * JUnit Test case for new Method
     */
    public void testGetNextCurrencyPairDateNew() {
        for (TempSettleDateTestBean bean : lst) {
            if (bean == null) {
                continue;
            }
            // Runs the static calculation on the same file data. It declares no CoreException, so
            // the first mismatch fails the test.
            final String resultDate = CurrencyPair.getNextCurrencyPairDate(bean.getCurrencyPair(), bean.getTradeDate(), bean.getDays());
            assertEquals(bean.toString(), bean.getExpectedResult(), resultDate); 
        }
    }
    
    /*
     * JUnit Test case for new Method
     */
    public void testGetNextCurrencyPairDateAll() throws CoreException {
        String[] allCcp = {"AUD/CAD", "AUD/CHF", "AUD/JPY", "AUD/NZD", "AUD/USD", "CAD/CHF", "CAD/JPY", "CHF/JPY", "EUR/AUD", "EUR/CAD", "EUR/CHF", "EUR/GBP", "EUR/JPY", "EUR/NZD", "EUR/USD", "EUR/ZAR", "GBP/AUD", "GBP/CAD", "GBP/CHF", "GBP/JPY", "GBP/NZD", "GBP/USD", "GBP/ZAR", "NZD/CAD", "NZD/CHF", "NZD/JPY", "NZD/USD", "NZD/ZAR", "USD/CAD", "USD/CHF", "USD/JPY", "USD/ZAR", "ZAR/JPY"};
            for (String string : allCcp) {
              String tempDate = "20080102";
              // The walk ends because nextTradeDay skips the 0101 system holiday, stepping from
              // 20081231 straight to 20090102.
              while (!tempDate.equals("20090102")) {
                  final String resultDateNew = CurrencyPair.getNextCurrencyPairDate(string, tempDate, 0);
                  // The legacy method receives 1 spot day for USD/CAD and 2 for the rest, while
                  // the static method ignores its days argument.
                  final String resultDateOld = coreService.getNextCurrencyPairDate(string, tempDate, string.equals("USD/CAD") ? 1 : 2);
                  assertEquals(string+" "+tempDate,resultDateNew,resultDateOld);
                  tempDate = CurrencyPair.nextTradeDay(tempDate);
                  System.out.println(string+" "+tempDate);
              }
            }
    }
    
    public static void main(String[] args) throws Exception {}

}
