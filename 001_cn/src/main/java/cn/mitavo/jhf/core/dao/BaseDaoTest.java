package cn.mitavo.jhf.core.dao;

import cn.mitavo.jhf.core.dao.bean.info.JhfMinutelyRateSummary;
import cn.mitavo.jhf.core.dao.bean.main.JhfJmsProvider;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;

import junit.framework.TestCase;

import org.hibernate.LockMode;

public class BaseDaoTest extends TestCase {

    /**
     * Nothing is asserted and exceptions are only printed, so this case passes whatever setBean or
     * isActive does.
     */
    public void testSetBean() {
        JhfMinutelyRateSummary temp = new JhfMinutelyRateSummary();
        try {
            DAOFactory.getChartDao().setBean(temp, 2);
            System.out.println(temp.getActiveFlag());
            System.out.println(temp.getInputDate());
            System.out.println(temp.getUpdateDate());
            
            System.out.println(DAOFactory.getChartDao().isActive(temp));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

	/**
	 * Takes a row lock with LockMode.UPGRADE under transaction id MAIN and holds it for 1000*60*10
	 * = 600000 ms, that is ten minutes. The same id MAIN must be used to commit or roll back.
	 */
	public static void main(String args[]) 
	{
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			// 以行锁取得记录，并在事务内保持锁定
			DAOFactory.getSysDao().get(JhfJmsProvider.class, "TestServer", LockMode.UPGRADE);

			System.err.println("===========================================");
			System.err.println("===========================================");
			Thread.sleep(1000 * 60 * 10);
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (Exception e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			e.printStackTrace();
		}
	}
}
