/*
 * Manual experiments against the main database through the config DAO's Hibernate session: each
 * static method opens a main transaction, runs one query or save, prints the result and then
 * commits or rolls back. main runs only the save experiment and then waits two seconds. The static
 * fields are created when the class loads, so the service and DAO factories must be usable at that
 * point.
 */
package cn.mitavo.jhf.core.dao;

import cn.mitavo.jhf.core.dao.bean.main.JhfAppProperty;
import cn.mitavo.jhf.core.dao.bean.main.JhfAppPropertyId;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.service.CoreService;
import cn.mitavo.jhf.core.service.ServiceFactory;

import java.text.DateFormat;
import java.util.List;

import org.hibernate.Query;

public class EhCacheTest {
	static CoreService coreService =ServiceFactory.getCoreService();
	static DateFormat format = DateFormat.getDateTimeInstance();
	static ConfigDao dao = DAOFactory.getConfigDao();
	public static void testRun(){
		try{
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			// Only rows with this property key and a non-zero active flag are fetched; get(0)
			// below throws on an empty result, which sends control to the rollback.
			String hql = " From JhfAppProperty where id.propertyKey='DEALER_ESTIMATE_RATE' and activeFlag<>0";
			Query qu = dao.getSession().createQuery(hql);
			List lst = qu.list();
			System.out.println(lst.get(0));
			
			// The transaction stays open for 15 seconds before the commit, so whatever the query
			// loaded or locked is held that long.
			Thread.sleep(15000);
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		}catch(Exception e){
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			e.printStackTrace();
		}
		
		
	}
	public static void testIdGetter(){
		try{
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			JhfAppPropertyId id = new JhfAppPropertyId();
			id.setPropType("DEALER");
			id.setPropertyKey("bccMailAddress");
			JhfAppProperty app = new JhfAppProperty();
			app.setId(id);
			app.setPropertyValue("abc");
			dao.save(app);
			System.out.println(app);
			// The throw is caught just below, so the saved property row is always rolled back and
			// never committed.
			throw new RuntimeException();

		}catch(Exception e){
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			e.printStackTrace();
		}
	}
	public static void testSetRegion(){
		try{
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			String hql = " From JhfAppProperty where id.propertyKey='DEALER_ESTIMATE_RATE' and activeFlag<>0";
			Query qu = dao.getSession().createQuery(hql);
			// Marking the query cacheable with a named region stores its result in that
			// query-cache region instead of the default one.
			qu.setCacheable(true);
			qu.setCacheRegion("muhaha");
			List lst = qu.list();
			System.out.println(lst.get(0));

			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		}catch(Exception e){
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			e.printStackTrace();
		}
	}
	
	
	public static void main(String[] args) {
		testIdGetter();
	try{
			Thread.sleep(2000);
		}catch(InterruptedException e){
			e.printStackTrace();
		}
	
	}


}
