/*
 * JUnit 3 tests that call LockHelper against the main database. setUp opens a main transaction
 * before each test and tearDown rolls it back afterwards. The tests catch and print exceptions
 * instead of asserting, so they pass unless something escapes the catch.
 */
package cn.mitavo.jhf.core.dao;

import cn.mitavo.jhf.core.bo.enums.LockEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.dao.bean.main.JhfSysPositionId;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;

import junit.framework.TestCase;

public class LockHelperTest extends TestCase {


    /*
     * Test method for LockHelper.initSystemAlivePosition(JhfSysPositionId)
     */
    public void testlockSystemAlivePosition() {
        try {
            
            // Builds a key for USD/JPY on front date 20061111; the helper creates the position
            // only if no row with that key exists yet.
            JhfSysPositionId id = new JhfSysPositionId();
            id.setCurrencyPair("USD/JPY");
            id.setFrontDate("20061111");
            LockHelper.initSystemAlivePosition(id);
            
        } catch (Exception e) {
            e.printStackTrace();
        }
        

    }
    @Override
    protected void setUp() throws Exception {
        super.setUp();
        DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
    }
    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        // Rolling back after every test releases any row locks the test took in the main
        // transaction.
        DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
    }
    public void testLockJhfLock(){
        try {
            LockHelper.lockJhfLock(LockEnum.ACCOUNT_OPEN_ENUM);
        } catch (DaoException e) {
            e.printStackTrace();
        }
    }
    

}
