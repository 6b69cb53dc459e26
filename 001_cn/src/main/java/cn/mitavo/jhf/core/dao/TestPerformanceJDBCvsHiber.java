/*
 * Times raw JDBC queries on the connection behind a Hibernate session. One prepared statement on
 * UNIQUE_ID_GENERATOR runs 100 untimed warm-up times, then 1000 timed times with the connection
 * read-only, and another 1000 with it read-write. After each timed batch the StopWatch prints its
 * elapsed milliseconds.
 */
package cn.mitavo.jhf.core.dao;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.apache.commons.lang.time.FastDateFormat;
import org.apache.commons.lang.time.StopWatch;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

public class TestPerformanceJDBCvsHiber {

	/**
	 * @throws SQLException 
	 * @throws HibernateException 
	 */
	public static void main(String[] args) throws HibernateException, SQLException {
		Configuration conf = new Configuration();
		conf.configure(
				new File("D:\\Project\\panta\\05_imp\\src\\jhf_panta_core\\conf\\main.cfg.xml"));
		SessionFactory sf = conf.buildSessionFactory();
		Session session = sf.openSession();
		
		// session.connection() hands back the JDBC connection the session uses, so every query
		// below runs without Hibernate mapping.
		final Connection conn = session.connection();
		StopWatch sw = new StopWatch();
		int count = 1000;
	 
		
		final PreparedStatement ps = conn.prepareStatement("SELECT * FROM UNIQUE_ID_GENERATOR");
		// warm-up runs
		for(int i=0;i<100;i++){
			// Warm-up results are thrown away and not timed, so that first-execution costs stay
			// out of both measured batches.
			ps.executeQuery();
		}
		// read-only connection
		conn.setAutoCommit(true);
		conn.setReadOnly(true);
		sw.start();
		for(int i=0;i<count;i++){
			ps.executeQuery();
		}		
		sw.stop();
		System.out.println("session Time: "+sw.getTime());
		// A commons-lang StopWatch must be reset before it can be started again. After the reset,
		// the second printed time covers only the read-write batch.
		sw.reset();

		// read-write connection
		conn.setAutoCommit(true);
		conn.setReadOnly(false);
		sw.start();
		for(int i=0;i<count;i++){
			ps.executeQuery();
		}		
		sw.stop();
		System.out.println("connection Time: "+sw.getTime());
		
		session.close();
	}

}
