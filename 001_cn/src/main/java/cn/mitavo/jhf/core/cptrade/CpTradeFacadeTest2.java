/*
 * A JUnit 3 test builds one CHF/JPY execution bean by hand, passes it to
 * CpTradeFacade.createCpTrade and prints the ids it returns. The call runs inside the database
 * session that setUp opens.
 */
package cn.mitavo.jhf.core.cptrade;

import cn.mitavo.jhf.core.bo.bean.CpExecutionInfo;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import junit.framework.TestCase;

public class CpTradeFacadeTest2
    extends TestCase
{

    /**
     * Every test in this class runs inside transaction MAIN, opened here and committed in tearDown.
     * Inserted rows are committed, not rolled back.
     */
    @Override
    protected void setUp()
        throws Exception
    {
        super.setUp();
        DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
    }

    @Override
    protected void tearDown()
        throws Exception
    {
        // super.tearDown runs before the commit. JUnit 3 calls tearDown even when the test fails,
        // so work done before a failure is committed too.
        super.tearDown();
        DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
    }

    public void testCreateCpTrade()
    {
        CpExecutionInfo[] cpExecutionInfos = new CpExecutionInfo[1];

        boolean isSwap = false;
        HttpServletRequest request = null;

        cpExecutionInfos[0] = new CpExecutionInfo();
        // Codes here are raw numbers rather than enum values: booking type, trade type, side and
        // status are 1, 1, 1 and 2.
        cpExecutionInfos[0].setBookingType(new BigDecimal(1));
        cpExecutionInfos[0].setContractAmount(new BigDecimal(1));
        cpExecutionInfos[0].setContractCurrencyCode("CHF");
        cpExecutionInfos[0].setCounterAmount(new BigDecimal(2));
        cpExecutionInfos[0].setCounterCurrencyCode("JPY");
        cpExecutionInfos[0].setCounterpartyId("LB");
        cpExecutionInfos[0].setCpCoverId(null);
        // A fixed execution id is used instead of IdGenerateFacade, so every run submits the same
        // id.
        cpExecutionInfos[0].setCpExecutionId("20071116CPEX00005804");
        cpExecutionInfos[0].setCpTradeType(new BigDecimal(1));
        cpExecutionInfos[0].setCurrencyPair("CHF/JPY");
        cpExecutionInfos[0].setDealerBindId(null);
        cpExecutionInfos[0].setDealerCode("AUTO");
        cpExecutionInfos[0].setExecutionDate("20071116");
        cpExecutionInfos[0].setExecutionDatetime(new Date());
        cpExecutionInfos[0].setExecutionPrice(new BigDecimal(2));
        cpExecutionInfos[0].setInputStaffId("CS0001");
        cpExecutionInfos[0].setRoute(new BigDecimal(2));
        cpExecutionInfos[0].setSettleDate("20071115");
        cpExecutionInfos[0].setSide(new BigDecimal(1));
        cpExecutionInfos[0].setSpotRate(new BigDecimal(2));
        cpExecutionInfos[0].setStatus(new BigDecimal(2));
        cpExecutionInfos[0].setSummary("");
        cpExecutionInfos[0].setSwapNfFlag(null);
        cpExecutionInfos[0].setSwapNfRealationId(null);
        cpExecutionInfos[0].setSwapPoint(new BigDecimal(0));
        cpExecutionInfos[0].setTradePrice(new BigDecimal(2));
        cpExecutionInfos[0].setUpdateStaffId("CS0001");

        // id stays null if createCpTrade throws. fail then throws AssertionFailedError, so the
        // print below is reached only after a successful call.
        String[] id = null;
        try
        {
            // On CpTradeException the test fails.
            id = CpTradeFacade.createCpTrade(cpExecutionInfos);
        }
        catch (CpTradeException e)
        {

            e.printStackTrace();
            fail(e.toString());
        }

        // Arrays.toString prints [] for an empty result and null for a null array.
        System.out.println("insert into JHF_CP_EXECUTION id is " + Arrays.toString(id));

    }
}
