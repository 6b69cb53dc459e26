package cn.mitavo.jhf.core.cptrade;

import cn.mitavo.jhf.core.bo.bean.CpExecutionInfo;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.service.ServiceFactory;

import junit.framework.TestCase;

public class CopyOfCpTradeFacadeTest1
    extends TestCase
{

    public void testcreateCpTrade()
    {
        try
        {

            // Opens transaction MAIN, which must be committed under the same key below; an
            // exception before the commit skips it and is only printed.
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            ServiceFactory.getCoreService().getFrontDate();
            System.out.println(ServiceFactory.getCoreService().getFrontDate());

            CpExecutionInfo[] cpExecutionInfos =
            {
                CpExecutionInfoGen.getInfoT()
            };

            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Runs the test outside JUnit, so no setUp or tearDown wraps it.
     */
    public static void main(String[] args) {
      CopyOfCpTradeFacadeTest1 test = new CopyOfCpTradeFacadeTest1();
      test.testcreateCpTrade();
    }

}
