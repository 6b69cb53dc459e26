/*
 * Runs one register-database query end to end. It begins a REGISTER transaction, loads every
 * JhfAffiliate through HQL, prints each one by reflection and commits, rolling back if anything
 * throws.
 */
package cn.mitavo.jhf.core.dao.util;

import cn.mitavo.jhf.core.dao.bean.register.JhfAffiliate;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

public class DbSessionFactoryTest1 {

	static {
		// Runs when the class loads, before main, so configPath is already set when main first
		// touches DbSessionFactory. An existing system property is kept; the fixed local directory
		// is used only when none is given.
		String confPath = System.getProperty("configPath");
		if (confPath == null) {
			confPath = "D:\\Project\\panta\\05_imp\\src\\jhf_panta_core\\conf";
			System.setProperty("configPath", confPath);
		}
	}

	public static void main(String[] args) {
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.REGISTER);
			List<JhfAffiliate> lst = DbSessionFactory.registerSession().createQuery("From JhfAffiliate").list();
			for (JhfAffiliate jhfAffiliate : lst) {
				System.out.println(ToStringBuilder.reflectionToString(jhfAffiliate));
			}
			DbSessionFactory.commitTransaction(DbSessionFactory.REGISTER);
		} catch (Exception e) {
			e.printStackTrace();
			DbSessionFactory.rollbackTransaction(DbSessionFactory.REGISTER);
		}

	}

}
