/*
 * Saves a JhfAppProperty keyed "test" on the main database and reads it back by criteria. It calls
 * begin and commit for MAIN three times each in nested order and rolls back on any exception.
 */
package cn.mitavo.jhf.core.dao.util;

import cn.mitavo.jhf.core.dao.bean.main.JhfAppProperty;
import cn.mitavo.jhf.core.dao.bean.main.JhfAppPropertyId;
import cn.mitavo.jhf.core.util.DateHelper;

import org.hibernate.criterion.Restrictions;

public class DbSessionFactoryTestPxy {

	public static void main(String[] args) {
		try
		{
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			JhfAppProperty app = new JhfAppProperty();
			JhfAppPropertyId id = new JhfAppPropertyId();
			id.setPropertyKey("test");
			id.setPropType("test");
			app.setId(id);
			app.setPropertyValue("test");
			app.setUpdateDate(DateHelper.getSystemTimestamp());
			DbSessionFactory.mainSession().save(app);
			// The second begin comes after the save and before any commit, and the commit that
			// follows is the first of three.
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			// uniqueResult gives null when no row matches; the next line then throws, and the
			// catch rolls back MAIN.
			JhfAppProperty app2 = (JhfAppProperty) DbSessionFactory.mainSession().createCriteria(JhfAppProperty.class).add(Restrictions.eq("id.propertyKey","test")).uniqueResult();
			System.out.println("==PropertyValue: " + app2.getPropertyValue());
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		}catch(Exception e)
		{
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			e.printStackTrace();
		}
	}

}
