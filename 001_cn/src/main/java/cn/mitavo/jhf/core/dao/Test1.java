/*
 * Starts ten threads that share one SessionFactory built from a fixed config file. Each thread
 * opens its own session, reads the UniqueIdGenerator row CS with LockMode.UPGRADE, prints it and
 * closes the session. Because they all request the same row lock, the threads have to queue for
 * it.
 */
package cn.mitavo.jhf.core.dao;

import cn.mitavo.jhf.core.dao.bean.main.UniqueIdGenerator;

import java.io.File;
import java.sql.SQLException;

import org.hibernate.HibernateException;
import org.hibernate.LockMode;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

public class Test1 {

	/**
	 * @throws SQLException 
	 * @throws HibernateException 
	 */
	public static void main(final String[] args) throws HibernateException, SQLException {
		Configuration conf = new Configuration();
		conf.configure(
				new File("D:\\Project\\panta\\05_imp\\src\\jhf_panta_core\\conf\\main.cfg.xml"));
		final SessionFactory sf = conf.buildSessionFactory();
		
		// several threads competing for the same row lock
		for(int i=0;i<10;i++){
			Thread th = new Thread(new Runnable(){
				public void run(){
					// A Session is not shared between threads, so each thread opens its own, and
					// the finally block closes it even if the get throws.
					Session session = sf.openSession();
					try {
					Object obj = session.get(UniqueIdGenerator.class,"CS", LockMode.UPGRADE);
					System.out.println(obj);
					} finally {
						session.close();
					}
				}
			});
			// The threads are started but not joined, so main can reach its last line while they
			// are still waiting on the lock.
			th.start();
		}
		sf.openSession();
	}

}
