package cn.mitavo.jhf.core.dao;

import cn.mitavo.jhf.core.bo.enums.AutoHedgeEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.dao.bean.main.JhfHedgeCusttrade;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.jms.bean.AutoHedgeTriggerInfo;

import java.math.BigDecimal;
import java.util.List;

import junit.framework.TestCase;

public class OrderDaoTest extends TestCase {

    private OrderDao orderDao;

    /*
     * (non-Javadoc)
     * 
     * @see junit.framework.TestCase#setUp()
     */
    @Override
    protected void setUp() throws Exception {
        super.setUp();
        // Each test runs inside a transaction under key MAIN. It is opened here and committed in
        // tearDown, so changes a test makes are kept.
        DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
        orderDao = DAOFactory.getOrderDao();
    }

    /*
     * (non-Javadoc)
     * 
     * @see junit.framework.TestCase#tearDown()
     */
    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        // The commit runs after super.tearDown, using the same key MAIN that was opened in setUp.
        DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
    }

    public void testupdateTriggerID() {
        List<JhfHedgeCusttrade> list = orderDao.getStayingPoisForTrigger("EUR/GBP");
        System.err.println(list.size());
        AutoHedgeTriggerInfo message = new AutoHedgeTriggerInfo();
        message.setCurrencyPair("EUR/GBP");
        message.setTriggerID(new BigDecimal(111));
        message.setEnumm(AutoHedgeEnum.BOTH_SIDE_ENUM);
        try {
            orderDao.updateTriggerID(list, message, "system");
            System.err.println("update finisehd");
        } catch (DaoException e) {
            e.printStackTrace();
        }
    }

}
