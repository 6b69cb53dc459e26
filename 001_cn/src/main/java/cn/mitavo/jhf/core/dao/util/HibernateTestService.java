/*
 * Runs one test pass: it opens the main session and logs its hash code tagged with the caller's
 * number. It then begins INFO once and MAIN twice, runs the order and util DAO tests, commits in
 * reverse order and sleeps six seconds.
 */
package cn.mitavo.jhf.core.dao.util;

import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.OrderDao;
import cn.mitavo.jhf.core.dao.UtilDao;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Session;

class HibernateTestService  {

	private static Log log = LogFactory.getLog(HibernateTestService.class);
	/**
	 * Number given by HibernateTestThread, used only to tag the log lines from this pass.
	 */
	private int c = 0;
		
    public HibernateTestService(int c) {
		this.c = c;
    }


    public void testService()
    {

		log.debug(">>>> [dev test] begin test");
    	
		log.debug(">>>>>>>>>>>  c = " + c);
		
    	// Taken before any transaction begins. The logged hashCode lets log lines from different
    	// threads be compared to see whether they got the same session.
    	Session session = DbSessionFactory.mainSession();
		log.debug(">>>>>>>>>>>  [" + c + "] session = " + session.hashCode());
		try {
    	    DbSessionFactory.beginTransaction(DbSessionFactory.INFO);
    	    DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
    	    DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);  // twice
    		
			log.debug("[" + c + "][dev test] get orderDao");
			OrderDao orderDao = DAOFactory.getOrderDao();
			orderDao.testOrder();
			log.debug("[" + c + "][dev test] orderDao.testOrder finished");
			
			log.debug("[" + c + "][dev test] get utilDao");
			UtilDao utilDao = DAOFactory.getUtilDao();
			utilDao.testUtil();
			log.debug("[" + c + "][dev test] utilDao.testUtil finished");

			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
			DbSessionFactory.commitTransaction(DbSessionFactory.INFO);

		} catch (Exception e) {
			log.debug(e);
			e.printStackTrace();
			// The catch rolls back MAIN only; INFO gets no rollback call here.
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
		}

    	try {
			
			// Keeps each pass running at least six seconds after its transactions end. An
			// interruption only prints the trace, and the pass still logs its end.
			Thread.sleep(6000L);
			
		} catch (InterruptedException e) {
			
			e.printStackTrace();
		
		}

		log.debug("<<<<[" + c + "] [dev test] end test");
    }
}
