/*
 * Builds a Hibernate SessionFactory from a config file at a fixed path and opens one session. It
 * reads the UniqueIdGenerator row with id CS, prints it, then closes the session and the factory.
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

public class Test {

	/**
	 * @throws SQLException
	 * @throws HibernateException
	 */
	public static void main(String[] args) throws HibernateException, SQLException {
		Configuration conf = new Configuration();
		conf.configure(new File("D:\\Project\\panta\\05_imp\\src\\jhf_panta_core\\conf\\main.cfg.xml"));
		String confPath = "D:\\Project\\panta\\05_imp\\src\\jhf_panta_core\\conf\\main.cfg.xml";
		SessionFactory sf = conf.buildSessionFactory();
		
		Session session = sf.openSession();
		System.out.println("isOpen=="+session.getClass());
		System.out.println("getAutoCommit=="+session.isConnected());
		
		// LockMode.UPGRADE_NOWAIT requests a row lock that fails at once, rather than waiting,
		// when another transaction already holds it.
		Object obj = session.get(UniqueIdGenerator.class, "CS", LockMode.UPGRADE_NOWAIT);
		System.out.println(obj);
		// The session is closed before the factory that created it.
		session.close();
		sf.close();
	}

}
