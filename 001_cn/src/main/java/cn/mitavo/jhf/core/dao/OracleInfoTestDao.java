/*
 * A standalone main method opens a transaction under key MAIN and loads JhfAliveContract rows by
 * id through the session. It prints the result and always rolls the transaction back in finally,
 * so no change is committed.
 */
package cn.mitavo.jhf.core.dao;

import cn.mitavo.jhf.core.dao.bean.main.JhfAliveContract;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;

import org.hibernate.HibernateException;

/**
 * <p>
 * Description: <Oracle連携testTest>
 */

public class OracleInfoTestDao extends BaseMainDao {
	/**
	 * メイン
	 * 
	 * @param args
	 *            
	 */
	public static void main(String[] args) {

		try {

			// トランザクション（コネクション）を開始する
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
	        OracleInfoTestDao dao = new OracleInfoTestDao();

	        // Session.load can return an uninitialized proxy, so a missing id may only fail when
	        // the object is used, for example when it is printed below.
	        JhfAliveContract app = (JhfAliveContract) dao.getSession().load(
	        		JhfAliveContract.class,"");
	        app =  (JhfAliveContract) dao.getSession().load(
	        		JhfAliveContract.class,"3333");

	        System.out.println(app);
		} catch (HibernateException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				// This rollback also runs on success, and any error from it is only printed.
				DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}
}
