/*
 * JUnit 3 test that prints a DailyStatAllInfo built from null before and after
 * BeanUtils.filteNullBigDecimalToZero, for comparison by eye; it asserts nothing.
 */
package cn.mitavo.jhf.core.util;

import cn.mitavo.jhf.core.bo.bean.DailyStatAllInfo;

import junit.framework.TestCase;

public class TestBeanUtils extends TestCase {

    public void test(){
        DailyStatAllInfo bean = new DailyStatAllInfo(null);
        System.out.println("\r\nbefore: " + bean);
        BeanUtils.filteNullBigDecimalToZero(bean);
        System.out.println("\r\nafter: " + bean);
    }
    
}
