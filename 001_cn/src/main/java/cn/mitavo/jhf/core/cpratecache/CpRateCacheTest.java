/*
 * A JUnit 3 test. setUp runs the dealer initialization, which blocks until rates arrive or two
 * minutes pass, and tearDown closes the factory. The one test waits, then checks the size of the
 * all-counterparty map.
 */
package cn.mitavo.jhf.core.cpratecache;

import cn.mitavo.jhf.core.bo.exceptions.ServiceException;

import java.util.Map;

import junit.framework.TestCase;

public class CpRateCacheTest extends TestCase {

	
	public void setUp() throws Exception {
		CpRateCacheFactory.initlizeForDealer();
	}
	public void tearDown() throws Exception {
		CpRateCacheFactory.close();
	}

	/**
	 * 
	 * 
	 * 报价验证，正确性判断
	 * 
	 * 
	 */
	public void testCpRateCache() {
		
		try 
		{
			// Waits 30 seconds after setUp, so rates from more topics arrive than the first batch
			// that ended the init loop.
			Thread.sleep(30000);
			//---------获取所有CP汇率信息-----------//
			//********参数说明*********//
			//Map -->mapCpRtrlRates: Key是CP的名称字符串，值是对应的cp的所有汇率信息的Map
			//内层Map: Key是币对的名称字符串，值是CP的汇率
			Map mapCpRtrlRates =  CpRateCacheFactory.getCpRatecacheForDealer().getRateAllWithParityCheck();
			assertNotNull(mapCpRtrlRates);
			assertEquals(mapCpRtrlRates.size(), 15);
			System.out.println( "mapCpRtrlRates : " + mapCpRtrlRates );
		}
		catch (InterruptedException e)
		{
			// Both exceptions are only printed, so neither one fails the test.
			e.printStackTrace();
		} catch (ServiceException e) 
		{
			e.printStackTrace();
		}


	}
	
	
}
