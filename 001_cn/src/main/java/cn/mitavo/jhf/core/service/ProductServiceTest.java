/*
 * Exercises ProductService through ServiceFactory as JUnit 3 tests, each taking a fresh service
 * instance and calling one or more of its lookup or store methods. Most tests only print what they
 * get, while the assertEquals calls hold fixed counts for the configured currency data. Exceptions
 * from the service are caught and printed, so a failing lookup does not fail a test, but a failed
 * assertEquals raises AssertionFailedError, an Error that these catch blocks let through.
 */
package cn.mitavo.jhf.core.service;

import cn.mitavo.jhf.core.bo.bean.CurrencyInfo;
import cn.mitavo.jhf.core.bo.bean.LeverageGroupInfo;
import cn.mitavo.jhf.core.bo.bean.ProductInfo;
import cn.mitavo.jhf.core.bo.enums.CurrencyPairWhoUseEnum;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import junit.framework.TestCase;

public class ProductServiceTest extends TestCase
{
    public void testObtainCurrencies()
    {
        try
        {
            List lst = ServiceFactory.getProductService().obtainCurrenciesInfo();

            for (Iterator iter = lst.iterator(); iter.hasNext();)
            {
                CurrencyInfo element = (CurrencyInfo) iter.next();
                System.out.println(element);
            }
            // Expects exactly 8 currencies; the loop above prints each one first, so the list
            // still shows in the output when the count is wrong.
            assertEquals(8, lst.size());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void testObtainCurrencyPairs()
    {
        try
        {
            // A null whoUse asks for pairs of every user type; with onlyActive true the three
            // calls expect 15 overall, 8 for customers and 15 for dealers.
            List lst = ServiceFactory.getProductService().obtainCurrencyPairs(null, true);

            assertEquals(15, lst.size());

            lst = ServiceFactory.getProductService().obtainCurrencyPairs(CurrencyPairWhoUseEnum.CUSTOMER_USE_ENUM, true);

            assertEquals(8, lst.size());

            lst = ServiceFactory.getProductService().obtainCurrencyPairs(CurrencyPairWhoUseEnum.DEALER_USE_ENUM, true);

            assertEquals(15, lst.size());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void testobtainProducts()
    {
        try
        {
            List lst = ServiceFactory.getProductService().obtainProducts();
            System.out.println(lst.size());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void testobtainCurrencyPairNames()
    {
        try
        {
            // onlyActive false also returns inactive pairs; each printed name is the code of one
            // CurrencyPairInfo.
            List<String> lst = ServiceFactory.getProductService().obtainCurrencyPairNames(
                    CurrencyPairWhoUseEnum.CUSTOMER_USE_ENUM, false);

            System.out.println(lst.size());
            for (String object : lst)
            {
                System.out.println(object);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void testobtainCurrencyJpNames()
    {
        try
        {
            String s = ServiceFactory.getProductService().obtainCurrencyJpNames("USD/JPY");
            System.out.println(s);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void testobtainLeverageGroups()
    {
        try
        {
            // The service opens and commits its own MAIN transaction here; a customer id with no
            // groups just prints 0.
            List<LeverageGroupInfo> lst = ServiceFactory.getProductService().obtainLeverageGroups("001010111");
            System.out.println(lst.size());
            for (LeverageGroupInfo info : lst)
            {
                System.out.println(info);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void testobtainProduct()
    {
        try
        {
            ProductInfo info = ServiceFactory.getProductService().obtainProduct("S032");
            System.out.println(info);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void teststoreLeverageGroupsForProductId()
    {
        try
        {
            // Test1: add one product.
            List<LeverageGroupInfo> lstLeverageGroupInfo = new ArrayList<LeverageGroupInfo>();
            LeverageGroupInfo info1 = new LeverageGroupInfo();
            info1.setProductId("S032");
            lstLeverageGroupInfo.add(info1);

            // Test2: add another product.
            LeverageGroupInfo info2 = new LeverageGroupInfo();
            info2.setProductId("S033");
            lstLeverageGroupInfo.add(info2);

            // Test3: empty list
            lstLeverageGroupInfo = new ArrayList<LeverageGroupInfo>();

            ServiceFactory.getProductService().storeLeverageGroupsForProductId(lstLeverageGroupInfo, "888888888");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
