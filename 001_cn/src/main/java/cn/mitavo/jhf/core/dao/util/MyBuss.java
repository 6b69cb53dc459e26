/*
 * Runs select 1 on the main session as a transaction body and returns its BigInteger result as an
 * int.
 */
package cn.mitavo.jhf.core.dao.util;

import java.math.BigInteger;

import org.hibernate.SQLQuery;

class MyBuss
	implements
		TransManager.Transaction<Integer> {

	public Integer execute()
		throws Exception {
		SQLQuery query = DbSessionFactory.mainSession().createSQLQuery("select 1");
		return ((BigInteger) query.uniqueResult()).intValue();
	}

}
