/*
 * Reaches JHF_APP_PROPERTY in two ways: a Criteria query for selected BILLING properties, and an
 * INSERT through the session's JDBC connection. main runs only the insert and prints the stack
 * trace of any exception.
 */
package cn.mitavo.jhf.core.dao;

import cn.mitavo.jhf.core.dao.bean.main.JhfAppProperty;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class CriteriaDemo extends BaseMainDao{
	
	@SuppressWarnings("unchecked")
	public List find(){
		List lst = null;
		List lstbilling = new ArrayList();
		lstbilling.add("billingValidReturnUrl");
		lstbilling.add("billingUrl");
		lstbilling.add("billingShopCode");
		lstbilling.add("billingPotalCode");
		Session session = getSession();
		Criteria cri = session.createCriteria(JhfAppProperty.class);
		// Matches rows whose composite id has propType BILLING and a propertyKey among the four
		// names, ordered by propertyKey descending. Keys absent from the table simply yield fewer
		// rows.
		cri.add(Restrictions.eq("id.propType", "BILLING"));
		cri.add(Restrictions.in("id.propertyKey", lstbilling));
		cri.addOrder(Order.desc("id.propertyKey"));
		lst = cri.list();
		
		return lst;
	}
	
	/**
	 * Writes through the raw JDBC connection of the current session, inside transaction MAIN, which
	 * is opened and committed here.
	 */
	public void save() throws Exception{
		// The transaction begins before getSession, so the session and its connection belong to
		// MAIN. The insert becomes durable only at the commit below.
		DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
		Session session = getSession();
		Connection con = session.connection();
		PreparedStatement ps = con.prepareStatement("INSERT INTO JHF_APP_PROPERTY (PROP_TYPE,PROPERTY_KEY) VALUES (?,?)");
		ps.setString(1, "aaa");
		ps.setString(2, "bb");
		
		ps.execute();
		DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
	}
	
	public static void main(String[] args){
		try {
			new CriteriaDemo().save();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
