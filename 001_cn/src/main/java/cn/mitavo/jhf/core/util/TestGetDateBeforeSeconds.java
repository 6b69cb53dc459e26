/*
 * JUnit 3 tests that print DateFromToUtils.getCurrentDateBeforeSeconds results instead of
 * asserting: one compares now with the value for -60, the other formats the values for 0 and 60.
 */
package cn.mitavo.jhf.core.util;

import java.util.Date;

import junit.framework.TestCase;

public class TestGetDateBeforeSeconds extends TestCase {
    public void testGetDateBeforeSeconds() {
        System.out.println(new Date().after(DateFromToUtils.getCurrentDateBeforeSeconds(-60)));
        
    }
    public void testGetDateBeforeSeconds_2() {
        System.out.println("now :" + DateHelper.formatYmdHms(DateFromToUtils.getCurrentDateBeforeSeconds(0)));
        System.out.println("before 60 s :" + DateHelper.formatYmdHms(DateFromToUtils.getCurrentDateBeforeSeconds(60)));
        
    }
}
