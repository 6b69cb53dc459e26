/*
 * Polls one configuration row forever. main calls test every ten seconds and prints the property
 * value of the bean it returns to standard error. test opens transaction MAIN, fetches the row by
 * its two-part key through the config DAO, and commits.
 */
package cn.mitavo.jhf.core.dao;

import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.dao.bean.main.JhfAppProperty;
import cn.mitavo.jhf.core.dao.bean.main.JhfAppPropertyId;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;

public class TempTest {

	/**
	 * Reads the JMS/MASTER1 property inside transaction MAIN. A missing row gives an empty bean,
	 * but if the lookup throws before that, null is returned.
	 */
	private static JhfAppProperty test() {
		JhfAppProperty temp = null;

		

			try {
				// The transaction must be open before the DAO is fetched and used, and it is
				// closed by the commit or the rollback below.
				DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
				ConfigDao dao = DAOFactory.getConfigDao();
				JhfAppPropertyId id = new JhfAppPropertyId();
				id.setPropType("JMS");
				id.setPropertyKey("MASTER1");

				temp = (JhfAppProperty) dao.get(JhfAppProperty.class, id);

				if (temp == null) {
					temp = new JhfAppProperty();
				}
				
				DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
			} catch (DaoException e) {
				// Only a DaoException reaches the rollback; any other exception is just printed.
				e.printStackTrace();
				DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			} catch (Exception e) {
				e.printStackTrace();
			}

		return temp;
	}

	public static void main(String[] args) {
		while (true) {
			JhfAppProperty prop = test();
			// When test returns null, the literal text null is printed instead of calling a getter
			// on a null reference.
			System.err.println(prop == null ? null : prop.getPropertyValue());
			try {
				// 10 * 1000 ms gives a ten-second pause between polls. An interrupt is printed and
				// the loop carries on.
				Thread.sleep(10 * 1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

}
