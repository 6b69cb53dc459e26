/*
 * JUnit 3 tests each query the core service from ServiceFactory for the front date and then build
 * counterparty execution beans through CpExecutionInfoGen. The class has no fields, so each test
 * builds its own beans and the tests do not depend on one another. main runs only the swap
 * creation test, outside a JUnit runner.
 */
package cn.mitavo.jhf.core.cptrade;

import cn.mitavo.jhf.core.bo.bean.CpExecutionInfo;
import cn.mitavo.jhf.core.service.ServiceFactory;

import junit.framework.TestCase;

/**
 * These tests read the front date and build fixtures without a transaction. An Exception is caught
 * and printed; the PreT and swap creation tests then also fail.
 */
public class CpTradeFacadeTest
    extends TestCase
{

    public void testcreateCpTradePreT()
    {
        try
        {

            // The first call's result is discarded, and the next line calls getFrontDate again for
            // printing, so the service is queried twice.
            ServiceFactory.getCoreService().getFrontDate();
            System.out.println("FrontDate: " + ServiceFactory.getCoreService().getFrontDate());

            CpExecutionInfo[] cpExecutionInfos =
            {
                CpExecutionInfoGen.getInfoPreT()
            };
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // fail turns a caught Exception into a test failure; without it the catch would let
            // the test pass.
            fail(e.toString());
        }
    }

    /**
     * Builds one getInfoT bean; a caught Exception is printed, and with no fail after it the test
     * still passes.
     */
    public void testcreateCpTradeT()
    {
        try
        {

            ServiceFactory.getCoreService().getFrontDate();
            System.out.println("FrontDate=" + ServiceFactory.getCoreService().getFrontDate());

            CpExecutionInfo[] cpExecutionInfos =
            {
                CpExecutionInfoGen.getInfoT()
            };

            // Index 0 exists because the array literal above holds exactly one bean.
            System.out.println("Id=" + cpExecutionInfos[0].getCpExecutionId());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void testcreateCpTradeTSwap()
    {
        try
        {

            ServiceFactory.getCoreService().getFrontDate();
            System.out.println("FrontDate=" + ServiceFactory.getCoreService().getFrontDate());

            CpExecutionInfo[] cpExecutionInfos = CpExecutionInfoGen.getInfoSwap();

            // getInfoSwap puts the far leg at index 0, so this prints the far leg's id.
            System.out.println("Id=" + cpExecutionInfos[0].getCpExecutionId());
        }
        catch (Exception e)
        {
            e.printStackTrace();
            fail(e.toString());
        }
    }

    /**
     * JUnit 3 runs only public no-argument test methods, so this method and testmodifyCpTrade,
     * which take an id, run only when called directly.
     */
    public void testcancelCpTrade(String cpExecId)
    {
        try
        {

            ServiceFactory.getCoreService().getFrontDate();
            System.out.println(ServiceFactory.getCoreService().getFrontDate());

            String[] cpTradeIds =
            {
                cpExecId
            };

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void testmodifyCpTrade(String oldId)
    {
        try
        {

            ServiceFactory.getCoreService().getFrontDate();
            System.out.println(ServiceFactory.getCoreService().getFrontDate());

            String[] cpTradeIds =
            {
                oldId
            };

            CpExecutionInfo[] cpExecutionInfos =
            {
                CpExecutionInfoGen.getInfoPreT()
            };
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * getInfoT and getInfoT1 differ only in dealer code, so the two arrays hold otherwise matching
     * spot trades with separate ids.
     */
    public void testmoveSpot()
    {
        try
        {

            ServiceFactory.getCoreService().getFrontDate();
            System.out.println(ServiceFactory.getCoreService().getFrontDate());

            CpExecutionInfo[] cpExecutionInfos =
            {
                CpExecutionInfoGen.getInfoT()
            };

            CpExecutionInfo[] cpExecutionInfos2 =
            {
                CpExecutionInfoGen.getInfoT1()
            };
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * getInfoSwap1 changes the dealer code and moves its near leg to 2005 dates.
     */
    public void testmoveSwap()
    {
        try
        {

            ServiceFactory.getCoreService().getFrontDate();
            System.out.println(ServiceFactory.getCoreService().getFrontDate());

            CpExecutionInfo[] cpExecutionInfos = CpExecutionInfoGen.getInfoSwap();

            CpExecutionInfo[] cpExecutionInfos2 = CpExecutionInfoGen.getInfoSwap1();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static void main(String[] args)
    {
        CpTradeFacadeTest test = new CpTradeFacadeTest();

         test.testcreateCpTradeTSwap();
    }

}
