/*
 * Report DAO with no behaviour of its own beyond what BaseMainDao supplies.
 */
package cn.mitavo.jhf.core.dao;

public class ReportDao extends BaseMainDao {

	/**
	 * Constructor
	 */
	public ReportDao() {
	}

}
