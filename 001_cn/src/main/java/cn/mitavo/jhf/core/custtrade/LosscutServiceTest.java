/*
 * JUnit test that loads fixture rows for one customer, runs the open-order loss cut on that
 * account, and reads each order's status back from the database.
 */
package cn.mitavo.jhf.core.custtrade;

import cn.mitavo.jhf.core.bo.bean.RateInfo;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.formula.RootFormulaFactory;

import java.util.HashMap;
import java.util.Map;

import junit.framework.TestCase;

public class LosscutServiceTest extends TestCase {
    
    private String customerId = "LOS_CID";
    
    LosscutServiceImpl service = null;
    
    DataInit dataHelper = new DataInit(customerId);

    /**
     * clear runs before init as well as in tearDown, so rows left by an earlier aborted run do not
     * collide with the fresh inserts.
     */
    protected void setUp() throws Exception {
        dataHelper.clear();
        this.service = (LosscutServiceImpl)RootTradeServiceFactory.DEFAULT.getLosscutService();
        dataHelper.init();
    }
    
    protected void tearDown() throws Exception {
        dataHelper.clear();
    }
    
    public void testLossCutOpenOrder() throws Exception {
        
        Map<String,RateInfo> rateInfo = new HashMap<String,RateInfo>();
        // An empty rate map is passed, so the test exercises the loss cut without any rate data.
        service.lossCutOpenOrder(RootFormulaFactory.DEFAULT.getFormulaService().obtainAccountInfo(customerId, false), rateInfo);
        // init inserts all three orders with ORDER_STATUS 0, so these checks pass only once the
        // loss cut has changed each status to 2.
        assertEquals(2, getOrderStatus("TST100"));
        assertEquals(2, getOrderStatus("TST101"));
        assertEquals(2, getOrderStatus("TST102"));
        
    }
    
    private int getOrderStatus(String orderId) throws Exception {
        // Wraps the read in its own begin and commit on MAIN.
        DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
        int status = DAOFactory.getOrderDao().getJhfOrder(orderId).getOrderStatus().intValue();
        DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
        return status;
    }
}
