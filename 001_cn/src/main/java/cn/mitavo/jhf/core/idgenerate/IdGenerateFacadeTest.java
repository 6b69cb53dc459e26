/*
 * Manual timing and caching probes against DbSessionFactory. main prints each getAffiliateId
 * call's elapsed milliseconds to standard error and the id to standard output. main1 opens and
 * commits an empty MAIN transaction, then repeats one cacheable query inside an INFO transaction,
 * once a second.
 */
package cn.mitavo.jhf.core.idgenerate;

import cn.mitavo.jhf.core.dao.bean.info.JhfNews;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;

import org.hibernate.Query;

public class IdGenerateFacadeTest {
    /**
     * Times 1000 affiliate-id fetches. Each waits for a line of console input, then rolls back
     * transaction UNIQUE.
     */
    public static void main(String[] args) {
        for ( int i=0; i<1000;i++){
        	try {
        		DbSessionFactory.beginTransaction(DbSessionFactory.UNIQUE);
                long ts = System.currentTimeMillis();
                String id = IdGenerateFacade.getAffiliateId();
                long ts1 = System.currentTimeMillis();
                // The elapsed time covers only the getAffiliateId call, not the transaction begin
                // before it.
                System.err.println(ts1 - ts);
                System.out.println("id " + id);
                System.in.read();
                DbSessionFactory.rollbackTransaction(DbSessionFactory.UNIQUE);
            } catch (Exception e) {
            	DbSessionFactory.rollbackTransaction(DbSessionFactory.UNIQUE);
                e.printStackTrace();
            }
            
    	}
    }
    
    public static void main1(String[] args) {
    	try {

    		DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
    		DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
            
    	} catch (Exception ex) {
    		DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
    		ex.printStackTrace();
    	}
    	
    	for ( int i=0; i<1000;i++){
    		try {
    			DbSessionFactory.beginTransaction(DbSessionFactory.INFO);

    			Query qu = DbSessionFactory.infoSession().createQuery("From JhfNews Where sourceId='997' AND country='01' ");
    			// Marks the query cacheable in a region named after the JhfNews class, so the
    			// repeated identical queries of the 1000 passes can be answered from Hibernate's
    			// query cache after the first has run.
    			qu.setCacheable(true);
    			qu.setCacheRegion("CacheRegion."+JhfNews.class.getName());
    			qu.list();

    			System.out.println(1);
    			
    			// The one second sleep keeps each INFO transaction open between its query and its
    			// commit.
    			Thread.sleep(1000);
    			DbSessionFactory.commitTransaction(DbSessionFactory.INFO);
    			
    		} catch (Exception ex) {
    			DbSessionFactory.rollbackTransaction(DbSessionFactory.INFO);
    			ex.printStackTrace();
    		}
    	}
    }
}
