/*
 * JUnit 3 test of the JMS-fed cache. setUp runs the factory initialisation, which blocks until the
 * cache holds a rate or two minutes pass. tearDown closes the receivers and the sender and clears
 * initFlag, so each test starts fresh.
 */
package cn.mitavo.jhf.core.ratecache;

import java.util.Map;

import junit.framework.TestCase;

public class RateCacheTest extends TestCase
{
    public void setUp() throws Exception
    {
        RateCacheFactory.initlize(false);
    }

    public void tearDown() throws Exception
    {
        RateCacheFactory.close();
    }

    public void testRateCache()
    {
        try
        {
            // Waits 30 seconds after init so further pairs can arrive from the feed.
            Thread.sleep(30000);
            
            // getRatecache returns the TC cache instead when the core service reports TC mode.
            Map mapFxSpotRates = RateCacheFactory.getRatecache().getFxSpotRateAll();
            assertNotNull(mapFxSpotRates);
            // Expects exactly eight currency pairs from the live feed after a 30 second wait.
            // Exceptions are printed and fail the test.
            assertEquals(mapFxSpotRates.size(), 8);
            System.out.println("mapFxSpotRates   : " + mapFxSpotRates);
        }
        catch (RateCacheException e)
        {
            e.printStackTrace();
            fail("RateCacheException: " + e.getMessage());
        } 
        catch (InterruptedException e)
        {
            e.printStackTrace();
            fail("Interrupted: " + e.getMessage());
        }

    }
}
